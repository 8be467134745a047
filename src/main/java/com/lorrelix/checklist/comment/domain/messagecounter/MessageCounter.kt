package com.lorrelix.checklist.comment.domain.messagecounter

import kotlin.jvm.JvmInline

sealed interface MessageCounter {

    @JvmInline
    value class UnreadMessages(val amount: Int) : MessageCounter {
        init {
            require(amount > 0) { "Amount of unread messages must be more than 0" }
        }
    }

    @JvmInline
    value class CountReadMessages(val msgMessagesCount: Int) : MessageCounter {
        init {
            require(msgMessagesCount > 0) { "Amount of unread messages must be more than 0" }
        }
    }

    object ManyUnreadMessages : MessageCounter

    object ZeroUnreadMessages : MessageCounter

    object ZeroMessages : MessageCounter

    companion object {
        private const val MANY_UNREAD_MESSAGES_LOWER_LIMIT = 99

        fun create(
            unreadMessagesAmount: Int,
            hasAnyMessages: Boolean = true,
            msgMessagesCount: Int? = null
        ): MessageCounter =
            if (unreadMessagesAmount > MANY_UNREAD_MESSAGES_LOWER_LIMIT) {
                ManyUnreadMessages
            } else if (unreadMessagesAmount > 0) {
                UnreadMessages(unreadMessagesAmount)
            } else if (msgMessagesCount != null) {
                CountReadMessages(msgMessagesCount)
            } else if (hasAnyMessages) {
                ZeroUnreadMessages
            } else {
                ZeroMessages
            }
    }
}
