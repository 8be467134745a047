/*
 * Base for the attachment launchers. Subclasses start a pick in choose and report the picked URIs
 * through the protected helpers, which publish to a shared flow that collectors read.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class ChooseAttachmentLauncher(
    protected val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * With no replay, one extra slot and DROP_OLDEST, tryEmit never suspends or fails. A list
     * emitted while nothing collects is lost, and a slow collector sees only the newest buffered
     * list.
     */
    private val _chosenAttachmentUris = MutableSharedFlow<List<String>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val chosenAttachmentUris: SharedFlow<List<String>> = _chosenAttachmentUris.asSharedFlow()

    protected fun onAttachmentChosen(uri: String) {
        _chosenAttachmentUris.tryEmit(listOf(uri))
    }

    protected fun onAttachmentsChosen(uris: List<String>) {
        _chosenAttachmentUris.tryEmit(uris)
    }

    abstract fun choose()
}
