/*
 * Exposes the DAO's live count of manual tasks that are not closed, as a Flow.
 */
package com.lorrelix.checklist.ui.discipline.interactor

import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskDao
import kotlinx.coroutines.flow.Flow

class ObserveNotClosedTasksCountInteractor(private val manualTaskDao: ManualTaskDao) {

    operator fun invoke(): Flow<Int> = manualTaskDao.observeNotClosedTasksCount()
}
