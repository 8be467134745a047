package com.lorrelix.checklist.model

/**
 * Marker interface for the items shown in the report.
 */
interface ReportAdapterView
