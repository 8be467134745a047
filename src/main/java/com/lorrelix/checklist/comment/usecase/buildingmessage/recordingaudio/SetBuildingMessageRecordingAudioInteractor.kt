/*
 * Starts a recording by replacing the message being built, whatever its kind, with a new recording
 * audio message that uses only default values.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.recordingaudio

import com.lorrelix.checklist.comment.domain.buildingmessage.BuildingMessage
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository

class SetBuildingMessageRecordingAudioInteractor(private val repository: BuildingMessageRepository) {

    operator fun invoke() {
        repository.set(BuildingMessage.RecordingAudio())
    }
}
