/*
 * Builds a paged Listing of report items from a fresh data source factory on each get call, with
 * placeholders disabled and page size equal to initial load size. The listing's refresh, retry and
 * state streams all go through the factory's current data source.
 */
package com.lorrelix.checklist.repository.reportRepository

import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.report.ChecklistReportItem
import com.lorrelix.checklist.core.repository.Listing
import com.lorrelix.checklist.model.ReportResultParams
import kotlinx.coroutines.CoroutineScope

class ReportRepositoryImpl(
    private val api: IRestApi,
    private val pageSize: Int = DEFAULT_PAGE_SIZE
) : ReportRepository {

    /**
     * Set only by get, so calling retryFailed before any get throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sourceFactory: ReportDataSourceFactory


    override fun get(
        reportResultParams: ReportResultParams,
        scope: CoroutineScope
    ): Listing<ChecklistReportItem> {
        // Each call replaces the factory, so retryFailed and refresh act on the listing returned
        // last.
        sourceFactory = ReportDataSourceFactory(
            api,
            scope,
            reportResultParams
        )
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false)
            .build()
        val livePagedList = sourceFactory.toLiveData(config)
        return Listing(livePagedList,
            refresh = {
                sourceFactory.sourceLiveData.value?.invalidate()
            },
            initialLoad = sourceFactory.sourceLiveData.switchMap {
                it.initialLoad
            },
            networkState = sourceFactory.sourceLiveData.switchMap {
                it.networkState
            })
    }

    override fun retryFailed() {
        sourceFactory.sourceLiveData.value?.retryFailed()
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 20
    }
}
