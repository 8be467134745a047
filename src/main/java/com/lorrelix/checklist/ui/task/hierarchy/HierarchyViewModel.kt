/*
 * Backs a task-executor picker that shows an org hierarchy and tracks which users are selected per
 * object, as a map from object id to user ids. Two LiveData hold that map: the tree copy feeds the
 * repository request that builds the hierarchy, and the other feeds the selection UI, so passing
 * recreateTree = false changes selection without reloading the tree. Business directions load once
 * in init; until that succeeds the filter stays unset. UI actions arrive as one-shot Event values.
 */
package com.lorrelix.checklist.ui.task.hierarchy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.model.FilterItem
import com.lorrelix.checklist.model.FilterScreen
import com.lorrelix.checklist.model.FilterType
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.ui.task.hierarchy.HierarchyFragment.NodeClickInfo
import com.lorrelix.checklist.util.call
import com.lorrelix.checklist.util.post
import com.lorrelix.checklist.util.zipLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HierarchyViewModel(
    private val orgstructRepo: OrgstructRepo,
    private val taskExecutors: TaskExecutors,
    private val userIds: List<Long>,
    private val businessDirectionIds: List<Long>
) : ViewModel() {

    companion object {
        private const val ID_SHOP_DIRECTORS = 1003L
    }

    /**
     * Seeded from the executors passed in; setting this LiveData's value re-requests the
     * hierarchy.
     */
    private val _selectedUsersForTree = MutableLiveData<MutableMap<Long, List<Long>>>().apply {
        value = taskExecutors.objectsToUsers.toMutableMap()
    }

    private val _selectedUsers = MutableLiveData<MutableMap<Long, List<Long>>>().apply {
        // Starts as the same map instance as the tree copy, so in-place edits to one show in the
        // other until either LiveData is given a new map.
        value = _selectedUsersForTree.value
    }
    val selectedUsers: LiveData<MutableMap<Long, List<Long>>> = _selectedUsers

    private val _filter = MutableLiveData<DataFilter>()
    val filter: LiveData<DataFilter> = _filter

    /**
     * Each pair from zipLiveData starts a new getHierarchy call, and switchMap delivers only the
     * LiveData of the latest pair.
     */
    val hierarchy = zipLiveData(_selectedUsersForTree, _filter).switchMap { (usersMap, dataFilter) ->
        liveData {
            emit(
                orgstructRepo.getHierarchy(
                    userLevel = taskExecutors.executorRole,
                    userIds = userIds,
                    businessDirectionIds = dataFilter.businessDirections.map { it.id },
                    selectedUsers = usersMap,
                    search = dataFilter.search
                )
            )
        }
    }

    /**
     * True when every object in the hierarchy's allSelectedUsers has all of its users selected,
     * and true for an empty hierarchy. Example: hierarchy {5:[1,2]} with selection {5:[1,2,3]}
     * gives true; selection {5:[1]} or a missing key 5 gives false.
     */
    val isAllUsersSelected = zipLiveData(_selectedUsers, hierarchy).map { (selectedUsers, hierarchy) ->
        for (hierarchyUsers in hierarchy.allSelectedUsers) {
            val selectedUsersInList = selectedUsers[hierarchyUsers.key] ?: return@map false
            if (!selectedUsersInList.containsAll(hierarchyUsers.value))
                return@map false
        }
        return@map true
    }

    private val _nodeClickEvent = MutableLiveData<Event<NodeClickInfo>>()
    val nodeClickEvent: LiveData<Event<NodeClickInfo>> = _nodeClickEvent

    private val _openFilterScreenEvent = MutableLiveData<Event<FilterScreen>>()
    val openFilterScreenEvent: LiveData<Event<FilterScreen>> = _openFilterScreenEvent

    private val _sendDataToCreateScreenEvent = MutableLiveData<Event<TaskExecutors>>()
    val sendDataToCreateScreenEvent: LiveData<Event<TaskExecutors>> = _sendDataToCreateScreenEvent

    private val _openSelectedUsersScreenEvent = MutableLiveData<Event<TaskExecutors>>()
    val openSelectedUsersScreenEvent: LiveData<Event<TaskExecutors>> = _openSelectedUsersScreenEvent

    private val _backPressedEvent = MutableLiveData<Event<Unit>>()
    val backPressedEvent: LiveData<Event<Unit>> = _backPressedEvent

    private val _showClearDataDialogEvent = MutableLiveData<Event<Unit>>()
    val showClearDataDialogEvent: LiveData<Event<Unit>> = _showClearDataDialogEvent

    private val _loadErrorEvent = MutableLiveData<Event<Throwable>>()
    val loadErrorEvent: LiveData<Event<Throwable>> = _loadErrorEvent

    init {
        // Runs on the IO dispatcher, so results are posted rather than set.
        viewModelScope.launch(Dispatchers.IO) {
            val directionsResult = kotlin.runCatching { orgstructRepo.getBusinessDirections(businessDirectionIds) }

            if (directionsResult.isSuccess) {
                // Shop-level executors only get the shop directors direction when it is available
                val directions = directionsResult.getOrThrow().let {
                    // Example: loaded ids [ID_SHOP_DIRECTORS, 7] become just [ID_SHOP_DIRECTORS]
                    // for a SHOP executor, while other roles keep both.
                    if (taskExecutors.executorRole == UserLevel.SHOP && it.any { it.id == ID_SHOP_DIRECTORS }) {
                        it.filter { it.id == ID_SHOP_DIRECTORS }
                    } else {
                        it
                    }
                }.map { FilterItem(id = it.id, name = it.name) }

                // The filter is only set if loading directions succeeds; on failure it stays
                // unset and the error is shown.
                _filter.postValue(
                    DataFilter(
                        isBDSelectAll = taskExecutors.executorRole != UserLevel.SHOP,
                        businessDirections = directions
                    )
                )
            } else {
                _loadErrorEvent.post(directionsResult.exceptionOrNull()!!)
            }
        }
    }

    fun nodeClick(
        userIds: List<Long>,
        selectedUsers: List<Long>,
        linkedObject: Any,
        name: String,
    ) {
        // The directions are copied into a new list, so later filter changes don't alter the info
        // already sent.
        val selectedBusinessDirections = _filter.value?.businessDirections ?: emptyList()
        val nodeClickInfo = NodeClickInfo(
            userIds,
            selectedUsers,
            linkedObject,
            selectedBusinessDirections.toMutableList(),
            _filter.value?.isBDSelectAll ?: true,
            name
        )
        // The event fires only when the info's type matches the executor role.
        if (nodeClickInfo.type == taskExecutors.executorRole) {
            _nodeClickEvent.call(
                nodeClickInfo
            )
        }
    }

    /**
     * Merges one object's selection. Example: existing {10:[1,2]} with selectedUsers [3] and
     * unSelectedUsers [1] becomes {10:[2,3]}. An object with no entry gets selectedUsers as is,
     * and unSelectedUsers is ignored.
     */
    fun setUsers(objectId: Long, selectedUsers: List<Long>, unSelectedUsers: List<Long>, recreateTree: Boolean = true) {
        val listForEdit = _selectedUsersForTree.value?.get(objectId)?.toMutableList()

        // With no entry and nothing to add there is nothing to change, and no empty entry is
        // created.
        if (listForEdit == null && selectedUsers.isEmpty()) {
            return
        }

        if (listForEdit == null) {
            _selectedUsersForTree.value?.put(objectId, selectedUsers)
        } else {
            listForEdit.removeAll(unSelectedUsers)
            listForEdit.addAll(selectedUsers.filter { !listForEdit.contains(it) })
            if (listForEdit.isNotEmpty()) {
                _selectedUsersForTree.value?.put(objectId, listForEdit)
            } else {
                // Emptied objects are dropped, so the map never holds empty lists from this path.
                _selectedUsersForTree.value?.remove(objectId)
            }
        }
        if (recreateTree) {
            // Reassigning the same map notifies observers and reloads the hierarchy. Without it,
            // the in-place edits above reach only the selection side.
            _selectedUsersForTree.value = _selectedUsersForTree.value
        }
        // Always assigned, so selectedUsers and isAllUsersSelected update even when the tree isn't
        // rebuilt.
        _selectedUsers.value = _selectedUsersForTree.value
    }

    fun openFilterScreen() {
        _openFilterScreenEvent.call(
            FilterScreen(
                type = FilterType.BUSINESS_DIRECTIONS,
                selectedItems = _filter.value?.businessDirections ?: emptyList(),
                availableIds = businessDirectionIds
            )
        )
    }

    fun setBusinessDirections(selectedItems: List<FilterItem>, isSelectAll: Boolean) {
        // Keeps the current search text and replaces only the directions and the select-all flag.
        _filter.value =
            DataFilter(search = _filter.value?.search, businessDirections =  selectedItems, isBDSelectAll =  isSelectAll)
    }

    /**
     * A passed value is sent unchanged; otherwise the original executors are sent with the current
     * selection.
     */
    fun sendDataToCreateScreen(taskExecutors: TaskExecutors? = null) {
        _sendDataToCreateScreenEvent.call(
            taskExecutors ?: this.taskExecutors.copy(objectsToUsers = _selectedUsers.value ?: mapOf())
        )
    }

    fun search(text: String?) {
        // Mutates the existing filter's search and reassigns the same instance to notify
        // observers. Does nothing before directions have loaded.
        _filter.value?.let {
            it.search = text
            _filter.value = it
        }
    }

    fun openSelectedUsersScreen() {
        _openSelectedUsersScreenEvent.call(
            taskExecutors.copy(objectsToUsers = _selectedUsers.value ?: mapOf())
        )
    }

    fun removeSelectUser(userId: Long, recreateTree: Boolean = true) {
        if (_selectedUsersForTree.value == null || _selectedUsers.value == null) {
            return
        }
        // removeUserInMap rewrites the lists inside the map it is given, which can be the tree map
        // as well.
        val selectedUsersWithoutUser = removeUserInMap(_selectedUsers.value!!, userId)
        _selectedUsers.value = selectedUsersWithoutUser

        if (recreateTree) {
            _selectedUsersForTree.value = selectedUsersWithoutUser
        } else {
            // Refills the existing tree map in place so the hierarchy isn't re-requested.
            _selectedUsersForTree.value?.clear()
            _selectedUsersForTree.value?.putAll(selectedUsersWithoutUser)
        }
    }

    /**
     * Removes employeeId from every object's list and returns a new map without objects left
     * empty. Example: {1:[4,5], 2:[4]} with 4 gives {1:[5]}.
     */
    private fun removeUserInMap(
        selectedUsersMap: MutableMap<Long, List<Long>>,
        employeeId: Long
    ): MutableMap<Long, List<Long>> {
        selectedUsersMap.forEach {
            selectedUsersMap[it.key] =
                it.value.toMutableList().apply { remove(employeeId) }
        }
        return selectedUsersMap.filter { it.value.isNotEmpty() }.toMutableMap()
    }

    fun backPressed(): Boolean {
        // Map equality compares contents. Back goes through only when the selection matches the
        // one passed in; otherwise the clear-data dialog is requested and false is returned.
        return if (taskExecutors.objectsToUsers == _selectedUsers.value) {
            _backPressedEvent.call()
            true
        } else {
            _showClearDataDialogEvent.call()
            false
        }
    }

    /**
     * Clears every object's selection, including objects outside the hierarchy currently loaded.
     */
    fun resetAllSelectionIgnoreFilters(recreateTree: Boolean = true) {
        _selectedUsers.value = mutableMapOf()

        if (recreateTree) {
            _selectedUsersForTree.value = mutableMapOf()
        } else {
            _selectedUsersForTree.value?.clear()
            _selectedUsersForTree.value?.putAll(mutableMapOf())
        }
    }

    /**
     * Touches only objects and users in the loaded hierarchy, and keeps selections outside it.
     * Example: selection {9:[1]} with hierarchy {5:[2,3]} and checked gives {9:[1], 5:[2,3]};
     * unchecked gives {9:[1]}.
     */
    fun selectAll(checked: Boolean, recreateTree: Boolean = true) {
        // Works on a copy, so the map held by _selectedUsers isn't changed until it is reassigned.
        val selectedUsers = mutableMapOf<Long, List<Long>>()
        selectedUsers.putAll(_selectedUsers.value ?: mapOf())

        for (hierarchyUsers in hierarchy.value?.allSelectedUsers ?: mapOf()) {
            val selectedNodeUsers = selectedUsers[hierarchyUsers.key]?.toMutableList()
            if (checked) {
                if (selectedNodeUsers == null)
                    selectedUsers.put(hierarchyUsers.key, hierarchyUsers.value)
                else {
                    selectedNodeUsers.addAll(hierarchyUsers.value.filter { !selectedNodeUsers.contains(it) })
                    selectedUsers.put(hierarchyUsers.key, selectedNodeUsers)
                }
            } else {
                if (selectedNodeUsers != null) {
                    selectedNodeUsers.removeAll(hierarchyUsers.value)
                    if (selectedNodeUsers.isEmpty()) {
                        selectedUsers.remove(hierarchyUsers.key)
                    } else {
                        selectedUsers.put(hierarchyUsers.key, selectedNodeUsers)
                    }
                }
            }
        }

        // Set before the tree so the selection UI updates even when the tree is only refilled in
        // place.
        _selectedUsers.value = selectedUsers

        if (recreateTree) {
            _selectedUsersForTree.value = selectedUsers
        } else {
            _selectedUsersForTree.value?.clear()
            _selectedUsersForTree.value?.putAll(selectedUsers)
        }
    }


    /**
     * search is a var so search() can change it in place; the other fields are replaced through a
     * new instance.
     */
    data class DataFilter(
        var search: String? = null,
        val businessDirections: List<FilterItem>,
        val isBDSelectAll: Boolean
    )
}
