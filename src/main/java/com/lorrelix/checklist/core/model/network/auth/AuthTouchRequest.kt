/*
 * Request body carrying one required string identifier named touchUid.
 */
package com.lorrelix.checklist.core.model.network.auth

data class AuthTouchRequest(
    val touchUid: String
)
