/*
 * Maps each of the three enum constants to a fixed screenName string.
 */
package com.lorrelix.checklist.model

enum class CallScreen(val screenName: String) {
    SHOP("SHOP_SCREEN"),
    CHECKLIST("CHECKLIST_SCREEN"),
    CONTACTS("CONTACTS_SCREEN")
}
