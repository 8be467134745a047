/*
 * Enables or disables the jump-to-next-match button through its own isBtnEnabled property rather
 * than the standard view enabled flag.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.comment.databinding.FragmentChatDetailsBinding

internal fun updateNextFoundMessageButton(
    binding: FragmentChatDetailsBinding,
    enabled: Boolean
) {
    binding.btnGoToNextFoundMessage.isBtnEnabled = enabled
}
