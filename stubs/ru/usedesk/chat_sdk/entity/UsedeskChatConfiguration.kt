/*
 * Stand-in for ru.usedesk.chat_sdk (the Usedesk helpdesk chat SDK, not served): who chats on which
 * channel, and the factory of the notifications service started while the chat SDK is up.
 */
package ru.usedesk.chat_sdk.entity

import ru.usedesk.chat_sdk.service.notifications.UsedeskNotificationsServiceFactory
import java.io.Serializable

data class UsedeskChatConfiguration(
    val companyId: String,
    val channelId: String,
    val clientEmail: String? = null,
    val clientName: String? = null,
    @Transient val notificationsServiceFactory: UsedeskNotificationsServiceFactory? = null,
) : Serializable
