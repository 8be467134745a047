/*
 * Body updating a task category with an optional comment, a skip flag and a nullable skip reason.
 */
package com.lorrelix.checklist.core.net.model.tasks

import com.fasterxml.jackson.annotation.JsonProperty

data class TaskCategoryUpdateBody(
    @JsonProperty("comment") val comment: String?,
    @JsonProperty("skipped") val skipped: Boolean,
    @JsonProperty("skipReason") val skipReason: String?
)
