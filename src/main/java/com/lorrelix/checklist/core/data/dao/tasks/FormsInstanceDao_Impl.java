/*
 * Stores and reads formsInstance rows as FormsInstanceEntity objects through the RoomDatabase held
 * in __db. The constructor prepares one INSERT OR REPLACE adapter and three reusable delete and
 * update statements, and each is acquired and released around a single call. Blocking methods run
 * on the caller's thread. Suspend-style methods hand a Callable to CoroutinesRoom.execute with the
 * caller's Continuation, and getSubtask returns a Flow that re-runs its query when formsInstance
 * changes. Every write runs inside a transaction. The entity reads map cursor columns by name,
 * turning SQL NULL into Java null and the integer allowAddManually back into a Boolean.
 */
package com.lorrelix.checklist.core.data.dao.tasks;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.model.db.tasks.FormsInstanceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class FormsInstanceDao_Impl implements FormsInstanceDao {
  /**
   * Database that every statement, query and transaction in this class runs against; the adapter
   * and shared statements below are bound to it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with the 13-column INSERT OR REPLACE defined below; only _insert uses
   * it, binding each list element in turn within that method's transaction.
   */
  private final EntityInsertionAdapter<FormsInstanceEntity> __insertionAdapterOfFormsInstanceEntity;

  /**
   * Reusable DELETE keyed on applicationInstanceId and templateId; a SharedSQLiteStatement lends
   * out one compiled statement, so each acquire must be matched by a release, which _delete does
   * in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable UPDATE of closeInstanceCount for one applicationInstanceId and templateId pair, used
   * only by setCloseInstance with the same acquire and release pairing.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetCloseInstance;

  /**
   * Reusable UPDATE of totalInstanceCount, used only by setTotalInstanceCount; it has the same
   * shape as the statement above but writes a different column.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetTotalInstanceCount;

  /**
   * Only SQL text and binding logic are supplied here; Room compiles each statement when it is
   * first acquired, so constructing the DAO runs no SQL.
   */
  public FormsInstanceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormsInstanceEntity = new EntityInsertionAdapter<FormsInstanceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 lets SQLite choose
        // the key if id is the table's integer primary key, while any other id is written as
        // given; OR REPLACE deletes any existing row that conflicts on a unique or primary key
        // before inserting, so saving id 7 twice leaves one row holding the second values.
        return "INSERT OR REPLACE INTO `formsInstance` (`id`,`templateId`,`templateName`,`applicationInstanceId`,`applicationId`,`orderNum`,`buttonName`,`allowAddManually`,`linkedCatalogsId`,`minInstanceCount`,`maxInstanceCount`,`totalInstanceCount`,`closeInstanceCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions 1 to 13 follow the column order in the INSERT above; changing the order on
      // one side without the other writes values into the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final FormsInstanceEntity value) {
        // id and templateId are bound straight from the entity, while every later column branches
        // to bindNull when its getter returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTemplateId());
        if (value.getTemplateName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTemplateName());
        }
        if (value.getApplicationInstanceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApplicationInstanceId());
        }
        if (value.getApplicationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getApplicationId());
        }
        if (value.getOrderNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOrderNum());
        }
        if (value.getButtonName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getButtonName());
        }
        // allowAddManually is a nullable Boolean stored as an integer: true becomes 1, false
        // becomes 0 and null stays SQL NULL, which the readers below turn back into the same three
        // values.
        final Integer _tmp;
        if (value.getAllowAddManually() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAllowAddManually() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getLinkedCatalogsId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLinkedCatalogsId());
        }
        if (value.getMinInstanceCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMinInstanceCount());
        }
        if (value.getMaxInstanceCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMaxInstanceCount());
        }
        if (value.getTotalInstanceCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTotalInstanceCount());
        }
        if (value.getCloseInstanceCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCloseInstanceCount());
        }
      }
    };
    // Removes every row that matches both keys; if none match, the statement still succeeds and
    // changes nothing.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM formsInstance WHERE applicationInstanceId=? AND templateId=?";
        return _query;
      }
    };
    // Only rows matching both keys are touched, and every other column, including
    // totalInstanceCount, keeps its value.
    this.__preparedStmtOfSetCloseInstance = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE formsInstance SET closeInstanceCount = ? WHERE applicationInstanceId = ? AND templateId = ?";
        return _query;
      }
    };
    // Placeholder order is the new value first, then applicationInstanceId, then templateId, which
    // setTotalInstanceCount follows when binding.
    this.__preparedStmtOfSetTotalInstanceCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE formsInstance SET totalInstanceCount = ? WHERE applicationInstanceId = ? AND templateId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction: if any row fails, endTransaction runs without the
   * success mark and none of the list is kept; an empty list commits nothing.
   */
  @Override
  public void _insert(final List<FormsInstanceEntity> list) {
    // Room check that throws when this blocking call is made from a coroutine context inherited
    // from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormsInstanceEntity.insert(list);
      // Marks the transaction for commit only after every row has been bound and executed; an
      // exception skips this line, so endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, committing or rolling back depending on whether the success mark above
      // was reached.
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's own default body for saveFormsSubtaskEntity inside one transaction, so
   * any writes that body makes through this DAO commit or roll back together; if it calls _insert
   * or _delete, their own begin and end calls nest inside this outer transaction.
   */
  @Override
  public void saveFormsSubtaskEntity(final List<FormsInstanceEntity> list) {
    __db.beginTransaction();
    try {
      FormsInstanceDao.DefaultImpls.saveFormsSubtaskEntity(FormsInstanceDao_Impl.this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows for one applicationInstanceId and templateId pair on the caller's thread, in
   * its own transaction.
   */
  @Override
  public void _delete(final String applicationInstanceId, final String templateId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer finally returns it even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Placeholder 1 is applicationInstanceId and placeholder 2 is templateId, matching the WHERE
    // clause order.
    _stmt.bindString(_argIndex, applicationInstanceId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, templateId);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded here, so callers cannot tell whether anything was
        // removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing after endTransaction frees the shared statement for the next _delete call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Suspend-style update that returns whatever CoroutinesRoom.execute returns for the
   * Continuation: Unit when done, or Kotlin's suspension marker while the Callable runs elsewhere.
   */
  @Override
  public Object setCloseInstance(final String applicationInstanceId, final String templateId,
      final int closeInstanceCount, final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the Callable as a transactional write on its transaction
    // executor rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCloseInstance.acquire();
        int _argIndex = 1;
        // closeInstanceCount is an int widened to long for binding; it fills the SET placeholder,
        // followed by the two WHERE keys.
        _stmt.bindLong(_argIndex, closeInstanceCount);
        _argIndex = 2;
        _stmt.bindString(_argIndex, applicationInstanceId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, templateId);
        try {
          __db.beginTransaction();
          try {
            // If no row matches both keys, the update changes nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Returned inside the inner try, so both finally blocks still end the transaction and
            // release the statement before the value reaches the coroutine.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetCloseInstance.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same flow as setCloseInstance, but it writes totalInstanceCount through its own shared
   * statement.
   */
  @Override
  public Object setTotalInstanceCount(final String applicationInstanceId, final String templateId,
      final int totalInstanceCount, final Continuation<? super Unit> continuation) {
    // Runs as a transactional write through Room's coroutine bridge; the Continuation resumes with
    // Unit once the update commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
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
    }, continuation);
  }

  /**
   * Blocking read of every row for one applicationInstanceId, returned in whatever order SQLite
   * yields because the query has no ORDER BY; no match gives an empty list, never null.
   */
  @Override
  public List<FormsInstanceEntity> getFormsSubtask(final String applicationInstanceId) {
    final String _sql = "SELECT * FROM formsInstance WHERE applicationInstanceId =?";
    // Borrows a pooled RoomSQLiteQuery sized for one argument; the finally block releases it after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, applicationInstanceId);
    // Same Room guard as in _insert, applied to this blocking read.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is returned as is rather than copied, and null means this query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so SELECT * works regardless
      // of column order; a missing column throws before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
      final int _cursorIndexOfAllowAddManually = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAddManually");
      final int _cursorIndexOfLinkedCatalogsId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedCatalogsId");
      final int _cursorIndexOfMinInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minInstanceCount");
      final int _cursorIndexOfMaxInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxInstanceCount");
      final int _cursorIndexOfTotalInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInstanceCount");
      final int _cursorIndexOfCloseInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closeInstanceCount");
      // Sized from the cursor's row count so the list does not need to grow while rows are added.
      final List<FormsInstanceEntity> _result = new ArrayList<FormsInstanceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormsInstanceEntity _item;
        final int _tmpId;
        // id and templateId are read without a NULL check, matching how the insert binds them
        // without one.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTemplateId;
        _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
        final String _tmpTemplateName;
        if (_cursor.isNull(_cursorIndexOfTemplateName)) {
          _tmpTemplateName = null;
        } else {
          _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        }
        final String _tmpApplicationInstanceId;
        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        // Nullable integer columns are read as long and boxed, so a NULL column yields null rather
        // than 0.
        final Long _tmpApplicationId;
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _tmpApplicationId = null;
        } else {
          _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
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
        final Boolean _tmpAllowAddManually;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowAddManually)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowAddManually);
        }
        // Any nonzero stored integer reads as true: 1 gives true, 0 gives false, and NULL gives
        // null.
        _tmpAllowAddManually = _tmp == null ? null : _tmp != 0;
        final Long _tmpLinkedCatalogsId;
        if (_cursor.isNull(_cursorIndexOfLinkedCatalogsId)) {
          _tmpLinkedCatalogsId = null;
        } else {
          _tmpLinkedCatalogsId = _cursor.getLong(_cursorIndexOfLinkedCatalogsId);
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
        final Long _tmpTotalInstanceCount;
        if (_cursor.isNull(_cursorIndexOfTotalInstanceCount)) {
          _tmpTotalInstanceCount = null;
        } else {
          _tmpTotalInstanceCount = _cursor.getLong(_cursorIndexOfTotalInstanceCount);
        }
        final Long _tmpCloseInstanceCount;
        if (_cursor.isNull(_cursorIndexOfCloseInstanceCount)) {
          _tmpCloseInstanceCount = null;
        } else {
          _tmpCloseInstanceCount = _cursor.getLong(_cursorIndexOfCloseInstanceCount);
        }
        // Constructor arguments follow the same 13-column order used by the insert binding.
        _item = new FormsInstanceEntity(_tmpId,_tmpTemplateId,_tmpTemplateName,_tmpApplicationInstanceId,_tmpApplicationId,_tmpOrderNum,_tmpButtonName,_tmpAllowAddManually,_tmpLinkedCatalogsId,_tmpMinInstanceCount,_tmpMaxInstanceCount,_tmpTotalInstanceCount,_tmpCloseInstanceCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query happens on both normal return and
      // exception, returning the query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend-style lookup of one row by both keys; the Continuation receives the first matching
   * row, or null when there is none.
   */
  @Override
  public Object getFormsSubtaskSuspend(final String applicationInstanceId, final String templateId,
      final Continuation<? super FormsInstanceEntity> continuation) {
    final String _sql = "SELECT * FROM formsInstance WHERE applicationInstanceId =? AND templateId=?";
    // Arguments are bound on the calling thread before the Callable is scheduled, so the Callable
    // only reads the bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, applicationInstanceId);
    _argIndex = 2;
    _statement.bindString(_argIndex, templateId);
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FormsInstanceEntity>() {
      @Override
      public FormsInstanceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
          final int _cursorIndexOfAllowAddManually = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAddManually");
          final int _cursorIndexOfLinkedCatalogsId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedCatalogsId");
          final int _cursorIndexOfMinInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minInstanceCount");
          final int _cursorIndexOfMaxInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxInstanceCount");
          final int _cursorIndexOfTotalInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInstanceCount");
          final int _cursorIndexOfCloseInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closeInstanceCount");
          final FormsInstanceEntity _result;
          // Only the first row is mapped; if several rows share both keys, the rest are ignored,
          // and which row comes first depends on SQLite's scan order.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTemplateId;
            _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final Long _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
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
            final Boolean _tmpAllowAddManually;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAllowAddManually)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAllowAddManually);
            }
            _tmpAllowAddManually = _tmp == null ? null : _tmp != 0;
            final Long _tmpLinkedCatalogsId;
            if (_cursor.isNull(_cursorIndexOfLinkedCatalogsId)) {
              _tmpLinkedCatalogsId = null;
            } else {
              _tmpLinkedCatalogsId = _cursor.getLong(_cursorIndexOfLinkedCatalogsId);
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
            final Long _tmpTotalInstanceCount;
            if (_cursor.isNull(_cursorIndexOfTotalInstanceCount)) {
              _tmpTotalInstanceCount = null;
            } else {
              _tmpTotalInstanceCount = _cursor.getLong(_cursorIndexOfTotalInstanceCount);
            }
            final Long _tmpCloseInstanceCount;
            if (_cursor.isNull(_cursorIndexOfCloseInstanceCount)) {
              _tmpCloseInstanceCount = null;
            } else {
              _tmpCloseInstanceCount = _cursor.getLong(_cursorIndexOfCloseInstanceCount);
            }
            _result = new FormsInstanceEntity(_tmpId,_tmpTemplateId,_tmpTemplateName,_tmpApplicationInstanceId,_tmpApplicationId,_tmpOrderNum,_tmpButtonName,_tmpAllowAddManually,_tmpLinkedCatalogsId,_tmpMinInstanceCount,_tmpMaxInstanceCount,_tmpTotalInstanceCount,_tmpCloseInstanceCount);
          } else {
            // An empty cursor yields null instead of throwing, so callers must handle a missing
            // pair.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend-style read of maxInstanceCount from the first row for an applicationInstanceId.
   */
  @Override
  public Object getFormsSubtaskMaxInstanceCount(final String applicationInstanceId,
      final Continuation<? super Long> continuation) {
    final String _sql = "SELECT maxInstanceCount FROM formsInstance WHERE applicationInstanceId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, applicationInstanceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // Both "no row" and "row whose maxInstanceCount is NULL" produce null, so a caller
          // cannot tell them apart; with matching rows holding 3 and 5, the result is whichever
          // SQLite returns first.
          if (_cursor.moveToFirst()) {
            // Column 0 is the only selected column, so no name lookup is needed.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow that runs the query when collected and again after each change to formsInstance
   * reported by Room's invalidation tracker, emitting the current first matching row, or null,
   * each time.
   */
  @Override
  public Flow<FormsInstanceEntity> getSubtask(final String applicationInstanceId,
      final String templateId) {
    final String _sql = "SELECT * FROM formsInstance WHERE applicationInstanceId =? AND templateId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, applicationInstanceId);
    _argIndex = 2;
    _statement.bindString(_argIndex, templateId);
    // The table-name array is what Room watches; writes to other tables do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"formsInstance"}, new Callable<FormsInstanceEntity>() {
      @Override
      public FormsInstanceEntity call() throws Exception {
        // Each re-run opens a new cursor from the same bound statement, which is why the statement
        // is not released in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
          final int _cursorIndexOfAllowAddManually = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAddManually");
          final int _cursorIndexOfLinkedCatalogsId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedCatalogsId");
          final int _cursorIndexOfMinInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minInstanceCount");
          final int _cursorIndexOfMaxInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxInstanceCount");
          final int _cursorIndexOfTotalInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInstanceCount");
          final int _cursorIndexOfCloseInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closeInstanceCount");
          final FormsInstanceEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTemplateId;
            _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final Long _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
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
            final Boolean _tmpAllowAddManually;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAllowAddManually)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAllowAddManually);
            }
            _tmpAllowAddManually = _tmp == null ? null : _tmp != 0;
            final Long _tmpLinkedCatalogsId;
            if (_cursor.isNull(_cursorIndexOfLinkedCatalogsId)) {
              _tmpLinkedCatalogsId = null;
            } else {
              _tmpLinkedCatalogsId = _cursor.getLong(_cursorIndexOfLinkedCatalogsId);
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
            final Long _tmpTotalInstanceCount;
            if (_cursor.isNull(_cursorIndexOfTotalInstanceCount)) {
              _tmpTotalInstanceCount = null;
            } else {
              _tmpTotalInstanceCount = _cursor.getLong(_cursorIndexOfTotalInstanceCount);
            }
            final Long _tmpCloseInstanceCount;
            if (_cursor.isNull(_cursorIndexOfCloseInstanceCount)) {
              _tmpCloseInstanceCount = null;
            } else {
              _tmpCloseInstanceCount = _cursor.getLong(_cursorIndexOfCloseInstanceCount);
            }
            _result = new FormsInstanceEntity(_tmpId,_tmpTemplateId,_tmpTemplateName,_tmpApplicationInstanceId,_tmpApplicationId,_tmpOrderNum,_tmpButtonName,_tmpAllowAddManually,_tmpLinkedCatalogsId,_tmpMinInstanceCount,_tmpMaxInstanceCount,_tmpTotalInstanceCount,_tmpCloseInstanceCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound statement stays alive for the next
          // emission.
          _cursor.close();
        }
      }

      // The pooled statement is released when the garbage collector finalizes this Callable, since
      // the Flow may re-run the query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend-style one-shot read with the same filter and mapping as getSubtask, but the statement
   * is released after a single run instead of being kept for re-runs.
   */
  @Override
  public Object getSubtaskAsync(final String applicationInstanceId, final String templateId,
      final Continuation<? super FormsInstanceEntity> continuation) {
    final String _sql = "SELECT * FROM formsInstance WHERE applicationInstanceId =? AND templateId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, applicationInstanceId);
    _argIndex = 2;
    _statement.bindString(_argIndex, templateId);
    // Cancellation of the caller's coroutine is passed to the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FormsInstanceEntity>() {
      @Override
      public FormsInstanceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
          final int _cursorIndexOfAllowAddManually = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAddManually");
          final int _cursorIndexOfLinkedCatalogsId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedCatalogsId");
          final int _cursorIndexOfMinInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minInstanceCount");
          final int _cursorIndexOfMaxInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxInstanceCount");
          final int _cursorIndexOfTotalInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInstanceCount");
          final int _cursorIndexOfCloseInstanceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closeInstanceCount");
          final FormsInstanceEntity _result;
          // Only the first matching row is mapped; with no row, the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTemplateId;
            _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final Long _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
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
            final Boolean _tmpAllowAddManually;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAllowAddManually)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAllowAddManually);
            }
            _tmpAllowAddManually = _tmp == null ? null : _tmp != 0;
            final Long _tmpLinkedCatalogsId;
            if (_cursor.isNull(_cursorIndexOfLinkedCatalogsId)) {
              _tmpLinkedCatalogsId = null;
            } else {
              _tmpLinkedCatalogsId = _cursor.getLong(_cursorIndexOfLinkedCatalogsId);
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
            final Long _tmpTotalInstanceCount;
            if (_cursor.isNull(_cursorIndexOfTotalInstanceCount)) {
              _tmpTotalInstanceCount = null;
            } else {
              _tmpTotalInstanceCount = _cursor.getLong(_cursorIndexOfTotalInstanceCount);
            }
            final Long _tmpCloseInstanceCount;
            if (_cursor.isNull(_cursorIndexOfCloseInstanceCount)) {
              _tmpCloseInstanceCount = null;
            } else {
              _tmpCloseInstanceCount = _cursor.getLong(_cursorIndexOfCloseInstanceCount);
            }
            _result = new FormsInstanceEntity(_tmpId,_tmpTemplateId,_tmpTemplateName,_tmpApplicationInstanceId,_tmpApplicationId,_tmpOrderNum,_tmpButtonName,_tmpAllowAddManually,_tmpLinkedCatalogsId,_tmpMinInstanceCount,_tmpMaxInstanceCount,_tmpTotalInstanceCount,_tmpCloseInstanceCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor close and statement release both happen here because the query runs exactly
          // once per call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports that this DAO needs no Room type converters: its Boolean column is converted inline to
   * and from 0 and 1, and every other column maps directly to a string or integer type.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
