package com.lorrelix.checklist.core.data.dao.tasks;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskStatus;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildTaskStatusDao_Impl implements ChildTaskStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChildTaskStatus> __insertionAdapterOfChildTaskStatus;

  public ChildTaskStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildTaskStatus = new EntityInsertionAdapter<ChildTaskStatus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `childTaskStatuses` (`_id`,`childId`,`parentId`,`version`,`type`,`originallyEdited`,`startTaskBeforeClose`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChildTaskStatus entity) {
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
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getParentId());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVersion());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getType());
        }
        if (entity.getOriginallyEdited() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getOriginallyEdited());
        }
        final int _tmp = entity.getStartTaskBeforeClose() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
  }

  @Override
  public void insert(final List<ChildTaskStatus> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildTaskStatus.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChildTaskStatus> getAll() {
    final String _sql = "SELECT * FROM childTaskStatuses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final List<ChildTaskStatus> _result = new ArrayList<ChildTaskStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChildTaskStatus _item;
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
        _tmp = _cursor.getInt(_cursorIndexOfStartTaskBeforeClose);
        _tmpStartTaskBeforeClose = _tmp != 0;
        _item = new ChildTaskStatus(_tmpId,_tmpChildId,_tmpParentId,_tmpVersion,_tmpType,_tmpOriginallyEdited,_tmpStartTaskBeforeClose);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChildTaskStatus getById(final long childTaskId) {
    final String _sql = "SELECT * FROM childTaskStatuses WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, childTaskId);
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
      if (_cursor.moveToFirst()) {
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

  @Override
  public LiveData<ChildTaskStatus> getByIdLiveData(final long childTaskId) {
    final String _sql = "SELECT * FROM childTaskStatuses WHERE childId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, childTaskId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"childTaskStatuses"}, false, new Callable<ChildTaskStatus>() {
      @Override
      @Nullable
      public ChildTaskStatus call() throws Exception {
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
          if (_cursor.moveToFirst()) {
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
            _tmp = _cursor.getInt(_cursorIndexOfStartTaskBeforeClose);
            _tmpStartTaskBeforeClose = _tmp != 0;
            _result = new ChildTaskStatus(_tmpId,_tmpChildId,_tmpParentId,_tmpVersion,_tmpType,_tmpOriginallyEdited,_tmpStartTaskBeforeClose);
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
  public LiveData<List<ChildTaskStatus>> getAllByParentId(final long parentTaskId) {
    final String _sql = "SELECT * FROM childTaskStatuses WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentTaskId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"childTaskStatuses"}, false, new Callable<List<ChildTaskStatus>>() {
      @Override
      @Nullable
      public List<ChildTaskStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOriginallyEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "originallyEdited");
          final int _cursorIndexOfStartTaskBeforeClose = CursorUtil.getColumnIndexOrThrow(_cursor, "startTaskBeforeClose");
          final List<ChildTaskStatus> _result = new ArrayList<ChildTaskStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChildTaskStatus _item;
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
            _tmp = _cursor.getInt(_cursorIndexOfStartTaskBeforeClose);
            _tmpStartTaskBeforeClose = _tmp != 0;
            _item = new ChildTaskStatus(_tmpId,_tmpChildId,_tmpParentId,_tmpVersion,_tmpType,_tmpOriginallyEdited,_tmpStartTaskBeforeClose);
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
  public Flow<List<ChildTaskStatus>> observeAll() {
    final String _sql = "SELECT * FROM childTaskStatuses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"childTaskStatuses"}, new Callable<List<ChildTaskStatus>>() {
      @Override
      @NonNull
      public List<ChildTaskStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOriginallyEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "originallyEdited");
          final int _cursorIndexOfStartTaskBeforeClose = CursorUtil.getColumnIndexOrThrow(_cursor, "startTaskBeforeClose");
          final List<ChildTaskStatus> _result = new ArrayList<ChildTaskStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChildTaskStatus _item;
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
            _tmp = _cursor.getInt(_cursorIndexOfStartTaskBeforeClose);
            _tmpStartTaskBeforeClose = _tmp != 0;
            _item = new ChildTaskStatus(_tmpId,_tmpChildId,_tmpParentId,_tmpVersion,_tmpType,_tmpOriginallyEdited,_tmpStartTaskBeforeClose);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
