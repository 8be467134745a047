/*
 * Copies a chat's name, unread message count and mute state into the toolbar.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.comment.domain.chat.Chat
import com.lorrelix.checklist.comment.ui.customviews.MuteAndSearchCommentsToolbar

internal fun MuteAndSearchCommentsToolbar.updateToolbarWithChat(chat: Chat?) {
    // A null chat leaves the toolbar as it is, with the previous values still shown.
    if (chat == null) return
    setTitle(chat.name)

    val unreadMessagesAmount = chat.unreadMessagesAmount
    setUnreadMessagesAmount(unreadMessagesAmount)

    val isMuted = chat.isMuted
    setIsMuted(isMuted)
}
