package com.lorrelix.checklist.core.data.dao.tasks;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.db.tasks.TaskExecutorEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExecutorsTaskDao_Impl implements ExecutorsTaskDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskExecutorEntity> __insertionAdapterOfTaskExecutorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ExecutorsTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskExecutorEntity = new EntityInsertionAdapter<TaskExecutorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `taskExecutorEntity` (`id`,`taskId`,`responseId`,`idExecutor`,`name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TaskExecutorEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTaskId());
        statement.bindLong(3, entity.getResponseId());
        statement.bindLong(4, entity.getExecutorId());
        if (entity.getExecutorName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExecutorName());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM taskExecutorEntity WHERE taskId = ? AND responseId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertExecutorsTask(final TaskExecutorEntity executorsTaskResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskExecutorEntity.insert(executorsTaskResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long taskId, final long responseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, responseId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<TaskExecutorEntity> getExecutorsTask(final long taskId, final long responseId) {
    final String _sql = "SELECT * FROM taskExecutorEntity WHERE taskId = ? AND responseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, responseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfResponseId = CursorUtil.getColumnIndexOrThrow(_cursor, "responseId");
      final int _cursorIndexOfExecutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "idExecutor");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<TaskExecutorEntity> _result = new ArrayList<TaskExecutorEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskExecutorEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTaskId;
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        final long _tmpResponseId;
        _tmpResponseId = _cursor.getLong(_cursorIndexOfResponseId);
        final long _tmpExecutorId;
        _tmpExecutorId = _cursor.getLong(_cursorIndexOfExecutorId);
        final String _tmpExecutorName;
        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        _item = new TaskExecutorEntity(_tmpId,_tmpTaskId,_tmpResponseId,_tmpExecutorId,_tmpExecutorName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getIdsExecutorsTask(final long taskId, final long responseId,
      final Continuation<? super List<Long>> $completion) {
    final String _sql = "SELECT idExecutor FROM taskExecutorEntity where taskId = ? AND responseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, responseId);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
