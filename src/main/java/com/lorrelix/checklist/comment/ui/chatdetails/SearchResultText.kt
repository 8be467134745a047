/*
 * Resolves a localized string against the fragment's context and shows it as the search result
 * text.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.comment.databinding.FragmentChatDetailsBinding
import me.brabebex.sesame.localizedstring.LocalizedString

internal fun showSearchResult(
    binding: FragmentChatDetailsBinding,
    fragment: ChatDetailsFragment,
    string: LocalizedString
) {
    // requireContext throws when the fragment is not attached, so call this only while the
    // fragment is attached.
    val context = fragment.requireContext()
    binding.tvSearchResult.text = string.resolve(context)
}
