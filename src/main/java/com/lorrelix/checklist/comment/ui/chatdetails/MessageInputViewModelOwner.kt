/*
 * Uses the fragment itself as the owner for message input view models.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import androidx.fragment.app.Fragment

internal fun ChatDetailsFragment.messageInputViewModelOwner(): Fragment = this
