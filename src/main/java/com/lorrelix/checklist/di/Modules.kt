/*
 * Declares the Koin module that builds the app's screen view models, one page interactor class and
 * four navigation types, so screens can obtain them from the container instead of constructing
 * them. One class is a singleton that all requesters share, and every other entry is a factory
 * that builds a new object on each request. Most entries use constructor references, whose
 * parameters Koin fills by type. The rest hand Koin a definition value that does the construction
 * itself. The JvmName annotation names the generated Java class ViewModelModuleKt, so Java or
 * reflective callers reach the module through getViewModelModule on that class, and changing the
 * name would break them.
 */
@file:JvmName("ViewModelModuleKt")

package com.lorrelix.checklist.di

import com.lorrelix.camera.CameraFeatureNavigation
import com.lorrelix.checklist.applications.ui.AddApplicationViewModel
import com.lorrelix.checklist.comment.ui.ChecklistOpenCommentFeature
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.customAnswers.ui.SelectCustomAnswerViewModel
import com.lorrelix.checklist.inappreview.InAppReviewViewModel
import com.lorrelix.checklist.ui.assignedstorelist.AssignedStoreListViewModel
import com.lorrelix.checklist.ui.auth.AuthViewModel
import com.lorrelix.checklist.ui.auth.biometry.EnableAuthBiometryViewModel
import com.lorrelix.checklist.ui.auth.limitDevice.DeviceLimitViewModel
import com.lorrelix.checklist.ui.auth.system.AuthSystemViewModel
import com.lorrelix.checklist.ui.bottomNavigation.BottomNavigationViewModel
import com.lorrelix.checklist.ui.canbanChecklist.CanbanChecklistViewModel
import com.lorrelix.checklist.ui.category.questionPrevCheck.QuestionsListViewModel
import com.lorrelix.checklist.ui.checklist.ChecklistViewModel
import com.lorrelix.checklist.ui.checklist.SelectAttestViewModel
import com.lorrelix.checklist.ui.checklist.criteriaResult.ChecklistCriteriaResultViewModel
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.InspectionQuestionAttachmentsViewModel
import com.lorrelix.checklist.ui.checklists.categoryQuestions.InspectionCategoryQuestionsViewModel
import com.lorrelix.checklist.ui.checklists.hints.HintViewModel
import com.lorrelix.checklist.ui.chooseShop.ChooseShopViewModel
import com.lorrelix.checklist.ui.completed.CompletedViewModel
import com.lorrelix.checklist.ui.contact.contactInfo.ContactViewModel
import com.lorrelix.checklist.ui.contact.contactList.ContactsListViewModel
import com.lorrelix.checklist.ui.contact.filters.FiltersSharedViewModel
import com.lorrelix.checklist.ui.contact.filtersChooser.FilterChooserViewModel
import com.lorrelix.checklist.ui.discipline.DisciplineViewModel
import com.lorrelix.checklist.ui.dto.list.PromoDtoViewModel
import com.lorrelix.checklist.ui.dto.stocks.StocksViewModel
import com.lorrelix.checklist.ui.eventHistory.EventHistoryViewModel
import com.lorrelix.checklist.ui.fastactions.FastActionsViewModel
import com.lorrelix.checklist.ui.languages.LanguageViewModel
import com.lorrelix.checklist.ui.main.MainActivityViewModel
import com.lorrelix.checklist.ui.mindMachine.MindMachineWidgetViewModel
import com.lorrelix.checklist.ui.mindMachine.webScreen.MindMachineWebViewModel
import com.lorrelix.checklist.ui.mindMachine.webScreen.OrtekaWebViewModel
import com.lorrelix.checklist.ui.other.OtherViewModel
import com.lorrelix.checklist.ui.photo.SimpleVideoViewModel
import com.lorrelix.checklist.ui.photo.picker.PickerGalleryViewModel
import com.lorrelix.checklist.ui.plan.ShopListDistanceViewModel
import com.lorrelix.checklist.ui.plan.selectTemplate.SelectTemplateViewModel
import com.lorrelix.checklist.ui.quickSurvey.canban.QuickSurveysViewModel
import com.lorrelix.checklist.ui.quickSurvey.create.CreateQuickSurveyViewModel
import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyViewModel
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilterViewModel
import com.lorrelix.checklist.ui.quickSurvey.filter.executors.SelectExecutorsViewModel
import com.lorrelix.checklist.ui.quickSurvey.filter.shops.SelectShopsViewModel
import com.lorrelix.checklist.ui.quickSurvey.filter.templates.SelectTemplatesViewModel
import com.lorrelix.checklist.ui.quickSurvey.page.QuickSurveysPageViewModel
import com.lorrelix.checklist.ui.recoveryPassword.RecoveryPasswordViewModel
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoViewModel
import com.lorrelix.checklist.ui.reportResult.ReportResultViewModel
import com.lorrelix.checklist.ui.reportShopChooser.ShopChooserViewModel
import com.lorrelix.checklist.ui.reprimands.ReprimandsViewModel
import com.lorrelix.checklist.ui.reprimands.settings.ReprimandSettingsViewModel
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
import com.lorrelix.checklist.ui.task.createReprimand.CreateReprimandViewModel
import com.lorrelix.checklist.ui.task.createTask.CreateTaskViewModel
import com.lorrelix.checklist.ui.task.createTask.priority.SelectPriorityViewModel
import com.lorrelix.checklist.ui.task.filter.FilterViewModel
import com.lorrelix.checklist.ui.task.hierarchy.HierarchyViewModel
import com.lorrelix.checklist.ui.task.selectExecutor.SelectExecutorViewModel
import com.lorrelix.checklist.ui.task.selectUsers.SelectUsersViewModel
import com.lorrelix.checklist.ui.task.selectedUsers.SelectedUsersViewModel
import com.lorrelix.checklist.ui.taskAttachments.TaskAttachmentsViewModel
import com.lorrelix.checklist.ui.taskNotification.TaskNotificationViewModel
import com.lorrelix.checklist.ui.tasks.authorsTask.AuthorsTaskViewModel
import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFiltersViewModel
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskViewModel
import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageInteractors
import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageViewModel
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilterViewModel
import com.lorrelix.checklist.ui.tasks.delegation.ui.TaskDelegationViewModel
import com.lorrelix.checklist.ui.tasks.executors.ExecutorListViewModel
import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ParticipantsViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.AttachmentDetailsViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.AuthorCheckCategoryViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.ExtendedPhotoReportAuthorViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.ClaimViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.ClaimsListViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter.ExtendedFilterListViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter.ExtendedFiltersViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.ExtendedPhotoReportViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.TaskCategoryViewModel
import com.lorrelix.checklist.ui.tasks.transferPage.TransferPageSharedViewModel
import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageViewModel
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
    // This is the only singleOf in the module. The first request creates the instance, and every
    // later request from any screen gets that same object until the Koin container stops, so any
    // state it holds is seen by every user. Changing it to factoryOf would give each requester its
    // own fresh copy.
    singleOf(::FiltersSharedViewModel)
    // factoryOf builds a new instance on every get or inject, and the container keeps no reference
    // to it. Whether the object survives a screen rotation depends on how the caller obtains it,
    // not on this definition, and the same holds for every factory below.
    factoryOf(::TransferTaskPageViewModel)
    // Requesting this type twice yields two separate objects. If two screens must work on the same
    // instance, one of them has to hand its instance to the other, because the container will not.
    factoryOf(::TransferPageSharedViewModel)
    factoryOf(::FilterChooserViewModel)
    factoryOf(::ContactsListViewModel)
    factoryOf(::ContactViewModel)
    factoryOf(::QuickSurveysViewModel)
    factoryOf(::CreateQuickSurveyViewModel)
    // Instead of a constructor reference, Koin calls the given definition value with the current
    // scope and parameters. It binds the result under that value's declared return type, and it
    // does not resolve the class's constructor parameters by type on its own. Every entry below
    // written as definition = works the same way.
    factory(definition = QuickSurveysPageViewModelDefinition)
    factoryOf(::TaskNotificationViewModel)
    factoryOf(::CanbanTaskViewModel)
    factory(definition = CanbanTasksPageViewModelDefinition)
    // This is not a view model, but as a factory it still gives each requester its own instance,
    // so no state in it carries from one requester to another.
    factoryOf(::CanbanTasksPageInteractors)
    factoryOf(::AuthorsTaskViewModel)
    factoryOf(::TaskFilterViewModel)
    factoryOf(::TaskChildFiltersViewModel)
    factory(definition = ChooseShopsViewModelDefinition)
    factory(definition = SelectRegionsViewModelDefinition)
    factory(definition = SelectDivisionsViewModelDefinition)
    factoryOf(::ExecutorsTaskViewModel)
    factoryOf(::ExtendedPhotoReportViewModel)
    factoryOf(::ExtendedPhotoReportAuthorViewModel)
    factory(definition = SelectExecutorViewModelDefinition)
    factory(definition = SelectUsersViewModelDefinition)
    factoryOf(::CreateTaskViewModel)
    factory(definition = FilterViewModelDefinition)
    factoryOf(::SelectedUsersViewModel)
    factoryOf(::HierarchyViewModel)
    factoryOf(::SelectCategoryViewModel)
    factoryOf(::QuickSurveyViewModel)
    factoryOf(::QuickSurveyFilterViewModel)
    factoryOf(::SelectShopsViewModel)
    factoryOf(::SelectTemplatesViewModel)
    factoryOf(::SelectExecutorsViewModel)
    factoryOf(::PickerGalleryViewModel)
    factoryOf(::MindMachineWidgetViewModel)
    factoryOf(::MindMachineWebViewModel)
    factoryOf(::OrtekaWebViewModel)
    factory(definition = CatalogViewModelDefinition)
    factoryOf(::SelectTemplateViewModel)
    factoryOf(::CompletedViewModel)
    factoryOf(::ChooseShopViewModel)
    factoryOf(::BottomNavigationViewModel)
    factoryOf(::AuthSystemViewModel)
    factoryOf(::AuthViewModel)
    factoryOf(::SettingsViewModel)
    factoryOf(::EnableAuthBiometryViewModel)
    factoryOf(::LanguageViewModel)
    factoryOf(::RecoveryPasswordViewModel)
    factory(definition = SurveyResultViewModelFactory)
    factory(definition = SurveyViewModelFactory)
    factoryOf(::ShopChooserViewModel)
    factoryOf(::SimpleVideoViewModel)
    factoryOf(::ReportChecklistInfoViewModel)
    // The reference reaches the nested class through its outer class, and Koin binds it under that
    // nested type. Each request builds a new instance, which is why a consumer that needs an
    // instance another screen already holds must receive it from that screen.
    factoryOf(CanbanTaskFragment::SharedViewModel)
    // Its two shared view models are the caller's (the activity's): a constructor reference would
    // take the container's new CanbanTaskFragment.SharedViewModel instead.
    factory<DisciplineViewModel>(definition = DisciplineViewModelDefinition)
    factoryOf(::CanbanChecklistViewModel)
    factoryOf(::InAppReviewViewModel)
    // The explicit type argument fixes the binding to TaskCategoryViewModel. A lookup must ask for
    // exactly that type to find this definition, even if the definition value's own return type is
    // more specific.
    factory<TaskCategoryViewModel>(definition = TaskCategoryViewModelDefinition)
    factoryOf(::AttachmentDetailsViewModel)
    factoryOf(::ParticipantsViewModel)
    factoryOf(::AuthorCheckCategoryViewModel)
    factoryOf(::SurveyTemplatesViewModel)
    factoryOf(::ReportResultViewModel)
    factoryOf(::SaveReportChecklistViewModel)
    // Like the other definition-value entries, this one is a factory, so each call site that
    // requests it runs the definition again and gets a separate object.
    factory(definition = TaskAttachmentsViewModelDefinition)
    factoryOf(::ClaimsListViewModel)
    factoryOf(::ClaimViewModel)
    factoryOf(::ExtendedFiltersViewModel)
    factoryOf(::ExtendedFilterListViewModel)
    factoryOf(::MyDiskViewModel)
    factoryOf(::OtherViewModel)
    // This is a factory as well, so each request from the activity gets a new object. Keeping one
    // instance across activity recreation is left to the caller's view model owner.
    factoryOf(::MainActivityViewModel)
    factoryOf(::AssignedStoreListViewModel)
    factoryOf(::FastActionsViewModel)
    factoryOf(::DashboardsViewModel)
    factoryOf(::EventHistoryViewModel)
    factoryOf(::QuestionsListViewModel)
    factory(definition = AddApplicationViewModelDefinition)
    factoryOf(::SelectCustomAnswerViewModel)
    factoryOf(::TaskDelegationViewModel)
    factoryOf(::ChecklistCriteriaResultViewModel)
    factoryOf(::SelectAttestViewModel)
    // A constructor reference always passes every parameter, so default values declared in the
    // constructor are never used here. Each parameter needs a binding that Koin can find by type,
    // and adding a parameter to this class means adding a matching definition in a loaded module.
    factoryOf(::ChecklistViewModel)
    factoryOf(::ExecutorListViewModel)
    factoryOf(::ShopListDistanceViewModel)
    factoryOf(::SelectPriorityViewModel)
    factoryOf(::SwipeViewModel)
    factoryOf(::DeviceLimitViewModel)
    factoryOf(::CreateReprimandViewModel)
    // The class is built by its definition value rather than a constructor reference. Changing the
    // class's constructor therefore means updating that definition, not this line.
    factory(definition = InspectionCategoryQuestionsViewModelDefinition)
    factoryOf(::InspectionQuestionAttachmentsViewModel)
    factoryOf(::HintViewModel)
    factoryOf(::ReprimandsViewModel)
    factoryOf(::ReprimandSettingsViewModel)
    factoryOf(::PromoDtoViewModel)
    factoryOf(::StocksViewModel)
    // This binds under the type named in angle brackets rather than the concrete class the
    // definition returns. Callers must inject CommentFeatureNavigation itself, because asking for
    // the concrete class finds no definition. The three bindings below follow the same rule.
    factory<CommentFeatureNavigation>(definition = CommentFeatureNavigationFactory)
    factory<ChecklistOpenCommentFeature>(definition = ChecklistOpenCommentFeatureFactory)
    // CameraFeatureNavigation comes from a separate camera package, yet its binding lives in this
    // module. It can be injected only while this module is loaded into the container.
    factory<CameraFeatureNavigation>(definition = CameraFeatureNavigationDefinition)
    // As with the camera binding, a new object is built for each request, so nothing set on one
    // PhotoEditorFeatureNavigation instance carries over to the next one a screen obtains.
    factory<PhotoEditorFeatureNavigation>(definition = PhotoEditorFeatureNavigationDefinition)
}
