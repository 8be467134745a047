package com.lorrelix.checklist.core.data

import androidx.room.RoomDatabase
import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.data.dao.AccountRoleDao
import com.lorrelix.checklist.core.data.dao.AnalyticsSegmentsDao
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistFormsDao
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistsFormsCommonDao
import com.lorrelix.checklist.core.data.dao.ApplicationsDao
import com.lorrelix.checklist.core.data.dao.AttachmentVisitDao
import com.lorrelix.checklist.core.data.dao.BusinessDirectionDao
import com.lorrelix.checklist.core.data.dao.CacheDao
import com.lorrelix.checklist.core.data.dao.CatalogSchemaDao
import com.lorrelix.checklist.core.data.dao.CategoryDao
import com.lorrelix.checklist.core.data.dao.ChecklistCriteriaDao
import com.lorrelix.checklist.core.data.dao.ChecklistQuestionApplicationLabelsDao
import com.lorrelix.checklist.core.data.dao.ChecklistQuestionPossibleCustomAnswersDao
import com.lorrelix.checklist.core.data.dao.ChecklistsDao
import com.lorrelix.checklist.core.data.dao.CompleteChecklistEntitiesDao
import com.lorrelix.checklist.core.data.dao.ContactDao
import com.lorrelix.checklist.core.data.dao.ContactRoleDao
import com.lorrelix.checklist.core.data.dao.DirectorShopDao
import com.lorrelix.checklist.core.data.dao.DiskUrlsDao
import com.lorrelix.checklist.core.data.dao.DivisionDao
import com.lorrelix.checklist.core.data.dao.FirebaseTokenInstanceDao
import com.lorrelix.checklist.core.data.dao.HistoryQuestionLiteDao
import com.lorrelix.checklist.core.data.dao.InAppReviewStatusDao
import com.lorrelix.checklist.core.data.dao.MindMachineDao
import com.lorrelix.checklist.core.data.dao.PhotoDao
import com.lorrelix.checklist.core.data.dao.PhotoHintDao
import com.lorrelix.checklist.core.data.dao.QuestionConditionTypeDao
import com.lorrelix.checklist.core.data.dao.QuestionDao
import com.lorrelix.checklist.core.data.dao.QuickSurveyCreateDao
import com.lorrelix.checklist.core.data.dao.QuickSurveyQuestionDao
import com.lorrelix.checklist.core.data.dao.QuickSurveySyncDao
import com.lorrelix.checklist.core.data.dao.QuickSurveyTemplateDao
import com.lorrelix.checklist.core.data.dao.QuickSurveyTemplateGradeConditionDao
import com.lorrelix.checklist.core.data.dao.RegionDao
import com.lorrelix.checklist.core.data.dao.ReprimandAttachmentsDao
import com.lorrelix.checklist.core.data.dao.ReprimandInfoDao
import com.lorrelix.checklist.core.data.dao.ReprimandSettingsDao
import com.lorrelix.checklist.core.data.dao.RightDao
import com.lorrelix.checklist.core.data.dao.SaveNewSurveyDao
import com.lorrelix.checklist.core.data.dao.SavingChecklistEntitiesDao
import com.lorrelix.checklist.core.data.dao.SavingStoresDao
import com.lorrelix.checklist.core.data.dao.ShopAllDao
import com.lorrelix.checklist.core.data.dao.ShopDao
import com.lorrelix.checklist.core.data.dao.SurveyAnswerDao
import com.lorrelix.checklist.core.data.dao.SurveyConditionDao
import com.lorrelix.checklist.core.data.dao.SurveyFileDao
import com.lorrelix.checklist.core.data.dao.SurveyInstanceDao
import com.lorrelix.checklist.core.data.dao.SurveyLabelDao
import com.lorrelix.checklist.core.data.dao.SurveyPossibleAnswerDao
import com.lorrelix.checklist.core.data.dao.SurveyQuestionDao
import com.lorrelix.checklist.core.data.dao.SystemPropertyDao
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyAnswerDao
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyDao
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyFileDao
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyLabelDao
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyQuestionDao
import com.lorrelix.checklist.core.data.dao.TemplateCategoryDao
import com.lorrelix.checklist.core.data.dao.TemplateDao
import com.lorrelix.checklist.core.data.dao.TemplateGradeConditionDao
import com.lorrelix.checklist.core.data.dao.UserDivisionDao
import com.lorrelix.checklist.core.data.dao.UserRegionDao
import com.lorrelix.checklist.core.data.dao.UserShopDao
import com.lorrelix.checklist.core.data.dao.VisitAttachmentDao
import com.lorrelix.checklist.core.data.dao.VisitDao
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyDao

/**
 * Room schema version. Raising it means every existing install needs a migration from its stored
 * version, or Room fails to open the file unless a destructive fallback is configured. Changing
 * any entity without raising it makes Room refuse the file at open, because its stored schema hash
 * no longer matches.
 */
const val DATABASE_VERSION = 65

abstract class WrsDB : RoomDatabase() {
    abstract fun getCacheDao(): CacheDao
    /**
     * This is the only DAO here imported from outside the dao package. It still has to be listed
     * in this class so Room generates its implementation together with the others.
     */
    abstract fun getTenantPropertyDao() : TenantPropertyDao
    abstract fun getQuestionDao(): QuestionDao
    abstract fun getVisitDao(): VisitDao
    abstract fun getCatalogSchemaDao(): CatalogSchemaDao
    abstract fun getAccountDao(): AccountDao
    abstract fun getShopDao(): ShopDao
    abstract fun getShopAllDao(): ShopAllDao
    abstract fun getSurveyInstanceDao(): SurveyInstanceDao
    abstract fun getTemplateDao(): TemplateDao
    abstract fun getSurveyQuestionDao(): SurveyQuestionDao
    abstract fun getChecklistCriteriaDao(): ChecklistCriteriaDao
    abstract fun getHistoryQuestionLiteDao(): HistoryQuestionLiteDao
    /**
     * The getter name differs from the type it returns. Callers look the DAO up by this name, so
     * renaming it means changing every call site as well.
     */
    abstract fun getPhotoHelpDao(): PhotoHintDao
    abstract fun getTemplateCategoryDao(): TemplateCategoryDao
    abstract fun getAttachmentVisitDao(): AttachmentVisitDao
    abstract fun getAccountRoleDao(): AccountRoleDao
    abstract fun getCategoryDao(): CategoryDao
    abstract fun getUserDivisionDao(): UserDivisionDao
    abstract fun getSystemPropertyDao(): SystemPropertyDao
    abstract fun getContactDao(): ContactDao
    abstract fun getBusinessDirectionDao(): BusinessDirectionDao
    abstract fun getUserRegionDao(): UserRegionDao
    abstract fun getCompleteChecklistEntitiesDao(): CompleteChecklistEntitiesDao
    abstract fun getApplicationsDao(): ApplicationsDao
    abstract fun getDirectorShopDao(): DirectorShopDao
    abstract fun getRightDao(): RightDao
    abstract fun getContactRoleDao(): ContactRoleDao
    abstract fun getDivisionDao(): DivisionDao
    abstract fun getRegionDao(): RegionDao
    abstract fun getSurveyAnswerDao(): SurveyAnswerDao
    abstract fun getMindMachineDao(): MindMachineDao
    abstract fun getSurveyFileDao(): SurveyFileDao
    abstract fun getQuickSurveyQuestionDao(): QuickSurveyQuestionDao
    abstract fun getQuickSurveyTemplateDao(): QuickSurveyTemplateDao
    abstract fun getQuickSurveyTemplateGradeConditionDao(): QuickSurveyTemplateGradeConditionDao
    abstract fun getSurveyLabelDao() : SurveyLabelDao
    abstract fun getChecklistQuestionPossibleCustomAnswersDao(): ChecklistQuestionPossibleCustomAnswersDao
    abstract fun getChecklistQuestionApplicationLabelsDao(): ChecklistQuestionApplicationLabelsDao
    abstract fun getApplicationChecklistFormsDao(): ApplicationChecklistFormsDao
    abstract fun getSavingChecklistEntitiesDao(): SavingChecklistEntitiesDao
    abstract fun getChecklistsDao(): ChecklistsDao
    abstract fun getDiskUrlsDao(): DiskUrlsDao
    abstract fun getSavingStoresDao(): SavingStoresDao
    abstract fun getTemplateGradeConditionDao(): TemplateGradeConditionDao
    abstract fun getPhotoDao() : PhotoDao
    abstract fun getUserShopDao(): UserShopDao
    abstract fun getSurveyPossibleAnswerDao(): SurveyPossibleAnswerDao
    /**
     * Like every getter here, this can be called from any thread. The DAO's own methods decide
     * whether work runs suspended, as a Flow, or blocking.
     */
    abstract fun getFirebaseTokenInstanceDao(): FirebaseTokenInstanceDao
    abstract fun getSurveyConditionDao(): SurveyConditionDao
    abstract fun getInAppReviewStatusDao(): InAppReviewStatusDao
    abstract fun getQuestionConditionTypeDao(): QuestionConditionTypeDao
    abstract fun getReprimandInfoDao(): ReprimandInfoDao
    abstract fun getAnalyticsSegmentsDao(): AnalyticsSegmentsDao
    abstract fun getApplicationChecklistsFormsCommonDao(): ApplicationChecklistsFormsCommonDao
    abstract fun getTempQuickSurveyQuestionDao(): TempQuickSurveyQuestionDao
    abstract fun getTempQuickSurveyDao(): TempQuickSurveyDao
    abstract fun getSaveNewSurveyDao(): SaveNewSurveyDao
    abstract fun getTempQuickSurveyLabelDao(): TempQuickSurveyLabelDao
    abstract fun getTempQuickSurveyAnswerDao(): TempQuickSurveyAnswerDao
    abstract fun getQuickSurveySyncDao() : QuickSurveySyncDao
    abstract fun getQuickSurveyCreateDao() : QuickSurveyCreateDao
    abstract fun getReprimandSettingsDao() : ReprimandSettingsDao
    abstract fun getReprimandAttachmentsDao() : ReprimandAttachmentsDao
    abstract fun getTempQuickSurveyFileDao() : TempQuickSurveyFileDao
    abstract fun getVisitAttachmentDao(): VisitAttachmentDao

    /**
     * Shared constants for building and locating the database.
     */
    companion object {
        /**
         * File name of the database. When it is passed to the database builder, changing it makes
         * Room create a new, empty file under the new name. The old file and its data then stay on
         * disk unused.
         */
        const val NAME = "wrs.db"
    }
}
