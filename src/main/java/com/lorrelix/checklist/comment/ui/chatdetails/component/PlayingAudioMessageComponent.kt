/*
 * Keeps track of which audio message is selected for playback and the player's reported state, and
 * merges them into the message UI list. Two state flows hold the selected id and the playback
 * state. `state` pairs them, and `playingAudioUrl` looks the selected id up in the incoming
 * messages to find its audio attachment URL. The owner passes a `State` to `withPlayingAudio` to
 * overlay the playing flag, progress and time onto the matching audio message.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.component

import com.lorrelix.checklist.comment.domain.message.MessageContent
import com.lorrelix.checklist.comment.ui.chatdetails.MessageContentUI
import com.lorrelix.checklist.comment.ui.chatdetails.MessageUI
import com.lorrelix.checklist.comment.usecase.message.model.UsecaseMessage
import com.lorrelix.checklist.core.audio.PlayingAudioState
import com.lorrelix.checklist.core.utils.DurationUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class PlayingAudioMessageComponent(messages: Flow<List<UsecaseMessage>>) {

    private val playingAudioMessageId = MutableStateFlow<Long?>(null)
    private val playingAudioState = MutableStateFlow(PlayingAudioState())

    /**
     * Both inputs are StateFlows with initial values, so this emits at once and again whenever
     * either the id or the player state changes.
     */
    val state: Flow<State> = combine(playingAudioMessageId, playingAudioState, ::State)

    // URL of the audio attachment of the selected message, or null if there is none
    val playingAudioUrl: Flow<String?> =
        combine(messages, playingAudioMessageId) { messages, playingAudioMessageId ->
            messages
                .orEmpty()
                .map { it.message }
                .find { message -> message.id == playingAudioMessageId }
                ?.content
                .let { it as? MessageContent.Audio }
                ?.audioAttachment
                ?.url
        }

    fun selectPlayingAudioMessageId(messageId: Long?) {
        playingAudioMessageId.value = messageId
    }

    fun setPlayingAudioState(state: PlayingAudioState) {
        playingAudioState.value = state
    }

    /**
     * This is a member extension, so it can only be called where this component is the receiver in
     * scope. Every message whose id does not match, and every non-audio message, is returned
     * unchanged.
     */
    fun List<MessageUI>.withPlayingAudio(state: State): List<MessageUI> {
        return map { message ->
            if (
                state.playingAudioMessageId == null ||
                message.id != state.playingAudioMessageId ||
                message.content !is MessageContentUI.Audio
            ) {
                return@map message
            }

            message.copy(content = message.content.withPlayingAudioState(state.playingAudioState))
        }
    }

    private fun MessageContentUI.Audio.withPlayingAudioState(
        state: PlayingAudioState,
    ): MessageContentUI.Audio {
        val newAudioState =
            copy(
                isPlaying = state.isPlaying,
                progress = state.progress,
            )

        // With no progress position, the audio item's existing time text is kept and only the
        // playing flag and progress change.
        val currentPosition = state.currPositionInSecondsIfHasProgressOrNull ?: return newAudioState
        return newAudioState.copy(time = DurationUtils.formatSecToMinSec(currentPosition))
    }

    data class State(
        val playingAudioMessageId: Long?,
        val playingAudioState: PlayingAudioState
    )
}
