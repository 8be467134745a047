/*
 * Adapts the shared remove/load attachments dialog for quick surveys: the download button asks the
 * fragment's view model to download the attachment's URL.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import android.content.Context
import com.lorrelix.checklist.ui.survey.viewHolders.QuestionViewHolder
import com.lorrelix.checklist.ui.view.RemoveLoadAttachmentsDialog

internal class QuickSurveyAttachmentDialog(
    private val fragment: QuickSurveyFragment,
    private val attachment: QuestionViewHolder.QuestionAttachment,
    context: Context,
) : RemoveLoadAttachmentsDialog(context, false) {

    override fun downloadButtonClicked() {
        fragment.viewModel.downloadFile(attachment.url)
    }

    /**
     * The empty body means pressing delete has no effect from this subclass.
     */
    override fun deleteButtonClicked() {}
}
