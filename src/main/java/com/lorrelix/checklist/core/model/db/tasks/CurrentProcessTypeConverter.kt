/*
 * Lets Room store CurrentProcess values as their constant names.
 */
package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.TypeConverter

class CurrentProcessTypeConverter {

    /**
     * valueOf throws IllegalArgumentException for text that names no constant.
     */
    @TypeConverter
    fun toType(data:String): CurrentProcess {
        return CurrentProcess.valueOf(data)
    }

    @TypeConverter
    fun fromType(currentProcess: CurrentProcess): String {
        return currentProcess.name
    }
}
