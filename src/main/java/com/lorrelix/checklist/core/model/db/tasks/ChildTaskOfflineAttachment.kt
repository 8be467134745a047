/*
 * Offline attachment record; unlike ChildTaskAttachment, type is an Int and isTempFile is a
 * Boolean.
 */
package com.lorrelix.checklist.core.model.db.tasks

data class ChildTaskOfflineAttachment(
    val childId: Long? = 0,
    val path: String? = null,
    val type: Int? = null,
    val isTempFile: Boolean? = null
)
