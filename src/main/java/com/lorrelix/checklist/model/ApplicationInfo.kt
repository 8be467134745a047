/*
 * Holds three Long ids, a name and an isLocal flag, compared by value.
 */
package com.lorrelix.checklist.model

data class ApplicationInfo(
    val questionId: Long,
    val questionAnswerId: Long,
    val applicationId: Long,
    val name: String,
    val isLocal: Boolean
)
