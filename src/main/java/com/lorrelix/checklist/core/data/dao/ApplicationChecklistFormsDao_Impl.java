/*
 * Stores and reads ApplicationChecklistsForms rows in the applicationChecklistsForms table through
 * Room. The constructor prepares an insert adapter and three reusable statements, which later
 * calls borrow and hand back. Each write runs on Room's coroutine executor inside its own
 * transaction, and the public insert wraps the interface's default insert in an outer transaction.
 * Reads come in two kinds: a Flow that re-runs its query whenever the table changes, and a
 * one-shot suspend lookup. Both turn the first matching row into an entity, or give null when no
 * row matches.
 */
package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.model.ApplicationChecklistsForms;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationChecklistFormsDao_Impl implements ApplicationChecklistFormsDao {
  // Every statement, query and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Writes whole entities with replace-on-conflict semantics, so inserting an entity whose key
  // already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<ApplicationChecklistsForms> __insertionAdapterOfApplicationChecklistsForms;

  // Reused across calls through acquire/release, so the SQL is compiled once rather than on every
  // delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItems;

  // Sets finishedInstanceCount for one template within one application instance.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloseInstanceCountApplication;

  // Sets totalInstanceCount for one template within one application instance.
  private final SharedSQLiteStatement __preparedStmtOfSetTotalInstanceCount;

  public ApplicationChecklistFormsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApplicationChecklistsForms = new EntityInsertionAdapter<ApplicationChecklistsForms>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. For example, an entity built with id 5 writes 5,
        // while one built with id 0 writes NULL rather than 0.
        return "INSERT OR REPLACE INTO `applicationChecklistsForms` (`id`,`templateId`,`templateName`,`applicationInstanceId`,`applicationId`,`orderNum`,`buttonName`,`minInstanceCount`,`maxInstanceCount`,`finishedInstanceCount`,`totalInstanceCount`,`allowAddManually`,`templateFilled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApplicationChecklistsForms entity) {
        // Each bind index must match the position of its column in the INSERT column list above.
        // Reordering either one without the other puts values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // Template id, template name and application instance id are bound without a null check,
        // so these getters must return non-null values.
        statement.bindString(2, entity.getTemplateId());
        statement.bindString(3, entity.getTemplateName());
        statement.bindString(4, entity.getApplicationInstanceId());
        statement.bindLong(5, entity.getApplicationId());
        statement.bindLong(6, entity.getOrderNum());
        // Nullable fields are bound as SQL NULL when absent. Passing null to bindString or
        // unboxing a null Integer would throw instead.
        if (entity.getButtonName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getButtonName());
        }
        if (entity.getMinInstanceCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMinInstanceCount());
        }
        if (entity.getMaxInstanceCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMaxInstanceCount());
        }
        if (entity.getFinishedInstanceCount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFinishedInstanceCount());
        }
        statement.bindLong(11, entity.getTotalInstanceCount());
        // Booleans are stored as 1 for true and 0 for false. The read paths below map any non-zero
        // value back to true.
        final int _tmp = entity.getAllowAddManually() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.getTemplateFilled() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row that matches both the template and the application instance. When
        // nothing matches, no rows are removed and no error is raised.
        final String _query = "DELETE FROM applicationChecklistsForms WHERE templateId = ? AND applicationInstanceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCloseInstanceCountApplication = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholders run count, then applicationInstanceId, then templateId. This order
        // differs from the method's parameter order, so the bind indices in
        // updateCloseInstanceCountApplication follow the SQL, not the signature.
        final String _query = "UPDATE applicationChecklistsForms SET finishedInstanceCount = ? WHERE applicationInstanceId = ? AND templateId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTotalInstanceCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same placeholder order as the finishedInstanceCount update: count first, then
        // applicationInstanceId, then templateId.
        final String _query = "UPDATE applicationChecklistsForms SET totalInstanceCount = ? WHERE applicationInstanceId = ? AND templateId = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction on Room's write executor. If any row fails, the
  // earlier rows in the same call roll back too. An empty list commits a transaction that writes
  // nothing.
  @Override
  @Nullable
  public Object _insert(final List<ApplicationChecklistsForms> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfApplicationChecklistsForms.insert(items);
          // Marked successful only after every row has been written. If insert throws, this line
          // is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The default body receives this instance as its receiver, so whatever DAO calls it makes on it
  // run inside the single outer transaction that withTransaction opens.
  @Override
  @Nullable
  public Object insert(final List<ApplicationChecklistsForms> items,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default insert inside a transaction.
    return RoomDatabaseKt.withTransaction(__db,
        (Function1<Continuation<? super Unit>, Object>)(__cont) -> ApplicationChecklistFormsDao.DefaultImpls.insert(ApplicationChecklistFormsDao_Impl.this, items, __cont),
        $completion);
  }

  // Deletes the rows for one template and application instance in their own transaction, off the
  // calling thread.
  @Override
  @Nullable
  public Object _deleteItems(final String templateId, final String applicationInstanceId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. The outer finally below always gives it
        // back, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItems.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, templateId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, applicationInstanceId);
        // The transaction sits inside the try whose finally releases the statement. A failed
        // execution therefore both rolls back and returns the statement.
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
          __preparedStmtOfDeleteItems.release(_stmt);
        }
      }
    }, $completion);
  }

  // Records the finished count for a template in an application instance. The int count is widened
  // to a long for binding. When no row matches, the update changes nothing and completes normally.
  @Override
  @Nullable
  public Object updateCloseInstanceCountApplication(final String templateId,
      final String applicationInstanceId, final int closeInstanceCount,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloseInstanceCountApplication.acquire();
        int _argIndex = 1;
        // Indices 1 to 3 follow the placeholder order in the UPDATE, not the parameter order.
        // Swapping the two id bindings would make the update match the wrong rows.
        _stmt.bindLong(_argIndex, closeInstanceCount);
        _argIndex = 2;
        _stmt.bindString(_argIndex, applicationInstanceId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, templateId);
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
          __preparedStmtOfUpdateCloseInstanceCountApplication.release(_stmt);
        }
      }
    }, $completion);
  }

  // Records the total count for a template in an application instance. It uses the same acquire,
  // bind, transaction, release sequence as updateCloseInstanceCountApplication.
  @Override
  @Nullable
  public Object setTotalInstanceCount(final String templateId, final String applicationInstanceId,
      final int totalInstanceCount, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetTotalInstanceCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, totalInstanceCount);
        _argIndex = 2;
        _stmt.bindString(_argIndex, applicationInstanceId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, templateId);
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
          __preparedStmtOfSetTotalInstanceCount.release(_stmt);
        }
      }
    }, $completion);
  }

  // Unlike getApplicationSuspend, this query also filters on applicationId. The returned Flow
  // emits the matching entity, or null, each time the table changes.
  @Override
  @NonNull
  public Flow<ApplicationChecklistsForms> getApplication(final String templateId,
      final String applicationInstanceId, final long applicationId) {
    final String _sql = "SELECT * FROM applicationChecklistsForms WHERE templateId = ? AND applicationInstanceId = ? AND applicationId=?";
    // The query is created and bound once, when the Flow is built. Every re-run of the callable
    // reuses these three bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, templateId);
    _argIndex = 2;
    _statement.bindString(_argIndex, applicationInstanceId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, applicationId);
    // false means the read is not wrapped in a transaction. The table array names the table whose
    // changes make Room re-run the callable and emit again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"applicationChecklistsForms"}, new Callable<ApplicationChecklistsForms>() {
      @Override
      @Nullable
      public ApplicationChecklistsForms call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name and each lookup throws if missing, so the mapping does not
          // depend on the column order that SELECT * returns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
          final int _cursorIndexOfMinInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minInstanceCount");
          final int _cursorIndexOfMaxInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxInstanceCount");
          final int _cursorIndexOfFinishedInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedInstanceCount");
          final int _cursorIndexOfTotalInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInstanceCount");
          final int _cursorIndexOfAllowAddManually = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAddManually");
          final int _cursorIndexOfTemplateFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "templateFilled");
          final ApplicationChecklistsForms _result;
          // Only the first row is read. When several rows match, the rest are ignored, and when
          // none match, the result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTemplateId;
            _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            final String _tmpTemplateName;
            _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            final String _tmpApplicationInstanceId;
            _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            final long _tmpApplicationId;
            _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            final long _tmpOrderNum;
            _tmpOrderNum = _cursor.getLong(_cursorIndexOfOrderNum);
            final String _tmpButtonName;
            // isNull is checked first, so a stored NULL stays null in the entity instead of being
            // read as 0 or an empty value.
            if (_cursor.isNull(_cursorIndexOfButtonName)) {
              _tmpButtonName = null;
            } else {
              _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
            }
            final Integer _tmpMinInstanceCount;
            if (_cursor.isNull(_cursorIndexOfMinInstanceCount)) {
              _tmpMinInstanceCount = null;
            } else {
              _tmpMinInstanceCount = _cursor.getInt(_cursorIndexOfMinInstanceCount);
            }
            final Integer _tmpMaxInstanceCount;
            if (_cursor.isNull(_cursorIndexOfMaxInstanceCount)) {
              _tmpMaxInstanceCount = null;
            } else {
              _tmpMaxInstanceCount = _cursor.getInt(_cursorIndexOfMaxInstanceCount);
            }
            // finishedInstanceCount is read as a Long, while the min and max counts are read as
            // Integers. Each read matches the type the entity constructor expects in that
            // position.
            final Long _tmpFinishedInstanceCount;
            if (_cursor.isNull(_cursorIndexOfFinishedInstanceCount)) {
              _tmpFinishedInstanceCount = null;
            } else {
              _tmpFinishedInstanceCount = _cursor.getLong(_cursorIndexOfFinishedInstanceCount);
            }
            final long _tmpTotalInstanceCount;
            _tmpTotalInstanceCount = _cursor.getLong(_cursorIndexOfTotalInstanceCount);
            final boolean _tmpAllowAddManually;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowAddManually);
            // Any non-zero stored value maps to true. For example, 1 gives true and 0 gives false.
            _tmpAllowAddManually = _tmp != 0;
            final boolean _tmpTemplateFilled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTemplateFilled);
            _tmpTemplateFilled = _tmp_1 != 0;
            _result = new ApplicationChecklistsForms(_tmpId,_tmpTemplateId,_tmpTemplateName,_tmpApplicationInstanceId,_tmpApplicationId,_tmpOrderNum,_tmpButtonName,_tmpMinInstanceCount,_tmpMaxInstanceCount,_tmpFinishedInstanceCount,_tmpTotalInstanceCount,_tmpAllowAddManually,_tmpTemplateFilled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run. The statement stays open because the Flow can run
          // the query again.
          _cursor.close();
        }
      }

      // The bound query is released only when this callable is finalized, since the Flow may
      // re-run it any number of times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot read that matches on template and application instance alone, without
  // applicationId. If several rows share those two values, only the first is returned.
  @Override
  @Nullable
  public Object getApplicationSuspend(final String templateId, final String applicationInstanceId,
      final Continuation<? super ApplicationChecklistsForms> $completion) {
    final String _sql = "SELECT * FROM applicationChecklistsForms WHERE templateId = ? AND applicationInstanceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, templateId);
    _argIndex = 2;
    _statement.bindString(_argIndex, applicationInstanceId);
    // The cancellation signal lets cancelling the calling coroutine abort the running query,
    // instead of waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query does not run inside a transaction. The callable runs once and its
    // result resumes the caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ApplicationChecklistsForms>() {
      @Override
      @Nullable
      public ApplicationChecklistsForms call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
          final int _cursorIndexOfMinInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minInstanceCount");
          final int _cursorIndexOfMaxInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxInstanceCount");
          final int _cursorIndexOfFinishedInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedInstanceCount");
          final int _cursorIndexOfTotalInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInstanceCount");
          final int _cursorIndexOfAllowAddManually = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAddManually");
          final int _cursorIndexOfTemplateFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "templateFilled");
          final ApplicationChecklistsForms _result;
          // The row is mapped exactly as in getApplication. Any change to the entity's columns or
          // constructor has to be made in both places.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTemplateId;
            _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            final String _tmpTemplateName;
            _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            final String _tmpApplicationInstanceId;
            _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            final long _tmpApplicationId;
            _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            final long _tmpOrderNum;
            _tmpOrderNum = _cursor.getLong(_cursorIndexOfOrderNum);
            final String _tmpButtonName;
            if (_cursor.isNull(_cursorIndexOfButtonName)) {
              _tmpButtonName = null;
            } else {
              _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
            }
            final Integer _tmpMinInstanceCount;
            if (_cursor.isNull(_cursorIndexOfMinInstanceCount)) {
              _tmpMinInstanceCount = null;
            } else {
              _tmpMinInstanceCount = _cursor.getInt(_cursorIndexOfMinInstanceCount);
            }
            final Integer _tmpMaxInstanceCount;
            if (_cursor.isNull(_cursorIndexOfMaxInstanceCount)) {
              _tmpMaxInstanceCount = null;
            } else {
              _tmpMaxInstanceCount = _cursor.getInt(_cursorIndexOfMaxInstanceCount);
            }
            final Long _tmpFinishedInstanceCount;
            if (_cursor.isNull(_cursorIndexOfFinishedInstanceCount)) {
              _tmpFinishedInstanceCount = null;
            } else {
              _tmpFinishedInstanceCount = _cursor.getLong(_cursorIndexOfFinishedInstanceCount);
            }
            final long _tmpTotalInstanceCount;
            _tmpTotalInstanceCount = _cursor.getLong(_cursorIndexOfTotalInstanceCount);
            final boolean _tmpAllowAddManually;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowAddManually);
            _tmpAllowAddManually = _tmp != 0;
            final boolean _tmpTemplateFilled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTemplateFilled);
            _tmpTemplateFilled = _tmp_1 != 0;
            _result = new ApplicationChecklistsForms(_tmpId,_tmpTemplateId,_tmpTemplateName,_tmpApplicationInstanceId,_tmpApplicationId,_tmpOrderNum,_tmpButtonName,_tmpMinInstanceCount,_tmpMaxInstanceCount,_tmpFinishedInstanceCount,_tmpTotalInstanceCount,_tmpAllowAddManually,_tmpTemplateFilled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after its single use, in contrast to the Flow read,
          // which keeps its statement for re-runs.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list: this DAO declares no type converters, and the bindings above handle
  // every column directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
