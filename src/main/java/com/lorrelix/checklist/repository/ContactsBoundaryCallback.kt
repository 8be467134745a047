/*
 * Loads the whole contact list from the REST api into the local database when the paged list is
 * empty or reaches its front item, and reports progress through networkLoad. Both paging callbacks
 * lead into loadContacts, which starts a fetch only while isFirstLoad is false and no search
 * string is set. A failed fetch stores a lambda that re-runs the same callback, and retryFailed
 * launches it once. The request carries the stored last-modified value, and a not-modified reply
 * posts SUCCESS without writing anything.
 */
package com.lorrelix.checklist.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.ContactDao
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.mappers.ContactMapper
import com.lorrelix.checklist.util.getLastModified
import com.lorrelix.checklist.util.isNotModified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ContactsBoundaryCallback<T : Any>(
        private val api: IRestApi,
        private val contactDao: ContactDao,
        private val orgstructRepo: OrgstructRepo,
        private val viewModelScope: CoroutineScope,
        private val search: String? = null,
) : PagedList.BoundaryCallback<T>() {

    /**
     * Set to true when a fetch starts and set back to false only by failed, so after a success
     * later boundary callbacks start no new fetch.
     */
    private var isFirstLoad = false
    /**
     * Holds the callback from the last failed fetch; it is null when no retry is pending.
     */
    private var retry: (() -> Any)? = null

    /**
     * Posts LOADING, then SUCCESS or an error; postValue is used because results arrive on the IO
     * dispatcher.
     */
    val networkLoad = MutableLiveData<NetworkState>()

    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        // The lambda calls this same callback again, so a retry goes back through the guards in
        // loadContacts.
        loadContacts { onZeroItemsLoaded() }
    }

    override fun onItemAtFrontLoaded(itemAtFront: T) {
        super.onItemAtFrontLoaded(itemAtFront)
        loadContacts { onItemAtFrontLoaded(itemAtFront) }
    }

    fun retryFailed() {
        val prevRetry = retry
        // Cleared before the launch, so a second retryFailed call does nothing until another
        // failure stores a new lambda.
        retry = null
        prevRetry?.let {
            viewModelScope.launch {
                it.invoke()
            }
        }
    }

    private fun loadContacts(retry: () -> Any) {
        // When a search string is set, nothing is fetched and the list shows only what the
        // database already holds.
        if (!isFirstLoad && search == null) {
            isFirstLoad = true
            networkLoad.postValue(NetworkState.LOADING)

            viewModelScope.launch(Dispatchers.IO) {
                val resp = try {
                    api.getContacts(AppSettings.getInstance().getContactsLastModified())
                } catch (e: Throwable) {
                    // If the scope was cancelled, no error is posted and no retry is stored, so
                    // isFirstLoad stays true.
                    if (isActive) failed(e, retry)
                    return@launch
                }

                if (!resp.isSuccessful || resp.body() == null) {
                    if (resp.isNotModified()) {
                        networkLoad.postValue(NetworkState.SUCCESS)
                    } else if (isActive) failed(HttpException(resp), retry)
                    return@launch
                }

                val data = resp.body()!!
                // The new last-modified value is stored before the inserts run, and the next
                // request sends it.
                AppSettings.getInstance().setContactsLastModified(resp.getLastModified())
                // For each contact, its division, region and shop links are written first, with
                // null lists treated as empty, and then the contact is mapped to an entity.
                val entities = data.map {
                    val divisions = it.divisions ?: emptyList()
                    orgstructRepo.insertUserDivision(it.id, divisions)
                    val regions = it.regions ?: emptyList()
                    orgstructRepo.insertUserRegion(it.id, regions)
                    val shops = it.shops ?: emptyList()
                    orgstructRepo.insertUserShops(it.id, shops)
                    ContactMapper.mapToEntity(it)
                }
                contactDao.insertAll(entities)
                networkLoad.postValue(NetworkState.SUCCESS)
            }
        }
    }

    private fun failed(exception: Throwable, retry: () -> Any) {
        this.retry = retry
        // Allow the retry to start the load again
        isFirstLoad = false
        networkLoad.postValue(NetworkState.error(exception = exception))
    }
}
