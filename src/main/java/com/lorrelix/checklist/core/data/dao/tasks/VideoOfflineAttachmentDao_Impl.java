package com.lorrelix.checklist.core.data.dao.tasks;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Float;
import java.lang.IllegalArgumentException;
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoOfflineAttachmentDao_Impl implements VideoOfflineAttachmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoOfflineAttachment> __insertionAdapterOfVideoOfflineAttachment;

  private final EntityInsertionAdapter<VideoOfflineAttachment> __insertionAdapterOfVideoOfflineAttachment_1;

  private final EntityDeletionOrUpdateAdapter<VideoOfflineAttachment> __deletionAdapterOfVideoOfflineAttachment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePathAndStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateErrorStatus;

  private final SharedSQLiteStatement __preparedStmtOfResetErrors;

  public VideoOfflineAttachmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoOfflineAttachment = new EntityInsertionAdapter<VideoOfflineAttachment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `videoOfflineAttachment` (`id`,`taskId`,`questionId`,`path`,`fromCamera`,`status`,`progress`,`errorWhileProcessed`,`attachFileToTask`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoOfflineAttachment entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTaskId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTaskId());
        }
        if (entity.getQuestionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getQuestionId());
        }
        if (entity.getPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPath());
        }
        final int _tmp = entity.getFromCamera() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindString(6, __NextProcess_enumToString(entity.getStatus()));
        if (entity.getProgress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getProgress());
        }
        final int _tmp_1 = entity.getErrorWhileProcessed() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        statement.bindString(9, __TaskType_enumToString(entity.getAttachFileToTask()));
      }
    };
    this.__insertionAdapterOfVideoOfflineAttachment_1 = new EntityInsertionAdapter<VideoOfflineAttachment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `videoOfflineAttachment` (`id`,`taskId`,`questionId`,`path`,`fromCamera`,`status`,`progress`,`errorWhileProcessed`,`attachFileToTask`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoOfflineAttachment entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTaskId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTaskId());
        }
        if (entity.getQuestionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getQuestionId());
        }
        if (entity.getPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPath());
        }
        final int _tmp = entity.getFromCamera() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindString(6, __NextProcess_enumToString(entity.getStatus()));
        if (entity.getProgress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getProgress());
        }
        final int _tmp_1 = entity.getErrorWhileProcessed() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        statement.bindString(9, __TaskType_enumToString(entity.getAttachFileToTask()));
      }
    };
    this.__deletionAdapterOfVideoOfflineAttachment = new EntityDeletionOrUpdateAdapter<VideoOfflineAttachment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `videoOfflineAttachment` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoOfflineAttachment entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE videoOfflineAttachment SET status = ? WHERE path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE videoOfflineAttachment SET progress = ? WHERE path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePathAndStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE videoOfflineAttachment SET path = ?, status = ? WHERE path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateErrorStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE videoOfflineAttachment SET errorWhileProcessed = ? WHERE path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetErrors = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE videoOfflineAttachment SET errorWhileProcessed = 0 WHERE NOT attachFileToTask = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final VideoOfflineAttachment videoOfflineAttachment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideoOfflineAttachment.insert(videoOfflineAttachment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<VideoOfflineAttachment> videoOfflineAttachments,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideoOfflineAttachment_1.insert(videoOfflineAttachments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final VideoOfflineAttachment videoOfflineAttachment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfVideoOfflineAttachment.handle(videoOfflineAttachment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStatus(final String path, final VideoOfflineAttachment.NextProcess status,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, __NextProcess_enumToString(status));
        _argIndex = 2;
        if (path == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, path);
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
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProgress(final String path, final float progress,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, progress);
        _argIndex = 2;
        if (path == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, path);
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
          __preparedStmtOfUpdateProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePathAndStatus(final String oldPath, final String newPath,
      final VideoOfflineAttachment.NextProcess status,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePathAndStatus.acquire();
        int _argIndex = 1;
        if (newPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newPath);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, __NextProcess_enumToString(status));
        _argIndex = 3;
        if (oldPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldPath);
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
          __preparedStmtOfUpdatePathAndStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateErrorStatus(final String path, final boolean error,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateErrorStatus.acquire();
        int _argIndex = 1;
        final int _tmp = error ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (path == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, path);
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
          __preparedStmtOfUpdateErrorStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object resetErrors(final VideoOfflineAttachment.TaskType taskTypeIgnore,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetErrors.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, __TaskType_enumToString(taskTypeIgnore));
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
          __preparedStmtOfResetErrors.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<VideoOfflineAttachment>> getVideosByTaskId(final long taskId,
      final VideoOfflineAttachment.TaskType attachFileToTask,
      final VideoOfflineAttachment.NextProcess excludeStatus) {
    final String _sql = "SELECT * FROM videoOfflineAttachment WHERE taskId = ? AND attachFileToTask = ? AND status != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __TaskType_enumToString(attachFileToTask));
    _argIndex = 3;
    _statement.bindString(_argIndex, __NextProcess_enumToString(excludeStatus));
    return __db.getInvalidationTracker().createLiveData(new String[] {"videoOfflineAttachment"}, false, new Callable<List<VideoOfflineAttachment>>() {
      @Override
      @Nullable
      public List<VideoOfflineAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
          final int _cursorIndexOfAttachFileToTask = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileToTask");
          final List<VideoOfflineAttachment> _result = new ArrayList<VideoOfflineAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoOfflineAttachment _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            }
            final Long _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final boolean _tmpFromCamera;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFromCamera);
            _tmpFromCamera = _tmp != 0;
            final VideoOfflineAttachment.NextProcess _tmpStatus;
            _tmpStatus = __NextProcess_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final Float _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            }
            final boolean _tmpErrorWhileProcessed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
            _tmpErrorWhileProcessed = _tmp_1 != 0;
            final VideoOfflineAttachment.TaskType _tmpAttachFileToTask;
            _tmpAttachFileToTask = __TaskType_stringToEnum(_cursor.getString(_cursorIndexOfAttachFileToTask));
            _item = new VideoOfflineAttachment(_tmpId,_tmpTaskId,_tmpQuestionId,_tmpPath,_tmpFromCamera,_tmpStatus,_tmpProgress,_tmpErrorWhileProcessed,_tmpAttachFileToTask);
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
  public LiveData<List<VideoOfflineAttachment>> getVideosByTaskType(
      final VideoOfflineAttachment.TaskType taskType) {
    final String _sql = "SELECT * FROM videoOfflineAttachment WHERE attachFileToTask = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __TaskType_enumToString(taskType));
    return __db.getInvalidationTracker().createLiveData(new String[] {"videoOfflineAttachment"}, false, new Callable<List<VideoOfflineAttachment>>() {
      @Override
      @Nullable
      public List<VideoOfflineAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
          final int _cursorIndexOfAttachFileToTask = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileToTask");
          final List<VideoOfflineAttachment> _result = new ArrayList<VideoOfflineAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoOfflineAttachment _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            }
            final Long _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final boolean _tmpFromCamera;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFromCamera);
            _tmpFromCamera = _tmp != 0;
            final VideoOfflineAttachment.NextProcess _tmpStatus;
            _tmpStatus = __NextProcess_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final Float _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            }
            final boolean _tmpErrorWhileProcessed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
            _tmpErrorWhileProcessed = _tmp_1 != 0;
            final VideoOfflineAttachment.TaskType _tmpAttachFileToTask;
            _tmpAttachFileToTask = __TaskType_stringToEnum(_cursor.getString(_cursorIndexOfAttachFileToTask));
            _item = new VideoOfflineAttachment(_tmpId,_tmpTaskId,_tmpQuestionId,_tmpPath,_tmpFromCamera,_tmpStatus,_tmpProgress,_tmpErrorWhileProcessed,_tmpAttachFileToTask);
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
  public List<VideoOfflineAttachment> getListVideosByTaskTypeLegacy(
      final VideoOfflineAttachment.TaskType taskType) {
    final String _sql = "SELECT * FROM videoOfflineAttachment WHERE attachFileToTask = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __TaskType_enumToString(taskType));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
      final int _cursorIndexOfAttachFileToTask = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileToTask");
      final List<VideoOfflineAttachment> _result = new ArrayList<VideoOfflineAttachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoOfflineAttachment _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        }
        final Long _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final boolean _tmpFromCamera;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFromCamera);
        _tmpFromCamera = _tmp != 0;
        final VideoOfflineAttachment.NextProcess _tmpStatus;
        _tmpStatus = __NextProcess_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
        final Float _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        }
        final boolean _tmpErrorWhileProcessed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
        _tmpErrorWhileProcessed = _tmp_1 != 0;
        final VideoOfflineAttachment.TaskType _tmpAttachFileToTask;
        _tmpAttachFileToTask = __TaskType_stringToEnum(_cursor.getString(_cursorIndexOfAttachFileToTask));
        _item = new VideoOfflineAttachment(_tmpId,_tmpTaskId,_tmpQuestionId,_tmpPath,_tmpFromCamera,_tmpStatus,_tmpProgress,_tmpErrorWhileProcessed,_tmpAttachFileToTask);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getVideosByStatus(final VideoOfflineAttachment.NextProcess status,
      final Continuation<? super List<VideoOfflineAttachment>> $completion) {
    final String _sql = "SELECT * FROM videoOfflineAttachment WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __NextProcess_enumToString(status));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoOfflineAttachment>>() {
      @Override
      @NonNull
      public List<VideoOfflineAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
          final int _cursorIndexOfAttachFileToTask = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileToTask");
          final List<VideoOfflineAttachment> _result = new ArrayList<VideoOfflineAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoOfflineAttachment _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            }
            final Long _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final boolean _tmpFromCamera;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFromCamera);
            _tmpFromCamera = _tmp != 0;
            final VideoOfflineAttachment.NextProcess _tmpStatus;
            _tmpStatus = __NextProcess_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final Float _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            }
            final boolean _tmpErrorWhileProcessed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
            _tmpErrorWhileProcessed = _tmp_1 != 0;
            final VideoOfflineAttachment.TaskType _tmpAttachFileToTask;
            _tmpAttachFileToTask = __TaskType_stringToEnum(_cursor.getString(_cursorIndexOfAttachFileToTask));
            _item = new VideoOfflineAttachment(_tmpId,_tmpTaskId,_tmpQuestionId,_tmpPath,_tmpFromCamera,_tmpStatus,_tmpProgress,_tmpErrorWhileProcessed,_tmpAttachFileToTask);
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
  public List<VideoOfflineAttachment> getListVideosByChecklistAndQuestion(final long checklistId,
      final long questionId) {
    final String _sql = "SELECT * FROM videoOfflineAttachment WHERE attachFileToTask = 'CHECKLIST' AND taskId = ? AND questionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
      final int _cursorIndexOfAttachFileToTask = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileToTask");
      final List<VideoOfflineAttachment> _result = new ArrayList<VideoOfflineAttachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoOfflineAttachment _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        }
        final Long _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final boolean _tmpFromCamera;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFromCamera);
        _tmpFromCamera = _tmp != 0;
        final VideoOfflineAttachment.NextProcess _tmpStatus;
        _tmpStatus = __NextProcess_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
        final Float _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        }
        final boolean _tmpErrorWhileProcessed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
        _tmpErrorWhileProcessed = _tmp_1 != 0;
        final VideoOfflineAttachment.TaskType _tmpAttachFileToTask;
        _tmpAttachFileToTask = __TaskType_stringToEnum(_cursor.getString(_cursorIndexOfAttachFileToTask));
        _item = new VideoOfflineAttachment(_tmpId,_tmpTaskId,_tmpQuestionId,_tmpPath,_tmpFromCamera,_tmpStatus,_tmpProgress,_tmpErrorWhileProcessed,_tmpAttachFileToTask);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoOfflineAttachment> getListVideosByChecklistAndQuestionLegacy(
      final long checklistId, final long questionId) {
    final String _sql = "SELECT * FROM videoOfflineAttachment WHERE attachFileToTask = 'CHECKLIST' AND taskId = ? AND questionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
      final int _cursorIndexOfAttachFileToTask = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileToTask");
      final List<VideoOfflineAttachment> _result = new ArrayList<VideoOfflineAttachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoOfflineAttachment _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        }
        final Long _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final boolean _tmpFromCamera;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFromCamera);
        _tmpFromCamera = _tmp != 0;
        final VideoOfflineAttachment.NextProcess _tmpStatus;
        _tmpStatus = __NextProcess_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
        final Float _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        }
        final boolean _tmpErrorWhileProcessed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
        _tmpErrorWhileProcessed = _tmp_1 != 0;
        final VideoOfflineAttachment.TaskType _tmpAttachFileToTask;
        _tmpAttachFileToTask = __TaskType_stringToEnum(_cursor.getString(_cursorIndexOfAttachFileToTask));
        _item = new VideoOfflineAttachment(_tmpId,_tmpTaskId,_tmpQuestionId,_tmpPath,_tmpFromCamera,_tmpStatus,_tmpProgress,_tmpErrorWhileProcessed,_tmpAttachFileToTask);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getProcessedWithErrors(
      final Continuation<? super List<VideoOfflineAttachment>> $completion) {
    final String _sql = "SELECT * FROM videoOfflineAttachment WHERE status = 'UPLOAD' AND errorWhileProcessed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoOfflineAttachment>>() {
      @Override
      @NonNull
      public List<VideoOfflineAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
          final int _cursorIndexOfAttachFileToTask = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileToTask");
          final List<VideoOfflineAttachment> _result = new ArrayList<VideoOfflineAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoOfflineAttachment _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            }
            final Long _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final boolean _tmpFromCamera;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFromCamera);
            _tmpFromCamera = _tmp != 0;
            final VideoOfflineAttachment.NextProcess _tmpStatus;
            _tmpStatus = __NextProcess_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final Float _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            }
            final boolean _tmpErrorWhileProcessed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
            _tmpErrorWhileProcessed = _tmp_1 != 0;
            final VideoOfflineAttachment.TaskType _tmpAttachFileToTask;
            _tmpAttachFileToTask = __TaskType_stringToEnum(_cursor.getString(_cursorIndexOfAttachFileToTask));
            _item = new VideoOfflineAttachment(_tmpId,_tmpTaskId,_tmpQuestionId,_tmpPath,_tmpFromCamera,_tmpStatus,_tmpProgress,_tmpErrorWhileProcessed,_tmpAttachFileToTask);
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
  public LiveData<List<VideoOfflineAttachment>> getVideosByChecklistAndQuestion(
      final long checklistId, final long questionId) {
    final String _sql = "SELECT * FROM videoOfflineAttachment WHERE attachFileToTask = 'CHECKLIST' AND taskId = ? AND questionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"videoOfflineAttachment"}, false, new Callable<List<VideoOfflineAttachment>>() {
      @Override
      @Nullable
      public List<VideoOfflineAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
          final int _cursorIndexOfAttachFileToTask = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileToTask");
          final List<VideoOfflineAttachment> _result = new ArrayList<VideoOfflineAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoOfflineAttachment _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            }
            final Long _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final boolean _tmpFromCamera;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFromCamera);
            _tmpFromCamera = _tmp != 0;
            final VideoOfflineAttachment.NextProcess _tmpStatus;
            _tmpStatus = __NextProcess_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final Float _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            }
            final boolean _tmpErrorWhileProcessed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
            _tmpErrorWhileProcessed = _tmp_1 != 0;
            final VideoOfflineAttachment.TaskType _tmpAttachFileToTask;
            _tmpAttachFileToTask = __TaskType_stringToEnum(_cursor.getString(_cursorIndexOfAttachFileToTask));
            _item = new VideoOfflineAttachment(_tmpId,_tmpTaskId,_tmpQuestionId,_tmpPath,_tmpFromCamera,_tmpStatus,_tmpProgress,_tmpErrorWhileProcessed,_tmpAttachFileToTask);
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
  public Object getVideosByChecklist(final long checklistId,
      final Continuation<? super List<VideoOfflineAttachment>> $completion) {
    final String _sql = "SELECT * FROM videoOfflineAttachment WHERE attachFileToTask = 'CHECKLIST' AND taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoOfflineAttachment>>() {
      @Override
      @NonNull
      public List<VideoOfflineAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
          final int _cursorIndexOfAttachFileToTask = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileToTask");
          final List<VideoOfflineAttachment> _result = new ArrayList<VideoOfflineAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoOfflineAttachment _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            }
            final Long _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final boolean _tmpFromCamera;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFromCamera);
            _tmpFromCamera = _tmp != 0;
            final VideoOfflineAttachment.NextProcess _tmpStatus;
            _tmpStatus = __NextProcess_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final Float _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            }
            final boolean _tmpErrorWhileProcessed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
            _tmpErrorWhileProcessed = _tmp_1 != 0;
            final VideoOfflineAttachment.TaskType _tmpAttachFileToTask;
            _tmpAttachFileToTask = __TaskType_stringToEnum(_cursor.getString(_cursorIndexOfAttachFileToTask));
            _item = new VideoOfflineAttachment(_tmpId,_tmpTaskId,_tmpQuestionId,_tmpPath,_tmpFromCamera,_tmpStatus,_tmpProgress,_tmpErrorWhileProcessed,_tmpAttachFileToTask);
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
  public Object getAll(final Continuation<? super List<VideoOfflineAttachment>> $completion) {
    final String _sql = "SELECT * FROM videoOfflineAttachment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoOfflineAttachment>>() {
      @Override
      @NonNull
      public List<VideoOfflineAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
          final int _cursorIndexOfAttachFileToTask = CursorUtil.getColumnIndexOrThrow(_cursor, "attachFileToTask");
          final List<VideoOfflineAttachment> _result = new ArrayList<VideoOfflineAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoOfflineAttachment _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            }
            final Long _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final boolean _tmpFromCamera;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFromCamera);
            _tmpFromCamera = _tmp != 0;
            final VideoOfflineAttachment.NextProcess _tmpStatus;
            _tmpStatus = __NextProcess_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final Float _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            }
            final boolean _tmpErrorWhileProcessed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
            _tmpErrorWhileProcessed = _tmp_1 != 0;
            final VideoOfflineAttachment.TaskType _tmpAttachFileToTask;
            _tmpAttachFileToTask = __TaskType_stringToEnum(_cursor.getString(_cursorIndexOfAttachFileToTask));
            _item = new VideoOfflineAttachment(_tmpId,_tmpTaskId,_tmpQuestionId,_tmpPath,_tmpFromCamera,_tmpStatus,_tmpProgress,_tmpErrorWhileProcessed,_tmpAttachFileToTask);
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

  private String __NextProcess_enumToString(
      @NonNull final VideoOfflineAttachment.NextProcess _value) {
    switch (_value) {
      case CREATE: return "CREATE";
      case COMPRESS: return "COMPRESS";
      case SPLIT: return "SPLIT";
      case QUEUE_FOR_UPLOAD: return "QUEUE_FOR_UPLOAD";
      case UPLOAD: return "UPLOAD";
      case DELETE: return "DELETE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __TaskType_enumToString(@NonNull final VideoOfflineAttachment.TaskType _value) {
    switch (_value) {
      case TASK: return "TASK";
      case CREATE_TASK: return "CREATE_TASK";
      case CHECKLIST: return "CHECKLIST";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private VideoOfflineAttachment.NextProcess __NextProcess_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "CREATE": return VideoOfflineAttachment.NextProcess.CREATE;
      case "COMPRESS": return VideoOfflineAttachment.NextProcess.COMPRESS;
      case "SPLIT": return VideoOfflineAttachment.NextProcess.SPLIT;
      case "QUEUE_FOR_UPLOAD": return VideoOfflineAttachment.NextProcess.QUEUE_FOR_UPLOAD;
      case "UPLOAD": return VideoOfflineAttachment.NextProcess.UPLOAD;
      case "DELETE": return VideoOfflineAttachment.NextProcess.DELETE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private VideoOfflineAttachment.TaskType __TaskType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "TASK": return VideoOfflineAttachment.TaskType.TASK;
      case "CREATE_TASK": return VideoOfflineAttachment.TaskType.CREATE_TASK;
      case "CHECKLIST": return VideoOfflineAttachment.TaskType.CHECKLIST;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
