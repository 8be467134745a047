@file:JvmName("ModulesKt")

package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.data.dao.AccountRoleDao
import com.lorrelix.checklist.core.data.dao.ChecklistsDao
import com.lorrelix.checklist.core.data.dao.FirebaseTokenInstanceDao
import com.lorrelix.checklist.core.data.dao.PhotoDao
import com.lorrelix.checklist.core.data.dao.PhotoHintDao
import com.lorrelix.checklist.core.data.dao.QuestionDao
import com.lorrelix.checklist.core.data.dao.SurveyFileDao
import com.lorrelix.checklist.core.data.dao.SystemPropertyDao
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttachmentDao
import com.lorrelix.checklist.core.data.dao.tasks.ExecutableTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.FormsInstanceDao
import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.VideoMobileUploadingRequestDao
import com.lorrelix.checklist.core.data.dao.tasks.VideoOfflineAttachmentDao
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.data.TaskDbHolder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Each single is built lazily on first request, then cached for the app's lifetime, so every DAO
 * below is read from its database holder exactly once.
 */
val appModule = module {

    single<DbsHolder> { DbsHolder }

    // The cached WrsDB is whatever DbsHolder.wrsDb held at first resolution; later reassignments
    // of that property are not seen through injection.
    single<WrsDB> { DbsHolder.wrsDb }

    // Needs androidContext to have been set when Koin started and an IRestApi definition among the
    // loaded modules; otherwise the first get throws.
    single<LocalizationManager> {
        LocalizationManager.create(
                androidContext(),
                get<IRestApi>()
        )
    }

    // These task DAOs resolve only if some loaded module defines TaskDbHolder.
    single<FormsInstanceDao> { get<TaskDbHolder>().formsSubtaskDao }

    single<ExecutableTaskDao> { get<TaskDbHolder>().executableTaskDao }

    single<ManualTaskDao> { get<TaskDbHolder>().manualTaskDao }

    single<VideoOfflineAttachmentDao> { get<TaskDbHolder>().videoOfflineAttachmentDao }

    single<VideoMobileUploadingRequestDao> { get<TaskDbHolder>().videoMobileUploadingRequestDao }

    single<ChildTaskAttachmentDao> { get<TaskDbHolder>().childTaskAttsDao }

    single<SystemPropertyDao> { get<WrsDB>().getSystemPropertyDao() }

    single<QuestionDao> { get<WrsDB>().questionDao }

    single<AccountDao> { get<WrsDB>().accountDao }

    single<FirebaseTokenInstanceDao> { get<WrsDB>().firebaseTokenInstanceDao }

    single<AccountRoleDao> { get<WrsDB>().accountRoleDao }

    single<ChecklistsDao> { get<WrsDB>().checklistsDao }

    single<PhotoHintDao> { get<WrsDB>().photoHelpDao }

    single<PhotoDao> { get<WrsDB>().photoDao }

    single<SurveyFileDao> { get<WrsDB>().surveyFileDao }

}

val repositoryModule = module {

}

val viewModelModule = module {

}

val interactorModule = module {

}
