/*
 * Keeps the message being composed in memory as one state flow that starts from the default
 * message. set replaces it, get reads it at once, and observe lets collectors follow every change.
 */
package com.lorrelix.checklist.comment.data.repository.buildingmessage

import com.lorrelix.checklist.comment.domain.buildingmessage.BuildingMessage
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BuildingMessageRepositoryImpl : BuildingMessageRepository {

    private val buildingMessage = MutableStateFlow<BuildingMessage>(BuildingMessage.createDefault())

    override fun observe(): Flow<BuildingMessage> {
        // The read-only view lets collectors observe the message without being able to set it.
        return buildingMessage.asStateFlow()
    }

    override fun get(): BuildingMessage {
        return buildingMessage.value
    }

    override fun set(buildingMessage: BuildingMessage) {
        // Setting a value equal to the current one emits nothing, because StateFlow skips equal
        // values.
        this.buildingMessage.value = buildingMessage
    }
}
