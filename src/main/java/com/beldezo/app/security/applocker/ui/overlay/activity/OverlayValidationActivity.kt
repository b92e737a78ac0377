/*
 * Gates access behind a pattern or fingerprint check. It returns RESULT_OK to the caller when the
 * check passes or when the security-question screen reports success. The view model drives the
 * flow: drawn patterns go to it, and each emitted view state redraws the bound layout, then either
 * finishes the activity on success or shakes the prompt on failure. In intruders-catcher mode a
 * failure also calls takePicture on frontPictureLiveData, whose Taken or Error outcome is reported
 * to OverlayAnalytics. The layout background and the visibility of the forgot-password link follow
 * two further view-model streams.
 */
package com.beldezo.app.security.applocker.ui.overlay.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.beldezo.app.security.applocker.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.andrognito.patternlockview.PatternLockView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.beldezo.app.security.applocker.R
import com.beldezo.app.security.applocker.bi.track.page.PageClickType
import com.beldezo.app.security.applocker.bi.track.page.PageTrackUtils
import com.beldezo.app.security.applocker.databinding.ActivityOverlayValidationBinding
import com.beldezo.app.security.applocker.ui.LockerBaseActivity
import com.beldezo.app.security.applocker.ui.intruders.camera.FrontPictureLiveData
import com.beldezo.app.security.applocker.ui.intruders.camera.FrontPictureState
import com.beldezo.app.security.applocker.ui.newpattern.SimplePatternListener
import com.beldezo.app.security.applocker.ui.overlay.analytics.OverlayAnalytics
import com.beldezo.app.security.applocker.ui.question.LockerQuestionActivity
import com.beldezo.app.security.applocker.util.extensions.convertToPatternDot
import com.beldezo.app.security.applocker.util.helper.file.FileManager
import javax.inject.Inject

class OverlayValidationActivity : LockerBaseActivity<OverlayValidationViewModel>() {

    companion object {
        /**
         * Request code that ties the security-question result in onActivityResult to the launch
         * from the forgot-password link.
         */
        const val RC_QUESTION = 3001

        fun newIntent(context: Context) =
            Intent(context, OverlayValidationActivity::class.java)
    }

    private lateinit var binding: ActivityOverlayValidationBinding

    @Inject
    lateinit var fileManager: FileManager

    /**
     * Built in onCreate only after viewModel is available, since it needs the view model's
     * intruder picture file; reading it before then throws.
     */
    private lateinit var frontPictureLiveData: FrontPictureLiveData

    override fun getViewModelClass(): Class<OverlayValidationViewModel> = OverlayValidationViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityOverlayValidationBinding>(this, R.layout.activity_overlay_validation)
        binding.toolbarLayout.toolbarTitle.setText(R.string.title_setting)
        binding.toolbarLayout.arrowBack.setOnClickListener { onBackPressed() }
        frontPictureLiveData = FrontPictureLiveData(application, viewModel.intruderPictureImageFile)

        // Every state clears the drawn pattern first, so the next attempt starts blank whether the
        // last one passed or failed.
        viewModel.viewStateObservable.observe(this, Observer { viewState ->
            binding.patternLockView.clearPattern()
            binding.setViewState(viewState)
            binding.executePendingBindings()

            // Comparing with true treats a null isDrawnCorrect or a null fingerprint result as
            // neither success nor failure; success ends the screen with RESULT_OK.
            if (viewState.isDrawnCorrect == true || viewState.fingerPrintResultData?.isSuccess == true) {
                setResult(RESULT_OK)
                finish()
            }

            // A failure on either input shakes the prompt for 700 ms. A state with both results
            // null skips this block.
            if (viewState.isDrawnCorrect == false || viewState.fingerPrintResultData?.isNotSuccess == true) {
                val prompt = binding.textViewPrompt
                val duration: Long = 700
                YoYo.with(Techniques.Shake).duration(duration).playOn(prompt)

                if (viewState.isIntrudersCatcherMode) {
                    frontPictureLiveData.takePicture()
                }
            }
        })

        viewModel.backgroundDrawableLiveData.observe(this) {
            binding.layoutOverlayMain.background = it.getGradiendDrawable(this)
        }

        viewModel.queryQuestionLiveData.observe(this) {
            // INVISIBLE rather than GONE keeps the link's space in the layout when the query
            // returns no data.
            binding.forgotPassword.visibility = if (it.data == null) View.INVISIBLE else View.VISIBLE
        }

        binding.patternLockView.addPatternLockListener(object : SimplePatternListener() {
            override fun onComplete(pattern: MutableList<PatternLockView.Dot>?) {
                super.onComplete(pattern)
                // A null pattern from the listener is ignored; otherwise the dots are converted
                // and judged by the view model.
                pattern?.let { viewModel.onPatternDrawn(it.convertToPatternDot()) }
            }
        })

        binding.forgotPassword.setOnClickListener {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.eventName, "应用锁忘记密码按钮")
            // Launched for a result so that a correct answer can unlock the screen through
            // onActivityResult.
            startActivityForResult(LockerQuestionActivity.newIntent(this, LockerQuestionActivity.VALIDATION_QUESTION), RC_QUESTION)
        }

        frontPictureLiveData.observe(this, Observer {
            // Other picture states fall through without sending an event.
            when (it) {
                is FrontPictureState.Taken -> OverlayAnalytics.sendIntrudersPhotoTakenEvent(this)
                is FrontPictureState.Error -> OverlayAnalytics.sendIntrudersCameraFailedEvent(this)
            }
        })

        showAds()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the question screen unlocks; a cancel or any other code leaves
        // the pattern screen open.
        if (requestCode == RC_QUESTION) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun showAds() {
    }
}
