/*
 * Stores manual tasks, their executable child tasks and queued child edits in SQLite tables
 * reached through the open helper of a Room database, converting them to and from network model
 * objects. One shared instance is created by init and returned by getInstance, and all reads and
 * writes go through the helper's readable or writable database. Server lists are saved by upsert
 * keyed on serverId: an update runs first and an insert follows only when no row matched. Each
 * manual task is written either to the manual task table or to the exemplar table; moving it to
 * exemplars first deletes its manual row and children. Version readers return id and version pairs
 * per table, and the queue readers expose rows held in the comment and status tables.
 */
package com.lorrelix.checklist.tasks;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.lorrelix.checklist.core.data.TaskDbRoom;
import com.lorrelix.checklist.core.net.model.ExecutableTask;
import com.lorrelix.checklist.core.net.model.TaskListItem;
import com.lorrelix.checklist.core.net.model.TaskUpdateBody;
import com.lorrelix.checklist.core.net.model.Version;
import com.lorrelix.checklist.manualTasks.ManualTaskViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class TaskDb {

    /**
     * Shared instance set only by init; both getInstance overloads return null until init has run.
     */
    private static TaskDb instance;
    /**
     * Room database that supplies both the open helper and runInTransaction, which wraps the
     * upserts and the cascade delete.
     */
    private TaskDbRoom taskDbRoom;

    /**
     * Table holding manual (parent) task rows, matched by serverId in updates, deletes and the
     * version scan.
     */
    private static final String manualTaskTable = "manualTask";
    /**
     * View joining a manual task with one executable child; its child columns are read under
     * aliases such as childTaskId, childStatus and childVersion.
     */
    private static final String manualWithExecutableTasksView = "manualWithExecutableTasksView";

    /**
     * Table of executable child tasks, linked to their manual parent through parentTaskId and
     * matched by their own serverId.
     */
    public static final String executableTaskTable = "executableTask";
    /**
     * Table of queued child comments, read back in full by getAllQueuedExecutorComments.
     */
    public static final String queuedChildTaskComments = "childTaskComments";
    /**
     * Table of manual task exemplars; rows land here instead of in manualTask when
     * updateManualTask routes them.
     */
    public static final String manualTaskExemplarsTable = "manualTaskExemplars";
    /**
     * Table of queued child status changes, inner-joined to executable tasks by
     * allQueuedExecutorStatusesWithComments.
     */
    public static final String queuedChildTaskStatuses = "childTaskStatuses";

    /**
     * Extra column found only in the exemplar table, filled from the exemplar template id of the
     * task list item.
     */
    public static final class TaskManualExemplarT {
        public static final String templateTaskId = "templateTaskId";
    }

    /**
     * Column names shared by manual tasks; TaskManualT and the version readers reuse these
     * constants, so the shared columns keep the same names across tables.
     */
    public static final class TaskT{
        public static final String _id = "_id";
        public static final String serverId = "serverId";
        public static final String version = "version";
        public static final String name = "name";
        public static final String type = "type";
        public static final String status = "status";
        public static final String description = "description";
        public static final String authorName = "authorName";
        public static final String deadlineDate = "deadlineDate";
        public static final String attachments = "attachments";
    }

    /**
     * Columns of manualTask and of the exemplar table; the aliases of TaskT keep shared names
     * identical, and the package-private ones are used only inside this package.
     */
    public static final class TaskManualT {
        public static final String _id = TaskT._id;
        public static final String serverId = TaskT.serverId;
        /**
         * Stored from getGrouped and read back as a boolean with a value greater than zero.
         */
        static final String grouped = "grouped";
        public static final String version = TaskT.version;
        public static final String name = TaskT.name;
        public static final String status = TaskT.status;
        public static final String description = TaskT.description;
        static final String authorId = "authorId";
        public static final String authorName = TaskT.authorName;
        public static final String executorName = "executorName";
        static final String observerName = "observerName";
        static final String escalation = "escalation";
        static final String createDate = "createDate";
        public static final String closeDate = "closeDate";
        public static final String deadlineDate = TaskT.deadlineDate;
        /**
         * totalCount and closedCount are copied as given by the server item; nothing here derives
         * one from the other.
         */
        static final String totalCount = "totalCount";
        public static final String closedCount = "closedCount";
        public static final String role = "role";
        static final String attachmentsCount = "attachmentsCount";
        static final String attachmentsRequired = "attachmentsRequired";
        /**
         * Read back as a boolean; when true together with a schedule, updateManualTask also writes
         * periodicTaskSchedule as JSON text.
         */
        public static final String periodic = "periodic";
        static final String taskType = "taskType";
        public static final String urgent = "urgent";
        static final String templateInstanceId = "templateInstanceId";
        static final String periodicTaskSchedule = "periodicTaskSchedule";
        /**
         * Written only when the server item carries the flag; taskWasClosedBySystem reads it back
         * to decide whether child results are cleared.
         */
        static final String wasClosedBySystem = "wasClosedBySystem";
        /**
         * Parent and child link ids are written only when present, so an update with a null link
         * keeps the value already stored.
         */
        static final String parentLinkedTaskId = "parentLinkedTaskId";
        static final String childLinkedTaskId = "childLinkedTaskId";
        /**
         * Stored from isLoadPhotoFromGalleryProhibited and read back as a boolean with a value
         * greater than zero.
         */
        static final String isGalleryProhibited = "isGalleryProhibited";
    }

    /*children*/
    public static final class ExecutableTaskT {
        /**
         * Columns of an executable child row: serverId is the upsert key and parentTaskId holds
         * the serverId of the manual task it belongs to.
         */
        public static final String _id = "_id";
        public static final String serverId = "serverId";
        public static final String version = "version";
        public static final String status = "status";
        public static final String executorId = "executorId";
        public static final String executorName = "executorName";
        public static final String region = "region";
        public static final String division = "division";
        public static final String observerId = "observerId";
        public static final String observerName = "observerName";
        public static final String startDate = "startDate";
        public static final String closeDate = "closeDate";
        public static final String comment = "comment";
        /**
         * Written only when the server value is non-null, so a missing value keeps what the row
         * already has.
         */
        public static final String overdue = "overdue";
        public static final String attachmentsCount = "attachmentsCount";
        public static final String minAttachmentsCount = "minAttachmentsCount";
        public static final String executorsCommentRequired = "executorsCommentRequired";
        public static final String canReturnToExecution = "canReturnToExecution";
        public static final String canClose = "canClose";
        public static final String parentTaskId = "parentTaskId";
        /**
         * The form instance and grade columns below are filled only when the child carries labels;
         * without labels an update leaves them as stored.
         */
        public static final String formInstanceId = "formInstanceId";
        public static final String instanceMaxGrade = "instanceMaxGrade";
        public static final String instancePercentAnswersGrade = "instancePercentAnswersGrade";
        public static final String instanceResultText = "instanceResultText";
        public static final String instanceSumAnswers = "instanceSumAnswers";
        /**
         * Holds the form result as text with a percent sign appended, and is blanked to an empty
         * string by resetFormResult.
         */
        static final String result = "result";
        static final String templateInstanceId = "templateInstanceId";
        static final String shopName = "shopName";
        static final String shopId = "shopId";
        /*
        * Флаг, определяющий, является ли экзекьют таска последней в списке запросов.
        *
        * 0 - Таска не последняя
        * 1 - Таска последняя
        * */
        static final String isLast = "isLast";
        /**
         * Copied from the server child on every upsert.
         */
        static final String supervisorComment = "supervisorComment";
    }

    public static final class QueuedChildTaskCommentsT {
        /**
         * Columns of a queued child comment; each row becomes one TaskUpdateBody with comment,
         * version and child task id.
         */
        public static final String childId = "childId";
        public static final String version = "version";
        public static final String comment = "comment";
    }

    public static final class QueuedChildTaskStatusesT {
        /**
         * Columns of a queued child status row; childId joins to the executable task's serverId
         * when the queue is read.
         */
        public static final String _id = "_id";
        public static final String parentId = "parentId";
        public static final String childId = "childId";
        public static final String originallyEdited = "originallyEdited";
        public static final String version = "version";
        public static final String type = "type";
    }

    /**
     * Short form that passes a null limit, so the built query carries no LIMIT clause.
     */
    private SupportSQLiteQuery buildSupportQuery(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy){
        return buildSupportQuery(table, columns, selection, selectionArgs, groupBy, having, orderBy, null);
    }

    /**
     * Builds a parameterised SELECT on one table or view; null columns select every column, and
     * LIMIT is added only when a limit string is given.
     */
    private SupportSQLiteQuery buildSupportQuery(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder
                .builder(table)
                .columns(columns)
                .selection(selection, selectionArgs)
                .groupBy(groupBy)
                .having(having)
                .orderBy(orderBy);
        if (limit != null) {
            builder.limit(limit);
        }
        return builder.create();
    }

    /**
     * Replaces the shared instance with one bound to the given Room database; call it before any
     * getInstance call.
     */
    public static void init(TaskDbRoom taskDbRoom) {
        instance = new TaskDb(taskDbRoom);
    }

    @Deprecated
    public static TaskDb getInstance(Context context) {
        return instance;
    }

    public static TaskDb getInstance() {
        return instance;
    }
    /**
     * Takes the open helper from the Room database once, so later reads and writes use the same
     * helper that Room manages.
     */
    private TaskDb(TaskDbRoom taskDbRoom) {
        this.taskDbRoom = taskDbRoom;
        supportSQLiteOpenHelper = taskDbRoom.getOpenHelper();
    }

    /**
     * Public helper that backs getReadableDatabase and getWritableDatabase; it is assigned in the
     * constructor.
     */
    public SupportSQLiteOpenHelper supportSQLiteOpenHelper;

    /**
     * Returns the helper's readable database, used by every query method here.
     */
    public SupportSQLiteDatabase getReadableDatabase() {
        return supportSQLiteOpenHelper.getReadableDatabase();
    }

    /**
     * Wraps one item in a single-element list so it takes the same routing and upsert path as a
     * batch; null is ignored.
     */
    public void updateSingleManualTask(TaskListItem taskListItem) {
        if (taskListItem == null) {
            return;
        }
        List<TaskListItem> taskListItemList = new ArrayList<>();
        taskListItemList.add(taskListItem);
        updateManualTask(taskListItemList);
    }

    /**
     * Upserts a batch of server task items inside one Room transaction, so a failure partway rolls
     * back the rows written so far.
     */
    public void updateManualTask(List<TaskListItem> taskListItems) {
        taskDbRoom.runInTransaction(() -> {
            SupportSQLiteDatabase supportSQLiteDatabase = getWritableDatabase();
            // A null or empty list opens and commits an empty transaction and changes nothing.
            if (taskListItems != null && !taskListItems.isEmpty()) {
                for (TaskListItem taskListItem : taskListItems) {
                    // An item with an exemplar template id that is not a cleaning task and whose
                    // role is not "executor" goes to the exemplar table, which also removes its
                    // manual row and children; all other items are upserted here.
                    if (taskListItem.getExemplarTaskTemplateId() != null
                            && !taskListItem.isCleaning()
                            && !TextUtils.equals(taskListItem.getUserRole(),"executor")) {
                        updateSingleManualTaskExemplar(taskListItem);
                    } else {
                        ContentValues cv = new ContentValues();
                        cv.put(TaskManualT.serverId, taskListItem.getId());
                        cv.put(TaskManualT.version, taskListItem.getVersion());
                        cv.put(TaskManualT.grouped, taskListItem.getGrouped());
                        cv.put(TaskManualT.name, taskListItem.getName());
                        cv.put(TaskManualT.status, taskListItem.getStatus());
                        cv.put(TaskManualT.description, taskListItem.getDescription());
                        cv.put(TaskManualT.authorId, taskListItem.getAuthorId());
                        cv.put(TaskManualT.authorName, taskListItem.getAuthorName());
                        cv.put(TaskManualT.executorName, taskListItem.getExecutorName());
                        cv.put(TaskManualT.observerName, taskListItem.getObserverName());
                        cv.put(TaskManualT.escalation, taskListItem.getEscalation());
                        cv.put(TaskManualT.createDate, taskListItem.getCreateDate());
                        cv.put(TaskManualT.deadlineDate, taskListItem.getDeadlineDate());
                        cv.put(TaskManualT.closeDate, taskListItem.getCloseDate());
                        cv.put(TaskManualT.totalCount, taskListItem.getTotalCount());
                        cv.put(TaskManualT.closedCount, taskListItem.getClosedCount());
                        cv.put(TaskManualT.role, taskListItem.getUserRole());
                        cv.put(TaskManualT.attachmentsRequired, taskListItem.getAttachmentsRequired());
                        cv.put(TaskManualT.attachmentsCount, taskListItem.getAttachmentsCount());
                        cv.put(TaskManualT.taskType, taskListItem.getTaskType());
                        cv.put(TaskManualT.periodic, taskListItem.getPeriodic());
                        cv.put(TaskManualT.urgent, taskListItem.getUrgent());
                        cv.put(TaskManualT.templateInstanceId, taskListItem.getFormId());
                        cv.put(TaskManualT.isGalleryProhibited, taskListItem.isLoadPhotoFromGalleryProhibited());
                        // Null link ids are left out of the values, so an update keeps the link
                        // already stored instead of clearing it.
                        if (taskListItem.getParentTaskId() != null)
                            cv.put(TaskManualT.parentLinkedTaskId, taskListItem.getParentTaskId());

                        if (taskListItem.getChildTaskId() != null)
                            cv.put(TaskManualT.childLinkedTaskId, taskListItem.getChildTaskId());

                        // Results are cleared before the new flag is written, so
                        // deleteInstanceByTaskId still sees the old stored value; with an old
                        // false or missing flag and a new true one, children's results reset once
                        // and later syncs skip it.
                        if (taskListItem.getWasClosedBySystem() != null) {
                            if (taskListItem.getWasClosedBySystem()) {
                                deleteInstanceByTaskId(taskListItem.getId());
                            }
                            cv.put(TaskManualT.wasClosedBySystem, taskListItem.getWasClosedBySystem());
                        }
                        // The schedule is stored only for periodic items, serialised through
                        // JSONObject into JSON text.
                        if (taskListItem.getPeriodic() != null && taskListItem.getPeriodic() && taskListItem.getPeriodicTaskSchedule() != null) {
                            cv.put(TaskManualT.periodicTaskSchedule, new JSONObject(taskListItem.getPeriodicTaskSchedule()).toString());
                            if (taskListItem.getCloseDate() != null)
                                cv.put(TaskManualT.closeDate, taskListItem.getCloseDate());
                        }
                        // Upsert by serverId: update returns the number of matched rows, and only
                        // when none matched is a new row inserted from the same values.
                        if (supportSQLiteDatabase.update(manualTaskTable, SQLiteDatabase.CONFLICT_NONE, cv, "serverId=?", new String[]{String.valueOf(taskListItem.getId())}) == 0) {
                            supportSQLiteDatabase.insert(manualTaskTable, SQLiteDatabase.CONFLICT_NONE, cv);
                        }
                    }
                }
            }
        });
    }

    @SuppressWarnings("unused")
    public void setManualTaskAttachmentsCount(long id) {
        SupportSQLiteDatabase supportSQLiteDatabase = getWritableDatabase();
        try {
            supportSQLiteDatabase.beginTransaction();
            ContentValues cv = new ContentValues();
            cv.put(TaskManualT.attachmentsCount, 4);
            supportSQLiteDatabase.update(manualTaskTable, SQLiteDatabase.CONFLICT_NONE, cv, "serverId=?", new String[]{String.valueOf(id)});
            supportSQLiteDatabase.setTransactionSuccessful();
        } finally {
            supportSQLiteDatabase.endTransaction();
        }
    }

    /**
     * Reads the first row of the joined view for one manual task and one child; returns null when
     * no row matches.
     */
    public ManualTaskViewModel getManualWithExecutableTaskById(Long id, Long childId) {
        ManualTaskViewModel manualTaskViewModel = null;
        SupportSQLiteDatabase supportSQLiteDatabase = getReadableDatabase();

        Cursor cursor = null;
        try {
            cursor = supportSQLiteDatabase.query(
                    buildSupportQuery(
                            manualWithExecutableTasksView,
                            null,
                            "serverId = ? and childTaskId = ?",
                            new String[]{String.valueOf(id), String.valueOf(childId)},
                            null,
                            null,
                            null
                    )
            );
            // Only the first matching row is used; null numeric columns come back as 0 through
            // getLong or getInt, and boolean fields are true only for stored values greater than
            // zero.
            if (cursor != null && cursor.moveToFirst()) {
                manualTaskViewModel = new ManualTaskViewModel(
                        cursor.getLong(cursor.getColumnIndexOrThrow(TaskManualT._id)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(TaskManualT.serverId)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(TaskManualT.version)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(TaskManualT.grouped)) > 0,
                        cursor.getString(cursor.getColumnIndexOrThrow(TaskManualT.name)),
                        cursor.getString(cursor.getColumnIndexOrThrow(TaskManualT.status)),
                        cursor.getString(cursor.getColumnIndexOrThrow(TaskManualT.description)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(TaskManualT.authorId)),
                        cursor.getString(cursor.getColumnIndexOrThrow(TaskManualT.authorName)),
                        cursor.getString(cursor.getColumnIndexOrThrow(TaskManualT.executorName)),
                        cursor.getString(cursor.getColumnIndexOrThrow(TaskManualT.observerName)),
                        cursor.getString(cursor.getColumnIndexOrThrow(TaskManualT.escalation)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(TaskManualT.createDate)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(TaskManualT.closeDate)),
                        cursor.getLong(cursor.getColumnIndexOrThrow("childCloseDate")),
                        cursor.getLong(cursor.getColumnIndexOrThrow(TaskManualT.deadlineDate)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(TaskManualT.totalCount)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(TaskManualT.closedCount)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(TaskManualT.attachmentsRequired)) > 0,
                        cursor.getString(cursor.getColumnIndexOrThrow(TaskManualT.role)),
                        cursor.getLong(cursor.getColumnIndexOrThrow("childTaskId")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("childVersion")),
                        cursor.getString(cursor.getColumnIndexOrThrow("childComment")),
                        cursor.getString(cursor.getColumnIndexOrThrow("childStatus")),
                        cursor.getString(cursor.getColumnIndexOrThrow("aggregateStatus")),
                        null,
                        0, "","",
                        cursor.getString(cursor.getColumnIndexOrThrow(TaskManualT.taskType)),
                        false,
                        0,
                        cursor.getInt(cursor.getColumnIndexOrThrow(TaskManualT.periodic)) > 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow(TaskManualT.urgent)) > 0,
                        false,
                        false,
                        false,
                        cursor.getInt(cursor.getColumnIndexOrThrow(TaskManualT.isGalleryProhibited)) > 0,
                        cursor.getString(cursor.getColumnIndexOrThrow(ExecutableTaskT.formInstanceId))
                );
                // Template ids, shop fields and the child flag go through setters after
                // construction because the constructor takes no such arguments.
                manualTaskViewModel.setTemplateId(cursor.getInt(cursor.getColumnIndexOrThrow(TaskManualT.templateInstanceId)));
                manualTaskViewModel.setChildTemplateId(cursor.getInt(cursor.getColumnIndexOrThrow("childTemplateInstanceId")));
                manualTaskViewModel.setShopName(cursor.getString(cursor.getColumnIndexOrThrow(ExecutableTaskT.shopName)));
                manualTaskViewModel.setShopId(cursor.getLong(cursor.getColumnIndexOrThrow(ExecutableTaskT.shopId)));
                // Marks the model as a child task when the row has a parent link, whatever the
                // link value is.
                manualTaskViewModel.setChildTask(!cursor.isNull(cursor.getColumnIndexOrThrow(TaskManualT.parentLinkedTaskId)));
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return manualTaskViewModel;
    }

    /**
     * Returns one Version per manual task row, read by position: index 0 is serverId and index 1
     * is version, matching the two-column projection.
     */
    public List<Version> getManualTaskVersions() {
        SupportSQLiteDatabase supportSQLiteDatabase = getReadableDatabase();
        Cursor cursor = null;
        List<Version> versions = new ArrayList<>();
        try {
            cursor = supportSQLiteDatabase.query(
                    buildSupportQuery(manualTaskTable,
                            new String[]{TaskT.serverId, TaskT.version},
                            null,
                            null,
                            null,
                            null,
                            null
                    )
            );
            // An empty table yields an empty list, never null.
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Version version = new Version();
                    version.setId(cursor.getLong(0));
                    version.setVersion(cursor.getInt(1));
                    versions.add(version);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return versions;
    }

    /**
     * Same scan as getManualTaskVersions, over executable child rows; positions 0 and 1 follow the
     * serverId, version projection.
     */
    public List<Version> getExecutableTasksVersions() {
        SupportSQLiteDatabase supportSQLiteDatabase = getReadableDatabase();
        Cursor cursor = null;
        List<Version> versions = new ArrayList<>();
        try {
            cursor = supportSQLiteDatabase.query(buildSupportQuery(executableTaskTable,
                    new String[]{ExecutableTaskT.serverId, ExecutableTaskT.version},
                    null,
                    null,
                    null,
                    null,
                    null
            ));
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Version version = new Version();
                    version.setId(cursor.getLong(0));
                    version.setVersion(cursor.getInt(1));
                    versions.add(version);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return versions;
    }

    /**
     * Deletes the children whose parentTaskId equals the id, then the manual task whose serverId
     * equals it, in one transaction so either both go or neither does.
     */
    public void deleteFromManualTaskCascade(long id) {
        taskDbRoom.runInTransaction(() -> {
            SupportSQLiteDatabase sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.delete(executableTaskTable, "parentTaskId=?", new String[]{String.valueOf(id)});
            sqLiteDatabase.delete(manualTaskTable, "serverId=?", new String[]{String.valueOf(id)});
        });
    }


    /**
     * Single-item entry to updateManualTaskExemplars; null items or items without an exemplar
     * template id are ignored.
     */
    public void updateSingleManualTaskExemplar(TaskListItem taskListItem) {
        if (taskListItem == null || taskListItem.getExemplarTaskTemplateId() == null) {
            return;
        }
        ArrayList<TaskListItem> taskListItems = new ArrayList<>();
        taskListItems.add(taskListItem);
        updateManualTaskExemplars(taskListItems);
    }

    /**
     * Moves each item into the exemplar table: first its manual row and children are deleted, then
     * it is upserted by serverId with the template id and a subset of the manual columns.
     */
    public void updateManualTaskExemplars(List<TaskListItem> taskListItems) {
        SupportSQLiteDatabase supportSQLiteDatabase = getWritableDatabase();
        // The writable database is opened before this check, but an empty or null list writes
        // nothing.
        if (taskListItems == null || taskListItems.isEmpty()) {
            return;
        }
        for (TaskListItem taskListItem : taskListItems) {
            // The cascade delete runs in its own Room transaction before the exemplar transaction
            // opens, so each item takes two separate commits.
            deleteFromManualTaskCascade(taskListItem.getId());
            try {
                supportSQLiteDatabase.beginTransaction();
                ContentValues cv = new ContentValues();
                cv.put(TaskManualExemplarT.templateTaskId, taskListItem.getExemplarTaskTemplateId());
                cv.put(TaskManualT.serverId, taskListItem.getId());
                cv.put(TaskManualT.version, taskListItem.getVersion());
                cv.put(TaskManualT.grouped, taskListItem.getGrouped());
                cv.put(TaskManualT.name, taskListItem.getName());
                cv.put(TaskManualT.status, taskListItem.getStatus());
                cv.put(TaskManualT.description, taskListItem.getDescription());
                cv.put(TaskManualT.authorId, taskListItem.getAuthorId());
                cv.put(TaskManualT.authorName, taskListItem.getAuthorName());
                cv.put(TaskManualT.executorName, taskListItem.getExecutorName());
                cv.put(TaskManualT.observerName, taskListItem.getObserverName());
                cv.put(TaskManualT.escalation, taskListItem.getEscalation());
                cv.put(TaskManualT.createDate, taskListItem.getCreateDate());
                cv.put(TaskManualT.deadlineDate, taskListItem.getDeadlineDate());
                cv.put(TaskManualT.closeDate, taskListItem.getCloseDate());
                cv.put(TaskManualT.totalCount, taskListItem.getTotalCount());
                cv.put(TaskManualT.closedCount, taskListItem.getClosedCount());
                cv.put(TaskManualT.role, taskListItem.getUserRole());
                cv.put(TaskManualT.attachmentsRequired, taskListItem.getAttachmentsRequired());
                cv.put(TaskManualT.attachmentsCount, taskListItem.getAttachmentsCount());
                cv.put(TaskManualT.taskType, taskListItem.getTaskType());
                // Upsert by serverId into the exemplar table: insert only when the update matched
                // no row.
                if (supportSQLiteDatabase.update(manualTaskExemplarsTable,
                        SQLiteDatabase.CONFLICT_NONE,
                        cv,
                        "serverId=?",
                        new String[]{String.valueOf(taskListItem.getId())}) == 0) {
                    supportSQLiteDatabase.insert(manualTaskExemplarsTable,
                            SQLiteDatabase.CONFLICT_NONE,
                            cv
                    );
                }
                // Marking success before endTransaction commits this item; any exception thrown
                // above skips it, so endTransaction rolls back just that item.
                supportSQLiteDatabase.setTransactionSuccessful();
            } finally {
                supportSQLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * Version scan over the exemplar table, with serverId at index 0 and version at index 1.
     */
    public List<Version> getManualTaskExemplarVersions() {
        SupportSQLiteDatabase supportSQLiteDatabase = getReadableDatabase();
        Cursor cursor = null;
        List<Version> versions = new ArrayList<>();
        try {
            cursor = supportSQLiteDatabase.query(buildSupportQuery(manualTaskExemplarsTable,
                    new String[]{TaskT.serverId, TaskT.version},
                    null,
                    null,
                    null,
                    null,
                    null
            ));
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Version version = new Version();
                    version.setId(cursor.getLong(0));
                    version.setVersion(cursor.getInt(1));
                    versions.add(version);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return versions;
    }

    /**
     * Synchronized so two batches on this instance cannot interleave; each child is committed in
     * its own transaction, and the same lastItem flag and parentId apply to every child in the
     * batch.
     */
    public synchronized void updateExecutableTask(List<ExecutableTask> executableTaskList, long parentId, boolean lastItem) {
        if (executableTaskList == null || executableTaskList.isEmpty()) {
            return;
        }
        for (ExecutableTask executableTask : executableTaskList) {
            updateExecutableTaskSingle(executableTask, parentId, lastItem);
        }
    }

    /**
     * Upserts one executable child under the given parent inside a Room transaction; a null child
     * commits an empty transaction.
     */
    public void updateExecutableTaskSingle(ExecutableTask executableTask, long parentId, boolean lastItem) {
        taskDbRoom.runInTransaction(() -> {
            SupportSQLiteDatabase supportSQLiteDatabase = getWritableDatabase();
            if (executableTask == null) return;
            ContentValues cv = new ContentValues();
            // parentTaskId is rewritten on every upsert, so a child whose serverId already exists
            // is moved under the parentId passed in.
            cv.put(ExecutableTaskT.parentTaskId, parentId);
            cv.put(ExecutableTaskT.serverId, executableTask.getId());
            cv.put(ExecutableTaskT.version, executableTask.getVersion());
            cv.put(ExecutableTaskT.status, executableTask.getStatus());
            cv.put(ExecutableTaskT.executorId, executableTask.getExecutorId());
            cv.put(ExecutableTaskT.executorName, executableTask.getExecutorName());
            cv.put(ExecutableTaskT.region, executableTask.getRegion());
            cv.put(ExecutableTaskT.division, executableTask.getDivision());
            cv.put(ExecutableTaskT.observerId, executableTask.getObserverId());
            cv.put(ExecutableTaskT.observerName, executableTask.getObserverName());
            cv.put(ExecutableTaskT.startDate, executableTask.getStartDate());
            cv.put(ExecutableTaskT.closeDate, executableTask.getCloseDate());
            cv.put(ExecutableTaskT.comment, executableTask.getComment());
            if (executableTask.getOverdue() != null)
                cv.put(ExecutableTaskT.overdue, executableTask.getOverdue());
            cv.put(ExecutableTaskT.attachmentsCount, executableTask.getAttachmentsCount());
            cv.put(ExecutableTaskT.minAttachmentsCount, executableTask.getMinAttachmentsCount());
            cv.put(ExecutableTaskT.executorsCommentRequired, executableTask.getExecutorsCommentRequired());
            cv.put(ExecutableTaskT.canReturnToExecution, executableTask.getCanReturnToExecution());
            cv.put(ExecutableTaskT.canClose, executableTask.getCanClose());
            cv.put(ExecutableTaskT.templateInstanceId, executableTask.getFormId());
            cv.put(ExecutableTaskT.shopName, executableTask.getShopName());
            cv.put(ExecutableTaskT.shopId, executableTask.getShopId());
            // The boolean is stored as 1 or 0, matching the isLast flag described on the column
            // constant.
            cv.put(ExecutableTaskT.isLast, lastItem);
            cv.put(ExecutableTaskT.supervisorComment, executableTask.getSupervisorComment());

            // Label columns are written only when labels exist, so an update without labels keeps
            // the grades already stored.
            if (executableTask.getLabels() != null) {
                String instanceId = executableTask.getLabels().getFormInstanceId();
                Integer maxGrade = executableTask.getLabels().getInstanceMaxGrade();
                Float percent = executableTask.getLabels().getInstancePercentAnswersGrade();
                String resultText = executableTask.getLabels().getInstanceResultText();
                Integer summary = executableTask.getLabels().getInstanceSumAnswers();
                cv.put(ExecutableTaskT.formInstanceId, instanceId);
                cv.put(ExecutableTaskT.instanceMaxGrade, maxGrade);
                cv.put(ExecutableTaskT.instancePercentAnswersGrade, percent);
                cv.put(ExecutableTaskT.instanceResultText, resultText);
                cv.put(ExecutableTaskT.instanceSumAnswers, summary);
            }

            // The result is stored as text with a percent sign appended, so a form result of 85 is
            // stored as "85%".
            if (executableTask.getFormResult() != null)
                cv.put(ExecutableTaskT.result, executableTask.getFormResult() + "%");

            // Upsert by the child's serverId; insert only when no row matched.
            if (supportSQLiteDatabase.update(executableTaskTable,
                    SQLiteDatabase.CONFLICT_NONE,
                    cv,
                    "serverId=?",
                    new String[]{String.valueOf(executableTask.getId())}) == 0) {
                supportSQLiteDatabase.insert(executableTaskTable, SQLiteDatabase.CONFLICT_NONE, cv);
            }
        });
    }

    /**
     * Sets start and close dates, as epoch milliseconds, on the child with this serverId; a null
     * date leaves its column unchanged, and at least one date must be non-null because an update
     * with empty values is rejected.
     */
    public void updateStartOrCloseDate(long id, Date startDate, Date closeDate) {
        SupportSQLiteDatabase supportSQLiteDatabase = getWritableDatabase();
        ContentValues cv = new ContentValues();
        if (startDate != null) {
            cv.put(ExecutableTaskT.startDate, startDate.getTime());
        }
        if (closeDate != null) {
            cv.put(ExecutableTaskT.closeDate, closeDate.getTime());
        }
        supportSQLiteDatabase.update(executableTaskTable, SQLiteDatabase.CONFLICT_NONE, cv, "serverId = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Blanks the result of every child of this manual task unless the stored manual row already
     * has its system-closed flag set.
     */
    public void deleteInstanceByTaskId(long id) {
        SupportSQLiteDatabase supportSQLiteDatabase = getWritableDatabase();
        boolean wasClosedBySystem = taskWasClosedBySystem(id);

        if (!wasClosedBySystem) {
            resetFormResult(supportSQLiteDatabase, id);
        }
    }

    /**
     * Reads the stored wasClosedBySystem flag for one manual task; a missing row, missing cursor
     * or zero value all give false.
     */
    private boolean taskWasClosedBySystem(long id){
        SupportSQLiteDatabase supportSQLiteDatabase = getReadableDatabase();
        Cursor cursor = supportSQLiteDatabase.query(
                buildSupportQuery(manualTaskTable,
                        new String[]{TaskManualT.wasClosedBySystem},
                        "serverId = ?",
                        new String[]{String.valueOf(id)},
                        null,
                        null,
                        null
                )
        );

        boolean result = false;

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int wasClosedBySystem = cursor.getInt(cursor.getColumnIndexOrThrow(TaskManualT.wasClosedBySystem));
                    result = wasClosedBySystem > 0;
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Sets result to an empty string on every child whose parentTaskId matches; other columns stay
     * untouched.
     */
    private void resetFormResult(SupportSQLiteDatabase supportSQLiteDatabase,long parentId){
        ContentValues cv = new ContentValues();
        cv.put(ExecutableTaskT.result, "");
        supportSQLiteDatabase.update(
                executableTaskTable,
                SQLiteDatabase.CONFLICT_NONE,
                cv,
                "parentTaskId = ?",
                new String[]{String.valueOf(parentId)}
        );
    }


    @SuppressWarnings("all")
    public Long getParentIdByChildId(long childId) {
        Cursor cursor = null;
        Long parentId = null;
        SupportSQLiteDatabase supportSQLiteDatabase = getReadableDatabase();
        try {
            cursor = supportSQLiteDatabase.query(buildSupportQuery(executableTaskTable,
                    new String[]{ExecutableTaskT.parentTaskId},
                    "serverId=? ",
                    new String[]{String.valueOf(childId)},
                    null,
                    null,
                    null,
                    null)
            );
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    parentId = cursor.getLong(0);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return parentId;
    }

    /**
     * Converts every queued comment row into a TaskUpdateBody; an empty table returns an empty
     * list.
     */
    public ArrayList<TaskUpdateBody> getAllQueuedExecutorComments() {
        ArrayList<TaskUpdateBody> list = new ArrayList<>();
        Cursor cursor = null;
        SupportSQLiteDatabase supportSQLiteDatabase = getReadableDatabase();
        try {
            cursor = supportSQLiteDatabase.query(buildSupportQuery(queuedChildTaskComments, null, null, null, null, null, null));
            if (cursor != null && !cursor.moveToFirst()) {
                return list;
            }
            while (!cursor.isAfterLast()) {
                TaskUpdateBody item = new TaskUpdateBody();
                item.setComment(cursor.getString(cursor.getColumnIndexOrThrow(QueuedChildTaskCommentsT.comment)));
                item.setVersion(cursor.getInt(cursor.getColumnIndexOrThrow(QueuedChildTaskCommentsT.version)));
                item.setChildTaskId(cursor.getLong(cursor.getColumnIndexOrThrow(QueuedChildTaskCommentsT.childId)));
                list.add(item);
                cursor.moveToNext();
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;
    }

    /**
     * Returns an open cursor already on its first row, or null when the join yields no rows; the
     * caller must close it.
     */
    public Cursor allQueuedExecutorStatusesWithComments() {
        SupportSQLiteDatabase supportSQLiteDatabase = getReadableDatabase();
        Cursor cursor = supportSQLiteDatabase.query(
                "SELECT qct.*, et." + ExecutableTaskT.comment + " as childComment, et." + ExecutableTaskT.startDate + " as startDate, et." + ExecutableTaskT.closeDate + " as closeDate FROM " +
                        queuedChildTaskStatuses + " qct " +
                        "JOIN " + executableTaskTable + " et on et." + TaskManualT.serverId + " = qct." + QueuedChildTaskStatusesT.childId
        );
        if (cursor != null) {
            if (!cursor.moveToFirst()) {
                cursor.close();
                cursor = null;
            }
        }
        return cursor;
    }

    /**
     * Returns the helper's writable database, used by every write method here.
     */
    public SupportSQLiteDatabase getWritableDatabase() {
        return supportSQLiteOpenHelper.getWritableDatabase();
    }
}
