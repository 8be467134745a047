/*
 * Pairs an id with a display name to form one selectable filter entry. As a data class it compares
 * by both fields, and it parcels itself as the long id followed by the name.
 */
package com.lorrelix.checklist.model

import android.os.Parcel
import android.os.Parcelable

data class FilterItem(
    val id: Long,
    val name: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItem> = Creator()
    }

    class Creator : Parcelable.Creator<FilterItem> {
        /**
         * Reads in the order the fields were written; a null name throws.
         */
        override fun createFromParcel(source: Parcel): FilterItem {
            return source.run {
                FilterItem(
                    readLong(),
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }
}
