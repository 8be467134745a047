/*
 * Builds the selected-users screen state from an optional TaskExecutors. The users LiveData runs
 * its load once, when it is first observed: it emits Loading, then Success or Error. User actions
 * go out as one-shot Event values. removeUser edits taskExecutors and the loaded list, then
 * signals the removed id; resetSelectedUsers signals clearing; sendDataToCreateScreen forwards the
 * executors. Before users has delivered Success, removeUser changes only taskExecutors.
 */
package com.lorrelix.checklist.ui.task.selectedUsers

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.model.FilterItem
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.model.UserHolder
import com.lorrelix.checklist.model.asUserHolder
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.call

class SelectedUsersViewModel(private val repo: OrgstructRepo, private val taskExecutors: TaskExecutors?): ViewModel() {

    private val _removeUserEvent = MutableLiveData<Event<Long>>()
    val removeUserEvent: LiveData<Event<Long>> = _removeUserEvent

    private val _removeAllEvent = MutableLiveData<Event<Unit>>()
    val removeAllEvent: LiveData<Event<Unit>> = _removeAllEvent

    private val _sendDataToCreateScreenEvent = MutableLiveData<Event<TaskExecutors>>()
    val sendDataToCreateScreenEvent: LiveData<Event<TaskExecutors>> = _sendDataToCreateScreenEvent

    val users: LiveData<Result<LoadData>> = liveData {
        emit(Result.Loading)
        val result = try {
            // With null taskExecutors an empty id list is requested, and orEmpty turns a null
            // reply into an empty list. The list is mutable so removeUser can edit it in place.
            val users = repo.getUsers(taskExecutors?.userIds ?: listOf()).orEmpty().map { it.asUserHolder }.toMutableList()
            val objects = repo.getOrgstructObjects(taskExecutors?.executorRole, taskExecutors?.objectsToUsers?.keys?.toList() ?: listOf())
            // Without executors, the screen gets a new TaskExecutors at UserLevel.UNKNOWN instead
            // of null.
            val data = LoadData(
                users = users,
                objects = objects,
                taskExecutors = taskExecutors ?: TaskExecutors(UserLevel.UNKNOWN))
            Result.Success(data)
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            Result.Error(e)
        }
        emit(result)
    }

    fun resetSelectedUsers() {
        _removeAllEvent.call()
    }

    fun sendDataToCreateScreen() {
        // Does nothing when the view model was built without executors.
        taskExecutors?.let { _sendDataToCreateScreenEvent.call(it) }
    }

    fun removeUser(userId: Long) {
        taskExecutors?.removeUser(userId)
        // The loaded result drops the user as well, so a sheet rebuilt from it does not show them again.
        (users.value as? Result.Success)?.data?.users?.removeAll { it.info.id == userId }
        _removeUserEvent.call(userId)
    }

    data class LoadData(
        val users: MutableList<UserHolder>,
        val objects: List<FilterItem>,
        val taskExecutors: TaskExecutors
    )
}
