/*
 * Jackson-bound pair of a nullable schema id and value alias.
 */
package com.lorrelix.checklist.core.net

import com.fasterxml.jackson.annotation.JsonProperty

data class LinkedCatalogs(
    @JsonProperty("schemaId") val schemaId: Long?,
    @JsonProperty("valueAlias") val valueAlias: String?
)
