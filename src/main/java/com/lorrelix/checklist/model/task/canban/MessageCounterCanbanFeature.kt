/*
 * Canban feature wrapping one MessageCounter, stored in CanbanFeatureMap under its class.
 */
package com.lorrelix.checklist.model.task.canban

import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter

data class MessageCounterCanbanFeature(
    val messageCounter: MessageCounter
) : OptionalCanbanFeature
