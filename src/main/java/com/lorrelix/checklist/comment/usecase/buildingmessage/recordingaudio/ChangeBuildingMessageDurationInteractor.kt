/*
 * Stores the elapsed recording duration on the message being built while it is recording audio,
 * and ignores the update for any other message kind.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.recordingaudio

import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.updateIfRecordingAudioMessage

class ChangeBuildingMessageDurationInteractor(private val repository: BuildingMessageRepository) {

    operator fun invoke(durationInMillis: Long) {
        repository.updateIfRecordingAudioMessage { oldMessage ->
            oldMessage.copy(durationInMillis = durationInMillis)
        }
    }
}
