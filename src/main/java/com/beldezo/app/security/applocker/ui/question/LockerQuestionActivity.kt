/*
 * Runs one screen in two modes, chosen by an intent extra: picking a security question from a
 * spinner and saving an answer, or showing the stored question and checking the user's answer.
 * onCreate reads the mode, asks QuestionViewModel for spinner items or the stored question, then
 * wires views and LiveData observers. Button clicks send the trimmed answer to the view model, and
 * the observers react to its results with toasts, finishing, or launching
 * CreateNewPatternActivity. A correct answer, or agreeing in the reset dialog shown after repeated
 * misses, leads to pattern creation. A RESULT_OK from that pattern screen is passed back to this
 * activity's caller.
 */
package com.beldezo.app.security.applocker.ui.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.beldezo.app.security.applocker.databinding.DataBindingUtil
import com.custom.dynamic.uicomponents.DynamicDialogFragment
import com.custom.dynamic.uicomponents.option.DismissOption
import com.custom.dynamic.uicomponents.utils.action.Action1
import com.beldezo.app.security.applocker.R
import com.beldezo.app.security.applocker.api.model.response.QuestionSpinnerUiModel
import com.beldezo.app.security.applocker.bi.track.page.PageClickType
import com.beldezo.app.security.applocker.bi.track.page.PageTrackUtils
import com.beldezo.app.security.applocker.databinding.ActivityQuestionBinding
import com.beldezo.app.security.applocker.factory.DialogFactory
import com.beldezo.app.security.applocker.ui.LockerBaseActivity
import com.beldezo.app.security.applocker.ui.newpattern.CreateNewPatternActivity
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

class LockerQuestionActivity :
    LockerBaseActivity<QuestionViewModel>(),
    View.OnClickListener {
    lateinit var binding: ActivityQuestionBinding
    lateinit var questionAction: String

    /**
     * QuestionActionDef has SOURCE retention, so it does nothing at runtime. count starts at 1 and
     * goes up by one on each wrong answer. Answers one to four show a toast, moving count from 1
     * to 5, and the fifth wrong answer opens the reset dialog instead.
     */
    @QuestionActionDef
    var count=1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_question)
        // If the extra is missing, questionAction stays uninitialized, and reading it on the next
        // line throws UninitializedPropertyAccessException.
        intent?.getStringExtra(KEY_QUESTION_ACTION)?.let {
            questionAction = it
        }
        if (questionAction == SET_QUESTION) {
            viewModel.getQuestionSpinner()
        }
        if (questionAction == VALIDATION_QUESTION) {
            viewModel.queryQuestion()
        }
        // These calls run after questionAction is set, because renderWidget and the observers
        // branch on the mode.
        renderWidget()
        bindListener()
        liveData()
    }
    override fun onDestroy() {
        // The watcher is removed and the dialog dismissed before super.onDestroy, while binding
        // and dialogFragment are still in place.
        removeListener()
        dialogFragment?.dismiss()
        super.onDestroy()
    }
    /**
     * The positive button means save in SET_QUESTION mode and check in VALIDATION_QUESTION mode.
     * The negative button logs the same tracking label in both modes and just closes the screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.positive_button -> {
                if (questionAction == SET_QUESTION) {
                    PageTrackUtils.trackElement(this,
                        PageClickType.APP_CLICK.eventName,"应用锁密保设置确定按钮")
                    setupQuestion()
                }
                if (questionAction == VALIDATION_QUESTION) {
                    viewModel.validationQuestion(binding.questionSpannerAnswer.text.trim().toString())
                }
            }
            R.id.negative_button -> {
                PageTrackUtils.trackElement(this,
                    PageClickType.APP_CLICK.eventName,"应用锁密保设置取消按钮")
                finish()
            }
            else -> return
        }
    }
    /**
     * The spinner position indexes the list the view model last published, because renderSpinner
     * built the adapter from that list in the same order. If nothing has been published yet,
     * question is null and nothing is sent.
     */
    private fun setupQuestion() {
        val selectedPosition = binding.questionSpanner.selectedItemPosition
        val question = viewModel.spinnersLiveData.value?.get(selectedPosition)
        val answer = binding.questionSpannerAnswer.text.trim().toString()
        question?.let {
            viewModel.setupQuestion( it.id, answer)
        }
    }
    /**
     * Each label, hint and the explanation view switch on the mode. The later assignment to
     * toolbarTitle replaces the title_setting text set first.
     */
    private fun renderWidget() {
        binding.toolbar.toolbarTitle.setText(R.string.title_setting)
        binding.toolbar.arrowBack.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.toolbarTitle.text =
            if (questionAction == SET_QUESTION) getString(R.string.title_setup_question) else getString(
                R.string.title_forgot_question
            )
        binding.questionExplain.visibility =
            if (questionAction == SET_QUESTION) View.VISIBLE else View.GONE
        binding.negativeButton.text =
            if (questionAction == SET_QUESTION) getString(R.string.text_negative) else getString(
                R.string.text_negative_cancel
            )
        binding.questionSpannerAnswer.hint =
            if (questionAction == SET_QUESTION) getString(R.string.text_question_spanner_answer) else getString(
                R.string.text_answer_question_spanner
            )
    }
    private fun bindListener() {
        binding.positiveButton.setOnClickListener(this)
        binding.negativeButton.setOnClickListener(this)
        binding.questionSpannerAnswer.addTextChangedListener(watcher)
    }
    // Disables the confirm button while the answer is blank
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding.positiveButton.isEnabled = (s?.trim()?.length != 0)
        }

    }
    private fun removeListener() {
        binding.questionSpannerAnswer.removeTextChangedListener(watcher)
    }
    /**
     * Each mode fills one observer. INVISIBLE, unlike GONE, keeps the hidden view's layout space,
     * so the spinner and the title swap places without the layout shifting.
     */
    private fun liveData() {
        viewModel.spinnersLiveData.observe(this) { spinnerList ->
            binding.questionSpanner.visibility = View.VISIBLE
            binding.questionTitle.visibility = View.INVISIBLE
            renderSpinner(spinnerList)
        }
        viewModel.queryQuestionLiveData.observe(this) { queryQuestionUiModel ->
            binding.questionSpanner.visibility = View.INVISIBLE
            binding.questionTitle.visibility = View.VISIBLE
            // A null data field shows no question text.
            binding.questionTitle.text = queryQuestionUiModel.data?.question
        }
        viewModel.setupQuestionLiveData.observe(this) { setupQuestionUiModel ->
            if (setupQuestionUiModel.code == 0) {
                Toast.makeText(
                    this,
                    getString(R.string.text_setup_question_success),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.text_setup_question_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        viewModel.validationQuestionLiveData.observe(this) { validationQuestionUiModel ->
            validationQuestionUiModel.data?.let {
                if (it.flag) {
                    val intent = CreateNewPatternActivity.newIntent(this)
                    startActivityForResult(intent, RC_CREATE_PATTERN)
                } else {
                    // After repeated wrong answers, offer to reset the pattern
                    if(count==5){
                        val title = R.string.text_forgot_password_title
                        val description = R.string.text_forgot_password_desc
                        val positiveText = R.string.text_forgot_password_positive
                        val negativeText = R.string.text_forgot_password_negative

                        dialogFragment = DialogFactory.createPersuadeDialog(
                            this,
                            title,
                            description,
                            positiveText,
                            negativeText,
                            object : Action1<DismissOption> {
                                override fun invoke(option: DismissOption) {
                                    when (option) {
                                        DismissOption.POSITIVE -> {
                                            val intent = CreateNewPatternActivity.newIntent(this@LockerQuestionActivity)
                                            startActivityForResult(intent, RC_CREATE_PATTERN)
                                        }

                                        DismissOption.NEGATIVE -> {
                                            count=1
                                        }

                                        DismissOption.NEUTRAL -> {

                                            count=1
                                        }
                                    }
                                }

                            })
                        dialogFragment?.show(supportFragmentManager, "forgot_password")
                    }else{
                        Toast.makeText(this, "答案错误，请重新输入", Toast.LENGTH_SHORT).show()
                        count++
                    }
                }
            }
        }
    }

    private var dialogFragment: DynamicDialogFragment? = null
    /**
     * Every entry must have a non-null question, because the !! throws a NullPointerException
     * otherwise.
     */
    private fun renderSpinner(spinnerList: List<QuestionSpinnerUiModel.Data>) {
        val labels = spinnerList.map { it.question!! }
        val adapter = object : ArrayAdapter<String>(
            this,
            R.layout.simple_spinner_item, labels
        ) {
            // A new row is inflated on every call, and convertView is not reused. The check icon
            // compares each row with the spinner's current selection, so only the selected row
            // shows ic_selected.
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val v = layoutInflater.inflate(R.layout.spinner_item_layout, parent, false)
                val label = v.findViewById<TextView>(R.id.spinner_item_label)
                val image = v.findViewById<ImageView>(R.id.spinner_item_checked_image)
                val bottomLine = v.findViewById<View>(R.id.spinner_bottom_line)
                label.text = spinnerList[position].question
                image.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@LockerQuestionActivity,
                        if (binding.questionSpanner.selectedItemPosition == position) R.drawable.ic_selected
                        else R.drawable.ic_unselected
                    )
                )
                // The last row hides its bottom divider. For example, with 3 questions only
                // position 2 has no line.
                if(position==spinnerList.size-1){
                    bottomLine.visibility=View.GONE
                }
                return v
            }

        }
        adapter.setDropDownViewResource(R.layout.spinner_item_layout)
        binding.questionSpanner.adapter = adapter
    }

    /**
     * Only a successful return from pattern creation closes this screen with RESULT_OK. A
     * cancelled pattern screen leaves the user here to answer again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_CREATE_PATTERN && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val KEY_QUESTION_ACTION = "KEY_QUESTION_ACTION"
        private const val RC_CREATE_PATTERN = 1001
        const val SET_QUESTION = "SET_QUESTION"
        const val VALIDATION_QUESTION = "VALIDATION_QUESTION"

        /**
         * The action should be SET_QUESTION or VALIDATION_QUESTION. Any other string leaves both
         * view-model calls and both click branches unused, and renderWidget falls back to the
         * validation labels.
         */
        fun newIntent(context: Context, action: String): Intent {
            return Intent(context, LockerQuestionActivity::class.java)
                .putExtra(KEY_QUESTION_ACTION, action)
        }

    }

    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.FIELD,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
    )
    annotation class QuestionActionDef

    /**
     * Gives LockerBaseActivity the view model class that matches its QuestionViewModel type
     * parameter.
     */
    override fun getViewModelClass(): Class<QuestionViewModel> {
        return QuestionViewModel::class.java
    }
}
