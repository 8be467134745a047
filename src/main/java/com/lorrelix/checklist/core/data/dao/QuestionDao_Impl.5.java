package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorrelix.checklist.core.data.typeConverter.SupervisorCommentNecessityConverter;
import com.lorrelix.checklist.core.model.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation that maps rows of the question table onto Question objects, field by
 * field, with explicit NULL handling for each column.
 */
public final class QuestionDao_Impl implements QuestionDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by every row this DAO reads, rather than created per row.
   */
  private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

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

}
