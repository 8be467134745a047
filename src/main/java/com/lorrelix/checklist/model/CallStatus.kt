/*
 * Models call states as a sealed hierarchy; only Failed can carry a description, others leave it
 * null.
 */
package com.lorrelix.checklist.model

sealed class CallStatus(val description: String? = null) {
    object None : CallStatus()
    object Ringing : CallStatus()
    object AudioStarted : CallStatus()
    object AudioCallInProgress : CallStatus()
    object VideoCallInProgress : CallStatus()
    class Failed(description: String? = null) : CallStatus(description)
}
