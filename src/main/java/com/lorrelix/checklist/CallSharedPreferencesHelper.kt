/*
 * Reads and writes Long and String values in the private CALLS preferences file, and the getters
 * return defaults when a read throws.
 */
package com.lorrelix.checklist

import android.content.Context
import android.content.SharedPreferences

class CallSharedPreferencesHelper(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun saveToPrefs(key: String?, value: Long) {
        val editor = prefs.edit()
        editor.putLong(key, value)
        // apply updates memory at once and writes to disk in the background.
        editor.apply()
    }

    fun saveToPrefs(key: String?, value: String?) {
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getStringFromPrefs(key: String?): String? {
        return try {
            prefs.getString(key, null)
        } catch (e: Exception) {
            null
        }
    }

    fun getLongFromPrefs(key: String?): Long {
        return try {
            prefs.getLong(key, 0)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * A missing key reads as true, but a failed read, such as a non-Boolean stored under the key,
     * gives false.
     */
    fun getBooleanFromPrefs(key: String?): Boolean {
        return try {
            prefs.getBoolean(key, true)
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        private const val PREF_NAME = "CALLS"
    }
}
