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
 * Maps rows of the question table onto Question objects. It reads every column by name, so the
 * column set of the table and the setters of Question must stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl implements QuestionDao {
  private final RoomDatabase __db;

  // One converter instance is shared by every row this DAO reads.
  private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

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
}
