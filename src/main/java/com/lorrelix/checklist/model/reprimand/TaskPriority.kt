/*
 * Four priority levels; ordinal and compareTo rise from LOW to CRITICAL.
 */
package com.lorrelix.checklist.model.reprimand

enum class TaskPriority {
    LOW,
    MEDIUM,
    HIGH,
    CRITICAL
}
