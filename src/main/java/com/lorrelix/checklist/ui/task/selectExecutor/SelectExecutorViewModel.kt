/*
 * Backs the screen where the executors of a task are chosen. On first observation it loads the
 * users and business directions available for task creation, prunes the passed-in executors to
 * those ids and publishes them as the current selection. The user levels offered are derived from
 * that load. Each selection request checks the current selection against the chosen level: it
 * either opens a users or orgstruct screen through one-shot events, or asks the user to confirm
 * resetting a selection made for a different level. The final selection is handed back through
 * another event.
 */
package com.lorrelix.checklist.ui.task.selectExecutor

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.lorrelix.checklist.core.model.network.UsersAndBusinessDirections
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.repository.TaskRepository
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.call
import com.lorrelix.checklist.util.getAsSqlSearch
import kotlinx.coroutines.Dispatchers

class SelectExecutorViewModel(
    private val repo: TaskRepository,
    private val orgstructRepo: OrgstructRepo,
    executors: TaskExecutors?
) : ViewModel() {

    /**
     * Available to select users and directions
     */
    val usersAndBD =
        liveData<Result<UsersAndBusinessDirections>> {
            // Observers see Loading until the repository call finishes.
            emit(Result.Loading)

            // The block runs only once the LiveData is observed, after construction, so
            // _taskExecutors below is already initialised here.
            val result = try {
                val availabeUsersAndBD = repo.getUsersAndBDForCreate()

                // The current user counts as available alongside the listed users, so an incoming
                // selection may keep them.
                val availableIds = availabeUsersAndBD.users + availabeUsersAndBD.currentUserId
                executors?.removeNonMatching(availableIds)
                // postValue is used because this may run off the main thread, so the pruned
                // selection reaches observers asynchronously. A null executors argument publishes
                // null.
                _taskExecutors.postValue(executors)

                Result.Success(availabeUsersAndBD)
            } catch (t: Throwable) {
                // Any failure, including a repository exception, becomes Result.Error instead of
                // crashing the coroutine.
                Log.e("Error", t.toString())
                Result.Error(t)
            }

            emit(result)
        }

    /**
     * Selected executors of the task
     */
    private val _taskExecutors = MutableLiveData<TaskExecutors>()
    val taskExecutors: LiveData<TaskExecutors> = _taskExecutors

    val availableUserLevels: LiveData<List<UserLevel>> =
        usersAndBD.switchMap { result ->
            liveData(Dispatchers.IO) {
                // Loading emits nothing, so observers keep the previous list of levels until the
                // load settles.
                when (result) {
                    is Result.Success -> {
                        emit(
                            result.data.users.getAsSqlSearch()?.let {
                                orgstructRepo.getLevelsOfUsers(it)
                            } ?: listOf()
                        )
                    }
                    is Result.Error -> {
                        emit(listOf())
                    }
                    else -> {}
                }
            }
        }

    private val _openUsersScreenEvent = MutableLiveData<Event<OpenScreenEvent>>()
    val openUsersScreenEvent: LiveData<Event<OpenScreenEvent>> = _openUsersScreenEvent

    private val _openOrgstructScreenEvent = MutableLiveData<Event<OpenScreenEvent>>()
    val openOrgstructScreenEvent: LiveData<Event<OpenScreenEvent>> = _openOrgstructScreenEvent

    private val _sendDataToCreateScreenEvent = MutableLiveData<Event<TaskExecutors?>>()
    val sendDataToCreateScreenEvent: LiveData<Event<TaskExecutors?>> = _sendDataToCreateScreenEvent

    private val _showResetSelectionDialogEvent = MutableLiveData<Event<UserLevel>>()
    val showResetSelectionDialogEvent: LiveData<Event<UserLevel>> = _showResetSelectionDialogEvent

    fun openSelectScreen(type: UserLevel) {
        val result = usersAndBD.value
        if (result is Result.Success) {
            val current = taskExecutors.value
            // An absent or empty selection always starts a fresh TaskExecutors for the requested
            // level.
            if (current == null || !current.isNotEmpty()) {
                openSection(type, TaskExecutors(type), result.data)
            } else if (current.executorRole != type) {
                call(_showResetSelectionDialogEvent, type)
            } else {
                openSection(type, current, result.data)
            }
        }
    }

    /**
     * Sends whatever selection is current, which may be null.
     */
    fun sendDataToCreateScreen() {
        call(_sendDataToCreateScreenEvent, taskExecutors.value)
    }

    private fun openSection(
        type: UserLevel,
        executors: TaskExecutors,
        availableUsersAndBD: UsersAndBusinessDirections
    ) {
        // The selection screen shown depends on the level. Other levels open nothing.
        when (type) {
            UserLevel.USER_ON_YOURSELF -> {
                // Mean that employee will be a user on yourself, without select
            }
            UserLevel.USER, UserLevel.COMPANY -> {
                // The filter works on a copy of the available users, restricted to the requested
                // level.
                val filter = Filter(availableUsersAndBD.users.toMutableList()).apply {
                    addLevel(type)
                }
                call(
                    _openUsersScreenEvent,
                    OpenScreenEvent(
                        type,
                        availableUsersAndBD,
                        executors.userIds,
                        executors,
                        filter
                    )
                )
            }
            UserLevel.DIVISION, UserLevel.REGION, UserLevel.SHOP -> {
                call(
                    _openOrgstructScreenEvent,
                    OpenScreenEvent(
                        type,
                        availableUsersAndBD,
                        executors.userIds,
                        executors
                    )
                )
            }
            else -> Unit
        }
    }

    fun resetSelectionAndGoSection(type: UserLevel) {
        val result = usersAndBD.value
        if (result is Result.Success) {
            // The old selection is cleared before a fresh one for the new level is opened. This
            // only happens once data has loaded, otherwise the call does nothing.
            _taskExecutors.value = null
            openSection(type, TaskExecutors(type), result.data)
        }
    }

    fun switchTotYourselfAsTaskExecutor() {
        val current = taskExecutors.value
        if (current == null || !current.isNotEmpty()) {
            setYourselfAsTaskExecutor()
        } else {
            // A non-empty selection already for USER_ON_YOURSELF is left unchanged. Any other
            // level asks for a reset first.
            if (current.executorRole != UserLevel.USER_ON_YOURSELF) {
                call(_showResetSelectionDialogEvent, UserLevel.USER_ON_YOURSELF)
            }
        }
    }

    fun setYourselfAsTaskExecutor() {
        // Replaces the selection directly with what the repository returns, without any check.
        _taskExecutors.value = repo.getCurrentUserId()
    }

    /**
     * The filter is passed only when opening the users screen. The orgstruct screen gets null.
     */
    data class OpenScreenEvent(
        val level: UserLevel,
        val usersAndBD: UsersAndBusinessDirections,
        val selectedUserIds: List<Long>,
        val taskExecutors: TaskExecutors,
        val filter: Filter? = null,
    )
}
