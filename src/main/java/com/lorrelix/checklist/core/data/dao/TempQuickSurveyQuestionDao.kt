/*
 * Room data access for the tempQuickSurveyQuestion table, covering single and bulk inserts, edits
 * to a row's custom answer and comment, lookups by id and deletes. Bulk edits go through
 * updateQuestions, which runs one UPDATE per item inside a single transaction, so a list of edits
 * is stored together or not at all.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestion
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionForUpdate

@Dao
interface TempQuickSurveyQuestionDao {

    @Insert
    suspend fun insert(item: TempQuickSurveyQuestion): Long

    /**
     * Rows whose primary key already exists are replaced, so re-inserting a list overwrites
     * earlier copies instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<TempQuickSurveyQuestion>)

    /**
     * Only customAnswer, comment and updatedAt change; an id that matches no row updates nothing
     * and raises no error.
     */
    @Query("UPDATE tempQuickSurveyQuestion SET customAnswer = :customAnswer, comment = :comment, updatedAt = :updateAt WHERE tempQuickSurveyQuestionId = :id")
    suspend fun updateQuestion(id: Long, customAnswer: String?, comment: String?, updateAt: Long)

    @Transaction
    suspend fun updateQuestions(questions: List<TempQuickSurveyQuestionForUpdate>) {
        // An empty list runs no updates.
        questions.forEach {
            updateQuestion(
                it.id, it.customAnswer, it.comment, it.updateAt
            )
        }
    }

    @Query("DELETE FROM tempQuickSurveyQuestion WHERE tempQuickSurveyQuestionId = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM tempQuickSurveyQuestion")
    fun deleteAll()

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM tempQuickSurveyQuestion WHERE tempQuickSurveyQuestionId = :id")
    suspend fun getQuestionById(id: Long): TempQuickSurveyQuestion?

    @Query("UPDATE tempQuickSurveyQuestion SET customAnswer = '' WHERE tempQuickSurveyQuestionId = :id")
    suspend fun deleteCustomAnswerByQuestionId(id: Long)
}
