/*
 * Supplies Koin with a ChangeBuildingMessageTextInteractor wired to the message repository and to
 * the two interactors that suggest and add mentioned users.
 */
package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.AddBuildingMessageMentionedUserInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.ChangeBuildingMessageTextInteractor
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.GetSuggestedUsersToMentionInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangeBuildingMessageTextDefinition : Function2<Scope, ParametersHolder, ChangeBuildingMessageTextInteractor> {
    /**
     * Each scope.get resolves from the calling scope, so Koin throws when this runs if any of the
     * three types is not registered there; the passed parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeBuildingMessageTextInteractor {
        // The remaining constructor parameters keep their default values.
        return ChangeBuildingMessageTextInteractor(
            scope.get<BuildingMessageRepository>(),
            scope.get<GetSuggestedUsersToMentionInteractor>(),
            scope.get<AddBuildingMessageMentionedUserInteractor>()
        )
    }
}
