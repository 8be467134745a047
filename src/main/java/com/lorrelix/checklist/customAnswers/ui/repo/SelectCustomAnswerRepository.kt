/*
 * Reads a question's possible custom answers, and the question itself, through two DAOs, and
 * writes the question's answer state. Choosing a custom answer and marking the answer non-actual
 * each make the same pair of writes: first the non-actual flag, then the custom answer id. This
 * way the flag and the id are always updated together.
 */
package com.lorrelix.checklist.customAnswers.ui.repo

import com.lorrelix.checklist.core.data.dao.ChecklistQuestionPossibleCustomAnswersDao
import com.lorrelix.checklist.core.data.dao.QuestionDao
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer

class SelectCustomAnswerRepository (
    private val questionDao: QuestionDao,
    private val checklistQuestionPossibleCustomAnswersDao: ChecklistQuestionPossibleCustomAnswersDao,
) {
    suspend fun getPossibleCustomAnswersById(
        questionId: Long,
        categoryId: Long,
        checklistId: Long
    ): List<QuestionPossibleCustomAnswer> = checklistQuestionPossibleCustomAnswersDao
        .getPossibleCustomAnswersById(questionId, categoryId, checklistId)

    suspend fun getPossibleCustomAnswer(
        id: Long,
    ): QuestionPossibleCustomAnswer = checklistQuestionPossibleCustomAnswersDao
        .getPossibleCustomAnswer(id)

    suspend fun getQuestion(checklistId: Long, questionId: Long): Question = questionDao
        .getQuestion(checklistId, questionId)!!

    suspend fun setCustomAnswer(
        checklistId: Long,
        questionId: Long,
        customAnswerId: Long?
    ) {
        // Clears the non-actual flag before storing the new id. Both answer setters pass the same
        // 100.0 argument.
        questionDao.setAnswerNonActual(checklistId, questionId, false, 100.0)
        questionDao.setCustomAnswer(checklistId, questionId, customAnswerId)
    }

    suspend fun setAnswerNonActual(
        checklistId: Long,
        questionId: Long
    ){
        questionDao.setAnswerNonActual(
            checklistId,
            questionId,
            true,
            100.0
        )
        // A non-actual answer carries no custom answer, so the stored id is set to null.
        questionDao.setCustomAnswer(
            checklistId,
            questionId,
            null
        )
    }

    suspend fun setAnswerRepairState(
        checklistId: Long,
        questionId: Long,
        needRepair: Boolean
    ) {
        // Only the repair flag changes here, and the answer fields are left as they are.
        questionDao.setQuestionRepairState(checklistId, questionId, needRepair)
    }
}
