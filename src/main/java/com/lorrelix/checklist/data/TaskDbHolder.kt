/*
 * Creates the Room task database and keeps it in a singleton, alongside a legacy TaskDb wrapper,
 * and registers the migration steps that upgrade an installed schema one version at a time up to
 * 26. init must run before any DAO getter or clearDb is used, because they all read the lateinit
 * taskDb. recreateDb closes the database, deletes its file and calls init again. Inside each
 * migration, SQL runs in try blocks whose catch only logs the error under the step's name, so a
 * failing statement does not abort the upgrade. Many steps reset the stored task versions to -1
 * and set needfirstsync in AppSettings. Whenever its column list changes,
 * manualWithExecutableTasksView is dropped and rebuilt.
 */
package com.lorrelix.checklist.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.TaskDbRoom
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttachmentDao
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskStatusDao
import com.lorrelix.checklist.core.data.dao.tasks.ExecutableTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.ExecutorsTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.FormsInstanceDao
import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.ManualWithExecutableTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.ReturnTaskCommentsDao
import com.lorrelix.checklist.core.data.dao.tasks.TaskAttachmentDao
import com.lorrelix.checklist.core.data.dao.tasks.TaskAttachmentStateDao
import com.lorrelix.checklist.core.data.dao.tasks.VideoMobileUploadingRequestDao
import com.lorrelix.checklist.core.data.dao.tasks.VideoOfflineAttachmentDao
import com.lorrelix.checklist.tasks.TaskDb
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import android.database.SQLException

/**
 * Process-wide holder. No locking guards its two fields, and init and recreateDb reassign them in
 * place, so code that runs while a rebuild is underway can see either the old instance or the new
 * one.
 */
object TaskDbHolder {
    /**
     * Set only by init. Reading it, or any DAO getter below, before init has run throws
     * UninitializedPropertyAccessException. recreateDb replaces it with a new instance.
     */
    lateinit var taskDb: TaskDbRoom
    /**
     * Taken from TaskDb.getInstance() right after TaskDb.init(taskDb), so it wraps the Room
     * instance built in that same init call.
     */
    lateinit var legacyTaskDb: TaskDb


    /**
     * Creates the two attachment tables. Each statement has its own try, so if the first one
     * fails, the second is still attempted and the step still counts as done.
     */
    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // CREATE TABLE IF NOT EXISTS makes rerunning this harmless on a database that already
            // has the table. The catch covers other SQL failures.
            try {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS taskAttachmentState(\n" +
                            "                    `taskServerId` INTEGER PRIMARY KEY NOT NULL,\n" +
                            "                    `state` INTEGER NOT NULL)"
                )
            } catch (e: SQLException) {
                // Logs the exception with the RoomMigration message and this step's name, then
                // control falls through to the next try block instead of rethrowing.
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_1_2")
            }
            try {
                // The state table above is created first. The foreign key cascades deletes from
                // taskAttachmentState: removing the state row with taskServerId 5 also removes
                // every taskAttachment row with taskServerId 5. SQLite applies this only while
                // foreign-key enforcement is on. AUTOINCREMENT keeps id values from being reused
                // after rows are deleted.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS taskAttachment(\n" +
                            "                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                            "                    `taskServerId` INTEGER NOT NULL,\n" +
                            "                    `name` TEXT NOT NULL,\n" +
                            "                    `url` TEXT NOT NULL,\n" +
                            "                    FOREIGN KEY(taskServerId) REFERENCES taskAttachmentState(taskServerId) ON DELETE CASCADE\n" +
                            "                )"
                )
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_1_2")
            }
        }
    }


    /**
     * Adds four nullable result columns to executableTask, invalidates survey child tasks, and
     * creates a small uploading table. Each statement is wrapped on its own, so one failure does
     * not skip the others.
     */
    private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // The column is added without a default, so existing rows get NULL. If the column
                // already exists, SQLite throws here, and the catch logs it and continues with the
                // next column.
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `instanceMaxGrade` INTEGER")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_2_3")
            }
            try {
                // FLOAT is stored with REAL affinity in SQLite. As with the column above, existing
                // rows get NULL.
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `instancePercentAnswersGrade` FLOAT")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_2_3")
            }
            try {
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `instanceResultText` TEXT")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_2_3")
            }

            try {
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `instanceSumAnswers` INTEGER")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_2_3")
            }

            try {
                // Sets version to -1 only for executableTask rows whose parent manualTask has
                // taskType 'SURVEY'. Example: a child with parentTaskId 10 is reset if manualTask
                // 10 is a SURVEY. Children of other task types keep their version.
                database.execSQL("update executableTask set version = -1 where serverId in (select et.serverId from executableTask et join manualTask mt on et.parentTaskId = mt.serverId where mt.taskType = 'SURVEY')")
                // Placed after the update in the same try, so AppSettings is flagged needfirstsync
                // only when the update did not throw.
                AppSettings.getInstance().setSyncStatus(AppSettings.SyncStatus.needfirstsync)
            } catch (e: android.database.SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_2_3")
            }

            try {
                // MIGRATION_5_6 drops this table again. On upgrades from version 2 or later, it
                // exists only between those two steps.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS childTaskAttachmentUploading(\n" +
                            "                    `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                            "                    `childTaskId` INTEGER NOT NULL\n" +
                            "                )"
                )
            } catch (e: Exception) {
                // Unlike the other handlers, this catch takes any Exception, not only
                // SQLException, so non-SQL failures here are logged as well.
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_2_3")
            }

        }
    }


    /**
     * Extends taskAttachment with preview and media metadata, and creates three new tables for
     * video and return-comment data. Every statement is isolated in its own try.
     */
    private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // previewUrl, attachmentType and durationInSeconds are all nullable with no
                // default, so rows that already exist read NULL for each of them.
                database.execSQL("ALTER TABLE taskAttachment ADD COLUMN `previewUrl` TEXT")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_3_4")
            }

            try {
                database.execSQL("ALTER TABLE taskAttachment ADD COLUMN `attachmentType` TEXT")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_3_4")
            }

            try {
                database.execSQL("ALTER TABLE taskAttachment ADD COLUMN `durationInSeconds` INTEGER")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_3_4")
            }

            try {
                // path, fromCamera, status, errorWhileProcessed and attachFileToTask are NOT NULL
                // with no default, so every insert into this table must supply them. taskId,
                // questionId and progress may be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS videoOfflineAttachment(\n" +
                        "                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                        "                    `taskId` INTEGER,\n" +
                        "                    `questionId` INTEGER,\n" +
                        "                    `path` TEXT NOT NULL,\n" +
                        "                    `fromCamera` INTEGER NOT NULL,\n" +
                        "                    `status` TEXT NOT NULL,\n" +
                        "                    `progress` REAL,\n" +
                        "                    `errorWhileProcessed` INTEGER NOT NULL,\n" +
                        "                    `attachFileToTask` TEXT NOT NULL)")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_3_4")
            }

            try {
                // The table has only an AUTOINCREMENT id, so a row carries no data beyond its
                // generated key.
                database.execSQL("CREATE TABLE IF NOT EXISTS videoMobileUploadingRequest(\n" +
                        "                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_3_4")
            }

            try {
                // serverId and comment are both required. id is generated locally and is never
                // reused after a delete.
                database.execSQL("CREATE TABLE IF NOT EXISTS returnTaskComments(\n" +
                        "                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                        "                    `serverId` INTEGER NOT NULL,\n" +
                        "                    `comment` TEXT NOT NULL)")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_3_4")
            }
        }
    }

    /**
     * Adds a processing-state column to childTaskAtts and a nullable flag to manualTask.
     */
    private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // SQLite refuses ADD COLUMN with NOT NULL unless a non-null default is given.
                // 'UPLOAD' serves as that default, and every existing row receives it.
                database.execSQL("ALTER TABLE childTaskAtts ADD COLUMN `currentProcess` TEXT NOT NULL DEFAULT 'UPLOAD'")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_4_5")
            }

            try {
                // This runs even if the ALTER above failed because currentProcess already existed.
                // In that case it overwrites every row's existing value with 'UPLOAD', so no row
                // keeps a different process after this step.
                database.execSQL("UPDATE childTaskAtts SET currentProcess = 'UPLOAD'")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_4_5")
            }

            try {
                // The column is nullable with no default, so tasks stored before this step read
                // NULL until they are written again.
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `signatureRequired` INTEGER")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_4_5")
            }
        }
    }

    /**
     * Removes the childTaskAttachmentUploading table created in MIGRATION_2_3. IF EXISTS makes the
     * drop a no-op when the table is absent.
     */
    private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("DROP TABLE IF EXISTS childTaskAttachmentUploading")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_5_6")
            }
        }
    }

    private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // The NOT NULL column needs a default for ADD COLUMN, so attachments already
                // queued get timestampWhenAdded = 0, not a real time.
                database.execSQL("ALTER TABLE childTaskAtts ADD COLUMN `timestampWhenAdded` INTEGER NOT NULL DEFAULT 0")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_6_7")
            }
        }
    }


    /**
     * The largest of the early steps. It drops the task view, adds two tables and five columns,
     * rebuilds the view, then resets versions of PHOTO_REPORT manual tasks and their children. The
     * statements run in that order because the rebuilt view selects claimFromCategoryId, which is
     * added here.
     */
    private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // SQLite has no ALTER VIEW, so every change to the view's columns is made by
                // dropping it and creating it again further down.
                database.execSQL("DROP VIEW IF EXISTS manualWithExecutableTasksView")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_7_8")
            }

            try {
                // needComment and isSkipped default to the text '0'. The INTEGER column affinity
                // converts it, so rows inserted without those columns store the integer 0. The id
                // primary key has no AUTOINCREMENT, so values come from the inserter or SQLite's
                // rowid.
                database.execSQL("CREATE TABLE IF NOT EXISTS taskCategory(\n" +
                        "                    `id` INTEGER PRIMARY KEY NOT NULL, \n" +
                        "                    `taskServerId` INTEGER,\n" +
                        "                    `catalogName` TEXT,\n" +
                        "                    `status` TEXT,\n" +
                        "                    `needComment` INTEGER NOT NULL DEFAULT '0',\n" +
                        "                    `catalogId` INTEGER,\n" +
                        "                    `catalogValueId` INTEGER,\n" +
                        "                    `minAttachmentsCount` INTEGER,\n" +
                        "                    `attachmentsCount` INTEGER,\n" +
                        "                    `description` TEXT,\n" +
                        "                    `name` TEXT,\n" +
                        "                    `taskCategoryId` INTEGER,\n" +
                        "                    `isSkipped` INTEGER NOT NULL DEFAULT '0',\n" +
                        "                    `skipComment` TEXT,\n" +
                        "                    `comment` TEXT,\n" +
                        "                    `responseId` INTEGER)")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_7_8")
            }

            try {
                // Every column except id is nullable. id is an INTEGER PRIMARY KEY and therefore
                // aliases SQLite's rowid.
                database.execSQL("CREATE TABLE IF NOT EXISTS photoReportParticipants(\n" +
                        "                    `id` INTEGER PRIMARY KEY NOT NULL,\n" +
                        "                    `participantId` INTEGER,\n" +
                        "                    `name` TEXT,\n" +
                        "                    `position` TEXT,\n" +
                        "                    `role` TEXT,\n" +
                        "                    `responseId` INTEGER,\n" +
                        "                    `taskId` INTEGER)")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_7_8")
            }

            try {
                // Attachments queued before this step get NULL categoryId.
                database.execSQL("ALTER TABLE childTaskAtts ADD COLUMN `categoryId` INTEGER")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_7_8")
            }

            try {
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `responseId` INTEGER")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_7_8")
            }

            try {
                // Must exist before the CREATE VIEW below, because both branches of the view
                // select et.claimFromCategoryId.
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `claimFromCategoryId` INTEGER")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_7_8")
            }

            try {
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `newVersion` INTEGER")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_7_8")
            }

            try {
                // The uid column is nullable. Attachments stored earlier get NULL.
                database.execSQL("ALTER TABLE taskAttachment ADD COLUMN `uid` TEXT")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_7_8")
            }

            try {
                // The view has two branches. Rows whose lower(role) is not 'executor' (a NULL role
                // also lands here, because NULL IS NOT 'executor' is true) are grouped per manual
                // task. There, queuedAttsCount counts joined attachment paths and overdueSum adds
                // up the children's overdue values; for example, two children with overdue 1 each
                // give overdueSum 2. In the executor branch there is one row per child, and
                // aggregateStatus follows cts.type: 1 gives 'CLOSED', 0 gives 'IN_PROGRESS', NULL
                // gives et.status, and any other value gives mt.status.
                database.execSQL("CREATE VIEW IF NOT EXISTS `manualWithExecutableTasksView` AS SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment,\n" +
                        "         et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "         et.attachmentsCount as childAttsCount, count(cta.path) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.status as aggregateStatus, \n" +
                        "       sum(et.overdue) as overdueSum,                                            \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is not 'executor'\n" +
                        "        GROUP BY mt.serverId \n" +
                        "         UNION \n" +
                        "        SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment, \n" +
                        "        et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "        et.attachmentsCount as childAttsCount, \n" +
                        "         (select count(path) from childTaskAtts where childId = et.serverId) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        CASE \n" +
                        "        WHEN (cts.type = 1) THEN 'CLOSED' \n" +
                        "        WHEN (cts.type = 0) THEN 'IN_PROGRESS' \n" +
                        "        WHEN (cts.type is null) THEN et.status \n" +
                        "        ELSE mt.status \n" +
                        "        END as aggregateStatus, \n" +
                        "        et.overdue as overdueSum, \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is 'executor' ")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_7_8")
            }

            try {
                // Resets only PHOTO_REPORT manual tasks. AppSettings is flagged on the next line,
                // so the flag is set only if this update succeeds.
                database.execSQL("update manualTask set version = -1 where taskType = 'PHOTO_REPORT'")
                AppSettings.getInstance().setSyncStatus(AppSettings.SyncStatus.needfirstsync)
            } catch (e: android.database.SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_7_8")
            }

            try {
                // Resets the children of PHOTO_REPORT manual tasks by joining on parentTaskId, in
                // the same way MIGRATION_2_3 did for SURVEY tasks.
                database.execSQL("update executableTask set version = -1 \n" +
                        "where serverId in (select et.serverId \n" +
                        "    from executableTask et \n" +
                        "    join manualTask mt on et.parentTaskId = mt.serverId \n" +
                        "    where mt.taskType = 'PHOTO_REPORT')")
                // Sets the same status again. If the manualTask update in the previous block
                // threw, this is the call that actually sets needfirstsync.
                AppSettings.getInstance().setSyncStatus(AppSettings.SyncStatus.needfirstsync)
            } catch (e: android.database.SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_7_8")
            }
        }
    }

    /**
     * Adds executorRole and resets every child task's version. This step does not touch
     * AppSettings.
     */
    private val MIGRATION_8_9: Migration = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `executorRole` TEXT")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_8_9")
            }

            try {
                // Has no WHERE clause, so every executableTask row gets version -1, whatever its
                // parent's type.
                database.execSQL("update executableTask set version = -1")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_8_9")
            }

        }
    }

    /**
     * Adds a required flag to childTaskStatuses and a nullable size column to taskAttachment, each
     * in its own try.
     */
    private val MIGRATION_9_10: Migration = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // The raw string keeps its line breaks and indentation, which SQLite accepts as
                // whitespace. The NOT NULL column needs the DEFAULT 0, so existing status rows get
                // 0.
                database.execSQL("""
                        ALTER TABLE childTaskStatuses 
                        ADD COLUMN `startTaskBeforeClose` INTEGER DEFAULT 0 NOT NULL
                        """)
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_9_10")
            }

            try {
                // sizeInBytes is nullable. Attachments stored earlier read NULL.
                database.execSQL("ALTER TABLE taskAttachment ADD COLUMN `sizeInBytes` INTEGER")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_9_10")
            }
        }
    }

    /**
     * Every statement here shares one try. If the ALTER throws, for example because
     * delegationEnabled already exists, the version reset, the sync flag and the view rebuild are
     * all skipped.
     */
    private val MIGRATION_10_11: Migration = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `delegationEnabled` INTEGER")
                // Resets every manual task's version and then flags needfirstsync. Child task
                // versions are left as they are.
                database.execSQL("update manualTask set version = -1")
                AppSettings.getInstance().setSyncStatus(AppSettings.SyncStatus.needfirstsync)

                // The view is rebuilt so that both branches also expose mt.delegationEnabled,
                // which was added just above.
                database.execSQL("DROP VIEW IF EXISTS manualWithExecutableTasksView")
                // Both UNION branches must list the same number of columns in the same order,
                // because SQLite pairs the branches' columns by position. delegationEnabled
                // therefore sits before aggregateStatus in both branches.
                database.execSQL("CREATE VIEW IF NOT EXISTS `manualWithExecutableTasksView` AS SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment,\n" +
                        "         et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "         et.attachmentsCount as childAttsCount, count(cta.path) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled,\n" +
                        "        mt.status as aggregateStatus, \n" +
                        "       sum(et.overdue) as overdueSum,                                            \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is not 'executor'\n" +
                        "        GROUP BY mt.serverId \n" +
                        "         UNION \n" +
                        "        SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment, \n" +
                        "        et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "        et.attachmentsCount as childAttsCount, \n" +
                        "         (select count(path) from childTaskAtts where childId = et.serverId) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled,\n" +
                        "        CASE \n" +
                        "        WHEN (cts.type = 1) THEN 'CLOSED' \n" +
                        "        WHEN (cts.type = 0) THEN 'IN_PROGRESS' \n" +
                        "        WHEN (cts.type is null) THEN et.status \n" +
                        "        ELSE mt.status \n" +
                        "        END as aggregateStatus, \n" +
                        "        et.overdue as overdueSum, \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is 'executor' ")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_10_11")
            }
        }
    }

    /**
     * Adds approval columns to both task tables, resets every version, flags needfirstsync and
     * rebuilds the view. All of it is in one try, so a failing ALTER skips every statement after
     * it.
     */
    private val MIGRATION_11_12: Migration = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `approved` INTEGER")
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `needApproval` INTEGER")
                // Runs between the two tables' ALTERs. If an executableTask column fails to add,
                // the manualTask reset has already happened, but the sync flag has not.
                database.execSQL("update manualTask set version = -1")
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `approved` INTEGER")
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `needApproval` INTEGER")
                database.execSQL("update executableTask set version = -1")
                AppSettings.getInstance().setSyncStatus(AppSettings.SyncStatus.needfirstsync)

                database.execSQL("DROP VIEW IF EXISTS manualWithExecutableTasksView")
                // Adds needApproval and approved to both branches, at the same position in each,
                // so the positional UNION pairing still matches.
                database.execSQL("CREATE VIEW IF NOT EXISTS `manualWithExecutableTasksView` AS SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment,\n" +
                        "         et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "         et.attachmentsCount as childAttsCount, count(cta.path) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled,\n" +
                        "        mt.needApproval as needApproval, mt.approved as approved,\n" +
                        "        mt.status as aggregateStatus, \n" +
                        "       sum(et.overdue) as overdueSum,                                            \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is not 'executor'\n" +
                        "        GROUP BY mt.serverId \n" +
                        "         UNION \n" +
                        "        SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment, \n" +
                        "        et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "        et.attachmentsCount as childAttsCount, \n" +
                        "         (select count(path) from childTaskAtts where childId = et.serverId) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled,\n" +
                        "        mt.needApproval as needApproval, mt.approved as approved,\n" +
                        "        CASE \n" +
                        "        WHEN (cts.type = 1) THEN 'CLOSED' \n" +
                        "        WHEN (cts.type = 0) THEN 'IN_PROGRESS' \n" +
                        "        WHEN (cts.type is null) THEN et.status \n" +
                        "        ELSE mt.status \n" +
                        "        END as aggregateStatus, \n" +
                        "        et.overdue as overdueSum, \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is 'executor' ")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_11_12")
            }
        }
    }
    /**
     * Drops eight tables in sequence within one try. IF EXISTS means a missing table does not
     * throw, but any other failure skips the drops that follow it.
     */
    private val MIGRATION_12_13: Migration = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("DROP TABLE IF EXISTS templatesForm")
                database.execSQL("DROP TABLE IF EXISTS groupsFormTable")
                database.execSQL("DROP TABLE IF EXISTS pointsForm")
                database.execSQL("DROP TABLE IF EXISTS templatesInstanceFormTable")
                database.execSQL("DROP TABLE IF EXISTS templatesInstanceFormQueue")
                database.execSQL("DROP TABLE IF EXISTS questionsForm")
                database.execSQL("DROP TABLE IF EXISTS answersForm")
                database.execSQL("DROP TABLE IF EXISTS taskTemplate")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_12_13")
            }
        }
    }
    private val MIGRATION_13_14: Migration = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // Nullable here, unlike the NOT NULL fromCamera column in videoOfflineAttachment.
                // Queued attachments stored earlier read NULL.
                database.execSQL("ALTER TABLE childTaskAtts ADD COLUMN `fromCamera` INTEGER")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_13_14")
            }
        }
    }
    /**
     * Adds observer permissions, claim counters and priority data, creates taskPriorities,
     * rebuilds the view and resets every version. It is one try block, so the first failing
     * statement skips everything after it, including the sync flag.
     */
    private val MIGRATION_14_15: Migration = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `canDelegateObserver` INTEGER")
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `canApproveObserver` INTEGER")
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `claimCount` INTEGER")
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `claimDoneCount` INTEGER")
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `approvedResponses` INTEGER")
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `checklistTemplateName` TEXT")
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `priorityId` INTEGER")
                // manualTask versions are reset here, before the executableTask columns are added.
                // They are reset again after the view is rebuilt.
                database.execSQL("update manualTask set version = -1")

                database.execSQL("ALTER TABLE executableTask ADD COLUMN `canReturnToWorkObserver` INTEGER")
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `canApproveObserver` INTEGER")
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `canRemoveObserver` INTEGER")
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `canDelegateObserver` INTEGER")
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `returnerId` INTEGER")

                // Every column is NOT NULL with no default, so each priority row must supply
                // priority, name and isDefault. id carries no AUTOINCREMENT.
                database.execSQL("CREATE TABLE IF NOT EXISTS taskPriorities(\n" +
                        "                    `id` INTEGER PRIMARY KEY NOT NULL,\n" +
                        "                    `priority` INTEGER NOT NULL,\n" +
                        "                    `name` TEXT NOT NULL,\n" +
                        "                    `isDefault` INTEGER NOT NULL)")

                // Dropped before the CREATE VIEW below, which has no IF NOT EXISTS. If the view
                // were still present, the create would throw and the remaining resets would be
                // skipped.
                database.execSQL("DROP VIEW IF EXISTS manualWithExecutableTasksView")
                // Adds priorityId, approvedResponses, canApproveObserver, checklistTemplateName,
                // claimCount and claimDoneCount to both branches in matching order. The mt.*
                // expansion already returns these columns as well.
                database.execSQL("CREATE VIEW `manualWithExecutableTasksView` AS SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment,\n" +
                        "         et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "         et.attachmentsCount as childAttsCount, count(cta.path) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n" +
                        "        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n" +
                        "        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount,\n" +
                        "        mt.status as aggregateStatus, \n" +
                        "       sum(et.overdue) as overdueSum,                                            \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is not 'executor'\n" +
                        "        GROUP BY mt.serverId \n" +
                        "         UNION \n" +
                        "        SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment, \n" +
                        "        et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "        et.attachmentsCount as childAttsCount, \n" +
                        "         (select count(path) from childTaskAtts where childId = et.serverId) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n" +
                        "        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n" +
                        "        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount,\n" +
                        "        CASE \n" +
                        "        WHEN (cts.type = 1) THEN 'CLOSED' \n" +
                        "        WHEN (cts.type = 0) THEN 'IN_PROGRESS' \n" +
                        "        WHEN (cts.type is null) THEN et.status \n" +
                        "        ELSE mt.status \n" +
                        "        END as aggregateStatus, \n" +
                        "        et.overdue as overdueSum, \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is 'executor' ")
                // Sets manualTask versions to -1 a second time and executableTask versions for the
                // first time in this step. The sync flag follows only after both updates succeed.
                database.execSQL("update manualTask set version = -1")
                database.execSQL("update executableTask set version = -1")
                AppSettings.getInstance().setSyncStatus(AppSettings.SyncStatus.needfirstsync)
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_14_15")
            }
        }
    }

    /**
     * Drops the attachments and queuedPhotos tables. If the first drop throws, the second one is
     * skipped.
     */
    private val MIGRATION_15_16: Migration = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("DROP TABLE IF EXISTS attachments")
                database.execSQL("DROP TABLE IF EXISTS queuedPhotos")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_15_16")
            }
        }
    }
    /**
     * Creates taskExecutorEntity, adds withManyExecutors, shifts versions down by one and rebuilds
     * the view, all in one try.
     */
    private val MIGRATION_16_17: Migration = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // Every non-key column is NOT NULL with no default, so each executor row needs
                // taskId, responseId, idExecutor and name.
                database.execSQL("""
                    CREATE TABLE IF NOT EXISTS `taskExecutorEntity` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `taskId` INTEGER NOT NULL,
                    `responseId` INTEGER NOT NULL,
                    `idExecutor` INTEGER NOT NULL,
                    `name` TEXT NOT NULL )
                    """)
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `withManyExecutors` INTEGER")
                // Lowers each version by one instead of resetting it, so version 7 becomes 6, -1
                // becomes -2, and a NULL version stays NULL because arithmetic on NULL yields
                // NULL. Unlike the -1 resets elsewhere, this step does not set needfirstsync.
                database.execSQL("UPDATE manualTask SET version = version - 1")
                database.execSQL("UPDATE executableTask SET version = version - 1")


                database.execSQL("DROP VIEW IF EXISTS manualWithExecutableTasksView")
                // Adds withManyExecutors to both branches, right after claimDoneCount in each.
                database.execSQL("CREATE VIEW `manualWithExecutableTasksView` AS SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment,\n" +
                        "         et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "         et.attachmentsCount as childAttsCount, count(cta.path) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n" +
                        "        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n" +
                        "        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount, mt.withManyExecutors as withManyExecutors,\n" +
                        "        mt.status as aggregateStatus, \n" +
                        "       sum(et.overdue) as overdueSum,                                            \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is not 'executor'\n" +
                        "        GROUP BY mt.serverId \n" +
                        "         UNION \n" +
                        "        SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment, \n" +
                        "        et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "        et.attachmentsCount as childAttsCount, \n" +
                        "         (select count(path) from childTaskAtts where childId = et.serverId) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n" +
                        "        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n" +
                        "        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount, mt.withManyExecutors as withManyExecutors,\n" +
                        "        CASE \n" +
                        "        WHEN (cts.type = 1) THEN 'CLOSED' \n" +
                        "        WHEN (cts.type = 0) THEN 'IN_PROGRESS' \n" +
                        "        WHEN (cts.type is null) THEN et.status \n" +
                        "        ELSE mt.status \n" +
                        "        END as aggregateStatus, \n" +
                        "        et.overdue as overdueSum, \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is 'executor' ")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_16_17")
            }
        }
    }

    /**
     * Resets every manual and child task version and flags needfirstsync. The schema does not
     * change.
     */
    private val MIGRATION_17_18: Migration = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("update manualTask set version = -1")
                database.execSQL("update executableTask set version = -1")
                AppSettings.getInstance().setSyncStatus(AppSettings.SyncStatus.needfirstsync)
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_17_18")
            }
        }
    }
    /**
     * Adds two planned-start columns to manualTask, decrements manual task versions by one and
     * rebuilds the view. It does not touch executableTask versions or AppSettings.
     */
    private val MIGRATION_18_19: Migration = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `plannedStartDate` INTEGER")
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `startBeforePlannedStartDate` INTEGER")
                // Same arithmetic as in MIGRATION_16_17. A version of 3 becomes 2, and NULL stays
                // NULL.
                database.execSQL("UPDATE manualTask SET version = version - 1")

                database.execSQL("DROP VIEW IF EXISTS manualWithExecutableTasksView")
                // Exposes plannedStartDate and startBeforePlannedStartDate in both branches. In
                // the grouped branch they follow aggregateStatus on the same line. In the executor
                // branch they come before the CASE expression.
                database.execSQL("CREATE VIEW `manualWithExecutableTasksView` AS SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment,\n" +
                        "         et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "         et.attachmentsCount as childAttsCount, count(cta.path) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n" +
                        "        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n" +
                        "        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount, mt.withManyExecutors as withManyExecutors,\n" +
                        "        mt.status as aggregateStatus, mt.plannedStartDate as plannedStartDate, mt.startBeforePlannedStartDate as startBeforePlannedStartDate,\n" +
                        "        sum(et.overdue) as overdueSum,                                            \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is not 'executor'\n" +
                        "        GROUP BY mt.serverId \n" +
                        "         UNION \n" +
                        "        SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment, \n" +
                        "        et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "        et.attachmentsCount as childAttsCount, \n" +
                        "         (select count(path) from childTaskAtts where childId = et.serverId) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n" +
                        "        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n" +
                        "        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount, mt.withManyExecutors as withManyExecutors,\n" +
                        "        mt.plannedStartDate as plannedStartDate, mt.startBeforePlannedStartDate as startBeforePlannedStartDate,\n" +
                        "        CASE \n" +
                        "        WHEN (cts.type = 1) THEN 'CLOSED' \n" +
                        "        WHEN (cts.type = 0) THEN 'IN_PROGRESS' \n" +
                        "        WHEN (cts.type is null) THEN et.status \n" +
                        "        ELSE mt.status \n" +
                        "        END as aggregateStatus, \n" +
                        "        et.overdue as overdueSum, \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is 'executor'")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_18_19")
            }
        }
    }

    /**
     * Only resets every manual and child task version and flags needfirstsync. Both updates must
     * succeed for the flag to be set.
     */
    private val MIGRATION_19_20: Migration = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("update manualTask set version = -1")
                database.execSQL("update executableTask set version = -1")
                AppSettings.getInstance().setSyncStatus(AppSettings.SyncStatus.needfirstsync)
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_19_20")
            }
        }
    }

    /**
     * Rebuilds only the view. No table or row data changes.
     */
    private val MIGRATION_20_21: Migration = object : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("DROP VIEW IF EXISTS manualWithExecutableTasksView")
                // In both branches, the column order here is withManyExecutors, plannedStartDate,
                // startBeforePlannedStartDate, then aggregateStatus. Since UNION matches columns
                // by position, each of these names receives the values from the same-named column
                // in the other branch.
                database.execSQL("CREATE VIEW `manualWithExecutableTasksView` AS SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment,\n" +
                        "         et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "         et.attachmentsCount as childAttsCount, count(cta.path) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n" +
                        "        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n" +
                        "        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount, mt.withManyExecutors as withManyExecutors,\n" +
                        "        mt.plannedStartDate as plannedStartDate, mt.startBeforePlannedStartDate as startBeforePlannedStartDate,\n" +
                        "        mt.status as aggregateStatus,\n" +
                        "        sum(et.overdue) as overdueSum,                                            \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is not 'executor'\n" +
                        "        GROUP BY mt.serverId \n" +
                        "         UNION \n" +
                        "        SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment, \n" +
                        "        et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "        et.attachmentsCount as childAttsCount, \n" +
                        "         (select count(path) from childTaskAtts where childId = et.serverId) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n" +
                        "        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n" +
                        "        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount, mt.withManyExecutors as withManyExecutors,\n" +
                        "        mt.plannedStartDate as plannedStartDate, mt.startBeforePlannedStartDate as startBeforePlannedStartDate,\n" +
                        "        CASE \n" +
                        "        WHEN (cts.type = 1) THEN 'CLOSED' \n" +
                        "        WHEN (cts.type = 0) THEN 'IN_PROGRESS' \n" +
                        "        WHEN (cts.type is null) THEN et.status \n" +
                        "        ELSE mt.status \n" +
                        "        END as aggregateStatus, \n" +
                        "        et.overdue as overdueSum, \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is 'executor'")
            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_20_21")
            }
        }
    }

    /**
     * Both columns are nullable. A failure on the first ALTER skips the second, because they share
     * one try.
     */
    private val MIGRATION_21_22: Migration = object : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `claimCount` INTEGER")
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `closedClaimCount` INTEGER")

            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_21_22")
            }
        }
    }

    /**
     * Adds applicationInstanceId, creates formsSubtask, rebuilds the view to expose the new
     * column, then resets every version and flags needfirstsync.
     */
    private val MIGRATION_22_23: Migration = object : Migration(22, 23) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("ALTER TABLE executableTask ADD COLUMN `applicationInstanceId` TEXT")
                // templateId is required here and stored as INTEGER. Every other column is
                // nullable, including closeInstanceCount, which is declared without backquotes.
                database.execSQL("CREATE TABLE IF NOT EXISTS formsSubtask(\n" +
                        "                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                        "                    `templateId` INTEGER NOT NULL,\n" +
                        "                    `templateName` TEXT,\n" +
                        "                    `applicationInstanceId` TEXT,\n" +
                        "                    `orderNum` INTEGER,\n" +
                        "                    `buttonName` TEXT,\n" +
                        "                    `allowAddManually` INTEGER,\n" +
                        "                    `catalogValueId` INTEGER, \n" +
                        "                    `minInstanceCount` INTEGER, \n" +
                        "                    `maxInstanceCount` INTEGER, \n" +
                        "                    `totalInstanceCount` INTEGER, \n" +
                        "                    `applicationId` INTEGER,\n" +
                        "                    closeInstanceCount INTEGER\n" +
                        "                     )")


                // Dropped first because the CREATE VIEW below has no IF NOT EXISTS.
                database.execSQL("DROP VIEW IF EXISTS manualWithExecutableTasksView")
                // et.applicationInstanceId is added right after startBeforePlannedStartDate in
                // both branches, which keeps the positional UNION pairing aligned. For a manual
                // task with no child, the LEFT JOIN gives NULL here.
                database.execSQL("CREATE VIEW `manualWithExecutableTasksView` AS SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment,\n" +
                        "         et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "         et.attachmentsCount as childAttsCount, count(cta.path) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n" +
                        "        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n" +
                        "        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount, mt.withManyExecutors as withManyExecutors,\n" +
                        "        mt.plannedStartDate as plannedStartDate, mt.startBeforePlannedStartDate as startBeforePlannedStartDate, et.applicationInstanceId as applicationInstanceId,\n" +
                        "        mt.status as aggregateStatus,\n" +
                        "        sum(et.overdue) as overdueSum,                                            \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is not 'executor'\n" +
                        "        GROUP BY mt.serverId \n" +
                        "         UNION \n" +
                        "        SELECT mt.*, et.serverId as childTaskId, ctc.comment as qComment, \n" +
                        "        et.version as childVersion, et.comment as childComment, et.status as childStatus, cts.type as statusType, \n" +
                        "        et.attachmentsCount as childAttsCount, \n" +
                        "         (select count(path) from childTaskAtts where childId = et.serverId) as queuedAttsCount, \n" +
                        "        et.region as region, et.division as division, \n" +
                        "        et.canReturnToExecution as canReturnToExecution, et.canClose canClose, \n" +
                        "        et.executorsCommentRequired as exCommentRequired, et.minAttachmentsCount as minAttsCount,\n" +
                        "        mt.delegationEnabled as delegationEnabled, mt.priorityId as priorityId, mt.approvedResponses as approvedResponses,\n" +
                        "        mt.needApproval as needApproval, mt.approved as approved, mt.canApproveObserver as canApproveObserver, mt.checklistTemplateName as checklistTemplateName,\n" +
                        "        mt.claimCount as claimCount, mt.claimDoneCount as claimDoneCount, mt.withManyExecutors as withManyExecutors,\n" +
                        "        mt.plannedStartDate as plannedStartDate, mt.startBeforePlannedStartDate as startBeforePlannedStartDate, et.applicationInstanceId as applicationInstanceId,\n" +
                        "        CASE \n" +
                        "        WHEN (cts.type = 1) THEN 'CLOSED' \n" +
                        "        WHEN (cts.type = 0) THEN 'IN_PROGRESS' \n" +
                        "        WHEN (cts.type is null) THEN et.status \n" +
                        "        ELSE mt.status \n" +
                        "        END as aggregateStatus, \n" +
                        "        et.overdue as overdueSum, \n" +
                        "        et.closeDate as childCloseDate, \n" +
                        "        et.templateInstanceId as childTemplateInstanceId, \n" +
                        "        et.shopName, et.shopId, \n" +
                        "        et.result as result, \n" +
                        "        et.supervisorComment as supervisorComment,\n" +
                        "        et.claimFromCategoryId as claimFromCategoryId,\n" +
                        "        et.formInstanceId as formInstanceId\n" +
                        "        FROM manualTask mt \n" +
                        "        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId \n" +
                        "        LEFT OUTER JOIN childTaskComments ctc on ctc.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId \n" +
                        "        LEFT OUTER JOIN childTaskAtts cta on cta.childId = et.serverId \n" +
                        "        WHERE lower(mt.role) is 'executor' ")

                // The resets run only after the view is rebuilt, so a failed view statement also
                // leaves versions and the sync flag untouched.
                database.execSQL("update manualTask set version = -1")
                database.execSQL("update executableTask set version = -1")
                AppSettings.getInstance().setSyncStatus(AppSettings.SyncStatus.needfirstsync)

            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_22_23")
            }
        }
    }

    /**
     * Creates formsInstance without changing existing tables or resetting any versions.
     */
    private val MIGRATION_23_24: Migration = object : Migration(23, 24) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // templateId is TEXT NOT NULL here, whereas formsSubtask stores it as INTEGER.
                // linkedCatalogsId appears in the position where formsSubtask has catalogValueId.
                database.execSQL("CREATE TABLE IF NOT EXISTS formsInstance(\n" +
                        "                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                        "                    `templateId` TEXT NOT NULL,\n" +
                        "                    `templateName` TEXT,\n" +
                        "                    `applicationInstanceId` TEXT,\n" +
                        "                    `applicationId` INTEGER,\n" +
                        "                    `orderNum` INTEGER,\n" +
                        "                    `buttonName` TEXT,\n" +
                        "                    `allowAddManually` INTEGER, \n" +
                        "                    `linkedCatalogsId` INTEGER, \n" +
                        "                    `minInstanceCount` INTEGER, \n" +
                        "                    `maxInstanceCount` INTEGER, \n" +
                        "                    `totalInstanceCount` INTEGER, \n" +
                        "                    `closeInstanceCount` INTEGER\n" +
                        "                )")


            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_23_24")
            }
        }
    }
    /**
     * Adds subType, then resets every manual and child task version and flags needfirstsync, all
     * in one try.
     */
    private val MIGRATION_24_25: Migration = object : Migration(24, 25) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // The explicit DEFAULT NULL gives the same result as having no default: existing
                // manual tasks read NULL for subType.
                database.execSQL("ALTER TABLE manualTask ADD COLUMN `subType` TEXT DEFAULT NULL")
                database.execSQL("update manualTask set version = -1")
                database.execSQL("update executableTask set version = -1")
                AppSettings.getInstance().setSyncStatus(AppSettings.SyncStatus.needfirstsync)

            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_24_25")
            }
        }
    }
    /**
     * Adds upload-tracking columns to childTaskAtts. The second ALTER is skipped if the first
     * throws.
     */
    private val MIGRATION_25_26: Migration = object : Migration(25, 26) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // progress is nullable REAL, so queued attachments from before this step read
                // NULL.
                database.execSQL("ALTER TABLE childTaskAtts ADD COLUMN `progress` REAL")

                // The NOT NULL column needs the default, so every attachment already queued gets
                // errorWhileProcessed = 0.
                database.execSQL("ALTER TABLE childTaskAtts ADD COLUMN `errorWhileProcessed` INTEGER NOT NULL DEFAULT 0")

            } catch (e: SQLException) {
                log(e, SentryLog.Message.RoomMigration, "MIGRATION_25_26")
            }
        }
    }


    /**
     * Each getter below reads taskDb at the moment it is called, not at init. A caller that keeps
     * the returned DAO keeps the old instance's DAO after recreateDb. Calling any getter before
     * init throws.
     */
    val executorsTaskDao: ExecutorsTaskDao
        get() = taskDb.executorsTaskDao


    /**
     * Passes the call straight through to the current taskDb, so a DAO obtained after recreateDb
     * works against the newly built database file.
     */
    val childTaskStatusDao: ChildTaskStatusDao
        get() = taskDb.childTaskStatusDao

    /**
     * The getter's name and the Room property it reads differ in spelling
     * (videoOfflineAttachmentDao against videoOfflineAttachmentsDao).
     */
    val videoOfflineAttachmentDao: VideoOfflineAttachmentDao
        get() = taskDb.videoOfflineAttachmentsDao

    /**
     * Reads the current instance on every call, with the same lateinit precondition as the other
     * getters.
     */
    val returnTaskCommentsDao: ReturnTaskCommentsDao
        get() = taskDb.returnTaskCommentsDao


    /**
     * Like the other getters, this keeps no DAO of its own and resolves it through taskDb each
     * time.
     */
    val videoMobileUploadingRequestDao: VideoMobileUploadingRequestDao
        get() = taskDb.videoMobileUploadingRequestDao


    /**
     * The getter's name, childTaskAttsDao, differs from the Room property it returns,
     * childTaskAttachmentDao.
     */
    val childTaskAttsDao: ChildTaskAttachmentDao
        get() = taskDb.childTaskAttachmentDao

    /**
     * Resolved through taskDb on each access. It throws if init has not run yet.
     */
    val executableTaskDao: ExecutableTaskDao
        get() = taskDb.executableTaskDao

    /**
     * Returns the DAO that Room generates on the current taskDb. No instance is cached in this
     * holder.
     */
    val manualWithExecutableTaskDao: ManualWithExecutableTaskDao
        get() = taskDb.manualWithExecutableTaskDao

    /**
     * Like the other getters, it becomes valid only after init and follows whichever instance
     * recreateDb installs.
     */
    val manualTaskDao: ManualTaskDao
        get() = taskDb.manualTaskDao


    /**
     * Although the getter is named formsSubtaskDao, it returns taskDb.formsInstanceDao with type
     * FormsInstanceDao.
     */
    val formsSubtaskDao: FormsInstanceDao
        get() = taskDb.formsInstanceDao

    /**
     * Resolved on each call from the current taskDb.
     */
    val taskAttachmentDao: TaskAttachmentDao
        get() = taskDb.taskAttachmentDao

    /**
     * Resolved on each call from the current taskDb, with the same precondition that init has
     * already run.
     */
    val taskAttachmentStateDao: TaskAttachmentStateDao
        get() = taskDb.taskAttachmentStateDao


    /**
     * Builds the Room database, hands it to the legacy TaskDb and stores both. It does not close
     * any instance already held; recreateDb closes the old one before calling it.
     */
    fun init(context: Context) {
        // The file name must match the one recreateDb deletes. Room runs the registered steps in
        // sequence from the installed version, so an install at version 20 runs 20_21 through
        // 25_26. Without fallbackToDestructiveMigration, a missing step makes Room throw when it
        // opens the file. allowMainThreadQueries turns off Room's main-thread check. The callback
        // overrides nothing. build() does not open the file; migrations run on first use.
        taskDb = Room.databaseBuilder(context, TaskDbRoom::class.java, "Task_room.db")
            .addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_12_13,
                MIGRATION_13_14,
                MIGRATION_14_15,
                MIGRATION_15_16,
                MIGRATION_16_17,
                MIGRATION_17_18,
                MIGRATION_18_19,
                MIGRATION_19_20,
                MIGRATION_20_21,
                MIGRATION_21_22,
                MIGRATION_22_23,
                MIGRATION_23_24,
                MIGRATION_24_25,
                MIGRATION_25_26

            )
            .allowMainThreadQueries()
            .addCallback(object : RoomDatabase.Callback() {})
            .build()
        // Must come after build() so that TaskDb receives the finished Room instance.
        TaskDb.init(taskDb)
        // Must come after TaskDb.init, so that getInstance returns the wrapper around the database
        // just built.
        legacyTaskDb = TaskDb.getInstance()

    }

    /**
     * Replaces the database with an empty one at the current schema. Since the deleted file no
     * longer has an old version, none of the migrations run on the new file.
     */
    fun recreateDb(context: Context) {
        // The isInitialized guard keeps a first call, made before any init, from throwing
        // UninitializedPropertyAccessException. Closing before deleting releases this process's
        // handle on the file.
        if (::taskDb.isInitialized) taskDb.close()
        // Context.deleteDatabase also removes SQLite's side files for this name, such as the
        // journal and WAL files, so the next build starts from nothing.
        context.deleteDatabase("Task_room.db")
        // Rebuilds taskDb, re-initialises TaskDb and refreshes legacyTaskDb.
        init(context)
    }

    /**
     * Empties every table Room manages. The schema, the database version and the file stay in
     * place. It does not touch the version columns or the sync status in AppSettings. init must
     * have run first.
     */
    fun clearDb() {
        // Room's clearAllTables deletes rows from each entity table but keeps the tables and
        // views. Since the view reads only from those tables, it then returns no rows.
        taskDb.clearAllTables()
    }
}
