/*
 * Holds attachment rows for reprimands. It offers a Flow over the whole table that emits again on
 * each change, batch inserts that replace on conflict, and deletes of one attachment by photo_guid
 * or of all rows.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.ReprimandAttachments
import kotlinx.coroutines.flow.Flow

/**
 * DAO для вложений к выговорам
 */
@Dao
interface ReprimandAttachmentsDao {

        //region LOCAL ONLY

        @Query("select * from reprimand_attachments")
        fun getReprimandAttachments(): Flow<List<ReprimandAttachments?>?>?

        @Query("delete from reprimand_attachments where photo_guid = :id")
        suspend fun deleteItem(id: Long?)
        //endregion

        //region BASIC OPERATIONS

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insert(info: List<ReprimandAttachments?>?)

        /**
         * Empties the table; the Flow above then emits an empty list.
         */
        @Query("delete from reprimand_attachments")
        suspend fun deleteAll()
        //endregion
}
