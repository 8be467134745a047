/*
 * A styled dialog that runs a caller-supplied action when OK is pressed.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import android.content.Context
import com.lorrelix.checklist.ui.view.StyledDialog

class QuickSurveyFragmentConfirmationDialog(
    private val positiveButton: () -> Unit,
    context: Context,
    title: String,
    message: String,
    buttonText: String
): StyledDialog(context, title, message, buttonText) {

    override fun buttonOkClicked() {
        // The base OK handling runs first, and the callback runs after it.
        super.buttonOkClicked()
        positiveButton()
    }
}
