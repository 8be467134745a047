/*
 * Keeps key/value label rows tied to a question in tempQuickSurveyLabel through Room. Inserts go
 * through an INSERT OR REPLACE adapter, and deletion covers one question or the whole table
 * through two shared statements. insertWithDeleteAll runs the interface's default body inside
 * withTransaction so its steps commit or roll back together. deleteAll is a blocking call that
 * refuses to run inside a suspending transaction.
 */
package com.lorrelix.checklist.core.data.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.model.TempQuickSurveyLabel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TempQuickSurveyLabelDao_Impl implements TempQuickSurveyLabelDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TempQuickSurveyLabel> insertionAdapter;

  private final SharedSQLiteStatement deleteByQuestionIdStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public TempQuickSurveyLabelDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<TempQuickSurveyLabel>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id comes last in the column list, so binding runs key 1, value 2, questionId 3, id 4; an
        // id of 0 becomes NULL so the table can assign a key.
        return "INSERT OR REPLACE INTO `tempQuickSurveyLabel` (`key`,`value`,`questionId`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TempQuickSurveyLabel entity) {
        // key and value are bound with no null check, so both must be non-null.
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getValue());
        statement.bindLong(3, entity.getQuestionId());
        statement.bindLong(4, entity.getId());
      }
    };
    this.deleteByQuestionIdStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tempQuickSurveyLabel where questionId = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tempQuickSurveyLabel";
        return _query;
      }
    };
  }

  // The adapter's insert discards the written rowid, so callers get Unit back, not the id.
  @Override
  public Object insert(final TempQuickSurveyLabel label, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapter.insert(label);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // DAO calls made by the default body run inside the transaction opened here, so a failure in any
  // step undoes the others.
  @Override
  public Object insertWithDeleteAll(final TempQuickSurveyLabel label,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(db,
        (__cont) -> TempQuickSurveyLabelDao.DefaultImpls.insertWithDeleteAll(TempQuickSurveyLabelDao_Impl.this, label, __cont),
        $completion);
  }

  @Override
  public Object deleteByQuestionId(final long questionId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens, and the outer finally releases it
        // even if the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = deleteByQuestionIdStatement.acquire();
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
          deleteByQuestionIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    // Throws when called from within a suspending transaction's coroutine context, because this
    // blocking call would not join that transaction.
    db.assertNotSuspendingTransaction();
    // The acquired statement is released in the outer finally so the shared instance can be handed
    // out again.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  // No type converters are required by these queries, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
