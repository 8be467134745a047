/*
 * Loads completed checklists from the REST API one page at a time for the paging library, turning
 * item positions into page numbers. loadInitial stores the page size, and loadRange later divides
 * by it, so loadInitial must run first. Both loads report progress through networkState, and the
 * initial load also reports through refreshState. All subscriptions go into one
 * CompositeDisposable, which invalidate clears.
 */
package com.lorrelix.checklist.repository.completedRepository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.request.ChecklistPaging
import com.lorrelix.checklist.core.repository.NetworkState

import io.reactivex.disposables.CompositeDisposable

class CompletedPositionalDataSource(
    private val restApi: IRestApi,
    private val db: WrsDB,
    private val checklistPaging: ChecklistPaging,
    private val sort: String? = null
    ) :

    PositionalDataSource<Checklist>() {

    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    val refreshState: MutableLiveData<NetworkState> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds -1 until loadInitial sets it from the paging params.
     */
    private var pageSize: Int = -1

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<Checklist>
    ) {
        pageSize = params.pageSize

        // Integer division snaps the start to a page boundary. For example, start 45 with page
        // size 20 gives page 2, which covers items 40 to 59.
        val page = params.requestedStartPosition / params.pageSize

        val subscribe = restApi.getCompletedChecklistsPagingSingle( page = page, size = params.pageSize, sort = sort, request = checklistPaging)
            .doOnSubscribe {
                networkState.postValue(NetworkState.LOADING)
                refreshState.postValue(NetworkState.LOADING)
            }
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        // Rows with status FIXED are deleted from the local checklists table on
                        // each successful initial load, before the page is handed on.
                        db.checklistsDao.deleteByStatusName(listOf("FIXED"))
                        val total = response.headers()["x-total-count"]?.toInt() ?: 0
                        val number = response.headers()["x-page-number"]?.toInt() ?: 0
                        val size = response.headers()["x-page-size"]?.toInt() ?: 0

                        // The position is the page number times the page size, both taken from
                        // headers. For example, page 2 of size 20 gives position 40. A missing
                        // header counts as 0, and a null body is delivered as an empty list.
                        callback.onResult(
                            response.body() ?: listOf(), number * size,
                            total
                        )
                        networkState.postValue(NetworkState.SUCCESS)
                        refreshState.postValue(NetworkState.SUCCESS)
                    } else {
                        // A non-success response never calls the callback. The HTTP code reaches
                        // observers only through the two state objects.
                        networkState.postValue(NetworkState.error("Error code: ${response.code()}"))
                        refreshState.postValue(NetworkState.error("Error code: ${response.code()}"))
                    }
                },
                { error ->
                    networkState.postValue(NetworkState.error(error.message ?: ""))
                    refreshState.postValue(NetworkState.error(error.message ?: ""))
                }
            )

        compositeDisposable.add(subscribe)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Checklist>) {

        // For example, start position 60 with page size 20 requests page 3.
        val page = params.startPosition / this.pageSize

        val subscribe = restApi.getCompletedChecklistsPagingSingle( page = page, size = this.pageSize, sort = sort, request = checklistPaging)
            .doOnSubscribe { networkState.postValue(NetworkState.LOADING) }
            .subscribe(
                { result ->
                    if (result.isSuccessful) {
                        // Unlike the initial load, this ignores the paging headers and delivers
                        // the body as it is.
                        callback.onResult(result.body() ?: listOf())
                        networkState.postValue(NetworkState.SUCCESS)
                    } else {
                        networkState.postValue(NetworkState.error("Error code: ${result.code()}"))
                    }
                },
                { error -> networkState.postValue(NetworkState.error(error.message ?: "")) }
            )

        compositeDisposable.add(subscribe)
    }

    /**
     * Clearing disposes any requests still running, so a discarded source posts no late results.
     * The paging library then marks the source invalid.
     */
    override fun invalidate() {
        compositeDisposable.clear()
        super.invalidate()
    }
}
