/*
 * Response holding two non-null Long lists: users and business directions.
 */
package com.lorrelix.checklist.ui.tasks.delegation.repository.api.model

data class UsersResponse(
    val users: List<Long>,
    val businessDirections: List<Long>
)
