/*
 * Reads and writes the contact table through Room. It offers a bulk insert, paged filter queries
 * (DataSource.Factory), observable filter queries (LiveData) that Room re-runs whenever the
 * contact table changes, and lookups by userId. The filter queries share one shape: an optional
 * LIKE search over the name and position fields, then extra conditions that a zero count parameter
 * switches off. Each count defaults to the size of its list. Excluding business directions keeps
 * rows whose businessDirectionId is NULL, because NOT IN against NULL yields NULL in SQL.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.Contact
import com.lorrelix.checklist.core.model.ContactWithBusinessDirection
import com.lorrelix.checklist.core.model.ContactWithOrgstruct
import com.lorrelix.checklist.core.net.model.UserLevel

@Dao
interface ContactDao {
    /**
     * Runs in one transaction, so any extra reads Room makes to build ContactWithOrgstruct see the
     * same data as the contact rows. availableUserIds is bound as one value, so the IN list holds
     * a single element.
     */
    @Transaction
    @Query(
        "SELECT * FROM contact WHERE levelString=:level AND " +
                "userId IN (:availableUserIds) AND " +
                "(businessDirectionId NOT IN (:businessDirectionIds) " +
                "OR businessDirectionId IS NULL) " +
                "ORDER BY lastName ASC"
    )
    fun getAll(
        search: String? = null,
        level: UserLevel,
        availableUserIds: String? = null,
        businessDirectionIds: List<Long> = emptyList(),
        countBusinessDirections: Int = businessDirectionIds.size
    ): List<ContactWithOrgstruct>

    /**
     * REPLACE deletes a stored contact with the same primary key and inserts the new one, so a
     * repeated sync overwrites rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<Contact>)

    /**
     * search is used as the LIKE pattern exactly as passed, so the caller adds any % wildcards;
     * null skips the search. levels = 'null' compares against the text 'null', not SQL NULL.
     * Example: isSearchByObjects 1 and levels ["A"] (countLevels 1) keep a contact with a shopId
     * and levels 'A', drop one without a shopId and levels 'A', and keep one with levels 'null'
     * either way. The count parameters exist because an empty IN list matches nothing, so a count
     * of 0 turns that test into TRUE.
     */
    @Query(
        "SELECT * FROM contact " +
                "WHERE (:search IS NULL " +
                "OR firstName LIKE :search " +
                "OR lastName LIKE :search " +
                "OR patronymic LIKE :search " +
                "OR position LIKE :search) AND " +
                "(CASE :isSearchByObjects WHEN 1 THEN levels = 'null' OR shopId IS NOT NULL ELSE TRUE END) AND " +
                "(case :countLevels WHEN 0 THEN TRUE ELSE levels IN (:levels) OR levels = 'null' END) " +
                "AND (CASE :countBusinessDirections WHEN 0 THEN TRUE " +
                "ELSE businessDirectionId NOT IN (:businessDirectionIds) " +
                "OR businessDirectionId IS NULL END) " +
                "ORDER BY lastName ASC"
    )
    fun getAllByFilter(
        search: String? = null,
        isSearchByObjects: Int = 0,
        levels: List<String> = emptyList(),
        countLevels: Int = levels.size,
        businessDirectionIds: List<Long> = emptyList(),
        countBusinessDirections: Int = businessDirectionIds.size
    ): DataSource.Factory<Int, ContactWithOrgstruct>

    /**
     * Inside the first parenthesis SQL binds AND before OR. A row passes it when search is null,
     * when any of the three name fields matches, when position matches and divisionId is in
     * divisionIds, when divisionId is null and regionId is in regionIds, or when regionId is null
     * and shopId is in shopIds. It also passes when shopId is null. shopIds is a single bound
     * string. The later conditions work as in the overload above.
     */
    @Query(
        "SELECT * FROM contact " +
                "WHERE (:search IS NULL " +
                "OR firstName LIKE :search " +
                "OR lastName LIKE :search " +
                "OR patronymic LIKE :search " +
                "OR position LIKE :search  " +
                "AND divisionId IN (:divisionIds) OR divisionId IS NULL " +
                "AND regionId IN (:regionIds) OR regionId IS NULL " +
                "AND shopId IN (:shopIds) OR shopId IS NULL) AND " +
                "(CASE :isSearchByObjects WHEN 1 THEN levels = 'null' OR shopId IS NOT NULL ELSE TRUE END) AND " +
                "(case :countLevels WHEN 0 THEN TRUE ELSE levels IN (:levels) OR levels = 'null' END) " +
                "AND (CASE :countBusinessDirections WHEN 0 THEN TRUE " +
                "ELSE businessDirectionId NOT IN (:businessDirectionIds) " +
                "OR businessDirectionId IS NULL END) " +
                "ORDER BY lastName ASC"
    )
    fun getAllByFilter(
        search: String? = null,
        isSearchByObjects: Int = 0,
        levels: List<String> = emptyList(),
        countLevels: Int = levels.size,
        businessDirectionIds: List<Long> = emptyList(),
        countBusinessDirections: Int = businessDirectionIds.size,
        divisionIds: List<Long> = emptyList(),
        regionIds: List<Long> = emptyList(),
        shopIds: String? = ""
    ): DataSource.Factory<Int, ContactWithOrgstruct>

    /**
     * Adds user and role conditions to the filter above. A null availableUserIds, excludeUserIds
     * or notEqualRole makes its comparison NULL, which drops every row, so all three need values
     * for any result. A contact whose position is NULL is never returned, since position <> x is
     * then NULL.
     */
    @Query(
        "SELECT * FROM contact " +
            "WHERE (:search IS NULL " +
            "OR firstName LIKE :search " +
            "OR lastName LIKE :search " +
            "OR patronymic LIKE :search " +
            "OR position LIKE :search  " +
            "AND divisionId IN (:divisionIds) OR divisionId IS NULL " +
            "AND regionId IN (:regionIds) OR regionId IS NULL " +
            "AND shopId IN (:shopIds) OR shopId IS NULL) AND " +
            "(CASE :isSearchByObjects WHEN 1 THEN levels = 'null' OR shopId IS NOT NULL ELSE TRUE END) AND " +
            "(case :countLevels WHEN 0 THEN TRUE ELSE levels IN (:levels) OR levels = 'null' END) " +
            "AND (CASE :countBusinessDirections WHEN 0 THEN TRUE " +
            "ELSE businessDirectionId NOT IN (:businessDirectionIds) " +
            "OR businessDirectionId IS NULL END) " +
            "AND userId IN (:availableUserIds) " +
            "AND userId NOT IN (:excludeUserIds) " +
            "AND position <> :notEqualRole " +
            "ORDER BY lastName ASC"
    )
    fun getAllByFilterAsLiveData(
        search: String? = null,
        isSearchByObjects: Int = 0,
        levels: List<String> = emptyList(),
        countLevels: Int = levels.size,
        businessDirectionIds: List<Long> = emptyList(),
        countBusinessDirections: Int = businessDirectionIds.size,
        divisionIds: List<Long> = emptyList(),
        regionIds: List<Long> = emptyList(),
        shopIds: String? = "",
        availableUserIds: String? = null,
        excludeUserIds: String? = null,
        notEqualRole: String? = null,

    ): LiveData<List<ContactWithOrgstruct>>

    /**
     * Unlike the other filters, this one includes the listed business directions instead of
     * excluding them. With countBusinessDirections 0 every row passes the second clause. Only
     * search and businessDirectionIds reach the SQL, and the first clause follows the same
     * AND-before-OR grouping as above.
     */
    @Transaction
    @Query(
        "SELECT * FROM contact " +
                "WHERE (:search IS NULL " +
                "OR firstName LIKE :search " +
                "OR lastName LIKE :search " +
                "OR patronymic LIKE :search " +
                "OR position LIKE :search  " +
                "AND businessDirectionId IN (:businessDirectionIds) OR businessDirectionId IS NULL) AND " +
                "(case :countBusinessDirections WHEN 0 THEN TRUE ELSE businessDirectionId IN (:businessDirectionIds) OR businessDirectionId IS NULL END) " +
                "ORDER BY lastName ASC"
    )
    fun getAllByFilterAsLiveData(
        search: String? = null,
        isSearchByObjects: Int = 0,
        levels: List<String> = emptyList(),
        countLevels: Int = levels.size,
        businessDirectionIds: List<Long> = emptyList(),
        countBusinessDirections: Int = businessDirectionIds.size,
        availableUserIds: String? = null,
        excludeUserIds: String? = null,
        notEqualRole: String? = null
    ): LiveData<List<ContactWithOrgstruct>>


    /**
     * Matches the userId column; there is no separate contact id.
     */
    @Transaction
    @Query("SELECT * FROM contact WHERE userId = :contactId")
    suspend fun getById(contactId: Long): ContactWithOrgstruct

    @Transaction
    @Query("SELECT * FROM contact")
    suspend fun getAllContactsAsync(): List<Contact>

    @Transaction
    @Query("SELECT * FROM contact")
    suspend fun getAllContactsWithOrgstruct(): List<ContactWithOrgstruct>


    /**
     * userIds is one bound value. getContactsList and getContactsByIdList take a real list and
     * expand it to one placeholder per id.
     */
    @Query("SELECT * FROM contact WHERE userId IN (:userIds)")
    suspend fun getContactsByIds(userIds: String? = null): List<ContactWithOrgstruct>

    @Query("SELECT * FROM contact WHERE userId IN (:ids)")
    fun getContactsList(ids: List<Int>): LiveData<List<Contact>>

    /**
     * Blocking rather than suspend: Room rejects main-thread calls unless the database allows
     * main-thread queries.
     */
    @Query("SELECT * FROM contact WHERE userId IN (:ids)")
    fun getContactsByIdList(ids: List<Int>): List<Contact>

    /**
     * Returns one level per matched row, so duplicates stay, and without ORDER BY the order is
     * unspecified.
     */
    @Query("SELECT levelString FROM contact WHERE userId IN (:userIds)")
    suspend fun getLevelsOfUsers(userIds: String) : List<UserLevel>

    /**
     * The names are joined with no separator, and only position gets a space. For example, Ann,
     * Lee, K and clerk give "AnnLeeK clerk", which "%LeeK%" matches. If any of the four columns is
     * NULL, the joined value is NULL and the row never matches.
     */
    @Query(
        "SELECT * FROM contact " +
                "WHERE (firstName || lastName || patronymic || ' ' || position) LIKE :query " +
                "AND userId IN (:ids)"
    )
    fun getContactsWithBusinessDirection(
        query: String,
        ids: Set<Long>
    ): LiveData<List<ContactWithBusinessDirection>>

    /**
     * Reads only the three name columns for that userId.
     */
    @Query("SELECT firstName, lastName, patronymic FROM contact WHERE userId = :id")
    fun getAuthor(id: Long): Contact

}
