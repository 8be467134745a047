/*
 * Event holding one Screen value, TASKS or CHECKLISTS, as the current screen.
 */
package com.lorrelix.checklist.event

data class CurrentScreen(
    val screen: Screen
)
