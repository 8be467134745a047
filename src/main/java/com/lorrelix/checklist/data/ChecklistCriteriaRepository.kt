/*
 * Fetches all the criteria for one checklist by passing the call to the injected
 * ChecklistCriteriaDao from a suspend function.
 */
package com.lorrelix.checklist.data

import com.lorrelix.checklist.core.data.dao.ChecklistCriteriaDao
import com.lorrelix.checklist.core.model.ChecklistAllCriteria

class ChecklistCriteriaRepository(private val checklistCriteriaDao: ChecklistCriteriaDao) {

    suspend fun getChecklistAllCriteria(checklistId: Long): ChecklistAllCriteria {
        return checklistCriteriaDao.getChecklistAllCriteria(checklistId)
    }
}
