/*
 * Reads and writes the stored account row and its roles. Most queries target the row with the
 * smallest user_id, so a table holding extra rows still yields one consistent account, while
 * clearAndInsert keeps the table to a single account when a different user id arrives.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lorrelix.checklist.core.model.Account
import com.lorrelix.checklist.core.model.AccountWithRoles
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDao {
    /**
     * No WHERE or ORDER BY, so with several rows SQLite may return any of them first; the
     * MIN(user_id) queries below pin one specific row.
     */
    @Query("SELECT * FROM account")
    suspend fun getCurrentAccount(): Account

    /**
     * The whole account row is read. MIN(user_id) picks a single row even if the table holds
     * several accounts.
     */
    @Query("SELECT * FROM account WHERE user_id = (SELECT MIN(user_id) FROM account)")
    suspend fun getDayForReprimand(): Account

    @Query("SELECT shop FROM account WHERE user_id = (SELECT MIN(user_id) FROM account)")
    suspend fun getShop():String?

    @Update
    suspend fun update(account: Account)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(account: Account)

    @Query("SELECT * FROM account WHERE user_id = :userId")
    suspend fun getAccountById(userId: Int): Account?

    @Query("DELETE FROM account")
    suspend fun deleteAll()

    // Updates the stored account if it already exists, otherwise replaces all accounts with it.
    @Transaction
    suspend fun clearAndInsert(account: Account) {
        val accountById = getAccountById(account.id)
        if (accountById != null) {
            update(account)
        } else {
            // Clearing first means a new user's account never sits beside the previous one and the
            // ABORT insert cannot hit a leftover row; if insert throws, the transaction rolls the
            // delete back too.
            deleteAll()
            insert(account)
        }
    }

    @Transaction
    @Query("SELECT * FROM account WHERE user_id = (SELECT MIN(user_id) FROM account)")
    suspend fun getAccountWithRoles(): AccountWithRoles

    @Transaction
    @Query("SELECT * FROM account WHERE user_id = (SELECT MIN(user_id) FROM account)")
    fun observeAccountWithRolesLiveData(): LiveData<AccountWithRoles>

    @Transaction
    @Query("SELECT * FROM account WHERE user_id = (SELECT MIN(user_id) FROM account)")
    fun observeAccount(): Flow<Account>

    @Query("UPDATE account SET is_user_authorized =:isUserAuthorized WHERE user_id = (SELECT MIN(user_id) FROM account)")
    suspend fun updateAuthStatus(isUserAuthorized:Boolean)

}
