/*
 * Immutable photo record tied to a checklist question, with delivery and sync flags.
 */
package com.lorrelix.checklist.core.model

data class Photo(
    val checklistId: Long,
    val questionId: Long,
    val time: Long,
    val uuid: String,
    val delivered: Boolean,
    val externalUid: String?,
    val type: String,
    val isSynced: Boolean?,
    val fromCamera: Boolean?
)
