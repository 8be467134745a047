/*
 * Turns a recorded audio file's URI into a local attachment and, if that attachment is audio,
 * makes a recorded audio message the message being built.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.recordedaudio

import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.comment.domain.buildingmessage.BuildingMessage
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.MessageAttachmentRepository

class SetBuildingMessageRecordedAudioInteractor(
    private val buildingMessageRepository: BuildingMessageRepository,
    private val messageAttachmentRepository: MessageAttachmentRepository,
) {

    suspend operator fun invoke(audioAttachmentUri: String) {
        val attachment =
            messageAttachmentRepository.createLocalAttachmentFromUri(audioAttachmentUri)
        // If the result is null or is not an audio attachment, the message being built stays as it
        // was and the call returns without an error.
        if (attachment is AudioAttachment) {
            buildingMessageRepository.set(BuildingMessage.RecordedAudio(localAudioAttachment = attachment))
        }
    }
}
