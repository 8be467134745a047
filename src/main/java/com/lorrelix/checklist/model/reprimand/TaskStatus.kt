package com.lorrelix.checklist.model.reprimand

// Информация о статусе задания
enum class TaskStatus {
    /**
     * Declaration order fixes the ordinal values, so reordering changes any ordinal-based
     * comparison.
     */
    NEW,
    IN_PROGRESS,
    FINISHED
}
