/*
 * One-shot events for the delegation screen: going back, opening a filter screen, or showing a
 * message as a string resource or as literal text.
 */
package com.lorrelix.checklist.ui.tasks.delegation.ui.model

import androidx.annotation.StringRes
import com.lorrelix.checklist.model.FilterScreen

sealed class DelegationScreenEvent {
    object Return : DelegationScreenEvent()
    data class OpenFilterScreen(val filter: FilterScreen) : DelegationScreenEvent()
    data class NotificationResource(@param:StringRes val message: Int) : DelegationScreenEvent()
    data class NotificationText(val message: String) : DelegationScreenEvent()
}
