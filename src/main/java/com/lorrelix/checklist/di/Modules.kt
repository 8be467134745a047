@file:JvmName("ViewModelModuleKt")

package com.lorrelix.checklist.di

import com.lorrelix.camera.CameraFeatureNavigation
import com.lorrelix.checklist.applications.ui.AddApplicationViewModel
import com.lorrelix.checklist.comment.ui.ChecklistOpenCommentFeature
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.customAnswers.ui.SelectCustomAnswerViewModel
import com.lorrelix.checklist.inappreview.InAppReviewViewModel
//WAIT import com.lorrelix.checklist.ui.assignedstorelist.AssignedStoreListViewModel
import com.lorrelix.checklist.ui.auth.AuthViewModel
import com.lorrelix.checklist.ui.auth.biometry.EnableAuthBiometryViewModel
import com.lorrelix.checklist.ui.auth.limitDevice.DeviceLimitViewModel
import com.lorrelix.checklist.ui.auth.system.AuthSystemViewModel
import com.lorrelix.checklist.ui.bottomNavigation.BottomNavigationViewModel
//WAIT import com.lorrelix.checklist.ui.canbanChecklist.CanbanChecklistViewModel
import com.lorrelix.checklist.ui.category.questionPrevCheck.QuestionsListViewModel
//WAIT import com.lorrelix.checklist.ui.checklist.ChecklistViewModel
//WAIT import com.lorrelix.checklist.ui.checklist.SelectAttestViewModel
//WAIT import com.lorrelix.checklist.ui.checklist.criteriaResult.ChecklistCriteriaResultViewModel
//WAIT import com.lorrelix.checklist.ui.checklists.attachmentsGallery.InspectionQuestionAttachmentsViewModel
//WAIT import com.lorrelix.checklist.ui.checklists.categoryQuestions.InspectionCategoryQuestionsViewModel
import com.lorrelix.checklist.ui.checklists.hints.HintViewModel
//WAIT import com.lorrelix.checklist.ui.chooseShop.ChooseShopViewModel
//WAIT import com.lorrelix.checklist.ui.completed.CompletedViewModel
import com.lorrelix.checklist.ui.contact.contactInfo.ContactViewModel
import com.lorrelix.checklist.ui.contact.contactList.ContactsListViewModel
import com.lorrelix.checklist.ui.contact.filters.FiltersSharedViewModel
import com.lorrelix.checklist.ui.contact.filtersChooser.FilterChooserViewModel
//WAIT import com.lorrelix.checklist.ui.discipline.DisciplineViewModel
import com.lorrelix.checklist.ui.dto.list.PromoDtoViewModel
import com.lorrelix.checklist.ui.dto.stocks.StocksViewModel
//WAIT import com.lorrelix.checklist.ui.eventHistory.EventHistoryViewModel
//WAIT import com.lorrelix.checklist.ui.fastactions.FastActionsViewModel
import com.lorrelix.checklist.ui.languages.LanguageViewModel
//WAIT import com.lorrelix.checklist.ui.main.MainActivityViewModel
import com.lorrelix.checklist.ui.mindMachine.MindMachineWidgetViewModel
import com.lorrelix.checklist.ui.mindMachine.webScreen.MindMachineWebViewModel
import com.lorrelix.checklist.ui.mindMachine.webScreen.OrtekaWebViewModel
import com.lorrelix.checklist.ui.other.OtherViewModel
//WAIT import com.lorrelix.checklist.ui.photo.SimpleVideoViewModel
import com.lorrelix.checklist.ui.photo.picker.PickerGalleryViewModel
import com.lorrelix.checklist.ui.plan.ShopListDistanceViewModel
import com.lorrelix.checklist.ui.plan.selectTemplate.SelectTemplateViewModel
//WAIT import com.lorrelix.checklist.ui.quickSurvey.canban.QuickSurveysViewModel
//WAIT import com.lorrelix.checklist.ui.quickSurvey.create.CreateQuickSurveyViewModel
//WAIT import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyViewModel
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilterViewModel
import com.lorrelix.checklist.ui.quickSurvey.filter.executors.SelectExecutorsViewModel
import com.lorrelix.checklist.ui.quickSurvey.filter.shops.SelectShopsViewModel
import com.lorrelix.checklist.ui.quickSurvey.filter.templates.SelectTemplatesViewModel
//WAIT import com.lorrelix.checklist.ui.quickSurvey.page.QuickSurveysPageViewModel
import com.lorrelix.checklist.ui.recoveryPassword.RecoveryPasswordViewModel
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoViewModel
import com.lorrelix.checklist.ui.reportResult.ReportResultViewModel
import com.lorrelix.checklist.ui.reportShopChooser.ShopChooserViewModel
//WAIT import com.lorrelix.checklist.ui.reprimands.ReprimandsViewModel
//WAIT import com.lorrelix.checklist.ui.reprimands.settings.ReprimandSettingsViewModel
import com.lorrelix.checklist.ui.saveReportChecklist.SaveReportChecklistViewModel
import com.lorrelix.checklist.ui.select.divisions.SelectDivisionsViewModel
import com.lorrelix.checklist.ui.select.regions.SelectRegionsViewModel
import com.lorrelix.checklist.ui.select.shops.ChooseShopsViewModel
import com.lorrelix.checklist.ui.settings.SettingsViewModel
import com.lorrelix.checklist.ui.shop.MyDiskViewModel
import com.lorrelix.checklist.ui.shop.SwipeViewModel
import com.lorrelix.checklist.ui.survey.SurveyResultViewModel
import com.lorrelix.checklist.ui.survey.SurveyViewModel
import com.lorrelix.checklist.ui.survey.catalog.CatalogViewModel
import com.lorrelix.checklist.ui.survey.templates.SurveyTemplatesViewModel
import com.lorrelix.checklist.ui.survey.templates.selectCategory.SelectCategoryViewModel
//WAIT import com.lorrelix.checklist.ui.task.createReprimand.CreateReprimandViewModel
//WAIT import com.lorrelix.checklist.ui.task.createTask.CreateTaskViewModel
import com.lorrelix.checklist.ui.task.createTask.priority.SelectPriorityViewModel
import com.lorrelix.checklist.ui.task.filter.FilterViewModel
//WAIT import com.lorrelix.checklist.ui.task.hierarchy.HierarchyViewModel
//WAIT import com.lorrelix.checklist.ui.task.selectExecutor.SelectExecutorViewModel
//WAIT import com.lorrelix.checklist.ui.task.selectUsers.SelectUsersViewModel
//WAIT import com.lorrelix.checklist.ui.task.selectedUsers.SelectedUsersViewModel
//WAIT import com.lorrelix.checklist.ui.taskAttachments.TaskAttachmentsViewModel
//WAIT import com.lorrelix.checklist.ui.taskNotification.TaskNotificationViewModel
//WAIT import com.lorrelix.checklist.ui.tasks.authorsTask.AuthorsTaskViewModel
import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFiltersViewModel
//WAIT import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskViewModel
//WAIT import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageInteractors
//WAIT import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageViewModel
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilterViewModel
//WAIT import com.lorrelix.checklist.ui.tasks.delegation.ui.TaskDelegationViewModel
import com.lorrelix.checklist.ui.tasks.executors.ExecutorListViewModel
//WAIT import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ParticipantsViewModel
//WAIT import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.AttachmentDetailsViewModel
//WAIT import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.AuthorCheckCategoryViewModel
//WAIT import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.ExtendedPhotoReportAuthorViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.ClaimViewModel
//WAIT import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.ClaimsListViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter.ExtendedFilterListViewModel
//WAIT import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter.ExtendedFiltersViewModel
//WAIT import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.ExtendedPhotoReportViewModel
//WAIT import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.TaskCategoryViewModel
import com.lorrelix.checklist.ui.tasks.transferPage.TransferPageSharedViewModel
//WAIT import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageViewModel
import com.lorrelix.checklist.ui.webViews.DashboardsViewModel
import com.lorrelix.photoeditor.ui.PhotoEditorFeatureNavigation
import org.koin.dsl.module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf

/**
 * Koin module for the screen view models and the feature navigation classes, as WrsApp loads it. Each
 * constructor-reference definition resolves every constructor parameter by type with get(). A
 * missing binding therefore fails only when that class is first requested, not when the module
 * loads. Because definitions are keyed by type, their order here has no effect on resolution.
 */
val viewModelModule = module {
    // The only single in this module. One FiltersSharedViewModel lives for the whole Koin context
    // and is handed to every caller, which is how filter state is shared between contact screens.
    // That state survives screen exits and is only dropped when Koin is stopped or the module is
    // unloaded. Turning this into factoryOf would give each screen its own unshared copy.
    singleOf(::FiltersSharedViewModel)
    // From here on, each line is a factory, so every direct resolution builds a fresh instance.
    // The two transfer-page view models are separate types and do not share state through Koin.
    // Any sharing between them has to come from whoever holds the instance.
    //WAIT factoryOf(::TransferTaskPageViewModel)
    factoryOf(::TransferPageSharedViewModel)
    factoryOf(::FilterChooserViewModel)
    factoryOf(::ContactsListViewModel)
    factoryOf(::ContactViewModel)
    //WAIT factoryOf(::QuickSurveysViewModel)
    //WAIT factoryOf(::CreateQuickSurveyViewModel)
    //WAIT factoryOf(::QuickSurveysPageViewModel)
    //WAIT factoryOf(::TaskNotificationViewModel)
    factoryOf(::CanbanTaskViewModel)
    //WAIT factoryOf(::CanbanTasksPageViewModel)
    // CanbanTasksPageInteractors is not a view model, but it is registered the same way. Every
    // class that injects it gets its own instance, so interactor state is never shared between
    // page view models.
    //WAIT factoryOf(::CanbanTasksPageInteractors)
    //WAIT factoryOf(::AuthorsTaskViewModel)
    factoryOf(::TaskFilterViewModel)
    factoryOf(::TaskChildFiltersViewModel)
    factoryOf(::ChooseShopsViewModel)
    factoryOf(::SelectRegionsViewModel)
    factoryOf(::SelectDivisionsViewModel)
    //WAIT factoryOf(::ExecutorsTaskViewModel)
    //WAIT factoryOf(::ExtendedPhotoReportViewModel)
    //WAIT factoryOf(::ExtendedPhotoReportAuthorViewModel)
    //WAIT factoryOf(::SelectExecutorViewModel)
    //WAIT factoryOf(::SelectUsersViewModel)
    //WAIT factoryOf(::CreateTaskViewModel)
    factoryOf(::FilterViewModel)
    //WAIT factoryOf(::SelectedUsersViewModel)
    //WAIT factoryOf(::HierarchyViewModel)
    factoryOf(::SelectCategoryViewModel)
    //WAIT factoryOf(::QuickSurveyViewModel)
    factoryOf(::QuickSurveyFilterViewModel)
    factoryOf(::SelectShopsViewModel)
    factoryOf(::SelectTemplatesViewModel)
    factoryOf(::SelectExecutorsViewModel)
    factoryOf(::PickerGalleryViewModel)
    factoryOf(::MindMachineWidgetViewModel)
    factoryOf(::MindMachineWebViewModel)
    factoryOf(::OrtekaWebViewModel)
    factoryOf(::CatalogViewModel)
    factoryOf(::SelectTemplateViewModel)
    //WAIT factoryOf(::CompletedViewModel)
    //WAIT factoryOf(::ChooseShopViewModel)
    factoryOf(::BottomNavigationViewModel)
    factoryOf(::AuthSystemViewModel)
    factoryOf(::AuthViewModel)
    factoryOf(::SettingsViewModel)
    factoryOf(::EnableAuthBiometryViewModel)
    factoryOf(::LanguageViewModel)
    factoryOf(::RecoveryPasswordViewModel)
    factoryOf(::SurveyResultViewModel)
    factoryOf(::SurveyViewModel)
    factoryOf(::ShopChooserViewModel)
    //WAIT factoryOf(::SimpleVideoViewModel)
    factoryOf(::ReportChecklistInfoViewModel)
    // Bound through a reference to the nested class's constructor, and registered under the type
    // CanbanTaskFragment.SharedViewModel. Despite the name, factoryOf means Koin does not share
    // it: two resolutions give two objects.
    //WAIT factoryOf(CanbanTaskFragment::SharedViewModel)
    //WAIT factoryOf(::DisciplineViewModel)
    //WAIT factoryOf(::CanbanChecklistViewModel)
    factoryOf(::InAppReviewViewModel)
    //WAIT factoryOf(::TaskCategoryViewModel)
    //WAIT factoryOf(::AttachmentDetailsViewModel)
    factoryOf(::ParticipantsViewModel)
    //WAIT factoryOf(::AuthorCheckCategoryViewModel)
    factoryOf(::SurveyTemplatesViewModel)
    factoryOf(::ReportResultViewModel)
    factoryOf(::SaveReportChecklistViewModel)
    //WAIT factoryOf(::TaskAttachmentsViewModel)
    //WAIT factoryOf(::ClaimsListViewModel)
    factoryOf(::ClaimViewModel)
    //WAIT factoryOf(::ExtendedFiltersViewModel)
    factoryOf(::ExtendedFilterListViewModel)
    factoryOf(::MyDiskViewModel)
    factoryOf(::OtherViewModel)
    //WAIT factoryOf(::MainActivityViewModel)
    //WAIT factoryOf(::AssignedStoreListViewModel)
    //WAIT factoryOf(::FastActionsViewModel)
    factoryOf(::DashboardsViewModel)
    //WAIT factoryOf(::EventHistoryViewModel)
    factoryOf(::QuestionsListViewModel)
    //WAIT factory(definition = AddApplicationViewModelDefinition)
    factoryOf(::SelectCustomAnswerViewModel)
    //WAIT factoryOf(::TaskDelegationViewModel)
    //WAIT factoryOf(::ChecklistCriteriaResultViewModel)
    //WAIT factoryOf(::SelectAttestViewModel)
    //WAIT factoryOf(::ChecklistViewModel)
    factoryOf(::ExecutorListViewModel)
    factoryOf(::ShopListDistanceViewModel)
    factoryOf(::SelectPriorityViewModel)
    factoryOf(::SwipeViewModel)
    factoryOf(::DeviceLimitViewModel)
    //WAIT factoryOf(::CreateReprimandViewModel)
    //WAIT factoryOf(::InspectionCategoryQuestionsViewModel)
    //WAIT factoryOf(::InspectionQuestionAttachmentsViewModel)
    factoryOf(::HintViewModel)
    //WAIT factoryOf(::ReprimandsViewModel)
    //WAIT factoryOf(::ReprimandSettingsViewModel)
    factoryOf(::PromoDtoViewModel)
    factoryOf(::StocksViewModel)
    // The navigation and feature-entry classes below are also factories and keep no instance
    // between injections. Any state they hold lasts only as long as the object that received them.
    // Only one definition per type should exist across the loaded modules. A second registration
    // of the same type elsewhere either replaces this one or fails at startup, depending on the
    // Koin override setting.
    //WAIT factory<CommentFeatureNavigation>(definition = CommentFeatureNavigationFactory)
    //WAIT factory<ChecklistOpenCommentFeature>(definition = ChecklistOpenCommentFeatureFactory)
    factory<CameraFeatureNavigation>(definition = CameraFeatureNavigationDefinition)
    factory<PhotoEditorFeatureNavigation>(definition = PhotoEditorFeatureNavigationDefinition)
}
