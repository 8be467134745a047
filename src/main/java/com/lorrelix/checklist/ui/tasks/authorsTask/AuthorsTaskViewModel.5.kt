package com.lorrelix.checklist.ui.tasks.authorsTask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.tasks.ApplicationsBody
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.tasks.InfoForOpenSurveyTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthorsTaskViewModel(
    private val taskRepo: TaskRepo,
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val api: IRestApi,
    private val repo: IChecklistSyncRepository
) : ViewModel() {

    companion object

    private val _goneVisibilityButtonLiveData = MutableLiveData<Event<Boolean>>()
    private val _showMessageEvent = MutableLiveData<Event<Int>>()
    private val _downloadSurveysEvent = MutableLiveData<Event<Boolean>>()
    private val _openSurveyTaskEvent = MutableLiveData<Event<InfoForOpenSurveyTask>>()

    // Blocks further approvals while one is still running
    private var isAdapterActive = true

    fun approveResponse(parentTaskId: Long, childTaskResponseId: Long) {
        if (!isAdapterActive) {
            return
        }
        // The flag drops before the coroutine starts, so a second tap is refused at once, not only
        // after the IO work begins.
        isAdapterActive = false
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                taskRepo.approveResponse(parentTaskId, childTaskResponseId)
            }.onSuccess {
                // A full task sync is queued only after the approval call returned without
                // throwing.
                SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
                _goneVisibilityButtonLiveData.postValue(true.toEvent())
            }.onFailure {
                _goneVisibilityButtonLiveData.postValue(false.toEvent())
            }
            // runCatching keeps exceptions inside, so this reset runs after both success and
            // failure.
            isAdapterActive = true
        }

    }


    fun approveAllResponses(parentTaskId: Long) {
        if (!isAdapterActive) {
            return
        }
        isAdapterActive = false
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                taskRepo.approveAllResponses(parentTaskId)
            }.onSuccess {
                SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
            }
            // A failure here posts no message or event; only the flag is reset.
            isAdapterActive = true
        }
    }

    fun reminder(taskId: Long, responseId: Long? = null) {
        viewModelScope.launch {
            kotlin.runCatching {
                // Without a response id the reminder is for the whole task, otherwise for that one
                // response.
                if (responseId == null) {
                    api.getReminder(taskId = taskId)
                } else {
                    api.getResponseReminder(responseId = responseId)
                }
            }.onFailure {
                // Any failure, not only a network one, shows this same message.
                _showMessageEvent.postValue(Event(R.string.checklist_pdf_internet_error))

            }
        }

    }

    // Loads the application instances linked to the task and then asks to open it.
    // Surveys that are not open always load; other tasks only when an application module is enabled.
    fun getApplicationsInstance(item: ExecutableTaskUI) {
        viewModelScope.launch {
            // A missing property counts as disabled.
            val isChecklistEnabled =
                tenantPropertyRepo.getBoolean("modules.application.checklist.enable") ?: false
            val isTasksEnabled =
                tenantPropertyRepo.getBoolean("modules.application.task.enable") ?: false
            val isApplicationsEnabled =
                tenantPropertyRepo.getBoolean("modules.application.enable") ?: false
            // A survey that is not OPEN passes whatever the flags say; otherwise any one enabled
            // module is enough.
            if ((item.taskType==TaskTypeE.SURVEY && item.status!= TaskState.OPEN )
                || ( isChecklistEnabled || isTasksEnabled || isApplicationsEnabled)) {
                _downloadSurveysEvent.postValue(true.toEvent())
                val instanceId = item.applicationInstanceId
                val instanceResponse = kotlin.runCatching {
                    api.getApplicationsInstance(
                        ApplicationsBody(
                            ids = listOf(instanceId),
                            tenantId = null
                        )
                    )
                }.getOrElse {
                    _showMessageEvent.postValue(Event(R.string.checklist_pdf_internet_error))
                    _downloadSurveysEvent.postValue(false.toEvent())
                    // On failure nothing is opened, and false ends the download event started
                    // above.
                    return@launch

                }
                // A null body is read as no linked applications, and the task still opens.
                val instance = instanceResponse.body() ?: emptyList()
                downloadLinkedApplications(instance)
                _openSurveyTaskEvent.postValue(
                    InfoForOpenSurveyTask(item.serverId,item.parentTaskId).toEvent()
                )

            }
        }
    }
}
