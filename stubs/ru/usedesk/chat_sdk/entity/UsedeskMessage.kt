/* Stand-in for ru.usedesk.chat_sdk (the Usedesk helpdesk chat SDK, not served): a chat message. */
package ru.usedesk.chat_sdk.entity

data class UsedeskMessage(val id: Long, val text: String, val fromClient: Boolean, val time: Long)
