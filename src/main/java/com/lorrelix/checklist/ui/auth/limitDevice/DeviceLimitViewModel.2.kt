package com.lorrelix.checklist.ui.auth.limitDevice

import com.lorrelix.checklist.core.model.exception.auth.AuthorizedDevices
import com.lorrelix.checklist.core.model.exception.auth.DeviceScreenState
import kotlinx.coroutines.flow.MutableStateFlow

suspend inline fun MutableStateFlow<DeviceScreenState>.updateState(
    devices: List<AuthorizedDevices> = this.value.devices,
    openSessionsLimit: Long = this.value.openSessionsLimit,
    isActiveButton: Boolean = this.value.isActiveButton,
) {
    val newState = value.copy(
        devices = devices, openSessionsLimit = openSessionsLimit,
        isActiveButton = isActiveButton
    )
    emit(newState)

}
