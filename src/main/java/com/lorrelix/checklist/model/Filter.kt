/*
 * Holds a checklist filter's selections: user ids to include and exclude, user levels, and four
 * FilterItem categories, each category paired with a select-all flag. Setters replace a whole list
 * by clearing and refilling its backing mutable list, so callers see the new contents through the
 * read-only views. An instance travels as a Parcel. writeToParcel and Creator.createFromParcel
 * walk the fields in one fixed order, so any added field must sit at the same position in both.
 */
package com.lorrelix.checklist.model

import android.os.Parcel
import android.os.Parcelable
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.util.getTextUI

class Filter(
    private val _userIds: MutableList<Long> = mutableListOf(),
    private val _excludeUserIds: MutableList<Long> = mutableListOf(),
    private val _level: MutableList<UserLevel> = mutableListOf(),
    private var _isLevelsSelectAll: Boolean = false,
    private val _businessDirections: MutableList<FilterItem> = mutableListOf(),
    private var _isBDSelectAll: Boolean = false,
    private val _divisions: MutableList<FilterItem> = mutableListOf(),
    private var _isDivisionsSelectAll: Boolean = false,
    private val _regions: MutableList<FilterItem> = mutableListOf(),
    private var _isRegionsSelectAll: Boolean = false,
    private val _shops: MutableList<FilterItem> = mutableListOf(),
    private var _isShopsSelectAll: Boolean = false,
    private val _isShowAdminInUsers: Boolean = true,
    // if Users set is empty - get available
    // return: true - all users, false - emptyList
    var isShowAllUsersIfEmptyUserIds: Boolean = true
) : Parcelable {

    /**
     * Each view returns the backing list itself, not a copy, so a reference taken earlier reflects
     * later add and remove calls.
     */
    val userIds: List<Long> get() = _userIds
    val excludeUserIds: List<Long> get() = _excludeUserIds
    val level: List<UserLevel> get() = _level
    val isLevelsSelectAll: Boolean get() = _isLevelsSelectAll
    val businessDirections: List<FilterItem> get() = _businessDirections
    val isBDSelectAll: Boolean get() = _isBDSelectAll
    val divisions: List<FilterItem> get() = _divisions
    val isDivisionsSelectAll: Boolean get() = _isDivisionsSelectAll
    val regions: List<FilterItem> get() = _regions
    val isRegionsSelectAll: Boolean get() = _isRegionsSelectAll
    val shops: List<FilterItem> get() = _shops
    val isShopsSelectAll: Boolean get() = _isShopsSelectAll
    val isShowAdminInUsers: Boolean get() = _isShowAdminInUsers

    /**
     * Returns the FilterItems chosen for one category. Levels are stored as UserLevel values and
     * converted on every call, so their names come from the current localization.
     */
    fun getItemIdsByType(
        localizationManager: LocalizationManager,
        type: FilterType
    ) = when (type) {
        FilterType.LEVELS -> level.map { it.mapToFilterItem(localizationManager) }
        FilterType.BUSINESS_DIRECTIONS -> businessDirections
        FilterType.DIVISIONS -> divisions
        FilterType.REGIONS -> regions
        FilterType.SHOPS -> shops
    }

    /**
     * Replaces rather than appends: the previous ids are cleared before the new ones are added, so
     * addUsers(emptyList()) empties the selection.
     */
    fun addUsers(userIds: List<Long>) {
        _userIds
            .apply { clear() }
            .addAll(userIds)
    }

    fun addUsersToExclude(userIds: List<Long>) {
        _excludeUserIds
            .apply { clear() }
            .addAll(userIds)
    }

    /**
     * Appends only when the level is absent, so single adds never create duplicates. The
     * select-all flag is left unchanged.
     */
    fun addLevel(userLevel: UserLevel) =
        _level.indexOf(userLevel)
            .let { index -> if (index == -1) _level.add(userLevel) }

    /**
     * Removes at most one matching entry and leaves the select-all flag unchanged.
     */
    fun removeLevel(userLevel: UserLevel) {
        _level.remove(userLevel)
    }

    /**
     * Replaces the whole level list with the given one, duplicates included, and sets the flag.
     * Omitting isSelectAll resets it to false.
     */
    fun addLevels(levels: List<UserLevel>, isSelectAll: Boolean = false) {
        _level
            .apply { clear() }
            .addAll(levels)
        _isLevelsSelectAll = isSelectAll
    }

    /**
     * Follows the same replace-then-flag pattern as addLevels; every call overwrites
     * _isBDSelectAll, which defaults to false.
     */
    fun addBusinessDirections(
        directions: List<FilterItem>,
        isSelectAll: Boolean = false
    ) {
        _businessDirections
            .apply { clear() }
            .addAll(directions)
        _isBDSelectAll = isSelectAll
    }

    fun addDivisions(divisions: List<FilterItem>, isSelectAll: Boolean = false) {
        _divisions
            .apply { clear() }
            .addAll(divisions)
        _isDivisionsSelectAll = isSelectAll
    }

    fun addRegions(regions: List<FilterItem>, isSelectAll: Boolean = false) {
        _regions
            .apply { clear() }
            .addAll(regions)
        _isRegionsSelectAll = isSelectAll
    }

    fun addShops(shops: List<FilterItem>, isSelectAll: Boolean = false) {
        _shops
            .apply { clear() }
            .addAll(shops)
        _isShopsSelectAll = isSelectAll
    }

    /**
     * Totals the selected entries across six lists; excluded users and the select-all flags do not
     * add to it. For example, 2 users, 1 level and 3 shops give 6.
     */
    val count: Int
        get() = userIds.size +
            level.size +
            businessDirections.size +
            divisions.size +
            regions.size +
            shops.size

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Every list goes out as its size followed by its elements, which tells the reader how
            // many entries to consume.
            writeInt(_userIds.size)
            _userIds.forEach { writeLong(it) }
            writeInt(_excludeUserIds.size)
            _excludeUserIds.forEach { writeLong(it) }
            writeInt(_level.size)
            // Levels are written by enum constant name. Renaming a UserLevel constant makes
            // earlier parcels unreadable, because valueOf would throw.
            _level.forEach { level -> writeString(level.name) }
            // Booleans are encoded as the ints 1 or 0, and the reader treats any non-zero value as
            // true.
            writeInt(if (_isLevelsSelectAll) 1 else 0)
            writeInt(_businessDirections.size)
            // Items are written inline by FilterItem's own writer, so the reader must use
            // FilterItem.CREATOR at the same spot.
            _businessDirections.forEach { item -> item.writeToParcel(this, flags) }
            writeInt(if (_isBDSelectAll) 1 else 0)
            writeInt(_divisions.size)
            _divisions.forEach { item -> item.writeToParcel(this, flags) }
            writeInt(if (_isDivisionsSelectAll) 1 else 0)
            writeInt(_regions.size)
            _regions.forEach { item -> item.writeToParcel(this, flags) }
            writeInt(if (_isRegionsSelectAll) 1 else 0)
            writeInt(_shops.size)
            _shops.forEach { item -> item.writeToParcel(this, flags) }
            writeInt(if (_isShopsSelectAll) 1 else 0)
            writeInt(if (_isShowAdminInUsers) 1 else 0)
            // This is the last value written, and createFromParcel reads it last, so the two
            // sequences must stay aligned field for field.
            writeInt(if (isShowAllUsersIfEmptyUserIds) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = Creator()
    }

    class Creator : Parcelable.Creator<Filter> {
        override fun createFromParcel(source: Parcel): Filter {
            return source.run {
                val userIds = mutableListOf<Long>()
                // Each repeat consumes the count written first and then exactly that many
                // elements, mirroring writeToParcel step by step.
                repeat(readInt()) { userIds.add(readLong()) }
                val excludeUserIds = mutableListOf<Long>()
                repeat(readInt()) { excludeUserIds.add(readLong()) }
                val level = mutableListOf<UserLevel>()
                repeat(readInt()) {
                    // A null string, or a name with no matching constant, throws here instead of
                    // yielding a partial filter.
                    UserLevel.valueOf(source.readString()!!)
                        .let { level.add(it) }
                }
                // This read takes the slot where writeToParcel placed the levels flag; shifting
                // any read misaligns every field after it.
                val levelsSelectAll = readInt() != 0
                val businessDirections = mutableListOf<FilterItem>()
                repeat(readInt()) {
                    FilterItem.CREATOR
                        .createFromParcel(source)
                        .let { businessDirections.add(it) }
                }
                val bdSelectAll = readInt() != 0
                val divisions = mutableListOf<FilterItem>()
                repeat(readInt()) {
                    FilterItem.CREATOR
                        .createFromParcel(source)
                        .let { divisions.add(it) }
                }
                val divisionsSelectAll = readInt() != 0
                val regions = mutableListOf<FilterItem>()
                repeat(readInt()) {
                    FilterItem.CREATOR
                        .createFromParcel(source)
                        .let { regions.add(it) }
                }
                val regionsSelectAll = readInt() != 0
                val shops = mutableListOf<FilterItem>()
                repeat(readInt()) {
                    FilterItem.CREATOR
                        .createFromParcel(source)
                        .let { shops.add(it) }
                }
                val shopsSelectAll = readInt() != 0
                val adminUsers = readInt() != 0
                val showAllUsers = readInt() != 0
                // The freshly built mutable lists become the new instance's backing lists, so
                // later add calls on it work normally.
                Filter(
                    _userIds = userIds,
                    _excludeUserIds = excludeUserIds,
                    _level = level,
                    _isLevelsSelectAll = levelsSelectAll,
                    _businessDirections = businessDirections,
                    _isBDSelectAll = bdSelectAll,
                    _divisions = divisions,
                    _isDivisionsSelectAll = divisionsSelectAll,
                    _regions = regions,
                    _isRegionsSelectAll = regionsSelectAll,
                    _shops = shops,
                    _isShopsSelectAll = shopsSelectAll,
                    _isShowAdminInUsers = adminUsers,
                    isShowAllUsersIfEmptyUserIds = showAllUsers
                )
            }
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Looks up the level whose id equals this item's id. An id with no match maps to UserLevel.UNKNOWN
 * instead of failing.
 */
val FilterItem.asUserLevel: UserLevel
    get() = UserLevel.values().find { level -> level.id == id } ?: UserLevel.UNKNOWN
/**
 * Pairs the level's id with its localized label, so asUserLevel on the result looks the level up
 * by that same id.
 */
fun UserLevel.mapToFilterItem(localizationManager: LocalizationManager) =
    FilterItem(id, getTextUI(localizationManager))
