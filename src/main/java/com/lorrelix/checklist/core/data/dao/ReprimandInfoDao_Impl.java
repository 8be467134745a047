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
import com.lorrelix.checklist.core.model.ReprimandInfo;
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
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReprimandInfoDao_Impl implements ReprimandInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReprimandInfo> __insertionAdapterOfReprimandInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNode;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePriorityId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDaysForFix;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRemark;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReprimandInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReprimandInfo = new EntityInsertionAdapter<ReprimandInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reprimand_info` (`id`,`priorityId`,`daysForFix`,`remark`,`node`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReprimandInfo entity) {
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
        if (entity.getRemark() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRemark());
        }
        if (entity.getNode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNode());
        }
      }
    };
    this.__preparedStmtOfUpdateNode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update reprimand_info set node = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePriorityId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update reprimand_info set priorityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDaysForFix = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update reprimand_info set daysForFix = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemark = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update reprimand_info set remark = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from reprimand_info";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ReprimandInfo info, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReprimandInfo.insert(info);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateNode(final String node, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNode.acquire();
        int _argIndex = 1;
        if (node == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, node);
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
          __preparedStmtOfUpdateNode.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePriorityId(final int priorityId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePriorityId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, priorityId);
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
          __preparedStmtOfUpdatePriorityId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDaysForFix(final int daysForFix,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDaysForFix.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, daysForFix);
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
          __preparedStmtOfUpdateDaysForFix.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRemark(final String remark, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemark.acquire();
        int _argIndex = 1;
        if (remark == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remark);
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
          __preparedStmtOfUpdateRemark.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<ReprimandInfo> getReprimand() {
    final String _sql = "select * from reprimand_info limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reprimand_info"}, new Callable<ReprimandInfo>() {
      @Override
      @Nullable
      public ReprimandInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPriorityId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityId");
          final int _cursorIndexOfDaysForFix = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForFix");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfNode = CursorUtil.getColumnIndexOrThrow(_cursor, "node");
          final ReprimandInfo _result;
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
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpNode;
            if (_cursor.isNull(_cursorIndexOfNode)) {
              _tmpNode = null;
            } else {
              _tmpNode = _cursor.getString(_cursorIndexOfNode);
            }
            _result = new ReprimandInfo(_tmpId,_tmpPriorityId,_tmpDaysForFix,_tmpRemark,_tmpNode);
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
  public Object getReprimandCount(final Continuation<? super Integer> $completion) {
    final String _sql = "select count(id) from reprimand_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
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
