/*
 * Parcelable holder of user ids, the current user's id and business direction ids. writeToParcel
 * writes each list as a count followed by its longs, with currentUserId between the two lists.
 * CREATOR calls the private Parcel constructor, which reads the values back in the same order.
 */
package com.lorrelix.checklist.core.model.network

import android.os.Parcel
import android.os.Parcelable

data class UsersAndBusinessDirections(
    val users: List<Long>,
    var currentUserId: Long = 0,
    val businessDirections: List<Long>
) : Parcelable{
    /**
     * Reads must mirror writeToParcel step for step; for example, users [5, 7] arrive as count 2,
     * then 5, then 7.
     */
    private constructor(parcel: Parcel) : this(
        mutableListOf<Long>().apply {
            repeat(parcel.readInt()) {
                this.add(parcel.readLong())
            }
        },
        parcel.readLong(),
        mutableListOf<Long>().apply {
            repeat(parcel.readInt()) {
                this.add(parcel.readLong())
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(users.size)
        users.forEach {
            parcel.writeLong(it)
        }
        // currentUserId is a var, so the value it holds when writeToParcel runs is the one that
        // gets written.
        parcel.writeLong(currentUserId)
        parcel.writeInt(businessDirections.size)
        businessDirections.forEach {
            parcel.writeLong(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsersAndBusinessDirections> {
        override fun createFromParcel(parcel: Parcel): UsersAndBusinessDirections {
            return UsersAndBusinessDirections(parcel)
        }

        override fun newArray(size: Int): Array<UsersAndBusinessDirections?> {
            return arrayOfNulls(size)
        }
    }
}
