/*
 * ReportAdapterView item pairing a result text with a grade string.
 */
package com.lorrelix.checklist.model

data class CategoryCriteriaAdapterView(
    val resultText: String,
    val grade: String): ReportAdapterView
