/*
 * Base for MVI screens: inputs arrive through processInput, and results leave as a state StateFlow
 * plus a separate event Flow.
 */
package com.lorrelix.checklist.core.mvi

import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.core.mvi.model.Event
import com.lorrelix.checklist.core.mvi.model.Input
import com.lorrelix.checklist.core.mvi.model.StateMVI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class MviViewModel<S: StateMVI, I: Input, E: Event> : ViewModel() {

    abstract val state: StateFlow<S>
    abstract val event: Flow<E>

    abstract fun processInput(input: I)
}
