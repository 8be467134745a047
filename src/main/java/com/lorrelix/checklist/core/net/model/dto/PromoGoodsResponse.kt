/*
 * Carries one promo good and implements Parcelable by hand so it can be passed between Android
 * components. writeToParcel and createFromParcel must keep the same field order: materialId, name,
 * code, priority.
 */
package com.lorrelix.checklist.core.net.model.dto

import android.os.Parcel
import android.os.Parcelable

data class PromoGoodsResponse(
    // UUID материала
    val materialId: String,
    // Имя товара
    val name: String,
    // Код товара
    val code: String,
    // Приоритет товара
    val priority: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(materialId)
            writeString(name)
            writeString(code)
            writeString(priority)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoGoodsResponse> {
        override fun createFromParcel(parcel: Parcel): PromoGoodsResponse {
            // Reads the four strings back in write order; a null read throws, since each field is
            // non-null.
            return PromoGoodsResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromoGoodsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
