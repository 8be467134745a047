package com.lorrelix.checklist.ui.quickSurvey.canban

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.lorrelix.checklist.R
import com.lorrelix.checklist.ui.quickSurvey.page.QuickSurveyDto

/**
 * Asks before deleting a quick survey; only the Delete button hands the item to the page view
 * model, which removes it locally or on the server.
 */
class QuickSurveyDeleteDialog(
    private val item: QuickSurveyDto,
    private val fragment: QuickSurveysFragment,
    private val context: Context,
    private val message: String,
) {

    fun show() {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.delete) { _, _ -> fragment.pageViewModel.performDeleteQuickSurvey(item) }
            .setNegativeButton(R.string.cancel_button_label, null)
            .show()
    }
}
