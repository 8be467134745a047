/*
 * Gives Koin a factory for RemoveBuildingMessageAttachmentInteractor, whose only dependency is the
 * building message repository.
 */
package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.RemoveBuildingMessageAttachmentInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoveBuildingMessageAttachmentDefinition : Function2<Scope, ParametersHolder, RemoveBuildingMessageAttachmentInteractor> {
    /**
     * Parameters passed at injection time are unused; the repository comes from whichever scope is
     * handed to invoke.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoveBuildingMessageAttachmentInteractor {
        return RemoveBuildingMessageAttachmentInteractor(
            scope.get<BuildingMessageRepository>()
        )
    }
}
