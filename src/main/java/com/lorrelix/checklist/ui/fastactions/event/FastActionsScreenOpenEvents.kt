/*
 * Declares six plain constants with no fields or behavior.
 */
package com.lorrelix.checklist.ui.fastactions.event

enum class FastActionsScreenOpenEvents {
    OPEN_QUICK_SURVEYS,
    REPRIMANDS,
    OPEN_REPORTS,
    OPEN_MY_DISK,
    OPEN_DASHBOARDS,
    OPEN_PROMO,
}
