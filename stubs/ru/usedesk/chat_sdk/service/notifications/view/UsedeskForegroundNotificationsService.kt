/*
 * Stand-in for ru.usedesk.chat_sdk (the Usedesk helpdesk chat SDK, not served): the foreground
 * service that keeps the chat's notification up; a tap on it sends contentPendingIntent.
 */
package ru.usedesk.chat_sdk.service.notifications.view

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import ru.usedesk.chat_sdk.entity.UsedeskChatConfiguration

open class UsedeskForegroundNotificationsService : Service() {

    open val serviceClass: Class<*> = UsedeskForegroundNotificationsService::class.java
    open val contentPendingIntent: PendingIntent? = null
    open val foregroundId: Int = 1
    open val channelId: String = "usedesk_chat"
    open val channelTitle: String = "Chat"

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_LOW)
            )
        }
        @Suppress("DEPRECATION")
        val configuration = intent?.getSerializableExtra(EXTRA_CONFIGURATION) as? UsedeskChatConfiguration
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(android.R.drawable.sym_action_chat)
            .setContentTitle(channelTitle)
            .setContentText(configuration?.clientName ?: configuration?.clientEmail)
            .setContentIntent(contentPendingIntent)
            .setOngoing(true)
            .build()
        try {
            startForeground(foregroundId, notification)
        } catch (e: RuntimeException) {
            // Android 14+ refuses a foreground service whose type the manifest does not declare
            getSystemService(NotificationManager::class.java).notify(foregroundId, notification)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        getSystemService(NotificationManager::class.java).cancel(foregroundId)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val EXTRA_CONFIGURATION = "usedesk_chat_configuration"
    }
}
