package com.lorrelix.clockIn.model

data class TimerState(
    val time: String?, // formatted timer value, may be null
    val state: State, // state of the timer
    val isProgressBarActive: Boolean, // whether the progress bar is active
) {

    /**
     * State has only Idle and InProgress, so an exhaustive when over it needs no else branch.
     */
    sealed class State {
        object Idle : State()
        object InProgress : State()
    }
}
