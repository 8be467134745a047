/*
 * Enables or disables the jump-to-previous-match button through its own isBtnEnabled property.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.comment.databinding.FragmentChatDetailsBinding

internal fun updatePrevFoundMessageButton(
    binding: FragmentChatDetailsBinding,
    enabled: Boolean
) {
    binding.btnGoToPrevFoundMessage.isBtnEnabled = enabled
}
