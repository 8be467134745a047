package com.lorrelix.checklist.core.utils.analytics

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Builds the Amplitude client for the server the user works on: each server host gets its own
 * client instance (and storage). Stand-in: the build carries no Amplitude API key, so the client
 * is opted out under a placeholder key (Amplitude refuses a blank one); it takes the user id and
 * identify calls and sends nothing.
 */
class AnalyticsClientFactory(private val server: String?) {

    fun getClient(context: Context): Amplitude {
        val configuration = Configuration(apiKey = "opted-out", context = context.applicationContext, optOut = true)
        server?.toHttpUrlOrNull()?.host?.let { configuration.instanceName = it }
        return Amplitude(configuration)
    }
}
