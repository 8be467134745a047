/*
 * Shows or hides the no-messages layout.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import android.view.View

import com.lorrelix.checklist.comment.databinding.FragmentChatDetailsBinding

internal fun FragmentChatDetailsBinding.setNoMessagesLayoutVisible(visible: Boolean) {
    // The root of the included binding is toggled, and GONE frees its space.
    layoutNoMessages.root.visibility = if (visible) View.VISIBLE else View.GONE
}
