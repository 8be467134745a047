/*
 * Drives the screen where a task's author or observer reviews one executor's response, category by
 * category, and acts on it. The child task comes from the task repository as LiveData, and a map
 * step caches it, reloads its category list and selects the first category. taskStateLiveData and
 * executorNameLiveData are built on that mapped source, so the reload only runs while one of them
 * is observed. Selecting a category updates the position counter and checks whether author
 * attachments exist for it. Approve, return-to-work, delegate and reminder actions run in
 * viewModelScope and report through one-shot Event values; approve and return also queue a full
 * task sync.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.model.TaskCategory
import com.lorrelix.checklist.core.model.db.tasks.ExecutableTask
import com.lorrelix.checklist.core.model.db.tasks.ExecutableTaskWithParent
import com.lorrelix.checklist.core.model.db.tasks.ManualTask
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskReturnBody
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.manualTasks.OpenAttachmentsDetailsModel
import com.lorrelix.checklist.manualTasks.OpenReturnToWorkDialogModel
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.event.OpenDelegationFragmentEvent
import com.lorrelix.checklist.repository.photoReportRepository.TaskCategoryRepository
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.tasks.TaskInteractor
import com.lorrelix.checklist.util.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * parentTaskId keys the parent manual task, and childTaskResponseId keys the executor's response;
 * each repository and API call below uses one or both of them.
 */
class AuthorCheckCategoryViewModel(
    private val parentTaskId: Long,
    private val childTaskResponseId: Int,
    private val systemPropertyRepo: SystemPropertyRepo,
    private val taskCategoryRepo: TaskCategoryRepository,
    private val taskInteractor: TaskInteractor,
    private val taskRepo: TaskRepo,
    private val api: IRestApi
) : ViewModel() {

    private val _approvalEnable: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val _notifyEnable: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val _showMessageEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    private val _delegateEnable: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val _openDelegationFragmentEvent = MutableLiveData<Event<OpenDelegationFragmentEvent>>()

    /**
     * Loads the executable task on the IO dispatcher and posts three flags. Notify is on when the
     * role is not EXECUTOR and the status is not CLOSED; a missing task has a null status, so it
     * counts as not closed. For example, with role AUTHOR, needApproval true, approved false and
     * status CLOSED, approval is true while notify and delegate are false.
     */
    fun buttonsEnable(task: ManualTask) {
        viewModelScope.launch(Dispatchers.IO) {
            val executableTask: ExecutableTask? =
                taskRepo.getExecutableTask(parentTaskId, childTaskResponseId)
            _notifyEnable.postValue(
                (task.role != RoleE.EXECUTOR.toString() &&
                        executableTask?.status != TaskState.CLOSED.toString()).toEvent()
            )

            // An OBSERVER can approve only with canApproveObserver set. This branch has already
            // handled OBSERVER, so only AUTHOR passes compareRole in the else branch.
            if (task.role == "OBSERVER"){
                _approvalEnable.postValue(
                    (executableTask?.needApproval == true &&
                            executableTask.approved == false &&
                            executableTask.status == TaskState.CLOSED.toString() &&
                            executableTask.canApproveObserver == true).toEvent()
                )
            } else {
                _approvalEnable.postValue(
                    (executableTask?.needApproval == true &&
                            executableTask.approved == false &&
                            executableTask.status == TaskState.CLOSED.toString() &&
                            compareRole(task.role)).toEvent()
                )
            }

            // Delegation is offered only to an OBSERVER whose task allows it and is not closed; a
            // null task gives false because canDelegateObserver is not true.
            _delegateEnable.postValue(
                (executableTask?.status != TaskState.CLOSED.toString() &&
                        task.role == "OBSERVER" && executableTask?.canDelegateObserver == true).toEvent()
            )
        }
    }

    val approvalEnable: LiveData<Event<Boolean>> = _approvalEnable
    val notifyEnable: LiveData<Event<Boolean>> = _notifyEnable
    val showMessageEvent: LiveData<Event<Int>> = _showMessageEvent
    val delegateEnable: LiveData<Event<Boolean>> = _delegateEnable

    /**
     * A null role matches neither string and yields false.
     */
    private fun compareRole(role: String?) =
        role == "OBSERVER" || role == "AUTHOR"

    /**
     * The selected category; it stays null until setCategory first runs, and navigation and
     * attachment calls read it.
     */
    private var currentCategory: TaskCategory? = null
    /**
     * An ordered snapshot of the categories, refilled on every child-task emission; previous/next
     * and the position counter index into it.
     */
    private val tempCategories = ArrayList<TaskCategory>()

    /**
     * The last child task emitted, which returnCategoryToWork reads for the version and server id.
     */
    private var tempChildTaskWithParent: ExecutableTaskWithParent? = null

    // Caches the child task and reloads its categories, selecting the first one
    private val executableTaskWithParentLiveData: LiveData<ExecutableTaskWithParent?> =
        taskRepo.getChildByResponseId(childTaskResponseId).map { taskWithParent ->
            tempChildTaskWithParent = taskWithParent
            // LiveData map callbacks run on the main thread, which is why setCategory's direct
            // value assignments are allowed here.
            val categories = taskCategoryRepo.getCategoriesByResponseId(childTaskResponseId)
            // Every emission replaces the list and reselects the first category, so a later update
            // of the child task moves the user back to the first category.
            tempCategories.clear()
            tempCategories.addAll(categories)
            when {
                // With no categories, currentCategory and the counter are left as they were.
                categories.isNotEmpty() -> setCategory(categories.first())
                else -> { }
            }
            taskWithParent
        }

    /**
     * True when the task can be returned to work. An AUTHOR parent needs only status CLOSED, an
     * OBSERVER also needs canReturnToWorkObserver, and any other role gets false.
     */
    val taskStateLiveData: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(executableTaskWithParentLiveData) { taskWithParent ->
            value = when {
                taskWithParent?.parentRole == "AUTHOR" -> taskWithParent?.task?.status == TaskState.CLOSED.toString()
                taskWithParent?.parentRole == "OBSERVER" -> taskWithParent?.task?.canReturnToWorkObserver == true &&
                        taskWithParent?.task?.status == TaskState.CLOSED.toString()
                else -> false
            }
        }
    }
    /**
     * An empty string is shown when the task or its executor name is null.
     */
    val executorNameLiveData: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(executableTaskWithParentLiveData) {
            value = it?.task?.executorName ?: ""
        }
    }

    val taskLiveData: LiveData<ManualTask> = taskRepo.getNeedApprovalLiveData(parentTaskId)

    private val _selectedCategoryLiveData = MutableLiveData<TaskCategory>()
    private val _categoriesCountLiveData = MutableLiveData<Pair<Int, Int>>()
    private val _executorAttachmentsLiveData = MutableLiveData<List<Attachment>?>()
    private val _authorAttachmentsVisibilityLiveData = MutableLiveData<Boolean>()
    private val _goneVisibilityButtonLiveData = MutableLiveData<Event<Boolean>>()
    private val _showSelectCategoryDialogEvent = MutableLiveData<Event<List<TaskCategory>>>()
    private val _moveToAuthorAttachmentsEvent = MutableLiveData<Event<OpenAttachmentsDetailsModel>>()
    private val _moveToExecutorAttachmentsEvent = MutableLiveData<Event<OpenAttachmentsDetailsModel>>()
    private val _showReturnToWorkDialogEvent = MutableLiveData<Event<OpenReturnToWorkDialogModel>>()
    private val _returnTaskResultEvent = MutableLiveData<Event<Result<Unit?>>>()

    val selectedCategoryLiveData: LiveData<TaskCategory> = _selectedCategoryLiveData
    val categoriesCountLiveData: LiveData<Pair<Int, Int>> = _categoriesCountLiveData
    val executorAttachmentsLiveData: LiveData<List<Attachment>?> = _executorAttachmentsLiveData
    val authorAttachmentsVisibilityLiveData: LiveData<Boolean> = _authorAttachmentsVisibilityLiveData
    val goneVisibilityButtonLiveData: LiveData<Event<Boolean>> = _goneVisibilityButtonLiveData
    val showSelectCategoryDialogEvent: LiveData<Event<List<TaskCategory>>> = _showSelectCategoryDialogEvent
    val moveToAuthorAttachmentsEvent: LiveData<Event<OpenAttachmentsDetailsModel>> = _moveToAuthorAttachmentsEvent
    val moveToExecutorAttachmentsEvent: LiveData<Event<OpenAttachmentsDetailsModel>> = _moveToExecutorAttachmentsEvent
    val showReturnToWorkDialogEvent: LiveData<Event<OpenReturnToWorkDialogModel>> = _showReturnToWorkDialogEvent
    val returnTaskResultEvent: LiveData<Event<Result<Unit?>>> = _returnTaskResultEvent

    /**
     * Author attachments are keyed by the category's taskCategoryId with childTaskId 0. If no
     * category is selected, -1 is sent.
     */
    fun toAuthorAttachmentsFragment() {
        val model = OpenAttachmentsDetailsModel(
            parentTaskId = parentTaskId,
            taskCategoryId = currentCategory?.taskCategoryId ?: -1,
            childTaskId = 0L,
            canDeleteAttachments = false,
        )
        _moveToAuthorAttachmentsEvent.value = model.toEvent()
    }

    /**
     * Executor attachments use the category's id rather than its taskCategoryId, the same key
     * loadExecutorAttachments uses, together with the child response id.
     */
    fun toExecutorCategoryFragment(initialAttachmentUid: String) {
        val categoryId = currentCategory?.id ?: -1
        val model = OpenAttachmentsDetailsModel(
            parentTaskId = parentTaskId,
            taskCategoryId = categoryId,
            childTaskId = childTaskResponseId.toLong(),
            canDeleteAttachments = false,
            initialAttachmentUid = initialAttachmentUid
        )
        _moveToExecutorAttachmentsEvent.value = model.toEvent()
    }

    /**
     * Must be called on the main thread because it sets values directly. Visibility is cleared
     * first so the previous category's state never shows. Any earlier lookup is cancelled so a
     * slow result cannot overwrite the flag for the newly selected category.
     */
    fun setCategory(category: TaskCategory) {
        _authorAttachmentsVisibilityLiveData.value = false
        currentCategory = category
        _selectedCategoryLiveData.value = category
        calculateCategoryPosition()
        launchAttachmentsJob?.cancel()
        launchAttachmentsJob = viewModelScope.launch(Dispatchers.IO) {
            val result = taskCategoryRepo.getAuthorAttachments(
                taskId = parentTaskId,
                categoryId = category.taskCategoryId
            )
            // Visible only when the lookup succeeds with at least one attachment; a failure hides
            // the author attachments.
            _authorAttachmentsVisibilityLiveData.postValue(
                result is Result.Success && result.data.isNotEmpty()
            )
        }
    }

    fun showSelectCategoryDialog() {
        _showSelectCategoryDialogEvent.value = tempCategories.toEvent()
    }

    /**
     * Runs on the main dispatcher and suspends for the property read, so the event is set on the
     * main thread.
     */
    fun showReturnToWorkDialog() {
        viewModelScope.launch {
            _showReturnToWorkDialogEvent.value =
                OpenReturnToWorkDialogModel(isCommentRequiredToReturnToWork()).toEvent()
        }
    }

    private suspend fun isCommentRequiredToReturnToWork(): Boolean {
        return withContext(Dispatchers.IO) {
            // If the property is absent, no comment is required.
            systemPropertyRepo.getBooleanProperty("tasks.manual.supervisor.comment.need")
                ?: false
        }
    }

    /**
     * Returns without any result event when no child task is cached or its version or server id is
     * null. Otherwise the result is posted and a full sync is queued on the main thread whether or
     * not the return succeeded.
     */
    fun returnCategoryToWork(comment: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val version = tempChildTaskWithParent?.task?.version ?: return@launch
            val serverId = tempChildTaskWithParent?.task?.serverId ?: return@launch
            val returnBody =
                ChildTaskReturnBody(version, comment)

            val result = taskInteractor
                .returnChildTask(serverId, returnBody, parentTaskId)

            _returnTaskResultEvent.postValue(result.toEvent())
            withContext(Dispatchers.Main) {
                SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
            }
        }
    }

    /**
     * The first-element check keeps index - 1 at zero or above while the current category is in
     * the list. For example, from index 2 of 3 it selects index 1 and the counter reads 2/3.
     */
    fun previousCategory() {
        if (tempCategories.isNotEmpty() && tempCategories.first() != currentCategory) {
            val index = tempCategories.indexOf(currentCategory)
            setCategory(tempCategories[index - 1])
        }
    }

    fun nextCategory() {
        if (tempCategories.isNotEmpty() && tempCategories.last() != currentCategory) {
            val index = tempCategories.indexOf(currentCategory)
            setCategory(tempCategories[index + 1])
        }
    }

    /**
     * Publishes a 1-based position and the total, for example index 0 of 4 gives (1, 4); a
     * category missing from the list gives (0, size).
     */
    private fun calculateCategoryPosition() {
        currentCategory?.let { category ->
            val index = tempCategories.indexOf(category)
            _categoriesCountLiveData.value = index + 1 to tempCategories.size
        }
    }

    /**
     * Only setCategory's author-attachment lookup is tracked, so a new selection can cancel it.
     */
    private var launchAttachmentsJob: Job? = null

    /**
     * Returns the job so the caller can await or cancel it, or null when no category is selected.
     * A failed result or null data leaves the previous list in place.
     */
    fun loadExecutorAttachments(): Job? {
        val category = currentCategory ?: return null
        return viewModelScope.launch(Dispatchers.IO) {
            val result = taskCategoryRepo.getExecutorAttachments(
                taskId = childTaskResponseId.toLong(),
                categoryId = category.id,
                withVideo = true
            )
            if (result is Result.Success) result.data?.let {
                _executorAttachmentsLiveData.postValue(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        launchAttachmentsJob?.cancel()
    }

    /**
     * Posts true and queues a full sync when the repository call completes, and posts false when
     * it throws.
     */
    fun approveResponse() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                taskRepo.approveResponse(parentTaskId, childTaskResponseId.toLong())
            }.onSuccess {
                SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
                _goneVisibilityButtonLiveData.postValue(true.toEvent())
            }.onFailure {
                _goneVisibilityButtonLiveData.postValue(false.toEvent())
            }
        }
    }

    fun openDelegationFragment(){
        viewModelScope.launch(Dispatchers.IO) {
            // withManyExecutors defaults to false when the manual task is not found.
            val manualTask = taskRepo.getManualTask(parentTaskId)
            _openDelegationFragmentEvent.postValue(OpenDelegationFragmentEvent(
                taskId = parentTaskId,
                responseId = childTaskResponseId.toLong(),
                withManyExecutors = manualTask?.withManyExecutors ?: false
            ).toEvent())
        }
    }

    val openDelegationFragmentEvent: LiveData<Event<OpenDelegationFragmentEvent>> = _openDelegationFragmentEvent

    /**
     * Success shows nothing; any thrown error shows the generic network error string.
     */
    fun reminder() {
        viewModelScope.launch {
            runCatching {
                api.getReminder(parentTaskId, childTaskResponseId.toLong())
            }.onFailure {
                _showMessageEvent.postValue(Event(R.string.checklist_pdf_internet_error))
            }
        }
    }
}
