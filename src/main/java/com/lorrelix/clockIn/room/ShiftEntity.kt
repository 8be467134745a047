/*
 * One locally saved running shift keyed by the server timer id, so a REPLACE insert with the same
 * timerId overwrites the earlier row instead of adding another.
 */
package com.lorrelix.clockIn.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import java.util.Date

@Entity
data class ShiftEntity(
    @PrimaryKey val timerId: Long,
    val userId: Long,
    val shopId: Long,
    @JsonAdapter(value = DateAdapter::class) val startTime: Date,
    val latitude: Double,
    val longitude: Double
)
