/*
 * Contract for getting a paged listing of report items for given filters, and for retrying the
 * last failed page load.
 */
package com.lorrelix.checklist.repository.reportRepository

import com.lorrelix.checklist.core.net.model.report.ChecklistReportItem
import com.lorrelix.checklist.core.repository.Listing
import com.lorrelix.checklist.model.ReportResultParams
import kotlinx.coroutines.CoroutineScope

interface ReportRepository {
    fun get(reportResultParams: ReportResultParams, scope: CoroutineScope): Listing<ChecklistReportItem>
    fun retryFailed()
}
