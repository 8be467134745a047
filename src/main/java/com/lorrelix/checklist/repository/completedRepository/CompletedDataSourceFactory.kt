/*
 * Creates paging data sources for completed checklists. Every source reuses the same API client,
 * database, filter request and sort.
 */
package com.lorrelix.checklist.repository.completedRepository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.request.ChecklistPaging

class CompletedDataSourceFactory(
    private val restApi: IRestApi,
    private val db: WrsDB,
    private val checklistPaging: ChecklistPaging,
    private val sort: String? = null
)
    : DataSource.Factory<Int, Checklist>(){

    /**
     * Each new source is posted here so observers can reach its network and refresh state.
     * postValue delivers later, so observers may see a source after create has already returned
     * it.
     */
    var sourceLiveData : MutableLiveData<CompletedPositionalDataSource> = MutableLiveData()

    override fun create(): CompletedPositionalDataSource {
        val source = CompletedPositionalDataSource(restApi, db, checklistPaging, sort)
        sourceLiveData.postValue(source)
        return source
    }
}
