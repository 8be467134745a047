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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.SystemProperty;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemPropertyDao_Impl implements SystemPropertyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SystemProperty> __insertionAdapterOfSystemProperty;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStringProperty;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SystemPropertyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSystemProperty = new EntityInsertionAdapter<SystemProperty>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `system_properties` (`propertyKey`,`value`,`type`,`russianName`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SystemProperty entity) {
        if (entity.getPropertyKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPropertyKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getRussianName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRussianName());
        }
      }
    };
    this.__preparedStmtOfDeleteStringProperty = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM system_properties WHERE propertyKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from system_properties";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SystemProperty> properties) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSystemProperty.insert(properties);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAllSuspend(final List<SystemProperty> properties,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSystemProperty.insert(properties);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public int deleteStringProperty(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStringProperty.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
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
      __preparedStmtOfDeleteStringProperty.release(_stmt);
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
  public SystemProperty getStringProperty(final String key) {
    final String _sql = "SELECT * FROM system_properties WHERE propertyKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPropertyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRussianName = CursorUtil.getColumnIndexOrThrow(_cursor, "russianName");
      final SystemProperty _result;
      if (_cursor.moveToFirst()) {
        final String _tmpPropertyKey;
        if (_cursor.isNull(_cursorIndexOfPropertyKey)) {
          _tmpPropertyKey = null;
        } else {
          _tmpPropertyKey = _cursor.getString(_cursorIndexOfPropertyKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRussianName;
        if (_cursor.isNull(_cursorIndexOfRussianName)) {
          _tmpRussianName = null;
        } else {
          _tmpRussianName = _cursor.getString(_cursorIndexOfRussianName);
        }
        _result = new SystemProperty(_tmpPropertyKey,_tmpValue,_tmpType,_tmpRussianName);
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
  public SystemProperty getIntegerProperty(final String key) {
    final String _sql = "SELECT * FROM system_properties WHERE propertyKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPropertyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRussianName = CursorUtil.getColumnIndexOrThrow(_cursor, "russianName");
      final SystemProperty _result;
      if (_cursor.moveToFirst()) {
        final String _tmpPropertyKey;
        if (_cursor.isNull(_cursorIndexOfPropertyKey)) {
          _tmpPropertyKey = null;
        } else {
          _tmpPropertyKey = _cursor.getString(_cursorIndexOfPropertyKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRussianName;
        if (_cursor.isNull(_cursorIndexOfRussianName)) {
          _tmpRussianName = null;
        } else {
          _tmpRussianName = _cursor.getString(_cursorIndexOfRussianName);
        }
        _result = new SystemProperty(_tmpPropertyKey,_tmpValue,_tmpType,_tmpRussianName);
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
  public SystemProperty getBooleanProperty(final String key) {
    final String _sql = "SELECT * FROM system_properties WHERE propertyKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPropertyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRussianName = CursorUtil.getColumnIndexOrThrow(_cursor, "russianName");
      final SystemProperty _result;
      if (_cursor.moveToFirst()) {
        final String _tmpPropertyKey;
        if (_cursor.isNull(_cursorIndexOfPropertyKey)) {
          _tmpPropertyKey = null;
        } else {
          _tmpPropertyKey = _cursor.getString(_cursorIndexOfPropertyKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRussianName;
        if (_cursor.isNull(_cursorIndexOfRussianName)) {
          _tmpRussianName = null;
        } else {
          _tmpRussianName = _cursor.getString(_cursorIndexOfRussianName);
        }
        _result = new SystemProperty(_tmpPropertyKey,_tmpValue,_tmpType,_tmpRussianName);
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
  public Object getIntegerPropertySuspend(final String key,
      final Continuation<? super SystemProperty> $completion) {
    final String _sql = "SELECT * FROM system_properties WHERE propertyKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SystemProperty>() {
      @Override
      @Nullable
      public SystemProperty call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyKey");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRussianName = CursorUtil.getColumnIndexOrThrow(_cursor, "russianName");
          final SystemProperty _result;
          if (_cursor.moveToFirst()) {
            final String _tmpPropertyKey;
            if (_cursor.isNull(_cursorIndexOfPropertyKey)) {
              _tmpPropertyKey = null;
            } else {
              _tmpPropertyKey = _cursor.getString(_cursorIndexOfPropertyKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpRussianName;
            if (_cursor.isNull(_cursorIndexOfRussianName)) {
              _tmpRussianName = null;
            } else {
              _tmpRussianName = _cursor.getString(_cursorIndexOfRussianName);
            }
            _result = new SystemProperty(_tmpPropertyKey,_tmpValue,_tmpType,_tmpRussianName);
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
  public Object getBooleanPropertySuspend(final String key,
      final Continuation<? super SystemProperty> $completion) {
    final String _sql = "SELECT * FROM system_properties WHERE propertyKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SystemProperty>() {
      @Override
      @Nullable
      public SystemProperty call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyKey");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRussianName = CursorUtil.getColumnIndexOrThrow(_cursor, "russianName");
          final SystemProperty _result;
          if (_cursor.moveToFirst()) {
            final String _tmpPropertyKey;
            if (_cursor.isNull(_cursorIndexOfPropertyKey)) {
              _tmpPropertyKey = null;
            } else {
              _tmpPropertyKey = _cursor.getString(_cursorIndexOfPropertyKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpRussianName;
            if (_cursor.isNull(_cursorIndexOfRussianName)) {
              _tmpRussianName = null;
            } else {
              _tmpRussianName = _cursor.getString(_cursorIndexOfRussianName);
            }
            _result = new SystemProperty(_tmpPropertyKey,_tmpValue,_tmpType,_tmpRussianName);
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
  public LiveData<SystemProperty> getBooleanPropertyAsLiveData(final String key) {
    final String _sql = "SELECT * FROM system_properties WHERE propertyKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"system_properties"}, false, new Callable<SystemProperty>() {
      @Override
      @Nullable
      public SystemProperty call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyKey");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRussianName = CursorUtil.getColumnIndexOrThrow(_cursor, "russianName");
          final SystemProperty _result;
          if (_cursor.moveToFirst()) {
            final String _tmpPropertyKey;
            if (_cursor.isNull(_cursorIndexOfPropertyKey)) {
              _tmpPropertyKey = null;
            } else {
              _tmpPropertyKey = _cursor.getString(_cursorIndexOfPropertyKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpRussianName;
            if (_cursor.isNull(_cursorIndexOfRussianName)) {
              _tmpRussianName = null;
            } else {
              _tmpRussianName = _cursor.getString(_cursorIndexOfRussianName);
            }
            _result = new SystemProperty(_tmpPropertyKey,_tmpValue,_tmpType,_tmpRussianName);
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
  public Flow<SystemProperty> getBooleanPropertyAsFlow(final String key) {
    final String _sql = "SELECT * FROM system_properties WHERE propertyKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"system_properties"}, new Callable<SystemProperty>() {
      @Override
      @Nullable
      public SystemProperty call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyKey");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRussianName = CursorUtil.getColumnIndexOrThrow(_cursor, "russianName");
          final SystemProperty _result;
          if (_cursor.moveToFirst()) {
            final String _tmpPropertyKey;
            if (_cursor.isNull(_cursorIndexOfPropertyKey)) {
              _tmpPropertyKey = null;
            } else {
              _tmpPropertyKey = _cursor.getString(_cursorIndexOfPropertyKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpRussianName;
            if (_cursor.isNull(_cursorIndexOfRussianName)) {
              _tmpRussianName = null;
            } else {
              _tmpRussianName = _cursor.getString(_cursorIndexOfRussianName);
            }
            _result = new SystemProperty(_tmpPropertyKey,_tmpValue,_tmpType,_tmpRussianName);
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
  public Object getBooleanPropertyString(final String key,
      final Continuation<? super SystemProperty> $completion) {
    final String _sql = "SELECT * FROM system_properties WHERE propertyKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SystemProperty>() {
      @Override
      @Nullable
      public SystemProperty call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyKey");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRussianName = CursorUtil.getColumnIndexOrThrow(_cursor, "russianName");
          final SystemProperty _result;
          if (_cursor.moveToFirst()) {
            final String _tmpPropertyKey;
            if (_cursor.isNull(_cursorIndexOfPropertyKey)) {
              _tmpPropertyKey = null;
            } else {
              _tmpPropertyKey = _cursor.getString(_cursorIndexOfPropertyKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpRussianName;
            if (_cursor.isNull(_cursorIndexOfRussianName)) {
              _tmpRussianName = null;
            } else {
              _tmpRussianName = _cursor.getString(_cursorIndexOfRussianName);
            }
            _result = new SystemProperty(_tmpPropertyKey,_tmpValue,_tmpType,_tmpRussianName);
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
