package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.data.typeConverter.SupervisorCommentNecessityConverter;
import com.lorrelix.checklist.core.model.Question;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


/**
 * Room DAO for the question table. Each write runs inside a transaction that commits only when
 * setTransactionSuccessful has been reached.
 */
public final class QuestionDao_Impl implements QuestionDao {
    /**
     * Maps the supervisorCommentNecessityExtended value to the string stored in its column.
     */
    private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();
    private final RoomDatabase __db;

    private final EntityDeletionOrUpdateAdapter<Question> __updateAdapterOfQuestion;

    private final SharedSQLiteStatement __preparedStmtOfSetCustomAnswer;

    private final SharedSQLiteStatement __preparedStmtOfSetAnswerNonActual;

    private final SharedSQLiteStatement __preparedStmtOfSetQuestionRepairState;

    private final SharedSQLiteStatement __preparedStmtOfUpdateHasPhotos;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfSetIsClickScroll;

    public QuestionDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
            @Override
            protected String createQuery() {
                // UPDATE OR ABORT: a constraint violation fails only this statement and throws out
                // of the adapter. The row is found by the three-part key id, categoryId and
                // checklistId. A Question that matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `question` SET `id` = ?,`checklistId` = ?,`categoryId` = ?,`name` = ?,`controlType` = ?,`required` = ?,`blockChecklist` = ?,`blockCategory` = ?,`acceptedByDirector` = ?,`change` = ?,`daysForAction` = ?,`daysForActionEditable` = ?,`answer` = ?,`commentsSupervisor` = ?,`commentsDirector` = ?,`orderInCategory` = ?,`hint` = ?,`weight` = ?,`numberOfIncidents` = ?,`hasPhotos` = ?,`attachmentRequired` = ?,`needPhotoIfAnswerNo` = ?,`noCreateTask` = ?,`supervisorCommentNecessityExtended` = ?,`netiCategoryId` = ?,`netiQtyToCheck` = ?,`isNotActual` = ?,`isNaAllowed` = ?,`minutesForAction` = ?,`deadlineTimeEnabled` = ?,`questionAnswerId` = ?,`applicationInstanceId` = ?,`possibleAnswerId` = ?,`clickScroll` = ?,`orderInZone` = ? WHERE `id` = ? AND `categoryId` = ? AND `checklistId` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Question value) {
                // Indexes 1 to 35 must follow the column order of the SET list in createQuery.
                // Adding or moving a column means renumbering every later binding.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getChecklistId());
                stmt.bindLong(3, value.getCategoryId());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getControlType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getControlType());
                }
                // Nullable Booleans keep three states. Null stays SQL NULL, true becomes 1 and
                // false becomes 0, so a stored NULL is not the same as false.
                final Integer _tmp;
                if (value.getRequired() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getRequired() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                final Integer _tmp_1;
                if (value.getBlockChecklist() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getBlockChecklist() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.getBlockCategory() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getBlockCategory() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_2);
                }
                if (value.getAcceptedByDirector() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getAcceptedByDirector());
                }
                final Integer _tmp_3;
                if (value.getChange() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getChange() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_3);
                }
                if (value.getDaysForAction() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getDaysForAction());
                }
                final Integer _tmp_4;
                if (value.getDaysForActionEditable() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.getDaysForActionEditable() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_4);
                }
                if (value.getAnswer() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindDouble(13, value.getAnswer());
                }
                if (value.getCommentsSupervisor() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCommentsSupervisor());
                }
                if (value.getCommentsDirector() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCommentsDirector());
                }
                if (value.getOrderInCategory() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getOrderInCategory());
                }
                if (value.getHint() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getHint());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindDouble(18, value.getWeight());
                }
                if (value.getNumberOfIncidents() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getNumberOfIncidents());
                }
                final Integer _tmp_5;
                if (value.getHasPhotos() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.getHasPhotos() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_5);
                }
                final Integer _tmp_6;
                if (value.getAttachmentRequired() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.getAttachmentRequired() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_6);
                }
                // This flag, noCreateTask, isNotActual and isNaAllowed are read as primitives with
                // no null branch, so they are always stored as 0 or 1.
                final int _tmp_7;
                _tmp_7 = value.getNeedPhotoIfAnswerNo() ? 1 : 0;
                stmt.bindLong(22, _tmp_7);
                final int _tmp_8;
                _tmp_8 = value.getNoCreateTask() ? 1 : 0;
                stmt.bindLong(23, _tmp_8);
                final String _tmp_9;
                // The converter result goes to bindString with no null check, so it must return a
                // non-null string for every value, including a null one if the getter allows it.
                _tmp_9 = __supervisorCommentNecessityConverter.fromType(value.getSupervisorCommentNecessityExtended());
                stmt.bindString(24, _tmp_9);
                if (value.getNetiCategoryId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getNetiCategoryId());
                }
                if (value.getNetiQtyToCheck() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getNetiQtyToCheck());
                }
                final int _tmp_10;
                _tmp_10 = value.isNotActual() ? 1 : 0;
                stmt.bindLong(27, _tmp_10);
                final int _tmp_11;
                _tmp_11 = value.isNaAllowed() ? 1 : 0;
                stmt.bindLong(28, _tmp_11);
                if (value.getMinutesForAction() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getMinutesForAction());
                }
                final Integer _tmp_12;
                if (value.getDeadlineTimeEnabled() == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = value.getDeadlineTimeEnabled() ? 1 : 0;
                }
                if (_tmp_12 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, _tmp_12);
                }
                if (value.getQuestionAnswerId() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getQuestionAnswerId());
                }
                if (value.getApplicationInstanceId() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getApplicationInstanceId());
                }
                if (value.getPossibleAnswerId() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, value.getPossibleAnswerId());
                }
                final Integer _tmp_13;
                if (value.getClickScroll() == null) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = value.getClickScroll() ? 1 : 0;
                }
                if (_tmp_13 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_13);
                }
                if (value.getOrderInZone() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindLong(35, value.getOrderInZone());
                }
                // These three WHERE bindings follow the WHERE clause order (id, categoryId,
                // checklistId), not the SET order, where checklistId comes before categoryId.
                // Swapping 37 and 38 would still compile but would match the wrong rows or none.
                stmt.bindLong(36, value.getId());
                stmt.bindLong(37, value.getCategoryId());
                stmt.bindLong(38, value.getChecklistId());
            }
        };
        this.__preparedStmtOfSetCustomAnswer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE question SET possibleAnswerId = ? WHERE checklistId = ? AND id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSetAnswerNonActual = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE question SET isNotActual = ?, answer = ? WHERE checklistId = ? AND id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSetQuestionRepairState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE question SET change = ? WHERE checklistId = ? AND id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateHasPhotos = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The WHERE order here is id, then checklistId, the reverse of the other
                // statements in this class. Its bindings must follow this query, not the others.
                final String _query = "UPDATE question SET hasPhotos = ? WHERE id = ? AND checklistId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so this empties the whole question table for every checklist.
                final String _query = "delete from question";
                return _query;
            }
        };
        this.__preparedStmtOfSetIsClickScroll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The literal 1 needs no parameter, so only checklistId and categoryId are bound.
                // Every question in that category is marked, not a single one.
                final String _query = "UPDATE question SET clickScroll = 1 WHERE checklistId = ? and categoryId = ?";
                return _query;
            }
        };
    }

    @Override
    public void updateQuestion(final Question question) {
        // This blocking method must not run inside a coroutine transaction on this database. This
        // check fails early instead of mixing the two transaction kinds.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls the update
            // back.
            __updateAdapterOfQuestion.handle(question);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object updateQuestionSuspend(final Question question,
            final Continuation<? super Unit> $completion) {
        // The second argument, true, asks Room to run the callable as a transaction. Here the
        // callable also opens its own begin/end pair around the update.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfQuestion.handle(question);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object setCustomAnswer(final long checklistId, final long questionId,
            final Long customAnswerId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // A shared statement is reused between calls. It is released in the outer finally,
                // so it is returned after both success and failure.
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetCustomAnswer.acquire();
                int _argIndex = 1;
                // A null customAnswerId writes SQL NULL and clears possibleAnswerId, so no custom
                // answer is chosen.
                if (customAnswerId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, customAnswerId);
                }
                // Parameter order must match the query: possibleAnswerId, then checklistId, then
                // id.
                _argIndex = 2;
                _stmt.bindLong(_argIndex, checklistId);
                _argIndex = 3;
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
                    __preparedStmtOfSetCustomAnswer.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object setAnswerNonActual(final long checklistId, final long questionId,
            final boolean isNonActual, final double answer,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // isNotActual and answer are written in one statement, so they change together or
                // not at all.
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetAnswerNonActual.acquire();
                int _argIndex = 1;
                final int _tmp;
                // Stored as an integer. For example, isNonActual = true binds 1.
                _tmp = isNonActual ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                // answer is a primitive double, so this call can never set the column to NULL. For
                // example, passing 0.0 stores 0.0.
                _stmt.bindDouble(_argIndex, answer);
                _argIndex = 3;
                // checklistId and questionId fill the last two slots and match the WHERE clause
                // order, checklistId then id.
                _stmt.bindLong(_argIndex, checklistId);
                _argIndex = 4;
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
                    __preparedStmtOfSetAnswerNonActual.release(_stmt);
                }
            }
        }, $completion);
    }

  @Override
  public Object setQuestionRepairState(final long checklistId, final long questionId,
      final boolean needRepair, final Continuation<? super Unit> $completion) {
    // This is a suspending write. Passing true runs the callable inside a Room transaction on
    // Room's own executor, so callers must not block on it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is shared, so it is acquired per call and handed back in the outer
        // finally. It is returned even when beginTransaction or the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetQuestionRepairState.acquire();
        int _argIndex = 1;
        final int _tmp = needRepair ? 1 : 0;
        // Booleans are bound as 1 or 0. SQLite has no boolean type, and the read side treats any
        // nonzero value as true.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Index 2 is checklistId and index 3 is questionId. Swapping the two longs still compiles
        // but matches a different row or none.
        _stmt.bindLong(_argIndex, checklistId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, questionId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Without this call, endTransaction rolls the update back. An exception from
            // executeUpdateDelete skips it, so the change is discarded.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetQuestionRepairState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateHasPhotos(final long questionId, final long checklistId,
      final boolean hasPhotos) {
    // These are blocking calls. They fail fast if the current thread is inside a suspending Room
    // transaction, where a blocking transaction could deadlock.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasPhotos.acquire();
    int _argIndex = 1;
    final int _tmp = hasPhotos ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Here questionId is bound before checklistId, the reverse of setQuestionRepairState, so the
    // indices must keep following this statement's own placeholder order or the wrong row is
    // updated.
    _stmt.bindLong(_argIndex, questionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, checklistId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateHasPhotos.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // One statement removes every row. An empty table is not an error, and the delete is committed
    // or rolled back as a whole.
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
  public void setIsClickScroll(final long checklistId, final long categoryId) {
    // The bind order is checklistId then categoryId, matching this statement's placeholder order.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsClickScroll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, categoryId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetIsClickScroll.release(_stmt);
    }
  }

  @Override
  public Question getQuestionBy(final long checklistId, final long questionId) {
    // The newline and indentation are plain whitespace to SQLite and do not change the query.
    final String _sql = "SELECT * FROM question WHERE checklistId = ?\n            AND id = ?";
    // The argument count 2 must equal the number of '?' placeholders in _sql. Binding index 3 or
    // leaving one unbound breaks the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed. The cursor stays live until
    // the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in "SELECT *" does not matter. A missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
      final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
      final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
      final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
      final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
      final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
      final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
      final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
      final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
      final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
      final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
      final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
      final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
      final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
      final int _cursorIndexOfIsNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
      final int _cursorIndexOfIsNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
      final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
      final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
      final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
      final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
      final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
      final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
      final Question _result;
      // Only the first row is read, and no match yields null rather than an exception. If several
      // rows share the checklist and id, the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Question();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        _result.setChecklistId(_tmpChecklistId);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpControlType;
        if (_cursor.isNull(_cursorIndexOfControlType)) {
          _tmpControlType = null;
        } else {
          _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
        }
        _result.setControlType(_tmpControlType);
        final Boolean _tmpRequired;
        final Integer _tmp;
        // isNull is checked first because getInt returns 0 for NULL. Without the check, an unknown
        // value would turn into false instead of staying null.
        if (_cursor.isNull(_cursorIndexOfRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRequired);
        }
        // Any nonzero integer maps to true, so 2 reads as true and 0 reads as false.
        _tmpRequired = _tmp == null ? null : _tmp != 0;
        _result.setRequired(_tmpRequired);
        final Boolean _tmpBlockChecklist;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
        }
        _tmpBlockChecklist = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setBlockChecklist(_tmpBlockChecklist);
        final Boolean _tmpBlockCategory;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
        }
        _tmpBlockCategory = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setBlockCategory(_tmpBlockCategory);
        // acceptedByDirector is kept as an Integer, not a Boolean, so values other than 0 and 1
        // pass through unchanged.
        final Integer _tmpAcceptedByDirector;
        if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
          _tmpAcceptedByDirector = null;
        } else {
          _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
        }
        _result.setAcceptedByDirector(_tmpAcceptedByDirector);
        final Boolean _tmpChange;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
        }
        _tmpChange = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setChange(_tmpChange);
        final Integer _tmpDaysForAction;
        if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
          _tmpDaysForAction = null;
        } else {
          _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
        }
        _result.setDaysForAction(_tmpDaysForAction);
        final Boolean _tmpDaysForActionEditable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
        }
        _tmpDaysForActionEditable = _tmp_4 == null ? null : _tmp_4 != 0;
        _result.setDaysForActionEditable(_tmpDaysForActionEditable);
        // The answer is read as a nullable Double. An unanswered question (NULL) stays null rather
        // than becoming 0.0.
        final Double _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
        }
        _result.setAnswer(_tmpAnswer);
        final String _tmpCommentsSupervisor;
        if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
          _tmpCommentsSupervisor = null;
        } else {
          _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
        }
        _result.setCommentsSupervisor(_tmpCommentsSupervisor);
        final String _tmpCommentsDirector;
        if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
          _tmpCommentsDirector = null;
        } else {
          _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
        }
        _result.setCommentsDirector(_tmpCommentsDirector);
        final Integer _tmpOrderInCategory;
        if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
          _tmpOrderInCategory = null;
        } else {
          _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
        }
        _result.setOrderInCategory(_tmpOrderInCategory);
        final String _tmpHint;
        if (_cursor.isNull(_cursorIndexOfHint)) {
          _tmpHint = null;
        } else {
          _tmpHint = _cursor.getString(_cursorIndexOfHint);
        }
        _result.setHint(_tmpHint);
        // Weight is read with getFloat, so values stored with more precision are narrowed to
        // float.
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        _result.setWeight(_tmpWeight);
        final Integer _tmpNumberOfIncidents;
        if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
          _tmpNumberOfIncidents = null;
        } else {
          _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
        }
        _result.setNumberOfIncidents(_tmpNumberOfIncidents);
        final Boolean _tmpHasPhotos;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
        }
        _tmpHasPhotos = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setHasPhotos(_tmpHasPhotos);
        final Boolean _tmpAttachmentRequired;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
        }
        _tmpAttachmentRequired = _tmp_6 == null ? null : _tmp_6 != 0;
        _result.setAttachmentRequired(_tmpAttachmentRequired);
        // needPhotoIfAnswerNo, noCreateTask, isNotActual and isNaAllowed are read without a null
        // check into primitive booleans. A NULL in any of them reads as 0, which means false.
        final boolean _tmpNeedPhotoIfAnswerNo;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
        _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
        _result.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
        final boolean _tmpNoCreateTask;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
        _tmpNoCreateTask = _tmp_8 != 0;
        _result.setNoCreateTask(_tmpNoCreateTask);
        final String _tmp_9;
        // This column is read without a null check. getString returns null for NULL, and that null
        // goes straight to the converter.
        _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
        _result.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
        final String _tmpNetiCategoryId;
        if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
          _tmpNetiCategoryId = null;
        } else {
          _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
        }
        _result.setNetiCategoryId(_tmpNetiCategoryId);
        final Integer _tmpNetiQtyToCheck;
        if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
          _tmpNetiQtyToCheck = null;
        } else {
          _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
        }
        _result.setNetiQtyToCheck(_tmpNetiQtyToCheck);
        final boolean _tmpIsNotActual;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotActual);
        _tmpIsNotActual = _tmp_10 != 0;
        _result.setNotActual(_tmpIsNotActual);
        final boolean _tmpIsNaAllowed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
        _tmpIsNaAllowed = _tmp_11 != 0;
        _result.setNaAllowed(_tmpIsNaAllowed);
        // minutesForAction is read as a Long with getLong, so values beyond the int range are
        // kept.
        final Long _tmpMinutesForAction;
        if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
          _tmpMinutesForAction = null;
        } else {
          _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
        }
        _result.setMinutesForAction(_tmpMinutesForAction);
        final Boolean _tmpDeadlineTimeEnabled;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
        }
        _tmpDeadlineTimeEnabled = _tmp_12 == null ? null : _tmp_12 != 0;
        _result.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
        final Long _tmpQuestionAnswerId;
        if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
          _tmpQuestionAnswerId = null;
        } else {
          _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
        }
        _result.setQuestionAnswerId(_tmpQuestionAnswerId);
        final String _tmpApplicationInstanceId;
        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        _result.setApplicationInstanceId(_tmpApplicationInstanceId);
        final Long _tmpPossibleAnswerId;
        if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
          _tmpPossibleAnswerId = null;
        } else {
          _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
        }
        _result.setPossibleAnswerId(_tmpPossibleAnswerId);
        final Boolean _tmpClickScroll;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfClickScroll)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
        }
        _tmpClickScroll = _tmp_13 == null ? null : _tmp_13 != 0;
        _result.setClickScroll(_tmpClickScroll);
        final Integer _tmpOrderInZone;
        if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
          _tmpOrderInZone = null;
        } else {
          _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
        }
        _result.setOrderInZone(_tmpOrderInZone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending lookup of one question within one checklist. It completes with the mapped Question,
  // or null when no row matches both ids.
  @Override
  public Object getQuestion(final long checklistId, final long questionId,
      final Continuation<? super Question> $completion) {
    final String _sql = "SELECT * FROM question WHERE checklistId = ? AND id = ?";
    // The query is taken from Room's pool sized for two arguments. Binding indices start at 1, so
    // checklistId fills the first placeholder and questionId the second. Swapping them would match
    // the wrong row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the callable off the calling thread, outside a transaction. The signal lets cancelling
    // the coroutine abort the running query rather than wait for it to finish.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Question>() {
      @Override
      public Question call() throws Exception {
        // The cursor is not wrapped in a cancellable query here; cancellation is handled by the
        // signal passed to execute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up by name before the first row is read. Renaming or
          // dropping any of these columns makes the lookup throw before any field is filled.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
          final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
          final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
          final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
          final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
          final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
          final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
          final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
          final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
          final int _cursorIndexOfIsNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
          final int _cursorIndexOfIsNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
          final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
          final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
          final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
          final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
          final Question _result;
          // At most one row is read, matched on both checklistId and id. If no question has that
          // pair, the result is null rather than an exception, so callers must handle a missing
          // question.
          if(_cursor.moveToFirst()) {
            _result = new Question();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _result.setChecklistId(_tmpChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            _result.setControlType(_tmpControlType);
            final Boolean _tmpRequired;
            final Integer _tmp;
            // Nullable flags are stored as integers and read in two steps. NULL stays null, 0
            // becomes false, and any other value becomes true. For example, 1 and 2 both give
            // true, so a null "required" is kept apart from false.
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            if (_tmp == null) {
              _tmpRequired = null;
            } else {
              _tmpRequired = _tmp != 0;
            }
            _result.setRequired(_tmpRequired);
            final Boolean _tmpBlockChecklist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            if (_tmp_1 == null) {
              _tmpBlockChecklist = null;
            } else {
              _tmpBlockChecklist = _tmp_1 != 0;
            }
            _result.setBlockChecklist(_tmpBlockChecklist);
            final Boolean _tmpBlockCategory;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            if (_tmp_2 == null) {
              _tmpBlockCategory = null;
            } else {
              _tmpBlockCategory = _tmp_2 != 0;
            }
            _result.setBlockCategory(_tmpBlockCategory);
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              // acceptedByDirector is kept as a nullable Integer, not turned into a Boolean. Any
              // stored number, such as 2, reaches the model unchanged.
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            _result.setAcceptedByDirector(_tmpAcceptedByDirector);
            final Boolean _tmpChange;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
            }
            if (_tmp_3 == null) {
              _tmpChange = null;
            } else {
              _tmpChange = _tmp_3 != 0;
            }
            _result.setChange(_tmpChange);
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            _result.setDaysForAction(_tmpDaysForAction);
            final Boolean _tmpDaysForActionEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            if (_tmp_4 == null) {
              _tmpDaysForActionEditable = null;
            } else {
              _tmpDaysForActionEditable = _tmp_4 != 0;
            }
            _result.setDaysForActionEditable(_tmpDaysForActionEditable);
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              // The answer keeps full double precision, and a NULL answer stays null instead of
              // becoming 0.0.
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            _result.setAnswer(_tmpAnswer);
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            _result.setCommentsSupervisor(_tmpCommentsSupervisor);
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            _result.setCommentsDirector(_tmpCommentsDirector);
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            _result.setOrderInCategory(_tmpOrderInCategory);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            _result.setHint(_tmpHint);
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              // The weight is read as a Java float, so a REAL stored with double precision is
              // narrowed. For example, 0.1 comes back as 0.1f.
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _result.setWeight(_tmpWeight);
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            _result.setNumberOfIncidents(_tmpNumberOfIncidents);
            final Boolean _tmpHasPhotos;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            if (_tmp_5 == null) {
              _tmpHasPhotos = null;
            } else {
              _tmpHasPhotos = _tmp_5 != 0;
            }
            _result.setHasPhotos(_tmpHasPhotos);
            final Boolean _tmpAttachmentRequired;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            if (_tmp_6 == null) {
              _tmpAttachmentRequired = null;
            } else {
              _tmpAttachmentRequired = _tmp_6 != 0;
            }
            _result.setAttachmentRequired(_tmpAttachmentRequired);
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp_7;
            // Unlike the Boolean fields above, these flags map to primitive booleans with no
            // isNull check. The columns are expected to be NOT NULL, and any nonzero integer reads
            // as true.
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
            _result.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            final boolean _tmpNoCreateTask;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_8 != 0;
            _result.setNoCreateTask(_tmpNoCreateTask);
            final String _tmp_9;
            // Read with no isNull check, so this column is expected to always hold a value. The
            // converter alone turns the stored text into the supervisor comment necessity type.
            _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            _result.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            _result.setNetiCategoryId(_tmpNetiCategoryId);
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            _result.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            final boolean _tmpIsNotActual;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotActual);
            _tmpIsNotActual = _tmp_10 != 0;
            // The isNotActual column feeds setNotActual, and isNaAllowed feeds setNaAllowed below.
            // The setter names drop the "is" prefix, so a column rename must be matched to these
            // calls by hand.
            _result.setNotActual(_tmpIsNotActual);
            final boolean _tmpIsNaAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
            _tmpIsNaAllowed = _tmp_11 != 0;
            _result.setNaAllowed(_tmpIsNaAllowed);
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              // minutesForAction is read as a Long, not an Integer like daysForAction. This keeps
              // values above Integer.MAX_VALUE (2147483647) intact.
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            _result.setMinutesForAction(_tmpMinutesForAction);
            final Boolean _tmpDeadlineTimeEnabled;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            if (_tmp_12 == null) {
              _tmpDeadlineTimeEnabled = null;
            } else {
              _tmpDeadlineTimeEnabled = _tmp_12 != 0;
            }
            _result.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              // questionAnswerId and possibleAnswerId stay null when unset, so an unlinked answer
              // is never confused with an id of 0.
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            _result.setQuestionAnswerId(_tmpQuestionAnswerId);
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _result.setApplicationInstanceId(_tmpApplicationInstanceId);
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            _result.setPossibleAnswerId(_tmpPossibleAnswerId);
            final Boolean _tmpClickScroll;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            if (_tmp_13 == null) {
              _tmpClickScroll = null;
            } else {
              _tmpClickScroll = _tmp_13 != 0;
            }
            _result.setClickScroll(_tmpClickScroll);
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            _result.setOrderInZone(_tmpOrderInZone);
          } else {
            // No matching row, so the suspending call completes with null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released on every path, including a throw from
          // getColumnIndexOrThrow. Release comes last because it hands the statement back to
          // Room's shared pool, and it must not be reused while the cursor is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads a single question by its question answer id and maps the row onto a Question,
   * or yields null when no row matches.
   */
  @Override
  public Object getQuestionByQuestionAnswerId(final long questionAnswerId,
      final Continuation<? super Question> $completion) {
    // SELECT * returns whatever columns the table has, so every name looked up below must exist in
    // the table or the read fails before any row is mapped.
    final String _sql = "SELECT * FROM question WHERE questionAnswerId = ?";
    // The statement comes from a shared pool with room for one bound argument; it has to be
    // released exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind positions start at 1, so the single placeholder is position 1.
    _statement.bindLong(_argIndex, questionAnswerId);
    // The signal ties the query to the caller's coroutine so that cancelling the coroutine can
    // abort the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction; the call suspends and the Callable runs
    // away from the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Question>() {
      @Override
      public Question call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so
          // renaming a table column without updating this name breaks every call, even one that
          // would match no row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
          final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
          final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
          final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
          final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
          final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
          final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
          final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
          final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
          // The column is named isNotActual while the setter is setNotActual; a rename must keep
          // the two in step.
          final int _cursorIndexOfNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
          // The column is named isNaAllowed while the setter is setNaAllowed, so the two names
          // must change together.
          final int _cursorIndexOfNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
          final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
          final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
          final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
          final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
          // Assigned exactly once in each branch below; the result is null when nothing matches.
          final Question _result;
          // Only the first row is read. If several rows share the same questionAnswerId, the rest
          // are ignored, and without an ORDER BY which one comes first is not fixed.
          if(_cursor.moveToFirst()) {
            _result = new Question();
            final long _tmpId;
            // id, checklistId and categoryId are read as primitives with no NULL check, so they
            // never come back as null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _result.setChecklistId(_tmpChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            _result.setControlType(_tmpControlType);
            // Nullable flags keep three states: SQL NULL stays null instead of becoming false, 0
            // becomes false, and any other integer becomes true. For example, a stored 2 reads as
            // true.
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            if(_tmp == null) {
              _tmpRequired = null;
            } else {
              _tmpRequired = _tmp != 0;
            }
            _result.setRequired(_tmpRequired);
            final Boolean _tmpBlockChecklist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            if(_tmp_1 == null) {
              _tmpBlockChecklist = null;
            } else {
              _tmpBlockChecklist = _tmp_1 != 0;
            }
            _result.setBlockChecklist(_tmpBlockChecklist);
            final Boolean _tmpBlockCategory;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            if(_tmp_2 == null) {
              _tmpBlockCategory = null;
            } else {
              _tmpBlockCategory = _tmp_2 != 0;
            }
            _result.setBlockCategory(_tmpBlockCategory);
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            // acceptedByDirector is kept as the raw Integer, not turned into a flag, so values
            // other than 0 and 1 reach the model unchanged.
            _result.setAcceptedByDirector(_tmpAcceptedByDirector);
            final Boolean _tmpChange;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
            }
            if(_tmp_3 == null) {
              _tmpChange = null;
            } else {
              _tmpChange = _tmp_3 != 0;
            }
            _result.setChange(_tmpChange);
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            _result.setDaysForAction(_tmpDaysForAction);
            final Boolean _tmpDaysForActionEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            if(_tmp_4 == null) {
              _tmpDaysForActionEditable = null;
            } else {
              _tmpDaysForActionEditable = _tmp_4 != 0;
            }
            _result.setDaysForActionEditable(_tmpDaysForActionEditable);
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              // answer is read as a double, so an integer stored in the column comes back as, for
              // example, 3.0.
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            _result.setAnswer(_tmpAnswer);
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            _result.setCommentsSupervisor(_tmpCommentsSupervisor);
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            _result.setCommentsDirector(_tmpCommentsDirector);
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            _result.setOrderInCategory(_tmpOrderInCategory);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            _result.setHint(_tmpHint);
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              // weight is stored as a SQLite REAL but narrowed to float here, so digits beyond
              // float precision are lost.
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _result.setWeight(_tmpWeight);
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            _result.setNumberOfIncidents(_tmpNumberOfIncidents);
            final Boolean _tmpHasPhotos;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            if(_tmp_5 == null) {
              _tmpHasPhotos = null;
            } else {
              _tmpHasPhotos = _tmp_5 != 0;
            }
            _result.setHasPhotos(_tmpHasPhotos);
            final Boolean _tmpAttachmentRequired;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            if(_tmp_6 == null) {
              _tmpAttachmentRequired = null;
            } else {
              _tmpAttachmentRequired = _tmp_6 != 0;
            }
            _result.setAttachmentRequired(_tmpAttachmentRequired);
            // needPhotoIfAnswerNo, noCreateTask, isNotActual and isNaAllowed go into primitive
            // booleans with no NULL check. A NULL in these columns is never reported as null; the
            // value getInt gives for it decides the flag.
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
            _result.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            final boolean _tmpNoCreateTask;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_8 != 0;
            _result.setNoCreateTask(_tmpNoCreateTask);
            // Unlike the other text columns, this one has no NULL check. The raw string, possibly
            // null, goes straight to the converter, and the model stores whatever the converter
            // returns.
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            _result.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            _result.setNetiCategoryId(_tmpNetiCategoryId);
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            _result.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            final boolean _tmpNotActual;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNotActual);
            _tmpNotActual = _tmp_10 != 0;
            _result.setNotActual(_tmpNotActual);
            final boolean _tmpNaAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfNaAllowed);
            _tmpNaAllowed = _tmp_11 != 0;
            _result.setNaAllowed(_tmpNaAllowed);
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              // minutesForAction is read as a long, unlike daysForAction, which is read as an int.
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            _result.setMinutesForAction(_tmpMinutesForAction);
            final Boolean _tmpDeadlineTimeEnabled;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            if(_tmp_12 == null) {
              _tmpDeadlineTimeEnabled = null;
            } else {
              _tmpDeadlineTimeEnabled = _tmp_12 != 0;
            }
            _result.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            _result.setQuestionAnswerId(_tmpQuestionAnswerId);
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _result.setApplicationInstanceId(_tmpApplicationInstanceId);
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            _result.setPossibleAnswerId(_tmpPossibleAnswerId);
            final Boolean _tmpClickScroll;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            if(_tmp_13 == null) {
              _tmpClickScroll = null;
            } else {
              _tmpClickScroll = _tmp_13 != 0;
            }
            _result.setClickScroll(_tmpClickScroll);
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            _result.setOrderInZone(_tmpOrderInZone);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor is closed. The statement must not be used after this point
          // because the pool may hand it to another query.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<Question> getChecklistCategoryQuestions(long categoryChecklistId, long categoryId) {
    // The id tiebreak gives a stable order when several questions share orderInCategory. SQLite
    // sorts NULL before any value in ascending order, so questions with no orderInCategory come
    // first.
    final String _sql = "SELECT * FROM question WHERE checklistId = ? AND categoryId = ? ORDER BY orderInCategory, id";
    // The argument count 2 must match the two placeholders in the SQL. The statement comes from a
    // shared pool and must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indices are 1-based and follow placeholder order: checklistId first, then categoryId.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryChecklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    // Room throws here if this blocking query runs on a thread that holds a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly, not copied into a detached window. null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. Because the query is SELECT
      // *, a schema without any of these columns makes this block throw instead of returning
      // partial rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
      final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
      final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
      final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
      final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
      final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
      final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
      final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
      final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
      final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
      final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
      final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
      final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
      final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
      // The column names carry an "is" prefix that the setters do not, so the lookup must use the
      // column name.
      final int _cursorIndexOfNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
      final int _cursorIndexOfNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
      final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
      final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
      final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
      final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
      final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
      final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
      // When nothing matches, the result is an empty list, never null.
      final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Question _item;
        _item = new Question();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        _item.setChecklistId(_tmpChecklistId);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpControlType;
        if (_cursor.isNull(_cursorIndexOfControlType)) {
          _tmpControlType = null;
        } else {
          _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
        }
        _item.setControlType(_tmpControlType);
        final Boolean _tmpRequired;
        // Nullable boolean columns are read as Integer first, so a NULL stays null instead of
        // turning into false.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRequired);
        }
        // Any nonzero value means true. For example, 1 and 2 both give true, 0 gives false, and
        // NULL gives null.
        _tmpRequired = _tmp == null ? null : _tmp != 0;
        _item.setRequired(_tmpRequired);
        final Boolean _tmpBlockChecklist;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
        }
        _tmpBlockChecklist = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setBlockChecklist(_tmpBlockChecklist);
        final Boolean _tmpBlockCategory;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
        }
        _tmpBlockCategory = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setBlockCategory(_tmpBlockCategory);
        // Stored and exposed as a number, not as a flag, so values other than 0 and 1 pass through
        // unchanged.
        final Integer _tmpAcceptedByDirector;
        if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
          _tmpAcceptedByDirector = null;
        } else {
          _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
        }
        _item.setAcceptedByDirector(_tmpAcceptedByDirector);
        final Boolean _tmpChange;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
        }
        _tmpChange = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setChange(_tmpChange);
        final Integer _tmpDaysForAction;
        if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
          _tmpDaysForAction = null;
        } else {
          _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
        }
        _item.setDaysForAction(_tmpDaysForAction);
        final Boolean _tmpDaysForActionEditable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
        }
        _tmpDaysForActionEditable = _tmp_4 == null ? null : _tmp_4 != 0;
        _item.setDaysForActionEditable(_tmpDaysForActionEditable);
        // Read as a double. A stored integer answer such as 3 arrives as 3.0.
        final Double _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
        }
        _item.setAnswer(_tmpAnswer);
        final String _tmpCommentsSupervisor;
        if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
          _tmpCommentsSupervisor = null;
        } else {
          _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
        }
        _item.setCommentsSupervisor(_tmpCommentsSupervisor);
        final String _tmpCommentsDirector;
        if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
          _tmpCommentsDirector = null;
        } else {
          _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
        }
        _item.setCommentsDirector(_tmpCommentsDirector);
        final Integer _tmpOrderInCategory;
        if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
          _tmpOrderInCategory = null;
        } else {
          _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
        }
        _item.setOrderInCategory(_tmpOrderInCategory);
        final String _tmpHint;
        if (_cursor.isNull(_cursorIndexOfHint)) {
          _tmpHint = null;
        } else {
          _tmpHint = _cursor.getString(_cursorIndexOfHint);
        }
        _item.setHint(_tmpHint);
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          // Read as a float, so precision beyond single precision in the stored value is dropped.
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final Integer _tmpNumberOfIncidents;
        if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
          _tmpNumberOfIncidents = null;
        } else {
          _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
        }
        _item.setNumberOfIncidents(_tmpNumberOfIncidents);
        final Boolean _tmpHasPhotos;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
        }
        _tmpHasPhotos = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setHasPhotos(_tmpHasPhotos);
        final Boolean _tmpAttachmentRequired;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
        }
        _tmpAttachmentRequired = _tmp_6 == null ? null : _tmp_6 != 0;
        _item.setAttachmentRequired(_tmpAttachmentRequired);
        // This flag and noCreateTask, isNotActual and isNaAllowed map to primitive booleans. They
        // are read with no NULL check, so a NULL column cannot come through as null.
        final boolean _tmpNeedPhotoIfAnswerNo;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
        _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
        _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
        final boolean _tmpNoCreateTask;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
        _tmpNoCreateTask = _tmp_8 != 0;
        _item.setNoCreateTask(_tmpNoCreateTask);
        // This column is read with no NULL check. The converter receives whatever getString
        // returns and produces the stored type.
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
        _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
        final String _tmpNetiCategoryId;
        if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
          _tmpNetiCategoryId = null;
        } else {
          _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
        }
        _item.setNetiCategoryId(_tmpNetiCategoryId);
        final Integer _tmpNetiQtyToCheck;
        if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
          _tmpNetiQtyToCheck = null;
        } else {
          _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
        }
        _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
        final boolean _tmpNotActual;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfNotActual);
        _tmpNotActual = _tmp_10 != 0;
        _item.setNotActual(_tmpNotActual);
        final boolean _tmpNaAllowed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfNaAllowed);
        _tmpNaAllowed = _tmp_11 != 0;
        _item.setNaAllowed(_tmpNaAllowed);
        // Unlike daysForAction, this value is read as a long and not as an int.
        final Long _tmpMinutesForAction;
        if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
          _tmpMinutesForAction = null;
        } else {
          _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
        }
        _item.setMinutesForAction(_tmpMinutesForAction);
        final Boolean _tmpDeadlineTimeEnabled;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
        }
        _tmpDeadlineTimeEnabled = _tmp_12 == null ? null : _tmp_12 != 0;
        _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
        final Long _tmpQuestionAnswerId;
        if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
          _tmpQuestionAnswerId = null;
        } else {
          _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
        }
        _item.setQuestionAnswerId(_tmpQuestionAnswerId);
        final String _tmpApplicationInstanceId;
        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        _item.setApplicationInstanceId(_tmpApplicationInstanceId);
        final Long _tmpPossibleAnswerId;
        if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
          _tmpPossibleAnswerId = null;
        } else {
          _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
        }
        _item.setPossibleAnswerId(_tmpPossibleAnswerId);
        final Boolean _tmpClickScroll;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfClickScroll)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
        }
        _tmpClickScroll = _tmp_13 == null ? null : _tmp_13 != 0;
        _item.setClickScroll(_tmpClickScroll);
        final Integer _tmpOrderInZone;
        if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
          _tmpOrderInZone = null;
        } else {
          _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
        }
        _item.setOrderInZone(_tmpOrderInZone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both run on the normal
      // path and on the exception path, so neither the cursor nor the pooled statement is left
      // open if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }


  // Emits the current questions of one checklist and emits again after each change to the question
  // table. No ORDER BY is used, so row order is whatever SQLite returns. A checklist with no
  // questions yields an empty list, never null.
  @Override
  public Flow<List<Question>> observeChecklistQuestions(final long checklistId) {
    final String _sql = "SELECT * FROM question WHERE checklistId = ?";
    // The statement has one argument slot for the single placeholder. Binding indexes start at 1,
    // not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    // The flow watches only the question table and re-runs the whole query after any write to it,
    // even a write for another checklistId. Passing false means the read runs outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"question"}, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query and reused for every row.
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
          // result, so this list must match the table schema.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
          final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
          final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
          final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
          final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
          final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
          final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
          final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
          final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
          final int _cursorIndexOfIsNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
          final int _cursorIndexOfIsNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
          final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
          final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
          final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
          final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
          // The list is pre-sized to the row count, which is 0 for an empty result.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item;
            _item = new Question();
            final long _tmpId;
            // The id, checklistId and categoryId columns are read as primitive longs with no null
            // check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _item.setChecklistId(_tmpChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            _item.setControlType(_tmpControlType);
            // A nullable INTEGER column becomes a three-state Boolean. NULL stays null, 0 becomes
            // false, and any other value becomes true. For example, 1 and 2 both read as true.
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            if (_tmp == null) {
              _tmpRequired = null;
            } else {
              _tmpRequired = _tmp != 0;
            }
            _item.setRequired(_tmpRequired);
            final Boolean _tmpBlockChecklist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            if (_tmp_1 == null) {
              _tmpBlockChecklist = null;
            } else {
              _tmpBlockChecklist = _tmp_1 != 0;
            }
            _item.setBlockChecklist(_tmpBlockChecklist);
            final Boolean _tmpBlockCategory;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            if (_tmp_2 == null) {
              _tmpBlockCategory = null;
            } else {
              _tmpBlockCategory = _tmp_2 != 0;
            }
            _item.setBlockCategory(_tmpBlockCategory);
            // Kept as an Integer rather than a Boolean, so values other than 0 and 1 reach the
            // model unchanged.
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            _item.setAcceptedByDirector(_tmpAcceptedByDirector);
            final Boolean _tmpChange;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
            }
            if (_tmp_3 == null) {
              _tmpChange = null;
            } else {
              _tmpChange = _tmp_3 != 0;
            }
            _item.setChange(_tmpChange);
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            _item.setDaysForAction(_tmpDaysForAction);
            final Boolean _tmpDaysForActionEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            if (_tmp_4 == null) {
              _tmpDaysForActionEditable = null;
            } else {
              _tmpDaysForActionEditable = _tmp_4 != 0;
            }
            _item.setDaysForActionEditable(_tmpDaysForActionEditable);
            // The answer is stored as REAL and keeps its fractional part. NULL means no answer has
            // been recorded.
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            _item.setCommentsSupervisor(_tmpCommentsSupervisor);
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            _item.setCommentsDirector(_tmpCommentsDirector);
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            _item.setOrderInCategory(_tmpOrderInCategory);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            _item.setHint(_tmpHint);
            // Read as a float, so a REAL weight stored with more precision than a float holds is
            // rounded here.
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            _item.setNumberOfIncidents(_tmpNumberOfIncidents);
            final Boolean _tmpHasPhotos;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            if (_tmp_5 == null) {
              _tmpHasPhotos = null;
            } else {
              _tmpHasPhotos = _tmp_5 != 0;
            }
            _item.setHasPhotos(_tmpHasPhotos);
            final Boolean _tmpAttachmentRequired;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            if (_tmp_6 == null) {
              _tmpAttachmentRequired = null;
            } else {
              _tmpAttachmentRequired = _tmp_6 != 0;
            }
            _item.setAttachmentRequired(_tmpAttachmentRequired);
            // Read without a null check into a primitive boolean. This column, noCreateTask,
            // isNotActual and isNaAllowed therefore have no null state in the model: only 0 reads
            // as false.
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
            _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            final boolean _tmpNoCreateTask;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_8 != 0;
            _item.setNoCreateTask(_tmpNoCreateTask);
            // Read without a null check. The raw string goes straight to the converter, so the
            // converter alone decides how an absent or unknown value is turned into the model
            // type.
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            _item.setNetiCategoryId(_tmpNetiCategoryId);
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            final boolean _tmpIsNotActual;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotActual);
            _tmpIsNotActual = _tmp_10 != 0;
            // The isNotActual column is written through setNotActual, and isNaAllowed through
            // setNaAllowed, as the model's setters are named.
            _item.setNotActual(_tmpIsNotActual);
            final boolean _tmpIsNaAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
            _tmpIsNaAllowed = _tmp_11 != 0;
            _item.setNaAllowed(_tmpIsNaAllowed);
            // Minutes are read as a long, while daysForAction is read as an int. Both stay null
            // when the column is NULL.
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            _item.setMinutesForAction(_tmpMinutesForAction);
            final Boolean _tmpDeadlineTimeEnabled;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            if (_tmp_12 == null) {
              _tmpDeadlineTimeEnabled = null;
            } else {
              _tmpDeadlineTimeEnabled = _tmp_12 != 0;
            }
            _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
            // Foreign-key-like ids stay null when absent, so 0 is not used to mean "none".
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            _item.setQuestionAnswerId(_tmpQuestionAnswerId);
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _item.setApplicationInstanceId(_tmpApplicationInstanceId);
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            _item.setPossibleAnswerId(_tmpPossibleAnswerId);
            final Boolean _tmpClickScroll;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            if (_tmp_13 == null) {
              _tmpClickScroll = null;
            } else {
              _tmpClickScroll = _tmp_13 != 0;
            }
            _item.setClickScroll(_tmpClickScroll);
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            _item.setOrderInZone(_tmpOrderInZone);
            _result.add(_item);
          }
          // A fresh list is built on every re-run, so earlier emissions are not modified by later
          // ones.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is shared by every re-run of the flow. It is released only when this
      // callable is finalized, because releasing it after one query would return it to the pool
      // while later re-runs still use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every question whose checklistId equals neti_checklist_id, with each column mapped
  // onto a Question. An unknown id gives an empty list.
  @Override
  public java.util.List<Question> getChecklistQuestions(final long neti_checklist_id) {
    // Ordering by orderInCategory alone would leave ties in no defined order, so id is the
    // tiebreaker and equal positions always come back in the same sequence. SQLite sorts NULL
    // before any value in ascending order, so questions with no orderInCategory come first.
    final String _sql = "SELECT * FROM question WHERE checklistId = ? ORDER BY orderInCategory, id";
    // The statement comes from Room's shared pool, sized for one bind argument. It must go back
    // through release() in the finally block, or the pool entry is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, neti_checklist_id);
    // Room throws here if this blocking call is made from inside a suspending transaction, instead
    // of letting it block on the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The false argument returns the live cursor rather than a copied one. The null argument means
    // the query has no cancellation signal, so it runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before any row is read. A renamed or dropped column throws
      // IllegalArgumentException here, and the finally block still closes the cursor and releases
      // the statement.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
      final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
      final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
      final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
      final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
      final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
      final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
      final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
      final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
      final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
      final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
      final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
      final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
      final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
      final int _cursorIndexOfIsNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
      final int _cursorIndexOfIsNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
      final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
      final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
      final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
      final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
      final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
      final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
      // The list is presized to the row count. A checklist with no questions yields an empty list,
      // never null.
      final java.util.List<Question> _result = new java.util.ArrayList<Question>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop once
      // the rows run out.
      while (_cursor.moveToNext()) {
        final Question _item;
        // Each row builds a fresh Question through its no-argument constructor and setters.
        // Question must keep a public setter for every mapped column.
        _item = new Question();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        _item.setChecklistId(_tmpChecklistId);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpControlType;
        if (_cursor.isNull(_cursorIndexOfControlType)) {
          _tmpControlType = null;
        } else {
          _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
        }
        _item.setControlType(_tmpControlType);
        final java.lang.Boolean _tmpRequired;
        final java.lang.Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRequired);
        }
        // This tri-state mapping repeats for every nullable flag. NULL stays null, 0 gives false,
        // and any other value, for example 2 or -1, gives true. Using a primitive boolean here
        // would turn NULL into false.
        _tmpRequired = _tmp == null ? null : _tmp != 0;
        _item.setRequired(_tmpRequired);
        final java.lang.Boolean _tmpBlockChecklist;
        final java.lang.Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
        }
        _tmpBlockChecklist = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setBlockChecklist(_tmpBlockChecklist);
        final java.lang.Boolean _tmpBlockCategory;
        final java.lang.Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
        }
        _tmpBlockCategory = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setBlockCategory(_tmpBlockCategory);
        // acceptedByDirector is kept as a nullable Integer, not a boolean, so values other than 0
        // and 1 survive as they are.
        final java.lang.Integer _tmpAcceptedByDirector;
        if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
          _tmpAcceptedByDirector = null;
        } else {
          _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
        }
        _item.setAcceptedByDirector(_tmpAcceptedByDirector);
        final java.lang.Boolean _tmpChange;
        final java.lang.Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
        }
        _tmpChange = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setChange(_tmpChange);
        final java.lang.Integer _tmpDaysForAction;
        if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
          _tmpDaysForAction = null;
        } else {
          _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
        }
        _item.setDaysForAction(_tmpDaysForAction);
        final java.lang.Boolean _tmpDaysForActionEditable;
        final java.lang.Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
        }
        _tmpDaysForActionEditable = _tmp_4 == null ? null : _tmp_4 != 0;
        _item.setDaysForActionEditable(_tmpDaysForActionEditable);
        // answer is read as a nullable Double, so an unanswered question (NULL) stays distinct
        // from an answer of 0.0.
        final java.lang.Double _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
        }
        _item.setAnswer(_tmpAnswer);
        final String _tmpCommentsSupervisor;
        if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
          _tmpCommentsSupervisor = null;
        } else {
          _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
        }
        _item.setCommentsSupervisor(_tmpCommentsSupervisor);
        final String _tmpCommentsDirector;
        if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
          _tmpCommentsDirector = null;
        } else {
          _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
        }
        _item.setCommentsDirector(_tmpCommentsDirector);
        final java.lang.Integer _tmpOrderInCategory;
        if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
          _tmpOrderInCategory = null;
        } else {
          _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
        }
        _item.setOrderInCategory(_tmpOrderInCategory);
        final String _tmpHint;
        if (_cursor.isNull(_cursorIndexOfHint)) {
          _tmpHint = null;
        } else {
          _tmpHint = _cursor.getString(_cursorIndexOfHint);
        }
        _item.setHint(_tmpHint);
        // weight is narrowed to a Float. Stored values with more precision than a float lose
        // digits here.
        final java.lang.Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final java.lang.Integer _tmpNumberOfIncidents;
        if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
          _tmpNumberOfIncidents = null;
        } else {
          _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
        }
        _item.setNumberOfIncidents(_tmpNumberOfIncidents);
        final java.lang.Boolean _tmpHasPhotos;
        final java.lang.Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
        }
        _tmpHasPhotos = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setHasPhotos(_tmpHasPhotos);
        final java.lang.Boolean _tmpAttachmentRequired;
        final java.lang.Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
        }
        _tmpAttachmentRequired = _tmp_6 == null ? null : _tmp_6 != 0;
        _item.setAttachmentRequired(_tmpAttachmentRequired);
        final boolean _tmpNeedPhotoIfAnswerNo;
        final int _tmp_7;
        // The four plain boolean columns (this one, noCreateTask, isNotActual, isNaAllowed) are
        // read with no isNull check, so the schema must keep them NOT NULL. Any nonzero value maps
        // to true.
        _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
        _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
        _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
        final boolean _tmpNoCreateTask;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
        _tmpNoCreateTask = _tmp_8 != 0;
        _item.setNoCreateTask(_tmpNoCreateTask);
        final String _tmp_9;
        // This string is read without a null check and goes straight to the converter. Whatever
        // the column holds, NULL included, reaches toType unfiltered.
        _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
        _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
        final String _tmpNetiCategoryId;
        if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
          _tmpNetiCategoryId = null;
        } else {
          _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
        }
        _item.setNetiCategoryId(_tmpNetiCategoryId);
        final java.lang.Integer _tmpNetiQtyToCheck;
        if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
          _tmpNetiQtyToCheck = null;
        } else {
          _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
        }
        _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
        final boolean _tmpIsNotActual;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotActual);
        _tmpIsNotActual = _tmp_10 != 0;
        // The column is isNotActual, but the setter is setNotActual. A rename on either side must
        // keep these two in step.
        _item.setNotActual(_tmpIsNotActual);
        final boolean _tmpIsNaAllowed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
        _tmpIsNaAllowed = _tmp_11 != 0;
        _item.setNaAllowed(_tmpIsNaAllowed);
        // minutesForAction is read as a Long, while daysForAction is an Integer.
        final java.lang.Long _tmpMinutesForAction;
        if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
          _tmpMinutesForAction = null;
        } else {
          _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
        }
        _item.setMinutesForAction(_tmpMinutesForAction);
        final java.lang.Boolean _tmpDeadlineTimeEnabled;
        final java.lang.Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
        }
        _tmpDeadlineTimeEnabled = _tmp_12 == null ? null : _tmp_12 != 0;
        _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
        final java.lang.Long _tmpQuestionAnswerId;
        if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
          _tmpQuestionAnswerId = null;
        } else {
          _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
        }
        _item.setQuestionAnswerId(_tmpQuestionAnswerId);
        final String _tmpApplicationInstanceId;
        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        _item.setApplicationInstanceId(_tmpApplicationInstanceId);
        final java.lang.Long _tmpPossibleAnswerId;
        if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
          _tmpPossibleAnswerId = null;
        } else {
          _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
        }
        _item.setPossibleAnswerId(_tmpPossibleAnswerId);
        final java.lang.Boolean _tmpClickScroll;
        final java.lang.Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfClickScroll)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
        }
        _tmpClickScroll = _tmp_13 == null ? null : _tmp_13 != 0;
        _item.setClickScroll(_tmpClickScroll);
        final java.lang.Integer _tmpOrderInZone;
        if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
          _tmpOrderInZone = null;
        } else {
          _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
        }
        _item.setOrderInZone(_tmpOrderInZone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen on every
      // exit path, including a thrown exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getChecklistQuestionsLikeName(final long categoryChecklistId, final String query,
      final Continuation<? super List<Question>> $completion) {
    // The query text goes straight into LIKE, so the caller supplies any '%' or '_' wildcards;
    // without them only whole names match. In SQLite, LIKE ignores case for ASCII letters only.
    // Rows with a NULL orderInCategory sort before all numbered ones, and id breaks ties so the
    // order is stable.
    final String _sql = "SELECT * FROM question WHERE checklistId = ? AND name LIKE ? ORDER BY orderInCategory, id";
    // The statement comes from a shared pool sized for two arguments. It is handed back in the
    // finally block, so it must not be touched after the query finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Despite its name, categoryChecklistId is compared against the checklistId column, not
    // categoryId.
    _statement.bindLong(_argIndex, categoryChecklistId);
    _argIndex = 2;
    // The pattern is bound as a parameter rather than joined into the SQL. Quotes in it cannot
    // break the statement, but wildcard characters still act as wildcards.
    _statement.bindString(_argIndex, query);
    // Cancelling the calling coroutine fires this signal, which lets a running query stop early
    // instead of finishing unused.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction. The result is delivered through the
    // continuation, so the caller suspends rather than blocking.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if
          // a column was renamed or dropped, so schema drift shows up as an exception rather than
          // as default values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
          final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
          final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
          final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
          final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
          final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
          final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
          final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
          final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
          final int _cursorIndexOfIsNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
          final int _cursorIndexOfIsNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
          final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
          final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
          final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
          final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
          // The list is sized from the row count. No match gives an empty list, never null.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item;
            _item = new Question();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _item.setChecklistId(_tmpChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpName;
            // Nullable columns are checked with isNull first, because a bare getInt or getLong on
            // NULL returns 0 and the null would be lost.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            _item.setControlType(_tmpControlType);
            final Integer _tmpRequired;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmpRequired = null;
            } else {
              _tmpRequired = _cursor.getInt(_cursorIndexOfRequired);
            }
            // Flags are stored as integers. NULL stays null, 0 becomes false, and any other value
            // becomes true; for example, 2 becomes true.
            final Boolean _tmpRequired_1;
            if (_tmpRequired == null) {
              _tmpRequired_1 = null;
            } else {
              _tmpRequired_1 = _tmpRequired != 0;
            }
            _item.setRequired(_tmpRequired_1);
            final Integer _tmpBlockChecklist;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmpBlockChecklist = null;
            } else {
              _tmpBlockChecklist = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            final Boolean _tmpBlockChecklist_1;
            if (_tmpBlockChecklist == null) {
              _tmpBlockChecklist_1 = null;
            } else {
              _tmpBlockChecklist_1 = _tmpBlockChecklist != 0;
            }
            _item.setBlockChecklist(_tmpBlockChecklist_1);
            final Integer _tmpBlockCategory;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmpBlockCategory = null;
            } else {
              _tmpBlockCategory = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            final Boolean _tmpBlockCategory_1;
            if (_tmpBlockCategory == null) {
              _tmpBlockCategory_1 = null;
            } else {
              _tmpBlockCategory_1 = _tmpBlockCategory != 0;
            }
            _item.setBlockCategory(_tmpBlockCategory_1);
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            // acceptedByDirector stays an Integer, unlike the flag columns around it, so values
            // other than 0 and 1 reach the model unchanged.
            _item.setAcceptedByDirector(_tmpAcceptedByDirector);
            final Integer _tmpChange;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmpChange = null;
            } else {
              _tmpChange = _cursor.getInt(_cursorIndexOfChange);
            }
            final Boolean _tmpChange_1;
            if (_tmpChange == null) {
              _tmpChange_1 = null;
            } else {
              _tmpChange_1 = _tmpChange != 0;
            }
            _item.setChange(_tmpChange_1);
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            _item.setDaysForAction(_tmpDaysForAction);
            final Integer _tmpDaysForActionEditable;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmpDaysForActionEditable = null;
            } else {
              _tmpDaysForActionEditable = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            final Boolean _tmpDaysForActionEditable_1;
            if (_tmpDaysForActionEditable == null) {
              _tmpDaysForActionEditable_1 = null;
            } else {
              _tmpDaysForActionEditable_1 = _tmpDaysForActionEditable != 0;
            }
            _item.setDaysForActionEditable(_tmpDaysForActionEditable_1);
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              // The answer is read as a double. NULL means the question has no numeric answer
              // stored, which is different from an answer of 0.0.
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            _item.setCommentsSupervisor(_tmpCommentsSupervisor);
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            _item.setCommentsDirector(_tmpCommentsDirector);
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            _item.setOrderInCategory(_tmpOrderInCategory);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            _item.setHint(_tmpHint);
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              // Weight is narrowed to float, so a stored REAL loses precision beyond float range;
              // for example, 0.1 comes back as 0.1f.
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            _item.setNumberOfIncidents(_tmpNumberOfIncidents);
            final Integer _tmpHasPhotos;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmpHasPhotos = null;
            } else {
              _tmpHasPhotos = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            final Boolean _tmpHasPhotos_1;
            if (_tmpHasPhotos == null) {
              _tmpHasPhotos_1 = null;
            } else {
              _tmpHasPhotos_1 = _tmpHasPhotos != 0;
            }
            _item.setHasPhotos(_tmpHasPhotos_1);
            final Integer _tmpAttachmentRequired;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmpAttachmentRequired = null;
            } else {
              _tmpAttachmentRequired = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            final Boolean _tmpAttachmentRequired_1;
            if (_tmpAttachmentRequired == null) {
              _tmpAttachmentRequired_1 = null;
            } else {
              _tmpAttachmentRequired_1 = _tmpAttachmentRequired != 0;
            }
            _item.setAttachmentRequired(_tmpAttachmentRequired_1);
            // There is no null check here. needPhotoIfAnswerNo is a primitive boolean, and a NULL
            // in this column would read as 0 and so become false.
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp != 0;
            _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            // noCreateTask follows the same rule: a primitive boolean with no null check, so NULL
            // reads as false.
            final boolean _tmpNoCreateTask;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_1 != 0;
            _item.setNoCreateTask(_tmpNoCreateTask);
            final String _tmp_2;
            // The raw string goes to the converter with no null check, so a NULL in this column
            // reaches toType as null. The converter decides what the model receives.
            _tmp_2 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_2));
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            _item.setNetiCategoryId(_tmpNetiCategoryId);
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            // isNotActual and isNaAllowed are primitive booleans set through setNotActual and
            // setNaAllowed. A NULL in either column would read as false.
            final boolean _tmpIsNotActual;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNotActual);
            _tmpIsNotActual = _tmp_3 != 0;
            _item.setNotActual(_tmpIsNotActual);
            final boolean _tmpIsNaAllowed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
            _tmpIsNaAllowed = _tmp_4 != 0;
            _item.setNaAllowed(_tmpIsNaAllowed);
            // Minutes are read as a long, not an int, so large stored values are not truncated.
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            _item.setMinutesForAction(_tmpMinutesForAction);
            final Integer _tmpDeadlineTimeEnabled;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmpDeadlineTimeEnabled = null;
            } else {
              _tmpDeadlineTimeEnabled = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            final Boolean _tmpDeadlineTimeEnabled_1;
            if (_tmpDeadlineTimeEnabled == null) {
              _tmpDeadlineTimeEnabled_1 = null;
            } else {
              _tmpDeadlineTimeEnabled_1 = _tmpDeadlineTimeEnabled != 0;
            }
            _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled_1);
            // questionAnswerId and possibleAnswerId stay null when no answer row is linked; 0 is
            // not used as a marker for "none".
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            _item.setQuestionAnswerId(_tmpQuestionAnswerId);
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _item.setApplicationInstanceId(_tmpApplicationInstanceId);
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            _item.setPossibleAnswerId(_tmpPossibleAnswerId);
            final Integer _tmpClickScroll;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmpClickScroll = null;
            } else {
              _tmpClickScroll = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            final Boolean _tmpClickScroll_1;
            if (_tmpClickScroll == null) {
              _tmpClickScroll_1 = null;
            } else {
              _tmpClickScroll_1 = _tmpClickScroll != 0;
            }
            _item.setClickScroll(_tmpClickScroll_1);
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            _item.setOrderInZone(_tmpOrderInZone);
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

  /**
   * Loads every question whose checklistId equals the given id, ordered by orderInCategory and
   * then by id. The parameter name says categoryChecklistId, but it is matched only against the
   * checklistId column, never categoryId. The result goes to the suspended caller through the
   * continuation. When nothing matches, the caller gets an empty list, never null.
   */
  @Override
  public Object getChecklistQuestionsAsync(final long categoryChecklistId,
      final Continuation<? super List<Question>> $completion) {
    // The id tie-breaker keeps the order stable when several questions share an orderInCategory
    // value. SQLite sorts NULL before any value in ascending order, so questions with no
    // orderInCategory come first.
    final String _sql = "SELECT * FROM question WHERE checklistId = ? ORDER BY orderInCategory, id";
    // The argument count of 1 must match the number of ? placeholders in the SQL. Adding a
    // placeholder without raising it leaves that argument unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Statement arguments are 1-based, so the first placeholder is index 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryChecklistId);
    // Created before the query so that cancelling the calling coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the callable without wrapping it in a transaction. A single SELECT needs
    // no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once, before the row loop, so each row reads by cached
          // position. Because the query uses SELECT *, renaming or dropping any of these columns
          // in the question table makes the lookup throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
          final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
          final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
          final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
          final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
          final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
          final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
          final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
          final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
          final int _cursorIndexOfIsNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
          final int _cursorIndexOfIsNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
          final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
          final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
          final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
          final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
          // The list is sized from the row count up front. A zero count still yields a usable
          // empty list.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item;
            _item = new Question();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _item.setChecklistId(_tmpChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpName;
            // Nullable columns are checked with isNull before reading. A plain getString or getInt
            // cannot tell a SQL NULL apart from a stored value.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            _item.setControlType(_tmpControlType);
            // Booleans are stored as integers and read through a nullable Integer. NULL stays
            // null, so "unset" is kept distinct from false.
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            if (_tmp == null) {
              _tmpRequired = null;
            } else {
              // Any non-zero value counts as true, not just 1. For example, 2 or -1 both become
              // true.
              _tmpRequired = _tmp != 0;
            }
            _item.setRequired(_tmpRequired);
            final Boolean _tmpBlockChecklist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            if (_tmp_1 == null) {
              _tmpBlockChecklist = null;
            } else {
              _tmpBlockChecklist = _tmp_1 != 0;
            }
            _item.setBlockChecklist(_tmpBlockChecklist);
            final Boolean _tmpBlockCategory;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            if (_tmp_2 == null) {
              _tmpBlockCategory = null;
            } else {
              _tmpBlockCategory = _tmp_2 != 0;
            }
            _item.setBlockCategory(_tmpBlockCategory);
            // acceptedByDirector is kept as a nullable Integer, not turned into a Boolean. Values
            // other than 0 and 1 reach the model unchanged.
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            _item.setAcceptedByDirector(_tmpAcceptedByDirector);
            final Boolean _tmpChange;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
            }
            if (_tmp_3 == null) {
              _tmpChange = null;
            } else {
              _tmpChange = _tmp_3 != 0;
            }
            _item.setChange(_tmpChange);
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            _item.setDaysForAction(_tmpDaysForAction);
            final Boolean _tmpDaysForActionEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            if (_tmp_4 == null) {
              _tmpDaysForActionEditable = null;
            } else {
              _tmpDaysForActionEditable = _tmp_4 != 0;
            }
            _item.setDaysForActionEditable(_tmpDaysForActionEditable);
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            _item.setCommentsSupervisor(_tmpCommentsSupervisor);
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            _item.setCommentsDirector(_tmpCommentsDirector);
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            _item.setOrderInCategory(_tmpOrderInCategory);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            _item.setHint(_tmpHint);
            // The stored REAL value is narrowed to float. Digits beyond float precision are lost;
            // for example, 0.1 reads back as 0.1f.
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            _item.setNumberOfIncidents(_tmpNumberOfIncidents);
            final Boolean _tmpHasPhotos;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            if (_tmp_5 == null) {
              _tmpHasPhotos = null;
            } else {
              _tmpHasPhotos = _tmp_5 != 0;
            }
            _item.setHasPhotos(_tmpHasPhotos);
            final Boolean _tmpAttachmentRequired;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            if (_tmp_6 == null) {
              _tmpAttachmentRequired = null;
            } else {
              _tmpAttachmentRequired = _tmp_6 != 0;
            }
            _item.setAttachmentRequired(_tmpAttachmentRequired);
            // needPhotoIfAnswerNo, noCreateTask, isNotActual and isNaAllowed are read as
            // primitives with no isNull check. These columns are treated as never NULL and always
            // map to plain true or false.
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
            _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            final boolean _tmpNoCreateTask;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_8 != 0;
            _item.setNoCreateTask(_tmpNoCreateTask);
            final String _tmp_9;
            // No isNull check here, so the converter gets the raw column text as it is. Whatever
            // the column may hold must be acceptable to toType.
            _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            // The single converter instance held by this DAO is reused for every row.
            _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            _item.setNetiCategoryId(_tmpNetiCategoryId);
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            final boolean _tmpIsNotActual;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotActual);
            _tmpIsNotActual = _tmp_10 != 0;
            // The column is isNotActual, but the setter drops the "is" prefix. The same applies to
            // isNaAllowed and setNaAllowed just below.
            _item.setNotActual(_tmpIsNotActual);
            final boolean _tmpIsNaAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
            _tmpIsNaAllowed = _tmp_11 != 0;
            _item.setNaAllowed(_tmpIsNaAllowed);
            // minutesForAction is read as a long, unlike daysForAction, which is read as an int.
            // Large minute counts are not truncated to 32 bits.
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            _item.setMinutesForAction(_tmpMinutesForAction);
            final Boolean _tmpDeadlineTimeEnabled;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            if (_tmp_12 == null) {
              _tmpDeadlineTimeEnabled = null;
            } else {
              _tmpDeadlineTimeEnabled = _tmp_12 != 0;
            }
            _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            _item.setQuestionAnswerId(_tmpQuestionAnswerId);
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _item.setApplicationInstanceId(_tmpApplicationInstanceId);
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            _item.setPossibleAnswerId(_tmpPossibleAnswerId);
            final Boolean _tmpClickScroll;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            if (_tmp_13 == null) {
              _tmpClickScroll = null;
            } else {
              _tmpClickScroll = _tmp_13 != 0;
            }
            _item.setClickScroll(_tmpClickScroll);
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            _item.setOrderInZone(_tmpOrderInZone);
            // Rows are appended in cursor order, so the list keeps the ORDER BY sequence.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Hands the statement back to the shared pool. It must not be bound or read again after
          // this point, so it is released last, after the cursor that was reading from it is
          // closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the questions of one category within one checklist once the query finishes. When no
   * row matches, the result is an empty list, never null.
   */
  @Override
  public Object getChecklistQuestionsAsync(final long categoryChecklistId,
      final long categoryId, final Continuation<? super List<Question>> $completion) {
    // id breaks ties when questions share an orderInCategory, so the list order stays stable
    // between calls. In SQLite, rows with a NULL orderInCategory sort before all numbered ones.
    final String _sql = "SELECT * FROM question WHERE checklistId = ? and categoryId = ? ORDER BY orderInCategory, id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are 1-based and follow the order of the SQL text: checklistId first, then
    // categoryId. Both are longs, so swapping these binds would still compile and run but would
    // select the wrong rows.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryChecklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    // Lets coroutine cancellation abort the running query instead of waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction. The callable runs on Room's query executor, not
    // on the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once, before the loop. If a column is renamed or dropped
          // in the table, this throws before any row is read instead of mapping the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
          final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
          final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
          final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
          final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
          final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
          final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
          final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
          final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
          final int _cursorIndexOfIsNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
          final int _cursorIndexOfIsNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
          final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
          final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
          final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
          final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
          // Capacity is preset to the row count so the list does not grow while it is filled.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item;
            _item = new Question();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _item.setChecklistId(_tmpChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            _item.setControlType(_tmpControlType);
            // Nullable flags keep three states: NULL stays null, 0 is false, and any other integer
            // is true, so a stored 2 reads as true.
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            _item.setRequired(_tmpRequired);
            final Boolean _tmpBlockChecklist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            _tmpBlockChecklist = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setBlockChecklist(_tmpBlockChecklist);
            final Boolean _tmpBlockCategory;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            _tmpBlockCategory = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setBlockCategory(_tmpBlockCategory);
            // Kept as an Integer rather than a flag, so values other than 0 and 1 come through
            // unchanged.
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            _item.setAcceptedByDirector(_tmpAcceptedByDirector);
            final Boolean _tmpChange;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
            }
            _tmpChange = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setChange(_tmpChange);
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            _item.setDaysForAction(_tmpDaysForAction);
            final Boolean _tmpDaysForActionEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            _tmpDaysForActionEditable = _tmp_4 == null ? null : _tmp_4 != 0;
            _item.setDaysForActionEditable(_tmpDaysForActionEditable);
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            _item.setCommentsSupervisor(_tmpCommentsSupervisor);
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            _item.setCommentsDirector(_tmpCommentsDirector);
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            _item.setOrderInCategory(_tmpOrderInCategory);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            _item.setHint(_tmpHint);
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            _item.setNumberOfIncidents(_tmpNumberOfIncidents);
            final Boolean _tmpHasPhotos;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            _tmpHasPhotos = _tmp_5 == null ? null : _tmp_5 != 0;
            _item.setHasPhotos(_tmpHasPhotos);
            final Boolean _tmpAttachmentRequired;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            _tmpAttachmentRequired = _tmp_6 == null ? null : _tmp_6 != 0;
            _item.setAttachmentRequired(_tmpAttachmentRequired);
            // This flag, noCreateTask, isNotActual and isNaAllowed are read into primitives with
            // no null check, so their columns are expected to hold a value in every row.
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
            _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            final boolean _tmpNoCreateTask;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_8 != 0;
            _item.setNoCreateTask(_tmpNoCreateTask);
            // The raw string goes to the converter without a null check, and whatever the
            // converter returns is stored as is.
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            _item.setNetiCategoryId(_tmpNetiCategoryId);
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            final boolean _tmpIsNotActual;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotActual);
            _tmpIsNotActual = _tmp_10 != 0;
            _item.setNotActual(_tmpIsNotActual);
            final boolean _tmpIsNaAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
            _tmpIsNaAllowed = _tmp_11 != 0;
            _item.setNaAllowed(_tmpIsNaAllowed);
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            _item.setMinutesForAction(_tmpMinutesForAction);
            final Boolean _tmpDeadlineTimeEnabled;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            _tmpDeadlineTimeEnabled = _tmp_12 == null ? null : _tmp_12 != 0;
            _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            _item.setQuestionAnswerId(_tmpQuestionAnswerId);
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _item.setApplicationInstanceId(_tmpApplicationInstanceId);
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            _item.setPossibleAnswerId(_tmpPossibleAnswerId);
            final Boolean _tmpClickScroll;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            _tmpClickScroll = _tmp_13 == null ? null : _tmp_13 != 0;
            _item.setClickScroll(_tmpClickScroll);
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            _item.setOrderInZone(_tmpOrderInZone);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws. It closes the cursor and returns the statement to Room's
          // pool, after which _statement must not be used again. The release happens here, not in
          // the outer method, because the query only runs when the callable does.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to true when the category has no required, active question whose answer is 100 and
   * whose possibleAnswerId is NULL. Questions with any other answer, or a NULL answer, do not
   * block completion.
   */
  @Override
  public Object getCategoryComplete(final long checklistId, final long categoryId,
      final Continuation<? super Boolean> $completion) {
    // The outer SELECT turns the count comparison into 0 or 1, so exactly one row comes back.
    // Example: three required questions with isNotActual = 0, one of them with answer 100 and a
    // NULL possibleAnswerId, give a count of 1, so the comparison is 0 and the result is false. A
    // question marked not actual, or one with a possibleAnswerId, is never counted.
    final String _sql = "SELECT (SELECT COUNT(*) FROM question WHERE categoryId =? AND checklistId = ? AND required = 1 AND answer = 100 AND isNotActual = 0 AND possibleAnswerId is NULL) = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind order is the reverse of the parameter list because the SQL names categoryId before
    // checklistId. Both are longs, so a swap compiles and silently checks the wrong category.
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, checklistId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The scalar query always yields a row, so the false branch only covers a cursor that
          // returns none.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs the query on Room's coroutine executor and resumes with the matching questions. A query
  // with no matching rows yields an empty list, not null. The name says count, but the list is
  // returned and any counting is left to the caller.
  @Override
  public Object getCountCategoryComplete(final long checklistId, final long categoryId,
      final Continuation<? super List<Question>> $completion) {
    // Placeholder order here is categoryId then checklistId, the reverse of the method's parameter
    // order; the binds below follow the SQL order, so the two must change together. Only required,
    // active rows with answer exactly 100 and no possibleAnswerId are returned.
    final String _sql = "SELECT * FROM question WHERE categoryId =? AND checklistId = ? AND required = 1 AND answer = 100 AND isNotActual = 0 AND possibleAnswerId is NULL";
    // The argument count must equal the number of '?' placeholders in _sql. Binding indices are
    // 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 takes categoryId and index 2 takes checklistId, matching the SQL placeholder order
    // rather than the parameter order.
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, checklistId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument is false, so the read is not wrapped in a transaction. The cancellation
    // signal lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With SELECT *, every mapped column must exist in the table. getColumnIndexOrThrow
          // fails the whole query if one is missing, for example after a schema change without a
          // migration.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
          final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
          final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
          final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
          final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
          final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
          final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
          final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
          final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
          final int _cursorIndexOfIsNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
          final int _cursorIndexOfIsNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
          final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
          final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
          final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
          final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
          // Presized to the row count. An empty result still returns an empty list.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Question _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            // This is tri-state: a NULL column stays null rather than false, and any non-zero
            // integer (not just 1) maps to true. The same rule applies to every Boolean field
            // below.
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpBlockChecklist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            _tmpBlockChecklist = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpBlockCategory;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            _tmpBlockCategory = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            final Boolean _tmpChange;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
            }
            _tmpChange = _tmp_3 == null ? null : _tmp_3 != 0;
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            final Boolean _tmpDaysForActionEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            _tmpDaysForActionEditable = _tmp_4 == null ? null : _tmp_4 != 0;
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              // Answer is stored as REAL, so the SQL filter answer = 100 matches 100.0 exactly. A
              // value such as 99.999 is not included.
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            final Boolean _tmpHasPhotos;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            _tmpHasPhotos = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpAttachmentRequired;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            _tmpAttachmentRequired = _tmp_6 == null ? null : _tmp_6 != 0;
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp_7;
            // These four columns (needPhotoIfAnswerNo, noCreateTask, isNotActual, isNaAllowed) are
            // read with no isNull branch into primitive booleans, so the entity fields are
            // non-nullable. Any non-zero value becomes true.
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
            final boolean _tmpNoCreateTask;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_8 != 0;
            final String _tmp_9;
            // This is read with no isNull check and handed raw to the converter at
            // setSupervisorCommentNecessityExtended, so a NULL column reaches toType as whatever
            // getString returns.
            _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            final boolean _tmpIsNotActual;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotActual);
            _tmpIsNotActual = _tmp_10 != 0;
            final boolean _tmpIsNaAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
            _tmpIsNaAllowed = _tmp_11 != 0;
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              // minutesForAction is read as a 64-bit value. daysForAction above is read as a
              // 32-bit int.
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            final Boolean _tmpDeadlineTimeEnabled;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            _tmpDeadlineTimeEnabled = _tmp_12 == null ? null : _tmp_12 != 0;
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            final Boolean _tmpClickScroll;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            _tmpClickScroll = _tmp_13 == null ? null : _tmp_13 != 0;
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            // The entity is built with the no-arg constructor and populated through setters, so
            // every column above must have a matching setter on Question.
            _item = new Question();
            _item.setId(_tmpId);
            _item.setChecklistId(_tmpChecklistId);
            _item.setCategoryId(_tmpCategoryId);
            _item.setName(_tmpName);
            _item.setControlType(_tmpControlType);
            _item.setRequired(_tmpRequired);
            _item.setBlockChecklist(_tmpBlockChecklist);
            _item.setBlockCategory(_tmpBlockCategory);
            _item.setAcceptedByDirector(_tmpAcceptedByDirector);
            _item.setChange(_tmpChange);
            _item.setDaysForAction(_tmpDaysForAction);
            _item.setDaysForActionEditable(_tmpDaysForActionEditable);
            _item.setAnswer(_tmpAnswer);
            _item.setCommentsSupervisor(_tmpCommentsSupervisor);
            _item.setCommentsDirector(_tmpCommentsDirector);
            _item.setOrderInCategory(_tmpOrderInCategory);
            _item.setHint(_tmpHint);
            _item.setWeight(_tmpWeight);
            _item.setNumberOfIncidents(_tmpNumberOfIncidents);
            _item.setHasPhotos(_tmpHasPhotos);
            _item.setAttachmentRequired(_tmpAttachmentRequired);
            _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            _item.setNoCreateTask(_tmpNoCreateTask);
            // The converter instance is shared across rows and across both queries of this DAO.
            _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
            _item.setNetiCategoryId(_tmpNetiCategoryId);
            _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            _item.setNotActual(_tmpIsNotActual);
            _item.setNaAllowed(_tmpIsNaAllowed);
            _item.setMinutesForAction(_tmpMinutesForAction);
            _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
            _item.setQuestionAnswerId(_tmpQuestionAnswerId);
            _item.setApplicationInstanceId(_tmpApplicationInstanceId);
            _item.setPossibleAnswerId(_tmpPossibleAnswerId);
            _item.setClickScroll(_tmpClickScroll);
            _item.setOrderInZone(_tmpOrderInZone);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and returning the statement to Room's pool happen in finally, so
          // both run even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resumes with the number of active questions in the checklist that have a possibleAnswerId. The
  // count is 0 when none match.
  @Override
  public Object getCountCategory(final long checklistId, final Continuation<? super Integer> $completion) {
    // This counts active rows whose possibleAnswerId is set, the opposite of the possibleAnswerId
    // IS NULL filter in getCountCategoryComplete. This one has no category or required filter.
    final String _sql = "SELECT COUNT(*) FROM question WHERE checklistId = ? AND isNotActual = 0 AND possibleAnswerId is NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the else branch only guards an empty cursor and
          // maps it to 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the matching questions of one checklist, in orderInCategory order. An id with no rows
  // gives an empty list.
  @Override
  public List<Question> getChecklistRequiredUnansweredQuestions(final long checklistId) {
    // The filter fixes several fields for every row returned: required is 1, answer equals 100,
    // possibleAnswerId is NULL and isNotActual is 0. So the loop below always sets required to
    // true, answer to 100.0, possibleAnswerId to null and notActual to false. Rows with a NULL
    // orderInCategory sort before all others, because SQLite puts NULLs first in ascending order.
    final String _sql = "SELECT * FROM question WHERE checklistId = ? AND required = 1 AND answer = 100 AND possibleAnswerId is NULL AND isNotActual = 0 ORDER BY orderInCategory";
    // The 1 must match the number of ? placeholders. The statement comes from a shared pool and
    // has to be released exactly once, which happens in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    // Room throws here if a suspending transaction is open on this thread. This blocking read must
    // therefore run outside such a transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly and not copied into memory first. null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is missing from the result. With
      // SELECT *, renaming or dropping a table column fails here and not later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
      final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
      final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
      final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
      final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
      final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
      final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
      final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
      final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
      final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
      final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
      final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
      final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
      final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
      final int _cursorIndexOfIsNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
      final int _cursorIndexOfIsNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
      final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
      final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
      final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
      final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
      final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
      final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
      final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
      // The capacity comes from the row count. When nothing matches, the result is an empty list
      // and never null.
      final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Question _item;
        _item = new Question();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        _item.setChecklistId(_tmpChecklistId);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpControlType;
        if (_cursor.isNull(_cursorIndexOfControlType)) {
          _tmpControlType = null;
        } else {
          _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
        }
        _item.setControlType(_tmpControlType);
        // Nullable flags keep three states: NULL becomes null, 0 becomes false, and any other
        // integer becomes true. For example, 2 becomes true and not an error.
        final Boolean _tmpRequired;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRequired);
        }
        if (_tmp == null) {
          _tmpRequired = null;
        } else {
          _tmpRequired = _tmp != 0;
        }
        _item.setRequired(_tmpRequired);
        final Boolean _tmpBlockChecklist;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
        }
        if (_tmp_1 == null) {
          _tmpBlockChecklist = null;
        } else {
          _tmpBlockChecklist = _tmp_1 != 0;
        }
        _item.setBlockChecklist(_tmpBlockChecklist);
        final Boolean _tmpBlockCategory;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
        }
        if (_tmp_2 == null) {
          _tmpBlockCategory = null;
        } else {
          _tmpBlockCategory = _tmp_2 != 0;
        }
        _item.setBlockCategory(_tmpBlockCategory);
        // Unlike the flags around it, acceptedByDirector stays an Integer. A stored 2 is kept as 2
        // and not folded into true.
        final Integer _tmpAcceptedByDirector;
        if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
          _tmpAcceptedByDirector = null;
        } else {
          _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
        }
        _item.setAcceptedByDirector(_tmpAcceptedByDirector);
        final Boolean _tmpChange;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
        }
        if (_tmp_3 == null) {
          _tmpChange = null;
        } else {
          _tmpChange = _tmp_3 != 0;
        }
        _item.setChange(_tmpChange);
        final Integer _tmpDaysForAction;
        if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
          _tmpDaysForAction = null;
        } else {
          _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
        }
        _item.setDaysForAction(_tmpDaysForAction);
        final Boolean _tmpDaysForActionEditable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
        }
        if (_tmp_4 == null) {
          _tmpDaysForActionEditable = null;
        } else {
          _tmpDaysForActionEditable = _tmp_4 != 0;
        }
        _item.setDaysForActionEditable(_tmpDaysForActionEditable);
        // Read as a double, which is why the answer = 100 filter also matches a stored 100.0.
        final Double _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
        }
        _item.setAnswer(_tmpAnswer);
        final String _tmpCommentsSupervisor;
        if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
          _tmpCommentsSupervisor = null;
        } else {
          _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
        }
        _item.setCommentsSupervisor(_tmpCommentsSupervisor);
        final String _tmpCommentsDirector;
        if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
          _tmpCommentsDirector = null;
        } else {
          _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
        }
        _item.setCommentsDirector(_tmpCommentsDirector);
        final Integer _tmpOrderInCategory;
        if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
          _tmpOrderInCategory = null;
        } else {
          _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
        }
        _item.setOrderInCategory(_tmpOrderInCategory);
        final String _tmpHint;
        if (_cursor.isNull(_cursorIndexOfHint)) {
          _tmpHint = null;
        } else {
          _tmpHint = _cursor.getString(_cursorIndexOfHint);
        }
        _item.setHint(_tmpHint);
        // SQLite stores REAL as a double, so getFloat narrows it. For example, 0.1 comes back as
        // 0.1f, which is about 0.100000001.
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final Integer _tmpNumberOfIncidents;
        if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
          _tmpNumberOfIncidents = null;
        } else {
          _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
        }
        _item.setNumberOfIncidents(_tmpNumberOfIncidents);
        final Boolean _tmpHasPhotos;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
        }
        if (_tmp_5 == null) {
          _tmpHasPhotos = null;
        } else {
          _tmpHasPhotos = _tmp_5 != 0;
        }
        _item.setHasPhotos(_tmpHasPhotos);
        final Boolean _tmpAttachmentRequired;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
        }
        if (_tmp_6 == null) {
          _tmpAttachmentRequired = null;
        } else {
          _tmpAttachmentRequired = _tmp_6 != 0;
        }
        _item.setAttachmentRequired(_tmpAttachmentRequired);
        // These columns are read with no isNull check into primitive booleans. They are expected
        // to be non-null, and any nonzero value maps to true.
        final boolean _tmpNeedPhotoIfAnswerNo;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
        _tmpNeedPhotoIfAnswerNo = (_tmp_7 != 0);
        _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
        final boolean _tmpNoCreateTask;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
        _tmpNoCreateTask = (_tmp_8 != 0);
        _item.setNoCreateTask(_tmpNoCreateTask);
        // This column has no isNull check. The raw string, including whatever the cursor returns
        // for NULL, goes straight to the converter, which owns the mapping into the model type.
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
        _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
        final String _tmpNetiCategoryId;
        if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
          _tmpNetiCategoryId = null;
        } else {
          _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
        }
        _item.setNetiCategoryId(_tmpNetiCategoryId);
        final Integer _tmpNetiQtyToCheck;
        if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
          _tmpNetiQtyToCheck = null;
        } else {
          _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
        }
        _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
        final boolean _tmpIsNotActual;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotActual);
        _tmpIsNotActual = (_tmp_10 != 0);
        _item.setNotActual(_tmpIsNotActual);
        final boolean _tmpIsNaAllowed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
        _tmpIsNaAllowed = (_tmp_11 != 0);
        _item.setNaAllowed(_tmpIsNaAllowed);
        // Read as a long, not an int, so values above 2147483647 are kept whole.
        final Long _tmpMinutesForAction;
        if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
          _tmpMinutesForAction = null;
        } else {
          _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
        }
        _item.setMinutesForAction(_tmpMinutesForAction);
        final Boolean _tmpDeadlineTimeEnabled;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
        }
        if (_tmp_12 == null) {
          _tmpDeadlineTimeEnabled = null;
        } else {
          _tmpDeadlineTimeEnabled = _tmp_12 != 0;
        }
        _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
        final Long _tmpQuestionAnswerId;
        if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
          _tmpQuestionAnswerId = null;
        } else {
          _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
        }
        _item.setQuestionAnswerId(_tmpQuestionAnswerId);
        final String _tmpApplicationInstanceId;
        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
          _tmpApplicationInstanceId = null;
        } else {
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
        }
        _item.setApplicationInstanceId(_tmpApplicationInstanceId);
        final Long _tmpPossibleAnswerId;
        if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
          _tmpPossibleAnswerId = null;
        } else {
          _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
        }
        _item.setPossibleAnswerId(_tmpPossibleAnswerId);
        final Boolean _tmpClickScroll;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfClickScroll)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
        }
        if (_tmp_13 == null) {
          _tmpClickScroll = null;
        } else {
          _tmpClickScroll = _tmp_13 != 0;
        }
        _item.setClickScroll(_tmpClickScroll);
        final Integer _tmpOrderInZone;
        if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
          _tmpOrderInZone = null;
        } else {
          _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
        }
        _item.setOrderInZone(_tmpOrderInZone);
        // Items are added in cursor order, so the list keeps the ORDER BY orderInCategory
        // sequence.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getChecklistRequiredUnansweredQuestionsAsync(final long checklistId,
      final Continuation<? super List<Question>> $completion) {
    // Only rows with required = 1, answer = 100, no possibleAnswerId and isNotActual = 0 are
    // returned, sorted by orderInCategory. In SQL a NULL never equals anything, so a row whose
    // required or answer column is NULL is left out, not treated as a match.
    final String _sql = "SELECT * FROM question WHERE checklistId = ? AND required = 1 AND answer = 100 AND possibleAnswerId is NULL AND isNotActual = 0 ORDER BY orderInCategory";
    // The 1 is the number of bound arguments. It must equal the count of '?' placeholders in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    // The signal lets coroutine cancellation abort the query while it is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, since this is a single read-only SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(QuestionDao_Impl.this.__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of columns in SELECT * does not matter. A
          // renamed or missing column makes getColumnIndexOrThrow throw instead of reading the
          // wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
          final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
          final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
          final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
          final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
          final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
          final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
          final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
          final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
          final int _cursorIndexOfNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
          final int _cursorIndexOfNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
          final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
          final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
          final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
          final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
          // The list is presized to the row count. An empty result returns an empty list, never
          // null.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item;
            _item = new Question();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _item.setChecklistId(_tmpChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            _item.setControlType(_tmpControlType);
            // Nullable boolean pattern used for every Boolean field: a NULL column stays null
            // rather than becoming false, and any non-zero integer is true. For example 0 gives
            // false, while 1 or 2 give true.
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            if (_tmp == null) {
              _tmpRequired = null;
            } else {
              _tmpRequired = _tmp != 0;
            }
            _item.setRequired(_tmpRequired);
            final Boolean _tmpBlockChecklist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            if (_tmp_1 == null) {
              _tmpBlockChecklist = null;
            } else {
              _tmpBlockChecklist = _tmp_1 != 0;
            }
            _item.setBlockChecklist(_tmpBlockChecklist);
            final Boolean _tmpBlockCategory;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            if (_tmp_2 == null) {
              _tmpBlockCategory = null;
            } else {
              _tmpBlockCategory = _tmp_2 != 0;
            }
            _item.setBlockCategory(_tmpBlockCategory);
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            _item.setAcceptedByDirector(_tmpAcceptedByDirector);
            final Boolean _tmpChange;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
            }
            if (_tmp_3 == null) {
              _tmpChange = null;
            } else {
              _tmpChange = _tmp_3 != 0;
            }
            _item.setChange(_tmpChange);
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            _item.setDaysForAction(_tmpDaysForAction);
            final Boolean _tmpDaysForActionEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            if (_tmp_4 == null) {
              _tmpDaysForActionEditable = null;
            } else {
              _tmpDaysForActionEditable = _tmp_4 != 0;
            }
            _item.setDaysForActionEditable(_tmpDaysForActionEditable);
            // answer is read as a double. The = 100 filter above and the 0 / 2.5 filters in
            // hasChecklistEmptyRequiredComments compare this stored value exactly.
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            _item.setCommentsSupervisor(_tmpCommentsSupervisor);
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            _item.setCommentsDirector(_tmpCommentsDirector);
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            _item.setOrderInCategory(_tmpOrderInCategory);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            _item.setHint(_tmpHint);
            // weight is read through getFloat, so a stored double is narrowed to float precision.
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            _item.setNumberOfIncidents(_tmpNumberOfIncidents);
            final Boolean _tmpHasPhotos;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            if (_tmp_5 == null) {
              _tmpHasPhotos = null;
            } else {
              _tmpHasPhotos = _tmp_5 != 0;
            }
            _item.setHasPhotos(_tmpHasPhotos);
            final Boolean _tmpAttachmentRequired;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            if (_tmp_6 == null) {
              _tmpAttachmentRequired = null;
            } else {
              _tmpAttachmentRequired = _tmp_6 != 0;
            }
            _item.setAttachmentRequired(_tmpAttachmentRequired);
            // Unlike the nullable flags above, needPhotoIfAnswerNo, noCreateTask, isNotActual and
            // isNaAllowed are read with no NULL check into primitive booleans. The mapping relies
            // on these columns always holding a number.
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
            _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            final boolean _tmpNoCreateTask;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_8 != 0;
            _item.setNoCreateTask(_tmpNoCreateTask);
            final String _tmp_9;
            // The raw string goes to the converter with no NULL check here. Whatever the column
            // holds, including NULL, is the converter's to handle.
            _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            _item.setSupervisorCommentNecessityExtended(QuestionDao_Impl.this.__supervisorCommentNecessityConverter.toType(_tmp_9));
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            _item.setNetiCategoryId(_tmpNetiCategoryId);
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            final boolean _tmpNotActual;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNotActual);
            _tmpNotActual = _tmp_10 != 0;
            _item.setNotActual(_tmpNotActual);
            final boolean _tmpNaAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfNaAllowed);
            _tmpNaAllowed = _tmp_11 != 0;
            _item.setNaAllowed(_tmpNaAllowed);
            // minutesForAction is read as a 64-bit long, while the day count above is read as an
            // int.
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            _item.setMinutesForAction(_tmpMinutesForAction);
            final Boolean _tmpDeadlineTimeEnabled;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            if (_tmp_12 == null) {
              _tmpDeadlineTimeEnabled = null;
            } else {
              _tmpDeadlineTimeEnabled = _tmp_12 != 0;
            }
            _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            _item.setQuestionAnswerId(_tmpQuestionAnswerId);
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _item.setApplicationInstanceId(_tmpApplicationInstanceId);
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            _item.setPossibleAnswerId(_tmpPossibleAnswerId);
            final Boolean _tmpClickScroll;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            if (_tmp_13 == null) {
              _tmpClickScroll = null;
            } else {
              _tmpClickScroll = _tmp_13 != 0;
            }
            _item.setClickScroll(_tmpClickScroll);
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            _item.setOrderInZone(_tmpOrderInZone);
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

  @Override
  public boolean hasChecklistEmptyRequiredComments(final long checklistId) {
    // Counts this checklist's questions where change = 1 or answer is 0 or 2.5, and whose
    // supervisor comment is NULL or exactly the empty string. LIKE with no wildcards matches only
    // '', so a comment of only spaces counts as filled in. Example: three such rows, one with a
    // NULL comment and two with text, give a count of 1, so the method returns true.
    final String _sql = "SELECT COUNT (id) FROM question\n"
            + "            WHERE checklistId = ?\n"
            + "            AND (change = 1 OR answer = 0 OR answer = 2.5)\n"
            + "            AND (commentsSupervisor IS null OR commentsSupervisor like '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    // This query runs on the calling thread, not through coroutines. The check throws if it is
    // called from inside a suspending transaction, where the blocking read could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT always returns exactly one row, so the false fallback is only reached if the cursor
      // is unexpectedly empty.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the only column, the COUNT value. Any non-zero count means at least one
        // required comment is empty.
        _tmp = _cursor.getInt(0);
        return _tmp != 0;
      }
      return false;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getCategoryThirdAnswerInfo(final long checklistId, final long categoryId) {
    // Only column 0 of the first row is read. That is the answer value of one group, not its
    // count. Rows whose answer is not exactly zero read as true, and an empty result gives false.
    // Because getInt truncates a REAL, an answer of 0.5 reads as 0 and gives false.
    final String _sql = "SELECT answer, COUNT(answer) FROM question\n"
            + "            WHERE categoryId = ? AND checklistId = ? AND controlType = 'triple'\n"
            + "            GROUP BY answer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are bound in the order they appear in the SQL (categoryId, then checklistId),
    // not in parameter order. Swapping the two binds would silently query the wrong rows.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, checklistId);
    // This query blocks the calling thread and must not be called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getCategoryAggregatedStatus(final long checklistId, final long categoryId) {
    final String _sql = "SELECT acceptedByDirector from question\n"
            + "            WHERE categoryId =? AND checklistId =?\n"
            + "            AND ((change IS NOT NULL AND change = 1) OR (answer = 0 OR answer = 2.5))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, checklistId);
    // The caller owns the returned cursor and must close it. Rows are questions in the category
    // that either have change = 1 or an answer of exactly 0 or 2.5. 2.5 is exactly representable
    // as a double, so the equality test is exact.
    return __db.query(_statement);
  }

  @Override
  public Single<List<Question>> getAllQuestionsWithAttachmentsRequired(final long checklistId) {
    // A NULL answer makes "answer != 100" evaluate to NULL, so such a row is kept only when
    // possibleAnswerId is set. For example, answer NULL with possibleAnswerId 5 is returned, but
    // answer NULL with possibleAnswerId NULL is not.
    final String _sql = "select * from question where checklistId = ? and attachmentRequired = 1 and (answer != 100 OR possibleAnswerId IS NOT NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    // The query runs on each subscription, not when this method is called. Each subscriber gets a
    // fresh list from the current table contents.
    return RxRoom.createSingle(new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once, before the loop. A missing column makes this throw
          // before any row is mapped, rather than returning partial objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
          final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
          final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
          final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
          final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
          final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
          final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
          final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
          final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
          // The column is named isNotActual while the setter is setNotActual. A rename on either
          // side must keep this mapping in step.
          final int _cursorIndexOfNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
          final int _cursorIndexOfNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
          final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
          final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
          final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
          final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
          // The capacity comes from the row count, so the list does not grow while rows are added.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Question _item;
            _item = new Question();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setChecklistId(_cursor.getLong(_cursorIndexOfChecklistId));
            _item.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            _item.setControlType(_tmpControlType);
            // Nullable flags keep three states: NULL stays null, 0 gives false, and any other
            // value is true, so 2 also reads as true.
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            if(_tmp == null) {
              _tmpRequired = null;
            } else {
              _tmpRequired = _tmp != 0;
            }
            _item.setRequired(_tmpRequired);
            final Boolean _tmpBlockChecklist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            if(_tmp_1 == null) {
              _tmpBlockChecklist = null;
            } else {
              _tmpBlockChecklist = _tmp_1 != 0;
            }
            _item.setBlockChecklist(_tmpBlockChecklist);
            final Boolean _tmpBlockCategory;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            if(_tmp_2 == null) {
              _tmpBlockCategory = null;
            } else {
              _tmpBlockCategory = _tmp_2 != 0;
            }
            _item.setBlockCategory(_tmpBlockCategory);
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            _item.setAcceptedByDirector(_tmpAcceptedByDirector);
            final Boolean _tmpChange;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
            }
            if(_tmp_3 == null) {
              _tmpChange = null;
            } else {
              _tmpChange = _tmp_3 != 0;
            }
            _item.setChange(_tmpChange);
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            _item.setDaysForAction(_tmpDaysForAction);
            final Boolean _tmpDaysForActionEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            if(_tmp_4 == null) {
              _tmpDaysForActionEditable = null;
            } else {
              _tmpDaysForActionEditable = _tmp_4 != 0;
            }
            _item.setDaysForActionEditable(_tmpDaysForActionEditable);
            // The answer is read as a double, so fractional scores such as 2.5 survive. NULL stays
            // null rather than becoming 0.
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            _item.setCommentsSupervisor(_tmpCommentsSupervisor);
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            _item.setCommentsDirector(_tmpCommentsDirector);
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            _item.setOrderInCategory(_tmpOrderInCategory);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            _item.setHint(_tmpHint);
            // Weight is narrowed to float, so values with more precision than a float holds are
            // rounded.
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            _item.setNumberOfIncidents(_tmpNumberOfIncidents);
            final Boolean _tmpHasPhotos;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            if(_tmp_5 == null) {
              _tmpHasPhotos = null;
            } else {
              _tmpHasPhotos = _tmp_5 != 0;
            }
            _item.setHasPhotos(_tmpHasPhotos);
            final Boolean _tmpAttachmentRequired;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            if(_tmp_6 == null) {
              _tmpAttachmentRequired = null;
            } else {
              _tmpAttachmentRequired = _tmp_6 != 0;
            }
            _item.setAttachmentRequired(_tmpAttachmentRequired);
            // This flag is read with no null check into a primitive, so the column is treated as
            // never NULL. The same holds for noCreateTask, isNotActual and isNaAllowed.
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
            _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            final boolean _tmpNoCreateTask;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_8 != 0;
            _item.setNoCreateTask(_tmpNoCreateTask);
            final String _tmp_9;
            // The raw string goes to the converter with no null check, so the converter must
            // accept whatever the column holds.
            _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            _item.setNetiCategoryId(_tmpNetiCategoryId);
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            final boolean _tmpNotActual;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNotActual);
            _tmpNotActual = _tmp_10 != 0;
            _item.setNotActual(_tmpNotActual);
            final boolean _tmpNaAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfNaAllowed);
            _tmpNaAllowed = _tmp_11 != 0;
            _item.setNaAllowed(_tmpNaAllowed);
            // Minutes are read as a long and deadline flags as nullable booleans, matching the
            // entity's wider and optional types.
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            _item.setMinutesForAction(_tmpMinutesForAction);
            final Boolean _tmpDeadlineTimeEnabled;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            if(_tmp_12 == null) {
              _tmpDeadlineTimeEnabled = null;
            } else {
              _tmpDeadlineTimeEnabled = _tmp_12 != 0;
            }
            _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            _item.setQuestionAnswerId(_tmpQuestionAnswerId);
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _item.setApplicationInstanceId(_tmpApplicationInstanceId);
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            _item.setPossibleAnswerId(_tmpPossibleAnswerId);
            final Boolean _tmpClickScroll;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            if(_tmp_13 == null) {
              _tmpClickScroll = null;
            } else {
              _tmpClickScroll = _tmp_13 != 0;
            }
            _item.setClickScroll(_tmpClickScroll);
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            _item.setOrderInZone(_tmpOrderInZone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, not after each call. This
      // keeps its bound checklistId valid for every resubscription of the Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, never null, when no row matches. The query runs outside a transaction
   * (the false flag), so it sees only committed data.
   */
  @Override
  public Object getAllQuestionsWithAttachmentsRequiredAsync(final long checklistId,
      final Continuation<? super List<Question>> $completion) {
    // A row passes when attachmentRequired is 1 and either answer differs from 100 or
    // possibleAnswerId is set. A NULL answer makes the comparison NULL rather than true, so such a
    // row is kept only through possibleAnswerId.
    final String _sql = "select * from question where checklistId = ? and attachmentRequired = 1 and (answer != 100 OR possibleAnswerId IS NOT NULL)";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholders are numbered from 1, not 0.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, checklistId);
    // Lets Room abort the running query when the calling coroutine is cancelled, instead of
    // reading the cursor to the end.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          // Column positions are resolved once, before the loop. A renamed or dropped column fails
          // here with an exception, not with wrong values on each row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
          final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
          final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
          final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
          final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
          final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
          final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
          final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
          final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
          final int _cursorIndexOfIsNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
          final int _cursorIndexOfIsNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
          final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
          final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
          final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
          final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
          // Sized from the row count so the list does not grow while rows are added. A count of
          // zero gives an empty list.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item;
            _item = new Question();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setChecklistId(_cursor.getLong(_cursorIndexOfChecklistId));
            _item.setCategoryId(_cursor.getLong(_cursorIndexOfCategoryId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _item.setControlType(null);
            } else {
              _item.setControlType(_cursor.getString(_cursorIndexOfControlType));
            }
            // Tri-state flags are stored as integers. NULL stays null and any non-zero value means
            // true, so a stored 2 also reads as true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.setRequired(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            final Boolean _tmp_3;
            if (_tmp_2 == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmp_2 != 0;
            }
            _item.setBlockChecklist(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            final Boolean _tmp_5;
            if (_tmp_4 == null) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _tmp_4 != 0;
            }
            _item.setBlockCategory(_tmp_5);
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _item.setAcceptedByDirector(null);
            } else {
              _item.setAcceptedByDirector(_cursor.getInt(_cursorIndexOfAcceptedByDirector));
            }
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfChange);
            }
            final Boolean _tmp_7;
            if (_tmp_6 == null) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _tmp_6 != 0;
            }
            _item.setChange(_tmp_7);
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _item.setDaysForAction(null);
            } else {
              _item.setDaysForAction(_cursor.getInt(_cursorIndexOfDaysForAction));
            }
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            final Boolean _tmp_9;
            if (_tmp_8 == null) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _tmp_8 != 0;
            }
            _item.setDaysForActionEditable(_tmp_9);
            // Read as a double, matching the numeric comparison with 100 in the query.
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _item.setAnswer(null);
            } else {
              _item.setAnswer(_cursor.getDouble(_cursorIndexOfAnswer));
            }
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            _item.setCommentsSupervisor(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            _item.setCommentsDirector(_tmp_11);
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            _item.setOrderInCategory(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfHint);
            }
            _item.setHint(_tmp_13);
            // getFloat narrows the stored value to float precision.
            final Float _tmp_14;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmp_14);
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            _item.setNumberOfIncidents(_tmp_15);
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            final Boolean _tmp_17;
            if (_tmp_16 == null) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _tmp_16 != 0;
            }
            _item.setHasPhotos(_tmp_17);
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            final Boolean _tmp_19;
            if (_tmp_18 == null) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _tmp_18 != 0;
            }
            _item.setAttachmentRequired(_tmp_19);
            // Read with no null check, so the model gets a plain boolean. A NULL in this column
            // arrives as false, because the Android SQLite cursor returns 0 for it.
            final boolean _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo) != 0;
            _item.setNeedPhotoIfAnswerNo(_tmp_20);
            final boolean _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfNoCreateTask) != 0;
            _item.setNoCreateTask(_tmp_21);
            final String _tmp_22;
            // The raw string, possibly null, goes to the converter unchecked. Null handling is
            // left to the converter.
            _tmp_22 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_22));
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _item.setNetiCategoryId(null);
            } else {
              _item.setNetiCategoryId(_cursor.getString(_cursorIndexOfNetiCategoryId));
            }
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            _item.setNetiQtyToCheck(_tmp_23);
            // Like needPhotoIfAnswerNo, this column and the next are mapped to plain booleans with
            // no null branch.
            final boolean _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfIsNotActual) != 0;
            _item.setNotActual(_tmp_24);
            final boolean _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfIsNaAllowed) != 0;
            _item.setNaAllowed(_tmp_25);
            // Kept as Long, so large minute counts are not cut to int range.
            final Long _tmp_26;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            _item.setMinutesForAction(_tmp_26);
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            final Boolean _tmp_28;
            if (_tmp_27 == null) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _tmp_27 != 0;
            }
            _item.setDeadlineTimeEnabled(_tmp_28);
            final Long _tmp_29;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            _item.setQuestionAnswerId(_tmp_29);
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _item.setApplicationInstanceId(_tmp_30);
            final Long _tmp_31;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            _item.setPossibleAnswerId(_tmp_31);
            final Integer _tmp_32;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            final Boolean _tmp_33;
            if (_tmp_32 == null) {
              _tmp_33 = null;
            } else {
              _tmp_33 = _tmp_32 != 0;
            }
            _item.setClickScroll(_tmp_33);
            final Integer _tmp_34;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            _item.setOrderInZone(_tmp_34);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _stmt.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads the questions in one category of one checklist that require an attachment and either
   * have an answer other than 100 or a chosen possible answer. Each row is mapped field by field
   * onto a new Question.
   */
  @Override
  public Single<List<Question>> getAllQuestionsWithAttachmentsRequiredCategory(final long checklistId,
      final long categoryId) {
    // A NULL answer makes "answer != 100" unknown rather than true, so such a row is kept only
    // when possibleAnswerId is set. Rows with attachmentRequired NULL or 0 are never returned.
    final String _sql = "select * from question where categoryId = ? and checklistId = ? and attachmentRequired = 1 and (answer != 100 OR possibleAnswerId IS NOT NULL)";
    // The 2 is the number of "?" placeholders in the SQL and must change together with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind positions follow the placeholder order in the SQL (categoryId first, then checklistId),
    // not the parameter order of this method. Swapping the two binds would silently return rows
    // for the wrong checklist and category.
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, checklistId);
    // Nothing runs until subscription, and every subscription runs the query again with the same
    // bound arguments. No matching rows gives an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        // No cancellation signal is passed, so once the query starts it runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because the query is "select *", a renamed or missing column fails here with an
          // exception before any row is read, not as a wrong value later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
          final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
          final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
          final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
          final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
          final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
          final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
          final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
          final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
          final int _cursorIndexOfNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
          final int _cursorIndexOfNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
          final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
          final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
          final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
          final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
          // The list is sized from the row count, so it does not grow while the rows are added.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once. An empty cursor
          // skips the loop.
          while (_cursor.moveToNext()) {
            final Question _item;
            _item = new Question();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _item.setChecklistId(_tmpChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            _item.setControlType(_tmpControlType);
            // Nullable flags keep three states: NULL stays null, 0 is false, and any other integer
            // is true. For example, 2 maps to true.
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            _item.setRequired(_tmpRequired);
            final Boolean _tmpBlockChecklist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            _tmpBlockChecklist = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setBlockChecklist(_tmpBlockChecklist);
            final Boolean _tmpBlockCategory;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            _tmpBlockCategory = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setBlockCategory(_tmpBlockCategory);
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            _item.setAcceptedByDirector(_tmpAcceptedByDirector);
            final Boolean _tmpChange;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
            }
            _tmpChange = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setChange(_tmpChange);
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            _item.setDaysForAction(_tmpDaysForAction);
            final Boolean _tmpDaysForActionEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            _tmpDaysForActionEditable = _tmp_4 == null ? null : _tmp_4 != 0;
            _item.setDaysForActionEditable(_tmpDaysForActionEditable);
            // The answer is read as a Double, and the query compares this same value with 100. A
            // stored 100.0 is therefore excluded unless possibleAnswerId is set.
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            _item.setCommentsSupervisor(_tmpCommentsSupervisor);
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            _item.setCommentsDirector(_tmpCommentsDirector);
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            _item.setOrderInCategory(_tmpOrderInCategory);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            _item.setHint(_tmpHint);
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            _item.setNumberOfIncidents(_tmpNumberOfIncidents);
            final Boolean _tmpHasPhotos;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            _tmpHasPhotos = _tmp_5 == null ? null : _tmp_5 != 0;
            _item.setHasPhotos(_tmpHasPhotos);
            final Boolean _tmpAttachmentRequired;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            _tmpAttachmentRequired = _tmp_6 == null ? null : _tmp_6 != 0;
            _item.setAttachmentRequired(_tmpAttachmentRequired);
            // Unlike the nullable flags above, this column is read as a primitive with no NULL
            // check. Android cursors return 0 for NULL, so a NULL here becomes false.
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
            _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            final boolean _tmpNoCreateTask;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_8 != 0;
            _item.setNoCreateTask(_tmpNoCreateTask);
            // There is no isNull check, so a NULL column reaches the converter as a null String.
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            _item.setNetiCategoryId(_tmpNetiCategoryId);
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            // Like needPhotoIfAnswerNo and noCreateTask, isNotActual and isNaAllowed are primitive
            // booleans, so NULL reads as false.
            final boolean _tmpIsNotActual;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfNotActual);
            _tmpIsNotActual = _tmp_10 != 0;
            _item.setNotActual(_tmpIsNotActual);
            final boolean _tmpIsNaAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfNaAllowed);
            _tmpIsNaAllowed = _tmp_11 != 0;
            _item.setNaAllowed(_tmpIsNaAllowed);
            // minutesForAction is read as a Long, while daysForAction above is read as an Integer.
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            _item.setMinutesForAction(_tmpMinutesForAction);
            final Boolean _tmpDeadlineTimeEnabled;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            _tmpDeadlineTimeEnabled = _tmp_12 == null ? null : _tmp_12 != 0;
            _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            _item.setQuestionAnswerId(_tmpQuestionAnswerId);
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _item.setApplicationInstanceId(_tmpApplicationInstanceId);
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            _item.setPossibleAnswerId(_tmpPossibleAnswerId);
            final Boolean _tmpClickScroll;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            _tmpClickScroll = _tmp_13 == null ? null : _tmp_13 != 0;
            _item.setClickScroll(_tmpClickScroll);
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            _item.setOrderInZone(_tmpOrderInZone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is collected, not after call(). This
      // keeps the bound statement usable for repeated subscriptions to the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads all questions of a checklist that need a photo when answered negatively.
   */
  @Override
  public Single<List<Question>> getAllQuestionsWithNeedPhotoIfAnswerNegative(final long checklistId) {
    // The WHERE clause matches only rows whose needPhotoIfAnswerNo is exactly 1. The mapping below
    // treats any non-zero value as true, so a row stored as 2 would read as true but is never
    // returned here.
    final String _sql = "SELECT * FROM question WHERE checklistId = ? and needPhotoIfAnswerNo = 1";
    // The argument count passed to acquire must equal the number of placeholders in the SQL. This
    // query has one placeholder, for checklistId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indices are 1-based, so the first placeholder is index 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    // The query does not run here. It runs on each subscription, on whatever scheduler the caller
    // subscribes on. Because the list is never null, no matching rows produces an empty list
    // rather than an error.
    return RxRoom.createSingle(new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop, instead of per row.
          // getColumnIndexOrThrow fails fast if the table lacks a column, such as after a rename,
          // rather than leaving a field unset.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
          final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
          final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
          final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
          final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
          final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
          final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
          final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
          final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
          final int _cursorIndexOfIsNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
          final int _cursorIndexOfIsNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
          final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
          final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
          final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
          final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
          // The list is presized to the row count so it does not grow while rows are added.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Question _item;
            _item = new Question();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _item.setChecklistId(_tmpChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpName;
            // Text columns are checked for NULL first so that a missing value reaches the setter
            // as null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            _item.setControlType(_tmpControlType);
            // Nullable flags are stored as INTEGER and go through a boxed Integer so that three
            // states survive. NULL stays null, 0 becomes false, and any other value becomes true;
            // for example, 2 maps to true.
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            _item.setRequired(_tmpRequired);
            final Boolean _tmpBlockChecklist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            _tmpBlockChecklist = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setBlockChecklist(_tmpBlockChecklist);
            final Boolean _tmpBlockCategory;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            _tmpBlockCategory = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setBlockCategory(_tmpBlockCategory);
            // Unlike the other flags, acceptedByDirector is kept as an Integer. It is not turned
            // into a Boolean, so values other than 0 and 1 reach the model unchanged.
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            _item.setAcceptedByDirector(_tmpAcceptedByDirector);
            final Boolean _tmpChange;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
            }
            _tmpChange = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setChange(_tmpChange);
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            _item.setDaysForAction(_tmpDaysForAction);
            final Boolean _tmpDaysForActionEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            _tmpDaysForActionEditable = _tmp_4 == null ? null : _tmp_4 != 0;
            _item.setDaysForActionEditable(_tmpDaysForActionEditable);
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            _item.setCommentsSupervisor(_tmpCommentsSupervisor);
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            _item.setCommentsDirector(_tmpCommentsDirector);
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            _item.setOrderInCategory(_tmpOrderInCategory);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            _item.setHint(_tmpHint);
            // REAL is read with getFloat, so weight is narrowed to float precision.
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            _item.setNumberOfIncidents(_tmpNumberOfIncidents);
            final Boolean _tmpHasPhotos;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            _tmpHasPhotos = _tmp_5 == null ? null : _tmp_5 != 0;
            _item.setHasPhotos(_tmpHasPhotos);
            final Boolean _tmpAttachmentRequired;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            _tmpAttachmentRequired = _tmp_6 == null ? null : _tmp_6 != 0;
            _item.setAttachmentRequired(_tmpAttachmentRequired);
            // This flag, noCreateTask, isNotActual and isNaAllowed are primitive booleans with no
            // NULL check. A NULL column reads as 0 and therefore becomes false, so the model
            // cannot tell NULL from an explicit 0.
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
            _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            final boolean _tmpNoCreateTask;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_8 != 0;
            _item.setNoCreateTask(_tmpNoCreateTask);
            final String _tmp_9;
            // There is no NULL check here. A NULL column yields a null String, which is handed
            // straight to the converter, so the converter decides what a missing value becomes.
            _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            _item.setNetiCategoryId(_tmpNetiCategoryId);
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            // The column is named isNotActual while the setter is setNotActual. Keep both names in
            // step when renaming either one.
            final boolean _tmpNotActual;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotActual);
            _tmpNotActual = _tmp_10 != 0;
            _item.setNotActual(_tmpNotActual);
            final boolean _tmpNaAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
            _tmpNaAllowed = _tmp_11 != 0;
            _item.setNaAllowed(_tmpNaAllowed);
            // minutesForAction is read as a Long, unlike daysForAction, which is read as an
            // Integer.
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            _item.setMinutesForAction(_tmpMinutesForAction);
            final Boolean _tmpDeadlineTimeEnabled;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            _tmpDeadlineTimeEnabled = _tmp_12 == null ? null : _tmp_12 != 0;
            _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            _item.setQuestionAnswerId(_tmpQuestionAnswerId);
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _item.setApplicationInstanceId(_tmpApplicationInstanceId);
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            _item.setPossibleAnswerId(_tmpPossibleAnswerId);
            final Boolean _tmpClickScroll;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            _tmpClickScroll = _tmp_13 == null ? null : _tmp_13 != 0;
            _item.setClickScroll(_tmpClickScroll);
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            _item.setOrderInZone(_tmpOrderInZone);
            // Rows are added in cursor order. The SQL has no ORDER BY, so the order of the result
            // is not guaranteed.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in every case, including when a column lookup or a row mapping
          // throws.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, not after call().
      // Each subscription re-runs call() with the same bound statement, so releasing it earlier
      // would break a second subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Questions of a given checklist category that need a photo when the answer is negative.
   */
  @Override
  public Single<List<Question>> getAllQuestionsWithNeedPhotoIfAnswerNegative(final long checklistId,
      final long categoryId) {
    // Only rows stored with needPhotoIfAnswerNo exactly 1 match, so a row holding 2 or NULL in
    // that column is not returned, even though the reader below treats any non-zero value as true.
    final String _sql = "SELECT * FROM question WHERE checklistId = ? and categoryId = ? and needPhotoIfAnswerNo = 1";
    // The second argument must equal the number of placeholders in the SQL. Adding a filter means
    // raising it and binding the new value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indexes start at 1, so checklistId fills the first placeholder and categoryId
    // the second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    // The query does not run here; it runs each time the Single is subscribed. call() never
    // returns null, so a filter that matches no rows yields an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<Question>>() {
      // The statement is held until this callable is garbage collected, not released after each
      // query, so every subscription to the returned Single can bind and run it again. Releasing
      // it inside call() would leave later subscriptions with a statement that is back in the
      // pool.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column is looked up by name once, before the loop. A column missing from the
          // table makes the whole query throw instead of filling a field from the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
          final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
          final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
          final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
          final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
          final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
          final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfNeedPhotoIfAnswerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");
          final int _cursorIndexOfNoCreateTask = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
          final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
          // The column names isNotActual and isNaAllowed differ from their setters. A rename on
          // either side has to keep this mapping.
          final int _cursorIndexOfNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
          final int _cursorIndexOfNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
          final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
          final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
          final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
          final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
          // The list is sized to the row count up front. An empty result gives an empty list, not
          // null.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Question _item;
            _item = new Question();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _item.setChecklistId(_tmpChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            _item.setControlType(_tmpControlType);
            final Boolean _tmpRequired;
            // Nullable flags take two steps: a SQL NULL stays null, so "unset" stays distinct from
            // false. Any other integer counts as true when non-zero, so 0 gives false and both 1
            // and 2 give true.
            final Integer _tmpRequired1;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmpRequired1 = null;
            } else {
              _tmpRequired1 = _cursor.getInt(_cursorIndexOfRequired);
            }
            if (_tmpRequired1 == null) {
              _tmpRequired = null;
            } else {
              _tmpRequired = _tmpRequired1 != 0;
            }
            _item.setRequired(_tmpRequired);
            final Boolean _tmpBlockChecklist;
            final Integer _tmpBlockChecklist1;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmpBlockChecklist1 = null;
            } else {
              _tmpBlockChecklist1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            if (_tmpBlockChecklist1 == null) {
              _tmpBlockChecklist = null;
            } else {
              _tmpBlockChecklist = _tmpBlockChecklist1 != 0;
            }
            _item.setBlockChecklist(_tmpBlockChecklist);
            final Boolean _tmpBlockCategory;
            final Integer _tmpBlockCategory1;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmpBlockCategory1 = null;
            } else {
              _tmpBlockCategory1 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            if (_tmpBlockCategory1 == null) {
              _tmpBlockCategory = null;
            } else {
              _tmpBlockCategory = _tmpBlockCategory1 != 0;
            }
            _item.setBlockCategory(_tmpBlockCategory);
            // acceptedByDirector is kept as an Integer, not collapsed to a Boolean, so values
            // other than 0 and 1 survive the read.
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            _item.setAcceptedByDirector(_tmpAcceptedByDirector);
            final Boolean _tmpChange;
            final Integer _tmpChange1;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmpChange1 = null;
            } else {
              _tmpChange1 = _cursor.getInt(_cursorIndexOfChange);
            }
            if (_tmpChange1 == null) {
              _tmpChange = null;
            } else {
              _tmpChange = _tmpChange1 != 0;
            }
            _item.setChange(_tmpChange);
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            _item.setDaysForAction(_tmpDaysForAction);
            final Boolean _tmpDaysForActionEditable;
            final Integer _tmpDaysForActionEditable1;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmpDaysForActionEditable1 = null;
            } else {
              _tmpDaysForActionEditable1 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            if (_tmpDaysForActionEditable1 == null) {
              _tmpDaysForActionEditable = null;
            } else {
              _tmpDaysForActionEditable = _tmpDaysForActionEditable1 != 0;
            }
            _item.setDaysForActionEditable(_tmpDaysForActionEditable);
            // answer is read as a REAL. An integer stored there comes back as a double, for
            // example 3 becomes 3.0.
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            _item.setCommentsSupervisor(_tmpCommentsSupervisor);
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            _item.setCommentsDirector(_tmpCommentsDirector);
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            _item.setOrderInCategory(_tmpOrderInCategory);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            _item.setHint(_tmpHint);
            // weight is narrowed to float, so a stored double can lose precision on the way in.
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            _item.setNumberOfIncidents(_tmpNumberOfIncidents);
            final Boolean _tmpHasPhotos;
            final Integer _tmpHasPhotos1;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmpHasPhotos1 = null;
            } else {
              _tmpHasPhotos1 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            if (_tmpHasPhotos1 == null) {
              _tmpHasPhotos = null;
            } else {
              _tmpHasPhotos = _tmpHasPhotos1 != 0;
            }
            _item.setHasPhotos(_tmpHasPhotos);
            final Boolean _tmpAttachmentRequired;
            final Integer _tmpAttachmentRequired1;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmpAttachmentRequired1 = null;
            } else {
              _tmpAttachmentRequired1 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            if (_tmpAttachmentRequired1 == null) {
              _tmpAttachmentRequired = null;
            } else {
              _tmpAttachmentRequired = _tmpAttachmentRequired1 != 0;
            }
            _item.setAttachmentRequired(_tmpAttachmentRequired);
            // This and the next three flags are primitive booleans read with no NULL check, so any
            // non-zero integer becomes true. Here needPhotoIfAnswerNo is always true, because the
            // WHERE clause admits only 1.
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp != 0;
            _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            final boolean _tmpNoCreateTask;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_1 != 0;
            _item.setNoCreateTask(_tmpNoCreateTask);
            // This string goes straight to the converter with no NULL check, unlike the other text
            // columns. Whatever the column holds, NULL included, is handed to toType as it stands.
            final String _tmpSupervisorCommentNecessityExtended;
            _tmpSupervisorCommentNecessityExtended = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmpSupervisorCommentNecessityExtended));
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            _item.setNetiCategoryId(_tmpNetiCategoryId);
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            final boolean _tmpNotActual;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotActual);
            _tmpNotActual = _tmp_2 != 0;
            _item.setNotActual(_tmpNotActual);
            final boolean _tmpNaAllowed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNaAllowed);
            _tmpNaAllowed = _tmp_3 != 0;
            _item.setNaAllowed(_tmpNaAllowed);
            // minutesForAction and the two id columns below are read as long, so values past the
            // int range stay whole.
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            _item.setMinutesForAction(_tmpMinutesForAction);
            final Boolean _tmpDeadlineTimeEnabled;
            final Integer _tmpDeadlineTimeEnabled1;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmpDeadlineTimeEnabled1 = null;
            } else {
              _tmpDeadlineTimeEnabled1 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            if (_tmpDeadlineTimeEnabled1 == null) {
              _tmpDeadlineTimeEnabled = null;
            } else {
              _tmpDeadlineTimeEnabled = _tmpDeadlineTimeEnabled1 != 0;
            }
            _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            _item.setQuestionAnswerId(_tmpQuestionAnswerId);
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _item.setApplicationInstanceId(_tmpApplicationInstanceId);
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            _item.setPossibleAnswerId(_tmpPossibleAnswerId);
            final Boolean _tmpClickScroll;
            final Integer _tmpClickScroll1;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmpClickScroll1 = null;
            } else {
              _tmpClickScroll1 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            if (_tmpClickScroll1 == null) {
              _tmpClickScroll = null;
            } else {
              _tmpClickScroll = _tmpClickScroll1 != 0;
            }
            _item.setClickScroll(_tmpClickScroll);
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            _item.setOrderInZone(_tmpOrderInZone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

    // Emits, once per subscription, the questions of one checklist whose needPhotoIfAnswerNo
    // column equals 1. No match gives an empty list, because the result list is created before any
    // row is read.
    @Override
    public Single<List<Question>> getAllQuestionsWithNeedPhotoIfAnswerNegativeOld(
            final long checklistId) {
        // The filter compares with exactly 1, while the mapping below treats any nonzero value as
        // true. A row storing 2 is therefore skipped here but would map to true elsewhere.
        final String _sql = "SELECT * FROM question WHERE checklistId = ? and needPhotoIfAnswerNo = 1";
        // The argument count 1 must match the single placeholder in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once, when the Single is built, so every subscription to the returned
        // Single queries the same checklist.
        _statement.bindLong(_argIndex, checklistId);
        // The query runs inside call(), on subscription, not when this method returns.
        return RxRoom.createSingle(new Callable<List<Question>>() {
            @Override
            public List<Question> call() throws Exception {
                // The false argument means the cursor is used as returned, without copying it
                // first.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Every column index is resolved before the first row is read. SELECT * must
                    // expose each name, or getColumnIndexOrThrow throws and the Single ends with
                    // that error, even if the result would have been empty.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "controlType");
                    final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
                    final int _cursorIndexOfBlockChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "blockChecklist");
                    final int _cursorIndexOfBlockCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCategory");
                    final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
                    final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
                    final int _cursorIndexOfDaysForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForAction");
                    final int _cursorIndexOfDaysForActionEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysForActionEditable");
                    final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final int _cursorIndexOfCommentsSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsSupervisor");
                    final int _cursorIndexOfCommentsDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDirector");
                    final int _cursorIndexOfOrderInCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInCategory");
                    final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfNumberOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIncidents");
                    final int _cursorIndexOfHasPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhotos");
                    final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
                    final int _cursorIndexOfNeedPhotoIfAnswerNo  = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");

                    final int _cursorIndexOfNoCreateTask  = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
                    final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
                    final int _cursorIndexOfNetiCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "netiCategoryId");
                    final int _cursorIndexOfNetiQtyToCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "netiQtyToCheck");
                    final int _cursorIndexOfIsNotActual = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActual");
                    final int _cursorIndexOfIsNaAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNaAllowed");
                    final int _cursorIndexOfMinutesForAction = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesForAction");
                    final int _cursorIndexOfDeadlineTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineTimeEnabled");
                    final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
                    final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
                    final int _cursorIndexOfPossibleAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleAnswerId");
                    final int _cursorIndexOfClickScroll = CursorUtil.getColumnIndexOrThrow(_cursor, "clickScroll");
                    final int _cursorIndexOfOrderInZone = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInZone");
                    // getCount() only sizes the list up front; rows are still added one by one in
                    // cursor order.
                    final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Question _item;
                        _item = new Question();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpChecklistId;
                        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
                        _item.setChecklistId(_tmpChecklistId);
                        final long _tmpCategoryId;
                        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpControlType;
                        if (_cursor.isNull(_cursorIndexOfControlType)) {
                            _tmpControlType = null;
                        } else {
                            _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
                        }
                        _item.setControlType(_tmpControlType);
                        final Integer _tmpRequired;
                        // This NULL check keeps the flag tri-state. For example, NULL gives null,
                        // 0 gives false, and 5 gives true.
                        if (_cursor.isNull(_cursorIndexOfRequired)) {
                            _tmpRequired = null;
                        } else {
                            _tmpRequired = _cursor.getInt(_cursorIndexOfRequired);
                        }
                        final Boolean _tmpRequired1;
                        if(_tmpRequired == null){
                            _tmpRequired1 = null;
                        } else {
                            _tmpRequired1 = _tmpRequired != 0;
                        }
                        _item.setRequired(_tmpRequired1);
                        final Integer _tmpBlockChecklist;
                        if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
                            _tmpBlockChecklist = null;
                        } else {
                            _tmpBlockChecklist = _cursor.getInt(_cursorIndexOfBlockChecklist);
                        }
                        final Boolean _tmpBlockChecklist1;
                        if(_tmpBlockChecklist == null) {
                            _tmpBlockChecklist1 = null;
                        } else {
                            _tmpBlockChecklist1 = _tmpBlockChecklist != 0;
                        }
                        _item.setBlockChecklist(_tmpBlockChecklist1);
                        final Integer _tmpBlockCategory;
                        if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
                            _tmpBlockCategory = null;
                        } else {
                            _tmpBlockCategory = _cursor.getInt(_cursorIndexOfBlockCategory);
                        }
                        final Boolean _tmpBlockCategory1;
                        if(_tmpBlockCategory == null) {
                            _tmpBlockCategory1 = null;
                        } else {
                            _tmpBlockCategory1 = _tmpBlockCategory != 0;
                        }
                        _item.setBlockCategory(_tmpBlockCategory1);
                        final Integer _tmpAcceptedByDirector;
                        if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
                            _tmpAcceptedByDirector = null;
                        } else {
                            _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
                        }
                        // acceptedByDirector stays an Integer, so values other than 0 and 1 reach
                        // the model unchanged.
                        _item.setAcceptedByDirector(_tmpAcceptedByDirector);
                        final Integer _tmpChange;
                        if (_cursor.isNull(_cursorIndexOfChange)) {
                            _tmpChange = null;
                        } else {
                            _tmpChange = _cursor.getInt(_cursorIndexOfChange);
                        }
                        final Boolean _tmpChange1;
                        if(_tmpChange == null) {
                            _tmpChange1 = null;
                        } else {
                            _tmpChange1 = _tmpChange != 0;
                        }
                        _item.setChange(_tmpChange1);
                        final Integer _tmpDaysForAction;
                        if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
                            _tmpDaysForAction = null;
                        } else {
                            // Days, minutes and counts are copied without range checks; negative
                            // or zero values pass through as stored.
                            _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
                        }
                        _item.setDaysForAction(_tmpDaysForAction);
                        final Integer _tmpDaysForActionEditable;
                        if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
                            _tmpDaysForActionEditable = null;
                        } else {
                            _tmpDaysForActionEditable = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
                        }
                        final Boolean _tmpDaysForActionEditable1;
                        if(_tmpDaysForActionEditable == null) {
                            _tmpDaysForActionEditable1 = null;
                        } else {
                            _tmpDaysForActionEditable1 = _tmpDaysForActionEditable != 0;
                        }
                        _item.setDaysForActionEditable(_tmpDaysForActionEditable1);
                        // Answer is read as a floating-point value, so a stored 1 becomes 1.0.
                        final Double _tmpAnswer;
                        if (_cursor.isNull(_cursorIndexOfAnswer)) {
                            _tmpAnswer = null;
                        } else {
                            _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
                        }
                        _item.setAnswer(_tmpAnswer);
                        final String _tmpCommentsSupervisor;
                        if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
                            _tmpCommentsSupervisor = null;
                        } else {
                            _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
                        }
                        _item.setCommentsSupervisor(_tmpCommentsSupervisor);
                        final String _tmpCommentsDirector;
                        if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
                            _tmpCommentsDirector = null;
                        } else {
                            _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
                        }
                        _item.setCommentsDirector(_tmpCommentsDirector);
                        final Integer _tmpOrderInCategory;
                        if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
                            _tmpOrderInCategory = null;
                        } else {
                            _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
                        }
                        _item.setOrderInCategory(_tmpOrderInCategory);
                        final String _tmpHint;
                        if (_cursor.isNull(_cursorIndexOfHint)) {
                            _tmpHint = null;
                        } else {
                            _tmpHint = _cursor.getString(_cursorIndexOfHint);
                        }
                        _item.setHint(_tmpHint);
                        // Weight is narrowed to float by getFloat, so very precise stored values
                        // can lose digits.
                        final Float _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                        }
                        _item.setWeight(_tmpWeight);
                        final Integer _tmpNumberOfIncidents;
                        if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
                            _tmpNumberOfIncidents = null;
                        } else {
                            _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
                        }
                        _item.setNumberOfIncidents(_tmpNumberOfIncidents);
                        final Integer _tmpHasPhotos;
                        if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
                            _tmpHasPhotos = null;
                        } else {
                            _tmpHasPhotos = _cursor.getInt(_cursorIndexOfHasPhotos);
                        }
                        final Boolean _tmpHasPhotos1;
                        if(_tmpHasPhotos == null) {
                            _tmpHasPhotos1 = null;
                        } else {
                            _tmpHasPhotos1 = _tmpHasPhotos != 0;
                        }
                        _item.setHasPhotos(_tmpHasPhotos1);
                        final Integer _tmpAttachmentRequired;
                        if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
                            _tmpAttachmentRequired = null;
                        } else {
                            _tmpAttachmentRequired = _cursor.getInt(_cursorIndexOfAttachmentRequired);
                        }
                        final Boolean _tmpAttachmentRequired1;
                        if(_tmpAttachmentRequired == null) {
                            _tmpAttachmentRequired1 = null;
                        } else {
                            _tmpAttachmentRequired1 = _tmpAttachmentRequired != 0;
                        }
                        _item.setAttachmentRequired(_tmpAttachmentRequired1);

                        // This flag has no NULL check and maps to a primitive boolean. The WHERE
                        // clause only returns rows storing 1, so it is true for every item of this
                        // query.
                        final boolean _tmpNeedPhoto;
                        final int _tmpNeedPhotoIfAnswerNo;
                        _tmpNeedPhotoIfAnswerNo = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
                        _tmpNeedPhoto = _tmpNeedPhotoIfAnswerNo != 0;
                        _item.setNeedPhotoIfAnswerNo(_tmpNeedPhoto);

                        // noCreateTask is read straight into a primitive boolean with no NULL
                        // branch. Any nonzero value maps to true.
                        final boolean _tmpNoCreateTask;
                        final int _tmpNoCreateTask2;
                        _tmpNoCreateTask2 = _cursor.getInt(_cursorIndexOfNoCreateTask);
                        _tmpNoCreateTask = _tmpNoCreateTask2 != 0;
                        _item.setNoCreateTask(_tmpNoCreateTask);

                        // The raw text goes to the converter without a NULL check. How empty or
                        // unknown text is mapped is decided by
                        // SupervisorCommentNecessityConverter.toType.
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
                        _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp));
                        final String _tmpNetiCategoryId;
                        if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
                            _tmpNetiCategoryId = null;
                        } else {
                            _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
                        }
                        _item.setNetiCategoryId(_tmpNetiCategoryId);
                        final Integer _tmpNetiQtyToCheck;
                        if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
                            _tmpNetiQtyToCheck = null;
                        } else {
                            _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
                        }
                        _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
                        // isNotActual and isNaAllowed are also primitive, with no NULL branch.
                        // Only the value 0 maps to false.
                        final boolean _tmpIsNotActual;
                        final int _tmpIsNotActual1;
                        _tmpIsNotActual1 = _cursor.getInt(_cursorIndexOfIsNotActual);
                        _tmpIsNotActual = _tmpIsNotActual1 != 0;
                        _item.setNotActual(_tmpIsNotActual);
                        final boolean _tmpIsNaAllowed;
                        final int _tmpIsNaAllowed1;
                        _tmpIsNaAllowed1 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
                        _tmpIsNaAllowed = _tmpIsNaAllowed1 != 0;
                        _item.setNaAllowed(_tmpIsNaAllowed);
                        // minutesForAction is read as a long, unlike daysForAction, which is read
                        // as an int.
                        final Long _tmpMinutesForAction;
                        if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
                            _tmpMinutesForAction = null;
                        } else {
                            _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
                        }
                        _item.setMinutesForAction(_tmpMinutesForAction);
                        final Integer _tmpDeadlineTimeEnabled;
                        if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
                            _tmpDeadlineTimeEnabled = null;
                        } else {
                            _tmpDeadlineTimeEnabled = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
                        }
                        final Boolean _tmpDeadlineTimeEnabled1;
                        if(_tmpDeadlineTimeEnabled == null) {
                            _tmpDeadlineTimeEnabled1 = null;
                        } else {
                            _tmpDeadlineTimeEnabled1 = _tmpDeadlineTimeEnabled != 0;
                        }
                        _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled1);
                        final Long _tmpQuestionAnswerId;
                        if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
                            _tmpQuestionAnswerId = null;
                        } else {
                            _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
                        }
                        _item.setQuestionAnswerId(_tmpQuestionAnswerId);
                        final String _tmpApplicationInstanceId;
                        if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
                            _tmpApplicationInstanceId = null;
                        } else {
                            _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
                        }
                        _item.setApplicationInstanceId(_tmpApplicationInstanceId);
                        final Long _tmpPossibleAnswerId;
                        if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
                            _tmpPossibleAnswerId = null;
                        } else {
                            _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
                        }
                        _item.setPossibleAnswerId(_tmpPossibleAnswerId);
                        final Integer _tmpClickScroll;
                        if (_cursor.isNull(_cursorIndexOfClickScroll)) {
                            _tmpClickScroll = null;
                        } else {
                            _tmpClickScroll = _cursor.getInt(_cursorIndexOfClickScroll);
                        }
                        final Boolean _tmpClickScroll1;
                        if(_tmpClickScroll == null) {
                            _tmpClickScroll1 = null;
                        } else {
                            _tmpClickScroll1 = _tmpClickScroll != 0;
                        }
                        _item.setClickScroll(_tmpClickScroll1);
                        final Integer _tmpOrderInZone;
                        if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
                            _tmpOrderInZone = null;
                        } else {
                            _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
                        }
                        _item.setOrderInZone(_tmpOrderInZone);
                        // Items are appended in the cursor's order. The SQL has no ORDER BY, so
                        // callers must not rely on orderInCategory or orderInZone order.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when the callable is collected, not at the end of
            // call(). The same Single may be subscribed more than once and reuses the bound
            // statement each time.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns no converters because the only converter this DAO uses is created in the field
    // above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
