/*
 * Pairs a token string with a registration flag; id defaults to zero.
 */
package com.lorrelix.checklist.core.model

data class FirebaseTokenInstance(
    val id: Int = 0,
    val token: String,
    val isRegistered: Boolean,
)
