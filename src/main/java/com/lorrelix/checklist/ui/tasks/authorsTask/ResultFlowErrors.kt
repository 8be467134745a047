package com.lorrelix.checklist.ui.tasks.authorsTask

import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Swallows errors of the message counter result flow.
 */
internal suspend fun ignoreResultFlowError(
    collector: FlowCollector<Map<Long, MessageCounter>>,
    error: Throwable
) = Unit
