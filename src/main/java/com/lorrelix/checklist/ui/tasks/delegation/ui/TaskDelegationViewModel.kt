/*
 * Drives a task delegation screen: it loads contacts through the interactor, builds a level and
 * business-direction filter from them, and lets the user pick one or many delegates before sending
 * the delegation request. All screen data lives in one MutableStateFlow that every public method
 * rewrites by copying. Search text is kept in a separate flow and applied only to the observed
 * LiveData, so selection, filtering and delegation all work on the full list. One-off results such
 * as messages, navigation back and filter-screen requests go out through a channel.
 */
package com.lorrelix.checklist.ui.tasks.delegation.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.getViewModelScopeIO
import com.lorrelix.checklist.core.model.ContactWithOrgstruct
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.mappers.ContactMapper
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.FilterItem
import com.lorrelix.checklist.model.FilterScreen
import com.lorrelix.checklist.model.FilterType
import com.lorrelix.checklist.model.UserHolder
import com.lorrelix.checklist.model.asUserLevel
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.ui.tasks.delegation.contract.DelegationErrorType
import com.lorrelix.checklist.ui.tasks.delegation.contract.ResultDelegation
import com.lorrelix.checklist.ui.tasks.delegation.contract.ResultUsers
import com.lorrelix.checklist.ui.tasks.delegation.contract.TaskDelegationContract
import com.lorrelix.checklist.ui.tasks.delegation.contract.UsersRequestErrorType
import com.lorrelix.checklist.ui.tasks.delegation.ui.model.DelegationScreenEvent
import com.lorrelix.checklist.ui.tasks.delegation.ui.model.DelegationScreenState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The taskId and responseId are passed through unchanged to the delegation request;
 * withManyExecutors switches selection between single-choice and multi-choice.
 */
class TaskDelegationViewModel(
    private val taskId: Long,
    private val responseId: Long,
    private val withManyExecutors: Boolean,
    private val interactor: TaskDelegationContract,
    private val localizationManager: LocalizationManager
) : ViewModel() {

    /**
     * Unfiltered contacts from the last successful load; the filter setters rebuild the visible
     * user list from this, not from the current state.
     */
    private var allContacts = emptyList<ContactWithOrgstruct>()
    private val _searchQuery = MutableStateFlow("")
    /**
     * Each event sent here is received by one collector of notificationEvent, and send suspends
     * until an event is taken.
     */
    private val _notificationEvent = Channel<DelegationScreenEvent>()
    val notificationEvent = _notificationEvent.receiveAsFlow()

    /**
     * The starting state has no users and no filter. openFilterScreen, setLevels and
     * setBusinessDirections return early while the filter is null, which lasts until initFilters
     * has emitted one.
     */
    private val _screenState = MutableStateFlow(
        DelegationScreenState(emptyList(), false, null, true, false, false)
    )

    /**
     * Observers see the stored state with users narrowed by the search text. The stored list keeps
     * every user, so a user hidden by the search keeps its selection and is still delegated.
     */
    val screenState = _screenState.filterBySearchQuery().asLiveData()

    init {
        initUserList()
    }

    private fun initUserList() {
        getViewModelScopeIO().launch {
            val usersResult = interactor.getUsers()

            when (usersResult) {
                is ResultUsers.Success -> {
                    // Stored before the filters are built so that the filter setters can rebuild
                    // the user list later.
                    allContacts = usersResult.users

                    val businessDirectionIds = usersResult.users.map { it.contact.businessDirId }
                    // Runs before the users are emitted, so the filter is published first and the
                    // user list is added by a second emit built from the newer state value.
                    initFilters(businessDirectionIds)

                    _screenState.emit(_screenState.value.copy(users = usersResult.users.toUserHolders()))
                }

                is ResultUsers.Failure -> {
                    // Any other error type produces no message.
                    when (usersResult.e) {
                        UsersRequestErrorType.NO_INTERNET -> {
                            _notificationEvent.send(
                                DelegationScreenEvent.NotificationResource(R.string.no_internet_check_connection)
                            )
                        }

                        UsersRequestErrorType.UNEXPECTED -> {
                            _notificationEvent.send(
                                DelegationScreenEvent.NotificationResource(R.string.unknown_error)
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private suspend fun initFilters(availableBusinessDirectionIds: List<Long>) {
        // Every level is offered, while business directions are limited to those that the loaded
        // contacts use.
        val availableLevels = FilterType.getLevels()

        // The IDs are made unique here because many contacts share a direction.
        val businessDirections = interactor.getBusinessDirections(availableBusinessDirectionIds.distinct())

        _screenState.emit(
            _screenState.value.copy(
                isFilterReady = true,
                filter = Filter().apply {
                    // Both groups start fully selected, so every loaded contact passes the filter
                    // at first.
                    addLevels(availableLevels, isSelectAll = true)
                    addBusinessDirections(
                        businessDirections.map { FilterItem(id = it.id, name = it.name) },
                        isSelectAll = true
                    )
                }
            )
        )
    }

    /**
     * With withManyExecutors false the clicked user is toggled and every other user is cleared, so
     * at most one stays selected. With it true only the clicked user flips. For example, if A is
     * selected and B is clicked, single mode ends with only B, while multi mode ends with A and B.
     */
    fun selectUser(selectedUser: UserHolder) {
        _screenState.update { currentState ->
            val users = currentState.users.map {
                when {
                    !withManyExecutors -> {
                        if (it.info.id == selectedUser.info.id && !withManyExecutors) {
                            it.copy(isSelected = !selectedUser.isSelected)
                        } else {
                            it.copy(isSelected = false)
                        }
                    }
                    it.info.id == selectedUser.info.id && !it.isSelected -> it.copy(isSelected = !selectedUser.isSelected)
                    it.info.id == selectedUser.info.id && it.isSelected -> it.copy(isSelected = false)
                    else -> it.copy(isSelected = it.isSelected)
                }
            }
            // The delegate action is enabled when at least one user is selected, and select-all
            // shows as active only when all of them are. An empty list therefore reports
            // select-all as active.
            currentState.copy(
                users = users,
                isDelegationAvailable = users.any { it.isSelected },
                isSelectAllActive = users.all { it.isSelected }
            )
        }
    }

    /**
     * Does nothing in single-executor mode. Checking selects every stored user, including those
     * hidden by the search, and unchecking clears them all.
     */
    fun selectAllUsers(isChecked: Boolean) {
        if (withManyExecutors) {
            _screenState.update { currentState ->
                // Unchecking only clears the selection when every user is currently selected
                if (!isChecked && !currentState.users.all { it.isSelected }) return
                val users = currentState.users.map { user ->
                    if (isChecked) {
                        user.copy(isSelected = true)
                    } else {
                        user.copy(isSelected = false)
                    }
                }
                currentState.copy(
                    users = users,
                    isDelegationAvailable = users.any { it.isSelected },
                    isSelectAllActive = users.all { it.isSelected }
                )
            }
        }
    }

    fun searchUsers(query: String) {
        // Only the derived screenState changes; the stored users and their selections stay as they
        // were.
        _searchQuery.update { query }
    }

    fun delegateTask(context: Context) {
        // Read from the stored state, not the search-filtered view, so every selected user is
        // included.
        val selectedUsers = _screenState.value.users.filter { it.isSelected }
        val selectedUsersList = selectedUsers.map { it.info.id }
        val selectedUsersLevel = selectedUsers.map { it.info.level }
        val selectedUsersBusinessDirection = selectedUsers.map { it.info.businessDirection }
        var displayName = ""

        // Builds the name shown in the success message. With more than three users, only the first
        // three are joined and "..." ends the text, for example A, B, C, D gives "A, B, C...".
        // Otherwise all names are joined with ", ", such as "A, B", and with no selection the name
        // stays empty.
        if (selectedUsers.size > 3) {
            selectedUsers
                .take(3)
                .forEach {
                    when (it) {
                        // An element is treated as last by equality with the last of the three,
                        // not by its position.
                        selectedUsers.take(3).last() -> displayName += it.info.displayName + "..."
                        else -> displayName += it.info.displayName + ", "
                    }
                }
        } else {
            selectedUsers
                .forEach {
                    when (it) {
                        selectedUsers.last() -> displayName += it.info.displayName
                        else -> displayName += it.info.displayName + ", "
                    }
                }
        }

        // The selected IDs, the name and the observer flag are taken before the request, but the
        // flag is read again inside the coroutine when the call is made.
        getViewModelScopeIO().launch {
            val delegationResult = interactor.delegateTaskToUser(
                taskId = taskId,
                responseId = responseId,
                userId = selectedUsersList,
                becomeObserver = _screenState.value.isBecomeObserver
            )

            when (delegationResult) {
                is ResultDelegation.Success -> {
                    // A full task sync is queued so that task lists reflect the new delegation.
                    SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
                    _notificationEvent.send(
                        DelegationScreenEvent.NotificationText(
                            "${context.getString(R.string.task_delegated_to_user)} $displayName"
                        )
                    )

                    Analytics.log(
                        Analytics.Event.tasksScreen_delegate_success,
                        mapOf(
                            Analytics.Attribute.userId to selectedUsersList.toString(),
                            Analytics.Attribute.level to selectedUsersLevel.toString(),
                            Analytics.Attribute.businessDirection to selectedUsersBusinessDirection.toString()
                        )
                    )

                    // Sent after the message, so the screen closes only after the notification has
                    // been taken from the channel.
                    _notificationEvent.send(DelegationScreenEvent.Return)
                }

                is ResultDelegation.Failure -> {
                    when (delegationResult.e) {
                        DelegationErrorType.USER_DEACTIVATED -> {
                            _notificationEvent.send(
                                DelegationScreenEvent.NotificationResource(R.string.delegation_error_user_deactivated)
                            )
                        }

                        DelegationErrorType.RESPONSE_CLOSED -> {
                            // The response is already closed, so the tasks are synced and the
                            // screen closes the same way as on success.
                            SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
                            _notificationEvent.send(
                                DelegationScreenEvent.NotificationResource(R.string.delegation_error_task_closed)
                            )
                            _notificationEvent.send(DelegationScreenEvent.Return)
                        }

                        DelegationErrorType.DELEGATE_ID_EMPTY -> {
                            _notificationEvent.send(
                                DelegationScreenEvent.NotificationResource(R.string.delegation_error_no_user_id)
                            )
                        }

                        DelegationErrorType.TASK_CANT_BE_DELEGATED -> {
                            _notificationEvent.send(
                                DelegationScreenEvent.NotificationResource(R.string.delegation_error_task_non_delegateable)
                            )
                        }

                        DelegationErrorType.NO_INTERNET -> {
                            _notificationEvent.send(
                                DelegationScreenEvent.NotificationResource(R.string.no_internet_check_connection)
                            )
                        }

                        DelegationErrorType.UNEXPECTED -> {
                            _notificationEvent.send(
                                DelegationScreenEvent.NotificationResource(R.string.unknown_error)
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Does nothing until the filter exists. Business-direction IDs are gathered from every loaded
     * contact without removing duplicates, and they are passed only for that filter type; the
     * level screen receives null.
     */
    fun openFilterScreen(context: Context, type: FilterType) {
        val filter = _screenState.value.filter ?: return

        val availableBusinessDirections = if (type == FilterType.BUSINESS_DIRECTIONS) {
            allContacts.map { it.contact.businessDirId }
        } else {
            null
        }

        // Runs on the main-bound viewModelScope rather than the IO scope, because only an event is
        // sent.
        viewModelScope.launch {
            _notificationEvent.send(
                DelegationScreenEvent.OpenFilterScreen(
                    FilterScreen(
                        filter = filter,
                        type = type,
                        selectedItems = filter.getItemIdsByType(localizationManager, type),
                        availableIds = availableBusinessDirections
                    )
                )
            )
        }
    }

    /**
     * Changes the shared Filter object in place and then rebuilds the users from allContacts. A
     * contact is kept only when both its level and its business direction are in the filter.
     * Selections are reset, because the rebuilt holders all start unselected.
     */
    fun setLevels(levels: List<FilterItem>, isSelectAll: Boolean) {
        _screenState.update { currentState ->
            val filter = currentState.filter ?: return@update currentState
            filter.addLevels(levels.map { it.asUserLevel }, isSelectAll)

            val selectedUsers = allContacts.filter { contact ->
                filter.level.contains(contact.contact.level) &&
                    filter.businessDirections.map { it.id }.contains(contact.contact.businessDirId)
            }

            currentState.copy(
                users = selectedUsers.toUserHolders(),
                filter = filter,
                isDelegationAvailable = false,
                isSelectAllActive = false
            )
        }
    }

    /**
     * Mirrors setLevels, but updates the business directions instead; the matching rule and the
     * reset of selections are the same.
     */
    fun setBusinessDirections(businessDirections: List<FilterItem>, isSelectAll: Boolean) {
        _screenState.update { currentState ->
            val filter = currentState.filter ?: return@update currentState
            filter.addBusinessDirections(businessDirections, isSelectAll)

            val selectedUsers = allContacts.filter { contact ->
                filter.level.contains(contact.contact.level) &&
                    filter.businessDirections.map { it.id }.contains(contact.contact.businessDirId)
            }

            currentState.copy(
                users = selectedUsers.toUserHolders(),
                filter = filter,
                isDelegationAvailable = false,
                isSelectAllActive = false
            )
        }
    }

    /**
     * Every mapped holder starts unselected.
     */
    private fun List<ContactWithOrgstruct>.toUserHolders(): List<UserHolder> =
        map { UserHolder(ContactMapper.mapTo(it), false) }

    /**
     * Matches the query anywhere in the display name, ignoring case. An empty query keeps every
     * user, and a new emission follows any change to either the state or the query.
     */
    private fun MutableStateFlow<DelegationScreenState>.filterBySearchQuery() =
        combine(_searchQuery) { state, query ->
            state.copy(
                users = state.users.filter {
                    it.info.displayName.contains(query, ignoreCase = true)
                }
            )
        }

    /**
     * Stores only the observer flag, which delegateTask reads when it sends the request.
     */
    fun toggleObserver(isToggled: Boolean) {
        _screenState.update {
            it.copy(isBecomeObserver = isToggled)
        }
    }

}
