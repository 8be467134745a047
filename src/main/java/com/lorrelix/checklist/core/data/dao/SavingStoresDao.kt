/*
 * Refreshes the stored shop lists in one transaction. The account shops table is always wiped and
 * refilled, while the general shop catalogue is only upserted when the server sent a non-empty
 * one.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.model.ShopAll

@Dao
interface SavingStoresDao {

    @Transaction
    suspend fun insertAllStores(
        accountStores: List<Shop>,
        allStores: List<ShopAll>
    ) {

        // Удаляем старые данные
        _deleteAccountStores()


        // сохраняем магазины аккаунта
        _insertAccountStores(accountStores)

        // сохраняем базу общих данных по магазинам, если она не пуста
        if (allStores.isEmpty()) {
            // An empty catalogue leaves the stored ShopAll rows as they are, and the delete and
            // insert of account shops above still commit.
            return
        }

        _insertAllAvailableStores(allStores)

    }


    @Query("DELETE FROM shops")
    suspend fun _deleteAccountStores()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertAccountStores(accountStores: List<Shop>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertAllAvailableStores(allStores: List<ShopAll>)
}
