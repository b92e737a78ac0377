/*
 * Holds one food's nutrient values as nullable Float fields and turns them into a label-to-text
 * map for display. Call getData after setting the fields, because mapList is only filled there and
 * is otherwise empty or stale.
 */
package com.tool.cookbook.bean

/**
 * Because mapList is a constructor property, it counts in equals, hashCode and toString, and copy
 * shares one map instance between both objects.
 */
data class NutrientItemBean(
        var name: String?=null,
        var rl: Float?=null,
        var type: String?=null,
        var las: Float?=null,
        var gai: Float?=null,
        var dbz: Float?=null,
        var su: Float?=null,
        var mei: Float?=null,
        var zf: Float?=null,
        var ys: Float?=null,
        var tei: Float?=null,
        var shhf: Float?=null,
        var wsfc: Float?=null,
        var meng: Float?=null,
        var ssxw: Float?=null,
        var wsse: Float?=null,
        var xin: Float?=null,
        var wssa: Float?=null,
        var dgc: Float?=null,
        var tong: Float?=null,
        var lb: Float?=null,
        var jia: Float?=null,
        var ling: Float?=null,
        var shc: Float?=null,
        var la: Float?=null,
        var xi: Float?=null,
        var mapList: HashMap<String, String> = HashMap()
){
    /**
     * Rebuilds mapList from the numeric fields, but never adds name or type. Each non-null value
     * is stored as its Float text, so 12.5f becomes "12.5".
     */
    fun getData() {
        // Clearing first drops the labels of fields that became null since the last call.
        mapList.clear()
        rl?.let { mapList.put("热量",it.toString()) }
        las?.let { mapList.put("硫胺素",it.toString()) }
        // This is the only label that carries a unit in its key.
        gai?.let { mapList.put("钙(毫克)",it.toString()) }
        dbz?.let { mapList.put("蛋白质",it.toString()) }
        su?.let { mapList.put("核黄素",it.toString()) }
        mei?.let { mapList.put("镁",it.toString()) }
        zf?.let { mapList.put("脂肪",it.toString()) }
        ys?.let { mapList.put("烟酸",it.toString()) }
        tei?.let { mapList.put("铁",it.toString()) }
        shhf?.let { mapList.put("碳水化合物",it.toString()) }
        wsfc?.let { mapList.put("维生素C",it.toString()) }
        meng?.let { mapList.put("锰",it.toString()) }
        ssxw?.let { mapList.put("膳食纤维",it.toString()) }
        wsse?.let { mapList.put("维生素E",it.toString()) }
        xin?.let { mapList.put("锌",it.toString()) }
        wssa?.let { mapList.put("维生素A",it.toString()) }
        dgc?.let { mapList.put("胆固醇",it.toString()) }
        tong?.let { mapList.put("铜",it.toString()) }
        lb?.let { mapList.put("胡罗卜素",it.toString()) }
        jia?.let { mapList.put("钾",it.toString()) }
        ling?.let { mapList.put("磷",it.toString()) }
        shc?.let { mapList.put("视黄醇当量",it.toString()) }
        la?.let { mapList.put("钠",it.toString()) }
        xi?.let { mapList.put("硒",it.toString()) }
    }
}
