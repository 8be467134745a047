/*
 * Four priority levels, whose declaration order sets ordinal and compareTo order.
 */
package com.lorrelix.checklist.tasks.ui.model

enum class TaskPriority {
    LOW, MEDIUM, HIGH, CRITICAL
}
