/*
 * Wraps the system property DAO held by DbsHolder and turns the stored string values into Boolean,
 * Int or String for callers. Writes go through insertAll, which replaces the whole table and moves
 * the chat application id into SecurePreferences before removing it from the table. Reads are
 * plain calls, LiveData or Flow, and failures in the synchronous Boolean and Int readers are
 * logged and return null.
 */
package com.lorrelix.checklist.data

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.lorrelix.checklist.SecurePreferences
import com.lorrelix.checklist.core.model.SystemProperty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Deprecated("Use SystemPropertyRepo from Core module")
object SystemPropertyRepo {

    fun insertAll(properties: List<SystemProperty>) {
        DbsHolder.systemPropertyDao.deleteAll()
        DbsHolder.systemPropertyDao.insertAll(properties)
        // The id is read after the new rows are inserted so it comes from the new set, and the row
        // is deleted next, so getStringProperty("mobile.chat.id") afterwards returns "".
        SecurePreferences.saveChatApplicationId(DbsHolder.systemPropertyDao.getStringProperty("mobile.chat.id")?.value)
        DbsHolder.systemPropertyDao.deleteStringProperty("mobile.chat.id")
    }

    fun getBooleanProperty(key: String): Boolean? {
        try {
            // toBoolean gives true only for "true" in any case, so values like "1" or "yes" become
            // false rather than null, and a missing row gives null.
            return DbsHolder.systemPropertyDao.getBooleanProperty(key)?.value?.toBoolean()
        } catch (e: Exception) {
            Log.e("getBooleanProperty", "unable to parse property by $key key")
        }
        return null
    }

    fun getBooleanPropertyAsLiveData(key: String): LiveData<Boolean?> {
        return DbsHolder.systemPropertyDao.getBooleanPropertyAsLiveData(key).map { it?.value?.toBoolean() }
    }

    fun getBooleanPropertyAsFlow(key: String): Flow<Boolean?> {
        return DbsHolder.systemPropertyDao.getBooleanPropertyAsFlow(key).map { it?.value?.toBoolean() }
    }

    suspend fun getBooleanPropertyString(key: String): String? {
        return DbsHolder.systemPropertyDao.getBooleanPropertyString(key)?.value
    }

    fun getIntegerProperty(key: String): Int? {
        try {
            // A value such as "12a" or one beyond Int range makes toInt throw, and the catch turns
            // that into null.
            return DbsHolder.systemPropertyDao.getIntegerProperty(key)?.value?.toInt()
        } catch (e: Exception) {
            Log.e("getIntegerProperty", "unable to parse property by $key key")
        }
        return null
    }

    fun getStringProperty(key: String): String {
        // A missing row and a null value both give "", so callers cannot tell them apart from an
        // empty value.
        return DbsHolder.systemPropertyDao.getStringProperty(key)?.value ?: ""
    }
}
