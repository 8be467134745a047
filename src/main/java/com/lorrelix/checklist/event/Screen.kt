/*
 * The two screen kinds a CurrentScreen event can report.
 */
package com.lorrelix.checklist.event

enum class Screen {
    TASKS,
    CHECKLISTS
}
