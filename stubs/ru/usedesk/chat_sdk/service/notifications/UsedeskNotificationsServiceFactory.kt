/*
 * Stand-in for ru.usedesk.chat_sdk (the Usedesk helpdesk chat SDK, not served): starts and stops
 * the chat's foreground notifications service.
 */
package ru.usedesk.chat_sdk.service.notifications

import android.content.Context
import android.content.Intent
import ru.usedesk.chat_sdk.entity.UsedeskChatConfiguration
import ru.usedesk.chat_sdk.service.notifications.view.UsedeskForegroundNotificationsService

open class UsedeskNotificationsServiceFactory {

    open val serviceClass: Class<*> = UsedeskForegroundNotificationsService::class.java

    open fun startService(context: Context, usedeskChatConfiguration: UsedeskChatConfiguration) {
        val intent = Intent(context, serviceClass)
            .putExtra(UsedeskForegroundNotificationsService.EXTRA_CONFIGURATION, usedeskChatConfiguration)
        context.startService(intent)
    }

    open fun stopService(context: Context) {
        context.stopService(Intent(context, serviceClass))
    }
}
