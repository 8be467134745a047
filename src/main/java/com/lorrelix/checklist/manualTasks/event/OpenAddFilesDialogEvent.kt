/*
 * The same fields as AddAttachmentEvent without the type; isGalleryProhibited defaults to false.
 */
package com.lorrelix.checklist.manualTasks.event

import android.net.Uri
import java.io.File

data class OpenAddFilesDialogEvent(
    val file: File,
    val uri: Uri,
    val isGalleryProhibited: Boolean = false,
    val childTaskToAttachFile: Long,
    val videoAttachmentsEnabled: Boolean
)
