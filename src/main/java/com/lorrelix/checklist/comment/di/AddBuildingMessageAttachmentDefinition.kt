/*
 * Builds an AddBuildingMessageAttachmentInteractor for Koin, taking its message repository,
 * attachment repository and image compressor from the resolving scope.
 */
package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.MessageAttachmentRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.text.AddBuildingMessageAttachmentInteractor
import com.lorrelix.checklist.core.utils.attachment.CompressImageInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function2 over Scope and ParametersHolder, so the object can be passed where Koin
 * expects a definition lambda.
 */
internal object AddBuildingMessageAttachmentDefinition : Function2<Scope, ParametersHolder, AddBuildingMessageAttachmentInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddBuildingMessageAttachmentInteractor {
        // Arguments are positional, so their order must match the interactor's constructor.
        return AddBuildingMessageAttachmentInteractor(
            scope.get<BuildingMessageRepository>(),
            scope.get<MessageAttachmentRepository>(),
            scope.get<CompressImageInteractor>()
        )
    }
}
