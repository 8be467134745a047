/*
 * Contract for views that render one kind of message content.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.adapter.view

import com.lorrelix.checklist.comment.ui.chatdetails.MessageContentUI

interface MessageContentView<T : MessageContentUI> {
    fun setContent(content: T)
}
