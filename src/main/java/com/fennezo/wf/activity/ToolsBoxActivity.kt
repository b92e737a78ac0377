/*
 * Hosts a single tool page chosen by the KEY_VALUE extra, with a back button that finishes the
 * activity.
 */
package com.fennezo.wf.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fennezo.wf.R
import com.fennezo.wf.databinding.ActivityToolsBoxBinding
import com.melvolix.garbagesort.GarbageSortFragment
import com.tools.charge.ChargeFragment

/**
 * 百宝箱工具页: shows the tool page that "KEY_VALUE" names in fl_container, under a toolbar with a back button.
 */
class ToolsBoxActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityToolsBoxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolsBoxBack.setOnClickListener { finish() }
        // Only the two listed values open a page. Any other value, or a missing extra, leaves the
        // container empty.
        val page = when (intent.getStringExtra("KEY_VALUE")) {
            "充电" -> ChargeFragment()
            "垃圾分类" -> GarbageSortFragment()
            else -> null
        }
        // On recreation the fragment manager restores the page it already holds, so the page is
        // added only on a fresh start.
        if (page != null && savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, page).commit()
        }
    }
}
