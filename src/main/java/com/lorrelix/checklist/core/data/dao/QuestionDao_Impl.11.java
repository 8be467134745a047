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
 * Room-generated DAO implementation for questions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl implements QuestionDao {
  private final RoomDatabase __db;

  // This single instance handles all supervisorCommentNecessityExtended conversions for this DAO.
  private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

  // Runs the query on Room's coroutine executor and resumes with the matching questions. A query
  // with no matching rows yields an empty list, not null. The name says count, but the list is
  // returned and any counting is left to the caller.
  @Override
  public Object getCountCategoryComplete(final long checklistId, final long categoryId,
      final Continuation<? super List<Question>> $completion) {
    // Placeholder order here is categoryId then checklistId, the reverse of the method's parameter
    // order; the binds below follow the SQL order, so the two must change together. Only required,
    // active rows with answer exactly 100 and no possibleAnswerId are returned.
    final String _sql = "SELECT * FROM question WHERE categoryId =? AND checklistId = ? AND required = 1 AND answer = 100 AND isNotActual = 0 AND possibleAnswerId is NULL";
    // The argument count must equal the number of '?' placeholders in _sql. Binding indices are
    // 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 takes categoryId and index 2 takes checklistId, matching the SQL placeholder order
    // rather than the parameter order.
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, checklistId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument is false, so the read is not wrapped in a transaction. The cancellation
    // signal lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With SELECT *, every mapped column must exist in the table. getColumnIndexOrThrow
          // fails the whole query if one is missing, for example after a schema change without a
          // migration.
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
          // Presized to the row count. An empty result still returns an empty list.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Question _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            // This is tri-state: a NULL column stays null rather than false, and any non-zero
            // integer (not just 1) maps to true. The same rule applies to every Boolean field
            // below.
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpBlockChecklist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            _tmpBlockChecklist = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpBlockCategory;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            _tmpBlockCategory = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            final Boolean _tmpChange;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfChange);
            }
            _tmpChange = _tmp_3 == null ? null : _tmp_3 != 0;
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            final Boolean _tmpDaysForActionEditable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            _tmpDaysForActionEditable = _tmp_4 == null ? null : _tmp_4 != 0;
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              // Answer is stored as REAL, so the SQL filter answer = 100 matches 100.0 exactly. A
              // value such as 99.999 is not included.
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            final Boolean _tmpHasPhotos;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            _tmpHasPhotos = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpAttachmentRequired;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            _tmpAttachmentRequired = _tmp_6 == null ? null : _tmp_6 != 0;
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp_7;
            // These four columns (needPhotoIfAnswerNo, noCreateTask, isNotActual, isNaAllowed) are
            // read with no isNull branch into primitive booleans, so the entity fields are
            // non-nullable. Any non-zero value becomes true.
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp_7 != 0;
            final boolean _tmpNoCreateTask;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_8 != 0;
            final String _tmp_9;
            // This is read with no isNull check and handed raw to the converter at
            // setSupervisorCommentNecessityExtended, so a NULL column reaches toType as whatever
            // getString returns.
            _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            final boolean _tmpIsNotActual;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotActual);
            _tmpIsNotActual = _tmp_10 != 0;
            final boolean _tmpIsNaAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
            _tmpIsNaAllowed = _tmp_11 != 0;
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              // minutesForAction is read as a 64-bit value. daysForAction above is read as a
              // 32-bit int.
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            final Boolean _tmpDeadlineTimeEnabled;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            _tmpDeadlineTimeEnabled = _tmp_12 == null ? null : _tmp_12 != 0;
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            final Boolean _tmpClickScroll;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            _tmpClickScroll = _tmp_13 == null ? null : _tmp_13 != 0;
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            // The entity is built with the no-arg constructor and populated through setters, so
            // every column above must have a matching setter on Question.
            _item = new Question();
            _item.setId(_tmpId);
            _item.setChecklistId(_tmpChecklistId);
            _item.setCategoryId(_tmpCategoryId);
            _item.setName(_tmpName);
            _item.setControlType(_tmpControlType);
            _item.setRequired(_tmpRequired);
            _item.setBlockChecklist(_tmpBlockChecklist);
            _item.setBlockCategory(_tmpBlockCategory);
            _item.setAcceptedByDirector(_tmpAcceptedByDirector);
            _item.setChange(_tmpChange);
            _item.setDaysForAction(_tmpDaysForAction);
            _item.setDaysForActionEditable(_tmpDaysForActionEditable);
            _item.setAnswer(_tmpAnswer);
            _item.setCommentsSupervisor(_tmpCommentsSupervisor);
            _item.setCommentsDirector(_tmpCommentsDirector);
            _item.setOrderInCategory(_tmpOrderInCategory);
            _item.setHint(_tmpHint);
            _item.setWeight(_tmpWeight);
            _item.setNumberOfIncidents(_tmpNumberOfIncidents);
            _item.setHasPhotos(_tmpHasPhotos);
            _item.setAttachmentRequired(_tmpAttachmentRequired);
            _item.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            _item.setNoCreateTask(_tmpNoCreateTask);
            // The converter instance is shared across rows and across both queries of this DAO.
            _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp_9));
            _item.setNetiCategoryId(_tmpNetiCategoryId);
            _item.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            _item.setNotActual(_tmpIsNotActual);
            _item.setNaAllowed(_tmpIsNaAllowed);
            _item.setMinutesForAction(_tmpMinutesForAction);
            _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
            _item.setQuestionAnswerId(_tmpQuestionAnswerId);
            _item.setApplicationInstanceId(_tmpApplicationInstanceId);
            _item.setPossibleAnswerId(_tmpPossibleAnswerId);
            _item.setClickScroll(_tmpClickScroll);
            _item.setOrderInZone(_tmpOrderInZone);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and returning the statement to Room's pool happen in finally, so
          // both run even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resumes with the number of active questions in the checklist that have a possibleAnswerId. The
  // count is 0 when none match.
  @Override
  public Object getCountCategory(final long checklistId, final Continuation<? super Integer> $completion) {
    // This counts active rows whose possibleAnswerId is set, the opposite of the possibleAnswerId
    // IS NULL filter in getCountCategoryComplete. This one has no category or required filter.
    final String _sql = "SELECT COUNT(*) FROM question WHERE checklistId = ? AND isNotActual = 0 AND possibleAnswerId is NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the else branch only guards an empty cursor and
          // maps it to 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
