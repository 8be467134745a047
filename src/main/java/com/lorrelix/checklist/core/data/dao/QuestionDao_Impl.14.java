package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorrelix.checklist.core.data.typeConverter.SupervisorCommentNecessityConverter;
import com.lorrelix.checklist.core.model.Question;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements QuestionDao over Room. One converter instance is reused for every row and query.
 */
public final class QuestionDao_Impl implements QuestionDao {
  private final RoomDatabase __db;

  private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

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
}
