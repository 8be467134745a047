/*
 * Turns repository Shop models into picker rows, replacing missing text fields with empty strings
 * and adding a checked flag and the distance to the user.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter.shops

import android.location.Location
import com.lorrelix.checklist.core.model.Shop

data class ShopDto(
    var id: Long,
    val sap: String,
    var locality: String,
    var address: String,
    var distance: Int,
    var isChecked: Boolean
) {
    object Mapper {
        fun from(model: Shop, isChecked: Boolean, userLocation: Location?): ShopDto {

            // A Location is built here only so distanceTo can be used.
            val shopLocation = Location("").apply {
                latitude = model.latitude
                longitude = model.longitude
            }

            // distanceTo gives meters as a float, truncated here; with no user location the
            // distance is 0.
            val distanceBetweenUserAndShop = userLocation?.let { shopLocation.distanceTo(it).toInt() } ?: 0

            return ShopDto(
                model.id,
                model.sap ?: "",
                model.locality ?: "",
                model.address ?: "",
                distanceBetweenUserAndShop,
                isChecked
            )
        }

        fun listFrom(modelList: List<Shop>, checked: HashSet<Long>, userLocation: Location?): List<ShopDto> =
            modelList.map { from(it, checked.contains(it.id), userLocation) }.toList()
    }
}
