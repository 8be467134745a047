/*
 * Sends a finished message as a suspending call that returns nothing.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.repository

import com.lorrelix.checklist.comment.domain.buildingmessage.SendingMessage

interface SendingMessageRepository {

    suspend fun sendMessage(message: SendingMessage)
}
