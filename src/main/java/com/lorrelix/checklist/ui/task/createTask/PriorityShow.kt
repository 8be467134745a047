/*
 * Holds a task priority ready for display as an id, a name and a drawable. It implements
 * Parcelable by hand so it can be passed in Bundles.
 */
package com.lorrelix.checklist.ui.task.createTask

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class PriorityShow(
    val id: Int,
    val name: String,
    @DrawableRes
    val image: Int
): Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them (id, name, image); changing one
     * order without the other corrupts the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(image)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriorityShow> {
            override fun createFromParcel(parcel: Parcel): PriorityShow = PriorityShow(parcel)
            override fun newArray(size: Int): Array<PriorityShow?> = arrayOfNulls(size)
        }
    }
}
