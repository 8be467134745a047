package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorrelix.checklist.core.data.typeConverter.SupervisorCommentNecessityConverter;
import com.lorrelix.checklist.core.model.Question;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room-generated implementation of the question data access object. It runs the coroutine
 * queries that read questions for a checklist category and check whether a category is complete.
 */
public final class QuestionDao_Impl implements QuestionDao {
  /**
   * One converter instance is shared by every row this DAO maps, so its toType is called
   * repeatedly on the same object.
   */
  private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

  private final RoomDatabase __db;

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
}
