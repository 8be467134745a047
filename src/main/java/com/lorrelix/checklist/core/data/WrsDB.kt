/*
 * Declares the app's local Room database as an abstract RoomDatabase subclass whose only members
 * are DAO accessors, alongside the schema version constant and the database file name. Code that
 * needs persistence takes a DAO from one of these properties rather than writing SQL against the
 * database directly, and the concrete subclass supplies each accessor. Every DAO reaches this one
 * database, so a transaction opened on it covers writes made through any of them together.
 */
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
 * Schema version kept as a top-level compile-time constant so it can be used inside annotation
 * arguments, which accept only constants. When an installed database file carries a different
 * version from the one Room is configured with, Room needs a migration covering that step, for
 * example 64 to 65, or it refuses to open the file unless a destructive fallback is set, so
 * raising this number goes together with schema changes.
 */
const val DATABASE_VERSION = 65

/**
 * Holds no state of its own: each abstract val is only a getter the concrete subclass implements,
 * so exposing another DAO means adding one property here of that DAO's type.
 */
abstract class WrsDB : RoomDatabase() {
    abstract val cacheDao: CacheDao
    /**
     * The one accessor whose DAO type comes from the tenantproperty package instead of data.dao,
     * yet it is still served by this same database.
     */
    abstract val tenantPropertyDao: TenantPropertyDao
    abstract val questionDao: QuestionDao
    abstract val visitDao: VisitDao
    abstract val catalogSchemaDao: CatalogSchemaDao
    abstract val accountDao: AccountDao
    abstract val shopDao: ShopDao
    abstract val shopAllDao: ShopAllDao
    abstract val surveyInstanceDao: SurveyInstanceDao
    abstract val templateDao: TemplateDao
    abstract val surveyQuestionDao: SurveyQuestionDao
    abstract val checklistCriteriaDao: ChecklistCriteriaDao
    abstract val historyQuestionLiteDao: HistoryQuestionLiteDao
    /**
     * The property is named photoHelpDao while its type is PhotoHintDao, so photo hint queries are
     * reached through this name.
     */
    abstract val photoHelpDao: PhotoHintDao
    abstract val templateCategoryDao: TemplateCategoryDao
    abstract val attachmentVisitDao: AttachmentVisitDao
    abstract val accountRoleDao: AccountRoleDao
    abstract val categoryDao: CategoryDao
    abstract val userDivisionDao: UserDivisionDao
    abstract val systemPropertyDao: SystemPropertyDao
    abstract val contactDao: ContactDao
    abstract val businessDirectionDao: BusinessDirectionDao
    abstract val userRegionDao: UserRegionDao
    abstract val completeChecklistEntitiesDao: CompleteChecklistEntitiesDao
    abstract val applicationsDao: ApplicationsDao
    abstract val directorShopDao: DirectorShopDao
    abstract val rightDao: RightDao
    abstract val contactRoleDao: ContactRoleDao
    abstract val divisionDao: DivisionDao
    abstract val regionDao: RegionDao
    abstract val surveyAnswerDao: SurveyAnswerDao
    abstract val mindMachineDao: MindMachineDao
    abstract val surveyFileDao: SurveyFileDao
    abstract val quickSurveyQuestionDao: QuickSurveyQuestionDao
    abstract val quickSurveyTemplateDao: QuickSurveyTemplateDao
    abstract val quickSurveyTemplateGradeConditionDao: QuickSurveyTemplateGradeConditionDao
    abstract val surveyLabelDao: SurveyLabelDao
    abstract val checklistQuestionPossibleCustomAnswersDao: ChecklistQuestionPossibleCustomAnswersDao
    abstract val checklistQuestionApplicationLabelsDao: ChecklistQuestionApplicationLabelsDao
    abstract val applicationChecklistFormsDao: ApplicationChecklistFormsDao
    abstract val savingChecklistEntitiesDao: SavingChecklistEntitiesDao
    abstract val checklistsDao: ChecklistsDao
    abstract val diskUrlsDao: DiskUrlsDao
    abstract val savingStoresDao: SavingStoresDao
    abstract val templateGradeConditionDao: TemplateGradeConditionDao
    abstract val photoDao: PhotoDao
    abstract val userShopDao: UserShopDao
    abstract val surveyPossibleAnswerDao: SurveyPossibleAnswerDao
    abstract val firebaseTokenInstanceDao: FirebaseTokenInstanceDao
    abstract val surveyConditionDao: SurveyConditionDao
    abstract val inAppReviewStatusDao: InAppReviewStatusDao
    abstract val questionConditionTypeDao: QuestionConditionTypeDao
    abstract val reprimandInfoDao: ReprimandInfoDao
    abstract val analyticsSegmentsDao: AnalyticsSegmentsDao
    /**
     * Distinct from applicationChecklistFormsDao above: the types
     * ApplicationChecklistsFormsCommonDao and ApplicationChecklistFormsDao differ only by the
     * plural and the Common suffix, so choose by type.
     */
    abstract val applicationChecklistsFormsCommonDao: ApplicationChecklistsFormsCommonDao
    /**
     * The TempQuickSurvey accessors here, with tempQuickSurveyFileDao further down, sit beside
     * saveNewSurveyDao, quickSurveySyncDao and quickSurveyCreateDao; all of them reach the same
     * database, so writes through several of them can be grouped in one transaction.
     */
    abstract val tempQuickSurveyQuestionDao: TempQuickSurveyQuestionDao
    abstract val tempQuickSurveyDao: TempQuickSurveyDao
    abstract val saveNewSurveyDao: SaveNewSurveyDao
    abstract val tempQuickSurveyLabelDao: TempQuickSurveyLabelDao
    abstract val tempQuickSurveyAnswerDao: TempQuickSurveyAnswerDao
    abstract val quickSurveySyncDao: QuickSurveySyncDao
    abstract val quickSurveyCreateDao: QuickSurveyCreateDao
    abstract val reprimandSettingsDao: ReprimandSettingsDao
    abstract val reprimandAttachmentsDao: ReprimandAttachmentsDao
    abstract val tempQuickSurveyFileDao: TempQuickSurveyFileDao
    /**
     * Both attachmentVisitDao and visitAttachmentDao are declared, with the separate types
     * AttachmentVisitDao and VisitAttachmentDao, so pick the one you need by its type and not by
     * the similar names.
     */
    abstract val visitAttachmentDao: VisitAttachmentDao

    companion object {
        /**
         * File name of the database; a builder given this name opens or creates that file in the
         * app's database directory, so renaming it leaves earlier data in the old file where
         * nothing reads it.
         */
        const val NAME = "wrs.db"
    }
}
