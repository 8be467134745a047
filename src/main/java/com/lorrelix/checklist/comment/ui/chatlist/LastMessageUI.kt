/*
 * Describes a chat row's last message: its sender, its sending date kept as text, and one of five
 * content kinds.
 */
package com.lorrelix.checklist.comment.ui.chatlist

import com.lorrelix.checklist.comment.ui.model.SenderUI
import com.lorrelix.checklist.comment.ui.model.TextWithHighlight

data class LastMessageUI(
    val sender: SenderUI,
    val content: Content,
    val sendingDate: String
) {
    /**
     * Image and Video carry no data, so each is a singleton object.
     */
    sealed interface Content {
        @JvmInline
        value class Text(val text: TextWithHighlight) : Content

        object Image : Content

        object Video : Content

        @JvmInline
        value class File(val fileName: String) : Content

        @JvmInline
        value class Audio(val duration: String) : Content
    }
}
