/*
 * Parcelable holder for the three password field strings, which start empty; the parcel
 * constructor reads them back in the same order that writeToParcel writes them.
 */
package com.lorrelix.checklist.ui.changePassword

import android.os.Parcel
import android.os.Parcelable

class ChangePasswordModel():Parcelable {

  var currentPass = ""
  var newPass = ""
  var repeatPass = ""


  constructor(parcel: Parcel) : this() {
    // A null string read from the parcel becomes an empty string, so the fields are never null.
    currentPass = parcel.readString() ?: ""
    newPass = parcel.readString() ?: ""
    repeatPass = parcel.readString() ?: ""
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(currentPass)
    parcel.writeString(newPass)
    parcel.writeString(repeatPass)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The companion is named CREATOR, which is what the Android Parcelable contract needs to rebuild
   * instances.
   */
  companion object CREATOR : Parcelable.Creator<ChangePasswordModel> {

    const val CHANGE_MODEL = "CHANGE_MODEL"

    override fun createFromParcel(parcel: Parcel): ChangePasswordModel {
      return ChangePasswordModel(parcel)
    }

    override fun newArray(size: Int): Array<ChangePasswordModel?> {
      return arrayOfNulls(size)
    }
  }
}
