/*
 * Lets the checklists list screen update a question and find a question's category, passing both
 * calls straight to QuestionRepo.
 */
package com.lorrelix.checklist.ui.main

import com.lorrelix.checklist.data.QuestionRepo
import com.lorrelix.checklist.presenters.BasePresenter
import com.lorrelix.checklist.ui.neti.NetiQuestionData

class ChecklistsListActivityPresenter : BasePresenter<ChecklistsListActivityView>() {

    fun updateQuestion(questionData: NetiQuestionData, actionAfterUpdate: () -> Unit) {
        QuestionRepo.updateQuestion(questionData, actionAfterUpdate)
    }

    fun getCategoryId(checklistId: Long, questionId: Long): Long {
        // Returns -1 when no question matches the pair.
        return QuestionRepo.getQuestionBy(checklistId, questionId)?.categoryId ?: -1L
    }
}
