package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.InAppReviewStatus;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class InAppReviewStatusDao_Impl extends InAppReviewStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InAppReviewStatus> __insertionAdapterOfInAppReviewStatus;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfSetShowInAppReview;

  public InAppReviewStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppReviewStatus = new EntityInsertionAdapter<InAppReviewStatus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `inAppReviewStatus` (`id`,`reviewRequestedByServer`,`showReview`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InAppReviewStatus entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.getReviewRequestedByServer() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getShowReview() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inAppReviewStatus";
        return _query;
      }
    };
    this.__preparedStmtOfSetShowInAppReview = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE inAppReviewStatus set showReview = 1 WHERE reviewRequestedByServer = 1";
        return _query;
      }
    };
  }

  @Override
  public Object _insert(final InAppReviewStatus entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInAppReviewStatus.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertNewReviewRequest(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> InAppReviewStatusDao_Impl.super.insertNewReviewRequest(__cont), $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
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
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setShowInAppReview(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetShowInAppReview.acquire();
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
          __preparedStmtOfSetShowInAppReview.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<InAppReviewStatus> getReviewStatusLiveData() {
    final String _sql = "SELECT * FROM inAppReviewStatus WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"inAppReviewStatus"}, false, new Callable<InAppReviewStatus>() {
      @Override
      @Nullable
      public InAppReviewStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReviewRequestedByServer = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewRequestedByServer");
          final int _cursorIndexOfShowReview = CursorUtil.getColumnIndexOrThrow(_cursor, "showReview");
          final InAppReviewStatus _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpReviewRequestedByServer;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReviewRequestedByServer);
            _tmpReviewRequestedByServer = _tmp != 0;
            final boolean _tmpShowReview;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowReview);
            _tmpShowReview = _tmp_1 != 0;
            _result = new InAppReviewStatus(_tmpId,_tmpReviewRequestedByServer,_tmpShowReview);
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
