/*
 * Receives the comment's new text each time it changes.
 */
package com.lorrelix.checklist.ui.category

interface CommentViewCallback {
    fun onTextChanged(newText: String)
}
