/*
 * Loads one message's attachments once, at construction, and maps them to UI models. It exposes
 * them as a state flow on a scope of its own, which onCleared cancels.
 */
package com.lorrelix.checklist.comment.ui.attachmentsoverview

import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.comment.ui.model.AttachmentUI
import com.lorrelix.checklist.comment.ui.model.toAttachmentUIForAttachmentsOverview
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class AttachmentsGridOverviewViewModel(
    private val messageId: Long,
    private val interactors: AttachmentsGridOverviewInteractors,
) : ViewModel() {

    // Loading errors are swallowed; the list simply stays empty.
    private val viewModelScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> }
    )

    /**
     * Starts as an empty list, so the grid stays empty until loading finishes, or for good if
     * loading fails.
     */
    private val _attachmentUIs: MutableStateFlow<List<AttachmentUI>> = MutableStateFlow(listOf())
    val attachmentUIs: StateFlow<List<AttachmentUI>> = _attachmentUIs.asStateFlow()

    init {
        viewModelScope.launch {
            _attachmentUIs.value =
                interactors.getMessageAttachmentsById(messageId).map { attachment ->
                    attachment.toAttachmentUIForAttachmentsOverview()
                }
        }
    }

    override fun onCleared() {
        // This private scope hides the built-in viewModelScope extension and is not cancelled
        // automatically. Without this call, a load still running would outlive the view model.
        viewModelScope.cancel()
    }
}
