/*
 * Stores and removes survey answer rows. Deletion works either on given entities, matched by
 * primary key, or on every answer of one question.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.SurveyAnswer

@Dao
interface SurveyAnswerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(answers: List<SurveyAnswer>): List<Long>

    @Delete
    suspend fun delete(list: List<SurveyAnswer>)

    @Query("DELETE FROM SurveyAnswer WHERE questionId = :questionId")
    suspend fun delete(questionId: Long)
}
