/*
 * Pairs an interface action name with its optional parameter body.
 */
package com.tool.cookbook.bean

data class RequestBean (
    /**
     * 接口请求方式
     */
    var action: String,
    /**
     * 接口要传的参数
     */
    var data: RequestParamsBody?
)
