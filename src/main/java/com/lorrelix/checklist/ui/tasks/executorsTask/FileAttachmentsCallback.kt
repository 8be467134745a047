/*
 * Wraps the view model as a callback that takes a path array and sends the paths as non-temporary
 * FILE attachments with no camera flag.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController

internal class FileAttachmentsCallback(
    private val model: ExecutorsTaskViewModel,
) : (Array<String>) -> Unit {

    override fun invoke(paths: Array<String>) {
        model.sendAttachments(ChildTaskAttachmentSyncController.Companion.AttachmentType.FILE, false, paths, null)
    }
}
