/*
 * Task category states, stored by name; UNKNOWN also absorbs unrecognised stored names.
 */
package com.lorrelix.checklist.core.model

enum class TaskCategoryStatus {
    NEW,
    IN_PROCESS,
    FILLED,
    ACCEPTED,
    REJECTED,
    UNKNOWN
}
