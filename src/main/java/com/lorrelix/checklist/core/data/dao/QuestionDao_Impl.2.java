package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.data.typeConverter.SupervisorCommentNecessityConverter;
import com.lorrelix.checklist.core.model.Question;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-generated implementation of {@link QuestionDao}: update statements for question rows
 * and a lookup of a single question by checklist and question id.
 */
public final class QuestionDao_Impl implements QuestionDao {
  private final RoomDatabase __db;

  private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

  private final SharedSQLiteStatement __preparedStmtOfSetQuestionRepairState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHasPhotos;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetIsClickScroll;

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
}
