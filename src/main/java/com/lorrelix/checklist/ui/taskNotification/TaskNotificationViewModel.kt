/*
 * Holds the grouped task notifications for a screen as LiveData, filled from the constructor's
 * list when it has items, otherwise from the repository's defaults on the IO dispatcher. Observers
 * of the background load see Loading, then Success or Error. A separate Event LiveData carries a
 * notification list toward the fragment.
 */
package com.lorrelix.checklist.ui.taskNotification

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.mappers.TaskNotificationMapper
import com.lorrelix.checklist.model.TaskNotification
import com.lorrelix.checklist.model.TaskNotificationGroup
import com.lorrelix.checklist.repository.TaskNotificationRepo
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskNotificationViewModel(
    taskNotifications: List<TaskNotification>?,
    private val repo: TaskNotificationRepo
) : ViewModel() {

    private val _notifications = MutableLiveData<Result<List<TaskNotificationGroup>>>()
    val notifications: LiveData<Result<List<TaskNotificationGroup>>> = _notifications

    private val _sendDataToFragment = MutableLiveData<Event<List<TaskNotification>>>()
    val sendDataToFragment: LiveData<Event<List<TaskNotification>>> = _sendDataToFragment

    init {
        // An empty list counts the same as null, so passing no items still triggers the default
        // load.
        if (taskNotifications == null || taskNotifications.isEmpty()) {
            // No notifications were passed in, so load the defaults from the repository
            viewModelScope.launch(Dispatchers.IO) {
                // postValue is used because this runs off the main thread; Loading is posted
                // before the repository call starts.
                _notifications.postValue(Result.Loading)
                val result: Result<List<TaskNotificationGroup>> = try {
                    Result.Success(TaskNotificationMapper.mapTo(repo.getDefaultTaskNotifications()))
                } catch (e: Throwable) {
                    Log.e("Error", e.toString())
                    Result.Error(e)
                }
                _notifications.postValue(result)
            }
        } else {
            // Set synchronously, so Success is already present before any observer attaches.
            _notifications.value = Result.Success(TaskNotificationMapper.mapTo(taskNotifications))
        }
    }

    fun sendDataToFragment(list: List<TaskNotification>) {
        call(_sendDataToFragment, list)
    }
}
