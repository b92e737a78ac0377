package com.tool.cookbook.bean

/**
 * Parameter body of a cookbook request ([RequestBean.data]).
 */
class RequestParamsBody
