/*
 * Wraps a ResolvableApiException so its resolution PendingIntent can be launched as an Activity
 * Result IntentSenderRequest.
 */
package com.lorrelix.checklist.core.utils.location

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException

class CustomResolvableApiException(
    private val actualException: ResolvableApiException,
) : Exception() {
    fun getIntentSenderRequest(): IntentSenderRequest {
        return IntentSenderRequest.Builder(actualException.resolution).build()
    }
}
