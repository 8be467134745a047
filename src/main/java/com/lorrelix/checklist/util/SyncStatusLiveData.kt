/*
 * Boolean live value that is true only while the stored sync status is progress, tied to the
 * syncIndicator preference key with false as its default.
 */
package com.lorrelix.checklist.util

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.utils.livedata.SharedPreferenceLiveData

class SyncStatusLiveData(
    private val appSettings: AppSettings
) : SharedPreferenceLiveData<Boolean>(
    appSettings.preferences,
    AppSettings.Key.syncIndicator.toString(),
    false
) {

    /**
     * Ignores key and defValue and derives the value from AppSettings.getSyncStatus instead.
     */
    override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean {
        return appSettings.getSyncStatus() == AppSettings.SyncStatus.progress
    }
}
