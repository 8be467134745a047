/*
 * Compares the clock and timezone at resume with the pair stored in AppSettings, logging an
 * analytics event when time went backwards or the zone changed. saveTimeOnAppPaused stores the
 * pair; validateTimeOnAppResumed checks it, then overwrites it with current values.
 */
package com.lorrelix.checklist.settingsvalidation

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil
import java.util.Calendar
import java.util.Locale

class SettingsValidatorImpl(private val appSettings: AppSettings) :
    SystemTimeSettingsValidator {

    override fun validateTimeOnAppResumed() {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val currentTimeInMillis = calendar.timeInMillis
        val currentTimeZone = calendar.timeZone.id ?: return

        val lastSavedBootTime = appSettings.lastSavedBootTime
        // With no stored timezone yet, this returns before saving, so the first baseline comes
        // only from saveTimeOnAppPaused.
        val lastSavedBootTimezone = appSettings.lastSavedBootTimezone ?: return

        // Only backward time is flagged: stored 5000 ms and current 4000 ms logs, while current
        // 6000 ms in the same zone does not.
        if (currentTimeInMillis < lastSavedBootTime || currentTimeZone != lastSavedBootTimezone) {
            val currentTimeStr = DateUtil.getStringDateForRequest(
                currentTimeInMillis,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            ) + " $currentTimeZone"
            val previousTime = DateUtil.getStringDateForRequest(
                lastSavedBootTime,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            ) + " $lastSavedBootTimezone"
            val params = mapOf(
                Analytics.Attribute.currentTime to currentTimeStr,
                Analytics.Attribute.previousTime to previousTime
            )
            Analytics.log(Analytics.Event.app_user_local_time_anomaly_detected, params)
        }

        // Saved even after an anomaly, so the next check starts from this resume.
        appSettings.lastSavedBootTime = currentTimeInMillis
        appSettings.lastSavedBootTimezone = currentTimeZone
    }

    override fun saveTimeOnAppPaused() {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val currentTimeInMillis = calendar.timeInMillis
        val currentTimeZone = calendar.timeZone.id

        appSettings.lastSavedBootTime = currentTimeInMillis
        appSettings.lastSavedBootTimezone = currentTimeZone
    }

}
