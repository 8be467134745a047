/*
 * Jumps the message list to a position without animation; a null position leaves the list where it
 * is.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import androidx.recyclerview.widget.RecyclerView

internal fun scrollMessagesToPosition(
    recyclerView: RecyclerView,
    position: Int?
) {
    position?.let {
        recyclerView.scrollToPosition(it)
    }
}
