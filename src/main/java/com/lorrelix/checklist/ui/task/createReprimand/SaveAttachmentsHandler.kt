/*
 * Stores a batch of file paths as reprimand attachment rows in the local database. Each call
 * launches one coroutine in the view model's scope, builds one row per path and inserts them all
 * in a single dao call.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.model.ReprimandAttachments
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentType
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.launch

internal class SaveAttachmentsHandler(
    private val viewModel: CreateReprimandViewModel
) : (Array<String>) -> Unit {

    override fun invoke(files: Array<String>) {
        viewModel.viewModelScope.launch {
            val attachments = mutableListOf<ReprimandAttachments>()
            for (file in files) {
                // The path fills both path fields. The text after the last dot becomes the
                // extension, or the whole path if it has no dot. The current time is read
                // separately for each row.
                attachments.add(
                    ReprimandAttachments(
                        0L,
                        AttachmentType.FILE.type,
                        File(file).path,
                        File(file).path,
                        viewModel.getUploadDate(Calendar.getInstance().time.time),
                        null,
                        "00:00",
                        File(file).path.substringAfterLast('.'),
                        Calendar.getInstance().time.time,
                    )
                )
            }
            // An empty array still reaches insert, with an empty list.
            viewModel.db.reprimandAttachmentsDao.insert(attachments)
        }
    }
}
