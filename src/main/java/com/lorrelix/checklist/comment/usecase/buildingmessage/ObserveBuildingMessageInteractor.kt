/*
 * Passes the repository's Flow of building messages through unchanged, so what it emits and when
 * is decided entirely by the repository.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage

import com.lorrelix.checklist.comment.domain.buildingmessage.BuildingMessage
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import kotlinx.coroutines.flow.Flow

class ObserveBuildingMessageInteractor(
    private val repository: BuildingMessageRepository,
) {

    operator fun invoke(): Flow<BuildingMessage> = repository.observe()
}
