/*
 * Room DAO for attachment rows. Each attachment points at a cache row through cache_visit_id, and
 * a cache row with data_type 'visit' points at a visit through data_id. The count and list queries
 * follow that chain attachment, then cache, then visit, to filter on the visit's status.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lorrelix.checklist.core.model.AttachmentVisit

@Dao
interface AttachmentVisitDao {

    @Insert
    suspend fun insert(attachment: AttachmentVisit)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(attachment: AttachmentVisit)

    /**
     * The subquery finds the cache row by url. If no cache row has that url, the subquery gives
     * NULL, the comparison is never true and nothing is deleted.
     */
    @Query("DELETE FROM attachment WHERE cache_visit_id = (SELECT _ID FROM cache where url = :path)")
    suspend fun deleteByPath(path: String)

    /**
     * Room re-runs this count and updates the LiveData whenever the attachment table changes.
     */
    @Query("SELECT COUNT(*) FROM attachment WHERE cache_visit_id=:visitId")
    fun getCountAttachmentByVisitId(visitId: Long): LiveData<Long>

    /**
     * The WHERE clause tests columns of cache and visit, so attachments without a matching cache
     * or visit row are not counted.
     */
    @Query(
        """
        SELECT COUNT(*)
        FROM attachment a
        LEFT JOIN cache cv ON a.cache_visit_id = cv._id
        LEFT JOIN visit v ON cv.data_id = v._id
        WHERE cv.data_type = 'visit' AND v.status = 'local'
    """
    )
    suspend fun getLocalAttachmentVisit(): Int

    /**
     * A visit whose status is NULL fails the != test, so its attachments are left out.
     */
    @Query(
        """
        SELECT a.* FROM attachment a
        INNER JOIN cache cv ON a.cache_visit_id = cv._id
        INNER JOIN visit v ON cv.data_id = v._id
        WHERE cv.data_type = 'visit' AND v.status != 'local'
    """
    )
    suspend fun getLocalAttachmentsOfInactiveVisits(): List<AttachmentVisit>
}
