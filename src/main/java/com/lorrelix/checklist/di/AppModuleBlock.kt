package com.lorrelix.checklist.di

import com.lorrelix.checklist.CallSharedPreferencesHelper
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.data.TaskDbRoom
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.data.dao.AccountRoleDao
import com.lorrelix.checklist.core.data.dao.AnalyticsSegmentsDao
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistFormsDao
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistsFormsCommonDao
import com.lorrelix.checklist.core.data.dao.ApplicationsDao
import com.lorrelix.checklist.core.data.dao.CategoryDao
import com.lorrelix.checklist.core.data.dao.ChecklistCriteriaDao
import com.lorrelix.checklist.core.data.dao.ChecklistQuestionApplicationLabelsDao
import com.lorrelix.checklist.core.data.dao.ChecklistQuestionPossibleCustomAnswersDao
import com.lorrelix.checklist.core.data.dao.ChecklistsDao
import com.lorrelix.checklist.core.data.dao.CompleteChecklistEntitiesDao
import com.lorrelix.checklist.core.data.dao.ContactDao
import com.lorrelix.checklist.core.data.dao.DiskUrlsDao
import com.lorrelix.checklist.core.data.dao.FirebaseTokenInstanceDao
import com.lorrelix.checklist.core.data.dao.PhotoDao
import com.lorrelix.checklist.core.data.dao.PhotoHintDao
import com.lorrelix.checklist.core.data.dao.QuestionDao
import com.lorrelix.checklist.core.data.dao.QuickSurveyTemplateDao
import com.lorrelix.checklist.core.data.dao.SavingChecklistEntitiesDao
import com.lorrelix.checklist.core.data.dao.ShopAllDao
import com.lorrelix.checklist.core.data.dao.ShopDao
import com.lorrelix.checklist.core.data.dao.SurveyFileDao
import com.lorrelix.checklist.core.data.dao.SystemPropertyDao
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyDao
import com.lorrelix.checklist.core.data.dao.TemplateDao
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttachmentDao
import com.lorrelix.checklist.core.data.dao.tasks.ExecutableTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.ExecutorsTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.FormsInstanceDao
import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao
import com.lorrelix.checklist.core.data.dao.tasks.VideoMobileUploadingRequestDao
import com.lorrelix.checklist.core.data.dao.tasks.VideoOfflineAttachmentDao
import com.lorrelix.checklist.core.utils.attachment.PickImagesFromGalleryContract
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.net.TemplateSync
import com.lorrelix.checklist.tasks.TaskDb
import com.lorrelix.checklist.ui.survey.SurveyFileManager

import org.koin.core.module.Module

/**
 * Being a Function1<Module, Unit> lets this object stand in for a Module.() -> Unit declaration
 * block, since an extension lambda has that same type.
 */
internal object AppModuleBlock : Function1<Module, kotlin.Unit> {
    // Registers every app-wide dependency in the root scope; all are singletons except the gallery picker contract.
    override fun invoke(module: Module): kotlin.Unit {
        // Koin builds singles lazily at first lookup unless marked to start eagerly, so the order
        // of these lines does not set creation order and they can be reordered.
        module.single<CallSharedPreferencesHelper>(definition = CallSharedPreferencesHelperProvider)
        // TaskDbHolder, TaskDbRoom and TaskDb are separate keys, so each resolves to its own
        // singleton. Asking for one type does not return the instance bound to another.
        module.single<TaskDbHolder>(definition = TaskDbHolderProvider)
        module.single<AppSettings>(definition = AppSettingsDefinition)
        module.single<TemplateSync>(definition = TemplateSyncDefinition)
        //WAIT module.single<TaskDbRoom>(definition = TaskDbRoomDefinition)
        module.single<SurveyFileManager>(definition = SurveyFileManagerDefinition)
        module.single<TaskDb>(definition = TaskDbDefinition)
        // The type argument is the lookup key. Each type is bound once here, and a second binding
        // for the same type would either override this one or fail at startup, depending on Koin's
        // override setting.
        // Every DAO here is a single, so all callers within the root scope share the same instance
        // until the Koin context is stopped.
        module.single<CategoryDao>(definition = CategoryDaoProvider)
        // Factory rather than single: every lookup builds a fresh contract, so callers never share
        // one instance or its state.
        module.factory<PickImagesFromGalleryContract>(definition = PickImagesFromGalleryContractProvider)
        module.single<ShopDao>(definition = ShopDaoProvider)
        module.single<ShopAllDao>(definition = ShopAllDaoProvider)
        module.single<DiskUrlsDao>(definition = DiskUrlsDaoProvider)
        module.single<AnalyticsSegmentsDao>(definition = AnalyticsSegmentsDaoProvider)
        module.single<ContactDao>(definition = ContactDaoProvider)
        module.single<ApplicationsDao>(definition = ApplicationsDaoProvider)
        module.single<ChecklistQuestionApplicationLabelsDao>(definition = ChecklistQuestionApplicationLabelsDaoProvider)
        module.single<ChecklistQuestionPossibleCustomAnswersDao>(definition = ChecklistQuestionPossibleCustomAnswersDaoProvider)
        module.single<SavingChecklistEntitiesDao>(definition = SavingChecklistEntitiesDaoProvider)
        module.single<QuickSurveyTemplateDao>(definition = QuickSurveyTemplateDaoProvider)
        module.single<ApplicationChecklistFormsDao>(definition = ApplicationChecklistFormsDaoProvider)
        module.single<ApplicationChecklistsFormsCommonDao>(definition = ApplicationChecklistsFormsCommonDaoProvider)
        module.single<TempQuickSurveyDao>(definition = TempQuickSurveyDaoProvider)
        module.single<ChecklistCriteriaDao>(definition = ChecklistCriteriaDaoProvider)
        module.single<CompleteChecklistEntitiesDao>(definition = CompleteChecklistEntitiesDaoDefinition)
        module.single<TemplateDao>(definition = TemplateDaoDefinition)
        module.single<ExecutorsTaskDao>(definition = ExecutorsTaskDaoDefinition)
        module.single<TaskPriorityDao>(definition = TaskPriorityDaoDefinition)
        return kotlin.Unit
    }
}
