/*
 * Passes a manual task id, an executable task id with its version and an optional comment through
 * an Android Parcel. writeToParcel writes the fields, the Parcel constructor reads them back, and
 * CREATOR rebuilds instances.
 */
package com.lorrelix.checklist.core.model

import android.os.Parcel
import android.os.Parcelable

data class StartTaskFromCategory(
    val manualTaskServerId: Long,
    val executableTaskServerId: Long,
    val executableTaskVersion: Long,
    val comment: String?
): Parcelable {
    /**
     * Reads must follow writeToParcel's order (three longs, then the nullable string), or values
     * land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(manualTaskServerId)
        parcel.writeLong(executableTaskServerId)
        parcel.writeLong(executableTaskVersion)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up this object by the name CREATOR when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<StartTaskFromCategory> {
        override fun createFromParcel(parcel: Parcel): StartTaskFromCategory {
            return StartTaskFromCategory(parcel)
        }

        override fun newArray(size: Int): Array<StartTaskFromCategory?> {
            return arrayOfNulls(size)
        }
    }
}
