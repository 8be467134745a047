/* Stand-in for ru.eltebex.chat_sdk (the Eltebex helpdesk chat SDK, not served): a file in a chat. */
package ru.eltebex.chat_sdk.entity

data class EltebexFile(val name: String, val url: String)
