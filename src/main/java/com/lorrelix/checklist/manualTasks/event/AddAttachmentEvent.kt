/*
 * Event data tying a file and its Uri to a child task id, an attachment type and gallery and video
 * flags.
 */
package com.lorrelix.checklist.manualTasks.event

import android.net.Uri
import java.io.File

data class AddAttachmentEvent(
    val file: File,
    val uri: Uri,
    val isGalleryProhibited: Boolean = false,
    val childTaskToAttachFile: Long,
    val videoAttachmentsEnabled: Boolean,
    val type: TypeAttachment
)
