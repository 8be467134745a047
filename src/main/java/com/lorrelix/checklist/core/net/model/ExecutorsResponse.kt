/*
 * Binds JSON fields "id" and "name" to an executor; both may be null.
 */
package com.lorrelix.checklist.core.net.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ExecutorsResponse(
    @JsonProperty("id")
    val id: Long?,
    @JsonProperty("name")
    val name: String?)
