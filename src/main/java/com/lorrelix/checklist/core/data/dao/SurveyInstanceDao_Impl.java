/*
 * Stores and reads survey instances in the surveyInstance table through Room, and can return an
 * instance together with its question tree or its grade conditions. Writes use one insertion
 * adapter and five reusable UPDATE/DELETE statements, and each runs as a suspending call inside
 * its own transaction. Reads rebuild SurveyInstance from six columns by hand, using the converter
 * fields for dates, states and the 0/1 flags. Relation reads first gather parent keys into maps,
 * then the private fetch methods fill those maps with child rows using IN (...) queries. This
 * costs one query per child table rather than one per parent, split into batches when a key set is
 * larger than the bind limit.
 */
package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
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

import com.lorrelix.checklist.core.data.typeConverter.DateTypeConverter;
import com.lorrelix.checklist.core.model.QuestionConditionType;
import com.lorrelix.checklist.core.model.SurveyAnswer;
import com.lorrelix.checklist.core.model.SurveyCondition;
import com.lorrelix.checklist.core.model.SurveyFile;
import com.lorrelix.checklist.core.model.SurveyInstance;
import com.lorrelix.checklist.core.model.SurveyInstanceWithConditions;
import com.lorrelix.checklist.core.model.SurveyLabel;
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer;
import com.lorrelix.checklist.core.model.SurveyQuestion;
import com.lorrelix.checklist.core.model.TemplateGradeConditionEntity;
import com.lorrelix.checklist.core.net.SurveyQuestionType;
import com.lorrelix.checklist.core.net.model.Survey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Each public method maps to one SQL statement or one relation load on the shared RoomDatabase.
 * Suspending methods take a Continuation and return whatever CoroutinesRoom.execute returns, so
 * the caller gets the result or exception when the callable finishes. Every statement, cursor and
 * pooled query the class acquires is released in a finally block, except the Flow query, which
 * lives as long as its callable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyInstanceDao_Impl implements SurveyInstanceDao {
  // The one database handle used for every transaction, query and shared statement here. The
  // adapter and statements below are bound to it in the constructor, so they must not be used with
  // another database.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for a whole SurveyInstance row; insert() is
  // its only user.
  private final EntityInsertionAdapter<SurveyInstance> __insertionAdapterOfSurveyInstance;

  // Turns a Date into the long stored in lastModified and back. The same instance does both
  // directions, so the stored form only has to agree with itself.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // Maps SurveyInstance.State to the TEXT kept in the state column and back. Used on insert, on
  // the state update, on the state filter in getSurveyInstancesWithState and on every row read.
  private final SurveyInstance.State.StateTypeConverter __stateTypeConverter = new SurveyInstance.State.StateTypeConverter();

  // Used only when rebuilding QuestionConditionType rows, to turn the stored type string back into
  // QuestionConditionType.Type.
  private final QuestionConditionType.Type.ConditionTypeConverter __conditionTypeConverter = new QuestionConditionType.Type.ConditionTypeConverter();

  // Turns the question type string into SurveyQuestionType, and also parses the urlHint column
  // into a list of uploaded-file entries.
  private final SurveyQuestionType.QuestionTypeConverter __questionTypeConverter = new SurveyQuestionType.QuestionTypeConverter();

  // Separate from the instance state converter because question rows keep their own
  // SurveyQuestion.State in their own state column.
  private final SurveyQuestion.State.StateTypeConverter __surveyQuestionStateTypeConverter = new SurveyQuestion.State.StateTypeConverter();

  // Each SharedSQLiteStatement compiles its SQL once and hands the same compiled statement to
  // later callers; acquire() must always be paired with release(), or later calls will keep
  // compiling new copies.
  private final SharedSQLiteStatement __preparedStmtOfSetSurveyInstanceState;

  private final SharedSQLiteStatement __preparedStmtOfSetSurveyInstanceLastModified;

  private final SharedSQLiteStatement __preparedStmtOfSetSurveyInstanceGradeFlags;

  private final SharedSQLiteStatement __preparedStmtOfSetSurveyInstanceTemplateName;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only stores the database and defines SQL for each statement; no statement is compiled or run
  // here, which happens lazily on the first acquire or insert.
  public SurveyInstanceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Column order in the SQL must match the bind indexes 1 to 6 below; adding a column to
    // SurveyInstance means changing both together.
    this.__insertionAdapterOfSurveyInstance = new EntityInsertionAdapter<SurveyInstance>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes insert an upsert: a row that conflicts on a unique or primary key is
        // deleted and the new row written, so calling insert twice with the same key leaves one
        // row holding the second call's values.
        return "INSERT OR REPLACE INTO `surveyInstance` (`instanceId`,`lastModified`,`withGrades`,`showGrades`,`templateName`,`state`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SurveyInstance entity) {
        // instanceId, lastModified and state are bound without a null check, so they are taken as
        // always present; only templateName may be NULL in the table.
        statement.bindString(1, entity.getInstanceId());
        statement.bindLong(2, __dateTypeConverter.fromType(entity.getLastModified()));
        // SQLite has no boolean type, so the flags are stored as 1 or 0; the read paths treat any
        // non-zero value as true.
        final int _tmp = entity.getWithGrades() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getShowGrades() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // bindString does not accept null, so a missing template name has to be bound explicitly
        // as SQL NULL.
        if (entity.getTemplateName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTemplateName());
        }
        // The state is stored as the converter's string form, so renaming an enum value changes
        // what rows already on disk decode to.
        statement.bindString(6, __stateTypeConverter.fromType(entity.getState()));
      }
    };
    // The five statements below each change or delete at most the row with the given instanceId
    // and leave other columns alone, so they are cheaper than a full insert when one field
    // changes.
    this.__preparedStmtOfSetSurveyInstanceState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE surveyInstance SET state = ? WHERE instanceId = ?";
        return _query;
      }
    };
    // Updates only the timestamp; the other setters do not touch lastModified, so callers that
    // want it current must call this as well.
    this.__preparedStmtOfSetSurveyInstanceLastModified = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE surveyInstance SET lastModified = ? WHERE instanceId = ?";
        return _query;
      }
    };
    // Both flags are written in one statement, so a reader never sees one flag updated and the
    // other not.
    this.__preparedStmtOfSetSurveyInstanceGradeFlags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE surveyInstance SET withGrades = ?, showGrades = ? WHERE instanceId = ?";
        return _query;
      }
    };
    // Binding null here clears the template name, matching the nullable column.
    this.__preparedStmtOfSetSurveyInstanceTemplateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE surveyInstance SET templateName = ? WHERE instanceId = ?";
        return _query;
      }
    };
    // Removes only the surveyInstance row; question or condition rows that point at this
    // instanceId are not deleted by this statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM surveyInstance WHERE instanceId = ?";
        return _query;
      }
    };
  }

  // Writes or replaces one SurveyInstance row. The true argument to CoroutinesRoom.execute tells
  // Room the block runs in a transaction, so it is moved to Room's transaction executor instead of
  // running on the caller's thread.
  @Override
  public Object insert(final SurveyInstance surveyInstance,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction, setTransactionSuccessful, then endTransaction in finally: if insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back
        // before the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSurveyInstance.insert(surveyInstance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets the state of one instance. An id with no matching row updates zero rows and still returns
  // normally; the count from executeUpdateDelete is dropped.
  @Override
  public Object setSurveyInstanceState(final String formInstanceId,
      final SurveyInstance.State state, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the try, but it is released in the outer finally whether
        // binding or running fails later. Binding with a different instanceId on the next call
        // overwrites these values, so no clearing is needed.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSurveyInstanceState.acquire();
        _stmt.bindString(1, __stateTypeConverter.fromType(state));
        _stmt.bindString(2, formInstanceId);
        // The transaction nests inside the acquire/release pair so that the statement is returned
        // to the pool only after the transaction has ended, on both success and failure.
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
          // Without this release the shared statement stays marked in use and every later call
          // would compile a fresh copy.
          __preparedStmtOfSetSurveyInstanceState.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same acquire, bind, transaction, release sequence as the state setter, writing only the
  // converted timestamp.
  @Override
  public Object setSurveyInstanceLastModified(final String formInstanceId,
      final Date lastModified, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSurveyInstanceLastModified.acquire();
        // The Date passes through the same converter the insert adapter uses, so the value matches
        // what insert stores.
        _stmt.bindLong(1, __dateTypeConverter.fromType(lastModified));
        _stmt.bindString(2, formInstanceId);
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
          __preparedStmtOfSetSurveyInstanceLastModified.release(_stmt);
        }
      }
    }, $completion);
  }

  // Updates both grade flags for one instance in one statement.
  @Override
  public Object setSurveyInstanceGradeFlags(final String formInstanceId, final boolean withGrades,
      final boolean showGrades, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSurveyInstanceGradeFlags.acquire();
        int _argIndex = 1;
        // Example: withGrades true and showGrades false bind 1 and 0, and a later read gives back
        // true and false because it tests for non-zero.
        final int _tmp = withGrades ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = showGrades ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        _stmt.bindString(_argIndex, formInstanceId);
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
          __preparedStmtOfSetSurveyInstanceGradeFlags.release(_stmt);
        }
      }
    }, $completion);
  }

  // Replaces the template name of one instance; passing null clears it.
  @Override
  public Object setSurveyInstanceTemplateName(final String formInstanceId,
      final String templateName, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSurveyInstanceTemplateName.acquire();
        int _argIndex = 1;
        // Same null rule as the insert adapter: a null name is bound as SQL NULL.
        if (templateName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, templateName);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, formInstanceId);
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
          __preparedStmtOfSetSurveyInstanceTemplateName.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the instance row with this id; a missing id deletes nothing and raises no error.
  @Override
  public Object delete(final String formInstanceId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, formInstanceId);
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

  // Returns the instance with this id, or null when no row matches. Reads run with inTransaction
  // false, so they run on Room's query executor without a transaction.
  @Override
  public Object getSurveyInstance(final String formInstanceId,
      final Continuation<? super SurveyInstance> $completion) {
    final String _sql = "SELECT * FROM surveyInstance WHERE instanceId = ?";
    // The pooled query is acquired and bound on the calling thread, but released inside the
    // callable's finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, formInstanceId);
    // If the coroutine is cancelled, Room cancels this signal, which can stop a query that is
    // still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SurveyInstance>() {
      @Override
      public SurveyInstance call() throws Exception {
        // The false flag asks DBUtil for the live cursor without copying it, which is enough
        // because the rows are read only once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because the query uses SELECT *; if a column is
          // missing the call throws instead of reading the wrong field.
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfWithGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "withGrades");
          final int _cursorIndexOfShowGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "showGrades");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final SurveyInstance _result;
          // Only the first row is used; with no rows the method returns null instead of throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpInstanceId;
            _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
            final Date _tmpLastModified;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfLastModified);
            // The stored long is turned back into a Date with the same converter used for writes.
            _tmpLastModified = __dateTypeConverter.toType(_tmp);
            final boolean _tmpWithGrades;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWithGrades);
            // Any non-zero value counts as true, so 1 reads as true and 0 as false.
            _tmpWithGrades = _tmp_1 != 0;
            final boolean _tmpShowGrades;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowGrades);
            _tmpShowGrades = _tmp_2 != 0;
            final String _tmpTemplateName;
            // Checked with isNull because templateName is the one nullable column of the row.
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final SurveyInstance.State _tmpState;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __stateTypeConverter.toType(_tmp_3);
            _result = new SurveyInstance(_tmpInstanceId,_tmpLastModified,_tmpWithGrades,_tmpShowGrades,_tmpTemplateName,_tmpState);
          } else {
            // A null result reaches the caller as a null SurveyInstance; callers have to handle
            // the missing-instance case.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the pooled query returns both resources even when
          // reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads one instance and all of its questions, each question already carrying its possible
  // answers, answers, files, conditions, condition type and labels. Returns null when the id has
  // no row.
  @Override
  public Object getSurveyWithQuestions(final String formInstanceId,
      final Continuation<? super SurveyInstance.WithQuestions> $completion) {
    final String _sql = "SELECT * FROM surveyInstance WHERE instanceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, formInstanceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SurveyInstance.WithQuestions>() {
      @Override
      public SurveyInstance.WithQuestions call() throws Exception {
        // The rows are walked twice (once for keys, once for the result). The true flag lets
        // DBUtil return an in-memory copy of the result instead of the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfWithGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "withGrades");
          final int _cursorIndexOfShowGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "showGrades");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          // Maps each instanceId on the cursor to an empty list; the relation fetch fills these
          // lists, and an instance without questions keeps its empty list instead of null.
          final androidx.collection.ArrayMap<String, ArrayList<SurveyQuestion.WithAnswers>> _collectionQuestions = new androidx.collection.ArrayMap<String, ArrayList<SurveyQuestion.WithAnswers>>();
          // Every row's id is gathered here even though only the first row becomes the result.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfInstanceId);
            if (!_collectionQuestions.containsKey(_tmpKey)) {
              _collectionQuestions.put(_tmpKey, new ArrayList<SurveyQuestion.WithAnswers>());
            }
          }
          // Position -1 is before the first row, so the later moveToFirst or moveToNext starts
          // again from the top after the key-gathering pass.
          _cursor.moveToPosition(-1);
          // Must run before the object is built, because the lists placed in _collectionQuestions
          // are the very lists handed to WithQuestions below.
          __fetchRelationshipsurveyQuestionAscomLorrelixChecklistCoreModelSurveyQuestionWithAnswers(_collectionQuestions);
          final SurveyInstance.WithQuestions _result;
          // The instance columns are read exactly as in getSurveyInstance; only the question list
          // is added.
          if (_cursor.moveToFirst()) {
            final SurveyInstance _tmpSurveyInstance;
            final String _tmpInstanceId;
            _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
            final Date _tmpLastModified;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfLastModified);
            _tmpLastModified = __dateTypeConverter.toType(_tmp);
            final boolean _tmpWithGrades;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWithGrades);
            _tmpWithGrades = _tmp_1 != 0;
            final boolean _tmpShowGrades;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowGrades);
            _tmpShowGrades = _tmp_2 != 0;
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final SurveyInstance.State _tmpState;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __stateTypeConverter.toType(_tmp_3);
            _tmpSurveyInstance = new SurveyInstance(_tmpInstanceId,_tmpLastModified,_tmpWithGrades,_tmpShowGrades,_tmpTemplateName,_tmpState);
            // The lookup uses the same instanceId string that was used as the key above, so it
            // finds the list filled by the relation fetch.
            final ArrayList<SurveyQuestion.WithAnswers> _tmpQuestionsCollection = _collectionQuestions.get(_cursor.getString(_cursorIndexOfInstanceId));
            _result = new SurveyInstance.WithQuestions(_tmpSurveyInstance,_tmpQuestionsCollection);
          } else {
            // With no instance row the key map is empty, the relation fetch returns at once, and
            // null is returned.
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

  // Returns every survey instance once as a list; the query has no ORDER BY, so the order is
  // whatever SQLite returns.
  @Override
  public Object getAll(final Continuation<? super List<SurveyInstance>> $completion) {
    final String _sql = "SELECT * FROM surveyInstance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SurveyInstance>>() {
      @Override
      public List<SurveyInstance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfWithGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "withGrades");
          final int _cursorIndexOfShowGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "showGrades");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          // The list is sized to the row count up front; an empty table gives an empty list, never
          // null.
          final List<SurveyInstance> _result = new ArrayList<SurveyInstance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SurveyInstance _item;
            final String _tmpInstanceId;
            _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
            final Date _tmpLastModified;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfLastModified);
            _tmpLastModified = __dateTypeConverter.toType(_tmp);
            final boolean _tmpWithGrades;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWithGrades);
            _tmpWithGrades = _tmp_1 != 0;
            final boolean _tmpShowGrades;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowGrades);
            _tmpShowGrades = _tmp_2 != 0;
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final SurveyInstance.State _tmpState;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __stateTypeConverter.toType(_tmp_3);
            _item = new SurveyInstance(_tmpInstanceId,_tmpLastModified,_tmpWithGrades,_tmpShowGrades,_tmpTemplateName,_tmpState);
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

  // Returns a Flow that runs the query when collected and again whenever Room reports a change to
  // the surveyInstance table, emitting a fresh list each time.
  @Override
  public Flow<List<SurveyInstance>> observeAll() {
    final String _sql = "SELECT * FROM surveyInstance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array lists the tables to watch; a write through any method above that touches
    // surveyInstance causes a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"surveyInstance"}, new Callable<List<SurveyInstance>>() {
      @Override
      public List<SurveyInstance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfWithGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "withGrades");
          final int _cursorIndexOfShowGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "showGrades");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final List<SurveyInstance> _result = new ArrayList<SurveyInstance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SurveyInstance _item;
            final String _tmpInstanceId;
            _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
            final Date _tmpLastModified;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfLastModified);
            _tmpLastModified = __dateTypeConverter.toType(_tmp);
            final boolean _tmpWithGrades;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWithGrades);
            _tmpWithGrades = _tmp_1 != 0;
            final boolean _tmpShowGrades;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowGrades);
            _tmpShowGrades = _tmp_2 != 0;
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final SurveyInstance.State _tmpState;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __stateTypeConverter.toType(_tmp_3);
            _item = new SurveyInstance(_tmpInstanceId,_tmpLastModified,_tmpWithGrades,_tmpShowGrades,_tmpTemplateName,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the same query is run again on each change and
          // must stay bound between runs.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable itself is garbage collected, which is
      // when the flow can no longer run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns all instances whose state matches; the filter is compared with the converter's string
  // form of the state, the same form the writes store.
  @Override
  public Object getSurveyInstancesWithState(final SurveyInstance.State state,
      final Continuation<? super List<SurveyInstance>> $completion) {
    final String _sql = "SELECT * FROM surveyInstance WHERE state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The state is converted before binding, so the WHERE clause compares strings, not enum
    // values.
    _statement.bindString(_argIndex, __stateTypeConverter.fromType(state));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SurveyInstance>>() {
      @Override
      public List<SurveyInstance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfWithGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "withGrades");
          final int _cursorIndexOfShowGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "showGrades");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final List<SurveyInstance> _result = new ArrayList<SurveyInstance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SurveyInstance _item;
            final String _tmpInstanceId;
            _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
            final Date _tmpLastModified;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfLastModified);
            _tmpLastModified = __dateTypeConverter.toType(_tmp);
            final boolean _tmpWithGrades;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWithGrades);
            _tmpWithGrades = _tmp_1 != 0;
            final boolean _tmpShowGrades;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowGrades);
            _tmpShowGrades = _tmp_2 != 0;
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final SurveyInstance.State _tmpState;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __stateTypeConverter.toType(_tmp_3);
            _item = new SurveyInstance(_tmpInstanceId,_tmpLastModified,_tmpWithGrades,_tmpShowGrades,_tmpTemplateName,_tmpState);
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

  // Loads one instance with its grade conditions from templateGradeCondition, joined on
  // surveyInstanceId. Returns null when the id has no row.
  @Override
  public Object getSurveyInstanceWithConditions(final String formInstanceId,
      final Continuation<? super SurveyInstanceWithConditions> $completion) {
    final String _sql = "SELECT * FROM surveyInstance WHERE instanceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, formInstanceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SurveyInstanceWithConditions>() {
      @Override
      public SurveyInstanceWithConditions call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfWithGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "withGrades");
          final int _cursorIndexOfShowGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "showGrades");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          // As in getSurveyWithQuestions, each instanceId starts with an empty list, so an
          // instance with no conditions gets an empty list rather than null.
          final androidx.collection.ArrayMap<String, ArrayList<TemplateGradeConditionEntity>> _collectionGradeConditions = new androidx.collection.ArrayMap<String, ArrayList<TemplateGradeConditionEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfInstanceId);
            if (!_collectionGradeConditions.containsKey(_tmpKey)) {
              _collectionGradeConditions.put(_tmpKey, new ArrayList<TemplateGradeConditionEntity>());
            }
          }
          _cursor.moveToPosition(-1);
          // Fills the lists in _collectionGradeConditions in place before the result object takes
          // them.
          __fetchRelationshiptemplateGradeConditionAscomLorrelixChecklistCoreModelTemplateGradeConditionEntity(_collectionGradeConditions);
          final SurveyInstanceWithConditions _result;
          if (_cursor.moveToFirst()) {
            final SurveyInstance _tmpSurveyInstance;
            final String _tmpInstanceId;
            _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
            final Date _tmpLastModified;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfLastModified);
            _tmpLastModified = __dateTypeConverter.toType(_tmp);
            final boolean _tmpWithGrades;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWithGrades);
            _tmpWithGrades = _tmp_1 != 0;
            final boolean _tmpShowGrades;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowGrades);
            _tmpShowGrades = _tmp_2 != 0;
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final SurveyInstance.State _tmpState;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __stateTypeConverter.toType(_tmp_3);
            _tmpSurveyInstance = new SurveyInstance(_tmpInstanceId,_tmpLastModified,_tmpWithGrades,_tmpShowGrades,_tmpTemplateName,_tmpState);
            // Looks up the list by the row's instanceId; it is the same list object filled by the
            // relation fetch.
            final ArrayList<TemplateGradeConditionEntity> _tmpGradeConditionsCollection = _collectionGradeConditions.get(_cursor.getString(_cursorIndexOfInstanceId));
            _result = new SurveyInstanceWithConditions(_tmpSurveyInstance,_tmpGradeConditionsCollection);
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

  // Empty because every converter this class needs is created directly as a field instead of being
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map, keyed by a question's numeric id, with the surveyPossibleAnswer rows
  // whose questionId equals that key. Keys with no matching rows keep their empty list, and rows
  // for keys not in the map are skipped.
  private void __fetchRelationshipsurveyPossibleAnswerAscomLorrelixChecklistCoreModelSurveyPossibleAnswer(
      final LongSparseArray<ArrayList<SurveyPossibleAnswer>> _map) {
    // Nothing to load; returning here also avoids building an IN () clause with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many ? parameters one statement may bind. Past that limit RelationUtil
    // splits the keys into batches within the limit, runs this method on each batch and merges the
    // filled lists back into _map; the true argument marks the values as lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsurveyPossibleAnswerAscomLorrelixChecklistCoreModelSurveyPossibleAnswer(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed by name, so their positions in the cursor are fixed and are set as
    // constants below instead of being looked up.
    _stringBuilder.append("SELECT `answerId`,`value`,`questionId`,`grade`,`id` FROM `surveyPossibleAnswer` WHERE `questionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per key. Example: keys 4, 9 and 12 give "IN (?,?,?)" with 4, 9 and 12 bound
    // at indexes 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The only lookup by name is the join column; if it is not in the result the method returns
      // and leaves all lists empty.
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_cursorIndexOfQuestionId == -1) {
        return;
      }
      // These indexes follow the SELECT list order: answerId 0, value 1, questionId 2, grade 3, id
      // 4.
      final int _cursorIndexOfAnswerId = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfQuestionId_1 = 2;
      final int _cursorIndexOfGrade = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfQuestionId);
        // A null list means the row's questionId is not one of the keys asked for, which happens
        // when a batch's results are checked against that batch's map, so the row is skipped.
        final ArrayList<SurveyPossibleAnswer> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SurveyPossibleAnswer _item_1;
          final String _tmpAnswerId;
          _tmpAnswerId = _cursor.getString(_cursorIndexOfAnswerId);
          final String _tmpValue;
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
          final long _tmpQuestionId;
          _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId_1);
          final Integer _tmpGrade;
          // grade is nullable, so it is read into an Integer and left null when the column is NULL
          // instead of becoming 0.
          if (_cursor.isNull(_cursorIndexOfGrade)) {
            _tmpGrade = null;
          } else {
            _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
          }
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new SurveyPossibleAnswer(_tmpAnswerId,_tmpValue,_tmpQuestionId,_tmpGrade,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same pattern as the possible-answer fetch, filling each question id's list with its
  // surveyAnswer rows.
  private void __fetchRelationshipsurveyAnswerAscomLorrelixChecklistCoreModelSurveyAnswer(
      final LongSparseArray<ArrayList<SurveyAnswer>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsurveyAnswerAscomLorrelixChecklistCoreModelSurveyAnswer(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Positions follow this SELECT list: value 0, questionId 1, id 2.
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_cursorIndexOfQuestionId == -1) {
        return;
      }
      final int _cursorIndexOfValue = 0;
      final int _cursorIndexOfQuestionId_1 = 1;
      final int _cursorIndexOfId = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfQuestionId);
        final ArrayList<SurveyAnswer> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SurveyAnswer _item_1;
          final String _tmpValue;
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
          final long _tmpQuestionId;
          _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId_1);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new SurveyAnswer(_tmpValue,_tmpQuestionId,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same pattern again, filling each question id's list with its surveyFile rows.
  private void __fetchRelationshipsurveyFileAscomLorrelixChecklistCoreModelSurveyFile(
      final LongSparseArray<ArrayList<SurveyFile>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsurveyFileAscomLorrelixChecklistCoreModelSurveyFile(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_cursorIndexOfQuestionId == -1) {
        return;
      }
      final int _cursorIndexOfPath = 0;
      final int _cursorIndexOfCompressed = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfUid = 4;
      final int _cursorIndexOfSize = 5;
      final int _cursorIndexOfContentType = 6;
      final int _cursorIndexOfQuestionId_1 = 7;
      final int _cursorIndexOfId = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfQuestionId);
        final ArrayList<SurveyFile> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SurveyFile _item_1;
          final String _tmpPath;
          // path, url, name, uid, size and contentType are nullable and checked with isNull each
          // time; compressed, questionId and id are read directly.
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          final boolean _tmpCompressed;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCompressed);
          _tmpCompressed = _tmp != 0;
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          // size is read into a Long so that a NULL stays null instead of turning into 0.
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          final String _tmpContentType;
          if (_cursor.isNull(_cursorIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
          }
          final long _tmpQuestionId;
          _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId_1);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new SurveyFile(_tmpPath,_tmpCompressed,_tmpUrl,_tmpName,_tmpUid,_tmpSize,_tmpContentType,_tmpQuestionId,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same pattern, filling each question id's list with its surveyCondition rows.
  private void __fetchRelationshipsurveyConditionAscomLorrelixChecklistCoreModelSurveyCondition(
      final LongSparseArray<ArrayList<SurveyCondition>> _map) {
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_cursorIndexOfQuestionId == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfQuestionId_1 = 1;
      final int _cursorIndexOfToQuestionId = 2;
      final int _cursorIndexOfNumber = 3;
      final int _cursorIndexOfPossibleAnswerId = 4;
      final int _cursorIndexOfValue = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfQuestionId);
        final ArrayList<SurveyCondition> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SurveyCondition _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpQuestionId;
          _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId_1);
          final String _tmpToQuestionId;
          // toQuestionId, possibleAnswerId and value are read with getString and no isNull check,
          // so the rebuilt condition gets whatever the cursor returns for these columns.
          _tmpToQuestionId = _cursor.getString(_cursorIndexOfToQuestionId);
          final int _tmpNumber;
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          final String _tmpPossibleAnswerId;
          _tmpPossibleAnswerId = _cursor.getString(_cursorIndexOfPossibleAnswerId);
          final String _tmpValue;
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
          _item_1 = new SurveyCondition(_tmpId,_tmpQuestionId,_tmpToQuestionId,_tmpNumber,_tmpPossibleAnswerId,_tmpValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Unlike the list fetches, each key maps to at most one QuestionConditionType. Keys enter with a
  // null value and are overwritten by a matching row; keys with no row stay null.
  private void __fetchRelationshipquestionConditionTypeAscomLorrelixChecklistCoreModelQuestionConditionType(
      final LongSparseArray<QuestionConditionType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // false tells RelationUtil the values are single objects, so it copies each batch's values
      // back into _map instead of filling lists in place.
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_cursorIndexOfQuestionId == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfQuestionId_1 = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfQuestionId);
        // containsKey rather than a null check, because every value starts as null while the key
        // is still wanted.
        if (_map.containsKey(_tmpKey)) {
          final QuestionConditionType _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpQuestionId;
          _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId_1);
          final QuestionConditionType.Type _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          _tmpType = __conditionTypeConverter.toType(_tmp);
          _item_1 = new QuestionConditionType(_tmpId,_tmpQuestionId,_tmpType);
          // put replaces any earlier value, so if two rows share a questionId the one read last
          // stays in the map.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same list pattern as the other child fetches, filling each question id's list with its
  // surveyLabel rows.
  private void __fetchRelationshipsurveyLabelAscomLorrelixChecklistCoreModelSurveyLabel(
      final LongSparseArray<ArrayList<SurveyLabel>> _map) {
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_cursorIndexOfQuestionId == -1) {
        return;
      }
      final int _cursorIndexOfKey = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfQuestionId_1 = 2;
      final int _cursorIndexOfId = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfQuestionId);
        final ArrayList<SurveyLabel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SurveyLabel _item_1;
          final String _tmpKey_1;
          // _tmpKey_1 holds the label's own key column; it is separate from _tmpKey, which holds
          // the questionId used to find the list.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
          final String _tmpValue;
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
          final long _tmpQuestionId;
          _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId_1);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new SurveyLabel(_tmpKey_1,_tmpValue,_tmpQuestionId,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each instanceId's list in _map with the surveyQuestion rows whose surveyInstanceId
  // matches, then loads six kinds of children for those questions and attaches them. It is the
  // middle level of getSurveyWithQuestions: instance, then questions, then children.
  private void __fetchRelationshipsurveyQuestionAscomLorrelixChecklistCoreModelSurveyQuestionWithAnswers(
      final androidx.collection.ArrayMap<String, ArrayList<SurveyQuestion.WithAnswers>> _map) {
    // Keys are instance id strings here, so an ArrayMap and its key set are used instead of a
    // LongSparseArray.
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // The same batching as the other fetches, using RelationUtil.recursiveFetchArrayMap for string
    // keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipsurveyQuestionAscomLorrelixChecklistCoreModelSurveyQuestionWithAnswers(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 18 listed columns give the fixed positions 0 to 17 used below; a column added to
    // SurveyQuestion needs adding here and in the position constants.
    _stringBuilder.append("SELECT `questionId`,`name`,`textHint`,`type`,`minCountAnswer`,`maxCountAnswer`,`required`,`surveyInstanceId`,`enableCustomAnswer`,`customAnswer`,`needComment`,`commentRequired`,`comment`,`urlHint`,`orderNum`,`schemaId`,`state`,`id` FROM `surveyQuestion` WHERE `surveyInstanceId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // This cursor is walked twice, once to gather question ids and once to build questions, so it
    // is opened with the true flag as in getSurveyWithQuestions.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If surveyInstanceId is not in the result the method returns early, leaving every
      // instance's question list empty.
      final int _cursorIndexOfSurveyInstanceId = CursorUtil.getColumnIndex(_cursor, "surveyInstanceId");
      if (_cursorIndexOfSurveyInstanceId == -1) {
        return;
      }
      final int _cursorIndexOfQuestionId_1 = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfTextHint = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfMinCountAnswer = 4;
      final int _cursorIndexOfMaxCountAnswer = 5;
      final int _cursorIndexOfRequired = 6;
      final int _cursorIndexOfSurveyInstanceId_1 = 7;
      final int _cursorIndexOfEnableCustomAnswer = 8;
      final int _cursorIndexOfCustomAnswer = 9;
      final int _cursorIndexOfNeedComment = 10;
      final int _cursorIndexOfCommentRequired = 11;
      final int _cursorIndexOfComment = 12;
      final int _cursorIndexOfUrlHint = 13;
      final int _cursorIndexOfOrderNum = 14;
      final int _cursorIndexOfSchemaId = 15;
      final int _cursorIndexOfState = 16;
      final int _cursorIndexOfId = 17;
      // Six maps keyed by the question's numeric id column, not its string questionId; the child
      // tables are joined on that number.
      final LongSparseArray<ArrayList<SurveyPossibleAnswer>> _collectionPossibleAnswers = new LongSparseArray<ArrayList<SurveyPossibleAnswer>>();
      final LongSparseArray<ArrayList<SurveyAnswer>> _collectionAnswers = new LongSparseArray<ArrayList<SurveyAnswer>>();
      final LongSparseArray<ArrayList<SurveyFile>> _collectionFiles = new LongSparseArray<ArrayList<SurveyFile>>();
      final LongSparseArray<ArrayList<SurveyCondition>> _collectionConditions = new LongSparseArray<ArrayList<SurveyCondition>>();
      final LongSparseArray<QuestionConditionType> _collectionConditionsType = new LongSparseArray<QuestionConditionType>();
      final LongSparseArray<ArrayList<SurveyLabel>> _collectionLabels = new LongSparseArray<ArrayList<SurveyLabel>>();
      // First pass: every question id gets an entry in all six maps before any child is loaded, so
      // a question without children later finds an empty list and not null.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionPossibleAnswers.containsKey(_tmpKey)) {
          _collectionPossibleAnswers.put(_tmpKey, new ArrayList<SurveyPossibleAnswer>());
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionAnswers.containsKey(_tmpKey_1)) {
          _collectionAnswers.put(_tmpKey_1, new ArrayList<SurveyAnswer>());
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionFiles.containsKey(_tmpKey_2)) {
          _collectionFiles.put(_tmpKey_2, new ArrayList<SurveyFile>());
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionConditions.containsKey(_tmpKey_3)) {
          _collectionConditions.put(_tmpKey_3, new ArrayList<SurveyCondition>());
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        // The condition type map gets a null placeholder for each key, which its fetch may replace
        // with a single object.
        _collectionConditionsType.put(_tmpKey_4, null);
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionLabels.containsKey(_tmpKey_5)) {
          _collectionLabels.put(_tmpKey_5, new ArrayList<SurveyLabel>());
        }
      }
      // Rewinds before the second pass that builds the question objects.
      _cursor.moveToPosition(-1);
      // These six child queries run before the second pass, because the objects built there take
      // the lists and the condition type straight from the maps.
      __fetchRelationshipsurveyPossibleAnswerAscomLorrelixChecklistCoreModelSurveyPossibleAnswer(_collectionPossibleAnswers);
      __fetchRelationshipsurveyAnswerAscomLorrelixChecklistCoreModelSurveyAnswer(_collectionAnswers);
      __fetchRelationshipsurveyFileAscomLorrelixChecklistCoreModelSurveyFile(_collectionFiles);
      __fetchRelationshipsurveyConditionAscomLorrelixChecklistCoreModelSurveyCondition(_collectionConditions);
      __fetchRelationshipquestionConditionTypeAscomLorrelixChecklistCoreModelQuestionConditionType(_collectionConditionsType);
      __fetchRelationshipsurveyLabelAscomLorrelixChecklistCoreModelSurveyLabel(_collectionLabels);
      // Second pass: each question row becomes a WithAnswers and is added to the list of its
      // instance.
      while (_cursor.moveToNext()) {
        // A row whose surveyInstanceId is not a requested key gets a null list and is skipped.
        final ArrayList<SurveyQuestion.WithAnswers> _tmpRelation = _map.get(_cursor.getString(_cursorIndexOfSurveyInstanceId));
        if (_tmpRelation != null) {
          final SurveyQuestion.WithAnswers _item_1;
          final SurveyQuestion _tmpSurveyQuestion;
          final String _tmpQuestionId;
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId_1);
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
          _tmpSurveyInstanceId = _cursor.getString(_cursorIndexOfSurveyInstanceId_1);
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
          // The converter is called even when the column is NULL, so whatever it returns for a
          // null string becomes the question's urlHint list.
          _tmpUrlHint = __questionTypeConverter.toUrlHintList(_tmp_5);
          final int _tmpOrderNum;
          _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
          final Long _tmpSchemaId;
          if (_cursor.isNull(_cursorIndexOfSchemaId)) {
            _tmpSchemaId = null;
          } else {
            _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
          }
          final SurveyQuestion.State _tmpState;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfState);
          _tmpState = __surveyQuestionStateTypeConverter.toType(_tmp_6);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpSurveyQuestion = new SurveyQuestion(_tmpQuestionId,_tmpName,_tmpTextHint,_tmpType,_tmpMinCountAnswer,_tmpMaxCountAnswer,_tmpRequired,_tmpSurveyInstanceId,_tmpEnableCustomAnswer,_tmpCustomAnswer,_tmpNeedComment,_tmpCommentRequired,_tmpComment,_tmpUrlHint,_tmpOrderNum,_tmpSchemaId,_tmpState,_tmpId);
          // Each child list is looked up by the same numeric id that was used to create it in the
          // first pass.
          final ArrayList<SurveyPossibleAnswer> _tmpPossibleAnswersCollection = _collectionPossibleAnswers.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<SurveyAnswer> _tmpAnswersCollection = _collectionAnswers.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<SurveyFile> _tmpFilesCollection = _collectionFiles.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<SurveyCondition> _tmpConditionsCollection = _collectionConditions.get(_cursor.getLong(_cursorIndexOfId));
          // This value is the single condition type for the question, or null when no
          // questionConditionType row matched.
          final QuestionConditionType _tmpConditionsTypeCollection = _collectionConditionsType.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<SurveyLabel> _tmpLabelsCollection = _collectionLabels.get(_cursor.getLong(_cursorIndexOfId));
          _item_1 = new SurveyQuestion.WithAnswers(_tmpSurveyQuestion,_tmpPossibleAnswersCollection,_tmpAnswersCollection,_tmpFilesCollection,_tmpConditionsCollection,_tmpConditionsTypeCollection,_tmpLabelsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each instanceId's list in _map with the templateGradeCondition rows whose
  // surveyInstanceId matches; an instance without rows keeps its empty list. Batching, early
  // returns and skipped rows follow the other fetch methods.
  private void __fetchRelationshiptemplateGradeConditionAscomLorrelixChecklistCoreModelTemplateGradeConditionEntity(
      final androidx.collection.ArrayMap<String, ArrayList<TemplateGradeConditionEntity>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptemplateGradeConditionAscomLorrelixChecklistCoreModelTemplateGradeConditionEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Positions follow this SELECT list: surveyInstanceId 0, conditionNumber 1, gradeFrom 2,
    // gradeTo 3, resultText 4, id 5.
    _stringBuilder.append("SELECT `surveyInstanceId`,`conditionNumber`,`gradeFrom`,`gradeTo`,`resultText`,`id` FROM `templateGradeCondition` WHERE `surveyInstanceId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfSurveyInstanceId = CursorUtil.getColumnIndex(_cursor, "surveyInstanceId");
      if (_cursorIndexOfSurveyInstanceId == -1) {
        return;
      }
      final int _cursorIndexOfSurveyInstanceId_1 = 0;
      final int _cursorIndexOfConditionNumber = 1;
      final int _cursorIndexOfGradeFrom = 2;
      final int _cursorIndexOfGradeTo = 3;
      final int _cursorIndexOfResultText = 4;
      final int _cursorIndexOfId = 5;
      while (_cursor.moveToNext()) {
        // The map is looked up with the join column's string; rows for instance ids not in the map
        // are skipped.
        final ArrayList<TemplateGradeConditionEntity> _tmpRelation = _map.get(_cursor.getString(_cursorIndexOfSurveyInstanceId));
        if (_tmpRelation != null) {
          final TemplateGradeConditionEntity _item_1;
          final String _tmpSurveyInstanceId;
          _tmpSurveyInstanceId = _cursor.getString(_cursorIndexOfSurveyInstanceId_1);
          final int _tmpConditionNumber;
          _tmpConditionNumber = _cursor.getInt(_cursorIndexOfConditionNumber);
          final int _tmpGradeFrom;
          _tmpGradeFrom = _cursor.getInt(_cursorIndexOfGradeFrom);
          final int _tmpGradeTo;
          _tmpGradeTo = _cursor.getInt(_cursorIndexOfGradeTo);
          final String _tmpResultText;
          _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
          final int _tmpId;
          // id is read with getInt, so an id is taken as fitting in an int.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1 = new TemplateGradeConditionEntity(_tmpSurveyInstanceId,_tmpConditionNumber,_tmpGradeFrom,_tmpGradeTo,_tmpResultText,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
