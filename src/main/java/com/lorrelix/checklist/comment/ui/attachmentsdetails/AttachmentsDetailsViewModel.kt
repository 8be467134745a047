/*
 * Holds one message's attachments, loaded once at construction, plus the selected attachment uid
 * and the uid and state of the audio being played. Each public flow combines some of these state
 * flows and re-emits whenever any of them changes: the selected index, the detail items with
 * playback state merged into the matching audio item, the preview items with the selected one
 * flagged, and the playing audio's url. Uncaught coroutine failures are logged and surfaced as a
 * snackbar string resource.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails

import android.util.Log
import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.ui.attachmentsdetails.model.AttachmentPreviewUI
import com.lorrelix.checklist.comment.ui.attachmentsdetails.model.DetailedAttachmentUI
import com.lorrelix.checklist.comment.ui.attachmentsdetails.model.toAttachmentPreviewUI
import com.lorrelix.checklist.comment.ui.attachmentsdetails.model.toDetailedAttachmentUI
import com.lorrelix.checklist.core.audio.PlayingAudioState
import com.lorrelix.checklist.core.utils.DurationUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AttachmentsDetailsViewModel(
    private val messageId: Long,
    initialAttachmentUid: String,
    private val interactors: AttachmentsDetailsInteractors
) : ViewModel() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and the handler sends
     * uncaught exceptions to onError; the scope is cancelled in onCleared.
     */
    protected val viewModelScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }
    )

    private val attachments = MutableStateFlow<List<Attachment>>(emptyList())
    private val _selectedAttachmentUid = MutableStateFlow(initialAttachmentUid)
    private val playingAudioUid = MutableStateFlow<String?>(null)
    private val playingAudioState = MutableStateFlow(PlayingAudioState())

    val selectedAttachmentIndex: Flow<Int?> = combine(
        attachments,
        _selectedAttachmentUid
    ) { list, uid ->
        val index = list.indexOfFirst { it.uid == uid }
        // An unmatched uid yields null, as happens while the list is still empty before loading
        // finishes.
        if (index == -1) null else index
    }
    val detailedAttachmentUIs: Flow<List<DetailedAttachmentUI>> = combine(
        attachments,
        playingAudioUid,
        playingAudioState
    ) { list, playingAudioUid, playingAudioState ->
        list.map { it.toDetailedAttachmentUI() }
            .withPlayingAudio(playingAudioUid, playingAudioState)
    }

    val attachmentPreviewUIs: Flow<List<AttachmentPreviewUI>> = combine(
        attachments,
        _selectedAttachmentUid
    ) { list, uid ->
        list.map { it.toAttachmentPreviewUI() }
            .map { if (it.uid == uid) it.copy(isSelected = true) else it }
    }

    /**
     * Null when no audio uid is set or when that uid is not in the loaded list.
     */
    val playingAudioUrl: Flow<String?> = combine(
        attachments,
        playingAudioUid
    ) { list, uid ->
        list.find { it.uid == uid }?.url
    }

    /**
     * With no replay, an id emitted while nothing collects is lost; the one-slot buffer with
     * DROP_OLDEST lets tryEmit always succeed, keeping only the newest id if collectors fall
     * behind.
     */
    private val _snackbarMessageResId = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val snackbarMessageResId = _snackbarMessageResId.asSharedFlow()

    init {
        loadAttachments()
    }

    fun getSelectedAttachment(): Attachment? = attachments.value.find {
        it.uid == _selectedAttachmentUid.value
    }

    private fun List<DetailedAttachmentUI>.withPlayingAudio(
        attachmentUid: String?,
        playingAudioState: PlayingAudioState
    ) = map {
        // An item with the playing uid that is not an Audio item is left unchanged.
        if (it.uid == attachmentUid && it is DetailedAttachmentUI.Audio)
            it.withPlayingAudioState(playingAudioState)
        else
            it
    }

    private fun DetailedAttachmentUI.Audio.withPlayingAudioState(
        playingAudioState: PlayingAudioState
    ) = copy(isPlaying = playingAudioState.isPlaying, progress = playingAudioState.progress)
        .run {
            // The displayed time is replaced by the current position only when the state reports
            // progress; otherwise the mapper's time stays, so a stopped item keeps its original
            // duration text.
            val currPositionInSec = playingAudioState.currPositionInSecondsIfHasProgressOrNull
            if (currPositionInSec != null) copy(
                time = DurationUtils.formatSecToMinSec(
                    currPositionInSec
                )
            )
            else
                this
        }

    private fun loadAttachments() {
        viewModelScope.launch {
            // If the interactor throws, the handler calls onError and the list stays empty.
            attachments.value = interactors.getMessageAttachmentsById(messageId)
        }
    }

    fun onSelectAttachment(index: Int) {
        // Reads the loaded list directly, so index must be within it; calling this before loading
        // completes goes out of bounds.
        _selectedAttachmentUid.value = attachments.value[index].uid
    }

    fun onSelectAttachment(uid: String) {
        // The uid is not checked against the list; an unknown uid gives a null selected index and
        // no selected preview.
        _selectedAttachmentUid.value = uid
    }

    fun getAttachmentByUid(uid: String): Attachment? = attachments.value.find {
        it.uid == uid
    }

    fun selectPlayingAudioUid(uid: String) {
        playingAudioUid.value = uid
    }

    fun onPlayingAudioStateChanged(state: PlayingAudioState) {
        playingAudioState.value = state
    }

    internal fun onError(throwable: Throwable) {
        Log.e(TAG, "error", throwable)
        _snackbarMessageResId.tryEmit(R.string.unknown_error)
    }

    override fun onCleared() {
        // Cancelling also stops a load that is still running.
        viewModelScope.cancel()
    }

    companion object {
        private const val TAG = "AttachmentsDetailsViewM"
    }
}
