/*
 * StyledDialog whose OK and Cancel handling is supplied as callbacks, so callers decide each
 * outcome without subclassing. Each button click runs only its own callback.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import android.content.Context

import com.lorrelix.checklist.ui.view.StyledDialog

internal class PhotoVideoDialog(
    private val onOkBtnPressed: () -> Unit,
    private val onCancelBtnPressed: () -> Unit,
    context: Context,
    title: String,
    message: String,
    okText: String
) :
    StyledDialog(context, title, message, okText) {

    override fun buttonOkClicked() {
        onOkBtnPressed.invoke()
    }

    override fun buttonCancelClicked() {
        onCancelBtnPressed.invoke()
    }
}
