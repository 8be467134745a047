package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.BusinessDirection;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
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
public final class BusinessDirectionDao_Impl implements BusinessDirectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BusinessDirection> __insertionAdapterOfBusinessDirection;

  public BusinessDirectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusinessDirection = new EntityInsertionAdapter<BusinessDirection>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `business_direction` (`id`,`name`,`isActive`,`isSystem`,`isCreateTaskForShop`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusinessDirection entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isSystem() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isCreateTaskForShop() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    };
  }

  @Override
  public Object insertAll(final List<BusinessDirection> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBusinessDirection.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<BusinessDirection>> $completion) {
    final String _sql = "SELECT * FROM business_direction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BusinessDirection>>() {
      @Override
      @NonNull
      public List<BusinessDirection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
          final int _cursorIndexOfIsCreateTaskForShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreateTaskForShop");
          final List<BusinessDirection> _result = new ArrayList<BusinessDirection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BusinessDirection _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsSystem;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmpIsSystem = _tmp_1 != 0;
            final boolean _tmpIsCreateTaskForShop;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCreateTaskForShop);
            _tmpIsCreateTaskForShop = _tmp_2 != 0;
            _item = new BusinessDirection(_tmpId,_tmpName,_tmpIsActive,_tmpIsSystem,_tmpIsCreateTaskForShop);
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
  public LiveData<List<BusinessDirection>> getAllAsLiveData(final String search) {
    final String _sql = "SELECT * FROM business_direction WHERE (? IS NULL OR name LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"business_direction"}, false, new Callable<List<BusinessDirection>>() {
      @Override
      @Nullable
      public List<BusinessDirection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
          final int _cursorIndexOfIsCreateTaskForShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreateTaskForShop");
          final List<BusinessDirection> _result = new ArrayList<BusinessDirection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BusinessDirection _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsSystem;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmpIsSystem = _tmp_1 != 0;
            final boolean _tmpIsCreateTaskForShop;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCreateTaskForShop);
            _tmpIsCreateTaskForShop = _tmp_2 != 0;
            _item = new BusinessDirection(_tmpId,_tmpName,_tmpIsActive,_tmpIsSystem,_tmpIsCreateTaskForShop);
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
  public Object getAllByIds(final List<Long> availableIds,
      final Continuation<? super List<BusinessDirection>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM business_direction where id in (");
    final int _inputSize = availableIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : availableIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BusinessDirection>>() {
      @Override
      @NonNull
      public List<BusinessDirection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
          final int _cursorIndexOfIsCreateTaskForShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreateTaskForShop");
          final List<BusinessDirection> _result = new ArrayList<BusinessDirection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BusinessDirection _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsSystem;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmpIsSystem = _tmp_1 != 0;
            final boolean _tmpIsCreateTaskForShop;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCreateTaskForShop);
            _tmpIsCreateTaskForShop = _tmp_2 != 0;
            _item_1 = new BusinessDirection(_tmpId,_tmpName,_tmpIsActive,_tmpIsSystem,_tmpIsCreateTaskForShop);
            _result.add(_item_1);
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
  public LiveData<List<BusinessDirection>> getAllByIdsAsLiveData(final List<Long> availableIds,
      final String search) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from business_direction where id in (");
    final int _inputSize = availableIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL OR name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%')");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : availableIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2 + _inputSize;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"business_direction"}, false, new Callable<List<BusinessDirection>>() {
      @Override
      @Nullable
      public List<BusinessDirection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
          final int _cursorIndexOfIsCreateTaskForShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreateTaskForShop");
          final List<BusinessDirection> _result = new ArrayList<BusinessDirection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BusinessDirection _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsSystem;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmpIsSystem = _tmp_1 != 0;
            final boolean _tmpIsCreateTaskForShop;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCreateTaskForShop);
            _tmpIsCreateTaskForShop = _tmp_2 != 0;
            _item_1 = new BusinessDirection(_tmpId,_tmpName,_tmpIsActive,_tmpIsSystem,_tmpIsCreateTaskForShop);
            _result.add(_item_1);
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
  public LiveData<Integer> getCount() {
    final String _sql = "SELECT count(*) FROM business_direction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"business_direction"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
