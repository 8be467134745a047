/*
 * Actions the other screen can trigger: six destinations to open, plus logging out.
 */
package com.lorrelix.checklist.ui.other.model

enum class OtherScreenOpenEvents {
    OPEN_QUICK_SURVEYS,
    OPEN_MY_DISK,
    OPEN_REPORTS,
    OPEN_CONTACTS,
    OPEN_HELPDESK,
    OPEN_SETTINGS,
    LOGOUT
}
