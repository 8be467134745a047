/*
 * Wraps the generated binding's bind call as a function object that maps a root view to its
 * binding.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import android.view.View
import com.lorrelix.checklist.comment.databinding.FragmentChatDetailsBinding

private object BindChatDetailsBinding : (View) -> FragmentChatDetailsBinding {

    override fun invoke(view: View): FragmentChatDetailsBinding {
        return FragmentChatDetailsBinding.bind(view)
    }
}
