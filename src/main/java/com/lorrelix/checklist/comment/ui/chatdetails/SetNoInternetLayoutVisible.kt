/*
 * Shows or hides the no-internet layout.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import android.view.View

import com.lorrelix.checklist.comment.databinding.FragmentChatDetailsBinding

private fun FragmentChatDetailsBinding.setNoInternetLayoutVisible(visible: Boolean) {
    // GONE is used for hiding, so the hidden layout takes no space.
    layoutNoInternet.visibility = if (visible) View.VISIBLE else View.GONE
}
