/*
 * Maps server level names to enum entries with numeric ids and sorts them into user or
 * org-structure kinds.
 */
package com.lorrelix.checklist.core.net.model

enum class UserLevel(val id: Long, val text: String) {
    COMPANY(1L, "COMPANY"),
    DIVISION(2L, "DIVISION"),
    REGION(3L, "REGION"),
    SHOP(4L, "SHOP"),
    UNKNOWN(5L, "UNKNOWN"),
    USER(6L, "USER"),
    /**
     * Its text duplicates USER's, so safeValueOf("USER") returns USER, the first match.
     */
    USER_ON_YOURSELF(7L, "USER"),
    ;

    enum class OrgstructType {
        USER,
        ORGSTRUCT
    }

    companion object {
        fun safeValueOf(value: String): UserLevel {
            // Text with no exact match falls back to UNKNOWN.
            return UserLevel.entries.find { it.text == value } ?: UNKNOWN
        }
    }

    fun getOrgStructType(): OrgstructType {
        return when(this) {
            DIVISION, REGION, SHOP -> OrgstructType.ORGSTRUCT
            else -> OrgstructType.USER
        }
    }
}
