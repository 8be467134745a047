/*
 * Builds and sends one INFO-level Sentry event per call: the Message's name becomes the event
 * text, each non-null argument becomes an extra keyed by its Key name, and the event goes out
 * through Sentry.captureEvent.
 */
package com.lorrelix.checklist.util.logger

import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message

object SentryLogger {
    fun log(logMessage: SentryLog.Message, args: HashMap<SentryLog.Key, Any?>?) {
        if (!isRelease) return

        val mParams = mutableMapOf<String, Any>()

        // A null map adds no extras, and entries with null values are skipped.
        args?.forEach { entry ->
            entry.value?.let { value ->
                mParams[entry.key.name] = value
            }
        }

        val event = SentryEvent().apply {
            this.message = Message().apply {
                setMessage(logMessage.name)
            }
            this.extras = mParams
            this.level = SentryLevel.INFO
        }

        Sentry.captureEvent(event)
    }

    private val isRelease = true
}
