/* Stand-in for ru.eltebex.chat_sdk (the Eltebex helpdesk chat SDK, not served): a chat message. */
package ru.eltebex.chat_sdk.entity

data class EltebexMessage(val id: Long, val text: String, val fromClient: Boolean, val time: Long)
