/*
 * Maps a JSON task record that Jackson builds through constructor parameters.
 */
package com.lorrelix.checklist.core.net.model.tasks

import com.fasterxml.jackson.annotation.JsonProperty
import com.lorrelix.checklist.core.net.model.Version

data class ManualTaskVersion(
    @param:JsonProperty("id") val id: Long,
    @param:JsonProperty("version") val version: Int,
    @param:JsonProperty("responses") val responses: List<Version>,
    @param:JsonProperty("deleted") val deleted: Boolean
)
