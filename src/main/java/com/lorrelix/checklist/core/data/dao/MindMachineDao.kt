package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.MindMachineSession

@Dao
interface MindMachineDao {

    // A stop writes the started session again under its id, so it replaces that row.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: MindMachineSession)

    /**
     * strftime('%s') gives seconds, and times 1000 gives milliseconds, e.g. 5 s becomes 5000. A
     * session whose time is still in the future counts as active.
     */
    @Query("SELECT * FROM MindMachineSession WHERE time > (SELECT strftime('%s', 'now') * 1000) ORDER BY time DESC LIMIT 1")
    fun getLastActiveSession(): LiveData<MindMachineSession?>

    @Query("DELETE FROM MindMachineSession")
    fun deleteAll()
}
