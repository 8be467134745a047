package com.lorrelix.checklist.core.net.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The stored version of one task or response, as sent to and read from the server.
 */
class Version {
    @JsonProperty("id")
    var id: Long = 0

    @JsonProperty("version")
    var version: Int? = null
}
