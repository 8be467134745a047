/*
 * Result of downloading one named attachment, with a flag for Word or Excel files.
 */
package com.lorrelix.checklist.ui.taskAttachments.model

import com.lorrelix.checklist.util.Result

data class DownloadAttachment(
    val name: String,
    val result: Result<Unit>,
    val isWordXlsx: Boolean
)
