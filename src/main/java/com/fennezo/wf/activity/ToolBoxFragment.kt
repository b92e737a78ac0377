/*
 * Tool grid fragment in which four buttons share one click handler. The handler first calls the
 * interstitial hook, then opens ToolsBoxActivity with the chosen tool's label under KEY_VALUE. A
 * separate private helper shows a full-screen interstitial for a fixed ad id through
 * FAdsInterstitialFull.
 */
package com.fennezo.wf.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import butterknife.OnClick
import com.fennezo.wf.R
import com.fennezo.wf.base.BaseFragment
import com.shouhuclean.adsstatebaidupit.temp.FAdsInterstitialFull
import com.shouhuclean.adsstatebaidupit.temp.FAdsInterstitialFullListener

class ToolBoxFragment : BaseFragment() {
    override fun getLayoutId(): Int
        = R.layout.fragment_tool_box

    override fun attachFragment() {

    }

    /**
     * One handler serves all four bound ids; for any other view id the when matches nothing, so
     * only the interstitial hook runs.
     */
    @OnClick(R.id.btn_tools_1, R.id.btn_tools_2, R.id.btn_tools_3, R.id.btn_tools_4)
    fun onClick(view: View) {
        showInterstitialVideo()
        // Each branch builds a fresh intent that differs only in the label stored under KEY_VALUE.
        // requireContext throws if the click arrives after the fragment is detached.
        when (view.id) {
            R.id.btn_tools_1 -> {
                val intent = Intent(context, ToolsBoxActivity::class.java)
                intent.putExtra("KEY_VALUE", "日历")
                requireContext().startActivity(intent)
            }

            R.id.btn_tools_2 -> {
                val intent = Intent(context, ToolsBoxActivity::class.java)
                intent.putExtra("KEY_VALUE", "菜谱")
                requireContext().startActivity(intent)
            }

            R.id.btn_tools_3 -> {
                val intent = Intent(context, ToolsBoxActivity::class.java)
                intent.putExtra("KEY_VALUE", "计分器")
                requireContext().startActivity(intent)
            }

            R.id.btn_tools_4 -> {
                val intent = Intent(context, ToolsBoxActivity::class.java)
                intent.putExtra("KEY_VALUE", "充电")
                requireContext().startActivity(intent)
            }
        }
    }

    private fun showInterstitialImge(){
        val adId = "102295075"
        // activity is cast to a nullable Activity, so a detached fragment passes null to show
        // instead of failing at the cast.
        FAdsInterstitialFull.show(activity as Activity?, adId, object : FAdsInterstitialFullListener {
            override fun onInterstitialAdClosed() {

            }

            override fun onInterstitialAdShowFailed(s: String) {

            }
        }, null)
    }

    private fun showInterstitialVideo(){
    }
}
