/*
 * Keeps the survey condition rows and lets callers swap the conditions of a set of questions for a
 * new list in one transaction.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.SurveyCondition

@Dao
interface SurveyConditionDao {

    @Query("DELETE FROM SurveyCondition")
    fun deleteAll()

    @Transaction
    suspend fun deleteByQuestionIdAndInsert(questionId: List<Long>, conditions: List<SurveyCondition>) {
        // The delete runs first so that conditions missing from the new list disappear. An empty
        // questionId list deletes nothing.
        deleteByQuestionId(questionId)
        insertAll(conditions)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(conditions: List<SurveyCondition>): List<Long>

    @Query("DELETE FROM SurveyCondition WHERE questionId IN (:questionId)")
    fun deleteByQuestionId(questionId: List<Long>)
}
