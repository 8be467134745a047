/*
 * Holds an immutable snapshot of everything the add-application screen renders: title, application
 * rows, editing and visibility flags, plus nullable progress and min/max counts as display
 * strings.
 */
package com.lorrelix.checklist.applications.ui

import com.lorrelix.checklist.applications.ui.adapter.ApplicationModelUI

data class AddApplicationScreenState(
    val toolbarTitle: String,
    val applications: List<ApplicationModelUI>,
    val isEditingAllowed: Boolean,
    val progressFill: String?,
    val minInstanceCount: String?,
    val maxInstanceCount: String?,
    val isVisibleNewSurvey: Boolean,
    val isApplicationSurvey: Boolean,
    val isVisibleMinMax: Boolean,
    val isDtoSurvey: Boolean
)
