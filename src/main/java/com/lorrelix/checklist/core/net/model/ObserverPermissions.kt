/*
 * Jackson-mapped observer permission flags. canDelegate is a non-null Boolean, while the other
 * three flags are nullable.
 */
package com.lorrelix.checklist.core.net.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ObserverPermissions(
    @JsonProperty("canReturnToWork") val canReturnToWork: Boolean?,
    @JsonProperty("canApprove") val canApprove: Boolean?,
    @JsonProperty("canDelegate") val canDelegate: Boolean,
    @JsonProperty("canDelete") val canDelete: Boolean?
)
