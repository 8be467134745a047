/*
 * Fetches org-structure data from OrgstructRepo, maps it to entities and writes it back through
 * the same repo. Each sync loads regions, stores, business directions, divisions and then
 * contacts, in that order. The run is timed and reported to analytics as a success or an error.
 * loadStores reads regions through getAllRegions, which runs after loadRegions has inserted them,
 * so reordering the first two calls changes the region data used for stores.
 */
package com.lorrelix.checklist.sync.synccontrollers.orgstruct

import com.lorrelix.checklist.core.model.DirectorShop
import com.lorrelix.checklist.core.model.UserDivision
import com.lorrelix.checklist.core.model.UserRegion
import com.lorrelix.checklist.core.model.UserShop
import com.lorrelix.checklist.core.net.model.filter.ShopResponse
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.mappers.ContactMapper
import com.lorrelix.checklist.mappers.FilterMapper
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.utils.SyncAnalyticsHelper
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log

class OrgstructSyncController(
    private val orgstructRepo: OrgstructRepo
) : SyncController<Any> {

    override var isSyncRunning: Boolean = false

    override suspend fun syncModule(arg: Any?) {
        val analytics = SyncAnalyticsHelper(Analytics.Event.orgstructWorker_sync_result)
        analytics.startStopwatch()

        // The first loader that throws stops the rest, so the steps after it are skipped for this
        // run.
        try {
            loadRegions()
            loadStores()
            loadBusinessDirections()
            loadDivisions()
            loadContacts()
            analytics.eventSuccess()
        } catch (cause: Throwable) {
            cause.log(SentryLog.Message.OrgstructSyncLog)
            analytics.eventError(cause)
            throw cause
        } finally {
            // This runs on both success and failure, so the stopwatch is always stopped and the
            // logs are always sent.
            analytics.stopStopwatch()
            analytics.sendLogs()
        }
    }

    /**
     * Turns each contact into a user row, its roles, and one link row per id in each of its id
     * lists. A null list adds nothing. For example, divisions [1, 2] and shops null give two
     * UserDivision rows and no UserShop row.
     */
    private suspend fun loadContacts() {
        val contacts = orgstructRepo.getContacts()

        val users = contacts.map { ContactMapper.mapToEntity(it) }

        val roles = contacts.flatMap { ContactMapper.mapToRoles(it) }

        val usersDivisions = mutableListOf<UserDivision>()
        val usersRegions = mutableListOf<UserRegion>()
        val usersShops = mutableListOf<UserShop>()
        val directorsShops = mutableListOf<DirectorShop>()

        contacts.forEach { contact ->
            contact.divisions.orEmpty().forEach { divisionId ->
                usersDivisions.add(UserDivision(userId = contact.id, divisionId = divisionId))
            }

            contact.regions.orEmpty().forEach { regionId ->
                usersRegions.add(UserRegion(userId = contact.id, regionId = regionId))
            }

            contact.shops.orEmpty().forEach { shopId ->
                usersShops.add(UserShop(userId = contact.id, shopId = shopId))
            }

            // A contact that no longer directs any shop loses its stored director links
            if (contact.directorOfShops.isNullOrEmpty()) {
                // This delete runs inside the loop, one contact at a time, before any of the
                // inserts below.
                orgstructRepo.deleteDirectorShopById(contact.id)
            }

            contact.directorOfShops.orEmpty().forEach { shopId ->
                directorsShops.add(DirectorShop(userId = contact.id, shopId = shopId))
            }
        }

        // The batch inserts run only after every contact has been processed. A failure in any of
        // them leaves the earlier inserts and deletes in place.
        orgstructRepo.insertContacts(users)
        orgstructRepo.insertUserRoles(roles)
        orgstructRepo.insertUsersDivisions(usersDivisions)
        orgstructRepo.insertUsersRegions(usersRegions)
        orgstructRepo.insertUsersShops(usersShops)
        orgstructRepo.insertDirectorsShops(directorsShops)
    }

    private suspend fun loadBusinessDirections() {
        val businessDirections = orgstructRepo.getBusinessDirections().map(FilterMapper::mapTo)
        orgstructRepo.insertBusinessDirections(businessDirections)
    }

    private suspend fun loadDivisions() {
        val divisions = orgstructRepo.getDivisions().map(FilterMapper::mapTo)
        orgstructRepo.insertDivisions(divisions)
    }

    private suspend fun loadRegions() {
        val regions = orgstructRepo.getRegions().map(FilterMapper::mapTo)
        orgstructRepo.insertRegions(regions)
    }

    private suspend fun loadStores() {
        // Account-linked stores are not mapped; they go straight to insertAllStores together with
        // the mapped list.
        val accountStores = orgstructRepo.getAccountLinkedStores()
        val regions = orgstructRepo.getAllRegions()
        val selectedStore = orgstructRepo.getSelectedStore()

        // Keep the selection flag of the currently selected store
        val shops = orgstructRepo.getAllAvailableStores().map { shopResponse: ShopResponse ->
            val region = regions.find { region -> shopResponse.regionId == region.id }
            // Only the store whose id matches the current selection keeps that store's isSelected
            // value. Every other store is written as unselected.
            val isSelected = if (selectedStore != null && selectedStore.id == shopResponse.id) {
                selectedStore.isSelected
            } else {
                false
            }
            // A store whose regionId matches no loaded region is given division id 0.
            val shop = FilterMapper.mapTo(shopResponse, region?.divisionId ?: 0L, isSelected)

            shop
        }

        orgstructRepo.insertAllStores(accountStores, shops)
    }

}
