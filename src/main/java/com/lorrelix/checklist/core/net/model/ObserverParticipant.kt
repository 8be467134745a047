/*
 * Jackson-mapped observer id and name, both nullable so that either can be absent.
 */
package com.lorrelix.checklist.core.net.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ObserverParticipant(@JsonProperty("observerId") val observerId: Int?, @JsonProperty("observerName") val observerName: String?)
