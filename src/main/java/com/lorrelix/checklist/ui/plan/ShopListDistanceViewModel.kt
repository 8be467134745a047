package com.lorrelix.checklist.ui.plan

import android.location.Location
import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.utils.LocationUtils

/**
 * Orders the shops of the planning list by their distance from the user, nearest first.
 */
class ShopListDistanceViewModel : ViewModel() {

    fun sortedDistance(shops: List<Shop>, location: Location?): List<Shop> =
        shops.sortedBy { LocationUtils.getDistanceToShop(it.latitude, it.longitude, location) }
}
