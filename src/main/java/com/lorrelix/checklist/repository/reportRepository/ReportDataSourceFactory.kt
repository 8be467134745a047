/*
 * Supplies a paging DataSource factory for checklist report items. Each create() builds a new
 * ReportPositionalDataSource from the same api, scope and params. It then publishes that source
 * through sourceLiveData, so observers can reach the current source.
 */
package com.lorrelix.checklist.repository.reportRepository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.report.ChecklistReportItem
import com.lorrelix.checklist.model.ReportResultParams

import kotlinx.coroutines.CoroutineScope

class ReportDataSourceFactory(
    private val api: IRestApi,
    private val scope: CoroutineScope,
    private val reportResultParams: ReportResultParams
) : DataSource.Factory<Int, ChecklistReportItem>() {

    val sourceLiveData = MutableLiveData<ReportPositionalDataSource>()

    override fun create(): ReportPositionalDataSource {
        val source =
            ReportPositionalDataSource(api, scope, reportResultParams)
        // postValue delivers asynchronously, so observers may see the new source only after paging
        // already holds it.
        sourceLiveData.postValue(source)
        return source
    }

}
