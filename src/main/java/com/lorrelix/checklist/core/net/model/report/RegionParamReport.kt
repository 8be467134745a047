/*
 * Immutable region entry, linked to a division by divisionId, with its own and its parent's active
 * flags.
 */
package com.lorrelix.checklist.core.net.model.report

data class RegionParamReport(
    val active: Boolean,
    val directorsCluster: List<String>,
    val divisionId: Int,
    val divisionName: String,
    val id: Int,
    val name: String,
    val parentActive: Boolean
)
