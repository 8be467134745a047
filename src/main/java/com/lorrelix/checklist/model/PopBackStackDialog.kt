/*
 * Bundles a ReportChecklistInfoView with a Boolean isReturn flag.
 */
package com.lorrelix.checklist.model

data class PopBackStackDialog(val data: ReportChecklistInfoView, val isReturn: Boolean)
