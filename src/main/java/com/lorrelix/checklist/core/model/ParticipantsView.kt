/*
 * Bundles a report's optional author, executor and observer lists, and author contact details.
 */
package com.lorrelix.checklist.core.model

data class ParticipantsView(
    val author: PhotoReportParticipant?,
    val executors: List<PhotoReportParticipant>,
    val observers: List<PhotoReportParticipant>,
    val authorGetContact: AuthorInfo?
)
