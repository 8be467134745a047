/*
 * Room type converters mapping Date to and from epoch milliseconds, passing null through unchanged
 * in both directions.
 */
package com.lorrelix.clockIn.room

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }


    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
