package com.lorrelix.checklist.core.net.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The stored version of one task or response, as sent to and read from the server.
 */
data class Version(
    @param:JsonProperty("id") val id: Long,
    @param:JsonProperty("version") val version: Int?
)
