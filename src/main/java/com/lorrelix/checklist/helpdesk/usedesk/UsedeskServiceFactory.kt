/*
 * Notification service factory passed into the Usedesk chat configuration. Constructing it writes
 * its pending intent into UsedeskNotificationService's shared companion field, so the most recent
 * factory's intent applies to every service instance. Start and stop requests are logged and
 * delegated to the base class. Any Throwable they raise is caught and dropped, so callers never
 * see a failure.
 */
package com.lorrelix.checklist.helpdesk.usedesk

import android.app.PendingIntent
import android.content.Context
import android.util.Log

import ru.usedesk.chat_sdk.entity.UsedeskChatConfiguration
import ru.usedesk.chat_sdk.service.notifications.UsedeskNotificationsServiceFactory

class UsedeskServiceFactory(
    helpdeskMessagePendingIntent: PendingIntent?
) : UsedeskNotificationsServiceFactory() {

    companion object {
        private val TAG = UsedeskServiceFactory::class.java.simpleName
    }

    init {
        UsedeskNotificationService.helpdeskMessagePendingIntent = helpdeskMessagePendingIntent
    }

    /**
     * Names the same service subclass that reads the stored pending intent.
     */
    override val serviceClass: Class<*> = UsedeskNotificationService::class.java

    override fun startService(context: Context, usedeskChatConfiguration: UsedeskChatConfiguration) {
        Log.d(TAG, "startService in service factory requested")
        try {
            super.startService(context, usedeskChatConfiguration)
        } catch (throwable: Throwable) {
            // failures while starting the service are ignored
        }
    }

    override fun stopService(context: Context) {
        Log.d(TAG, "stopService in service factory requested")
        try {
            super.stopService(context)
        } catch (throwable: Throwable) {
            // failures while stopping the service are ignored
        }
    }
}
