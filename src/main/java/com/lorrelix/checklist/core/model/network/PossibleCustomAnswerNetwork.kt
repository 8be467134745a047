/*
 * A named custom answer option with an id, an optional applicationId and a negative flag.
 */
package com.lorrelix.checklist.core.model.network

data class PossibleCustomAnswerNetwork(
    val id : Long,
    val applicationId : Long?,
    val name : String,
    val isNegative : Boolean
)
