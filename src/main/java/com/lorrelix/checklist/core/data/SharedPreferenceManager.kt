/*
 * Wraps one named, private SharedPreferences file with typed get and put calls and property
 * delegates. The file is opened lazily on first access. Both get and put choose the storage call
 * by runtime type, so only String, Int, Long, Boolean and Float work; get takes the type from its
 * default value. Any other type, or null, falls to the else branch and throws
 * IllegalArgumentException. Writes go through apply, which updates memory at once and writes to
 * disk asynchronously.
 */
package com.lorrelix.checklist.core.data

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferenceManager(
    private val context: Context,
    private val name: String
) {
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    operator fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    fun getAll(): MutableMap<String, *> {
        return sharedPreferences.all
    }

    /**
     * If the key holds a value of a different type than defaultValue, the SharedPreferences getter
     * throws ClassCastException.
     */
    operator fun <T> get(key: String, defaultValue: T): T {
        return when (defaultValue) {
            is String -> sharedPreferences.getString(key, defaultValue) as T
            is Int -> sharedPreferences.getInt(key, defaultValue) as T
            is Long -> sharedPreferences.getLong(key, defaultValue) as T
            is Boolean -> sharedPreferences.getBoolean(key, defaultValue) as T
            is Float -> sharedPreferences.getFloat(key, defaultValue) as T
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

    fun <T> put(key: String, value: T) {
        val editor = sharedPreferences.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported type")
        }
        editor.apply()
    }

    /**
     * Usage example: var token by prefs.delegate("token", "") reads or writes the key on every
     * access of the property.
     */
    fun <T> delegate(key: String, defaultValue: T): ReadWriteProperty<Any, T> {
        return SharedPreferencesDelegate(key, defaultValue)
    }

    /**
     * Inner, so each access goes through this manager's get and put and its single preferences
     * file.
     */
    private inner class SharedPreferencesDelegate<T>(
        private val key: String,
        private val defaultValue: T
    ) : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            return get(key, defaultValue)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            put(key, value)
        }
    }
}
