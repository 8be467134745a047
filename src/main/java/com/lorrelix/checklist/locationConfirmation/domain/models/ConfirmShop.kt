/*
 * Holds a shop's optional coordinates, name and address for location confirmation.
 */
package com.lorrelix.checklist.locationConfirmation.domain.models

data class ConfirmShop(
    val shopLat: Double? = null,
    val shopLng: Double? = null,
    val shopName: String? = null,
    val shopAddress: String? = null
)
