/*
 * Groups a shop id, the user's location and an optional start-time string.
 */
package com.lorrelix.clockIn.model

data class StartInfoDTO (val shopId: Long, val startLocation: LocationUser, val startTime: String?)
