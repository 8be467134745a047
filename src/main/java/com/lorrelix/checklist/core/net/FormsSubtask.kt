/*
 * Jackson model for a form subtask: a template plus optional ordering, instance limits and linked
 * catalogs; only templateId, templateName and allowAddManually are non-null.
 */
package com.lorrelix.checklist.core.net

import com.fasterxml.jackson.annotation.JsonProperty

data class FormsSubtask(
    @JsonProperty("templateId") val templateId: String,
    @JsonProperty("templateName") val templateName: String,
    @JsonProperty("applicationInstanceId") val applicationInstanceId: String?,
    @JsonProperty("applicationId") val applicationId: Long?,
    @JsonProperty("orderNum") val orderNum: Long?,
    @JsonProperty("buttonName") val buttonName: String?,
    @JsonProperty("allowAddManually") val allowAddManually: Boolean,
    @JsonProperty("linkedCatalogs") val linkedCatalogs: List<LinkedCatalogs>?,
    @JsonProperty("minInstanceCount") val minInstanceCount: Long?,
    @JsonProperty("maxInstanceCount") val maxInstanceCount: Long?,
    @JsonProperty("totalInstanceCount") val totalInstanceCount: Long?
)
