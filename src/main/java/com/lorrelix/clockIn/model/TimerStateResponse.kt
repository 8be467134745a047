/*
 * Immutable record of one timer entry that carries user and shop ids, creation, modification and
 * deletion audit fields, and separate start and finish state objects.
 */
package com.lorrelix.clockIn.model

/**
 * Deletion fields, durations, autoBreak and comment are nullable, so readers must handle null for
 * them.
 */
data class TimerStateResponse(
    val id: Long,
    val deleted: Boolean,
    val userId: Long,
    val shopId: Long,
    val finished: Boolean,
    val createdAt: String,
    val createdBy: Long,
    val modifiedAt: String?,
    val modifiedBy: Long,
    val deletedAt: String?,
    val deletedBy: Long?,
    val startStateDTO: WFMTimerStateDTO,
    val finishStateDTO: WFMTimerStateDTO,
    val duration: Long?,
    val breakDuration: Long?,
    val autoBreak: Boolean?,
    val durationLocal: Long?,
    val breakDurationLocal: Long?,
    val isAutoFinished: Long,
    val comment: String?
)
