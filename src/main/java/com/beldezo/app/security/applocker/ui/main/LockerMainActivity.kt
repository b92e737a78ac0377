/*
 * Runs the locker's setup as a chain of screens. nextStep opens the permission screen, then the
 * pattern-creation screen, and asks the view model to load the app list only when both conditions
 * hold. Each screen's answer comes back in onActivityResult, which either runs nextStep again to
 * check the next condition or finishes the activity. The list comes from the view model's
 * LiveData, and a tapped row goes back to the view model through the adapter's callback.
 */
package com.beldezo.app.security.applocker.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.beldezo.app.security.applocker.R
import com.beldezo.app.security.applocker.accessibility.CustomAccessibilityService
import com.beldezo.app.security.applocker.databinding.ActivityLockerMainBinding
import com.beldezo.app.security.applocker.databinding.DataBindingUtil
import com.beldezo.app.security.applocker.ui.LockerBaseActivity
import com.beldezo.app.security.applocker.ui.newpattern.CreateNewPatternActivity
import com.beldezo.app.security.applocker.ui.permission.LockerPermissionActivity
import com.beldezo.app.security.applocker.ui.security.AppLockListAdapter
import com.beldezo.app.security.applocker.ui.setting.LockerSettingActivity
import com.custom.permission.utils.PermissionUtil

/** The locker's home: asks for the permissions and a pattern first, then lists the apps to lock. */
class LockerMainActivity : LockerBaseActivity<LockerMainViewModel>() {

    companion object {
        /**
         * These request codes let onActivityResult react only to the permission and pattern
         * screens.
         */
        private const val RC_PERMISSION = 2001
        private const val RC_CREATE_PATTERN = 2002

        @JvmStatic
        fun newIntent(context: Context) = Intent(context, LockerMainActivity::class.java)
    }

    private lateinit var binding: ActivityLockerMainBinding

    /**
     * The lambda reads viewModel only when a row is tapped, not when the field is created.
     */
    private val adapter = AppLockListAdapter { viewModel.onAppClicked(it) }

    override fun getViewModelClass() = LockerMainViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_locker_main)
        binding.toolbar.toolbarTitle.setText(R.string.title_setting)
        binding.toolbar.arrowBack.setOnClickListener { onBackPressed() }
        binding.settingButton.setOnClickListener { startActivity(LockerSettingActivity.newIntent(this)) }
        binding.recyclerView.adapter = adapter
        viewModel.appListLiveData.observe(this) { adapter.setItems(it) }
        // This runs only on a fresh start, so a recreation such as a rotation does not open the
        // permission or pattern screen again.
        if (savedInstanceState == null) nextStep()
    }

    /**
     * Example: with permissions granted but no stored pattern, the pattern screen opens. When it
     * returns RESULT_OK, nextStep runs again and this time reaches loadApps.
     */
    private fun nextStep() = when {
        !hasPermission() -> startActivityForResult(LockerPermissionActivity.newIntent(this), RC_PERMISSION)
        !viewModel.hasPattern() -> startActivityForResult(CreateNewPatternActivity.newIntent(this), RC_CREATE_PATTERN)
        else -> viewModel.loadApps()
    }

    /** Either of the permission screen's choices: overlay with usage access, or the accessibility service. */
    private fun hasPermission() = PermissionUtil.isAccessibilitySettingsOn(this, CustomAccessibilityService::class.java) ||
            PermissionUtil.isOverlayEnable(this) && PermissionUtil.isUsageStatsEnable(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_PERMISSION || requestCode == RC_CREATE_PATTERN) {
            // Back on either screen gives RESULT_CANCELED, which closes the locker instead of
            // listing apps without permission or pattern.
            if (resultCode == RESULT_OK) nextStep() else finish()
        }
    }
}
