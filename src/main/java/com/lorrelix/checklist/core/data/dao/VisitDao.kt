/*
 * Room data access for the visit table, split by isActiveVisit. Rows flagged 1 are read with LIMIT
 * 1, and finishActiveVisit clears the flag and stamps finishDatetime. Inactive rows are listed
 * with their attachments through paged factories and LiveData, counted by whether they have a
 * remoteId, and removed by several bulk deletes.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lorrelix.checklist.core.model.Visit
import com.lorrelix.checklist.core.model.VisitWithAttachments

@Dao
interface VisitDao {

    ///region INSERT

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(visit: List<Visit>)

    /**
     * Uses the default abort strategy, so a visit whose key already exists makes the insert fail,
     * unlike insertAll, which replaces.
     */
    @Insert
    suspend fun insert(visit: Visit)
    //endregion

    ///region UPDATE
    @Update
    suspend fun update(visit: Visit)

    /**
     * Deletes every row flagged active, not only one.
     */
    @Query("DELETE FROM visit WHERE isActiveVisit = 1")
    suspend fun deleteActiveVisit()
    ///endregion

    ///region DELETE

    @Query("DELETE FROM visit")
    fun deleteAll()

    /**
     * An id with no row deletes nothing.
     */
    @Query("DELETE FROM visit WHERE  visitId = :id")
    fun deleteVisitById(id: Long)

    /**
     * Only inactive visits already marked sent are removed; finished visits that are not yet sent
     * remain.
     */
    @Query("DELETE FROM visit WHERE isActiveVisit = 0 AND isSent = 1")
    suspend fun deleteAllLocal()

    @Query("DELETE FROM visit WHERE isActiveVisit = 0")
    suspend fun deleteAllInactiveVisits()
    ///endregion

    ///region Relational
    @Transaction
    @Query(
        """SELECT * FROM visit 
        WHERE isActiveVisit = 0 
        AND finishDatetime >= :dateFrom 
        AND finishDatetime <= :dateTo
        ORDER BY finishDatetime DESC
        """
    )
    /**
     * A null dateFrom or dateTo makes its comparison NULL in SQLite, so no rows match; callers
     * need both bounds to get results.
     */
    fun getAllCompletedVisitWithAttachments(dateFrom: Long?, dateTo: Long?): 
  DataSource.Factory<Int, VisitWithAttachments>

    @Transaction
    @Query(
        """SELECT * FROM visit 
        WHERE shopId IN (:shopIds) 
        AND isActiveVisit = 0 
        AND finishDatetime >= :dateFrom 
        AND finishDatetime <= :dateTo
        ORDER BY finishDatetime DESC
        """
    )
    /**
     * An empty shopIds list matches no visits.
     */
    fun getAllCompletedVisitWithAttachments(
        shopIds: List<Long>,
        dateFrom: Long?,
        dateTo: Long?
    ): DataSource.Factory<Int, VisitWithAttachments>

    /**
     * The LiveData emits again after writes to the visit table.
     */
    @Transaction
    @Query("SELECT * FROM visit WHERE visitId = :visitId")
    fun getVisitWithAttachmentsAsLiveData(visitId: Long): LiveData<VisitWithAttachments>

    /**
     * Completed visits not yet sent, with their attachments loaded in the same transaction.
     */
    @Transaction
    @Query("SELECT * FROM visit WHERE isSent = 0 AND isComplete = 1")
    fun getVisitLocalWithAttachments(): List<VisitWithAttachments>
    //endregion

    ///region OTHER
    @Query("SELECT * FROM visit WHERE visitId = :id")
    suspend fun getVisitById(id: Long): Visit?

    @Query("UPDATE visit SET isActiveVisit = 0, finishDatetime = :finishDate WHERE isActiveVisit = 1")
    suspend fun finishActiveVisit(finishDate: Long)

    /**
     * Only the comment column changes; passing null clears it.
     */
    @Query("UPDATE visit SET comment = :comment WHERE visitId = :visitId")
    suspend fun updateComment(visitId: Long, comment: String?)

    /**
     * If several rows are flagged active, LIMIT 1 returns just one of them, with no ordering to
     * decide which.
     */
    @Query("SELECT * FROM visit WHERE isActiveVisit = 1 LIMIT 1")
    suspend fun getActiveVisit(): Visit?

    @Query("SELECT * FROM visit WHERE isActiveVisit = 1 LIMIT 1")
    fun getActiveVisitAsLiveData(): LiveData<Visit?>

    /**
     * Returns an empty list when there are no inactive visits.
     */
    @Query("SELECT * FROM visit WHERE isActiveVisit = 0")
    suspend fun getAllInactive(): List<Visit>

    /**
     * Counts inactive visits with no remoteId.
     */
    @Query("SELECT COUNT(*) FROM visit WHERE remoteId IS NULL AND isActiveVisit = 0") //finished local visit != active visit
    suspend fun getVisitLocalCount(): Int

    @Query("SELECT COUNT(*) FROM visit WHERE remoteId IS NOT NULL AND isActiveVisit = 0") //finished remote visit
    suspend fun getRemoteCount(): Int
    //endregion
}
