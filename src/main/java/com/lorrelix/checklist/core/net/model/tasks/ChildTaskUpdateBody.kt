/*
 * Update body for a child task: version is required and the other strings are optional.
 */
package com.lorrelix.checklist.core.net.model.tasks

import kotlin.jvm.Transient

data class ChildTaskUpdateBody(
    @Transient val childTaskId: Long,
    val version: Long,
    val comment: String? = null,
    val startDate: String? = null,
    @Transient val startDateMillis: Long? = null,
    val finishDate: String? = null,
    @Transient val finishDateMillis: Long? = null,
    @Transient val isExtendedPhotoReport: Boolean = false,
)
