/*
 * Builds TaskAttachmentsRepository from the REST client and the child-task attachment DAO, both
 * resolved from the Koin scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttachmentDao
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.ui.taskAttachments.TaskAttachmentsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments bind apiClient and attachmentsDao explicitly, and the returned concrete type is
 * also the type Koin binds.
 */
internal object TaskAttachmentsRepositoryDefinition : Function2<Scope, ParametersHolder, TaskAttachmentsRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TaskAttachmentsRepository = TaskAttachmentsRepository(
        apiClient = scope.get<IRestApi>(),
        attachmentsDao = scope.get<ChildTaskAttachmentDao>(),
    )
}
