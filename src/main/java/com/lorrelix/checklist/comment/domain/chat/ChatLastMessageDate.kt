/*
 * Pairs a date with withoutYear, taken from isInCurrentYear, so dates in the current year are
 * marked to drop the year.
 */
package com.lorrelix.checklist.comment.domain.chat

import com.lorrelix.checklist.core.ext.date.isInCurrentYear
import java.util.Date

data class ChatLastMessageDate(
    val date: Date,
    val withoutYear: Boolean
)

fun Date.toChatLastMessageDate() = ChatLastMessageDate(
    date = this,
    withoutYear = isInCurrentYear()
)
