/*
 * Inserts and deletes template grade conditions in batches; insertAll returns the new row ids in
 * input order, and delete matches rows by primary key.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import com.lorrelix.checklist.core.model.TemplateGradeConditionEntity

@Dao
interface TemplateGradeConditionDao {

    @Insert
    suspend fun insertAll(conditions: List<TemplateGradeConditionEntity>): List<Long>

    @Delete
    suspend fun delete(list: List<TemplateGradeConditionEntity>)

}
