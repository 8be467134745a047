/*
 * Screen callback that opens one question by checklist and question ids.
 */
package com.lorrelix.checklist.ui.main

interface ChecklistsListActivityView {
    fun goToQuestionFromNeti(checklistId: Long, questionId: Long)
}
