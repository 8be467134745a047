/*
 * Holds the display details shown beside a message body; the unread-divider flag stays off unless
 * a caller sets it.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.comment.ui.model.SenderUI
import me.brabebex.sesame.localizedstring.LocalizedString

data class MessageMetadataUI(
    val sender: SenderUI,
    val sendingDate: LocalizedString,
    val canDelete: Boolean,
    val highlightMention: Boolean,
    val showUnreadMessagesDivider: Boolean = false,
)
