/*
 * Backs a screen that searches and pages through catalog values for one survey question. Once
 * observed, it loads the question's name and schema. Each debounced search query then gets a new
 * paged listing from the repository, offline or online depending on the schema. Paging state,
 * retry and refresh all follow the latest listing. Choosing a value publishes a save event and a
 * go-back event, while clearing it resets the selection.
 */
package com.lorrelix.checklist.ui.survey.catalog

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.repository.RetryListing
import com.lorrelix.checklist.core.repository.catalog.ICatalogRepository
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.mappers.CatalogMapper

class CatalogViewModel(
    pageSize: Int,
    private val questionId: Long,
    isQuickSurvey: Boolean,
    private val catalogRepository: ICatalogRepository,
    private val tempQuickSurveyRepo : TempQuickSurveyRepo
) : ViewModel() {

    private data class CatalogData(
        val questionName: String,
        val schemaId: Long,
        val isCatalogOffline: Boolean
    )

    /**
     * The block runs only once observed, after construction, so the event fields declared below
     * already exist. A null lookup emits nothing, so every listing derived from this stays empty
     * while the screen is told to show a message and go back.
     */
    private val catalogData : LiveData<CatalogData> = liveData {
        val resultGetSurveyQuestionIdAndSurveySchemaId = catalogRepository.getSurveyQuestionNameAndSchemaIdByQuestionId(
            questionId,isQuickSurvey)
        if (resultGetSurveyQuestionIdAndSurveySchemaId == null) {
            showMessageEvent.value = Event(R.string.catalog_not_found)
            goBackEvent.value = Event(Unit)
        } else {
            val (questionName, schemaId) = resultGetSurveyQuestionIdAndSurveySchemaId
            val isCatalogOffline = catalogRepository.isCatalogOffline(schemaId)
            emit(CatalogData(questionName,schemaId,isCatalogOffline))
        }
    }

    val questionNameLiveData : LiveData<String> = catalogData.map { it.questionName }

    // Publishes the query only after it has stayed unchanged for the given delay
    private class SearchLiveData(initialQuery: String = "",
                         private val delay: Long = DEFAULT_DELAY) : LiveData<String>(initialQuery) {
        /**
         * Pending publish, or null when no query is waiting.
         */
        private var runnable: Runnable? = null

        private val handler = Handler(Looper.getMainLooper())

        /**
         * Cancels any pending publish first, so typing "ab" then "abc" within the delay publishes
         * only "abc". A query equal to the current value leaves nothing pending.
         */
        fun setQuery(query: String) {
            runnable?.let { handler.removeCallbacks(it) }
            runnable = null
            if (query != this.value) {
                runnable = Runnable {
                    this@SearchLiveData.value = query
                    runnable = null
                }.also {
                    handler.postDelayed(it, delay)
                }
            }
        }

        // Publishes a pending query immediately instead of waiting for the delay
        fun forceSearch(){
            // Runs the pending publish synchronously, which sets the value and clears the
            // runnable; with nothing pending this does nothing.
            runnable?.let { handler.removeCallbacks(it) }
            runnable?.let { it.run() }
        }

        companion object {
            private const val DEFAULT_DELAY = 1200L
        }
    }

    private val querySearchLiveData = SearchLiveData()

    /**
     * Each published query builds a fresh listing, offline or online according to the schema flag,
     * so the switchMaps below move to the new listing's state.
     */
    private val result : LiveData<RetryListing<CatalogValueUI>> = catalogData.switchMap { (_, schemaId, isCatalogOffline) ->
        querySearchLiveData.map { query ->
            if (isCatalogOffline) {
                catalogRepository.getCatalogValueListingOffline(schemaId,
                    query,pageSize,CatalogMapper::mapToUI)
            } else {
                catalogRepository.getCatalogValueListing(schemaId,
                    query,viewModelScope,pageSize,CatalogMapper::mapToUI)
            }
        }
    }

    /**
     * Acts on the latest listing only and does nothing before one exists.
     */
    fun retry() {
        val listing = result.value
        listing?.retry?.invoke()
    }

    fun refresh() {
        result.value?.refresh?.invoke()
    }

    fun setNameFilter(name: String) {
        querySearchLiveData.setQuery(name)
    }

    fun forceSearch(){
        querySearchLiveData.forceSearch()
    }

    /**
     * These three follow whichever listing is current and switch sources on every new query.
     */
    val initialStateLiveData : LiveData<NetworkState> = result.switchMap { it.initialLoad }

    val networkStateLiveData : LiveData<NetworkState> = result.switchMap { it.networkState }

    val pagedListLiveData : LiveData<PagedList<CatalogValueUI>> = result.switchMap { it.pagedList }

    private val selectedItem = MutableLiveData<CatalogValueUI?>(null)

    private val saveAnswerEvent = MutableLiveData<Event<CatalogValueUI>>()
    val saveAnswerEventLiveData : LiveData<Event<CatalogValueUI>> = saveAnswerEvent

    private val _deleteSelectValue = MutableLiveData<Event<CatalogValueUI>>()
    val deleteSelectValue: LiveData<Event<CatalogValueUI>> = _deleteSelectValue

    private val goBackEvent = MutableLiveData<Event<Unit>>()
    val goBackEventLiveData : LiveData<Event<Unit>>
        get() = goBackEvent

    private val showMessageEvent = MutableLiveData<Event<Int>>()
    val showMessageEventLiveData : LiveData<Event<Int>>
        get() = showMessageEvent

    val selectedItemLiveData : LiveData<CatalogValueUI?>
        get() = selectedItem

    /**
     * Clearing posts asynchronously and also resets the delete event to null. A chosen item is set
     * at once, followed by a save event and then a go-back event.
     */
    fun setSelectedItem(item: CatalogValueUI?) {
        if (item == null) {
            selectedItem.postValue(null)
            _deleteSelectValue.postValue(null)
        }else{
            selectedItem.value = item
            saveAnswerEvent.value = Event(item)
            goBackEvent.value = Event(Unit)
        }
    }

}
