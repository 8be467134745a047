/*
 * Stores survey questions in the `surveyQuestion` SQLite table through Room, and reads them back
 * either one at a time or bundled with their related child rows. Writes use one insert-or-replace
 * adapter and four shared prepared statements, all built in the constructor. Each write runs
 * inside an explicit transaction and hands its statement back in a finally block. Suspending reads
 * run through CoroutinesRoom with a cancellation signal, while deleteAll and getQuestion block the
 * calling thread. The two list queries walk their cursor twice: first to gather question ids as
 * keys for six sparse maps, then, after private fetch helpers fill those maps from child tables,
 * to build each WithAnswers from its row and its map entries.
 */
package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.model.QuestionConditionType;
import com.lorrelix.checklist.core.model.QuestionConditionType.Type;
import com.lorrelix.checklist.core.model.QuestionConditionType.Type.ConditionTypeConverter;
import com.lorrelix.checklist.core.model.SurveyAnswer;
import com.lorrelix.checklist.core.model.SurveyCondition;
import com.lorrelix.checklist.core.model.SurveyFile;
import com.lorrelix.checklist.core.model.SurveyLabel;
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer;
import com.lorrelix.checklist.core.model.SurveyQuestion;
import com.lorrelix.checklist.core.model.SurveyQuestion.State;
import com.lorrelix.checklist.core.model.SurveyQuestion.State.StateTypeConverter;
import com.lorrelix.checklist.core.model.SurveyQuestion.WithAnswers;
import com.lorrelix.checklist.core.net.SurveyQuestionType;
import com.lorrelix.checklist.core.net.SurveyQuestionType.QuestionTypeConverter;
import com.lorrelix.checklist.core.net.model.Survey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so new code added here will
 * not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyQuestionDao_Impl implements SurveyQuestionDao {
  // The database that every statement, query and transaction in this class runs against. It is
  // supplied by the constructor and kept for the life of the DAO.
  private final RoomDatabase __db;

  // Writes whole SurveyQuestion rows for insert; its SQL and bind order are defined in the
  // constructor.
  private final EntityInsertionAdapter<SurveyQuestion> __insertionAdapterOfSurveyQuestion;

  // Shared by every read and write for two columns: it converts the question type to and from the
  // `type` string, and the url hint list to and from the `urlHint` string.
  private final QuestionTypeConverter __questionTypeConverter = new QuestionTypeConverter();

  // Converts the question state to and from the text stored in the `state` column. The same
  // conversion is used for writes, for filters in queries, and for reads.
  private final StateTypeConverter __stateTypeConverter = new StateTypeConverter();

  // Used only when loading questionConditionType rows, to turn their `type` text into a Type
  // value.
  private final ConditionTypeConverter __conditionTypeConverter = new ConditionTypeConverter();

  // Each shared statement is acquired before use and released in a finally block, so one compiled
  // statement can be reused across calls to the same method.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestionsUploadedState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyQuestionCommentById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyQuestionCustomAnswerById;

  // Builds the insertion adapter and the four shared statements up front. Each createQuery
  // override supplies the SQL its helper prepares, so the method that later acquires a statement
  // must bind parameters in the order that SQL expects.
  public SurveyQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyQuestion = new EntityInsertionAdapter<SurveyQuestion>(__db) {
      @Override
      protected String createQuery() {
        // On a conflict, OR REPLACE deletes the clashing row and writes the new one. nullif(?, 0)
        // stores an id of 0 as NULL, which lets the database assign a key. For example, a question
        // with id 0 is added as a new row, while one with id 42 overwrites row 42.
        return "INSERT OR REPLACE INTO `surveyQuestion` (`questionId`,`name`,`textHint`,`type`,`minCountAnswer`,`maxCountAnswer`,`required`,`surveyInstanceId`,`enableCustomAnswer`,`customAnswer`,`needComment`,`commentRequired`,`comment`,`urlHint`,`orderNum`,`schemaId`,`state`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SurveyQuestion value) {
        // Parameter indexes 1 to 18 follow the column list in the SQL exactly; reordering either
        // one without the other misplaces values. questionId and name are bound with no null
        // check, so the entity must supply both.
        stmt.bindString(1, value.getQuestionId());
        stmt.bindString(2, value.getName());
        // Optional text columns get SQL NULL instead of a string when the entity field is null.
        // Fields such as textHint, customAnswer and comment therefore survive a write and read as
        // null.
        if (value.getTextHint() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextHint());
        }
        // The question type is stored as the converter's string form, and it is bound without a
        // null branch.
        stmt.bindString(4, __questionTypeConverter.fromType(value.getType()));
        // The answer-count limits are nullable Integers; NULL is kept distinct from 0 so that a
        // read can restore null.
        if (value.getMinCountAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMinCountAnswer());
        }
        if (value.getMaxCountAnswer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMaxCountAnswer());
        }
        // Booleans are stored as 1 or 0. Readers below treat any nonzero value as true.
        final int _tmp;
        _tmp = value.getRequired() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindString(8, value.getSurveyInstanceId());
        final int _tmp_1;
        _tmp_1 = value.getEnableCustomAnswer() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getCustomAnswer() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomAnswer());
        }
        final int _tmp_2;
        _tmp_2 = value.getNeedComment() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getCommentRequired() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getComment() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getComment());
        }
        // The url hint list is first turned into a single string by the converter. If that result
        // is null, the column gets SQL NULL.
        final String _tmp_4 = __questionTypeConverter.fromUrlHintList(value.getUrlHint());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        // orderNum is a primitive, so it is always written; the queries here load it but never
        // sort by it.
        stmt.bindLong(15, value.getOrderNum());
        if (value.getSchemaId() == null) {
          stmt.bindNull(16);
        } else {
          // schemaId is an optional Long; NULL marks its absence.
          stmt.bindLong(16, value.getSchemaId());
        }
        // The state is bound through the same converter that the state filter in
        // getQuestionsWithState uses, so stored values and query arguments match.
        stmt.bindString(17, __stateTypeConverter.fromType(value.getState()));
        // The id goes into the final nullif(?, 0) slot, so the value 0 here means "let the
        // database assign the key".
        stmt.bindLong(18, value.getId());
      }
    };
    // Matches on questionId, not on the row id. Every row with that questionId is updated,
    // whatever its surveyInstanceId.
    this.__preparedStmtOfUpdateQuestionsUploadedState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE surveyQuestion SET state = ? WHERE questionId = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so it empties the whole question table. Child tables are not touched by
    // this statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM surveyQuestion";
        return _query;
      }
    };
    // Targets one row by its id key; a missing id updates nothing and raises no error.
    this.__preparedStmtOfUpdateSurveyQuestionCommentById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE surveyQuestion SET comment = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSurveyQuestionCustomAnswerById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE surveyQuestion SET customAnswer = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Runs on Room's coroutine executor with inTransaction set to true, and resumes the continuation
  // with the row id that insertAndReturnId reports for the written row.
  @Override
  public Object insert(final SurveyQuestion question,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The commit happens only if setTransactionSuccessful runs before endTransaction. If the
        // insert throws, that flag is never set and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSurveyQuestion.insertAndReturnId(question);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends while setting the state of every row that shares the given questionId.
  @Override
  public Object updateQuestionsUploadedState(final State state, final String questionId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Parameters are bound before the transaction opens. The outer finally returns the
        // statement to its shared slot even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestionsUploadedState.acquire();
        // The state is converted to its stored string. Index 1 is the SET value and index 2 is the
        // WHERE questionId.
        _stmt.bindString(1, __stateTypeConverter.fromType(state));
        _stmt.bindString(2, questionId);
        try {
          __db.beginTransaction();
          try {
            // The number of affected rows is ignored, so zero matches completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateQuestionsUploadedState.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocks the calling thread, unlike the suspending writes, and removes every question row in a
  // single transaction.
  @Override
  public void deleteAll() {
    // Throws if this thread is inside a suspending Room transaction; such callers must not reach
    // this blocking path.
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
      // Released in the outer finally so the shared delete statement can be acquired again after a
      // failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Suspends while replacing the comment of the row with this id. A null comment clears the column
  // to NULL.
  @Override
  public Object updateSurveyQuestionCommentById(final long id, final String comment,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyQuestionCommentById.acquire();
        // Explicit null handling keeps clearing possible: a null argument writes SQL NULL rather
        // than failing.
        if (comment == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, comment);
        }
        _stmt.bindLong(2, id);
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
          __preparedStmtOfUpdateSurveyQuestionCommentById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Mirrors updateSurveyQuestionCommentById for the customAnswer column; a null value clears it.
  @Override
  public Object updateSurveyQuestionCustomAnswerById(final long id, final String customAnswer,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyQuestionCustomAnswerById.acquire();
        if (customAnswer == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, customAnswer);
        }
        _stmt.bindLong(2, id);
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
          __preparedStmtOfUpdateSurveyQuestionCustomAnswerById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending lookup by row id. It resumes with the question, or with null when no row has that
  // id.
  @Override
  public Object getQuestionById(final long id, final Continuation<? super SurveyQuestion> $completion) {
    final String _sql = "SELECT * FROM surveyQuestion WHERE id = ?";
    // The query is taken from Room's pool and bound before execution is scheduled. The finally
    // block inside call() releases it after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets coroutine cancellation abort the running query. The false flag means the read does not
    // open a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SurveyQuestion>() {
      @Override
      public SurveyQuestion call() throws Exception {
        // maybeCopy is false because this path reads at most the first row in a single pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before reading. A column missing from the
          // table throws here instead of returning wrong data.
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTextHint = CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMinCountAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "minCountAnswer");
          final int _cursorIndexOfMaxCountAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountAnswer");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfSurveyInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyInstanceId");
          final int _cursorIndexOfEnableCustomAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomAnswer");
          final int _cursorIndexOfCustomAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "customAnswer");
          final int _cursorIndexOfNeedComment = CursorUtil.getColumnIndexOrThrow(_cursor, "needComment");
          final int _cursorIndexOfCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "commentRequired");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUrlHint = CursorUtil.getColumnIndexOrThrow(_cursor, "urlHint");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final SurveyQuestion _result;
          // Only the first row is read. An empty result gives null, and any further rows are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpQuestionId;
            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTextHint;
            // Nullable columns are checked with isNull first, because getInt on NULL yields 0.
            // That check keeps, for example, a missing minCountAnswer as null rather than turning
            // it into 0.
            if (_cursor.isNull(_cursorIndexOfTextHint)) {
              _tmpTextHint = null;
            } else {
              _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
            }
            final SurveyQuestionType _tmpType;
            final String _tmp;
            // type is read with no isNull check, so the converter receives whatever string the
            // column holds.
            _tmp = _cursor.getString(_cursorIndexOfType);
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
            // A stored integer becomes true when nonzero; 1 and 2 both read as true, and only 0
            // reads as false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            final String _tmpSurveyInstanceId;
            _tmpSurveyInstanceId = _cursor.getString(_cursorIndexOfSurveyInstanceId);
            final boolean _tmpEnableCustomAnswer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCustomAnswer);
            _tmpEnableCustomAnswer = _tmp_2 != 0;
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
            final List<Survey.UploadedFile> _tmpUrlHint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUrlHint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUrlHint);
            }
            // A NULL urlHint is passed to the converter as null, so the converter decides what
            // list, if any, stands for "no hints".
            _tmpUrlHint = __questionTypeConverter.toUrlHintList(_tmp_5);
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            final Long _tmpSchemaId;
            if (_cursor.isNull(_cursorIndexOfSchemaId)) {
              _tmpSchemaId = null;
            } else {
              _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
            }
            final State _tmpState;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfState);
            // state is read with no null check and turned back into a State by the same converter
            // used on writes.
            _tmpState = __stateTypeConverter.toType(_tmp_6);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Constructor arguments follow the same field order used by the insert bind, ending
            // with the row id.
            _result = new SurveyQuestion(_tmpQuestionId,_tmpName,_tmpTextHint,_tmpType,_tmpMinCountAnswer,_tmpMaxCountAnswer,_tmpRequired,_tmpSurveyInstanceId,_tmpEnableCustomAnswer,_tmpCustomAnswer,_tmpNeedComment,_tmpCommentRequired,_tmpComment,_tmpUrlHint,_tmpOrderNum,_tmpSchemaId,_tmpState,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including when
          // conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking lookup of the question with the given questionId inside one survey instance.
  // formInstanceId is matched against the surveyInstanceId column, and null is returned when
  // nothing matches.
  @Override
  public SurveyQuestion getQuestion(final String formInstanceId, final String questionId) {
    final String _sql = "SELECT * FROM surveyQuestion WHERE surveyInstanceId = ? AND questionId = ?";
    // Two parameters: index 1 is the instance id and index 2 is the questionId, matching the order
    // of the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, formInstanceId);
    _argIndex = 2;
    _statement.bindString(_argIndex, questionId);
    // Rejects calls made from inside a suspending transaction on this thread, because the read
    // below blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTextHint = CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMinCountAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "minCountAnswer");
      final int _cursorIndexOfMaxCountAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountAnswer");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfSurveyInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyInstanceId");
      final int _cursorIndexOfEnableCustomAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomAnswer");
      final int _cursorIndexOfCustomAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "customAnswer");
      final int _cursorIndexOfNeedComment = CursorUtil.getColumnIndexOrThrow(_cursor, "needComment");
      final int _cursorIndexOfCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "commentRequired");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfUrlHint = CursorUtil.getColumnIndexOrThrow(_cursor, "urlHint");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SurveyQuestion _result;
      // If several rows share the instance and questionId, only the first one the cursor returns
      // is used.
      if(_cursor.moveToFirst()) {
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpTextHint;
        if (_cursor.isNull(_cursorIndexOfTextHint)) {
          _tmpTextHint = null;
        } else {
          _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
        }
        final SurveyQuestionType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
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
        final String _tmpSurveyInstanceId;
        _tmpSurveyInstanceId = _cursor.getString(_cursorIndexOfSurveyInstanceId);
        final boolean _tmpEnableCustomAnswer;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCustomAnswer);
        _tmpEnableCustomAnswer = _tmp_2 != 0;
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
        final List<Survey.UploadedFile> _tmpUrlHint;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUrlHint)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUrlHint);
        }
        _tmpUrlHint = __questionTypeConverter.toUrlHintList(_tmp_5);
        final int _tmpOrderNum;
        _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        final Long _tmpSchemaId;
        if (_cursor.isNull(_cursorIndexOfSchemaId)) {
          _tmpSchemaId = null;
        } else {
          _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
        }
        final State _tmpState;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfState);
        _tmpState = __stateTypeConverter.toType(_tmp_6);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new SurveyQuestion(_tmpQuestionId,_tmpName,_tmpTextHint,_tmpType,_tmpMinCountAnswer,_tmpMaxCountAnswer,_tmpRequired,_tmpSurveyInstanceId,_tmpEnableCustomAnswer,_tmpCustomAnswer,_tmpNeedComment,_tmpCommentRequired,_tmpComment,_tmpUrlHint,_tmpOrderNum,_tmpSchemaId,_tmpState,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspends while loading every question of one survey instance in the given state, each bundled
  // with its six relations. Rows come back in the database's own order, since the query has no
  // ORDER BY.
  @Override
  public Object getQuestionsWithState(final String formInstanceId, final State state,
      final Continuation<? super List<WithAnswers>> continuation) {
    final String _sql = "SELECT * FROM surveyQuestion WHERE surveyInstanceId = ? and state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, formInstanceId);
    _argIndex = 2;
    // The state filter is converted with the same converter used on insert, so only rows written
    // with a matching state string are found.
    _statement.bindString(_argIndex, __stateTypeConverter.fromType(state));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WithAnswers>>() {
      @Override
      public List<WithAnswers> call() throws Exception {
        // maybeCopy is true here, so DBUtil may hand back an in-memory copy of the result, which
        // the two passes below then walk.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTextHint = CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMinCountAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "minCountAnswer");
          final int _cursorIndexOfMaxCountAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountAnswer");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfSurveyInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyInstanceId");
          final int _cursorIndexOfEnableCustomAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomAnswer");
          final int _cursorIndexOfCustomAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "customAnswer");
          final int _cursorIndexOfNeedComment = CursorUtil.getColumnIndexOrThrow(_cursor, "needComment");
          final int _cursorIndexOfCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "commentRequired");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUrlHint = CursorUtil.getColumnIndexOrThrow(_cursor, "urlHint");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // One sparse map per relation, each keyed by the question's row id. The helpers below
          // fill them in place, and the second pass reads them.
          final LongSparseArray<ArrayList<SurveyPossibleAnswer>> _collectionPossibleAnswers = new LongSparseArray<ArrayList<SurveyPossibleAnswer>>();
          final LongSparseArray<ArrayList<SurveyAnswer>> _collectionAnswers = new LongSparseArray<ArrayList<SurveyAnswer>>();
          final LongSparseArray<ArrayList<SurveyFile>> _collectionFiles = new LongSparseArray<ArrayList<SurveyFile>>();
          final LongSparseArray<ArrayList<SurveyCondition>> _collectionConditions = new LongSparseArray<ArrayList<SurveyCondition>>();
          final LongSparseArray<QuestionConditionType> _collectionTypeConditions = new LongSparseArray<QuestionConditionType>();
          final LongSparseArray<ArrayList<SurveyLabel>> _collectionLabels = new LongSparseArray<ArrayList<SurveyLabel>>();
          // First pass: each question id becomes a key in every map. Lists are created up front,
          // so a question with no children still gets an empty list instead of null. For example,
          // question 7 with no labels ends up with an empty label list.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionPossibleAnswers.containsKey(_tmpKey)) {
              _collectionPossibleAnswers.put(_tmpKey, new ArrayList<SurveyPossibleAnswer>());
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionAnswers.containsKey(_tmpKey_1)) {
              _collectionAnswers.put(_tmpKey_1, new ArrayList<SurveyAnswer>());
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionFiles.containsKey(_tmpKey_2)) {
              _collectionFiles.put(_tmpKey_2, new ArrayList<SurveyFile>());
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionConditions.containsKey(_tmpKey_3)) {
              _collectionConditions.put(_tmpKey_3, new ArrayList<SurveyCondition>());
            }
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            // The condition-type relation holds a single object rather than a list, so it starts
            // as a null placeholder. It stays null if no matching questionConditionType row
            // exists.
            _collectionTypeConditions.put(_tmpKey_4, null);
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionLabels.containsKey(_tmpKey_5)) {
              _collectionLabels.put(_tmpKey_5, new ArrayList<SurveyLabel>());
            }
          }
          // Moves the cursor back to before the first row, so the second loop's moveToNext starts
          // again at row 0. Without this rewind the second pass would produce an empty list.
          _cursor.moveToPosition(-1);
          // Each helper runs one IN query over all collected ids, or batched queries for large
          // inputs. The six relations therefore cost six queries or more in total, rather than one
          // query per question.
          __fetchRelationshipsurveyPossibleAnswerAscomLorrelixChecklistCoreModelSurveyPossibleAnswer(_collectionPossibleAnswers);
          __fetchRelationshipsurveyAnswerAscomLorrelixChecklistCoreModelSurveyAnswer(_collectionAnswers);
          __fetchRelationshipsurveyFileAscomLorrelixChecklistCoreModelSurveyFile(_collectionFiles);
          __fetchRelationshipsurveyConditionAscomLorrelixChecklistCoreModelSurveyCondition(_collectionConditions);
          __fetchRelationshipquestionConditionTypeAscomLorrelixChecklistCoreModelQuestionConditionType(_collectionTypeConditions);
          __fetchRelationshipsurveyLabelAscomLorrelixChecklistCoreModelSurveyLabel(_collectionLabels);
          // The result list is sized from the cursor's row count, since exactly one WithAnswers is
          // added per row.
          final List<WithAnswers> _result = new ArrayList<WithAnswers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyQuestion _item;
            final String _tmpQuestionId;
            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTextHint;
            if (_cursor.isNull(_cursorIndexOfTextHint)) {
              _tmpTextHint = null;
            } else {
              _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
            }
            final SurveyQuestionType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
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
            final String _tmpSurveyInstanceId;
            _tmpSurveyInstanceId = _cursor.getString(_cursorIndexOfSurveyInstanceId);
            final boolean _tmpEnableCustomAnswer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCustomAnswer);
            _tmpEnableCustomAnswer = _tmp_2 != 0;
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
            final List<Survey.UploadedFile> _tmpUrlHint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUrlHint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUrlHint);
            }
            _tmpUrlHint = __questionTypeConverter.toUrlHintList(_tmp_5);
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            final Long _tmpSchemaId;
            if (_cursor.isNull(_cursorIndexOfSchemaId)) {
              _tmpSchemaId = null;
            } else {
              _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
            }
            final State _tmpState;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __stateTypeConverter.toType(_tmp_6);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new SurveyQuestion(_tmpQuestionId,_tmpName,_tmpTextHint,_tmpType,_tmpMinCountAnswer,_tmpMaxCountAnswer,_tmpRequired,_tmpSurveyInstanceId,_tmpEnableCustomAnswer,_tmpCustomAnswer,_tmpNeedComment,_tmpCommentRequired,_tmpComment,_tmpUrlHint,_tmpOrderNum,_tmpSchemaId,_tmpState,_tmpId);
            final ArrayList<SurveyPossibleAnswer> _tmpPossibleAnswersCollection;
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            // The lookups reuse the row id as the key, so each question gets exactly the lists
            // registered for it in the first pass.
            _tmpPossibleAnswersCollection = _collectionPossibleAnswers.get(_tmpKey_6);
            final ArrayList<SurveyAnswer> _tmpAnswersCollection;
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            _tmpAnswersCollection = _collectionAnswers.get(_tmpKey_7);
            final ArrayList<SurveyFile> _tmpFilesCollection;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpFilesCollection = _collectionFiles.get(_tmpKey_8);
            final ArrayList<SurveyCondition> _tmpConditionsCollection;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            _tmpConditionsCollection = _collectionConditions.get(_tmpKey_9);
            final QuestionConditionType _tmpTypeCollection;
            final long _tmpKey_10;
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
            // May be null when no questionConditionType row matched this question.
            _tmpTypeCollection = _collectionTypeConditions.get(_tmpKey_10);
            final ArrayList<SurveyLabel> _tmpLabelsCollection;
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            _tmpLabelsCollection = _collectionLabels.get(_tmpKey_11);
            // Bundles the question with its possible answers, answers, files, conditions,
            // condition type and labels, in that constructor order.
            final WithAnswers _item_1 = new WithAnswers(_item,_tmpPossibleAnswersCollection,_tmpAnswersCollection,_tmpFilesCollection,_tmpConditionsCollection,_tmpTypeCollection,_tmpLabelsCollection);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same two-pass load as getQuestionsWithState, but with no state filter, so every question of
  // the survey instance is returned. Each question comes with its relations, in the database's own
  // row order.
  @Override
  public Object getQuestionsByFormInstanceId(final String formInstanceId,
      final Continuation<? super List<WithAnswers>> continuation) {
    final String _sql = "SELECT * FROM surveyQuestion WHERE surveyInstanceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, formInstanceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WithAnswers>>() {
      @Override
      public List<WithAnswers> call() throws Exception {
        // maybeCopy is true for the same reason as in the state-filtered query: the cursor is
        // walked twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTextHint = CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMinCountAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "minCountAnswer");
          final int _cursorIndexOfMaxCountAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountAnswer");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfSurveyInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyInstanceId");
          final int _cursorIndexOfEnableCustomAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomAnswer");
          final int _cursorIndexOfCustomAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "customAnswer");
          final int _cursorIndexOfNeedComment = CursorUtil.getColumnIndexOrThrow(_cursor, "needComment");
          final int _cursorIndexOfCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "commentRequired");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUrlHint = CursorUtil.getColumnIndexOrThrow(_cursor, "urlHint");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LongSparseArray<ArrayList<SurveyPossibleAnswer>> _collectionPossibleAnswers = new LongSparseArray<ArrayList<SurveyPossibleAnswer>>();
          final LongSparseArray<ArrayList<SurveyAnswer>> _collectionAnswers = new LongSparseArray<ArrayList<SurveyAnswer>>();
          final LongSparseArray<ArrayList<SurveyFile>> _collectionFiles = new LongSparseArray<ArrayList<SurveyFile>>();
          final LongSparseArray<ArrayList<SurveyCondition>> _collectionConditions = new LongSparseArray<ArrayList<SurveyCondition>>();
          final LongSparseArray<QuestionConditionType> _collectionTypeConditions = new LongSparseArray<QuestionConditionType>();
          final LongSparseArray<ArrayList<SurveyLabel>> _collectionLabels = new LongSparseArray<ArrayList<SurveyLabel>>();
          // Registers every question id in all six maps, creating empty lists so that questions
          // without children still get a list.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionPossibleAnswers.containsKey(_tmpKey)) {
              _collectionPossibleAnswers.put(_tmpKey, new ArrayList<SurveyPossibleAnswer>());
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionAnswers.containsKey(_tmpKey_1)) {
              _collectionAnswers.put(_tmpKey_1, new ArrayList<SurveyAnswer>());
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionFiles.containsKey(_tmpKey_2)) {
              _collectionFiles.put(_tmpKey_2, new ArrayList<SurveyFile>());
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionConditions.containsKey(_tmpKey_3)) {
              _collectionConditions.put(_tmpKey_3, new ArrayList<SurveyCondition>());
            }
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            _collectionTypeConditions.put(_tmpKey_4, null);
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionLabels.containsKey(_tmpKey_5)) {
              _collectionLabels.put(_tmpKey_5, new ArrayList<SurveyLabel>());
            }
          }
          // Rewinds before the second pass; the relation maps are already keyed, so the helpers
          // can fill them first.
          _cursor.moveToPosition(-1);
          __fetchRelationshipsurveyPossibleAnswerAscomLorrelixChecklistCoreModelSurveyPossibleAnswer(_collectionPossibleAnswers);
          __fetchRelationshipsurveyAnswerAscomLorrelixChecklistCoreModelSurveyAnswer(_collectionAnswers);
          __fetchRelationshipsurveyFileAscomLorrelixChecklistCoreModelSurveyFile(_collectionFiles);
          __fetchRelationshipsurveyConditionAscomLorrelixChecklistCoreModelSurveyCondition(_collectionConditions);
          __fetchRelationshipquestionConditionTypeAscomLorrelixChecklistCoreModelQuestionConditionType(_collectionTypeConditions);
          __fetchRelationshipsurveyLabelAscomLorrelixChecklistCoreModelSurveyLabel(_collectionLabels);
          // Capacity equals the number of question rows; relations add no rows to the result.
          final List<WithAnswers> _result = new ArrayList<WithAnswers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurveyQuestion _item;
            final String _tmpQuestionId;
            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTextHint;
            if (_cursor.isNull(_cursorIndexOfTextHint)) {
              _tmpTextHint = null;
            } else {
              _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
            }
            final SurveyQuestionType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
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
            final String _tmpSurveyInstanceId;
            _tmpSurveyInstanceId = _cursor.getString(_cursorIndexOfSurveyInstanceId);
            final boolean _tmpEnableCustomAnswer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCustomAnswer);
            _tmpEnableCustomAnswer = _tmp_2 != 0;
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
            final List<Survey.UploadedFile> _tmpUrlHint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUrlHint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUrlHint);
            }
            _tmpUrlHint = __questionTypeConverter.toUrlHintList(_tmp_5);
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            final Long _tmpSchemaId;
            if (_cursor.isNull(_cursorIndexOfSchemaId)) {
              _tmpSchemaId = null;
            } else {
              _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
            }
            final State _tmpState;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __stateTypeConverter.toType(_tmp_6);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new SurveyQuestion(_tmpQuestionId,_tmpName,_tmpTextHint,_tmpType,_tmpMinCountAnswer,_tmpMaxCountAnswer,_tmpRequired,_tmpSurveyInstanceId,_tmpEnableCustomAnswer,_tmpCustomAnswer,_tmpNeedComment,_tmpCommentRequired,_tmpComment,_tmpUrlHint,_tmpOrderNum,_tmpSchemaId,_tmpState,_tmpId);
            final ArrayList<SurveyPossibleAnswer> _tmpPossibleAnswersCollection;
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            _tmpPossibleAnswersCollection = _collectionPossibleAnswers.get(_tmpKey_6);
            final ArrayList<SurveyAnswer> _tmpAnswersCollection;
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            _tmpAnswersCollection = _collectionAnswers.get(_tmpKey_7);
            final ArrayList<SurveyFile> _tmpFilesCollection;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpFilesCollection = _collectionFiles.get(_tmpKey_8);
            final ArrayList<SurveyCondition> _tmpConditionsCollection;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            _tmpConditionsCollection = _collectionConditions.get(_tmpKey_9);
            final QuestionConditionType _tmpTypeCollection;
            final long _tmpKey_10;
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
            // Stays null for questions with no condition-type row.
            _tmpTypeCollection = _collectionTypeConditions.get(_tmpKey_10);
            final ArrayList<SurveyLabel> _tmpLabelsCollection;
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            _tmpLabelsCollection = _collectionLabels.get(_tmpKey_11);
            final WithAnswers _item_1 = new WithAnswers(_item,_tmpPossibleAnswersCollection,_tmpAnswersCollection,_tmpFilesCollection,_tmpConditionsCollection,_tmpTypeCollection,_tmpLabelsCollection);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because the database does not need to supply any converters to this
  // class; all three converters it uses are created as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the surveyPossibleAnswer rows whose questionId equals the map
  // key. An empty map returns without querying.
  private void __fetchRelationshipsurveyPossibleAnswerAscomLorrelixChecklistCoreModelSurveyPossibleAnswer(
      @NonNull final LongSparseArray<ArrayList<SurveyPossibleAnswer>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More keys than RoomDatabase.MAX_BIND_PARAMETER_CNT (999) would exceed the bind limit, so
    // RelationUtil splits the map and calls this method again per chunk. For example, 1,200 keys
    // run as two queries, of 999 and 201 keys. The true flag marks the map values as lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsurveyPossibleAnswerAscomLorrelixChecklistCoreModelSurveyPossibleAnswer(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One ? placeholder is appended per key; three keys give IN (?,?,?).
    _stringBuilder.append("SELECT `answerId`,`value`,`questionId`,`grade`,`id` FROM `surveyPossibleAnswer` WHERE `questionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order. The argument count equals the key count, so every
    // placeholder gets a value.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a questionId column, no row can be matched to a key. In that case the method
      // returns and leaves the lists as the callers created them.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the order of the SELECT list above. Changing that column list means
      // updating these numbers too.
      final int _cursorIndexOfAnswerId = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfQuestionId = 2;
      final int _cursorIndexOfGrade = 3;
      final int _cursorIndexOfId = 4;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose questionId is not a key yields a null list and is skipped.
        final ArrayList<SurveyPossibleAnswer> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _item_1;
          _item_1 = _cursor.getString(_cursorIndexOfAnswerId);
          final String _item_2;
          _item_2 = _cursor.getString(_cursorIndexOfValue);
          final long _item_3;
          _item_3 = _cursor.getLong(_cursorIndexOfQuestionId);
          final Integer _item_4;
          // grade is a nullable Integer; NULL stays null and is not read as 0.
          if (_cursor.isNull(_cursorIndexOfGrade)) {
            _item_4 = null;
          } else {
            _item_4 = _cursor.getInt(_cursorIndexOfGrade);
          }
          final long _item_5;
          _item_5 = _cursor.getLong(_cursorIndexOfId);
          final SurveyPossibleAnswer _item_6 = new SurveyPossibleAnswer(_item_1,_item_2,_item_3,_item_4,_item_5);
          _tmpRelation.add(_item_6);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the surveyAnswer rows for that question id, following the same
  // empty-check, batching and single-IN-query steps as the possible-answer helper.
  private void __fetchRelationshipsurveyAnswerAscomLorrelixChecklistCoreModelSurveyAnswer(
      @NonNull final LongSparseArray<ArrayList<SurveyAnswer>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into chunks within the bind limit, and this method handles each
    // chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsurveyAnswerAscomLorrelixChecklistCoreModelSurveyAnswer(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects value, questionId and id, in that order, which is the order the fixed indexes below
    // rely on.
    _stringBuilder.append("SELECT `value`,`questionId`,`id` FROM `surveyAnswer` WHERE `questionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early if the result has no questionId column, leaving every answer list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfValue = 0;
      final int _cursorIndexOfQuestionId = 1;
      final int _cursorIndexOfId = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows for requested questions are added; any other row is ignored.
        final ArrayList<SurveyAnswer> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _item_1;
          _item_1 = _cursor.getString(_cursorIndexOfValue);
          final long _item_2;
          _item_2 = _cursor.getLong(_cursorIndexOfQuestionId);
          final long _item_3;
          _item_3 = _cursor.getLong(_cursorIndexOfId);
          final SurveyAnswer _item_4 = new SurveyAnswer(_item_1,_item_2,_item_3);
          _tmpRelation.add(_item_4);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the surveyFile rows for that question id, using the same batching and
  // single IN query as the other list helpers.
  private void __fetchRelationshipsurveyFileAscomLorrelixChecklistCoreModelSurveyFile(
      @NonNull final LongSparseArray<ArrayList<SurveyFile>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized key sets into chunks so that no single query binds more parameters than the
    // limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsurveyFileAscomLorrelixChecklistCoreModelSurveyFile(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns are selected. Their order fixes the indexes 0 to 8 used while reading rows.
    _stringBuilder.append("SELECT `path`,`compressed`,`url`,`name`,`uid`,`size`,`contentType`,`questionId`,`id` FROM `surveyFile` WHERE `questionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPath = 0;
      final int _cursorIndexOfCompressed = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfUid = 4;
      final int _cursorIndexOfSize = 5;
      final int _cursorIndexOfContentType = 6;
      final int _cursorIndexOfQuestionId = 7;
      final int _cursorIndexOfId = 8;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SurveyFile> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _item_1;
          // Most file columns are nullable and are checked with isNull, so absent path, url, name,
          // uid, size or content type stay null.
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getString(_cursorIndexOfPath);
          }
          final boolean _item_2;
          final int _tmp;
          // compressed is stored as an integer; any nonzero value reads as true.
          _tmp = _cursor.getInt(_cursorIndexOfCompressed);
          _item_2 = _tmp != 0;
          final String _item_3;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _item_3 = null;
          } else {
            _item_3 = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _item_4;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_4 = null;
          } else {
            _item_4 = _cursor.getString(_cursorIndexOfName);
          }
          final String _item_5;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _item_5 = null;
          } else {
            _item_5 = _cursor.getString(_cursorIndexOfUid);
          }
          final Long _item_6;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _item_6 = null;
          } else {
            _item_6 = _cursor.getLong(_cursorIndexOfSize);
          }
          final String _item_7;
          if (_cursor.isNull(_cursorIndexOfContentType)) {
            _item_7 = null;
          } else {
            _item_7 = _cursor.getString(_cursorIndexOfContentType);
          }
          final long _item_8;
          _item_8 = _cursor.getLong(_cursorIndexOfQuestionId);
          final long _item_9;
          _item_9 = _cursor.getLong(_cursorIndexOfId);
          // Constructor arguments follow the SELECT column order, from path through id.
          final SurveyFile _item_10 = new SurveyFile(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9);
          _tmpRelation.add(_item_10);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the surveyCondition rows for that question id, using the same batching
  // and single-query approach as the other list helpers.
  private void __fetchRelationshipsurveyConditionAscomLorrelixChecklistCoreModelSurveyCondition(
      @NonNull final LongSparseArray<ArrayList<SurveyCondition>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsurveyConditionAscomLorrelixChecklistCoreModelSurveyCondition(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT order starts with id, so here the key column questionId sits at index 1.
    _stringBuilder.append("SELECT `id`,`questionId`,`toQuestionId`,`number`,`possibleAnswerId`,`value` FROM `surveyCondition` WHERE `questionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfQuestionId = 1;
      final int _cursorIndexOfToQuestionId = 2;
      final int _cursorIndexOfNumber = 3;
      final int _cursorIndexOfPossibleAnswerId = 4;
      final int _cursorIndexOfValue = 5;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SurveyCondition> _tmpRelation = _map.get(_tmpKey);
        // Text columns such as toQuestionId, possibleAnswerId and value are read without isNull
        // checks, unlike the file helper.
        if (_tmpRelation != null) {
          final long _item_1;
          _item_1 = _cursor.getLong(_cursorIndexOfId);
          final long _item_2;
          _item_2 = _cursor.getLong(_cursorIndexOfQuestionId);
          final String _item_3;
          _item_3 = _cursor.getString(_cursorIndexOfToQuestionId);
          final int _item_4;
          _item_4 = _cursor.getInt(_cursorIndexOfNumber);
          final String _item_5;
          _item_5 = _cursor.getString(_cursorIndexOfPossibleAnswerId);
          final String _item_6;
          _item_6 = _cursor.getString(_cursorIndexOfValue);
          final SurveyCondition _item_7 = new SurveyCondition(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6);
          _tmpRelation.add(_item_7);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads at most one questionConditionType per question id into the map. It replaces the null
  // placeholders set by the list queries.
  private void __fetchRelationshipquestionConditionTypeAscomLorrelixChecklistCoreModelQuestionConditionType(
      @NonNull final LongSparseArray<QuestionConditionType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // false tells RelationUtil the values are single objects rather than lists when it splits a
      // large key set into chunks.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipquestionConditionTypeAscomLorrelixChecklistCoreModelQuestionConditionType(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`questionId`,`type` FROM `questionConditionType` WHERE `questionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfQuestionId = 1;
      final int _cursorIndexOfType = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Values start as null, so membership is tested with containsKey instead of a null check
        // on the value.
        if (_map.containsKey(_tmpKey)) {
          final long _value_1;
          _value_1 = _cursor.getLong(_cursorIndexOfId);
          final long _value_2;
          _value_2 = _cursor.getLong(_cursorIndexOfQuestionId);
          final Type _value_3;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          // The stored type text is turned into a Type value by the condition converter.
          _value_3 = __conditionTypeConverter.toType(_tmp);
          final QuestionConditionType _value_4 = new QuestionConditionType(_value_1,_value_2,_value_3);
          // put overwrites any earlier value. If two rows share a questionId, the one read last is
          // kept.
          _map.put(_tmpKey, _value_4);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the surveyLabel rows for that question id, with the same empty check,
  // batching and IN query as the other list helpers.
  private void __fetchRelationshipsurveyLabelAscomLorrelixChecklistCoreModelSurveyLabel(
      @NonNull final LongSparseArray<ArrayList<SurveyLabel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsurveyLabelAscomLorrelixChecklistCoreModelSurveyLabel(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects key, value, questionId and id; these fixed positions are used when reading each row
    // below.
    _stringBuilder.append("SELECT `key`,`value`,`questionId`,`id` FROM `surveyLabel` WHERE `questionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfKey = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfQuestionId = 2;
      final int _cursorIndexOfId = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row for an id not in the map gives a null list and is skipped rather than added.
        final ArrayList<SurveyLabel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _item_1;
          _item_1 = _cursor.getString(_cursorIndexOfKey);
          final String _item_2;
          _item_2 = _cursor.getString(_cursorIndexOfValue);
          final long _item_3;
          _item_3 = _cursor.getLong(_cursorIndexOfQuestionId);
          final long _item_4;
          _item_4 = _cursor.getLong(_cursorIndexOfId);
          // Each label keeps its key, its value, its owning question id and its own row id.
          final SurveyLabel _item_5 = new SurveyLabel(_item_1,_item_2,_item_3,_item_4);
          _tmpRelation.add(_item_5);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
