/*
 * Shows a numeric survey question as one text field and keeps what is typed as a whole number in
 * its ViewModel. createViewModel parses the first saved answer. bindAnswers inflates the field,
 * shows the stored value and, when editing is allowed, parses the text again after every change.
 * Decimal input is cut toward zero, since the stored type is Long. ViewModel.validate compares the
 * number itself, not a count, against the question's minCountAnswer and maxCountAnswer.
 */
package com.lorrelix.checklist.ui.survey.viewHolders

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.databinding.ItemSurveyQuestionBinding
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import com.lorrelix.checklist.ui.survey.UserAnswer
import com.lorrelix.checklist.util.inputFilters.InputFilterMinMax

class NumberViewHolder(
    binding: ItemSurveyQuestionBinding,
    allowFillAnswers: Boolean,
    glide: GlideRequests,
    dateTimeFormat: String,
    imageClickListener: (index: Int, attachments: List<QuestionAttachment>) -> Unit,
    videoClickListener: (attachment: QuestionAttachment) -> Unit,
    fileClickListener: (attachment: QuestionAttachment) -> Unit,
    audioClickListener: (attachment: QuestionAttachment) -> Unit,
    attachmentLongClickListener: (attachment: QuestionAttachment) -> Unit,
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
    override val viewModel: ViewModel get() = super.viewModel as ViewModel

    override val restrictionResources: RestrictionResources = NumberViewHolder.restrictionResources

    override fun createViewModel(
        questionId: String,
        survey: SurveyQuestion.WithAnswers,
    ): ViewModel = ViewModel(
        questionId = questionId,
    ).also {
        if (survey.answers.isNotEmpty()) {
            // Only the first saved answer is read: "3.9" becomes 3, and text that is not a number
            // leaves the answer null.
            it.answer = try {
                survey.answers[0].value.toDouble().toLong()
            } catch (e: NumberFormatException) {
                null
            }
        }
    }

    override fun bindAnswers(
        type: SurveyQuestionType,
        possibleAnswer: List<SurveyPossibleAnswer>,
    ): View = View.inflate(
        context,
        R.layout.view_survey_input,
        null,
    ).also {
        // The layout's root view must be an EditText; after this cast the rest of the block uses
        // it as one.
        it as EditText
        it.onFocusChangeListener = focusListener
        it.isEnabled = allowFillAnswers
        // The filter's bounds cover the whole Long range.
        it.filters = arrayOf(
            InputFilterMinMax(
                Long.MIN_VALUE,
                Long.MAX_VALUE,
            )
        )
        it.imeOptions = EditorInfo.IME_ACTION_DONE
        // The keyboard accepts a sign and a decimal point, even though the stored value keeps only
        // the whole part.
        it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
            InputType.TYPE_NUMBER_FLAG_DECIMAL

        it.setText(viewModel.answer.toString().replace(".0", ""))

        // A watcher is added only to editable fields, so disabled fields never write to the view
        // model.
        if (it.isEnabled) {
            it.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (viewModel.error) {
                            viewModel.error = false
                            handleError(false)
                        }

                        var str: String? = s.toString()
                        if (str == "-") {
                            str = null
                        }

                        if (!str.isNullOrEmpty()) {
                            // A trailing point gets a zero appended: "12." parses as 12.0 and is
                            // stored as 12.
                            if (str.lastOrNull() == '.') {
                                viewModel.answer = (str + "0").toDouble().toLong()
                            } else {
                                // Fractions are cut toward zero: "-4.6" is stored as -4.
                                viewModel.answer = str.toDouble().toLong()
                            }
                        } else {
                            viewModel.answer = null
                        }
                    }
                }
            )
        }
    }

    class ViewModel(
        questionId: String,
    ) : QuestionViewHolder.ViewModel(
        questionId = questionId,
    ) {
        /**
         * Null means the field is empty.
         */
        var answer: Long? = null

        /**
         * An empty field is reported as an empty answer list.
         */
        override fun getUserAnswers(): UserAnswer = UserAnswer(
            comment = comment,
            answers = answer?.let {
                listOf(
                    (it % 1).equals(0.0).let { isTrueNumber ->
                        if (isTrueNumber) {
                            it.toDouble().toString()
                        } else {
                            it.toString()
                        }
                    }
                )
            } ?: listOf(),
            customAnswer = customAnswer,
        )

        override fun validate(withAnswers: SurveyQuestion.WithAnswers): Boolean {
            val surveyQuestion = withAnswers.question
            // An empty field fails only when the question is required.
            if (answer == null) {
                if (surveyQuestion.required) {
                    return false
                }
            } else {
                // The limits apply to the value: with min 10 and max 100, 5 and 150 fail, while 50
                // goes on to the base check.
                surveyQuestion.minCountAnswer?.let {
                    if (answer!! < it) {
                        return false
                    }
                }
                surveyQuestion.maxCountAnswer?.let {
                    if (answer!! > it) {
                        return false
                    }
                }
            }

            return super.validate(withAnswers)
        }
    }

    private companion object {
        private val restrictionResources = RestrictionResources(
            min = R.string.survey_format_restriction_number_min,
            max = R.string.survey_format_restriction_number_max,
            range = R.string.survey_format_restriction_number_range,
        )
    }
}
