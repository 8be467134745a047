/*
 * Bundles the user and shop latitude-longitude pairs, shop details, allowed range and out-of-range
 * result for display, with a mode that defaults to blocking.
 */
package com.lorrelix.checklist.locationConfirmation.domain.models

data class LocationDto(
    val userLatLng: Pair<Double, Double>? = null,
    val shopLatLng: Pair<Double, Double>? = null,
    val shopName: String? = null,
    val shopAddress: String? = null,
    val acceptableRange: Int,
    val isOutOfRange: Boolean,
    val mode: Mode = Mode.MODE_BLOCKING
) {
    enum class Mode(val value: Int) {
        MODE_WARNING(1),
        MODE_BLOCKING(2);

        companion object {
            /**
             * Any value other than 1 or 2 gives null.
             */
            fun from(findValue: Int): Mode? = values().find { it.value == findValue }
        }
    }
}
