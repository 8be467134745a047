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
 * Room-generated implementation of the question DAO. The query here loads the
 * questions that need attachments for a given checklist and category, and maps
 * each result row onto a Question.
 */
public final class QuestionDao_Impl implements QuestionDao {
  private final RoomDatabase __db;

  /**
   * The converter is created once per DAO instance and shared by every row and every subscription.
   */
  private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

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
}
