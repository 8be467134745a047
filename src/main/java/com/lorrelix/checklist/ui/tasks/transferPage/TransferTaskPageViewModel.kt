/*
 * Decides which task screen to open, starting from either an author task id or an executor
 * response id, and reports the choice as navigation events. Construction runs retry. Retry starts
 * the author path and/or the executor path. Each path launches two concurrent loads: one for the
 * task data and one for the comment message counters. It awaits both, then turns the task result
 * into an event that opens an executor task, an author task or an extended photo-report claim. On
 * a deleted task it shows a toast and raises a return-back event. On any other failure it sets
 * ERROR with a message. State moves from LOADING to SUCCESS or ERROR.
 */
package com.lorrelix.checklist.ui.tasks.transferPage

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.data.cache.messagecounter.sync.SingleTaskMessageCounterLoader
import com.lorrelix.checklist.comment.data.repository.isCommentFeatureEnabled
import com.lorrelix.checklist.core.net.model.ExecutableTask
import com.lorrelix.checklist.core.net.model.TaskListItem
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.manualTasks.OpenClaimModel
import com.lorrelix.checklist.manualTasks.OpenTaskAuthorModel
import com.lorrelix.checklist.manualTasks.OpenTaskExecutorModel
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.repository.task.exceptions.TaskWasDeletedException
import com.lorrelix.checklist.sync.synccontrollers.tasks.SurveySavingProgressHelper
import com.lorrelix.checklist.sync.synccontrollers.tasks.SurveySyncHelper
import com.lorrelix.checklist.ui.survey.CompressionImageInteractor
import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageViewModel.Companion.State
import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageViewModel.Companion.State.ERROR
import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageViewModel.Companion.State.LOADING
import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageViewModel.Companion.State.SUCCESS
import com.lorrelix.checklist.util.call
import com.lorrelix.checklist.util.Result
import com.lorrelix.toastcompat.ToastCompat

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The nullable id is an author task id and responseId is an executor response id. For both, null
 * and 0 mean the value is absent.
 */
class TransferTaskPageViewModel(
    private val context: Context,
    private val taskRepo: TaskRepo,
    private val surveyRepo: ISurveyRepository,
    private val compressionImageInteractor: CompressionImageInteractor,
    private val surveySavingProgressHelper: SurveySavingProgressHelper,
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val singleTaskMessageCounterLoader: SingleTaskMessageCounterLoader,
    private val id: Long?,
    private val responseId: Long?,
) : ViewModel() {

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _returnBackEvent = MutableLiveData<Event<Unit>>()
    val returnBackEvent: LiveData<Event<Unit>> get() = _returnBackEvent

    /**
     * Starts as LOADING, so observers see the loading state before the first request finishes.
     */
    private val _state = MutableLiveData(LOADING.toEvent())
    val state: LiveData<Event<State>> get() = _state

    private val _openExecutorTask = MutableLiveData<Event<OpenTaskExecutorModel>>()
    val openExecutorTask: LiveData<Event<OpenTaskExecutorModel>>
        get() = _openExecutorTask

    private val _openAuthorTask = MutableLiveData<Event<OpenTaskAuthorModel>>()
    val openAuthorTask: LiveData<Event<OpenTaskAuthorModel>>
        get() = _openAuthorTask

    private val _openExtendedPhotoReportClaim = MutableLiveData<Event<OpenClaimModel>>()
    val openExtendedPhotoReportClaim: LiveData<Event<OpenClaimModel>>
        get() = _openExtendedPhotoReportClaim

    /**
     * Also serves as the initial load from init. If both ids are non-null and non-zero, both paths
     * run and each can emit its own navigation event.
     */
    fun retry() {
        id?.let {
            if (it != 0L) loadAuthorTaskById(it)
        }
        responseId?.let {
            if (it != 0L) loadExecutorTaskById(it)
        }
    }

    /**
     * Both async blocks are children of this launched coroutine. Each loader catches its own
     * Throwable and returns a Result, so a failing counter load does not cancel the task load.
     */
    private fun loadExecutorTaskById(responseId: Long) = viewModelScope.launch {
        _state.call(LOADING)

        val loadTaskResultDeferred = async { loadExecutorTaskResult(responseId) }
        val loadMessageCounterResultDeferred = async { loadExecutorMessageCounters(responseId) }

        val loadTaskResult = loadTaskResultDeferred.await()
        val loadMessageCounterResult = loadMessageCounterResultDeferred.await()

        // The task result is handled first. A counter failure is only logged and never changes the
        // state or the navigation.
        handleExecutorTaskResult(loadTaskResult)
        handleMessageCounterResult(loadMessageCounterResult)
    }

    private suspend fun loadExecutorTaskResult(
        responseId: Long
    ): Result<Pair<TaskListItem, ExecutableTask>> {
        return try {
            // The response is fetched first because its taskId is what identifies the task to
            // fetch.
            val responseWithFlow = taskRepo.getResponseByIdFromBack(responseId)
            val task = taskRepo.getTaskByIdFromBack(responseWithFlow.taskId)

            // For SURVEY tasks, surveys are fetched before success is reported. An exception there
            // turns the whole result into an error.
            if (task.taskType == "SURVEY") {
                val surveySyncHelper = SurveySyncHelper(
                    surveyRepo,
                    compressionImageInteractor,
                    surveySavingProgressHelper
                )
                surveySyncHelper.getSurveys()
            }

            // SUCCESS is posted here, inside the load. This happens before the counter load is
            // awaited and before any navigation event.
            _state.call(SUCCESS)
            Result.Success(Pair(task, responseWithFlow))
        } catch (thr: Throwable) {
            Log.e("Error", thr.toString())
            Result.Error(thr)
        }
    }

    private suspend fun loadExecutorMessageCounters(responseId: Long): Result<Unit> {
        return try {
            // Message counters are only loaded when comments are enabled for the tenant
            if (tenantPropertyRepo.isCommentFeatureEnabled()) {
                singleTaskMessageCounterLoader.loadByResponseId(responseId)
            }
            Result.Success(Unit)
        } catch (thr: Throwable) {
            Log.e("Error", thr.toString())
            Result.Error(thr)
        }
    }

    /**
     * Result.Loading is never produced by the loaders, so that branch does nothing.
     */
    private fun handleExecutorTaskResult(taskAndResponseResult: Result<Pair<TaskListItem, ExecutableTask>>) {
        when (taskAndResponseResult) {
            is Result.Success -> {
                val (task, response) = taskAndResponseResult.data
                handleExecutorTask(task, response)
            }
            is Result.Error -> handleError(taskAndResponseResult)
            is Result.Loading -> Unit
        }
    }

    private fun handleExecutorTask(task: TaskListItem, response: ExecutableTask) {
        if (isExtendedPhotoReportClaim(task)) {
            openClaim(task, response, isAuthor = false)
        } else {
            openExecutorTask(task, response)
        }
    }

    /**
     * All three conditions must hold. Example: a PHOTO_REPORT task with newVersion null, or with
     * no parentTaskId, opens as a normal task instead.
     */
    private fun isExtendedPhotoReportClaim(task: TaskListItem): Boolean {
        return TaskTypeE.fromString(task.taskType) == TaskTypeE.PHOTO_REPORT &&
            task.newVersion == true &&
            task.parentTaskId != null
    }

    private fun openClaim(task: TaskListItem, response: ExecutableTask, isAuthor: Boolean) {
        // Task and response ids are converted to Long for the model. isAuthor tells the claim
        // screen which side opened it.
        val model = OpenClaimModel(task.id.toLong(), response.id.toLong(), isAuthor, "")
        _openExtendedPhotoReportClaim.call(model)
    }

    private fun openExecutorTask(task: TaskListItem, response: ExecutableTask) {
        // newVersion == true maps a null flag to false.
        val model = OpenTaskExecutorModel(
            taskId = task.id.toLong(),
            responseId = response.id.toLong(),
            newVersion = task.newVersion == true,
            taskType = task.taskType.let { type -> TaskTypeE.fromString(type) }
        )
        _openExecutorTask.call(model)
    }

    /**
     * Failures from both the author and the executor loads end up here.
     */
    private fun handleError(result: Result.Error) {
        Log.e("TransferTaskPageViewMod", "error during opening task", result.exception)
        if (result.exception is TaskWasDeletedException) {
            // The toast shows responseId when it is non-null and non-zero, otherwise id. Example:
            // responseId 0 and id 42 shows 42.
            ToastCompat.makeText(
                context,
                context.getString(R.string.manual_task_deleted, responseId?.takeIf { it != 0L } ?: id),
                Toast.LENGTH_SHORT
            ).show()
            // No ERROR state is set for a deleted task; the screen is asked to go back instead.
            _returnBackEvent.postValue(Unit.toEvent())
        } else {
            // A null localizedMessage becomes an empty error text.
            setErrorText(result.exception.localizedMessage ?: "")
        }
    }

    /**
     * The state is switched to ERROR before the message is posted.
     */
    private fun setErrorText(message: String) {
        _state.call(ERROR)
        _errorMessage.postValue(message)
    }

    private fun handleMessageCounterResult(messageCounterResult: Result<Unit>) {
        when (messageCounterResult) {
            is Result.Success -> {}
            is Result.Error -> handleMessageCounterError(messageCounterResult)
            is Result.Loading -> Unit
        }
    }

    /**
     * Counter errors are logged only, so the task still opens without fresh counters.
     */
    private fun handleMessageCounterError(messageCounterResult: Result.Error) {
        Log.e("TransferTaskPageViewMod", "error during getting message counters", messageCounterResult.exception)
    }

    /**
     * Same concurrent pattern as the executor path, keyed by task id.
     */
    private fun loadAuthorTaskById(id: Long) = viewModelScope.launch {
        _state.call(LOADING)

        val loadTaskResultDeferred = async { loadAuthorTaskResult(id) }
        val loadMessageCounterResultDeferred = async { loadAuthorMessageCounters(id) }

        val loadTaskResult = loadTaskResultDeferred.await()
        val loadMessageCounterResult = loadMessageCounterResultDeferred.await()

        handleAuthorTaskResult(loadTaskResult)
        handleMessageCounterResult(loadMessageCounterResult)
    }

    private suspend fun loadAuthorTaskResult(
        id: Long
    ): Result<Pair<TaskListItem, ExecutableTask?>> {
        return try {
            // An author task is loaded directly by its id, without going through a response.
            val task = taskRepo.getTaskByIdFromBack(id)
            // The first response is kept for a possible claim. It is null when responseList is
            // null or empty. Every response in the list is then stored through
            // updateExecutableTaskSingle under this task id.
            val response = task.responseList?.firstOrNull()
            task.responseList?.forEach { response ->
                taskRepo.updateExecutableTaskSingle(response, id, true)
            }
            _state.call(SUCCESS)
            Result.Success(Pair(task, response))
        } catch (thr: Throwable) {
            Log.e("Error", thr.toString())
            Result.Error(thr)
        }
    }

    private suspend fun loadAuthorMessageCounters(id: Long): Result<Unit> {
        return try {
            // Counters are loaded by task id here, unlike the executor path, which loads them by
            // response id.
            if (tenantPropertyRepo.isCommentFeatureEnabled()) {
                singleTaskMessageCounterLoader.loadByTaskId(id)
            }
            Result.Success(Unit)
        } catch (thr: Throwable) {
            Log.e("Error", thr.toString())
            Result.Error(thr)
        }
    }

    private fun handleAuthorTaskResult(result: Result<Pair<TaskListItem, ExecutableTask?>>) {
        when (result) {
            is Result.Success -> {
                val (task, response) = result.data
                handleAuthorTask(task, response)
            }
            is Result.Error -> handleError(result)
            is Result.Loading -> Unit
        }
    }

    private fun handleAuthorTask(task: TaskListItem, response: ExecutableTask?) {
        // A claim needs a response. An extended photo-report claim with no responses falls back to
        // the author task screen.
        if (isExtendedPhotoReportClaim(task) && response != null) {
            openClaim(task, response, isAuthor = true)
        } else {
            openAuthorTask(task)
        }
    }

    private fun openAuthorTask(task: TaskListItem) {
        // getTaskManual is called without suspension, and its result may be null. In that case
        // role is null and the author branch is taken.
        val manualTask = taskRepo.getTaskManual(task.id.toLong())
        val role = manualTask?.role
        // When the local task is held in the executor role, its child task is opened instead
        if (role == "EXECUTOR") {
            // The executor path is started for the child task. That path posts LOADING again, and
            // no author event is emitted for this task.
            val childTaskId = taskRepo.getChildTaskByParentId(task.id.toLong())
            loadExecutorTaskById(childTaskId)
        } else {
            val model = OpenTaskAuthorModel(
                task.id.toLong(),
                task.newVersion ?: false,
                task.taskType.let { TaskTypeE.fromString(it) }
            )
            _openAuthorTask.call(model)
        }
    }

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        retry()
    }

    companion object {
        private const val TAG = "TransferTaskPageViewMod"

        /**
         * Posted through the state LiveData wrapped in Event.
         */
        enum class State {
            LOADING,
            SUCCESS,
            ERROR
        }
    }
}
