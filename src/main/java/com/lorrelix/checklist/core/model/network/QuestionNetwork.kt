/*
 * Carries one checklist question as exchanged over the network: its answer value and weight,
 * status flags, comments and photo attachments per role, the chosen and possible answers, and its
 * order within a category and zone.
 */
package com.lorrelix.checklist.core.model.network

/**
 * Fields without defaults, including nullable ones, must be passed explicitly.
 */
data class QuestionNetwork(
    val id: Long,
    val acceptedByDirector: Int,
    val applicationInstanceId: String?,
    val applicationLabels: List<ApplicationLabelNetwork>,
    val answer: Double,
    val weight: Float,
    val answered: Boolean,
    val change: Boolean,
    val commentsDirector: String? = null,
    val commentsSupervisor: String? = null,
    val commentsReviewer: String? = null,
    val controlType: String,
    val daysForAction: Int,
    val fixedByDirector: Long? = null,
    val name: String? = null,
    val questionAnswerId: Long,
    val possibleAnswerId: Long?,
    val possibleAnswers: List<PossibleCustomAnswerNetwork>?,
    val attachmentSupervisor: List<Photo>? = null,
    val attachmentDirector: List<Photo>? = null,
    val isNotActual: Boolean = false,
    val orderInCategory: Int?,
    val orderInZone: Int?
)
