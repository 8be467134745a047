/*
 * Converts a picked fix date into an inclusive day count from today and stores it in both the
 * reprimand info and the reprimand settings.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import java.util.Calendar

internal class DaysToFixSaver(
    private val input: CreateReprimandScreenInput.SelectedDayToFix,
    private val viewModel: CreateReprimandViewModel,
) {
    suspend fun save() {
        val c = Calendar.getInstance()
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0

        val today = c.timeInMillis

        val tz = c.timeZone
        // Adding each instant's zone offset compares local wall times, so a date two local
        // midnights ahead gives 2, which is saved as 3.
        val diff = (input.date + tz.getOffset(input.date) - today - tz.getOffset(today)) / 1000 / 3600 / 24
        val result = diff.toInt() + 1
        viewModel.db.reprimandInfoDao.updateDaysForFix(result)
        viewModel.db.reprimandSettingsDao.updateDayForReprimand(result)
    }
}
