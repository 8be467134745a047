/*
 * The three application kinds, stored as their constant names by ApplicationTypeTypeConverter.
 */
package com.lorrelix.checklist.core.model

enum class ApplicationType {
    QUICK_SURVEY,
    CHECKLIST,
    SURVEY
}
