/*
 * Six independent boolean flags covering planning and task rights, plus visit, survey and
 * reprimand visibility.
 */
package com.lorrelix.checklist.model

data class ConfigFabMenu (
    val canPlanChecklists: Boolean,
    val haveCreateTaskRights: Boolean,
    val visitEnable: Boolean,
    val visitVisible: Boolean,
    val quickSurveyVisible: Boolean,
    val taskReprimandVisible: Boolean
)
