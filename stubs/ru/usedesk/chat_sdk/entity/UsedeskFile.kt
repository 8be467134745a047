/* Stand-in for ru.usedesk.chat_sdk (the Usedesk helpdesk chat SDK, not served): a file in a chat. */
package ru.usedesk.chat_sdk.entity

data class UsedeskFile(val name: String, val url: String)
