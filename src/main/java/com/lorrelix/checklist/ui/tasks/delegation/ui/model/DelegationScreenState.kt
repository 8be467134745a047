/*
 * Immutable snapshot of the delegation screen: the user list, the current filter with its
 * readiness flag, and boolean switches for observer, delegation and select-all.
 */
package com.lorrelix.checklist.ui.tasks.delegation.ui.model

import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.UserHolder

data class DelegationScreenState(
    val users: List<UserHolder>,
    val isFilterReady: Boolean,
    val filter: Filter?,
    val isBecomeObserver: Boolean,
    val isDelegationAvailable: Boolean,
    val isSelectAllActive: Boolean,
)
