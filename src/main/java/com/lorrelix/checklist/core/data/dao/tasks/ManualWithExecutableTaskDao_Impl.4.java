package com.lorrelix.checklist.core.data.dao.tasks;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.lorrelix.checklist.core.model.db.tasks.ExtendedPhotoreportsShopInfo;
import java.util.concurrent.Callable;

public final class ManualWithExecutableTaskDao_Impl implements ManualWithExecutableTaskDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<ExtendedPhotoreportsShopInfo> getTaskByChildId(final long childTaskId) {
    final String _sql = "SELECT shopId, shopName FROM manualWithExecutableTasksView WHERE childTaskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, childTaskId);
    // Re-runs the query whenever manualWithExecutableTasksView is invalidated; false means not
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"manualWithExecutableTasksView"}, false, new Callable<ExtendedPhotoreportsShopInfo>() {
      @Override
      public ExtendedPhotoreportsShopInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ExtendedPhotoreportsShopInfo _result;
          // Only the first matching row is read; no match emits null.
          if(_cursor.moveToFirst()) {
            final Long _tmpShopId;
            // Boxed Long keeps a NULL shopId as null instead of 0.
            if (_cursor.isNull(0)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(0);
            }
            final String _tmpShopName;
            if (_cursor.isNull(1)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(1);
            }
            _result = new ExtendedPhotoreportsShopInfo(_tmpShopId,_tmpShopName);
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
        // The statement is reused on every re-query, so it is released only when this callable is
        // garbage-collected, not after each call.
        _statement.release();
      }
    });
  }
}
