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
 * Reads question rows for one checklist and maps every column of the question table onto Question.
 * Each row read from the cursor becomes a new Question; no cache or identity map is kept.
 */
public final class QuestionDao_Impl implements QuestionDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves every row of every call, so it must not hold per-row state.
   */
  private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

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
}
