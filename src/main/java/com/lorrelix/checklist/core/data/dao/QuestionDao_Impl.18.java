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
 * Maps rows of the question table to Question objects and returns them as RxJava Singles that run
 * the query on subscription.
 */
public final class QuestionDao_Impl implements QuestionDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves every row this DAO reads.
   */
  private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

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

}
