/*
 * Stores and removes quick survey questions by a string id, and loads all questions of one
 * template as QuickSurveyQuestionFull.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import com.lorrelix.checklist.core.model.QuickSurveyQuestion
import com.lorrelix.checklist.core.model.QuickSurveyQuestionFull

@Dao
interface QuickSurveyQuestionDao {

    /**
     * REPLACE overwrites a question with the same key; returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: QuickSurveyQuestion) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<QuickSurveyQuestion>)

    @Query("DELETE FROM quick_survey_questions")
    fun deleteAll()

    @Query("DELETE FROM quick_survey_questions WHERE id = :id")
    suspend fun delete(id: String)

    /**
     * Room reads only the columns that QuickSurveyQuestionFull maps from the SELECT *.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM quick_survey_questions WHERE template_id = :templateId")
    suspend fun getQuestionsFull(templateId: String): List<QuickSurveyQuestionFull>

}
