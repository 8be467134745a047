/*
 * Stores and reads applicationChecklistsFormsCommon rows keyed by an application id and a template
 * id, on top of a Room database. Writes are suspend functions that hand their work to Room's
 * coroutine support and wrap it in a transaction. One write is a list insert that replaces rows on
 * key conflict; the other deletes by applicationId and templateId. Reads come back either once, as
 * a suspend result, or as a Flow that runs the query again whenever the table changes. Both reads
 * build an ApplicationChecklistsFormsCommon from the first matching row only, and yield null when
 * no row matches. The constructor builds the database handle, the insert adapter and the shared
 * delete statement once, and every call reuses them.
 */
package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.model.ApplicationChecklistsFormsCommon;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the DAO contract against a single RoomDatabase passed to the constructor. Every
 * method runs its SQL through that handle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationChecklistsFormsCommonDao_Impl implements ApplicationChecklistsFormsCommonDao {
  // Handle that runs every query and transaction. The insert adapter and the shared delete
  // statement are bound to it in the constructor.
  private final RoomDatabase __db;

  // Turns each entity into one execution of the INSERT OR REPLACE statement, binding its ten
  // fields in column order.
  private final EntityInsertionAdapter<ApplicationChecklistsFormsCommon> __insertionAdapterOfApplicationChecklistsFormsCommon;

  // One compiled DELETE reused across calls. Each use must acquire it and then release it, so that
  // later calls can get it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItems;

  public ApplicationChecklistsFormsCommonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApplicationChecklistsFormsCommon = new EntityInsertionAdapter<ApplicationChecklistsFormsCommon>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is not written
        // with id 0. Any other id that conflicts with an existing key replaces that row, because
        // of OR REPLACE.
        return "INSERT OR REPLACE INTO `applicationChecklistsFormsCommon` (`id`,`applicationId`,`templateId`,`templateName`,`orderNum`,`buttonName`,`minInstanceCount`,`maxInstanceCount`,`allowAddManually`,`templateFilled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          ApplicationChecklistsFormsCommon value) {
        // id and applicationId are primitive longs, so they are always bound. The other eight
        // fields are nullable objects and bind SQL NULL when absent.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getApplicationId());
        if (value.getTemplateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTemplateId());
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemplateName());
        }
        if (value.getOrderNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrderNum());
        }
        if (value.getButtonName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getButtonName());
        }
        if (value.getMinInstanceCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMinInstanceCount());
        }
        if (value.getMaxInstanceCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMaxInstanceCount());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL.
        // The read paths below decode them again.
        final Integer _tmp;
        if (value.getAllowAddManually() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAllowAddManually() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        if (value.getTemplateFilled() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTemplateFilled() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // ifnull maps a NULL templateId to the empty string before comparing. For example,
        // applicationId 5 with "abc" removes only rows of application 5 whose templateId is
        // exactly "abc".
        final String _query = "DELETE FROM applicationChecklistsFormsCommon WHERE applicationId = ? AND ifnull(templateId, '') = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list as one unit of work. Room's coroutine support runs the callable off the
  // caller's thread, and the call suspends until it finishes.
  @Override
  public Object _insert(final List<ApplicationChecklistsFormsCommon> items,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the adapter throws partway through the list, setTransactionSuccessful is skipped and
        // endTransaction rolls back. None of the list's rows are then kept. An empty list commits
        // without writing anything.
        __db.beginTransaction();
        try {
          __insertionAdapterOfApplicationChecklistsFormsCommon.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Runs the interface's default insert inside a suspending Room transaction. Any DAO calls that
  // default makes then share that one transaction.
  @Override
  public Object insert(final List<ApplicationChecklistsFormsCommon> items,
      final Continuation<? super Unit> arg1) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ApplicationChecklistsFormsCommonDao.DefaultImpls.insert(ApplicationChecklistsFormsCommonDao_Impl.this, items, __cont), arg1);
  }

  // Deletes every row that matches both the application id and the template id. The statement is
  // shared, so it is acquired and bound inside the callable and released after use.
  @Override
  public Object _deleteItems(final long applicationId, final String templateId,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItems.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, applicationId);
        _argIndex = 2;
        // templateId is bound with bindString, so callers must pass a non-null value; an empty
        // string also matches rows whose templateId is NULL.
        _stmt.bindString(_argIndex, templateId);
        // The outer finally releases the statement even when beginning the transaction or
        // executing the delete throws. The inner finally ends the transaction, which commits only
        // after setTransactionSuccessful.
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded. Deleting nothing is not an error and still
            // commits.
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
    }, arg2);
  }

  // Returns a Flow that emits the matching entity, or null when none matches. It emits again
  // whenever the table is written.
  @Override
  public Flow<ApplicationChecklistsFormsCommon> getApplicationChecklistsFormsCommonFlow(
      final long applicationId, final String templateId) {
    // A plain equality test never matches a NULL templateId. This query therefore cannot return
    // rows that the delete's ifnull form would match with an empty string.
    final String _sql = "SELECT * FROM applicationChecklistsFormsCommon WHERE applicationId = ? AND templateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applicationId);
    _argIndex = 2;
    // The arguments are bound once, here, and the same bound statement is reused every time the
    // Flow runs its query again.
    _statement.bindString(_argIndex, templateId);
    // The table-name array is what the Flow watches. Any write to applicationChecklistsFormsCommon
    // through this database makes it call the callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"applicationChecklistsFormsCommon"}, new Callable<ApplicationChecklistsFormsCommon>() {
      @Override
      protected void finalize() {
        // The bound query outlives any single run of the callable, so it is returned to the pool
        // only when the callable object is finalized.
        _statement.release();
      }

      @Override
      public ApplicationChecklistsFormsCommon call() throws Exception {
        // The cursor is closed in the finally block after every run. The statement stays open for
        // the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so a column that is missing from the result
          // throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
          final int _cursorIndexOfMinInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minInstanceCount");
          final int _cursorIndexOfMaxInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxInstanceCount");
          final int _cursorIndexOfAllowAddManually = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAddManually");
          final int _cursorIndexOfTemplateFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "templateFilled");
          final ApplicationChecklistsFormsCommon _result;
          // Only the first row is used. Any further matching rows are ignored, and an empty result
          // gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // id and applicationId are read as primitives. Each nullable column is first checked
            // with isNull, so SQL NULL becomes a Java null rather than 0 or an empty value.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpApplicationId;
            _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final Long _tmpOrderNum;
            if (_cursor.isNull(_cursorIndexOfOrderNum)) {
              _tmpOrderNum = null;
            } else {
              _tmpOrderNum = _cursor.getLong(_cursorIndexOfOrderNum);
            }
            final String _tmpButtonName;
            if (_cursor.isNull(_cursorIndexOfButtonName)) {
              _tmpButtonName = null;
            } else {
              _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
            }
            final Long _tmpMinInstanceCount;
            if (_cursor.isNull(_cursorIndexOfMinInstanceCount)) {
              _tmpMinInstanceCount = null;
            } else {
              _tmpMinInstanceCount = _cursor.getLong(_cursorIndexOfMinInstanceCount);
            }
            final Long _tmpMaxInstanceCount;
            if (_cursor.isNull(_cursorIndexOfMaxInstanceCount)) {
              _tmpMaxInstanceCount = null;
            } else {
              _tmpMaxInstanceCount = _cursor.getLong(_cursorIndexOfMaxInstanceCount);
            }
            final Boolean _tmpAllowAddManually;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAllowAddManually)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAllowAddManually);
            }
            if (_tmp == null) {
              _tmpAllowAddManually = null;
            } else {
              // Any nonzero stored value decodes as true, so 2 reads back as true, and 0 reads
              // back as false.
              _tmpAllowAddManually = _tmp != 0;
            }
            final Boolean _tmpTemplateFilled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTemplateFilled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTemplateFilled);
            }
            if (_tmp_1 == null) {
              _tmpTemplateFilled = null;
            } else {
              _tmpTemplateFilled = _tmp_1 != 0;
            }
            // Constructor arguments follow the same column order that the insert binds.
            _result = new ApplicationChecklistsFormsCommon(_tmpId,_tmpApplicationId,_tmpTemplateId,_tmpTemplateName,_tmpOrderNum,_tmpButtonName,_tmpMinInstanceCount,_tmpMaxInstanceCount,_tmpAllowAddManually,_tmpTemplateFilled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing here frees the cursor even when a column lookup or a read throws.
          _cursor.close();
        }
      }
    });
  }

  // One-shot form of the Flow query above. It suspends until the first matching row, or null, is
  // available.
  @Override
  public Object getApplicationChecklistsFormsCommon(final long applicationId,
      final String templateId, final Continuation<? super ApplicationChecklistsFormsCommon> arg2) {
    final String _sql = "SELECT * FROM applicationChecklistsFormsCommon WHERE applicationId = ? AND templateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applicationId);
    _argIndex = 2;
    _statement.bindString(_argIndex, templateId);
    // The cancellation signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ApplicationChecklistsFormsCommon>() {
      @Override
      public ApplicationChecklistsFormsCommon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
          final int _cursorIndexOfMinInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minInstanceCount");
          final int _cursorIndexOfMaxInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxInstanceCount");
          final int _cursorIndexOfAllowAddManually = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAddManually");
          final int _cursorIndexOfTemplateFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "templateFilled");
          final ApplicationChecklistsFormsCommon _result;
          // As in the Flow version, extra matching rows are ignored and no match yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpApplicationId;
            _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final Long _tmpOrderNum;
            if (_cursor.isNull(_cursorIndexOfOrderNum)) {
              _tmpOrderNum = null;
            } else {
              _tmpOrderNum = _cursor.getLong(_cursorIndexOfOrderNum);
            }
            final String _tmpButtonName;
            if (_cursor.isNull(_cursorIndexOfButtonName)) {
              _tmpButtonName = null;
            } else {
              _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
            }
            final Long _tmpMinInstanceCount;
            if (_cursor.isNull(_cursorIndexOfMinInstanceCount)) {
              _tmpMinInstanceCount = null;
            } else {
              _tmpMinInstanceCount = _cursor.getLong(_cursorIndexOfMinInstanceCount);
            }
            final Long _tmpMaxInstanceCount;
            if (_cursor.isNull(_cursorIndexOfMaxInstanceCount)) {
              _tmpMaxInstanceCount = null;
            } else {
              _tmpMaxInstanceCount = _cursor.getLong(_cursorIndexOfMaxInstanceCount);
            }
            final Boolean _tmpAllowAddManually;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAllowAddManually)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAllowAddManually);
            }
            if (_tmp == null) {
              _tmpAllowAddManually = null;
            } else {
              _tmpAllowAddManually = _tmp != 0;
            }
            final Boolean _tmpTemplateFilled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTemplateFilled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTemplateFilled);
            }
            if (_tmp_1 == null) {
              _tmpTemplateFilled = null;
            } else {
              _tmpTemplateFilled = _tmp_1 != 0;
            }
            _result = new ApplicationChecklistsFormsCommon(_tmpId,_tmpApplicationId,_tmpTemplateId,_tmpTemplateName,_tmpOrderNum,_tmpButtonName,_tmpMinInstanceCount,_tmpMaxInstanceCount,_tmpAllowAddManually,_tmpTemplateFilled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement serves a single run here, so it goes back to the pool together with the
          // cursor.
          _statement.release();
        }
      }
    }, arg2);
  }

  // Room asks for the type converters this DAO needs. None are needed, because booleans are
  // converted inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
