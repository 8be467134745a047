/*
 * Title and subtitle text for a toolbar.
 */
package com.lorrelix.checklist.ui.taskAttachments.model

data class TextToolBar (
        val title:String,
        val subtitle: String
)
