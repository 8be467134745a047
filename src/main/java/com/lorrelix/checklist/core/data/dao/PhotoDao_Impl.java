package com.lorrelix.checklist.core.data.dao;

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
import com.lorrelix.checklist.core.model.Photo;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Photo> __insertionAdapterOfPhoto;

  private final EntityInsertionAdapter<Photo> __insertionAdapterOfPhoto_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeletePhotoByAsync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChecklistPhotosSuspend;

  private final SharedSQLiteStatement __preparedStmtOfDeletePhotoByTime;

  private final SharedSQLiteStatement __preparedStmtOfSetAttachmentDelivered;

  public PhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoto = new EntityInsertionAdapter<Photo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `photo` (`checklistId`,`questionId`,`time`,`uuid`,`delivered`,`externalUid`,`type`,`isSynced`,`fromCamera`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Photo entity) {
        statement.bindLong(1, entity.getChecklistId());
        statement.bindLong(2, entity.getQuestionId());
        statement.bindLong(3, entity.getTime());
        if (entity.getUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUuid());
        }
        final int _tmp = entity.getDelivered() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getExternalUid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExternalUid());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        final Integer _tmp_1 = entity.isSynced() == null ? null : (entity.isSynced() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2 = entity.getFromCamera() == null ? null : (entity.getFromCamera() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfPhoto_1 = new EntityInsertionAdapter<Photo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `photo` (`checklistId`,`questionId`,`time`,`uuid`,`delivered`,`externalUid`,`type`,`isSynced`,`fromCamera`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Photo entity) {
        statement.bindLong(1, entity.getChecklistId());
        statement.bindLong(2, entity.getQuestionId());
        statement.bindLong(3, entity.getTime());
        if (entity.getUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUuid());
        }
        final int _tmp = entity.getDelivered() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getExternalUid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExternalUid());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        final Integer _tmp_1 = entity.isSynced() == null ? null : (entity.isSynced() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2 = entity.getFromCamera() == null ? null : (entity.getFromCamera() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photo";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePhotoByAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photo WHERE questionId=? AND checklistId=? AND uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChecklistPhotosSuspend = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photo WHERE checklistId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePhotoByTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photo WHERE checklistId=? AND questionId=? AND time=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAttachmentDelivered = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE photo SET delivered = 1, externalUid = ? WHERE checklistId = ? AND questionId = ? AND time = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Photo photo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPhoto.insert(photo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<Photo> photos, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPhoto_1.insert(photos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertBlocking(final Photo photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoto_1.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object deletePhotoByAsync(final long checklistId, final long questionId,
      final String originalPath, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhotoByAsync.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, questionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, checklistId);
        _argIndex = 3;
        if (originalPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, originalPath);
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
          __preparedStmtOfDeletePhotoByAsync.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllChecklistPhotosSuspend(final long checklistId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChecklistPhotosSuspend.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, checklistId);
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
          __preparedStmtOfDeleteAllChecklistPhotosSuspend.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePhotoByTime(final long checklistId, final long questionId, final long time,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhotoByTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, checklistId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, questionId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, time);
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
          __preparedStmtOfDeletePhotoByTime.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deletePhotoBy(final long checklistId, final long questionId, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhotoByTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, questionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, time);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePhotoByTime.release(_stmt);
    }
  }

  @Override
  public void deleteAllChecklistPhotos(final long checklistId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChecklistPhotosSuspend.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, checklistId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllChecklistPhotosSuspend.release(_stmt);
    }
  }

  @Override
  public Object setAttachmentDelivered(final long checklistId, final long questionId,
      final long time, final String externalUid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAttachmentDelivered.acquire();
        int _argIndex = 1;
        if (externalUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, externalUid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, checklistId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, questionId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, time);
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
          __preparedStmtOfSetAttachmentDelivered.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllPhotos(final Continuation<? super List<Photo>> $completion) {
    final String _sql = "SELECT * FROM photo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Photo>>() {
      @Override
      @NonNull
      public List<Photo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
          final int _cursorIndexOfExternalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Photo _item;
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpDelivered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelivered);
            _tmpDelivered = _tmp != 0;
            final String _tmpExternalUid;
            if (_cursor.isNull(_cursorIndexOfExternalUid)) {
              _tmpExternalUid = null;
            } else {
              _tmpExternalUid = _cursor.getString(_cursorIndexOfExternalUid);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpIsSynced;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpFromCamera;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFromCamera)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFromCamera);
            }
            _tmpFromCamera = _tmp_2 == null ? null : _tmp_2 != 0;
            _item = new Photo(_tmpChecklistId,_tmpQuestionId,_tmpTime,_tmpUuid,_tmpDelivered,_tmpExternalUid,_tmpType,_tmpIsSynced,_tmpFromCamera);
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
  public List<Photo> getAllPhotosForChecklist(final long checklistId) {
    final String _sql = "SELECT * FROM photo WHERE checklistId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
      final int _cursorIndexOfExternalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Photo _item;
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        final long _tmpQuestionId;
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final boolean _tmpDelivered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDelivered);
        _tmpDelivered = _tmp != 0;
        final String _tmpExternalUid;
        if (_cursor.isNull(_cursorIndexOfExternalUid)) {
          _tmpExternalUid = null;
        } else {
          _tmpExternalUid = _cursor.getString(_cursorIndexOfExternalUid);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Boolean _tmpIsSynced;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpFromCamera;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromCamera)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromCamera);
        }
        _tmpFromCamera = _tmp_2 == null ? null : _tmp_2 != 0;
        _item = new Photo(_tmpChecklistId,_tmpQuestionId,_tmpTime,_tmpUuid,_tmpDelivered,_tmpExternalUid,_tmpType,_tmpIsSynced,_tmpFromCamera);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Photo getOnePhotoBy(final long checklistId, final long questionId, final long time) {
    final String _sql = "SELECT * FROM photo WHERE checklistId=? AND questionId=? AND time=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
      final int _cursorIndexOfExternalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
      final Photo _result;
      if (_cursor.moveToFirst()) {
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        final long _tmpQuestionId;
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final boolean _tmpDelivered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDelivered);
        _tmpDelivered = _tmp != 0;
        final String _tmpExternalUid;
        if (_cursor.isNull(_cursorIndexOfExternalUid)) {
          _tmpExternalUid = null;
        } else {
          _tmpExternalUid = _cursor.getString(_cursorIndexOfExternalUid);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Boolean _tmpIsSynced;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpFromCamera;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromCamera)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromCamera);
        }
        _tmpFromCamera = _tmp_2 == null ? null : _tmp_2 != 0;
        _result = new Photo(_tmpChecklistId,_tmpQuestionId,_tmpTime,_tmpUuid,_tmpDelivered,_tmpExternalUid,_tmpType,_tmpIsSynced,_tmpFromCamera);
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
  public List<Photo> getQuestionPhotos(final long checklistId, final long questionId) {
    final String _sql = "SELECT * FROM photo WHERE checklistId=? AND questionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
      final int _cursorIndexOfExternalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Photo _item;
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        final long _tmpQuestionId;
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final boolean _tmpDelivered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDelivered);
        _tmpDelivered = _tmp != 0;
        final String _tmpExternalUid;
        if (_cursor.isNull(_cursorIndexOfExternalUid)) {
          _tmpExternalUid = null;
        } else {
          _tmpExternalUid = _cursor.getString(_cursorIndexOfExternalUid);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Boolean _tmpIsSynced;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpFromCamera;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromCamera)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromCamera);
        }
        _tmpFromCamera = _tmp_2 == null ? null : _tmp_2 != 0;
        _item = new Photo(_tmpChecklistId,_tmpQuestionId,_tmpTime,_tmpUuid,_tmpDelivered,_tmpExternalUid,_tmpType,_tmpIsSynced,_tmpFromCamera);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getQuestionPhotosAsync(final long checklistId, final long questionId,
      final Continuation<? super List<Photo>> $completion) {
    final String _sql = "SELECT * FROM photo WHERE checklistId=? AND questionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Photo>>() {
      @Override
      @NonNull
      public List<Photo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
          final int _cursorIndexOfExternalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Photo _item;
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpDelivered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelivered);
            _tmpDelivered = _tmp != 0;
            final String _tmpExternalUid;
            if (_cursor.isNull(_cursorIndexOfExternalUid)) {
              _tmpExternalUid = null;
            } else {
              _tmpExternalUid = _cursor.getString(_cursorIndexOfExternalUid);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpIsSynced;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpFromCamera;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFromCamera)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFromCamera);
            }
            _tmpFromCamera = _tmp_2 == null ? null : _tmp_2 != 0;
            _item = new Photo(_tmpChecklistId,_tmpQuestionId,_tmpTime,_tmpUuid,_tmpDelivered,_tmpExternalUid,_tmpType,_tmpIsSynced,_tmpFromCamera);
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
  public int getQuestionPhotosCount(final long checklistId, final long questionId) {
    final String _sql = "SELECT COUNT(*) FROM photo WHERE checklistId=? AND questionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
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
  public Object getChecklistAttachmentsForDelivery(final long checklistId,
      final Continuation<? super List<Photo>> $completion) {
    final String _sql = "SELECT * FROM photo WHERE checklistId=? ORDER BY questionId ASC, time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Photo>>() {
      @Override
      @NonNull
      public List<Photo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
          final int _cursorIndexOfExternalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
          final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Photo _item;
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpDelivered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelivered);
            _tmpDelivered = _tmp != 0;
            final String _tmpExternalUid;
            if (_cursor.isNull(_cursorIndexOfExternalUid)) {
              _tmpExternalUid = null;
            } else {
              _tmpExternalUid = _cursor.getString(_cursorIndexOfExternalUid);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpIsSynced;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpFromCamera;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFromCamera)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFromCamera);
            }
            _tmpFromCamera = _tmp_2 == null ? null : _tmp_2 != 0;
            _item = new Photo(_tmpChecklistId,_tmpQuestionId,_tmpTime,_tmpUuid,_tmpDelivered,_tmpExternalUid,_tmpType,_tmpIsSynced,_tmpFromCamera);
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
  public List<Photo> getAllPhotosForChecklistOrdered(final long checklistId) {
    final String _sql = "SELECT * FROM photo WHERE checklistId=? ORDER BY questionId ASC, time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
      final int _cursorIndexOfExternalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCamera");
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Photo _item;
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        final long _tmpQuestionId;
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final boolean _tmpDelivered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDelivered);
        _tmpDelivered = _tmp != 0;
        final String _tmpExternalUid;
        if (_cursor.isNull(_cursorIndexOfExternalUid)) {
          _tmpExternalUid = null;
        } else {
          _tmpExternalUid = _cursor.getString(_cursorIndexOfExternalUid);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Boolean _tmpIsSynced;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpFromCamera;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromCamera)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFromCamera);
        }
        _tmpFromCamera = _tmp_2 == null ? null : _tmp_2 != 0;
        _item = new Photo(_tmpChecklistId,_tmpQuestionId,_tmpTime,_tmpUuid,_tmpDelivered,_tmpExternalUid,_tmpType,_tmpIsSynced,_tmpFromCamera);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
