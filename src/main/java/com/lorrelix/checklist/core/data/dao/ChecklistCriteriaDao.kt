/*
 * Returns a checklist's criteria and its category criteria together. Both queries run inside one
 * transaction, so the two lists come from the same database state.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.ChecklistAllCriteria
import com.lorrelix.checklist.core.model.ChecklistCategoryCriterion
import com.lorrelix.checklist.core.model.ChecklistCriterion

@Dao
interface ChecklistCriteriaDao {
    @Query("SELECT * FROM ChecklistCriteria WHERE checklistId =:checklistId")
    suspend fun _getChecklistCriteria(checklistId: Long): List<ChecklistCriterion>

    @Query("SELECT * FROM ChecklistCategoryCriteria WHERE checklistId =:checklistId")
    suspend fun _getChecklistCategoryCriteria(checklistId: Long): List<ChecklistCategoryCriterion>

    @Transaction
    suspend fun getChecklistAllCriteria(checklistId: Long): ChecklistAllCriteria {
        return ChecklistAllCriteria(
            _getChecklistCriteria(checklistId),
            _getChecklistCategoryCriteria(checklistId)
        )
    }
}
