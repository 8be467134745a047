/*
 * Holds the state of one photo-hint pager (question and checklist ids, current page and the hint
 * list) and writes it to and reads it from a Parcel, so it survives in a saved-state Bundle.
 */
package com.lorrelix.checklist.ui.category.question.photoHints

import android.os.Parcel
import android.os.Parcelable
import com.lorrelix.checklist.core.model.PhotoHint
import java.io.Serializable

class PhotoHintsModel(val questionId: Long, val checklistId: Long, var position: Int, val data: List<PhotoHint>): Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them; changing one side without the
     * other corrupts restored state.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readSerializable() as List<PhotoHint>) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(questionId)
        parcel.writeLong(checklistId)
        parcel.writeInt(position)
        parcel.writeSerializable(data as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<PhotoHintsModel> {

        const val PHOTO_HINTS_MODEL = "PHOTO_HINTS_MODEL"
        override fun createFromParcel(parcel: Parcel): PhotoHintsModel {
            return PhotoHintsModel(parcel)
        }

        override fun newArray(size: Int): Array<PhotoHintsModel?> {
            return arrayOfNulls(size)
        }
    }
}
