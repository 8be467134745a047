/*
 * Holds claim screen state. One value is a one-shot event that asks the view to open the
 * return-to-work dialog. The other is a flag for whether attachments are shown fullscreen.
 * showReturnToWorkDialog reads a boolean system property on the IO dispatcher, then sets the event
 * back on the main thread inside viewModelScope.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.manualTasks.OpenReturnToWorkDialogModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClaimViewModel(
    private val systemPropertyRepo: SystemPropertyRepo,
) : ViewModel() {

    private val _showReturnToWorkDialogEvent: MutableLiveData<Event<OpenReturnToWorkDialogModel>> = MutableLiveData()
    val showReturnToWorkDialogEvent: LiveData<Event<OpenReturnToWorkDialogModel>>
        get() = _showReturnToWorkDialogEvent

    /**
     * Starts as false, so attachments are not fullscreen until openFullscreenAttachments is
     * called.
     */
    private val _isFullscreenAttachmentsOpened: MutableLiveData<Boolean> = MutableLiveData(false)
    val isFullscreenAttachmentsOpened: LiveData<Boolean> get() = _isFullscreenAttachmentsOpened

    fun showReturnToWorkDialog() {
        viewModelScope.launch {
            val needComment = isCommentRequiredToReturnToWork()
            val model = OpenReturnToWorkDialogModel(needComment)
            // Assigning value instead of using postValue works because viewModelScope runs on the
            // main dispatcher and withContext resumes there.
            _showReturnToWorkDialogEvent.value = model.toEvent()
        }
    }

    private suspend fun isCommentRequiredToReturnToWork(): Boolean {
        return withContext(Dispatchers.IO) {
            val property = systemPropertyRepo.getBooleanProperty("tasks.manual.supervisor.comment.need")
            // A missing property comes back as null and counts as false. So no comment is required
            // unless the property is set to true.
            property ?: false
        }
    }

    fun openFullscreenAttachments() {
        _isFullscreenAttachmentsOpened.value = true
    }

    fun closeFullscreenAttachments() {
        _isFullscreenAttachmentsOpened.value = false
    }
}
