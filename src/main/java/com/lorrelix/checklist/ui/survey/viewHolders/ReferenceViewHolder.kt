/*
 * Shows a survey question whose answer is a reference item chosen through a listener, with an
 * optional free-text custom answer instead. bindAnswers builds the answer view and wires a
 * checkbox, a text field and set/edit buttons to the nested ViewModel, which holds the chosen
 * key/value pair and the custom text. Choosing one kind of answer clears the other. Checking the
 * box or typing drops the reference answer and calls onReferenceItemRemoved, while unchecking
 * wipes the text. In read-only mode the same view only displays whatever answers exist.
 */
package com.lorrelix.checklist.ui.survey.viewHolders

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.databinding.ItemSurveyQuestionBinding
import com.lorrelix.checklist.databinding.ViewSurveyReferenceBinding
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import com.lorrelix.checklist.ui.survey.UserAnswer

class ReferenceViewHolder(
    binding: ItemSurveyQuestionBinding,
    allowFillAnswers: Boolean,
    glide: GlideRequests,
    dateTimeFormat: String,
    imageClickListener: (Int, List<QuestionViewHolder.QuestionAttachment>) -> Unit,
    videoClickListener: (QuestionViewHolder.QuestionAttachment) -> Unit,
    fileClickListener: (QuestionViewHolder.QuestionAttachment) -> Unit,
    audioClickListener: (QuestionViewHolder.QuestionAttachment) -> Unit,
    attachmentLongClickListener: (QuestionViewHolder.QuestionAttachment) -> Unit,
    private val referenceItemListener: ReferenceItemListener,
    private val isQuickSurvey: Boolean,
) : QuestionViewHolder(
    binding,
    allowFillAnswers,
    glide,
    dateTimeFormat,
    imageClickListener,
    videoClickListener,
    fileClickListener,
    audioClickListener,
    attachmentLongClickListener,
) {

    /**
     * Casts the base view model to this class's ViewModel so that answer and schemaId can be
     * reached; the cast fails if the base holds any other type.
     */
    override val viewModel: ViewModel
        get() = super.viewModel as ViewModel

    override fun createViewModel(questionId: String, survey: SurveyQuestion.WithAnswers) =
        ViewModel(
            questionId = questionId,
            survey = survey,
            isQuickSurvey = isQuickSurvey,
        )

    override fun bindAnswers(
        type: SurveyQuestionType,
        possibleAnswer: List<SurveyPossibleAnswer>,
    ): View {
        val answerBinding = ViewSurveyReferenceBinding.inflate(LayoutInflater.from(context), null, false)

        // ORing the flag adds the underline while keeping the flags already set on the button.
        answerBinding.btnEditAnswer.paintFlags =
            answerBinding.btnEditAnswer.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val ownAnswerBinding = answerBinding.etCustomAnswer
        val ownAnswerView = ownAnswerBinding.root.apply {
            onFocusChangeListener = focusListener
            hint = context.getString(R.string.survey_custom_answer_hint)
            isEnabled = allowFillAnswers
            setText(viewModel.customAnswer)
        }
        // The box starts checked only when custom answers are enabled and some custom text is
        // already stored.
        answerBinding.cbAnother.isChecked =
            viewModel.enableCustomAnswer && viewModel.customAnswer != null

        if (allowFillAnswers) {
            ownAnswerView.visibility = if (viewModel.enableCustomAnswer) View.VISIBLE else View.GONE
            answerBinding.cbAnother.visibility =
                if (viewModel.enableCustomAnswer) View.VISIBLE else View.GONE

            // With custom text active, the set button stays visible but disabled, so no reference
            // item can be picked until the box is unchecked.
            if (answerBinding.cbAnother.isChecked) {
                setButtonVisibility(answerBinding, true)
                answerBinding.btnSetAnswer.isEnabled = false
            } else {
                // With no custom answer, the set button appears only when nothing is picked;
                // otherwise the chosen label and the edit button are shown.
                setButtonVisibility(answerBinding, viewModel.answer == null)
                ownAnswerView.isEnabled = false
                ownAnswerView.visibility = View.GONE
            }

            // Unchecking clears the text, and the listener below then stores customAnswer as null,
            // so the view model never keeps both kinds of answer.
            answerBinding.cbAnother.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    removeAnswer(answerBinding)
                } else {
                    removeCustomAnswer(ownAnswerView)
                }

                hideErrorIfNeeded()

                ownAnswerView.visibility = if (isChecked) View.VISIBLE else View.GONE
                ownAnswerView.isEnabled = isChecked

                answerBinding.btnSetAnswer.isEnabled = !isChecked
            }

            ownAnswerView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Any edit drops an existing reference answer. Empty text is stored as null, so
                // that validate and the checkbox treat it as no answer.
                override fun afterTextChanged(s: Editable?) {
                    if (viewModel.answer != null) {
                        removeAnswer(answerBinding)
                    }

                    hideErrorIfNeeded()
                    viewModel.customAnswer = s.toString().ifEmpty { null }
                }
            })

            // The set and edit buttons share this handler. It does nothing without a schemaId, and
            // the current key must be a decimal number or toLong throws.
            val onClickListener = View.OnClickListener {
                viewModel.schemaId?.let { schemaId ->
                    referenceItemListener.onReferenceItemSelected(
                        questionId = viewModel.localQuestionId,
                        schemaId = schemaId,
                        selectedId = viewModel.answer?.first?.toLong(),
                    )
                }
            }

            answerBinding.btnEditAnswer.setOnClickListener(onClickListener)
            answerBinding.btnSetAnswer.setOnClickListener(onClickListener)
        } else {
            // In read-only mode nothing can be picked or typed; the custom text and checkbox
            // appear only if custom text exists.
            setButtonVisibility(answerBinding, viewModel.answer == null)
            answerBinding.btnSetAnswer.isEnabled = false

            answerBinding.btnEditAnswer.visibility = View.GONE

            ownAnswerView.visibility = if (viewModel.customAnswer != null) View.VISIBLE else View.GONE
            answerBinding.cbAnother.visibility =
                if (viewModel.customAnswer == null) View.GONE else View.VISIBLE
            ownAnswerView.isEnabled = false
            answerBinding.cbAnother.isEnabled = false
        }
        return answerBinding.root
    }

    /**
     * Passing true gives the nothing-picked state: the set button is shown and the label and edit
     * button are hidden. Passing false does the reverse. The label is refreshed each call and is
     * empty when answer is null.
     */
    private fun setButtonVisibility(binding: ViewSurveyReferenceBinding, isVisible: Boolean) {
        binding.btnSetAnswer.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvAnswer.visibility = if (!isVisible) View.VISIBLE else View.GONE
        binding.btnEditAnswer.visibility = if (isVisible) View.GONE else View.VISIBLE

        binding.tvAnswer.text = viewModel.answer?.second ?: ""
    }

    /**
     * Clears the answer locally, returns the view to the picking state, then tells the listener.
     */
    private fun removeAnswer(binding: ViewSurveyReferenceBinding) {
        viewModel.answer = null
        setButtonVisibility(binding, true)
        referenceItemListener.onReferenceItemRemoved(viewModel.localQuestionId)
    }

    private fun removeCustomAnswer(ownAnswerView: EditText) {
        ownAnswerView.setText(null)
    }

    /**
     * Calls handleError(false) only when an error is flagged, and resets the flag first.
     */
    private fun hideErrorIfNeeded() {
        if (viewModel.error) {
            viewModel.error = false
            handleError(false)
        }
    }

    class ViewModel(
        questionId: String,
        survey: SurveyQuestion.WithAnswers,
        private val isQuickSurvey: Boolean,
    ) : QuestionViewHolder.ViewModel(questionId) {

        /**
         * This numeric id, not the string questionId, is what the listener receives.
         */
        val localQuestionId: Long = survey.question.id
        val schemaId: Long? = survey.question.schemaId
        var answer: Pair<String, String>? = null

        /**
         * Only the first label seeds the answer as a key/value pair; with no labels, answer stays
         * null.
         */
        init {
            val label = survey.labels.firstOrNull()
            if (label != null) {
                answer = label.key to label.value
            }
        }

        /**
         * Quick surveys send only the display value. For example, ("42", "Oak") gives ["Oak"]
         * there and ["42", "Oak"] otherwise.
         */
        override fun getUserAnswers(): UserAnswer = UserAnswer(
            comment,
            answer?.let {
                if (isQuickSurvey) listOf(it.second) else listOf(it.first, it.second)
            } ?: emptyList(),
            customAnswer,
        )

        /**
         * A required question with no reference answer passes only if custom answers are enabled
         * and the custom text is non-empty, and the base checks still apply afterwards.
         */
        override fun validate(withAnswers: SurveyQuestion.WithAnswers): Boolean {
            if (withAnswers.question.required && answer == null) {
                if (!enableCustomAnswer) {
                    return false
                }
                if (customAnswer.isNullOrEmpty()) {
                    return false
                }
            }
            return super.validate(withAnswers)
        }
    }

    interface ReferenceItemListener {
        fun onReferenceItemSelected(questionId: Long, schemaId: Long, selectedId: Long?)
        /**
         * The empty default lets implementers ignore removals.
         */
        fun onReferenceItemRemoved(questionId: Long) = Unit
    }
}
