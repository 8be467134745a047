/*
 * Pairs a shop with an optional distance and formats that distance for display.
 */
package com.lorrelix.checklist.ui.assignedstorelist.model

import android.content.Context
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.Shop

data class StoreWithDistance(
    val store: Shop,
    val distance: Float?
)

/**
 * A null distance gives an empty string. At 1000 or more, the value is divided by 1000, so 2500
 * gives 2.5 for distance_km. Below that, it is truncated, so 999.9 gives 999 for distance_m.
 */
fun StoreWithDistance.toStringDistance(context: Context): String = when {
    distance == null -> ""
    distance >= 1000 -> context.getString(R.string.distance_km, (distance / 1000))
    else -> context.getString(R.string.distance_m, distance.toInt())
}
