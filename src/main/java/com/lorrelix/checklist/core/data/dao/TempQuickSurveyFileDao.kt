/*
 * Adds attachment rows to temp_quick_survey_file and removes them by id, by file path or all at
 * once.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorrelix.checklist.core.model.TempQuickSurveyFile

@Dao
interface TempQuickSurveyFileDao {
    @Insert
    suspend fun insert(item: TempQuickSurveyFile): Long

    @Query("delete from temp_quick_survey_file where id = :id")
    suspend fun delete(id: Long)

    /**
     * Every row with that path is removed, whichever survey or question it belongs to.
     */
    @Query("delete from temp_quick_survey_file where path =:path")
    suspend fun deleteByPath(path: String)

    @Insert
    suspend fun insertAll(list: List<TempQuickSurveyFile>)

    @Query("delete from temp_quick_survey_file ")
    fun deleteAll()
}
