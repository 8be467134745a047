/*
 * Stand-in for ru.eltebex.chat_sdk (the Eltebex helpdesk chat SDK, not served): who chats on which
 * channel, and the factory of the notifications service started while the chat SDK is up.
 */
package ru.eltebex.chat_sdk.entity

import ru.eltebex.chat_sdk.service.notifications.EltebexNotificationsServiceFactory
import java.io.Serializable

data class EltebexChatConfiguration(
    val companyId: String,
    val channelId: String,
    val clientEmail: String? = null,
    val clientName: String? = null,
    @Transient val notificationsServiceFactory: EltebexNotificationsServiceFactory? = null,
) : Serializable
