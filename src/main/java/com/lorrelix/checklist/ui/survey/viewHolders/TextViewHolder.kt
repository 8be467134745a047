/*
 * A survey question holder for free-text answers: the typed text lives in a per-question view
 * model, which is seeded from the first stored answer and updated on every edit. bindAnswers
 * inflates an EditText that shows viewModel.answer. When answers may be filled, it also attaches a
 * watcher that clears any shown error and stores the new text. The view model then gives the
 * answer back for submission and checks it against the question's required flag.
 */
package com.lorrelix.checklist.ui.survey.viewHolders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.databinding.ItemSurveyQuestionBinding
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import com.lorrelix.checklist.ui.survey.UserAnswer

class TextViewHolder(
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
     * Narrows the base view model to this class's ViewModel; the cast fails if the base holds any
     * other type.
     */
    override val viewModel: ViewModel
        get() = super.viewModel as ViewModel

    override fun createViewModel(
        questionId: String,
        survey: SurveyQuestion.WithAnswers
    ): ViewModel {
        return ViewModel(questionId).also { vm ->
            if (survey.answers.isEmpty().not()) {
                // Only the first stored answer is used; any further entries are ignored.
                vm.answer = survey.answers[0].value
            }
        }
    }

    override fun bindAnswers(type: SurveyQuestionType, possibleAnswer: List<SurveyPossibleAnswer>): View {
        return (View.inflate(context, R.layout.view_survey_input, null) as EditText).apply {
            onFocusChangeListener = focusListener
            isEnabled = allowFillAnswers
            // The saved text is set before the watcher is attached, so restoring it does not run
            // afterTextChanged.
            setText(viewModel.answer)
            val listener = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The first edit after a failed validation clears both the error flag and its
                    // display; later edits skip this.
                    if (viewModel.error) {
                        viewModel.error = false
                        handleError(false)
                    }
                    viewModel.answer = s.toString()
                }

            }
            // A disabled field gets no watcher, so the view model's answer stays at its seeded
            // value.
            if (isEnabled) addTextChangedListener(listener)
        }
    }



    class ViewModel(
        questionId: String
    ) : QuestionViewHolder.ViewModel(questionId) {

        var answer: String? = null

        /**
         * A null answer gives an empty list; any other value gives one entry, for example "abc"
         * gives listOf("abc"), and an empty string still counts as one entry.
         */
        override fun getUserAnswers(): UserAnswer = UserAnswer(comment, answer?.let { listOf(it) } ?: emptyList())

        override fun validate(withAnswers: SurveyQuestion.WithAnswers): Boolean {
            val question = withAnswers.question
            // This passes when the answer has non-whitespace text or the question is optional, and
            // the base checks also pass; for example, a required question answered "  " fails.
            return ((answer.isNullOrBlank().not() || question.required.not()) && super.validate(withAnswers))
        }
    }
}
