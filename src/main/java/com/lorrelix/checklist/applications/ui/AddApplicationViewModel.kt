/*
 * Base for the screen's view models: each receives its typed launch info, publishes state and
 * events as flows, and takes user actions through processUserInput.
 */
package com.lorrelix.checklist.applications.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

abstract class AddApplicationViewModel<T : AddApplicationInfo>(
    protected val info: T
) : ViewModel() {

    abstract val state: Flow<AddApplicationScreenState>

    abstract val events: Flow<AddApplicationScreenEvent>

    abstract fun processUserInput(input: UserInput)
}
