/*
 * Defines the filter categories as a Parcelable enum, each tied to a string resource for its
 * title, plus the fixed list of user levels offered as choices. Parceling writes only the
 * constant's name and reads it back with valueOf, so both sides must stay in step.
 */
package com.lorrelix.checklist.model

import android.os.Parcel
import android.os.Parcelable
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.util.getTextUI

enum class FilterType(val titleId: Int) : Parcelable {
    LEVELS(R.string.word_level),
    BUSINESS_DIRECTIONS(R.string.label_full_business_direction),
    DIVISIONS(R.string.label_division),
    REGIONS(R.string.label_region),
    SHOPS(R.string.label_shop);


    companion object {
        /**
         * Builds chooser items in the order company, division, region, shop, pairing each level's
         * id with its localized text.
         */
        fun getLevelsList(localizationManager: LocalizationManager) = listOf(
                ChooserItem(UserLevel.COMPANY.id, UserLevel.COMPANY.getTextUI(localizationManager)),
                ChooserItem(UserLevel.DIVISION.id, UserLevel.DIVISION.getTextUI(localizationManager)),
                ChooserItem(UserLevel.REGION.id, UserLevel.REGION.getTextUI(localizationManager)),
                ChooserItem(UserLevel.SHOP.id, UserLevel.SHOP.getTextUI(localizationManager))
        )

        fun getLevels() = listOf(
                UserLevel.COMPANY, UserLevel.DIVISION, UserLevel.REGION, UserLevel.SHOP
        )

        @JvmField
        val CREATOR: Parcelable.Creator<FilterType> = object : Parcelable.Creator<FilterType> {
            // valueOf throws if the string names no constant, and the !! throws if the parcel held
            // null.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<FilterType>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
}
