/*
 * Lets the user turn the app locker off or on, pick a number or pattern lock, and open the
 * security question screen. Each change goes through SettingViewModel, whose LiveData state is
 * pushed into the data-bound layout. Turning the switch off first asks for confirmation, and only
 * a positive answer disables the locker, unlocks the locked apps and returns to the main screen.
 */
package com.beldezo.app.security.applocker.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.beldezo.app.security.applocker.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.custom.dynamic.uicomponents.DynamicDialogFragment
import com.custom.dynamic.uicomponents.option.DismissOption
import com.beldezo.app.security.applocker.R
import com.beldezo.app.security.applocker.bi.track.page.PageClickType
import com.beldezo.app.security.applocker.bi.track.page.PageTrackUtils
import com.beldezo.app.security.applocker.databinding.ActivityLockerSettingBinding
import com.beldezo.app.security.applocker.factory.DialogFactory
import com.beldezo.app.security.applocker.ui.LockerBaseActivity
import com.beldezo.app.security.applocker.ui.main.LockerMainActivity
import com.beldezo.app.security.applocker.ui.question.LockerQuestionActivity

class LockerSettingActivity : LockerBaseActivity<SettingViewModel>() {
	/**
	 * Kept so onDestroy can close a confirmation dialog that is still showing.
	 */
	private var turnOffConfirmDialog: DynamicDialogFragment? = null

	companion object {
		fun newIntent(context: Context): Intent {
			return Intent(context, LockerSettingActivity::class.java)
		}
	}

	private lateinit var binding: ActivityLockerSettingBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before observerVms and the listener setup, since both use the lateinit binding
		// assigned here.
		setContentView()
		observerVms()
		binding.toolbar.toolbarTitle.setText(R.string.title_setting)

		binding.toolbar.arrowBack.setOnClickListener {
			onBackPressed()
		}

		// Only records the tap for analytics; the on/off handling is in the checked-change
		// listener below.
		binding.switchLocker.setOnClickListener {
			PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "应用锁关闭应用锁按钮")
		}

		binding.switchLocker.setOnCheckedChangeListener { buttonView, isChecked ->
			if (!isChecked) {
				turnOffConfirmDialog = DialogFactory.createConfirmDialog(this, R.string.title_turn_off_locker, {
					when (it) {
						DismissOption.POSITIVE -> {
							PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "应用锁确定关闭按钮")
							viewModel.setLockerEnable(false)
							viewModel.unlockAll()
							startActivity(LockerMainActivity.newIntent(this))
							finish()
						}

						DismissOption.NEGATIVE, DismissOption.NEUTRAL -> {
							PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "应用锁取消关闭按钮")
							// Puts the switch back on, which fires this listener again with
							// isChecked true and so stores the locker as enabled.
							binding.switchLocker.isChecked = true
						}

						else    -> {
							//ignore
						}
					}
				}).also {
					it?.show(supportFragmentManager, "Confirm")
				}
			} else {
				viewModel.setLockerEnable(true)
			}
		}

		// The two lock-type checks act as a pair: checking one unchecks the other, whose listener
		// then does nothing because isChecked is false. Type 0 is the number lock and 1 the
		// pattern lock, as in SettingViewModel.
		binding.lockerNumberOptionCheck.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				binding.lockerPatternOptionCheck.isChecked = false
				viewModel.setLockType(0)
			}
		}

		binding.lockerPatternOptionCheck.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				binding.lockerNumberOptionCheck.isChecked = false
				viewModel.setLockType(1)
			}
		}

		// This button and the arrow below both open the question screen in SET_QUESTION mode.
		binding.secretGuardButton.setOnClickListener {
			PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "应用锁修改密保问题按钮")
			startActivity(LockerQuestionActivity.newIntent(this, LockerQuestionActivity.SET_QUESTION))
		}

		binding.secretGuardArrowButton.setOnClickListener {
			PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "应用锁修改密保问题按钮")
			startActivity(LockerQuestionActivity.newIntent(this, LockerQuestionActivity.SET_QUESTION))
		}
	}

	override fun onDestroy() {
		turnOffConfirmDialog?.dismiss()
		super.onDestroy()
	}

	private fun observerVms() {
		viewModel.settingViewStateLiveData.observe(this, Observer {
			binding.viewState = it
		})
	}

	private fun setContentView() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_locker_setting)
	}

	override fun getViewModelClass(): Class<SettingViewModel> {
		return SettingViewModel::class.java
	}
}
