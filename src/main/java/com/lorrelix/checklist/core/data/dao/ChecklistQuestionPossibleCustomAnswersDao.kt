/*
 * Looks up possible custom answers for a question. A single answer is found by its number column,
 * or all answers by the question, category and checklist ids.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer

@Dao
interface ChecklistQuestionPossibleCustomAnswersDao {
    /**
     * Blocking lookup, so callers must not run it on the main thread. LIMIT 1 returns the first
     * row that matches.
     */
    @Query("SELECT * FROM ChecklistQuestionPossibleCustomAnswers WHERE number = :id LIMIT 1")
    fun getPossibleCustomAnswers(id: Long): QuestionPossibleCustomAnswer

    @Query("SELECT * FROM ChecklistQuestionPossibleCustomAnswers" +
            " WHERE question_id = :questionId AND category_id = :categoryId AND checklistId = :checklistId")
    suspend fun getPossibleCustomAnswersById(questionId: Long, categoryId: Long, checklistId: Long)
            : List<QuestionPossibleCustomAnswer>

    /**
     * Suspend form of getPossibleCustomAnswers, with the same lookup by number.
     */
    @Query("SELECT * FROM ChecklistQuestionPossibleCustomAnswers WHERE number = :id LIMIT 1")
    suspend fun getPossibleCustomAnswer(id: Long): QuestionPossibleCustomAnswer
}
