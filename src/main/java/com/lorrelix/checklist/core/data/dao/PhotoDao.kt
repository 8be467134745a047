/*
 * Reads, inserts, deletes and marks as delivered the rows of the photos table, scoped by checklist
 * id and question id. Several queries come in pairs with the same SQL, one blocking and one
 * suspend. A single photo is addressed by checklist id, question id and time, which the lookup,
 * delete and delivery methods all match on.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import com.lorrelix.checklist.core.model.Photo

@Dao
interface PhotoDao {
    @Query("SELECT * FROM photos")
    suspend fun getAllPhotos(): List<Photo>

    @Query("SELECT * FROM photos WHERE checklist_id=:checklistId")
    @RewriteQueriesToDropUnusedColumns
    fun getAllPhotosForChecklist(checklistId: Long): List<Photo>

    @Query("SELECT * FROM photos WHERE checklist_id=:checklistId AND question_id=:questionId AND time=:time LIMIT 1")
    fun getOnePhotoBy(checklistId: Long, questionId: Long, time: Long): Photo

    @Query("SELECT * FROM photos WHERE checklist_id=:checklistId AND question_id=:questionId")
    fun getQuestionPhotos(checklistId: Long, questionId: Long): List<Photo>

    @Query("SELECT * FROM photos WHERE checklist_id=:checklistId AND question_id=:questionId")
    suspend fun getQuestionPhotosAsync(checklistId: Long, questionId: Long): List<Photo>

    /**
     * The default conflict strategy aborts, so inserting a photo whose primary key already exists
     * throws. insertBlocking and the list insert replace the row instead.
     */
    @Insert
    suspend fun insert(photo: Photo)

    @Query("DELETE FROM photos")
    fun deleteAll()

    /**
     * Matches on original_path rather than time, so every row of the question with that path is
     * removed.
     */
    @Query("DELETE FROM photos WHERE question_id=:questionId AND checklist_id=:checklistId AND original_path=:originalPath")
    suspend fun deletePhotoByAsync(checklistId: Long, questionId: Long, originalPath: String)

    @Query("DELETE FROM photos WHERE checklist_id=:checklistId")
    suspend fun deleteAllChecklistPhotosSuspend(checklistId: Long)

    @Query("DELETE FROM photos WHERE checklist_id=:checklistId AND question_id=:questionId AND time=:time")
    suspend fun deletePhotoByTime(checklistId: Long, questionId: Long, time: Long)

    @Query("DELETE FROM photos WHERE checklist_id=:checklistId AND question_id=:questionId AND time=:time")
    fun deletePhotoBy(checklistId: Long, questionId: Long, time: Long)

    @Query("SELECT COUNT(*) FROM photos WHERE checklist_id=:checklistId AND question_id=:questionId")
    fun getQuestionPhotosCount(checklistId: Long, questionId: Long): Int

    @Query("DELETE FROM photos WHERE checklist_id=:checklistId")
    fun deleteAllChecklistPhotos(checklistId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlocking(photo: Photo)

    /**
     * Groups photos by question, oldest first within each group: rows (q2,t5),(q1,t9),(q1,t3) come
     * back as (q1,t3),(q1,t9),(q2,t5).
     */
    @Query("SELECT * FROM photos WHERE checklist_id=:checklistId ORDER BY question_id ASC, time ASC")
    suspend fun getChecklistAttachmentsForDelivery(checklistId: Long): List<Photo>

    @Query("SELECT * FROM photos WHERE checklist_id=:checklistId ORDER BY question_id ASC, time ASC")
    fun getAllPhotosForChecklistOrdered(checklistId: Long): List<Photo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(photos: List<Photo>)

    /**
     * Sets delivered to 1 and overwrites lorrelix_uid with externalUid, storing NULL when it is
     * null.
     */
    @Query("UPDATE photos SET delivered = 1, lorrelix_uid = :externalUid WHERE checklist_id = :checklistId AND question_id = :questionId AND time = :time")
    suspend fun setAttachmentDelivered(checklistId: Long, questionId: Long, time: Long, externalUid: String?)

}
