/*
 * Room type converter that stores a Date as its epoch-millisecond Long and rebuilds the Date from
 * that number.
 */
package com.lorrelix.checklist.core.data.typeConverter

import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {

    @TypeConverter
    fun toType(from: Long): Date {
        return Date(from)
    }

    @TypeConverter
    fun fromType(date: Date): Long {
        return date.time
    }
}
