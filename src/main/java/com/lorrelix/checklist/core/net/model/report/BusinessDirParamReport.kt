/*
 * Five-field data class; geoCheckStart and geoCheckFinish are kept as plain strings.
 */
package com.lorrelix.checklist.core.net.model.report

data class BusinessDirParamReport(
    val createTaskForShop: Boolean,
    val geoCheckFinish: String,
    val geoCheckStart: String,
    val id: Int,
    val name: String
)
