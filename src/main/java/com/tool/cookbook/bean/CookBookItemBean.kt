package com.tool.cookbook.bean

/**
 * Data class, so equals, hashCode and copy use all nine fields; id alone gives no identity.
 */
data class CookBookItemBean (
    var id : Int,     //菜谱id
    var type_id : Int,      //菜谱类型id
    var type_name : String,     //菜谱类型名字
    var cp_name : String,       //菜谱名字
    var zuofa : String,         //制作方法
    var texing : String,        //菜谱特性
    var tishi : String,         //贴士
    var tiaoliao : String,      //调料
    var yuanliao : String       //原料


        )
