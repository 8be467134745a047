/*
 * Holds the one message being built: get reads it, set replaces it whole, and observe exposes it
 * as a flow.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.repository

import com.lorrelix.checklist.comment.domain.buildingmessage.BuildingMessage
import kotlinx.coroutines.flow.Flow

interface BuildingMessageRepository {

    fun get(): BuildingMessage

    fun set(buildingMessage: BuildingMessage)

    fun observe(): Flow<BuildingMessage>
}
