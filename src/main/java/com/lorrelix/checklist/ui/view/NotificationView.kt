package com.lorrelix.checklist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.databinding.NotificationViewBinding

class NotificationView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = NotificationViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMessageCounter(messageCounter: MessageCounter) {
        when {
            // Checked before the UnreadMessages branch. This state shows the fixed text "99+"
            // instead of a number.
            messageCounter == MessageCounter.ManyUnreadMessages -> showManyUnreadMessages()
            messageCounter is MessageCounter.UnreadMessages -> showUnreadMessages(messageCounter.amount)
            else -> hideMessageCounter()
        }
    }

    private fun showManyUnreadMessages() {
        with(binding) {
            tvUnreadMessagesAmount.visibility = View.VISIBLE
            tvUnreadMessagesAmount.text = "99+"
        }
    }

    private fun showUnreadMessages(amount: Int) {
        with(binding) {
            tvUnreadMessagesAmount.visibility = View.VISIBLE
            tvUnreadMessagesAmount.text = amount.toString()
        }
    }

    private fun hideMessageCounter() {
        // INVISIBLE keeps the badge's space in the layout, so hiding it does not shift the other
        // views.
        binding.tvUnreadMessagesAmount.visibility = View.INVISIBLE
    }

    fun setOnNotificationClickListener(action: () -> Unit) {
        // The listener is on the root, so a click anywhere in this view triggers the action.
        binding.root.setOnClickListener { action() }
    }
}
