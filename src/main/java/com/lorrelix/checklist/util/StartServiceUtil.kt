package com.lorrelix.checklist.util

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

object StartServiceUtil {

    /**
     * Starts the service of [intent] as a foreground service from Android 8 (API 26) on, as a
     * plain service before.
     */
    @JvmStatic
    fun startForegroundService(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, intent)
    }
}
