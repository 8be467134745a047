package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A request to upload the queued videos over mobile data; the row carries only its id.
 */
@Entity(tableName = "videoMobileUploadingRequest")
data class VideoMobileUploadingRequest(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
