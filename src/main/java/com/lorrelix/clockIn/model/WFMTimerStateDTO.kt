/*
 * Timer state: times, shop location, location match and distance.
 */
package com.lorrelix.clockIn.model

data class WFMTimerStateDTO(
    val time: String?,
    val timeLocal: String?,
    val timeOffsetLocal: String?,
    val locationShop: LocationUser?,
    val locationMatch: Boolean?,
    val locationDistance: Long?
)
