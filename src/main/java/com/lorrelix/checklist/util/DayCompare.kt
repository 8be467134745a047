package com.lorrelix.checklist.util

import java.util.Calendar

object DayCompare {

    /**
     * Compares the calendar days of [first] and [second], the time of day aside: negative when
     * [first] is an earlier day, 0 on the same day, positive when later.
     */
    @JvmStatic
    fun compare(first: Calendar, second: Calendar): Int {
        val byYear = first.get(Calendar.YEAR).compareTo(second.get(Calendar.YEAR))
        if (byYear != 0) return byYear
        return first.get(Calendar.DAY_OF_YEAR).compareTo(second.get(Calendar.DAY_OF_YEAR))
    }
}
