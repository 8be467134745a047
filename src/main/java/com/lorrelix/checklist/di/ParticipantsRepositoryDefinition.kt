/*
 * Builds ParticipantsRepositoryImpl from the task database holder, the WrsDB database and
 * TaskRepo, and publishes it as ParticipantsRepository.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.repository.photoReportRepository.ParticipantsRepository
import com.lorrelix.checklist.repository.photoReportRepository.ParticipantsRepositoryImpl
import com.lorrelix.checklist.repository.task.TaskRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every dependency is resolved at the moment Koin invokes this, so TaskDbHolder, WrsDB and
 * TaskRepo must already have definitions or creation fails.
 */
internal object ParticipantsRepositoryDefinition : Function2<Scope, ParametersHolder, ParticipantsRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ParticipantsRepository = ParticipantsRepositoryImpl(
        taskDb = scope.get<TaskDbHolder>(),
        wrsDB = scope.get<WrsDB>(),
        taskRepo = scope.get<TaskRepo>(),
    )
}
