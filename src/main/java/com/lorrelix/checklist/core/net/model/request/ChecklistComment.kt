package com.lorrelix.checklist.core.net.model.request

/**
 * The body that sets the comment of a checklist.
 */
data class ChecklistComment(val comment: String)
