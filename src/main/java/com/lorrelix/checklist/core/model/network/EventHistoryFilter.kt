package com.lorrelix.checklist.core.model.network

/**
 * Two lowercase constants, whose names are also the strings that name() returns.
 */
enum class EventHistoryFilter {
    checklist,
    task
}
