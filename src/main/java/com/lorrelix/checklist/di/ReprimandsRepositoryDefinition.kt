/*
 * Assembles ReprimandsRepositoryImpl from task repositories, chat and message-counter interactors,
 * the priority DAO, the system and tenant property repositories and the Android Application
 * context, all pulled from the Koin scope when the definition runs.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByResponseIdInteractor
import com.lorrelix.checklist.comment.usecase.chat.GetSingleChatIdOrNullByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByTaskIdInteractor
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.ui.reprimands.ReprimandsRepositoryImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared type is the implementation class itself, so Koin binds ReprimandsRepositoryImpl and
 * consumers must request that class.
 */
internal object ReprimandsRepositoryDefinition : Function2<Scope, ParametersHolder, ReprimandsRepositoryImpl> {
    /**
     * The context comes from androidApplication(), which requires Koin to have been started with
     * an Android context, and SystemPropertyRepo here is the core.data.repository type that
     * CoreSystemPropertyRepoDefinition constructs, not the same-named type in the data package.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ReprimandsRepositoryImpl = ReprimandsRepositoryImpl(
        taskRepo = scope.get<TaskRepo>(),
        context = scope.androidApplication(),
        taskAttachmentsRepo = scope.get<TaskAttachmentsRepo>(),
        getChatIdByResponseId = scope.get<GetChatIdByResponseIdInteractor>(),
        taskPriorityDao = scope.get<TaskPriorityDao>(),
        getSingleChatIdOrNullByTaskId = scope.get<GetSingleChatIdOrNullByTaskIdInteractor>(),
        systemPropertyRepo = scope.get<SystemPropertyRepo>(),
        tenantPropertyRepo = scope.get<TenantPropertyRepo>(),
        observeMessageCounterByTaskIdInteractor = scope.get<ObserveMessageCounterByTaskIdInteractor>(),
    )
}
