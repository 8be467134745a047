/*
 * Holds the app's single Room database and the migration chain that upgrades an installed wrs.db
 * file, one step at a time, from schema version 1 to 65. init builds the WrsDB with all these
 * migrations registered. The DAO properties read through the lateinit wrsDb on each access, so
 * init must run before any DAO is used, and after recreateDb the same properties return the new
 * database's DAOs. Each migration changes the schema with raw SQL: it adds columns, creates
 * tables, or rebuilds a table through a copy when a column constraint has to change, and some also
 * reset sync markers in AppSettings. Most statements sit in try blocks that catch
 * android.database.SQLException and log it under RoomMigration, so a failed statement skips the
 * rest of its block while the upgrade goes on; a few migrations run statements without a catch,
 * and their errors end the upgrade.
 */
package com.lorrelix.checklist.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ApplicationsDao
import com.lorrelix.checklist.core.data.dao.CategoryDao
import com.lorrelix.checklist.core.data.dao.ChecklistCriteriaDao
import com.lorrelix.checklist.core.data.dao.ChecklistQuestionApplicationLabelsDao
import com.lorrelix.checklist.core.data.dao.ChecklistQuestionPossibleCustomAnswersDao
import com.lorrelix.checklist.core.data.dao.ChecklistsDao
import com.lorrelix.checklist.core.data.dao.HistoryQuestionLiteDao
import com.lorrelix.checklist.core.data.dao.PhotoDao
import com.lorrelix.checklist.core.data.dao.QuestionDao
import com.lorrelix.checklist.core.data.dao.RightDao
import com.lorrelix.checklist.core.data.dao.ShopDao
import com.lorrelix.checklist.core.data.dao.SystemPropertyDao
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyDao
import com.lorrelix.checklist.core.data.dao.TemplateDao
import com.lorrelix.checklist.core.model.SupervisorCommentNecessity
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.SentryLog.Message.RoomMigration
import com.lorrelix.checklist.util.logger.SentryLogger
import com.lorrelix.checklist.util.logger.log
import android.database.SQLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kotlin reports a deprecation warning wherever this object is referenced and points callers at
 * WrsDB. The object keeps working as a process-wide holder: being an object, it has one instance,
 * and everything in it shares the single wrsDb field.
 */
@Deprecated(message = "Use WrsDB")
object DbsHolder {
    /**
     * Only init assigns this field, and recreateDb reaches it through init. Reading it, or any DAO
     * property below, before the first init throws UninitializedPropertyAccessException. It is a
     * public var, so code outside this object can also replace the instance.
     */
    lateinit var wrsDb: WrsDB

    /**
     * Each DAO property is a getter rather than a stored value, so every read asks the current
     * wrsDb. After recreateDb, a fresh read returns the DAO of the new database, while a DAO
     * reference saved in a variable beforehand still belongs to the closed instance.
     */
    val systemPropertyDao: SystemPropertyDao
        get() = wrsDb.systemPropertyDao

    val rightDao: RightDao
        get() = wrsDb.rightDao

    val templateDao: TemplateDao
        get() = wrsDb.templateDao

    val shopDao: ShopDao
        get() = wrsDb.shopDao

    val photoDao: PhotoDao
        get() = wrsDb.photoDao

    val checklistsDao: ChecklistsDao
        get() = wrsDb.checklistsDao

    val categoryDao: CategoryDao
        get() = wrsDb.categoryDao

    val questionDao: QuestionDao
        get() = wrsDb.questionDao

    /**
     * Unlike its neighbours, this property's name has no Dao suffix, but it works the same way and
     * returns wrsDb.historyQuestionLiteDao.
     */
    val historyQuestionLite: HistoryQuestionLiteDao
        get() = wrsDb.historyQuestionLiteDao

    val checklistQuestionPossibleCustomAnswersDao: ChecklistQuestionPossibleCustomAnswersDao
        get() = wrsDb.checklistQuestionPossibleCustomAnswersDao

    val checklistQuestionApplicationLabelsDao: ChecklistQuestionApplicationLabelsDao
        get() = wrsDb.checklistQuestionApplicationLabelsDao

    val applicationsDao: ApplicationsDao
        get() = wrsDb.applicationsDao

    val tempQuickSurveyDao: TempQuickSurveyDao
        get() = wrsDb.tempQuickSurveyDao

    val checklistCriteriaDao: ChecklistCriteriaDao
        get() = wrsDb.checklistCriteriaDao

    /**
     * Builds the database object without touching the file. Room opens wrs.db on the first real
     * access and then runs, in order, the migrations between the stored version and WrsDB's
     * version. Example: a device still at version 40 runs MIGRATION_40_41 through MIGRATION_64_65
     * on that first access, 24 steps in a row. A second direct call replaces wrsDb without closing
     * the instance built before; recreateDb closes it first.
     */
    fun init(context: Context) {
        // Room chains the listed migrations by their start and end versions, so their order in
        // this list does not matter, but a gap would: when a stored version has no path to the
        // target, opening the database throws IllegalStateException, because this builder sets no
        // destructive fallback. allowMainThreadQueries turns off Room's check that throws when a
        // query runs on the main thread, so DAO calls made from the UI thread run there and block
        // it while they do. The file name wrs.db must match the one recreateDb deletes.
        wrsDb = Room.databaseBuilder(context, WrsDB::class.java, "wrs.db")
            .addMigrations(
                MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,
                MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
                MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10,
                MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13,
                MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16,
                MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19,
                MIGRATION_19_20, MIGRATION_20_21, MIGRATION_21_22,
                MIGRATION_22_23, MIGRATION_23_24, MIGRATION_24_25,
                MIGRATION_25_26, MIGRATION_26_27, MIGRATION_27_28,
                MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31,
                MIGRATION_31_32, MIGRATION_32_33, MIGRATION_33_34,
                MIGRATION_34_35, MIGRATION_35_36, MIGRATION_36_37,
                MIGRATION_37_38, MIGRATION_38_39, MIGRATION_39_40,
                MIGRATION_40_41, MIGRATION_41_42, MIGRATION_42_43,
                MIGRATION_43_44, MIGRATION_44_45, MIGRATION_45_46,
                MIGRATION_46_47, MIGRATION_47_48, MIGRATION_48_49,
                MIGRATION_49_50, MIGRATION_50_51, MIGRATION_51_52,
                MIGRATION_52_53, MIGRATION_53_54, MIGRATION_54_55,
                MIGRATION_55_56, MIGRATION_56_57,MIGRATION_57_58,
                MIGRATION_58_59, MIGRATION_59_60,MIGRATION_60_61,
                MIGRATION_61_62, MIGRATION_62_63, MIGRATION_63_64,
                MIGRATION_64_65
            )
            .allowMainThreadQueries()
            .addCallback(object : RoomDatabase.Callback() {})
            .build()
    }

    /**
     * Throws away all local data. It closes the current connection if one was ever built, deletes
     * the file and its journal files through Context.deleteDatabase, and calls init. Room then
     * creates the schema at the current version the next time the database is opened, with no
     * migrations run.
     */
    fun recreateDb(context: Context) {
        // The isInitialized check covers a call made before init ever ran, when there is nothing
        // to close. Closing before deleting means no open handle outlives its file.
        if (::wrsDb.isInitialized) wrsDb.close()
        // deleteDatabase returns false when there is no file. The result is ignored, so recreateDb
        // also works on a fresh install.
        context.deleteDatabase("wrs.db")
        init(context)
    }

    /**
     * Adds a nullable comment column, so existing lastChecklist rows read NULL there.
     * MIGRATION_46_47 drops this table again, as does MIGRATION_51_52 if it still exists.
     */
    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The pattern used throughout this object: the statement runs inside a try, and an
            // SQLException is handed to log, so the step records the failure and migrate returns
            // normally. Other exception types are not caught and end the upgrade.
            try {
                db.execSQL("alter table lastChecklist add column comment text")
            } catch (e: SQLException) {
                // log receives the exception, the RoomMigration message and this migration's name
                // as a label, so failures from different steps can be told apart.
                log(e, RoomMigration, "MIGRATION_1_2")
            }
        }
    }

    /**
     * IF EXISTS makes the drop a no-op when historyPhoto was never created, so this step does not
     * throw on such databases.
     */
    private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("drop table if exists historyPhoto")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_2_3")
            }
        }
    }

    /**
     * Rebuilds category and photo so that they get composite primary keys and foreign keys to
     * checklist with ON DELETE CASCADE, which SQLite's ALTER TABLE cannot add to an existing
     * table. Each rebuild copies the rows into a temp table, drops the original, creates the new
     * shape and copies the rows back. The two rebuilds sit in separate try blocks, so a failure in
     * the category rebuild does not stop the photo one.
     */
    private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // A TEMP table lives in the connection's temporary schema, not in the main
                // database file, so it is outside the tables Room checks. It is still dropped at
                // the end of the block.
                db.execSQL("create temp table temp_category as select * from category")
                db.execSQL("drop table category")
                // primary key(id, checklistId) lets the same category id appear once per
                // checklist. Example: category 5 may exist under checklists 10 and 11, but only
                // once under 10. Where SQLite enforces foreign keys, deleting a checklist removes
                // its categories.
                db.execSQL(
                    """
                   create table category(
                                        id integer default 0 not null,
                                        checklistId integer not null,
                                        name text default '' not null,
                                        orderInTemplate integer default 0 not null,
                                        primary key(id, checklistId),
                                        foreign key(checklistId) references checklist(id) on delete cascade
                )"""
                )
                // select * copies by position, so this works only while the old category table had
                // exactly four columns, in the order id, checklistId, name, orderInTemplate. A
                // different column count makes SQLite raise an error, which the catch below logs.
                db.execSQL(
                    """insert into category (
                                id,
                                checklistId,
                                name,
                                orderInTemplate
                        ) select * from temp_category"""
                )
                // Runs only when the copy back succeeded, because it follows the insert inside the
                // same try.
                db.execSQL("drop table temp_category")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_3_4")
            }
            try {
                db.execSQL("create temp table temp_photo as select * from photo")
                db.execSQL("drop table photo")
                // primary key(questionId, checklistId, time) allows several photos per question as
                // long as their time values differ. Two rows with the same question, checklist and
                // time collide on insert.
                db.execSQL(
                    """create table photo(
                                                          checklistId integer not null,
                                                          questionId integer not null,
                                                          time integer not null,
                                                          uuid text not null,
                                                          delivered integer not null,
                                                          externalUid text,
                                                          primary key(questionId, checklistId, time),
                                                          foreign key(checklistId) references checklist(id)  on delete cascade
                    )"""
                )
                // This is the same positional copy as for category: the old photo table must have
                // had these six columns in this order.
                db.execSQL("insert into photo(checklistId, questionId, time, uuid, delivered, externalUid) select * from temp_photo")
                db.execSQL("drop table temp_photo")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_3_4")
            }
        }
    }

    /**
     * Both geo columns are added in one try, so if the first ALTER fails the second is skipped.
     * Both are nullable text and stay NULL on existing checklists.
     */
    private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("alter table checklist add column geoCheckStart text")
                db.execSQL("alter table checklist add column geoCheckFinish text")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_4_5")
            }
        }
    }

    /**
     * SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is given. Here the
     * default 0 is also the value every existing checklist gets for both flags.
     */
    private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("alter table checklist add column isLoadPhotoInFixedProhibited integer default 0 not null")
                db.execSQL("alter table checklist add column isLoadPhotoInCheckProhibited integer default 0 not null")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_5_6")
            }
        }
    }

    /**
     * IF NOT EXISTS turns the CREATE into a no-op when the table is already there, so running this
     * step again does not fail. Rows are keyed by the pair (id, checklistId), and
     * acceptedByDirector, change and answer may be NULL.
     */
    private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS lastQuestionsLite(\n" +
                        "                    `id` INTEGER NOT NULL,\n" +
                        "                    `checklistId` INTEGER NOT NULL,\n" +
                        "                    `lastModified` INTEGER NOT NULL,\n" +
                        "                    `templateId` INTEGER NOT NULL,\n" +
                        "                    `shopId` INTEGER NOT NULL,\n" +
                        "                    `acceptedByDirector` INTEGER,\n" +
                        "                    `change` INTEGER,\n" +
                        "                    `answer` REAL,\n" +
                        "                    PRIMARY KEY(`id`, `checklistId`))")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_6_7")
            }
        }
    }

    /**
     * The sync status is set inside the try, after both ALTERs, so it changes only when both
     * columns were added. Compare MIGRATION_11_12 and MIGRATION_12_13, where the assignment runs
     * whatever happened to the SQL.
     */
    private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // Existing shops get 0 for clusterId and groupShopId, because NOT NULL columns
                // need a default in ADD COLUMN.
                db.execSQL("ALTER TABLE shop ADD COLUMN `clusterId` INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE shop ADD COLUMN `groupShopId` INTEGER NOT NULL DEFAULT 0")
                AppSettings.getInstance().syncStatus = AppSettings.SyncStatus.needfirstsync
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_7_8")
            }
        }
    }

    /**
     * Creates the survey tables as a tree. surveyInstance is the root, surveyQuestion points to it
     * through surveyInstanceId, and surveyPossibleAnswer, surveyAnswer and surveyFile each point
     * to surveyQuestion.id. Each table has its own try, so one failed CREATE does not block the
     * others. With foreign keys enforced, deleting an instance removes its questions, and through
     * them their options, answers and files.
     */
    private val MIGRATION_8_9: Migration = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `surveyInstance` (
                    `instanceId` TEXT NOT NULL, 
                    `lastModified` INTEGER NOT NULL, 
                    `state` TEXT NOT NULL, 
                    PRIMARY KEY(`instanceId`))
                    """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_8_9")
            }
            try {
                // The table's key is an AUTOINCREMENT id, and the TEXT questionId column is not
                // unique, so the same questionId can appear in several rows, for example once
                // under each of two instances.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `surveyQuestion` (
                    `questionId` TEXT NOT NULL, 
                    `name` TEXT NOT NULL, 
                    `textHint` TEXT, 
                    `type` TEXT NOT NULL, 
                    `minCountAnswer` INTEGER, 
                    `maxCountAnswer` INTEGER, 
                    `required` INTEGER NOT NULL, 
                    `surveyInstanceId` TEXT NOT NULL, 
                    `enableCustomAnswer` INTEGER NOT NULL, 
                    `customAnswer` TEXT, 
                    `needComment` INTEGER NOT NULL, 
                    `commentRequired` INTEGER NOT NULL, 
                    `comment` TEXT, 
                    `urlHint` TEXT, 
                    `state` TEXT NOT NULL, 
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    FOREIGN KEY(`surveyInstanceId`) 
                    REFERENCES `surveyInstance`(`instanceId`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE )
                """)
                // The index name follows Room's index_<table>_<column> pattern, which is the name
                // Room expects when it compares the migrated schema with the entities. This CREATE
                // INDEX has no IF NOT EXISTS, so an index that already exists raises an error, and
                // the catch logs it.
                db.execSQL("CREATE INDEX `index_surveyQuestion_surveyInstanceId` ON `surveyQuestion` (`surveyInstanceId`)")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_8_9")
            }
            try {
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `surveyPossibleAnswer` (
                    `answerId` TEXT NOT NULL, 
                    `value` TEXT NOT NULL, 
                    `questionId` INTEGER NOT NULL, 
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    FOREIGN KEY(`questionId`) 
                    REFERENCES `surveyQuestion`(`id`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE )
                """)
                // The index is on questionId, the column the cascade and lookups by question
                // follow. The doubled space in CREATE  INDEX makes no difference to SQLite.
                db.execSQL("CREATE  INDEX `index_surveyPossibleAnswer_questionId` ON `surveyPossibleAnswer` (`questionId`)")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_8_9")
            }
            try {
                // surveyAnswer holds the given values, one row per value, so a question can have
                // several answers, each under its own AUTOINCREMENT id.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `surveyAnswer` (
                    `value` TEXT NOT NULL, 
                    `questionId` INTEGER NOT NULL, 
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    FOREIGN KEY(`questionId`) 
                    REFERENCES `surveyQuestion`(`id`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE )
                """)
                db.execSQL("CREATE  INDEX `index_surveyAnswer_questionId` ON `surveyAnswer` (`questionId`)")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_8_9")
            }
            try {
                // Every attribute of a file is nullable except questionId, so a row can exist
                // before its path, url or upload details are known.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `surveyFile` (
                    `path` TEXT, 
                    `url` TEXT, 
                    `name` TEXT, 
                    `uid` TEXT, 
                    `size` INTEGER, 
                    `contentType` TEXT, 
                    `questionId` INTEGER NOT NULL, 
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    FOREIGN KEY(`questionId`) 
                    REFERENCES `surveyQuestion`(`id`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE )
                """)
                db.execSQL("CREATE  INDEX `index_surveyFile_questionId` ON `surveyFile` (`questionId`)")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_8_9")
            }

        }
    }

    /**
     * attachment_visit is created before visit although it references visit(visitId). SQLite
     * accepts a foreign key to a table that does not exist yet and checks the reference only when
     * rows are written. Both CREATE statements share one try, so visit is not created if the first
     * one fails.
     */
    private val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {

            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS attachment_visit(\n" +
                        "                    `attachmentId` INTEGER PRIMARY KEY NOT NULL,\n" +
                        "                    `visitId` INTEGER NOT NULL,\n" +
                        "                    `path` TEXT NOT NULL,\n" +
                        "                    `name` TEXT NOT NULL,\n" +
                        "                    `type` TEXT NOT NULL,\n" +
                        "                    `size` INTEGER NOT NULL,\n" +
                        "                    `remoteId` TEXT,\n" +
                        "                    FOREIGN KEY(visitId) REFERENCES visit(visitId) ON DELETE CASCADE\n" +
                        "                    )")
                // visitId is an INTEGER PRIMARY KEY, so it is the table's rowid. finishDate,
                // comment and remoteId may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS visit(\n" +
                        "                    `visitId` INTEGER PRIMARY KEY NOT NULL,\n" +
                        "                    `shopId` INTEGER NOT NULL,\n" +
                        "                    `isActive` INTEGER NOT NULL,\n" +
                        "                    `userFio` TEXT NOT NULL,\n" +
                        "                    `startDate` INTEGER NOT NULL, \n" +
                        "                    `finishDate` INTEGER,\n" +
                        "                    `comment` TEXT,\n" +
                        "                    `remoteId` TEXT)")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_9_10")
            }

        }
    }
    /**
     * Existing questions get needPhotoIfAnswerNo = 0 from the default, since the column is NOT
     * NULL.
     */
    private val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""
                    ALTER TABLE question ADD COLUMN `needPhotoIfAnswerNo` INTEGER NOT NULL DEFAULT 0
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_10_11")
            }

        }
    }


    /**
     * account keeps one row per id. account_roles holds any number of role strings per account,
     * linked by accountId and deleted together with its account.
     */
    private val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {

            try {
                db.execSQL("""CREATE TABLE IF NOT EXISTS `account` (
                    `id` INTEGER NOT NULL, 
                    `firstName` TEXT, 
                    `lastName` TEXT, 
                    `login` TEXT NOT NULL, 
                    `password` TEXT, 
                    `position` TEXT, 
                    `businessDirId` INTEGER NOT NULL, 
                    `email` TEXT, 
                    `level` TEXT NOT NULL, 
                    `authType` INTEGER, 
                    `voximplantLogin` TEXT, PRIMARY KEY(`id`))""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_11_12")
            }

            try {
                // The AUTOINCREMENT id is the only key, so the same role string may be stored
                // twice for one account.
                db.execSQL("""CREATE TABLE IF NOT EXISTS `account_roles` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `accountId` INTEGER NOT NULL, 
                    `role` TEXT NOT NULL, 
                    FOREIGN KEY(`accountId`) 
                    REFERENCES `account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_11_12")
            }

            // Sits outside both try blocks, so the sync status is set to needfirstsync even when
            // one or both CREATE statements failed.
            AppSettings.getInstance().syncStatus = AppSettings.SyncStatus.needfirstsync

        }
    }

    /**
     * Adds lookup tables for contacts, business directions, divisions, regions and all shops, plus
     * three link tables that tie a user to divisions, regions and shops. Every CREATE has its own
     * try and uses IF NOT EXISTS.
     */
    private val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // Contacts are keyed by id alone. avatarName, avatarColor, displayName, level and
                // login are required, while email, position and voximplantLogin may be NULL.
                db.execSQL("""CREATE TABLE IF NOT EXISTS `contact` (
                    `id` INTEGER NOT NULL, 
                    `avatarName` TEXT NOT NULL, 
                    `avatarColor` TEXT NOT NULL, 
                    `displayName` TEXT NOT NULL, 
                    `email` TEXT, 
                    `position` TEXT, 
                    `level` TEXT NOT NULL, 
                    `businessDirId` INTEGER NOT NULL, 
                    `active` INTEGER NOT NULL, 
                    `login` TEXT NOT NULL, 
                    `voximplantLogin` TEXT, 
                    `voximplantEnabled` INTEGER NOT NULL,
                    PRIMARY KEY(`id`))""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_12_13")
            }
            try {
                db.execSQL("""CREATE TABLE IF NOT EXISTS `business_direction` (
                    `id` INTEGER NOT NULL, 
                    `name` TEXT NOT NULL, 
                    `isActive` INTEGER NOT NULL, 
                    `isSystem` INTEGER NOT NULL, 
                    `isCreateTaskForShop` INTEGER NOT NULL, 
                    PRIMARY KEY(`id`))""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_12_13")
            }
            try {
                db.execSQL("""CREATE TABLE IF NOT EXISTS `division` (
                    `id` INTEGER NOT NULL, 
                    `name` TEXT NOT NULL, 
                    `isActive` INTEGER NOT NULL, 
                    PRIMARY KEY(`id`))""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_12_13")
            }
            try {
                // region stores divisionId as a plain column without a foreign key, so a region
                // row can name a division that is not in the division table.
                db.execSQL("""CREATE TABLE IF NOT EXISTS `region` (
                    `id` INTEGER NOT NULL, 
                    `name` TEXT NOT NULL, 
                    `isActive` INTEGER NOT NULL, 
                    `divisionId` INTEGER NOT NULL, 
                    PRIMARY KEY(`id`))""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_12_13")
            }
            try {
                // shop_all has the same location columns as shop but no directorId. Later
                // migrations rebuild it several times to relax NOT NULL rules.
                db.execSQL("""CREATE TABLE IF NOT EXISTS `shop_all` (
                    `id` INTEGER NOT NULL, 
                    `sap` TEXT NOT NULL, 
                    `locality` TEXT NOT NULL, 
                    `address` TEXT NOT NULL, 
                    `city` TEXT NOT NULL, 
                    `active` INTEGER NOT NULL, 
                    `latitude` REAL NOT NULL, 
                    `longitude` REAL NOT NULL, 
                    `clusterId` INTEGER NOT NULL, 
                    `groupShopId` INTEGER NOT NULL,
                    PRIMARY KEY(`id`))""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_12_13")
            }
            try {
                // The composite key (userId, divisionId) stores each user-division pair once.
                // Example: user 7 may link to divisions 1 and 2, but a second (7, 1) row is
                // rejected. user_region and user_shop below follow the same rule.
                db.execSQL("""CREATE TABLE IF NOT EXISTS `user_division` (
                    `userId` INTEGER NOT NULL, 
                    `divisionId` INTEGER NOT NULL, 
                    PRIMARY KEY(`userId`, `divisionId`))""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_12_13")
            }
            try {
                db.execSQL("""CREATE TABLE IF NOT EXISTS `user_region` (
                    `userId` INTEGER NOT NULL, 
                    `regionId` INTEGER NOT NULL, 
                    PRIMARY KEY(`userId`, `regionId`))""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_12_13")
            }
            try {
                db.execSQL("""CREATE TABLE IF NOT EXISTS `user_shop` (
                    `userId` INTEGER NOT NULL, 
                    `shopId` INTEGER NOT NULL, 
                    PRIMARY KEY(`userId`, `shopId`))""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_12_13")
            }

            // As in MIGRATION_11_12, the status is set after all the try blocks, whatever their
            // outcome.
            AppSettings.getInstance().syncStatus = AppSettings.SyncStatus.needfirstsync
        }
    }
    /**
     * Existing survey questions all get orderNum 0 from the default. surveyCondition then links
     * each condition row to a surveyQuestion and is deleted with it.
     */
    private val MIGRATION_13_14 = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""ALTER TABLE `surveyQuestion` ADD COLUMN `orderNum` INTEGER NOT NULL DEFAULT 0""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_13_14")
            }

            try {
                // toQuestionId and possibleAnswerId are TEXT, while questionId is the integer id
                // of the owning surveyQuestion row.
                db.execSQL("""CREATE TABLE IF NOT EXISTS `surveyCondition` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `questionId` INTEGER NOT NULL, 
                    `toQuestionId` TEXT NOT NULL, 
                    `number` INTEGER NOT NULL, 
                    `possibleAnswerId` TEXT NOT NULL, 
                    `value` TEXT NOT NULL, 
                    FOREIGN KEY(`questionId`) REFERENCES `surveyQuestion`(`id`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE )""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_13_14")
            }

            // This UPDATE is not wrapped in a try: if it throws, the exception leaves migrate, the
            // upgrade fails and the sync status below is not set. Otherwise every surveyInstance
            // row ends with lastModified 0.
            db.execSQL("""UPDATE `surveyInstance` SET lastModified = 0""")
            AppSettings.getInstance().syncStatus = AppSettings.SyncStatus.needfirstsync
        }
    }
    /**
     * Rebuilds shop so that city becomes nullable and the defaults from MIGRATION_7_8 go away,
     * because SQLite's ALTER TABLE cannot change a column's constraints. The copy names all eleven
     * columns, so the old shop table must already have directorId. The old table is dropped only
     * after the copy, inside the same try.
     */
    private val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""CREATE TABLE shop_new(
                    id INTEGER PRIMARY KEY NOT NULL,
                    directorId INTEGER NOT NULL,
                    sap TEXT NOT NULL,
                    locality TEXT NOT NULL,
                    address TEXT NOT NULL,
                    city TEXT,
                    active INTEGER NOT NULL,
                    latitude REAL NOT NULL,
                    longitude REAL NOT NULL,
                    clusterId INTEGER NOT NULL,
                    groupShopId INTEGER NOT NULL
                    )""")

                db.execSQL("""INSERT INTO shop_new(
                    id, directorId, sap, locality, address, city, active, latitude, longitude, clusterId, groupShopId) 
                    SELECT 
                    id, directorId, sap, locality, address, city, active, latitude, longitude, clusterId, groupShopId 
                    FROM shop""")

                db.execSQL("DROP TABLE shop")

                // The rename comes last, so the final table carries the name shop; until this line
                // the old and new tables exist side by side.
                db.execSQL("ALTER TABLE shop_new RENAME TO shop")


            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_14_15")
            }
        }
    }
    /**
     * Existing questions get noCreateTask = 0 from the NOT NULL default.
     */
    private val MIGRATION_15_16 = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""
                    ALTER TABLE question ADD COLUMN `noCreateTask` INTEGER NOT NULL DEFAULT 0
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_15_16")
            }

        }
    }

    /**
     * Creates two parallel families of tables. quickSurveyTemplate, quickSurveyQuestion,
     * quickSurveyPossibleAnswer, quickSurveyCondition and quickSurveyHintFile are keyed by TEXT
     * ids. In the tempQuickSurvey family, questions have INTEGER AUTOINCREMENT ids and their
     * children point to those integers. Every table has its own try.
     */
    private val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""CREATE TABLE IF NOT EXISTS `quickSurveyTemplate` (
                    `id` TEXT PRIMARY KEY NOT NULL, 
                    `type` TEXT NOT NULL, 
                    `name` TEXT NOT NULL, 
                    `categoryName` TEXT NOT NULL, 
                    `updateAt` TEXT NOT NULL, 
                    `needUpdateQuestions` INTEGER NOT NULL)""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_16_17")
            }
            try {
                // The TEXT id alone is the primary key, so a question id can belong to only one
                // template row. Deleting a template cascades to its questions, and from them to
                // options, conditions and hint files.
                db.execSQL("""
                   CREATE TABLE IF NOT EXISTS `quickSurveyQuestion` (
                    `id` TEXT NOT NULL,
                    `templateId` TEXT NOT NULL, 
                    `name` TEXT NOT NULL, 
                    `textHint` TEXT, 
                    `type` TEXT NOT NULL, 
                    `minCountAnswer` INTEGER, 
                    `maxCountAnswer` INTEGER, 
                    `required` INTEGER NOT NULL, 
                    `enableCustomAnswer` INTEGER NOT NULL, 
                    `orderNum` INTEGER NOT NULL, 
                    `customAnswer` TEXT, 
                    `needComment` INTEGER NOT NULL, 
                    `commentRequired` INTEGER NOT NULL, 
                    `comment` TEXT, PRIMARY KEY(`id`), 
                    FOREIGN KEY(`templateId`) REFERENCES `quickSurveyTemplate`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE ) 
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_16_17")
            }
            try {
                db.execSQL("""CREATE TABLE IF NOT EXISTS `quickSurveyPossibleAnswer` (
                    `id` TEXT PRIMARY KEY NOT NULL, 
                    `value` TEXT NOT NULL, 
                    `questionId` TEXT NOT NULL,
                    FOREIGN KEY(`questionId`) REFERENCES `quickSurveyQuestion`(`id`) ON DELETE CASCADE)
                    """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_16_17")
            }
            try {
                db.execSQL("""CREATE TABLE IF NOT EXISTS `quickSurveyCondition` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `questionId` TEXT NOT NULL, 
                    `toQuestionId` TEXT NOT NULL, 
                    `number` INTEGER NOT NULL, 
                    `possibleAnswerId` TEXT NOT NULL, 
                    `value` TEXT NOT NULL, 
                    FOREIGN KEY(`questionId`) REFERENCES `quickSurveyQuestion`(`id`) ON DELETE CASCADE )""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_16_17")
            }
            try {
                // url is NOT NULL for hint files, whereas the tempQuickSurveyFile table below
                // allows a NULL url.
                db.execSQL("""CREATE TABLE IF NOT EXISTS `quickSurveyHintFile` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `questionId` TEXT NOT NULL, 
                    `path` TEXT,
                    `url` TEXT NOT NULL,
                    `name` TEXT,
                    `uid` TEXT,
                    `size` INTEGER,
                    `contentType` TEXT,
                    FOREIGN KEY(`questionId`) REFERENCES `quickSurveyQuestion`(`id`) ON DELETE CASCADE)
                    """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_16_17")
            }
            try {
                // tempQuickSurvey has no foreign key to quickSurveyTemplate; templateId and
                // templateName are plain columns. Its rows therefore stay when templates are
                // deleted, as in MIGRATION_24_25 and MIGRATION_28_29.
                db.execSQL("""CREATE TABLE IF NOT EXISTS `tempQuickSurvey` (
                    `id` TEXT PRIMARY KEY NOT NULL, 
                    `creationDate` INTEGER NOT NULL, 
                    `finishDate` INTEGER,
                    `shopId` INTEGER,
                    `shopName` TEXT,
                    `templateId` TEXT NOT NULL,
                    `templateName` TEXT NOT NULL,
                    `executorId` INTEGER NOT NULL,
                    `executorName` TEXT NOT NULL,
                    `isFinished` INTEGER NOT NULL)""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_16_17")
            }
            try {
                // Each temp question gets its own integer id; questionId is a separate TEXT
                // column, so several temp rows can carry the same questionId. Deleting a
                // tempQuickSurvey cascades to its questions.
                db.execSQL("""
                   CREATE TABLE IF NOT EXISTS `tempQuickSurveyQuestion` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `questionId` TEXT NOT NULL, 
                    `surveyId` TEXT NOT NULL, 
                    `name` TEXT NOT NULL, 
                    `textHint` TEXT, `type` TEXT NOT NULL, 
                    `minCountAnswer` INTEGER, 
                    `maxCountAnswer` INTEGER, 
                    `required` INTEGER NOT NULL, 
                    `enableCustomAnswer` INTEGER NOT NULL, 
                    `orderNum` INTEGER NOT NULL, 
                    `customAnswer` TEXT, 
                    `needComment` INTEGER NOT NULL, 
                    `commentRequired` INTEGER NOT NULL, 
                    `comment` TEXT, `updateAt` INTEGER, 
                    FOREIGN KEY(`surveyId`) REFERENCES `tempQuickSurvey`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE ) 
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_16_17")
            }
            try {
                db.execSQL("""CREATE TABLE IF NOT EXISTS `tempQuickSurveyPossibleAnswer` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `questionId` INTEGER NOT NULL, 
                    `value` TEXT NOT NULL,
                    FOREIGN KEY(`questionId`) REFERENCES `tempQuickSurveyQuestion`(`id`) ON DELETE CASCADE)
                    """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_16_17")
            }
            try {
                // toQuestionId and possibleAnswerId are INTEGER here, whereas they are TEXT in
                // quickSurveyCondition.
                db.execSQL("""
                   CREATE TABLE IF NOT EXISTS `tempQuickSurveyCondition` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `questionId` INTEGER NOT NULL, 
                    `toQuestionId` INTEGER NOT NULL, 
                    `number` INTEGER NOT NULL, 
                    `possibleAnswerId` INTEGER NOT NULL, 
                    `value` TEXT NOT NULL, 
                    FOREIGN KEY(`questionId`) REFERENCES `tempQuickSurveyQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE ) 
                    """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_16_17")
            }
            try {
                db.execSQL("""CREATE TABLE IF NOT EXISTS `tempQuickSurveyHintFile` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `questionId` INTEGER NOT NULL, 
                    `path` TEXT, 
                    `url` TEXT NOT NULL, 
                    `name` TEXT, 
                    `uid` TEXT, 
                    `size` INTEGER, 
                    `contentType` TEXT,
                    FOREIGN KEY(`questionId`) REFERENCES `tempQuickSurveyQuestion`(`id`) ON DELETE CASCADE)
                    """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_16_17")
            }
            try {
                // Answers and files both hang off tempQuickSurveyQuestion.id and are removed with
                // their question on cascade.
                db.execSQL("""CREATE TABLE IF NOT EXISTS `tempQuickSurveyAnswer` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `questionId` INTEGER NOT NULL, 
                    `value` TEXT NOT NULL,
                    FOREIGN KEY(`questionId`) REFERENCES `tempQuickSurveyQuestion`(`id`) ON DELETE CASCADE)
                    """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_16_17")
            }
            try {
                db.execSQL("""CREATE TABLE IF NOT EXISTS `tempQuickSurveyFile` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `questionId` INTEGER NOT NULL, 
                    `path` TEXT, 
                    `url` TEXT, 
                    `name` TEXT, 
                    `uid` TEXT, 
                    `size` INTEGER, 
                    `contentType` TEXT,
                    FOREIGN KEY(`questionId`) REFERENCES `tempQuickSurveyQuestion`(`id`) ON DELETE CASCADE)
                    """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_16_17")
            }
        }
    }

    /**
     * Adds a NOT NULL text column, supervisorCommentNecessityExtended, to template and question
     * and fills it from SupervisorCommentNecessity constants. template is rebuilt, its values are
     * rewritten, then question gets the column with REQUIRED as default and takes the value of its
     * checklist's template. All statements share one try, so the first failure stops the rest.
     */
    private val MIGRATION_17_18 = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // tmp_template has the seven columns of the INSERT below, in the same order, and
                // declares supervisorCommentNecessityExtended NOT NULL.
                db.execSQL(
                    "\n" +
                            "                    CREATE TABLE tmp_template (\n" +
                            "                        `id` INTEGER NOT NULL, \n" +
                            "                        `name` TEXT, \n" +
                            "                        `intervalStart` TEXT, \n" +
                            "                        `intervalEnd` TEXT, \n" +
                            "                        `gradeProcessor` TEXT, \n" +
                            "                        `supervisorCommentNecessityExtended` TEXT NOT NULL, \n" +
                            "                        `active` INTEGER NOT NULL, \n" +
                            "                        PRIMARY KEY(`id`)\n" +
                            "                    )\n                "
                )
                // SELECT * copies by position: the old template's sixth column lands in
                // supervisorCommentNecessityExtended, and a NULL there breaks the NOT NULL rule
                // and raises an error.
                db.execSQL(
                    "\n" +
                            "                    INSERT INTO tmp_template (`id`, `name`, `intervalStart`, `intervalEnd`, `gradeProcessor`, `supervisorCommentNecessityExtended`, `active`)\n" +
                            "                    SELECT * FROM template\n                "
                )
                // Dropping template and renaming tmp_template replaces the table while keeping its
                // name. The UPDATE below then runs on the new table.
                db.execSQL("DROP TABLE template")
                db.execSQL("ALTER TABLE tmp_template RENAME TO template")
                // required and notRequired go into the SQL text in double quotes, in their string
                // form.
                val required = SupervisorCommentNecessity.REQUIRED
                val notRequired = SupervisorCommentNecessity.NOT_REQUIRED
                // In SQLite, NULL OR 1 evaluates to 1, so this CASE compares each stored value
                // with 1. A stored 1 becomes the required string, and any other value, for example
                // 0, becomes the not-required string.
                db.execSQL(
                    "\n" +
                            "                    UPDATE template \n" +
                            "                    SET supervisorCommentNecessityExtended = \n" +
                            "                        CASE supervisorCommentNecessityExtended \n" +
                            "                        WHEN NULL OR 1 THEN \"$required\"\n" +
                            "                        ELSE \"$notRequired\"\n" +
                            "                        END\n                "
                )
                // ADD COLUMN with NOT NULL needs a default, so every existing question starts with
                // the REQUIRED string before the UPDATE below changes it.
                db.execSQL(
                    "\n" +
                            "                    ALTER TABLE question ADD COLUMN `supervisorCommentNecessityExtended` TEXT NOT NULL \n" +
                            "                    DEFAULT \"${SupervisorCommentNecessity.REQUIRED}\"\n                "
                )
                // The subquery finds the template of the question's checklist through
                // checklist.templateId. COALESCE keeps the current value when the subquery returns
                // no row. Example: a question in checklist 3 whose template holds the not-required
                // string gets that string, while a question whose checklistId matches no checklist
                // stays REQUIRED. This step must follow the template rewrite, or questions would
                // copy the old numeric values.
                db.execSQL(
                    "\n" +
                            "                    UPDATE question \n" +
                            "                    SET supervisorCommentNecessityExtended = \n" +
                            "                        COALESCE(\n" +
                            "                        (\n" +
                            "                        SELECT t.supervisorCommentNecessityExtended FROM template AS t \n" +
                            "                        INNER JOIN checklist AS c ON t.id = c.templateId WHERE c.id = question.checklistId\n" +
                            "                        ), \n" +
                            "                        supervisorCommentNecessityExtended\n" +
                            "                        )\n                "
                )
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_17_18")
            }

        }
    }

    /**
     * The AppSettings calls follow the CREATE inside the same try, so they run only when the roles
     * table was created.
     */
    private val MIGRATION_18_19 = object : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // roles ties role strings to contact ids, and a contact's roles are deleted with
                // the contact.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `roles` \n" +
                            "                   (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                            "                    `contactId` INTEGER NOT NULL, \n" +
                            "                    `role` TEXT NOT NULL, \n" +
                            "                    FOREIGN KEY(`contactId`) REFERENCES `contact`(`id`) \n" +
                            "                    ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                // Sets the contacts last-modified value to null and the sync status to
                // needfirstsync in the same step that adds the roles table.
                AppSettings.getInstance().setContactsLastModified(null)
                AppSettings.getInstance().syncStatus = AppSettings.SyncStatus.needfirstsync
                // Splits the stored name on single spaces and uses the result only when there are
                // exactly two parts. Example: "First Last" gives firstName "First" and lastName
                // "Last". A one-word or three-word name, or two words with a double space (which
                // split into three parts), leaves both fields as they were, and a null name skips
                // the block.
                val fullName: List<String>? = AppSettings.getInstance().name?.split(" ")
                if (fullName != null && fullName.size == 2) {
                    AppSettings.getInstance().firstName = fullName[0]
                    AppSettings.getInstance().lastName = fullName[1]
                }
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_18_19")
            }

        }
    }
    /**
     * This CREATE has no IF NOT EXISTS, so an existing mindMachineSession table raises an error,
     * which is logged. shopLocality is NOT NULL here; MIGRATION_31_32 makes it nullable.
     */
    private val MIGRATION_19_20 = object : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("CREATE TABLE mindMachineSession(\n" +
                        "                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "                    start INTEGER NOT NULL,\n" +
                        "                    stop INTEGER,\n" +
                        "                    shopId INTEGER NOT NULL,\n" +
                        "                    shopLocality TEXT NOT NULL,\n" +
                        "                    shopSap TEXT NOT NULL\n" +
                        "                    )")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_19_20")
            }

        }
    }
    private val MIGRATION_20_21 = object : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""
                    ALTER TABLE photo ADD COLUMN `type` TEXT NOT NULL DEFAULT "image/*"
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_20_21")
            }

        }
    }

    /**
     * template_category is created and template gains a nullable categoryId, each in its own try.
     * Existing templates have no category until the column is filled.
     */
    private val MIGRATION_21_22 = object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL(
                    """CREATE TABLE IF NOT EXISTS `template_category` (
                    `id` INTEGER PRIMARY KEY NOT NULL, 
                    `name` TEXT NOT NULL)"""
                )
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_21_22")

            }

            try {
                db.execSQL("""
                    ALTER TABLE template ADD COLUMN `categoryId` INTEGER
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_21_22")

            }

            // Runs after both try blocks, so the sync status is set whether or not the SQL
            // succeeded.
            AppSettings.getInstance().syncStatus = AppSettings.SyncStatus.needfirstsync

        }
    }
    /**
     * The two counters are added in separate try blocks, and both start at 0 on existing
     * checklists.
     */
    private val MIGRATION_22_23 = object : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""
                    ALTER TABLE `checklist` ADD COLUMN `countAnswerIsNo` INTEGER NOT NULL DEFAULT 0
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_22_23")
            }

            try {
                db.execSQL("""
                    ALTER TABLE `checklist` ADD COLUMN `countAnswerNoSave` INTEGER NOT NULL DEFAULT 0
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_22_23")
            }
            // Grouping of checklists is switched off and the sync status is reset unconditionally,
            // after both ALTERs.
            AppSettings.getInstance().setGroupChecklists(false)
            AppSettings.getInstance().syncStatus = AppSettings.SyncStatus.needfirstsync
        }
    }

    /**
     * Adds the catalog tables (schemas and their attributes), label tables for survey questions
     * and temp quick survey questions, and a schemaId on all three question tables. It then resets
     * survey and quick-survey timestamps and sets the sync status.
     */
    private val MIGRATION_23_24 = object : Migration(23, 24) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `catalogSchema` (
                    `id` INTEGER NOT NULL, 
                    `name` TEXT NOT NULL, 
                    `description` TEXT, 
                    `hidden` INTEGER NOT NULL, 
                    `active` INTEGER NOT NULL, 
                    `createdDate` INTEGER NOT NULL, 
                    `updatedDate` INTEGER,
                    PRIMARY KEY(`id`))
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_23_24")
            }
            try {
                // catalogAttribute and its index share one try: if the CREATE fails, the index is
                // not attempted. Attributes are deleted together with their schema.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `catalogAttribute` (
                    `id` INTEGER NOT NULL, 
                    `schemaId` INTEGER NOT NULL, 
                    `name` TEXT NOT NULL, 
                    `type` TEXT NOT NULL, 
                    `required` INTEGER NOT NULL, 
                    `system` INTEGER NOT NULL, 
                    `hidden` INTEGER NOT NULL, 
                    `orderNumber` INTEGER NOT NULL, 
                    `createdDate` INTEGER NOT NULL, 
                    `updatedDate` INTEGER, 
                    PRIMARY KEY(`id`), 
                    FOREIGN KEY(`schemaId`) REFERENCES `catalogSchema`(`id`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE)
                """)
                db.execSQL("""
                    CREATE INDEX IF NOT EXISTS `index_catalogAttribute_schemaId`
                    ON `catalogAttribute` (`schemaId`)
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_23_24")
            }

            try {
                // Labels are key/value pairs per survey question; a question can carry any number
                // of them under AUTOINCREMENT ids.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `surveyLabel` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `key` TEXT NOT NULL, 
                    `value` TEXT NOT NULL, 
                    `questionId` INTEGER NOT NULL, 
                    FOREIGN KEY(`questionId`) REFERENCES `surveyQuestion`(`id`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE)
                """)
                db.execSQL("""
                    CREATE INDEX IF NOT EXISTS `index_surveyLabel_questionId` 
                    ON `surveyLabel` (`questionId`)
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_23_24")
            }

            try {
                // schemaId is added to all three question tables, each in its own try, and stays
                // NULL on existing rows.
                db.execSQL("""
                    ALTER TABLE `surveyQuestion` ADD COLUMN `schemaId` INTEGER
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_23_24")
            }

            try {
                db.execSQL("""
                    ALTER TABLE `quickSurveyQuestion` ADD COLUMN `schemaId` INTEGER
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_23_24")
            }

            try {
                db.execSQL("""
                    ALTER TABLE `tempQuickSurveyQuestion` ADD COLUMN `schemaId` INTEGER
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_23_24")
            }

            try {
                // Same key/value label shape, attached to temp quick survey questions and deleted
                // with them.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `tempQuickSurveyLabel` (
                    `key` TEXT NOT NULL, 
                    `value` TEXT NOT NULL, 
                    `questionId` INTEGER NOT NULL, 
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    FOREIGN KEY(`questionId`) REFERENCES `tempQuickSurveyQuestion`(`id`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE)
                """)
                db.execSQL("""
                    CREATE INDEX IF NOT EXISTS `index_tempQuickSurveyLabel_questionId`
                    ON `tempQuickSurveyLabel` (`questionId`)
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_23_24")
            }

            // DateUtil builds resetDate from 0 and the pattern yyyy-MM-dd'T'HH:mm:ss.SSS. The
            // string is placed in the UPDATE as a quoted literal, so every quickSurveyTemplate row
            // gets the same updateAt value.
            val resetDate = DateUtil.getStringDateForRequest(0, "yyyy-MM-dd'T'HH:mm:ss.SSS")
            // These two UPDATEs run outside any try: an error in either escapes migrate, fails the
            // upgrade, and skips the sync status below.
            db.execSQL("UPDATE `surveyInstance` SET lastModified = 0")
            db.execSQL("UPDATE `quickSurveyTemplate` SET updateAt = '$resetDate'")

            AppSettings.getInstance().syncStatus = AppSettings.SyncStatus.needfirstsync
        }
    }
    /**
     * Adds grading: a nullable grade on possible answers in all three families, withGrades and
     * showGrades flags defaulting to 0, result columns on tempQuickSurvey, and two grade-condition
     * tables that hold gradeFrom and gradeTo bands with a resultText. Every statement has its own
     * try, so each column is either added or logged on its own.
     */
    private val MIGRATION_24_25 = object : Migration(24, 25) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("ALTER TABLE `quickSurveyPossibleAnswer` ADD COLUMN `grade` INTEGER")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                db.execSQL("ALTER TABLE `surveyInstance` ADD COLUMN `withGrades` INTEGER DEFAULT 0 NOT NULL")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                db.execSQL("ALTER TABLE `surveyInstance` ADD COLUMN `showGrades` INTEGER DEFAULT 0 NOT NULL")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                // One row per band, numbered by conditionNumber, deleted with its survey instance.
                // Example: a row with gradeFrom 0 and gradeTo 5 holds the resultText for that band
                // of its instance.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `templateGradeCondition` (
                    `surveyInstanceId` TEXT NOT NULL, 
                    `conditionNumber` INTEGER NOT NULL, 
                    `gradeFrom` INTEGER NOT NULL, 
                    `gradeTo` INTEGER NOT NULL, 
                    `resultText` TEXT NOT NULL, 
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    FOREIGN KEY(`surveyInstanceId`) REFERENCES `surveyInstance`(`instanceId`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE)
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                db.execSQL("ALTER TABLE `quickSurveyTemplate` ADD COLUMN `withGrades` INTEGER DEFAULT 0 NOT NULL")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                db.execSQL("ALTER TABLE `quickSurveyTemplate` ADD COLUMN `showGrades` INTEGER DEFAULT 0 NOT NULL")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                // sumGradeResult, maxGradeResult and instanceTextResult are nullable and stay NULL
                // on existing temp surveys.
                db.execSQL("ALTER TABLE `tempQuickSurvey` ADD COLUMN `sumGradeResult` INTEGER")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                db.execSQL("ALTER TABLE `tempQuickSurvey` ADD COLUMN `maxGradeResult` INTEGER")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                db.execSQL("ALTER TABLE `tempQuickSurvey` ADD COLUMN `instanceTextResult` TEXT")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                db.execSQL("ALTER TABLE `tempQuickSurvey` ADD COLUMN `withGrades` INTEGER DEFAULT 0 NOT NULL")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                db.execSQL("ALTER TABLE `tempQuickSurvey` ADD COLUMN `showGrades` INTEGER DEFAULT 0 NOT NULL")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                // This matches templateGradeCondition, but the rows belong to a quick survey
                // template through its TEXT id.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `quickSurveyTemplateGradeCondition` (
                    `templateId` TEXT NOT NULL, 
                    `conditionNumber` INTEGER NOT NULL, 
                    `gradeFrom` INTEGER NOT NULL, 
                    `gradeTo` INTEGER NOT NULL, 
                    `resultText` TEXT NOT NULL, 
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    FOREIGN KEY(`templateId`) REFERENCES `quickSurveyTemplate`(`id`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE)
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                db.execSQL("ALTER TABLE `surveyPossibleAnswer` ADD COLUMN `grade` INTEGER")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                db.execSQL("ALTER TABLE `tempQuickSurveyPossibleAnswer` ADD COLUMN `grade` INTEGER")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                // Possible answers are deleted before templates, both in one try, so no stored
                // quick survey template or possible answer survives this step without grade data.
                db.execSQL("DELETE FROM quickSurveyPossibleAnswer")
                db.execSQL("DELETE FROM quickSurveyTemplate")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }

            try {
                // Sets lastModified to 0 on every surveyInstance row, in its own try, so a failure
                // here is only logged.
                db.execSQL("UPDATE surveyInstance SET lastModified = 0")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_24_25")
            }
        }
    }

    /**
     * Neither ALTER is wrapped in a try, so an error here leaves migrate and fails the upgrade
     * instead of being logged.
     */
    private val MIGRATION_25_26 = object : Migration(25, 26) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE question ADD COLUMN `netiCategoryId` TEXT")
            db.execSQL("ALTER TABLE question ADD COLUMN `netiQtyToCheck` INTEGER")
        }
    }

    /**
     * No try here either, so the table lastQuestion must still exist at this version
     * (MIGRATION_46_47 drops it later). isNotActualValue is nullable in both history tables, while
     * question gets isNotActual and isNaAllowed as NOT NULL 0.
     */
    private val MIGRATION_26_27 = object : Migration(26, 27) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE lastQuestionsLite ADD COLUMN `isNotActualValue` INTEGER")
            db.execSQL("ALTER TABLE lastQuestion ADD COLUMN `isNotActualValue` INTEGER")
            db.execSQL("ALTER TABLE question ADD COLUMN `isNotActual` INTEGER DEFAULT 0 NOT NULL")
            db.execSQL("ALTER TABLE question ADD COLUMN `isNaAllowed` INTEGER DEFAULT 0 NOT NULL")
            // Every checklist row gets needRefresh = 1. Then grouping is switched off and the sync
            // status is reset, in that order, once all the SQL has succeeded.
            db.execSQL("UPDATE checklist SET needRefresh = 1")
            AppSettings.getInstance().setGroupChecklists(false)
            AppSettings.getInstance().syncStatus = AppSettings.SyncStatus.needfirstsync
        }
    }
    /**
     * templateName is added in its own try. The sync status is set in the same try as the
     * lastModified reset, so it changes only when the reset succeeded.
     */
    private val MIGRATION_27_28 = object : Migration(27, 28) {
        override fun migrate(db: SupportSQLiteDatabase) {

            try {
                db.execSQL("ALTER TABLE `surveyInstance` ADD COLUMN `templateName` TEXT")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_27_28")
            }

            try {
                db.execSQL("UPDATE surveyInstance SET lastModified = 0")
                AppSettings.getInstance().syncStatus = AppSettings.SyncStatus.needfirstsync
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_27_28")
            }
        }
    }
    /**
     * inAppReviewStatus holds two integer flags under an AUTOINCREMENT id.
     */
    private val MIGRATION_28_29 = object : Migration(28, 29) {
        override fun migrate(db: SupportSQLiteDatabase) {

            try {
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `inAppReviewStatus` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `reviewRequestedByServer` INTEGER NOT NULL, 
                    `showReview` INTEGER NOT NULL )
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_28_29")
            }

            try {
                // The three signature columns and the deletion of all templates share one try. If
                // any ALTER fails, the templates are not deleted.
                db.execSQL("ALTER TABLE tempQuickSurvey ADD COLUMN signatureRequired INTEGER DEFAULT NULL")
                db.execSQL("ALTER TABLE tempQuickSurvey ADD COLUMN signaturePath TEXT DEFAULT NULL")
                db.execSQL("ALTER TABLE quickSurveyTemplate ADD COLUMN signatureRequired INTEGER DEFAULT NULL")
                db.execSQL("DELETE FROM quickSurveyTemplate")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_28_29")
            }
        }
    }

    /**
     * firebaseTokenInstance stores token strings with an isRegistered flag under an AUTOINCREMENT
     * id. It is created with IF NOT EXISTS in its own try.
     */
    private val MIGRATION_29_30 = object : Migration(29, 30) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `firebaseTokenInstance` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `token` TEXT NOT NULL, 
                    `isRegistered` INTEGER NOT NULL )
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_29_30")
            }

            try {
                CoroutineScope(Dispatchers.IO).launch {
                }
            } catch (e: Exception){
                log(e, RoomMigration, "MIGRATION_29_30")
            }
        }
    }

    /**
     * Both question columns are nullable and added in separate try blocks. The AppSettings calls
     * sit in a try that catches Exception, wider than the SQLException caught around the ALTERs,
     * so any failure in them is logged as well.
     */
    private val MIGRATION_30_31 = object : Migration(30,31){
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("ALTER TABLE question ADD COLUMN `minutesForAction` INTEGER")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_30_31")
            }
            try {
                db.execSQL("ALTER TABLE question ADD COLUMN `deadlineTimeEnabled` INTEGER")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_30_31")
            }
            try {
                AppSettings.getInstance().setGroupChecklists(false)
                AppSettings.getInstance().syncStatus = AppSettings.SyncStatus.needfirstsync
            } catch (e: Exception){
                log(e, RoomMigration, "MIGRATION_30_31")
            }
        }
    }

    /**
     * Makes locality nullable in shop_all and shop, and shopLocality nullable in
     * mindMachineSession. SQLite's ALTER TABLE cannot drop a NOT NULL constraint, so each table is
     * rebuilt: create a Temp table with the new shape, copy the named columns, drop the old table
     * and rename the Temp one. Each rebuild has its own try, after newGrade is added as a nullable
     * REAL.
     */
    private val MIGRATION_31_32 = object : Migration(31,32){
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("alter table checklist add column newGrade REAL")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_31_32")
            }
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS `shop_allTemp` (\n" +
                        "                    `id` INTEGER NOT NULL, \n" +
                        "                    `sap` TEXT NOT NULL, \n" +
                        "                    `locality` TEXT, \n" +
                        "                    `address` TEXT NOT NULL, \n" +
                        "                    `city` TEXT NOT NULL, \n" +
                        "                    `active` INTEGER NOT NULL, \n" +
                        "                    `latitude` REAL NOT NULL, \n" +
                        "                    `longitude` REAL NOT NULL, \n" +
                        "                    `clusterId` INTEGER NOT NULL, \n" +
                        "                    `groupShopId` INTEGER NOT NULL,\n" +
                        "                    PRIMARY KEY(`id`))")
                // The DROP follows the copy inside the same try, so the old table is removed only
                // once its rows have been copied.
                db.execSQL("INSERT INTO `shop_allTemp` (id, sap, locality, address, city, active, latitude, longitude, clusterId, groupShopId) \n" +
                        "                    SELECT id, sap, locality ,address, city, active, latitude, longitude, clusterId, groupShopId FROM `shop_all`")
                db.execSQL("DROP TABLE `shop_all`")
                db.execSQL("ALTER TABLE `shop_allTemp` RENAME TO `shop_all`")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_31_32")
            }
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS `shopTemp` (\n" +
                        "                    `id` INTEGER NOT NULL, \n" +
                        "                    `sap` TEXT NOT NULL, \n" +
                        "                    `locality` TEXT, \n" +
                        "                    `address` TEXT NOT NULL, \n" +
                        "                    `city` TEXT, \n" +
                        "                    `active` INTEGER NOT NULL, \n" +
                        "                    `latitude` REAL NOT NULL, \n" +
                        "                    `longitude` REAL NOT NULL, \n" +
                        "                    `clusterId` INTEGER NOT NULL, \n" +
                        "                    `groupShopId` INTEGER NOT NULL,\n" +
                        "                    `directorId` INTEGER NOT NULL,\n" +
                        "                    PRIMARY KEY(`id`))")
                // shop's rebuild carries directorId over as NOT NULL; city stays nullable as in
                // MIGRATION_14_15.
                db.execSQL("INSERT INTO `shopTemp` (id, sap, locality, address, city, active, latitude, longitude, clusterId, groupShopId, directorId) \n" +
                        "                    SELECT id, sap, locality ,address, city, active, latitude, longitude, clusterId, groupShopId, directorId FROM `shop`")
                db.execSQL("DROP TABLE `shop`")
                db.execSQL("ALTER TABLE `shopTemp` RENAME TO `shop`")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_31_32")
            }
            try {
                // No IF NOT EXISTS, so a leftover mindMachineSessionTemp raises an error and the
                // rebuild is logged and skipped. The INTEGER PRIMARY KEY AUTOINCREMENT id is
                // copied explicitly, so existing ids are kept.
                db.execSQL("CREATE TABLE mindMachineSessionTemp(\n" +
                        "                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "                    start INTEGER NOT NULL,\n" +
                        "                    stop INTEGER,\n" +
                        "                    shopId INTEGER NOT NULL,\n" +
                        "                    shopLocality TEXT,\n" +
                        "                    shopSap TEXT NOT NULL\n" +
                        "                    )")
                db.execSQL("INSERT INTO `mindMachineSessionTemp` (id, start, stop, shopId, shopLocality, shopSap) \n" +
                        "                    SELECT id, start, stop, shopId, shopLocality, shopSap FROM `mindMachineSession`")
                db.execSQL("DROP TABLE `mindMachineSession`")
                db.execSQL("ALTER TABLE `mindMachineSessionTemp` RENAME TO `mindMachineSession`")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_31_32")
            }
        }
    }

    /**
     * A second rebuild of shop and shop_all, now making address nullable. city stays nullable in
     * shop but NOT NULL in shop_all.
     */
    private val MIGRATION_32_33 = object : Migration(32,33){
        override fun migrate(db: SupportSQLiteDatabase) {

            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS `shopTemp` (\n" +
                        "                    `id` INTEGER NOT NULL, \n" +
                        "                    `sap` TEXT NOT NULL, \n" +
                        "                    `locality` TEXT, \n" +
                        "                    `address` TEXT, \n" +//nullable
                        "                    `city` TEXT, \n" +
                        "                    `active` INTEGER NOT NULL, \n" +
                        "                    `latitude` REAL NOT NULL, \n" +
                        "                    `longitude` REAL NOT NULL, \n" +
                        "                    `clusterId` INTEGER NOT NULL, \n" +
                        "                    `groupShopId` INTEGER NOT NULL,\n" +
                        "                    `directorId` INTEGER NOT NULL,\n" +
                        "                    PRIMARY KEY(`id`))")
                db.execSQL("INSERT INTO `shopTemp` (id, sap, locality, address, city, active, latitude, longitude, clusterId, groupShopId, directorId) \n" +
                        "                    SELECT id, sap, locality ,address, city, active, latitude, longitude, clusterId, groupShopId, directorId FROM `shop`")
                db.execSQL("DROP TABLE `shop`")
                db.execSQL("ALTER TABLE `shopTemp` RENAME TO `shop`")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_32_33")
            }
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS `shop_allTemp` (\n" +
                        "                    `id` INTEGER NOT NULL, \n" +
                        "                    `sap` TEXT NOT NULL, \n" +
                        "                    `locality` TEXT, \n" +
                        "                    `address` TEXT, \n" +//nullable
                        "                    `city` TEXT NOT NULL, \n" +
                        "                    `active` INTEGER NOT NULL, \n" +
                        "                    `latitude` REAL NOT NULL, \n" +
                        "                    `longitude` REAL NOT NULL, \n" +
                        "                    `clusterId` INTEGER NOT NULL, \n" +
                        "                    `groupShopId` INTEGER NOT NULL,\n" +
                        "                    PRIMARY KEY(`id`))")
                db.execSQL("INSERT INTO `shop_allTemp` (id, sap, locality, address, city, active, latitude, longitude, clusterId, groupShopId) \n" +
                        "                    SELECT id, sap, locality ,address, city, active, latitude, longitude, clusterId, groupShopId FROM `shop_all`")
                db.execSQL("DROP TABLE `shop_all`")
                db.execSQL("ALTER TABLE `shop_allTemp` RENAME TO `shop_all`")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_32_33")
            }
        }
    }

    /**
     * Existing surveyFile rows get compressed = 1 from the default.
     */
    private val MIGRATION_33_34 = object : Migration(33,34){
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""
                    ALTER TABLE `surveyFile` ADD COLUMN compressed INTEGER NOT NULL DEFAULT 1
                """)
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_33_34")
            }
        }
    }

    /**
     * The default for existing account rows comes from the current AppSettings state. When
     * isAuthorized is true, every existing account gets 1, otherwise 0. Example: on an authorized
     * install, every stored account reads isUserAuthorized = 1 after this step.
     */
    private val MIGRATION_34_35 = object : Migration(34,35){
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                if (AppSettings.getInstance().isAuthorized){
                    db.execSQL("ALTER TABLE `account` ADD COLUMN isUserAuthorized INTEGER NOT NULL DEFAULT 1")
                } else {
                    db.execSQL("ALTER TABLE `account` ADD COLUMN isUserAuthorized INTEGER NOT NULL DEFAULT 0")
                }
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_34_35")
            }
        }
    }

    private val MIGRATION_35_36 = object : Migration(35, 36) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // tenantProperties is a key/value store keyed by TEXT key; value and title may be
                // NULL, type may not.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS tenantProperties(\n" +
                            "                    `key` TEXT PRIMARY KEY NOT NULL,\n" +
                            "                    `value` TEXT,\n" +
                            "                    `type` TEXT NOT NULL,\n" +
                            "                    `title` TEXT)"
                )
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_35_36")
            }

            try {
                // isGalleryProhibited is added to quickSurveyTemplate and tempQuickSurvey in
                // separate try blocks, with 0 on existing rows.
                db.execSQL(
                    "ALTER TABLE quickSurveyTemplate \n" +
                            "ADD COLUMN `isGalleryProhibited` INTEGER DEFAULT 0 NOT NULL"
                )
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_35_36")
            }

            try {
                db.execSQL(
                    "ALTER TABLE tempQuickSurvey \n" +
                            "ADD COLUMN `isGalleryProhibited` INTEGER DEFAULT 0 NOT NULL"
                )
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_35_36")
            }
        }
    }

    /**
     * Existing shop_all rows get isSelected = 0 from the default.
     */
    private val MIGRATION_36_37= object : Migration(36, 37) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("ALTER TABLE `shop_all` ADD COLUMN `isSelected` INTEGER NOT NULL DEFAULT 0")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_36_37")
            }
        }
    }

    /**
     * The two account columns are nullable and added in separate try blocks, so one failing does
     * not block the other.
     */
    private val MIGRATION_37_38= object : Migration(37, 38) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("ALTER TABLE `account` ADD COLUMN `createdAtTimestamp` INTEGER")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_37_38")
            }
            try {
                db.execSQL("ALTER TABLE `account` ADD COLUMN `lang` TEXT")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_37_38")
            }
        }
    }

    /**
     * Adds condition-type tables for the three survey families and, in the same try, empties their
     * data tables. A failure at any statement skips every statement after it. The catch reports
     * through SentryLogger.log with a map, not through log.
     */
    private val MIGRATION_38_39= object : Migration(38, 39) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `questionConditionType` (
                    `questionId` INTEGER NOT NULL,
                    `type` TEXT NOT NULL,
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    FOREIGN KEY(`questionId`)
                    REFERENCES `surveyQuestion`(`id`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE )
                """)
                // All stored survey instances and everything under them are removed, so no survey
                // data from before this version remains.
                db.execSQL("DELETE FROM surveyAnswer")
                db.execSQL("DELETE FROM surveyCondition")
                db.execSQL("DELETE FROM surveyFile")
                db.execSQL("DELETE FROM surveyInstance")
                db.execSQL("DELETE FROM surveyLabel")
                db.execSQL("DELETE FROM surveyPossibleAnswer")
                db.execSQL("DELETE FROM surveyQuestion")
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `quickSurveyQuestionConditionType` (
                    `questionId` TEXT NOT NULL,
                    `type` TEXT NOT NULL,
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    FOREIGN KEY(`questionId`)
                    REFERENCES `quickSurveyQuestion`(`id`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE )
                """)
                // The quick survey templates and their questions are cleared, along with
                // tempQuickSurvey.
                db.execSQL("DELETE FROM quickSurveyCondition")
                db.execSQL("DELETE FROM quickSurveyHintFile")
                db.execSQL("DELETE FROM quickSurveyPossibleAnswer")
                db.execSQL("DELETE FROM quickSurveyQuestion")
                db.execSQL("DELETE FROM quickSurveyTemplate")
                db.execSQL("DELETE FROM tempQuickSurvey")
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS `tempQuickSurveyQuestionConditionType` (
                    `questionId` INTEGER NOT NULL,
                    `type` TEXT NOT NULL,
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    FOREIGN KEY(`questionId`)
                    REFERENCES `tempQuickSurveyQuestion`(`id`) 
                    ON UPDATE NO ACTION ON DELETE CASCADE )
                """)
                // The temp quick survey children are cleared last.
                db.execSQL("DELETE FROM tempQuickSurveyAnswer")
                db.execSQL("DELETE FROM tempQuickSurveyCondition")
                db.execSQL("DELETE FROM tempQuickSurveyFile")
                db.execSQL("DELETE FROM tempQuickSurveyHintFile")
                db.execSQL("DELETE FROM tempQuickSurveyLabel")
                db.execSQL("DELETE FROM tempQuickSurveyPossibleAnswer")
                db.execSQL("DELETE FROM tempQuickSurveyQuestion")
            } catch (e: SQLException) {
                // The map carries the exception under SentryLog.Key.error and the migration name
                // under SentryLog.Key.message.
                SentryLogger.log(SentryLog.Message.RoomMigration, hashMapOf(
                    SentryLog.Key.error to e,
                    SentryLog.Key.message to "MIGRATION_38_39"
                ))
            }
        }
    }

    /**
     * SQLite matches table names regardless of case, so CatalogSchema here is the catalogSchema
     * table from MIGRATION_23_24. mobileOffline is NOT NULL with default 0; maxUpdateId and
     * maxAttrUpdateId are nullable with default 0, so existing rows read 0 in all three.
     */
    private val MIGRATION_39_40 = object : Migration(39, 40) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""
                    ALTER TABLE CatalogSchema ADD COLUMN `mobileOffline` INTEGER NOT NULL DEFAULT 0
                """)
            }catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_39_40")
            }
            try {
                db.execSQL("""
                    ALTER TABLE CatalogSchema ADD COLUMN `maxUpdateId` INTEGER DEFAULT 0
                """)
            }catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_39_40")
            }
            try {
                db.execSQL("""
                    ALTER TABLE CatalogSchema ADD COLUMN `maxAttrUpdateId` INTEGER DEFAULT 0
                """)
            }catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_39_40")
            }
            try {
                // CatalogValue rows belong to a schema and are deleted with it; updateId is NOT
                // NULL. The index on schemaId shares the try with the CREATE.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS CatalogValue(\n" +
                            "                        `id` INTEGER PRIMARY KEY NOT NULL,\n" +
                            "                        `schemaId` INTEGER NOT NULL,\n" +
                            "                        `updateId` INTEGER NOT NULL,\n" +
                            "                        `name` TEXT NOT NULL,\n" +
                            "                        `description` TEXT,\n" +
                            "                        FOREIGN KEY(`schemaId`) REFERENCES `catalogSchema`(`id`) \n" +
                            "                        ON UPDATE NO ACTION ON DELETE CASCADE)\n                "
                )
                db.execSQL(
                    "CREATE  INDEX `index_catalogValue_schemaId` ON `CatalogValue` (`schemaId`)"
                )
            }catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_39_40")
            }
            try {
                // Each row ties a value to an attribute within a schema, and deleting any of those
                // three parents cascades to it. MIGRATION_53_54 rebuilds this table with foreign
                // keys that do not cascade.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS CatalogAttributeValue(\n" +
                            "                        `id` INTEGER PRIMARY KEY NOT NULL,\n" +
                            "                        `schemaId` INTEGER NOT NULL,\n" +
                            "                        `valueId` INTEGER NOT NULL,\n" +
                            "                        `attributeId` INTEGER NOT NULL,\n" +
                            "                        `attributeValue` TEXT,\n" +
                            "                        `updateId` INTEGER NOT NULL,\n" +
                            "\n" +
                            "                        FOREIGN KEY(`schemaId`) REFERENCES `catalogSchema`(`id`)\n" +
                            "                        ON UPDATE NO ACTION ON DELETE CASCADE,\n" +
                            "                        FOREIGN KEY(`valueId`) REFERENCES `catalogValue`(`id`)\n" +
                            "                        ON UPDATE NO ACTION ON DELETE CASCADE,\n" +
                            "                        FOREIGN KEY(`attributeId`) REFERENCES `catalogAttribute`(`id`)\n" +
                            "                        ON UPDATE NO ACTION ON DELETE CASCADE)\n                "
                )
            }catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_39_40")
            }
        }
    }

    /**
     * All statements share one try, so the first error skips every later CREATE and ALTER.
     * applicationsFormTemplates and applicationsViewSettings hang off applications.id, while
     * questionApplicationLabels and questionPossibleCustomAnswers reference question through its
     * three columns id, categoryId and checklistId.
     */
    private val MIGRATION_40_41= object : Migration(40, 41) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""CREATE TABLE IF NOT EXISTS storylySegments(
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    value TEXT NOT NULL
                    )""")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'applications' (\n" +
                        "                        `id` INTEGER PRIMARY KEY NOT NULL,\n" +
                        "                        `applicationKey` TEXT NOT NULL,\n" +
                        "                        `name` TEXT NOT NULL,\n" +
                        "                        `active` INTEGER NOT NULL)\n                "
                )
                // The key (id, formTemplate) lets one application list several form templates,
                // each once.
                db.execSQL("CREATE TABLE IF NOT EXISTS 'applicationsFormTemplates' (\n" +
                        "                        `id` INTEGER NOT NULL,\n" +
                        "                        `formTemplate` TEXT NOT NULL,\n" +
                        "                        PRIMARY KEY('id', 'formTemplate'),\n" +
                        "                        FOREIGN KEY(`id`) REFERENCES `applications`(`id`) \n" +
                        "                        ON UPDATE NO ACTION ON DELETE CASCADE)\n                "
                )
                // Labels are keyed by checklist, category, question and application, so each
                // question has at most one label per application until MIGRATION_43_44 adds answer
                // to the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS 'questionApplicationLabels' (\n" +
                        "                        'applicationId' INTEGER NOT NULL,\n" +
                        "                        'answer' TEXT NOT NULL,\n" +
                        "                        'questionId' INTEGER NOT NULL,\n" +
                        "                        'categoryId' INTEGER NOT NULL,\n" +
                        "                        'checklistId' INTEGER NOT NULL,\n" +
                        "                        PRIMARY KEY('checklistId', 'categoryId', 'questionId', 'applicationId'),\n" +
                        "                        FOREIGN KEY('questionId', 'categoryId', 'checklistId') REFERENCES 'question'('id', 'categoryId', 'checklistId')\n" +
                        "                        ON UPDATE NO ACTION ON DELETE CASCADE)\n                "
                )
                db.execSQL("CREATE TABLE IF NOT EXISTS 'applicationsViewSettings' (\n" +
                        "                        `id` INTEGER NOT NULL,\n" +
                        "                        `collapsable` INTEGER NOT NULL,\n" +
                        "                        `fontStyle` TEXT NOT NULL,\n" +
                        "                        `rowNumber` INTEGER NOT NULL,\n" +
                        "                        `showLabel` INTEGER NOT NULL,\n" +
                        "                        `sourceId` TEXT NOT NULL,\n" +
                        "                        PRIMARY KEY('id', 'rowNumber'),\n" +
                        "                        FOREIGN KEY(`id`) REFERENCES `applications`(`id`) \n" +
                        "                        ON UPDATE NO ACTION ON DELETE CASCADE)\n                "
                )
                // coefficient is INTEGER here; MIGRATION_44_45 recreates the table with REAL.
                db.execSQL("CREATE TABLE IF NOT EXISTS 'questionPossibleCustomAnswers' (\n" +
                        "                        'id' INTEGER NOT NULL,\n" +
                        "                        'questionId' INTEGER NOT NULL,\n" +
                        "                        'categoryId' INTEGER NOT NULL,\n" +
                        "                        'checklistId' INTEGER NOT NULL,\n" +
                        "                        'active' INTEGER NOT NULL,\n" +
                        "                        'name' TEXT NOT NULL,\n" +
                        "                        'applicationId' INTEGER,\n" +
                        "                        'coefficient' INTEGER NOT NULL,\n" +
                        "                        'isNegative' INTEGER NOT NULL,\n" +
                        "                        'orderNum' INTEGER NOT NULL,\n" +
                        "                        PRIMARY KEY('id', 'questionId', 'categoryId', 'checklistId'),\n" +
                        "                        FOREIGN KEY(`questionId`, `categoryId`, `checklistId`) REFERENCES `question`(`id`, `categoryId`, `checklistId`)\n" +
                        "                        ON UPDATE NO ACTION ON DELETE CASCADE)\n                "
                )

                // Existing quickSurveyTemplate and tempQuickSurvey rows get applicationType
                // QUICK_SURVEY from the default. The other new tempQuickSurvey columns start NULL,
                // except isSynced and updateAt, which start at 0.
                db.execSQL("ALTER TABLE 'quickSurveyTemplate' \n" +
                        "                        ADD COLUMN `applicationType` TEXT NOT NULL DEFAULT 'QUICK_SURVEY'\n" +
                        "                   ")
                db.execSQL("ALTER TABLE 'tempQuickSurvey'\n" +
                        "                        ADD COLUMN `applicationType` TEXT NOT NULL DEFAULT 'QUICK_SURVEY'\n" +
                        "                   ")
                db.execSQL("ALTER TABLE 'tempQuickSurvey'\n" +
                        "                        ADD COLUMN `questionAnswerId` INTEGER DEFAULT NULL\n" +
                        "                   ")
                db.execSQL("ALTER TABLE 'tempQuickSurvey'\n" +
                        "                        ADD COLUMN `applicationId` INTEGER DEFAULT NULL\n" +
                        "                   ")
                db.execSQL("ALTER TABLE 'tempQuickSurvey'\n" +
                        "                        ADD COLUMN `serverId` TEXT DEFAULT NULL\n" +
                        "                   ")
                db.execSQL("ALTER TABLE 'tempQuickSurvey'\n" +
                        "                        ADD COLUMN `isSynced` INTEGER NOT NULL DEFAULT 0\n" +
                        "                   ")
                db.execSQL("ALTER TABLE 'tempQuickSurvey'\n" +
                        "                        ADD COLUMN `updateAt` INTEGER NOT NULL DEFAULT 0\n" +
                        "                   ")

                // question gains three nullable link columns, which MIGRATION_61_62 carries into
                // its rebuilt table.
                db.execSQL("ALTER TABLE 'question' \n" +
                        "                        ADD COLUMN `questionAnswerId` INTEGER DEFAULT NULL\n" +
                        "                   ")

                db.execSQL("ALTER TABLE 'question' \n" +
                        "                        ADD COLUMN `applicationInstanceId` TEXT DEFAULT NULL\n" +
                        "                   ")

                db.execSQL("ALTER TABLE 'question' \n" +
                        "                        ADD COLUMN `possibleAnswerId` INTEGER DEFAULT NULL\n" +
                        "                   ")

            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_40_41")
            }
        }
    }

    /**
     * catalogAttributesCheckList is keyed by checklist, schema, attribute name and order, and has
     * no foreign key at this version. MIGRATION_51_52 recreates it with one.
     */
    private val MIGRATION_41_42 = object : Migration(41, 42) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'catalogAttributesCheckList' (\n" +
                            "                        `id` INTEGER NOT NULL,\n" +
                            "                        `checklistId` INTEGER NOT NULL,\n" +
                            "                        `schemaId` INTEGER NOT NULL,\n" +
                            "                        `attributeName` TEXT NOT NULL,\n" +
                            "                        `orderNum` INTEGER NOT NULL,\n" +
                            "                        `required` INTEGER NOT NULL,\n" +
                            "                        `selectValueId` INTEGER,\n" +
                            "                        `selectValueName` TEXT,\n" +
                            "                        PRIMARY KEY(`checklistId`, `schemaId`, `attributeName`, `orderNum`))\n                "
                )
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_41_42")
            }
        }
    }

    /**
     * Adds grade-band tables for whole checklists and for categories, then drops and recreates
     * applicationsViewSettings with sourceId added to its key. All of this runs in one try.
     */
    private val MIGRATION_42_43 = object : Migration(42, 43) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS 'checklistCriteria' (\n" +
                        "                        'id' INTEGER NOT NULL,\n" +
                        "                        'checklistId' INTEGER NOT NULL,\n" +
                        "                        'gradeFrom' INTEGER NOT NULL,\n" +
                        "                        'gradeTo' INTEGER NOT NULL,\n" +
                        "                        'resultText' TEXT NOT NULL,\n" +
                        "                        PRIMARY KEY('id', 'checklistId'),\n" +
                        "                        FOREIGN KEY('checklistId') REFERENCES 'checklist'('id')\n" +
                        "                        ON UPDATE NO ACTION ON DELETE CASCADE)\n                "
                )
                // Category criteria reference category(id, checklistId), so they are removed with
                // their category on cascade.
                db.execSQL("CREATE TABLE IF NOT EXISTS 'checklistCategoryCriteria' (\n" +
                        "                        'id' INTEGER NOT NULL,\n" +
                        "                        'checklistId' INTEGER NOT NULL,\n" +
                        "                        'categoryId' INTEGER NOT NULL,\n" +
                        "                        'gradeFrom' INTEGER NOT NULL,\n" +
                        "                        'gradeTo' INTEGER NOT NULL,\n" +
                        "                        'resultText' TEXT NOT NULL,\n" +
                        "                        PRIMARY KEY('id', 'checklistId', 'categoryId'),\n" +
                        "                        FOREIGN KEY('categoryId', 'checklistId') REFERENCES 'category'('id', 'checklistId')\n" +
                        "                        ON UPDATE NO ACTION ON DELETE CASCADE)\n                "
                )
                // Clears the applications last-modified value, then drops
                // applicationsViewSettings; its rows are not copied into the new table.
                AppSettings.getInstance().setApplicationsLastModified(null)
                db.execSQL("DROP TABLE IF EXISTS 'applicationsViewSettings'")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'applicationsViewSettings' (\n" +
                        "                        `id` INTEGER NOT NULL,\n" +
                        "                        `collapsable` INTEGER NOT NULL,\n" +
                        "                        `fontStyle` TEXT NOT NULL,\n" +
                        "                        `rowNumber` INTEGER NOT NULL,\n" +
                        "                        `showLabel` INTEGER NOT NULL,\n" +
                        "                        `sourceId` TEXT NOT NULL,\n" +
                        "                        PRIMARY KEY('id', 'rowNumber', 'sourceId'),\n" +
                        "                        FOREIGN KEY(`id`) REFERENCES `applications`(`id`) \n" +
                        "                        ON UPDATE NO ACTION ON DELETE CASCADE)\n                "
                )
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_42_43")
            }
        }
    }

    /**
     * Clears the applications last-modified value and recreates questionApplicationLabels empty,
     * with answer added to its primary key. One question can then hold several labels per
     * application, one for each distinct answer string.
     */
    private val MIGRATION_43_44 = object : Migration(43, 44) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                AppSettings.getInstance().setApplicationsLastModified(null)
                db.execSQL("DROP TABLE IF EXISTS 'questionApplicationLabels'")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'questionApplicationLabels' (\n" +
                        "                        'applicationId' INTEGER NOT NULL,\n" +
                        "                        'answer' TEXT NOT NULL,\n" +
                        "                        'questionId' INTEGER NOT NULL,\n" +
                        "                        'categoryId' INTEGER NOT NULL,\n" +
                        "                        'checklistId' INTEGER NOT NULL,\n" +
                        "                        PRIMARY KEY('checklistId', 'categoryId', 'questionId', 'applicationId', 'answer'),\n" +
                        "                        FOREIGN KEY('questionId', 'categoryId', 'checklistId') REFERENCES 'question'('id', 'categoryId', 'checklistId')\n" +
                        "                        ON UPDATE NO ACTION ON DELETE CASCADE)\n                "
                )
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_43_44")
            }
        }
    }

    /**
     * coefficient changes from INTEGER to REAL by dropping the table with its rows and creating it
     * again. DROP TABLE has no IF EXISTS, so when the table is missing the CREATE is skipped and
     * the error is logged.
     */
    private val MIGRATION_44_45 = object : Migration(44, 45) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("DROP TABLE 'questionPossibleCustomAnswers'")
                db.execSQL("CREATE TABLE IF NOT EXISTS 'questionPossibleCustomAnswers' (\n" +
                        "                        'id' INTEGER NOT NULL,\n" +
                        "                        'questionId' INTEGER NOT NULL,\n" +
                        "                        'categoryId' INTEGER NOT NULL,\n" +
                        "                        'checklistId' INTEGER NOT NULL,\n" +
                        "                        'active' INTEGER NOT NULL,\n" +
                        "                        'name' TEXT NOT NULL,\n" +
                        "                        'applicationId' INTEGER,\n" +
                        "                        'coefficient' REAL NOT NULL,\n" +
                        "                        'isNegative' INTEGER NOT NULL,\n" +
                        "                        'orderNum' INTEGER NOT NULL,\n" +
                        "                        PRIMARY KEY('id', 'questionId', 'categoryId', 'checklistId'),\n" +
                        "                        FOREIGN KEY(`questionId`, `categoryId`, `checklistId`) REFERENCES `question`(`id`, `categoryId`, `checklistId`)\n" +
                        "                        ON UPDATE NO ACTION ON DELETE CASCADE)\n                "
                )
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_44_45")
            }
        }
    }

    /**
     * isSynced is nullable, so existing photos read NULL.
     */
    private val MIGRATION_45_46 = object : Migration(45, 46) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""
                    ALTER TABLE photo ADD COLUMN `isSynced` INTEGER
                """)
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_45_46")
            }
        }
    }

    /**
     * Drops four tables, adds columns to photo, checklist and photoHints, and finally deletes
     * checklists whose statusName is PLANNING. One try covers everything, so the first failing
     * statement ends the step. photoHints must exist for its two ALTERs to succeed.
     */
    private val MIGRATION_46_47 = object : Migration(46, 47) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""DROP TABLE IF EXISTS lastQuestion""")
                db.execSQL("""DROP TABLE IF EXISTS lastCategory""")
                db.execSQL("""DROP TABLE IF EXISTS lastChecklist""")
                db.execSQL("""DROP TABLE IF EXISTS languages""")
                db.execSQL("""
                    ALTER TABLE photo ADD COLUMN `fromCamera` INTEGER
             """)
                db.execSQL("""alter table checklist add column loadPhotoFromGalleryMobile INTEGER""")
                db.execSQL("""alter table photoHints add column source TEXT""")
                db.execSQL("""alter table photoHints add column uploadDate INTEGER""")
                // Deleting the PLANNING checklists is the last statement, so it runs only when
                // every earlier statement in this try succeeded.
                db.execSQL("""DELETE FROM checklist WHERE statusName = 'PLANNING'""")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_46_47")
            }
        }
    }

    /**
     * Copies statusName into mappedStatus on every checklist row. The mappedStatus column is not
     * created in this step, so it must already exist when the step runs.
     */
    private val MIGRATION_47_48 = object : Migration(47, 48) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
               db.execSQL("""UPDATE checklist SET mappedStatus = statusName""")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_47_48")
            }
        }
    }

    /**
     * Adds two nullable text columns to checklist, then rebuilds photoHints with a four-column key
     * and a cascading foreign key to question. One try covers both parts.
     */
    private val MIGRATION_48_49 = object: Migration(48, 49) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""
                    ALTER TABLE `checklist` ADD COLUMN `supervisorCommentNecessityExtended` TEXT
                """)
                db.execSQL("""
                    ALTER TABLE `checklist` ADD COLUMN `gradeProcessor` TEXT
                """)

                // uploadDate is TEXT here, although MIGRATION_46_47 added it as INTEGER. With TEXT
                // affinity, SQLite stores copied numbers as text, so 1500 becomes '1500'.
                db.execSQL("CREATE TABLE `photo_hint_temp` (\n" +
                        "                    checklistId INTEGER NOT NULL,\n" +
                        "                     categoryId INTEGER NOT NULL, \n" +
                        "                     questionId INTEGER NOT NULL,\n" +
                        "                     url TEXT NOT NULL,\n" +
                        "                     localUrl TEXT, source TEXT,\n" +
                        "                     uploadDate TEXT,\n" +
                        "                     PRIMARY KEY(checklistId, categoryId, questionId, url),\n" +
                        "                     FOREIGN KEY(`questionId`, `categoryId`, `checklistId`) REFERENCES `question`(`id`, `categoryId`, `checklistId`)\n" +
                        "                        ON UPDATE NO ACTION ON DELETE CASCADE)\n" +
                        "                     ")
                // The copy names every column, so photoHints must already have checklistId,
                // categoryId, questionId, url and localUrl, besides the two columns from
                // MIGRATION_46_47.
                db.execSQL("INSERT INTO `photo_hint_temp` (\n" +
                        "                        checklistId,\n" +
                        "                        categoryId,\n" +
                        "                        questionId,\n" +
                        "                         url,\n" +
                        "                         localUrl,\n" +
                        "                         source,\n" +
                        "                         uploadDate\n" +
                        "                        ) SELECT checklistId, categoryId, questionId, url, localUrl, source, uploadDate FROM `photoHints`")
                db.execSQL("DROP TABLE photoHints")
                db.execSQL("ALTER TABLE photo_hint_temp RENAME TO photoHints")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_48_49")
            }

        }
    }

    /**
     * DROP TABLE without IF EXISTS throws when storylySegments is missing. Since both statements
     * share a try, AnalyticsSegments is then not created.
     */
    private val MIGRATION_49_50 = object : Migration(49, 50) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("DROP TABLE storylySegments")
                db.execSQL("""CREATE TABLE IF NOT EXISTS AnalyticsSegments(
                        `id` INTEGER PRIMARY KEY NOT NULL,
                        `link` TEXT NOT NULL,
                        `orderNumber` INTEGER NOT NULL
                        )
                """)
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_49_50")
            }
        }
    }

    /**
     * A third rebuild of shop and shop_all, this time making sap nullable in both. The copy
     * carries isSelected from MIGRATION_36_37 into shop_all.
     */
    private val MIGRATION_50_51= object : Migration(50, 51) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS `shopTemp` (\n" +
                        "                    `id` INTEGER NOT NULL, \n" +
                        "                    `sap` TEXT, \n" +
                        "                    `locality` TEXT, \n" +
                        "                    `address` TEXT, \n" +
                        "                    `city` TEXT, \n" +
                        "                    `active` INTEGER NOT NULL, \n" +
                        "                    `latitude` REAL NOT NULL, \n" +
                        "                    `longitude` REAL NOT NULL, \n" +
                        "                    `clusterId` INTEGER NOT NULL, \n" +
                        "                    `groupShopId` INTEGER NOT NULL,\n" +
                        "                    `directorId` INTEGER NOT NULL,\n" +
                        "                    PRIMARY KEY(`id`))")
                db.execSQL("INSERT INTO `shopTemp` (id, sap, locality, address, city, active, latitude, longitude, clusterId, groupShopId, directorId) \n" +
                        "                    SELECT id, sap, locality ,address, city, active, latitude, longitude, clusterId, groupShopId, directorId FROM `shop`")
                db.execSQL("DROP TABLE `shop`")
                db.execSQL("ALTER TABLE `shopTemp` RENAME TO `shop`")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_50_51")
            }

            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS `shop_allTemp` (\n" +
                        "                    `id` INTEGER NOT NULL, \n" +
                        "                    `sap` TEXT, \n" +
                        "                    `locality` TEXT, \n" +
                        "                    `address` TEXT, \n" +
                        "                    `city` TEXT NOT NULL, \n" +
                        "                    `active` INTEGER NOT NULL, \n" +
                        "                    `latitude` REAL NOT NULL, \n" +
                        "                    `longitude` REAL NOT NULL, \n" +
                        "                    `clusterId` INTEGER NOT NULL, \n" +
                        "                    `groupShopId` INTEGER NOT NULL,\n" +
                        "                    `isSelected` INTEGER NOT NULL, \n" +
                        "                    PRIMARY KEY(`id`))")
                db.execSQL("INSERT INTO `shop_allTemp` (id, sap, locality, address, city, active, latitude, longitude, clusterId, groupShopId, isSelected) \n" +
                        "                    SELECT id, sap, locality ,address, city, active, latitude, longitude, clusterId, groupShopId, isSelected FROM `shop_all`")
                db.execSQL("DROP TABLE `shop_all`")
                db.execSQL("ALTER TABLE `shop_allTemp` RENAME TO `shop_all`")
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_50_51")
            }
        }
    }

    /**
     * Deletes every checklist, drops the legacy tables, replaces catalogAttributesCheckList with a
     * version tied to checklist by a cascading foreign key, and adds isClickScroll to question.
     * The legacy drops use IF EXISTS, so they do nothing where MIGRATION_46_47 already removed
     * those tables. The dropped catalogAttributesCheckList loses its rows.
     */
    private val MIGRATION_51_52 = object : Migration(51, 52) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""DELETE FROM checklist""")
                db.execSQL("""DROP TABLE IF EXISTS lastChecklist""")
                db.execSQL("""DROP TABLE IF EXISTS lastCategory""")
                db.execSQL("""DROP TABLE IF EXISTS lastQuestion""")
                db.execSQL("""DROP TABLE IF EXISTS catalogAttributesCheckList""")
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'catalogAttributesCheckList' (\n" +
                            "                        `id` INTEGER NOT NULL,\n" +
                            "                        `checklistId` INTEGER NOT NULL,\n" +
                            "                        `schemaId` INTEGER NOT NULL,\n" +
                            "                        `attributeName` TEXT NOT NULL,\n" +
                            "                        `orderNum` INTEGER NOT NULL,\n" +
                            "                        `required` INTEGER NOT NULL,\n" +
                            "                        `selectValueId` INTEGER,\n" +
                            "                        `selectValueName` TEXT,\n" +
                            "                        PRIMARY KEY(`checklistId`, `schemaId`, `attributeName`, `orderNum`),\n" +
                            "                        FOREIGN KEY(`checklistId`) REFERENCES 'checklist'(`id`)\n" +
                            "                        ON UPDATE NO ACTION ON DELETE CASCADE )\n                "
                )
                // MIGRATION_61_62 renames this column to clickScroll when it rebuilds question.
                db.execSQL("""ALTER TABLE question ADD COLUMN `isClickScroll` INTEGER""")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_51_52")
            }
        }
    }

    /**
     * diskUrls maps an integer id to a baseUrl; MIGRATION_58_59 adds typeUrl.
     */
    private val MIGRATION_52_53 = object : Migration(52, 53) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS diskUrls(\n" +
                            "                        `id` INTEGER PRIMARY KEY NOT NULL,\n" +
                            "                        `baseUrl` TEXT NOT NULL\n" +
                            "                        )\n                "
                )
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_52_53")
            }
        }
    }

    /**
     * tempQuickSurvey gains four nullable columns. Application data is reset by clearing its
     * last-modified value and recreating applicationsFormTemplates and applicationsViewSettings
     * empty. CatalogAttributeValue is rebuilt through CatalogAttributeValueTemp, keeping its rows
     * but with foreign keys that no longer cascade. One try covers every statement.
     */
    private val MIGRATION_53_54 = object : Migration(53, 54) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("""ALTER TABLE tempQuickSurvey ADD COLUMN applicationInstanceId TEXT DEFAULT NULL""")
                db.execSQL("""ALTER TABLE tempQuickSurvey ADD COLUMN addedAutomatically INTEGER DEFAULT NULL""")
                db.execSQL("""ALTER TABLE tempQuickSurvey ADD COLUMN orderNum INTEGER DEFAULT NULL""")
                db.execSQL("""ALTER TABLE tempQuickSurvey ADD COLUMN catalogValues INTEGER DEFAULT NULL""")

                AppSettings.getInstance().setApplicationsLastModified(null)

                db.execSQL("DROP TABLE IF EXISTS 'applicationsFormTemplates'")
                // usedFor is a new nullable column; the key stays (id, formTemplate).
                db.execSQL("CREATE TABLE IF NOT EXISTS 'applicationsFormTemplates' (\n" +
                        "                        `id` INTEGER NOT NULL,\n" +
                        "                        `formTemplate` TEXT NOT NULL,\n" +
                        "                        `usedFor` TEXT,\n" +
                        "                        PRIMARY KEY('id', 'formTemplate'),\n" +
                        "                        FOREIGN KEY(`id`) REFERENCES `applications`(`id`) \n" +
                        "                        ON UPDATE NO ACTION ON DELETE CASCADE)\n                "
                )

                db.execSQL("DROP TABLE IF EXISTS 'applicationsViewSettings'")
                // applicationViewSettingsId joins the key in front of id, rowNumber and sourceId,
                // so two settings rows may now share those three as long as their
                // applicationViewSettingsId differs.
                db.execSQL("""CREATE TABLE IF NOT EXISTS 'applicationsViewSettings' (
                        `applicationViewSettingsId` INTEGER NOT NULL,
                        `id` INTEGER NOT NULL,
                        `collapsable` INTEGER NOT NULL,
                        `fontStyle` TEXT NOT NULL,
                        `rowNumber` INTEGER NOT NULL,
                        `showLabel` INTEGER NOT NULL,
                        `sourceId` TEXT NOT NULL,
                        `formTemplateId` TEXT,
                        `sourceType` TEXT,
                        `ruleType` TEXT,
                        PRIMARY KEY('applicationViewSettingsId', 'id', 'rowNumber', 'sourceId'),
                        FOREIGN KEY(`id`) REFERENCES `applications`(`id`) 
                        ON UPDATE NO ACTION ON DELETE CASCADE)
                """
                )

                // isDeleted is nullable, so existing templates read NULL.
                db.execSQL("""ALTER TABLE quickSurveyTemplate ADD COLUMN isDeleted INTEGER""")

                // Without ON DELETE clauses these foreign keys use SQLite's default NO ACTION.
                // Where foreign keys are enforced, deleting a schema, value or attribute that
                // attribute values still point to is refused instead of cascading.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS CatalogAttributeValueTemp(\n" +
                            "                        `id` INTEGER PRIMARY KEY NOT NULL,\n" +
                            "                        `schemaId` INTEGER NOT NULL,\n" +
                            "                        `valueId` INTEGER NOT NULL,\n" +
                            "                        `attributeId` INTEGER NOT NULL,\n" +
                            "                        `attributeValue` TEXT,\n" +
                            "                        `updateId` INTEGER NOT NULL,\n" +
                            "\n" +
                            "                        FOREIGN KEY(`schemaId`) REFERENCES `catalogSchema`(`id`),\n" +
                            "                        FOREIGN KEY(`valueId`) REFERENCES `catalogValue`(`id`),\n" +
                            "                        FOREIGN KEY(`attributeId`) REFERENCES `catalogAttribute`(`id`)\n" +
                            "                       )\n                "
                )

                // The copy names all six columns, so rows keep their ids, and the old table is
                // dropped only after the copy, inside the same try.
                db.execSQL("INSERT INTO `CatalogAttributeValueTemp` (id, schemaId, valueId, attributeId, attributeValue, updateId) \n" +
                        "                    SELECT id, schemaId, valueId, attributeId, attributeValue, updateId FROM `CatalogAttributeValue`")
                db.execSQL("DROP TABLE `CatalogAttributeValue`")
                db.execSQL("ALTER TABLE `CatalogAttributeValueTemp` RENAME TO `CatalogAttributeValue`")

                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS CatalogAttributeValue(\n" +
                            "                        `id` INTEGER PRIMARY KEY NOT NULL,\n" +
                            "                        `schemaId` INTEGER NOT NULL,\n" +
                            "                        `valueId` INTEGER NOT NULL,\n" +
                            "                        `attributeId` INTEGER NOT NULL,\n" +
                            "                        `attributeValue` TEXT,\n" +
                            "                        `updateId` INTEGER NOT NULL,\n" +
                            "\n" +
                            "                        FOREIGN KEY(`schemaId`) REFERENCES `catalogSchema`(`id`)\n" +
                            "                        ON UPDATE NO ACTION ON DELETE CASCADE,\n" +
                            "                        FOREIGN KEY(`valueId`) REFERENCES `catalogValue`(`id`)\n" +
                            "                        ON UPDATE NO ACTION ON DELETE CASCADE,\n" +
                            "                        FOREIGN KEY(`attributeId`) REFERENCES `catalogAttribute`(`id`)\n" +
                            "                       )\n                "
                )
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_53_54")
            }
        }
    }

    /**
     * applicationChecklistsForms has one row per integer id. minInstanceCount, maxInstanceCount,
     * finishedInstanceCount and buttonName may be NULL, while totalInstanceCount, allowAddManually
     * and templateFilled may not.
     */
    private val MIGRATION_54_55 = object : Migration(54, 55) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS applicationChecklistsForms(\n" +
                            "                        `id` INTEGER PRIMARY KEY NOT NULL,\n" +
                            "                        `templateId` TEXT NOT NULL,\n" +
                            "                        `templateName` TEXT NOT NULL,\n" +
                            "                        `applicationInstanceId` TEXT NOT NULL,\n" +
                            "                        `applicationId` INTEGER NOT NULL,\n" +
                            "                        `orderNum` INTEGER NOT NULL,\n" +
                            "                        `buttonName` TEXT,\n" +
                            "                        `minInstanceCount` INTEGER,\n" +
                            "                        `maxInstanceCount` INTEGER,\n" +
                            "                        `finishedInstanceCount` INTEGER,\n" +
                            "                        `totalInstanceCount` INTEGER NOT NULL,\n" +
                            "                        `allowAddManually` INTEGER NOT NULL,\n" +
                            "                        `templateFilled` INTEGER NOT NULL\n" +
                            "                       )\n                "
                )
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_54_55")
            }
        }
    }
    /**
     * Same set of form columns without applicationInstanceId and the instance counters, with an
     * AUTOINCREMENT id and every column except id and applicationId nullable.
     */
    private val MIGRATION_55_56 = object : Migration(55, 56) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS applicationChecklistsFormsCommon(\n" +
                            "                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                            "                        `applicationId` INTEGER NOT NULL, \n" +
                            "                        `templateId` TEXT,\n" +
                            "                        `templateName` TEXT,\n" +
                            "                        `orderNum` INTEGER,\n" +
                            "                        `buttonName` TEXT,\n" +
                            "                        `minInstanceCount` INTEGER,\n" +
                            "                        `maxInstanceCount` INTEGER,\n" +
                            "                        `allowAddManually` INTEGER,\n" +
                            "                        `templateFilled` INTEGER\n" +
                            "                       )\n                "
                )
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_55_56")
            }
        }
    }

    /**
     * director_shop stores each user-shop pair once through its composite key, and the two
     * reprimand tables have AUTOINCREMENT ids. The two account columns added at the end are read
     * back out in MIGRATION_57_58.
     */
    private val MIGRATION_56_57 = object : Migration(56, 57) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `director_shop` (\n" +
                            "                    `userId` INTEGER NOT NULL, \n" +
                            "                    `shopId` INTEGER NOT NULL, \n" +
                            "                    PRIMARY KEY(`userId`, `shopId`))"
                )

                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `reprimand_info` (\n" +
                            "                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                            "                    `priorityId` INTEGER, \n" +
                            "                    `daysForFix` INTEGER, \n" +
                            "                    `remark` TEXT,\n" +
                            "                    `node` TEXT\n" +
                            "                    )\n" +
                            "                   "
                )

                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `reprimand_attachments` (\n" +
                            "                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                            "                    `type` TEXT NOT NULL, \n" +
                            "                    `originalPath` TEXT,\n" +
                            "                    `imageUrl` TEXT NOT NULL,\n" +
                            "                    `uploadDate` TEXT, \n" +
                            "                    `fromCamera` INTEGER,\n" +
                            "                    `duration` TEXT,\n" +
                            "                    `fileType` TEXT,\n" +
                            "                    `time` INTEGER\n" +
                            "                    ) \n" +
                            "                   "
                )

                db.execSQL("""ALTER TABLE account ADD COLUMN dayForReprimand INTEGER DEFAULT NULL""".trimIndent())
                db.execSQL("""ALTER TABLE account ADD COLUMN priorityForReprimand INTEGER DEFAULT NULL""".trimIndent())

            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_56_57")
            }
        }
    }

    /**
     * Moves the reprimand columns out of account. reprimand_settings is created, account is copied
     * into tmp_account without dayForReprimand and priorityForReprimand, those two values are
     * copied into reprimand_settings, then account is dropped and tmp_account takes its name. Both
     * INSERT statements read from account, so they must come before the DROP.
     */
    private val MIGRATION_57_58 = object : Migration(57, 58) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `reprimand_settings` (\n" +
                            "                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                            "                    `priorityId` INTEGER, \n" +
                            "                    `daysForFix` INTEGER\n" +
                            "                    )\n" +
                            "                   "
                )
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS tmp_account (\n" +
                            "                    `id` INTEGER NOT NULL, \n" +
                            "                    `firstName` TEXT, \n" +
                            "                    `lastName` TEXT, \n" +
                            "                    `login` TEXT NOT NULL, \n" +
                            "                    `password` TEXT, \n" +
                            "                    `position` TEXT, \n" +
                            "                    `businessDirId` INTEGER NOT NULL, \n" +
                            "                    `email` TEXT, \n" +
                            "                    `level` TEXT NOT NULL, \n" +
                            "                    `authType` INTEGER, \n" +
                            "                    `voximplantLogin` TEXT,\n" +
                            "                     `isUserAuthorized` INTEGER NOT NULL, \n" +
                            "                     `createdAtTimestamp` INTEGER,\n" +
                            "                     `lang` TEXT,\n" +
                            "                      PRIMARY KEY(`id`))"
                )
                // tmp_account declares isUserAuthorized NOT NULL, so the copied values must be
                // non-null, as set by the NOT NULL column added in MIGRATION_34_35.
                db.execSQL(
                    """
                   INSERT INTO tmp_account (id, firstName, lastName, login, password, position, businessDirId, email, level, authType, voximplantLogin, isUserAuthorized, createdAtTimestamp, lang)
                   SELECT id, firstName, lastName, login, password, position, businessDirId, email, level, authType, voximplantLogin, isUserAuthorized, createdAtTimestamp, lang FROM account
                    """
                )
                // One settings row per account, reusing the account id as the row id. Example:
                // account 12 with dayForReprimand 3 and priorityForReprimand 1 gives the row (12,
                // 1, 3), because the SELECT puts priority before days.
                db.execSQL(
                    """
                    INSERT INTO reprimand_settings (`id`, `priorityId`, `daysForFix`)
                    SELECT id, priorityForReprimand, dayForReprimand FROM account
                """
                )
                db.execSQL(
                    """
                    DROP TABLE account
                """.trimIndent()
                )
                // After the rename, account no longer has the two reprimand columns, and
                // reprimand_settings is the only place their values remain.
                db.execSQL(
                    """
                    ALTER TABLE tmp_account RENAME TO account
                    """.trimIndent()
                )
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_57_58")
            }
        }
    }

    /**
     * typeUrl is nullable, so existing diskUrls rows read NULL.
     */
    private val MIGRATION_58_59 = object : Migration(58, 59) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL(
                    """
                    ALTER TABLE diskUrls ADD COLUMN typeUrl TEXT DEFAULT NULL
                    """.trimIndent()
                )
            } catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_58_59")
            }
        }
    }

    /**
     * Both ALTERs share one try, so viewMode is not added if orderInZone fails. Both columns are
     * nullable.
     */
    private val MIGRATION_59_60 = object : Migration(59, 60) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("ALTER TABLE question ADD COLUMN `orderInZone` INTEGER")
                db.execSQL("""
                    alter table checklist add column viewMode TEXT
                """.trimIndent())
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_59_60")
            }
        }
    }

    /**
     * Existing shop_all rows get isSelectedNotLocation = 0 from the default.
     */
    private val MIGRATION_60_61 = object : Migration(60, 61) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL(
                    """
                    ALTER TABLE shop_all ADD COLUMN `isSelectedNotLocation` INTEGER NOT NULL DEFAULT 0
                """.trimIndent()
                )

            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_60_61")
            }
        }
    }

    /**
     * Rebuilds question to rename isClickScroll to clickScroll. It keeps the key (id, categoryId,
     * checklistId) and the cascading foreign key to category(id, checklistId), and makes most
     * columns nullable. The rebuild runs in one try, and the old table is dropped only after the
     * copy.
     */
    private val MIGRATION_61_62 = object : Migration(61, 62) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `question_tmp` (
                    `id` INTEGER NOT NULL,
                    `checklistId` INTEGER NOT NULL,
                    `categoryId` INTEGER NOT NULL,
                    `name` TEXT,
                    `controlType` TEXT,
                    `required` INTEGER,
                    `blockChecklist` INTEGER,
                    `blockCategory` INTEGER,
                    `acceptedByDirector` INTEGER,
                    `change` INTEGER,
                    `daysForAction` INTEGER,
                    `daysForActionEditable` INTEGER,
                    `answer` REAL,
                    `commentsSupervisor` TEXT,
                    `commentsDirector` TEXT,
                    `orderInCategory` INTEGER,
                    `hint` TEXT,
                    `weight` REAL,
                    `numberOfIncidents` INTEGER,
                    `hasPhotos` INTEGER,
                    `attachmentRequired` INTEGER,
                    `needPhotoIfAnswerNo` INTEGER NOT NULL,
                    `noCreateTask` INTEGER NOT NULL,
                    `supervisorCommentNecessityExtended` TEXT NOT NULL,
                    `netiCategoryId` TEXT,
                    `netiQtyToCheck` INTEGER,
                    `isNotActual` INTEGER NOT NULL,
                    `isNaAllowed` INTEGER NOT NULL,
                    `minutesForAction` INTEGER,
                    `deadlineTimeEnabled` INTEGER,
                    `clickScroll` INTEGER,
                    `orderInZone` INTEGER,
                    `questionAnswerId` INTEGER,
                    `applicationInstanceId` TEXT,
                    `possibleAnswerId` INTEGER,
                    PRIMARY KEY(`id`, `categoryId`, `checklistId`),
                    FOREIGN KEY(`categoryId`, `checklistId`) REFERENCES `category`(`id`, `checklistId`) ON DELETE CASCADE
                )
                """.trimIndent()
                )
                // INSERT matches columns by position, so each expression in the SELECT list feeds
                // the column at the same place in the INSERT list. isClickScroll sits where
                // clickScroll does, and the alias only names it. Any column of the old question
                // table that is not listed here is not carried over.
                db.execSQL(
                    """
                INSERT INTO question_tmp (id, checklistId, categoryId, name, controlType, required, blockChecklist, blockCategory, acceptedByDirector, 
                    change, daysForAction, daysForActionEditable, answer, commentsSupervisor, commentsDirector, orderInCategory, hint, weight, 
                    numberOfIncidents, hasPhotos, attachmentRequired, needPhotoIfAnswerNo, noCreateTask, supervisorCommentNecessityExtended, 
                    netiCategoryId, netiQtyToCheck, isNotActual, isNaAllowed, minutesForAction, deadlineTimeEnabled, clickScroll, orderInZone, 
                    questionAnswerId, applicationInstanceId, possibleAnswerId)
                SELECT id, checklistId, categoryId, name, controlType, required, blockChecklist, blockCategory, acceptedByDirector, 
                    change, daysForAction, daysForActionEditable, answer, commentsSupervisor, commentsDirector, orderInCategory, hint, weight, 
                    numberOfIncidents, hasPhotos, attachmentRequired, needPhotoIfAnswerNo, noCreateTask, supervisorCommentNecessityExtended, 
                    netiCategoryId, netiQtyToCheck, isNotActual, isNaAllowed, minutesForAction, deadlineTimeEnabled, isClickScroll as clickScroll, orderInZone, 
                    questionAnswerId, applicationInstanceId, possibleAnswerId
                FROM question
                """.trimIndent()
                )
                db.execSQL("DROP TABLE question")
                // The rename gives the rebuilt table the name question, which the other tables'
                // foreign keys refer to.
                db.execSQL("ALTER TABLE question_tmp RENAME TO question")

            }catch (e: SQLException){
                log(e, RoomMigration, "MIGRATION_61_62")
            }
        }
    }
    /**
     * Every existing temp survey gets deleted = 0 from the NOT NULL default.
     */
    private val MIGRATION_62_63 = object : Migration(62,63){
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("ALTER TABLE tempQuickSurvey ADD COLUMN deleted INTEGER DEFAULT 0 NOT NULL")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_62_63")
            }
        }
    }

    /**
     * The new TEXT column is nullable with default NULL, so existing temp surveys read NULL.
     */
    private val MIGRATION_63_64 = object : Migration(63,64){
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("ALTER TABLE 'tempQuickSurvey' ADD COLUMN `detMirDTOId` TEXT DEFAULT NULL")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_63_64")
            }
        }
    }

    /**
     * naModeForProcess is nullable with default NULL, so existing checklists read NULL until a
     * value is written.
     */
    private val MIGRATION_64_65 = object : Migration(64,65){
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.execSQL("ALTER TABLE 'checklist' ADD COLUMN `naModeForProcess` INTEGER DEFAULT NULL")
            } catch (e: SQLException) {
                log(e, RoomMigration, "MIGRATION_64_65")
            }
        }
    }
}
