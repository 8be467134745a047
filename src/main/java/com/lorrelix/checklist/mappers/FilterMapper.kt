/*
 * Converts business directions, divisions, regions and shops from network responses into stored
 * entities, and from stored entities into ChooserItem and FilterItem list rows. Shop rows are
 * titled with the locality followed by the sap. Chooser rows for shops also carry a distance from
 * the device location. When a shop is stored, its regionId and the caller's division id are
 * narrowed to Int, and a null locality, address or city becomes an empty string.
 */
package com.lorrelix.checklist.mappers

import android.location.Location
import com.lorrelix.checklist.core.model.BusinessDirection
import com.lorrelix.checklist.core.model.Division
import com.lorrelix.checklist.core.model.Region
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.model.SimpleRegion
import com.lorrelix.checklist.core.model.SimpleShop
import com.lorrelix.checklist.core.net.model.filter.BusinessDirectionResponse
import com.lorrelix.checklist.core.net.model.filter.DivisionResponse
import com.lorrelix.checklist.core.net.model.filter.RegionResponse
import com.lorrelix.checklist.core.net.model.filter.ShopResponse
import com.lorrelix.checklist.model.ChooserItem
import com.lorrelix.checklist.model.FilterItem

object FilterMapper {

    //------------------------------------------FROM ShopEntity->ChooserItem---------------------------------

    fun mapTo(direction: BusinessDirection) = ChooserItem(
        id = direction.id,
        title = direction.name
    )

    fun mapTo(division: Division) = ChooserItem(
        id = division.id,
        title = division.name
    )

    fun mapTo(region: Region) = ChooserItem(
        id = region.id,
        title = region.name
    )

    fun mapTo(shop: ShopAll, location: Location?): ChooserItem {
        // A throwaway Location carries the shop coordinates, so that Location.distanceTo can
        // measure the straight-line distance in meters.
        val shopLocation = Location("").apply {
            latitude = shop.latitude
            longitude = shop.longitude
        }
        // For example, locality Springfield and sap 1042 give the title Springfield 1042. The
        // distance is truncated to whole meters, so 1534.8 becomes 1534. It is 0 when no device
        // location is known, so a 0 may also mean the distance is unknown.
        return ChooserItem(
            id = shop.id,
            title = "${shop.locality} ${shop.sap}",
            subTitle = shop.address,
            distance = if (location != null) shopLocation.distanceTo(location).toInt() else 0
        )
    }

    //------------------------------------------FROM-Response->ShopEntity---------------------------------

    fun mapTo(direction: BusinessDirectionResponse) = BusinessDirection(
        id = direction.id,
        name = direction.name,
        isActive = direction.isActive,
        isSystem = direction.isSystem,
        isCreateTaskForShop = direction.isCreateTaskForShop
    )

    fun mapTo(division: DivisionResponse) = Division(
        id = division.id,
        name = division.name,
        isActive = division.isActive
    )

    fun mapTo(region: RegionResponse) = Region(
        id = region.id,
        name = region.name,
        isActive = region.isActive,
        divisionId = region.divisionId
    )

    /**
     * divisionId (groupShopId) comes from the caller, not the response.
     */
    fun mapTo(shop: ShopResponse, divisionId: Long, isSelected: Boolean) = ShopAll(
        id = shop.id,
        sap = shop.sap,
        locality = shop.locality ?: "",
        address = shop.address ?: "",
        city = shop.city ?: "",
        active = shop.isActive,
        latitude = shop.latitude,
        longitude = shop.longitude,
        clusterId = shop.regionId.toInt(),
        groupShopId = divisionId.toInt(),
        isSelected = isSelected
    )


    //------------------------------------------FROM ShopEntity->FilterItem---------------------------------

    fun mapTo(shop: SimpleShop): FilterItem = FilterItem(
        id = shop.id,
        name = "${shop.locality} ${shop.sap}"
    )

    /**
     * Region rows use the plain name, while shop rows combine the locality and the sap.
     */
    fun mapTo(region: SimpleRegion): FilterItem = FilterItem(
        id = region.id,
        name = region.name
    )
}
