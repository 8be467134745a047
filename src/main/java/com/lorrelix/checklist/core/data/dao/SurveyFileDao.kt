/*
 * Tracks survey file rows. It inserts and deletes them, rewrites their stored path once a file is
 * compressed, and lists them by answer or by the localPath and fileName columns.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.SurveyFile

@Dao
interface SurveyFileDao {

    @Query("DELETE FROM SurveyFile")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(answer: SurveyFile): Long

    @Delete
    suspend fun delete(list: List<SurveyFile>)

    /**
     * Every row whose fileName equals oldPath is updated. If none match, nothing changes and no
     * error is raised.
     */
    @Query("UPDATE SurveyFile SET fileName = :newPath, compressed = 1 WHERE fileName = :oldPath ")
    suspend fun updateFilePathAndSetCompressed(oldPath: String, newPath: String)

    @Query("SELECT * FROM SurveyFile WHERE answerId = :questionId ORDER BY id ASC")
    suspend fun getFiles(questionId: Long): List<SurveyFile>


    @Query("SELECT * FROM SurveyFile WHERE localPath = 1")
    suspend fun getLocalSurveyFiles(): List<SurveyFile>

    @Query("SELECT * FROM SurveyFile WHERE localPath = 1 OR fileName IS NOT NULL")
    suspend fun getLocalAndRemoteSurveyFiles(): List<SurveyFile>

}
