/*
 * Replaces the whole templateCategory table with a new list. deleteAndInsert clears every row and
 * then inserts the given categories in one transaction, so a failed insert rolls back the delete.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.TemplateCategoryEntity

@Dao
abstract class TemplateCategoryDao {

    @Transaction
    open suspend fun deleteAndInsert(categories: List<TemplateCategoryEntity>) {
        deleteAll()
        insertAll(categories)
    }

    @Query("DELETE FROM templateCategory")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(categories: List<TemplateCategoryEntity>)
}
