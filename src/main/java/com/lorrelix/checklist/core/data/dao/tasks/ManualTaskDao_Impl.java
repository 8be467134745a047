/*
 * Reads and writes the task tables of a Room database: manualTask, manualTaskExemplars,
 * executableTask, childTaskStatuses, childTaskComments, childTaskAtts, taskCategory and
 * photoReportParticipants. The constructor builds one insertion adapter per entity and one
 * reusable prepared statement per fixed UPDATE or DELETE. Each single-table write borrows one of
 * these through the shared RoomDatabase inside a transaction, which commits only if
 * setTransactionSuccessful runs before endTransaction. Reads come back four ways: blocking cursor
 * reads, suspend reads run through CoroutinesRoom, and LiveData or Flow queries that re-run when
 * their named tables change. Multi-step updates are handed to ManualTaskDao.DefaultImpls with this
 * object passed in, and several of them are wrapped here in one transaction.
 */
package com.lorrelix.checklist.core.data.dao.tasks;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.model.db.tasks.ChildTaskComment;
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskStatus;
import com.lorrelix.checklist.core.model.db.tasks.ExecutableTask;
import com.lorrelix.checklist.core.model.db.tasks.ManualTask;
import com.lorrelix.checklist.core.model.db.tasks.ManualTaskExemplar;
import com.lorrelix.checklist.core.model.db.tasks.PhotoReportParticipant;
import com.lorrelix.checklist.core.model.db.tasks.TaskCategory;
import com.lorrelix.checklist.core.net.model.TaskListItem;
import com.lorrelix.checklist.core.net.model.Version;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ManualTaskDao_Impl implements ManualTaskDao {
  // The one database every adapter, shared statement and query in this class is built against. A
  // transaction begun on it through any method covers the writes of the others made inside it,
  // which is what lets the DefaultImpls wrappers below group several writes into one commit.
  private final RoomDatabase __db;

  // Writes whole ManualTask rows, 45 columns per row. Its bind method turns each nullable field
  // into either SQL NULL or a value at a fixed position. Used by both insertManualTask overloads.
  private final EntityInsertionAdapter<ManualTask> __insertionAdapterOfManualTask;

  // Writes ManualTaskExemplar rows into manualTaskExemplars. Its 22-column layout differs from
  // manualTask, so it cannot share a bind method with the adapter above.
  private final EntityInsertionAdapter<ManualTaskExemplar> __insertionAdapterOfManualTaskExemplar;

  // Writes ExecutableTask rows, the child tasks that parentTaskId links to a manualTask serverId.
  // Used by insertExecutableTask.
  private final EntityInsertionAdapter<ExecutableTask> __insertionAdapterOfExecutableTask;

  // Writes queued child status rows into childTaskStatuses. The other methods read, update and
  // remove these rows by childId.
  private final EntityInsertionAdapter<ChildTaskStatus> __insertionAdapterOfChildTaskStatus;

  // Writes queued child comments into childTaskComments. Used only by the suspend method
  // addChildCommentToQueue.
  private final EntityInsertionAdapter<ChildTaskComment> __insertionAdapterOfChildTaskComment;

  // Writes TaskCategory rows. Unlike most entities here, several of their fields are bound without
  // a NULL branch.
  private final EntityInsertionAdapter<TaskCategory> __insertionAdapterOfTaskCategory;

  // Writes PhotoReportParticipant rows. Its SQL turns an id of 0 into NULL before storing it.
  private final EntityInsertionAdapter<PhotoReportParticipant> __insertionAdapterOfPhotoReportParticipant;

  // Holds one compiled UPDATE that acquire lends out and release takes back. Every method that
  // acquires one of these statement fields releases it in a finally block, so an exception during
  // execution still returns the statement for the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSignatureById;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePriorityIdById;

  // Updates two manualTask columns in one statement. Its three placeholders are filled in the
  // order plannedStartDate, startBeforePlannedStartDate, serverId.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePlannedStartDateIdById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubTypeById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWithManyExecutorsById;

  // Deletes child rows by the parent's serverId, stored in executableTask.parentTaskId. It does
  // not delete by the child's own id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChildTasks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteManualTask;

  // Like the statement above it, but it narrows the delete to rows whose role also matches. A task
  // stored under several roles can then lose just one of them.
  private final SharedSQLiteStatement __preparedStmtOfDeleteManualTaskResponse;

  // Despite the cascade in its name, this statement deletes from manualTaskExemplars only, matched
  // by serverId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromManualTaskExemplarsCascade;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChildTaskStatus;

  // Changes the version stored on a queued child status, keyed by childId rather than by the row's
  // own _id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQueuedStatusVersion;

  private final SharedSQLiteStatement __preparedStmtOfRemoveChildStatusFromQueue;

  // Flips the startTaskBeforeClose flag on a queued child status, again keyed by childId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskStatusStartBeforeClose;

  // The one queue delete keyed by the row's own _id. The status and comment queues are cleared by
  // childId instead.
  private final SharedSQLiteStatement __preparedStmtOfRemoveChildAttachFromQueue;

  private final SharedSQLiteStatement __preparedStmtOfRemoveChildCommentFromQueue;

  // Needs only the serverId argument, because the new value is the literal 1. That is the same
  // encoding the insert adapters use for true.
  private final SharedSQLiteStatement __preparedStmtOfSetTaskApproved;

  // Builds every adapter and statement up front against the same database. Room compiles each SQL
  // string from createQuery only when the adapter or statement is first used, so constructing this
  // object touches no table.
  public ManualTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManualTask = new EntityInsertionAdapter<ManualTask>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with a stored one on a unique or primary-key
        // constraint is deleted and this row is written in its place. Re-inserting a known task
        // therefore overwrites all 45 columns instead of failing. The column order here fixes the
        // bind positions 1 to 45 below.
        return "INSERT OR REPLACE INTO `manualTask` (`_id`,`serverId`,`version`,`grouped`,`name`,`status`,`description`,`authorId`,`authorName`,`executorName`,`observerName`,`escalation`,`createDate`,`deadlineDate`,`totalCount`,`closedCount`,`attachmentsRequired`,`role`,`attachmentsCount`,`taskType`,`periodic`,`urgent`,`periodicTaskSchedule`,`closeDate`,`templateInstanceId`,`parentLinkedTaskId`,`childLinkedTaskId`,`wasClosedBySystem`,`isGalleryProhibited`,`signatureRequired`,`newVersion`,`delegationEnabled`,`needApproval`,`approved`,`priorityId`,`approvedResponses`,`checklistTemplateName`,`canDelegateObserver`,`canApproveObserver`,`claimCount`,`claimDoneCount`,`withManyExecutors`,`plannedStartDate`,`startBeforePlannedStartDate`,`subType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ManualTask value) {
        // Positions are 1-based and follow the column list in createQuery. A null id is bound as
        // SQL NULL rather than as 0, so the table's own definition decides what happens to a row
        // with no local id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVersion());
        }
        if (value.getGrouped() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGrouped());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAuthorId());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthorName());
        }
        if (value.getExecutorName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExecutorName());
        }
        if (value.getObserverName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getObserverName());
        }
        if (value.getEscalation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEscalation());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreateDate());
        }
        if (value.getDeadlineDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDeadlineDate());
        }
        if (value.getTotalCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTotalCount());
        }
        if (value.getClosedCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getClosedCount());
        }
        if (value.getAttachmentsRequired() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getAttachmentsRequired());
        }
        if (value.getRole() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRole());
        }
        if (value.getAttachmentsCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAttachmentsCount());
        }
        if (value.getTaskType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTaskType());
        }
        if (value.getPeriodic() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPeriodic());
        }
        if (value.getUrgent() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getUrgent());
        }
        if (value.getPeriodicTaskSchedule() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPeriodicTaskSchedule());
        }
        if (value.getCloseDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCloseDate());
        }
        if (value.getTemplateInstanceId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getTemplateInstanceId());
        }
        if (value.getParentLinkedTaskId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getParentLinkedTaskId());
        }
        if (value.getChildLinkedTaskId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getChildLinkedTaskId());
        }
        if (value.getWasClosedBySystem() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getWasClosedBySystem());
        }
        // isGalleryProhibited returns a nullable number here, not a Boolean. It is bound with
        // bindLong like the other numeric flags such as periodic, urgent and wasClosedBySystem,
        // which keep whatever integer the model holds.
        if (value.isGalleryProhibited() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.isGalleryProhibited());
        }
        if (value.getSignatureRequired() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getSignatureRequired());
        }
        if (value.getNewVersion() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getNewVersion());
        }
        if (value.getDelegationEnabled() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getDelegationEnabled());
        }
        // Nullable Boolean fields go through a temporary Integer: true becomes 1, false 0, and
        // null stays NULL. The column keeps all three states, for example needApproval false binds
        // 0 at position 33. getTask and getAll decode any nonzero value back as true.
        final Integer _tmp;
        if (value.getNeedApproval() == null) {
          _tmp = null;
        } else {
          _tmp = value.getNeedApproval() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp);
        }
        final Integer _tmp_1;
        if (value.getApproved() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getApproved() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_1);
        }
        if (value.getPriorityId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getPriorityId());
        }
        // approvedResponses is a plain nullable number, bound directly. Unlike approved just
        // above, it needs no true or false conversion.
        if (value.getApprovedResponses() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getApprovedResponses());
        }
        if (value.getChecklistTemplateName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getChecklistTemplateName());
        }
        final Integer _tmp_2;
        if (value.getCanDelegateObserver() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCanDelegateObserver() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getCanApproveObserver() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCanApproveObserver() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_3);
        }
        if (value.getClaimCount() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getClaimCount());
        }
        if (value.getClaimDoneCount() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getClaimDoneCount());
        }
        // withManyExecutors uses the same three-state encoding, so updateWithManyExecutorsById and
        // this insert write the same values that getManualTaskAsync later decodes.
        final Integer _tmp_4;
        if (value.getWithManyExecutors() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getWithManyExecutors() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_4);
        }
        if (value.getPlannedStartDate() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getPlannedStartDate());
        }
        // startBeforePlannedStartDate pairs with plannedStartDate at position 43.
        // updatePlannedStartDateIdById writes both together with the same 1/0 encoding for the
        // flag.
        final Integer _tmp_5;
        if (value.getStartBeforePlannedStartDate() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getStartBeforePlannedStartDate() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_5);
        }
        // subType fills position 45, the last of the 45 placeholders. Adding a column means
        // extending both the column list and this position sequence in step.
        if (value.getSubType() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getSubType());
        }
      }
    };
    // templateTaskId sits at position 2 in the exemplar table, so every later field is shifted by
    // one against the manualTask layout. For example, name is 6 here but 5 there.
    this.__insertionAdapterOfManualTaskExemplar = new EntityInsertionAdapter<ManualTaskExemplar>(__db) {
      @Override
      protected String createQuery() {
        // The same replace-on-conflict rule as manualTask applies. Inserting an exemplar whose key
        // already exists overwrites all 22 stored columns.
        return "INSERT OR REPLACE INTO `manualTaskExemplars` (`_id`,`templateTaskId`,`serverId`,`version`,`grouped`,`name`,`status`,`description`,`authorId`,`authorName`,`executorName`,`observerName`,`escalation`,`createDate`,`deadlineDate`,`totalCount`,`closedCount`,`attachmentsRequired`,`role`,`attachmentsCount`,`taskType`,`closeDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ManualTaskExemplar value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTemplateTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTemplateTaskId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getServerId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVersion());
        }
        if (value.getGrouped() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getGrouped());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAuthorId());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthorName());
        }
        if (value.getExecutorName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExecutorName());
        }
        if (value.getObserverName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getObserverName());
        }
        if (value.getEscalation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEscalation());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCreateDate());
        }
        if (value.getDeadlineDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDeadlineDate());
        }
        if (value.getTotalCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTotalCount());
        }
        if (value.getClosedCount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getClosedCount());
        }
        if (value.getAttachmentsRequired() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAttachmentsRequired());
        }
        if (value.getRole() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRole());
        }
        if (value.getAttachmentsCount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAttachmentsCount());
        }
        if (value.getTaskType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTaskType());
        }
        if (value.getCloseDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCloseDate());
        }
      }
    };
    // executableTask rows carry parentTaskId at position 2. deleteChildTasks, getTemplateId and
    // getChildTaskVersionsByParentId filter on that column, and observeNotClosedTasksCount joins
    // on it.
    this.__insertionAdapterOfExecutableTask = new EntityInsertionAdapter<ExecutableTask>(__db) {
      @Override
      protected String createQuery() {
        // 44 columns and 44 placeholders. The order here must stay aligned with the bind positions
        // in the method below.
        return "INSERT OR REPLACE INTO `executableTask` (`_id`,`parentTaskId`,`serverId`,`version`,`status`,`executorId`,`executorName`,`region`,`division`,`observerId`,`observerName`,`startDate`,`closeDate`,`comment`,`overdue`,`attachmentsCount`,`executorsCommentRequired`,`minAttachmentsCount`,`canReturnToExecution`,`canClose`,`templateInstanceId`,`shopName`,`shopId`,`isLast`,`result`,`supervisorComment`,`formInstanceId`,`instanceMaxGrade`,`instancePercentAnswersGrade`,`instanceResultText`,`instanceSumAnswers`,`responseId`,`claimFromCategoryId`,`executorRole`,`approved`,`returnerId`,`needApproval`,`canReturnToWorkObserver`,`canApproveObserver`,`canDelegateObserver`,`canRemoveObserver`,`claimCount`,`closedClaimCount`,`applicationInstanceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExecutableTask value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getParentTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentTaskId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getServerId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVersion());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getExecutorId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getExecutorId());
        }
        if (value.getExecutorName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExecutorName());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegion());
        }
        if (value.getDivision() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDivision());
        }
        if (value.getObserverId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getObserverId());
        }
        if (value.getObserverName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getObserverName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStartDate());
        }
        if (value.getCloseDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCloseDate());
        }
        if (value.getComment() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getComment());
        }
        if (value.getOverdue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getOverdue());
        }
        if (value.getAttachmentsCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAttachmentsCount());
        }
        if (value.getExecutorsCommentRequired() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getExecutorsCommentRequired());
        }
        if (value.getMinAttachmentsCount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getMinAttachmentsCount());
        }
        if (value.getCanReturnToExecution() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCanReturnToExecution());
        }
        if (value.getCanClose() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCanClose());
        }
        if (value.getTemplateInstanceId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTemplateInstanceId());
        }
        if (value.getShopName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getShopName());
        }
        if (value.getShopId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getShopId());
        }
        // isLast is another number-typed flag, bound directly. updateExecutableTask passes an
        // isLast Boolean to DefaultImpls, which decides what ends up here.
        if (value.isLast() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.isLast());
        }
        if (value.getResult() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getResult());
        }
        if (value.getSupervisorComment() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSupervisorComment());
        }
        if (value.getFormInstanceId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFormInstanceId());
        }
        if (value.getInstanceMaxGrade() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getInstanceMaxGrade());
        }
        // instancePercentAnswersGrade is the only value in this class bound with bindDouble, so
        // fractional grades keep their decimals. Every other number is bound as a long.
        if (value.getInstancePercentAnswersGrade() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getInstancePercentAnswersGrade());
        }
        if (value.getInstanceResultText() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInstanceResultText());
        }
        if (value.getInstanceSumAnswers() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getInstanceSumAnswers());
        }
        if (value.getResponseId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getResponseId());
        }
        if (value.getClaimFromCategoryId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getClaimFromCategoryId());
        }
        if (value.getExecutorRole() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getExecutorRole());
        }
        // The Boolean fields of this entity (approved, needApproval and the four observer
        // permission flags) use the 1, 0 or NULL encoding. Numeric flags such as canClose and
        // canReturnToExecution are bound as they are.
        final Integer _tmp;
        if (value.getApproved() == null) {
          _tmp = null;
        } else {
          _tmp = value.getApproved() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp);
        }
        if (value.getReturnerId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getReturnerId());
        }
        final Integer _tmp_1;
        if (value.getNeedApproval() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getNeedApproval() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getCanReturnToWorkObserver() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCanReturnToWorkObserver() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getCanApproveObserver() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCanApproveObserver() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getCanDelegateObserver() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getCanDelegateObserver() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getCanRemoveObserver() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getCanRemoveObserver() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_5);
        }
        if (value.getClaimCount() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getClaimCount());
        }
        if (value.getClosedClaimCount() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getClosedClaimCount());
        }
        // applicationInstanceId is bound as a string even though its name ends in Id, as are
        // formInstanceId at position 27 and the other text columns.
        if (value.getApplicationInstanceId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getApplicationInstanceId());
        }
      }
    };
    // Each queued child status links a child serverId (childId) to its parent. The type value at
    // position 5 is what observeNotClosedTasksCount maps: 1 to CLOSED, 0 to IN_PROGRESS.
    this.__insertionAdapterOfChildTaskStatus = new EntityInsertionAdapter<ChildTaskStatus>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `childTaskStatuses` (`_id`,`childId`,`parentId`,`version`,`type`,`originallyEdited`,`startTaskBeforeClose`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChildTaskStatus value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChildId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVersion());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getOriginallyEdited() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOriginallyEdited());
        }
        // startTaskBeforeClose is a primitive boolean, so this position always receives 0 or 1 and
        // never NULL. getChildTaskStatus reads it back with getInt and no NULL branch.
        final int _tmp;
        _tmp = value.getStartTaskBeforeClose() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // Four columns. The comment text is bound as NULL when absent, and childId is what
    // removeChildCommentFromQueue deletes by.
    this.__insertionAdapterOfChildTaskComment = new EntityInsertionAdapter<ChildTaskComment>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `childTaskComments` (`_id`,`childId`,`version`,`comment`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChildTaskComment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChildId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVersion());
        }
        if (value.getComment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComment());
        }
      }
    };
    this.__insertionAdapterOfTaskCategory = new EntityInsertionAdapter<TaskCategory>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `taskCategory` (`id`,`taskServerId`,`catalogName`,`status`,`needComment`,`catalogId`,`catalogValueId`,`minAttachmentsCount`,`attachmentsCount`,`description`,`name`,`responseId`,`taskCategoryId`,`isSkipped`,`skipComment`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TaskCategory value) {
        // The id is bound with no NULL branch, so every category is stored under the caller's id.
        // With OR REPLACE, inserting a category whose id already exists overwrites that row.
        stmt.bindLong(1, value.getId());
        if (value.getTaskServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTaskServerId());
        }
        if (value.getCatalogName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatalogName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        // needComment and isSkipped (position 14) are bound directly with no NULL branch, so those
        // two columns always receive a value from this adapter.
        stmt.bindLong(5, value.getNeedComment());
        if (value.getCatalogId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCatalogId());
        }
        if (value.getCatalogValueId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCatalogValueId());
        }
        if (value.getMinAttachmentsCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMinAttachmentsCount());
        }
        if (value.getAttachmentsCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAttachmentsCount());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getResponseId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getResponseId());
        }
        if (value.getTaskCategoryId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTaskCategoryId());
        }
        stmt.bindLong(14, value.isSkipped());
        if (value.getSkipComment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSkipComment());
        }
        if (value.getComment() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComment());
        }
      }
    };
    this.__insertionAdapterOfPhotoReportParticipant = new EntityInsertionAdapter<PhotoReportParticipant>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0. A participant still carrying the default
        // id 0 is then inserted without an explicit key, rather than replacing whatever row sits
        // under id 0.
        return "INSERT OR REPLACE INTO `photoReportParticipants` (`id`,`participantId`,`name`,`position`,`role`,`taskId`,`responseId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PhotoReportParticipant value) {
        // The id is bound as a plain long, with 0 included. The nullif in the SQL, not this
        // method, does the 0 to NULL conversion, so changing the SQL changes that behaviour.
        stmt.bindLong(1, value.getId());
        if (value.getParticipantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParticipantId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPosition());
        }
        if (value.getRole() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRole());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTaskId());
        }
        if (value.getResponseId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getResponseId());
        }
      }
    };
    this.__preparedStmtOfUpdateSignatureById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE manualTask SET signatureRequired =? WHERE serverId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePriorityIdById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE manualTask SET priorityId =? WHERE serverId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlannedStartDateIdById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders. updatePlannedStartDateIdById binds them at positions 1, 2 and 3 in
        // this order, so reordering the SET list means reordering those binds too.
        final String _query = "UPDATE manualTask SET plannedStartDate =?, startBeforePlannedStartDate = ? WHERE serverId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubTypeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE manualTask SET subType = ? WHERE serverId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWithManyExecutorsById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE manualTask SET withManyExecutors =? WHERE serverId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChildTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM executableTask WHERE parentTaskId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteManualTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM manualTask WHERE serverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteManualTaskResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM manualTask WHERE serverId = ? AND role =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFromManualTaskExemplarsCascade = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM manualTaskExemplars WHERE serverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChildTaskStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the child by its own serverId, not by parentTaskId, so exactly the rows of one
        // child task change.
        final String _query = "UPDATE executableTask SET status = ? WHERE serverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQueuedStatusVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three childTaskStatuses statements key on childId. A child with more than one queued
        // row has all of them changed or deleted together.
        final String _query = "UPDATE childTaskStatuses SET version = ? WHERE childId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveChildStatusFromQueue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM childTaskStatuses WHERE childId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskStatusStartBeforeClose = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE childTaskStatuses SET startTaskBeforeClose = ? WHERE childId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveChildAttachFromQueue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // childTaskAtts is written by no adapter in this class. This statement only removes one of
        // its rows by _id.
        final String _query = "DELETE FROM childTaskAtts WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveChildCommentFromQueue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM childTaskComments WHERE childId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTaskApproved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE manualTask SET approved = 1 WHERE serverId = ?";
        return _query;
      }
    };
  }

  // The whole list goes through one transaction. If inserting any row throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch. An
  // empty list opens and commits a transaction that writes nothing.
  @Override
  public void insertManualTask(final List<ManualTask> data) {
    // Refuses to run while a suspending Room transaction is active, because this blocking call
    // would otherwise run inside that coroutine-based transaction. The same check opens every
    // blocking single-table method below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfManualTask.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-task overload with the same replace-on-conflict behaviour. A failure rolls back just
  // this one row.
  @Override
  public void insertManualTask(final ManualTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfManualTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one exemplar in its own transaction. Existing exemplars with the same key are replaced
  // rather than duplicated.
  @Override
  public void insertManualTaskExemplar(final ManualTaskExemplar data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfManualTaskExemplar.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one child task. The caller supplies parentTaskId inside the object; nothing here checks
  // that the parent manualTask exists.
  @Override
  public void insertExecutableTask(final ExecutableTask executableTask) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExecutableTask.insert(executableTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Queues one child status. A row clashing on a unique key replaces the old queued status instead
  // of adding a second.
  @Override
  public void insertChildTaskStatus(final ChildTaskStatus childTaskStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildTaskStatus.insert(childTaskStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A suspend insert: CoroutinesRoom.execute with true runs the callable as a transaction on
  // Room's executor and resumes the caller with Unit. If the insert throws,
  // setTransactionSuccessful is skipped, the write is rolled back, and the exception reaches the
  // coroutine.
  @Override
  public Object addChildCommentToQueue(final ChildTaskComment childTaskComment,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChildTaskComment.insert(childTaskComment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // The whole category list commits or rolls back together. Each category replaces any stored row
  // with the same id, see the bind above.
  @Override
  public void insertTaskCategories(final List<TaskCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole participant list is inserted in one transaction. Participants with id 0 become new
  // rows through the nullif in the adapter's SQL.
  @Override
  public void insertParticipants(final List<PhotoReportParticipant> participants) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotoReportParticipant.insert(participants);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only the transaction is handled here; the delete steps are in ManualTaskDao.DefaultImpls,
  // which receives this object. Its calls on it run inside the open transaction, so they commit
  // together or, if any step throws, roll back together. No assertNotSuspendingTransaction check
  // is made here.
  @Override
  public void deleteFromManualTaskCascade(final long serverId) {
    __db.beginTransaction();
    try {
      ManualTaskDao.DefaultImpls.deleteFromManualTaskCascade(ManualTaskDao_Impl.this, serverId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the DefaultImpls list update in one transaction. A failure on any item rolls back the
  // changes already made for earlier items.
  @Override
  public void updateManualTasks(final List<TaskListItem> items) {
    __db.beginTransaction();
    try {
      ManualTaskDao.DefaultImpls.updateManualTasks(ManualTaskDao_Impl.this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Groups the child-task refresh for one parent into a single transaction. items, parentTaskId
  // and isLast are passed through unchanged to DefaultImpls.
  @Override
  public void updateExecutableTask(final List<? extends com.lorrelix.checklist.core.net.model.ExecutableTask> items,
      final long parentTaskId, final boolean isLast) {
    __db.beginTransaction();
    try {
      ManualTaskDao.DefaultImpls.updateExecutableTask(ManualTaskDao_Impl.this, items, parentTaskId, isLast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Queues a child status through DefaultImpls inside one transaction. The four arguments reach it
  // unchanged.
  @Override
  public void addChildStatusToQueue(final long taskId, final long parentId,
      final int childServerVersion, final int childStatusId) {
    __db.beginTransaction();
    try {
      ManualTaskDao.DefaultImpls.addChildStatusToQueue(ManualTaskDao_Impl.this, taskId, parentId, childServerVersion, childStatusId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many manualTask rows had a matching serverId, as counted by executeUpdateDelete. 0
  // means no task matched. For example, id 42 with signatureRequired true writes 1 into every row
  // whose serverId is 42 and returns how many there were.
  @Override
  public int updateSignatureById(final long id, final boolean signatureRequired) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSignatureById.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = signatureRequired ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Position 2 is the WHERE serverId placeholder, so id here is a server id, not the local _id.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSignatureById.release(_stmt);
    }
  }

  // Returns the number of rows changed. priorityId is written as given, with no range check.
  @Override
  public int updatePriorityIdById(final long id, final long priorityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePriorityIdById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, priorityId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePriorityIdById.release(_stmt);
    }
  }

  // Writes the date and its flag in one UPDATE, so the two can never be stored out of step by this
  // method. The row count is dropped and the method returns nothing.
  @Override
  public void updatePlannedStartDateIdById(final long id, final long plannedStartDate,
      final boolean startBeforePlannedStartDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlannedStartDateIdById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, plannedStartDate);
    _argIndex = 2;
    final int _tmp;
    _tmp = startBeforePlannedStartDate ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePlannedStartDateIdById.release(_stmt);
    }
  }

  // subType is bound with bindString and has no NULL branch, unlike the status in
  // updateChildTaskStatus, so this update cannot write NULL to subType.
  @Override
  public void updateSubTypeById(final long id, final String subType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubTypeById.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, subType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSubTypeById.release(_stmt);
    }
  }

  // Returns the number of changed rows. The change invalidates manualTask, so LiveData from
  // getManualTaskAsync for that serverId re-runs and emits the new flag.
  @Override
  public int updateWithManyExecutorsById(final long id, final boolean withManyExecutors) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWithManyExecutorsById.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = withManyExecutors ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateWithManyExecutorsById.release(_stmt);
    }
  }

  // Removes every child whose parentTaskId equals the argument. Queued rows in childTaskStatuses
  // and childTaskComments for those children are not touched by this statement.
  @Override
  public void deleteChildTasks(final long parentTaskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChildTasks.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentTaskId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChildTasks.release(_stmt);
    }
  }

  // Deletes every manualTask row with this serverId, whatever its role. Exemplars and child tasks
  // are left as they are.
  @Override
  public void deleteManualTask(final long taskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteManualTask.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteManualTask.release(_stmt);
    }
  }

  // Deletes only the row whose role equals the argument, compared with plain =.
  // observeNotClosedTasksCount compares roles through lower() instead, so case matters here but
  // not there.
  @Override
  public void deleteManualTaskResponse(final long taskId, final String role) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteManualTaskResponse.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, role);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteManualTaskResponse.release(_stmt);
    }
  }

  // Deletes only from manualTaskExemplars. Nothing else keyed by this serverId is removed by this
  // method.
  @Override
  public void deleteFromManualTaskExemplarsCascade(final long serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromManualTaskExemplarsCascade.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, serverId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFromManualTaskExemplarsCascade.release(_stmt);
    }
  }

  // status is the only text argument in this class with a NULL branch, so passing null clears the
  // stored status. With no queued status, observeNotClosedTasksCount then reads the NULL and
  // counts that child as not closed.
  @Override
  public void updateChildTaskStatus(final long serverId, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChildTaskStatus.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, serverId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateChildTaskStatus.release(_stmt);
    }
  }

  // taskId is matched against childId, the child's serverId, so it picks the queued status row and
  // not the child's executableTask row.
  @Override
  public void updateQueuedStatusVersion(final long taskId, final int newVersion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQueuedStatusVersion.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newVersion);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateQueuedStatusVersion.release(_stmt);
    }
  }

  // Deletes queued statuses by childId. Once they are gone, observeNotClosedTasksCount falls back
  // to the child's stored executableTask.status.
  @Override
  public void removeChildStatusFromQueue(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveChildStatusFromQueue.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveChildStatusFromQueue.release(_stmt);
    }
  }

  // needStart becomes 1 or 0. Every queued status row of that child gets the new flag.
  @Override
  public void updateTaskStatusStartBeforeClose(final long taskId, final boolean needStart) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskStatusStartBeforeClose.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = needStart ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTaskStatusStartBeforeClose.release(_stmt);
    }
  }

  // The id is the queue row's own _id in childTaskAtts, not a task serverId.
  @Override
  public void removeChildAttachFromQueue(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveChildAttachFromQueue.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveChildAttachFromQueue.release(_stmt);
    }
  }

  // Clears every queued comment of one child, matched by childId.
  @Override
  public void removeChildCommentFromQueue(final long childTaskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveChildCommentFromQueue.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, childTaskId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveChildCommentFromQueue.release(_stmt);
    }
  }

  // A suspend write run as a transaction through CoroutinesRoom.execute. The statement is acquired
  // inside the callable and released in its finally, so each call uses the shared statement only
  // while the transaction runs.
  @Override
  public Object setTaskApproved(final long taskId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetTaskApproved.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, taskId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetTaskApproved.release(_stmt);
        }
      }
    }, arg1);
  }

  // Matches only NULL, so a task whose signatureRequired was stored as 0 is not returned. For
  // example, rows with serverIds 1, 2 and 3 holding NULL, 0 and 1 give the list [1].
  @Override
  public List<Long> getTasksWithNullSignature() {
    final String _sql = "SELECT serverId FROM manualTask WHERE signatureRequired IS null";
    // The second argument is the number of bind arguments, 0 here. The pooled query object is
    // handed back by release in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        _item = _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null both when no task has this serverId and when its column is NULL, so the caller
  // cannot tell the two apart. The cancellation signal lets a cancelled coroutine stop the running
  // query.
  @Override
  public Object isGalleryProhibitedById(final long id, final Continuation<? super Long> arg1) {
    final String _sql = "SELECT isGalleryProhibited FROM manualTask WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before execute is called, so the query carries its argument when CoroutinesRoom runs
    // the callable later.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns the first matching row or null. If several rows share the serverId, which one comes
  // first is up to SQLite, since there is no ORDER BY.
  @Override
  public ManualTask getTask(final long serverId) {
    final String _sql = "SELECT * FROM manualTask WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per call, so the physical column order of the
      // table does not matter. getColumnIndexOrThrow fails if a column the model needs is missing
      // from the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
      final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
      final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
      final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
      final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
      final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
      final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
      final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
      final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
      final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
      final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
      final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
      final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
      final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
      final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
      final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
      final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelegateObserver");
      final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
      final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
      final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
      final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
      final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
      final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final ManualTask _result;
      // No matching row leaves the cursor empty, moveToFirst returns false, and the method returns
      // null instead of throwing.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpGrouped;
        if (_cursor.isNull(_cursorIndexOfGrouped)) {
          _tmpGrouped = null;
        } else {
          _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final String _tmpExecutorName;
        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        final String _tmpObserverName;
        if (_cursor.isNull(_cursorIndexOfObserverName)) {
          _tmpObserverName = null;
        } else {
          _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
        }
        final String _tmpEscalation;
        if (_cursor.isNull(_cursorIndexOfEscalation)) {
          _tmpEscalation = null;
        } else {
          _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Long _tmpDeadlineDate;
        if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
          _tmpDeadlineDate = null;
        } else {
          _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
        }
        final Long _tmpTotalCount;
        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
          _tmpTotalCount = null;
        } else {
          _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        }
        final Long _tmpClosedCount;
        if (_cursor.isNull(_cursorIndexOfClosedCount)) {
          _tmpClosedCount = null;
        } else {
          _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
        }
        final Long _tmpAttachmentsRequired;
        if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
          _tmpAttachmentsRequired = null;
        } else {
          _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final Long _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
        }
        final String _tmpTaskType;
        if (_cursor.isNull(_cursorIndexOfTaskType)) {
          _tmpTaskType = null;
        } else {
          _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        final Long _tmpPeriodic;
        if (_cursor.isNull(_cursorIndexOfPeriodic)) {
          _tmpPeriodic = null;
        } else {
          _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
        }
        final Long _tmpUrgent;
        if (_cursor.isNull(_cursorIndexOfUrgent)) {
          _tmpUrgent = null;
        } else {
          _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
        }
        final String _tmpPeriodicTaskSchedule;
        if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
          _tmpPeriodicTaskSchedule = null;
        } else {
          _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
        }
        final Long _tmpCloseDate;
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _tmpCloseDate = null;
        } else {
          _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
        }
        final Long _tmpTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
          _tmpTemplateInstanceId = null;
        } else {
          _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
        }
        final Long _tmpParentLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
          _tmpParentLinkedTaskId = null;
        } else {
          _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
        }
        final Long _tmpChildLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
          _tmpChildLinkedTaskId = null;
        } else {
          _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
        }
        final Long _tmpWasClosedBySystem;
        if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
          _tmpWasClosedBySystem = null;
        } else {
          _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
        }
        final Long _tmpIsGalleryProhibited;
        if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
          _tmpIsGalleryProhibited = null;
        } else {
          _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
        }
        final Long _tmpSignatureRequired;
        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmpSignatureRequired = null;
        } else {
          _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
        }
        // newVersion is read with getInt into an Integer, whereas most numeric columns come back
        // as Long. That matches the type ManualTask's constructor takes at that position.
        final Integer _tmpNewVersion;
        if (_cursor.isNull(_cursorIndexOfNewVersion)) {
          _tmpNewVersion = null;
        } else {
          _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
        }
        final Long _tmpDelegationEnabled;
        if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
          _tmpDelegationEnabled = null;
        } else {
          _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
        }
        // Three-state decoding: NULL gives null, 0 gives false, and any other integer gives true.
        // For example, a stored 2 reads back as true. This mirrors the 1, 0 or NULL encoding in
        // the insert adapter.
        final Boolean _tmpNeedApproval;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
        }
        if (_tmp == null) {
          _tmpNeedApproval = null;
        } else {
          _tmpNeedApproval = _tmp != 0;
        }
        final Boolean _tmpApproved;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
        }
        if (_tmp_1 == null) {
          _tmpApproved = null;
        } else {
          _tmpApproved = _tmp_1 != 0;
        }
        final Integer _tmpPriorityId;
        if (_cursor.isNull(_cursorIndexOfPriorityId)) {
          _tmpPriorityId = null;
        } else {
          _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
        }
        final Integer _tmpApprovedResponses;
        if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
          _tmpApprovedResponses = null;
        } else {
          _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
        }
        final String _tmpChecklistTemplateName;
        if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
          _tmpChecklistTemplateName = null;
        } else {
          _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
        }
        final Boolean _tmpCanDelegateObserver;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
        }
        if (_tmp_2 == null) {
          _tmpCanDelegateObserver = null;
        } else {
          _tmpCanDelegateObserver = _tmp_2 != 0;
        }
        final Boolean _tmpCanApproveObserver;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
        }
        if (_tmp_3 == null) {
          _tmpCanApproveObserver = null;
        } else {
          _tmpCanApproveObserver = _tmp_3 != 0;
        }
        final Integer _tmpClaimCount;
        if (_cursor.isNull(_cursorIndexOfClaimCount)) {
          _tmpClaimCount = null;
        } else {
          _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
        }
        final Integer _tmpClaimDoneCount;
        if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
          _tmpClaimDoneCount = null;
        } else {
          _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
        }
        final Boolean _tmpWithManyExecutors;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
        }
        if (_tmp_4 == null) {
          _tmpWithManyExecutors = null;
        } else {
          _tmpWithManyExecutors = _tmp_4 != 0;
        }
        final Long _tmpPlannedStartDate;
        if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
          _tmpPlannedStartDate = null;
        } else {
          _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
        }
        final Boolean _tmpStartBeforePlannedStartDate;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
        }
        if (_tmp_5 == null) {
          _tmpStartBeforePlannedStartDate = null;
        } else {
          _tmpStartBeforePlannedStartDate = _tmp_5 != 0;
        }
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        // Arguments follow the table's column order. Swapping two neighbours of the same type,
        // such as createDate and deadlineDate, would still compile but store each value in the
        // other field.
        _result = new ManualTask(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpNeedApproval,_tmpApproved,_tmpPriorityId,_tmpApprovedResponses,_tmpChecklistTemplateName,_tmpCanDelegateObserver,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpSubType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every manualTask row with the same per-column decoding as getTask. There is no ORDER BY,
  // so list order is whatever SQLite returns.
  @Override
  public List<ManualTask> getAll() {
    final String _sql = "SELECT * FROM manualTask";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
      final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
      final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
      final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
      final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
      final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
      final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
      final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
      final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
      final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
      final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
      final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
      final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
      final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
      final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
      final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
      final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelegateObserver");
      final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
      final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
      final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
      final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
      final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
      final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      // The list is pre-sized from the cursor's row count. An empty table gives an empty list, not
      // null.
      final List<ManualTask> _result = new ArrayList<ManualTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ManualTask _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpGrouped;
        if (_cursor.isNull(_cursorIndexOfGrouped)) {
          _tmpGrouped = null;
        } else {
          _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final String _tmpExecutorName;
        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        final String _tmpObserverName;
        if (_cursor.isNull(_cursorIndexOfObserverName)) {
          _tmpObserverName = null;
        } else {
          _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
        }
        final String _tmpEscalation;
        if (_cursor.isNull(_cursorIndexOfEscalation)) {
          _tmpEscalation = null;
        } else {
          _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Long _tmpDeadlineDate;
        if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
          _tmpDeadlineDate = null;
        } else {
          _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
        }
        final Long _tmpTotalCount;
        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
          _tmpTotalCount = null;
        } else {
          _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        }
        final Long _tmpClosedCount;
        if (_cursor.isNull(_cursorIndexOfClosedCount)) {
          _tmpClosedCount = null;
        } else {
          _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
        }
        final Long _tmpAttachmentsRequired;
        if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
          _tmpAttachmentsRequired = null;
        } else {
          _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final Long _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
        }
        final String _tmpTaskType;
        if (_cursor.isNull(_cursorIndexOfTaskType)) {
          _tmpTaskType = null;
        } else {
          _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        final Long _tmpPeriodic;
        if (_cursor.isNull(_cursorIndexOfPeriodic)) {
          _tmpPeriodic = null;
        } else {
          _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
        }
        final Long _tmpUrgent;
        if (_cursor.isNull(_cursorIndexOfUrgent)) {
          _tmpUrgent = null;
        } else {
          _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
        }
        final String _tmpPeriodicTaskSchedule;
        if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
          _tmpPeriodicTaskSchedule = null;
        } else {
          _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
        }
        final Long _tmpCloseDate;
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _tmpCloseDate = null;
        } else {
          _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
        }
        final Long _tmpTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
          _tmpTemplateInstanceId = null;
        } else {
          _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
        }
        final Long _tmpParentLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
          _tmpParentLinkedTaskId = null;
        } else {
          _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
        }
        final Long _tmpChildLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
          _tmpChildLinkedTaskId = null;
        } else {
          _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
        }
        final Long _tmpWasClosedBySystem;
        if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
          _tmpWasClosedBySystem = null;
        } else {
          _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
        }
        final Long _tmpIsGalleryProhibited;
        if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
          _tmpIsGalleryProhibited = null;
        } else {
          _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
        }
        final Long _tmpSignatureRequired;
        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmpSignatureRequired = null;
        } else {
          _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
        }
        final Integer _tmpNewVersion;
        if (_cursor.isNull(_cursorIndexOfNewVersion)) {
          _tmpNewVersion = null;
        } else {
          _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
        }
        final Long _tmpDelegationEnabled;
        if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
          _tmpDelegationEnabled = null;
        } else {
          _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
        }
        final Boolean _tmpNeedApproval;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
        }
        if (_tmp == null) {
          _tmpNeedApproval = null;
        } else {
          _tmpNeedApproval = _tmp != 0;
        }
        final Boolean _tmpApproved;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
        }
        if (_tmp_1 == null) {
          _tmpApproved = null;
        } else {
          _tmpApproved = _tmp_1 != 0;
        }
        final Integer _tmpPriorityId;
        if (_cursor.isNull(_cursorIndexOfPriorityId)) {
          _tmpPriorityId = null;
        } else {
          _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
        }
        final Integer _tmpApprovedResponses;
        if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
          _tmpApprovedResponses = null;
        } else {
          _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
        }
        final String _tmpChecklistTemplateName;
        if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
          _tmpChecklistTemplateName = null;
        } else {
          _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
        }
        final Boolean _tmpCanDelegateObserver;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
        }
        if (_tmp_2 == null) {
          _tmpCanDelegateObserver = null;
        } else {
          _tmpCanDelegateObserver = _tmp_2 != 0;
        }
        final Boolean _tmpCanApproveObserver;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
        }
        if (_tmp_3 == null) {
          _tmpCanApproveObserver = null;
        } else {
          _tmpCanApproveObserver = _tmp_3 != 0;
        }
        final Integer _tmpClaimCount;
        if (_cursor.isNull(_cursorIndexOfClaimCount)) {
          _tmpClaimCount = null;
        } else {
          _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
        }
        final Integer _tmpClaimDoneCount;
        if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
          _tmpClaimDoneCount = null;
        } else {
          _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
        }
        final Boolean _tmpWithManyExecutors;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
        }
        if (_tmp_4 == null) {
          _tmpWithManyExecutors = null;
        } else {
          _tmpWithManyExecutors = _tmp_4 != 0;
        }
        final Long _tmpPlannedStartDate;
        if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
          _tmpPlannedStartDate = null;
        } else {
          _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
        }
        final Boolean _tmpStartBeforePlannedStartDate;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
        }
        if (_tmp_5 == null) {
          _tmpStartBeforePlannedStartDate = null;
        } else {
          _tmpStartBeforePlannedStartDate = _tmp_5 != 0;
        }
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item = new ManualTask(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpNeedApproval,_tmpApproved,_tmpPriorityId,_tmpApprovedResponses,_tmpChecklistTemplateName,_tmpCanDelegateObserver,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpSubType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The count has one row per joined child row, not per task. Only executor-role tasks are
  // counted, because every other role falls to the ELSE branch and is filtered out. Example:
  // children A with status CLOSED and no queue, B queued type 1, C queued type 0 give CLOSED,
  // CLOSED and IN_PROGRESS, so the count is 1. An executor task with no children yields a NULL
  // aggregate, which passes IS NOT 'CLOSED' and counts once.
  @Override
  public Flow<Integer> observeNotClosedTasksCount() {
    // For executor tasks a queued child status overrides the child's stored status.
    final String _sql = "\n"
            + "            SELECT COUNT(1) FROM\n"
            + "                (SELECT \n"
            + "                        mt.*, \n"
            + "                        et.serverId as childTaskId,\n"
            + "                        et.status as childStatus, \n"
            + "                        cts.type as statusType,\n"
            + "                        CASE\n"
            + "                            WHEN (lower(mt.role) = 'executor' AND cts.type = 1) THEN 'CLOSED'\n"
            + "                            WHEN (lower(mt.role) = 'executor' AND cts.type = 0) THEN 'IN_PROGRESS'\n"
            + "                            WHEN (lower(mt.role) = 'executor' AND cts.type is null) THEN et.status\n"
            + "                            ELSE 'UNEXPECTED'\n"
            + "                        END as aggregateStatus\n"
            + "                    FROM manualTask mt\n"
            + "                        LEFT OUTER JOIN executableTask et on et.parentTaskId = mt.serverId AND lower(mt.role) is 'executor'\n"
            + "                        LEFT OUTER JOIN childTaskStatuses cts on cts.childId = et.serverId AND lower(mt.role) is 'executor'\n"
            + "                    WHERE aggregateStatus is not 'CLOSED' AND aggregateStatus is not 'UNEXPECTED')\n"
            + "            ";
    // The query object is acquired once and reused for every emission of the flow, so it is
    // released in finalize rather than in the callable's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the query whenever manualTask, executableTask or childTaskStatuses changes,
    // since all three feed the count. false means the query is not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"manualTask","executableTask","childTaskStatuses"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always returns one row, so the 0 branch only matters if the cursor comes back
          // empty.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query object once the callable is garbage collected, which only
      // happens after nothing holds the flow any longer.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one entry per child of the given parent, so duplicates are possible when children
  // share a template instance. The list is empty when the parent has no children.
  @Override
  public List<Long> getTemplateId(final long taskId) {
    final String _sql = "SELECT templateInstanceId FROM executableTask WHERE parentTaskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        _item = _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps a child's serverId to its local _id, or null when no child matches. The int argument is
  // widened to a long when it is bound.
  @Override
  public Long getExecutableTaskId(final int serverId) {
    final String _sql = "SELECT _id FROM executableTask WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getExecutableTaskId but on manualTask. It returns the first matching _id, or
  // null.
  @Override
  public Long getManualTaskId(final int serverId) {
    final String _sql = "SELECT _id FROM manualTask WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and column mapping as getTask, so the two return equal results for the same
  // serverId.
  @Override
  public ManualTask getManualTask(final long serverId) {
    final String _sql = "SELECT * FROM manualTask WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
      final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
      final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
      final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfPeriodic = CursorUtil.getColumnIndexOrThrow(_cursor, "periodic");
      final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
      final int _cursorIndexOfPeriodicTaskSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "periodicTaskSchedule");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
      final int _cursorIndexOfParentLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLinkedTaskId");
      final int _cursorIndexOfChildLinkedTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "childLinkedTaskId");
      final int _cursorIndexOfWasClosedBySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "wasClosedBySystem");
      final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
      final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
      final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
      final int _cursorIndexOfDelegationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delegationEnabled");
      final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
      final int _cursorIndexOfApprovedResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedResponses");
      final int _cursorIndexOfChecklistTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistTemplateName");
      final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelegateObserver");
      final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
      final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
      final int _cursorIndexOfClaimDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDoneCount");
      final int _cursorIndexOfWithManyExecutors = CursorUtil.getColumnIndexOrThrow(_cursor, "withManyExecutors");
      final int _cursorIndexOfPlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedStartDate");
      final int _cursorIndexOfStartBeforePlannedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startBeforePlannedStartDate");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final ManualTask _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpGrouped;
        if (_cursor.isNull(_cursorIndexOfGrouped)) {
          _tmpGrouped = null;
        } else {
          _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final String _tmpExecutorName;
        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        final String _tmpObserverName;
        if (_cursor.isNull(_cursorIndexOfObserverName)) {
          _tmpObserverName = null;
        } else {
          _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
        }
        final String _tmpEscalation;
        if (_cursor.isNull(_cursorIndexOfEscalation)) {
          _tmpEscalation = null;
        } else {
          _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Long _tmpDeadlineDate;
        if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
          _tmpDeadlineDate = null;
        } else {
          _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
        }
        final Long _tmpTotalCount;
        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
          _tmpTotalCount = null;
        } else {
          _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        }
        final Long _tmpClosedCount;
        if (_cursor.isNull(_cursorIndexOfClosedCount)) {
          _tmpClosedCount = null;
        } else {
          _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
        }
        final Long _tmpAttachmentsRequired;
        if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
          _tmpAttachmentsRequired = null;
        } else {
          _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final Long _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
        }
        final String _tmpTaskType;
        if (_cursor.isNull(_cursorIndexOfTaskType)) {
          _tmpTaskType = null;
        } else {
          _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        final Long _tmpPeriodic;
        if (_cursor.isNull(_cursorIndexOfPeriodic)) {
          _tmpPeriodic = null;
        } else {
          _tmpPeriodic = _cursor.getLong(_cursorIndexOfPeriodic);
        }
        final Long _tmpUrgent;
        if (_cursor.isNull(_cursorIndexOfUrgent)) {
          _tmpUrgent = null;
        } else {
          _tmpUrgent = _cursor.getLong(_cursorIndexOfUrgent);
        }
        final String _tmpPeriodicTaskSchedule;
        if (_cursor.isNull(_cursorIndexOfPeriodicTaskSchedule)) {
          _tmpPeriodicTaskSchedule = null;
        } else {
          _tmpPeriodicTaskSchedule = _cursor.getString(_cursorIndexOfPeriodicTaskSchedule);
        }
        final Long _tmpCloseDate;
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _tmpCloseDate = null;
        } else {
          _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
        }
        final Long _tmpTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
          _tmpTemplateInstanceId = null;
        } else {
          _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
        }
        final Long _tmpParentLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfParentLinkedTaskId)) {
          _tmpParentLinkedTaskId = null;
        } else {
          _tmpParentLinkedTaskId = _cursor.getLong(_cursorIndexOfParentLinkedTaskId);
        }
        final Long _tmpChildLinkedTaskId;
        if (_cursor.isNull(_cursorIndexOfChildLinkedTaskId)) {
          _tmpChildLinkedTaskId = null;
        } else {
          _tmpChildLinkedTaskId = _cursor.getLong(_cursorIndexOfChildLinkedTaskId);
        }
        final Long _tmpWasClosedBySystem;
        if (_cursor.isNull(_cursorIndexOfWasClosedBySystem)) {
          _tmpWasClosedBySystem = null;
        } else {
          _tmpWasClosedBySystem = _cursor.getLong(_cursorIndexOfWasClosedBySystem);
        }
        final Long _tmpIsGalleryProhibited;
        if (_cursor.isNull(_cursorIndexOfIsGalleryProhibited)) {
          _tmpIsGalleryProhibited = null;
        } else {
          _tmpIsGalleryProhibited = _cursor.getLong(_cursorIndexOfIsGalleryProhibited);
        }
        final Long _tmpSignatureRequired;
        if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
          _tmpSignatureRequired = null;
        } else {
          _tmpSignatureRequired = _cursor.getLong(_cursorIndexOfSignatureRequired);
        }
        final Integer _tmpNewVersion;
        if (_cursor.isNull(_cursorIndexOfNewVersion)) {
          _tmpNewVersion = null;
        } else {
          _tmpNewVersion = _cursor.getInt(_cursorIndexOfNewVersion);
        }
        final Long _tmpDelegationEnabled;
        if (_cursor.isNull(_cursorIndexOfDelegationEnabled)) {
          _tmpDelegationEnabled = null;
        } else {
          _tmpDelegationEnabled = _cursor.getLong(_cursorIndexOfDelegationEnabled);
        }
        final Boolean _tmpNeedApproval;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNeedApproval);
        }
        if (_tmp == null) {
          _tmpNeedApproval = null;
        } else {
          _tmpNeedApproval = _tmp != 0;
        }
        final Boolean _tmpApproved;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
        }
        if (_tmp_1 == null) {
          _tmpApproved = null;
        } else {
          _tmpApproved = _tmp_1 != 0;
        }
        final Integer _tmpPriorityId;
        if (_cursor.isNull(_cursorIndexOfPriorityId)) {
          _tmpPriorityId = null;
        } else {
          _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
        }
        final Integer _tmpApprovedResponses;
        if (_cursor.isNull(_cursorIndexOfApprovedResponses)) {
          _tmpApprovedResponses = null;
        } else {
          _tmpApprovedResponses = _cursor.getInt(_cursorIndexOfApprovedResponses);
        }
        final String _tmpChecklistTemplateName;
        if (_cursor.isNull(_cursorIndexOfChecklistTemplateName)) {
          _tmpChecklistTemplateName = null;
        } else {
          _tmpChecklistTemplateName = _cursor.getString(_cursorIndexOfChecklistTemplateName);
        }
        final Boolean _tmpCanDelegateObserver;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
        }
        if (_tmp_2 == null) {
          _tmpCanDelegateObserver = null;
        } else {
          _tmpCanDelegateObserver = _tmp_2 != 0;
        }
        final Boolean _tmpCanApproveObserver;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
        }
        if (_tmp_3 == null) {
          _tmpCanApproveObserver = null;
        } else {
          _tmpCanApproveObserver = _tmp_3 != 0;
        }
        final Integer _tmpClaimCount;
        if (_cursor.isNull(_cursorIndexOfClaimCount)) {
          _tmpClaimCount = null;
        } else {
          _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
        }
        final Integer _tmpClaimDoneCount;
        if (_cursor.isNull(_cursorIndexOfClaimDoneCount)) {
          _tmpClaimDoneCount = null;
        } else {
          _tmpClaimDoneCount = _cursor.getInt(_cursorIndexOfClaimDoneCount);
        }
        final Boolean _tmpWithManyExecutors;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfWithManyExecutors)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfWithManyExecutors);
        }
        if (_tmp_4 == null) {
          _tmpWithManyExecutors = null;
        } else {
          _tmpWithManyExecutors = _tmp_4 != 0;
        }
        final Long _tmpPlannedStartDate;
        if (_cursor.isNull(_cursorIndexOfPlannedStartDate)) {
          _tmpPlannedStartDate = null;
        } else {
          _tmpPlannedStartDate = _cursor.getLong(_cursorIndexOfPlannedStartDate);
        }
        final Boolean _tmpStartBeforePlannedStartDate;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStartBeforePlannedStartDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfStartBeforePlannedStartDate);
        }
        if (_tmp_5 == null) {
          _tmpStartBeforePlannedStartDate = null;
        } else {
          _tmpStartBeforePlannedStartDate = _tmp_5 != 0;
        }
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        _result = new ManualTask(_tmpId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpPeriodic,_tmpUrgent,_tmpPeriodicTaskSchedule,_tmpCloseDate,_tmpTemplateInstanceId,_tmpParentLinkedTaskId,_tmpChildLinkedTaskId,_tmpWasClosedBySystem,_tmpIsGalleryProhibited,_tmpSignatureRequired,_tmpNewVersion,_tmpDelegationEnabled,_tmpNeedApproval,_tmpApproved,_tmpPriorityId,_tmpApprovedResponses,_tmpChecklistTemplateName,_tmpCanDelegateObserver,_tmpCanApproveObserver,_tmpClaimCount,_tmpClaimDoneCount,_tmpWithManyExecutors,_tmpPlannedStartDate,_tmpStartBeforePlannedStartDate,_tmpSubType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits only the withManyExecutors flag of the task, not the task itself. It gives null when the
  // task is missing or the flag is NULL, and re-emits on any manualTask change.
  @Override
  public LiveData<Boolean> getManualTaskAsync(final long serverId) {
    final String _sql = "SELECT withManyExecutors FROM manualTask WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"manualTask"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The same three-state decoding in compact form: NULL gives null, otherwise nonzero
            // gives true.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Each Version pairs a child's serverId, taken as the id, with its version read as an Integer.
  // NULL columns stay null instead of becoming 0.
  @Override
  public List<Version> getChildTaskVersionsByParentId(final long parentTaskId) {
    final String _sql = "SELECT serverId, version FROM executableTask WHERE parentTaskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentTaskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Version> _result = new ArrayList<Version>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Version _item;
        final Long _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(0);
        }
        final Integer _tmpVersionAsInt;
        if (_cursor.isNull(1)) {
          _tmpVersionAsInt = null;
        } else {
          _tmpVersionAsInt = _cursor.getInt(1);
        }
        _item = new Version();
        _item.setId(_tmpId);
        _item.setVersion(_tmpVersionAsInt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // parentId is matched against manualTask.serverId. The result is the first row's taskType, or
  // null when there is no row or the column is NULL.
  @Override
  public String getManualTaskType(final long parentId) {
    final String _sql = "SELECT taskType FROM manualTask WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first queued status for this childId, or null when the child has none queued.
  @Override
  public ChildTaskStatus getChildTaskStatus(final long taskId) {
    final String _sql = "SELECT * FROM childTaskStatuses WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOriginallyEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "originallyEdited");
      final int _cursorIndexOfStartTaskBeforeClose = CursorUtil.getColumnIndexOrThrow(_cursor, "startTaskBeforeClose");
      final ChildTaskStatus _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getLong(_cursorIndexOfChildId);
        }
        final Long _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getLong(_cursorIndexOfType);
        }
        final Long _tmpOriginallyEdited;
        if (_cursor.isNull(_cursorIndexOfOriginallyEdited)) {
          _tmpOriginallyEdited = null;
        } else {
          _tmpOriginallyEdited = _cursor.getLong(_cursorIndexOfOriginallyEdited);
        }
        final boolean _tmpStartTaskBeforeClose;
        final int _tmp;
        // Read with no NULL branch because the model field is a primitive boolean. Any nonzero
        // integer becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfStartTaskBeforeClose);
        _tmpStartTaskBeforeClose = _tmp != 0;
        _result = new ChildTaskStatus(_tmpId,_tmpChildId,_tmpParentId,_tmpVersion,_tmpType,_tmpOriginallyEdited,_tmpStartTaskBeforeClose);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists serverId and version for every manualTask row. There is no filter and no ORDER BY.
  @Override
  public List<Version> getManualTaskVersions() {
    final String _sql = "SELECT serverId, version FROM manualTask";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Version> _result = new ArrayList<Version>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Version _item;
        final Long _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(0);
        }
        final Integer _tmpVersionAsInt;
        if (_cursor.isNull(1)) {
          _tmpVersionAsInt = null;
        } else {
          _tmpVersionAsInt = _cursor.getInt(1);
        }
        _item = new Version();
        _item.setId(_tmpId);
        _item.setVersion(_tmpVersionAsInt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend form of getManualTaskVersions, with the same query and mapping. Here the query object
  // is released in the callable's finally after a single run.
  @Override
  public Object getManualTaskVersionsSuspend(final Continuation<? super List<? extends Version>> arg0) {
    final String _sql = "SELECT serverId, version FROM manualTask";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Version>>() {
      @Override
      public List<Version> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Version> _result = new ArrayList<Version>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Version _item;
            final Long _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(0);
            }
            final Integer _tmpVersionAsInt;
            if (_cursor.isNull(1)) {
              _tmpVersionAsInt = null;
            } else {
              _tmpVersionAsInt = _cursor.getInt(1);
            }
            _item = new Version();
            _item.setId(_tmpId);
            _item.setVersion(_tmpVersionAsInt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  // The same Version mapping applied to manualTaskExemplars.
  @Override
  public List<Version> getManualTaskExemplarVersions() {
    final String _sql = "SELECT serverId, version FROM manualTaskExemplars";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Version> _result = new ArrayList<Version>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Version _item;
        final Long _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(0);
        }
        final Integer _tmpVersionAsInt;
        if (_cursor.isNull(1)) {
          _tmpVersionAsInt = null;
        } else {
          _tmpVersionAsInt = _cursor.getInt(1);
        }
        _item = new Version();
        _item.setId(_tmpId);
        _item.setVersion(_tmpVersionAsInt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend form of getManualTaskExemplarVersions. Cancelling the coroutine can abort the query
  // through the cancellation signal.
  @Override
  public Object getManualTaskExemplarVersionsSuspend(final Continuation<? super List<? extends Version>> arg0) {
    final String _sql = "SELECT serverId, version FROM manualTaskExemplars";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Version>>() {
      @Override
      public List<Version> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Version> _result = new ArrayList<Version>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Version _item;
            final Long _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(0);
            }
            final Integer _tmpVersionAsInt;
            if (_cursor.isNull(1)) {
              _tmpVersionAsInt = null;
            } else {
              _tmpVersionAsInt = _cursor.getInt(1);
            }
            _item = new Version();
            _item.setId(_tmpId);
            _item.setVersion(_tmpVersionAsInt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  // Counts manualTask rows of any role. A NULL status fails != 'CLOSED' because the comparison
  // yields NULL, so such rows are left out. For example, statuses CLOSED, NEW and NULL give 1.
  // This differs from observeNotClosedTasksCount, which counts per executor child.
  @Override
  public int getNotClosedTasksCount() {
    final String _sql = "SELECT COUNT(_id) FROM manualTask WHERE status != 'CLOSED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the comment of one category, or null when it is missing or empty of value. It re-runs on
  // any change to taskCategory.
  @Override
  public LiveData<String> getCategoryComment(final int id) {
    final String _sql = "SELECT comment FROM taskCategory WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"taskCategory"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every participant attached to the task id. It re-queries on any change to
  // photoReportParticipants, so a new insertParticipants batch appears without another call.
  @Override
  public LiveData<List<PhotoReportParticipant>> getParticipants(final long id) {
    final String _sql = "SELECT * FROM photoReportParticipants WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"photoReportParticipants"}, false, new Callable<List<PhotoReportParticipant>>() {
      @Override
      public List<PhotoReportParticipant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
          final List<PhotoReportParticipant> _result = new ArrayList<PhotoReportParticipant>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoReportParticipant _item;
            final int _tmpId;
            // id is read as a primitive int with no NULL branch, matching the constructor's first
            // parameter.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpParticipantId;
            if (_cursor.isNull(_cursorIndexOfParticipantId)) {
              _tmpParticipantId = null;
            } else {
              _tmpParticipantId = _cursor.getInt(_cursorIndexOfParticipantId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Integer _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            }
            final Integer _tmpResponseId;
            if (_cursor.isNull(_cursorIndexOfResponseId)) {
              _tmpResponseId = null;
            } else {
              _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
            }
            _item = new PhotoReportParticipant(_tmpId,_tmpParticipantId,_tmpName,_tmpPosition,_tmpRole,_tmpTaskId,_tmpResponseId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one child's stored status by its serverId. Queued statuses in childTaskStatuses are not
  // consulted here.
  @Override
  public String getTaskState(final long taskId) {
    final String _sql = "SELECT status FROM executableTask WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Passed straight to DefaultImpls with no transaction opened here. Its writes run inside
  // whatever transaction the caller already holds, or each on its own.
  @Override
  public void updateSingleManualTask(final TaskListItem task) {
    ManualTaskDao.DefaultImpls.updateSingleManualTask(ManualTaskDao_Impl.this, task);
  }

  // Delegates the exemplar update to DefaultImpls. Like the method above, it opens no transaction
  // of its own.
  @Override
  public void updateSingleManualTaskExemplar(final TaskListItem task) {
    ManualTaskDao.DefaultImpls.updateSingleManualTaskExemplar(ManualTaskDao_Impl.this, task);
  }

  // List form of the exemplar update. It is not wrapped in a transaction here, unlike
  // updateManualTasks.
  @Override
  public void updateManualTaskExemplars(final List<TaskListItem> exemplars) {
    ManualTaskDao.DefaultImpls.updateManualTaskExemplars(ManualTaskDao_Impl.this, exemplars);
  }

  // taskApproved and approvedResponse are nullable and reach DefaultImpls unchanged. No
  // transaction is opened at this level.
  @Override
  public void updateManualTask(final List<TaskListItem> exemplars, final Boolean taskApproved,
      final Boolean approvedResponse) {
    ManualTaskDao.DefaultImpls.updateManualTask(ManualTaskDao_Impl.this, exemplars, taskApproved, approvedResponse);
  }

  // The updateCategories callback is passed through to DefaultImpls untouched. Whatever it writes
  // runs in the caller's transaction context, if any.
  @Override
  public void updateExecutableTaskSingle(final com.lorrelix.checklist.core.net.model.ExecutableTask task,
      final long parentTaskId, final boolean isLast,
      final Function2<? super List<TaskCategory>, ? super Long, Unit> updateCategories) {
    ManualTaskDao.DefaultImpls.updateExecutableTaskSingle(ManualTaskDao_Impl.this, task, parentTaskId, isLast, updateCategories);
  }

  // Queues a status for one child through DefaultImpls. It opens no transaction here, whereas
  // addChildStatusToQueue does.
  @Override
  public void addChildrenStatusToQueue(final long childTaskId, final long parentId, final int type) {
    ManualTaskDao.DefaultImpls.addChildrenStatusToQueue(ManualTaskDao_Impl.this, childTaskId, parentId, type);
  }

  // Returns an empty list because every column is converted with the built-in bind and get calls
  // and the Boolean encoding written out above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
