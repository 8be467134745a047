package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Участник фотоотчета
 */
@Entity(tableName = "photo_report_participants")
data class PhotoReportParticipant(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val participantId: Int?,
    val name: String?,
    val position: String? = null,
    val role: String?,
    val taskId: Int?,
    val responseId: Int? = null,
)
