/*
 * Applies one "Not actual" press to every question of a category through the view model's
 * interactor, checklist id and category id. The answer's isSelected flag picks one branch for the
 * whole list. When it is set, each question is made unanswered. Otherwise each question is logged
 * and then passed to setQuestionNotActual and notQuestionNeedFix.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions

import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionQuestionUI
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionAnswerUI

/**
 * Pressed "Not actual" for all questions of the category
 */
internal class AllNotActualPressedAction(
    private val allQuestions: List<InspectionQuestionUI>,
    private val answer: QuestionAnswerUI,
    private val viewModel: InspectionCategoryQuestionsViewModel,
) {

    /**
     * Updates the state of all questions in the category based on the value
     * of the toggle all button
     */
    suspend fun execute() {
        // Questions are handled one at a time in list order, and each interactor call suspends
        // before the next one starts; an empty list makes no calls.
        allQuestions.forEach { question ->
            if (answer.isSelected) {
                viewModel.interactor.setQuestionUnanswered(
                    viewModel.checklistId,
                    viewModel.categoryId,
                    question.id
                )

                // The need-fix toggle is called only for questions whose isFixNeeded is set, so
                // questions without it get no need-fix call.
                if (question.isFixNeeded) {
                    viewModel.interactor.toggleQuestionNeedFix(
                        viewModel.checklistId,
                        viewModel.categoryId,
                        question.id
                    )
                }
            } else {
                viewModel.saveToAmplitude(
                    question = question,
                    answer = answer,
                    isClickAnswer = false // the answer is saved, not clicked
                )

                viewModel.interactor.setQuestionNotActual(
                    viewModel.checklistId,
                    viewModel.categoryId,
                    question.id
                )

                // Called for every question whatever its isFixNeeded value, unlike the unanswer
                // branch above.
                viewModel.interactor.notQuestionNeedFix(
                    viewModel.checklistId,
                    viewModel.categoryId,
                    question.id
                )
            }
        }
    }
}
