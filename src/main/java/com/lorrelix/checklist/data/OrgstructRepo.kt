/*
 * Acts as the single access point for organisational-structure data: business directions,
 * divisions, regions, shops, contacts and the links between them. Reference lists are pulled from
 * the REST API with a conditional-request token kept in AppSettings, then written to the Room
 * database through the insert methods. Every read for screens goes to the database, as LiveData,
 * Flow or paged lists, with filter lists trimmed to the narrowest level chosen. Store selection is
 * a flag on ShopAll rows: it is cleared asynchronously when the repository is created and set
 * again through setSelectedStore.
 */
package com.lorrelix.checklist.data

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.toLiveData
import androidx.room.withTransaction
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.Account
import com.lorrelix.checklist.core.model.BusinessDirection
import com.lorrelix.checklist.core.model.Contact
import com.lorrelix.checklist.core.model.ContactRole
import com.lorrelix.checklist.core.model.ContactWithBusinessDirection
import com.lorrelix.checklist.core.model.ContactWithOrgstruct
import com.lorrelix.checklist.core.model.DirectorShop
import com.lorrelix.checklist.core.model.Division
import com.lorrelix.checklist.core.model.Region
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.model.UserDivision
import com.lorrelix.checklist.core.model.UserRegion
import com.lorrelix.checklist.core.model.UserShop
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.ContactResponse
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.net.model.filter.BusinessDirectionResponse
import com.lorrelix.checklist.core.net.model.filter.DivisionResponse
import com.lorrelix.checklist.core.net.model.filter.RegionResponse
import com.lorrelix.checklist.core.net.model.filter.ShopResponse
import com.lorrelix.checklist.core.repository.BoundaryListing
import com.lorrelix.checklist.mappers.ContactMapper
import com.lorrelix.checklist.mappers.FilterMapper
import com.lorrelix.checklist.model.ChooserItem
import com.lorrelix.checklist.model.ChooserType
import com.lorrelix.checklist.model.ContactInfo
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.FilterItem
import com.lorrelix.checklist.model.FilterType
import com.lorrelix.checklist.model.Hierarchy
import com.lorrelix.checklist.model.HierarchyUser
import com.lorrelix.checklist.repository.ContactsBoundaryCallback
import com.lorrelix.checklist.util.getAsSqlSearch
import com.lorrelix.checklist.util.getLastModified
import com.lorrelix.checklist.util.isNotModified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds no cached data of its own; all state lives in the database tables and in the last-modified
 * values stored in AppSettings.
 */
class OrgstructRepo(
    private val apiClient: IRestApi,
    val appSettings: AppSettings,
    private val db: WrsDB
) {
    companion object {
        /**
         * Number of contacts loaded per page by getPagedUsers.
         */
        private const val PAGE_SIZE = 30
    }

    init {
        // Fire-and-forget on the IO dispatcher: construction does not wait, and the job is tied to
        // no lifecycle, so it runs to completion after each new repository is built.
        CoroutineScope(Dispatchers.IO).launch {
            unselectStores()
        }
    }

    suspend fun getAllRegions(): List<Region> {
        return db.regionDao.getAll()
    }

    suspend fun getContacts(): List<ContactResponse> {
        // Value saved from the previous successful response; getList replaces it only when a new
        // response succeeds.
        val ETag: String? = appSettings.contactsLastModified
        return getList(
            apiClient.getContacts(ETag)
        ) { appSettings.contactsLastModified = it }
    }

    suspend fun getBusinessDirections(): List<BusinessDirectionResponse> {
        val ETag: String? = appSettings.businessDirectionLastModified
        // Unlike the other fetchers, a thrown network error here yields an empty list and leaves
        // the stored value as it was; an unsuccessful HTTP status still reaches getList and throws
        // there.
        return getList(
            kotlin.runCatching { apiClient.getBusinessDirections(ETag) }.getOrNull()
                ?: return emptyList()
        ) { appSettings.businessDirectionLastModified = it }
    }

    suspend fun getDivisions(): List<DivisionResponse> {
        val ETag: String? = appSettings.divisionLastModified
        return getList(
            apiClient.getDivisions(ETag)
        ) { appSettings.divisionLastModified = it }
    }

    suspend fun getRegions(): List<RegionResponse> {
        val ETag: String? = appSettings.regionLastModified
        return getList(
            apiClient.getRegions(ETag)
        ) { appSettings.regionLastModified = it }
    }

    fun getRegionsBySearchQuery(query: String): LiveData<List<Region>> {
        return db.regionDao.getRegionsBySearchQuery(query)
    }

    suspend fun getAllAvailableStores(): List<ShopResponse> {
        val ETag: String? = appSettings.shopLastModified
        return getList(
            apiClient.getShops(ETag)
        ) { appSettings.shopLastModified = it }
    }

    /**
     * Each insert method skips the DAO call for an empty list, so nothing is written and no
     * observers are notified.
     */
    suspend fun insertContacts(contacts: List<Contact>) {
        if (contacts.isNotEmpty()) {
            db.contactDao.insertAll(contacts)
        }
    }

    suspend fun insertBusinessDirections(list: List<BusinessDirection>) {
        if (list.isNotEmpty()) {
            db.businessDirectionDao.insertAll(list)
        }
    }

    suspend fun insertDivisions(list: List<Division>) {
        if (list.isNotEmpty()) {
            db.divisionDao.insertAll(list)
        }
    }

    suspend fun insertRegions(list: List<Region>) {
        if (list.isNotEmpty()) {
            db.regionDao.insertAll(list)
        }
    }

    fun observeSelectedStore(): Flow<ShopAll?> {
        return db.shopAllDao.observeSelectedStore()
    }

    /**
     * combine emits only once both flows have emitted, then emits again each time either table
     * changes, always pairing the newest snapshots of account stores and all stores.
     */
    fun observeAvailableStores(): Flow<Pair<List<Shop>, List<ShopAll>>> {
        return db.shopDao.observeStores().combine(
            db.shopAllDao.observeStores()
        ) { accountStores, allStores -> Pair(accountStores, allStores) }
    }

    suspend fun getAllAccountStores(): List<Shop> {
        return db.shopDao.getAllStores()
    }

    suspend fun getSelectedStore(): ShopAll? {
        return db.shopAllDao.getSelectedStore()
    }

    suspend fun insertUserDivision(userId: Long, list: List<Long>) {
        if (list.isNotEmpty()) {
            // Expands the id list into link rows for one user, e.g. userId 7 with [2, 5] gives
            // UserDivision(7, 2) and UserDivision(7, 5).
            db.userDivisionDao.insertAll(list.map { UserDivision(userId, it) })
        }
    }

    suspend fun insertUsersDivisions(usersDivisions: List<UserDivision>) {
        if (usersDivisions.isNotEmpty()) {
            db.userDivisionDao.insertAll(usersDivisions)
        }
    }

    suspend fun deleteDirectorShopById(userId: Long) {
        db.directorShopDao.deleteById(userId)
    }

    suspend fun insertUserRegion(userId: Long, list: List<Long>) {
        if (list.isNotEmpty()) {
            db.userRegionDao.insertAll(list.map { UserRegion(userId, it) })
        }
    }

    suspend fun insertUsersRegions(usersRegions: List<UserRegion>) {
        if (usersRegions.isNotEmpty()) {
            db.userRegionDao.insertAll(usersRegions)
        }
    }

    suspend fun insertUserShops(userId: Long, list: List<Long>) {
        if (list.isNotEmpty()) {
            db.userShopDao.insertAll(list.map { UserShop(userId, it) })
        }
    }

    suspend fun insertUsersShops(usersShops: List<UserShop>) {
        if (usersShops.isNotEmpty()) {
            db.userShopDao.insertAll(usersShops)
        }
    }

    suspend fun insertDirectorsShops(directorsShops: List<DirectorShop>) {
        if (directorsShops.isNotEmpty()) {
            db.directorShopDao.insertAll(directorsShops)
        }
    }

    suspend fun insertUserRoles(contactRoles: List<ContactRole>) {
        if (contactRoles.isNotEmpty()) {
            db.contactRoleDao.insert(contactRoles)
        }
    }

    /**
     * A null id list reads every business direction; an empty list is passed to getAllByIds as is
     * rather than meaning all.
     */
    suspend fun getBusinessDirections(availableIds: List<Long>? = null): List<BusinessDirection> {
        return if (availableIds != null) {
            db.businessDirectionDao.getAllByIds(availableIds)
        } else {
            db.businessDirectionDao.getAll()
        }
    }

    fun getItems(
        localizationManager: LocalizationManager,
        availableIdsAll: List<Long>?,
        type: FilterType,
        location: Location? = null
    ): LiveData<List<ChooserItem>> {
        // Duplicates are removed before the query; a null or empty result selects every row of the
        // type below, not none.
        val availableIds = availableIdsAll?.distinct()

        return when (type) {
            // Levels come from a fixed list built by FilterType, so this LiveData never changes
            // after creation.
            FilterType.LEVELS -> MutableLiveData(FilterType.getLevelsList(localizationManager))
            FilterType.BUSINESS_DIRECTIONS -> (
                if (availableIds.isNullOrEmpty()) {
                    db.businessDirectionDao.getAllAsLiveData()
                } else {
                    db.businessDirectionDao.getAllByIdsAsLiveData(availableIds)
                }
            ).map { list -> list.map { ChooserItem(it.id, it.name) } }
            FilterType.DIVISIONS -> (
                if (availableIds.isNullOrEmpty()) {
                    db.divisionDao.getAllAsLiveData()
                } else {
                    db.divisionDao.getAllByIdsAsLiveData(availableIds)
                }
            ).map { list -> list.map { ChooserItem(it.id, it.name) } }
            FilterType.REGIONS -> (
                if (availableIds.isNullOrEmpty()) {
                    db.regionDao.allActiveAsLiveData
                } else {
                    db.regionDao.getAllActiveAsLiveData(availableIds)
                }
            ).map { list -> list.map { ChooserItem(it.id, it.name) } }
            FilterType.SHOPS -> (
                if (availableIds.isNullOrEmpty()) {
                    db.shopAllDao.getAllActiveAsLiveData()
                } else {
                    // Shop ids go to this DAO as one string; joinToString uses ", " by default, so
                    // [3, 3, 5] becomes "3, 5" after distinct.
                    db.shopAllDao.getAllActiveAsLiveData(availableIds.joinToString())
                }
            ).map { list -> list.map { FilterMapper.mapTo(it, location) } }
        }
    }

    fun getFullContacts(query: String, ids: HashSet<Long>): LiveData<List<ContactWithBusinessDirection>> {
        return db.contactDao.getContactsWithBusinessDirection(query, ids)
    }

    fun getItems(
        type: ChooserType,
        search: String? = null,
        location: Location? = null,
        filter: Filter? = null
    ): LiveData<List<ChooserItem>> {
        // The search text is wrapped for a LIKE match ("ab" becomes "%ab%"); an empty or null
        // search is passed on as null.
        val query = if (search.isNullOrEmpty()) null else "%$search%"

        return when (type) {
            ChooserType.BUSINESS_DIRECTION -> db.businessDirectionDao.getAllAsLiveData(query)
                .map { list -> list.map { ChooserItem(it.id, it.name) } }

            ChooserType.DIVISION -> db.divisionDao.getAllAsLiveData(query)
                .map { list -> list.map { ChooserItem(it.id, it.name) } }

            // runBlocking holds the calling thread until the division ids are resolved, because
            // the LiveData query needs the id list as an argument before it can be built.
            ChooserType.REGION -> runBlocking {
                // Divisions picked in the filter limit the regions; with none picked, every
                // division id is used.
                val divisions = getDivisionsOrAll(filter?.divisions?.map { it.id })
                db.regionDao.getActiveByDivisions(query, divisions)
            }.map { list -> list.map { ChooserItem(it.id, it.name) } }

            ChooserType.SHOP -> runBlocking {
                val divisions = getDivisionsOrAll(filter?.divisions?.map { it.id })
                // Regions picked in the filter are used as they are; otherwise the active regions
                // of the resolved divisions are taken.
                val regions = getRegionsOrAll(divisions, filter?.regions).map { it.id }
                db.shopAllDao.getActiveByRegions(query, regions)
            }.map { list -> list.map { FilterMapper.mapTo(it, location) } }
        }
    }

    suspend fun getContactById(contactId: Long): ContactInfo? {
        return db.contactDao.getById(contactId)?.let { ContactMapper.mapTo(it) }
    }

    suspend fun getUsers(userIds: List<Long>): List<ContactWithOrgstruct>? {
        return db.contactDao.getContactsByIds(userIds.joinToString(prefix = ", ", postfix = ","))
    }

    fun getUsers(
        search: String?,
        filter: Filter?,
        isSearchByObjects: Boolean = true
    ): LiveData<List<ContactWithOrgstruct>> {
        // A filter that names no users and does not ask to show everyone in that case produces a
        // fixed empty list without querying the database.
        if (filter != null && filter.userIds.isEmpty() && !filter.isShowAllUsersIfEmptyUserIds) {
            return MutableLiveData<List<ContactWithOrgstruct>>(emptyList())
        }
        val query = if (search.isNullOrEmpty()) null else "%$search%"

        return db.contactDao.run {
            // Copied into mutable lists so the narrowing below leaves the caller's filter
            // untouched.
            val divisions = (filter?.divisions ?: emptyList()).toMutableList()
            val regions = (filter?.regions ?: emptyList()).toMutableList()
            val shops = (filter?.shops ?: emptyList())

            // Only the narrowest level picked is sent to the query: shops win over regions and
            // divisions, regions over divisions. For divisions [1] and regions [7], only region 7
            // reaches the DAO.
            if (shops.isNotEmpty()) {
                divisions.clear()
                regions.clear()
            } else if (regions.isNotEmpty()) {
                divisions.clear()
            }

            // Levels are matched by their display text, business directions by id.
            val levels = filter?.level?.map { it.text } ?: emptyList()
            val businessDirectionIds =
                filter?.businessDirections?.map { it.id } ?: emptyList()

            // With no orgstructure objects picked, the overload is called without division, region
            // or shop arguments.
            if (divisions.isEmpty() && regions.isEmpty() && shops.isEmpty()) {
                getAllByFilterAsLiveData(
                    query,
                    if (isSearchByObjects) 1 else 0,
                    levels,
                    businessDirectionIds = businessDirectionIds,
                    availableUserIds = filter?.userIds?.getAsSqlSearch(),
                    excludeUserIds = filter?.excludeUserIds?.getAsSqlSearch(),
                    notEqualRole = if (filter != null && !filter.isShowAdminInUsers) "ROLE_ADMIN" else null
                )
            } else {
                getAllByFilterAsLiveData(
                    query,
                    if (isSearchByObjects) 1 else 0,
                    levels,
                    businessDirectionIds = businessDirectionIds,
                    divisionIds = divisions.map { it.id },
                    regionIds = regions.map { it.id },
                    shopIds = shops.map { it.id }.getAsSqlSearch() ?: "",
                    availableUserIds = filter?.userIds?.getAsSqlSearch(),
                    excludeUserIds = filter?.excludeUserIds?.getAsSqlSearch(),
                    notEqualRole = if (filter != null && !filter.isShowAdminInUsers) "ROLE_ADMIN" else null
                )
            }
        }
    }

    fun <T : Any> getPagedUsers(
        viewModelScope: CoroutineScope,
        search: String? = null,
        filter: Filter? = null,
        isSearchByObjects: Boolean = false,
        mapper: (item: ContactWithOrgstruct) -> T
    ): BoundaryListing<T> {
        val query = if (search.isNullOrEmpty()) null else "%$search%"
        // Passed to the paged list as its boundary callback, so it is asked to load more contacts
        // from the network when the local pages run out; it gets the raw search text, not the LIKE
        // pattern.
        val boundaryCallback = ContactsBoundaryCallback<T>(
            apiClient,
            db.contactDao,
            this,
            viewModelScope,
            search
        )

        return db.contactDao.run {
            val divisions = (filter?.divisions ?: emptyList()).toMutableList()
            val regions = (filter?.regions ?: emptyList()).toMutableList()
            val shops = filter?.shops ?: emptyList()

            if (shops.isNotEmpty()) {
                divisions.clear()
                regions.clear()
            } else if (regions.isNotEmpty()) {
                divisions.clear()
            }

            val levels = filter?.level?.map { it.text } ?: emptyList()
            val businessDirectionIds = filter?.businessDirections?.map { it.id } ?: emptyList()

            // The branch is chosen from the filter's own lists, before narrowing; since narrowing
            // never empties all three, this gives the same choice as testing the trimmed lists.
            // Unlike getUsers, no user-id, exclusion or role arguments are passed here.
            val factory = if (filter?.divisions.isNullOrEmpty()
                && filter?.regions.isNullOrEmpty()
                && filter?.shops.isNullOrEmpty()
            ) {
                getAllByFilter(
                    query,
                    if (isSearchByObjects) 1 else 0,
                    levels,
                    businessDirectionIds = businessDirectionIds,
                )
            } else {
                getAllByFilter(
                    query,
                    if (isSearchByObjects) 1 else 0,
                    levels,
                    businessDirectionIds = businessDirectionIds,
                    divisionIds = divisions.map { it.id },
                    regionIds = regions.map { it.id },
                    shopIds = shops.map { it.id }.getAsSqlSearch() ?: "",
                )
            }

            // The mapper is applied to each row as pages load, and each page holds PAGE_SIZE
            // items.
            val livePagedList = factory.map { mapper(it) }
                .toLiveData(PAGE_SIZE, boundaryCallback = boundaryCallback)

            // networkLoad and retry come from the same boundary callback, so a retry reruns the
            // network load whose state the caller is watching.
            return@run BoundaryListing(
                pagedList = livePagedList,
                networkLoad = boundaryCallback.networkLoad,
                retry = { boundaryCallback.retryFailed() }
            )
        }
    }

    private suspend fun getDivisionsOrAll(divisions: List<Long>?): List<Long> {
        // Null and empty both mean no restriction, so every division id is returned instead.
        return if (!divisions.isNullOrEmpty()) {
            divisions
        } else {
            db.divisionDao.getAllIds()
        }
    }

    /**
     * Picked regions are returned unchanged; only when none are picked are the active regions,
     * limited to the given divisions if there are any, mapped to FilterItem.
     */
    suspend fun getRegionsOrAll(divisions: List<Long>?, regions: List<FilterItem>?): List<FilterItem> {
        val regionsList = if (!divisions.isNullOrEmpty()) {
            db.regionDao.getActiveIds(divisions)
        } else {
            db.regionDao.getActiveIds()
        }
        return if (regions.isNullOrEmpty()) regionsList.map { FilterMapper.mapTo(it) } else regions
    }

    suspend fun getShopsOrAll(divisions: List<FilterItem>?, regions: List<FilterItem>?, shops: List<FilterItem>?): List<FilterItem> {
        // Cases are tried in order: nothing picked gives all active shops; divisions without
        // regions give the shops of those divisions; any regions give the shops of those regions.
        // With only shops picked, no query runs and the list is empty.
        return when {
            divisions.isNullOrEmpty() && regions.isNullOrEmpty() && shops.isNullOrEmpty() -> {
                db.shopAllDao.getActiveSimple()
            }
            !divisions.isNullOrEmpty() && regions.isNullOrEmpty() -> {
                db.shopAllDao.getActiveIdsByDivisions(divisions.map { it.id })
            }
            !regions.isNullOrEmpty() -> {
                db.shopAllDao.getActiveSimple(regions.map { it.id })
            }
            else -> listOf()
        }.let {
            // An empty result falls back to the shops the caller passed in, or to an empty list
            // when that is null, so picked shops are kept even when no query matched.
            if (it.isNotEmpty()) it.map { shop -> FilterMapper.mapTo(shop) } else shops ?: emptyList()
        }
    }

    fun getShopsBySearchQuery(query: String): LiveData<List<ShopAll>> {
        return db.shopAllDao.getShopsBySearchQuery(query)
    }

    fun getShopsByIds(ids: List<Long>): List<ShopAll> {
        // Separator, prefix and postfix are all commas, so every id, first and last included, is
        // enclosed in commas: [4, 9] becomes ",4,9,".
        return db.shopAllDao.getShopsByIds(
            ids.joinToString(
                ",",
                ",",
                ","
            )
        )
    }

    /**
     * A successful response hands the value of getLastModified() to the listener before the body
     * is returned, a null body becoming an empty list; when isNotModified() holds, an empty list
     * is returned and the stored value stays; any other status throws HttpException.
     */
    private fun <T> getList(response: Response<List<T>>, listenerSaveModified: (String?) -> Unit): List<T> {
        return when {
            response.isSuccessful -> {
                listenerSaveModified(response.getLastModified())
                response.body() ?: listOf()
            }
            response.isNotModified() -> listOf()
            else -> throw (HttpException(response))
        }
    }

    fun getRegionsByIds(ids: List<Long>): List<Region> {
        return db.regionDao.getRegionsByIds(
            ids.joinToString(
                ",",
                ",",
                ","
            )
        )
    }

    fun getDivisionsBySearchQuery(query: String): LiveData<List<Division>> {
        // Only this search method wraps the query in % itself; getRegionsBySearchQuery and
        // getShopsBySearchQuery pass it on unchanged.
        return db.divisionDao.getDivisionsBySearchQuery("%$query%")
    }

    fun getDivisionsByIds(ids: List<Long>): List<Division> {
        return db.divisionDao.getDivisionsByIds(
            ids.joinToString(
                ",",
                ",",
                ","
            )
        )
    }

    /**
     * Builds id/label pairs for the objects of one level; shops are labelled with locality and sap
     * joined by a space, and a null or other level gives an empty list.
     */
    suspend fun getOrgstructObjects(type: UserLevel?, ids: List<Long>): List<FilterItem> {
        return when (type) {
            UserLevel.DIVISION -> {
                db.divisionDao.getAllByIds(ids).map {
                    FilterItem(
                        it.id,
                        it.name
                    )
                }
            }
            UserLevel.REGION -> {
                db.regionDao.getAllByIds(ids).map {
                    FilterItem(
                        it.id,
                        it.name
                    )
                }
            }
            UserLevel.SHOP -> {
                db.shopAllDao.getAllByIds(ids).map {
                    FilterItem(
                        it.id,
                        "${it.locality} ${it.sap}"
                    )
                }
            }
            else -> emptyList()
        }
    }

    /**
     * Groups the matching contacts under the objects of the given level, then adds the parent
     * regions and divisions of those objects so the tree can be shown from the top. Only DIVISION,
     * REGION and SHOP levels are handled; any other level throws IllegalStateException.
     */
    suspend fun getHierarchy(
        userLevel: UserLevel,
        userIds: List<Long>,
        businessDirectionIds: List<Long>,
        selectedUsers: Map<Long, List<Long>>,
        search: String? = null
    ): Hierarchy {
        // An empty or null search becomes null; other text is wrapped as "%text%".
        val query = if (search.isNullOrEmpty()) null else "%$search%"
        val contacts = db.contactDao.getAll(query, userLevel, userIds.getAsSqlSearch(), businessDirectionIds)
        // Each of the three "...WithUser" maps goes from object id to its users; the plain maps go
        // from object id to the entity itself.
        val divisionsMap = hashMapOf<Long, MutableList<HierarchyUser>>()
        val regions = hashMapOf<Long, MutableList<HierarchyUser>>()
        val shops = hashMapOf<Long, MutableList<HierarchyUser>>()
        val divisions = hashMapOf<Long, Division>()
        val regionsList = hashMapOf<Long, Region>()
        val shopsList = hashMapOf<Long, ShopAll>()
        // Collects, per object, the id of every user found there, whether or not that user is
        // selected.
        val userIdsMap = hashMapOf<Long, MutableList<Long>>()
        when (userLevel) {
            UserLevel.DIVISION -> {
                // A contact linked to several divisions is added under each of them, so one
                // contact can appear in many lists.
                contacts.forEach { contactWithOrgstruct ->
                    contactWithOrgstruct.divisions.forEach { division ->
                        divisionsMap.getOrPut(division.id) { mutableListOf() }.add(
                            HierarchyUser(
                                id = contactWithOrgstruct.contact.id,
                                selected = selectedUsers[division.id]?.contains(contactWithOrgstruct.contact.id) == true
                            )
                        )
                        divisions[division.id] = division
                        userIdsMap.getOrPut(division.id) { mutableListOf() }.add(contactWithOrgstruct.contact.id)
                    }
                }
            }
            UserLevel.REGION -> {
                // Same grouping as the division case, keyed by region id.
                contacts.forEach { contactWithOrgstruct ->
                    contactWithOrgstruct.regions.forEach { region ->
                        regions.getOrPut(region.id) { mutableListOf() }.add(
                            HierarchyUser(
                                id = contactWithOrgstruct.contact.id,
                                selected = selectedUsers[region.id]?.contains(contactWithOrgstruct.contact.id) == true
                            )
                        )
                        regionsList[region.id] = region
                        userIdsMap.getOrPut(region.id) { mutableListOf() }.add(contactWithOrgstruct.contact.id)
                    }
                }
            }
            UserLevel.SHOP -> {
                // Same grouping keyed by shop id; the shops collected here drive the parent-region
                // lookup below.
                contacts.forEach { contactWithOrgstruct ->
                    contactWithOrgstruct.shops.forEach { shop ->
                        shops.getOrPut(shop.id) { mutableListOf() }.add(
                            HierarchyUser(
                                id = contactWithOrgstruct.contact.id,
                                selected = selectedUsers[shop.id]?.contains(contactWithOrgstruct.contact.id) == true
                            )
                        )
                        shopsList[shop.id] = shop
                        userIdsMap.getOrPut(shop.id) { mutableListOf() }.add(contactWithOrgstruct.contact.id)
                    }
                }
            }
            else -> throw IllegalStateException()
        }

        // Parent regions of the shops are loaded in batches of 500 ids
        if (shopsList.isNotEmpty()) {
            // A shop's region is found through its clusterId. With 1200 shops, three lookups run,
            // for 500, 500 and 200 ids.
            shopsList.values.map { it.clusterId.toLong() }.chunked(500).forEach { list ->
                val callRegions = db.regionDao.getAllByIds(list)
                callRegions.forEach {
                    // getOrPut leaves existing user lists untouched and only adds an empty list
                    // for regions reached through shops.
                    regions.getOrPut(it.id) { mutableListOf() }
                    regionsList[it.id] = it
                }
            }
        }
        if (regionsList.isNotEmpty()) {
            // The divisions of all regions, whether found at REGION level or reached through
            // shops, are loaded in one call, without chunking.
            val callDivisions = db.divisionDao.getAllByIds(regionsList.values.map { it.divisionId })
            callDivisions.forEach {
                // Parent divisions get an empty user list unless users were already grouped under
                // them.
                divisionsMap.getOrPut(it.id) { mutableListOf() }
                divisions[it.id] = it
            }
        }
        // Counts each contact once, even if grouped under several objects: a contact in shops 1
        // and 2 appears in both lists but adds 1 here.
        val usersAll = contacts.distinctBy { it.contact.id }.size
        return Hierarchy(
            mainLevel = userLevel,
            divisionsWithUser = divisionsMap,
            regionsWithUser = regions,
            shopsWithUser = shops,
            divisions = divisions,
            regions = regionsList,
            shops = shopsList,
            numberOfUsers = usersAll,
            allSelectedUsers = userIdsMap
        )
    }

    /**
     * userIds is passed to the DAO as a string, as the caller built it.
     */
    suspend fun getLevelsOfUsers(userIds: String): List<UserLevel> {
        return db.contactDao.getLevelsOfUsers(userIds)
    }

    fun getAuthor(id: Long): Contact {
        return db.contactDao.getAuthor(id)
    }

    suspend fun getAccountLinkedStores(): List<Shop> {
        // The account id may be null when no current account exists; it is passed to the API as
        // is.
        val currentAccount: Account? = db.accountDao.getCurrentAccount()
        return apiClient.getAccountStores(currentAccount?.id)
            .filter {
                // Stores without a sap value are dropped from the result.
                it.sap != null
            }
    }

    suspend fun insertAllStores(accountStores: List<Shop>, allStores: List<ShopAll>) {
        // Both lists go to savingStoresDao in one call, which writes account stores and all stores
        // together.
        db.savingStoresDao.insertAllStores(accountStores, allStores)
    }

    suspend fun getAccountStoreById(id: Long): Shop? {
        return db.shopDao.getShopByIdSuspend(id)
    }

    /**
     * Clears the selection flag on shops; called from init and from setSelectedStore.
     */
    private suspend fun unselectStores() {
        db.shopAllDao.unselectStores()
    }

    suspend fun unselectStoresLocation() {
        db.shopAllDao.unselectStoresLocation()
    }

    suspend fun setSelectedStore(shopId: Long) {
        // The previous selection is cleared first, so only the given shop remains marked; in one
        // transaction, so no observer sees a moment with no store selected (and picks the nearest).
        db.withTransaction {
            unselectStores()
            db.shopAllDao.setShopIsSelected(shopId)
        }
    }

    suspend fun setSelectedStoreLocation(shopId: Long) {
        // Clears the location-based flag first, so only the given shop is marked; the two calls do
        // not share a transaction.
        db.shopAllDao.unselectStoresLocation()
        db.shopAllDao.setShopIsSelectedLocation(shopId)
    }

    fun getSelectedStoreId(): Long {
        // Blocks the calling thread for the query; -1 means no store is selected.
        return runBlocking { db.shopAllDao.getSelectedStore()?.id ?: -1L }
    }

}
