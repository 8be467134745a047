/*
 * Canban feature carrying counts of closed claims and of all claims.
 */
package com.lorrelix.checklist.model.task.canban

data class ClaimsCounterCanbanFeature(
    val closedClaimsCount: Int,
    val allClaimsCount: Int
) : OptionalCanbanFeature
