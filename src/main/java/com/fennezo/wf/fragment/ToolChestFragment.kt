/*
 * Tool-chest screen built from three sections that setupData rebuilds from scratch: quick tools,
 * an ad slot and recommended tools. attachFragment registers on EventBus, fills the list, then
 * creates the adapter and a header that starts deep clean; onDestroy unregisters. Item clicks
 * arrive as bus messages of type 9001 and are routed by click type to a tracking call and an
 * activity start. A type 1020 message stamps the notification preference and pushes rebuilt data.
 * Every path that calls setData on the adapter needs setupRecyclerView to have run first.
 */
package com.fennezo.wf.fragment

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennezo.wf.R
import com.fennezo.wf.activity.battery.BatteryOptimizationActivity
import com.fennezo.wf.activity.clean.CleanActivity
import com.fennezo.wf.activity.cool.CPUCoolActivity
import com.fennezo.wf.activity.manager.AppManagerActivity
import com.fennezo.wf.activity.notification.NotificationActivity
import com.fennezo.wf.activity.video.KSActivity
import com.fennezo.wf.activity.video.TikTokActivity
import com.fennezo.wf.activity.video.WaterMelonVideoActivity
import com.fennezo.wf.activity.zh.WXScanActivity
import com.fennezo.wf.adapter.ToolChestAdapter
import com.fennezo.wf.base.BaseFragment
import com.fennezo.wf.bi.track.page.PageClickType
import com.fennezo.wf.bi.track.page.PageTrackUtils
import com.fennezo.wf.model.ToolChestUIModel
import com.fennezo.wf.model.ToolUIModel
import com.fennezo.wf.utils.SharePreferenceUtil
import com.fennezo.wf.utils.bus.EventBusMessage
import com.fennezo.wf.widgets.recycleview.LRecyclerView
import com.beldezo.app.security.applocker.ui.main.LockerMainActivity
import java.util.ArrayList
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ToolChestFragment : BaseFragment() {
    companion object{
        /**
         * Index of the ad section, which setupData adds second. It is the row refreshed when the
         * page becomes visible.
         */
        private const val ADS_INDEX = 1
    }

    /**
     * The same list instance goes to the adapter constructor and to every setData call; setupData
     * clears and refills it in place rather than replacing it.
     */
    private val toolChestUIModels:MutableList<ToolChestUIModel> = ArrayList()
    var toolChestAdapter:ToolChestAdapter? = null
    /**
     * Looked up lazily from mView on first use, so it must not be read before mView holds the
     * inflated layout.
     */
    val toolList: LRecyclerView by lazy { mView.findViewById<LRecyclerView>(R.id.tool_entry_list) }

    override fun getLayoutId(): Int
        = R.layout.fragment_tool_chest

    override fun attachFragment() {
        //设置事件处理为自己
        EventBus.getDefault().register(this)
        // The data has to be built before setupRecyclerView, which passes the filled list to the
        // new adapter.
        setupData()
        setupRecyclerView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The ad row is refreshed only when the page turns visible, the adapter exists and there
        // are at least two sections. After setupData the size is 3, so index 1 passes the check.
        if(isVisibleToUser && toolChestAdapter != null && ADS_INDEX < toolChestUIModels.size){
            // Any exception from the notify call is printed and swallowed, so a visibility change
            // cannot crash the page.
            try {
                toolChestAdapter!!.notifyItemChanged(ADS_INDEX)
            }catch (e:java.lang.Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Order is stamp the preference, rebuild, push to the adapter, track, then launch. The !!
     * throws if this runs before setupRecyclerView has created the adapter.
     */
    private fun deepClean(){
        SharePreferenceUtil.put(
            requireContext(), "SP_FIRST_DEEP_CLEAN",0L)
        setupData()
        toolChestAdapter!!.setData(toolChestUIModels,0)
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.eventName, "工具箱深度加速按钮")
        CleanActivity.start(requireContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolItemClick(eventBusMessage: EventBusMessage<ToolUIModel.ClickType,Int>){
        // EventBus matches subscribers by the erased message class, so this method and onEvent
        // both receive every EventBusMessage; the type code decides which one acts.
        if(eventBusMessage.type == 9001){
            // A null click type does nothing, and any enum value not listed falls to else and
            // throws.
            when(eventBusMessage.message.first){
                ToolUIModel.ClickType.DEEP_CLEAN ->{
                    deepClean()
                }
                ToolUIModel.ClickType.TIK_TOK -> {
                    PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.eventName, "工具箱抖音加速按钮")
                    TikTokActivity.start(requireContext())
                }
                ToolUIModel.ClickType.WATER_MELON -> {
                    PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.eventName, "工具箱西瓜视频加速按钮")
                    WaterMelonVideoActivity.start(requireContext())
                }
                ToolUIModel.ClickType.KS -> {
                    PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.eventName, "工具箱快手加速按钮")
                    KSActivity.start(requireContext())
                }
                ToolUIModel.ClickType.WE_CHAT -> {
                    PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.eventName, "工具箱微信加速按钮")
                    WXScanActivity.start(requireContext(),"")
                }
                ToolUIModel.ClickType.NOTIFY -> {
                    // A notification click resets SP_FIRST_NOTIFICATION to 0, while a 1020 message
                    // later sets it to the current time. The 2 passed to setData is the index of
                    // the recommended section, which holds the NOTIFY entry.
                    SharePreferenceUtil.put(
                        requireContext(), "SP_FIRST_NOTIFICATION",0L)
                    setupData()
                    toolChestAdapter!!.setData(toolChestUIModels,2)
                    PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.eventName, "工具箱通知管理按钮")
                    NotificationActivity.start(requireContext())
                }
                ToolUIModel.ClickType.PHONE_COOL -> {
                    PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.eventName, "工具箱手机降温按钮")
                    CPUCoolActivity.start(requireContext())
                }
                ToolUIModel.ClickType.SHARED_WIFI -> {
                    PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.eventName, "首页共享WiFi按钮")
                    AppManagerActivity.start(requireActivity())
                }
                ToolUIModel.ClickType.BATTERY -> {
                    PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.eventName, "工具箱超强省电按钮")
                    BatteryOptimizationActivity.start(requireContext())
                }
                ToolUIModel.ClickType.LOCKER->{
                    // Launches through an intent from LockerMainActivity.newIntent and, unlike the
                    // other branches, records no click event.
                    startActivity(LockerMainActivity.newIntent(requireContext()))
                }
                null -> {
                }
                else ->{
                    throw IllegalArgumentException("Click tye not support:${eventBusMessage.message.first}")
                }
            }
        }
    }

    private fun setupData(){
        // Clearing first keeps repeated calls from stacking duplicate sections, so each call
        // leaves exactly three sections: quick, ad, recommended.
        toolChestUIModels.clear()

        val toolsQuickList =  LinkedList<ToolUIModel>()
        toolsQuickList.add(ToolUIModel(getString(R.string.tool_wechat_name),
            "聊天更顺畅",
            R.mipmap.ic_tools_wx,ToolUIModel.ClickType.WE_CHAT))


        val toolsRecommendList =  LinkedList<ToolUIModel>()
        toolsRecommendList.add(ToolUIModel(getString(R.string.tool_notify_manager),
            "垃圾短信快速清除",
            R.mipmap.ic_notification_manager,ToolUIModel.ClickType.NOTIFY))
        toolsRecommendList.add(ToolUIModel(getString(R.string.tool_share_wifi),
            "卸载应用残留",R.mipmap.ic_tool_share_wifi,ToolUIModel.ClickType.SHARED_WIFI))
        toolsRecommendList.add(ToolUIModel(getString(R.string.battery_opt_title),"超强省电",R.mipmap.ic_tool_battery,ToolUIModel.ClickType.BATTERY))
        toolsRecommendList.add(ToolUIModel("应用锁","隐私应用加锁保护",R.mipmap.ic_tool_locker,ToolUIModel.ClickType.LOCKER))

        // This add order fixes the indexes that other code relies on: the ad section must stay
        // second to match ADS_INDEX, and the recommended section third to match the 2 passed to
        // setData.
        toolChestUIModels.add(ToolChestUIModel("强力加速",ToolChestUIModel.DEEP_OPTIMIZATION,toolsQuickList))
        toolChestUIModels.add(ToolChestUIModel("广告",ToolChestUIModel.AD))
        toolChestUIModels.add(ToolChestUIModel("推荐工具",ToolChestUIModel.RECOMMEND_TOOL,toolsRecommendList))
    }

    private fun setupRecyclerView(){
        toolList.layoutManager = LinearLayoutManager(requireContext())
        toolChestAdapter = ToolChestAdapter(toolChestUIModels)
        toolList.adapter = toolChestAdapter
        // The header is inflated with a null parent, so no layout params come from the parent; the
        // params are set explicitly below.
        val view =  LayoutInflater.from(requireContext()).inflate(R.layout.tools_header,null,false)
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = params
        // Tapping the header runs the same deep-clean path as the DEEP_CLEAN item click.
        view.setOnClickListener {
            deepClean()
        }
        toolList.addHeaderView(view)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBusMessage<*, *>){
        // Type 1020 stores the current time under SP_FIRST_NOTIFICATION, rebuilds the sections and
        // pushes them with index 2 of the recommended section; the !! throws if the adapter is not
        // yet created.
        if (event.type == 1020){
            SharePreferenceUtil.put(
                requireContext(), "SP_FIRST_NOTIFICATION",System.currentTimeMillis())
            setupData()
            toolChestAdapter!!.setData(toolChestUIModels,2)
        }
    }
}
