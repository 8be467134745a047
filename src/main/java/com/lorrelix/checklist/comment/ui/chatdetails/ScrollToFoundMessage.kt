/*
 * Animates the message list to a search match's position; a null position means there is no
 * target, so nothing scrolls.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.comment.databinding.FragmentChatDetailsBinding

internal fun scrollToFoundMessage(
    binding: FragmentChatDetailsBinding,
    position: Int?
) {
    position?.let {
        binding.recyclerMessages.smoothScrollToPosition(it)
    }
}
