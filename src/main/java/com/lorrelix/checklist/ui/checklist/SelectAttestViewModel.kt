/*
 * Loads one catalog's values for a checklist question, filters them as the user types, and saves
 * or deletes the chosen answer. Each call chooses between local storage and the remote repository
 * by checking isCatalogOffline. Work runs in coroutines launched from getViewModelScopeIO, and
 * results come back only through postValue on LiveData. The posted values are the full list,
 * search results, the stored selection, a loading flag, message events carrying string resource
 * ids, and a go-back event after any save or delete.
 */
package com.lorrelix.checklist.ui.checklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.getViewModelScopeIO
import com.lorrelix.checklist.core.model.catalog.CatalogValue
import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.CategoryRepo
import com.lorrelix.checklist.data.ChecklistRepo
import com.lorrelix.checklist.data.QuestionRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lorrelix.checklist.core.net.model.Catalog

class SelectAttestViewModel(
    private val checkListId: Long,
    private val schemaId: Long,
    private val order_num: Long,
    private val catalogRepository: CatalogRepository
) : ViewModel() {

    // Job для дебаунса поиска в каталоге — отменяем при новом вводе.
    private var searchJob: Job? = null

    /**
     * Carries string resource ids for the fragment to show as toasts.
     */
    private val showMessageEvent = MutableLiveData<Event<Int>>()
    val showMessageEventLiveData: LiveData<Event<Int>>
        get() = showMessageEvent

    private val _searchPerson = MutableLiveData<List<CatalogValue>>()
    val searchPerson: LiveData<List<CatalogValue>> = _searchPerson

    private val _dataCatalog = MutableLiveData<List<CatalogValue>>()
    val dataCatalog: LiveData<List<CatalogValue>> = _dataCatalog

    /**
     * Starts as null, so the label reads "no answer" until a match is posted. Only the remote
     * branch of setAdapter posts here.
     */
    private val selectedItem = MutableLiveData<CatalogValue?>(null)
    val selectedItemLiveData: LiveData<CatalogValue?>
        get() = selectedItem

    private val goBackEvent = MutableLiveData<Event<Unit>>()
    val goBackEventLiveData: LiveData<Event<Unit>>
        get() = goBackEvent

    /**
     * The answer already stored for this question, used to mark it in the list.
     */
    private val _dataCatalogIsSelect = MutableLiveData<CatalogValue?>()
    val dataCatalogIsSelect: LiveData<CatalogValue?> = _dataCatalogIsSelect

    private val _isDataLoading = MutableLiveData(false)
    val isDataLoading: LiveData<Boolean> = _isDataLoading

    companion object {
        // Количество значений удалённого каталога, запрашиваемых одним запросом.
        private const val PAGE_SIZE = 1000
    }

    /**
     * An empty offline catalog only shows a message, so dataCatalog is never posted. A failed
     * remote request is caught by runCatching and also shows a message. setAdapter only launches a
     * coroutine and returns, and that coroutine posts its own loading flags.
     */
    init {
        getViewModelScopeIO(this).launch {
            _isDataLoading.postValue(true)
            if (catalogRepository.isCatalogOffline(schemaId)) {
                val list = catalogRepository.getAllNameCatalogValues(schemaId)
                if (list.size == 0) {
                    showMessageEvent.postValue(Event(R.string.catalog_not_found))
                    _isDataLoading.postValue(false)
                } else {
                    setAdapter(list)
                    _isDataLoading.postValue(false)
                }
            } else {
                val result = runCatching { catalogRepository.getCatalogValues(schemaId, "", 0, PAGE_SIZE) }
                if (result.isSuccess) {
                    setAdapter(result.getOrThrow().map { it.toCatalogAttr() })
                } else {
                    showMessageEvent.postValue(Event(R.string.checklist_pdf_internet_error))
                }
                _isDataLoading.postValue(false)
            }
        }
    }

    /**
     * Reads the stored answer id, posts the matching value as the current selection, then posts
     * the list, or an empty list when data is null.
     */
    fun setAdapter(data: List<CatalogValue>?) {
        getViewModelScopeIO(this).launch {
            _isDataLoading.postValue(true)


            val selectedId = CategoryRepo.getIsSelectChecklistCatalogAttributes(
                checklistId = checkListId,
                orderNum = order_num,
                schemaId = schemaId
            )

            if (catalogRepository.isCatalogOffline(schemaId)) {
                // -1L is passed when no answer is stored.
                _dataCatalogIsSelect.postValue(QuestionRepo.getCatalogValues(selectedId ?: -1L))
            } else {
                val values = catalogRepository.getCatalogValues(schemaId, "",0, PAGE_SIZE)
                // Every id match posts; if several match, the last one posted wins.
                values.forEach { value ->
                    if (value.id == selectedId) {
                        selectedItem.postValue(value.toCatalogAttr())
                        _dataCatalogIsSelect.postValue(value.toCatalogAttr())
                    }
                }
            }

            if (data != null) {
                _dataCatalog.postValue(data!!)
            } else {
                _dataCatalog.postValue(emptyList())
            }

            _isDataLoading.postValue(false)
        }
    }

    /**
     * Debounces input: each call cancels the pending job, so typing "a" then "ab" within 300 ms
     * runs only the search for "ab".
     */
    fun searchAttrCatalog(name: String) {
        _isDataLoading.postValue(false)
        // Дебаунс — сбрасываем предыдущий таймер, старт нового после 300мс тишины.
        searchJob?.cancel()
        searchJob = getViewModelScopeIO(this).launch {
            delay(300)
            _isDataLoading.postValue(true)
            if (catalogRepository.isCatalogOffline(schemaId)) {
                // Offline search gets the text in the form %name%, e.g. "ab" becomes "%ab%".
                val s = "%$name%"
                val list = QuestionRepo.getCatalogValuesSearch(schemaId, s)
                _searchPerson.postValue(list)
                _isDataLoading.postValue(false)
            } else {
                // A failed remote search shows an empty list, with no message.
                val result = runCatching { catalogRepository.getCatalogValues(schemaId, name,0, PAGE_SIZE) }
                result.getOrNull()?.let { values ->
                    _searchPerson.postValue(values.map { it.toCatalogAttr() })
                } ?: _searchPerson.postValue(emptyList())
                _isDataLoading.postValue(false)
            }
        }
    }

    /**
     * The go-back event is posted only after the answer is saved and the checklist's modified date
     * is refreshed. A null item passes null id and name.
     */
    fun setSelectedItem(item: CatalogValue?) {
        getViewModelScopeIO(this).launch {
            CategoryRepo.setCatalogAttributeForChecklist(
                    selectValueId = item?.id,
                    selectValueName = item?.name,
                    checklistId = checkListId,
                    orderNum = order_num,
                    schemaId = schemaId
            )

            ChecklistRepo.refreshLastModifiedDateSync(checkListId)

            goBackEvent.postValue(Event(Unit))
        }
    }

    /**
     * Removes the stored answer for this checklist, order number and schema, then posts the
     * go-back event; no modified-date refresh happens here.
     */
    fun deleteSelectedItem() {
        getViewModelScopeIO(this).launch {
            CategoryRepo.deleteItemAttr(
                    checkListId,
                    order_num,
                    schemaId
            )

            goBackEvent.postValue(Event(Unit))
        }
    }
}

/**
 * updateId is always 0, and schemaId takes this value's schemaId.
 */
fun Catalog.Value.toCatalogAttr(): CatalogValue {
    // id, name and description are copied unchanged.
    return CatalogValue(
        id = id,
        schemaId = this.schemaId,
        name = name,
        description = description,
        updateId = 0
    )
}
