/*
 * Backs a screen where users are picked from the org structure, keeping a search string and a
 * mutable Filter in LiveData and deriving the user list from both through orgstructRepo. Screen
 * actions come in as method calls and go back out as Event-wrapped LiveData emissions, such as
 * navigation, dialogs and data handed to another screen. The Filter object is changed in place and
 * then reassigned to _filter, and that reassignment is what makes users reload. At construction
 * the filter can be widened with every level and business direction, and changeDirectorOfExecutor
 * can replace its user list with director ids fetched from taskRepo.
 */
package com.lorrelix.checklist.ui.task.selectUsers

import android.app.Application
import android.os.Parcelable
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.FilterItem
import com.lorrelix.checklist.model.FilterScreen
import com.lorrelix.checklist.model.FilterType
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.model.UserHolder
import com.lorrelix.checklist.model.asUserHolder
import com.lorrelix.checklist.model.asUserLevel
import com.lorrelix.checklist.repository.TaskRepository
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.call

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

class SelectUsersViewModel(
    application: Application,
    private val orgstructRepo: OrgstructRepo,
    private val taskRepo: TaskRepository,
    private val level: UserLevel,
    private val firstFilter: Filter,
    private val businessDirectionIds: List<Long>?,
    private val config: SelectUsersFragment.Config,
    private val shopId: Long,
    private val localizationManager: LocalizationManager
) :
    AndroidViewModel(application) {

    /**
     * Starts as null, so the first users query runs with no search term as soon as users is
     * observed.
     */
    private val _search = MutableLiveData<String?>(null)

    private val _filter = MutableLiveData(firstFilter)
    val filter: LiveData<Filter> = _filter

    /**
     * Nested switchMap: a new search or a new filter value drops the previous repository LiveData
     * and subscribes to a fresh getUsers query. When shopId is not -1, only users whose shop list
     * contains shopId are kept; for example, with shopId 5 a user in shops 3 and 5 stays and a
     * user only in shop 3 is dropped.
     */
    val users: LiveData<List<UserHolder>> = _search.switchMap { search ->
        _filter.switchMap { filter ->
            orgstructRepo.getUsers(search, filter).map { contacts ->
                if (shopId != -1L) {
                    contacts.map {
                        it.asUserHolder
                    }.filter { userHolder ->
                        userHolder.info.shops.map { shop ->
                            shop.id
                        }.contains(shopId)
                    }
                } else {
                    contacts.map {
                        it.asUserHolder
                    }
                }
            }
        }
    }

    private val _selectAllEvent = MutableLiveData<Event<Boolean>>()
    val selectAllEvent: LiveData<Event<Boolean>>
        get() = _selectAllEvent

    private val _sendDataToCreateScreenEvent = MutableLiveData<Event<TaskExecutors>>()
    val sendDataToCreateScreenEvent: LiveData<Event<TaskExecutors>>
        get() = _sendDataToCreateScreenEvent

    private val _changeStateSelectAllEvent = MutableLiveData<Event<Boolean>>()
    val changeStateSelectAllEvent: LiveData<Event<Boolean>>
        get() = _changeStateSelectAllEvent

    private val _openFilterScreenEvent = MutableLiveData<Event<FilterScreen>>()
    val openFilterScreenEvent: LiveData<Event<FilterScreen>>
        get() = _openFilterScreenEvent

    private val _backPressedEvent = MutableLiveData<Event<Unit>>()
    val backPressedEvent: LiveData<Event<Unit>>
        get() = _backPressedEvent

    private val _showClearDataDialogEvent = MutableLiveData<Event<Unit>>()
    val showClearDataDialogEvent: LiveData<Event<Unit>>
        get() = _showClearDataDialogEvent

    private val _openSelectedUsersScreenEvent = MutableLiveData<Event<TaskExecutors>>()
    val openSelectedUsersScreenEvent: LiveData<Event<TaskExecutors>>
        get() = _openSelectedUsersScreenEvent

    private val _removeSelectUserEvent = MutableLiveData<Event<Long>>()
    val removeSelectUserEvent: LiveData<Event<Long>>
        get() = _removeSelectUserEvent

    private val _sendDataToTargetFragmentEvent = MutableLiveData<Event<DataTargetFragment>>()
    val sendDataToTargetFragmentEvent: LiveData<Event<DataTargetFragment>>
        get() = _sendDataToTargetFragmentEvent

    init {
        // Levels and business directions are fetched off the main thread; if either call throws,
        // runCatching swallows the error and the filter stays as firstFilter.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                FilterType.getLevels() to orgstructRepo.getBusinessDirections(businessDirectionIds)
            }.onSuccess { pair ->
                // The filter is changed on the main thread, where the screen reads the same object.
                withContext(Dispatchers.Main) {
                    // Falls back to a new Filter if none is set; the config flags decide whether
                    // every fetched level and business direction is added with select-all on.
                    val filter = filter.value ?: Filter()
                    if (config.isLevelSelectAll) filter.addLevels(pair.first, true)
                    if (config.isBDSelectAll) filter.addBusinessDirections(
                        pair.second.map {
                            FilterItem(it.id, it.name)
                        }.toMutableList(), true
                    )
                    // Assigning the widened filter makes users re-run the repository query.
                    _filter.value = filter
                }
            }
        }
    }

    fun sendDataToCreateScreen(userIds: List<Long>) {
        call(_sendDataToCreateScreenEvent, TaskExecutors(level, userIds))
    }

    fun search(search: String) {
        _search.value = search
    }

    /**
     * Emits the select-all event and then the matching select-all state, so both observers receive
     * the same value.
     */
    fun selectAll(isSelect: Boolean) {
        call(_selectAllEvent, isSelect)
        changeStateSelectAll(isSelect)
    }

    fun changeStateSelectAll(isSelectAll: Boolean) {
        call(_changeStateSelectAllEvent, isSelectAll)
    }

    fun setLevels(levels: List<FilterItem>, isSelectAll: Boolean) {
        // addLevels changes the current Filter in place, after each item is converted with
        // asUserLevel; assigning the same object back to _filter is what notifies the filter and
        // users observers.
        val filter = filter.value
        filter?.addLevels(
            levels.map { level ->
                level.asUserLevel
            }, isSelectAll
        )
        filter.let {
            _filter.value = it
        }
    }

    fun setBusinessDirections(businessDirections: List<FilterItem>, isSelectAll: Boolean) {
        val filter = filter.value
        filter?.addBusinessDirections(businessDirections, isSelectAll)
        filter.let {
            _filter.value = it
        }
    }

    fun openFilterScreen(type: FilterType) {
        val filter = filter.value ?: Filter()
        // Only the business-directions filter screen receives the constructor's
        // businessDirectionIds as availableIds; every other filter type gets null.
        val businessDirectionIds = if (type == FilterType.BUSINESS_DIRECTIONS) {
            businessDirectionIds
        } else null
        call(
            _openFilterScreenEvent, FilterScreen(
                filter, type,
                filter.getItemIdsByType(localizationManager, type),
                availableIds = businessDirectionIds
            )
        )
    }

    fun backPressed(
        openScreenSelectedUserIds: List<Long>,
        currentSelectedUserIds: List<Long>
    ): Boolean {
        // List equality compares elements in order, so the same ids in a different order count as
        // a change and open the clear-data dialog instead of going back. Returns true only when
        // the screen may close right away.
        return if (openScreenSelectedUserIds == currentSelectedUserIds) {
            call(_backPressedEvent)
            true
        } else {
            call(_showClearDataDialogEvent)
            false
        }
    }

    fun sendDataToTargetFragment(role: UserLevel, selectedUserIds: List<Long>) {
        // Unselected ids are the loaded users that are not in selectedUserIds; if users has no
        // value yet, no event is sent.
        val unselectedUserIds = users.value?.map {
            it.info.id
        }?.filter {
            !selectedUserIds.contains(it)
        }
        unselectedUserIds?.let {
            // The object id comes from firstFilter, not the current filter: first division, else
            // first region, else first shop, else -1. For example, with no divisions and regions
            // [7, 9] it is 7.
            val objectId = when {
                firstFilter.divisions.isNotEmpty() -> firstFilter.divisions[0].id
                firstFilter.regions.isNotEmpty() -> firstFilter.regions[0].id
                firstFilter.shops.isNotEmpty() -> firstFilter.shops[0].id
                else -> -1L
            }
            call(
                _sendDataToTargetFragmentEvent,
                DataTargetFragment(selectedUserIds, it, role, objectId)
            )
        }
    }

    fun openSelectedUsersScreen(userIds: List<Long>) {
        call(_openSelectedUsersScreenEvent, TaskExecutors(level, userIds))
    }

    fun removeSelectUser(userId: Long) {
        call(_removeSelectUserEvent, userId)
    }

    private val _directorsOfExecutors = MutableLiveData<Result<List<Long>>>()
    val directorsOfExecutors: LiveData<Result<List<Long>>> = _directorsOfExecutors

    fun changeDirectorOfExecutor(executors: TaskExecutors, isChecked: Boolean) {
        // postValue keeps only the latest pending value, so if a later post arrives before the
        // main thread runs, observers may never see Loading.
        _directorsOfExecutors.postValue(Result.Loading)
        if (isChecked) {
            viewModelScope.launch(Dispatchers.IO) {
                _directorsOfExecutors.postValue(
                    try {
                        // user id -> ids of the objects the user belongs to
                        val usersToObjects = mutableMapOf<Long, List<Long>>()
                        // For division, region and shop roles, objectsToUsers (object id to user
                        // ids) is inverted into user id to object ids, so {10: [1, 2], 20: [2]}
                        // becomes {1: [10], 2: [10, 20]}. Other roles send each userId with an
                        // empty object list.
                        when (executors.executorRole) {
                            UserLevel.DIVISION, UserLevel.REGION, UserLevel.SHOP -> {
                                executors.objectsToUsers
                                    .flatMap {
                                        it.value
                                    }
                                    .distinct()
                                    .forEach { id ->
                                        usersToObjects[id] = executors.objectsToUsers
                                            .filter { it.value.contains(id) }
                                            .keys.toList()
                                    }
                            }
                            else -> {
                                executors.userIds.forEach { userId ->
                                    usersToObjects[userId] = listOf()
                                }
                            }
                        }
                        taskRepo
                            .getDirectorOfExecutors(executors.executorRole, usersToObjects)
                            .also {
                                // The flag and the users are changed on the main thread because
                                // the screen reads the same Filter object; the flag is set before
                                // setUsers so the posted filter already carries it.
                                withContext(Dispatchers.Main) {
                                    filter.value?.isShowAllUsersIfEmptyUserIds = false
                                }
                            }
                            .also {
                                withContext(Dispatchers.Main) {
                                    setUsers(it)
                                }
                            }
                            .let {
                                Result.Success(it)
                            }
                    } catch (e: Throwable) {
                        // If getDirectorOfExecutors throws, neither the flag nor the filter's
                        // users are changed and observers receive Result.Error.
                        Log.e("Error", e.toString())
                        Result.Error(e)
                    }
                )
            }
        } else {
            // Unchecking empties the director list, turns showing all users back on for a filter
            // without user ids, and then clears the filter's users.
            _directorsOfExecutors.postValue(Result.Success(emptyList()))
            filter.value?.isShowAllUsersIfEmptyUserIds = true
            setUsers(listOf())
        }
    }

    /**
     * Uses postValue so the filter update is delivered after any value already posted.
     */
    private fun setUsers(userIds: List<Long>) {
        val filter = filter.value
        // addUsers applies userIds to the Filter in place before the same object is posted back to
        // _filter.
        filter?.addUsers(userIds)
        filter.let {
            _filter.postValue(it)
        }
    }

    /**
     * Parcelable so the result can be handed to another screen.
     */
    @Parcelize
    data class DataTargetFragment(
        val selectedUserIds: List<Long>,
        val unSelectedUserIds: List<Long>,
        val role: UserLevel,
        val objectId: Long
    ) : Parcelable {
        /**
         * Pairs the object id with the selected ids; for example, objectId 7 and [1, 2] give 7 to
         * [1, 2].
         */
        fun getPair(): Pair<Long, List<Long>> {
            return objectId to selectedUserIds
        }
    }
}
