package com.lorrelix.checklist.core.model.network.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property must stay parcelable.
 */
@Parcelize
data class OpenSessions (
    val sessionId: String,
    val devicePlatform: String,
    val deviceModel: String,
    val location: String,
    val creationDatetime: Long
): Parcelable
