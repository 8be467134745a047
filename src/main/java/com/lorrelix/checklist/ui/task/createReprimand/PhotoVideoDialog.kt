/*
 * Wraps StyledDialog so that its OK and cancel buttons simply run the two callbacks passed in,
 * letting each caller decide what the buttons do without subclassing the dialog again.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import android.content.Context
import com.lorrelix.checklist.ui.view.StyledDialog

class PhotoVideoDialog(
    private val onOkBtnPressed: () -> Unit,
    private val onCancelBtnPressed: () -> Unit,
    context: Context,
    title: String,
    message: String,
    okText: String
) : StyledDialog(context, title, message, okText) {
    override fun buttonOkClicked() {
        onOkBtnPressed.invoke()
    }

    override fun buttonCancelClicked() {
        onCancelBtnPressed.invoke()
    }
}
