/*
 * Registers the sync layer with Koin: Retrofit service interfaces, the sync controllers that call
 * them, and the shared repository, notifier and progress helpers. Retrofit interfaces come from
 * named Retrofit instances, and controllers receive them through constructor injection. Bindings
 * declared with single are created on first request and then shared, and the one factory builds a
 * new controller on every request. Each unqualified get() resolves by the constructor parameter's
 * type. Every such type must be bound here or in another loaded module, or resolution fails when
 * the controller is first requested.
 */
package com.lorrelix.checklist.sync.di

import com.lorrelix.checklist.applications.sync.ApplicationsSyncController
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.api.AccountInfoSyncControllerApi
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController
import com.lorrelix.checklist.sync.synccontrollers.attachments.VideoAttachmentsSyncController
import com.lorrelix.checklist.sync.synccontrollers.attachments.api.CommonAttachmentsUploadApi
import com.lorrelix.checklist.sync.synccontrollers.attachments.api.VideoAttachmentsUploadApi
import com.lorrelix.checklist.sync.synccontrollers.checklists.ChecklistsSyncController
import com.lorrelix.checklist.sync.synccontrollers.checklists.api.ChecklistSyncControllerApi
import com.lorrelix.checklist.sync.synccontrollers.checklists.notifier.ChecklistSyncNotificationsInteractor
import com.lorrelix.checklist.sync.synccontrollers.checklists.notifier.IChecklistSyncNotificationsContract
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.ChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.comments.ChecklistCommentsSyncController
import com.lorrelix.checklist.sync.synccontrollers.comments.TaskCommentsSyncController
import com.lorrelix.checklist.sync.synccontrollers.localfiles.LocalFilesSyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.CatalogSyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.sync.synccontrollers.quicksurveys.QuickSurveysSyncController
import com.lorrelix.checklist.sync.synccontrollers.quicksurveys.QuickSurveysTemplatesSyncController
import com.lorrelix.checklist.sync.synccontrollers.tasks.SurveySavingProgressHelper
import com.lorrelix.checklist.sync.synccontrollers.tasks.TasksSyncController
import com.lorrelix.checklist.sync.synccontrollers.visits.VisitsSyncController
import com.lorrelix.checklist.ui.survey.CompressionImageInteractor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val syncModule = module {

    // Service interfaces built from the "defaultRetrofit" instance use its base URL, client and
    // converters. Declaring them as single means Retrofit.create runs once, and every consumer
    // reuses the same proxy.
    single<AccountInfoSyncControllerApi> {
        get<Retrofit>(named("defaultRetrofit")).create(AccountInfoSyncControllerApi::class.java)
    }

    single<CommonAttachmentsUploadApi> {
        get<Retrofit>(named("defaultRetrofit")).create(CommonAttachmentsUploadApi::class.java)
    }

    // Video uploads take their Retrofit from the separate "videoUploadRetrofit" qualifier, so the
    // base URL and client settings for this API come from that instance, not the default one.
    single<VideoAttachmentsUploadApi> {
        get<Retrofit>(named("videoUploadRetrofit")).create(
            VideoAttachmentsUploadApi::class.java
        )
    }

    single<ChecklistSyncControllerApi> {
        get<Retrofit>(named("defaultRetrofit")).create(ChecklistSyncControllerApi::class.java)
    }

    // androidApplication() needs the Android context registered when Koin starts, or it throws.
    // The positional get() calls are matched by parameter type, so reordering constructor
    // parameters needs no edit here as long as no two parameters share a type.
    single<AccountInfoSyncController> {
        AccountInfoSyncController(
            androidApplication(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    single<OrgstructSyncController> {
        OrgstructSyncController(get())
    }

    single<CatalogSyncController> {
        CatalogSyncController(get(), get())
    }

    single<VideoAttachmentsSyncController> {
        VideoAttachmentsSyncController(
            androidApplication(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    single<ChildTaskAttachmentSyncController> {
        ChildTaskAttachmentSyncController(
            androidApplication(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Explicit type arguments show which binding each argument receives. Declaration order inside
    // the module does not matter, because SurveySavingProgressHelper and IChecklistSyncRepository,
    // bound below, are resolved only when this controller is created.
    single<TasksSyncController> {
        TasksSyncController(
            androidApplication(),
            get<IRestApi>(),
            get<TaskDbHolder>(),
            get<TaskRepo>(),
            get<ISurveyRepository>(),
            get<CompressionImageInteractor>(),
            get<SurveySavingProgressHelper>(),
            get<IChecklistSyncRepository>(),
            get<WrsDB>(),
            get<TempQuickSurveyRepo>(),
            get<CatalogRepository>(),
            get<TenantPropertyRepo>(),
        )
    }

    // As a single, the same helper instance goes to every consumer that requests it, including
    // TasksSyncController.
    single<SurveySavingProgressHelper> {
        SurveySavingProgressHelper()
    }

    single<ChecklistsSyncController> {
        ChecklistsSyncController(androidApplication(), get(), get(), get(), get())
    }

    // The binding is registered only under the interface type. Consumers must therefore request
    // IChecklistSyncRepository, and asking for ChecklistSyncRepository directly would fail unless
    // it is bound elsewhere.
    single<IChecklistSyncRepository> {
        ChecklistSyncRepository(
            androidApplication(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    // Bound only to the contract interface, so callers depend on
    // IChecklistSyncNotificationsContract, not on the interactor class.
    single<IChecklistSyncNotificationsContract> {
        ChecklistSyncNotificationsInteractor()
    }

    single<VisitsSyncController> {
        VisitsSyncController(
            get(),
            get()
        )
    }

    // Each request builds a fresh controller and must supply the ApplicationType as a parameter,
    // for example get { parametersOf(type) }. Omitting it makes resolution fail. Two requests with
    // the same type still return two separate instances.
    factory<QuickSurveysSyncController> { (applicationType: ApplicationType) ->
        QuickSurveysSyncController(androidApplication(), applicationType, get(), get())
    }

    single<QuickSurveysTemplatesSyncController> {
        QuickSurveysTemplatesSyncController(
            get(),
            get(),
        )
    }

    // One shared notifier instance, so every component that injects SyncNotifier receives the same
    // object.
    single<SyncNotifier> {
        SyncNotifier()
    }

    single<TaskCommentsSyncController> {
        TaskCommentsSyncController(get(), get())
    }

    single<ChecklistCommentsSyncController> {
        ChecklistCommentsSyncController(get(), get())
    }

    single<ApplicationsSyncController> {
        ApplicationsSyncController(get(), get(), get())
    }

    // Like the other context-taking controllers, this one gets the application context plus five
    // dependencies resolved by parameter type.
    single<LocalFilesSyncController> {
        LocalFilesSyncController(
            androidApplication(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
