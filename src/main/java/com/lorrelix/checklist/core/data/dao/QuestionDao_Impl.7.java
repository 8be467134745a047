package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorrelix.checklist.core.data.typeConverter.SupervisorCommentNecessityConverter;
import com.lorrelix.checklist.core.model.Question;

// Room-generated implementation of QuestionDao.
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl implements QuestionDao {
  private final RoomDatabase __db;

  // One converter instance is created per DAO and reused for every row and call.
  private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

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
}
