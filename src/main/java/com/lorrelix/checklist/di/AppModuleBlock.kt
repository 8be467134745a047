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
        module.single<DbsHolder>(definition = DbsHolderFunction)
        module.single<WrsDB>(definition = WrsDBFunction)
        module.single<CallSharedPreferencesHelper>(definition = CallSharedPreferencesHelperFunction)
        // TaskDbHolder, TaskDbRoom and TaskDb are separate keys, so each resolves to its own
        // singleton. Asking for one type does not return the instance bound to another.
        module.single<TaskDbHolder>(definition = TaskDbHolderFunction)
        module.single<AppSettings>(definition = AppSettingsFunction)
        module.single<TemplateSync>(definition = TemplateSyncFunction)
        module.single<TaskDbRoom>(definition = TaskDbRoomFunction)
        module.single<SurveyFileManager>(definition = SurveyFileManagerFunction)
        module.single<TaskDb>(definition = TaskDbFunction)
        module.single<LocalizationManager>(definition = LocalizationManagerFunction)
        // The type argument is the lookup key. Each type is bound once here, and a second binding
        // for the same type would either override this one or fail at startup, depending on Koin's
        // override setting.
        module.single<FormsInstanceDao>(definition = FormsInstanceDaoFunction)
        module.single<ExecutableTaskDao>(definition = ExecutableTaskDaoFunction)
        module.single<ManualTaskDao>(definition = ManualTaskDaoFunction)
        module.single<VideoOfflineAttachmentDao>(definition = VideoOfflineAttachmentDaoFunction)
        module.single<VideoMobileUploadingRequestDao>(definition = VideoMobileUploadingRequestDaoFunction)
        module.single<ChildTaskAttachmentDao>(definition = ChildTaskAttachmentDaoFunction)
        module.single<SystemPropertyDao>(definition = SystemPropertyDaoFunction)
        // Every DAO here is a single, so all callers within the root scope share the same instance
        // until the Koin context is stopped.
        module.single<QuestionDao>(definition = QuestionDaoFunction)
        module.single<AccountDao>(definition = AccountDaoFunction)
        module.single<FirebaseTokenInstanceDao>(definition = FirebaseTokenInstanceDaoFunction)
        module.single<AccountRoleDao>(definition = AccountRoleDaoFunction)
        module.single<ChecklistsDao>(definition = ChecklistsDaoFunction)
        module.single<PhotoHintDao>(definition = PhotoHintDaoFunction)
        module.single<PhotoDao>(definition = PhotoDaoFunction)
        module.single<SurveyFileDao>(definition = SurveyFileDaoFunction)
        module.single<CategoryDao>(definition = CategoryDaoFunction)
        // Factory rather than single: every lookup builds a fresh contract, so callers never share
        // one instance or its state.
        module.factory<PickImagesFromGalleryContract>(definition = PickImagesFromGalleryContractFunction)
        module.single<ShopDao>(definition = ShopDaoFunction)
        module.single<ShopAllDao>(definition = ShopAllDaoFunction)
        module.single<DiskUrlsDao>(definition = DiskUrlsDaoFunction)
        module.single<AnalyticsSegmentsDao>(definition = AnalyticsSegmentsDaoFunction)
        module.single<ContactDao>(definition = ContactDaoFunction)
        module.single<ApplicationsDao>(definition = ApplicationsDaoFunction)
        module.single<ChecklistQuestionApplicationLabelsDao>(definition = ChecklistQuestionApplicationLabelsDaoFunction)
        module.single<ChecklistQuestionPossibleCustomAnswersDao>(definition = ChecklistQuestionPossibleCustomAnswersDaoFunction)
        module.single<SavingChecklistEntitiesDao>(definition = SavingChecklistEntitiesDaoFunction)
        module.single<QuickSurveyTemplateDao>(definition = QuickSurveyTemplateDaoFunction)
        module.single<ApplicationChecklistFormsDao>(definition = ApplicationChecklistFormsDaoFunction)
        module.single<ApplicationChecklistsFormsCommonDao>(definition = ApplicationChecklistsFormsCommonDaoFunction)
        module.single<TempQuickSurveyDao>(definition = TempQuickSurveyDaoFunction)
        module.single<ChecklistCriteriaDao>(definition = ChecklistCriteriaDaoFunction)
        module.single<CompleteChecklistEntitiesDao>(definition = CompleteChecklistEntitiesDaoFunction)
        module.single<TemplateDao>(definition = TemplateDaoFunction)
        module.single<ExecutorsTaskDao>(definition = ExecutorsTaskDaoFunction)
        module.single<TaskPriorityDao>(definition = TaskPriorityDaoFunction)
        return kotlin.Unit
    }
}
