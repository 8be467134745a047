/*
 * Queries the photo_hints table for a checklist or for one of its questions, always ordered by the
 * sort column. Single hints are deleted or updated by primary key through Room's @Delete and
 * @Update.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Update
import com.lorrelix.checklist.core.model.PhotoHint

import io.reactivex.Single

@Dao
interface PhotoHintDao {
    @Query("SELECT * FROM photo_hints WHERE checklist_id=:checklistId ORDER BY sort ASC")
    fun getAllPhotoHints(checklistId: Long): List<PhotoHint>

    @Query("SELECT * FROM photo_hints WHERE checklist_id=:checklistId ORDER BY sort ASC")
    suspend fun getAllPhotoHintsSuspend(checklistId: Long): List<PhotoHint>

    @Query("DELETE FROM photo_hints")
    fun deleteAll()

    @Query("SELECT * FROM photo_hints WHERE question_id=:questionId AND checklist_id=:checklistId ORDER BY sort ASC")
    fun getPhotoHints(questionId: Long, checklistId: Long): Single<List<PhotoHint>>

    /**
     * Pages through the sorted hints: offset 10 with limit 5 returns the eleventh to fifteenth
     * hints.
     */
    @Query("SELECT * FROM photo_hints WHERE question_id=:questionId AND checklist_id=:checklistId ORDER BY sort ASC LIMIT :limit OFFSET :offset")
    fun getPhotoHints(questionId: Long, checklistId: Long, offset: Int, limit: Int): List<PhotoHint>

    @Query("SELECT * FROM photo_hints WHERE question_id=:questionId AND checklist_id=:checklistId ORDER BY sort ASC")
    suspend fun getPhotoHintsAsync(questionId: Long, checklistId: Long): List<PhotoHint>

    @Delete
    fun deletePhotoHint(photoHints: PhotoHint): Unit

    /**
     * Writes every column of the hint whose primary key matches; no row changes if none matches.
     */
    @Update
    fun updatePhoto(photoHint: PhotoHint)

    @Query("DELETE FROM photo_hints WHERE checklist_id=:checklistId")
    suspend fun deletePhotoHintsByChecklist(checklistId: Long)
}
