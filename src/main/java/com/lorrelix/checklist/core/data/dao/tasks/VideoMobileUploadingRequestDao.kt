/*
 * Keeps video upload requests in mobile_uploading_requests. The whole table is observed as
 * LiveData, inserts that clash with an existing key are ignored, and clear empties the table.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.db.tasks.VideoMobileUploadingRequest

@Dao
interface VideoMobileUploadingRequestDao {

    @Query("SELECT * from mobile_uploading_requests")
    fun getAll(): LiveData<List<VideoMobileUploadingRequest>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(videoMobileUploadingRequest: VideoMobileUploadingRequest)

    @Query("DELETE FROM mobile_uploading_requests")
    fun clear()
}
