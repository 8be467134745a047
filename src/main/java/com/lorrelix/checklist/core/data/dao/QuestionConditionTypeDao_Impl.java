/*
 * Inserts and deletes condition-type rows for questions in the questionConditionType table. Both
 * operations are suspending calls that run inside a transaction through Room's coroutine support.
 * The type is stored as the text that the converter held in a field produces from it.
 */
package com.lorrelix.checklist.core.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.model.QuestionConditionType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class QuestionConditionTypeDao_Impl implements QuestionConditionTypeDao {
  private final RoomDatabase __db;

  /**
   * A single converter instance is created with the DAO and reused by every insert to turn the
   * type into a string.
   */
  private final QuestionConditionType.Type.ConditionTypeConverter __conditionTypeConverter = new QuestionConditionType.Type.ConditionTypeConverter();

  private final EntityInsertionAdapter<QuestionConditionType> __insertionAdapterOfQuestionConditionType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByQuestionId;

  public QuestionConditionTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionConditionType = new EntityInsertionAdapter<QuestionConditionType>(__db) {
      @Override
      protected String createQuery() {
        // With nullif(?, 0), an id of 0 is inserted as NULL, so the table assigns the key. With OR
        // ABORT, a row that clashes on a unique constraint makes the insert fail and the existing
        // row is kept.
        return "INSERT OR ABORT INTO `questionConditionType` (`id`,`questionId`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, QuestionConditionType value) {
        // Only the id goes through nullif; a questionId of 0 is stored as 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestionId());
        final String _tmp;
        // The converter's string is bound with bindString, so the stored type column holds
        // whatever text fromType returns.
        _tmp = __conditionTypeConverter.fromType(value.getType());
        stmt.bindString(3, _tmp);
      }
    };
    this.__preparedStmtOfDeleteByQuestionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM questionConditionType WHERE questionId = ?";
      }
    };
  }

  @Override
  public Object insert(final QuestionConditionType conditionType,
      Continuation<? super Unit> $completion) {
    // The insert runs in a transaction. A constraint failure under OR ABORT throws out of the
    // callable before setTransactionSuccessful, so nothing is written and the coroutine resumes
    // with that exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestionConditionType.insert(conditionType);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByQuestionId(final long questionId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByQuestionId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, questionId);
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
          __preparedStmtOfDeleteByQuestionId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list; the converter this DAO uses is created directly as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
