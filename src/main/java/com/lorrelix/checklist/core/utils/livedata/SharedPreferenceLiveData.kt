/*
 * Subclasses supply only the typed read of one key. The base class reads once on activation and
 * listens for changes only while the LiveData has active observers, so an unobserved instance
 * registers no listener.
 */
package com.lorrelix.checklist.core.utils.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * A preference as LiveData: while observed it holds [getValueFromPreferences] and reads it again
 * each time [key] changes in [sharedPrefs].
 */
abstract class SharedPreferenceLiveData<T>(
    val sharedPrefs: SharedPreferences,
    val key: String,
    val defValue: T
) : LiveData<T>() {

    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            value = getValueFromPreferences(key, defValue)
        }
    }

    abstract fun getValueFromPreferences(key: String, defValue: T): T

    override fun onActive() {
        super.onActive()
        // Reading on each activation picks up changes that were made while no listener was
        // registered.
        value = getValueFromPreferences(key, defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }
}
