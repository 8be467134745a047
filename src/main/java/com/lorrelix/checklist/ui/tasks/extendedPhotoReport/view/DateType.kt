/*
 * Lists three date kinds in order: START, DEADLINE and CLOSE.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view

enum class DateType {
    START, DEADLINE, CLOSE
}
