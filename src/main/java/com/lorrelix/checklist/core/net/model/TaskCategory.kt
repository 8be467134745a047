/*
 * Holds one task category as JSON data, with each key bound to a constructor parameter through
 * @param:JsonProperty so that Jackson can build the object through its constructor.
 */
package com.lorrelix.checklist.core.net.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable except taskCategoryId, needComment and skipped, and the two flags
 * default to false in Kotlin.
 */
data class TaskCategory(
    @param:JsonProperty("id") val id: Int?,
    @param:JsonProperty("catalogName") val catalogName: String?,
    @param:JsonProperty("status") val status: String?,
    @param:JsonProperty("needComment") val needComment: Boolean = false,
    @param:JsonProperty("catalogId") val catalogId: Int?,
    @param:JsonProperty("catalogValueId") val catalogValueId: Int?,
    @param:JsonProperty("minAttachmentsCount") val minAttachmentsCount: Int?,
    @param:JsonProperty("attachmentsCount") val attachmentsCount: Int?,
    @param:JsonProperty("description") val description: String?,
    @param:JsonProperty("name") val name: String?,
    @param:JsonProperty("responseId") val responseId: Int?,
    @param:JsonProperty("taskCategoryId") val taskCategoryId: Int,
    @param:JsonProperty("comment") val comment: String?,
    @param:JsonProperty("skipped") val skipped: Boolean = false,
    @param:JsonProperty("skipReason") val skipReason: String?
)
