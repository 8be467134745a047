/*
 * Report query filters that can be passed through an Android Parcel. writeToParcel writes the
 * fields in a fixed sequence, and CREATOR reads them back in that same sequence. Four strings come
 * first, then the six id lists, then sort. Every list except divisionIds is nullable and carries a
 * presence flag. divisionIds is always written as a plain size-prefixed list.
 */
package com.lorrelix.checklist.model

import android.os.Parcel
import android.os.Parcelable

data class ReportResultParams(
        val fromDate: String,
        val toDate: String,

        val dateType: String,
        val lang: String,
        val shopIds: List<Int>?,
        val userIds: List<Int>?,
        val divisionIds: List<Int>,
        val regionIds: List<Int>?,
        val businessDirIds: List<Int>?,
        val templateIds: List<Int>?,
        val sort: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the write order must be mirrored in createFromParcel, because Parcel values
     * carry no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        parcel.writeString(dateType)
        parcel.writeString(lang)

        // A nullable list is written as flag 0 alone, or as flag 1 followed by the size and then
        // each element. For example, [5, 9] writes 1, 2, 5, 9. An empty list writes 1, 0 and reads
        // back as empty rather than null.
        if (shopIds == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(shopIds.size)
            for (i in shopIds) parcel.writeInt(i)
        }

        if (userIds == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userIds.size)
            for (i in userIds) parcel.writeInt(i)
        }

        // Non-null, so no presence flag comes before the size.
        parcel.writeInt(divisionIds.size)
        for (i in divisionIds) parcel.writeInt(i)

        if (regionIds == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(regionIds.size)
            for (i in regionIds) parcel.writeInt(i)
        }

        if (businessDirIds == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(businessDirIds.size)
            for (i in businessDirIds) parcel.writeInt(i)
        }

        if (templateIds == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(templateIds.size)
            for (i in templateIds) parcel.writeInt(i)
        }

        parcel.writeString(sort)


    }

    companion object{
        val DEFAULT_SORT = "factDate,desc"
        @JvmField
        val CREATOR: Parcelable.Creator<ReportResultParams> = object : Parcelable.Creator<ReportResultParams> {
            override fun createFromParcel(parcel: Parcel): ReportResultParams {
                // Kotlin evaluates the arguments left to right, so the reads consume the parcel in
                // exactly the written order. readString()!! throws if a string slot holds null.
                return ReportResultParams(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() ==0 ) null else List(parcel.readInt()){ parcel.readInt() },
                        if (parcel.readInt() ==0 ) null else List(parcel.readInt()){ parcel.readInt() },
                        List(parcel.readInt()){ parcel.readInt() },
                        if (parcel.readInt() ==0) null else List(parcel.readInt()){ parcel.readInt() },
                        if (parcel.readInt() ==0) null else List(parcel.readInt()){ parcel.readInt() },
                        if (parcel.readInt() ==0) null else List(parcel.readInt()){ parcel.readInt() },
                        parcel.readString()!!
                )
            }

            // Creates the typed array the Parcelable contract requires, with every slot null.
            override fun newArray(size: Int): Array<ReportResultParams?> {
                return arrayOfNulls(size)
            }
        }
    }

}
