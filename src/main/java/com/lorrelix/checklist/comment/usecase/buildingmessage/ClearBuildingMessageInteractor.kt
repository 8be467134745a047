/*
 * Resets the draft by overwriting the repository's stored message with
 * BuildingMessage.createDefault(); the send interactor calls this only after a successful send.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage

import com.lorrelix.checklist.comment.domain.buildingmessage.BuildingMessage
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository

class ClearBuildingMessageInteractor(
    private val repository: BuildingMessageRepository,
) {

    operator fun invoke() {
        repository.set(BuildingMessage.createDefault())
    }
}
