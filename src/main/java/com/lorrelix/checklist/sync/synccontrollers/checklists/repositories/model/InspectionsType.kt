/*
 * Groups checklist statuses for online checklist requests: IN_PROGRESS covers three statuses,
 * FINISHED covers only REVIEW.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.model

import com.lorrelix.checklist.core.net.State

enum class InspectionsType(val parameters: Set<State>) {

    IN_PROGRESS(
        setOf(
            State.PLANNING,
            State.EDITING,
            State.MISSED,
        ),
    ),

    FINISHED(
        setOf(
            State.REVIEW,
        ),
    ),
}
