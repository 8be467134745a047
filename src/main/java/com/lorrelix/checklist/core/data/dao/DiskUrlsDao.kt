/*
 * Stores disk urls by type. insertDiskUrl removes untyped rows and rows of the same type in one
 * transaction before it inserts. getDiskUrl reads once, while getDiskUrls gives a Flow that Room
 * re-runs whenever the diskurls table changes.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.DiskUrls
import kotlinx.coroutines.flow.Flow

@Dao
interface DiskUrlsDao {

    @Query("SELECT url FROM diskurls WHERE typeUrl=:typeUrl")
    suspend fun getDiskUrl(typeUrl: String): String

    @Query("SELECT url FROM diskurls WHERE typeUrl=:typeUrl")
    fun getDiskUrls(typeUrl: String): Flow<String>

    @Insert
    suspend fun _insert(segments: DiskUrls)

    /**
     * For a null typeUrl the test typeUrl=NULL is never true in SQL, so nothing is deleted;
     * untyped rows are removed by _deleteNull.
     */
    @Query("DELETE FROM DiskUrls WHERE typeUrl=:typeUrl")
    suspend fun _deleteAll(typeUrl: String?)

    @Query("DELETE FROM DiskUrls WHERE typeUrl IS NULL")
    suspend fun _deleteNull()

    // Keeps a single url per type: drops untyped rows and the old url of this type first
    @Transaction
    suspend fun insertDiskUrl(urls: DiskUrls) {
        _deleteNull()
        _deleteAll(urls.typeUrl)
        _insert(urls)
    }
}
