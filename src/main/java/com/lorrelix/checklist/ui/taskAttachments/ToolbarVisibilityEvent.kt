/*
 * Carries one flag, checkShow, for showing the toolbar.
 */
package com.lorrelix.checklist.ui.taskAttachments

data class ToolbarVisibilityEvent(val checkShow: Boolean)
