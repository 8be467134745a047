/*
 * Declares the Koin dependency graph as three modules: shared database handles and DAOs,
 * repositories, and interactors. In appModule each DAO is read from one of two database holders,
 * WrsDB or TaskDbHolder, and is exposed under its own type so callers can inject a single DAO.
 * repositoryModule registers every repository as a single, so one instance serves the whole Koin
 * application. interactorModule mostly uses factory, which builds a new instance on each
 * injection, and keeps a few filter and attachment interactors as singles. Koin resolves each get
 * when an instance is first built, so a dependency only needs to be declared in some module loaded
 * into the same Koin application by then. The JvmName annotation fixes the Java class name that
 * holds these top-level vals.
 */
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
import com.lorrelix.checklist.applications.repo.ApplicationsRepository
import com.lorrelix.checklist.applications.ui.checklists.interactor.ChecklistsApplicationsInteractor
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.repository.AuthRepository
import com.lorrelix.checklist.core.repository.LanguageRepository
import com.lorrelix.checklist.core.repository.RecoveryPasswordRepository
import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.attachment.CompressImageInteractor
import com.lorrelix.checklist.customAnswers.ui.repo.SelectCustomAnswerRepository
import com.lorrelix.checklist.data.ChecklistCriteriaRepository
import com.lorrelix.checklist.data.ChecklistRepo
import com.lorrelix.checklist.data.MindMachineRepo
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.data.PhotoHintRepo
import com.lorrelix.checklist.data.QuickSurveyRepo
import com.lorrelix.checklist.data.RightRepo
import com.lorrelix.checklist.data.ShopRepo
import com.lorrelix.checklist.data.SystemPropertyRepo
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.data.TemplateRepo
import com.lorrelix.checklist.data.VisitRepo
import com.lorrelix.checklist.inappreview.InAppReviewRepository
import com.lorrelix.checklist.notifications.FirebaseTokenControllerRepository
import com.lorrelix.checklist.repository.SaveReportChecklistRepository
import com.lorrelix.checklist.repository.TaskNotificationRepo
import com.lorrelix.checklist.repository.TaskRepository
import com.lorrelix.checklist.repository.TemplateCategoryRepository
import com.lorrelix.checklist.repository.TemplateInteractor
import com.lorrelix.checklist.repository.completedRepository.CompletedRepository
import com.lorrelix.checklist.repository.dto.PromoDtoRepository
import com.lorrelix.checklist.repository.photoReportRepository.ParticipantsRepository
import com.lorrelix.checklist.repository.photoReportRepository.TaskCategoryRepository
import com.lorrelix.checklist.repository.reportRepository.ReportRepository
import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.settingsvalidation.SystemTimeSettingsValidator
import com.lorrelix.checklist.ui.assignedstorelist.contract.AssignedShopListInteractor
import com.lorrelix.checklist.ui.bottomNavigation.BottomNavigationInteractor
import com.lorrelix.checklist.ui.category.ChecklistQuestionAttachmentsInteractor
import com.lorrelix.checklist.ui.checklist.ChecklistCategoriesInteractor
import com.lorrelix.checklist.ui.checklists.categoryQuestions.interactor.InspectionCategoryQuestionsInteractor
import com.lorrelix.checklist.ui.checklists.repository.InspectionFillingRepository
import com.lorrelix.checklist.ui.chooseShop.ChooseShopInteractors
import com.lorrelix.checklist.ui.chooseShop.SelectStoreInteractor
import com.lorrelix.checklist.ui.completed.CompletedContract
import com.lorrelix.checklist.ui.completed.CompletedInteractor
import com.lorrelix.checklist.ui.discipline.interactor.DisciplineInteractors
import com.lorrelix.checklist.ui.discipline.interactor.GetIncidentPercentInteractor
import com.lorrelix.checklist.ui.discipline.interactor.ObserveNotClosedTasksCountInteractor
import com.lorrelix.checklist.ui.eventHistory.contract.EventHistoryContract
import com.lorrelix.checklist.ui.eventHistory.repository.IEventHistoryRepository
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilterInteractor
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoInteractor
import com.lorrelix.checklist.ui.reportShopChooser.ShopChooserInteractor
import com.lorrelix.checklist.ui.reprimands.ReprimandsRepositoryImpl
import com.lorrelix.checklist.ui.survey.CompressionImageInteractor
import com.lorrelix.checklist.ui.survey.SurveyContract
import com.lorrelix.checklist.ui.survey.templates.SurveyTemplatesContract
import com.lorrelix.checklist.ui.task.createTask.CreateTaskInteractor
import com.lorrelix.checklist.ui.taskAttachments.TaskAttachmentsRepository
import com.lorrelix.checklist.ui.tasks.TaskInteractor
import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFilterInteractor
import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.ObserveCanbanPageTasksInteractor
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilterInteractor
import com.lorrelix.checklist.ui.tasks.delegation.contract.TaskDelegationContract
import com.lorrelix.checklist.ui.tasks.delegation.repository.DelegationRepository
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter.ExtendedFilterInteractor
import com.lorrelix.checklist.ui.tasks.transferPage.TransferChecklistRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Holds the database and DAO bindings, plus whatever AppModuleBlock adds to this same module.
 */
val appModule = module {

    // DbsHolder is resolved here as a Kotlin object, so this single hands out that same object
    // rather than creating anything new.
    single<DbsHolder> { DbsHolder }

    // Koin builds a single lazily by default, so DbsHolder.wrsDb is read on the first request for
    // WrsDB. Every later request gets that cached reference.
    single<WrsDB> { DbsHolder.wrsDb }

    // LocalizationManager is built through its own create factory rather than a constructor. This
    // single depends on the Android context and on the IRestApi binding.
    single<LocalizationManager> {
        // androidContext() throws unless the Android context was supplied when Koin was started.
        // get<IRestApi>() fails at first resolution if no loaded module declares IRestApi.
        LocalizationManager.create(
                androidContext(),
                get<IRestApi>()
        )
    }

    // This and the next five DAOs come from TaskDbHolder, which is not declared in this module.
    // They therefore resolve only if another loaded module provides TaskDbHolder. The property
    // name formsSubtaskDao differs from the bound type FormsInstanceDao, so a search by type will
    // not find this line through the property name.
    single<FormsInstanceDao> { get<TaskDbHolder>().formsSubtaskDao }

    single<ExecutableTaskDao> { get<TaskDbHolder>().executableTaskDao }

    single<ManualTaskDao> { get<TaskDbHolder>().manualTaskDao }

    single<VideoOfflineAttachmentDao> { get<TaskDbHolder>().videoOfflineAttachmentDao }

    single<VideoMobileUploadingRequestDao> { get<TaskDbHolder>().videoMobileUploadingRequestDao }

    // The holder property is childTaskAttsDao, but it is bound as ChildTaskAttachmentDao.
    single<ChildTaskAttachmentDao> { get<TaskDbHolder>().childTaskAttsDao }

    // The DAOs from here to the end of the block are all read from the WrsDB single above, so they
    // share one database instance.
    single<SystemPropertyDao> { get<WrsDB>().systemPropertyDao }

    single<QuestionDao> { get<WrsDB>().questionDao }

    single<AccountDao> { get<WrsDB>().accountDao }

    single<FirebaseTokenInstanceDao> { get<WrsDB>().firebaseTokenInstanceDao }

    single<AccountRoleDao> { get<WrsDB>().accountRoleDao }

    single<ChecklistsDao> { get<WrsDB>().checklistsDao }

    // The holder property is photoHelpDao, but it is bound as PhotoHintDao. Inject it by the type
    // PhotoHintDao.
    single<PhotoHintDao> { get<WrsDB>().photoHelpDao }

    single<PhotoDao> { get<WrsDB>().photoDao }

    single<SurveyFileDao> { get<WrsDB>().surveyFileDao }

    // The module under construction is passed as the receiver argument. Anything AppModuleBlock
    // registers becomes part of appModule, after the definitions above.
    AppModuleBlock(this)
}

/**
 * Each entry binds a type to a named definition object instead of an inline lambda, so the
 * construction logic sits in that object. Because every entry is single, each repository is
 * created once, on first request, and then shared.
 */
val repositoryModule = module {
    single<AccountRepo>(definition = AccountRepoDefinition)
    single<ApplicationsRepository>(definition = ApplicationsRepositoryDefinition)
    single<AuthRepository>(definition = AuthRepositoryDefinition)
    single<CatalogRepository>(definition = CatalogRepositoryDefinition)
    single<ChecklistCriteriaRepository>(definition = ChecklistCriteriaRepositoryDefinition)
    single<ChecklistRepo>(definition = ChecklistRepoDefinition)
    single<CompletedRepository>(definition = CompletedRepositoryDefinition)
    single<DelegationRepository>(definition = DelegationRepositoryDefinition)
    single<IEventHistoryRepository>(definition = EventHistoryRepositoryDefinition)
    single<FirebaseTokenControllerRepository>(definition = FirebaseTokenControllerRepositoryDefinition)
    single<InAppReviewRepository>(definition = InAppReviewRepositoryDefinition)
    single<InspectionFillingRepository>(definition = InspectionFillingRepositoryDefinition)
    single<LanguageRepository>(definition = LanguageRepositoryDefinition)
    single<MindMachineRepo>(definition = MindMachineRepoDefinition)
    single<OrgstructRepo>(definition = OrgstructRepoDefinition)
    single<ParticipantsRepository>(definition = ParticipantsRepositoryDefinition)
    single<PhotoHintRepo>(definition = PhotoHintRepoDefinition)
    single<PromoDtoRepository>(definition = PromoDtoRepositoryDefinition)
    single<QuickSurveyRepo>(definition = QuickSurveyRepoDefinition)
    single<RecoveryPasswordRepository>(definition = RecoveryPasswordRepositoryDefinition)
    single<ReportRepository>(definition = ReportRepositoryDefinition)
    // The concrete class ReprimandsRepositoryImpl is registered, not an interface. Callers must
    // therefore request ReprimandsRepositoryImpl itself.
    single<ReprimandsRepositoryImpl>(definition = ReprimandsRepositoryDefinition)
    single<RightRepo>(definition = RightRepoDefinition)
    single<SaveReportChecklistRepository>(definition = SaveReportChecklistRepositoryDefinition)
    single<SelectCustomAnswerRepository>(definition = SelectCustomAnswerRepositoryDefinition)
    single<ShopRepo>(definition = ShopRepoDefinition)
    single<ISurveyRepository>(definition = SurveyRepositoryDefinition)
    // This binds SystemPropertyRepo from the data package. The next line binds a different class
    // with the same simple name.
    single<SystemPropertyRepo>(definition = SystemPropertyRepoDefinition)
    // Using the fully qualified name keeps this core SystemPropertyRepo apart from the data one.
    // Koin keys definitions by class, so both bindings exist side by side, each with its own
    // definition.
    single<com.lorrelix.checklist.core.data.repository.SystemPropertyRepo>(definition = CoreSystemPropertyRepoDefinition)
    // TaskAttachmentsRepo here and TaskAttachmentsRepository on the next line are different types
    // with separate singles. Injecting one does not give the other.
    single<TaskAttachmentsRepo>(definition = TaskAttachmentsRepoDefinition)
    single<TaskAttachmentsRepository>(definition = TaskAttachmentsRepositoryDefinition)
    single<TaskCategoryRepository>(definition = TaskCategoryRepositoryDefinition)
    single<TaskNotificationRepo>(definition = TaskNotificationRepositoryDefinition)
    single<TaskRepo>(definition = TaskRepoDefinition)
    single<TaskRepository>(definition = TaskRepositoryDefinition)
    single<TempQuickSurveyRepo>(definition = TempQuickSurveyRepoDefinition)
    single<TemplateCategoryRepository>(definition = TemplateCategoryRepositoryDefinition)
    single<TemplateRepo>(definition = TemplateRepoDefinition)
    single<TenantPropertyRepo>(definition = TenantPropertyRepoDefinition)
    single<TransferChecklistRepository>(definition = TransferChecklistRepositoryDefinition)
    single<VisitRepo>(definition = VisitRepoDefinition)
}

/**
 * factory entries create a fresh instance on each injection. single entries share one instance for
 * the whole Koin application, so any state a single holds is seen by every caller that injects it.
 */
val interactorModule = module {
    factory<AssignedShopListInteractor>(definition = AssignedShopListInteractorDefinition)
    factory<ChecklistCategoriesInteractor>(definition = ChecklistCategoriesInteractorDefinition)
    // This is a single, so every injector shares one ChecklistQuestionAttachmentsInteractor, while
    // most neighbouring interactors are per-injection factories.
    single<ChecklistQuestionAttachmentsInteractor>(definition = ChecklistQuestionAttachmentsInteractorDefinition)
    factory<ChecklistsApplicationsInteractor>(definition = ChecklistsApplicationsInteractorDefinition)
    // bind adds CompletedContract.Interactor as a second type for the same definition. Requesting
    // either CompletedInteractor or the contract runs this factory, and each request gets a new
    // instance.
    factory<CompletedInteractor>(definition = CompletedInteractorDefinition) bind CompletedContract.Interactor::class
    factory<CompressImageInteractor>(definition = CompressImageInteractorDefinition)
    factory<CompressionImageInteractor>(definition = CompressionImageInteractorDefinition)
    // EventHistoryContract is bound directly as the type to inject, not a nested Interactor, which
    // differs from the contract-style bindings at the two Interactor entries.
    factory<EventHistoryContract>(definition = EventHistoryContractDefinition)
    factory<ExtendedFilterInteractor>(definition = ExtendedFilterInteractorDefinition)
    factory<GetIncidentPercentInteractor>(definition = GetIncidentPercentInteractorDefinition)
    factory<InspectionCategoryQuestionsInteractor>(definition = InspectionCategoryQuestionsInteractorDefinition)
    factory<ObserveCanbanPageTasksInteractor>(definition = ObserveCanbanPageTasksInteractorDefinition)
    factory<ObserveNotClosedTasksCountInteractor>(definition = ObserveNotClosedTasksCountInteractorDefinition)
    // This is a single, so one QuickSurveyFilterInteractor and whatever filter state it keeps is
    // shared by all callers.
    single<QuickSurveyFilterInteractor>(definition = QuickSurveyFilterInteractorDefinition)
    factory<SurveyTemplatesContract.Interactor>(definition = SurveyTemplatesInteractorDefinition)
    factory<SystemTimeSettingsValidator>(definition = SystemTimeSettingsValidatorDefinition)
    // This is a single, so all injectors share one TaskChildFilterInteractor.
    single<TaskChildFilterInteractor>(definition = TaskChildFilterInteractorDefinition)
    factory<TaskDelegationContract>(definition = TaskDelegationContractDefinition)
    // This is a single, so TaskFilterInteractor is shared by all injectors, unlike the factories
    // around it.
    single<TaskFilterInteractor>(definition = TaskFilterInteractorDefinition)
    factory<TaskInteractor>(definition = TaskInteractorDefinition)
    factory<TemplateInteractor>(definition = TemplateInteractorDefinition)
    // The definitions from here down are named with a Factory suffix but are passed through the
    // same definition parameter as the Definition objects above. Each still produces a new
    // instance per injection.
    factory<BottomNavigationInteractor>(definition = BottomNavigationInteractorFactory)
    factory<ChooseShopInteractors>(definition = ChooseShopInteractorsFactory)
    factory<CreateTaskInteractor>(definition = CreateTaskInteractorFactory)
    factory<DisciplineInteractors>(definition = DisciplineInteractorsFactory)
    factory<ReportChecklistInfoInteractor>(definition = ReportChecklistInfoInteractorFactory)
    factory<SelectStoreInteractor>(definition = SelectStoreInteractorFactory)
    factory<ShopChooserInteractor>(definition = ShopChooserInteractorFactory)
    // The type bound is the nested SurveyContract.Interactor, so callers must request that
    // interface rather than a concrete class.
    factory<SurveyContract.Interactor>(definition = SurveyInteractorFactory)
}
