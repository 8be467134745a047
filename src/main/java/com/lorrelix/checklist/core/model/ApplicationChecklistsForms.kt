/*
 * Holds one form template entry of an application's checklist, with instance limits and counters;
 * limits and finished count may be absent, but total count may not.
 */
package com.lorrelix.checklist.core.model

data class ApplicationChecklistsForms(
    val id: Long,
    val templateId: String,
    val templateName: String,

    val applicationInstanceId: String,
    val applicationId: Long,
    val orderNum: Long,
    val buttonName: String?,
    val minInstanceCount: Int?,
    val maxInstanceCount: Int?,
    val finishedInstanceCount: Long?,
    val totalInstanceCount: Long,
    val allowAddManually: Boolean,
    val templateFilled: Boolean,
)
