/*
 * Holds filter values for a reprimands query: subType defaults to one "REPRIMAND" entry, and every
 * other filter defaults to null.
 */
package com.lorrelix.checklist.core.net.model.reprimands

data class ReprimandsRequest(
    val subType: List<String> = arrayListOf("REPRIMAND"),
    val onlyAuthor: Boolean? = null,
    val onlyNotClosed: Boolean? = null,
    val createdFrom: String? = null,
    val createdTo: String? = null,
    val overdue: Boolean? = null,
    val shopIds: List<Long>? = null,
    val search: String? = null,
)
