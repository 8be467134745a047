/*
 * Opens the fragment's camera in PHOTO mode. The target Uri is built from the event's file through
 * FileUtil only when the action runs, and requireContext makes it throw if the fragment has been
 * detached by then.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.manualTasks.event.AddAttachmentEvent
import com.lorrelix.checklist.util.FileUtil

internal class PhotoAttachmentAction(
    private val fragment: ExecutorsTaskFragment,
    private val event: AddAttachmentEvent
) : () -> Unit {

    override fun invoke() {
        fragment.openCamera(
            FileUtil.getUriFromFile(fragment.requireContext(), event.file),
            ExecutorsTaskFragment.Companion.AttachmentType.PHOTO
        )
    }
}
