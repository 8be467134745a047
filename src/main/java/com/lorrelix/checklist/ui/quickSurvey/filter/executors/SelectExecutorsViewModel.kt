/*
 * Backs a screen for picking executors from a given set of user ids. The user ids, search query
 * and checked-id set feed a chained switchMap that reloads contacts from the repository and marks
 * which ones are checked. Toggling, select-all and search only replace LiveData values, which
 * rebuilds the list. Confirmation writes the checked ids to the filter interactor and then signals
 * success.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter.executors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilterInteractor
import com.lorrelix.checklist.util.Result

class SelectExecutorsViewModel(
    userIds: HashSet<Long>,
    private val orgstructRepo: OrgstructRepo,
    private val filterInteractor: QuickSurveyFilterInteractor
) : ViewModel() {
    private val _subordinatesIds = MutableLiveData(userIds)
    /**
     * Starts from the interactor's temporary filter, so earlier choices stay checked, or from an
     * empty set when there is none.
     */
    private val _checkedExecutorsIds = MutableLiveData(filterInteractor.tempFilter.value?.executorIds?.toHashSet() ?: hashSetOf())
    private val _searchQuery = MutableLiveData("")
    /**
     * Each switchMap level recreates its inner source, so any change to the ids, query or checked
     * set runs a fresh repository query.
     */
    val executors: LiveData<List<ExecutorDto>> =
        _subordinatesIds.switchMap { subordinatesIds ->
            _searchQuery.switchMap { searchQuery ->
                _checkedExecutorsIds.switchMap { checkedIds ->
                    orgstructRepo.getFullContacts(searchQuery, subordinatesIds)
                        .map { contacts -> ExecutorDto.Mapper.listFrom(contacts, checkedIds) }
                }
            }
        }
    val checkedExecutors = executors.map { executors ->
        executors.filter { it.isChecked }
    }
    /**
     * Pair is (checked count, all checked). For example, 3 checked of 3 executors gives (3, true),
     * while an empty list gives false.
     */
    val checkedExecutorsCount: LiveData<Pair<Int, Boolean>> =
        executors.switchMap { executors ->
            _checkedExecutorsIds.switchMap { checkedIds ->
                MutableLiveData(checkedIds.size to (checkedIds.size == executors.size && executors.isNotEmpty()))
            }
        }

    private val _selectedExecutorsConfirmed = MutableLiveData<Result<Unit>>()
    val selectedExecutorsConfirmed: LiveData<Result<Unit>>
        get() = _selectedExecutorsConfirmed

    fun selectExecutor(executor: ExecutorDto) {
        // Changes the set in place. Reassigning the value is what notifies observers.
        _checkedExecutorsIds.value?.let {
            if (it.contains(executor.id))
                it.remove(executor.id)
            else
                it.add(executor.id)
            _checkedExecutorsIds.value = it
        }
    }

    fun selectAll() {
        val checked = _checkedExecutorsIds.value
        val executors = executors.value
        if (checked != null && executors != null) {
            // Equal sizes are treated as all selected, so this clears the set. Otherwise every
            // listed executor is checked.
            if (checked.size == executors.size) {
                _checkedExecutorsIds.value = hashSetOf()
            } else {
                _checkedExecutorsIds.value = executors.map { it.id }.toHashSet()
            }
        }
    }

    fun search(query: String) {
        _searchQuery.value = query
    }
    fun confirmSelected() {
        filterInteractor.setExecutors(_checkedExecutorsIds.value)
        _selectedExecutorsConfirmed.postValue(Result.Success(Unit))
    }
}
