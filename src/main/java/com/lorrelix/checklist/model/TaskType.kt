/*
 * Lists the kinds of task events and maps each to a localized label from string resources. The
 * when has no else branch, so each new constant needs its own resource mapping.
 */
package com.lorrelix.checklist.model

import android.content.Context
import com.lorrelix.checklist.R

enum class TaskType {
    CREATE,
    RETURN,
    OVERDUE,
    CLOSE,
    UPDATE,
    RESPONSE_START;

    fun getTextUI(context: Context): String {
        val id = when (this) {
            CREATE -> R.string.type_create
            RETURN -> R.string.type_return
            OVERDUE -> R.string.type_overdue
            CLOSE -> R.string.type_close
            UPDATE -> R.string.type_update
            RESPONSE_START -> R.string.started_task
        }
        return context.getString(id)
    }
}
