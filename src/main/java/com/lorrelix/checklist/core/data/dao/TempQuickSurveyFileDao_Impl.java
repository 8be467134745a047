/*
 * Persists file rows for questions in tempQuickSurveyFile through Room, using one INSERT OR
 * REPLACE adapter and three shared DELETE statements for removal by id, by path, or of every row.
 * The suspending methods dispatch their work through CoroutinesRoom.execute and open a transaction
 * inside the callable. deleteAll is instead a blocking call that runs on the caller's thread and
 * first checks that it is not inside a suspending transaction.
 */
package com.lorrelix.checklist.core.data.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.model.TempQuickSurveyFile;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TempQuickSurveyFileDao_Impl implements TempQuickSurveyFileDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TempQuickSurveyFile> insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  // Shared statement that clears the table; used only by the blocking deleteAll.
  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByPathStatement;

  public TempQuickSurveyFileDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<TempQuickSurveyFile>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 becomes NULL through nullif so the table can assign a key, and OR REPLACE
        // overwrites any conflicting row.
        return "INSERT OR REPLACE INTO `tempQuickSurveyFile` (`id`,`questionId`,`path`,`url`,`name`,`uid`,`size`,`contentType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TempQuickSurveyFile entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuestionId());
        // Each optional field binds SQL NULL when absent, so a missing path, url, name, uid, size
        // or contentType is stored as NULL instead of being passed to a bind call that needs a
        // value.
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getUid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUid());
        }
        if (entity.getSize() == null) {
          statement.bindNull(7);
        } else {
          // size is a boxed Long, and it is unboxed here only after the null check above.
          statement.bindLong(7, entity.getSize());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getContentType());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tempQuickSurveyFile WHERE id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tempQuickSurveyFile";
        return _query;
      }
    };
    this.deleteByPathStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        // In SQL, path = ? is never true for a NULL path, so rows stored without a path survive
        // deleteByPath.
        final String _query = "DELETE FROM tempQuickSurveyFile WHERE path = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TempQuickSurveyFile item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the rowid of the written row to the suspended caller.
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
  public Object insertAll(final List<TempQuickSurveyFile> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All files go in one transaction, so a failing row rolls back the whole batch.
          insertionAdapter.insert(list);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Bound before the transaction opens; the outer finally returns the statement to the
        // shared pool even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        _stmt.bindLong(1, id);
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
  public void deleteAll() {
    // Throws when called from a suspending transaction's coroutine context, where this blocking
    // call on the current thread would not join that transaction.
    db.assertNotSuspendingTransaction();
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

  @Override
  public Object deleteByPath(final String path, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByPathStatement.acquire();
        // path is bound as given with no null check.
        _stmt.bindString(1, path);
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
          deleteByPathStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // No type converters are needed, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
