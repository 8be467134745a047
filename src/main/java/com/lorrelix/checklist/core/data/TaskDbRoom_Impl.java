/*
 * Creates, checks and tracks the SQLite schema for task data through Room: nineteen tables and one
 * view. It also hands out a single shared instance of each of its sixteen DAOs. createOpenHelper
 * wraps a RoomOpenHelper whose delegate builds or drops the schema, turns on foreign keys and
 * change tracking on every open, and compares each table and the view with the expected layout.
 * createInvalidationTracker lists the tables and maps the view to its five source tables, so
 * writes to them reach observers of the view. clearAllTables empties every table in one
 * transaction, and each DAO getter builds its implementation once under a lock on this object.
 */
package com.lorrelix.checklist.core.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttachmentDao;
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttachmentDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttsDao;
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttsDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskCommentDao;
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskCommentDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskStatusDao;
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskStatusDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.ExecutableTaskDao;
import com.lorrelix.checklist.core.data.dao.tasks.ExecutableTaskDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.ExecutorsTaskDao;
import com.lorrelix.checklist.core.data.dao.tasks.ExecutorsTaskDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.FormsInstanceDao;
import com.lorrelix.checklist.core.data.dao.tasks.FormsInstanceDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskDao;
import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskExemplarDao;
import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskExemplarDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.ManualWithExecutableTaskDao;
import com.lorrelix.checklist.core.data.dao.tasks.ManualWithExecutableTaskDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.ReturnTaskCommentsDao;
import com.lorrelix.checklist.core.data.dao.tasks.ReturnTaskCommentsDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.TaskAttachmentDao;
import com.lorrelix.checklist.core.data.dao.tasks.TaskAttachmentDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.TaskAttachmentStateDao;
import com.lorrelix.checklist.core.data.dao.tasks.TaskAttachmentStateDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao;
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.VideoMobileUploadingRequestDao;
import com.lorrelix.checklist.core.data.dao.tasks.VideoMobileUploadingRequestDao_Impl;
import com.lorrelix.checklist.core.data.dao.tasks.VideoOfflineAttachmentDao;
import com.lorrelix.checklist.core.data.dao.tasks.VideoOfflineAttachmentDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete TaskDbRoom that supplies what Room asks of a database: the open helper, the
 * invalidation tracker, table clearing, the converter and auto-migration lists, and the DAO
 * getters. Unchecked and deprecation warnings from the library calls below are silenced for the
 * whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDbRoom_Impl extends TaskDbRoom {
  // Each DAO field starts null and is filled at most once, by its getter. It is volatile so that a
  // thread taking the unlocked return path sees a fully built instance written by another thread
  // inside the lock.
  private volatile ChildTaskAttachmentDao _childTaskAttachmentDao;

  private volatile ChildTaskCommentDao _childTaskCommentDao;

  private volatile ChildTaskStatusDao _childTaskStatusDao;

  private volatile ExecutableTaskDao _executableTaskDao;

  private volatile ExecutorsTaskDao _executorsTaskDao;

  private volatile ManualTaskDao _manualTaskDao;

  private volatile ManualTaskExemplarDao _manualTaskExemplarDao;

  private volatile ManualWithExecutableTaskDao _manualWithExecutableTaskDao;

  private volatile TaskAttachmentDao _taskAttachmentDao;

  private volatile TaskAttachmentStateDao _taskAttachmentStateDao;

  private volatile ChildTaskAttsDao _childTaskAttsDao;

  // Backs getVideoOfflineAttachmentsDao; the getter name carries an extra s that the field and its
  // type lack, so a text search for one spelling will not find the other.
  private volatile VideoOfflineAttachmentDao _videoOfflineAttachmentDao;

  private volatile VideoMobileUploadingRequestDao _videoMobileUploadingRequestDao;

  private volatile ReturnTaskCommentsDao _returnTaskCommentsDao;

  private volatile FormsInstanceDao _formsInstanceDao;

  private volatile TaskPriorityDao _taskPriorityDao;

  // Builds the SQLiteOpenHelper that Room uses for this file. The callback is a RoomOpenHelper
  // wrapping the delegate below, so creation, migration, validation and open-time set-up all pass
  // through that delegate. The concrete helper comes from the factory held in the configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 26 given to the delegate is the schema version; a file stored at a lower version is run
    // through the migrations registered on the builder and then validated. The two strings after
    // the delegate are the identity hash and a second accepted hash. The first equals the value
    // that createAllTables writes into room_master_table, so a file this class created passes the
    // identity check when opened again.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(26) {
      // Runs for a new, empty file. Each table statement uses IF NOT EXISTS, so a table that is
      // already present is left alone. Adding a table means adding the same name to this method,
      // to onValidateSchema, to dropAllTables, to clearAllTables and to the tracker's table list.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Queued files for child tasks. childId is matched against executableTask.serverId in the
        // view, and path is the column the view counts. currentProcess, timestampWhenAdded and
        // errorWhileProcessed are NOT NULL with no default, so an insert that omits any of them
        // fails; every other column accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `childTaskAtts` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `childId` INTEGER, `path` TEXT, `type` INTEGER, `isTempFile` INTEGER, `currentProcess` TEXT NOT NULL, `timestampWhenAdded` INTEGER NOT NULL, `categoryId` INTEGER, `fromCamera` INTEGER, `progress` REAL, `errorWhileProcessed` INTEGER NOT NULL)");
        // Comments keyed by childId, also matched to executableTask.serverId in the view, which
        // reads comment as qComment. A child with two comment rows therefore produces two joined
        // rows before any grouping.
        db.execSQL("CREATE TABLE IF NOT EXISTS `childTaskComments` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `childId` INTEGER, `version` INTEGER, `comment` TEXT)");
        // Status rows per child task; startTaskBeforeClose is the only column declared NOT NULL.
        // In the view's executor branch, type 1 becomes 'CLOSED', 0 becomes 'IN_PROGRESS', a
        // missing row falls back to the child's own status and any other value to the parent's
        // status. The integers stored here must keep those meanings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `childTaskStatuses` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `childId` INTEGER, `parentId` INTEGER, `version` INTEGER, `type` INTEGER, `originallyEdited` INTEGER, `startTaskBeforeClose` INTEGER NOT NULL)");
        // Queued comments per taskId and version, shaped like childTaskComments but not read by
        // the view, so its writes reach only observers of comments_queue itself.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comments_queue` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `taskId` INTEGER, `version` INTEGER, `comment` TEXT)");
        // Child task rows. parentTaskId joins to manualTask.serverId, and serverId is the key the
        // three child tables point at. A child whose parentTaskId is null never joins to a parent,
        // so it does not appear in the view. isLast takes 1 when an insert leaves it out, and
        // validation expects that same default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `executableTask` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `parentTaskId` INTEGER, `serverId` INTEGER, `version` INTEGER, `status` TEXT, `executorId` INTEGER, `executorName` TEXT, `region` TEXT, `division` TEXT, `observerId` INTEGER, `observerName` TEXT, `startDate` INTEGER, `closeDate` INTEGER, `comment` TEXT, `overdue` INTEGER, `attachmentsCount` INTEGER, `executorsCommentRequired` INTEGER, `minAttachmentsCount` INTEGER, `canReturnToExecution` INTEGER, `canClose` INTEGER, `templateInstanceId` INTEGER, `shopName` TEXT, `shopId` INTEGER, `isLast` INTEGER DEFAULT 1, `result` TEXT, `supervisorComment` TEXT, `formInstanceId` TEXT, `instanceMaxGrade` INTEGER, `instancePercentAnswersGrade` REAL, `instanceResultText` TEXT, `instanceSumAnswers` INTEGER, `responseId` INTEGER, `claimFromCategoryId` INTEGER, `executorRole` TEXT, `approved` INTEGER, `returnerId` INTEGER, `needApproval` INTEGER, `canReturnToWorkObserver` INTEGER, `canApproveObserver` INTEGER, `canDelegateObserver` INTEGER, `canRemoveObserver` INTEGER, `claimCount` INTEGER, `closedClaimCount` INTEGER, `applicationInstanceId` TEXT)");
        // Every column here is NOT NULL, so inserts must carry taskId, responseId, idExecutor and
        // name; id is still assigned automatically because it is an AUTOINCREMENT integer key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `taskExecutorEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `responseId` INTEGER NOT NULL, `idExecutor` INTEGER NOT NULL, `name` TEXT NOT NULL)");
        // Parent tasks, read by the view through mt.*, so every column here also appears in the
        // view. role chooses the view branch: a value that lowercases to 'executor' goes to the
        // ungrouped branch, anything else, null included, to the grouped one. wasClosedBySystem
        // and isGalleryProhibited default to 0, and the date columns are INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `manualTask` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` INTEGER, `version` INTEGER, `grouped` INTEGER, `name` TEXT, `status` TEXT, `description` TEXT, `authorId` INTEGER, `authorName` TEXT, `executorName` TEXT, `observerName` TEXT, `escalation` TEXT, `createDate` INTEGER, `deadlineDate` INTEGER, `totalCount` INTEGER, `closedCount` INTEGER, `attachmentsRequired` INTEGER, `role` TEXT, `attachmentsCount` INTEGER, `taskType` TEXT, `periodic` INTEGER, `urgent` INTEGER, `periodicTaskSchedule` TEXT, `closeDate` INTEGER, `templateInstanceId` INTEGER, `parentLinkedTaskId` INTEGER, `childLinkedTaskId` INTEGER, `wasClosedBySystem` INTEGER DEFAULT 0, `isGalleryProhibited` INTEGER DEFAULT 0, `signatureRequired` INTEGER, `newVersion` INTEGER, `delegationEnabled` INTEGER, `needApproval` INTEGER, `approved` INTEGER, `priorityId` INTEGER, `approvedResponses` INTEGER, `checklistTemplateName` TEXT, `canDelegateObserver` INTEGER, `canApproveObserver` INTEGER, `claimCount` INTEGER, `claimDoneCount` INTEGER, `withManyExecutors` INTEGER, `plannedStartDate` INTEGER, `startBeforePlannedStartDate` INTEGER, `subType` TEXT)");
        // id is a plain primary key without AUTOINCREMENT, so rows are keyed by whatever id the
        // inserting code supplies. needComment and isSkipped are NOT NULL with no default, so an
        // insert that omits either one is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS `taskCategory` (`id` INTEGER NOT NULL, `taskServerId` INTEGER, `catalogName` TEXT, `status` TEXT, `needComment` INTEGER NOT NULL, `catalogId` INTEGER, `catalogValueId` INTEGER, `minAttachmentsCount` INTEGER, `attachmentsCount` INTEGER, `description` TEXT, `name` TEXT, `responseId` INTEGER, `taskCategoryId` INTEGER, `isSkipped` INTEGER NOT NULL, `skipComment` TEXT, `comment` TEXT, PRIMARY KEY(`id`))");
        // Carries manualTask's columns from serverId through taskType, plus closeDate, and adds
        // templateTaskId. It lacks periodic, urgent and periodicTaskSchedule. No foreign key links
        // it to manualTask, so only the code that writes both keeps them consistent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `manualTaskExemplars` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `templateTaskId` INTEGER, `serverId` INTEGER, `version` INTEGER, `grouped` INTEGER, `name` TEXT, `status` TEXT, `description` TEXT, `authorId` INTEGER, `authorName` TEXT, `executorName` TEXT, `observerName` TEXT, `escalation` TEXT, `createDate` INTEGER, `deadlineDate` INTEGER, `totalCount` INTEGER, `closedCount` INTEGER, `attachmentsRequired` INTEGER, `role` TEXT, `attachmentsCount` INTEGER, `taskType` TEXT, `closeDate` INTEGER)");
        // Queued status values per taskId and version; the status text sits in a column named
        // value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `status_queue` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `taskId` INTEGER, `version` INTEGER, `value` TEXT)");
        // createdDate and deadlineDate are TEXT here, while manualTask stores its dates as
        // INTEGER, so code that moves dates between the two shapes has to convert them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `task` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` INTEGER, `status` TEXT, `version` INTEGER, `name` TEXT, `description` TEXT, `authorId` INTEGER, `authorName` TEXT, `priority` INTEGER, `createdDate` TEXT, `deadlineDate` TEXT, `type` TEXT, `executorComment` TEXT, `executorId` INTEGER)");
        // Parent side of the schema's only foreign key: taskServerId is this table's primary key
        // and is referenced by taskAttachment.taskServerId. Deleting a row here removes that
        // task's attachments through ON DELETE CASCADE, but only while foreign keys are enabled,
        // which onOpen does on every connection.
        db.execSQL("CREATE TABLE IF NOT EXISTS `taskAttachmentState` (`taskServerId` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`taskServerId`))");
        // Attachments for a server task. While foreign keys are enforced, an insert whose
        // taskServerId has no matching taskAttachmentState row is rejected, so the state row must
        // be written first. NO ACTION on update means that changing a state key that attachments
        // still point at is refused. name and url are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `taskAttachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `taskServerId` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `sizeInBytes` INTEGER, `previewUrl` TEXT, `attachmentType` TEXT, `durationInSeconds` INTEGER, FOREIGN KEY(`taskServerId`) REFERENCES `taskAttachmentState`(`taskServerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Video files awaiting processing: taskId, questionId and progress may be null, while
        // path, fromCamera, status, errorWhileProcessed and attachFileToTask must be supplied on
        // every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `videoOfflineAttachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER, `questionId` INTEGER, `path` TEXT NOT NULL, `fromCamera` INTEGER NOT NULL, `status` TEXT NOT NULL, `progress` REAL, `errorWhileProcessed` INTEGER NOT NULL, `attachFileToTask` TEXT NOT NULL)");
        // Holds only an auto-assigned id, so the only information a row carries is that it exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `videoMobileUploadingRequest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // All three columns are NOT NULL, and serverId has no unique constraint, so one serverId
        // may appear in many rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `returnTaskComments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `comment` TEXT NOT NULL)");
        // Only id is required; participantId, taskId and responseId are nullable and no constraint
        // ties them to any task table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `photoReportParticipants` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `participantId` INTEGER, `name` TEXT, `position` TEXT, `role` TEXT, `taskId` INTEGER, `responseId` INTEGER)");
        // Priority rows keyed by a supplied id without AUTOINCREMENT; all four columns are NOT
        // NULL with no defaults, so every insert must give priority, name and isDefault.
        db.execSQL("CREATE TABLE IF NOT EXISTS `taskPriorities` (`id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `name` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // templateId is the one required column besides the auto-assigned id; the names, counts
        // and link columns may all be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `formsInstance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateId` TEXT NOT NULL, `templateName` TEXT, `applicationInstanceId` TEXT, `applicationId` INTEGER, `orderNum` INTEGER, `buttonName` TEXT, `allowAddManually` INTEGER, `linkedCatalogsId` INTEGER, `minInstanceCount` INTEGER, `maxInstanceCount` INTEGER, `totalInstanceCount` INTEGER, `closeInstanceCount` INTEGER)");
        // Joins each manualTask row to its executableTask children and their comments, statuses
        // and queued files. A null role counts as non-executor, because lower(null) IS NOT
        // 'executor' is true. Those rows are grouped by mt.serverId into one row: aggregateStatus
        // is mt.status, overdueSum is sum(et.overdue), and queuedAttsCount is count(cta.path). A
        // parent with no children yields null child columns, a null overdueSum and a count of 0. A
        // role such as 'Executor' lowercases to 'executor' and goes to the second branch, one row
        // per joined child.
        db.execSQL("CREATE VIEW `manualWithExecutableTasksView` AS SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment,\n         et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n         et.attachmentsCount as childAttsCount, count(cta.path) as queuedAttsCount, \n        et.region as region, et.division as division, \n        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount, mt.withManyExecutors as withManyExecutors,\n        mt.plannedStartDate as plannedStartDate, mt.startBeforePlannedStartDate as startBeforePlannedStartDate, et.applicationInstanceId as applicationInstanceId,\n        mt.status as aggregateStatus,\n        sum(et.overdue) as overdueSum,                                            \n        et.closeDate as childCloseDate, \n        et.templateInstanceId as childTemplateInstanceId, \n        et.shopName, et.shopId, \n        et.result as result, \n        et.supervisorComment as supervisorComment,\n        et.claimFromCategoryId as claimFromCategoryId,\n        et.formInstanceId as formInstanceId\n        FROM manualTask mt \n        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n        WHERE lower(mt.role) is not 'executor'\n        GROUP BY mt.serverId \n         UNION \n        SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment, \n        et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n        et.attachmentsCount as childAttsCount, \n         (select count(path) from childTaskAtts where childId = et.serverId) as queuedAttsCount, \n        et.region as region, et.division as division, \n        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount, mt.withManyExecutors as withManyExecutors,\n        mt.plannedStartDate as plannedStartDate, mt.startBeforePlannedStartDate as startBeforePlannedStartDate, et.applicationInstanceId as applicationInstanceId,\n        CASE \n        WHEN (cts.type = 1) THEN 'CLOSED' \n        WHEN (cts.type = 0) THEN 'IN_PROGRESS' \n        WHEN (cts.type is null) THEN et.status \n        ELSE mt.status \n        END as aggregateStatus, \n        et.overdue as overdueSum, \n        et.closeDate as childCloseDate, \n        et.templateInstanceId as childTemplateInstanceId, \n        et.shopName, et.shopId, \n        et.result as result, \n        et.supervisorComment as supervisorComment,\n        et.claimFromCategoryId as claimFromCategoryId,\n        et.formInstanceId as formInstanceId\n        FROM manualTask mt \n        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n        WHERE lower(mt.role) is 'executor'");
        // Room's bookkeeping table for the schema identity. It appears in neither the tracker, the
        // drop list nor the clear list, so it survives clearAllTables and dropAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so repeating this statement
        // replaces the stored identity instead of adding a second value. The value matches the
        // first hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7c404980d93d1c16b4788c68cb65fbd')");
      }

      // Drops the schema when Room rebuilds the file instead of migrating it, then informs each
      // registered callback through onDestructiveMigration; createAllTables runs afterwards to
      // rebuild it. All stored data is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets a file that lacks some of these tables still drop the rest without an
        // error.
        db.execSQL("DROP TABLE IF EXISTS `childTaskAtts`");
        db.execSQL("DROP TABLE IF EXISTS `childTaskComments`");
        db.execSQL("DROP TABLE IF EXISTS `childTaskStatuses`");
        db.execSQL("DROP TABLE IF EXISTS `comments_queue`");
        db.execSQL("DROP TABLE IF EXISTS `executableTask`");
        db.execSQL("DROP TABLE IF EXISTS `taskExecutorEntity`");
        db.execSQL("DROP TABLE IF EXISTS `manualTask`");
        db.execSQL("DROP TABLE IF EXISTS `taskCategory`");
        db.execSQL("DROP TABLE IF EXISTS `manualTaskExemplars`");
        db.execSQL("DROP TABLE IF EXISTS `status_queue`");
        db.execSQL("DROP TABLE IF EXISTS `task`");
        db.execSQL("DROP TABLE IF EXISTS `taskAttachmentState`");
        db.execSQL("DROP TABLE IF EXISTS `taskAttachment`");
        db.execSQL("DROP TABLE IF EXISTS `videoOfflineAttachment`");
        db.execSQL("DROP TABLE IF EXISTS `videoMobileUploadingRequest`");
        db.execSQL("DROP TABLE IF EXISTS `returnTaskComments`");
        db.execSQL("DROP TABLE IF EXISTS `photoReportParticipants`");
        db.execSQL("DROP TABLE IF EXISTS `taskPriorities`");
        db.execSQL("DROP TABLE IF EXISTS `formsInstance`");
        // The view is dropped as well because its CREATE statement in createAllTables has no IF
        // NOT EXISTS guard and would clash with a view left behind.
        db.execSQL("DROP VIEW IF EXISTS `manualWithExecutableTasksView`");
        // mCallbacks holds the callbacks added on the builder and may be null when none were
        // added. The indexed loop visits them in the order they were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to each registered
      // callback in order; no schema work happens here.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open of the file, after any creation or migration, and prepares the
      // connection before user callbacks see it.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the connection in the base-class field before the tracker and the callbacks run.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before any callback runs, so the tracker is
        // already in place when a callback first touches the database.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migration steps and removes full-text-search sync triggers so those steps can
      // alter tables freely; the tracker's shadow table map for this schema is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares the live file with the expected layout, one table at a time in a fixed order, and
      // returns at the first mismatch. The returned message names the table, its entity class and
      // both layouts, and later tables are not examined. A true result with a null message means
      // all nineteen tables and the view matched. RoomOpenHelper runs this after migrations.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column takes the name, the declared type, a not-null flag, the primary-key position
        // (0 when not part of the key), a default value and its origin. The map's size of 11 is
        // the number of childTaskAtts columns. The stored table must have exactly these columns,
        // so one extra or one missing column fails the check.
        final HashMap<String, TableInfo.Column> _columnsChildTaskAtts = new HashMap<String, TableInfo.Column>(11);
        // _id is flagged nullable with key position 1 because its CREATE statement says INTEGER
        // PRIMARY KEY AUTOINCREMENT without NOT NULL. Adding NOT NULL to only one side would make
        // the comparison fail.
        _columnsChildTaskAtts.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskAtts.put("childId", new TableInfo.Column("childId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskAtts.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskAtts.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskAtts.put("isTempFile", new TableInfo.Column("isTempFile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // currentProcess is expected NOT NULL as in the DDL, so a stored column that allows null
        // fails validation at this table.
        _columnsChildTaskAtts.put("currentProcess", new TableInfo.Column("currentProcess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskAtts.put("timestampWhenAdded", new TableInfo.Column("timestampWhenAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskAtts.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskAtts.put("fromCamera", new TableInfo.Column("fromCamera", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // progress is the one REAL column here; the declared type is part of the comparison, so
        // storing it under another type would not match.
        _columnsChildTaskAtts.put("progress", new TableInfo.Column("progress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskAtts.put("errorWhileProcessed", new TableInfo.Column("errorWhileProcessed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set means the stored table must declare no foreign keys. A key
        // added to the DDL has to be mirrored in this set, or validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildTaskAtts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildTaskAtts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildTaskAtts = new TableInfo("childTaskAtts", _columnsChildTaskAtts, _foreignKeysChildTaskAtts, _indicesChildTaskAtts);
        final TableInfo _existingChildTaskAtts = TableInfo.read(db, "childTaskAtts");
        if (!_infoChildTaskAtts.equals(_existingChildTaskAtts)) {
          // The message puts the entity class in parentheses after the table name, then prints the
          // expected and found layouts, so a failure shows which column, type or key differs.
          return new RoomOpenHelper.ValidationResult(false, "childTaskAtts(com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment).\n"
                  + " Expected:\n" + _infoChildTaskAtts + "\n"
                  + " Found:\n" + _existingChildTaskAtts);
        }
        // childTaskComments: four columns, all nullable, with _id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsChildTaskComments = new HashMap<String, TableInfo.Column>(4);
        _columnsChildTaskComments.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskComments.put("childId", new TableInfo.Column("childId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskComments.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskComments.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildTaskComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildTaskComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildTaskComments = new TableInfo("childTaskComments", _columnsChildTaskComments, _foreignKeysChildTaskComments, _indicesChildTaskComments);
        final TableInfo _existingChildTaskComments = TableInfo.read(db, "childTaskComments");
        if (!_infoChildTaskComments.equals(_existingChildTaskComments)) {
          return new RoomOpenHelper.ValidationResult(false, "childTaskComments(com.lorrelix.checklist.core.model.db.tasks.ChildTaskComment).\n"
                  + " Expected:\n" + _infoChildTaskComments + "\n"
                  + " Found:\n" + _existingChildTaskComments);
        }
        // childTaskStatuses: seven columns, of which startTaskBeforeClose is the single one
        // expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChildTaskStatuses = new HashMap<String, TableInfo.Column>(7);
        _columnsChildTaskStatuses.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskStatuses.put("childId", new TableInfo.Column("childId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskStatuses.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskStatuses.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskStatuses.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskStatuses.put("originallyEdited", new TableInfo.Column("originallyEdited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTaskStatuses.put("startTaskBeforeClose", new TableInfo.Column("startTaskBeforeClose", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildTaskStatuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildTaskStatuses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildTaskStatuses = new TableInfo("childTaskStatuses", _columnsChildTaskStatuses, _foreignKeysChildTaskStatuses, _indicesChildTaskStatuses);
        final TableInfo _existingChildTaskStatuses = TableInfo.read(db, "childTaskStatuses");
        if (!_infoChildTaskStatuses.equals(_existingChildTaskStatuses)) {
          return new RoomOpenHelper.ValidationResult(false, "childTaskStatuses(com.lorrelix.checklist.core.model.db.tasks.ChildTaskStatus).\n"
                  + " Expected:\n" + _infoChildTaskStatuses + "\n"
                  + " Found:\n" + _existingChildTaskStatuses);
        }
        // The table is checked under its SQL name comments_queue, while the failure message names
        // the entity class CommentQueue.
        final HashMap<String, TableInfo.Column> _columnsCommentsQueue = new HashMap<String, TableInfo.Column>(4);
        _columnsCommentsQueue.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentsQueue.put("taskId", new TableInfo.Column("taskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentsQueue.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentsQueue.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentsQueue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentsQueue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentsQueue = new TableInfo("comments_queue", _columnsCommentsQueue, _foreignKeysCommentsQueue, _indicesCommentsQueue);
        final TableInfo _existingCommentsQueue = TableInfo.read(db, "comments_queue");
        if (!_infoCommentsQueue.equals(_existingCommentsQueue)) {
          return new RoomOpenHelper.ValidationResult(false, "comments_queue(com.lorrelix.checklist.core.model.db.tasks.CommentQueue).\n"
                  + " Expected:\n" + _infoCommentsQueue + "\n"
                  + " Found:\n" + _existingCommentsQueue);
        }
        // executableTask: 44 columns, every one nullable. Each field the entity maps must appear
        // here and in the CREATE statement, since a column present on only one side fails the
        // check.
        final HashMap<String, TableInfo.Column> _columnsExecutableTask = new HashMap<String, TableInfo.Column>(44);
        _columnsExecutableTask.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("parentTaskId", new TableInfo.Column("parentTaskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("executorId", new TableInfo.Column("executorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("executorName", new TableInfo.Column("executorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("observerId", new TableInfo.Column("observerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("observerName", new TableInfo.Column("observerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("closeDate", new TableInfo.Column("closeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("overdue", new TableInfo.Column("overdue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("attachmentsCount", new TableInfo.Column("attachmentsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("executorsCommentRequired", new TableInfo.Column("executorsCommentRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("minAttachmentsCount", new TableInfo.Column("minAttachmentsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("canReturnToExecution", new TableInfo.Column("canReturnToExecution", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("canClose", new TableInfo.Column("canClose", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("templateInstanceId", new TableInfo.Column("templateInstanceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("shopName", new TableInfo.Column("shopName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("shopId", new TableInfo.Column("shopId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isLast is the only column of this table with an expected default, the text "1". The
        // CREATE statement's DEFAULT 1 has to stay in step, because the default is compared too.
        _columnsExecutableTask.put("isLast", new TableInfo.Column("isLast", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("supervisorComment", new TableInfo.Column("supervisorComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("formInstanceId", new TableInfo.Column("formInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("instanceMaxGrade", new TableInfo.Column("instanceMaxGrade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("instancePercentAnswersGrade", new TableInfo.Column("instancePercentAnswersGrade", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("instanceResultText", new TableInfo.Column("instanceResultText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("instanceSumAnswers", new TableInfo.Column("instanceSumAnswers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("responseId", new TableInfo.Column("responseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("claimFromCategoryId", new TableInfo.Column("claimFromCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("executorRole", new TableInfo.Column("executorRole", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("approved", new TableInfo.Column("approved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("returnerId", new TableInfo.Column("returnerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("needApproval", new TableInfo.Column("needApproval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("canReturnToWorkObserver", new TableInfo.Column("canReturnToWorkObserver", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("canApproveObserver", new TableInfo.Column("canApproveObserver", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("canDelegateObserver", new TableInfo.Column("canDelegateObserver", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("canRemoveObserver", new TableInfo.Column("canRemoveObserver", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("claimCount", new TableInfo.Column("claimCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("closedClaimCount", new TableInfo.Column("closedClaimCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutableTask.put("applicationInstanceId", new TableInfo.Column("applicationInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExecutableTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExecutableTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExecutableTask = new TableInfo("executableTask", _columnsExecutableTask, _foreignKeysExecutableTask, _indicesExecutableTask);
        // Read after the expected layout is built; the comparison covers column names, types,
        // nullability, key positions and defaults.
        final TableInfo _existingExecutableTask = TableInfo.read(db, "executableTask");
        if (!_infoExecutableTask.equals(_existingExecutableTask)) {
          return new RoomOpenHelper.ValidationResult(false, "executableTask(com.lorrelix.checklist.core.model.db.tasks.ExecutableTask).\n"
                  + " Expected:\n" + _infoExecutableTask + "\n"
                  + " Found:\n" + _existingExecutableTask);
        }
        // taskExecutorEntity: all five columns are expected NOT NULL, id included, matching its
        // DDL and unlike the nullable _id keys of tables such as task.
        final HashMap<String, TableInfo.Column> _columnsTaskExecutorEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsTaskExecutorEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskExecutorEntity.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskExecutorEntity.put("responseId", new TableInfo.Column("responseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskExecutorEntity.put("idExecutor", new TableInfo.Column("idExecutor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskExecutorEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskExecutorEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskExecutorEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskExecutorEntity = new TableInfo("taskExecutorEntity", _columnsTaskExecutorEntity, _foreignKeysTaskExecutorEntity, _indicesTaskExecutorEntity);
        final TableInfo _existingTaskExecutorEntity = TableInfo.read(db, "taskExecutorEntity");
        if (!_infoTaskExecutorEntity.equals(_existingTaskExecutorEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "taskExecutorEntity(com.lorrelix.checklist.core.model.db.tasks.TaskExecutorEntity).\n"
                  + " Expected:\n" + _infoTaskExecutorEntity + "\n"
                  + " Found:\n" + _existingTaskExecutorEntity);
        }
        // manualTask is the widest table at 45 columns. A column added to its entity changes this
        // map and its CREATE statement, and because the view selects mt.*, it also changes the
        // view's columns.
        final HashMap<String, TableInfo.Column> _columnsManualTask = new HashMap<String, TableInfo.Column>(45);
        _columnsManualTask.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("grouped", new TableInfo.Column("grouped", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("authorId", new TableInfo.Column("authorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("executorName", new TableInfo.Column("executorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("observerName", new TableInfo.Column("observerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("escalation", new TableInfo.Column("escalation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("deadlineDate", new TableInfo.Column("deadlineDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("closedCount", new TableInfo.Column("closedCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("attachmentsRequired", new TableInfo.Column("attachmentsRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("attachmentsCount", new TableInfo.Column("attachmentsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("taskType", new TableInfo.Column("taskType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("periodic", new TableInfo.Column("periodic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("urgent", new TableInfo.Column("urgent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("periodicTaskSchedule", new TableInfo.Column("periodicTaskSchedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("closeDate", new TableInfo.Column("closeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("templateInstanceId", new TableInfo.Column("templateInstanceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("parentLinkedTaskId", new TableInfo.Column("parentLinkedTaskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("childLinkedTaskId", new TableInfo.Column("childLinkedTaskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // wasClosedBySystem and isGalleryProhibited are expected to default to "0". Together with
        // executableTask.isLast, these are the only column defaults in the schema.
        _columnsManualTask.put("wasClosedBySystem", new TableInfo.Column("wasClosedBySystem", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("isGalleryProhibited", new TableInfo.Column("isGalleryProhibited", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("signatureRequired", new TableInfo.Column("signatureRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("newVersion", new TableInfo.Column("newVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("delegationEnabled", new TableInfo.Column("delegationEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("needApproval", new TableInfo.Column("needApproval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("approved", new TableInfo.Column("approved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("priorityId", new TableInfo.Column("priorityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("approvedResponses", new TableInfo.Column("approvedResponses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("checklistTemplateName", new TableInfo.Column("checklistTemplateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("canDelegateObserver", new TableInfo.Column("canDelegateObserver", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("canApproveObserver", new TableInfo.Column("canApproveObserver", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("claimCount", new TableInfo.Column("claimCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("claimDoneCount", new TableInfo.Column("claimDoneCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("withManyExecutors", new TableInfo.Column("withManyExecutors", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("plannedStartDate", new TableInfo.Column("plannedStartDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("startBeforePlannedStartDate", new TableInfo.Column("startBeforePlannedStartDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTask.put("subType", new TableInfo.Column("subType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManualTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManualTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManualTask = new TableInfo("manualTask", _columnsManualTask, _foreignKeysManualTask, _indicesManualTask);
        final TableInfo _existingManualTask = TableInfo.read(db, "manualTask");
        if (!_infoManualTask.equals(_existingManualTask)) {
          return new RoomOpenHelper.ValidationResult(false, "manualTask(com.lorrelix.checklist.core.model.db.tasks.ManualTask).\n"
                  + " Expected:\n" + _infoManualTask + "\n"
                  + " Found:\n" + _existingManualTask);
        }
        // taskCategory: id is key position 1 and NOT NULL, as its DDL declares it INTEGER NOT NULL
        // with a table-level PRIMARY KEY.
        final HashMap<String, TableInfo.Column> _columnsTaskCategory = new HashMap<String, TableInfo.Column>(16);
        _columnsTaskCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("taskServerId", new TableInfo.Column("taskServerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("catalogName", new TableInfo.Column("catalogName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // needComment and, below, isSkipped are the only NOT NULL columns besides id.
        _columnsTaskCategory.put("needComment", new TableInfo.Column("needComment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("catalogId", new TableInfo.Column("catalogId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("catalogValueId", new TableInfo.Column("catalogValueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("minAttachmentsCount", new TableInfo.Column("minAttachmentsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("attachmentsCount", new TableInfo.Column("attachmentsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("responseId", new TableInfo.Column("responseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("taskCategoryId", new TableInfo.Column("taskCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("isSkipped", new TableInfo.Column("isSkipped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("skipComment", new TableInfo.Column("skipComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskCategory = new TableInfo("taskCategory", _columnsTaskCategory, _foreignKeysTaskCategory, _indicesTaskCategory);
        final TableInfo _existingTaskCategory = TableInfo.read(db, "taskCategory");
        if (!_infoTaskCategory.equals(_existingTaskCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "taskCategory(com.lorrelix.checklist.core.model.db.tasks.TaskCategory).\n"
                  + " Expected:\n" + _infoTaskCategory + "\n"
                  + " Found:\n" + _existingTaskCategory);
        }
        // manualTaskExemplars: 22 columns, all nullable, keyed by _id.
        final HashMap<String, TableInfo.Column> _columnsManualTaskExemplars = new HashMap<String, TableInfo.Column>(22);
        _columnsManualTaskExemplars.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("templateTaskId", new TableInfo.Column("templateTaskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("grouped", new TableInfo.Column("grouped", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("authorId", new TableInfo.Column("authorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("executorName", new TableInfo.Column("executorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("observerName", new TableInfo.Column("observerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("escalation", new TableInfo.Column("escalation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("deadlineDate", new TableInfo.Column("deadlineDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("closedCount", new TableInfo.Column("closedCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("attachmentsRequired", new TableInfo.Column("attachmentsRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("attachmentsCount", new TableInfo.Column("attachmentsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("taskType", new TableInfo.Column("taskType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManualTaskExemplars.put("closeDate", new TableInfo.Column("closeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManualTaskExemplars = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManualTaskExemplars = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManualTaskExemplars = new TableInfo("manualTaskExemplars", _columnsManualTaskExemplars, _foreignKeysManualTaskExemplars, _indicesManualTaskExemplars);
        final TableInfo _existingManualTaskExemplars = TableInfo.read(db, "manualTaskExemplars");
        if (!_infoManualTaskExemplars.equals(_existingManualTaskExemplars)) {
          return new RoomOpenHelper.ValidationResult(false, "manualTaskExemplars(com.lorrelix.checklist.core.model.db.tasks.ManualTaskExemplar).\n"
                  + " Expected:\n" + _infoManualTaskExemplars + "\n"
                  + " Found:\n" + _existingManualTaskExemplars);
        }
        // status_queue has the same shape as comments_queue except that its text column is value
        // rather than comment.
        final HashMap<String, TableInfo.Column> _columnsStatusQueue = new HashMap<String, TableInfo.Column>(4);
        _columnsStatusQueue.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusQueue.put("taskId", new TableInfo.Column("taskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusQueue.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusQueue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusQueue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusQueue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusQueue = new TableInfo("status_queue", _columnsStatusQueue, _foreignKeysStatusQueue, _indicesStatusQueue);
        final TableInfo _existingStatusQueue = TableInfo.read(db, "status_queue");
        if (!_infoStatusQueue.equals(_existingStatusQueue)) {
          return new RoomOpenHelper.ValidationResult(false, "status_queue(com.lorrelix.checklist.core.model.db.tasks.StatusQueue).\n"
                  + " Expected:\n" + _infoStatusQueue + "\n"
                  + " Found:\n" + _existingStatusQueue);
        }
        // task: 14 nullable columns. createdDate and deadlineDate are expected as TEXT, so a
        // stored file declaring them INTEGER would fail here.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(14);
        _columnsTask.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("authorId", new TableInfo.Column("authorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("deadlineDate", new TableInfo.Column("deadlineDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("executorComment", new TableInfo.Column("executorComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("executorId", new TableInfo.Column("executorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(db, "task");
        if (!_infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "task(com.lorrelix.checklist.core.model.db.tasks.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // taskAttachmentState: taskServerId is both the key and NOT NULL. SQLite requires a
        // referenced parent column to be a primary key or unique, and this is what lets it serve
        // the foreign key in taskAttachment.
        final HashMap<String, TableInfo.Column> _columnsTaskAttachmentState = new HashMap<String, TableInfo.Column>(2);
        _columnsTaskAttachmentState.put("taskServerId", new TableInfo.Column("taskServerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachmentState.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskAttachmentState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskAttachmentState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskAttachmentState = new TableInfo("taskAttachmentState", _columnsTaskAttachmentState, _foreignKeysTaskAttachmentState, _indicesTaskAttachmentState);
        final TableInfo _existingTaskAttachmentState = TableInfo.read(db, "taskAttachmentState");
        if (!_infoTaskAttachmentState.equals(_existingTaskAttachmentState)) {
          return new RoomOpenHelper.ValidationResult(false, "taskAttachmentState(com.lorrelix.checklist.core.model.db.tasks.TaskAttachmentState).\n"
                  + " Expected:\n" + _infoTaskAttachmentState + "\n"
                  + " Found:\n" + _existingTaskAttachmentState);
        }
        // taskAttachment: id, taskServerId, name and url are expected NOT NULL; uid, sizeInBytes,
        // previewUrl, attachmentType and durationInSeconds may be null.
        final HashMap<String, TableInfo.Column> _columnsTaskAttachment = new HashMap<String, TableInfo.Column>(9);
        _columnsTaskAttachment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("taskServerId", new TableInfo.Column("taskServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("sizeInBytes", new TableInfo.Column("sizeInBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("attachmentType", new TableInfo.Column("attachmentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAttachment.put("durationInSeconds", new TableInfo.Column("durationInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Exactly one foreign key is expected for this table, so the set is sized for one.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskAttachment = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, then the
        // child and parent columns. CASCADE and NO ACTION here match ON DELETE CASCADE ON UPDATE
        // NO ACTION in the DDL, and swapping the two actions would fail validation.
        _foreignKeysTaskAttachment.add(new TableInfo.ForeignKey("taskAttachmentState", "CASCADE", "NO ACTION", Arrays.asList("taskServerId"), Arrays.asList("taskServerId")));
        final HashSet<TableInfo.Index> _indicesTaskAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskAttachment = new TableInfo("taskAttachment", _columnsTaskAttachment, _foreignKeysTaskAttachment, _indicesTaskAttachment);
        final TableInfo _existingTaskAttachment = TableInfo.read(db, "taskAttachment");
        if (!_infoTaskAttachment.equals(_existingTaskAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "taskAttachment(com.lorrelix.checklist.core.model.db.tasks.TaskAttachment).\n"
                  + " Expected:\n" + _infoTaskAttachment + "\n"
                  + " Found:\n" + _existingTaskAttachment);
        }
        // videoOfflineAttachment: besides id, path, fromCamera, status, errorWhileProcessed and
        // attachFileToTask are expected NOT NULL, mirroring its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsVideoOfflineAttachment = new HashMap<String, TableInfo.Column>(9);
        _columnsVideoOfflineAttachment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoOfflineAttachment.put("taskId", new TableInfo.Column("taskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoOfflineAttachment.put("questionId", new TableInfo.Column("questionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoOfflineAttachment.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoOfflineAttachment.put("fromCamera", new TableInfo.Column("fromCamera", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoOfflineAttachment.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoOfflineAttachment.put("progress", new TableInfo.Column("progress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoOfflineAttachment.put("errorWhileProcessed", new TableInfo.Column("errorWhileProcessed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoOfflineAttachment.put("attachFileToTask", new TableInfo.Column("attachFileToTask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoOfflineAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoOfflineAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoOfflineAttachment = new TableInfo("videoOfflineAttachment", _columnsVideoOfflineAttachment, _foreignKeysVideoOfflineAttachment, _indicesVideoOfflineAttachment);
        final TableInfo _existingVideoOfflineAttachment = TableInfo.read(db, "videoOfflineAttachment");
        if (!_infoVideoOfflineAttachment.equals(_existingVideoOfflineAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "videoOfflineAttachment(com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment).\n"
                  + " Expected:\n" + _infoVideoOfflineAttachment + "\n"
                  + " Found:\n" + _existingVideoOfflineAttachment);
        }
        // videoMobileUploadingRequest: a single key column; a field added to its entity must
        // appear in this map and in the DDL.
        final HashMap<String, TableInfo.Column> _columnsVideoMobileUploadingRequest = new HashMap<String, TableInfo.Column>(1);
        _columnsVideoMobileUploadingRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoMobileUploadingRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoMobileUploadingRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoMobileUploadingRequest = new TableInfo("videoMobileUploadingRequest", _columnsVideoMobileUploadingRequest, _foreignKeysVideoMobileUploadingRequest, _indicesVideoMobileUploadingRequest);
        final TableInfo _existingVideoMobileUploadingRequest = TableInfo.read(db, "videoMobileUploadingRequest");
        if (!_infoVideoMobileUploadingRequest.equals(_existingVideoMobileUploadingRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "videoMobileUploadingRequest(com.lorrelix.checklist.core.model.db.tasks.VideoMobileUploadingRequest).\n"
                  + " Expected:\n" + _infoVideoMobileUploadingRequest + "\n"
                  + " Found:\n" + _existingVideoMobileUploadingRequest);
        }
        // returnTaskComments: all three columns are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsReturnTaskComments = new HashMap<String, TableInfo.Column>(3);
        _columnsReturnTaskComments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnTaskComments.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnTaskComments.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReturnTaskComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReturnTaskComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReturnTaskComments = new TableInfo("returnTaskComments", _columnsReturnTaskComments, _foreignKeysReturnTaskComments, _indicesReturnTaskComments);
        final TableInfo _existingReturnTaskComments = TableInfo.read(db, "returnTaskComments");
        if (!_infoReturnTaskComments.equals(_existingReturnTaskComments)) {
          return new RoomOpenHelper.ValidationResult(false, "returnTaskComments(com.lorrelix.checklist.core.model.db.tasks.ReturnTaskComments).\n"
                  + " Expected:\n" + _infoReturnTaskComments + "\n"
                  + " Found:\n" + _existingReturnTaskComments);
        }
        // photoReportParticipants: only id is NOT NULL; the other six columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsPhotoReportParticipants = new HashMap<String, TableInfo.Column>(7);
        _columnsPhotoReportParticipants.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoReportParticipants.put("participantId", new TableInfo.Column("participantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoReportParticipants.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoReportParticipants.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoReportParticipants.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoReportParticipants.put("taskId", new TableInfo.Column("taskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoReportParticipants.put("responseId", new TableInfo.Column("responseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoReportParticipants = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoReportParticipants = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoReportParticipants = new TableInfo("photoReportParticipants", _columnsPhotoReportParticipants, _foreignKeysPhotoReportParticipants, _indicesPhotoReportParticipants);
        final TableInfo _existingPhotoReportParticipants = TableInfo.read(db, "photoReportParticipants");
        if (!_infoPhotoReportParticipants.equals(_existingPhotoReportParticipants)) {
          return new RoomOpenHelper.ValidationResult(false, "photoReportParticipants(com.lorrelix.checklist.core.model.db.tasks.PhotoReportParticipant).\n"
                  + " Expected:\n" + _infoPhotoReportParticipants + "\n"
                  + " Found:\n" + _existingPhotoReportParticipants);
        }
        // taskPriorities: all four columns are expected NOT NULL, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsTaskPriorities = new HashMap<String, TableInfo.Column>(4);
        _columnsTaskPriorities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskPriorities.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskPriorities.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskPriorities.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskPriorities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskPriorities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskPriorities = new TableInfo("taskPriorities", _columnsTaskPriorities, _foreignKeysTaskPriorities, _indicesTaskPriorities);
        final TableInfo _existingTaskPriorities = TableInfo.read(db, "taskPriorities");
        if (!_infoTaskPriorities.equals(_existingTaskPriorities)) {
          return new RoomOpenHelper.ValidationResult(false, "taskPriorities(com.lorrelix.checklist.core.model.db.tasks.TaskPriorityEntity).\n"
                  + " Expected:\n" + _infoTaskPriorities + "\n"
                  + " Found:\n" + _existingTaskPriorities);
        }
        // formsInstance: id and templateId are NOT NULL, and the other eleven columns are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsFormsInstance = new HashMap<String, TableInfo.Column>(13);
        _columnsFormsInstance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsInstance.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsInstance.put("templateName", new TableInfo.Column("templateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsInstance.put("applicationInstanceId", new TableInfo.Column("applicationInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsInstance.put("applicationId", new TableInfo.Column("applicationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsInstance.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsInstance.put("buttonName", new TableInfo.Column("buttonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsInstance.put("allowAddManually", new TableInfo.Column("allowAddManually", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsInstance.put("linkedCatalogsId", new TableInfo.Column("linkedCatalogsId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsInstance.put("minInstanceCount", new TableInfo.Column("minInstanceCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsInstance.put("maxInstanceCount", new TableInfo.Column("maxInstanceCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsInstance.put("totalInstanceCount", new TableInfo.Column("totalInstanceCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormsInstance.put("closeInstanceCount", new TableInfo.Column("closeInstanceCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormsInstance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormsInstance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormsInstance = new TableInfo("formsInstance", _columnsFormsInstance, _foreignKeysFormsInstance, _indicesFormsInstance);
        final TableInfo _existingFormsInstance = TableInfo.read(db, "formsInstance");
        if (!_infoFormsInstance.equals(_existingFormsInstance)) {
          return new RoomOpenHelper.ValidationResult(false, "formsInstance(com.lorrelix.checklist.core.model.db.tasks.FormsInstanceEntity).\n"
                  + " Expected:\n" + _infoFormsInstance + "\n"
                  + " Found:\n" + _existingFormsInstance);
        }
        // Views are compared by name and stored CREATE text, not by columns, so this string must
        // stay identical to the one run in createAllTables; even a whitespace change in only one
        // copy fails. In the executor branch, the CASE maps a status type of 1 to 'CLOSED' and 0
        // to 'IN_PROGRESS'. No status row gives the child's own status, and any other type, such
        // as 2, gives the parent's. UNION then drops rows that are identical in every column, such
        // as rows that differ only in which queued file matched.
        final ViewInfo _infoManualWithExecutableTasksView = new ViewInfo("manualWithExecutableTasksView", "CREATE VIEW `manualWithExecutableTasksView` AS SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment,\n         et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n         et.attachmentsCount as childAttsCount, count(cta.path) as queuedAttsCount, \n        et.region as region, et.division as division, \n        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount, mt.withManyExecutors as withManyExecutors,\n        mt.plannedStartDate as plannedStartDate, mt.startBeforePlannedStartDate as startBeforePlannedStartDate, et.applicationInstanceId as applicationInstanceId,\n        mt.status as aggregateStatus,\n        sum(et.overdue) as overdueSum,                                            \n        et.closeDate as childCloseDate, \n        et.templateInstanceId as childTemplateInstanceId, \n        et.shopName, et.shopId, \n        et.result as result, \n        et.supervisorComment as supervisorComment,\n        et.claimFromCategoryId as claimFromCategoryId,\n        et.formInstanceId as formInstanceId\n        FROM manualTask mt \n        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n        WHERE lower(mt.role) is not 'executor'\n        GROUP BY mt.serverId \n         UNION \n        SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment, \n        et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n        et.attachmentsCount as childAttsCount, \n         (select count(path) from childTaskAtts where childId = et.serverId) as queuedAttsCount, \n        et.region as region, et.division as division, \n        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount, mt.withManyExecutors as withManyExecutors,\n        mt.plannedStartDate as plannedStartDate, mt.startBeforePlannedStartDate as startBeforePlannedStartDate, et.applicationInstanceId as applicationInstanceId,\n        CASE \n        WHEN (cts.type = 1) THEN 'CLOSED' \n        WHEN (cts.type = 0) THEN 'IN_PROGRESS' \n        WHEN (cts.type is null) THEN et.status \n        ELSE mt.status \n        END as aggregateStatus, \n        et.overdue as overdueSum, \n        et.closeDate as childCloseDate, \n        et.templateInstanceId as childTemplateInstanceId, \n        et.shopName, et.shopId, \n        et.result as result, \n        et.supervisorComment as supervisorComment,\n        et.claimFromCategoryId as claimFromCategoryId,\n        et.formInstanceId as formInstanceId\n        FROM manualTask mt \n        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n        WHERE lower(mt.role) is 'executor'");
        // ViewInfo.read looks the view up by name in the schema table; a missing view reads back
        // without SQL and so fails the comparison.
        final ViewInfo _existingManualWithExecutableTasksView = ViewInfo.read(db, "manualWithExecutableTasksView");
        if (! _infoManualWithExecutableTasksView.equals(_existingManualWithExecutableTasksView)) {
          return new RoomOpenHelper.ValidationResult(false, "manualWithExecutableTasksView(com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView).\n"
                  + " Expected:\n" + _infoManualWithExecutableTasksView + "\n"
                  + " Found:\n" + _existingManualWithExecutableTasksView);
        }
        // Reached only after every table and the view matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d7c404980d93d1c16b4788c68cb65fbd", "ec3bea14455a3ea7799e0dfbedb6789e");
    // The helper is configured with the context and file name from the Room configuration and with
    // the callback above. Every create, upgrade and open of that file therefore goes through the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configured factory builds the concrete helper; this method returns it without opening
    // the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells Room which names it may watch. Writes to a listed table mark it as changed, and
  // observers of the view are notified when any of the view's source tables change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no full-text tables, so there are no shadow tables to map and this map stays
    // empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view to the tables it reads; the schema has one view, hence the size of 1.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    // These are the five tables named in the view's FROM and JOIN clauses. If the view's SQL
    // starts reading another table, that table must be added here, or observers of the view will
    // miss its changes.
    HashSet<String> _set = new HashSet<String>(5);
    _set.add("manualTask");
    _set.add("executableTask");
    _set.add("childTaskComments");
    _set.add("childTaskStatuses");
    _set.add("childTaskAtts");
    // The key is the view name in lower case. Observing manualWithExecutableTasksView resolves to
    // these five tables, so an insert into childTaskComments, for example, notifies observers of
    // the view.
    _viewTables.put("manualwithexecutabletasksview", _set);
    // The nineteen names after the maps match the tables created in createAllTables. A table left
    // off this list would have its writes reach no observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "childTaskAtts","childTaskComments","childTaskStatuses","comments_queue","executableTask","taskExecutorEntity","manualTask","taskCategory","manualTaskExemplars","status_queue","task","taskAttachmentState","taskAttachment","videoOfflineAttachment","videoMobileUploadingRequest","returnTaskComments","photoReportParticipants","taskPriorities","formsInstance");
  }

  // Removes every row from all nineteen tables but keeps the schema, the view and
  // room_master_table. It must be called off the main thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file, in which case the onOpen steps run first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part way through leaves every table as it
      // was.
      super.beginTransaction();
      // Defers foreign-key checks until commit, so the order of the deletes does not matter.
      // taskAttachmentState may be emptied before taskAttachment, and by commit both are empty,
      // with no row left violating the key.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `childTaskAtts`");
      _db.execSQL("DELETE FROM `childTaskComments`");
      _db.execSQL("DELETE FROM `childTaskStatuses`");
      _db.execSQL("DELETE FROM `comments_queue`");
      _db.execSQL("DELETE FROM `executableTask`");
      _db.execSQL("DELETE FROM `taskExecutorEntity`");
      _db.execSQL("DELETE FROM `manualTask`");
      _db.execSQL("DELETE FROM `taskCategory`");
      _db.execSQL("DELETE FROM `manualTaskExemplars`");
      _db.execSQL("DELETE FROM `status_queue`");
      _db.execSQL("DELETE FROM `task`");
      // With foreign keys on, this delete also cascades to taskAttachment, so the next statement
      // may find that table already empty.
      _db.execSQL("DELETE FROM `taskAttachmentState`");
      _db.execSQL("DELETE FROM `taskAttachment`");
      _db.execSQL("DELETE FROM `videoOfflineAttachment`");
      _db.execSQL("DELETE FROM `videoMobileUploadingRequest`");
      _db.execSQL("DELETE FROM `returnTaskComments`");
      _db.execSQL("DELETE FROM `photoReportParticipants`");
      _db.execSQL("DELETE FROM `taskPriorities`");
      _db.execSQL("DELETE FROM `formsInstance`");
      // Marks success only after the last delete; an exception skips this line, and endTransaction
      // then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path; it commits only if it was marked successful.
      super.endTransaction();
      // Runs a full write-ahead-log checkpoint so that the deleted pages are settled in the main
      // file before compaction. The cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits within an
      // outer transaction that is still open. Otherwise it rebuilds the file and returns the freed
      // space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, for each DAO interface, the converter classes its implementation asks for; Room uses
  // the map to check that the builder supplied them. All sixteen DAOs appear, keyed by interface
  // rather than by implementation class.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChildTaskAttachmentDao.class, ChildTaskAttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildTaskCommentDao.class, ChildTaskCommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildTaskStatusDao.class, ChildTaskStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExecutableTaskDao.class, ExecutableTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExecutorsTaskDao.class, ExecutorsTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManualTaskDao.class, ManualTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManualTaskExemplarDao.class, ManualTaskExemplarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManualWithExecutableTaskDao.class, ManualWithExecutableTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskAttachmentDao.class, TaskAttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskAttachmentStateDao.class, TaskAttachmentStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildTaskAttsDao.class, ChildTaskAttsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoOfflineAttachmentDao.class, VideoOfflineAttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoMobileUploadingRequestDao.class, VideoMobileUploadingRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReturnTaskCommentsDao.class, ReturnTaskCommentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormsInstanceDao.class, FormsInstanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskPriorityDao.class, TaskPriorityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so Room receives an empty set.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist. Moving a file between schema versions depends only on
  // migrations registered on the builder or, failing that, on a destructive rebuild through
  // dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the single ChildTaskAttachmentDao, creating it on the first call. The unlocked check
  // lets later calls return without locking. On null, the method locks this object, checks again
  // so that two racing threads still build one instance, creates it, and returns it from inside
  // the lock.
  @Override
  public ChildTaskAttachmentDao getChildTaskAttachmentDao() {
    // Fast path: no code in this class ever resets the field to null, so after the first creation
    // every call returns here.
    if (_childTaskAttachmentDao != null) {
      return _childTaskAttachmentDao;
    } else {
      // Every DAO getter locks this same object, so first-time creation of different DAOs happens
      // one at a time.
      synchronized(this) {
        // The second check covers a thread that waited on the lock while another thread was
        // creating the instance.
        if(_childTaskAttachmentDao == null) {
          // The implementation receives this database object as its only constructor argument.
          _childTaskAttachmentDao = new ChildTaskAttachmentDao_Impl(this);
        }
        return _childTaskAttachmentDao;
      }
    }
  }

  // Same lazy scheme for ChildTaskCommentDao; the one instance is shared by every caller for as
  // long as this database object lives.
  @Override
  public ChildTaskCommentDao getChildTaskCommentDao() {
    if (_childTaskCommentDao != null) {
      return _childTaskCommentDao;
    } else {
      synchronized(this) {
        if(_childTaskCommentDao == null) {
          _childTaskCommentDao = new ChildTaskCommentDao_Impl(this);
        }
        return _childTaskCommentDao;
      }
    }
  }

  // ChildTaskStatusDao, built on first use. A first caller here can wait on another getter's
  // creation block, since all getters share one lock.
  @Override
  public ChildTaskStatusDao getChildTaskStatusDao() {
    if (_childTaskStatusDao != null) {
      return _childTaskStatusDao;
    } else {
      synchronized(this) {
        if(_childTaskStatusDao == null) {
          _childTaskStatusDao = new ChildTaskStatusDao_Impl(this);
        }
        return _childTaskStatusDao;
      }
    }
  }

  // ExecutableTaskDao, built once; after that, calls take no lock at all.
  @Override
  public ExecutableTaskDao getExecutableTaskDao() {
    if (_executableTaskDao != null) {
      return _executableTaskDao;
    } else {
      synchronized(this) {
        if(_executableTaskDao == null) {
          _executableTaskDao = new ExecutableTaskDao_Impl(this);
        }
        return _executableTaskDao;
      }
    }
  }

  // ExecutorsTaskDao; the interface-typed return keeps ExecutorsTaskDao_Impl out of callers'
  // sight.
  @Override
  public ExecutorsTaskDao getExecutorsTaskDao() {
    if (_executorsTaskDao != null) {
      return _executorsTaskDao;
    } else {
      synchronized(this) {
        if(_executorsTaskDao == null) {
          _executorsTaskDao = new ExecutorsTaskDao_Impl(this);
        }
        return _executorsTaskDao;
      }
    }
  }

  // ManualTaskDao: if two threads both find null at the top, the check inside the lock makes the
  // second return the first one's instance, so exactly one ManualTaskDao_Impl is built.
  @Override
  public ManualTaskDao getManualTaskDao() {
    if (_manualTaskDao != null) {
      return _manualTaskDao;
    } else {
      synchronized(this) {
        if(_manualTaskDao == null) {
          _manualTaskDao = new ManualTaskDao_Impl(this);
        }
        return _manualTaskDao;
      }
    }
  }

  // ManualTaskExemplarDao: the volatile write made inside the lock is what lets threads taking the
  // unlocked return see the finished instance.
  @Override
  public ManualTaskExemplarDao getManualTaskExemplarDao() {
    if (_manualTaskExemplarDao != null) {
      return _manualTaskExemplarDao;
    } else {
      synchronized(this) {
        if(_manualTaskExemplarDao == null) {
          _manualTaskExemplarDao = new ManualTaskExemplarDao_Impl(this);
        }
        return _manualTaskExemplarDao;
      }
    }
  }

  // ManualWithExecutableTaskDao; which tables or view it queries is decided inside its
  // implementation, not in this getter.
  @Override
  public ManualWithExecutableTaskDao getManualWithExecutableTaskDao() {
    if (_manualWithExecutableTaskDao != null) {
      return _manualWithExecutableTaskDao;
    } else {
      synchronized(this) {
        if(_manualWithExecutableTaskDao == null) {
          _manualWithExecutableTaskDao = new ManualWithExecutableTaskDao_Impl(this);
        }
        return _manualWithExecutableTaskDao;
      }
    }
  }

  // TaskAttachmentDao, created lazily and then reused on every call.
  @Override
  public TaskAttachmentDao getTaskAttachmentDao() {
    if (_taskAttachmentDao != null) {
      return _taskAttachmentDao;
    } else {
      synchronized(this) {
        if(_taskAttachmentDao == null) {
          _taskAttachmentDao = new TaskAttachmentDao_Impl(this);
        }
        return _taskAttachmentDao;
      }
    }
  }

  // TaskAttachmentStateDao, under the same lock-once scheme as the getters above.
  @Override
  public TaskAttachmentStateDao getTaskAttachmentStateDao() {
    if (_taskAttachmentStateDao != null) {
      return _taskAttachmentStateDao;
    } else {
      synchronized(this) {
        if(_taskAttachmentStateDao == null) {
          _taskAttachmentStateDao = new TaskAttachmentStateDao_Impl(this);
        }
        return _taskAttachmentStateDao;
      }
    }
  }

  // ChildTaskAttsDao, a separate interface and instance from ChildTaskAttachmentDao even though
  // both names refer to child attachments.
  @Override
  public ChildTaskAttsDao getChildTaskAttsDao() {
    if (_childTaskAttsDao != null) {
      return _childTaskAttsDao;
    } else {
      synchronized(this) {
        if(_childTaskAttsDao == null) {
          _childTaskAttsDao = new ChildTaskAttsDao_Impl(this);
        }
        return _childTaskAttsDao;
      }
    }
  }

  // The method name getVideoOfflineAttachmentsDao comes from the abstract method it overrides; it
  // fills the _videoOfflineAttachmentDao field.
  @Override
  public VideoOfflineAttachmentDao getVideoOfflineAttachmentsDao() {
    if (_videoOfflineAttachmentDao != null) {
      return _videoOfflineAttachmentDao;
    } else {
      synchronized(this) {
        if(_videoOfflineAttachmentDao == null) {
          _videoOfflineAttachmentDao = new VideoOfflineAttachmentDao_Impl(this);
        }
        return _videoOfflineAttachmentDao;
      }
    }
  }

  // VideoMobileUploadingRequestDao, built once and cached in its volatile field.
  @Override
  public VideoMobileUploadingRequestDao getVideoMobileUploadingRequestDao() {
    if (_videoMobileUploadingRequestDao != null) {
      return _videoMobileUploadingRequestDao;
    } else {
      synchronized(this) {
        if(_videoMobileUploadingRequestDao == null) {
          _videoMobileUploadingRequestDao = new VideoMobileUploadingRequestDao_Impl(this);
        }
        return _videoMobileUploadingRequestDao;
      }
    }
  }

  // ReturnTaskCommentsDao, created on first request and shared afterwards.
  @Override
  public ReturnTaskCommentsDao getReturnTaskCommentsDao() {
    if (_returnTaskCommentsDao != null) {
      return _returnTaskCommentsDao;
    } else {
      synchronized(this) {
        if(_returnTaskCommentsDao == null) {
          _returnTaskCommentsDao = new ReturnTaskCommentsDao_Impl(this);
        }
        return _returnTaskCommentsDao;
      }
    }
  }

  // FormsInstanceDao, following the same check, lock, re-check and create order as the other
  // getters.
  @Override
  public FormsInstanceDao getFormsInstanceDao() {
    if (_formsInstanceDao != null) {
      return _formsInstanceDao;
    } else {
      synchronized(this) {
        if(_formsInstanceDao == null) {
          _formsInstanceDao = new FormsInstanceDao_Impl(this);
        }
        return _formsInstanceDao;
      }
    }
  }

  // TaskPriorityDao, the last of the sixteen cached DAOs; its converter list is also registered in
  // getRequiredTypeConverters.
  @Override
  public TaskPriorityDao getTaskPriorityDao() {
    if (_taskPriorityDao != null) {
      return _taskPriorityDao;
    } else {
      synchronized(this) {
        if(_taskPriorityDao == null) {
          _taskPriorityDao = new TaskPriorityDao_Impl(this);
        }
        return _taskPriorityDao;
      }
    }
  }
}
