/*
 * Loads the executor ids of one task response from the DAO once, then exposes the organisation
 * users whose contact id is in that list. The user list is queried again from the repository
 * whenever the search text changes.
 */
package com.lorrelix.checklist.ui.tasks.executors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.data.dao.tasks.ExecutorsTaskDao
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.model.UserHolder
import com.lorrelix.checklist.model.asUserHolder
import kotlinx.coroutines.launch

class ExecutorListViewModel(
    private val taskId: Long,
    private val responseId: Long,
    private val executorsTaskDao: ExecutorsTaskDao,
    private val orgstructRepo: OrgstructRepo
) : ViewModel() {
    /**
     * Stays null until search() is called, and that null is passed to getUsers as the query.
     */
    private val _search = MutableLiveData<String>(null)

    private val _idsData = MutableLiveData<List<Long>>()
    val idsData: LiveData<List<Long>> = _idsData

    // Users matching the search query, restricted to the task's executor ids
    val users: LiveData<List<UserHolder>> = _search.switchMap { searchQuery ->
        _idsData.switchMap { ids ->
            orgstructRepo.getUsers(searchQuery, null).map { list ->
                list.filter { it.contact.id in ids }.map { it.asUserHolder }
            }
        }
    }

    /**
     * The ids are read once for each ViewModel. Until they are posted, users emits nothing,
     * because the inner switchMap waits on _idsData.
     */
    init {
        viewModelScope.launch {
            val ids = executorsTaskDao.getIdsExecutorsTask(taskId, responseId)
            _idsData.postValue(ids)
        }
    }

    fun search(search: String) {
        this._search.value = search
    }
}
