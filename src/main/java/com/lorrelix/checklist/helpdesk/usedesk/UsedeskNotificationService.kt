/*
 * Foreground notification service for Usedesk chat, with fixed id 99 and a fixed channel id and
 * title. Tapping its notification uses the pending intent held in the companion, which
 * UsedeskServiceFactory overwrites on each construction.
 */
package com.lorrelix.checklist.helpdesk.usedesk

import android.app.PendingIntent

import ru.usedesk.chat_sdk.service.notifications.view.UsedeskForegroundNotificationsService

class UsedeskNotificationService : UsedeskForegroundNotificationsService() {

    companion object {
        private val TAG = UsedeskNotificationService::class.java.simpleName
        private const val FOREGROUND_ID = 99
        private const val CHANNEL_ID = "USEDESK_CHANNEL_ID"
        private const val CHANNEL_TITLE = "USEDESK_CHANNEL_TITLE"
        var helpdeskMessagePendingIntent: PendingIntent? = null
    }

    override val serviceClass: Class<*> = UsedeskNotificationService::class.java
    /**
     * Read on every access, so it reflects the latest stored intent, which may be null.
     */
    override val contentPendingIntent: PendingIntent?
        get() = helpdeskMessagePendingIntent
    override val foregroundId: Int = FOREGROUND_ID
    override val channelId: String = CHANNEL_ID
    override val channelTitle: String = CHANNEL_TITLE

}
