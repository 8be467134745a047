/*
 * Shows a multi-select survey question as a vertical column of checkboxes, one per possible answer
 * plus a custom-answer box, and keeps the ticked options in a per-question ViewModel.
 * createViewModel fills the selection from saved answers. getAnswerView reads that selection to
 * set each box's starting state and, when answers may be filled, changes it on every toggle. Any
 * toggle first clears a shown error. ViewModel.validate checks how many options are picked against
 * the question's min and max, then hands over to the base check.
 */
package com.lorrelix.checklist.ui.survey.viewHolders

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.databinding.ItemSurveyQuestionBinding
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import com.lorrelix.checklist.ui.survey.UserAnswer
import com.lorrelix.checklist.util.dp

class MultiSelectViewHolder(
    binding: ItemSurveyQuestionBinding,
    allowFillAnswers: Boolean,
    glide: GlideRequests,
    dateTimeFormat: String,
    imageClickListener: (index: Int, attachments: List<QuestionAttachment>) -> Unit,
    videoClickListener: (attachment: QuestionAttachment) -> Unit,
    fileClickListener: (attachment: QuestionAttachment) -> Unit,
    audioClickListener: (attachment: QuestionAttachment) -> Unit,
    attachmentLongClickListener: (attachment: QuestionAttachment) -> Unit,
) : MultiAnswerViewHolder(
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
     * Narrows the base view model to this holder's type; the cast throws ClassCastException if the
     * base holds a view model of any other class.
     */
    override val viewModel: ViewModel get() = super.viewModel as ViewModel

    /**
     * Supplies the multi-select wording for min, max and range hints from the companion object.
     */
    override val restrictionResources: RestrictionResources = MultiSelectViewHolder.restrictionResources

    override fun createViewModel(
        questionId: String,
        survey: SurveyQuestion.WithAnswers,
    ): ViewModel = ViewModel(
        questionId = questionId,
        minCountAnswers = survey.question.minCountAnswer,
        maxCountAnswers = survey.question.maxCountAnswer,
    ).also {
        if (survey.answers.isNotEmpty()) {
            // Saved values with no matching possible answer are dropped, and repeats collapse in
            // the set: saved ["A","Z"] against possible ["A","B"] gives {A}.
            it.answers += survey.answers.mapNotNull { answer ->
                survey.possibleAnswers.find { possibleAnswer ->
                    possibleAnswer.value == answer.value
                }
            }
        }
    }

    /**
     * A custom getter, so each read builds a new empty vertical LinearLayout rather than reusing
     * one.
     */
    override val containerView: ViewGroup get() = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
    }

    override val containerButtonView: ViewGroup get() {
        TODO("Not yet implemented")
    }

    /**
     * Builds one checkbox for a possible answer, ticked if the current selection already holds an
     * answer with the same value.
     */
    override fun getAnswerView(
        index: Int,
        surveyPossibleAnswer: SurveyPossibleAnswer,
    ): View = CheckBox(context).apply {
        text = surveyPossibleAnswer.value
        buttonTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.color_checked)
        )
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).also {
            // Only boxes after the first get a 32 dp top margin, so the column starts flush.
            if (index != 0) {
                it.setMargins(0, 32.dp, 0, 0)
            }
        }
        isEnabled = allowFillAnswers
        isChecked = viewModel.answers.any { answer ->
            answer.value == surveyPossibleAnswer.value
        }

        // Read-only holders get no listener, so their boxes never change the selection.
        if (isEnabled) {
            setOnCheckedChangeListener { _, b ->
                if (viewModel.error) {
                    viewModel.error = false
                    handleError(false)
                }

                if (b) {
                    viewModel.maxCountAnswers?.let {
                        // With max 2 and two options already picked, a third tick is undone here;
                        // that undo fires this listener again with false, and removing an option
                        // that is not in the set changes nothing.
                        if (viewModel.answers.size < it) {
                            viewModel.answers.add(surveyPossibleAnswer)
                        } else {
                            this.isChecked = false
                        }
                    } ?: kotlin.run {
                        viewModel.answers.add(surveyPossibleAnswer)
                    }
                } else {
                    viewModel.answers.remove(surveyPossibleAnswer)
                }
            }
        }
    }

    override fun getAnswerView(
        index: Int,
        surveyPossibleAnswer: List<SurveyPossibleAnswer>,
    ): View {
        TODO("Not yet implemented")
    }

    /**
     * The extra checkbox for a free-text answer is ticked whenever the view model already holds a
     * custom answer, even an empty one.
     */
    override fun getCustomAnswerView(index: Int): View = CheckBox(context).apply {
        text = SurveyPossibleAnswer(
            customAnswerValue,
            customAnswerValue,
            -1,
        ).value
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).also {
            if (index != 0) {
                it.setMargins(0, 32.dp, 0, 0)
            }
        }
        isEnabled = allowFillAnswers
        isChecked = viewModel.customAnswer != null

        if (isEnabled) {
            setOnCheckedChangeListener { _, check ->
                if (viewModel.error) {
                    viewModel.error = false
                    handleError(false)
                }
                handleCustomAnswer(check)
            }
        }
    }

    class ViewModel(
        questionId: String,
        val minCountAnswers: Int?,
        val maxCountAnswers: Int?,
    ) : QuestionViewHolder.ViewModel(
        questionId = questionId,
    ) {
        /**
         * A set, so ticking the same option twice cannot count it twice toward the limits.
         */
        val answers: MutableSet<SurveyPossibleAnswer> = mutableSetOf()

        /**
         * Only the option values are reported, not the option objects.
         */
        override fun getUserAnswers(): UserAnswer = UserAnswer(
            comment = comment,
            answers = answers.map { it.value },
            customAnswer = customAnswer,
        )

        override fun validate(withAnswers: SurveyQuestion.WithAnswers): Boolean {
            val surveyQuestion = withAnswers.question
            // With nothing picked, a required question passes only if custom answers are enabled
            // and one has been typed.
            if (answers.isEmpty()) {
                if (surveyQuestion.required) {
                    if (enableCustomAnswer && !customAnswer.isNullOrEmpty()) {
                        // Pass.
                    } else {
                        return false
                    }
                }
            } else {
                // Min and max are checked only when something is picked: with min 2, a question
                // that is not required and has no picks passes.
                surveyQuestion.minCountAnswer?.let {
                    if (answers.count() < it) {
                        return false
                    }
                }
                surveyQuestion.maxCountAnswer?.let {
                    if (answers.count() > it) {
                        return false
                    }
                }
            }

            // Even when the count is in range, the base view model's own checks must also pass.
            return super.validate(withAnswers)
        }
    }

    companion object {
        private val restrictionResources = RestrictionResources(
            min = R.string.survey_format_restriction_multiple_min,
            max = R.string.survey_format_restriction_multiple_max,
            range = R.string.survey_format_restriction_multiple_range,
        )
    }
}
