package com.lorrelix.checklist.comment.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter

/**
 * Badge with the number of messages. Unread counts show activated, so the layout's background
 * tells them from a count of read messages; with nothing to count the badge is hidden.
 */
class MessageCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setMessageCounter(messageCounter: MessageCounter) {
        val count = when (messageCounter) {
            is MessageCounter.UnreadMessages -> messageCounter.amount.toString()
            MessageCounter.ManyUnreadMessages -> MANY_UNREAD_MESSAGES_TEXT
            is MessageCounter.CountReadMessages -> messageCounter.msgMessagesCount.toString()
            MessageCounter.ZeroUnreadMessages, MessageCounter.ZeroMessages -> null
        }
        isActivated = messageCounter is MessageCounter.UnreadMessages ||
            messageCounter == MessageCounter.ManyUnreadMessages
        text = count
        isVisible = count != null
    }

    fun setUnreadMessagesAmount(amount: Int) {
        setMessageCounter(MessageCounter.create(unreadMessagesAmount = amount))
    }

    private companion object {
        const val MANY_UNREAD_MESSAGES_TEXT = "99+"
    }
}
