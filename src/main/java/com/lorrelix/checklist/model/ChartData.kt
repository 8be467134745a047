/*
 * Holds a chart's name, current value, target value and an optional string map, and flattens them
 * to an Android Parcel and back. CREATOR must read the fields in exactly the order writeToParcel
 * writes them, or every later value is misread.
 */
package com.lorrelix.checklist.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data for drawing a chart. Parcelable.
 * @param name Name of the chart
 * @param progress Current value shown on the chart
 * @param goal Target value shown on the chart
 * @param extra Extra info
 */
data class ChartData(
    val name: String,
    val progress: Double,
    val goal: Double,
    val extra: HashMap<String, String>? = null
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeDouble(progress)
            writeDouble(goal)
            // A 0/1 flag records whether the map exists, so null and an empty map stay distinct.
            // Null writes only 0; an empty map writes 1 and then a size of 0.
            if (extra == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(extra.size)
                for(key in extra.keys) {
                    writeString(key)
                    writeString(extra[key])
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChartData> {
        override fun createFromParcel(parcel: Parcel): ChartData {
            val name = parcel.readString()!!
            val progress = parcel.readDouble()
            val goal = parcel.readDouble()
            val map: HashMap<String, String>? = if (parcel.readInt() == 0)
                null
            else {
                // Counts down from the size written earlier, and each entry takes a key string and
                // then a value string, so a size of 2 reads four strings.
                var count = parcel.readInt()
                val hashMap = HashMap<String, String>(count)
                while (count > 0) {
                    hashMap[parcel.readString()!!] = parcel.readString()!!
                    count--
                }
                hashMap
            }


            return ChartData(name, progress, goal, map)
        }

        override fun newArray(size: Int): Array<ChartData?> {
            return arrayOfNulls(size)
        }
    }
}
