/*
 * Sets the playing-audio state of the message being built when it holds recorded audio; other
 * message kinds are left as they are.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.recordedaudio

import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.updateIfRecordedAudioMessage
import com.lorrelix.checklist.core.audio.PlayingAudioState

class ChangeBuildingMessagePlayingAudioStateInteractor(
    private val repository: BuildingMessageRepository,
) {

    operator fun invoke(playingAudioState: PlayingAudioState) {
        // Reads the current message and sets it back even when it is not recorded audio.
        repository.updateIfRecordedAudioMessage { oldMessage ->
            oldMessage.copy(
                playingAudioState = playingAudioState,
            )
        }
    }
}
