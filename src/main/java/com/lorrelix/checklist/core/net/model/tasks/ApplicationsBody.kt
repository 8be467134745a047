/*
 * Body of application instance ids, plus an optional modifiedAfter string that defaults to null.
 */
package com.lorrelix.checklist.core.net.model.tasks

data class ApplicationsBody(
    val applicationInstanceIds: List<String>,
    val modifiedAfter: String? = null,
)
