/*
 * Adds condition-type rows one at a time and deletes every row that shares a questionId.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorrelix.checklist.core.model.QuestionConditionType

@Dao
interface QuestionConditionTypeDao {
    @Insert
    suspend fun insert(conditionType: QuestionConditionType)

    @Query("DELETE FROM questionConditionType WHERE questionId=:questionId")
    suspend fun deleteByQuestionId(questionId: Long)
}
