/*
 * User intents for the device-limit screen: log in, or select or unselect a device, which is
 * nullable and is matched by its sessionId.
 */
package com.lorrelix.checklist.ui.auth.limitDevice

import com.lorrelix.checklist.core.model.exception.auth.AuthorizedDevices
import com.lorrelix.checklist.core.mvi.model.Input

sealed class DeviceLimitScreenInput : Input {
    object LogIn : DeviceLimitScreenInput()
    data class SelectedDevice(val item: AuthorizedDevices?) : DeviceLimitScreenInput()
    data class UnSelectedDevice(val item: AuthorizedDevices?) : DeviceLimitScreenInput()
}
