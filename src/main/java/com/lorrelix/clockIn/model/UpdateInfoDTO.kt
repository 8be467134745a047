/*
 * Request body holding shop, start/finish locations, times and comment.
 */
package com.lorrelix.clockIn.model

data class UpdateInfoDTO(
    val shopId: Long?,
    val startLocation: LocationUser,
    val finishLocation: LocationUser,
    val startTime: String?,
    val finishTime: String?,
    val comment: String?
)
