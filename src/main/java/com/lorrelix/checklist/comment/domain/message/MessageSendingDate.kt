/*
 * Sorts a sending time into relative buckets for display: just now, minutes ago, today, this year,
 * or older. The factory tests the buckets in order, so the first match wins.
 */
package com.lorrelix.checklist.comment.domain.message

import com.lorrelix.checklist.core.ext.date.getMinutesFromNow
import com.lorrelix.checklist.core.ext.date.isInCurrentYear
import com.lorrelix.checklist.core.ext.date.isToday
import java.util.Date

sealed interface MessageSendingDate {


    object JustNow : MessageSendingDate

    data class MinutesAgo(
        val minutes: Int
    ) : MessageSendingDate {
        init {
            require(minutes in 0..59)
        }
    }

    data class Today(
        val date: Date
    ) : MessageSendingDate

    data class ThisYear(
        val date: Date
    ) : MessageSendingDate

    data class YearsAgo(
        val date: Date
    ) : MessageSendingDate


    companion object {
        fun fromDate(date: Date): MessageSendingDate {
            val minutes = date.getMinutesFromNow()
            return when {
                minutes < 1 -> JustNow
                // For example, 45 minutes becomes MinutesAgo(45); the 0..59 check holds because
                // values under 1 were caught above.
                minutes < 60 -> MinutesAgo(minutes)
                // Reached only at 60 minutes or more.
                date.isToday() -> Today(date)
                date.isInCurrentYear() -> ThisYear(date)
                else -> YearsAgo(date)
            }
        }
    }
}
