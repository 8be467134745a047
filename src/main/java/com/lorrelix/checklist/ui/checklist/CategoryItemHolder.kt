/*
 * Renders one category row: its name, a required-questions notice, a progress bar, an answered
 * count, a grade and a "not actual" switch. bind first resets the card's alpha and background,
 * then may fade the card for a fully answered category. The switch reports its new state either
 * directly or after a confirmation dialog, depending on the category's answers.
 */
package com.lorrelix.checklist.ui.checklist

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemCategoryBinding
import com.lorrelix.checklist.ui.category.CategoriesScreenItemUI

class CategoryItemHolder(
    private val binding: ItemCategoryBinding,
    private val clickGoToCategory: (categoryId: Long) -> Unit,
    private val onNonActualClick: (categoryId: Long, isNonActualClickedOn: Boolean) -> Unit
) : BaseCategoryAdapterViewHolder(binding.root) {

    override fun bind(model: CategoriesScreenItemUI) {
        // Throws if a non-Category item is passed; CategoryAdapter sends only Category items to
        // this holder.
        val category = model as CategoriesScreenItemUI.Category

        // Resets the faded look that only one branch sets, so a recycled row does not stay faded
        // for another category.
        binding.cardCategory.alpha = 1f
        binding.cardCategory.setBackgroundColor(getColor(R.color.white))
        binding.categoryName.text = category.name

        // A nonzero requiredQuestionsCount always shows requiredInfo. The flag chooses
        // the red warning (true) or the plain one (false).
        if (category.isNecessaryQuestionsExists) {
            if (category.requiredQuestionsCount != 0) {
                isNecessaryRequriedQuestions(category.requiredQuestionsCount, true)
            } else {
                // With the flag set but no required questions, the notice is hidden.
                binding.requiredInfo.isVisible = false
            }
        } else {
            if (category.requiredQuestionsCount != 0) {
                isNecessaryRequriedQuestions(category.requiredQuestionsCount, false)
            } else {
                binding.requiredInfo.isVisible = false
                // Faded only here: for example, 5 of 5 answered with no flag and no required
                // questions. A category with 0 of 0 also matches.
                if (category.answeredQuestions == category.allQuestions) {
                    binding.cardCategory.alpha = 0.6f
                    binding.cardCategory.setBackgroundColor(getColor(R.color.colorCardBackground))
                }
            }
        }

        // For example, 3 positive, 1 to fix and 1 non-actual give progressBarBackground 5, with
        // progressBarForeground 1.
        val customProgressBarData = CustomProgressBarData(
            progressBarBackground = category.positiveAnsweredQuestions + category.questionsToFix +
                    category.nonActualAnsweredQuestions,
            progressBarForeground = category.questionsToFix,
            maxProgress = category.allQuestions
        )
        binding.progressBar.setAttrsUI(customProgressBarData)

        // Shows, for example, 3 answered of 5 as "3/5".
        binding.categoryAllQuestion.text = "${category.answeredQuestions}/${category.allQuestions}"
        binding.assessmentQuestion.text = category.questionsToFix.toString()
        binding.categoryGrade.text = category.categoryGrade
        // colorGrade is a color resource id and is resolved through the row's context.
        binding.categoryGrade.setTextColor(getColor(category.colorGrade))

        binding.cardCategory.setOnClickListener {
            clickGoToCategory(category.id)
        }
        // The switch is visible only when both flags are true, but its checked state is still set
        // below when it is hidden.
        binding.switchNotActual.isVisible = category.notActualEnabled && category.isNaAllowed
        // Checked only when every question is not actual; an empty question list also yields
        // checked, because all() is true on empty.
        binding.switchNotActual.isChecked = category.notActualToggleChecked()

        // A click listener runs after the switch has toggled, so isChecked here is already the new
        // state.
        binding.switchNotActual.setOnClickListener {
            // Asks only when some question has an answer other than the default checked by
            // isAnyAnswerGivenExceptNonActual.
            if (category.isAnyAnswerGivenExceptNonActual()) {
                // If a question is already marked not actual, the change is reported without a
                // dialog.
                if (category.questions.any { it.question.isNotActual }) {
                    onNonActualClick(category.id, binding.switchNotActual.isChecked)
                } else {
                    // show dialog
                    AlertDialog.Builder(binding.root.context)
                        .setMessage(R.string.na_description_text)
                        .setPositiveButton(
                            R.string.action_approve
                        ) { dialog, which ->
                            onNonActualClick(category.id, binding.switchNotActual.isChecked)
                            // Reports the state the switch holds after the user's tap.
                            dialog.dismiss()
                        }
                        .setNegativeButton(
                            R.string.cancel_button_label
                        ) { d, _ ->
                            binding.switchNotActual.isChecked = false
                            // Declining forces the switch off, undoing the tap that turned it on.
                            d.dismiss()
                        }
                        .setOnCancelListener {
                            // Back press or an outside tap does not trigger the negative button,
                            // so this also unchecks the switch.
                            binding.switchNotActual.isChecked = false
                        }
                        .show()
                }
            } else {
                // With no answer given beyond the default, the change is reported without asking.
                onNonActualClick(category.id, binding.switchNotActual.isChecked)
            }
        }
    }

    /**
     * With isStartedCategory true, shows red text with a red icon and a message formatted with the
     * count; with false, shows the plain colour, icon and a message that takes no count.
     */
    private fun isNecessaryRequriedQuestions(
        countNecessaryRequriedQuestions: Int,
        isStartedCategory: Boolean
    ) {
        if (isStartedCategory) {
            binding.requiredInfo.isVisible = true
            binding.requiredInfo.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.photo_report_returned_text_color
                )
            )
            binding.requiredInfo.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_warning_red, 0, 0, 0
            )
            binding.requiredInfo.text =
                binding.root.context.getString(
                    R.string.not_filled_requried_questions, countNecessaryRequriedQuestions
                )
        } else {
            binding.requiredInfo.isVisible = true
            binding.requiredInfo.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.photo_report_status_closed
                )
            )
            binding.requiredInfo.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_warning, 0, 0, 0
            )
            binding.requiredInfo.text =
                binding.root.context.getString(R.string.required_questions)
        }
    }

    /**
     * Resolves a color resource through the row's context.
     */
    private fun getColor(resourceId: Int) =
        ContextCompat.getColor(binding.root.context, resourceId)

    companion object {
        // Inflates without attaching to the parent and passes both callbacks to the holder.
        fun create(
            parent: ViewGroup,
            clickGoToCategory: (categoryId: Long) -> Unit,
            onNonActualClick: (categoryId: Long, isNonActualClickedOn: Boolean) -> Unit
        ): CategoryItemHolder {

            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemCategoryBinding.inflate(layoutInflater, parent, false)
            return CategoryItemHolder(binding, clickGoToCategory, onNonActualClick)
        }
    }

    /**
     * Drives the switch's checked state when the row is bound.
     */
    private fun CategoriesScreenItemUI.Category.notActualToggleChecked(): Boolean =
        questions.all { it.question.isNotActual }

    /**
     * A question counts as answered unless its answer is 100.0 and possibleAnswerId is null. For
     * example, 100.0 with an id set counts. An empty list gives false.
     */
    private fun CategoriesScreenItemUI.Category.isAnyAnswerGivenExceptNonActual(): Boolean =
        questions.any {
            !(
                    it.question.answer == 100.0 && it.question.possibleAnswerId == null)
        }
}
