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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment;
import com.lorrelix.checklist.core.model.db.tasks.CurrentProcess;
import com.lorrelix.checklist.core.model.db.tasks.CurrentProcessTypeConverter;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Float;
import java.lang.Integer;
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
public final class ChildTaskAttachmentDao_Impl implements ChildTaskAttachmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChildTaskAttachment> __insertionAdapterOfChildTaskAttachment;

  private final CurrentProcessTypeConverter __currentProcessTypeConverter = new CurrentProcessTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfUpdatePathAndCurrentProcess;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryAttachmentById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttachmentsCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChildAttachment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChildAttachmentById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateErrorStatus;

  public ChildTaskAttachmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildTaskAttachment = new EntityInsertionAdapter<ChildTaskAttachment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `childTaskAtts` (`_id`,`childId`,`path`,`type`,`isTempFile`,`currentProcess`,`timestampWhenAdded`,`categoryId`,`fromCamera`,`progress`,`errorWhileProcessed`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChildTaskAttachment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getChildId());
        }
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getType());
        }
        if (entity.isTempFile() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isTempFile());
        }
        final String _tmp = __currentProcessTypeConverter.fromType(entity.getCurrentProcess());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindLong(7, entity.getTimestampWhenAdded());
        if (entity.getCategoryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCategoryId());
        }
        final Integer _tmp_1 = entity.getFromCamera() == null ? null : (entity.getFromCamera() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getProgress() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getProgress());
        }
        final int _tmp_2 = entity.getErrorWhileProcessed() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
      }
    };
    this.__preparedStmtOfUpdatePathAndCurrentProcess = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE childTaskAtts SET path = ?, currentProcess = ? WHERE path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryAttachmentById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM childTaskAtts WHERE _id = ?";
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
    this.__preparedStmtOfDeleteChildAttachment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM childTaskAtts WHERE childId = ? AND path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChildAttachmentById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM childTaskAtts WHERE _id = ? AND childId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE childTaskAtts SET progress = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateErrorStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE childTaskAtts SET errorWhileProcessed = ? WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ChildTaskAttachment> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildTaskAttachment.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ChildTaskAttachment attachment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChildTaskAttachment.insert(attachment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSuspend(final List<ChildTaskAttachment> data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChildTaskAttachment.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updatePathAndCurrentProcess(final String oldPath, final String newPath,
      final CurrentProcess currentProcess) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePathAndCurrentProcess.acquire();
    int _argIndex = 1;
    if (newPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newPath);
    }
    _argIndex = 2;
    final String _tmp = __currentProcessTypeConverter.fromType(currentProcess);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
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
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePathAndCurrentProcess.release(_stmt);
    }
  }

  @Override
  public Object deleteCategoryAttachmentById(final long attachmentId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryAttachmentById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, attachmentId);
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
          __preparedStmtOfDeleteCategoryAttachmentById.release(_stmt);
        }
      }
    }, $completion);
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
  public Object deleteChildAttachment(final long childId, final String path,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChildAttachment.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, childId);
        _argIndex = 2;
        if (path == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, path);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteChildAttachment.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteChildAttachmentById(final long childId, final long attachmentId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChildAttachmentById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, attachmentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, childId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteChildAttachmentById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProgress(final long attachmentId, final float progress,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, progress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, attachmentId);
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
  public Object updateErrorStatus(final long attachmentId, final boolean error,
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
        _stmt.bindLong(_argIndex, attachmentId);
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
  public LiveData<List<ChildTaskAttachment>> getAllById(final long childTaskId) {
    final String _sql = "SELECT * FROM childTaskAtts WHERE currentProcess != 'DELETE' AND childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, childTaskId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"childTaskAtts"}, false, new Callable<List<ChildTaskAttachment>>() {
      @Override
      @Nullable
      public List<ChildTaskAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsTempFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isTempFile");
          final int _cursorIndexOfCurrentProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProcess");
          final int _cursorIndexOfTimestampWhenAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampWhenAdded");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
          final List<ChildTaskAttachment> _result = new ArrayList<ChildTaskAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChildTaskAttachment _item;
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
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getLong(_cursorIndexOfType);
            }
            final Long _tmpIsTempFile;
            if (_cursor.isNull(_cursorIndexOfIsTempFile)) {
              _tmpIsTempFile = null;
            } else {
              _tmpIsTempFile = _cursor.getLong(_cursorIndexOfIsTempFile);
            }
            final CurrentProcess _tmpCurrentProcess;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCurrentProcess)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrentProcess);
            }
            _tmpCurrentProcess = __currentProcessTypeConverter.toType(_tmp);
            final long _tmpTimestampWhenAdded;
            _tmpTimestampWhenAdded = _cursor.getLong(_cursorIndexOfTimestampWhenAdded);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Boolean _tmpFromCamera;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromCamera)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFromCamera);
            }
            _tmpFromCamera = _tmp_1 == null ? null : _tmp_1 != 0;
            final Float _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            }
            final boolean _tmpErrorWhileProcessed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
            _tmpErrorWhileProcessed = _tmp_2 != 0;
            _item = new ChildTaskAttachment(_tmpId,_tmpChildId,_tmpPath,_tmpType,_tmpIsTempFile,_tmpCurrentProcess,_tmpTimestampWhenAdded,_tmpCategoryId,_tmpFromCamera,_tmpProgress,_tmpErrorWhileProcessed);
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
  public Object getAll(final Continuation<? super List<ChildTaskAttachment>> $completion) {
    final String _sql = "SELECT * FROM childTaskAtts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChildTaskAttachment>>() {
      @Override
      @NonNull
      public List<ChildTaskAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsTempFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isTempFile");
          final int _cursorIndexOfCurrentProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProcess");
          final int _cursorIndexOfTimestampWhenAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampWhenAdded");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
          final List<ChildTaskAttachment> _result = new ArrayList<ChildTaskAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChildTaskAttachment _item;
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
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getLong(_cursorIndexOfType);
            }
            final Long _tmpIsTempFile;
            if (_cursor.isNull(_cursorIndexOfIsTempFile)) {
              _tmpIsTempFile = null;
            } else {
              _tmpIsTempFile = _cursor.getLong(_cursorIndexOfIsTempFile);
            }
            final CurrentProcess _tmpCurrentProcess;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCurrentProcess)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrentProcess);
            }
            _tmpCurrentProcess = __currentProcessTypeConverter.toType(_tmp);
            final long _tmpTimestampWhenAdded;
            _tmpTimestampWhenAdded = _cursor.getLong(_cursorIndexOfTimestampWhenAdded);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Boolean _tmpFromCamera;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromCamera)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFromCamera);
            }
            _tmpFromCamera = _tmp_1 == null ? null : _tmp_1 != 0;
            final Float _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            }
            final boolean _tmpErrorWhileProcessed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
            _tmpErrorWhileProcessed = _tmp_2 != 0;
            _item = new ChildTaskAttachment(_tmpId,_tmpChildId,_tmpPath,_tmpType,_tmpIsTempFile,_tmpCurrentProcess,_tmpTimestampWhenAdded,_tmpCategoryId,_tmpFromCamera,_tmpProgress,_tmpErrorWhileProcessed);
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
  public Object getAllByType(final int type,
      final Continuation<? super List<ChildTaskAttachment>> $completion) {
    final String _sql = "SELECT * FROM childTaskAtts WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChildTaskAttachment>>() {
      @Override
      @NonNull
      public List<ChildTaskAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsTempFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isTempFile");
          final int _cursorIndexOfCurrentProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProcess");
          final int _cursorIndexOfTimestampWhenAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampWhenAdded");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
          final List<ChildTaskAttachment> _result = new ArrayList<ChildTaskAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChildTaskAttachment _item;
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
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getLong(_cursorIndexOfType);
            }
            final Long _tmpIsTempFile;
            if (_cursor.isNull(_cursorIndexOfIsTempFile)) {
              _tmpIsTempFile = null;
            } else {
              _tmpIsTempFile = _cursor.getLong(_cursorIndexOfIsTempFile);
            }
            final CurrentProcess _tmpCurrentProcess;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCurrentProcess)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrentProcess);
            }
            _tmpCurrentProcess = __currentProcessTypeConverter.toType(_tmp);
            final long _tmpTimestampWhenAdded;
            _tmpTimestampWhenAdded = _cursor.getLong(_cursorIndexOfTimestampWhenAdded);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Boolean _tmpFromCamera;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromCamera)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFromCamera);
            }
            _tmpFromCamera = _tmp_1 == null ? null : _tmp_1 != 0;
            final Float _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            }
            final boolean _tmpErrorWhileProcessed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
            _tmpErrorWhileProcessed = _tmp_2 != 0;
            _item = new ChildTaskAttachment(_tmpId,_tmpChildId,_tmpPath,_tmpType,_tmpIsTempFile,_tmpCurrentProcess,_tmpTimestampWhenAdded,_tmpCategoryId,_tmpFromCamera,_tmpProgress,_tmpErrorWhileProcessed);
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
  public LiveData<List<ChildTaskAttachment>> getCategoryAttachments(final int categoryId) {
    final String _sql = "SELECT * FROM childTaskAtts WHERE categoryId = ? AND currentProcess != 'DELETE' AND errorWhileProcessed = 0 ORDER BY timestampWhenAdded";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"childTaskAtts"}, false, new Callable<List<ChildTaskAttachment>>() {
      @Override
      @Nullable
      public List<ChildTaskAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsTempFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isTempFile");
          final int _cursorIndexOfCurrentProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProcess");
          final int _cursorIndexOfTimestampWhenAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampWhenAdded");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfErrorWhileProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "errorWhileProcessed");
          final List<ChildTaskAttachment> _result = new ArrayList<ChildTaskAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChildTaskAttachment _item;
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
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getLong(_cursorIndexOfType);
            }
            final Long _tmpIsTempFile;
            if (_cursor.isNull(_cursorIndexOfIsTempFile)) {
              _tmpIsTempFile = null;
            } else {
              _tmpIsTempFile = _cursor.getLong(_cursorIndexOfIsTempFile);
            }
            final CurrentProcess _tmpCurrentProcess;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCurrentProcess)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrentProcess);
            }
            _tmpCurrentProcess = __currentProcessTypeConverter.toType(_tmp);
            final long _tmpTimestampWhenAdded;
            _tmpTimestampWhenAdded = _cursor.getLong(_cursorIndexOfTimestampWhenAdded);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Boolean _tmpFromCamera;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromCamera)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFromCamera);
            }
            _tmpFromCamera = _tmp_1 == null ? null : _tmp_1 != 0;
            final Float _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            }
            final boolean _tmpErrorWhileProcessed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfErrorWhileProcessed);
            _tmpErrorWhileProcessed = _tmp_2 != 0;
            _item = new ChildTaskAttachment(_tmpId,_tmpChildId,_tmpPath,_tmpType,_tmpIsTempFile,_tmpCurrentProcess,_tmpTimestampWhenAdded,_tmpCategoryId,_tmpFromCamera,_tmpProgress,_tmpErrorWhileProcessed);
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
  public int getAllByChildId(final long childTaskId) {
    final String _sql = "SELECT COUNT(*) FROM childTaskAtts WHERE childId = ? AND currentProcess != 'DELETE' AND errorWhileProcessed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, childTaskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public Object getIsExecutableTaskClosedById(final long id,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT status FROM executableTask WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
  public Object getIsExecutableTaskClosedLocallyById(final long id,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM childTaskStatuses WHERE childId = ? AND type = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
