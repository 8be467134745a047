/*
 * One stock line with all fields nullable; Parcelize generates its Parcelable implementation.
 */
package com.lorrelix.checklist.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StocksItemUi(
    val materialId: String?,
    val code: String?,
    val title: String?,
    val quantity: Int?,
    val priority: String?
) : Parcelable
