/*
 * Smoothly scrolls to the last item in the fragment's messages adapter.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.scrollToLastMessage(fragment: ChatDetailsFragment) {
    val messages = fragment.messagesAdapter.currentList
    // With an empty list, lastIndex is -1.
    smoothScrollToPosition(messages.lastIndex)
}
