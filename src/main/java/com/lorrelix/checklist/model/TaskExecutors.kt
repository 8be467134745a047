/*
 * Holds a task's chosen executors. The UserLevel role decides where the selection lives: USER,
 * COMPANY and USER_ON_YOURSELF use the flat userIds list, while DIVISION, REGION and SHOP use
 * objectsToUsers, a map from object id to user ids. Each query branches on the role and reads only
 * the matching field, and UNKNOWN yields empty results. The mutators assign new copies instead of
 * changing the collections they replace. writeToParcel and Creator must keep the same field order.
 */
package com.lorrelix.checklist.model

import android.os.Parcel
import android.os.Parcelable
import com.lorrelix.checklist.core.net.model.UserLevel

/**
 * The field the role does not use is ignored by every method here, so stale data in it has no
 * effect on results.
 */
data class TaskExecutors(
    var executorRole: UserLevel,
    var userIds: List<Long> = mutableListOf(),
    var objectsToUsers: Map<Long, List<Long>> = HashMap(),
) : Parcelable {

    fun isObjectsRole(): Boolean {
        return executorRole == UserLevel.DIVISION
                || executorRole == UserLevel.REGION
                || executorRole == UserLevel.SHOP
    }

    fun isUsersRole(): Boolean {
        return executorRole == UserLevel.USER
                || executorRole == UserLevel.COMPANY
                || executorRole == UserLevel.USER_ON_YOURSELF
    }

    fun isUSER(): Boolean {
        return executorRole == UserLevel.USER
    }

    fun isUserOnYourselfRole(): Boolean {
        return executorRole == UserLevel.USER_ON_YOURSELF
    }

    fun isUnknownRole(): Boolean {
        return executorRole == UserLevel.UNKNOWN
    }

    /**
     * Возврат списка выделенных пользователей
     */
    fun getSelectedUserIds(): List<Long> {
        return if (isUsersRole()) {
            userIds
        } else if (isObjectsRole()) {
            // A user attached to several objects appears once: {1:[5,7], 2:[7]} gives
            // [5,7].
            objectsToUsers.flatMap { it.value }.distinct()
        } else emptyList()
    }

    /**
     * Кол-во выделенных пользователей
     */
    fun getSize(): Int {
        return if (isUsersRole()) {
            userIds.size
        } else if (isObjectsRole()) {
            // Uses the same deduplication as getSelectedUserIds, so the size always equals that
            // list's length.
            objectsToUsers.flatMap { it.value }.distinct().size
        } else 0
    }

    /**
     * Проверка на присутствие
     */
    fun isEmpty(): Boolean {
        // For object roles this checks for map entries, not users: {3:[]} is not empty here,
        // although getSize returns 0.
        return when (executorRole) {
            UserLevel.USER, UserLevel.COMPANY, UserLevel.USER_ON_YOURSELF -> userIds.isEmpty()
            UserLevel.DIVISION, UserLevel.REGION, UserLevel.SHOP -> objectsToUsers.isEmpty()
            UserLevel.UNKNOWN -> true
        }
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    /**
     * Удаляем пользователя
     */
    fun removeUser(userId: Long) {
        if (isUsersRole()) {
            // remove drops only the first occurrence, so with duplicates [5,5], removing 5 leaves
            // [5].
            userIds = userIds.toMutableList().apply { remove(userId) }
        } else if (isObjectsRole()) {
            // Works on a copy and assigns it back. Replacing values of existing keys during
            // forEach does not add or remove keys.
            val result = objectsToUsers.toMutableMap()
            result.forEach { (t, u) ->
                result[t] = u.toMutableList().apply { remove(userId) }
            }
            // Objects left without users are dropped: {1:[5,7],2:[7]} minus 7 gives {1:[5]}.
            objectsToUsers = result.filterValues { it.isNotEmpty() }
        }
    }

    /**
     * Получение объектов, к которым прикреплён пользователь
     */
    fun getSelectedObjects(userId: Long): List<Long> {
        return if (isObjectsRole()) {
            // Keys of every object whose list holds the user: {1:[5,7],2:[7]} with 7 gives [1,2].
            objectsToUsers
                .filter { it.value.indexOf(userId) != -1 }
                .map { it.key }
        } else emptyList()
    }

    /**
     * Получение выбранных объектов
     */
    fun getSelectedObjects(): List<Long> {
        return if (isObjectsRole()) {
            objectsToUsers.keys.toList()
        } else emptyList()
    }

    /**
     * Очищаем на основе предложенных пользователей
     */
    fun removeNonMatching(userIds: List<Long>) {
        if (isUsersRole()) {
            // intersect keeps this list's order, drops ids absent from the argument and collapses
            // duplicates: [5,7,5] with [5] gives [5].
            this.userIds = this.userIds.intersect(userIds).toList()
        } else if (isObjectsRole()) {
            val newMap: MutableMap<Long, List<Long>> = mutableMapOf()
            // Unlike removeUser, objects whose lists become empty are kept: {1:[5],2:[7]} with [5]
            // gives {1:[5],2:[]}.
            objectsToUsers.forEach { (t, u) ->
                newMap[t] = u.intersect(userIds).toList()
            }
            objectsToUsers = newMap
        }
    }


    /**
     * Layout: role name, user count and ids, entry count, then for each entry its key, list size
     * and ids.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.executorRole.name)
        val usersVar = this.userIds
        parcel.writeInt(usersVar.size)
        for (i in usersVar) parcel.writeLong(i)
        val usersToObjVar = this.objectsToUsers
        parcel.writeInt(usersToObjVar.size)
        for ((k, v) in usersToObjVar) {
            parcel.writeLong(k)
            parcel.writeInt(v.size)
            for (i in v) parcel.writeLong(i)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TaskExecutors> {
        /**
         * enumValueOf throws when the stored name matches no UserLevel constant, and !! throws on
         * a null string.
         */
        override fun createFromParcel(parcel: Parcel): TaskExecutors = TaskExecutors(
            enumValueOf(parcel.readString()!!),
            mutableListOf<Long>().apply {
                val size = parcel.readInt()
                repeat(size) { add(parcel.readLong()) }
            },
            mutableMapOf<Long, MutableList<Long>>().apply {
                val count = parcel.readInt()
                repeat(count) {
                    val k = parcel.readLong()
                    val s = parcel.readInt()
                    val l = mutableListOf<Long>().apply { repeat(s) { add(parcel.readLong()) } }
                    put(k, l)
                }
            }
        )

        override fun newArray(size: Int): Array<TaskExecutors?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskExecutors> = Creator()
    }
}
