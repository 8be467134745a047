package com.lorrelix.checklist.core.data.dao.tasks;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.db.tasks.ExecutableTask;
import com.lorrelix.checklist.core.model.db.tasks.ExecutableTaskWithParent;
import com.lorrelix.checklist.core.model.db.tasks.FormsInstanceEntity;
import com.lorrelix.checklist.core.model.db.tasks.ManualTask;
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachment;
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachmentState;
import com.lorrelix.checklist.core.model.db.tasks.TaskCategory;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Float;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExecutableTaskDao_Impl implements ExecutableTaskDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExecutableTask> __insertionAdapterOfExecutableTask;

  private final SharedSQLiteStatement __preparedStmtOfDecreaseCategoryAttachmentsCount;

  private final SharedSQLiteStatement __preparedStmtOfSaveCategoryComment;

  private final SharedSQLiteStatement __preparedStmtOfSaveCategorySkipComment;

  private final SharedSQLiteStatement __preparedStmtOfSetCategorySkipped;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVersion;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttachmentsCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyResult;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStartDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCloseDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateComment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIds;

  private final SharedSQLiteStatement __preparedStmtOfSetResponseApproved;

  private final SharedSQLiteStatement __preparedStmtOfSetResponsesApprovedByTaskId;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseCategoryAttachmentsCount;

  private final TaskAttachmentState.StateConverter __stateConverter = new TaskAttachmentState.StateConverter();

  public ExecutableTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExecutableTask = new EntityInsertionAdapter<ExecutableTask>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `executableTask` (`_id`,`parentTaskId`,`serverId`,`version`,`status`,`executorId`,`executorName`,`region`,`division`,`observerId`,`observerName`,`startDate`,`closeDate`,`comment`,`overdue`,`attachmentsCount`,`executorsCommentRequired`,`minAttachmentsCount`,`canReturnToExecution`,`canClose`,`templateInstanceId`,`shopName`,`shopId`,`isLast`,`result`,`supervisorComment`,`formInstanceId`,`instanceMaxGrade`,`instancePercentAnswersGrade`,`instanceResultText`,`instanceSumAnswers`,`responseId`,`claimFromCategoryId`,`executorRole`,`approved`,`returnerId`,`needApproval`,`canReturnToWorkObserver`,`canApproveObserver`,`canDelegateObserver`,`canRemoveObserver`,`claimCount`,`closedClaimCount`,`applicationInstanceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExecutableTask entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getParentTaskId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getParentTaskId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getServerId());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVersion());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatus());
        }
        if (entity.getExecutorId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getExecutorId());
        }
        if (entity.getExecutorName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getExecutorName());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRegion());
        }
        if (entity.getDivision() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDivision());
        }
        if (entity.getObserverId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getObserverId());
        }
        if (entity.getObserverName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getObserverName());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getStartDate());
        }
        if (entity.getCloseDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCloseDate());
        }
        if (entity.getComment() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getComment());
        }
        if (entity.getOverdue() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getOverdue());
        }
        if (entity.getAttachmentsCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getAttachmentsCount());
        }
        if (entity.getExecutorsCommentRequired() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getExecutorsCommentRequired());
        }
        if (entity.getMinAttachmentsCount() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getMinAttachmentsCount());
        }
        if (entity.getCanReturnToExecution() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getCanReturnToExecution());
        }
        if (entity.getCanClose() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getCanClose());
        }
        if (entity.getTemplateInstanceId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getTemplateInstanceId());
        }
        if (entity.getShopName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getShopName());
        }
        if (entity.getShopId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getShopId());
        }
        if (entity.isLast() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.isLast());
        }
        if (entity.getResult() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getResult());
        }
        if (entity.getSupervisorComment() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSupervisorComment());
        }
        if (entity.getFormInstanceId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getFormInstanceId());
        }
        if (entity.getInstanceMaxGrade() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getInstanceMaxGrade());
        }
        if (entity.getInstancePercentAnswersGrade() == null) {
          statement.bindNull(29);
        } else {
          statement.bindDouble(29, entity.getInstancePercentAnswersGrade());
        }
        if (entity.getInstanceResultText() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getInstanceResultText());
        }
        if (entity.getInstanceSumAnswers() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getInstanceSumAnswers());
        }
        if (entity.getResponseId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getResponseId());
        }
        if (entity.getClaimFromCategoryId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getClaimFromCategoryId());
        }
        if (entity.getExecutorRole() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getExecutorRole());
        }
        final Integer _tmp = entity.getApproved() == null ? null : (entity.getApproved() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp);
        }
        if (entity.getReturnerId() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getReturnerId());
        }
        final Integer _tmp_1 = entity.getNeedApproval() == null ? null : (entity.getNeedApproval() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_1);
        }
        final Integer _tmp_2 = entity.getCanReturnToWorkObserver() == null ? null : (entity.getCanReturnToWorkObserver() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, _tmp_2);
        }
        final Integer _tmp_3 = entity.getCanApproveObserver() == null ? null : (entity.getCanApproveObserver() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, _tmp_3);
        }
        final Integer _tmp_4 = entity.getCanDelegateObserver() == null ? null : (entity.getCanDelegateObserver() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_4);
        }
        final Integer _tmp_5 = entity.getCanRemoveObserver() == null ? null : (entity.getCanRemoveObserver() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmp_5);
        }
        if (entity.getClaimCount() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getClaimCount());
        }
        if (entity.getClosedClaimCount() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.getClosedClaimCount());
        }
        if (entity.getApplicationInstanceId() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getApplicationInstanceId());
        }
      }
    };
    this.__preparedStmtOfDecreaseCategoryAttachmentsCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE taskCategory SET attachmentsCount = attachmentsCount - 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveCategoryComment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE taskCategory SET comment = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveCategorySkipComment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE taskCategory SET skipComment = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCategorySkipped = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE taskCategory SET isSkipped = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVersion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE executableTask SET version = ? WHERE serverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAttachmentsCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE executableTask SET attachmentsCount = ? WHERE serverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSurveyResult = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE executableTask SET instanceSumAnswers = ?, instancePercentAnswersGrade = ?, instanceMaxGrade = ? WHERE serverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStartDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE executableTask SET startDate = ? WHERE serverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCloseDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE executableTask SET closeDate = ? WHERE serverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateComment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE executableTask SET comment = ? WHERE serverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIds = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM executableTask WHERE parentTaskId = ? AND responseId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetResponseApproved = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE executableTask SET approved = 1 WHERE parentTaskId = ? AND responseId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetResponsesApprovedByTaskId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE executableTask SET approved = 1 WHERE parentTaskId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseCategoryAttachmentsCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE taskCategory SET attachmentsCount = attachmentsCount + ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ExecutableTask> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExecutableTask.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object decreaseCategoryAttachmentsCount(final int categoryId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseCategoryAttachmentsCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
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
          __preparedStmtOfDecreaseCategoryAttachmentsCount.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object saveCategoryComment(final int categoryId, final String comment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCategoryComment.acquire();
        int _argIndex = 1;
        if (comment == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, comment);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, categoryId);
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
          __preparedStmtOfSaveCategoryComment.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object saveCategorySkipComment(final int categoryId, final String comment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCategorySkipComment.acquire();
        int _argIndex = 1;
        if (comment == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, comment);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, categoryId);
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
          __preparedStmtOfSaveCategorySkipComment.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setCategorySkipped(final int categoryId, final int skipped,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCategorySkipped.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, skipped);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, categoryId);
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
          __preparedStmtOfSetCategorySkipped.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public int updateVersion(final long serverId, final int ver) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVersion.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ver);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, serverId);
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
      __preparedStmtOfUpdateVersion.release(_stmt);
    }
  }

  @Override
  public void updateAttachmentsCount(final long childTaskId, final int attachmentsCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttachmentsCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, attachmentsCount);
    _argIndex = 2;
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
      __preparedStmtOfUpdateAttachmentsCount.release(_stmt);
    }
  }

  @Override
  public Object updateSurveyResult(final Long childTaskId, final Integer instanceSumAnswers,
      final Integer instanceMaxGrade, final Float instancePercentAnswersGrade,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyResult.acquire();
        int _argIndex = 1;
        if (instanceSumAnswers == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, instanceSumAnswers);
        }
        _argIndex = 2;
        if (instancePercentAnswersGrade == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, instancePercentAnswersGrade);
        }
        _argIndex = 3;
        if (instanceMaxGrade == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, instanceMaxGrade);
        }
        _argIndex = 4;
        if (childTaskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, childTaskId);
        }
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
          __preparedStmtOfUpdateSurveyResult.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStartDate(final long childTaskId, final long startTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStartDate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, childTaskId);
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
          __preparedStmtOfUpdateStartDate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCloseDate(final long childTaskId, final long closeTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloseDate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, closeTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, childTaskId);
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
          __preparedStmtOfUpdateCloseDate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateComment(final long childTaskId, final String comment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComment.acquire();
    int _argIndex = 1;
    if (comment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comment);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateComment.release(_stmt);
    }
  }

  @Override
  public int deleteByIds(final long taskId, final long responseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIds.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, responseId);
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
      __preparedStmtOfDeleteByIds.release(_stmt);
    }
  }

  @Override
  public Object setResponseApproved(final long taskId, final long responseId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetResponseApproved.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, taskId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, responseId);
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
          __preparedStmtOfSetResponseApproved.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setResponsesApprovedByTaskId(final long taskId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetResponsesApprovedByTaskId.acquire();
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
          __preparedStmtOfSetResponsesApprovedByTaskId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object increaseCategoryAttachmentsCount(final int categoryId, final int countToAdd,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseCategoryAttachmentsCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, countToAdd);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, categoryId);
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
          __preparedStmtOfIncreaseCategoryAttachmentsCount.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<ExecutableTaskWithParent> getByResponseId(final int responseId) {
    final String _sql = "SELECT et.*, mt.role AS parentRole, mt.taskType AS taskType, tas.taskServerId, tas.state FROM executableTask et LEFT JOIN manualTask mt ON mt.serverId = et.parentTaskId LEFT JOIN taskAttachmentState tas ON tas.taskServerId = et.serverId WHERE et.responseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, responseId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"taskAttachment",
        "formsInstance", "executableTask", "manualTask",
        "taskAttachmentState"}, false, new Callable<ExecutableTaskWithParent>() {
      @Override
      @Nullable
      public ExecutableTaskWithParent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExecutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorId");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfObserverId = CursorUtil.getColumnIndexOrThrow(_cursor, "observerId");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfExecutorsCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "executorsCommentRequired");
          final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfIsLast = CursorUtil.getColumnIndexOrThrow(_cursor, "isLast");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
          final int _cursorIndexOfInstanceMaxGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceMaxGrade");
          final int _cursorIndexOfInstancePercentAnswersGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instancePercentAnswersGrade");
          final int _cursorIndexOfInstanceResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceResultText");
          final int _cursorIndexOfInstanceSumAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceSumAnswers");
          final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfExecutorRole = CursorUtil.getColumnIndexOrThrow(_cursor, "executorRole");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfReturnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "returnerId");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
          final int _cursorIndexOfCanReturnToWorkObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToWorkObserver");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
          final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelegateObserver");
          final int _cursorIndexOfCanRemoveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemoveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
          final int _cursorIndexOfClosedClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedClaimCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfParentRole = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRole");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskServerId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final HashMap<Long, ArrayList<TaskAttachment>> _collectionTaskAttachments = new HashMap<Long, ArrayList<TaskAttachment>>();
          final HashMap<String, ArrayList<FormsInstanceEntity>> _collectionFormsSubtaskEntity = new HashMap<String, ArrayList<FormsInstanceEntity>>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
            }
            if (_tmpKey != null) {
              if (!_collectionTaskAttachments.containsKey(_tmpKey)) {
                _collectionTaskAttachments.put(_tmpKey, new ArrayList<TaskAttachment>());
              }
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            if (_tmpKey_1 != null) {
              if (!_collectionFormsSubtaskEntity.containsKey(_tmpKey_1)) {
                _collectionFormsSubtaskEntity.put(_tmpKey_1, new ArrayList<FormsInstanceEntity>());
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshiptaskAttachmentAscomLorrelixChecklistCoreModelDbTasksTaskAttachment(_collectionTaskAttachments);
          __fetchRelationshipformsInstanceAscomLorrelixChecklistCoreModelDbTasksFormsInstanceEntity(_collectionFormsSubtaskEntity);
          final ExecutableTaskWithParent _result;
          if (_cursor.moveToFirst()) {
            final String _tmpParentRole;
            if (_cursor.isNull(_cursorIndexOfParentRole)) {
              _tmpParentRole = null;
            } else {
              _tmpParentRole = _cursor.getString(_cursorIndexOfParentRole);
            }
            final String _tmpTaskType;
            if (_cursor.isNull(_cursorIndexOfTaskType)) {
              _tmpTaskType = null;
            } else {
              _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            }
            final ExecutableTask _tmpTask;
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentTaskId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfExecutorId) && _cursor.isNull(_cursorIndexOfExecutorName) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfDivision) && _cursor.isNull(_cursorIndexOfObserverId) && _cursor.isNull(_cursorIndexOfObserverName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfCloseDate) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfOverdue) && _cursor.isNull(_cursorIndexOfAttachmentsCount) && _cursor.isNull(_cursorIndexOfExecutorsCommentRequired) && _cursor.isNull(_cursorIndexOfMinAttachmentsCount) && _cursor.isNull(_cursorIndexOfCanReturnToExecution) && _cursor.isNull(_cursorIndexOfCanClose) && _cursor.isNull(_cursorIndexOfTemplateInstanceId) && _cursor.isNull(_cursorIndexOfShopName) && _cursor.isNull(_cursorIndexOfShopId) && _cursor.isNull(_cursorIndexOfIsLast) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfSupervisorComment) && _cursor.isNull(_cursorIndexOfFormInstanceId) && _cursor.isNull(_cursorIndexOfInstanceMaxGrade) && _cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade) && _cursor.isNull(_cursorIndexOfInstanceResultText) && _cursor.isNull(_cursorIndexOfInstanceSumAnswers) && _cursor.isNull(_cursorIndexOfResponseId) && _cursor.isNull(_cursorIndexOfClaimFromCategoryId) && _cursor.isNull(_cursorIndexOfExecutorRole) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfReturnerId) && _cursor.isNull(_cursorIndexOfNeedApproval) && _cursor.isNull(_cursorIndexOfCanReturnToWorkObserver) && _cursor.isNull(_cursorIndexOfCanApproveObserver) && _cursor.isNull(_cursorIndexOfCanDelegateObserver) && _cursor.isNull(_cursorIndexOfCanRemoveObserver) && _cursor.isNull(_cursorIndexOfClaimCount) && _cursor.isNull(_cursorIndexOfClosedClaimCount) && _cursor.isNull(_cursorIndexOfApplicationInstanceId))) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final Long _tmpParentTaskId;
              if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
                _tmpParentTaskId = null;
              } else {
                _tmpParentTaskId = _cursor.getLong(_cursorIndexOfParentTaskId);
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
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Long _tmpExecutorId;
              if (_cursor.isNull(_cursorIndexOfExecutorId)) {
                _tmpExecutorId = null;
              } else {
                _tmpExecutorId = _cursor.getLong(_cursorIndexOfExecutorId);
              }
              final String _tmpExecutorName;
              if (_cursor.isNull(_cursorIndexOfExecutorName)) {
                _tmpExecutorName = null;
              } else {
                _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpDivision;
              if (_cursor.isNull(_cursorIndexOfDivision)) {
                _tmpDivision = null;
              } else {
                _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
              }
              final Long _tmpObserverId;
              if (_cursor.isNull(_cursorIndexOfObserverId)) {
                _tmpObserverId = null;
              } else {
                _tmpObserverId = _cursor.getLong(_cursorIndexOfObserverId);
              }
              final String _tmpObserverName;
              if (_cursor.isNull(_cursorIndexOfObserverName)) {
                _tmpObserverName = null;
              } else {
                _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
              }
              final Long _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
              }
              final Long _tmpCloseDate;
              if (_cursor.isNull(_cursorIndexOfCloseDate)) {
                _tmpCloseDate = null;
              } else {
                _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
              }
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              final Long _tmpOverdue;
              if (_cursor.isNull(_cursorIndexOfOverdue)) {
                _tmpOverdue = null;
              } else {
                _tmpOverdue = _cursor.getLong(_cursorIndexOfOverdue);
              }
              final Long _tmpAttachmentsCount;
              if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
                _tmpAttachmentsCount = null;
              } else {
                _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
              }
              final Long _tmpExecutorsCommentRequired;
              if (_cursor.isNull(_cursorIndexOfExecutorsCommentRequired)) {
                _tmpExecutorsCommentRequired = null;
              } else {
                _tmpExecutorsCommentRequired = _cursor.getLong(_cursorIndexOfExecutorsCommentRequired);
              }
              final Long _tmpMinAttachmentsCount;
              if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
                _tmpMinAttachmentsCount = null;
              } else {
                _tmpMinAttachmentsCount = _cursor.getLong(_cursorIndexOfMinAttachmentsCount);
              }
              final Long _tmpCanReturnToExecution;
              if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
                _tmpCanReturnToExecution = null;
              } else {
                _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
              }
              final Long _tmpCanClose;
              if (_cursor.isNull(_cursorIndexOfCanClose)) {
                _tmpCanClose = null;
              } else {
                _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
              }
              final Long _tmpTemplateInstanceId;
              if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
                _tmpTemplateInstanceId = null;
              } else {
                _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
              }
              final String _tmpShopName;
              if (_cursor.isNull(_cursorIndexOfShopName)) {
                _tmpShopName = null;
              } else {
                _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
              }
              final Long _tmpShopId;
              if (_cursor.isNull(_cursorIndexOfShopId)) {
                _tmpShopId = null;
              } else {
                _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
              }
              final Long _tmpIsLast;
              if (_cursor.isNull(_cursorIndexOfIsLast)) {
                _tmpIsLast = null;
              } else {
                _tmpIsLast = _cursor.getLong(_cursorIndexOfIsLast);
              }
              final String _tmpResult;
              if (_cursor.isNull(_cursorIndexOfResult)) {
                _tmpResult = null;
              } else {
                _tmpResult = _cursor.getString(_cursorIndexOfResult);
              }
              final String _tmpSupervisorComment;
              if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
                _tmpSupervisorComment = null;
              } else {
                _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
              }
              final String _tmpFormInstanceId;
              if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
                _tmpFormInstanceId = null;
              } else {
                _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
              }
              final Integer _tmpInstanceMaxGrade;
              if (_cursor.isNull(_cursorIndexOfInstanceMaxGrade)) {
                _tmpInstanceMaxGrade = null;
              } else {
                _tmpInstanceMaxGrade = _cursor.getInt(_cursorIndexOfInstanceMaxGrade);
              }
              final Float _tmpInstancePercentAnswersGrade;
              if (_cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade)) {
                _tmpInstancePercentAnswersGrade = null;
              } else {
                _tmpInstancePercentAnswersGrade = _cursor.getFloat(_cursorIndexOfInstancePercentAnswersGrade);
              }
              final String _tmpInstanceResultText;
              if (_cursor.isNull(_cursorIndexOfInstanceResultText)) {
                _tmpInstanceResultText = null;
              } else {
                _tmpInstanceResultText = _cursor.getString(_cursorIndexOfInstanceResultText);
              }
              final Integer _tmpInstanceSumAnswers;
              if (_cursor.isNull(_cursorIndexOfInstanceSumAnswers)) {
                _tmpInstanceSumAnswers = null;
              } else {
                _tmpInstanceSumAnswers = _cursor.getInt(_cursorIndexOfInstanceSumAnswers);
              }
              final Integer _tmpResponseId;
              if (_cursor.isNull(_cursorIndexOfResponseId)) {
                _tmpResponseId = null;
              } else {
                _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
              }
              final Long _tmpClaimFromCategoryId;
              if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
                _tmpClaimFromCategoryId = null;
              } else {
                _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
              }
              final String _tmpExecutorRole;
              if (_cursor.isNull(_cursorIndexOfExecutorRole)) {
                _tmpExecutorRole = null;
              } else {
                _tmpExecutorRole = _cursor.getString(_cursorIndexOfExecutorRole);
              }
              final Boolean _tmpApproved;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfApproved)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfApproved);
              }
              _tmpApproved = _tmp == null ? null : _tmp != 0;
              final Long _tmpReturnerId;
              if (_cursor.isNull(_cursorIndexOfReturnerId)) {
                _tmpReturnerId = null;
              } else {
                _tmpReturnerId = _cursor.getLong(_cursorIndexOfReturnerId);
              }
              final Boolean _tmpNeedApproval;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfNeedApproval);
              }
              _tmpNeedApproval = _tmp_1 == null ? null : _tmp_1 != 0;
              final Boolean _tmpCanReturnToWorkObserver;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCanReturnToWorkObserver)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanReturnToWorkObserver);
              }
              _tmpCanReturnToWorkObserver = _tmp_2 == null ? null : _tmp_2 != 0;
              final Boolean _tmpCanApproveObserver;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
              }
              _tmpCanApproveObserver = _tmp_3 == null ? null : _tmp_3 != 0;
              final Boolean _tmpCanDelegateObserver;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
              }
              _tmpCanDelegateObserver = _tmp_4 == null ? null : _tmp_4 != 0;
              final Boolean _tmpCanRemoveObserver;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCanRemoveObserver)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfCanRemoveObserver);
              }
              _tmpCanRemoveObserver = _tmp_5 == null ? null : _tmp_5 != 0;
              final Integer _tmpClaimCount;
              if (_cursor.isNull(_cursorIndexOfClaimCount)) {
                _tmpClaimCount = null;
              } else {
                _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
              }
              final Integer _tmpClosedClaimCount;
              if (_cursor.isNull(_cursorIndexOfClosedClaimCount)) {
                _tmpClosedClaimCount = null;
              } else {
                _tmpClosedClaimCount = _cursor.getInt(_cursorIndexOfClosedClaimCount);
              }
              final String _tmpApplicationInstanceId;
              if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
                _tmpApplicationInstanceId = null;
              } else {
                _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
              }
              _tmpTask = new ExecutableTask(_tmpId,_tmpParentTaskId,_tmpServerId,_tmpVersion,_tmpStatus,_tmpExecutorId,_tmpExecutorName,_tmpRegion,_tmpDivision,_tmpObserverId,_tmpObserverName,_tmpStartDate,_tmpCloseDate,_tmpComment,_tmpOverdue,_tmpAttachmentsCount,_tmpExecutorsCommentRequired,_tmpMinAttachmentsCount,_tmpCanReturnToExecution,_tmpCanClose,_tmpTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpIsLast,_tmpResult,_tmpSupervisorComment,_tmpFormInstanceId,_tmpInstanceMaxGrade,_tmpInstancePercentAnswersGrade,_tmpInstanceResultText,_tmpInstanceSumAnswers,_tmpResponseId,_tmpClaimFromCategoryId,_tmpExecutorRole,_tmpApproved,_tmpReturnerId,_tmpNeedApproval,_tmpCanReturnToWorkObserver,_tmpCanApproveObserver,_tmpCanDelegateObserver,_tmpCanRemoveObserver,_tmpClaimCount,_tmpClosedClaimCount,_tmpApplicationInstanceId);
            } else {
              _tmpTask = null;
            }
            final TaskAttachmentState _tmpTaskAttachmentState;
            if (!(_cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfState))) {
              final long _tmpTaskId;
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
              final TaskAttachmentState.State _tmpState;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfState);
              _tmpState = __stateConverter.toState(_tmp_6);
              _tmpTaskAttachmentState = new TaskAttachmentState(_tmpTaskId,_tmpState);
            } else {
              _tmpTaskAttachmentState = null;
            }
            final ArrayList<TaskAttachment> _tmpTaskAttachmentsCollection;
            final Long _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfServerId);
            }
            if (_tmpKey_2 != null) {
              _tmpTaskAttachmentsCollection = _collectionTaskAttachments.get(_tmpKey_2);
            } else {
              _tmpTaskAttachmentsCollection = new ArrayList<TaskAttachment>();
            }
            final ArrayList<FormsInstanceEntity> _tmpFormsSubtaskEntityCollection;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            if (_tmpKey_3 != null) {
              _tmpFormsSubtaskEntityCollection = _collectionFormsSubtaskEntity.get(_tmpKey_3);
            } else {
              _tmpFormsSubtaskEntityCollection = new ArrayList<FormsInstanceEntity>();
            }
            _result = new ExecutableTaskWithParent(_tmpTask,_tmpParentRole,_tmpTaskType,_tmpTaskAttachmentState,_tmpTaskAttachmentsCollection,_tmpFormsSubtaskEntityCollection);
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

  @Override
  public Object getCategoryAttachmentsCount(final int categoryId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT attachmentsCount FROM taskCategory WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, $completion);
  }

  @Override
  public List<TaskCategory> getTaskCategoriesByResponseId(final int responseId) {
    final String _sql = "SELECT * FROM taskCategory WHERE responseId = ? AND id != 0 ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, responseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskServerId");
      final int _cursorIndexOfCatalogName = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNeedComment = CursorUtil.getColumnIndexOrThrow(_cursor, "needComment");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogId");
      final int _cursorIndexOfCatalogValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogValueId");
      final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
      final int _cursorIndexOfTaskCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCategoryId");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipped");
      final int _cursorIndexOfSkipComment = CursorUtil.getColumnIndexOrThrow(_cursor, "skipComment");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final List<TaskCategory> _result = new ArrayList<TaskCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskCategory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpTaskServerId;
        if (_cursor.isNull(_cursorIndexOfTaskServerId)) {
          _tmpTaskServerId = null;
        } else {
          _tmpTaskServerId = _cursor.getInt(_cursorIndexOfTaskServerId);
        }
        final String _tmpCatalogName;
        if (_cursor.isNull(_cursorIndexOfCatalogName)) {
          _tmpCatalogName = null;
        } else {
          _tmpCatalogName = _cursor.getString(_cursorIndexOfCatalogName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpNeedComment;
        _tmpNeedComment = _cursor.getInt(_cursorIndexOfNeedComment);
        final Integer _tmpCatalogId;
        if (_cursor.isNull(_cursorIndexOfCatalogId)) {
          _tmpCatalogId = null;
        } else {
          _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
        }
        final Integer _tmpCatalogValueId;
        if (_cursor.isNull(_cursorIndexOfCatalogValueId)) {
          _tmpCatalogValueId = null;
        } else {
          _tmpCatalogValueId = _cursor.getInt(_cursorIndexOfCatalogValueId);
        }
        final Integer _tmpMinAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
          _tmpMinAttachmentsCount = null;
        } else {
          _tmpMinAttachmentsCount = _cursor.getInt(_cursorIndexOfMinAttachmentsCount);
        }
        final Integer _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getInt(_cursorIndexOfAttachmentsCount);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpResponseId;
        if (_cursor.isNull(_cursorIndexOfResponseId)) {
          _tmpResponseId = null;
        } else {
          _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
        }
        final Integer _tmpTaskCategoryId;
        if (_cursor.isNull(_cursorIndexOfTaskCategoryId)) {
          _tmpTaskCategoryId = null;
        } else {
          _tmpTaskCategoryId = _cursor.getInt(_cursorIndexOfTaskCategoryId);
        }
        final int _tmpIsSkipped;
        _tmpIsSkipped = _cursor.getInt(_cursorIndexOfIsSkipped);
        final String _tmpSkipComment;
        if (_cursor.isNull(_cursorIndexOfSkipComment)) {
          _tmpSkipComment = null;
        } else {
          _tmpSkipComment = _cursor.getString(_cursorIndexOfSkipComment);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item = new TaskCategory(_tmpId,_tmpTaskServerId,_tmpCatalogName,_tmpStatus,_tmpNeedComment,_tmpCatalogId,_tmpCatalogValueId,_tmpMinAttachmentsCount,_tmpAttachmentsCount,_tmpDescription,_tmpName,_tmpResponseId,_tmpTaskCategoryId,_tmpIsSkipped,_tmpSkipComment,_tmpComment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TaskCategory>> observeTaskCategoriesByResponseId(final long responseId) {
    final String _sql = "SELECT * FROM taskCategory WHERE responseId = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, responseId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"taskCategory"}, false, new Callable<List<TaskCategory>>() {
      @Override
      @Nullable
      public List<TaskCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskServerId");
          final int _cursorIndexOfCatalogName = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfNeedComment = CursorUtil.getColumnIndexOrThrow(_cursor, "needComment");
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogId");
          final int _cursorIndexOfCatalogValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogValueId");
          final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
          final int _cursorIndexOfTaskCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCategoryId");
          final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipped");
          final int _cursorIndexOfSkipComment = CursorUtil.getColumnIndexOrThrow(_cursor, "skipComment");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final List<TaskCategory> _result = new ArrayList<TaskCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaskCategory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpTaskServerId;
            if (_cursor.isNull(_cursorIndexOfTaskServerId)) {
              _tmpTaskServerId = null;
            } else {
              _tmpTaskServerId = _cursor.getInt(_cursorIndexOfTaskServerId);
            }
            final String _tmpCatalogName;
            if (_cursor.isNull(_cursorIndexOfCatalogName)) {
              _tmpCatalogName = null;
            } else {
              _tmpCatalogName = _cursor.getString(_cursorIndexOfCatalogName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpNeedComment;
            _tmpNeedComment = _cursor.getInt(_cursorIndexOfNeedComment);
            final Integer _tmpCatalogId;
            if (_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
            }
            final Integer _tmpCatalogValueId;
            if (_cursor.isNull(_cursorIndexOfCatalogValueId)) {
              _tmpCatalogValueId = null;
            } else {
              _tmpCatalogValueId = _cursor.getInt(_cursorIndexOfCatalogValueId);
            }
            final Integer _tmpMinAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
              _tmpMinAttachmentsCount = null;
            } else {
              _tmpMinAttachmentsCount = _cursor.getInt(_cursorIndexOfMinAttachmentsCount);
            }
            final Integer _tmpAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getInt(_cursorIndexOfAttachmentsCount);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpResponseId;
            if (_cursor.isNull(_cursorIndexOfResponseId)) {
              _tmpResponseId = null;
            } else {
              _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
            }
            final Integer _tmpTaskCategoryId;
            if (_cursor.isNull(_cursorIndexOfTaskCategoryId)) {
              _tmpTaskCategoryId = null;
            } else {
              _tmpTaskCategoryId = _cursor.getInt(_cursorIndexOfTaskCategoryId);
            }
            final int _tmpIsSkipped;
            _tmpIsSkipped = _cursor.getInt(_cursorIndexOfIsSkipped);
            final String _tmpSkipComment;
            if (_cursor.isNull(_cursorIndexOfSkipComment)) {
              _tmpSkipComment = null;
            } else {
              _tmpSkipComment = _cursor.getString(_cursorIndexOfSkipComment);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item = new TaskCategory(_tmpId,_tmpTaskServerId,_tmpCatalogName,_tmpStatus,_tmpNeedComment,_tmpCatalogId,_tmpCatalogValueId,_tmpMinAttachmentsCount,_tmpAttachmentsCount,_tmpDescription,_tmpName,_tmpResponseId,_tmpTaskCategoryId,_tmpIsSkipped,_tmpSkipComment,_tmpComment);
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

  @Override
  public TaskCategory getTaskCategory(final int categoryId) {
    final String _sql = "SELECT * FROM taskCategory WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskServerId");
      final int _cursorIndexOfCatalogName = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNeedComment = CursorUtil.getColumnIndexOrThrow(_cursor, "needComment");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogId");
      final int _cursorIndexOfCatalogValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogValueId");
      final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
      final int _cursorIndexOfTaskCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCategoryId");
      final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipped");
      final int _cursorIndexOfSkipComment = CursorUtil.getColumnIndexOrThrow(_cursor, "skipComment");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final TaskCategory _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpTaskServerId;
        if (_cursor.isNull(_cursorIndexOfTaskServerId)) {
          _tmpTaskServerId = null;
        } else {
          _tmpTaskServerId = _cursor.getInt(_cursorIndexOfTaskServerId);
        }
        final String _tmpCatalogName;
        if (_cursor.isNull(_cursorIndexOfCatalogName)) {
          _tmpCatalogName = null;
        } else {
          _tmpCatalogName = _cursor.getString(_cursorIndexOfCatalogName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpNeedComment;
        _tmpNeedComment = _cursor.getInt(_cursorIndexOfNeedComment);
        final Integer _tmpCatalogId;
        if (_cursor.isNull(_cursorIndexOfCatalogId)) {
          _tmpCatalogId = null;
        } else {
          _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
        }
        final Integer _tmpCatalogValueId;
        if (_cursor.isNull(_cursorIndexOfCatalogValueId)) {
          _tmpCatalogValueId = null;
        } else {
          _tmpCatalogValueId = _cursor.getInt(_cursorIndexOfCatalogValueId);
        }
        final Integer _tmpMinAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
          _tmpMinAttachmentsCount = null;
        } else {
          _tmpMinAttachmentsCount = _cursor.getInt(_cursorIndexOfMinAttachmentsCount);
        }
        final Integer _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getInt(_cursorIndexOfAttachmentsCount);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpResponseId;
        if (_cursor.isNull(_cursorIndexOfResponseId)) {
          _tmpResponseId = null;
        } else {
          _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
        }
        final Integer _tmpTaskCategoryId;
        if (_cursor.isNull(_cursorIndexOfTaskCategoryId)) {
          _tmpTaskCategoryId = null;
        } else {
          _tmpTaskCategoryId = _cursor.getInt(_cursorIndexOfTaskCategoryId);
        }
        final int _tmpIsSkipped;
        _tmpIsSkipped = _cursor.getInt(_cursorIndexOfIsSkipped);
        final String _tmpSkipComment;
        if (_cursor.isNull(_cursorIndexOfSkipComment)) {
          _tmpSkipComment = null;
        } else {
          _tmpSkipComment = _cursor.getString(_cursorIndexOfSkipComment);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result = new TaskCategory(_tmpId,_tmpTaskServerId,_tmpCatalogName,_tmpStatus,_tmpNeedComment,_tmpCatalogId,_tmpCatalogValueId,_tmpMinAttachmentsCount,_tmpAttachmentsCount,_tmpDescription,_tmpName,_tmpResponseId,_tmpTaskCategoryId,_tmpIsSkipped,_tmpSkipComment,_tmpComment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<TaskCategory> observeTaskCategory(final int categoryId) {
    final String _sql = "SELECT * FROM taskCategory WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"taskCategory"}, false, new Callable<TaskCategory>() {
      @Override
      @Nullable
      public TaskCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskServerId");
          final int _cursorIndexOfCatalogName = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfNeedComment = CursorUtil.getColumnIndexOrThrow(_cursor, "needComment");
          final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogId");
          final int _cursorIndexOfCatalogValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogValueId");
          final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
          final int _cursorIndexOfTaskCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCategoryId");
          final int _cursorIndexOfIsSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkipped");
          final int _cursorIndexOfSkipComment = CursorUtil.getColumnIndexOrThrow(_cursor, "skipComment");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final TaskCategory _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpTaskServerId;
            if (_cursor.isNull(_cursorIndexOfTaskServerId)) {
              _tmpTaskServerId = null;
            } else {
              _tmpTaskServerId = _cursor.getInt(_cursorIndexOfTaskServerId);
            }
            final String _tmpCatalogName;
            if (_cursor.isNull(_cursorIndexOfCatalogName)) {
              _tmpCatalogName = null;
            } else {
              _tmpCatalogName = _cursor.getString(_cursorIndexOfCatalogName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpNeedComment;
            _tmpNeedComment = _cursor.getInt(_cursorIndexOfNeedComment);
            final Integer _tmpCatalogId;
            if (_cursor.isNull(_cursorIndexOfCatalogId)) {
              _tmpCatalogId = null;
            } else {
              _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
            }
            final Integer _tmpCatalogValueId;
            if (_cursor.isNull(_cursorIndexOfCatalogValueId)) {
              _tmpCatalogValueId = null;
            } else {
              _tmpCatalogValueId = _cursor.getInt(_cursorIndexOfCatalogValueId);
            }
            final Integer _tmpMinAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
              _tmpMinAttachmentsCount = null;
            } else {
              _tmpMinAttachmentsCount = _cursor.getInt(_cursorIndexOfMinAttachmentsCount);
            }
            final Integer _tmpAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getInt(_cursorIndexOfAttachmentsCount);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpResponseId;
            if (_cursor.isNull(_cursorIndexOfResponseId)) {
              _tmpResponseId = null;
            } else {
              _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
            }
            final Integer _tmpTaskCategoryId;
            if (_cursor.isNull(_cursorIndexOfTaskCategoryId)) {
              _tmpTaskCategoryId = null;
            } else {
              _tmpTaskCategoryId = _cursor.getInt(_cursorIndexOfTaskCategoryId);
            }
            final int _tmpIsSkipped;
            _tmpIsSkipped = _cursor.getInt(_cursorIndexOfIsSkipped);
            final String _tmpSkipComment;
            if (_cursor.isNull(_cursorIndexOfSkipComment)) {
              _tmpSkipComment = null;
            } else {
              _tmpSkipComment = _cursor.getString(_cursorIndexOfSkipComment);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _result = new TaskCategory(_tmpId,_tmpTaskServerId,_tmpCatalogName,_tmpStatus,_tmpNeedComment,_tmpCatalogId,_tmpCatalogValueId,_tmpMinAttachmentsCount,_tmpAttachmentsCount,_tmpDescription,_tmpName,_tmpResponseId,_tmpTaskCategoryId,_tmpIsSkipped,_tmpSkipComment,_tmpComment);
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

  @Override
  public List<Integer> getTaskCategoryIdsByResponseId(final long responseId) {
    final String _sql = "SELECT id FROM taskCategory WHERE responseId = ? AND id != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, responseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<String> getCategoryComment(final int categoryId) {
    final String _sql = "SELECT comment FROM taskCategory WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"taskCategory"}, false, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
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

  @Override
  public LiveData<ExecutableTaskWithParent> getByIdAsLiveData(final long id,
      final long childTaskId) {
    final String _sql = "SELECT et.*, mt.role AS parentRole, mt.taskType AS taskType, tas.taskServerId, tas.state FROM executableTask et LEFT JOIN manualTask mt ON mt.serverId = et.parentTaskId LEFT JOIN taskAttachmentState tas ON tas.taskServerId = et.serverId WHERE et.parentTaskId = ? AND et.serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, childTaskId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"taskAttachment",
        "formsInstance", "executableTask", "manualTask",
        "taskAttachmentState"}, false, new Callable<ExecutableTaskWithParent>() {
      @Override
      @Nullable
      public ExecutableTaskWithParent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExecutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorId");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfObserverId = CursorUtil.getColumnIndexOrThrow(_cursor, "observerId");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfExecutorsCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "executorsCommentRequired");
          final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfIsLast = CursorUtil.getColumnIndexOrThrow(_cursor, "isLast");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
          final int _cursorIndexOfInstanceMaxGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceMaxGrade");
          final int _cursorIndexOfInstancePercentAnswersGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instancePercentAnswersGrade");
          final int _cursorIndexOfInstanceResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceResultText");
          final int _cursorIndexOfInstanceSumAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceSumAnswers");
          final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfExecutorRole = CursorUtil.getColumnIndexOrThrow(_cursor, "executorRole");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfReturnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "returnerId");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
          final int _cursorIndexOfCanReturnToWorkObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToWorkObserver");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
          final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelegateObserver");
          final int _cursorIndexOfCanRemoveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemoveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
          final int _cursorIndexOfClosedClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedClaimCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfParentRole = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRole");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskServerId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final HashMap<Long, ArrayList<TaskAttachment>> _collectionTaskAttachments = new HashMap<Long, ArrayList<TaskAttachment>>();
          final HashMap<String, ArrayList<FormsInstanceEntity>> _collectionFormsSubtaskEntity = new HashMap<String, ArrayList<FormsInstanceEntity>>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
            }
            if (_tmpKey != null) {
              if (!_collectionTaskAttachments.containsKey(_tmpKey)) {
                _collectionTaskAttachments.put(_tmpKey, new ArrayList<TaskAttachment>());
              }
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            if (_tmpKey_1 != null) {
              if (!_collectionFormsSubtaskEntity.containsKey(_tmpKey_1)) {
                _collectionFormsSubtaskEntity.put(_tmpKey_1, new ArrayList<FormsInstanceEntity>());
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshiptaskAttachmentAscomLorrelixChecklistCoreModelDbTasksTaskAttachment(_collectionTaskAttachments);
          __fetchRelationshipformsInstanceAscomLorrelixChecklistCoreModelDbTasksFormsInstanceEntity(_collectionFormsSubtaskEntity);
          final ExecutableTaskWithParent _result;
          if (_cursor.moveToFirst()) {
            final String _tmpParentRole;
            if (_cursor.isNull(_cursorIndexOfParentRole)) {
              _tmpParentRole = null;
            } else {
              _tmpParentRole = _cursor.getString(_cursorIndexOfParentRole);
            }
            final String _tmpTaskType;
            if (_cursor.isNull(_cursorIndexOfTaskType)) {
              _tmpTaskType = null;
            } else {
              _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            }
            final ExecutableTask _tmpTask;
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentTaskId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfExecutorId) && _cursor.isNull(_cursorIndexOfExecutorName) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfDivision) && _cursor.isNull(_cursorIndexOfObserverId) && _cursor.isNull(_cursorIndexOfObserverName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfCloseDate) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfOverdue) && _cursor.isNull(_cursorIndexOfAttachmentsCount) && _cursor.isNull(_cursorIndexOfExecutorsCommentRequired) && _cursor.isNull(_cursorIndexOfMinAttachmentsCount) && _cursor.isNull(_cursorIndexOfCanReturnToExecution) && _cursor.isNull(_cursorIndexOfCanClose) && _cursor.isNull(_cursorIndexOfTemplateInstanceId) && _cursor.isNull(_cursorIndexOfShopName) && _cursor.isNull(_cursorIndexOfShopId) && _cursor.isNull(_cursorIndexOfIsLast) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfSupervisorComment) && _cursor.isNull(_cursorIndexOfFormInstanceId) && _cursor.isNull(_cursorIndexOfInstanceMaxGrade) && _cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade) && _cursor.isNull(_cursorIndexOfInstanceResultText) && _cursor.isNull(_cursorIndexOfInstanceSumAnswers) && _cursor.isNull(_cursorIndexOfResponseId) && _cursor.isNull(_cursorIndexOfClaimFromCategoryId) && _cursor.isNull(_cursorIndexOfExecutorRole) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfReturnerId) && _cursor.isNull(_cursorIndexOfNeedApproval) && _cursor.isNull(_cursorIndexOfCanReturnToWorkObserver) && _cursor.isNull(_cursorIndexOfCanApproveObserver) && _cursor.isNull(_cursorIndexOfCanDelegateObserver) && _cursor.isNull(_cursorIndexOfCanRemoveObserver) && _cursor.isNull(_cursorIndexOfClaimCount) && _cursor.isNull(_cursorIndexOfClosedClaimCount) && _cursor.isNull(_cursorIndexOfApplicationInstanceId))) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final Long _tmpParentTaskId;
              if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
                _tmpParentTaskId = null;
              } else {
                _tmpParentTaskId = _cursor.getLong(_cursorIndexOfParentTaskId);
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
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final Long _tmpExecutorId;
              if (_cursor.isNull(_cursorIndexOfExecutorId)) {
                _tmpExecutorId = null;
              } else {
                _tmpExecutorId = _cursor.getLong(_cursorIndexOfExecutorId);
              }
              final String _tmpExecutorName;
              if (_cursor.isNull(_cursorIndexOfExecutorName)) {
                _tmpExecutorName = null;
              } else {
                _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpDivision;
              if (_cursor.isNull(_cursorIndexOfDivision)) {
                _tmpDivision = null;
              } else {
                _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
              }
              final Long _tmpObserverId;
              if (_cursor.isNull(_cursorIndexOfObserverId)) {
                _tmpObserverId = null;
              } else {
                _tmpObserverId = _cursor.getLong(_cursorIndexOfObserverId);
              }
              final String _tmpObserverName;
              if (_cursor.isNull(_cursorIndexOfObserverName)) {
                _tmpObserverName = null;
              } else {
                _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
              }
              final Long _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
              }
              final Long _tmpCloseDate;
              if (_cursor.isNull(_cursorIndexOfCloseDate)) {
                _tmpCloseDate = null;
              } else {
                _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
              }
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              final Long _tmpOverdue;
              if (_cursor.isNull(_cursorIndexOfOverdue)) {
                _tmpOverdue = null;
              } else {
                _tmpOverdue = _cursor.getLong(_cursorIndexOfOverdue);
              }
              final Long _tmpAttachmentsCount;
              if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
                _tmpAttachmentsCount = null;
              } else {
                _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
              }
              final Long _tmpExecutorsCommentRequired;
              if (_cursor.isNull(_cursorIndexOfExecutorsCommentRequired)) {
                _tmpExecutorsCommentRequired = null;
              } else {
                _tmpExecutorsCommentRequired = _cursor.getLong(_cursorIndexOfExecutorsCommentRequired);
              }
              final Long _tmpMinAttachmentsCount;
              if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
                _tmpMinAttachmentsCount = null;
              } else {
                _tmpMinAttachmentsCount = _cursor.getLong(_cursorIndexOfMinAttachmentsCount);
              }
              final Long _tmpCanReturnToExecution;
              if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
                _tmpCanReturnToExecution = null;
              } else {
                _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
              }
              final Long _tmpCanClose;
              if (_cursor.isNull(_cursorIndexOfCanClose)) {
                _tmpCanClose = null;
              } else {
                _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
              }
              final Long _tmpTemplateInstanceId;
              if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
                _tmpTemplateInstanceId = null;
              } else {
                _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
              }
              final String _tmpShopName;
              if (_cursor.isNull(_cursorIndexOfShopName)) {
                _tmpShopName = null;
              } else {
                _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
              }
              final Long _tmpShopId;
              if (_cursor.isNull(_cursorIndexOfShopId)) {
                _tmpShopId = null;
              } else {
                _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
              }
              final Long _tmpIsLast;
              if (_cursor.isNull(_cursorIndexOfIsLast)) {
                _tmpIsLast = null;
              } else {
                _tmpIsLast = _cursor.getLong(_cursorIndexOfIsLast);
              }
              final String _tmpResult;
              if (_cursor.isNull(_cursorIndexOfResult)) {
                _tmpResult = null;
              } else {
                _tmpResult = _cursor.getString(_cursorIndexOfResult);
              }
              final String _tmpSupervisorComment;
              if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
                _tmpSupervisorComment = null;
              } else {
                _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
              }
              final String _tmpFormInstanceId;
              if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
                _tmpFormInstanceId = null;
              } else {
                _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
              }
              final Integer _tmpInstanceMaxGrade;
              if (_cursor.isNull(_cursorIndexOfInstanceMaxGrade)) {
                _tmpInstanceMaxGrade = null;
              } else {
                _tmpInstanceMaxGrade = _cursor.getInt(_cursorIndexOfInstanceMaxGrade);
              }
              final Float _tmpInstancePercentAnswersGrade;
              if (_cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade)) {
                _tmpInstancePercentAnswersGrade = null;
              } else {
                _tmpInstancePercentAnswersGrade = _cursor.getFloat(_cursorIndexOfInstancePercentAnswersGrade);
              }
              final String _tmpInstanceResultText;
              if (_cursor.isNull(_cursorIndexOfInstanceResultText)) {
                _tmpInstanceResultText = null;
              } else {
                _tmpInstanceResultText = _cursor.getString(_cursorIndexOfInstanceResultText);
              }
              final Integer _tmpInstanceSumAnswers;
              if (_cursor.isNull(_cursorIndexOfInstanceSumAnswers)) {
                _tmpInstanceSumAnswers = null;
              } else {
                _tmpInstanceSumAnswers = _cursor.getInt(_cursorIndexOfInstanceSumAnswers);
              }
              final Integer _tmpResponseId;
              if (_cursor.isNull(_cursorIndexOfResponseId)) {
                _tmpResponseId = null;
              } else {
                _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
              }
              final Long _tmpClaimFromCategoryId;
              if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
                _tmpClaimFromCategoryId = null;
              } else {
                _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
              }
              final String _tmpExecutorRole;
              if (_cursor.isNull(_cursorIndexOfExecutorRole)) {
                _tmpExecutorRole = null;
              } else {
                _tmpExecutorRole = _cursor.getString(_cursorIndexOfExecutorRole);
              }
              final Boolean _tmpApproved;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfApproved)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfApproved);
              }
              _tmpApproved = _tmp == null ? null : _tmp != 0;
              final Long _tmpReturnerId;
              if (_cursor.isNull(_cursorIndexOfReturnerId)) {
                _tmpReturnerId = null;
              } else {
                _tmpReturnerId = _cursor.getLong(_cursorIndexOfReturnerId);
              }
              final Boolean _tmpNeedApproval;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfNeedApproval);
              }
              _tmpNeedApproval = _tmp_1 == null ? null : _tmp_1 != 0;
              final Boolean _tmpCanReturnToWorkObserver;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCanReturnToWorkObserver)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanReturnToWorkObserver);
              }
              _tmpCanReturnToWorkObserver = _tmp_2 == null ? null : _tmp_2 != 0;
              final Boolean _tmpCanApproveObserver;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
              }
              _tmpCanApproveObserver = _tmp_3 == null ? null : _tmp_3 != 0;
              final Boolean _tmpCanDelegateObserver;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
              }
              _tmpCanDelegateObserver = _tmp_4 == null ? null : _tmp_4 != 0;
              final Boolean _tmpCanRemoveObserver;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCanRemoveObserver)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfCanRemoveObserver);
              }
              _tmpCanRemoveObserver = _tmp_5 == null ? null : _tmp_5 != 0;
              final Integer _tmpClaimCount;
              if (_cursor.isNull(_cursorIndexOfClaimCount)) {
                _tmpClaimCount = null;
              } else {
                _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
              }
              final Integer _tmpClosedClaimCount;
              if (_cursor.isNull(_cursorIndexOfClosedClaimCount)) {
                _tmpClosedClaimCount = null;
              } else {
                _tmpClosedClaimCount = _cursor.getInt(_cursorIndexOfClosedClaimCount);
              }
              final String _tmpApplicationInstanceId;
              if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
                _tmpApplicationInstanceId = null;
              } else {
                _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
              }
              _tmpTask = new ExecutableTask(_tmpId,_tmpParentTaskId,_tmpServerId,_tmpVersion,_tmpStatus,_tmpExecutorId,_tmpExecutorName,_tmpRegion,_tmpDivision,_tmpObserverId,_tmpObserverName,_tmpStartDate,_tmpCloseDate,_tmpComment,_tmpOverdue,_tmpAttachmentsCount,_tmpExecutorsCommentRequired,_tmpMinAttachmentsCount,_tmpCanReturnToExecution,_tmpCanClose,_tmpTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpIsLast,_tmpResult,_tmpSupervisorComment,_tmpFormInstanceId,_tmpInstanceMaxGrade,_tmpInstancePercentAnswersGrade,_tmpInstanceResultText,_tmpInstanceSumAnswers,_tmpResponseId,_tmpClaimFromCategoryId,_tmpExecutorRole,_tmpApproved,_tmpReturnerId,_tmpNeedApproval,_tmpCanReturnToWorkObserver,_tmpCanApproveObserver,_tmpCanDelegateObserver,_tmpCanRemoveObserver,_tmpClaimCount,_tmpClosedClaimCount,_tmpApplicationInstanceId);
            } else {
              _tmpTask = null;
            }
            final TaskAttachmentState _tmpTaskAttachmentState;
            if (!(_cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfState))) {
              final long _tmpTaskId;
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
              final TaskAttachmentState.State _tmpState;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfState);
              _tmpState = __stateConverter.toState(_tmp_6);
              _tmpTaskAttachmentState = new TaskAttachmentState(_tmpTaskId,_tmpState);
            } else {
              _tmpTaskAttachmentState = null;
            }
            final ArrayList<TaskAttachment> _tmpTaskAttachmentsCollection;
            final Long _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfServerId);
            }
            if (_tmpKey_2 != null) {
              _tmpTaskAttachmentsCollection = _collectionTaskAttachments.get(_tmpKey_2);
            } else {
              _tmpTaskAttachmentsCollection = new ArrayList<TaskAttachment>();
            }
            final ArrayList<FormsInstanceEntity> _tmpFormsSubtaskEntityCollection;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            if (_tmpKey_3 != null) {
              _tmpFormsSubtaskEntityCollection = _collectionFormsSubtaskEntity.get(_tmpKey_3);
            } else {
              _tmpFormsSubtaskEntityCollection = new ArrayList<FormsInstanceEntity>();
            }
            _result = new ExecutableTaskWithParent(_tmpTask,_tmpParentRole,_tmpTaskType,_tmpTaskAttachmentState,_tmpTaskAttachmentsCollection,_tmpFormsSubtaskEntityCollection);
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

  @Override
  public List<ExecutableTask> getAll() {
    final String _sql = "SELECT * FROM executableTask";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExecutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorId");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfObserverId = CursorUtil.getColumnIndexOrThrow(_cursor, "observerId");
      final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfExecutorsCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "executorsCommentRequired");
      final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
      final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
      final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
      final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfIsLast = CursorUtil.getColumnIndexOrThrow(_cursor, "isLast");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
      final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
      final int _cursorIndexOfInstanceMaxGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceMaxGrade");
      final int _cursorIndexOfInstancePercentAnswersGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instancePercentAnswersGrade");
      final int _cursorIndexOfInstanceResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceResultText");
      final int _cursorIndexOfInstanceSumAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceSumAnswers");
      final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
      final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
      final int _cursorIndexOfExecutorRole = CursorUtil.getColumnIndexOrThrow(_cursor, "executorRole");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfReturnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "returnerId");
      final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
      final int _cursorIndexOfCanReturnToWorkObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToWorkObserver");
      final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
      final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelegateObserver");
      final int _cursorIndexOfCanRemoveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemoveObserver");
      final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
      final int _cursorIndexOfClosedClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedClaimCount");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
      final List<ExecutableTask> _result = new ArrayList<ExecutableTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExecutableTask _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpParentTaskId;
        if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
          _tmpParentTaskId = null;
        } else {
          _tmpParentTaskId = _cursor.getLong(_cursorIndexOfParentTaskId);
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
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpExecutorId;
        if (_cursor.isNull(_cursorIndexOfExecutorId)) {
          _tmpExecutorId = null;
        } else {
          _tmpExecutorId = _cursor.getLong(_cursorIndexOfExecutorId);
        }
        final String _tmpExecutorName;
        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        final Long _tmpObserverId;
        if (_cursor.isNull(_cursorIndexOfObserverId)) {
          _tmpObserverId = null;
        } else {
          _tmpObserverId = _cursor.getLong(_cursorIndexOfObserverId);
        }
        final String _tmpObserverName;
        if (_cursor.isNull(_cursorIndexOfObserverName)) {
          _tmpObserverName = null;
        } else {
          _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmpCloseDate;
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _tmpCloseDate = null;
        } else {
          _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpOverdue;
        if (_cursor.isNull(_cursorIndexOfOverdue)) {
          _tmpOverdue = null;
        } else {
          _tmpOverdue = _cursor.getLong(_cursorIndexOfOverdue);
        }
        final Long _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
        }
        final Long _tmpExecutorsCommentRequired;
        if (_cursor.isNull(_cursorIndexOfExecutorsCommentRequired)) {
          _tmpExecutorsCommentRequired = null;
        } else {
          _tmpExecutorsCommentRequired = _cursor.getLong(_cursorIndexOfExecutorsCommentRequired);
        }
        final Long _tmpMinAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
          _tmpMinAttachmentsCount = null;
        } else {
          _tmpMinAttachmentsCount = _cursor.getLong(_cursorIndexOfMinAttachmentsCount);
        }
        final Long _tmpCanReturnToExecution;
        if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
          _tmpCanReturnToExecution = null;
        } else {
          _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
        }
        final Long _tmpCanClose;
        if (_cursor.isNull(_cursorIndexOfCanClose)) {
          _tmpCanClose = null;
        } else {
          _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
        }
        final Long _tmpTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
          _tmpTemplateInstanceId = null;
        } else {
          _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
        }
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final Long _tmpShopId;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        }
        final Long _tmpIsLast;
        if (_cursor.isNull(_cursorIndexOfIsLast)) {
          _tmpIsLast = null;
        } else {
          _tmpIsLast = _cursor.getLong(_cursorIndexOfIsLast);
        }
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        final String _tmpSupervisorComment;
        if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
          _tmpSupervisorComment = null;
        } else {
          _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
        }
        final String _tmpFormInstanceId;
        if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
          _tmpFormInstanceId = null;
        } else {
          _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
        }
        final Integer _tmpInstanceMaxGrade;
        if (_cursor.isNull(_cursorIndexOfInstanceMaxGrade)) {
          _tmpInstanceMaxGrade = null;
        } else {
          _tmpInstanceMaxGrade = _cursor.getInt(_cursorIndexOfInstanceMaxGrade);
        }
        final Float _tmpInstancePercentAnswersGrade;
        if (_cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade)) {
          _tmpInstancePercentAnswersGrade = null;
        } else {
          _tmpInstancePercentAnswersGrade = _cursor.getFloat(_cursorIndexOfInstancePercentAnswersGrade);
        }
        final String _tmpInstanceResultText;
        if (_cursor.isNull(_cursorIndexOfInstanceResultText)) {
          _tmpInstanceResultText = null;
        } else {
          _tmpInstanceResultText = _cursor.getString(_cursorIndexOfInstanceResultText);
        }
        final Integer _tmpInstanceSumAnswers;
        if (_cursor.isNull(_cursorIndexOfInstanceSumAnswers)) {
          _tmpInstanceSumAnswers = null;
        } else {
          _tmpInstanceSumAnswers = _cursor.getInt(_cursorIndexOfInstanceSumAnswers);
        }
        final Integer _tmpResponseId;
        if (_cursor.isNull(_cursorIndexOfResponseId)) {
          _tmpResponseId = null;
        } else {
          _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
        }
        final Long _tmpClaimFromCategoryId;
        if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
          _tmpClaimFromCategoryId = null;
        } else {
          _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
        }
        final String _tmpExecutorRole;
        if (_cursor.isNull(_cursorIndexOfExecutorRole)) {
          _tmpExecutorRole = null;
        } else {
          _tmpExecutorRole = _cursor.getString(_cursorIndexOfExecutorRole);
        }
        final Boolean _tmpApproved;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfApproved);
        }
        _tmpApproved = _tmp == null ? null : _tmp != 0;
        final Long _tmpReturnerId;
        if (_cursor.isNull(_cursorIndexOfReturnerId)) {
          _tmpReturnerId = null;
        } else {
          _tmpReturnerId = _cursor.getLong(_cursorIndexOfReturnerId);
        }
        final Boolean _tmpNeedApproval;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNeedApproval);
        }
        _tmpNeedApproval = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpCanReturnToWorkObserver;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanReturnToWorkObserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanReturnToWorkObserver);
        }
        _tmpCanReturnToWorkObserver = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpCanApproveObserver;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
        }
        _tmpCanApproveObserver = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpCanDelegateObserver;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
        }
        _tmpCanDelegateObserver = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpCanRemoveObserver;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCanRemoveObserver)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCanRemoveObserver);
        }
        _tmpCanRemoveObserver = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmpClaimCount;
        if (_cursor.isNull(_cursorIndexOfClaimCount)) {
          _tmpClaimCount = null;
        } else {
          _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
        }
        final Integer _tmpClosedClaimCount;
        if (_cursor.isNull(_cursorIndexOfClosedClaimCount)) {
          _tmpClosedClaimCount = null;
        } else {
          _tmpClosedClaimCount = _cursor.getInt(_cursorIndexOfClosedClaimCount);
        }
        final String _tmpApplicationInstanceId;
        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        _item = new ExecutableTask(_tmpId,_tmpParentTaskId,_tmpServerId,_tmpVersion,_tmpStatus,_tmpExecutorId,_tmpExecutorName,_tmpRegion,_tmpDivision,_tmpObserverId,_tmpObserverName,_tmpStartDate,_tmpCloseDate,_tmpComment,_tmpOverdue,_tmpAttachmentsCount,_tmpExecutorsCommentRequired,_tmpMinAttachmentsCount,_tmpCanReturnToExecution,_tmpCanClose,_tmpTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpIsLast,_tmpResult,_tmpSupervisorComment,_tmpFormInstanceId,_tmpInstanceMaxGrade,_tmpInstancePercentAnswersGrade,_tmpInstanceResultText,_tmpInstanceSumAnswers,_tmpResponseId,_tmpClaimFromCategoryId,_tmpExecutorRole,_tmpApproved,_tmpReturnerId,_tmpNeedApproval,_tmpCanReturnToWorkObserver,_tmpCanApproveObserver,_tmpCanDelegateObserver,_tmpCanRemoveObserver,_tmpClaimCount,_tmpClosedClaimCount,_tmpApplicationInstanceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExecutableTask> getClaimsByParent(final long parentId) {
    final String _sql = "SELECT * FROM executableTask WHERE parentTaskId = ? AND claimFromCategoryId IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExecutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorId");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfObserverId = CursorUtil.getColumnIndexOrThrow(_cursor, "observerId");
      final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfExecutorsCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "executorsCommentRequired");
      final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
      final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
      final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
      final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfIsLast = CursorUtil.getColumnIndexOrThrow(_cursor, "isLast");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
      final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
      final int _cursorIndexOfInstanceMaxGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceMaxGrade");
      final int _cursorIndexOfInstancePercentAnswersGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instancePercentAnswersGrade");
      final int _cursorIndexOfInstanceResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceResultText");
      final int _cursorIndexOfInstanceSumAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceSumAnswers");
      final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
      final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
      final int _cursorIndexOfExecutorRole = CursorUtil.getColumnIndexOrThrow(_cursor, "executorRole");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfReturnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "returnerId");
      final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
      final int _cursorIndexOfCanReturnToWorkObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToWorkObserver");
      final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
      final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelegateObserver");
      final int _cursorIndexOfCanRemoveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemoveObserver");
      final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
      final int _cursorIndexOfClosedClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedClaimCount");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
      final List<ExecutableTask> _result = new ArrayList<ExecutableTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExecutableTask _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpParentTaskId;
        if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
          _tmpParentTaskId = null;
        } else {
          _tmpParentTaskId = _cursor.getLong(_cursorIndexOfParentTaskId);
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
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpExecutorId;
        if (_cursor.isNull(_cursorIndexOfExecutorId)) {
          _tmpExecutorId = null;
        } else {
          _tmpExecutorId = _cursor.getLong(_cursorIndexOfExecutorId);
        }
        final String _tmpExecutorName;
        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        final Long _tmpObserverId;
        if (_cursor.isNull(_cursorIndexOfObserverId)) {
          _tmpObserverId = null;
        } else {
          _tmpObserverId = _cursor.getLong(_cursorIndexOfObserverId);
        }
        final String _tmpObserverName;
        if (_cursor.isNull(_cursorIndexOfObserverName)) {
          _tmpObserverName = null;
        } else {
          _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmpCloseDate;
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _tmpCloseDate = null;
        } else {
          _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpOverdue;
        if (_cursor.isNull(_cursorIndexOfOverdue)) {
          _tmpOverdue = null;
        } else {
          _tmpOverdue = _cursor.getLong(_cursorIndexOfOverdue);
        }
        final Long _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
        }
        final Long _tmpExecutorsCommentRequired;
        if (_cursor.isNull(_cursorIndexOfExecutorsCommentRequired)) {
          _tmpExecutorsCommentRequired = null;
        } else {
          _tmpExecutorsCommentRequired = _cursor.getLong(_cursorIndexOfExecutorsCommentRequired);
        }
        final Long _tmpMinAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
          _tmpMinAttachmentsCount = null;
        } else {
          _tmpMinAttachmentsCount = _cursor.getLong(_cursorIndexOfMinAttachmentsCount);
        }
        final Long _tmpCanReturnToExecution;
        if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
          _tmpCanReturnToExecution = null;
        } else {
          _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
        }
        final Long _tmpCanClose;
        if (_cursor.isNull(_cursorIndexOfCanClose)) {
          _tmpCanClose = null;
        } else {
          _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
        }
        final Long _tmpTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
          _tmpTemplateInstanceId = null;
        } else {
          _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
        }
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final Long _tmpShopId;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        }
        final Long _tmpIsLast;
        if (_cursor.isNull(_cursorIndexOfIsLast)) {
          _tmpIsLast = null;
        } else {
          _tmpIsLast = _cursor.getLong(_cursorIndexOfIsLast);
        }
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        final String _tmpSupervisorComment;
        if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
          _tmpSupervisorComment = null;
        } else {
          _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
        }
        final String _tmpFormInstanceId;
        if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
          _tmpFormInstanceId = null;
        } else {
          _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
        }
        final Integer _tmpInstanceMaxGrade;
        if (_cursor.isNull(_cursorIndexOfInstanceMaxGrade)) {
          _tmpInstanceMaxGrade = null;
        } else {
          _tmpInstanceMaxGrade = _cursor.getInt(_cursorIndexOfInstanceMaxGrade);
        }
        final Float _tmpInstancePercentAnswersGrade;
        if (_cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade)) {
          _tmpInstancePercentAnswersGrade = null;
        } else {
          _tmpInstancePercentAnswersGrade = _cursor.getFloat(_cursorIndexOfInstancePercentAnswersGrade);
        }
        final String _tmpInstanceResultText;
        if (_cursor.isNull(_cursorIndexOfInstanceResultText)) {
          _tmpInstanceResultText = null;
        } else {
          _tmpInstanceResultText = _cursor.getString(_cursorIndexOfInstanceResultText);
        }
        final Integer _tmpInstanceSumAnswers;
        if (_cursor.isNull(_cursorIndexOfInstanceSumAnswers)) {
          _tmpInstanceSumAnswers = null;
        } else {
          _tmpInstanceSumAnswers = _cursor.getInt(_cursorIndexOfInstanceSumAnswers);
        }
        final Integer _tmpResponseId;
        if (_cursor.isNull(_cursorIndexOfResponseId)) {
          _tmpResponseId = null;
        } else {
          _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
        }
        final Long _tmpClaimFromCategoryId;
        if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
          _tmpClaimFromCategoryId = null;
        } else {
          _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
        }
        final String _tmpExecutorRole;
        if (_cursor.isNull(_cursorIndexOfExecutorRole)) {
          _tmpExecutorRole = null;
        } else {
          _tmpExecutorRole = _cursor.getString(_cursorIndexOfExecutorRole);
        }
        final Boolean _tmpApproved;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfApproved);
        }
        _tmpApproved = _tmp == null ? null : _tmp != 0;
        final Long _tmpReturnerId;
        if (_cursor.isNull(_cursorIndexOfReturnerId)) {
          _tmpReturnerId = null;
        } else {
          _tmpReturnerId = _cursor.getLong(_cursorIndexOfReturnerId);
        }
        final Boolean _tmpNeedApproval;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNeedApproval);
        }
        _tmpNeedApproval = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpCanReturnToWorkObserver;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanReturnToWorkObserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanReturnToWorkObserver);
        }
        _tmpCanReturnToWorkObserver = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpCanApproveObserver;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
        }
        _tmpCanApproveObserver = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpCanDelegateObserver;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
        }
        _tmpCanDelegateObserver = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpCanRemoveObserver;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCanRemoveObserver)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCanRemoveObserver);
        }
        _tmpCanRemoveObserver = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmpClaimCount;
        if (_cursor.isNull(_cursorIndexOfClaimCount)) {
          _tmpClaimCount = null;
        } else {
          _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
        }
        final Integer _tmpClosedClaimCount;
        if (_cursor.isNull(_cursorIndexOfClosedClaimCount)) {
          _tmpClosedClaimCount = null;
        } else {
          _tmpClosedClaimCount = _cursor.getInt(_cursorIndexOfClosedClaimCount);
        }
        final String _tmpApplicationInstanceId;
        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        _item = new ExecutableTask(_tmpId,_tmpParentTaskId,_tmpServerId,_tmpVersion,_tmpStatus,_tmpExecutorId,_tmpExecutorName,_tmpRegion,_tmpDivision,_tmpObserverId,_tmpObserverName,_tmpStartDate,_tmpCloseDate,_tmpComment,_tmpOverdue,_tmpAttachmentsCount,_tmpExecutorsCommentRequired,_tmpMinAttachmentsCount,_tmpCanReturnToExecution,_tmpCanClose,_tmpTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpIsLast,_tmpResult,_tmpSupervisorComment,_tmpFormInstanceId,_tmpInstanceMaxGrade,_tmpInstancePercentAnswersGrade,_tmpInstanceResultText,_tmpInstanceSumAnswers,_tmpResponseId,_tmpClaimFromCategoryId,_tmpExecutorRole,_tmpApproved,_tmpReturnerId,_tmpNeedApproval,_tmpCanReturnToWorkObserver,_tmpCanApproveObserver,_tmpCanDelegateObserver,_tmpCanRemoveObserver,_tmpClaimCount,_tmpClosedClaimCount,_tmpApplicationInstanceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExecutableTask getClaimsByParentSingle(final long parentId) {
    final String _sql = "SELECT * FROM executableTask WHERE parentTaskId = ? AND claimFromCategoryId IS NOT NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExecutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorId");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfObserverId = CursorUtil.getColumnIndexOrThrow(_cursor, "observerId");
      final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfExecutorsCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "executorsCommentRequired");
      final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
      final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
      final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
      final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfIsLast = CursorUtil.getColumnIndexOrThrow(_cursor, "isLast");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
      final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
      final int _cursorIndexOfInstanceMaxGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceMaxGrade");
      final int _cursorIndexOfInstancePercentAnswersGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instancePercentAnswersGrade");
      final int _cursorIndexOfInstanceResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceResultText");
      final int _cursorIndexOfInstanceSumAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceSumAnswers");
      final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
      final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
      final int _cursorIndexOfExecutorRole = CursorUtil.getColumnIndexOrThrow(_cursor, "executorRole");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfReturnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "returnerId");
      final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
      final int _cursorIndexOfCanReturnToWorkObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToWorkObserver");
      final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
      final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelegateObserver");
      final int _cursorIndexOfCanRemoveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemoveObserver");
      final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
      final int _cursorIndexOfClosedClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedClaimCount");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
      final ExecutableTask _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpParentTaskId;
        if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
          _tmpParentTaskId = null;
        } else {
          _tmpParentTaskId = _cursor.getLong(_cursorIndexOfParentTaskId);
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
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpExecutorId;
        if (_cursor.isNull(_cursorIndexOfExecutorId)) {
          _tmpExecutorId = null;
        } else {
          _tmpExecutorId = _cursor.getLong(_cursorIndexOfExecutorId);
        }
        final String _tmpExecutorName;
        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        final Long _tmpObserverId;
        if (_cursor.isNull(_cursorIndexOfObserverId)) {
          _tmpObserverId = null;
        } else {
          _tmpObserverId = _cursor.getLong(_cursorIndexOfObserverId);
        }
        final String _tmpObserverName;
        if (_cursor.isNull(_cursorIndexOfObserverName)) {
          _tmpObserverName = null;
        } else {
          _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmpCloseDate;
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _tmpCloseDate = null;
        } else {
          _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpOverdue;
        if (_cursor.isNull(_cursorIndexOfOverdue)) {
          _tmpOverdue = null;
        } else {
          _tmpOverdue = _cursor.getLong(_cursorIndexOfOverdue);
        }
        final Long _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
        }
        final Long _tmpExecutorsCommentRequired;
        if (_cursor.isNull(_cursorIndexOfExecutorsCommentRequired)) {
          _tmpExecutorsCommentRequired = null;
        } else {
          _tmpExecutorsCommentRequired = _cursor.getLong(_cursorIndexOfExecutorsCommentRequired);
        }
        final Long _tmpMinAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
          _tmpMinAttachmentsCount = null;
        } else {
          _tmpMinAttachmentsCount = _cursor.getLong(_cursorIndexOfMinAttachmentsCount);
        }
        final Long _tmpCanReturnToExecution;
        if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
          _tmpCanReturnToExecution = null;
        } else {
          _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
        }
        final Long _tmpCanClose;
        if (_cursor.isNull(_cursorIndexOfCanClose)) {
          _tmpCanClose = null;
        } else {
          _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
        }
        final Long _tmpTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
          _tmpTemplateInstanceId = null;
        } else {
          _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
        }
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final Long _tmpShopId;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        }
        final Long _tmpIsLast;
        if (_cursor.isNull(_cursorIndexOfIsLast)) {
          _tmpIsLast = null;
        } else {
          _tmpIsLast = _cursor.getLong(_cursorIndexOfIsLast);
        }
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        final String _tmpSupervisorComment;
        if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
          _tmpSupervisorComment = null;
        } else {
          _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
        }
        final String _tmpFormInstanceId;
        if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
          _tmpFormInstanceId = null;
        } else {
          _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
        }
        final Integer _tmpInstanceMaxGrade;
        if (_cursor.isNull(_cursorIndexOfInstanceMaxGrade)) {
          _tmpInstanceMaxGrade = null;
        } else {
          _tmpInstanceMaxGrade = _cursor.getInt(_cursorIndexOfInstanceMaxGrade);
        }
        final Float _tmpInstancePercentAnswersGrade;
        if (_cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade)) {
          _tmpInstancePercentAnswersGrade = null;
        } else {
          _tmpInstancePercentAnswersGrade = _cursor.getFloat(_cursorIndexOfInstancePercentAnswersGrade);
        }
        final String _tmpInstanceResultText;
        if (_cursor.isNull(_cursorIndexOfInstanceResultText)) {
          _tmpInstanceResultText = null;
        } else {
          _tmpInstanceResultText = _cursor.getString(_cursorIndexOfInstanceResultText);
        }
        final Integer _tmpInstanceSumAnswers;
        if (_cursor.isNull(_cursorIndexOfInstanceSumAnswers)) {
          _tmpInstanceSumAnswers = null;
        } else {
          _tmpInstanceSumAnswers = _cursor.getInt(_cursorIndexOfInstanceSumAnswers);
        }
        final Integer _tmpResponseId;
        if (_cursor.isNull(_cursorIndexOfResponseId)) {
          _tmpResponseId = null;
        } else {
          _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
        }
        final Long _tmpClaimFromCategoryId;
        if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
          _tmpClaimFromCategoryId = null;
        } else {
          _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
        }
        final String _tmpExecutorRole;
        if (_cursor.isNull(_cursorIndexOfExecutorRole)) {
          _tmpExecutorRole = null;
        } else {
          _tmpExecutorRole = _cursor.getString(_cursorIndexOfExecutorRole);
        }
        final Boolean _tmpApproved;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfApproved);
        }
        _tmpApproved = _tmp == null ? null : _tmp != 0;
        final Long _tmpReturnerId;
        if (_cursor.isNull(_cursorIndexOfReturnerId)) {
          _tmpReturnerId = null;
        } else {
          _tmpReturnerId = _cursor.getLong(_cursorIndexOfReturnerId);
        }
        final Boolean _tmpNeedApproval;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNeedApproval);
        }
        _tmpNeedApproval = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpCanReturnToWorkObserver;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanReturnToWorkObserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanReturnToWorkObserver);
        }
        _tmpCanReturnToWorkObserver = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpCanApproveObserver;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
        }
        _tmpCanApproveObserver = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpCanDelegateObserver;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
        }
        _tmpCanDelegateObserver = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpCanRemoveObserver;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCanRemoveObserver)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCanRemoveObserver);
        }
        _tmpCanRemoveObserver = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmpClaimCount;
        if (_cursor.isNull(_cursorIndexOfClaimCount)) {
          _tmpClaimCount = null;
        } else {
          _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
        }
        final Integer _tmpClosedClaimCount;
        if (_cursor.isNull(_cursorIndexOfClosedClaimCount)) {
          _tmpClosedClaimCount = null;
        } else {
          _tmpClosedClaimCount = _cursor.getInt(_cursorIndexOfClosedClaimCount);
        }
        final String _tmpApplicationInstanceId;
        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        _result = new ExecutableTask(_tmpId,_tmpParentTaskId,_tmpServerId,_tmpVersion,_tmpStatus,_tmpExecutorId,_tmpExecutorName,_tmpRegion,_tmpDivision,_tmpObserverId,_tmpObserverName,_tmpStartDate,_tmpCloseDate,_tmpComment,_tmpOverdue,_tmpAttachmentsCount,_tmpExecutorsCommentRequired,_tmpMinAttachmentsCount,_tmpCanReturnToExecution,_tmpCanClose,_tmpTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpIsLast,_tmpResult,_tmpSupervisorComment,_tmpFormInstanceId,_tmpInstanceMaxGrade,_tmpInstancePercentAnswersGrade,_tmpInstanceResultText,_tmpInstanceSumAnswers,_tmpResponseId,_tmpClaimFromCategoryId,_tmpExecutorRole,_tmpApproved,_tmpReturnerId,_tmpNeedApproval,_tmpCanReturnToWorkObserver,_tmpCanApproveObserver,_tmpCanDelegateObserver,_tmpCanRemoveObserver,_tmpClaimCount,_tmpClosedClaimCount,_tmpApplicationInstanceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getSurveyInstanceId(final long childTaskId,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT formInstanceId FROM executableTask WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, childTaskId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @NonNull
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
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
    }, $completion);
  }

  @Override
  public long getChildTaskByParentId(final long parentTaskId) {
    final String _sql = "SELECT serverId FROM executableTask WHERE parentTaskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentTaskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllByTaskId(final long taskId,
      final Continuation<? super List<ExecutableTask>> $completion) {
    final String _sql = "SELECT * FROM executableTask WHERE parentTaskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExecutableTask>>() {
      @Override
      @NonNull
      public List<ExecutableTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExecutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorId");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfObserverId = CursorUtil.getColumnIndexOrThrow(_cursor, "observerId");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfExecutorsCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "executorsCommentRequired");
          final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfIsLast = CursorUtil.getColumnIndexOrThrow(_cursor, "isLast");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
          final int _cursorIndexOfInstanceMaxGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceMaxGrade");
          final int _cursorIndexOfInstancePercentAnswersGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instancePercentAnswersGrade");
          final int _cursorIndexOfInstanceResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceResultText");
          final int _cursorIndexOfInstanceSumAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceSumAnswers");
          final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfExecutorRole = CursorUtil.getColumnIndexOrThrow(_cursor, "executorRole");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfReturnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "returnerId");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
          final int _cursorIndexOfCanReturnToWorkObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToWorkObserver");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
          final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelegateObserver");
          final int _cursorIndexOfCanRemoveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemoveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
          final int _cursorIndexOfClosedClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedClaimCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final List<ExecutableTask> _result = new ArrayList<ExecutableTask>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExecutableTask _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpParentTaskId;
            if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
              _tmpParentTaskId = null;
            } else {
              _tmpParentTaskId = _cursor.getLong(_cursorIndexOfParentTaskId);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpExecutorId;
            if (_cursor.isNull(_cursorIndexOfExecutorId)) {
              _tmpExecutorId = null;
            } else {
              _tmpExecutorId = _cursor.getLong(_cursorIndexOfExecutorId);
            }
            final String _tmpExecutorName;
            if (_cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDivision;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            final Long _tmpObserverId;
            if (_cursor.isNull(_cursorIndexOfObserverId)) {
              _tmpObserverId = null;
            } else {
              _tmpObserverId = _cursor.getLong(_cursorIndexOfObserverId);
            }
            final String _tmpObserverName;
            if (_cursor.isNull(_cursorIndexOfObserverName)) {
              _tmpObserverName = null;
            } else {
              _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
            }
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Long _tmpOverdue;
            if (_cursor.isNull(_cursorIndexOfOverdue)) {
              _tmpOverdue = null;
            } else {
              _tmpOverdue = _cursor.getLong(_cursorIndexOfOverdue);
            }
            final Long _tmpAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
            }
            final Long _tmpExecutorsCommentRequired;
            if (_cursor.isNull(_cursorIndexOfExecutorsCommentRequired)) {
              _tmpExecutorsCommentRequired = null;
            } else {
              _tmpExecutorsCommentRequired = _cursor.getLong(_cursorIndexOfExecutorsCommentRequired);
            }
            final Long _tmpMinAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
              _tmpMinAttachmentsCount = null;
            } else {
              _tmpMinAttachmentsCount = _cursor.getLong(_cursorIndexOfMinAttachmentsCount);
            }
            final Long _tmpCanReturnToExecution;
            if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
              _tmpCanReturnToExecution = null;
            } else {
              _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
            }
            final Long _tmpCanClose;
            if (_cursor.isNull(_cursorIndexOfCanClose)) {
              _tmpCanClose = null;
            } else {
              _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
            }
            final Long _tmpTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
              _tmpTemplateInstanceId = null;
            } else {
              _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
            }
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            final Long _tmpIsLast;
            if (_cursor.isNull(_cursorIndexOfIsLast)) {
              _tmpIsLast = null;
            } else {
              _tmpIsLast = _cursor.getLong(_cursorIndexOfIsLast);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final String _tmpSupervisorComment;
            if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
              _tmpSupervisorComment = null;
            } else {
              _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
            }
            final String _tmpFormInstanceId;
            if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
              _tmpFormInstanceId = null;
            } else {
              _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
            }
            final Integer _tmpInstanceMaxGrade;
            if (_cursor.isNull(_cursorIndexOfInstanceMaxGrade)) {
              _tmpInstanceMaxGrade = null;
            } else {
              _tmpInstanceMaxGrade = _cursor.getInt(_cursorIndexOfInstanceMaxGrade);
            }
            final Float _tmpInstancePercentAnswersGrade;
            if (_cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade)) {
              _tmpInstancePercentAnswersGrade = null;
            } else {
              _tmpInstancePercentAnswersGrade = _cursor.getFloat(_cursorIndexOfInstancePercentAnswersGrade);
            }
            final String _tmpInstanceResultText;
            if (_cursor.isNull(_cursorIndexOfInstanceResultText)) {
              _tmpInstanceResultText = null;
            } else {
              _tmpInstanceResultText = _cursor.getString(_cursorIndexOfInstanceResultText);
            }
            final Integer _tmpInstanceSumAnswers;
            if (_cursor.isNull(_cursorIndexOfInstanceSumAnswers)) {
              _tmpInstanceSumAnswers = null;
            } else {
              _tmpInstanceSumAnswers = _cursor.getInt(_cursorIndexOfInstanceSumAnswers);
            }
            final Integer _tmpResponseId;
            if (_cursor.isNull(_cursorIndexOfResponseId)) {
              _tmpResponseId = null;
            } else {
              _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
            }
            final Long _tmpClaimFromCategoryId;
            if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
              _tmpClaimFromCategoryId = null;
            } else {
              _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
            }
            final String _tmpExecutorRole;
            if (_cursor.isNull(_cursorIndexOfExecutorRole)) {
              _tmpExecutorRole = null;
            } else {
              _tmpExecutorRole = _cursor.getString(_cursorIndexOfExecutorRole);
            }
            final Boolean _tmpApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfApproved);
            }
            _tmpApproved = _tmp == null ? null : _tmp != 0;
            final Long _tmpReturnerId;
            if (_cursor.isNull(_cursorIndexOfReturnerId)) {
              _tmpReturnerId = null;
            } else {
              _tmpReturnerId = _cursor.getLong(_cursorIndexOfReturnerId);
            }
            final Boolean _tmpNeedApproval;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedApproval);
            }
            _tmpNeedApproval = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpCanReturnToWorkObserver;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanReturnToWorkObserver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanReturnToWorkObserver);
            }
            _tmpCanReturnToWorkObserver = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpCanApproveObserver;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
            }
            _tmpCanApproveObserver = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpCanDelegateObserver;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
            }
            _tmpCanDelegateObserver = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpCanRemoveObserver;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanRemoveObserver)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanRemoveObserver);
            }
            _tmpCanRemoveObserver = _tmp_5 == null ? null : _tmp_5 != 0;
            final Integer _tmpClaimCount;
            if (_cursor.isNull(_cursorIndexOfClaimCount)) {
              _tmpClaimCount = null;
            } else {
              _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
            }
            final Integer _tmpClosedClaimCount;
            if (_cursor.isNull(_cursorIndexOfClosedClaimCount)) {
              _tmpClosedClaimCount = null;
            } else {
              _tmpClosedClaimCount = _cursor.getInt(_cursorIndexOfClosedClaimCount);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _item = new ExecutableTask(_tmpId,_tmpParentTaskId,_tmpServerId,_tmpVersion,_tmpStatus,_tmpExecutorId,_tmpExecutorName,_tmpRegion,_tmpDivision,_tmpObserverId,_tmpObserverName,_tmpStartDate,_tmpCloseDate,_tmpComment,_tmpOverdue,_tmpAttachmentsCount,_tmpExecutorsCommentRequired,_tmpMinAttachmentsCount,_tmpCanReturnToExecution,_tmpCanClose,_tmpTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpIsLast,_tmpResult,_tmpSupervisorComment,_tmpFormInstanceId,_tmpInstanceMaxGrade,_tmpInstancePercentAnswersGrade,_tmpInstanceResultText,_tmpInstanceSumAnswers,_tmpResponseId,_tmpClaimFromCategoryId,_tmpExecutorRole,_tmpApproved,_tmpReturnerId,_tmpNeedApproval,_tmpCanReturnToWorkObserver,_tmpCanApproveObserver,_tmpCanDelegateObserver,_tmpCanRemoveObserver,_tmpClaimCount,_tmpClosedClaimCount,_tmpApplicationInstanceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getExecutableTask(final long responseId, final int childTaskResponseId,
      final Continuation<? super ExecutableTask> $completion) {
    final String _sql = "SELECT * FROM executableTask WHERE parentTaskId = ? AND responseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, responseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, childTaskResponseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExecutableTask>() {
      @Override
      @Nullable
      public ExecutableTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExecutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorId");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfObserverId = CursorUtil.getColumnIndexOrThrow(_cursor, "observerId");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfExecutorsCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "executorsCommentRequired");
          final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfIsLast = CursorUtil.getColumnIndexOrThrow(_cursor, "isLast");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
          final int _cursorIndexOfInstanceMaxGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceMaxGrade");
          final int _cursorIndexOfInstancePercentAnswersGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instancePercentAnswersGrade");
          final int _cursorIndexOfInstanceResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceResultText");
          final int _cursorIndexOfInstanceSumAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceSumAnswers");
          final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfExecutorRole = CursorUtil.getColumnIndexOrThrow(_cursor, "executorRole");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfReturnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "returnerId");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
          final int _cursorIndexOfCanReturnToWorkObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToWorkObserver");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
          final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelegateObserver");
          final int _cursorIndexOfCanRemoveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemoveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
          final int _cursorIndexOfClosedClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedClaimCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final ExecutableTask _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpParentTaskId;
            if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
              _tmpParentTaskId = null;
            } else {
              _tmpParentTaskId = _cursor.getLong(_cursorIndexOfParentTaskId);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpExecutorId;
            if (_cursor.isNull(_cursorIndexOfExecutorId)) {
              _tmpExecutorId = null;
            } else {
              _tmpExecutorId = _cursor.getLong(_cursorIndexOfExecutorId);
            }
            final String _tmpExecutorName;
            if (_cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDivision;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            final Long _tmpObserverId;
            if (_cursor.isNull(_cursorIndexOfObserverId)) {
              _tmpObserverId = null;
            } else {
              _tmpObserverId = _cursor.getLong(_cursorIndexOfObserverId);
            }
            final String _tmpObserverName;
            if (_cursor.isNull(_cursorIndexOfObserverName)) {
              _tmpObserverName = null;
            } else {
              _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
            }
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Long _tmpOverdue;
            if (_cursor.isNull(_cursorIndexOfOverdue)) {
              _tmpOverdue = null;
            } else {
              _tmpOverdue = _cursor.getLong(_cursorIndexOfOverdue);
            }
            final Long _tmpAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
            }
            final Long _tmpExecutorsCommentRequired;
            if (_cursor.isNull(_cursorIndexOfExecutorsCommentRequired)) {
              _tmpExecutorsCommentRequired = null;
            } else {
              _tmpExecutorsCommentRequired = _cursor.getLong(_cursorIndexOfExecutorsCommentRequired);
            }
            final Long _tmpMinAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
              _tmpMinAttachmentsCount = null;
            } else {
              _tmpMinAttachmentsCount = _cursor.getLong(_cursorIndexOfMinAttachmentsCount);
            }
            final Long _tmpCanReturnToExecution;
            if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
              _tmpCanReturnToExecution = null;
            } else {
              _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
            }
            final Long _tmpCanClose;
            if (_cursor.isNull(_cursorIndexOfCanClose)) {
              _tmpCanClose = null;
            } else {
              _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
            }
            final Long _tmpTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
              _tmpTemplateInstanceId = null;
            } else {
              _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
            }
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            final Long _tmpIsLast;
            if (_cursor.isNull(_cursorIndexOfIsLast)) {
              _tmpIsLast = null;
            } else {
              _tmpIsLast = _cursor.getLong(_cursorIndexOfIsLast);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final String _tmpSupervisorComment;
            if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
              _tmpSupervisorComment = null;
            } else {
              _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
            }
            final String _tmpFormInstanceId;
            if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
              _tmpFormInstanceId = null;
            } else {
              _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
            }
            final Integer _tmpInstanceMaxGrade;
            if (_cursor.isNull(_cursorIndexOfInstanceMaxGrade)) {
              _tmpInstanceMaxGrade = null;
            } else {
              _tmpInstanceMaxGrade = _cursor.getInt(_cursorIndexOfInstanceMaxGrade);
            }
            final Float _tmpInstancePercentAnswersGrade;
            if (_cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade)) {
              _tmpInstancePercentAnswersGrade = null;
            } else {
              _tmpInstancePercentAnswersGrade = _cursor.getFloat(_cursorIndexOfInstancePercentAnswersGrade);
            }
            final String _tmpInstanceResultText;
            if (_cursor.isNull(_cursorIndexOfInstanceResultText)) {
              _tmpInstanceResultText = null;
            } else {
              _tmpInstanceResultText = _cursor.getString(_cursorIndexOfInstanceResultText);
            }
            final Integer _tmpInstanceSumAnswers;
            if (_cursor.isNull(_cursorIndexOfInstanceSumAnswers)) {
              _tmpInstanceSumAnswers = null;
            } else {
              _tmpInstanceSumAnswers = _cursor.getInt(_cursorIndexOfInstanceSumAnswers);
            }
            final Integer _tmpResponseId;
            if (_cursor.isNull(_cursorIndexOfResponseId)) {
              _tmpResponseId = null;
            } else {
              _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
            }
            final Long _tmpClaimFromCategoryId;
            if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
              _tmpClaimFromCategoryId = null;
            } else {
              _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
            }
            final String _tmpExecutorRole;
            if (_cursor.isNull(_cursorIndexOfExecutorRole)) {
              _tmpExecutorRole = null;
            } else {
              _tmpExecutorRole = _cursor.getString(_cursorIndexOfExecutorRole);
            }
            final Boolean _tmpApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfApproved);
            }
            _tmpApproved = _tmp == null ? null : _tmp != 0;
            final Long _tmpReturnerId;
            if (_cursor.isNull(_cursorIndexOfReturnerId)) {
              _tmpReturnerId = null;
            } else {
              _tmpReturnerId = _cursor.getLong(_cursorIndexOfReturnerId);
            }
            final Boolean _tmpNeedApproval;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedApproval);
            }
            _tmpNeedApproval = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpCanReturnToWorkObserver;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanReturnToWorkObserver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanReturnToWorkObserver);
            }
            _tmpCanReturnToWorkObserver = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpCanApproveObserver;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
            }
            _tmpCanApproveObserver = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpCanDelegateObserver;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
            }
            _tmpCanDelegateObserver = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpCanRemoveObserver;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanRemoveObserver)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanRemoveObserver);
            }
            _tmpCanRemoveObserver = _tmp_5 == null ? null : _tmp_5 != 0;
            final Integer _tmpClaimCount;
            if (_cursor.isNull(_cursorIndexOfClaimCount)) {
              _tmpClaimCount = null;
            } else {
              _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
            }
            final Integer _tmpClosedClaimCount;
            if (_cursor.isNull(_cursorIndexOfClosedClaimCount)) {
              _tmpClosedClaimCount = null;
            } else {
              _tmpClosedClaimCount = _cursor.getInt(_cursorIndexOfClosedClaimCount);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _result = new ExecutableTask(_tmpId,_tmpParentTaskId,_tmpServerId,_tmpVersion,_tmpStatus,_tmpExecutorId,_tmpExecutorName,_tmpRegion,_tmpDivision,_tmpObserverId,_tmpObserverName,_tmpStartDate,_tmpCloseDate,_tmpComment,_tmpOverdue,_tmpAttachmentsCount,_tmpExecutorsCommentRequired,_tmpMinAttachmentsCount,_tmpCanReturnToExecution,_tmpCanClose,_tmpTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpIsLast,_tmpResult,_tmpSupervisorComment,_tmpFormInstanceId,_tmpInstanceMaxGrade,_tmpInstancePercentAnswersGrade,_tmpInstanceResultText,_tmpInstanceSumAnswers,_tmpResponseId,_tmpClaimFromCategoryId,_tmpExecutorRole,_tmpApproved,_tmpReturnerId,_tmpNeedApproval,_tmpCanReturnToWorkObserver,_tmpCanApproveObserver,_tmpCanDelegateObserver,_tmpCanRemoveObserver,_tmpClaimCount,_tmpClosedClaimCount,_tmpApplicationInstanceId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getExecutableTaskByResponseId(final long responseId,
      final Continuation<? super ExecutableTask> $completion) {
    final String _sql = "SELECT * FROM executableTask WHERE responseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, responseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExecutableTask>() {
      @Override
      @Nullable
      public ExecutableTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExecutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorId");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfObserverId = CursorUtil.getColumnIndexOrThrow(_cursor, "observerId");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfExecutorsCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "executorsCommentRequired");
          final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfIsLast = CursorUtil.getColumnIndexOrThrow(_cursor, "isLast");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
          final int _cursorIndexOfInstanceMaxGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceMaxGrade");
          final int _cursorIndexOfInstancePercentAnswersGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instancePercentAnswersGrade");
          final int _cursorIndexOfInstanceResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceResultText");
          final int _cursorIndexOfInstanceSumAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceSumAnswers");
          final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfExecutorRole = CursorUtil.getColumnIndexOrThrow(_cursor, "executorRole");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfReturnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "returnerId");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
          final int _cursorIndexOfCanReturnToWorkObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToWorkObserver");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
          final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelegateObserver");
          final int _cursorIndexOfCanRemoveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemoveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
          final int _cursorIndexOfClosedClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedClaimCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final ExecutableTask _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpParentTaskId;
            if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
              _tmpParentTaskId = null;
            } else {
              _tmpParentTaskId = _cursor.getLong(_cursorIndexOfParentTaskId);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpExecutorId;
            if (_cursor.isNull(_cursorIndexOfExecutorId)) {
              _tmpExecutorId = null;
            } else {
              _tmpExecutorId = _cursor.getLong(_cursorIndexOfExecutorId);
            }
            final String _tmpExecutorName;
            if (_cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDivision;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            final Long _tmpObserverId;
            if (_cursor.isNull(_cursorIndexOfObserverId)) {
              _tmpObserverId = null;
            } else {
              _tmpObserverId = _cursor.getLong(_cursorIndexOfObserverId);
            }
            final String _tmpObserverName;
            if (_cursor.isNull(_cursorIndexOfObserverName)) {
              _tmpObserverName = null;
            } else {
              _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
            }
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Long _tmpOverdue;
            if (_cursor.isNull(_cursorIndexOfOverdue)) {
              _tmpOverdue = null;
            } else {
              _tmpOverdue = _cursor.getLong(_cursorIndexOfOverdue);
            }
            final Long _tmpAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
            }
            final Long _tmpExecutorsCommentRequired;
            if (_cursor.isNull(_cursorIndexOfExecutorsCommentRequired)) {
              _tmpExecutorsCommentRequired = null;
            } else {
              _tmpExecutorsCommentRequired = _cursor.getLong(_cursorIndexOfExecutorsCommentRequired);
            }
            final Long _tmpMinAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
              _tmpMinAttachmentsCount = null;
            } else {
              _tmpMinAttachmentsCount = _cursor.getLong(_cursorIndexOfMinAttachmentsCount);
            }
            final Long _tmpCanReturnToExecution;
            if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
              _tmpCanReturnToExecution = null;
            } else {
              _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
            }
            final Long _tmpCanClose;
            if (_cursor.isNull(_cursorIndexOfCanClose)) {
              _tmpCanClose = null;
            } else {
              _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
            }
            final Long _tmpTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
              _tmpTemplateInstanceId = null;
            } else {
              _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
            }
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            final Long _tmpIsLast;
            if (_cursor.isNull(_cursorIndexOfIsLast)) {
              _tmpIsLast = null;
            } else {
              _tmpIsLast = _cursor.getLong(_cursorIndexOfIsLast);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final String _tmpSupervisorComment;
            if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
              _tmpSupervisorComment = null;
            } else {
              _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
            }
            final String _tmpFormInstanceId;
            if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
              _tmpFormInstanceId = null;
            } else {
              _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
            }
            final Integer _tmpInstanceMaxGrade;
            if (_cursor.isNull(_cursorIndexOfInstanceMaxGrade)) {
              _tmpInstanceMaxGrade = null;
            } else {
              _tmpInstanceMaxGrade = _cursor.getInt(_cursorIndexOfInstanceMaxGrade);
            }
            final Float _tmpInstancePercentAnswersGrade;
            if (_cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade)) {
              _tmpInstancePercentAnswersGrade = null;
            } else {
              _tmpInstancePercentAnswersGrade = _cursor.getFloat(_cursorIndexOfInstancePercentAnswersGrade);
            }
            final String _tmpInstanceResultText;
            if (_cursor.isNull(_cursorIndexOfInstanceResultText)) {
              _tmpInstanceResultText = null;
            } else {
              _tmpInstanceResultText = _cursor.getString(_cursorIndexOfInstanceResultText);
            }
            final Integer _tmpInstanceSumAnswers;
            if (_cursor.isNull(_cursorIndexOfInstanceSumAnswers)) {
              _tmpInstanceSumAnswers = null;
            } else {
              _tmpInstanceSumAnswers = _cursor.getInt(_cursorIndexOfInstanceSumAnswers);
            }
            final Integer _tmpResponseId;
            if (_cursor.isNull(_cursorIndexOfResponseId)) {
              _tmpResponseId = null;
            } else {
              _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
            }
            final Long _tmpClaimFromCategoryId;
            if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
              _tmpClaimFromCategoryId = null;
            } else {
              _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
            }
            final String _tmpExecutorRole;
            if (_cursor.isNull(_cursorIndexOfExecutorRole)) {
              _tmpExecutorRole = null;
            } else {
              _tmpExecutorRole = _cursor.getString(_cursorIndexOfExecutorRole);
            }
            final Boolean _tmpApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfApproved);
            }
            _tmpApproved = _tmp == null ? null : _tmp != 0;
            final Long _tmpReturnerId;
            if (_cursor.isNull(_cursorIndexOfReturnerId)) {
              _tmpReturnerId = null;
            } else {
              _tmpReturnerId = _cursor.getLong(_cursorIndexOfReturnerId);
            }
            final Boolean _tmpNeedApproval;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedApproval);
            }
            _tmpNeedApproval = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpCanReturnToWorkObserver;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanReturnToWorkObserver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanReturnToWorkObserver);
            }
            _tmpCanReturnToWorkObserver = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpCanApproveObserver;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
            }
            _tmpCanApproveObserver = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpCanDelegateObserver;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
            }
            _tmpCanDelegateObserver = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpCanRemoveObserver;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanRemoveObserver)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanRemoveObserver);
            }
            _tmpCanRemoveObserver = _tmp_5 == null ? null : _tmp_5 != 0;
            final Integer _tmpClaimCount;
            if (_cursor.isNull(_cursorIndexOfClaimCount)) {
              _tmpClaimCount = null;
            } else {
              _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
            }
            final Integer _tmpClosedClaimCount;
            if (_cursor.isNull(_cursorIndexOfClosedClaimCount)) {
              _tmpClosedClaimCount = null;
            } else {
              _tmpClosedClaimCount = _cursor.getInt(_cursorIndexOfClosedClaimCount);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _result = new ExecutableTask(_tmpId,_tmpParentTaskId,_tmpServerId,_tmpVersion,_tmpStatus,_tmpExecutorId,_tmpExecutorName,_tmpRegion,_tmpDivision,_tmpObserverId,_tmpObserverName,_tmpStartDate,_tmpCloseDate,_tmpComment,_tmpOverdue,_tmpAttachmentsCount,_tmpExecutorsCommentRequired,_tmpMinAttachmentsCount,_tmpCanReturnToExecution,_tmpCanClose,_tmpTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpIsLast,_tmpResult,_tmpSupervisorComment,_tmpFormInstanceId,_tmpInstanceMaxGrade,_tmpInstancePercentAnswersGrade,_tmpInstanceResultText,_tmpInstanceSumAnswers,_tmpResponseId,_tmpClaimFromCategoryId,_tmpExecutorRole,_tmpApproved,_tmpReturnerId,_tmpNeedApproval,_tmpCanReturnToWorkObserver,_tmpCanApproveObserver,_tmpCanDelegateObserver,_tmpCanRemoveObserver,_tmpClaimCount,_tmpClosedClaimCount,_tmpApplicationInstanceId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllResponsesIds(final Continuation<? super List<Long>> $completion) {
    final String _sql = "SELECT responseId FROM executableTask";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getNeedApproval(final long id, final Continuation<? super ManualTask> $completion) {
    final String _sql = "SELECT * FROM manualTask WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ManualTask>() {
      @Override
      @NonNull
      public ManualTask call() throws Exception {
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
          if (_cursor.moveToFirst()) {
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
            _tmpNeedApproval = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpApproved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
            }
            _tmpApproved = _tmp_1 == null ? null : _tmp_1 != 0;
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
            _tmpCanDelegateObserver = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpCanApproveObserver;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
            }
            _tmpCanApproveObserver = _tmp_3 == null ? null : _tmp_3 != 0;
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
            _tmpWithManyExecutors = _tmp_4 == null ? null : _tmp_4 != 0;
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
            _tmpStartBeforePlannedStartDate = _tmp_5 == null ? null : _tmp_5 != 0;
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
    }, $completion);
  }

  @Override
  public LiveData<ManualTask> getNeedApprovalLiveData(final long id) {
    final String _sql = "SELECT * FROM manualTask WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"manualTask"}, false, new Callable<ManualTask>() {
      @Override
      @Nullable
      public ManualTask call() throws Exception {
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
          if (_cursor.moveToFirst()) {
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
            _tmpNeedApproval = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpApproved;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfApproved);
            }
            _tmpApproved = _tmp_1 == null ? null : _tmp_1 != 0;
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
            _tmpCanDelegateObserver = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpCanApproveObserver;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
            }
            _tmpCanApproveObserver = _tmp_3 == null ? null : _tmp_3 != 0;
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
            _tmpWithManyExecutors = _tmp_4 == null ? null : _tmp_4 != 0;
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
            _tmpStartBeforePlannedStartDate = _tmp_5 == null ? null : _tmp_5 != 0;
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getTasksWithFormInstances(
      final Continuation<? super List<ExecutableTask>> $completion) {
    final String _sql = "SELECT * FROM executableTask WHERE formInstanceId IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExecutableTask>>() {
      @Override
      @NonNull
      public List<ExecutableTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExecutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorId");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfObserverId = CursorUtil.getColumnIndexOrThrow(_cursor, "observerId");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
          final int _cursorIndexOfExecutorsCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "executorsCommentRequired");
          final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfIsLast = CursorUtil.getColumnIndexOrThrow(_cursor, "isLast");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
          final int _cursorIndexOfInstanceMaxGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceMaxGrade");
          final int _cursorIndexOfInstancePercentAnswersGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instancePercentAnswersGrade");
          final int _cursorIndexOfInstanceResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceResultText");
          final int _cursorIndexOfInstanceSumAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceSumAnswers");
          final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfExecutorRole = CursorUtil.getColumnIndexOrThrow(_cursor, "executorRole");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfReturnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "returnerId");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
          final int _cursorIndexOfCanReturnToWorkObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToWorkObserver");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
          final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelegateObserver");
          final int _cursorIndexOfCanRemoveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemoveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
          final int _cursorIndexOfClosedClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedClaimCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final List<ExecutableTask> _result = new ArrayList<ExecutableTask>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExecutableTask _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpParentTaskId;
            if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
              _tmpParentTaskId = null;
            } else {
              _tmpParentTaskId = _cursor.getLong(_cursorIndexOfParentTaskId);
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
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpExecutorId;
            if (_cursor.isNull(_cursorIndexOfExecutorId)) {
              _tmpExecutorId = null;
            } else {
              _tmpExecutorId = _cursor.getLong(_cursorIndexOfExecutorId);
            }
            final String _tmpExecutorName;
            if (_cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDivision;
            if (_cursor.isNull(_cursorIndexOfDivision)) {
              _tmpDivision = null;
            } else {
              _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            }
            final Long _tmpObserverId;
            if (_cursor.isNull(_cursorIndexOfObserverId)) {
              _tmpObserverId = null;
            } else {
              _tmpObserverId = _cursor.getLong(_cursorIndexOfObserverId);
            }
            final String _tmpObserverName;
            if (_cursor.isNull(_cursorIndexOfObserverName)) {
              _tmpObserverName = null;
            } else {
              _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
            }
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Long _tmpOverdue;
            if (_cursor.isNull(_cursorIndexOfOverdue)) {
              _tmpOverdue = null;
            } else {
              _tmpOverdue = _cursor.getLong(_cursorIndexOfOverdue);
            }
            final Long _tmpAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
              _tmpAttachmentsCount = null;
            } else {
              _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
            }
            final Long _tmpExecutorsCommentRequired;
            if (_cursor.isNull(_cursorIndexOfExecutorsCommentRequired)) {
              _tmpExecutorsCommentRequired = null;
            } else {
              _tmpExecutorsCommentRequired = _cursor.getLong(_cursorIndexOfExecutorsCommentRequired);
            }
            final Long _tmpMinAttachmentsCount;
            if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
              _tmpMinAttachmentsCount = null;
            } else {
              _tmpMinAttachmentsCount = _cursor.getLong(_cursorIndexOfMinAttachmentsCount);
            }
            final Long _tmpCanReturnToExecution;
            if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
              _tmpCanReturnToExecution = null;
            } else {
              _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
            }
            final Long _tmpCanClose;
            if (_cursor.isNull(_cursorIndexOfCanClose)) {
              _tmpCanClose = null;
            } else {
              _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
            }
            final Long _tmpTemplateInstanceId;
            if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
              _tmpTemplateInstanceId = null;
            } else {
              _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
            }
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            final Long _tmpIsLast;
            if (_cursor.isNull(_cursorIndexOfIsLast)) {
              _tmpIsLast = null;
            } else {
              _tmpIsLast = _cursor.getLong(_cursorIndexOfIsLast);
            }
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final String _tmpSupervisorComment;
            if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
              _tmpSupervisorComment = null;
            } else {
              _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
            }
            final String _tmpFormInstanceId;
            if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
              _tmpFormInstanceId = null;
            } else {
              _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
            }
            final Integer _tmpInstanceMaxGrade;
            if (_cursor.isNull(_cursorIndexOfInstanceMaxGrade)) {
              _tmpInstanceMaxGrade = null;
            } else {
              _tmpInstanceMaxGrade = _cursor.getInt(_cursorIndexOfInstanceMaxGrade);
            }
            final Float _tmpInstancePercentAnswersGrade;
            if (_cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade)) {
              _tmpInstancePercentAnswersGrade = null;
            } else {
              _tmpInstancePercentAnswersGrade = _cursor.getFloat(_cursorIndexOfInstancePercentAnswersGrade);
            }
            final String _tmpInstanceResultText;
            if (_cursor.isNull(_cursorIndexOfInstanceResultText)) {
              _tmpInstanceResultText = null;
            } else {
              _tmpInstanceResultText = _cursor.getString(_cursorIndexOfInstanceResultText);
            }
            final Integer _tmpInstanceSumAnswers;
            if (_cursor.isNull(_cursorIndexOfInstanceSumAnswers)) {
              _tmpInstanceSumAnswers = null;
            } else {
              _tmpInstanceSumAnswers = _cursor.getInt(_cursorIndexOfInstanceSumAnswers);
            }
            final Integer _tmpResponseId;
            if (_cursor.isNull(_cursorIndexOfResponseId)) {
              _tmpResponseId = null;
            } else {
              _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
            }
            final Long _tmpClaimFromCategoryId;
            if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
              _tmpClaimFromCategoryId = null;
            } else {
              _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
            }
            final String _tmpExecutorRole;
            if (_cursor.isNull(_cursorIndexOfExecutorRole)) {
              _tmpExecutorRole = null;
            } else {
              _tmpExecutorRole = _cursor.getString(_cursorIndexOfExecutorRole);
            }
            final Boolean _tmpApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfApproved);
            }
            _tmpApproved = _tmp == null ? null : _tmp != 0;
            final Long _tmpReturnerId;
            if (_cursor.isNull(_cursorIndexOfReturnerId)) {
              _tmpReturnerId = null;
            } else {
              _tmpReturnerId = _cursor.getLong(_cursorIndexOfReturnerId);
            }
            final Boolean _tmpNeedApproval;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedApproval);
            }
            _tmpNeedApproval = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpCanReturnToWorkObserver;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanReturnToWorkObserver)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanReturnToWorkObserver);
            }
            _tmpCanReturnToWorkObserver = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpCanApproveObserver;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
            }
            _tmpCanApproveObserver = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpCanDelegateObserver;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
            }
            _tmpCanDelegateObserver = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpCanRemoveObserver;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanRemoveObserver)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanRemoveObserver);
            }
            _tmpCanRemoveObserver = _tmp_5 == null ? null : _tmp_5 != 0;
            final Integer _tmpClaimCount;
            if (_cursor.isNull(_cursorIndexOfClaimCount)) {
              _tmpClaimCount = null;
            } else {
              _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
            }
            final Integer _tmpClosedClaimCount;
            if (_cursor.isNull(_cursorIndexOfClosedClaimCount)) {
              _tmpClosedClaimCount = null;
            } else {
              _tmpClosedClaimCount = _cursor.getInt(_cursorIndexOfClosedClaimCount);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _item = new ExecutableTask(_tmpId,_tmpParentTaskId,_tmpServerId,_tmpVersion,_tmpStatus,_tmpExecutorId,_tmpExecutorName,_tmpRegion,_tmpDivision,_tmpObserverId,_tmpObserverName,_tmpStartDate,_tmpCloseDate,_tmpComment,_tmpOverdue,_tmpAttachmentsCount,_tmpExecutorsCommentRequired,_tmpMinAttachmentsCount,_tmpCanReturnToExecution,_tmpCanClose,_tmpTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpIsLast,_tmpResult,_tmpSupervisorComment,_tmpFormInstanceId,_tmpInstanceMaxGrade,_tmpInstancePercentAnswersGrade,_tmpInstanceResultText,_tmpInstanceSumAnswers,_tmpResponseId,_tmpClaimFromCategoryId,_tmpExecutorRole,_tmpApproved,_tmpReturnerId,_tmpNeedApproval,_tmpCanReturnToWorkObserver,_tmpCanApproveObserver,_tmpCanDelegateObserver,_tmpCanRemoveObserver,_tmpClaimCount,_tmpClosedClaimCount,_tmpApplicationInstanceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<ExecutableTask> selectByChildTaskId(final long childTaskId) {
    final String _sql = "SELECT * FROM executableTask WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, childTaskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExecutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorId");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfObserverId = CursorUtil.getColumnIndexOrThrow(_cursor, "observerId");
      final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfExecutorsCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "executorsCommentRequired");
      final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAttachmentsCount");
      final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToExecution");
      final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
      final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateInstanceId");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfIsLast = CursorUtil.getColumnIndexOrThrow(_cursor, "isLast");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
      final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
      final int _cursorIndexOfInstanceMaxGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceMaxGrade");
      final int _cursorIndexOfInstancePercentAnswersGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "instancePercentAnswersGrade");
      final int _cursorIndexOfInstanceResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceResultText");
      final int _cursorIndexOfInstanceSumAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceSumAnswers");
      final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
      final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimFromCategoryId");
      final int _cursorIndexOfExecutorRole = CursorUtil.getColumnIndexOrThrow(_cursor, "executorRole");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfReturnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "returnerId");
      final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "needApproval");
      final int _cursorIndexOfCanReturnToWorkObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturnToWorkObserver");
      final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canApproveObserver");
      final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelegateObserver");
      final int _cursorIndexOfCanRemoveObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "canRemoveObserver");
      final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "claimCount");
      final int _cursorIndexOfClosedClaimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedClaimCount");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
      final List<ExecutableTask> _result = new ArrayList<ExecutableTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExecutableTask _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpParentTaskId;
        if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
          _tmpParentTaskId = null;
        } else {
          _tmpParentTaskId = _cursor.getLong(_cursorIndexOfParentTaskId);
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
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpExecutorId;
        if (_cursor.isNull(_cursorIndexOfExecutorId)) {
          _tmpExecutorId = null;
        } else {
          _tmpExecutorId = _cursor.getLong(_cursorIndexOfExecutorId);
        }
        final String _tmpExecutorName;
        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpDivision;
        if (_cursor.isNull(_cursorIndexOfDivision)) {
          _tmpDivision = null;
        } else {
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        }
        final Long _tmpObserverId;
        if (_cursor.isNull(_cursorIndexOfObserverId)) {
          _tmpObserverId = null;
        } else {
          _tmpObserverId = _cursor.getLong(_cursorIndexOfObserverId);
        }
        final String _tmpObserverName;
        if (_cursor.isNull(_cursorIndexOfObserverName)) {
          _tmpObserverName = null;
        } else {
          _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
        }
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Long _tmpCloseDate;
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _tmpCloseDate = null;
        } else {
          _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Long _tmpOverdue;
        if (_cursor.isNull(_cursorIndexOfOverdue)) {
          _tmpOverdue = null;
        } else {
          _tmpOverdue = _cursor.getLong(_cursorIndexOfOverdue);
        }
        final Long _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
        }
        final Long _tmpExecutorsCommentRequired;
        if (_cursor.isNull(_cursorIndexOfExecutorsCommentRequired)) {
          _tmpExecutorsCommentRequired = null;
        } else {
          _tmpExecutorsCommentRequired = _cursor.getLong(_cursorIndexOfExecutorsCommentRequired);
        }
        final Long _tmpMinAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
          _tmpMinAttachmentsCount = null;
        } else {
          _tmpMinAttachmentsCount = _cursor.getLong(_cursorIndexOfMinAttachmentsCount);
        }
        final Long _tmpCanReturnToExecution;
        if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
          _tmpCanReturnToExecution = null;
        } else {
          _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
        }
        final Long _tmpCanClose;
        if (_cursor.isNull(_cursorIndexOfCanClose)) {
          _tmpCanClose = null;
        } else {
          _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
        }
        final Long _tmpTemplateInstanceId;
        if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
          _tmpTemplateInstanceId = null;
        } else {
          _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
        }
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final Long _tmpShopId;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        }
        final Long _tmpIsLast;
        if (_cursor.isNull(_cursorIndexOfIsLast)) {
          _tmpIsLast = null;
        } else {
          _tmpIsLast = _cursor.getLong(_cursorIndexOfIsLast);
        }
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        final String _tmpSupervisorComment;
        if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
          _tmpSupervisorComment = null;
        } else {
          _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
        }
        final String _tmpFormInstanceId;
        if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
          _tmpFormInstanceId = null;
        } else {
          _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
        }
        final Integer _tmpInstanceMaxGrade;
        if (_cursor.isNull(_cursorIndexOfInstanceMaxGrade)) {
          _tmpInstanceMaxGrade = null;
        } else {
          _tmpInstanceMaxGrade = _cursor.getInt(_cursorIndexOfInstanceMaxGrade);
        }
        final Float _tmpInstancePercentAnswersGrade;
        if (_cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade)) {
          _tmpInstancePercentAnswersGrade = null;
        } else {
          _tmpInstancePercentAnswersGrade = _cursor.getFloat(_cursorIndexOfInstancePercentAnswersGrade);
        }
        final String _tmpInstanceResultText;
        if (_cursor.isNull(_cursorIndexOfInstanceResultText)) {
          _tmpInstanceResultText = null;
        } else {
          _tmpInstanceResultText = _cursor.getString(_cursorIndexOfInstanceResultText);
        }
        final Integer _tmpInstanceSumAnswers;
        if (_cursor.isNull(_cursorIndexOfInstanceSumAnswers)) {
          _tmpInstanceSumAnswers = null;
        } else {
          _tmpInstanceSumAnswers = _cursor.getInt(_cursorIndexOfInstanceSumAnswers);
        }
        final Integer _tmpResponseId;
        if (_cursor.isNull(_cursorIndexOfResponseId)) {
          _tmpResponseId = null;
        } else {
          _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
        }
        final Long _tmpClaimFromCategoryId;
        if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
          _tmpClaimFromCategoryId = null;
        } else {
          _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
        }
        final String _tmpExecutorRole;
        if (_cursor.isNull(_cursorIndexOfExecutorRole)) {
          _tmpExecutorRole = null;
        } else {
          _tmpExecutorRole = _cursor.getString(_cursorIndexOfExecutorRole);
        }
        final Boolean _tmpApproved;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfApproved)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfApproved);
        }
        _tmpApproved = _tmp == null ? null : _tmp != 0;
        final Long _tmpReturnerId;
        if (_cursor.isNull(_cursorIndexOfReturnerId)) {
          _tmpReturnerId = null;
        } else {
          _tmpReturnerId = _cursor.getLong(_cursorIndexOfReturnerId);
        }
        final Boolean _tmpNeedApproval;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNeedApproval);
        }
        _tmpNeedApproval = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpCanReturnToWorkObserver;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanReturnToWorkObserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanReturnToWorkObserver);
        }
        _tmpCanReturnToWorkObserver = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpCanApproveObserver;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
        }
        _tmpCanApproveObserver = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpCanDelegateObserver;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
        }
        _tmpCanDelegateObserver = _tmp_4 == null ? null : _tmp_4 != 0;
        final Boolean _tmpCanRemoveObserver;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCanRemoveObserver)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCanRemoveObserver);
        }
        _tmpCanRemoveObserver = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmpClaimCount;
        if (_cursor.isNull(_cursorIndexOfClaimCount)) {
          _tmpClaimCount = null;
        } else {
          _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
        }
        final Integer _tmpClosedClaimCount;
        if (_cursor.isNull(_cursorIndexOfClosedClaimCount)) {
          _tmpClosedClaimCount = null;
        } else {
          _tmpClosedClaimCount = _cursor.getInt(_cursorIndexOfClosedClaimCount);
        }
        final String _tmpApplicationInstanceId;
        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        _item = new ExecutableTask(_tmpId,_tmpParentTaskId,_tmpServerId,_tmpVersion,_tmpStatus,_tmpExecutorId,_tmpExecutorName,_tmpRegion,_tmpDivision,_tmpObserverId,_tmpObserverName,_tmpStartDate,_tmpCloseDate,_tmpComment,_tmpOverdue,_tmpAttachmentsCount,_tmpExecutorsCommentRequired,_tmpMinAttachmentsCount,_tmpCanReturnToExecution,_tmpCanClose,_tmpTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpIsLast,_tmpResult,_tmpSupervisorComment,_tmpFormInstanceId,_tmpInstanceMaxGrade,_tmpInstancePercentAnswersGrade,_tmpInstanceResultText,_tmpInstanceSumAnswers,_tmpResponseId,_tmpClaimFromCategoryId,_tmpExecutorRole,_tmpApproved,_tmpReturnerId,_tmpNeedApproval,_tmpCanReturnToWorkObserver,_tmpCanApproveObserver,_tmpCanDelegateObserver,_tmpCanRemoveObserver,_tmpClaimCount,_tmpClosedClaimCount,_tmpApplicationInstanceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object removeResponsesByIds(final List<Long> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM executableTask WHERE responseId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<ExecutableTaskWithParent>> getByQuery(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"taskAttachment",
        "formsInstance", "executableTask", "taskCategory",
        "taskAttachmentState"}, false, new Callable<List<ExecutableTaskWithParent>>() {
      @Override
      @Nullable
      public List<ExecutableTaskWithParent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, true, null);
        try {
          final int _cursorIndexOfParentRole = CursorUtil.getColumnIndex(_cursor, "parentRole");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndex(_cursor, "taskType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndex(_cursor, "parentTaskId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(_cursor, "version");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfExecutorId = CursorUtil.getColumnIndex(_cursor, "executorId");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndex(_cursor, "executorName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndex(_cursor, "region");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndex(_cursor, "division");
          final int _cursorIndexOfObserverId = CursorUtil.getColumnIndex(_cursor, "observerId");
          final int _cursorIndexOfObserverName = CursorUtil.getColumnIndex(_cursor, "observerName");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndex(_cursor, "closeDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
          final int _cursorIndexOfOverdue = CursorUtil.getColumnIndex(_cursor, "overdue");
          final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndex(_cursor, "attachmentsCount");
          final int _cursorIndexOfExecutorsCommentRequired = CursorUtil.getColumnIndex(_cursor, "executorsCommentRequired");
          final int _cursorIndexOfMinAttachmentsCount = CursorUtil.getColumnIndex(_cursor, "minAttachmentsCount");
          final int _cursorIndexOfCanReturnToExecution = CursorUtil.getColumnIndex(_cursor, "canReturnToExecution");
          final int _cursorIndexOfCanClose = CursorUtil.getColumnIndex(_cursor, "canClose");
          final int _cursorIndexOfTemplateInstanceId = CursorUtil.getColumnIndex(_cursor, "templateInstanceId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndex(_cursor, "shopName");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndex(_cursor, "shopId");
          final int _cursorIndexOfIsLast = CursorUtil.getColumnIndex(_cursor, "isLast");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndex(_cursor, "result");
          final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndex(_cursor, "supervisorComment");
          final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndex(_cursor, "formInstanceId");
          final int _cursorIndexOfInstanceMaxGrade = CursorUtil.getColumnIndex(_cursor, "instanceMaxGrade");
          final int _cursorIndexOfInstancePercentAnswersGrade = CursorUtil.getColumnIndex(_cursor, "instancePercentAnswersGrade");
          final int _cursorIndexOfInstanceResultText = CursorUtil.getColumnIndex(_cursor, "instanceResultText");
          final int _cursorIndexOfInstanceSumAnswers = CursorUtil.getColumnIndex(_cursor, "instanceSumAnswers");
          final int _cursorIndexOfResponseId = CursorUtil.getColumnIndex(_cursor, "responseId");
          final int _cursorIndexOfClaimFromCategoryId = CursorUtil.getColumnIndex(_cursor, "claimFromCategoryId");
          final int _cursorIndexOfExecutorRole = CursorUtil.getColumnIndex(_cursor, "executorRole");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndex(_cursor, "approved");
          final int _cursorIndexOfReturnerId = CursorUtil.getColumnIndex(_cursor, "returnerId");
          final int _cursorIndexOfNeedApproval = CursorUtil.getColumnIndex(_cursor, "needApproval");
          final int _cursorIndexOfCanReturnToWorkObserver = CursorUtil.getColumnIndex(_cursor, "canReturnToWorkObserver");
          final int _cursorIndexOfCanApproveObserver = CursorUtil.getColumnIndex(_cursor, "canApproveObserver");
          final int _cursorIndexOfCanDelegateObserver = CursorUtil.getColumnIndex(_cursor, "canDelegateObserver");
          final int _cursorIndexOfCanRemoveObserver = CursorUtil.getColumnIndex(_cursor, "canRemoveObserver");
          final int _cursorIndexOfClaimCount = CursorUtil.getColumnIndex(_cursor, "claimCount");
          final int _cursorIndexOfClosedClaimCount = CursorUtil.getColumnIndex(_cursor, "closedClaimCount");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndex(_cursor, "applicationInstanceId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndex(_cursor, "taskServerId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
          final HashMap<Long, ArrayList<TaskAttachment>> _collectionTaskAttachments = new HashMap<Long, ArrayList<TaskAttachment>>();
          final HashMap<String, ArrayList<FormsInstanceEntity>> _collectionFormsSubtaskEntity = new HashMap<String, ArrayList<FormsInstanceEntity>>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
            }
            if (_tmpKey != null) {
              if (!_collectionTaskAttachments.containsKey(_tmpKey)) {
                _collectionTaskAttachments.put(_tmpKey, new ArrayList<TaskAttachment>());
              }
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            if (_tmpKey_1 != null) {
              if (!_collectionFormsSubtaskEntity.containsKey(_tmpKey_1)) {
                _collectionFormsSubtaskEntity.put(_tmpKey_1, new ArrayList<FormsInstanceEntity>());
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshiptaskAttachmentAscomLorrelixChecklistCoreModelDbTasksTaskAttachment(_collectionTaskAttachments);
          __fetchRelationshipformsInstanceAscomLorrelixChecklistCoreModelDbTasksFormsInstanceEntity(_collectionFormsSubtaskEntity);
          final List<ExecutableTaskWithParent> _result = new ArrayList<ExecutableTaskWithParent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExecutableTaskWithParent _item;
            final String _tmpParentRole;
            if (_cursorIndexOfParentRole == -1) {
              _tmpParentRole = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfParentRole)) {
                _tmpParentRole = null;
              } else {
                _tmpParentRole = _cursor.getString(_cursorIndexOfParentRole);
              }
            }
            final String _tmpTaskType;
            if (_cursorIndexOfTaskType == -1) {
              _tmpTaskType = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTaskType)) {
                _tmpTaskType = null;
              } else {
                _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
              }
            }
            final ExecutableTask _tmpTask;
            if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfParentTaskId == -1 || _cursor.isNull(_cursorIndexOfParentTaskId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfVersion == -1 || _cursor.isNull(_cursorIndexOfVersion)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfExecutorId == -1 || _cursor.isNull(_cursorIndexOfExecutorId)) && (_cursorIndexOfExecutorName == -1 || _cursor.isNull(_cursorIndexOfExecutorName)) && (_cursorIndexOfRegion == -1 || _cursor.isNull(_cursorIndexOfRegion)) && (_cursorIndexOfDivision == -1 || _cursor.isNull(_cursorIndexOfDivision)) && (_cursorIndexOfObserverId == -1 || _cursor.isNull(_cursorIndexOfObserverId)) && (_cursorIndexOfObserverName == -1 || _cursor.isNull(_cursorIndexOfObserverName)) && (_cursorIndexOfStartDate == -1 || _cursor.isNull(_cursorIndexOfStartDate)) && (_cursorIndexOfCloseDate == -1 || _cursor.isNull(_cursorIndexOfCloseDate)) && (_cursorIndexOfComment == -1 || _cursor.isNull(_cursorIndexOfComment)) && (_cursorIndexOfOverdue == -1 || _cursor.isNull(_cursorIndexOfOverdue)) && (_cursorIndexOfAttachmentsCount == -1 || _cursor.isNull(_cursorIndexOfAttachmentsCount)) && (_cursorIndexOfExecutorsCommentRequired == -1 || _cursor.isNull(_cursorIndexOfExecutorsCommentRequired)) && (_cursorIndexOfMinAttachmentsCount == -1 || _cursor.isNull(_cursorIndexOfMinAttachmentsCount)) && (_cursorIndexOfCanReturnToExecution == -1 || _cursor.isNull(_cursorIndexOfCanReturnToExecution)) && (_cursorIndexOfCanClose == -1 || _cursor.isNull(_cursorIndexOfCanClose)) && (_cursorIndexOfTemplateInstanceId == -1 || _cursor.isNull(_cursorIndexOfTemplateInstanceId)) && (_cursorIndexOfShopName == -1 || _cursor.isNull(_cursorIndexOfShopName)) && (_cursorIndexOfShopId == -1 || _cursor.isNull(_cursorIndexOfShopId)) && (_cursorIndexOfIsLast == -1 || _cursor.isNull(_cursorIndexOfIsLast)) && (_cursorIndexOfResult == -1 || _cursor.isNull(_cursorIndexOfResult)) && (_cursorIndexOfSupervisorComment == -1 || _cursor.isNull(_cursorIndexOfSupervisorComment)) && (_cursorIndexOfFormInstanceId == -1 || _cursor.isNull(_cursorIndexOfFormInstanceId)) && (_cursorIndexOfInstanceMaxGrade == -1 || _cursor.isNull(_cursorIndexOfInstanceMaxGrade)) && (_cursorIndexOfInstancePercentAnswersGrade == -1 || _cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade)) && (_cursorIndexOfInstanceResultText == -1 || _cursor.isNull(_cursorIndexOfInstanceResultText)) && (_cursorIndexOfInstanceSumAnswers == -1 || _cursor.isNull(_cursorIndexOfInstanceSumAnswers)) && (_cursorIndexOfResponseId == -1 || _cursor.isNull(_cursorIndexOfResponseId)) && (_cursorIndexOfClaimFromCategoryId == -1 || _cursor.isNull(_cursorIndexOfClaimFromCategoryId)) && (_cursorIndexOfExecutorRole == -1 || _cursor.isNull(_cursorIndexOfExecutorRole)) && (_cursorIndexOfApproved == -1 || _cursor.isNull(_cursorIndexOfApproved)) && (_cursorIndexOfReturnerId == -1 || _cursor.isNull(_cursorIndexOfReturnerId)) && (_cursorIndexOfNeedApproval == -1 || _cursor.isNull(_cursorIndexOfNeedApproval)) && (_cursorIndexOfCanReturnToWorkObserver == -1 || _cursor.isNull(_cursorIndexOfCanReturnToWorkObserver)) && (_cursorIndexOfCanApproveObserver == -1 || _cursor.isNull(_cursorIndexOfCanApproveObserver)) && (_cursorIndexOfCanDelegateObserver == -1 || _cursor.isNull(_cursorIndexOfCanDelegateObserver)) && (_cursorIndexOfCanRemoveObserver == -1 || _cursor.isNull(_cursorIndexOfCanRemoveObserver)) && (_cursorIndexOfClaimCount == -1 || _cursor.isNull(_cursorIndexOfClaimCount)) && (_cursorIndexOfClosedClaimCount == -1 || _cursor.isNull(_cursorIndexOfClosedClaimCount)) && (_cursorIndexOfApplicationInstanceId == -1 || _cursor.isNull(_cursorIndexOfApplicationInstanceId)))) {
              final Long _tmpId;
              if (_cursorIndexOfId == -1) {
                _tmpId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
              }
              final Long _tmpParentTaskId;
              if (_cursorIndexOfParentTaskId == -1) {
                _tmpParentTaskId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
                  _tmpParentTaskId = null;
                } else {
                  _tmpParentTaskId = _cursor.getLong(_cursorIndexOfParentTaskId);
                }
              }
              final Long _tmpServerId;
              if (_cursorIndexOfServerId == -1) {
                _tmpServerId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfServerId)) {
                  _tmpServerId = null;
                } else {
                  _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                }
              }
              final Long _tmpVersion;
              if (_cursorIndexOfVersion == -1) {
                _tmpVersion = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                  _tmpVersion = null;
                } else {
                  _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                }
              }
              final String _tmpStatus;
              if (_cursorIndexOfStatus == -1) {
                _tmpStatus = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
              }
              final Long _tmpExecutorId;
              if (_cursorIndexOfExecutorId == -1) {
                _tmpExecutorId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfExecutorId)) {
                  _tmpExecutorId = null;
                } else {
                  _tmpExecutorId = _cursor.getLong(_cursorIndexOfExecutorId);
                }
              }
              final String _tmpExecutorName;
              if (_cursorIndexOfExecutorName == -1) {
                _tmpExecutorName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfExecutorName)) {
                  _tmpExecutorName = null;
                } else {
                  _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
                }
              }
              final String _tmpRegion;
              if (_cursorIndexOfRegion == -1) {
                _tmpRegion = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfRegion)) {
                  _tmpRegion = null;
                } else {
                  _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                }
              }
              final String _tmpDivision;
              if (_cursorIndexOfDivision == -1) {
                _tmpDivision = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfDivision)) {
                  _tmpDivision = null;
                } else {
                  _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
                }
              }
              final Long _tmpObserverId;
              if (_cursorIndexOfObserverId == -1) {
                _tmpObserverId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfObserverId)) {
                  _tmpObserverId = null;
                } else {
                  _tmpObserverId = _cursor.getLong(_cursorIndexOfObserverId);
                }
              }
              final String _tmpObserverName;
              if (_cursorIndexOfObserverName == -1) {
                _tmpObserverName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfObserverName)) {
                  _tmpObserverName = null;
                } else {
                  _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
                }
              }
              final Long _tmpStartDate;
              if (_cursorIndexOfStartDate == -1) {
                _tmpStartDate = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                }
              }
              final Long _tmpCloseDate;
              if (_cursorIndexOfCloseDate == -1) {
                _tmpCloseDate = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfCloseDate)) {
                  _tmpCloseDate = null;
                } else {
                  _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
                }
              }
              final String _tmpComment;
              if (_cursorIndexOfComment == -1) {
                _tmpComment = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfComment)) {
                  _tmpComment = null;
                } else {
                  _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
              }
              final Long _tmpOverdue;
              if (_cursorIndexOfOverdue == -1) {
                _tmpOverdue = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfOverdue)) {
                  _tmpOverdue = null;
                } else {
                  _tmpOverdue = _cursor.getLong(_cursorIndexOfOverdue);
                }
              }
              final Long _tmpAttachmentsCount;
              if (_cursorIndexOfAttachmentsCount == -1) {
                _tmpAttachmentsCount = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
                  _tmpAttachmentsCount = null;
                } else {
                  _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
                }
              }
              final Long _tmpExecutorsCommentRequired;
              if (_cursorIndexOfExecutorsCommentRequired == -1) {
                _tmpExecutorsCommentRequired = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfExecutorsCommentRequired)) {
                  _tmpExecutorsCommentRequired = null;
                } else {
                  _tmpExecutorsCommentRequired = _cursor.getLong(_cursorIndexOfExecutorsCommentRequired);
                }
              }
              final Long _tmpMinAttachmentsCount;
              if (_cursorIndexOfMinAttachmentsCount == -1) {
                _tmpMinAttachmentsCount = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfMinAttachmentsCount)) {
                  _tmpMinAttachmentsCount = null;
                } else {
                  _tmpMinAttachmentsCount = _cursor.getLong(_cursorIndexOfMinAttachmentsCount);
                }
              }
              final Long _tmpCanReturnToExecution;
              if (_cursorIndexOfCanReturnToExecution == -1) {
                _tmpCanReturnToExecution = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfCanReturnToExecution)) {
                  _tmpCanReturnToExecution = null;
                } else {
                  _tmpCanReturnToExecution = _cursor.getLong(_cursorIndexOfCanReturnToExecution);
                }
              }
              final Long _tmpCanClose;
              if (_cursorIndexOfCanClose == -1) {
                _tmpCanClose = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfCanClose)) {
                  _tmpCanClose = null;
                } else {
                  _tmpCanClose = _cursor.getLong(_cursorIndexOfCanClose);
                }
              }
              final Long _tmpTemplateInstanceId;
              if (_cursorIndexOfTemplateInstanceId == -1) {
                _tmpTemplateInstanceId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfTemplateInstanceId)) {
                  _tmpTemplateInstanceId = null;
                } else {
                  _tmpTemplateInstanceId = _cursor.getLong(_cursorIndexOfTemplateInstanceId);
                }
              }
              final String _tmpShopName;
              if (_cursorIndexOfShopName == -1) {
                _tmpShopName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfShopName)) {
                  _tmpShopName = null;
                } else {
                  _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
                }
              }
              final Long _tmpShopId;
              if (_cursorIndexOfShopId == -1) {
                _tmpShopId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfShopId)) {
                  _tmpShopId = null;
                } else {
                  _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                }
              }
              final Long _tmpIsLast;
              if (_cursorIndexOfIsLast == -1) {
                _tmpIsLast = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfIsLast)) {
                  _tmpIsLast = null;
                } else {
                  _tmpIsLast = _cursor.getLong(_cursorIndexOfIsLast);
                }
              }
              final String _tmpResult;
              if (_cursorIndexOfResult == -1) {
                _tmpResult = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfResult)) {
                  _tmpResult = null;
                } else {
                  _tmpResult = _cursor.getString(_cursorIndexOfResult);
                }
              }
              final String _tmpSupervisorComment;
              if (_cursorIndexOfSupervisorComment == -1) {
                _tmpSupervisorComment = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
                  _tmpSupervisorComment = null;
                } else {
                  _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
                }
              }
              final String _tmpFormInstanceId;
              if (_cursorIndexOfFormInstanceId == -1) {
                _tmpFormInstanceId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
                  _tmpFormInstanceId = null;
                } else {
                  _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
                }
              }
              final Integer _tmpInstanceMaxGrade;
              if (_cursorIndexOfInstanceMaxGrade == -1) {
                _tmpInstanceMaxGrade = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfInstanceMaxGrade)) {
                  _tmpInstanceMaxGrade = null;
                } else {
                  _tmpInstanceMaxGrade = _cursor.getInt(_cursorIndexOfInstanceMaxGrade);
                }
              }
              final Float _tmpInstancePercentAnswersGrade;
              if (_cursorIndexOfInstancePercentAnswersGrade == -1) {
                _tmpInstancePercentAnswersGrade = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfInstancePercentAnswersGrade)) {
                  _tmpInstancePercentAnswersGrade = null;
                } else {
                  _tmpInstancePercentAnswersGrade = _cursor.getFloat(_cursorIndexOfInstancePercentAnswersGrade);
                }
              }
              final String _tmpInstanceResultText;
              if (_cursorIndexOfInstanceResultText == -1) {
                _tmpInstanceResultText = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfInstanceResultText)) {
                  _tmpInstanceResultText = null;
                } else {
                  _tmpInstanceResultText = _cursor.getString(_cursorIndexOfInstanceResultText);
                }
              }
              final Integer _tmpInstanceSumAnswers;
              if (_cursorIndexOfInstanceSumAnswers == -1) {
                _tmpInstanceSumAnswers = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfInstanceSumAnswers)) {
                  _tmpInstanceSumAnswers = null;
                } else {
                  _tmpInstanceSumAnswers = _cursor.getInt(_cursorIndexOfInstanceSumAnswers);
                }
              }
              final Integer _tmpResponseId;
              if (_cursorIndexOfResponseId == -1) {
                _tmpResponseId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfResponseId)) {
                  _tmpResponseId = null;
                } else {
                  _tmpResponseId = _cursor.getInt(_cursorIndexOfResponseId);
                }
              }
              final Long _tmpClaimFromCategoryId;
              if (_cursorIndexOfClaimFromCategoryId == -1) {
                _tmpClaimFromCategoryId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfClaimFromCategoryId)) {
                  _tmpClaimFromCategoryId = null;
                } else {
                  _tmpClaimFromCategoryId = _cursor.getLong(_cursorIndexOfClaimFromCategoryId);
                }
              }
              final String _tmpExecutorRole;
              if (_cursorIndexOfExecutorRole == -1) {
                _tmpExecutorRole = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfExecutorRole)) {
                  _tmpExecutorRole = null;
                } else {
                  _tmpExecutorRole = _cursor.getString(_cursorIndexOfExecutorRole);
                }
              }
              final Boolean _tmpApproved;
              if (_cursorIndexOfApproved == -1) {
                _tmpApproved = null;
              } else {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfApproved)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfApproved);
                }
                _tmpApproved = _tmp == null ? null : _tmp != 0;
              }
              final Long _tmpReturnerId;
              if (_cursorIndexOfReturnerId == -1) {
                _tmpReturnerId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfReturnerId)) {
                  _tmpReturnerId = null;
                } else {
                  _tmpReturnerId = _cursor.getLong(_cursorIndexOfReturnerId);
                }
              }
              final Boolean _tmpNeedApproval;
              if (_cursorIndexOfNeedApproval == -1) {
                _tmpNeedApproval = null;
              } else {
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfNeedApproval)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfNeedApproval);
                }
                _tmpNeedApproval = _tmp_1 == null ? null : _tmp_1 != 0;
              }
              final Boolean _tmpCanReturnToWorkObserver;
              if (_cursorIndexOfCanReturnToWorkObserver == -1) {
                _tmpCanReturnToWorkObserver = null;
              } else {
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCanReturnToWorkObserver)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfCanReturnToWorkObserver);
                }
                _tmpCanReturnToWorkObserver = _tmp_2 == null ? null : _tmp_2 != 0;
              }
              final Boolean _tmpCanApproveObserver;
              if (_cursorIndexOfCanApproveObserver == -1) {
                _tmpCanApproveObserver = null;
              } else {
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCanApproveObserver)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfCanApproveObserver);
                }
                _tmpCanApproveObserver = _tmp_3 == null ? null : _tmp_3 != 0;
              }
              final Boolean _tmpCanDelegateObserver;
              if (_cursorIndexOfCanDelegateObserver == -1) {
                _tmpCanDelegateObserver = null;
              } else {
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCanDelegateObserver)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfCanDelegateObserver);
                }
                _tmpCanDelegateObserver = _tmp_4 == null ? null : _tmp_4 != 0;
              }
              final Boolean _tmpCanRemoveObserver;
              if (_cursorIndexOfCanRemoveObserver == -1) {
                _tmpCanRemoveObserver = null;
              } else {
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCanRemoveObserver)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfCanRemoveObserver);
                }
                _tmpCanRemoveObserver = _tmp_5 == null ? null : _tmp_5 != 0;
              }
              final Integer _tmpClaimCount;
              if (_cursorIndexOfClaimCount == -1) {
                _tmpClaimCount = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfClaimCount)) {
                  _tmpClaimCount = null;
                } else {
                  _tmpClaimCount = _cursor.getInt(_cursorIndexOfClaimCount);
                }
              }
              final Integer _tmpClosedClaimCount;
              if (_cursorIndexOfClosedClaimCount == -1) {
                _tmpClosedClaimCount = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfClosedClaimCount)) {
                  _tmpClosedClaimCount = null;
                } else {
                  _tmpClosedClaimCount = _cursor.getInt(_cursorIndexOfClosedClaimCount);
                }
              }
              final String _tmpApplicationInstanceId;
              if (_cursorIndexOfApplicationInstanceId == -1) {
                _tmpApplicationInstanceId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
                  _tmpApplicationInstanceId = null;
                } else {
                  _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
                }
              }
              _tmpTask = new ExecutableTask(_tmpId,_tmpParentTaskId,_tmpServerId,_tmpVersion,_tmpStatus,_tmpExecutorId,_tmpExecutorName,_tmpRegion,_tmpDivision,_tmpObserverId,_tmpObserverName,_tmpStartDate,_tmpCloseDate,_tmpComment,_tmpOverdue,_tmpAttachmentsCount,_tmpExecutorsCommentRequired,_tmpMinAttachmentsCount,_tmpCanReturnToExecution,_tmpCanClose,_tmpTemplateInstanceId,_tmpShopName,_tmpShopId,_tmpIsLast,_tmpResult,_tmpSupervisorComment,_tmpFormInstanceId,_tmpInstanceMaxGrade,_tmpInstancePercentAnswersGrade,_tmpInstanceResultText,_tmpInstanceSumAnswers,_tmpResponseId,_tmpClaimFromCategoryId,_tmpExecutorRole,_tmpApproved,_tmpReturnerId,_tmpNeedApproval,_tmpCanReturnToWorkObserver,_tmpCanApproveObserver,_tmpCanDelegateObserver,_tmpCanRemoveObserver,_tmpClaimCount,_tmpClosedClaimCount,_tmpApplicationInstanceId);
            } else {
              _tmpTask = null;
            }
            final TaskAttachmentState _tmpTaskAttachmentState;
            if (!((_cursorIndexOfTaskId == -1 || _cursor.isNull(_cursorIndexOfTaskId)) && (_cursorIndexOfState == -1 || _cursor.isNull(_cursorIndexOfState)))) {
              final long _tmpTaskId;
              if (_cursorIndexOfTaskId == -1) {
                _tmpTaskId = 0;
              } else {
                _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
              }
              final TaskAttachmentState.State _tmpState;
              if (_cursorIndexOfState == -1) {
                _tmpState = null;
              } else {
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfState);
                _tmpState = __stateConverter.toState(_tmp_6);
              }
              _tmpTaskAttachmentState = new TaskAttachmentState(_tmpTaskId,_tmpState);
            } else {
              _tmpTaskAttachmentState = null;
            }
            final ArrayList<TaskAttachment> _tmpTaskAttachmentsCollection;
            final Long _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfServerId);
            }
            if (_tmpKey_2 != null) {
              _tmpTaskAttachmentsCollection = _collectionTaskAttachments.get(_tmpKey_2);
            } else {
              _tmpTaskAttachmentsCollection = new ArrayList<TaskAttachment>();
            }
            final ArrayList<FormsInstanceEntity> _tmpFormsSubtaskEntityCollection;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            if (_tmpKey_3 != null) {
              _tmpFormsSubtaskEntityCollection = _collectionFormsSubtaskEntity.get(_tmpKey_3);
            } else {
              _tmpFormsSubtaskEntityCollection = new ArrayList<FormsInstanceEntity>();
            }
            _item = new ExecutableTaskWithParent(_tmpTask,_tmpParentRole,_tmpTaskType,_tmpTaskAttachmentState,_tmpTaskAttachmentsCollection,_tmpFormsSubtaskEntityCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshiptaskAttachmentAscomLorrelixChecklistCoreModelDbTasksTaskAttachment(
      @NonNull final HashMap<Long, ArrayList<TaskAttachment>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshiptaskAttachmentAscomLorrelixChecklistCoreModelDbTasksTaskAttachment(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`uid`,`taskServerId`,`name`,`url`,`sizeInBytes`,`previewUrl`,`attachmentType`,`durationInSeconds` FROM `taskAttachment` WHERE `taskServerId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Long _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUid = 1;
      final int _cursorIndexOfTaskId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfUrl = 4;
      final int _cursorIndexOfSizeInBytes = 5;
      final int _cursorIndexOfPreviewUrl = 6;
      final int _cursorIndexOfAttachmentType = 7;
      final int _cursorIndexOfDurationInSeconds = 8;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<TaskAttachment> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TaskAttachment _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Long _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            }
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            final String _tmpAttachmentType;
            if (_cursor.isNull(_cursorIndexOfAttachmentType)) {
              _tmpAttachmentType = null;
            } else {
              _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
            }
            final Integer _tmpDurationInSeconds;
            if (_cursor.isNull(_cursorIndexOfDurationInSeconds)) {
              _tmpDurationInSeconds = null;
            } else {
              _tmpDurationInSeconds = _cursor.getInt(_cursorIndexOfDurationInSeconds);
            }
            _item_1 = new TaskAttachment(_tmpId,_tmpUid,_tmpTaskId,_tmpName,_tmpUrl,_tmpSizeInBytes,_tmpPreviewUrl,_tmpAttachmentType,_tmpDurationInSeconds);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipformsInstanceAscomLorrelixChecklistCoreModelDbTasksFormsInstanceEntity(
      @NonNull final HashMap<String, ArrayList<FormsInstanceEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipformsInstanceAscomLorrelixChecklistCoreModelDbTasksFormsInstanceEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`templateId`,`templateName`,`applicationInstanceId`,`applicationId`,`orderNum`,`buttonName`,`allowAddManually`,`linkedCatalogsId`,`minInstanceCount`,`maxInstanceCount`,`totalInstanceCount`,`closeInstanceCount` FROM `formsInstance` WHERE `applicationInstanceId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "applicationInstanceId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTemplateId = 1;
      final int _cursorIndexOfTemplateName = 2;
      final int _cursorIndexOfApplicationInstanceId = 3;
      final int _cursorIndexOfApplicationId = 4;
      final int _cursorIndexOfOrderNum = 5;
      final int _cursorIndexOfButtonName = 6;
      final int _cursorIndexOfAllowAddManually = 7;
      final int _cursorIndexOfLinkedCatalogsId = 8;
      final int _cursorIndexOfMinInstanceCount = 9;
      final int _cursorIndexOfMaxInstanceCount = 10;
      final int _cursorIndexOfTotalInstanceCount = 11;
      final int _cursorIndexOfCloseInstanceCount = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<FormsInstanceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FormsInstanceEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final Long _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            }
            final Long _tmpOrderNum;
            if (_cursor.isNull(_cursorIndexOfOrderNum)) {
              _tmpOrderNum = null;
            } else {
              _tmpOrderNum = _cursor.getLong(_cursorIndexOfOrderNum);
            }
            final String _tmpButtonName;
            if (_cursor.isNull(_cursorIndexOfButtonName)) {
              _tmpButtonName = null;
            } else {
              _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
            }
            final Boolean _tmpAllowAddManually;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAllowAddManually)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAllowAddManually);
            }
            _tmpAllowAddManually = _tmp == null ? null : _tmp != 0;
            final Long _tmpLinkedCatalogsId;
            if (_cursor.isNull(_cursorIndexOfLinkedCatalogsId)) {
              _tmpLinkedCatalogsId = null;
            } else {
              _tmpLinkedCatalogsId = _cursor.getLong(_cursorIndexOfLinkedCatalogsId);
            }
            final Long _tmpMinInstanceCount;
            if (_cursor.isNull(_cursorIndexOfMinInstanceCount)) {
              _tmpMinInstanceCount = null;
            } else {
              _tmpMinInstanceCount = _cursor.getLong(_cursorIndexOfMinInstanceCount);
            }
            final Long _tmpMaxInstanceCount;
            if (_cursor.isNull(_cursorIndexOfMaxInstanceCount)) {
              _tmpMaxInstanceCount = null;
            } else {
              _tmpMaxInstanceCount = _cursor.getLong(_cursorIndexOfMaxInstanceCount);
            }
            final Long _tmpTotalInstanceCount;
            if (_cursor.isNull(_cursorIndexOfTotalInstanceCount)) {
              _tmpTotalInstanceCount = null;
            } else {
              _tmpTotalInstanceCount = _cursor.getLong(_cursorIndexOfTotalInstanceCount);
            }
            final Long _tmpCloseInstanceCount;
            if (_cursor.isNull(_cursorIndexOfCloseInstanceCount)) {
              _tmpCloseInstanceCount = null;
            } else {
              _tmpCloseInstanceCount = _cursor.getLong(_cursorIndexOfCloseInstanceCount);
            }
            _item_1 = new FormsInstanceEntity(_tmpId,_tmpTemplateId,_tmpTemplateName,_tmpApplicationInstanceId,_tmpApplicationId,_tmpOrderNum,_tmpButtonName,_tmpAllowAddManually,_tmpLinkedCatalogsId,_tmpMinInstanceCount,_tmpMaxInstanceCount,_tmpTotalInstanceCount,_tmpCloseInstanceCount);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
