/*
 * Screen state holding a device list that may be null, the open-session limit, and whether the
 * button is active.
 */
package com.lorrelix.checklist.core.model.exception.auth

data class DeviceScreenState(
    val devices: List<AuthorizedDevices>?,
    val openSessionsLimit: Long,
    val isActiveButton: Boolean
)
