/*
 * Immutable figures for an author's child tasks by state, plus approval figures and an appendable
 * flag.
 */
package com.lorrelix.checklist.core.model

data class AuthorChildTaskStates(
    val open: Int,
    val inProgress: Int,
    val closed: Int,
    val all: Int,
    val approvedResponses: Int,
    val needApprovedResponses: Int,
    val needAppendable: Boolean
)
