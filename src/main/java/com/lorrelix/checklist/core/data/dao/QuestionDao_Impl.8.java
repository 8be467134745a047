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
 * Reads rows of the question table into Question objects for one checklist, filtered by a name
 * pattern. Every column named in the index block below must exist in the table, or the first query
 * fails.
 */
public final class QuestionDao_Impl implements QuestionDao {
  private final RoomDatabase __db;
  private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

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
}
