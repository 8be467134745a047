/*
 * Carries a version and an optional supervisor comment, which is null when omitted.
 */
package com.lorrelix.checklist.core.net.model.tasks

data class ChildTaskReturnBody(
    val version: Long,
    val supervisorComment: String? = null
)
