/*
 * Builds the answer area of a question that offers several possible answers, while subclasses
 * supply the container and the concrete answer views through the abstract members. bindAnswers
 * fills containerView in one of two ways: a short two-option select gets one combined view, and
 * every other case gets one view per answer. When the view model allows it, bindAnswers then
 * appends a custom-answer marker view and a free-text field. The field writes every edit into
 * viewModel.customAnswer. Subclasses call handleCustomAnswer when the custom option is toggled,
 * which shows the field, or hides it and clears the stored text.
 */
package com.lorrelix.checklist.ui.survey.viewHolders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.databinding.ItemSurveyQuestionBinding
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import com.lorrelix.checklist.ui.survey.viewHolders.QuestionViewHolder.QuestionAttachment
import com.lorrelix.checklist.util.getDp

abstract class MultiAnswerViewHolder(
    binding: ItemSurveyQuestionBinding,
    allowFillAnswers: Boolean,
    glide: GlideRequests,
    dateTimeFormat: String,
    imageClickListener: (Int, List<QuestionAttachment>) -> Unit,
    videoClickListener: (QuestionAttachment) -> Unit,
    fileClickListener: (QuestionAttachment) -> Unit,
    audioClickListener: (QuestionAttachment) -> Unit,
    attachmentLongClickListener: (QuestionAttachment) -> Unit
) : QuestionViewHolder(
    binding,
    allowFillAnswers,
    glide,
    dateTimeFormat,
    imageClickListener,
    videoClickListener,
    fileClickListener,
    audioClickListener,
    attachmentLongClickListener
) {

    /**
     * Set by bindAnswers only when custom answers are enabled; otherwise it stays null, and
     * handleCustomAnswer then only resets the view model.
     */
    private var customAnswerEditText: EditText? = null
    /**
     * Label read from resources once per holder and exposed to subclasses.
     */
    protected val customAnswerValue = context.getString(R.string.another)

    abstract val containerView: ViewGroup
    abstract val containerButtonView: ViewGroup
    /**
     * Single-answer overload, called once for each answer with its position in the list.
     */
    abstract fun getAnswerView(index: Int, surveyPossibleAnswer: SurveyPossibleAnswer): View
    /**
     * List overload, called only for the two-answer select layout, always with index 0; the
     * returned view shows both options.
     */
    abstract fun getAnswerView(index: Int, surveyPossibleAnswer: List<SurveyPossibleAnswer>): View
    /**
     * Receives the number of children already in the container, which is the position the returned
     * view takes.
     */
    abstract fun getCustomAnswerView(index: Int): View

    /**
     * Both paths add views into containerView and return that same container.
     */
    override fun bindAnswers(
        type: SurveyQuestionType,
        possibleAnswer: List<SurveyPossibleAnswer>
    ): View {

        // A select with two short answers is shown as a single combined view
        if (possibleAnswer.size == 2 && type == SurveyQuestionType.SELECT && possibleAnswer.all { it.value.length <= 11 }) {
            // The combined view needs exactly two options, SELECT type, and every value at most 11
            // characters. For example, "Yes"/"No" qualifies, but a 12-character value sends the
            // question to the per-answer layout below.
            val selectTwoView = containerView
            selectTwoView.addView(getAnswerView(0, possibleAnswer))

            if (viewModel.enableCustomAnswer) {
                val customAnswer = (View.inflate(
                    selectTwoView.context,
                    R.layout.view_survey_input,
                    null
                ) as EditText).apply {
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The 32 dp top gap separates the text field from the answer views above it.
                    layoutParams.setMargins(0, getDp(32), 0, 0)
                    this.layoutParams = layoutParams
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            text: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }

                        // Runs on every edit, including the setText calls here and in
                        // handleCustomAnswer, so the view model always mirrors the field.
                        override fun afterTextChanged(s: Editable?) {
                            viewModel.customAnswer = s.toString()
                        }
                    })
                    this.onFocusChangeListener = focusListener
                    this.hint = context.getString(R.string.survey_custom_answer_hint)
                    // The field becomes read-only when answers may not be filled, but a stored
                    // custom answer is still shown.
                    isEnabled = allowFillAnswers
                    // Hidden by default; a non-null stored answer shows the field and refills it
                    // with that text.
                    visibility = View.GONE
                    viewModel.customAnswer?.let {
                        visibility = View.VISIBLE
                        setText(it)
                    }
                }
                customAnswerEditText = customAnswer
                // The combined view is the only child so far, so the marker view gets index 1 and
                // the field follows it.
                selectTwoView.addView(getCustomAnswerView(selectTwoView.childCount))
                selectTwoView.addView(customAnswerEditText)
            }
            return selectTwoView
        }

        val answerButtonView = containerView
        // One view per answer in list order; for example, three answers become three children with
        // indices 0 to 2.
        for ((index, answer) in possibleAnswer.withIndex()) {
            answerButtonView.addView(
                getAnswerView(
                    index,
                    answer
                )
            )
        }


        // Same field setup as in the two-answer branch above.
        if (viewModel.enableCustomAnswer) {
            val customAnswer =
                (View.inflate(answerButtonView.context, R.layout.view_survey_input, null) as EditText).apply {
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(0, getDp(32), 0, 0)
                    this.layoutParams = layoutParams
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            text: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }

                        override fun afterTextChanged(s: Editable?) {
                            viewModel.customAnswer = s.toString()
                        }
                    })
                    this.onFocusChangeListener = focusListener
                    this.hint = context.getString(R.string.survey_custom_answer_hint)
                    isEnabled = allowFillAnswers
                    visibility = View.GONE
                    viewModel.customAnswer?.let {
                        visibility = View.VISIBLE
                        setText(it)
                    }
                }
            customAnswerEditText = customAnswer
            // childCount counts the views already in the container; with three answers added to an
            // empty container, the marker view receives index 3.
            answerButtonView.addView(getCustomAnswerView(answerButtonView.childCount))
            answerButtonView.addView(customAnswerEditText)
        }
        return answerButtonView
    }

    /**
     * Called with the checked state of the custom option. If the field was never created, only the
     * unchecked path has an effect, and it clears the view model.
     */
    protected fun handleCustomAnswer(checked: Boolean) {
        if (checked) {
            customAnswerEditText?.visibility = View.VISIBLE
        } else {
            customAnswerEditText?.visibility = View.GONE
            // Clearing the text fires afterTextChanged, which writes an empty string to the view
            // model.
            customAnswerEditText?.setText(null)
            // This must come after setText; if it ran first, the watcher would overwrite null with
            // an empty string.
            viewModel.customAnswer = null
        }
    }
}
