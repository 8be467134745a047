/*
 * Describes a file attached to a category: its uid, type, name, url, size, upload date, owning
 * category and position within it.
 */
package com.lorrelix.checklist.core.net.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CategoryAttachment(
    @JsonProperty("uid")
    val uid: String?,
    @JsonProperty("type")
    val type: String?,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("url")
    val url: String?,
    @JsonProperty("size")
    val size: Int?,
    @JsonProperty("uploadDate")
    val uploadDate: String?,
    @JsonProperty("categoryId")
    val categoryId: Int?,
    @JsonProperty("orderInCategory")
    val orderInCategory: Int?
)
