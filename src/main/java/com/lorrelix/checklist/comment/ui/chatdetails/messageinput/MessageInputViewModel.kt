package com.lorrelix.checklist.comment.ui.chatdetails.messageinput

import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.domain.buildingmessage.BuildingMessage
import com.lorrelix.checklist.comment.ui.chatdetails.AbstractChatDetailsViewModel
import com.lorrelix.checklist.comment.usecase.buildingmessage.SendBuildingMessageInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.ChangeBuildingMessageTextInteractor
import com.lorrelix.checklist.core.audio.PlayingAudioState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The message being written in the opened chat: text with mentions and attachments, or a voice
 * message being recorded or played back before it is sent.
 */
class MessageInputViewModel(
    private val chatId: Int,
    private val interactors: MessageInputInteractors,
) : AbstractChatDetailsViewModel() {

    private val buildingMessage: StateFlow<BuildingMessage?> = interactors.observeBuildingMessage()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val buildingMessageUi: Flow<BuildingMessageUI> =
        buildingMessage.filterNotNull().map { it.toBuildingMessageUI() }

    /**
     * True while the recorded voice message, not a message of the list, owns the shared player.
     */
    private val isRecordedAudioPlaying = MutableStateFlow(false)

    /**
     * Only the recorded message's file is handed out, so deselecting it never unloads the player
     * that a list message has taken over.
     */
    val playingAudioUrl: Flow<String?> =
        combine(buildingMessage, isRecordedAudioPlaying) { message, isPlaying ->
            if (isPlaying) (message as? BuildingMessage.RecordedAudio)?.localAudioAttachment?.url
            else null
        }
            .distinctUntilChanged()
            .filterNotNull()

    fun onMessageTextChange(text: String?) {
        viewModelScope.launch {
            interactors.changeBuildingMessageText(ChangeBuildingMessageTextInteractor.Args(text, chatId))
        }
    }

    fun sendMessage() {
        viewModelScope.launch {
            when (interactors.sendBuildingMessage(chatId)) {
                SendBuildingMessageInteractor.Result.Success -> isRecordedAudioPlaying.value = false
                // The send button is disabled for a message that can't be sent.
                SendBuildingMessageInteractor.Result.InvalidMessageError -> Unit
                SendBuildingMessageInteractor.Result.SendingError ->
                    _snackbarMessageResId.tryEmit(R.string.unknown_error)
            }
        }
    }

    fun addMessageAttachments(attachmentUris: List<String>) {
        viewModelScope.launch {
            attachmentUris.forEach { interactors.addBuildingMessageAttachment(it) }
        }
    }

    fun removeMessageAttachments(attachmentUid: String) {
        interactors.removeBuildingMessageAttachment(attachmentUid)
    }

    fun onSelectSuggestedUserToMention(userId: Int) {
        viewModelScope.launch { interactors.selectSuggestedUserToMention(userId) }
    }

    fun clearMessage() {
        isRecordedAudioPlaying.value = false
        interactors.clearBuildingMessage()
    }

    fun onStartRecordingAudioMessage() {
        interactors.setBuildingMessageRecordingAudio()
    }

    fun onAudioMessageDurationChange(durationInMillis: Long) {
        interactors.changeBuildingMessageDuration(durationInMillis)
    }

    /**
     * The recorder hands over a file path, which the attachment repository takes as it is.
     */
    fun onFinishRecordingAudioMessage(filePath: String) {
        viewModelScope.launch {
            interactors.setBuildingMessageRecordedAudio(filePath)
        }
    }

    fun onStartPlayingRecordedAudioMessage() {
        isRecordedAudioPlaying.value = true
    }

    fun onStopPlayingRecordedAudioMessage() {
        isRecordedAudioPlaying.value = false
    }

    /**
     * The player's state belongs to the recorded message only while it owns the player.
     */
    fun onAudioMessagePlayingStateChange(state: PlayingAudioState) {
        if (isRecordedAudioPlaying.value) {
            interactors.changeBuildingMessagePlayingAudioState(state)
        }
    }
}
