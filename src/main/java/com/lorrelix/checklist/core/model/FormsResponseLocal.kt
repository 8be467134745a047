/*
 * Holds the same template fields as FormsResponse, but with a non-null templateId, an added
 * applicationId and no linkedCatalogs.
 */
package com.lorrelix.checklist.core.model

data class FormsResponseLocal(
    val templateId: String,
    val applicationId: Long,
    val templateName: String?,
    val orderNum: Long?,
    val buttonName: String?,
    val minInstanceCount: Long?,
    val maxInstanceCount: Long?,
    val allowAddManually: Boolean?,
    val templateFilled: Boolean?,
)
