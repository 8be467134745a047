/*
 * Holds a type string and a map from each Long key to a list of Long values.
 */
package com.lorrelix.checklist.core.model.network

data class DirectorsOfUsersBody(
    val type: String,
    val userObjectMap: Map<Long, List<Long>>
)
