/*
 * Opens the fragment's camera in VIDEO mode using the event's Uri directly, unlike the photo
 * action, which builds its Uri from the event's file.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.manualTasks.event.AddAttachmentEvent

internal class VideoAttachmentAction(
    private val fragment: ExecutorsTaskFragment,
    private val event: AddAttachmentEvent
) : () -> Unit {

    override fun invoke() {
        fragment.openCamera(
            event.uri,
            ExecutorsTaskFragment.Companion.AttachmentType.VIDEO
        )
    }
}
