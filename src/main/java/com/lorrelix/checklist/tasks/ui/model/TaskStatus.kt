package com.lorrelix.checklist.tasks.ui.model

// todo розбитись по типам. в кожного свої статуси
enum class TaskStatus {
    /**
     * One status set is shared by every task type.
     */
    NEW, IN_PROGRESS, FINISHED
}
