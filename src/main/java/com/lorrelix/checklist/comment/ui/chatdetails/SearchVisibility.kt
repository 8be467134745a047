/*
 * Shows exactly one of the message input and the search layout: searching hides the input and
 * shows search. GONE also frees the hidden view's layout space.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import android.view.View
import com.lorrelix.checklist.comment.databinding.FragmentChatDetailsBinding

internal fun applySearchVisibility(binding: FragmentChatDetailsBinding, searching: Boolean) {
    binding.messageInput.visibility = if (searching) View.GONE else View.VISIBLE
    binding.layoutSearch.visibility = if (searching) View.VISIBLE else View.GONE
}
