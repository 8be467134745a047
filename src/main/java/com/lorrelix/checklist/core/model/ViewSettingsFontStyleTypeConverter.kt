/*
 * Saves ViewSettingsFontStyle as its constant name. Reading a string that matches no constant
 * makes valueOf throw IllegalArgumentException.
 */
package com.lorrelix.checklist.core.model

import androidx.room.TypeConverter

class ViewSettingsFontStyleTypeConverter {

    @TypeConverter
    fun toType(from: String): ViewSettingsFontStyle = ViewSettingsFontStyle.valueOf(from)

    @TypeConverter
    fun fromType(to: ViewSettingsFontStyle): String = to.name
}
