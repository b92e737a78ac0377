/*
 * Shows one of four waste-sorting categories at a time, with each category's common items and
 * disposal rules. The category texts are built once when the fragment object is created, and their
 * list order fixes the index each category uses. Clicks on the four category rows, or on five
 * sample-item text views, pick an index and pass it to updateUi. updateUi keeps currentIndex and
 * preBottomTip in step: it hides the marker view for the old category, shows the one for the new
 * category, and fills the four title and content views from the list.
 */
package com.melvolix.garbagesort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melvolix.GarbageEntity

class GarbageSortFragment : Fragment(), View.OnClickListener {
    /**
     * Built during construction, before any view exists. Order matters: onClick and updateUi take
     * index 0 as recyclable, 1 as harmful, 2 as wet and 3 as dry.
     */
    private val datas = collectData()
    /**
     * The marker view that is visible now, kept so the next updateUi can hide it before showing
     * another.
     */
    private var preBottomTip: View? = null
    private var currentIndex: Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(requireContext()).inflate(R.layout.fragment_garbage_sort, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 添加点击事件
        view.findViewById<View>(R.id.tv_1).setOnClickListener(this)
        view.findViewById<View>(R.id.tv_2).setOnClickListener(this)
        view.findViewById<View>(R.id.tv_3).setOnClickListener(this)
        view.findViewById<View>(R.id.tv_4).setOnClickListener(this)
        view.findViewById<View>(R.id.tv_5).setOnClickListener(this)

        view.findViewById<View>(R.id.ll_garbage_can_use).setOnClickListener(this)
        view.findViewById<View>(R.id.ll_garbage_harmful).setOnClickListener(this)
        view.findViewById<View>(R.id.ll_garbage_wet).setOnClickListener(this)
        view.findViewById<View>(R.id.ll_garbage_dry).setOnClickListener(this)

        // A view made anew (e.g. on return from the back stack) shows nothing yet, whatever was shown last.
        currentIndex = -1
        // Index 0 makes the recyclable category the default. The view is already attached here, so
        // updateUi can look up its own views.
        updateUi(0)

        preBottomTip = view.findViewById(R.id.garbage_can_use_bottom)
    }

    private fun collectData(): List<GarbageEntity> {
        val datas = ArrayList<GarbageEntity>()

        // 可回收物
        val garbageEntity1 = GarbageEntity()
        garbageEntity1.topTitle = "常见可回收物"
        garbageEntity1.bottomTitle = "可回收物投放要求"
        garbageEntity1.topContent = "- 废纸张：纸板箱、报纸、废弃书本、快递纸袋、打印纸、信封、广告单、纸塑铝复合包装\n" +
                "- 废塑料：饮料瓶、奶瓶、洗发水瓶、乳液罐、食用油桶、塑料、pvc、亚克力板、泡沫\n" +
                "- 废玻璃制品：调料瓶、酒瓶、化妆品瓶、玻璃\n" +
                "- 废金属：易拉罐、菜刀、锅、刀片、指甲剪、螺丝刀、铁钉、铁皮、铝箔\n" +
                "- 废织物：旧衣服、床单、枕头、棉被、皮鞋、毛绒玩具、包、皮带、丝绸制品\n" +
                "其它：主板、内存条、充电宝、电线、插头、木制品"

        garbageEntity1.bottomContent = "- 尽量保持清洁干燥,避免污染, 废纸应保持平整\n" +
                "- 立体包装物应清空内容物,清洁后压扁投放\n" +
                "废玻璃制品应轻投轻放,有尖锐边角的应包裹后投放"

        datas.add(garbageEntity1)

        // 有害垃圾
        val garbageEntity2 = GarbageEntity()
        garbageEntity2.topTitle = "常见有害垃圾"
        garbageEntity2.topContent = "- 废镍镉电池和废氧化汞电池：充电电池、镉镍电池、铅酸电池、蓄电池、纽扣电池\n" +
                "- 废荧光灯管：荧光（日光）灯管、卤素灯\n" +
                "- 废药品及其包装物：过期药物、药物胶囊、药片、药品内包装、老鼠药（毒鼠强）、杀虫喷雾罐\n" +
                "- 废油漆和溶剂及其包装物：废油漆桶、染发剂壳、过期的指甲油、洗甲水\n" +
                "- 废含汞温度计、废含汞血压计：水银血压计、水银体温计、水银温度计\n" +
                "- 废胶片及废相纸：x光片等感光胶片、相片底片"
        garbageEntity2.bottomTitle = "有害垃圾投放要求"
        garbageEntity2.bottomContent = "- 注意轻放\n" +
                "- 易破损的应连带包装或包裹后投放\n" +
                "- 废弃药品宜连带包装一并投放,杀虫剂等压力罐装容器,应排空内容物后投放"

        datas.add(garbageEntity2)

        // 湿垃圾
        val garbageEntity3 = GarbageEntity()
        garbageEntity3.topTitle = "常见湿垃圾"
        garbageEntity3.topContent = "- 食材废料：米饭、面、面包、肉、蛋、蔬菜、调料、酱料\n" +
                "- 剩菜剩饭：火锅汤底、鱼骨、碎骨、茶叶渣、咖啡渣、中药药渣\n" +
                "- 过期食品：糕饼、糖果、肉干、红枣、中药材、冲泡饮料、面粉、宠物饲料\n" +
                "- 瓜皮果核：水果果肉、水果果皮、水果茎枝、果实（西瓜籽）\n" +
                "- 花卉植物：家养绿植、花卉、花瓣、枝叶"
        garbageEntity3.bottomTitle = "湿垃圾投放要求"
        garbageEntity3.bottomContent = "- 湿垃圾应从产生时就与其他品种垃圾分开收集,投放前尽量沥干水分\n" +
                "- 盛放湿垃圾的容器,如塑料袋等,在投放时应予去除\n" +
                "- 有包装物的湿垃圾应将包装物去除后分类投放,包装物应投放到对应的可回收物或干垃圾收集容器"

        datas.add(garbageEntity3)

        // 干垃圾
        val garbageEntity4 = GarbageEntity()

        garbageEntity4.topTitle = "常见干垃圾"
        garbageEntity4.topContent = "- 餐巾纸、卫生间用纸、尿不湿、猫砂、狗尿垫、污损纸张、烟蒂、干燥剂、污损塑料、尼龙制品、编织袋、防碎气泡膜\n" +
                "- 大骨头、硬贝壳、硬果壳、硬果实\n" +
                "- 毛发、灰土、炉渣、橡皮泥、太空沙、胶水、胶带、花盆、毛巾\n" +
                "- 一次性餐具、镜子、陶瓷制品、竹制品、伞、笔、眼镜、打火机"
        garbageEntity4.bottomTitle = "干垃圾投放要求"
        garbageEntity4.bottomContent = "干垃圾应投入干垃圾收集容器,并保持周边环境整洁"

        datas.add(garbageEntity4)

        return datas
    }

    override fun onClick(v: View) {
        val vId = v.id
        if (vId == R.id.tv_1
                || vId == R.id.tv_2
                || vId == R.id.tv_3
                || vId == R.id.tv_4
                || vId == R.id.tv_5) {
            // Clicks on sample views that are not TextViews are ignored.
            if (v is TextView) {
                val text = v.text.toString()
                for (entity in datas) {
                    // A substring match on either content text is enough. Every matching entity
                    // calls updateUi, so the last match in list order wins. For example, the text
                    // 塑料 appears in the recyclable, wet and dry entries, so it calls updateUi(0),
                    // then 2, then 3, and ends on dry. Empty text matches all four entries and
                    // also ends on dry. Text with no match leaves the display unchanged.
                    if (entity.topContent.contains(text) || entity.bottomContent.contains(text)) {
                        updateUi(datas.indexOf(entity))
                    }
                }
            }

        } else if (vId == R.id.ll_garbage_can_use) { // 可回收物
            updateUi(0)

        } else if (vId == R.id.ll_garbage_harmful) { // 有害垃圾
            updateUi(1)

        } else if (vId == R.id.ll_garbage_wet) { // 湿垃圾
            updateUi(2)

        } else if (vId == R.id.ll_garbage_dry) { // 干垃圾
            updateUi(3)

        }
    }

    /**
     * Callers pass only 0 to 3, or an index from indexOf for an entity taken from datas. For any
     * other index, the when matches nothing, so the same marker is hidden and shown again, and
     * then datas.get throws IndexOutOfBoundsException.
     */
    private fun updateUi(index: Int) {
        // Repeating a click on the current category does nothing. Because currentIndex is -1 when
        // the view is created, the first call with index 0 still runs.
        if (currentIndex == index) {
            return
        }
        // The old marker must be hidden before preBottomTip is reassigned, or two markers stay
        // visible.
        preBottomTip?.visibility = View.INVISIBLE
        when (index) {
            0 -> {
                // If the fragment has no view, preBottomTip becomes null. The text updates below
                // are then skipped, but currentIndex still moves to the new index.
                preBottomTip = view?.findViewById(R.id.garbage_can_use_bottom)
            }
            1 -> {
                preBottomTip = view?.findViewById(R.id.garbage_harmful_bottom)
            }
            2 -> {
                preBottomTip = view?.findViewById(R.id.garbage_wet_bottom)
            }
            3 -> {
                preBottomTip = view?.findViewById(R.id.garbage_dry_bottom)
            }
        }
        preBottomTip?.visibility = View.VISIBLE

        currentIndex = index
        // 更新标题
        val data = datas.get(index)
        view?.findViewById<TextView>(R.id.top_title)?.text = data.topTitle
        view?.findViewById<TextView>(R.id.top_content)?.text = data.topContent
        view?.findViewById<TextView>(R.id.bottom_title)?.text = data.bottomTitle
        view?.findViewById<TextView>(R.id.bottom_content)?.text = data.bottomContent
    }
}
