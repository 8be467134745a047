/*
 * Stand-in for ru.eltebex.chat_sdk (the Eltebex helpdesk chat SDK, not served): starts and stops
 * the chat's foreground notifications service.
 */
package ru.eltebex.chat_sdk.service.notifications

import android.content.Context
import android.content.Intent
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration
import ru.eltebex.chat_sdk.service.notifications.view.EltebexForegroundNotificationsService

open class EltebexNotificationsServiceFactory {

    open val serviceClass: Class<*> = EltebexForegroundNotificationsService::class.java

    open fun startService(context: Context, eltebexChatConfiguration: EltebexChatConfiguration) {
        val intent = Intent(context, serviceClass)
            .putExtra(EltebexForegroundNotificationsService.EXTRA_CONFIGURATION, eltebexChatConfiguration)
        context.startService(intent)
    }

    open fun stopService(context: Context) {
        context.stopService(Intent(context, serviceClass))
    }
}
