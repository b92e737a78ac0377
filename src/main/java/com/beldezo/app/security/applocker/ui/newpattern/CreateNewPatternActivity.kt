/*
 * Screen where the user draws a new unlock pattern twice. Each completed drawing is converted to
 * PatternDot values and passed to the view model, which decides the outcome. The activity only
 * reacts to its LiveData: on every prompt change it clears the grid and shows the new text, and
 * once the pattern is stored it returns RESULT_OK.
 */
package com.beldezo.app.security.applocker.ui.newpattern

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.andrognito.patternlockview.PatternLockView
import com.beldezo.app.security.applocker.R
import com.beldezo.app.security.applocker.databinding.ActivityCreateNewPatternBinding
import com.beldezo.app.security.applocker.databinding.DataBindingUtil
import com.beldezo.app.security.applocker.ui.LockerBaseActivity
import com.beldezo.app.security.applocker.util.extensions.convertToPatternDot

class CreateNewPatternActivity : LockerBaseActivity<CreateNewPatternViewModel>() {

    companion object {
        fun newIntent(context: Context) = Intent(context, CreateNewPatternActivity::class.java)
    }

    private lateinit var binding: ActivityCreateNewPatternBinding

    override fun getViewModelClass() = CreateNewPatternViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_new_pattern)
        binding.toolbar.toolbarTitle.setText(R.string.title_create_pattern)
        binding.toolbar.arrowBack.setOnClickListener { onBackPressed() }
        // This observer fires at once with the initial prompt and again after each drawing, so the
        // grid is empty for every attempt.
        viewModel.promptLiveData.observe(this) {
            binding.patternLockView.clearPattern()
            binding.textViewPrompt.setText(it)
        }
        viewModel.patternCreatedLiveData.observe(this) {
            // RESULT_OK tells the caller that a pattern is now stored; leaving by Back sends no
            // OK.
            setResult(RESULT_OK)
            finish()
        }
        binding.patternLockView.addPatternLockListener(object : SimplePatternListener() {
            override fun onComplete(pattern: MutableList<PatternLockView.Dot>?) {
                pattern?.let { viewModel.onPatternDrawn(it.convertToPatternDot()) }
            }
        })
    }
}
