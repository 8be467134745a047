package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.ReprimandSettings;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReprimandSettingsDao_Impl implements ReprimandSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReprimandSettings> __insertionAdapterOfReprimandSettings;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDayForReprimand;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePriorityForReprimand;

  public ReprimandSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReprimandSettings = new EntityInsertionAdapter<ReprimandSettings>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reprimand_settings` (`id`,`priorityId`,`daysForFix`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReprimandSettings entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPriorityId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPriorityId());
        }
        if (entity.getDaysForFix() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDaysForFix());
        }
      }
    };
    this.__preparedStmtOfUpdateDayForReprimand = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update reprimand_settings set daysForFix = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePriorityForReprimand = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update reprimand_settings set priorityId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ReprimandSettings reprimandSettings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReprimandSettings.insert(reprimandSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDayForReprimand(final int dayForReprimand,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDayForReprimand.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, dayForReprimand);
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
          __preparedStmtOfUpdateDayForReprimand.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePriorityForReprimand(final int priorityForReprimand,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePriorityForReprimand.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, priorityForReprimand);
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
          __preparedStmtOfUpdatePriorityForReprimand.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getSettings(final Continuation<? super ReprimandSettings> $completion) {
    final String _sql = "select * from reprimand_settings limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReprimandSettings>() {
      @Override
      @Nullable
      public ReprimandSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
          final int _cursorIndexOfDaysForFix = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForFix");
          final ReprimandSettings _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpPriorityId;
            if (_cursor.isNull(_cursorIndexOfPriorityId)) {
              _tmpPriorityId = null;
            } else {
              _tmpPriorityId = _cursor.getInt(_cursorIndexOfPriorityId);
            }
            final Integer _tmpDaysForFix;
            if (_cursor.isNull(_cursorIndexOfDaysForFix)) {
              _tmpDaysForFix = null;
            } else {
              _tmpDaysForFix = _cursor.getInt(_cursorIndexOfDaysForFix);
            }
            _result = new ReprimandSettings(_tmpId,_tmpPriorityId,_tmpDaysForFix);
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
