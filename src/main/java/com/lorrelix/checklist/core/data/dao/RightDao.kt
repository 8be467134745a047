/*
 * Looks up and replaces access rights stored by name. None of these methods suspend, so each call
 * blocks its thread.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.Right

@Dao
interface RightDao {

        //region LOCAL ONLY

        @Query("select * from rights")
        fun getAllRigths(): List<Right>

        /**
         * A null name matches no row and returns null.
         */
        @Query("select * from rights where name = :name")
        fun getRightByKey(name: String?): Right?
        //endregion

        //region BASIC OPERATIONS

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insertAll(rights: List<Right?>?)

        @Query("delete from rights")
        fun deleteAll()
    //endregion
}
