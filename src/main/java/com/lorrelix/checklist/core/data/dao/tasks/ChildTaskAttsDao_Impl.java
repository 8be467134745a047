package com.lorrelix.checklist.core.data.dao.tasks;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskOfflineAttachment;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildTaskAttsDao_Impl implements ChildTaskAttsDao {
  private final RoomDatabase __db;

  public ChildTaskAttsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<ChildTaskOfflineAttachment>> getAllById(final long childTaskId) {
    final String _sql = "SELECT childId, path, type, isTempFile FROM childTaskAtts WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, childTaskId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"childTaskAtts"}, false, new Callable<List<ChildTaskOfflineAttachment>>() {
      @Override
      @Nullable
      public List<ChildTaskOfflineAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChildId = 0;
          final int _cursorIndexOfPath = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfIsTempFile = 3;
          final List<ChildTaskOfflineAttachment> _result = new ArrayList<ChildTaskOfflineAttachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChildTaskOfflineAttachment _item;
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
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Boolean _tmpIsTempFile;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsTempFile)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsTempFile);
            }
            _tmpIsTempFile = _tmp == null ? null : _tmp != 0;
            _item = new ChildTaskOfflineAttachment(_tmpChildId,_tmpPath,_tmpType,_tmpIsTempFile);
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
  public List<ChildTaskOfflineAttachment> getAll() {
    final String _sql = "SELECT childId, path, type, isTempFile FROM childTaskAtts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChildId = 0;
      final int _cursorIndexOfPath = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfIsTempFile = 3;
      final List<ChildTaskOfflineAttachment> _result = new ArrayList<ChildTaskOfflineAttachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChildTaskOfflineAttachment _item;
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
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Boolean _tmpIsTempFile;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsTempFile)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsTempFile);
        }
        _tmpIsTempFile = _tmp == null ? null : _tmp != 0;
        _item = new ChildTaskOfflineAttachment(_tmpChildId,_tmpPath,_tmpType,_tmpIsTempFile);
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
