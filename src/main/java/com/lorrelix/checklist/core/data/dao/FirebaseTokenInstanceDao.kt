/*
 * Holds Firebase token rows with a registration flag. Each LiveData getter gives the newest row
 * (highest id) that has or lacks the flag. setTokenAsNewRegistered uses maxId to decide whether to
 * swap the whole table for one registered copy of a token, and the check and the swap run in one
 * transaction.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.FirebaseTokenInstance

@Dao
abstract class FirebaseTokenInstanceDao {
    @Query("SELECT * FROM FirebaseTokenInstance where isRegistered ORDER BY id DESC LIMIT 1")
    abstract fun getFirebaseTokensRegistered(): LiveData<FirebaseTokenInstance>

    @Query("SELECT * FROM FirebaseTokenInstance where NOT isRegistered ORDER BY id DESC LIMIT 1")
    abstract fun getFirebaseTokensNotRegistered(): LiveData<FirebaseTokenInstance>

    @Query("DELETE FROM FirebaseTokenInstance")
    abstract suspend fun clear()

    @Insert
    abstract suspend fun insert(tokenInstance: FirebaseTokenInstance)

    // Replaces all stored tokens with the given one, marked as registered, unless a newer token
    // came meanwhile (a registration of an older token ending late leaves it in place).
    @Transaction
    open suspend fun setTokenAsNewRegistered(token: FirebaseTokenInstance) {
        // An empty table gives maxId null, treated as 0. With stored ids up to 5, a token with id
        // 3 returns here, while ids 5 and above go on.
        if ((maxId() ?: 0) > token.id) return
        // Clearing first leaves the registered copy as the only row, so
        // getFirebaseTokensNotRegistered then finds nothing.
        clear()
        // copy changes only isRegistered, so the stored row keeps the token's id and its other
        // fields.
        insert(
            token.copy(isRegistered = true)
        )
    }

    @Transaction
    @Query("UPDATE FirebaseTokenInstance set isRegistered = false where id = :id")
    abstract suspend fun setTokenNotRegistered(id: Int)

    /**
     * IGNORE skips tokens that clash with an existing key and inserts the rest.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(tokens: List<FirebaseTokenInstance>)

    @Query("SELECT * FROM FirebaseTokenInstance")
    abstract suspend fun getAll(): List<FirebaseTokenInstance>

    @Query("SELECT MAX(id) FROM FirebaseTokenInstance")
    abstract suspend fun maxId(): Int?

}
