/*
 * Immutable holder for one checklist's report data: its shop, region and resolver details together
 * with its item rows. catalogAttr, checklistCriterionMessage and statusName may be null.
 */
package com.lorrelix.checklist.model

class ReportChecklistInfoView(
    val templateName: String,
    val grade: Double,
    val finishDate: String,
    val shopDirName: String,
    val shopLocality: String,
    val regionName: String,
    val divisionName: String,
    val regionDirNames: String,
    val resolverId: Int,
    val resolverFio: String,
    val items: List<ReportAdapterView>,
    val isSynced: Boolean,
    val catalogAttr: List<String?>?,
    val checklistCriterionMessage: String?,
    val statusName: String?)
