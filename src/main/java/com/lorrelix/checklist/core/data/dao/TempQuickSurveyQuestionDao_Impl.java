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
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestion;
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionForUpdate;
import com.lorrelix.checklist.core.net.SurveyQuestionType;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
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
public final class TempQuickSurveyQuestionDao_Impl implements TempQuickSurveyQuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TempQuickSurveyQuestion> __insertionAdapterOfTempQuickSurveyQuestion;

  private final SurveyQuestionType.QuestionTypeConverter __questionTypeConverter = new SurveyQuestionType.QuestionTypeConverter();

  private final EntityInsertionAdapter<TempQuickSurveyQuestion> __insertionAdapterOfTempQuickSurveyQuestion_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestion;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomAnswerByQuestionId;

  public TempQuickSurveyQuestionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTempQuickSurveyQuestion = new EntityInsertionAdapter<TempQuickSurveyQuestion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `tempQuickSurveyQuestion` (`id`,`questionId`,`surveyId`,`name`,`textHint`,`type`,`minCountAnswer`,`maxCountAnswer`,`required`,`enableCustomAnswer`,`orderNum`,`customAnswer`,`needComment`,`commentRequired`,`comment`,`schemaId`,`updateAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TempQuickSurveyQuestion entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getQuestionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQuestionId());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSurveyId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getTextHint() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTextHint());
        }
        final String _tmp = __questionTypeConverter.fromType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getMinCountAnswer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMinCountAnswer());
        }
        if (entity.getMaxCountAnswer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMaxCountAnswer());
        }
        final int _tmp_1 = entity.getRequired() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.getEnableCustomAnswer() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        statement.bindLong(11, entity.getOrderNum());
        if (entity.getCustomAnswer() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCustomAnswer());
        }
        final int _tmp_3 = entity.getNeedComment() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final int _tmp_4 = entity.getCommentRequired() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        if (entity.getComment() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getComment());
        }
        if (entity.getSchemaId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getSchemaId());
        }
        if (entity.getUpdateAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUpdateAt());
        }
      }
    };
    this.__insertionAdapterOfTempQuickSurveyQuestion_1 = new EntityInsertionAdapter<TempQuickSurveyQuestion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tempQuickSurveyQuestion` (`id`,`questionId`,`surveyId`,`name`,`textHint`,`type`,`minCountAnswer`,`maxCountAnswer`,`required`,`enableCustomAnswer`,`orderNum`,`customAnswer`,`needComment`,`commentRequired`,`comment`,`schemaId`,`updateAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TempQuickSurveyQuestion entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getQuestionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQuestionId());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSurveyId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getTextHint() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTextHint());
        }
        final String _tmp = __questionTypeConverter.fromType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getMinCountAnswer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMinCountAnswer());
        }
        if (entity.getMaxCountAnswer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMaxCountAnswer());
        }
        final int _tmp_1 = entity.getRequired() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.getEnableCustomAnswer() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        statement.bindLong(11, entity.getOrderNum());
        if (entity.getCustomAnswer() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCustomAnswer());
        }
        final int _tmp_3 = entity.getNeedComment() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final int _tmp_4 = entity.getCommentRequired() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        if (entity.getComment() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getComment());
        }
        if (entity.getSchemaId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getSchemaId());
        }
        if (entity.getUpdateAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUpdateAt());
        }
      }
    };
    this.__preparedStmtOfUpdateQuestion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tempQuickSurveyQuestion SET customAnswer = ?, comment = ?, updateAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tempQuickSurveyQuestion WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tempQuickSurveyQuestion";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCustomAnswerByQuestionId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tempQuickSurveyQuestion SET customAnswer = '' WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TempQuickSurveyQuestion item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTempQuickSurveyQuestion.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<TempQuickSurveyQuestion> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTempQuickSurveyQuestion_1.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateQuestions(final List<TempQuickSurveyQuestionForUpdate> questions,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TempQuickSurveyQuestionDao.DefaultImpls.updateQuestions(TempQuickSurveyQuestionDao_Impl.this, questions, __cont), $completion);
  }

  @Override
  public Object updateQuestion(final long id, final String customAnswer, final String comment,
      final long updateAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestion.acquire();
        int _argIndex = 1;
        if (customAnswer == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, customAnswer);
        }
        _argIndex = 2;
        if (comment == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, comment);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, updateAt);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateQuestion.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object deleteCustomAnswerByQuestionId(final long id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomAnswerByQuestionId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDeleteCustomAnswerByQuestionId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getQuestionById(final long id,
      final Continuation<? super TempQuickSurveyQuestion> $completion) {
    final String _sql = "SELECT * FROM tempQuickSurveyQuestion WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TempQuickSurveyQuestion>() {
      @Override
      @Nullable
      public TempQuickSurveyQuestion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTextHint = CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMinCountAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "minCountAnswer");
          final int _cursorIndexOfMaxCountAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountAnswer");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfEnableCustomAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomAnswer");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfCustomAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "customAnswer");
          final int _cursorIndexOfNeedComment = CursorUtil.getColumnIndexOrThrow(_cursor, "needComment");
          final int _cursorIndexOfCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "commentRequired");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final TempQuickSurveyQuestion _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            final String _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getString(_cursorIndexOfSurveyId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTextHint;
            if (_cursor.isNull(_cursorIndexOfTextHint)) {
              _tmpTextHint = null;
            } else {
              _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
            }
            final SurveyQuestionType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __questionTypeConverter.toType(_tmp);
            final Integer _tmpMinCountAnswer;
            if (_cursor.isNull(_cursorIndexOfMinCountAnswer)) {
              _tmpMinCountAnswer = null;
            } else {
              _tmpMinCountAnswer = _cursor.getInt(_cursorIndexOfMinCountAnswer);
            }
            final Integer _tmpMaxCountAnswer;
            if (_cursor.isNull(_cursorIndexOfMaxCountAnswer)) {
              _tmpMaxCountAnswer = null;
            } else {
              _tmpMaxCountAnswer = _cursor.getInt(_cursorIndexOfMaxCountAnswer);
            }
            final boolean _tmpRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            final boolean _tmpEnableCustomAnswer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCustomAnswer);
            _tmpEnableCustomAnswer = _tmp_2 != 0;
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            final String _tmpCustomAnswer;
            if (_cursor.isNull(_cursorIndexOfCustomAnswer)) {
              _tmpCustomAnswer = null;
            } else {
              _tmpCustomAnswer = _cursor.getString(_cursorIndexOfCustomAnswer);
            }
            final boolean _tmpNeedComment;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedComment);
            _tmpNeedComment = _tmp_3 != 0;
            final boolean _tmpCommentRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCommentRequired);
            _tmpCommentRequired = _tmp_4 != 0;
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Long _tmpSchemaId;
            if (_cursor.isNull(_cursorIndexOfSchemaId)) {
              _tmpSchemaId = null;
            } else {
              _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
            }
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _result = new TempQuickSurveyQuestion(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpName,_tmpTextHint,_tmpType,_tmpMinCountAnswer,_tmpMaxCountAnswer,_tmpRequired,_tmpEnableCustomAnswer,_tmpOrderNum,_tmpCustomAnswer,_tmpNeedComment,_tmpCommentRequired,_tmpComment,_tmpSchemaId,_tmpUpdateAt);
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
