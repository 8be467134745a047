/*
 * Applies a press on one answer variant of one question through the view model's interactor. A
 * press on an answer that is already selected makes the question unanswered. A press on an
 * unselected answer logs it and then stores it by type: as not actual, as an ordinary answer by
 * its variant value, or as a custom answer by its id. After an ordinary or custom answer is
 * stored, the fix-needed flag is toggled where needed so that it matches the answer's negativity.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions

import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionQuestionUI
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionAnswerUI

/**
 * An answer variant of a question has been pressed
 * (ordinary, custom or NotActual answer)
 */
internal class AnswerVariantPressedAction(
    private val answer: QuestionAnswerUI,
    private val viewModel: InspectionCategoryQuestionsViewModel,
    private val question: InspectionQuestionUI,
) {
    suspend fun execute() {
        // The branch depends only on the pressed answer's isSelected flag, not on its variant
        // type.
        when {
            // question was selected but now we want to unselect it:
            answer.isSelected -> {
                viewModel.interactor.setQuestionUnanswered(
                    viewModel.checklistId,
                    viewModel.categoryId,
                    question.id
                )

                // Toggled only when the question currently has isFixNeeded set, so a question
                // without it gets no need-fix call.
                if (question.isFixNeeded) {
                    viewModel.interactor.toggleQuestionNeedFix(
                        viewModel.checklistId,
                        viewModel.categoryId,
                        question.id
                    )
                }
            }

            // question was unselected but now we want to select it:
            else -> {
                // Logged as a saved answer (not a click), before the state below changes.
                viewModel.saveToAmplitude(
                    question = question,
                    answer = answer,
                    isClickAnswer = false
                )


                when (answer) {
                    // NotActual answer selected: mark the question as not actual, no fix is needed:
                    is QuestionAnswerUI.OrdinaryAnswer.NotActual,
                    is QuestionAnswerUI.CustomAnswer.NotActual -> {
                        viewModel.interactor.setQuestionNotActual(
                            viewModel.checklistId,
                            viewModel.categoryId,
                            question.id
                        )

                        // Not actual answers ignore isNegative; notQuestionNeedFix is called
                        // regardless of the question's current flag.
                        viewModel.interactor.notQuestionNeedFix(
                            viewModel.checklistId,
                            viewModel.categoryId,
                            question.id
                        )
                    }

                    is QuestionAnswerUI.OrdinaryAnswer.Answer -> {
                        viewModel.interactor.setQuestionOrdinaryAnswer(
                            checklistId = viewModel.checklistId,
                            categoryId = viewModel.categoryId,
                            questionId = question.id,
                            answer = answer.answerVariant.value
                        )

                        // True when the answer's negativity and the current flag differ. A
                        // negative answer on a question without the flag, or a positive answer on
                        // a flagged one, leads to a toggle. A negative answer on a flagged
                        // question, or a positive answer on one without the flag, leads to none.
                        val isUpdateFixNeededNow = (answer.isNegative && question.isFixNeeded.not()) ||
                                (answer.isNegative.not() && question.isFixNeeded)

                        if (isUpdateFixNeededNow) {
                            viewModel.interactor.toggleQuestionNeedFix(
                                viewModel.checklistId,
                                viewModel.categoryId,
                                question.id
                            )
                        }
                    }

                    is QuestionAnswerUI.CustomAnswer.Answer -> {
                        viewModel.interactor.setQuestionCustomAnswer(
                            checklistId = viewModel.checklistId,
                            categoryId = viewModel.categoryId,
                            questionId = question.id,
                            customAnswerId = answer.id
                        )

                        // Same rule as for ordinary answers; only the storing call above differs,
                        // using the custom answer's id instead of a variant value.
                        val isUpdateFixNeededNow = (answer.isNegative && question.isFixNeeded.not()) ||
                                (answer.isNegative.not() && question.isFixNeeded)

                        if (isUpdateFixNeededNow) {
                            viewModel.interactor.toggleQuestionNeedFix(
                                viewModel.checklistId,
                                viewModel.categoryId,
                                question.id
                            )
                        }
                    }

                    else -> {
                        // Any other answer subtype throws IllegalStateException here, after
                        // saveToAmplitude has already run for it.
                        error(message = "Unsupported answer type")
                    }
                }
            }
        }
    }
}
