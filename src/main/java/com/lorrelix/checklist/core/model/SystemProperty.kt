/*
 * Mutable record that Jackson binds to same-named JSON keys; only propertyKey is non-null.
 */
package com.lorrelix.checklist.core.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SystemProperty(
    @JsonProperty("propertyKey") var propertyKey: String,
    @JsonProperty("value") var value: String?,
    @JsonProperty("type") var type: String?,
    @JsonProperty("russianName") var russianName: String?
)
