/*
 * Holds one immutable division entry: an id, a name and an active flag.
 */
package com.lorrelix.checklist.core.net.model.report

data class DivisionParamReport(
    val active: Boolean,
    val id: Int,
    val name: String
)
