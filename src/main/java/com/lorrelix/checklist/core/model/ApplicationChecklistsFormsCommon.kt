/*
 * Same entry shape as ApplicationChecklistsForms but without instance id or counters; every field
 * except id and applicationId may be null.
 */
package com.lorrelix.checklist.core.model

data class ApplicationChecklistsFormsCommon(
    val id: Long,

    val applicationId: Long,
    val templateId: String?,
    val templateName: String?,
    val orderNum: Long?,
    val buttonName: String?,
    val minInstanceCount: Long?,
    val maxInstanceCount: Long?,
    val allowAddManually: Boolean?,
    val templateFilled: Boolean?
)
