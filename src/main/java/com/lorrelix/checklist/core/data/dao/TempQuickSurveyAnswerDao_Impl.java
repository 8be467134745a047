/*
 * Stores and reads per-question answer rows in the tempQuickSurveyAnswer table through Room,
 * exposing each operation as a suspending call that takes a Continuation. Inserts share one INSERT
 * OR REPLACE adapter. Every write except saveAnswers opens its own transaction inside a callable
 * handed to CoroutinesRoom.execute. saveAnswers instead wraps the interface's default body in
 * withTransaction so that its work commits together. Lookups and bulk deletes by question build an
 * IN clause with one placeholder per id at call time.
 */
package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.model.TempQuickSurveyAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TempQuickSurveyAnswerDao_Impl implements TempQuickSurveyAnswerDao {
  // Database whose connections and transactions every method in this class uses.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TempQuickSurveyAnswer> insertionAdapter;

  // Reusable compiled DELETE keyed on questionId; each acquire must be paired with a release so
  // the shared statement can be handed out again.
  private final SharedSQLiteStatement deleteStatement;

  public TempQuickSurveyAnswerDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<TempQuickSurveyAnswer>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the table can assign a key; any other id is
        // written as given, and OR REPLACE overwrites a row that conflicts with it.
        return "INSERT OR REPLACE INTO `tempQuickSurveyAnswer` (`id`,`questionId`,`value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TempQuickSurveyAnswer entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuestionId());
        // value is bound with no null check, so an answer's value must be non-null here.
        statement.bindString(3, entity.getValue());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tempQuickSurveyAnswer WHERE questionId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TempQuickSurveyAnswer item, final Continuation<? super Long> $completion) {
    // The true flag tells Room the work is transactional, so it is dispatched to the database's
    // transaction executor; the callable still opens and ends the transaction itself.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Result is the rowid of the row just written, passed back to the suspended caller.
          final Long _result = insertionAdapter.insertAndReturnId(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<TempQuickSurveyAnswer> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any row rolls back the
          // rows already inserted in this call.
          insertionAdapter.insert(list);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // DAO calls made by the default body run inside the transaction opened by withTransaction, so a
  // failure partway rolls back all of them.
  @Override
  public Object saveAnswers(final List<TempQuickSurveyAnswer> answers,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(db,
        (__cont) -> TempQuickSurveyAnswerDao.DefaultImpls.saveAnswers(TempQuickSurveyAnswerDao_Impl.this, answers, __cont),
        $completion);
  }

  @Override
  public Object delete(final long questionId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens; the outer finally releases it even
        // if the update or the transaction throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        _stmt.bindLong(1, questionId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getTempAnswersByQuestionIds(final List<Long> questionIds,
      final Continuation<? super List<TempQuickSurveyAnswer>> $completion) {
    // SQL text and bindings are built on the caller's thread before dispatch; for ids [4, 9] the
    // query ends in IN (?,?) with 4 bound at index 1 and 9 at index 2, and an empty list gives IN
    // () with nothing bound.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tempQuickSurveyAnswer WHERE questionId IN (");
    final int _inputSize = questionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // acquire hands out a pooled query sized for the argument count; it is released in the
    // callable's finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : questionIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read outside a transaction; the cancellation signal lets cancelling
    // the coroutine interrupt the query.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TempQuickSurveyAnswer>>() {
      @Override
      @NonNull
      public List<TempQuickSurveyAnswer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so a missing column throws here instead of returning wrong
          // data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // The list is presized to the row count and filled in cursor order, one entity per row.
          final List<TempQuickSurveyAnswer> _result = new ArrayList<TempQuickSurveyAnswer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TempQuickSurveyAnswer _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item = new TempQuickSurveyAnswer(_tmpId,_tmpQuestionId,_tmpValue);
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

  // The statement is compiled inside the callable because its text depends on the list size; it is
  // not shared, so it is closed rather than released.
  @Override
  public Object deleteByQuestionIds(final List<Long> questionIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tempQuickSurveyAnswer WHERE questionId IN (");
        StringUtil.appendPlaceholders(_stringBuilder, questionIds.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        for (long id : questionIds) {
          _stmt.bindLong(_argIndex, id);
          _argIndex++;
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The nested finally closes the statement even if endTransaction throws.
          try {
            db.endTransaction();
          } finally {
            _stmt.close();
          }
        }
      }
    }, $completion);
  }

  // This DAO's queries need no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
