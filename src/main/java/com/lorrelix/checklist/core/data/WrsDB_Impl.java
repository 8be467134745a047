package com.lorrelix.checklist.core.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.lorrelix.checklist.core.data.dao.AccountDao;
import com.lorrelix.checklist.core.data.dao.AccountDao_Impl;
import com.lorrelix.checklist.core.data.dao.AccountRoleDao;
import com.lorrelix.checklist.core.data.dao.AccountRoleDao_Impl;
import com.lorrelix.checklist.core.data.dao.AnalyticsSegmentsDao;
import com.lorrelix.checklist.core.data.dao.AnalyticsSegmentsDao_Impl;
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistFormsDao;
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistFormsDao_Impl;
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistsFormsCommonDao;
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistsFormsCommonDao_Impl;
import com.lorrelix.checklist.core.data.dao.ApplicationsDao;
import com.lorrelix.checklist.core.data.dao.ApplicationsDao_Impl;
import com.lorrelix.checklist.core.data.dao.AttachmentVisitDao;
import com.lorrelix.checklist.core.data.dao.AttachmentVisitDao_Impl;
import com.lorrelix.checklist.core.data.dao.BusinessDirectionDao;
import com.lorrelix.checklist.core.data.dao.BusinessDirectionDao_Impl;
import com.lorrelix.checklist.core.data.dao.CacheDao;
import com.lorrelix.checklist.core.data.dao.CacheDao_Impl;
import com.lorrelix.checklist.core.data.dao.CatalogSchemaDao;
import com.lorrelix.checklist.core.data.dao.CatalogSchemaDao_Impl;
import com.lorrelix.checklist.core.data.dao.CategoryDao;
import com.lorrelix.checklist.core.data.dao.CategoryDao_Impl;
import com.lorrelix.checklist.core.data.dao.ChecklistCriteriaDao;
import com.lorrelix.checklist.core.data.dao.ChecklistCriteriaDao_Impl;
import com.lorrelix.checklist.core.data.dao.ChecklistQuestionApplicationLabelsDao;
import com.lorrelix.checklist.core.data.dao.ChecklistQuestionApplicationLabelsDao_Impl;
import com.lorrelix.checklist.core.data.dao.ChecklistQuestionPossibleCustomAnswersDao;
import com.lorrelix.checklist.core.data.dao.ChecklistQuestionPossibleCustomAnswersDao_Impl;
import com.lorrelix.checklist.core.data.dao.ChecklistsDao;
import com.lorrelix.checklist.core.data.dao.ChecklistsDao_Impl;
import com.lorrelix.checklist.core.data.dao.CompleteChecklistEntitiesDao;
import com.lorrelix.checklist.core.data.dao.CompleteChecklistEntitiesDao_Impl;
import com.lorrelix.checklist.core.data.dao.ContactDao;
import com.lorrelix.checklist.core.data.dao.ContactDao_Impl;
import com.lorrelix.checklist.core.data.dao.ContactRoleDao;
import com.lorrelix.checklist.core.data.dao.ContactRoleDao_Impl;
import com.lorrelix.checklist.core.data.dao.DirectorShopDao;
import com.lorrelix.checklist.core.data.dao.DirectorShopDao_Impl;
import com.lorrelix.checklist.core.data.dao.DiskUrlsDao;
import com.lorrelix.checklist.core.data.dao.DiskUrlsDao_Impl;
import com.lorrelix.checklist.core.data.dao.DivisionDao;
import com.lorrelix.checklist.core.data.dao.DivisionDao_Impl;
import com.lorrelix.checklist.core.data.dao.FirebaseTokenInstanceDao;
import com.lorrelix.checklist.core.data.dao.FirebaseTokenInstanceDao_Impl;
import com.lorrelix.checklist.core.data.dao.HistoryQuestionLiteDao;
import com.lorrelix.checklist.core.data.dao.HistoryQuestionLiteDao_Impl;
import com.lorrelix.checklist.core.data.dao.InAppReviewStatusDao;
import com.lorrelix.checklist.core.data.dao.InAppReviewStatusDao_Impl;
import com.lorrelix.checklist.core.data.dao.MindMachineDao;
import com.lorrelix.checklist.core.data.dao.MindMachineDao_Impl;
import com.lorrelix.checklist.core.data.dao.PhotoDao;
import com.lorrelix.checklist.core.data.dao.PhotoDao_Impl;
import com.lorrelix.checklist.core.data.dao.PhotoHintDao;
import com.lorrelix.checklist.core.data.dao.PhotoHintDao_Impl;
import com.lorrelix.checklist.core.data.dao.QuestionConditionTypeDao;
import com.lorrelix.checklist.core.data.dao.QuestionConditionTypeDao_Impl;
import com.lorrelix.checklist.core.data.dao.QuestionDao;
import com.lorrelix.checklist.core.data.dao.QuestionDao_Impl;
import com.lorrelix.checklist.core.data.dao.QuickSurveyCreateDao;
import com.lorrelix.checklist.core.data.dao.QuickSurveyCreateDao_Impl;
import com.lorrelix.checklist.core.data.dao.QuickSurveyQuestionDao;
import com.lorrelix.checklist.core.data.dao.QuickSurveyQuestionDao_Impl;
import com.lorrelix.checklist.core.data.dao.QuickSurveySyncDao;
import com.lorrelix.checklist.core.data.dao.QuickSurveySyncDao_Impl;
import com.lorrelix.checklist.core.data.dao.QuickSurveyTemplateDao;
import com.lorrelix.checklist.core.data.dao.QuickSurveyTemplateDao_Impl;
import com.lorrelix.checklist.core.data.dao.QuickSurveyTemplateGradeConditionDao;
import com.lorrelix.checklist.core.data.dao.QuickSurveyTemplateGradeConditionDao_Impl;
import com.lorrelix.checklist.core.data.dao.RegionDao;
import com.lorrelix.checklist.core.data.dao.RegionDao_Impl;
import com.lorrelix.checklist.core.data.dao.ReprimandAttachmentsDao;
import com.lorrelix.checklist.core.data.dao.ReprimandAttachmentsDao_Impl;
import com.lorrelix.checklist.core.data.dao.ReprimandInfoDao;
import com.lorrelix.checklist.core.data.dao.ReprimandInfoDao_Impl;
import com.lorrelix.checklist.core.data.dao.ReprimandSettingsDao;
import com.lorrelix.checklist.core.data.dao.ReprimandSettingsDao_Impl;
import com.lorrelix.checklist.core.data.dao.RightDao;
import com.lorrelix.checklist.core.data.dao.RightDao_Impl;
import com.lorrelix.checklist.core.data.dao.SaveNewSurveyDao;
import com.lorrelix.checklist.core.data.dao.SaveNewSurveyDao_Impl;
import com.lorrelix.checklist.core.data.dao.SavingChecklistEntitiesDao;
import com.lorrelix.checklist.core.data.dao.SavingChecklistEntitiesDao_Impl;
import com.lorrelix.checklist.core.data.dao.SavingStoresDao;
import com.lorrelix.checklist.core.data.dao.SavingStoresDao_Impl;
import com.lorrelix.checklist.core.data.dao.ShopAllDao;
import com.lorrelix.checklist.core.data.dao.ShopAllDao_Impl;
import com.lorrelix.checklist.core.data.dao.ShopDao;
import com.lorrelix.checklist.core.data.dao.ShopDao_Impl;
import com.lorrelix.checklist.core.data.dao.SurveyAnswerDao;
import com.lorrelix.checklist.core.data.dao.SurveyAnswerDao_Impl;
import com.lorrelix.checklist.core.data.dao.SurveyConditionDao;
import com.lorrelix.checklist.core.data.dao.SurveyConditionDao_Impl;
import com.lorrelix.checklist.core.data.dao.SurveyFileDao;
import com.lorrelix.checklist.core.data.dao.SurveyFileDao_Impl;
import com.lorrelix.checklist.core.data.dao.SurveyInstanceDao;
import com.lorrelix.checklist.core.data.dao.SurveyInstanceDao_Impl;
import com.lorrelix.checklist.core.data.dao.SurveyLabelDao;
import com.lorrelix.checklist.core.data.dao.SurveyLabelDao_Impl;
import com.lorrelix.checklist.core.data.dao.SurveyPossibleAnswerDao;
import com.lorrelix.checklist.core.data.dao.SurveyPossibleAnswerDao_Impl;
import com.lorrelix.checklist.core.data.dao.SurveyQuestionDao;
import com.lorrelix.checklist.core.data.dao.SurveyQuestionDao_Impl;
import com.lorrelix.checklist.core.data.dao.SystemPropertyDao;
import com.lorrelix.checklist.core.data.dao.SystemPropertyDao_Impl;
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyAnswerDao;
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyAnswerDao_Impl;
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyDao;
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyDao_Impl;
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyFileDao;
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyFileDao_Impl;
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyLabelDao;
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyLabelDao_Impl;
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyQuestionDao;
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyQuestionDao_Impl;
import com.lorrelix.checklist.core.data.dao.TemplateCategoryDao;
import com.lorrelix.checklist.core.data.dao.TemplateCategoryDao_Impl;
import com.lorrelix.checklist.core.data.dao.TemplateDao;
import com.lorrelix.checklist.core.data.dao.TemplateDao_Impl;
import com.lorrelix.checklist.core.data.dao.TemplateGradeConditionDao;
import com.lorrelix.checklist.core.data.dao.TemplateGradeConditionDao_Impl;
import com.lorrelix.checklist.core.data.dao.UserDivisionDao;
import com.lorrelix.checklist.core.data.dao.UserDivisionDao_Impl;
import com.lorrelix.checklist.core.data.dao.UserRegionDao;
import com.lorrelix.checklist.core.data.dao.UserRegionDao_Impl;
import com.lorrelix.checklist.core.data.dao.UserShopDao;
import com.lorrelix.checklist.core.data.dao.UserShopDao_Impl;
import com.lorrelix.checklist.core.data.dao.VisitAttachmentDao;
import com.lorrelix.checklist.core.data.dao.VisitAttachmentDao_Impl;
import com.lorrelix.checklist.core.data.dao.VisitDao;
import com.lorrelix.checklist.core.data.dao.VisitDao_Impl;
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyDao;
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class WrsDB_Impl extends WrsDB {
  private volatile CacheDao _cacheDao;

  private volatile TenantPropertyDao _tenantPropertyDao;

  private volatile QuestionDao _questionDao;

  private volatile VisitDao _visitDao;

  private volatile CatalogSchemaDao _catalogSchemaDao;

  private volatile AccountDao _accountDao;

  private volatile ShopDao _shopDao;

  private volatile ShopAllDao _shopAllDao;

  private volatile SurveyInstanceDao _surveyInstanceDao;

  private volatile TemplateDao _templateDao;

  private volatile SurveyQuestionDao _surveyQuestionDao;

  private volatile ChecklistCriteriaDao _checklistCriteriaDao;

  private volatile HistoryQuestionLiteDao _historyQuestionLiteDao;

  private volatile PhotoHintDao _photoHintDao;

  private volatile TemplateCategoryDao _templateCategoryDao;

  private volatile AttachmentVisitDao _attachmentVisitDao;

  private volatile AccountRoleDao _accountRoleDao;

  private volatile CategoryDao _categoryDao;

  private volatile UserDivisionDao _userDivisionDao;

  private volatile SystemPropertyDao _systemPropertyDao;

  private volatile ContactDao _contactDao;

  private volatile BusinessDirectionDao _businessDirectionDao;

  private volatile UserRegionDao _userRegionDao;

  private volatile CompleteChecklistEntitiesDao _completeChecklistEntitiesDao;

  private volatile ApplicationsDao _applicationsDao;

  private volatile DirectorShopDao _directorShopDao;

  private volatile RightDao _rightDao;

  private volatile ContactRoleDao _contactRoleDao;

  private volatile DivisionDao _divisionDao;

  private volatile RegionDao _regionDao;

  private volatile SurveyAnswerDao _surveyAnswerDao;

  private volatile MindMachineDao _mindMachineDao;

  private volatile SurveyFileDao _surveyFileDao;

  private volatile QuickSurveyQuestionDao _quickSurveyQuestionDao;

  private volatile QuickSurveyTemplateDao _quickSurveyTemplateDao;

  private volatile QuickSurveyTemplateGradeConditionDao _quickSurveyTemplateGradeConditionDao;

  private volatile SurveyLabelDao _surveyLabelDao;

  private volatile ChecklistQuestionPossibleCustomAnswersDao _checklistQuestionPossibleCustomAnswersDao;

  private volatile ChecklistQuestionApplicationLabelsDao _checklistQuestionApplicationLabelsDao;

  private volatile ApplicationChecklistFormsDao _applicationChecklistFormsDao;

  private volatile SavingChecklistEntitiesDao _savingChecklistEntitiesDao;

  private volatile ChecklistsDao _checklistsDao;

  private volatile DiskUrlsDao _diskUrlsDao;

  private volatile SavingStoresDao _savingStoresDao;

  private volatile TemplateGradeConditionDao _templateGradeConditionDao;

  private volatile PhotoDao _photoDao;

  private volatile UserShopDao _userShopDao;

  private volatile SurveyPossibleAnswerDao _surveyPossibleAnswerDao;

  private volatile FirebaseTokenInstanceDao _firebaseTokenInstanceDao;

  private volatile SurveyConditionDao _surveyConditionDao;

  private volatile InAppReviewStatusDao _inAppReviewStatusDao;

  private volatile QuestionConditionTypeDao _questionConditionTypeDao;

  private volatile ReprimandInfoDao _reprimandInfoDao;

  private volatile AnalyticsSegmentsDao _analyticsSegmentsDao;

  private volatile ApplicationChecklistsFormsCommonDao _applicationChecklistsFormsCommonDao;

  private volatile TempQuickSurveyQuestionDao _tempQuickSurveyQuestionDao;

  private volatile TempQuickSurveyDao _tempQuickSurveyDao;

  private volatile SaveNewSurveyDao _saveNewSurveyDao;

  private volatile TempQuickSurveyLabelDao _tempQuickSurveyLabelDao;

  private volatile TempQuickSurveyAnswerDao _tempQuickSurveyAnswerDao;

  private volatile QuickSurveySyncDao _quickSurveySyncDao;

  private volatile QuickSurveyCreateDao _quickSurveyCreateDao;

  private volatile ReprimandSettingsDao _reprimandSettingsDao;

  private volatile ReprimandAttachmentsDao _reprimandAttachmentsDao;

  private volatile TempQuickSurveyFileDao _tempQuickSurveyFileDao;

  private volatile VisitAttachmentDao _visitAttachmentDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(65) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_division` (`userId` INTEGER NOT NULL, `divisionId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `divisionId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_region` (`userId` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `regionId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_shop` (`userId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `shopId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `templateGradeCondition` (`surveyInstanceId` TEXT NOT NULL, `conditionNumber` INTEGER NOT NULL, `gradeFrom` INTEGER NOT NULL, `gradeTo` INTEGER NOT NULL, `resultText` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`surveyInstanceId`) REFERENCES `surveyInstance`(`instanceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mindMachineSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start` INTEGER NOT NULL, `stop` INTEGER, `shopId` INTEGER NOT NULL, `shopLocality` TEXT, `shopSap` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `surveyAnswer` (`value` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `surveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_surveyAnswer_questionId` ON `surveyAnswer` (`questionId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `account_roles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `role` TEXT NOT NULL, FOREIGN KEY(`accountId`) REFERENCES `account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `template_category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quickSurveyTemplateGradeCondition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateId` TEXT NOT NULL, `conditionNumber` INTEGER NOT NULL, `gradeFrom` INTEGER NOT NULL, `gradeTo` INTEGER NOT NULL, `resultText` TEXT NOT NULL, FOREIGN KEY(`templateId`) REFERENCES `quickSurveyTemplate`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `surveyLabel` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `surveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_surveyLabel_questionId` ON `surveyLabel` (`questionId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `rights` (`name` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`externalUrl` TEXT NOT NULL, `filename` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `surveyCondition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `toQuestionId` TEXT NOT NULL, `number` INTEGER NOT NULL, `possibleAnswerId` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `surveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `reprimand_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `priorityId` INTEGER, `daysForFix` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `reprimand_attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `originalPath` TEXT, `imageUrl` TEXT NOT NULL, `uploadDate` TEXT, `fromCamera` INTEGER, `duration` TEXT, `fileType` TEXT, `time` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `director_shop` (`userId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `shopId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `surveyPossibleAnswer` (`answerId` TEXT NOT NULL, `value` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `grade` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `surveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_surveyPossibleAnswer_questionId` ON `surveyPossibleAnswer` (`questionId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AnalyticsSegments` (`id` INTEGER NOT NULL, `link` TEXT NOT NULL, `orderNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quickSurveyQuestion` (`id` TEXT NOT NULL, `templateId` TEXT NOT NULL, `name` TEXT NOT NULL, `textHint` TEXT, `type` TEXT NOT NULL, `minCountAnswer` INTEGER, `maxCountAnswer` INTEGER, `required` INTEGER NOT NULL, `enableCustomAnswer` INTEGER NOT NULL, `orderNum` INTEGER NOT NULL, `customAnswer` TEXT, `needComment` INTEGER NOT NULL, `commentRequired` INTEGER NOT NULL, `comment` TEXT, `schemaId` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`templateId`) REFERENCES `quickSurveyTemplate`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quickSurveyPossibleAnswer` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `grade` INTEGER, `questionId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`questionId`) REFERENCES `quickSurveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quickSurveyHintFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` TEXT NOT NULL, `path` TEXT, `url` TEXT NOT NULL, `name` TEXT, `uid` TEXT, `size` INTEGER, `contentType` TEXT, FOREIGN KEY(`questionId`) REFERENCES `quickSurveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quickSurveyCondition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` TEXT NOT NULL, `toQuestionId` TEXT NOT NULL, `number` INTEGER NOT NULL, `possibleAnswerId` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `quickSurveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quickSurveyQuestionConditionType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` TEXT NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `quickSurveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `inAppReviewStatus` (`id` INTEGER NOT NULL, `reviewRequestedByServer` INTEGER NOT NULL, `showReview` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `business_direction` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isSystem` INTEGER NOT NULL, `isCreateTaskForShop` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `lastQuestionsLite` (`id` INTEGER NOT NULL, `checklistId` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `templateId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `acceptedByDirector` INTEGER, `change` INTEGER, `answer` REAL, `isNotActualValue` INTEGER, PRIMARY KEY(`id`, `checklistId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `diskUrls` (`id` INTEGER NOT NULL, `baseUrl` TEXT NOT NULL, `typeUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `firebaseTokenInstance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT NOT NULL, `isRegistered` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `system_properties` (`propertyKey` TEXT NOT NULL, `value` TEXT, `type` TEXT, `russianName` TEXT, PRIMARY KEY(`propertyKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `reprimand_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `priorityId` INTEGER, `daysForFix` INTEGER, `remark` TEXT, `node` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shop` (`id` INTEGER NOT NULL, `sap` TEXT, `locality` TEXT, `address` TEXT, `city` TEXT, `active` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `clusterId` INTEGER NOT NULL, `groupShopId` INTEGER NOT NULL, `directorId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `division` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `region` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `divisionId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `surveyFile` (`path` TEXT, `compressed` INTEGER NOT NULL, `url` TEXT, `name` TEXT, `uid` TEXT, `size` INTEGER, `contentType` TEXT, `questionId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `surveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_surveyFile_questionId` ON `surveyFile` (`questionId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shop_all` (`id` INTEGER NOT NULL, `sap` TEXT, `locality` TEXT, `address` TEXT, `city` TEXT NOT NULL, `active` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `clusterId` INTEGER NOT NULL, `groupShopId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isSelectedNotLocation` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `visit` (`visitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopId` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `userFio` TEXT NOT NULL, `finishDate` INTEGER, `startDate` INTEGER NOT NULL, `comment` TEXT, `remoteId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachment_visit` (`attachmentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitId` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `type` TEXT NOT NULL, `remoteId` TEXT, FOREIGN KEY(`visitId`) REFERENCES `visit`(`visitId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tenantProperties` (`key` TEXT NOT NULL, `value` TEXT, `type` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `login` TEXT NOT NULL, `password` TEXT, `position` TEXT, `businessDirId` INTEGER NOT NULL, `email` TEXT, `level` TEXT NOT NULL, `authType` INTEGER, `voximplantLogin` TEXT, `isUserAuthorized` INTEGER NOT NULL, `createdAtTimestamp` INTEGER, `lang` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `template` (`id` INTEGER NOT NULL, `name` TEXT, `active` INTEGER NOT NULL, `intervalStart` TEXT, `intervalEnd` TEXT, `categoryId` INTEGER, `supervisorCommentNecessityExtended` TEXT NOT NULL, `gradeProcessor` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `checklistId` INTEGER NOT NULL, `orderInTemplate` INTEGER NOT NULL, PRIMARY KEY(`id`, `checklistId`), FOREIGN KEY(`checklistId`) REFERENCES `checklist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalogAttributesCheckList` (`id` INTEGER NOT NULL, `checklistId` INTEGER NOT NULL, `schemaId` INTEGER NOT NULL, `attributeName` TEXT NOT NULL, `orderNum` INTEGER NOT NULL, `required` INTEGER NOT NULL, `selectValueId` INTEGER, `selectValueName` TEXT, PRIMARY KEY(`checklistId`, `schemaId`, `attributeName`, `orderNum`), FOREIGN KEY(`checklistId`) REFERENCES `checklist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklist` (`needRefresh` INTEGER NOT NULL, `id` INTEGER NOT NULL, `templateId` INTEGER, `shopId` INTEGER, `displayStatusName` TEXT, `templateName` TEXT, `shopName` TEXT, `resolveDay` INTEGER NOT NULL, `resolveMon` INTEGER NOT NULL, `resolveYear` INTEGER NOT NULL, `resolveDate` INTEGER NOT NULL, `resolverFio` TEXT, `startDate` TEXT, `grade` REAL, `newGrade` REAL, `startLatitude` REAL, `startLongitude` REAL, `endLongitude` REAL, `endLatitude` REAL, `errorCode` TEXT, `errorMessage` TEXT, `lastModifiedAt` INTEGER, `syncStatus` INTEGER NOT NULL, `searchString` TEXT, `supervisorCommentNecessityExtended` TEXT, `statusName` TEXT, `mappedStatus` TEXT, `geoCheckStart` TEXT, `geoCheckFinish` TEXT, `isLoadPhotoInFixedProhibited` INTEGER NOT NULL, `isLoadPhotoInCheckProhibited` INTEGER NOT NULL, `countAnswerIsNo` INTEGER NOT NULL, `countAnswerNoSave` INTEGER NOT NULL, `loadPhotoFromGalleryMobile` INTEGER, `gradeProcessor` TEXT, `viewMode` TEXT, `naModeForProcess` INTEGER, `shopLatitude` REAL, `shopLongitude` REAL, `finishDate` INTEGER, `comment` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quickSurveyTemplate` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `updateAt` TEXT NOT NULL, `needUpdateQuestions` INTEGER NOT NULL, `withGrades` INTEGER NOT NULL, `showGrades` INTEGER NOT NULL, `applicationType` TEXT NOT NULL, `signatureRequired` INTEGER, `isGalleryProhibited` INTEGER NOT NULL, `isDeleted` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tempQuickSurvey` (`id` TEXT NOT NULL, `serverId` TEXT, `isSynced` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL, `creationDate` INTEGER NOT NULL, `finishDate` INTEGER, `shopId` INTEGER, `shopName` TEXT, `templateId` TEXT NOT NULL, `templateName` TEXT NOT NULL, `executorId` INTEGER NOT NULL, `executorName` TEXT NOT NULL, `isFinished` INTEGER NOT NULL, `withGrades` INTEGER NOT NULL, `showGrades` INTEGER NOT NULL, `applicationType` TEXT NOT NULL, `questionAnswerId` INTEGER, `applicationId` INTEGER, `applicationInstanceId` TEXT, `addedAutomatically` INTEGER, `catalogValues` INTEGER, `orderNum` INTEGER, `sumGradeResult` INTEGER, `maxGradeResult` INTEGER, `instanceTextResult` TEXT, `signatureRequired` INTEGER, `signaturePath` TEXT, `isGalleryProhibited` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `detMirDTOId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tempQuickSurveyQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` TEXT NOT NULL, `surveyId` TEXT NOT NULL, `name` TEXT NOT NULL, `textHint` TEXT, `type` TEXT NOT NULL, `minCountAnswer` INTEGER, `maxCountAnswer` INTEGER, `required` INTEGER NOT NULL, `enableCustomAnswer` INTEGER NOT NULL, `orderNum` INTEGER NOT NULL, `customAnswer` TEXT, `needComment` INTEGER NOT NULL, `commentRequired` INTEGER NOT NULL, `comment` TEXT, `schemaId` INTEGER, `updateAt` INTEGER, FOREIGN KEY(`surveyId`) REFERENCES `tempQuickSurvey`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tempQuickSurveyPossibleAnswer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `value` TEXT NOT NULL, `grade` INTEGER, FOREIGN KEY(`questionId`) REFERENCES `tempQuickSurveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tempQuickSurveyCondition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `toQuestionId` INTEGER NOT NULL, `number` INTEGER NOT NULL, `possibleAnswerId` INTEGER NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `tempQuickSurveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tempQuickSurveyQuestionConditionType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `tempQuickSurveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tempQuickSurveyHintFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `path` TEXT, `url` TEXT NOT NULL, `name` TEXT, `uid` TEXT, `size` INTEGER, `contentType` TEXT, FOREIGN KEY(`questionId`) REFERENCES `tempQuickSurveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tempQuickSurveyAnswer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `tempQuickSurveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tempQuickSurveyFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `path` TEXT, `url` TEXT, `name` TEXT, `uid` TEXT, `size` INTEGER, `contentType` TEXT, FOREIGN KEY(`questionId`) REFERENCES `tempQuickSurveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tempQuickSurveyLabel` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `tempQuickSurveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tempQuickSurveyLabel_questionId` ON `tempQuickSurveyLabel` (`questionId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`checklistId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `delivered` INTEGER NOT NULL, `externalUid` TEXT, `type` TEXT NOT NULL, `isSynced` INTEGER, `fromCamera` INTEGER, PRIMARY KEY(`questionId`, `checklistId`, `time`), FOREIGN KEY(`checklistId`) REFERENCES `checklist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `photoHints` (`checklistId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `url` TEXT NOT NULL, `localUrl` TEXT, `source` TEXT, `uploadDate` TEXT, PRIMARY KEY(`checklistId`, `categoryId`, `questionId`, `url`), FOREIGN KEY(`questionId`, `categoryId`, `checklistId`) REFERENCES `question`(`id`, `categoryId`, `checklistId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `checklistId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `name` TEXT, `controlType` TEXT, `required` INTEGER, `blockChecklist` INTEGER, `blockCategory` INTEGER, `daysForActionEditable` INTEGER, `commentsSupervisor` TEXT, `commentsDirector` TEXT, `hint` TEXT, `weight` REAL, `attachmentRequired` INTEGER, `needPhotoIfAnswerNo` INTEGER NOT NULL, `noCreateTask` INTEGER NOT NULL, `orderInCategory` INTEGER, `orderInZone` INTEGER, `acceptedByDirector` INTEGER, `numberOfIncidents` INTEGER, `hasPhotos` INTEGER, `change` INTEGER, `supervisorCommentNecessityExtended` TEXT NOT NULL, `netiCategoryId` TEXT, `netiQtyToCheck` INTEGER, `isNotActual` INTEGER NOT NULL, `isNaAllowed` INTEGER NOT NULL, `minutesForAction` INTEGER, `deadlineTimeEnabled` INTEGER, `daysForAction` INTEGER, `applicationInstanceId` TEXT, `possibleAnswerId` INTEGER, `questionAnswerId` INTEGER, `answer` REAL, `clickScroll` INTEGER, PRIMARY KEY(`id`, `categoryId`, `checklistId`), FOREIGN KEY(`categoryId`, `checklistId`) REFERENCES `category`(`id`, `checklistId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `questionApplicationLabels` (`applicationId` INTEGER NOT NULL, `answer` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `checklistId` INTEGER NOT NULL, PRIMARY KEY(`checklistId`, `categoryId`, `questionId`, `applicationId`, `answer`), FOREIGN KEY(`questionId`, `categoryId`, `checklistId`) REFERENCES `question`(`id`, `categoryId`, `checklistId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `questionConditionType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `surveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `questionPossibleCustomAnswers` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `applicationId` INTEGER, `coefficient` REAL NOT NULL, `isNegative` INTEGER NOT NULL, `orderNum` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `checklistId` INTEGER NOT NULL, PRIMARY KEY(`id`, `questionId`, `categoryId`, `checklistId`), FOREIGN KEY(`questionId`, `categoryId`, `checklistId`) REFERENCES `question`(`id`, `categoryId`, `checklistId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `surveyInstance` (`instanceId` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `withGrades` INTEGER NOT NULL, `showGrades` INTEGER NOT NULL, `templateName` TEXT, `state` TEXT NOT NULL, PRIMARY KEY(`instanceId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `surveyQuestion` (`questionId` TEXT NOT NULL, `name` TEXT NOT NULL, `textHint` TEXT, `type` TEXT NOT NULL, `minCountAnswer` INTEGER, `maxCountAnswer` INTEGER, `required` INTEGER NOT NULL, `surveyInstanceId` TEXT NOT NULL, `enableCustomAnswer` INTEGER NOT NULL, `customAnswer` TEXT, `needComment` INTEGER NOT NULL, `commentRequired` INTEGER NOT NULL, `comment` TEXT, `urlHint` TEXT, `orderNum` INTEGER NOT NULL, `schemaId` INTEGER, `state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`surveyInstanceId`) REFERENCES `surveyInstance`(`instanceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_surveyQuestion_surveyInstanceId` ON `surveyQuestion` (`surveyInstanceId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `applicationChecklistsForms` (`id` INTEGER NOT NULL, `templateId` TEXT NOT NULL, `templateName` TEXT NOT NULL, `applicationInstanceId` TEXT NOT NULL, `applicationId` INTEGER NOT NULL, `orderNum` INTEGER NOT NULL, `buttonName` TEXT, `minInstanceCount` INTEGER, `maxInstanceCount` INTEGER, `finishedInstanceCount` INTEGER, `totalInstanceCount` INTEGER NOT NULL, `allowAddManually` INTEGER NOT NULL, `templateFilled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `applicationChecklistsFormsCommon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationId` INTEGER NOT NULL, `templateId` TEXT, `templateName` TEXT, `orderNum` INTEGER, `buttonName` TEXT, `minInstanceCount` INTEGER, `maxInstanceCount` INTEGER, `allowAddManually` INTEGER, `templateFilled` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `applicationsFormTemplates` (`id` INTEGER NOT NULL, `formTemplate` TEXT NOT NULL, `usedFor` TEXT, PRIMARY KEY(`id`, `formTemplate`), FOREIGN KEY(`id`) REFERENCES `applications`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `applications` (`id` INTEGER NOT NULL, `applicationKey` TEXT NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `applicationsViewSettings` (`applicationViewSettingsId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `collapsable` INTEGER NOT NULL, `fontStyle` TEXT NOT NULL, `rowNumber` INTEGER NOT NULL, `showLabel` INTEGER NOT NULL, `sourceId` TEXT NOT NULL, `formTemplateId` TEXT, `sourceType` TEXT, `ruleType` TEXT, PRIMARY KEY(`applicationViewSettingsId`, `id`, `rowNumber`, `sourceId`), FOREIGN KEY(`id`) REFERENCES `applications`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalogAttribute` (`id` INTEGER NOT NULL, `schemaId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `system` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`schemaId`) REFERENCES `catalogSchema`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_catalogAttribute_schemaId` ON `catalogAttribute` (`schemaId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogAttributeValue` (`id` INTEGER NOT NULL, `schemaId` INTEGER NOT NULL, `valueId` INTEGER NOT NULL, `attributeId` INTEGER NOT NULL, `attributeValue` TEXT, `updateId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`attributeId`) REFERENCES `catalogAttribute`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`valueId`) REFERENCES `catalogValue`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`schemaId`) REFERENCES `catalogSchema`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalogSchema` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `hidden` INTEGER NOT NULL, `active` INTEGER NOT NULL, `mobileOffline` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER, `maxUpdateId` INTEGER, `maxAttrUpdateId` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalogValue` (`id` INTEGER NOT NULL, `schemaId` INTEGER NOT NULL, `updateId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`schemaId`) REFERENCES `catalogSchema`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_catalogValue_schemaId` ON `catalogValue` (`schemaId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklistCategoryCriteria` (`id` INTEGER NOT NULL, `gradeFrom` INTEGER NOT NULL, `gradeTo` INTEGER NOT NULL, `resultText` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `checklistId` INTEGER NOT NULL, PRIMARY KEY(`id`, `checklistId`, `categoryId`), FOREIGN KEY(`categoryId`, `checklistId`) REFERENCES `category`(`id`, `checklistId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklistCriteria` (`id` INTEGER NOT NULL, `gradeFrom` INTEGER NOT NULL, `gradeTo` INTEGER NOT NULL, `resultText` TEXT NOT NULL, `checklistId` INTEGER NOT NULL, PRIMARY KEY(`id`, `checklistId`), FOREIGN KEY(`checklistId`) REFERENCES `checklist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER NOT NULL, `avatarName` TEXT NOT NULL, `avatarColor` TEXT NOT NULL, `displayName` TEXT NOT NULL, `email` TEXT, `position` TEXT, `level` TEXT NOT NULL, `businessDirId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `login` TEXT NOT NULL, `voximplantLogin` TEXT, `voximplantEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `roles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` INTEGER NOT NULL, `role` TEXT NOT NULL, FOREIGN KEY(`contactId`) REFERENCES `contact`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4196b4ae66e6ac2dff1f69d5ee70c2c0')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user_division`");
        db.execSQL("DROP TABLE IF EXISTS `user_region`");
        db.execSQL("DROP TABLE IF EXISTS `user_shop`");
        db.execSQL("DROP TABLE IF EXISTS `templateGradeCondition`");
        db.execSQL("DROP TABLE IF EXISTS `mindMachineSession`");
        db.execSQL("DROP TABLE IF EXISTS `surveyAnswer`");
        db.execSQL("DROP TABLE IF EXISTS `account_roles`");
        db.execSQL("DROP TABLE IF EXISTS `template_category`");
        db.execSQL("DROP TABLE IF EXISTS `quickSurveyTemplateGradeCondition`");
        db.execSQL("DROP TABLE IF EXISTS `surveyLabel`");
        db.execSQL("DROP TABLE IF EXISTS `rights`");
        db.execSQL("DROP TABLE IF EXISTS `cache`");
        db.execSQL("DROP TABLE IF EXISTS `surveyCondition`");
        db.execSQL("DROP TABLE IF EXISTS `reprimand_settings`");
        db.execSQL("DROP TABLE IF EXISTS `reprimand_attachments`");
        db.execSQL("DROP TABLE IF EXISTS `director_shop`");
        db.execSQL("DROP TABLE IF EXISTS `surveyPossibleAnswer`");
        db.execSQL("DROP TABLE IF EXISTS `AnalyticsSegments`");
        db.execSQL("DROP TABLE IF EXISTS `quickSurveyQuestion`");
        db.execSQL("DROP TABLE IF EXISTS `quickSurveyPossibleAnswer`");
        db.execSQL("DROP TABLE IF EXISTS `quickSurveyHintFile`");
        db.execSQL("DROP TABLE IF EXISTS `quickSurveyCondition`");
        db.execSQL("DROP TABLE IF EXISTS `quickSurveyQuestionConditionType`");
        db.execSQL("DROP TABLE IF EXISTS `inAppReviewStatus`");
        db.execSQL("DROP TABLE IF EXISTS `business_direction`");
        db.execSQL("DROP TABLE IF EXISTS `lastQuestionsLite`");
        db.execSQL("DROP TABLE IF EXISTS `diskUrls`");
        db.execSQL("DROP TABLE IF EXISTS `firebaseTokenInstance`");
        db.execSQL("DROP TABLE IF EXISTS `system_properties`");
        db.execSQL("DROP TABLE IF EXISTS `reprimand_info`");
        db.execSQL("DROP TABLE IF EXISTS `shop`");
        db.execSQL("DROP TABLE IF EXISTS `division`");
        db.execSQL("DROP TABLE IF EXISTS `region`");
        db.execSQL("DROP TABLE IF EXISTS `surveyFile`");
        db.execSQL("DROP TABLE IF EXISTS `shop_all`");
        db.execSQL("DROP TABLE IF EXISTS `visit`");
        db.execSQL("DROP TABLE IF EXISTS `attachment_visit`");
        db.execSQL("DROP TABLE IF EXISTS `tenantProperties`");
        db.execSQL("DROP TABLE IF EXISTS `account`");
        db.execSQL("DROP TABLE IF EXISTS `template`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `catalogAttributesCheckList`");
        db.execSQL("DROP TABLE IF EXISTS `checklist`");
        db.execSQL("DROP TABLE IF EXISTS `quickSurveyTemplate`");
        db.execSQL("DROP TABLE IF EXISTS `tempQuickSurvey`");
        db.execSQL("DROP TABLE IF EXISTS `tempQuickSurveyQuestion`");
        db.execSQL("DROP TABLE IF EXISTS `tempQuickSurveyPossibleAnswer`");
        db.execSQL("DROP TABLE IF EXISTS `tempQuickSurveyCondition`");
        db.execSQL("DROP TABLE IF EXISTS `tempQuickSurveyQuestionConditionType`");
        db.execSQL("DROP TABLE IF EXISTS `tempQuickSurveyHintFile`");
        db.execSQL("DROP TABLE IF EXISTS `tempQuickSurveyAnswer`");
        db.execSQL("DROP TABLE IF EXISTS `tempQuickSurveyFile`");
        db.execSQL("DROP TABLE IF EXISTS `tempQuickSurveyLabel`");
        db.execSQL("DROP TABLE IF EXISTS `photo`");
        db.execSQL("DROP TABLE IF EXISTS `photoHints`");
        db.execSQL("DROP TABLE IF EXISTS `question`");
        db.execSQL("DROP TABLE IF EXISTS `questionApplicationLabels`");
        db.execSQL("DROP TABLE IF EXISTS `questionConditionType`");
        db.execSQL("DROP TABLE IF EXISTS `questionPossibleCustomAnswers`");
        db.execSQL("DROP TABLE IF EXISTS `surveyInstance`");
        db.execSQL("DROP TABLE IF EXISTS `surveyQuestion`");
        db.execSQL("DROP TABLE IF EXISTS `applicationChecklistsForms`");
        db.execSQL("DROP TABLE IF EXISTS `applicationChecklistsFormsCommon`");
        db.execSQL("DROP TABLE IF EXISTS `applicationsFormTemplates`");
        db.execSQL("DROP TABLE IF EXISTS `applications`");
        db.execSQL("DROP TABLE IF EXISTS `applicationsViewSettings`");
        db.execSQL("DROP TABLE IF EXISTS `catalogAttribute`");
        db.execSQL("DROP TABLE IF EXISTS `CatalogAttributeValue`");
        db.execSQL("DROP TABLE IF EXISTS `catalogSchema`");
        db.execSQL("DROP TABLE IF EXISTS `catalogValue`");
        db.execSQL("DROP TABLE IF EXISTS `checklistCategoryCriteria`");
        db.execSQL("DROP TABLE IF EXISTS `checklistCriteria`");
        db.execSQL("DROP TABLE IF EXISTS `contact`");
        db.execSQL("DROP TABLE IF EXISTS `roles`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUserDivision = new HashMap<String, TableInfo.Column>(2);
        _columnsUserDivision.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDivision.put("divisionId", new TableInfo.Column("divisionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDivision = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDivision = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDivision = new TableInfo("user_division", _columnsUserDivision, _foreignKeysUserDivision, _indicesUserDivision);
        final TableInfo _existingUserDivision = TableInfo.read(db, "user_division");
        if (!_infoUserDivision.equals(_existingUserDivision)) {
          return new RoomOpenHelper.ValidationResult(false, "user_division(com.lorrelix.checklist.core.model.UserDivision).\n"
                  + " Expected:\n" + _infoUserDivision + "\n"
                  + " Found:\n" + _existingUserDivision);
        }
        final HashMap<String, TableInfo.Column> _columnsUserRegion = new HashMap<String, TableInfo.Column>(2);
        _columnsUserRegion.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRegion.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRegion = new TableInfo("user_region", _columnsUserRegion, _foreignKeysUserRegion, _indicesUserRegion);
        final TableInfo _existingUserRegion = TableInfo.read(db, "user_region");
        if (!_infoUserRegion.equals(_existingUserRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "user_region(com.lorrelix.checklist.core.model.UserRegion).\n"
                  + " Expected:\n" + _infoUserRegion + "\n"
                  + " Found:\n" + _existingUserRegion);
        }
        final HashMap<String, TableInfo.Column> _columnsUserShop = new HashMap<String, TableInfo.Column>(2);
        _columnsUserShop.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserShop.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserShop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserShop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserShop = new TableInfo("user_shop", _columnsUserShop, _foreignKeysUserShop, _indicesUserShop);
        final TableInfo _existingUserShop = TableInfo.read(db, "user_shop");
        if (!_infoUserShop.equals(_existingUserShop)) {
          return new RoomOpenHelper.ValidationResult(false, "user_shop(com.lorrelix.checklist.core.model.UserShop).\n"
                  + " Expected:\n" + _infoUserShop + "\n"
                  + " Found:\n" + _existingUserShop);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateGradeCondition = new HashMap<String, TableInfo.Column>(6);
        _columnsTemplateGradeCondition.put("surveyInstanceId", new TableInfo.Column("surveyInstanceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGradeCondition.put("conditionNumber", new TableInfo.Column("conditionNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGradeCondition.put("gradeFrom", new TableInfo.Column("gradeFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGradeCondition.put("gradeTo", new TableInfo.Column("gradeTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGradeCondition.put("resultText", new TableInfo.Column("resultText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGradeCondition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateGradeCondition = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTemplateGradeCondition.add(new TableInfo.ForeignKey("surveyInstance", "CASCADE", "NO ACTION", Arrays.asList("surveyInstanceId"), Arrays.asList("instanceId")));
        final HashSet<TableInfo.Index> _indicesTemplateGradeCondition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateGradeCondition = new TableInfo("templateGradeCondition", _columnsTemplateGradeCondition, _foreignKeysTemplateGradeCondition, _indicesTemplateGradeCondition);
        final TableInfo _existingTemplateGradeCondition = TableInfo.read(db, "templateGradeCondition");
        if (!_infoTemplateGradeCondition.equals(_existingTemplateGradeCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "templateGradeCondition(com.lorrelix.checklist.core.model.TemplateGradeConditionEntity).\n"
                  + " Expected:\n" + _infoTemplateGradeCondition + "\n"
                  + " Found:\n" + _existingTemplateGradeCondition);
        }
        final HashMap<String, TableInfo.Column> _columnsMindMachineSession = new HashMap<String, TableInfo.Column>(6);
        _columnsMindMachineSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMindMachineSession.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMindMachineSession.put("stop", new TableInfo.Column("stop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMindMachineSession.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMindMachineSession.put("shopLocality", new TableInfo.Column("shopLocality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMindMachineSession.put("shopSap", new TableInfo.Column("shopSap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMindMachineSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMindMachineSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMindMachineSession = new TableInfo("mindMachineSession", _columnsMindMachineSession, _foreignKeysMindMachineSession, _indicesMindMachineSession);
        final TableInfo _existingMindMachineSession = TableInfo.read(db, "mindMachineSession");
        if (!_infoMindMachineSession.equals(_existingMindMachineSession)) {
          return new RoomOpenHelper.ValidationResult(false, "mindMachineSession(com.lorrelix.checklist.core.model.MindMachineSession).\n"
                  + " Expected:\n" + _infoMindMachineSession + "\n"
                  + " Found:\n" + _existingMindMachineSession);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyAnswer = new HashMap<String, TableInfo.Column>(3);
        _columnsSurveyAnswer.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyAnswer.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyAnswer = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveyAnswer.add(new TableInfo.ForeignKey("surveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyAnswer = new HashSet<TableInfo.Index>(1);
        _indicesSurveyAnswer.add(new TableInfo.Index("index_surveyAnswer_questionId", false, Arrays.asList("questionId"), Arrays.asList("ASC")));
        final TableInfo _infoSurveyAnswer = new TableInfo("surveyAnswer", _columnsSurveyAnswer, _foreignKeysSurveyAnswer, _indicesSurveyAnswer);
        final TableInfo _existingSurveyAnswer = TableInfo.read(db, "surveyAnswer");
        if (!_infoSurveyAnswer.equals(_existingSurveyAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "surveyAnswer(com.lorrelix.checklist.core.model.SurveyAnswer).\n"
                  + " Expected:\n" + _infoSurveyAnswer + "\n"
                  + " Found:\n" + _existingSurveyAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsAccountRoles = new HashMap<String, TableInfo.Column>(3);
        _columnsAccountRoles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountRoles.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountRoles.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountRoles = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAccountRoles.add(new TableInfo.ForeignKey("account", "CASCADE", "NO ACTION", Arrays.asList("accountId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAccountRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountRoles = new TableInfo("account_roles", _columnsAccountRoles, _foreignKeysAccountRoles, _indicesAccountRoles);
        final TableInfo _existingAccountRoles = TableInfo.read(db, "account_roles");
        if (!_infoAccountRoles.equals(_existingAccountRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "account_roles(com.lorrelix.checklist.core.model.AccountRole).\n"
                  + " Expected:\n" + _infoAccountRoles + "\n"
                  + " Found:\n" + _existingAccountRoles);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsTemplateCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateCategory = new TableInfo("template_category", _columnsTemplateCategory, _foreignKeysTemplateCategory, _indicesTemplateCategory);
        final TableInfo _existingTemplateCategory = TableInfo.read(db, "template_category");
        if (!_infoTemplateCategory.equals(_existingTemplateCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "template_category(com.lorrelix.checklist.core.model.TemplateCategoryEntity).\n"
                  + " Expected:\n" + _infoTemplateCategory + "\n"
                  + " Found:\n" + _existingTemplateCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsQuickSurveyTemplateGradeCondition = new HashMap<String, TableInfo.Column>(6);
        _columnsQuickSurveyTemplateGradeCondition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplateGradeCondition.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplateGradeCondition.put("conditionNumber", new TableInfo.Column("conditionNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplateGradeCondition.put("gradeFrom", new TableInfo.Column("gradeFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplateGradeCondition.put("gradeTo", new TableInfo.Column("gradeTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplateGradeCondition.put("resultText", new TableInfo.Column("resultText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickSurveyTemplateGradeCondition = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuickSurveyTemplateGradeCondition.add(new TableInfo.ForeignKey("quickSurveyTemplate", "CASCADE", "NO ACTION", Arrays.asList("templateId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuickSurveyTemplateGradeCondition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickSurveyTemplateGradeCondition = new TableInfo("quickSurveyTemplateGradeCondition", _columnsQuickSurveyTemplateGradeCondition, _foreignKeysQuickSurveyTemplateGradeCondition, _indicesQuickSurveyTemplateGradeCondition);
        final TableInfo _existingQuickSurveyTemplateGradeCondition = TableInfo.read(db, "quickSurveyTemplateGradeCondition");
        if (!_infoQuickSurveyTemplateGradeCondition.equals(_existingQuickSurveyTemplateGradeCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "quickSurveyTemplateGradeCondition(com.lorrelix.checklist.core.model.QuickSurveyTemplateGradeCondition).\n"
                  + " Expected:\n" + _infoQuickSurveyTemplateGradeCondition + "\n"
                  + " Found:\n" + _existingQuickSurveyTemplateGradeCondition);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyLabel = new HashMap<String, TableInfo.Column>(4);
        _columnsSurveyLabel.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyLabel.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyLabel.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyLabel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyLabel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveyLabel.add(new TableInfo.ForeignKey("surveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyLabel = new HashSet<TableInfo.Index>(1);
        _indicesSurveyLabel.add(new TableInfo.Index("index_surveyLabel_questionId", false, Arrays.asList("questionId"), Arrays.asList("ASC")));
        final TableInfo _infoSurveyLabel = new TableInfo("surveyLabel", _columnsSurveyLabel, _foreignKeysSurveyLabel, _indicesSurveyLabel);
        final TableInfo _existingSurveyLabel = TableInfo.read(db, "surveyLabel");
        if (!_infoSurveyLabel.equals(_existingSurveyLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "surveyLabel(com.lorrelix.checklist.core.model.SurveyLabel).\n"
                  + " Expected:\n" + _infoSurveyLabel + "\n"
                  + " Found:\n" + _existingSurveyLabel);
        }
        final HashMap<String, TableInfo.Column> _columnsRights = new HashMap<String, TableInfo.Column>(2);
        _columnsRights.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRights.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRights = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRights = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRights = new TableInfo("rights", _columnsRights, _foreignKeysRights, _indicesRights);
        final TableInfo _existingRights = TableInfo.read(db, "rights");
        if (!_infoRights.equals(_existingRights)) {
          return new RoomOpenHelper.ValidationResult(false, "rights(com.lorrelix.checklist.core.model.Right).\n"
                  + " Expected:\n" + _infoRights + "\n"
                  + " Found:\n" + _existingRights);
        }
        final HashMap<String, TableInfo.Column> _columnsCache = new HashMap<String, TableInfo.Column>(3);
        _columnsCache.put("externalUrl", new TableInfo.Column("externalUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCache = new TableInfo("cache", _columnsCache, _foreignKeysCache, _indicesCache);
        final TableInfo _existingCache = TableInfo.read(db, "cache");
        if (!_infoCache.equals(_existingCache)) {
          return new RoomOpenHelper.ValidationResult(false, "cache(com.lorrelix.checklist.core.model.Cache).\n"
                  + " Expected:\n" + _infoCache + "\n"
                  + " Found:\n" + _existingCache);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyCondition = new HashMap<String, TableInfo.Column>(6);
        _columnsSurveyCondition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCondition.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCondition.put("toQuestionId", new TableInfo.Column("toQuestionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCondition.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCondition.put("possibleAnswerId", new TableInfo.Column("possibleAnswerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyCondition.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyCondition = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveyCondition.add(new TableInfo.ForeignKey("surveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyCondition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyCondition = new TableInfo("surveyCondition", _columnsSurveyCondition, _foreignKeysSurveyCondition, _indicesSurveyCondition);
        final TableInfo _existingSurveyCondition = TableInfo.read(db, "surveyCondition");
        if (!_infoSurveyCondition.equals(_existingSurveyCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "surveyCondition(com.lorrelix.checklist.core.model.SurveyCondition).\n"
                  + " Expected:\n" + _infoSurveyCondition + "\n"
                  + " Found:\n" + _existingSurveyCondition);
        }
        final HashMap<String, TableInfo.Column> _columnsReprimandSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsReprimandSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandSettings.put("priorityId", new TableInfo.Column("priorityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandSettings.put("daysForFix", new TableInfo.Column("daysForFix", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReprimandSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReprimandSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReprimandSettings = new TableInfo("reprimand_settings", _columnsReprimandSettings, _foreignKeysReprimandSettings, _indicesReprimandSettings);
        final TableInfo _existingReprimandSettings = TableInfo.read(db, "reprimand_settings");
        if (!_infoReprimandSettings.equals(_existingReprimandSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "reprimand_settings(com.lorrelix.checklist.core.model.ReprimandSettings).\n"
                  + " Expected:\n" + _infoReprimandSettings + "\n"
                  + " Found:\n" + _existingReprimandSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsReprimandAttachments = new HashMap<String, TableInfo.Column>(9);
        _columnsReprimandAttachments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandAttachments.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandAttachments.put("originalPath", new TableInfo.Column("originalPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandAttachments.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandAttachments.put("uploadDate", new TableInfo.Column("uploadDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandAttachments.put("fromCamera", new TableInfo.Column("fromCamera", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandAttachments.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandAttachments.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandAttachments.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReprimandAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReprimandAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReprimandAttachments = new TableInfo("reprimand_attachments", _columnsReprimandAttachments, _foreignKeysReprimandAttachments, _indicesReprimandAttachments);
        final TableInfo _existingReprimandAttachments = TableInfo.read(db, "reprimand_attachments");
        if (!_infoReprimandAttachments.equals(_existingReprimandAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "reprimand_attachments(com.lorrelix.checklist.core.model.ReprimandAttachments).\n"
                  + " Expected:\n" + _infoReprimandAttachments + "\n"
                  + " Found:\n" + _existingReprimandAttachments);
        }
        final HashMap<String, TableInfo.Column> _columnsDirectorShop = new HashMap<String, TableInfo.Column>(2);
        _columnsDirectorShop.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectorShop.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDirectorShop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDirectorShop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDirectorShop = new TableInfo("director_shop", _columnsDirectorShop, _foreignKeysDirectorShop, _indicesDirectorShop);
        final TableInfo _existingDirectorShop = TableInfo.read(db, "director_shop");
        if (!_infoDirectorShop.equals(_existingDirectorShop)) {
          return new RoomOpenHelper.ValidationResult(false, "director_shop(com.lorrelix.checklist.core.model.DirectorShop).\n"
                  + " Expected:\n" + _infoDirectorShop + "\n"
                  + " Found:\n" + _existingDirectorShop);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyPossibleAnswer = new HashMap<String, TableInfo.Column>(5);
        _columnsSurveyPossibleAnswer.put("answerId", new TableInfo.Column("answerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyPossibleAnswer.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyPossibleAnswer.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyPossibleAnswer.put("grade", new TableInfo.Column("grade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyPossibleAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyPossibleAnswer = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveyPossibleAnswer.add(new TableInfo.ForeignKey("surveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyPossibleAnswer = new HashSet<TableInfo.Index>(1);
        _indicesSurveyPossibleAnswer.add(new TableInfo.Index("index_surveyPossibleAnswer_questionId", false, Arrays.asList("questionId"), Arrays.asList("ASC")));
        final TableInfo _infoSurveyPossibleAnswer = new TableInfo("surveyPossibleAnswer", _columnsSurveyPossibleAnswer, _foreignKeysSurveyPossibleAnswer, _indicesSurveyPossibleAnswer);
        final TableInfo _existingSurveyPossibleAnswer = TableInfo.read(db, "surveyPossibleAnswer");
        if (!_infoSurveyPossibleAnswer.equals(_existingSurveyPossibleAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "surveyPossibleAnswer(com.lorrelix.checklist.core.model.SurveyPossibleAnswer).\n"
                  + " Expected:\n" + _infoSurveyPossibleAnswer + "\n"
                  + " Found:\n" + _existingSurveyPossibleAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsAnalyticsSegments = new HashMap<String, TableInfo.Column>(3);
        _columnsAnalyticsSegments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsSegments.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsSegments.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalyticsSegments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalyticsSegments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalyticsSegments = new TableInfo("AnalyticsSegments", _columnsAnalyticsSegments, _foreignKeysAnalyticsSegments, _indicesAnalyticsSegments);
        final TableInfo _existingAnalyticsSegments = TableInfo.read(db, "AnalyticsSegments");
        if (!_infoAnalyticsSegments.equals(_existingAnalyticsSegments)) {
          return new RoomOpenHelper.ValidationResult(false, "AnalyticsSegments(com.lorrelix.checklist.core.model.AnalyticsSegments).\n"
                  + " Expected:\n" + _infoAnalyticsSegments + "\n"
                  + " Found:\n" + _existingAnalyticsSegments);
        }
        final HashMap<String, TableInfo.Column> _columnsQuickSurveyQuestion = new HashMap<String, TableInfo.Column>(15);
        _columnsQuickSurveyQuestion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("textHint", new TableInfo.Column("textHint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("minCountAnswer", new TableInfo.Column("minCountAnswer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("maxCountAnswer", new TableInfo.Column("maxCountAnswer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("enableCustomAnswer", new TableInfo.Column("enableCustomAnswer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("customAnswer", new TableInfo.Column("customAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("needComment", new TableInfo.Column("needComment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("commentRequired", new TableInfo.Column("commentRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestion.put("schemaId", new TableInfo.Column("schemaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickSurveyQuestion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuickSurveyQuestion.add(new TableInfo.ForeignKey("quickSurveyTemplate", "CASCADE", "NO ACTION", Arrays.asList("templateId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuickSurveyQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickSurveyQuestion = new TableInfo("quickSurveyQuestion", _columnsQuickSurveyQuestion, _foreignKeysQuickSurveyQuestion, _indicesQuickSurveyQuestion);
        final TableInfo _existingQuickSurveyQuestion = TableInfo.read(db, "quickSurveyQuestion");
        if (!_infoQuickSurveyQuestion.equals(_existingQuickSurveyQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "quickSurveyQuestion(com.lorrelix.checklist.core.model.QuickSurveyQuestion).\n"
                  + " Expected:\n" + _infoQuickSurveyQuestion + "\n"
                  + " Found:\n" + _existingQuickSurveyQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsQuickSurveyPossibleAnswer = new HashMap<String, TableInfo.Column>(4);
        _columnsQuickSurveyPossibleAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyPossibleAnswer.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyPossibleAnswer.put("grade", new TableInfo.Column("grade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyPossibleAnswer.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickSurveyPossibleAnswer = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuickSurveyPossibleAnswer.add(new TableInfo.ForeignKey("quickSurveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuickSurveyPossibleAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickSurveyPossibleAnswer = new TableInfo("quickSurveyPossibleAnswer", _columnsQuickSurveyPossibleAnswer, _foreignKeysQuickSurveyPossibleAnswer, _indicesQuickSurveyPossibleAnswer);
        final TableInfo _existingQuickSurveyPossibleAnswer = TableInfo.read(db, "quickSurveyPossibleAnswer");
        if (!_infoQuickSurveyPossibleAnswer.equals(_existingQuickSurveyPossibleAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "quickSurveyPossibleAnswer(com.lorrelix.checklist.core.model.QuickSurveyPossibleAnswer).\n"
                  + " Expected:\n" + _infoQuickSurveyPossibleAnswer + "\n"
                  + " Found:\n" + _existingQuickSurveyPossibleAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsQuickSurveyHintFile = new HashMap<String, TableInfo.Column>(8);
        _columnsQuickSurveyHintFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyHintFile.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyHintFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyHintFile.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyHintFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyHintFile.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyHintFile.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyHintFile.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickSurveyHintFile = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuickSurveyHintFile.add(new TableInfo.ForeignKey("quickSurveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuickSurveyHintFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickSurveyHintFile = new TableInfo("quickSurveyHintFile", _columnsQuickSurveyHintFile, _foreignKeysQuickSurveyHintFile, _indicesQuickSurveyHintFile);
        final TableInfo _existingQuickSurveyHintFile = TableInfo.read(db, "quickSurveyHintFile");
        if (!_infoQuickSurveyHintFile.equals(_existingQuickSurveyHintFile)) {
          return new RoomOpenHelper.ValidationResult(false, "quickSurveyHintFile(com.lorrelix.checklist.core.model.QuickSurveyHintFile).\n"
                  + " Expected:\n" + _infoQuickSurveyHintFile + "\n"
                  + " Found:\n" + _existingQuickSurveyHintFile);
        }
        final HashMap<String, TableInfo.Column> _columnsQuickSurveyCondition = new HashMap<String, TableInfo.Column>(6);
        _columnsQuickSurveyCondition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyCondition.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyCondition.put("toQuestionId", new TableInfo.Column("toQuestionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyCondition.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyCondition.put("possibleAnswerId", new TableInfo.Column("possibleAnswerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyCondition.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickSurveyCondition = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuickSurveyCondition.add(new TableInfo.ForeignKey("quickSurveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuickSurveyCondition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickSurveyCondition = new TableInfo("quickSurveyCondition", _columnsQuickSurveyCondition, _foreignKeysQuickSurveyCondition, _indicesQuickSurveyCondition);
        final TableInfo _existingQuickSurveyCondition = TableInfo.read(db, "quickSurveyCondition");
        if (!_infoQuickSurveyCondition.equals(_existingQuickSurveyCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "quickSurveyCondition(com.lorrelix.checklist.core.model.QuickSurveyCondition).\n"
                  + " Expected:\n" + _infoQuickSurveyCondition + "\n"
                  + " Found:\n" + _existingQuickSurveyCondition);
        }
        final HashMap<String, TableInfo.Column> _columnsQuickSurveyQuestionConditionType = new HashMap<String, TableInfo.Column>(3);
        _columnsQuickSurveyQuestionConditionType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestionConditionType.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyQuestionConditionType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickSurveyQuestionConditionType = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuickSurveyQuestionConditionType.add(new TableInfo.ForeignKey("quickSurveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuickSurveyQuestionConditionType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickSurveyQuestionConditionType = new TableInfo("quickSurveyQuestionConditionType", _columnsQuickSurveyQuestionConditionType, _foreignKeysQuickSurveyQuestionConditionType, _indicesQuickSurveyQuestionConditionType);
        final TableInfo _existingQuickSurveyQuestionConditionType = TableInfo.read(db, "quickSurveyQuestionConditionType");
        if (!_infoQuickSurveyQuestionConditionType.equals(_existingQuickSurveyQuestionConditionType)) {
          return new RoomOpenHelper.ValidationResult(false, "quickSurveyQuestionConditionType(com.lorrelix.checklist.core.model.QuickSurveyQuestionConditionType).\n"
                  + " Expected:\n" + _infoQuickSurveyQuestionConditionType + "\n"
                  + " Found:\n" + _existingQuickSurveyQuestionConditionType);
        }
        final HashMap<String, TableInfo.Column> _columnsInAppReviewStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsInAppReviewStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppReviewStatus.put("reviewRequestedByServer", new TableInfo.Column("reviewRequestedByServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppReviewStatus.put("showReview", new TableInfo.Column("showReview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInAppReviewStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInAppReviewStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInAppReviewStatus = new TableInfo("inAppReviewStatus", _columnsInAppReviewStatus, _foreignKeysInAppReviewStatus, _indicesInAppReviewStatus);
        final TableInfo _existingInAppReviewStatus = TableInfo.read(db, "inAppReviewStatus");
        if (!_infoInAppReviewStatus.equals(_existingInAppReviewStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "inAppReviewStatus(com.lorrelix.checklist.core.model.InAppReviewStatus).\n"
                  + " Expected:\n" + _infoInAppReviewStatus + "\n"
                  + " Found:\n" + _existingInAppReviewStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsBusinessDirection = new HashMap<String, TableInfo.Column>(5);
        _columnsBusinessDirection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessDirection.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessDirection.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessDirection.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessDirection.put("isCreateTaskForShop", new TableInfo.Column("isCreateTaskForShop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusinessDirection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusinessDirection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusinessDirection = new TableInfo("business_direction", _columnsBusinessDirection, _foreignKeysBusinessDirection, _indicesBusinessDirection);
        final TableInfo _existingBusinessDirection = TableInfo.read(db, "business_direction");
        if (!_infoBusinessDirection.equals(_existingBusinessDirection)) {
          return new RoomOpenHelper.ValidationResult(false, "business_direction(com.lorrelix.checklist.core.model.BusinessDirection).\n"
                  + " Expected:\n" + _infoBusinessDirection + "\n"
                  + " Found:\n" + _existingBusinessDirection);
        }
        final HashMap<String, TableInfo.Column> _columnsLastQuestionsLite = new HashMap<String, TableInfo.Column>(9);
        _columnsLastQuestionsLite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastQuestionsLite.put("checklistId", new TableInfo.Column("checklistId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastQuestionsLite.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastQuestionsLite.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastQuestionsLite.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastQuestionsLite.put("acceptedByDirector", new TableInfo.Column("acceptedByDirector", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastQuestionsLite.put("change", new TableInfo.Column("change", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastQuestionsLite.put("answer", new TableInfo.Column("answer", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastQuestionsLite.put("isNotActualValue", new TableInfo.Column("isNotActualValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastQuestionsLite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastQuestionsLite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastQuestionsLite = new TableInfo("lastQuestionsLite", _columnsLastQuestionsLite, _foreignKeysLastQuestionsLite, _indicesLastQuestionsLite);
        final TableInfo _existingLastQuestionsLite = TableInfo.read(db, "lastQuestionsLite");
        if (!_infoLastQuestionsLite.equals(_existingLastQuestionsLite)) {
          return new RoomOpenHelper.ValidationResult(false, "lastQuestionsLite(com.lorrelix.checklist.core.model.HistoryQuestionLiteDb).\n"
                  + " Expected:\n" + _infoLastQuestionsLite + "\n"
                  + " Found:\n" + _existingLastQuestionsLite);
        }
        final HashMap<String, TableInfo.Column> _columnsDiskUrls = new HashMap<String, TableInfo.Column>(3);
        _columnsDiskUrls.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiskUrls.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiskUrls.put("typeUrl", new TableInfo.Column("typeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiskUrls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiskUrls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiskUrls = new TableInfo("diskUrls", _columnsDiskUrls, _foreignKeysDiskUrls, _indicesDiskUrls);
        final TableInfo _existingDiskUrls = TableInfo.read(db, "diskUrls");
        if (!_infoDiskUrls.equals(_existingDiskUrls)) {
          return new RoomOpenHelper.ValidationResult(false, "diskUrls(com.lorrelix.checklist.core.model.DiskUrls).\n"
                  + " Expected:\n" + _infoDiskUrls + "\n"
                  + " Found:\n" + _existingDiskUrls);
        }
        final HashMap<String, TableInfo.Column> _columnsFirebaseTokenInstance = new HashMap<String, TableInfo.Column>(3);
        _columnsFirebaseTokenInstance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseTokenInstance.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseTokenInstance.put("isRegistered", new TableInfo.Column("isRegistered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirebaseTokenInstance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirebaseTokenInstance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirebaseTokenInstance = new TableInfo("firebaseTokenInstance", _columnsFirebaseTokenInstance, _foreignKeysFirebaseTokenInstance, _indicesFirebaseTokenInstance);
        final TableInfo _existingFirebaseTokenInstance = TableInfo.read(db, "firebaseTokenInstance");
        if (!_infoFirebaseTokenInstance.equals(_existingFirebaseTokenInstance)) {
          return new RoomOpenHelper.ValidationResult(false, "firebaseTokenInstance(com.lorrelix.checklist.core.model.FirebaseTokenInstance).\n"
                  + " Expected:\n" + _infoFirebaseTokenInstance + "\n"
                  + " Found:\n" + _existingFirebaseTokenInstance);
        }
        final HashMap<String, TableInfo.Column> _columnsSystemProperties = new HashMap<String, TableInfo.Column>(4);
        _columnsSystemProperties.put("propertyKey", new TableInfo.Column("propertyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemProperties.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemProperties.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemProperties.put("russianName", new TableInfo.Column("russianName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemProperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemProperties = new TableInfo("system_properties", _columnsSystemProperties, _foreignKeysSystemProperties, _indicesSystemProperties);
        final TableInfo _existingSystemProperties = TableInfo.read(db, "system_properties");
        if (!_infoSystemProperties.equals(_existingSystemProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "system_properties(com.lorrelix.checklist.core.model.SystemProperty).\n"
                  + " Expected:\n" + _infoSystemProperties + "\n"
                  + " Found:\n" + _existingSystemProperties);
        }
        final HashMap<String, TableInfo.Column> _columnsReprimandInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsReprimandInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandInfo.put("priorityId", new TableInfo.Column("priorityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandInfo.put("daysForFix", new TableInfo.Column("daysForFix", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandInfo.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReprimandInfo.put("node", new TableInfo.Column("node", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReprimandInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReprimandInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReprimandInfo = new TableInfo("reprimand_info", _columnsReprimandInfo, _foreignKeysReprimandInfo, _indicesReprimandInfo);
        final TableInfo _existingReprimandInfo = TableInfo.read(db, "reprimand_info");
        if (!_infoReprimandInfo.equals(_existingReprimandInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "reprimand_info(com.lorrelix.checklist.core.model.ReprimandInfo).\n"
                  + " Expected:\n" + _infoReprimandInfo + "\n"
                  + " Found:\n" + _existingReprimandInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsShop = new HashMap<String, TableInfo.Column>(11);
        _columnsShop.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("sap", new TableInfo.Column("sap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("clusterId", new TableInfo.Column("clusterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("groupShopId", new TableInfo.Column("groupShopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("directorId", new TableInfo.Column("directorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShop = new TableInfo("shop", _columnsShop, _foreignKeysShop, _indicesShop);
        final TableInfo _existingShop = TableInfo.read(db, "shop");
        if (!_infoShop.equals(_existingShop)) {
          return new RoomOpenHelper.ValidationResult(false, "shop(com.lorrelix.checklist.core.model.Shop).\n"
                  + " Expected:\n" + _infoShop + "\n"
                  + " Found:\n" + _existingShop);
        }
        final HashMap<String, TableInfo.Column> _columnsDivision = new HashMap<String, TableInfo.Column>(3);
        _columnsDivision.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivision.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDivision = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDivision = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDivision = new TableInfo("division", _columnsDivision, _foreignKeysDivision, _indicesDivision);
        final TableInfo _existingDivision = TableInfo.read(db, "division");
        if (!_infoDivision.equals(_existingDivision)) {
          return new RoomOpenHelper.ValidationResult(false, "division(com.lorrelix.checklist.core.model.Division).\n"
                  + " Expected:\n" + _infoDivision + "\n"
                  + " Found:\n" + _existingDivision);
        }
        final HashMap<String, TableInfo.Column> _columnsRegion = new HashMap<String, TableInfo.Column>(4);
        _columnsRegion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("divisionId", new TableInfo.Column("divisionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegion = new TableInfo("region", _columnsRegion, _foreignKeysRegion, _indicesRegion);
        final TableInfo _existingRegion = TableInfo.read(db, "region");
        if (!_infoRegion.equals(_existingRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "region(com.lorrelix.checklist.core.model.Region).\n"
                  + " Expected:\n" + _infoRegion + "\n"
                  + " Found:\n" + _existingRegion);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyFile = new HashMap<String, TableInfo.Column>(9);
        _columnsSurveyFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFile.put("compressed", new TableInfo.Column("compressed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFile.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFile.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFile.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFile.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyFile = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveyFile.add(new TableInfo.ForeignKey("surveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyFile = new HashSet<TableInfo.Index>(1);
        _indicesSurveyFile.add(new TableInfo.Index("index_surveyFile_questionId", false, Arrays.asList("questionId"), Arrays.asList("ASC")));
        final TableInfo _infoSurveyFile = new TableInfo("surveyFile", _columnsSurveyFile, _foreignKeysSurveyFile, _indicesSurveyFile);
        final TableInfo _existingSurveyFile = TableInfo.read(db, "surveyFile");
        if (!_infoSurveyFile.equals(_existingSurveyFile)) {
          return new RoomOpenHelper.ValidationResult(false, "surveyFile(com.lorrelix.checklist.core.model.SurveyFile).\n"
                  + " Expected:\n" + _infoSurveyFile + "\n"
                  + " Found:\n" + _existingSurveyFile);
        }
        final HashMap<String, TableInfo.Column> _columnsShopAll = new HashMap<String, TableInfo.Column>(12);
        _columnsShopAll.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAll.put("sap", new TableInfo.Column("sap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAll.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAll.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAll.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAll.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAll.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAll.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAll.put("clusterId", new TableInfo.Column("clusterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAll.put("groupShopId", new TableInfo.Column("groupShopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAll.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAll.put("isSelectedNotLocation", new TableInfo.Column("isSelectedNotLocation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopAll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopAll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopAll = new TableInfo("shop_all", _columnsShopAll, _foreignKeysShopAll, _indicesShopAll);
        final TableInfo _existingShopAll = TableInfo.read(db, "shop_all");
        if (!_infoShopAll.equals(_existingShopAll)) {
          return new RoomOpenHelper.ValidationResult(false, "shop_all(com.lorrelix.checklist.core.model.ShopAll).\n"
                  + " Expected:\n" + _infoShopAll + "\n"
                  + " Found:\n" + _existingShopAll);
        }
        final HashMap<String, TableInfo.Column> _columnsVisit = new HashMap<String, TableInfo.Column>(8);
        _columnsVisit.put("visitId", new TableInfo.Column("visitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("userFio", new TableInfo.Column("userFio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("finishDate", new TableInfo.Column("finishDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("remoteId", new TableInfo.Column("remoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisit = new TableInfo("visit", _columnsVisit, _foreignKeysVisit, _indicesVisit);
        final TableInfo _existingVisit = TableInfo.read(db, "visit");
        if (!_infoVisit.equals(_existingVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "visit(com.lorrelix.checklist.core.model.Visit).\n"
                  + " Expected:\n" + _infoVisit + "\n"
                  + " Found:\n" + _existingVisit);
        }
        final HashMap<String, TableInfo.Column> _columnsAttachmentVisit = new HashMap<String, TableInfo.Column>(7);
        _columnsAttachmentVisit.put("attachmentId", new TableInfo.Column("attachmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentVisit.put("visitId", new TableInfo.Column("visitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentVisit.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentVisit.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentVisit.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentVisit.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentVisit.put("remoteId", new TableInfo.Column("remoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentVisit = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAttachmentVisit.add(new TableInfo.ForeignKey("visit", "CASCADE", "NO ACTION", Arrays.asList("visitId"), Arrays.asList("visitId")));
        final HashSet<TableInfo.Index> _indicesAttachmentVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachmentVisit = new TableInfo("attachment_visit", _columnsAttachmentVisit, _foreignKeysAttachmentVisit, _indicesAttachmentVisit);
        final TableInfo _existingAttachmentVisit = TableInfo.read(db, "attachment_visit");
        if (!_infoAttachmentVisit.equals(_existingAttachmentVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment_visit(com.lorrelix.checklist.core.model.AttachmentVisit).\n"
                  + " Expected:\n" + _infoAttachmentVisit + "\n"
                  + " Found:\n" + _existingAttachmentVisit);
        }
        final HashMap<String, TableInfo.Column> _columnsTenantProperties = new HashMap<String, TableInfo.Column>(4);
        _columnsTenantProperties.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenantProperties.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenantProperties.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenantProperties.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTenantProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTenantProperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTenantProperties = new TableInfo("tenantProperties", _columnsTenantProperties, _foreignKeysTenantProperties, _indicesTenantProperties);
        final TableInfo _existingTenantProperties = TableInfo.read(db, "tenantProperties");
        if (!_infoTenantProperties.equals(_existingTenantProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "tenantProperties(com.lorrelix.checklist.core.tenantproperty.TenantProperty).\n"
                  + " Expected:\n" + _infoTenantProperties + "\n"
                  + " Found:\n" + _existingTenantProperties);
        }
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(14);
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("businessDirId", new TableInfo.Column("businessDirId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("authType", new TableInfo.Column("authType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("voximplantLogin", new TableInfo.Column("voximplantLogin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isUserAuthorized", new TableInfo.Column("isUserAuthorized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("createdAtTimestamp", new TableInfo.Column("createdAtTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(db, "account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.lorrelix.checklist.core.model.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplate = new HashMap<String, TableInfo.Column>(8);
        _columnsTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("intervalStart", new TableInfo.Column("intervalStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("intervalEnd", new TableInfo.Column("intervalEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("supervisorCommentNecessityExtended", new TableInfo.Column("supervisorCommentNecessityExtended", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("gradeProcessor", new TableInfo.Column("gradeProcessor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplate = new TableInfo("template", _columnsTemplate, _foreignKeysTemplate, _indicesTemplate);
        final TableInfo _existingTemplate = TableInfo.read(db, "template");
        if (!_infoTemplate.equals(_existingTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "template(com.lorrelix.checklist.core.model.Template).\n"
                  + " Expected:\n" + _infoTemplate + "\n"
                  + " Found:\n" + _existingTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("checklistId", new TableInfo.Column("checklistId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("orderInTemplate", new TableInfo.Column("orderInTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCategory.add(new TableInfo.ForeignKey("checklist", "CASCADE", "NO ACTION", Arrays.asList("checklistId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.lorrelix.checklist.core.model.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogAttributesCheckList = new HashMap<String, TableInfo.Column>(8);
        _columnsCatalogAttributesCheckList.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttributesCheckList.put("checklistId", new TableInfo.Column("checklistId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttributesCheckList.put("schemaId", new TableInfo.Column("schemaId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttributesCheckList.put("attributeName", new TableInfo.Column("attributeName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttributesCheckList.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttributesCheckList.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttributesCheckList.put("selectValueId", new TableInfo.Column("selectValueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttributesCheckList.put("selectValueName", new TableInfo.Column("selectValueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogAttributesCheckList = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCatalogAttributesCheckList.add(new TableInfo.ForeignKey("checklist", "CASCADE", "NO ACTION", Arrays.asList("checklistId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCatalogAttributesCheckList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogAttributesCheckList = new TableInfo("catalogAttributesCheckList", _columnsCatalogAttributesCheckList, _foreignKeysCatalogAttributesCheckList, _indicesCatalogAttributesCheckList);
        final TableInfo _existingCatalogAttributesCheckList = TableInfo.read(db, "catalogAttributesCheckList");
        if (!_infoCatalogAttributesCheckList.equals(_existingCatalogAttributesCheckList)) {
          return new RoomOpenHelper.ValidationResult(false, "catalogAttributesCheckList(com.lorrelix.checklist.core.model.CatalogAttributes).\n"
                  + " Expected:\n" + _infoCatalogAttributesCheckList + "\n"
                  + " Found:\n" + _existingCatalogAttributesCheckList);
        }
        final HashMap<String, TableInfo.Column> _columnsChecklist = new HashMap<String, TableInfo.Column>(41);
        _columnsChecklist.put("needRefresh", new TableInfo.Column("needRefresh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("templateId", new TableInfo.Column("templateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("shopId", new TableInfo.Column("shopId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("displayStatusName", new TableInfo.Column("displayStatusName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("templateName", new TableInfo.Column("templateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("shopName", new TableInfo.Column("shopName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("resolveDay", new TableInfo.Column("resolveDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("resolveMon", new TableInfo.Column("resolveMon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("resolveYear", new TableInfo.Column("resolveYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("resolveDate", new TableInfo.Column("resolveDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("resolverFio", new TableInfo.Column("resolverFio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("grade", new TableInfo.Column("grade", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("newGrade", new TableInfo.Column("newGrade", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("startLatitude", new TableInfo.Column("startLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("startLongitude", new TableInfo.Column("startLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("endLongitude", new TableInfo.Column("endLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("endLatitude", new TableInfo.Column("endLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("lastModifiedAt", new TableInfo.Column("lastModifiedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("searchString", new TableInfo.Column("searchString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("supervisorCommentNecessityExtended", new TableInfo.Column("supervisorCommentNecessityExtended", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("statusName", new TableInfo.Column("statusName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("mappedStatus", new TableInfo.Column("mappedStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("geoCheckStart", new TableInfo.Column("geoCheckStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("geoCheckFinish", new TableInfo.Column("geoCheckFinish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("isLoadPhotoInFixedProhibited", new TableInfo.Column("isLoadPhotoInFixedProhibited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("isLoadPhotoInCheckProhibited", new TableInfo.Column("isLoadPhotoInCheckProhibited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("countAnswerIsNo", new TableInfo.Column("countAnswerIsNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("countAnswerNoSave", new TableInfo.Column("countAnswerNoSave", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("loadPhotoFromGalleryMobile", new TableInfo.Column("loadPhotoFromGalleryMobile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("gradeProcessor", new TableInfo.Column("gradeProcessor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("viewMode", new TableInfo.Column("viewMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("naModeForProcess", new TableInfo.Column("naModeForProcess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("shopLatitude", new TableInfo.Column("shopLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("shopLongitude", new TableInfo.Column("shopLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("finishDate", new TableInfo.Column("finishDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklist.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChecklist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChecklist = new TableInfo("checklist", _columnsChecklist, _foreignKeysChecklist, _indicesChecklist);
        final TableInfo _existingChecklist = TableInfo.read(db, "checklist");
        if (!_infoChecklist.equals(_existingChecklist)) {
          return new RoomOpenHelper.ValidationResult(false, "checklist(com.lorrelix.checklist.core.model.Checklist).\n"
                  + " Expected:\n" + _infoChecklist + "\n"
                  + " Found:\n" + _existingChecklist);
        }
        final HashMap<String, TableInfo.Column> _columnsQuickSurveyTemplate = new HashMap<String, TableInfo.Column>(12);
        _columnsQuickSurveyTemplate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplate.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplate.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplate.put("updateAt", new TableInfo.Column("updateAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplate.put("needUpdateQuestions", new TableInfo.Column("needUpdateQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplate.put("withGrades", new TableInfo.Column("withGrades", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplate.put("showGrades", new TableInfo.Column("showGrades", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplate.put("applicationType", new TableInfo.Column("applicationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplate.put("signatureRequired", new TableInfo.Column("signatureRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplate.put("isGalleryProhibited", new TableInfo.Column("isGalleryProhibited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickSurveyTemplate.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickSurveyTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickSurveyTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickSurveyTemplate = new TableInfo("quickSurveyTemplate", _columnsQuickSurveyTemplate, _foreignKeysQuickSurveyTemplate, _indicesQuickSurveyTemplate);
        final TableInfo _existingQuickSurveyTemplate = TableInfo.read(db, "quickSurveyTemplate");
        if (!_infoQuickSurveyTemplate.equals(_existingQuickSurveyTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "quickSurveyTemplate(com.lorrelix.checklist.core.model.QuickSurveyTemplate).\n"
                  + " Expected:\n" + _infoQuickSurveyTemplate + "\n"
                  + " Found:\n" + _existingQuickSurveyTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsTempQuickSurvey = new HashMap<String, TableInfo.Column>(30);
        _columnsTempQuickSurvey.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("finishDate", new TableInfo.Column("finishDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("shopId", new TableInfo.Column("shopId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("shopName", new TableInfo.Column("shopName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("templateName", new TableInfo.Column("templateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("executorId", new TableInfo.Column("executorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("executorName", new TableInfo.Column("executorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("withGrades", new TableInfo.Column("withGrades", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("showGrades", new TableInfo.Column("showGrades", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("applicationType", new TableInfo.Column("applicationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("questionAnswerId", new TableInfo.Column("questionAnswerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("applicationId", new TableInfo.Column("applicationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("applicationInstanceId", new TableInfo.Column("applicationInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("addedAutomatically", new TableInfo.Column("addedAutomatically", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("catalogValues", new TableInfo.Column("catalogValues", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("sumGradeResult", new TableInfo.Column("sumGradeResult", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("maxGradeResult", new TableInfo.Column("maxGradeResult", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("instanceTextResult", new TableInfo.Column("instanceTextResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("signatureRequired", new TableInfo.Column("signatureRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("signaturePath", new TableInfo.Column("signaturePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("isGalleryProhibited", new TableInfo.Column("isGalleryProhibited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurvey.put("detMirDTOId", new TableInfo.Column("detMirDTOId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempQuickSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTempQuickSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempQuickSurvey = new TableInfo("tempQuickSurvey", _columnsTempQuickSurvey, _foreignKeysTempQuickSurvey, _indicesTempQuickSurvey);
        final TableInfo _existingTempQuickSurvey = TableInfo.read(db, "tempQuickSurvey");
        if (!_infoTempQuickSurvey.equals(_existingTempQuickSurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "tempQuickSurvey(com.lorrelix.checklist.core.model.TempQuickSurvey).\n"
                  + " Expected:\n" + _infoTempQuickSurvey + "\n"
                  + " Found:\n" + _existingTempQuickSurvey);
        }
        final HashMap<String, TableInfo.Column> _columnsTempQuickSurveyQuestion = new HashMap<String, TableInfo.Column>(17);
        _columnsTempQuickSurveyQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("surveyId", new TableInfo.Column("surveyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("textHint", new TableInfo.Column("textHint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("minCountAnswer", new TableInfo.Column("minCountAnswer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("maxCountAnswer", new TableInfo.Column("maxCountAnswer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("enableCustomAnswer", new TableInfo.Column("enableCustomAnswer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("customAnswer", new TableInfo.Column("customAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("needComment", new TableInfo.Column("needComment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("commentRequired", new TableInfo.Column("commentRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("schemaId", new TableInfo.Column("schemaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestion.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempQuickSurveyQuestion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTempQuickSurveyQuestion.add(new TableInfo.ForeignKey("tempQuickSurvey", "CASCADE", "NO ACTION", Arrays.asList("surveyId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTempQuickSurveyQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempQuickSurveyQuestion = new TableInfo("tempQuickSurveyQuestion", _columnsTempQuickSurveyQuestion, _foreignKeysTempQuickSurveyQuestion, _indicesTempQuickSurveyQuestion);
        final TableInfo _existingTempQuickSurveyQuestion = TableInfo.read(db, "tempQuickSurveyQuestion");
        if (!_infoTempQuickSurveyQuestion.equals(_existingTempQuickSurveyQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "tempQuickSurveyQuestion(com.lorrelix.checklist.core.model.TempQuickSurveyQuestion).\n"
                  + " Expected:\n" + _infoTempQuickSurveyQuestion + "\n"
                  + " Found:\n" + _existingTempQuickSurveyQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsTempQuickSurveyPossibleAnswer = new HashMap<String, TableInfo.Column>(4);
        _columnsTempQuickSurveyPossibleAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyPossibleAnswer.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyPossibleAnswer.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyPossibleAnswer.put("grade", new TableInfo.Column("grade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempQuickSurveyPossibleAnswer = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTempQuickSurveyPossibleAnswer.add(new TableInfo.ForeignKey("tempQuickSurveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTempQuickSurveyPossibleAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempQuickSurveyPossibleAnswer = new TableInfo("tempQuickSurveyPossibleAnswer", _columnsTempQuickSurveyPossibleAnswer, _foreignKeysTempQuickSurveyPossibleAnswer, _indicesTempQuickSurveyPossibleAnswer);
        final TableInfo _existingTempQuickSurveyPossibleAnswer = TableInfo.read(db, "tempQuickSurveyPossibleAnswer");
        if (!_infoTempQuickSurveyPossibleAnswer.equals(_existingTempQuickSurveyPossibleAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "tempQuickSurveyPossibleAnswer(com.lorrelix.checklist.core.model.TempQuickSurveyPossibleAnswer).\n"
                  + " Expected:\n" + _infoTempQuickSurveyPossibleAnswer + "\n"
                  + " Found:\n" + _existingTempQuickSurveyPossibleAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsTempQuickSurveyCondition = new HashMap<String, TableInfo.Column>(6);
        _columnsTempQuickSurveyCondition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyCondition.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyCondition.put("toQuestionId", new TableInfo.Column("toQuestionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyCondition.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyCondition.put("possibleAnswerId", new TableInfo.Column("possibleAnswerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyCondition.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempQuickSurveyCondition = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTempQuickSurveyCondition.add(new TableInfo.ForeignKey("tempQuickSurveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTempQuickSurveyCondition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempQuickSurveyCondition = new TableInfo("tempQuickSurveyCondition", _columnsTempQuickSurveyCondition, _foreignKeysTempQuickSurveyCondition, _indicesTempQuickSurveyCondition);
        final TableInfo _existingTempQuickSurveyCondition = TableInfo.read(db, "tempQuickSurveyCondition");
        if (!_infoTempQuickSurveyCondition.equals(_existingTempQuickSurveyCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "tempQuickSurveyCondition(com.lorrelix.checklist.core.model.TempQuickSurveyCondition).\n"
                  + " Expected:\n" + _infoTempQuickSurveyCondition + "\n"
                  + " Found:\n" + _existingTempQuickSurveyCondition);
        }
        final HashMap<String, TableInfo.Column> _columnsTempQuickSurveyQuestionConditionType = new HashMap<String, TableInfo.Column>(3);
        _columnsTempQuickSurveyQuestionConditionType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestionConditionType.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyQuestionConditionType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempQuickSurveyQuestionConditionType = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTempQuickSurveyQuestionConditionType.add(new TableInfo.ForeignKey("tempQuickSurveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTempQuickSurveyQuestionConditionType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempQuickSurveyQuestionConditionType = new TableInfo("tempQuickSurveyQuestionConditionType", _columnsTempQuickSurveyQuestionConditionType, _foreignKeysTempQuickSurveyQuestionConditionType, _indicesTempQuickSurveyQuestionConditionType);
        final TableInfo _existingTempQuickSurveyQuestionConditionType = TableInfo.read(db, "tempQuickSurveyQuestionConditionType");
        if (!_infoTempQuickSurveyQuestionConditionType.equals(_existingTempQuickSurveyQuestionConditionType)) {
          return new RoomOpenHelper.ValidationResult(false, "tempQuickSurveyQuestionConditionType(com.lorrelix.checklist.core.model.TempQuickSurveyQuestionConditionType).\n"
                  + " Expected:\n" + _infoTempQuickSurveyQuestionConditionType + "\n"
                  + " Found:\n" + _existingTempQuickSurveyQuestionConditionType);
        }
        final HashMap<String, TableInfo.Column> _columnsTempQuickSurveyHintFile = new HashMap<String, TableInfo.Column>(8);
        _columnsTempQuickSurveyHintFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyHintFile.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyHintFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyHintFile.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyHintFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyHintFile.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyHintFile.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyHintFile.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempQuickSurveyHintFile = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTempQuickSurveyHintFile.add(new TableInfo.ForeignKey("tempQuickSurveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTempQuickSurveyHintFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempQuickSurveyHintFile = new TableInfo("tempQuickSurveyHintFile", _columnsTempQuickSurveyHintFile, _foreignKeysTempQuickSurveyHintFile, _indicesTempQuickSurveyHintFile);
        final TableInfo _existingTempQuickSurveyHintFile = TableInfo.read(db, "tempQuickSurveyHintFile");
        if (!_infoTempQuickSurveyHintFile.equals(_existingTempQuickSurveyHintFile)) {
          return new RoomOpenHelper.ValidationResult(false, "tempQuickSurveyHintFile(com.lorrelix.checklist.core.model.TempQuickSurveyHintFile).\n"
                  + " Expected:\n" + _infoTempQuickSurveyHintFile + "\n"
                  + " Found:\n" + _existingTempQuickSurveyHintFile);
        }
        final HashMap<String, TableInfo.Column> _columnsTempQuickSurveyAnswer = new HashMap<String, TableInfo.Column>(3);
        _columnsTempQuickSurveyAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyAnswer.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyAnswer.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempQuickSurveyAnswer = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTempQuickSurveyAnswer.add(new TableInfo.ForeignKey("tempQuickSurveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTempQuickSurveyAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempQuickSurveyAnswer = new TableInfo("tempQuickSurveyAnswer", _columnsTempQuickSurveyAnswer, _foreignKeysTempQuickSurveyAnswer, _indicesTempQuickSurveyAnswer);
        final TableInfo _existingTempQuickSurveyAnswer = TableInfo.read(db, "tempQuickSurveyAnswer");
        if (!_infoTempQuickSurveyAnswer.equals(_existingTempQuickSurveyAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "tempQuickSurveyAnswer(com.lorrelix.checklist.core.model.TempQuickSurveyAnswer).\n"
                  + " Expected:\n" + _infoTempQuickSurveyAnswer + "\n"
                  + " Found:\n" + _existingTempQuickSurveyAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsTempQuickSurveyFile = new HashMap<String, TableInfo.Column>(8);
        _columnsTempQuickSurveyFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyFile.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyFile.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyFile.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyFile.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempQuickSurveyFile = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTempQuickSurveyFile.add(new TableInfo.ForeignKey("tempQuickSurveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTempQuickSurveyFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempQuickSurveyFile = new TableInfo("tempQuickSurveyFile", _columnsTempQuickSurveyFile, _foreignKeysTempQuickSurveyFile, _indicesTempQuickSurveyFile);
        final TableInfo _existingTempQuickSurveyFile = TableInfo.read(db, "tempQuickSurveyFile");
        if (!_infoTempQuickSurveyFile.equals(_existingTempQuickSurveyFile)) {
          return new RoomOpenHelper.ValidationResult(false, "tempQuickSurveyFile(com.lorrelix.checklist.core.model.TempQuickSurveyFile).\n"
                  + " Expected:\n" + _infoTempQuickSurveyFile + "\n"
                  + " Found:\n" + _existingTempQuickSurveyFile);
        }
        final HashMap<String, TableInfo.Column> _columnsTempQuickSurveyLabel = new HashMap<String, TableInfo.Column>(4);
        _columnsTempQuickSurveyLabel.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyLabel.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyLabel.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempQuickSurveyLabel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempQuickSurveyLabel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTempQuickSurveyLabel.add(new TableInfo.ForeignKey("tempQuickSurveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTempQuickSurveyLabel = new HashSet<TableInfo.Index>(1);
        _indicesTempQuickSurveyLabel.add(new TableInfo.Index("index_tempQuickSurveyLabel_questionId", false, Arrays.asList("questionId"), Arrays.asList("ASC")));
        final TableInfo _infoTempQuickSurveyLabel = new TableInfo("tempQuickSurveyLabel", _columnsTempQuickSurveyLabel, _foreignKeysTempQuickSurveyLabel, _indicesTempQuickSurveyLabel);
        final TableInfo _existingTempQuickSurveyLabel = TableInfo.read(db, "tempQuickSurveyLabel");
        if (!_infoTempQuickSurveyLabel.equals(_existingTempQuickSurveyLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "tempQuickSurveyLabel(com.lorrelix.checklist.core.model.TempQuickSurveyLabel).\n"
                  + " Expected:\n" + _infoTempQuickSurveyLabel + "\n"
                  + " Found:\n" + _existingTempQuickSurveyLabel);
        }
        final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(9);
        _columnsPhoto.put("checklistId", new TableInfo.Column("checklistId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("time", new TableInfo.Column("time", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("delivered", new TableInfo.Column("delivered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("externalUid", new TableInfo.Column("externalUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("fromCamera", new TableInfo.Column("fromCamera", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPhoto.add(new TableInfo.ForeignKey("checklist", "CASCADE", "NO ACTION", Arrays.asList("checklistId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoto = new TableInfo("photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final TableInfo _existingPhoto = TableInfo.read(db, "photo");
        if (!_infoPhoto.equals(_existingPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "photo(com.lorrelix.checklist.core.model.Photo).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        final HashMap<String, TableInfo.Column> _columnsPhotoHints = new HashMap<String, TableInfo.Column>(7);
        _columnsPhotoHints.put("checklistId", new TableInfo.Column("checklistId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoHints.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoHints.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoHints.put("url", new TableInfo.Column("url", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoHints.put("localUrl", new TableInfo.Column("localUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoHints.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoHints.put("uploadDate", new TableInfo.Column("uploadDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoHints = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPhotoHints.add(new TableInfo.ForeignKey("question", "CASCADE", "NO ACTION", Arrays.asList("questionId", "categoryId", "checklistId"), Arrays.asList("id", "categoryId", "checklistId")));
        final HashSet<TableInfo.Index> _indicesPhotoHints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoHints = new TableInfo("photoHints", _columnsPhotoHints, _foreignKeysPhotoHints, _indicesPhotoHints);
        final TableInfo _existingPhotoHints = TableInfo.read(db, "photoHints");
        if (!_infoPhotoHints.equals(_existingPhotoHints)) {
          return new RoomOpenHelper.ValidationResult(false, "photoHints(com.lorrelix.checklist.core.model.PhotoHint).\n"
                  + " Expected:\n" + _infoPhotoHints + "\n"
                  + " Found:\n" + _existingPhotoHints);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(35);
        _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("checklistId", new TableInfo.Column("checklistId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("controlType", new TableInfo.Column("controlType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("blockChecklist", new TableInfo.Column("blockChecklist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("blockCategory", new TableInfo.Column("blockCategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("daysForActionEditable", new TableInfo.Column("daysForActionEditable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("commentsSupervisor", new TableInfo.Column("commentsSupervisor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("commentsDirector", new TableInfo.Column("commentsDirector", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("attachmentRequired", new TableInfo.Column("attachmentRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("needPhotoIfAnswerNo", new TableInfo.Column("needPhotoIfAnswerNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("noCreateTask", new TableInfo.Column("noCreateTask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("orderInCategory", new TableInfo.Column("orderInCategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("orderInZone", new TableInfo.Column("orderInZone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("acceptedByDirector", new TableInfo.Column("acceptedByDirector", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("numberOfIncidents", new TableInfo.Column("numberOfIncidents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("hasPhotos", new TableInfo.Column("hasPhotos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("change", new TableInfo.Column("change", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("supervisorCommentNecessityExtended", new TableInfo.Column("supervisorCommentNecessityExtended", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("netiCategoryId", new TableInfo.Column("netiCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("netiQtyToCheck", new TableInfo.Column("netiQtyToCheck", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("isNotActual", new TableInfo.Column("isNotActual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("isNaAllowed", new TableInfo.Column("isNaAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("minutesForAction", new TableInfo.Column("minutesForAction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("deadlineTimeEnabled", new TableInfo.Column("deadlineTimeEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("daysForAction", new TableInfo.Column("daysForAction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("applicationInstanceId", new TableInfo.Column("applicationInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("possibleAnswerId", new TableInfo.Column("possibleAnswerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("questionAnswerId", new TableInfo.Column("questionAnswerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("answer", new TableInfo.Column("answer", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("clickScroll", new TableInfo.Column("clickScroll", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuestion.add(new TableInfo.ForeignKey("category", "CASCADE", "NO ACTION", Arrays.asList("categoryId", "checklistId"), Arrays.asList("id", "checklistId")));
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(db, "question");
        if (!_infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "question(com.lorrelix.checklist.core.model.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestionApplicationLabels = new HashMap<String, TableInfo.Column>(5);
        _columnsQuestionApplicationLabels.put("applicationId", new TableInfo.Column("applicationId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionApplicationLabels.put("answer", new TableInfo.Column("answer", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionApplicationLabels.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionApplicationLabels.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionApplicationLabels.put("checklistId", new TableInfo.Column("checklistId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionApplicationLabels = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuestionApplicationLabels.add(new TableInfo.ForeignKey("question", "CASCADE", "NO ACTION", Arrays.asList("questionId", "categoryId", "checklistId"), Arrays.asList("id", "categoryId", "checklistId")));
        final HashSet<TableInfo.Index> _indicesQuestionApplicationLabels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionApplicationLabels = new TableInfo("questionApplicationLabels", _columnsQuestionApplicationLabels, _foreignKeysQuestionApplicationLabels, _indicesQuestionApplicationLabels);
        final TableInfo _existingQuestionApplicationLabels = TableInfo.read(db, "questionApplicationLabels");
        if (!_infoQuestionApplicationLabels.equals(_existingQuestionApplicationLabels)) {
          return new RoomOpenHelper.ValidationResult(false, "questionApplicationLabels(com.lorrelix.checklist.core.model.QuestionApplicationLabel).\n"
                  + " Expected:\n" + _infoQuestionApplicationLabels + "\n"
                  + " Found:\n" + _existingQuestionApplicationLabels);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestionConditionType = new HashMap<String, TableInfo.Column>(3);
        _columnsQuestionConditionType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionConditionType.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionConditionType.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionConditionType = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuestionConditionType.add(new TableInfo.ForeignKey("surveyQuestion", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuestionConditionType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionConditionType = new TableInfo("questionConditionType", _columnsQuestionConditionType, _foreignKeysQuestionConditionType, _indicesQuestionConditionType);
        final TableInfo _existingQuestionConditionType = TableInfo.read(db, "questionConditionType");
        if (!_infoQuestionConditionType.equals(_existingQuestionConditionType)) {
          return new RoomOpenHelper.ValidationResult(false, "questionConditionType(com.lorrelix.checklist.core.model.QuestionConditionType).\n"
                  + " Expected:\n" + _infoQuestionConditionType + "\n"
                  + " Found:\n" + _existingQuestionConditionType);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestionPossibleCustomAnswers = new HashMap<String, TableInfo.Column>(10);
        _columnsQuestionPossibleCustomAnswers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionPossibleCustomAnswers.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionPossibleCustomAnswers.put("applicationId", new TableInfo.Column("applicationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionPossibleCustomAnswers.put("coefficient", new TableInfo.Column("coefficient", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionPossibleCustomAnswers.put("isNegative", new TableInfo.Column("isNegative", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionPossibleCustomAnswers.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionPossibleCustomAnswers.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionPossibleCustomAnswers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionPossibleCustomAnswers.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionPossibleCustomAnswers.put("checklistId", new TableInfo.Column("checklistId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionPossibleCustomAnswers = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuestionPossibleCustomAnswers.add(new TableInfo.ForeignKey("question", "CASCADE", "NO ACTION", Arrays.asList("questionId", "categoryId", "checklistId"), Arrays.asList("id", "categoryId", "checklistId")));
        final HashSet<TableInfo.Index> _indicesQuestionPossibleCustomAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionPossibleCustomAnswers = new TableInfo("questionPossibleCustomAnswers", _columnsQuestionPossibleCustomAnswers, _foreignKeysQuestionPossibleCustomAnswers, _indicesQuestionPossibleCustomAnswers);
        final TableInfo _existingQuestionPossibleCustomAnswers = TableInfo.read(db, "questionPossibleCustomAnswers");
        if (!_infoQuestionPossibleCustomAnswers.equals(_existingQuestionPossibleCustomAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "questionPossibleCustomAnswers(com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer).\n"
                  + " Expected:\n" + _infoQuestionPossibleCustomAnswers + "\n"
                  + " Found:\n" + _existingQuestionPossibleCustomAnswers);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyInstance = new HashMap<String, TableInfo.Column>(6);
        _columnsSurveyInstance.put("instanceId", new TableInfo.Column("instanceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyInstance.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyInstance.put("withGrades", new TableInfo.Column("withGrades", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyInstance.put("showGrades", new TableInfo.Column("showGrades", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyInstance.put("templateName", new TableInfo.Column("templateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyInstance.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyInstance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyInstance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyInstance = new TableInfo("surveyInstance", _columnsSurveyInstance, _foreignKeysSurveyInstance, _indicesSurveyInstance);
        final TableInfo _existingSurveyInstance = TableInfo.read(db, "surveyInstance");
        if (!_infoSurveyInstance.equals(_existingSurveyInstance)) {
          return new RoomOpenHelper.ValidationResult(false, "surveyInstance(com.lorrelix.checklist.core.model.SurveyInstance).\n"
                  + " Expected:\n" + _infoSurveyInstance + "\n"
                  + " Found:\n" + _existingSurveyInstance);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyQuestion = new HashMap<String, TableInfo.Column>(18);
        _columnsSurveyQuestion.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("textHint", new TableInfo.Column("textHint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("minCountAnswer", new TableInfo.Column("minCountAnswer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("maxCountAnswer", new TableInfo.Column("maxCountAnswer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("surveyInstanceId", new TableInfo.Column("surveyInstanceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("enableCustomAnswer", new TableInfo.Column("enableCustomAnswer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("customAnswer", new TableInfo.Column("customAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("needComment", new TableInfo.Column("needComment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("commentRequired", new TableInfo.Column("commentRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("urlHint", new TableInfo.Column("urlHint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("schemaId", new TableInfo.Column("schemaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyQuestion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurveyQuestion.add(new TableInfo.ForeignKey("surveyInstance", "CASCADE", "NO ACTION", Arrays.asList("surveyInstanceId"), Arrays.asList("instanceId")));
        final HashSet<TableInfo.Index> _indicesSurveyQuestion = new HashSet<TableInfo.Index>(1);
        _indicesSurveyQuestion.add(new TableInfo.Index("index_surveyQuestion_surveyInstanceId", false, Arrays.asList("surveyInstanceId"), Arrays.asList("ASC")));
        final TableInfo _infoSurveyQuestion = new TableInfo("surveyQuestion", _columnsSurveyQuestion, _foreignKeysSurveyQuestion, _indicesSurveyQuestion);
        final TableInfo _existingSurveyQuestion = TableInfo.read(db, "surveyQuestion");
        if (!_infoSurveyQuestion.equals(_existingSurveyQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "surveyQuestion(com.lorrelix.checklist.core.model.SurveyQuestion).\n"
                  + " Expected:\n" + _infoSurveyQuestion + "\n"
                  + " Found:\n" + _existingSurveyQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsApplicationChecklistsForms = new HashMap<String, TableInfo.Column>(13);
        _columnsApplicationChecklistsForms.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsForms.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsForms.put("templateName", new TableInfo.Column("templateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsForms.put("applicationInstanceId", new TableInfo.Column("applicationInstanceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsForms.put("applicationId", new TableInfo.Column("applicationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsForms.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsForms.put("buttonName", new TableInfo.Column("buttonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsForms.put("minInstanceCount", new TableInfo.Column("minInstanceCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsForms.put("maxInstanceCount", new TableInfo.Column("maxInstanceCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsForms.put("finishedInstanceCount", new TableInfo.Column("finishedInstanceCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsForms.put("totalInstanceCount", new TableInfo.Column("totalInstanceCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsForms.put("allowAddManually", new TableInfo.Column("allowAddManually", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsForms.put("templateFilled", new TableInfo.Column("templateFilled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationChecklistsForms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicationChecklistsForms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationChecklistsForms = new TableInfo("applicationChecklistsForms", _columnsApplicationChecklistsForms, _foreignKeysApplicationChecklistsForms, _indicesApplicationChecklistsForms);
        final TableInfo _existingApplicationChecklistsForms = TableInfo.read(db, "applicationChecklistsForms");
        if (!_infoApplicationChecklistsForms.equals(_existingApplicationChecklistsForms)) {
          return new RoomOpenHelper.ValidationResult(false, "applicationChecklistsForms(com.lorrelix.checklist.core.model.ApplicationChecklistsForms).\n"
                  + " Expected:\n" + _infoApplicationChecklistsForms + "\n"
                  + " Found:\n" + _existingApplicationChecklistsForms);
        }
        final HashMap<String, TableInfo.Column> _columnsApplicationChecklistsFormsCommon = new HashMap<String, TableInfo.Column>(10);
        _columnsApplicationChecklistsFormsCommon.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsFormsCommon.put("applicationId", new TableInfo.Column("applicationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsFormsCommon.put("templateId", new TableInfo.Column("templateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsFormsCommon.put("templateName", new TableInfo.Column("templateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsFormsCommon.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsFormsCommon.put("buttonName", new TableInfo.Column("buttonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsFormsCommon.put("minInstanceCount", new TableInfo.Column("minInstanceCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsFormsCommon.put("maxInstanceCount", new TableInfo.Column("maxInstanceCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsFormsCommon.put("allowAddManually", new TableInfo.Column("allowAddManually", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationChecklistsFormsCommon.put("templateFilled", new TableInfo.Column("templateFilled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationChecklistsFormsCommon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicationChecklistsFormsCommon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationChecklistsFormsCommon = new TableInfo("applicationChecklistsFormsCommon", _columnsApplicationChecklistsFormsCommon, _foreignKeysApplicationChecklistsFormsCommon, _indicesApplicationChecklistsFormsCommon);
        final TableInfo _existingApplicationChecklistsFormsCommon = TableInfo.read(db, "applicationChecklistsFormsCommon");
        if (!_infoApplicationChecklistsFormsCommon.equals(_existingApplicationChecklistsFormsCommon)) {
          return new RoomOpenHelper.ValidationResult(false, "applicationChecklistsFormsCommon(com.lorrelix.checklist.core.model.ApplicationChecklistsFormsCommon).\n"
                  + " Expected:\n" + _infoApplicationChecklistsFormsCommon + "\n"
                  + " Found:\n" + _existingApplicationChecklistsFormsCommon);
        }
        final HashMap<String, TableInfo.Column> _columnsApplicationsFormTemplates = new HashMap<String, TableInfo.Column>(3);
        _columnsApplicationsFormTemplates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationsFormTemplates.put("formTemplate", new TableInfo.Column("formTemplate", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationsFormTemplates.put("usedFor", new TableInfo.Column("usedFor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationsFormTemplates = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysApplicationsFormTemplates.add(new TableInfo.ForeignKey("applications", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesApplicationsFormTemplates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationsFormTemplates = new TableInfo("applicationsFormTemplates", _columnsApplicationsFormTemplates, _foreignKeysApplicationsFormTemplates, _indicesApplicationsFormTemplates);
        final TableInfo _existingApplicationsFormTemplates = TableInfo.read(db, "applicationsFormTemplates");
        if (!_infoApplicationsFormTemplates.equals(_existingApplicationsFormTemplates)) {
          return new RoomOpenHelper.ValidationResult(false, "applicationsFormTemplates(com.lorrelix.checklist.core.model.ApplicationFormTemplate).\n"
                  + " Expected:\n" + _infoApplicationsFormTemplates + "\n"
                  + " Found:\n" + _existingApplicationsFormTemplates);
        }
        final HashMap<String, TableInfo.Column> _columnsApplications = new HashMap<String, TableInfo.Column>(4);
        _columnsApplications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplications.put("applicationKey", new TableInfo.Column("applicationKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplications.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplications.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplications = new TableInfo("applications", _columnsApplications, _foreignKeysApplications, _indicesApplications);
        final TableInfo _existingApplications = TableInfo.read(db, "applications");
        if (!_infoApplications.equals(_existingApplications)) {
          return new RoomOpenHelper.ValidationResult(false, "applications(com.lorrelix.checklist.core.model.ApplicationItem).\n"
                  + " Expected:\n" + _infoApplications + "\n"
                  + " Found:\n" + _existingApplications);
        }
        final HashMap<String, TableInfo.Column> _columnsApplicationsViewSettings = new HashMap<String, TableInfo.Column>(10);
        _columnsApplicationsViewSettings.put("applicationViewSettingsId", new TableInfo.Column("applicationViewSettingsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationsViewSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationsViewSettings.put("collapsable", new TableInfo.Column("collapsable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationsViewSettings.put("fontStyle", new TableInfo.Column("fontStyle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationsViewSettings.put("rowNumber", new TableInfo.Column("rowNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationsViewSettings.put("showLabel", new TableInfo.Column("showLabel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationsViewSettings.put("sourceId", new TableInfo.Column("sourceId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationsViewSettings.put("formTemplateId", new TableInfo.Column("formTemplateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationsViewSettings.put("sourceType", new TableInfo.Column("sourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationsViewSettings.put("ruleType", new TableInfo.Column("ruleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationsViewSettings = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysApplicationsViewSettings.add(new TableInfo.ForeignKey("applications", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesApplicationsViewSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationsViewSettings = new TableInfo("applicationsViewSettings", _columnsApplicationsViewSettings, _foreignKeysApplicationsViewSettings, _indicesApplicationsViewSettings);
        final TableInfo _existingApplicationsViewSettings = TableInfo.read(db, "applicationsViewSettings");
        if (!_infoApplicationsViewSettings.equals(_existingApplicationsViewSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "applicationsViewSettings(com.lorrelix.checklist.core.model.ApplicationViewSettingsItem).\n"
                  + " Expected:\n" + _infoApplicationsViewSettings + "\n"
                  + " Found:\n" + _existingApplicationsViewSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogAttribute = new HashMap<String, TableInfo.Column>(10);
        _columnsCatalogAttribute.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttribute.put("schemaId", new TableInfo.Column("schemaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttribute.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttribute.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttribute.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttribute.put("system", new TableInfo.Column("system", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttribute.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttribute.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttribute.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttribute.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogAttribute = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCatalogAttribute.add(new TableInfo.ForeignKey("catalogSchema", "CASCADE", "NO ACTION", Arrays.asList("schemaId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCatalogAttribute = new HashSet<TableInfo.Index>(1);
        _indicesCatalogAttribute.add(new TableInfo.Index("index_catalogAttribute_schemaId", false, Arrays.asList("schemaId"), Arrays.asList("ASC")));
        final TableInfo _infoCatalogAttribute = new TableInfo("catalogAttribute", _columnsCatalogAttribute, _foreignKeysCatalogAttribute, _indicesCatalogAttribute);
        final TableInfo _existingCatalogAttribute = TableInfo.read(db, "catalogAttribute");
        if (!_infoCatalogAttribute.equals(_existingCatalogAttribute)) {
          return new RoomOpenHelper.ValidationResult(false, "catalogAttribute(com.lorrelix.checklist.core.model.catalog.CatalogAttribute).\n"
                  + " Expected:\n" + _infoCatalogAttribute + "\n"
                  + " Found:\n" + _existingCatalogAttribute);
        }
        RoomOpenHelper.ValidationResult _result;
        _result = onValidateSchema2(db);
        if (!_result.isValid) {
          return _result;
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema2(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCatalogAttributeValue = new HashMap<String, TableInfo.Column>(6);
        _columnsCatalogAttributeValue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttributeValue.put("schemaId", new TableInfo.Column("schemaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttributeValue.put("valueId", new TableInfo.Column("valueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttributeValue.put("attributeId", new TableInfo.Column("attributeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttributeValue.put("attributeValue", new TableInfo.Column("attributeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogAttributeValue.put("updateId", new TableInfo.Column("updateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogAttributeValue = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysCatalogAttributeValue.add(new TableInfo.ForeignKey("catalogAttribute", "NO ACTION", "NO ACTION", Arrays.asList("attributeId"), Arrays.asList("id")));
        _foreignKeysCatalogAttributeValue.add(new TableInfo.ForeignKey("catalogValue", "NO ACTION", "NO ACTION", Arrays.asList("valueId"), Arrays.asList("id")));
        _foreignKeysCatalogAttributeValue.add(new TableInfo.ForeignKey("catalogSchema", "NO ACTION", "NO ACTION", Arrays.asList("schemaId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCatalogAttributeValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogAttributeValue = new TableInfo("CatalogAttributeValue", _columnsCatalogAttributeValue, _foreignKeysCatalogAttributeValue, _indicesCatalogAttributeValue);
        final TableInfo _existingCatalogAttributeValue = TableInfo.read(db, "CatalogAttributeValue");
        if (!_infoCatalogAttributeValue.equals(_existingCatalogAttributeValue)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogAttributeValue(com.lorrelix.checklist.core.model.catalog.CatalogAttributeValue).\n"
                  + " Expected:\n" + _infoCatalogAttributeValue + "\n"
                  + " Found:\n" + _existingCatalogAttributeValue);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogSchema = new HashMap<String, TableInfo.Column>(10);
        _columnsCatalogSchema.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogSchema.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogSchema.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogSchema.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogSchema.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogSchema.put("mobileOffline", new TableInfo.Column("mobileOffline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogSchema.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogSchema.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogSchema.put("maxUpdateId", new TableInfo.Column("maxUpdateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogSchema.put("maxAttrUpdateId", new TableInfo.Column("maxAttrUpdateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogSchema = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogSchema = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogSchema = new TableInfo("catalogSchema", _columnsCatalogSchema, _foreignKeysCatalogSchema, _indicesCatalogSchema);
        final TableInfo _existingCatalogSchema = TableInfo.read(db, "catalogSchema");
        if (!_infoCatalogSchema.equals(_existingCatalogSchema)) {
          return new RoomOpenHelper.ValidationResult(false, "catalogSchema(com.lorrelix.checklist.core.model.catalog.CatalogSchema).\n"
                  + " Expected:\n" + _infoCatalogSchema + "\n"
                  + " Found:\n" + _existingCatalogSchema);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogValue = new HashMap<String, TableInfo.Column>(5);
        _columnsCatalogValue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogValue.put("schemaId", new TableInfo.Column("schemaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogValue.put("updateId", new TableInfo.Column("updateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogValue.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogValue.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogValue = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCatalogValue.add(new TableInfo.ForeignKey("catalogSchema", "CASCADE", "NO ACTION", Arrays.asList("schemaId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCatalogValue = new HashSet<TableInfo.Index>(1);
        _indicesCatalogValue.add(new TableInfo.Index("index_catalogValue_schemaId", false, Arrays.asList("schemaId"), Arrays.asList("ASC")));
        final TableInfo _infoCatalogValue = new TableInfo("catalogValue", _columnsCatalogValue, _foreignKeysCatalogValue, _indicesCatalogValue);
        final TableInfo _existingCatalogValue = TableInfo.read(db, "catalogValue");
        if (!_infoCatalogValue.equals(_existingCatalogValue)) {
          return new RoomOpenHelper.ValidationResult(false, "catalogValue(com.lorrelix.checklist.core.model.catalog.CatalogValue).\n"
                  + " Expected:\n" + _infoCatalogValue + "\n"
                  + " Found:\n" + _existingCatalogValue);
        }
        final HashMap<String, TableInfo.Column> _columnsChecklistCategoryCriteria = new HashMap<String, TableInfo.Column>(6);
        _columnsChecklistCategoryCriteria.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistCategoryCriteria.put("gradeFrom", new TableInfo.Column("gradeFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistCategoryCriteria.put("gradeTo", new TableInfo.Column("gradeTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistCategoryCriteria.put("resultText", new TableInfo.Column("resultText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistCategoryCriteria.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistCategoryCriteria.put("checklistId", new TableInfo.Column("checklistId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistCategoryCriteria = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChecklistCategoryCriteria.add(new TableInfo.ForeignKey("category", "CASCADE", "NO ACTION", Arrays.asList("categoryId", "checklistId"), Arrays.asList("id", "checklistId")));
        final HashSet<TableInfo.Index> _indicesChecklistCategoryCriteria = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChecklistCategoryCriteria = new TableInfo("checklistCategoryCriteria", _columnsChecklistCategoryCriteria, _foreignKeysChecklistCategoryCriteria, _indicesChecklistCategoryCriteria);
        final TableInfo _existingChecklistCategoryCriteria = TableInfo.read(db, "checklistCategoryCriteria");
        if (!_infoChecklistCategoryCriteria.equals(_existingChecklistCategoryCriteria)) {
          return new RoomOpenHelper.ValidationResult(false, "checklistCategoryCriteria(com.lorrelix.checklist.core.model.ChecklistCategoryCriterion).\n"
                  + " Expected:\n" + _infoChecklistCategoryCriteria + "\n"
                  + " Found:\n" + _existingChecklistCategoryCriteria);
        }
        final HashMap<String, TableInfo.Column> _columnsChecklistCriteria = new HashMap<String, TableInfo.Column>(5);
        _columnsChecklistCriteria.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistCriteria.put("gradeFrom", new TableInfo.Column("gradeFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistCriteria.put("gradeTo", new TableInfo.Column("gradeTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistCriteria.put("resultText", new TableInfo.Column("resultText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistCriteria.put("checklistId", new TableInfo.Column("checklistId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistCriteria = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChecklistCriteria.add(new TableInfo.ForeignKey("checklist", "CASCADE", "NO ACTION", Arrays.asList("checklistId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesChecklistCriteria = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChecklistCriteria = new TableInfo("checklistCriteria", _columnsChecklistCriteria, _foreignKeysChecklistCriteria, _indicesChecklistCriteria);
        final TableInfo _existingChecklistCriteria = TableInfo.read(db, "checklistCriteria");
        if (!_infoChecklistCriteria.equals(_existingChecklistCriteria)) {
          return new RoomOpenHelper.ValidationResult(false, "checklistCriteria(com.lorrelix.checklist.core.model.ChecklistCriterion).\n"
                  + " Expected:\n" + _infoChecklistCriteria + "\n"
                  + " Found:\n" + _existingChecklistCriteria);
        }
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(12);
        _columnsContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("avatarName", new TableInfo.Column("avatarName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("avatarColor", new TableInfo.Column("avatarColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("businessDirId", new TableInfo.Column("businessDirId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("voximplantLogin", new TableInfo.Column("voximplantLogin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("voximplantEnabled", new TableInfo.Column("voximplantEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(db, "contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(com.lorrelix.checklist.core.model.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, TableInfo.Column> _columnsRoles = new HashMap<String, TableInfo.Column>(3);
        _columnsRoles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoles.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoles.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoles = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRoles.add(new TableInfo.ForeignKey("contact", "CASCADE", "NO ACTION", Arrays.asList("contactId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoles = new TableInfo("roles", _columnsRoles, _foreignKeysRoles, _indicesRoles);
        final TableInfo _existingRoles = TableInfo.read(db, "roles");
        if (!_infoRoles.equals(_existingRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "roles(com.lorrelix.checklist.core.model.ContactRole).\n"
                  + " Expected:\n" + _infoRoles + "\n"
                  + " Found:\n" + _existingRoles);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4196b4ae66e6ac2dff1f69d5ee70c2c0", "0eb66ba87674d19e712cf4d23a4600a1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_division","user_region","user_shop","templateGradeCondition","mindMachineSession","surveyAnswer","account_roles","template_category","quickSurveyTemplateGradeCondition","surveyLabel","rights","cache","surveyCondition","reprimand_settings","reprimand_attachments","director_shop","surveyPossibleAnswer","AnalyticsSegments","quickSurveyQuestion","quickSurveyPossibleAnswer","quickSurveyHintFile","quickSurveyCondition","quickSurveyQuestionConditionType","inAppReviewStatus","business_direction","lastQuestionsLite","diskUrls","firebaseTokenInstance","system_properties","reprimand_info","shop","division","region","surveyFile","shop_all","visit","attachment_visit","tenantProperties","account","template","category","catalogAttributesCheckList","checklist","quickSurveyTemplate","tempQuickSurvey","tempQuickSurveyQuestion","tempQuickSurveyPossibleAnswer","tempQuickSurveyCondition","tempQuickSurveyQuestionConditionType","tempQuickSurveyHintFile","tempQuickSurveyAnswer","tempQuickSurveyFile","tempQuickSurveyLabel","photo","photoHints","question","questionApplicationLabels","questionConditionType","questionPossibleCustomAnswers","surveyInstance","surveyQuestion","applicationChecklistsForms","applicationChecklistsFormsCommon","applicationsFormTemplates","applications","applicationsViewSettings","catalogAttribute","CatalogAttributeValue","catalogSchema","catalogValue","checklistCategoryCriteria","checklistCriteria","contact","roles");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `user_division`");
      _db.execSQL("DELETE FROM `user_region`");
      _db.execSQL("DELETE FROM `user_shop`");
      _db.execSQL("DELETE FROM `templateGradeCondition`");
      _db.execSQL("DELETE FROM `mindMachineSession`");
      _db.execSQL("DELETE FROM `surveyAnswer`");
      _db.execSQL("DELETE FROM `account_roles`");
      _db.execSQL("DELETE FROM `template_category`");
      _db.execSQL("DELETE FROM `quickSurveyTemplateGradeCondition`");
      _db.execSQL("DELETE FROM `surveyLabel`");
      _db.execSQL("DELETE FROM `rights`");
      _db.execSQL("DELETE FROM `cache`");
      _db.execSQL("DELETE FROM `surveyCondition`");
      _db.execSQL("DELETE FROM `reprimand_settings`");
      _db.execSQL("DELETE FROM `reprimand_attachments`");
      _db.execSQL("DELETE FROM `director_shop`");
      _db.execSQL("DELETE FROM `surveyPossibleAnswer`");
      _db.execSQL("DELETE FROM `AnalyticsSegments`");
      _db.execSQL("DELETE FROM `quickSurveyQuestion`");
      _db.execSQL("DELETE FROM `quickSurveyPossibleAnswer`");
      _db.execSQL("DELETE FROM `quickSurveyHintFile`");
      _db.execSQL("DELETE FROM `quickSurveyCondition`");
      _db.execSQL("DELETE FROM `quickSurveyQuestionConditionType`");
      _db.execSQL("DELETE FROM `inAppReviewStatus`");
      _db.execSQL("DELETE FROM `business_direction`");
      _db.execSQL("DELETE FROM `lastQuestionsLite`");
      _db.execSQL("DELETE FROM `diskUrls`");
      _db.execSQL("DELETE FROM `firebaseTokenInstance`");
      _db.execSQL("DELETE FROM `system_properties`");
      _db.execSQL("DELETE FROM `reprimand_info`");
      _db.execSQL("DELETE FROM `shop`");
      _db.execSQL("DELETE FROM `division`");
      _db.execSQL("DELETE FROM `region`");
      _db.execSQL("DELETE FROM `surveyFile`");
      _db.execSQL("DELETE FROM `shop_all`");
      _db.execSQL("DELETE FROM `visit`");
      _db.execSQL("DELETE FROM `attachment_visit`");
      _db.execSQL("DELETE FROM `tenantProperties`");
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `template`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `catalogAttributesCheckList`");
      _db.execSQL("DELETE FROM `checklist`");
      _db.execSQL("DELETE FROM `quickSurveyTemplate`");
      _db.execSQL("DELETE FROM `tempQuickSurvey`");
      _db.execSQL("DELETE FROM `tempQuickSurveyQuestion`");
      _db.execSQL("DELETE FROM `tempQuickSurveyPossibleAnswer`");
      _db.execSQL("DELETE FROM `tempQuickSurveyCondition`");
      _db.execSQL("DELETE FROM `tempQuickSurveyQuestionConditionType`");
      _db.execSQL("DELETE FROM `tempQuickSurveyHintFile`");
      _db.execSQL("DELETE FROM `tempQuickSurveyAnswer`");
      _db.execSQL("DELETE FROM `tempQuickSurveyFile`");
      _db.execSQL("DELETE FROM `tempQuickSurveyLabel`");
      _db.execSQL("DELETE FROM `photo`");
      _db.execSQL("DELETE FROM `photoHints`");
      _db.execSQL("DELETE FROM `question`");
      _db.execSQL("DELETE FROM `questionApplicationLabels`");
      _db.execSQL("DELETE FROM `questionConditionType`");
      _db.execSQL("DELETE FROM `questionPossibleCustomAnswers`");
      _db.execSQL("DELETE FROM `surveyInstance`");
      _db.execSQL("DELETE FROM `surveyQuestion`");
      _db.execSQL("DELETE FROM `applicationChecklistsForms`");
      _db.execSQL("DELETE FROM `applicationChecklistsFormsCommon`");
      _db.execSQL("DELETE FROM `applicationsFormTemplates`");
      _db.execSQL("DELETE FROM `applications`");
      _db.execSQL("DELETE FROM `applicationsViewSettings`");
      _db.execSQL("DELETE FROM `CatalogAttributeValue`");
      _db.execSQL("DELETE FROM `catalogAttribute`");
      _db.execSQL("DELETE FROM `catalogSchema`");
      _db.execSQL("DELETE FROM `catalogValue`");
      _db.execSQL("DELETE FROM `checklistCategoryCriteria`");
      _db.execSQL("DELETE FROM `checklistCriteria`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `roles`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheDao.class, CacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TenantPropertyDao.class, TenantPropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VisitDao.class, VisitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CatalogSchemaDao.class, CatalogSchemaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopDao.class, ShopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopAllDao.class, ShopAllDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyInstanceDao.class, SurveyInstanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateDao.class, TemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyQuestionDao.class, SurveyQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecklistCriteriaDao.class, ChecklistCriteriaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryQuestionLiteDao.class, HistoryQuestionLiteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoHintDao.class, PhotoHintDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateCategoryDao.class, TemplateCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentVisitDao.class, AttachmentVisitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountRoleDao.class, AccountRoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDivisionDao.class, UserDivisionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SystemPropertyDao.class, SystemPropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessDirectionDao.class, BusinessDirectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserRegionDao.class, UserRegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompleteChecklistEntitiesDao.class, CompleteChecklistEntitiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApplicationsDao.class, ApplicationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DirectorShopDao.class, DirectorShopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RightDao.class, RightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactRoleDao.class, ContactRoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DivisionDao.class, DivisionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegionDao.class, RegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyAnswerDao.class, SurveyAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MindMachineDao.class, MindMachineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyFileDao.class, SurveyFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickSurveyQuestionDao.class, QuickSurveyQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickSurveyTemplateDao.class, QuickSurveyTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickSurveyTemplateGradeConditionDao.class, QuickSurveyTemplateGradeConditionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyLabelDao.class, SurveyLabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecklistQuestionPossibleCustomAnswersDao.class, ChecklistQuestionPossibleCustomAnswersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecklistQuestionApplicationLabelsDao.class, ChecklistQuestionApplicationLabelsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApplicationChecklistFormsDao.class, ApplicationChecklistFormsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavingChecklistEntitiesDao.class, SavingChecklistEntitiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecklistsDao.class, ChecklistsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiskUrlsDao.class, DiskUrlsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavingStoresDao.class, SavingStoresDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateGradeConditionDao.class, TemplateGradeConditionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoDao.class, PhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserShopDao.class, UserShopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyPossibleAnswerDao.class, SurveyPossibleAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FirebaseTokenInstanceDao.class, FirebaseTokenInstanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyConditionDao.class, SurveyConditionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InAppReviewStatusDao.class, InAppReviewStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionConditionTypeDao.class, QuestionConditionTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReprimandInfoDao.class, ReprimandInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnalyticsSegmentsDao.class, AnalyticsSegmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApplicationChecklistsFormsCommonDao.class, ApplicationChecklistsFormsCommonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TempQuickSurveyQuestionDao.class, TempQuickSurveyQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TempQuickSurveyDao.class, TempQuickSurveyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SaveNewSurveyDao.class, SaveNewSurveyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TempQuickSurveyLabelDao.class, TempQuickSurveyLabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TempQuickSurveyAnswerDao.class, TempQuickSurveyAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickSurveySyncDao.class, QuickSurveySyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickSurveyCreateDao.class, QuickSurveyCreateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReprimandSettingsDao.class, ReprimandSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReprimandAttachmentsDao.class, ReprimandAttachmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TempQuickSurveyFileDao.class, TempQuickSurveyFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VisitAttachmentDao.class, VisitAttachmentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CacheDao getCacheDao() {
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDao_Impl(this);
        }
        return _cacheDao;
      }
    }
  }

  @Override
  public TenantPropertyDao getTenantPropertyDao() {
    if (_tenantPropertyDao != null) {
      return _tenantPropertyDao;
    } else {
      synchronized(this) {
        if(_tenantPropertyDao == null) {
          _tenantPropertyDao = new TenantPropertyDao_Impl(this);
        }
        return _tenantPropertyDao;
      }
    }
  }

  @Override
  public QuestionDao getQuestionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public VisitDao getVisitDao() {
    if (_visitDao != null) {
      return _visitDao;
    } else {
      synchronized(this) {
        if(_visitDao == null) {
          _visitDao = new VisitDao_Impl(this);
        }
        return _visitDao;
      }
    }
  }

  @Override
  public CatalogSchemaDao getCatalogSchemaDao() {
    if (_catalogSchemaDao != null) {
      return _catalogSchemaDao;
    } else {
      synchronized(this) {
        if(_catalogSchemaDao == null) {
          _catalogSchemaDao = new CatalogSchemaDao_Impl(this);
        }
        return _catalogSchemaDao;
      }
    }
  }

  @Override
  public AccountDao getAccountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public ShopDao getShopDao() {
    if (_shopDao != null) {
      return _shopDao;
    } else {
      synchronized(this) {
        if(_shopDao == null) {
          _shopDao = new ShopDao_Impl(this);
        }
        return _shopDao;
      }
    }
  }

  @Override
  public ShopAllDao getShopAllDao() {
    if (_shopAllDao != null) {
      return _shopAllDao;
    } else {
      synchronized(this) {
        if(_shopAllDao == null) {
          _shopAllDao = new ShopAllDao_Impl(this);
        }
        return _shopAllDao;
      }
    }
  }

  @Override
  public SurveyInstanceDao getSurveyInstanceDao() {
    if (_surveyInstanceDao != null) {
      return _surveyInstanceDao;
    } else {
      synchronized(this) {
        if(_surveyInstanceDao == null) {
          _surveyInstanceDao = new SurveyInstanceDao_Impl(this);
        }
        return _surveyInstanceDao;
      }
    }
  }

  @Override
  public TemplateDao getTemplateDao() {
    if (_templateDao != null) {
      return _templateDao;
    } else {
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new TemplateDao_Impl(this);
        }
        return _templateDao;
      }
    }
  }

  @Override
  public SurveyQuestionDao getSurveyQuestionDao() {
    if (_surveyQuestionDao != null) {
      return _surveyQuestionDao;
    } else {
      synchronized(this) {
        if(_surveyQuestionDao == null) {
          _surveyQuestionDao = new SurveyQuestionDao_Impl(this);
        }
        return _surveyQuestionDao;
      }
    }
  }

  @Override
  public ChecklistCriteriaDao getChecklistCriteriaDao() {
    if (_checklistCriteriaDao != null) {
      return _checklistCriteriaDao;
    } else {
      synchronized(this) {
        if(_checklistCriteriaDao == null) {
          _checklistCriteriaDao = new ChecklistCriteriaDao_Impl(this);
        }
        return _checklistCriteriaDao;
      }
    }
  }

  @Override
  public HistoryQuestionLiteDao getHistoryQuestionLiteDao() {
    if (_historyQuestionLiteDao != null) {
      return _historyQuestionLiteDao;
    } else {
      synchronized(this) {
        if(_historyQuestionLiteDao == null) {
          _historyQuestionLiteDao = new HistoryQuestionLiteDao_Impl(this);
        }
        return _historyQuestionLiteDao;
      }
    }
  }

  @Override
  public PhotoHintDao getPhotoHelpDao() {
    if (_photoHintDao != null) {
      return _photoHintDao;
    } else {
      synchronized(this) {
        if(_photoHintDao == null) {
          _photoHintDao = new PhotoHintDao_Impl(this);
        }
        return _photoHintDao;
      }
    }
  }

  @Override
  public TemplateCategoryDao getTemplateCategoryDao() {
    if (_templateCategoryDao != null) {
      return _templateCategoryDao;
    } else {
      synchronized(this) {
        if(_templateCategoryDao == null) {
          _templateCategoryDao = new TemplateCategoryDao_Impl(this);
        }
        return _templateCategoryDao;
      }
    }
  }

  @Override
  public AttachmentVisitDao getAttachmentVisitDao() {
    if (_attachmentVisitDao != null) {
      return _attachmentVisitDao;
    } else {
      synchronized(this) {
        if(_attachmentVisitDao == null) {
          _attachmentVisitDao = new AttachmentVisitDao_Impl(this);
        }
        return _attachmentVisitDao;
      }
    }
  }

  @Override
  public AccountRoleDao getAccountRoleDao() {
    if (_accountRoleDao != null) {
      return _accountRoleDao;
    } else {
      synchronized(this) {
        if(_accountRoleDao == null) {
          _accountRoleDao = new AccountRoleDao_Impl(this);
        }
        return _accountRoleDao;
      }
    }
  }

  @Override
  public CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public UserDivisionDao getUserDivisionDao() {
    if (_userDivisionDao != null) {
      return _userDivisionDao;
    } else {
      synchronized(this) {
        if(_userDivisionDao == null) {
          _userDivisionDao = new UserDivisionDao_Impl(this);
        }
        return _userDivisionDao;
      }
    }
  }

  @Override
  public SystemPropertyDao getSystemPropertyDao() {
    if (_systemPropertyDao != null) {
      return _systemPropertyDao;
    } else {
      synchronized(this) {
        if(_systemPropertyDao == null) {
          _systemPropertyDao = new SystemPropertyDao_Impl(this);
        }
        return _systemPropertyDao;
      }
    }
  }

  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public BusinessDirectionDao getBusinessDirectionDao() {
    if (_businessDirectionDao != null) {
      return _businessDirectionDao;
    } else {
      synchronized(this) {
        if(_businessDirectionDao == null) {
          _businessDirectionDao = new BusinessDirectionDao_Impl(this);
        }
        return _businessDirectionDao;
      }
    }
  }

  @Override
  public UserRegionDao getUserRegionDao() {
    if (_userRegionDao != null) {
      return _userRegionDao;
    } else {
      synchronized(this) {
        if(_userRegionDao == null) {
          _userRegionDao = new UserRegionDao_Impl(this);
        }
        return _userRegionDao;
      }
    }
  }

  @Override
  public CompleteChecklistEntitiesDao getCompleteChecklistEntitiesDao() {
    if (_completeChecklistEntitiesDao != null) {
      return _completeChecklistEntitiesDao;
    } else {
      synchronized(this) {
        if(_completeChecklistEntitiesDao == null) {
          _completeChecklistEntitiesDao = new CompleteChecklistEntitiesDao_Impl(this);
        }
        return _completeChecklistEntitiesDao;
      }
    }
  }

  @Override
  public ApplicationsDao getApplicationsDao() {
    if (_applicationsDao != null) {
      return _applicationsDao;
    } else {
      synchronized(this) {
        if(_applicationsDao == null) {
          _applicationsDao = new ApplicationsDao_Impl(this);
        }
        return _applicationsDao;
      }
    }
  }

  @Override
  public DirectorShopDao getDirectorShopDao() {
    if (_directorShopDao != null) {
      return _directorShopDao;
    } else {
      synchronized(this) {
        if(_directorShopDao == null) {
          _directorShopDao = new DirectorShopDao_Impl(this);
        }
        return _directorShopDao;
      }
    }
  }

  @Override
  public RightDao getRightDao() {
    if (_rightDao != null) {
      return _rightDao;
    } else {
      synchronized(this) {
        if(_rightDao == null) {
          _rightDao = new RightDao_Impl(this);
        }
        return _rightDao;
      }
    }
  }

  @Override
  public ContactRoleDao getContactRoleDao() {
    if (_contactRoleDao != null) {
      return _contactRoleDao;
    } else {
      synchronized(this) {
        if(_contactRoleDao == null) {
          _contactRoleDao = new ContactRoleDao_Impl(this);
        }
        return _contactRoleDao;
      }
    }
  }

  @Override
  public DivisionDao getDivisionDao() {
    if (_divisionDao != null) {
      return _divisionDao;
    } else {
      synchronized(this) {
        if(_divisionDao == null) {
          _divisionDao = new DivisionDao_Impl(this);
        }
        return _divisionDao;
      }
    }
  }

  @Override
  public RegionDao getRegionDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }

  @Override
  public SurveyAnswerDao getSurveyAnswerDao() {
    if (_surveyAnswerDao != null) {
      return _surveyAnswerDao;
    } else {
      synchronized(this) {
        if(_surveyAnswerDao == null) {
          _surveyAnswerDao = new SurveyAnswerDao_Impl(this);
        }
        return _surveyAnswerDao;
      }
    }
  }

  @Override
  public MindMachineDao getMindMachineDao() {
    if (_mindMachineDao != null) {
      return _mindMachineDao;
    } else {
      synchronized(this) {
        if(_mindMachineDao == null) {
          _mindMachineDao = new MindMachineDao_Impl(this);
        }
        return _mindMachineDao;
      }
    }
  }

  @Override
  public SurveyFileDao getSurveyFileDao() {
    if (_surveyFileDao != null) {
      return _surveyFileDao;
    } else {
      synchronized(this) {
        if(_surveyFileDao == null) {
          _surveyFileDao = new SurveyFileDao_Impl(this);
        }
        return _surveyFileDao;
      }
    }
  }

  @Override
  public QuickSurveyQuestionDao getQuickSurveyQuestionDao() {
    if (_quickSurveyQuestionDao != null) {
      return _quickSurveyQuestionDao;
    } else {
      synchronized(this) {
        if(_quickSurveyQuestionDao == null) {
          _quickSurveyQuestionDao = new QuickSurveyQuestionDao_Impl(this);
        }
        return _quickSurveyQuestionDao;
      }
    }
  }

  @Override
  public QuickSurveyTemplateDao getQuickSurveyTemplateDao() {
    if (_quickSurveyTemplateDao != null) {
      return _quickSurveyTemplateDao;
    } else {
      synchronized(this) {
        if(_quickSurveyTemplateDao == null) {
          _quickSurveyTemplateDao = new QuickSurveyTemplateDao_Impl(this);
        }
        return _quickSurveyTemplateDao;
      }
    }
  }

  @Override
  public QuickSurveyTemplateGradeConditionDao getQuickSurveyTemplateGradeConditionDao() {
    if (_quickSurveyTemplateGradeConditionDao != null) {
      return _quickSurveyTemplateGradeConditionDao;
    } else {
      synchronized(this) {
        if(_quickSurveyTemplateGradeConditionDao == null) {
          _quickSurveyTemplateGradeConditionDao = new QuickSurveyTemplateGradeConditionDao_Impl(this);
        }
        return _quickSurveyTemplateGradeConditionDao;
      }
    }
  }

  @Override
  public SurveyLabelDao getSurveyLabelDao() {
    if (_surveyLabelDao != null) {
      return _surveyLabelDao;
    } else {
      synchronized(this) {
        if(_surveyLabelDao == null) {
          _surveyLabelDao = new SurveyLabelDao_Impl(this);
        }
        return _surveyLabelDao;
      }
    }
  }

  @Override
  public ChecklistQuestionPossibleCustomAnswersDao getChecklistQuestionPossibleCustomAnswersDao() {
    if (_checklistQuestionPossibleCustomAnswersDao != null) {
      return _checklistQuestionPossibleCustomAnswersDao;
    } else {
      synchronized(this) {
        if(_checklistQuestionPossibleCustomAnswersDao == null) {
          _checklistQuestionPossibleCustomAnswersDao = new ChecklistQuestionPossibleCustomAnswersDao_Impl(this);
        }
        return _checklistQuestionPossibleCustomAnswersDao;
      }
    }
  }

  @Override
  public ChecklistQuestionApplicationLabelsDao getChecklistQuestionApplicationLabelsDao() {
    if (_checklistQuestionApplicationLabelsDao != null) {
      return _checklistQuestionApplicationLabelsDao;
    } else {
      synchronized(this) {
        if(_checklistQuestionApplicationLabelsDao == null) {
          _checklistQuestionApplicationLabelsDao = new ChecklistQuestionApplicationLabelsDao_Impl(this);
        }
        return _checklistQuestionApplicationLabelsDao;
      }
    }
  }

  @Override
  public ApplicationChecklistFormsDao getApplicationChecklistFormsDao() {
    if (_applicationChecklistFormsDao != null) {
      return _applicationChecklistFormsDao;
    } else {
      synchronized(this) {
        if(_applicationChecklistFormsDao == null) {
          _applicationChecklistFormsDao = new ApplicationChecklistFormsDao_Impl(this);
        }
        return _applicationChecklistFormsDao;
      }
    }
  }

  @Override
  public SavingChecklistEntitiesDao getSavingChecklistEntitiesDao() {
    if (_savingChecklistEntitiesDao != null) {
      return _savingChecklistEntitiesDao;
    } else {
      synchronized(this) {
        if(_savingChecklistEntitiesDao == null) {
          _savingChecklistEntitiesDao = new SavingChecklistEntitiesDao_Impl(this);
        }
        return _savingChecklistEntitiesDao;
      }
    }
  }

  @Override
  public ChecklistsDao getChecklistsDao() {
    if (_checklistsDao != null) {
      return _checklistsDao;
    } else {
      synchronized(this) {
        if(_checklistsDao == null) {
          _checklistsDao = new ChecklistsDao_Impl(this);
        }
        return _checklistsDao;
      }
    }
  }

  @Override
  public DiskUrlsDao getDiskUrlsDao() {
    if (_diskUrlsDao != null) {
      return _diskUrlsDao;
    } else {
      synchronized(this) {
        if(_diskUrlsDao == null) {
          _diskUrlsDao = new DiskUrlsDao_Impl(this);
        }
        return _diskUrlsDao;
      }
    }
  }

  @Override
  public SavingStoresDao getSavingStoresDao() {
    if (_savingStoresDao != null) {
      return _savingStoresDao;
    } else {
      synchronized(this) {
        if(_savingStoresDao == null) {
          _savingStoresDao = new SavingStoresDao_Impl(this);
        }
        return _savingStoresDao;
      }
    }
  }

  @Override
  public TemplateGradeConditionDao getTemplateGradeConditionDao() {
    if (_templateGradeConditionDao != null) {
      return _templateGradeConditionDao;
    } else {
      synchronized(this) {
        if(_templateGradeConditionDao == null) {
          _templateGradeConditionDao = new TemplateGradeConditionDao_Impl(this);
        }
        return _templateGradeConditionDao;
      }
    }
  }

  @Override
  public PhotoDao getPhotoDao() {
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  @Override
  public UserShopDao getUserShopDao() {
    if (_userShopDao != null) {
      return _userShopDao;
    } else {
      synchronized(this) {
        if(_userShopDao == null) {
          _userShopDao = new UserShopDao_Impl(this);
        }
        return _userShopDao;
      }
    }
  }

  @Override
  public SurveyPossibleAnswerDao getSurveyPossibleAnswerDao() {
    if (_surveyPossibleAnswerDao != null) {
      return _surveyPossibleAnswerDao;
    } else {
      synchronized(this) {
        if(_surveyPossibleAnswerDao == null) {
          _surveyPossibleAnswerDao = new SurveyPossibleAnswerDao_Impl(this);
        }
        return _surveyPossibleAnswerDao;
      }
    }
  }

  @Override
  public FirebaseTokenInstanceDao getFirebaseTokenInstanceDao() {
    if (_firebaseTokenInstanceDao != null) {
      return _firebaseTokenInstanceDao;
    } else {
      synchronized(this) {
        if(_firebaseTokenInstanceDao == null) {
          _firebaseTokenInstanceDao = new FirebaseTokenInstanceDao_Impl(this);
        }
        return _firebaseTokenInstanceDao;
      }
    }
  }

  @Override
  public SurveyConditionDao getSurveyConditionDao() {
    if (_surveyConditionDao != null) {
      return _surveyConditionDao;
    } else {
      synchronized(this) {
        if(_surveyConditionDao == null) {
          _surveyConditionDao = new SurveyConditionDao_Impl(this);
        }
        return _surveyConditionDao;
      }
    }
  }

  @Override
  public InAppReviewStatusDao getInAppReviewStatusDao() {
    if (_inAppReviewStatusDao != null) {
      return _inAppReviewStatusDao;
    } else {
      synchronized(this) {
        if(_inAppReviewStatusDao == null) {
          _inAppReviewStatusDao = new InAppReviewStatusDao_Impl(this);
        }
        return _inAppReviewStatusDao;
      }
    }
  }

  @Override
  public QuestionConditionTypeDao getQuestionConditionTypeDao() {
    if (_questionConditionTypeDao != null) {
      return _questionConditionTypeDao;
    } else {
      synchronized(this) {
        if(_questionConditionTypeDao == null) {
          _questionConditionTypeDao = new QuestionConditionTypeDao_Impl(this);
        }
        return _questionConditionTypeDao;
      }
    }
  }

  @Override
  public ReprimandInfoDao getReprimandInfoDao() {
    if (_reprimandInfoDao != null) {
      return _reprimandInfoDao;
    } else {
      synchronized(this) {
        if(_reprimandInfoDao == null) {
          _reprimandInfoDao = new ReprimandInfoDao_Impl(this);
        }
        return _reprimandInfoDao;
      }
    }
  }

  @Override
  public AnalyticsSegmentsDao getAnalyticsSegmentsDao() {
    if (_analyticsSegmentsDao != null) {
      return _analyticsSegmentsDao;
    } else {
      synchronized(this) {
        if(_analyticsSegmentsDao == null) {
          _analyticsSegmentsDao = new AnalyticsSegmentsDao_Impl(this);
        }
        return _analyticsSegmentsDao;
      }
    }
  }

  @Override
  public ApplicationChecklistsFormsCommonDao getApplicationChecklistsFormsCommonDao() {
    if (_applicationChecklistsFormsCommonDao != null) {
      return _applicationChecklistsFormsCommonDao;
    } else {
      synchronized(this) {
        if(_applicationChecklistsFormsCommonDao == null) {
          _applicationChecklistsFormsCommonDao = new ApplicationChecklistsFormsCommonDao_Impl(this);
        }
        return _applicationChecklistsFormsCommonDao;
      }
    }
  }

  @Override
  public TempQuickSurveyQuestionDao getTempQuickSurveyQuestionDao() {
    if (_tempQuickSurveyQuestionDao != null) {
      return _tempQuickSurveyQuestionDao;
    } else {
      synchronized(this) {
        if(_tempQuickSurveyQuestionDao == null) {
          _tempQuickSurveyQuestionDao = new TempQuickSurveyQuestionDao_Impl(this);
        }
        return _tempQuickSurveyQuestionDao;
      }
    }
  }

  @Override
  public TempQuickSurveyDao getTempQuickSurveyDao() {
    if (_tempQuickSurveyDao != null) {
      return _tempQuickSurveyDao;
    } else {
      synchronized(this) {
        if(_tempQuickSurveyDao == null) {
          _tempQuickSurveyDao = new TempQuickSurveyDao_Impl(this);
        }
        return _tempQuickSurveyDao;
      }
    }
  }

  @Override
  public SaveNewSurveyDao getSaveNewSurveyDao() {
    if (_saveNewSurveyDao != null) {
      return _saveNewSurveyDao;
    } else {
      synchronized(this) {
        if(_saveNewSurveyDao == null) {
          _saveNewSurveyDao = new SaveNewSurveyDao_Impl(this);
        }
        return _saveNewSurveyDao;
      }
    }
  }

  @Override
  public TempQuickSurveyLabelDao getTempQuickSurveyLabelDao() {
    if (_tempQuickSurveyLabelDao != null) {
      return _tempQuickSurveyLabelDao;
    } else {
      synchronized(this) {
        if(_tempQuickSurveyLabelDao == null) {
          _tempQuickSurveyLabelDao = new TempQuickSurveyLabelDao_Impl(this);
        }
        return _tempQuickSurveyLabelDao;
      }
    }
  }

  @Override
  public TempQuickSurveyAnswerDao getTempQuickSurveyAnswerDao() {
    if (_tempQuickSurveyAnswerDao != null) {
      return _tempQuickSurveyAnswerDao;
    } else {
      synchronized(this) {
        if(_tempQuickSurveyAnswerDao == null) {
          _tempQuickSurveyAnswerDao = new TempQuickSurveyAnswerDao_Impl(this);
        }
        return _tempQuickSurveyAnswerDao;
      }
    }
  }

  @Override
  public QuickSurveySyncDao getQuickSurveySyncDao() {
    if (_quickSurveySyncDao != null) {
      return _quickSurveySyncDao;
    } else {
      synchronized(this) {
        if(_quickSurveySyncDao == null) {
          _quickSurveySyncDao = new QuickSurveySyncDao_Impl(this);
        }
        return _quickSurveySyncDao;
      }
    }
  }

  @Override
  public QuickSurveyCreateDao getQuickSurveyCreateDao() {
    if (_quickSurveyCreateDao != null) {
      return _quickSurveyCreateDao;
    } else {
      synchronized(this) {
        if(_quickSurveyCreateDao == null) {
          _quickSurveyCreateDao = new QuickSurveyCreateDao_Impl(this);
        }
        return _quickSurveyCreateDao;
      }
    }
  }

  @Override
  public ReprimandSettingsDao getReprimandSettingsDao() {
    if (_reprimandSettingsDao != null) {
      return _reprimandSettingsDao;
    } else {
      synchronized(this) {
        if(_reprimandSettingsDao == null) {
          _reprimandSettingsDao = new ReprimandSettingsDao_Impl(this);
        }
        return _reprimandSettingsDao;
      }
    }
  }

  @Override
  public ReprimandAttachmentsDao getReprimandAttachmentsDao() {
    if (_reprimandAttachmentsDao != null) {
      return _reprimandAttachmentsDao;
    } else {
      synchronized(this) {
        if(_reprimandAttachmentsDao == null) {
          _reprimandAttachmentsDao = new ReprimandAttachmentsDao_Impl(this);
        }
        return _reprimandAttachmentsDao;
      }
    }
  }

  @Override
  public TempQuickSurveyFileDao getTempQuickSurveyFileDao() {
    if (_tempQuickSurveyFileDao != null) {
      return _tempQuickSurveyFileDao;
    } else {
      synchronized(this) {
        if(_tempQuickSurveyFileDao == null) {
          _tempQuickSurveyFileDao = new TempQuickSurveyFileDao_Impl(this);
        }
        return _tempQuickSurveyFileDao;
      }
    }
  }

  @Override
  public VisitAttachmentDao getVisitAttachmentDao() {
    if (_visitAttachmentDao != null) {
      return _visitAttachmentDao;
    } else {
      synchronized(this) {
        if(_visitAttachmentDao == null) {
          _visitAttachmentDao = new VisitAttachmentDao_Impl(this);
        }
        return _visitAttachmentDao;
      }
    }
  }
}
