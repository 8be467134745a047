/*
 * Pairs a list of ChecklistReportItem with totalCount; nothing ties totalCount to the list's size.
 */
package com.lorrelix.checklist.core.net.model.report

data class ChecklistReport(
    val list: List<ChecklistReportItem>,
    val totalCount: Int
)
