/*
 * Gives the assigned store list its two data reads: a live flow of shops from ShopDao, and a
 * one-shot selected shop from the database's shopAll DAO.
 */
package com.lorrelix.checklist.ui.assignedstorelist.contract

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ShopDao
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.model.ShopAll
import kotlinx.coroutines.flow.Flow

class AssignedShopListInteractor(
    private val shopDao: ShopDao,
    private val db: WrsDB
) {

    fun observeStores(): Flow<List<Shop>> {
        return shopDao.observeStores()
    }

    fun getSelectedShop(): ShopAll {
        return db.shopAllDao.getSelectedNotLocationShop()
    }
}
