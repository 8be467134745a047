/*
 * States that parcel by writing the constant's name and recreate it with valueOf on read.
 */
package com.lorrelix.checklist.core.net

import android.os.Parcel
import android.os.Parcelable

enum class State : Parcelable {
    PLANNING,
    EDITING,
    REVIEW,
    FIXED,
    MISSED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                // valueOf throws if the stored name matches no constant, for example after a
                // constant is renamed.
                return valueOf(parcel.readString())
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls<State>(size)
            }
        }
    }
}

/**
 * Only REVIEW and FIXED count as finished; MISSED does not.
 */
val State.isFinished: Boolean
    get() = (this == State.REVIEW || this == State.FIXED)
