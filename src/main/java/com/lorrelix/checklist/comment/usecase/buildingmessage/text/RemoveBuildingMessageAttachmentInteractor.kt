/*
 * Removes the local attachment with the given uid from the message being built, but only when that
 * message is a text message; an unknown uid leaves the list unchanged.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.text

import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.updateIfTextMessage

class RemoveBuildingMessageAttachmentInteractor(
    private val repository: BuildingMessageRepository,
) {
    operator fun invoke(attachmentUid: String) {
        repository.updateIfTextMessage { oldMessage ->
            oldMessage.copy(
                localAttachments = oldMessage.localAttachments.filter { it.uid != attachmentUid },
            )
        }
    }
}
