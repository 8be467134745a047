package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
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
import com.lorrelix.checklist.core.model.MindMachineSession;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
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
public final class MindMachineDao_Impl implements MindMachineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MindMachineSession> __insertionAdapterOfMindMachineSession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MindMachineDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMindMachineSession = new EntityInsertionAdapter<MindMachineSession>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `mindMachineSession` (`id`,`start`,`stop`,`shopId`,`shopLocality`,`shopSap`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MindMachineSession entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getStart());
        if (entity.getStop() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getStop());
        }
        statement.bindLong(4, entity.getShopId());
        if (entity.getShopLocality() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShopLocality());
        }
        if (entity.getShopSap() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getShopSap());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM mindMachineSession";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MindMachineSession item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMindMachineSession.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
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
  public LiveData<MindMachineSession> getLastActiveSession() {
    final String _sql = "SELECT * FROM mindMachineSession WHERE stop IS NULL ORDER BY start DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"mindMachineSession"}, false, new Callable<MindMachineSession>() {
      @Override
      @Nullable
      public MindMachineSession call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfShopLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLocality");
          final int _cursorIndexOfShopSap = CursorUtil.getColumnIndexOrThrow(_cursor, "shopSap");
          final MindMachineSession _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpStart;
            _tmpStart = _cursor.getLong(_cursorIndexOfStart);
            final Long _tmpStop;
            if (_cursor.isNull(_cursorIndexOfStop)) {
              _tmpStop = null;
            } else {
              _tmpStop = _cursor.getLong(_cursorIndexOfStop);
            }
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            final String _tmpShopLocality;
            if (_cursor.isNull(_cursorIndexOfShopLocality)) {
              _tmpShopLocality = null;
            } else {
              _tmpShopLocality = _cursor.getString(_cursorIndexOfShopLocality);
            }
            final String _tmpShopSap;
            if (_cursor.isNull(_cursorIndexOfShopSap)) {
              _tmpShopSap = null;
            } else {
              _tmpShopSap = _cursor.getString(_cursorIndexOfShopSap);
            }
            _result = new MindMachineSession(_tmpId,_tmpStart,_tmpStop,_tmpShopId,_tmpShopLocality,_tmpShopSap);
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
