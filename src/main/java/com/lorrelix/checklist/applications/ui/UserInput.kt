package com.lorrelix.checklist.applications.ui

import com.lorrelix.checklist.applications.ui.adapter.ApplicationModelUI

/**
 * A closed set of user actions, so a when over UserInput can cover every case without an else.
 * Four carry the application or id they act on, and four are plain events with no data.
 */
sealed class UserInput {
    data class AppPressed(val application: ApplicationModelUI): UserInput()
    data class RemoveApp(val application: ApplicationModelUI): UserInput()
    data class TemplateSelected(val templateId: String): UserInput()
    data class RecreatePrevious(val tempQuickSurveyId: String): UserInput()
    object PopBackStack : UserInput()
    object AddPressed : UserInput()
    object SavePressed : UserInput()
    object BackPressed : UserInput()
}
