/*
 * Defines four fixed constants, two prefixed AUTHOR and two prefixed EXECUTOR.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils

enum class AttachmentsFrom {
    AUTHOR_MANUAL_TASK,
    AUTHOR_CHILD_TASK,
    EXECUTOR_CATEGORY,
    EXECUTOR_CLAIM
}
