/*
 * Room type converter that stores UserLevel by its enum constant name and reads it back with
 * valueOf.
 */
package com.lorrelix.checklist.core.data.typeConverter

import androidx.room.TypeConverter
import com.lorrelix.checklist.core.net.model.UserLevel

class UserLevelTypeConverter {

    @TypeConverter
    fun toType(from: String): UserLevel {
        return try {
            UserLevel.valueOf(from)
        } catch (e: Exception) {
            UserLevel.UNKNOWN
        }
    }

    @TypeConverter
    fun fromType(to: UserLevel): String {
        return to.name
    }
}
