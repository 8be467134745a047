package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ParticipantsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ParticipantsViewModelDefinition : Function2<Scope, ParametersHolder, ParticipantsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ParticipantsViewModel {
        // Index 0 is the parent task id as a Long, index 1 the author id as an Int; repo and wrsDB come
        // from the scope.
        return ParticipantsViewModel(
            parentTaskId = parameters.elementAt(0, Long::class),
            authorId = parameters.elementAt(1, Int::class),
            participantsRepo = scope.get(),
            wrsDB = scope.get()
        )
    }
}
