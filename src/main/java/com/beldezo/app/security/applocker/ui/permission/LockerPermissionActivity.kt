/*
 * Shows a permission screen for the app locker with two buttons, each asking for a different set
 * of grants through StormPermission. On create it binds the layout, fills a risk description with
 * a count from LockerPermissionViewModel, and styles the first number in that text. A successful
 * grant sets RESULT_OK and finishes, so a caller that started this screen for a result learns the
 * outcome. A denial leaves the screen open.
 */
package com.beldezo.app.security.applocker.ui.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View

import com.beldezo.app.security.applocker.databinding.DataBindingUtil

import com.custom.dynamic.uicomponents.utils.UIUtils
import com.custom.dynamic.uicomponents.widget.spannable.HighlightSpan
import com.custom.permission.StormPermission
import com.custom.permission.option.PermissionRationaleOption
import com.beldezo.app.security.applocker.R
import com.beldezo.app.security.applocker.accessibility.CustomAccessibilityService
import com.beldezo.app.security.applocker.bi.track.page.PageClickType
import com.beldezo.app.security.applocker.bi.track.page.PageTrackUtils
import com.beldezo.app.security.applocker.databinding.ActivityLockerPermissionBinding
import com.beldezo.app.security.applocker.ui.LockerBaseActivity
import com.worf.tt.ui.FAdsSplash

import java.util.regex.Pattern

class LockerPermissionActivity : LockerBaseActivity<LockerPermissionViewModel>(), View.OnClickListener {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LockerPermissionActivity::class.java)
        }
    }

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLockerPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_locker_permission)
        binding.run {
            // Both buttons share this activity as their listener and are told apart by view id in
            // onClick.
            generalProtectionButton.setOnClickListener(this@LockerPermissionActivity)
            deepProtectionButton.setOnClickListener(this@LockerPermissionActivity)
            toolbar.toolbarTitle.setText(R.string.title_setting)
            // Back leaves without calling setResult, so a caller sees the default RESULT_CANCELED.
            toolbar.arrowBack.setOnClickListener { onBackPressed() }
            // The count is drawn anew on each onCreate, so a recreated screen may show a different
            // number.
            val rawText = getString(R.string.text_risk_desc, viewModel.generateRiskCount().toString())
            // Highlight and enlarge the first number in the description
            val pattern = Pattern.compile("[0-9]+")
            val matcher = pattern.matcher(rawText)
            // Only the first run of digits is styled. For a text such as "7 apps at risk", start
            // is 0 and end is 1. If there are no digits, riskDesc keeps its layout text.
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                val highlightSpan = HighlightSpan(Color.parseColor("#FFD600"), start, end)
                val spannableText = SpannableStringBuilder.valueOf(rawText)
                spannableText.setSpan(highlightSpan, highlightSpan.start, highlightSpan.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // AbsoluteSizeSpan given a single int treats it as pixels, which is why the
                // dimension is looked up in pixels.
                spannableText.setSpan(
                    AbsoluteSizeSpan(
                        UIUtils.getPixelDimensionRes(
                            this@LockerPermissionActivity,
                            R.dimen.risk_text_size
                        )
                    ),
                    start, end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                riskDesc.text = spannableText
            }
        }

        showAds()
    }

    override fun onClick(v: View?) {
        // A null view or an unknown id falls through to the empty else branch.
        when (v?.id) {
            R.id.generalProtectionButton -> {
                PageTrackUtils.trackElement(
                    this, PageClickType.APP_CLICK.eventName, "应用锁的普通立即保护按钮"
                )
                // TURN_OFF stays true for the whole request and is cleared in both the granted and
                // the denied callback.
                FAdsSplash.TURN_OFF = true
                // Overlay and usage access are requested together, with no rationale and no
                // persuade page.
                StormPermission.with(this).rationaleOption(PermissionRationaleOption.NONE)
                    .permission("OVERLAY", "USAGE_ACCESS_SETTINGS").withPersuadePage(false)
                    .onGranted {
                        // The result is set before finish so that it reaches the caller.
                        setResult(Activity.RESULT_OK)
                        finish()
                        FAdsSplash.TURN_OFF = false
                    }.onDenied {
                        FAdsSplash.TURN_OFF = false
                    }.request()
            }

            // Unlike the general button, this path records no tracking event.
            R.id.deepProtectionButton -> {
                FAdsSplash.TURN_OFF = true
                StormPermission.with(this).rationaleOption(PermissionRationaleOption.NONE)
                    .permission(CustomAccessibilityService::class.java).withPersuadePage(false)
                    .onGranted {
                        FAdsSplash.TURN_OFF = false
                        setResult(Activity.RESULT_OK)
                        finish()
                    }.onDenied {
                        FAdsSplash.TURN_OFF = false
                    }.request()
            }

            else -> {}
        }
    }

    private fun showAds() {
    }

    /**
     * Tells the base class which view model type to supply; that is why viewModel above can call
     * generateRiskCount.
     */
    override fun getViewModelClass(): Class<LockerPermissionViewModel> {
        return LockerPermissionViewModel::class.java
    }

}
