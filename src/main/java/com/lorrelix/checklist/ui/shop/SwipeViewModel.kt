/*
 * Exposes the DAO's list of analytics segments and their count as two flows, created once when the
 * view model is built and returned to every collector.
 */
package com.lorrelix.checklist.ui.shop

import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.core.data.dao.AnalyticsSegmentsDao
import com.lorrelix.checklist.core.model.AnalyticsSegments
import kotlinx.coroutines.flow.Flow

class SwipeViewModel(
    analyticsSegmentsDao: AnalyticsSegmentsDao
): ViewModel() {

    val analytics: Flow<List<AnalyticsSegments>> = analyticsSegmentsDao.getAnalyticsSegments()
    val countAnalyticsSegments: Flow<Int> = analyticsSegmentsDao.getCountAnalyticsSegments()
}
