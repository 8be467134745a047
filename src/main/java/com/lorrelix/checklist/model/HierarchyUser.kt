/*
 * Pairs a user id with a selection flag that defaults to unselected.
 */
package com.lorrelix.checklist.model

data class HierarchyUser(val id: Long, val selected: Boolean = false)
