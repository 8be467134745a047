/*
 * Merges locally stored (offline) and server (online) attachments into one list for an attachment
 * viewer, keeps track of the selected attachment and deletes attachments. `init` builds the
 * offline source for the given `attachmentsFrom`, then a `MediatorLiveData` that rebuilds the
 * merged list whenever either source emits. Each offline emission also reloads the online list.
 * After each merge the selection is kept or reset, and the attachment named by
 * `initialAttachmentUid` is picked once. A delete goes to the server or to local storage, then
 * emits `popUpEvent` if the merged list is empty.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.mappers.ChildTaskAttachmentsMapper
import com.lorrelix.checklist.repository.photoReportRepository.TaskCategoryRepository
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.AttachmentsFrom
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.AttachmentsFrom.AUTHOR_CHILD_TASK
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.AttachmentsFrom.AUTHOR_MANUAL_TASK
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.AttachmentsFrom.EXECUTOR_CATEGORY
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.AttachmentsFrom.EXECUTOR_CLAIM
import com.lorrelix.checklist.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * `initialAttachmentUid` is a `var` because it is cleared once the matching attachment has been
 * selected.
 */
class AttachmentDetailsViewModel(
    private val attachmentsFrom: AttachmentsFrom,
    private val parentTaskId: Long,
    private val childTaskId: Long,
    private val taskCategoryId: Int,
    private var initialAttachmentUid: String?,
    private val taskCategoryRepo: TaskCategoryRepository,
    private val taskAttachmentsRepo: TaskAttachmentsRepo,
    systemPropertyRepo: SystemPropertyRepo
) : ViewModel() {

    private val _isFullscreenAttachmentsOpened = MutableLiveData(false)
    val isFullscreenAttachmentsOpened: LiveData<Boolean> get() = _isFullscreenAttachmentsOpened

    private val _commentsLiveData: MutableLiveData<List<String>> = MutableLiveData()
    val commentsLiveData: LiveData<List<String>> get() = _commentsLiveData

    private val _showDeleteAttachmentDialogEvent = MutableLiveData<Event<Unit>>()
    val showDeleteAttachmentDialogEvent: LiveData<Event<Unit>> get() = _showDeleteAttachmentDialogEvent

    private val _popUpEvent = MutableLiveData<Event<Unit>>()
    val popUpEvent: LiveData<Event<Unit>> get() = _popUpEvent

    /**
     * Defaults to false when the property is absent.
     */
    private val videoAttachmentsEnabled =
        systemPropertyRepo.getBooleanProperty("system.videoAttachments.enabled") ?: false

    private val offlineTaskAttachmentsLiveData: LiveData<List<Attachment>>
    /**
     * Reads the last emitted value, so it is empty before the offline source has emitted.
     */
    private val offlineTaskAttachments get() = offlineTaskAttachmentsLiveData.value.orEmpty()

    private val onlineTaskAttachmentsLiveData = MutableLiveData<Result<List<Attachment>>>()
    /**
     * Only a `Result.Success` adds entries; any other state counts as an empty list.
     */
    private val onlineTaskAttachments
        get() = when (val onlineAttachmentsState = (onlineTaskAttachmentsLiveData.value)) {
            is Result.Success -> onlineAttachmentsState.data
            else -> listOf()
        }

    /**
     * Online entries come first, then offline ones, and `indexOfCurrAttachment` counts positions
     * in this order.
     */
    private val allTaskAttachments get() = onlineTaskAttachments.plus(offlineTaskAttachments)

    val allTaskAttachmentsLiveData: MediatorLiveData<List<Attachment>>

    init {
        // The offline source must be assigned before the mediator that subscribes to it is built.
        offlineTaskAttachmentsLiveData = createOfflineTaskAttachmentsLiveData()
        allTaskAttachmentsLiveData = createAllTaskAttachmentsLiveData()

        viewModelScope.launch { loadOnlineAttachments() }
    }

    /**
     * The chosen id becomes the attachment uid (category id or claim `childId`), and the offline
     * delete paths later parse it back with `toLong`. The `else` branch uses a `LiveData` that
     * never emits, so the two author sources get no offline entries and their merged list changes
     * only when the online result changes.
     */
    private fun createOfflineTaskAttachmentsLiveData(): LiveData<List<Attachment>> = when (attachmentsFrom) {
        EXECUTOR_CATEGORY -> taskCategoryRepo.getCategoryAttachments(taskCategoryId)
            .map { attachments ->
                mapToTaskAttachment(attachments) { it.id.toString() }
            }
        EXECUTOR_CLAIM -> taskAttachmentsRepo.getOfflineAttachments(parentTaskId)
            .map { attachments ->
                mapToTaskAttachment(attachments) { it.childId.toString() }
            }
        else -> liveData { }
    }

    private fun createAllTaskAttachmentsLiveData(): MediatorLiveData<List<Attachment>> {
        val allAttachmentsLiveData = MediatorLiveData<List<Attachment>>()

        // Every offline change also reloads the online list, so the merged list follows items that
        // move between the two sources.
        allAttachmentsLiveData.addSource(offlineTaskAttachmentsLiveData) {
            updateAllTaskAttachmentsLiveData()
            viewModelScope.launch { loadOnlineAttachments() }
        }

        allAttachmentsLiveData.addSource(onlineTaskAttachmentsLiveData) { updateAllTaskAttachmentsLiveData() }
        return allAttachmentsLiveData
    }

    private fun updateAllTaskAttachmentsLiveData() {
        val updatedAttachments = allTaskAttachments
        allTaskAttachmentsLiveData.value = updatedAttachments

        updateCurrentAttachment(updatedAttachments)
        trySelectInitialAttachment(updatedAttachments)
    }

    private fun updateCurrentAttachment(allAttachments: List<Attachment>) {
        val currentAttachment = _currentAttachmentLiveData.value
        // The second check uses the value read before the reset. If the selected attachment
        // disappears, the selection becomes null on this pass and moves to the first entry only on
        // a later merge. With no selection and a non-empty list, the first entry is chosen at
        // once.
        if (allAttachments.isEmpty() || currentAttachment !in allAttachments) {
            resetCurrAttachment()
        }
        if (allAttachments.isNotEmpty() && currentAttachment == null) {
            setCurrAttachment(allAttachments.first())
        }
    }

    private fun trySelectInitialAttachment(allAttachments: List<Attachment>) {
        // Runs only until a match is found. If the uid is not yet present, for example before the
        // online list arrives, it is kept and retried on the next merge.
        initialAttachmentUid ?: return
        val initialAttachment = allAttachments.firstOrNull { it.uid == initialAttachmentUid } ?: return
        // The delayed selection replaces the first-entry default that `updateCurrentAttachment`
        // may have set in the same pass.
        selectInitialAttachmentWithDelay(initialAttachment)
        initialAttachmentUid = null
    }

    private fun selectInitialAttachmentWithDelay(initialAttachment: Attachment) {
        viewModelScope.launch {
            delay(200)
            setCurrAttachment(initialAttachment)
        }
    }

    internal suspend fun loadOnlineAttachments() {
        val result = getOnlineAttachments()
        // Set on the main thread, also when called from an IO context during online deletion, so the
        // empty check after a delete reads the reloaded list.
        withContext(Dispatchers.Main) { onlineTaskAttachmentsLiveData.value = result }
    }

    /**
     * The video flag is passed only for the claim and manual-task sources.
     */
    private suspend fun getOnlineAttachments() = when (attachmentsFrom) {
        EXECUTOR_CATEGORY -> taskCategoryRepo.getExecutorAttachments(childTaskId, taskCategoryId, true)
        EXECUTOR_CLAIM -> taskAttachmentsRepo.getChildTaskAttachments(parentTaskId, videoAttachmentsEnabled)
        AUTHOR_MANUAL_TASK -> taskAttachmentsRepo.getManualTaskAttachments(parentTaskId, videoAttachmentsEnabled)
        AUTHOR_CHILD_TASK -> taskCategoryRepo.getAuthorAttachments(parentTaskId, taskCategoryId)
    }

    private val _currentAttachmentLiveData = MutableLiveData<Attachment?>(null)
    val currentAttachmentLiveData: LiveData<Attachment?> get() = _currentAttachmentLiveData

    /**
     * Gives -1 when nothing is selected or the selection is no longer in the merged list.
     */
    val indexOfCurrAttachment get() = allTaskAttachments.indexOf(currentAttachmentLiveData.value)

    fun showDeleteAttachmentDialog() {
        _showDeleteAttachmentDialogEvent.value = Unit.toEvent()
    }

    fun onDeleteAttachment() {
        // The attachment is captured before `resetCurrAttachment` clears the selection. The
        // deletion then runs in a coroutine, while the viewer closes at once.
        val attachmentToDelete = _currentAttachmentLiveData.value ?: return
        deleteAttachment(attachmentToDelete)
        closeFullscreenAttachments()
        resetCurrAttachment()
    }

    private fun deleteAttachment(attachmentToDelete: Attachment) {
        viewModelScope.launch {
            // The route depends on whether the attachment is equal to an entry of the current
            // online list; anything else is treated as a local one.
            if (attachmentToDelete in onlineTaskAttachments) {
                deleteOnlineAttachment(attachmentToDelete)
                // A local copy of the photo just uploaded leaves the offline list a moment later.
                waitForOfflineAttachmentsLiveDataUpdateToTryPopUp()
            } else {
                deleteOfflineAttachment(attachmentToDelete)
                waitForOfflineAttachmentsLiveDataUpdateToTryPopUp()
            }
        }
    }

    private suspend fun deleteOnlineAttachment(attachmentToDelete: Attachment) {
        val attachmentUid = attachmentToDelete.uid
        // With a parent id of -1 nothing is deleted on the server, but the caller still waits for
        // offline updates.
        if (parentTaskId == -1L) {
            return
        }

        withContext(Dispatchers.IO) {
            val deleteResult = try {
                when (attachmentsFrom) {
                    EXECUTOR_CATEGORY -> {
                        taskAttachmentsRepo.deleteChildTaskAttachment(childTaskId, attachmentUid)
                        // The category count is decremented only if the server delete returned
                        // without throwing.
                        taskCategoryRepo.decreaseAttachmentsCount(taskCategoryId)
                    }
                    EXECUTOR_CLAIM -> {
                        taskAttachmentsRepo.deleteChildTaskAttachment(parentTaskId, attachmentUid)
                    }
                    else -> return@withContext
                }
                Result.Success(Unit)
            } catch (e: Throwable) {
                Log.e("Error", e.toString())
                Result.Error(e)
            }

            if (deleteResult is Result.Success) {
                // Called from the IO context; `loadOnlineAttachments` itself switches to Main to
                // publish.
                loadOnlineAttachments()
                Analytics.log(Analytics.Event.tasksInfoScreen_deleteAttachments_click)
            }
        }
    }

    /**
     * Checks the merged list, so it pops up only when both the online and offline lists are empty.
     */
    internal fun popUpIfAttachmentsEmpty() {
        if (allTaskAttachments.isEmpty()) {
            popUp()
        }
    }

    private fun popUp() {
        _popUpEvent.value = Unit.toEvent()
    }

    private suspend fun deleteOfflineAttachment(attachmentToDelete: Attachment) {
        withContext(Dispatchers.IO) {
            // Author sources have no local attachments to remove.
            when (attachmentsFrom) {
                EXECUTOR_CATEGORY -> deleteOfflineCategoryAttachment(attachmentToDelete)
                EXECUTOR_CLAIM -> deleteOfflineClaimAttachment(attachmentToDelete)
                else -> {}
            }
        }
    }

    private suspend fun deleteOfflineCategoryAttachment(attachmentToDelete: Attachment) {
        // Relies on the uid being the numeric category attachment id set when the offline list was
        // mapped.
        val attachmentId = attachmentToDelete.uid.toLong()
        taskCategoryRepo.deleteOfflineAttachment(taskCategoryId, attachmentId)
    }

    private suspend fun deleteOfflineClaimAttachment(attachmentToDelete: Attachment) {
        // The uid here is the `childId` chosen for the claim source, and the attachment's url goes
        // with it to the repository.
        val attachmentId = attachmentToDelete.uid.toLong()
        val fileLocalUrl = attachmentToDelete.url
        taskAttachmentsRepo.deleteOfflineAttachment(attachmentId, fileLocalUrl)
    }

    // Checks for an empty list on every offline update until the timeout ends the collection
    private suspend fun waitForOfflineAttachmentsLiveDataUpdateToTryPopUp() {
        // `asFlow` first emits the current value, so the first check is immediate. After 1000 ms
        // the timeout cancels the collection, which ends the launched coroutine.
        withTimeout(1000) {
            offlineTaskAttachmentsLiveData
                .asFlow()
                .collect {
                    popUpIfAttachmentsEmpty()
                }
        }
    }

    /**
     * Replaces the selection directly; the next merge resets it if the attachment is not in the
     * list.
     */
    fun setCurrAttachment(attachment: Attachment) {
        _currentAttachmentLiveData.value = attachment
    }

    private fun resetCurrAttachment() {
        _currentAttachmentLiveData.value = null
    }

    fun openFullscreenAttachments() {
        _isFullscreenAttachmentsOpened.value = true
    }

    fun closeFullscreenAttachments() {
        _isFullscreenAttachmentsOpened.value = false
    }

    /**
     * `mapNotNull` drops every entry for which the mapper returns null, and `uidSelector` decides
     * which database id becomes the uid.
     */
    private fun mapToTaskAttachment(
        list: List<ChildTaskAttachment>, uidSelector: (ChildTaskAttachment) -> String
    ) = list.mapNotNull { attachment ->
        ChildTaskAttachmentsMapper.mapDbTo(attachment, uidSelector)
    }
}
