/*
 * Shows or hides the scroll-to-bottom button.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.comment.databinding.FragmentChatDetailsBinding

private fun FragmentChatDetailsBinding.updateScrollToDownFab(visible: Boolean) {
    with(fabScrollToDown) {
        // Uses the button's show() and hide() rather than setting its visibility.
        if (visible) show() else hide()
    }
}
