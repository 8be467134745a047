package com.lorrelix.checklist.core.utils.analytics

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Builds the Amplitude client for the server the user works on: each server host gets its own
 * client instance (and storage). Stand-in: the build carries no Amplitude API key, so the client
 * is opted out; it takes the user id and identify calls and sends nothing.
 */
class AnalyticsClientFactory(private val server: String?) {

    fun getClient(context: Context): Amplitude {
        // Amplitude refuses a blank key; this placeholder is no key of any project, and optOut keeps
        // every event on the device.
        val configuration = Configuration(apiKey = "opted-out", context = context.applicationContext, optOut = true)
        server?.toHttpUrlOrNull()?.host?.let { configuration.instanceName = it }
        return Amplitude(configuration)
    }
}
