/*
 * A suspending callback that passes each message list into a producer scope's channel, suspending
 * while the channel cannot take it yet.
 */
package com.lorrelix.checklist.comment.usecase.message

import com.lorrelix.checklist.comment.usecase.message.model.UsecaseMessage
import kotlinx.coroutines.channels.ProducerScope

class ObserveMessagesSendLambda(
    private val scope: ProducerScope<List<UsecaseMessage>>
) : suspend (List<UsecaseMessage>) -> Unit {

    override suspend fun invoke(list: List<UsecaseMessage>) {
        scope.send(list)
    }
}
