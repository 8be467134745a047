/*
 * Shows the messages loading indicator while loading is true and hides it otherwise.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.comment.databinding.FragmentChatDetailsBinding

internal fun updateMessagesProgressBar(
    binding: FragmentChatDetailsBinding,
    loading: Boolean
) {
    if (loading) {
        binding.pbMessagesLoading.show()
    } else {
        binding.pbMessagesLoading.hide()
    }
}
