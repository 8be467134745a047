/*
 * Room type converter that stores SupervisorCommentNecessity by its enum constant name and reads
 * it back with valueOf.
 */
package com.lorrelix.checklist.core.data.typeConverter

import androidx.room.TypeConverter
import com.lorrelix.checklist.core.model.SupervisorCommentNecessity

class SupervisorCommentNecessityConverter {

    @TypeConverter
    fun toType(from: String): SupervisorCommentNecessity {
        return try {
            SupervisorCommentNecessity.valueOf(from)
        } catch (e: Exception) {
            SupervisorCommentNecessity.NOT_REQUIRED
        }
    }

    @TypeConverter
    fun fromType(to: SupervisorCommentNecessity): String {
        return to.name
    }
}
