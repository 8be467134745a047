/*
 * Turns repository ShopAll records into rows for the shop selection list, replacing null text
 * fields with empty strings, taking each check mark from a set of IDs and adding the distance to
 * the device.
 */
package com.lorrelix.checklist.ui.select.shops

import android.location.Location
import com.lorrelix.checklist.core.model.ShopAll

/**
 * Магазин в списке выбора магазинов
 */
data class ShopDto(
    var id: Long,
    val sap: String,
    var locality: String,
    var address: String,
    var distance: Int,
    var isChecked: Boolean
) {
    object Mapper {
        fun from(
            model: ShopAll,
            isChecked: Boolean,
            location: Location?,
        ): ShopDto {

            // Расчёт удалённости
            val shopLocation = Location("")
            shopLocation.latitude = model.latitude
            shopLocation.longitude = model.longitude
            // distanceTo returns metres as a float and toInt truncates, so 1234.9 m becomes 1234;
            // with no device location the distance is 0.
            val distance = if (location != null) shopLocation.distanceTo(location).toInt() else 0

            return ShopDto(
                id = model.id,
                sap = model.sap ?: "",
                locality = model.locality ?: "",
                address = model.address ?: "",
                distance = distance,
                isChecked = isChecked
            )
        }

        fun listFrom(
            modelList: List<ShopAll>,
            checked: HashSet<Long>,
            location: Location?
        ): List<ShopDto> {
            return modelList.map {
                from(it, checked.contains(it.id), location)
            }.toList()
        }
    }
}
