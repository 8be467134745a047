package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Участник фотоотчета
 */
@Entity(
    tableName = "photo_report_participants",
    foreignKeys = [
        ForeignKey(
            entity = Task::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("taskId"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = Response::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("responseId"),
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("taskId"),
        Index("responseId")
    ]
)
/**
 * Deleting a Task or Response also deletes its participants. A null taskId or responseId skips
 * that foreign-key check. Both indexes keep the cascade lookups off full table scans.
 */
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
