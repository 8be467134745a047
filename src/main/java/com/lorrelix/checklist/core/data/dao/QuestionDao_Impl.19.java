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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows of the question table to Question objects. Nullable integer flags become tri-state
 * Booleans, where NULL stays null and any nonzero value is true.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl implements QuestionDao {
    // One converter instance is shared by every query this DAO runs.
    private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

    private final RoomDatabase __db;

    // Emits, once per subscription, the questions of one checklist whose needPhotoIfAnswerNo
    // column equals 1. No match gives an empty list, because the result list is created before any
    // row is read.
    @Override
    public Single<List<Question>> getAllQuestionsWithNeedPhotoIfAnswerNegativeOld(
            final long checklistId) {
        // The filter compares with exactly 1, while the mapping below treats any nonzero value as
        // true. A row storing 2 is therefore skipped here but would map to true elsewhere.
        final String _sql = "SELECT * FROM question WHERE checklistId = ? and needPhotoIfAnswerNo = 1";
        // The argument count 1 must match the single placeholder in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once, when the Single is built, so every subscription to the returned
        // Single queries the same checklist.
        _statement.bindLong(_argIndex, checklistId);
        // The query runs inside call(), on subscription, not when this method returns.
        return RxRoom.createSingle(new Callable<List<Question>>() {
            @Override
            public List<Question> call() throws Exception {
                // The false argument means the cursor is used as returned, without copying it
                // first.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Every column index is resolved before the first row is read. SELECT * must
                    // expose each name, or getColumnIndexOrThrow throws and the Single ends with
                    // that error, even if the result would have been empty.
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
                    final int _cursorIndexOfNeedPhotoIfAnswerNo  = CursorUtil.getColumnIndexOrThrow(_cursor, "needPhotoIfAnswerNo");

                    final int _cursorIndexOfNoCreateTask  = CursorUtil.getColumnIndexOrThrow(_cursor, "noCreateTask");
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
                    // getCount() only sizes the list up front; rows are still added one by one in
                    // cursor order.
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
                        final Integer _tmpRequired;
                        // This NULL check keeps the flag tri-state. For example, NULL gives null,
                        // 0 gives false, and 5 gives true.
                        if (_cursor.isNull(_cursorIndexOfRequired)) {
                            _tmpRequired = null;
                        } else {
                            _tmpRequired = _cursor.getInt(_cursorIndexOfRequired);
                        }
                        final Boolean _tmpRequired1;
                        if(_tmpRequired == null){
                            _tmpRequired1 = null;
                        } else {
                            _tmpRequired1 = _tmpRequired != 0;
                        }
                        _item.setRequired(_tmpRequired1);
                        final Integer _tmpBlockChecklist;
                        if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
                            _tmpBlockChecklist = null;
                        } else {
                            _tmpBlockChecklist = _cursor.getInt(_cursorIndexOfBlockChecklist);
                        }
                        final Boolean _tmpBlockChecklist1;
                        if(_tmpBlockChecklist == null) {
                            _tmpBlockChecklist1 = null;
                        } else {
                            _tmpBlockChecklist1 = _tmpBlockChecklist != 0;
                        }
                        _item.setBlockChecklist(_tmpBlockChecklist1);
                        final Integer _tmpBlockCategory;
                        if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
                            _tmpBlockCategory = null;
                        } else {
                            _tmpBlockCategory = _cursor.getInt(_cursorIndexOfBlockCategory);
                        }
                        final Boolean _tmpBlockCategory1;
                        if(_tmpBlockCategory == null) {
                            _tmpBlockCategory1 = null;
                        } else {
                            _tmpBlockCategory1 = _tmpBlockCategory != 0;
                        }
                        _item.setBlockCategory(_tmpBlockCategory1);
                        final Integer _tmpAcceptedByDirector;
                        if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
                            _tmpAcceptedByDirector = null;
                        } else {
                            _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
                        }
                        // acceptedByDirector stays an Integer, so values other than 0 and 1 reach
                        // the model unchanged.
                        _item.setAcceptedByDirector(_tmpAcceptedByDirector);
                        final Integer _tmpChange;
                        if (_cursor.isNull(_cursorIndexOfChange)) {
                            _tmpChange = null;
                        } else {
                            _tmpChange = _cursor.getInt(_cursorIndexOfChange);
                        }
                        final Boolean _tmpChange1;
                        if(_tmpChange == null) {
                            _tmpChange1 = null;
                        } else {
                            _tmpChange1 = _tmpChange != 0;
                        }
                        _item.setChange(_tmpChange1);
                        final Integer _tmpDaysForAction;
                        if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
                            _tmpDaysForAction = null;
                        } else {
                            // Days, minutes and counts are copied without range checks; negative
                            // or zero values pass through as stored.
                            _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
                        }
                        _item.setDaysForAction(_tmpDaysForAction);
                        final Integer _tmpDaysForActionEditable;
                        if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
                            _tmpDaysForActionEditable = null;
                        } else {
                            _tmpDaysForActionEditable = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
                        }
                        final Boolean _tmpDaysForActionEditable1;
                        if(_tmpDaysForActionEditable == null) {
                            _tmpDaysForActionEditable1 = null;
                        } else {
                            _tmpDaysForActionEditable1 = _tmpDaysForActionEditable != 0;
                        }
                        _item.setDaysForActionEditable(_tmpDaysForActionEditable1);
                        // Answer is read as a floating-point value, so a stored 1 becomes 1.0.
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
                        // Weight is narrowed to float by getFloat, so very precise stored values
                        // can lose digits.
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
                        final Integer _tmpHasPhotos;
                        if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
                            _tmpHasPhotos = null;
                        } else {
                            _tmpHasPhotos = _cursor.getInt(_cursorIndexOfHasPhotos);
                        }
                        final Boolean _tmpHasPhotos1;
                        if(_tmpHasPhotos == null) {
                            _tmpHasPhotos1 = null;
                        } else {
                            _tmpHasPhotos1 = _tmpHasPhotos != 0;
                        }
                        _item.setHasPhotos(_tmpHasPhotos1);
                        final Integer _tmpAttachmentRequired;
                        if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
                            _tmpAttachmentRequired = null;
                        } else {
                            _tmpAttachmentRequired = _cursor.getInt(_cursorIndexOfAttachmentRequired);
                        }
                        final Boolean _tmpAttachmentRequired1;
                        if(_tmpAttachmentRequired == null) {
                            _tmpAttachmentRequired1 = null;
                        } else {
                            _tmpAttachmentRequired1 = _tmpAttachmentRequired != 0;
                        }
                        _item.setAttachmentRequired(_tmpAttachmentRequired1);

                        // This flag has no NULL check and maps to a primitive boolean. The WHERE
                        // clause only returns rows storing 1, so it is true for every item of this
                        // query.
                        final boolean _tmpNeedPhoto;
                        final int _tmpNeedPhotoIfAnswerNo;
                        _tmpNeedPhotoIfAnswerNo = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
                        _tmpNeedPhoto = _tmpNeedPhotoIfAnswerNo != 0;
                        _item.setNeedPhotoIfAnswerNo(_tmpNeedPhoto);

                        // noCreateTask is read straight into a primitive boolean with no NULL
                        // branch. Any nonzero value maps to true.
                        final boolean _tmpNoCreateTask;
                        final int _tmpNoCreateTask2;
                        _tmpNoCreateTask2 = _cursor.getInt(_cursorIndexOfNoCreateTask);
                        _tmpNoCreateTask = _tmpNoCreateTask2 != 0;
                        _item.setNoCreateTask(_tmpNoCreateTask);

                        // The raw text goes to the converter without a NULL check. How empty or
                        // unknown text is mapped is decided by
                        // SupervisorCommentNecessityConverter.toType.
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
                        _item.setSupervisorCommentNecessityExtended(__supervisorCommentNecessityConverter.toType(_tmp));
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
                        // isNotActual and isNaAllowed are also primitive, with no NULL branch.
                        // Only the value 0 maps to false.
                        final boolean _tmpIsNotActual;
                        final int _tmpIsNotActual1;
                        _tmpIsNotActual1 = _cursor.getInt(_cursorIndexOfIsNotActual);
                        _tmpIsNotActual = _tmpIsNotActual1 != 0;
                        _item.setNotActual(_tmpIsNotActual);
                        final boolean _tmpIsNaAllowed;
                        final int _tmpIsNaAllowed1;
                        _tmpIsNaAllowed1 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
                        _tmpIsNaAllowed = _tmpIsNaAllowed1 != 0;
                        _item.setNaAllowed(_tmpIsNaAllowed);
                        // minutesForAction is read as a long, unlike daysForAction, which is read
                        // as an int.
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
                        final Boolean _tmpDeadlineTimeEnabled1;
                        if(_tmpDeadlineTimeEnabled == null) {
                            _tmpDeadlineTimeEnabled1 = null;
                        } else {
                            _tmpDeadlineTimeEnabled1 = _tmpDeadlineTimeEnabled != 0;
                        }
                        _item.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled1);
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
                        final Boolean _tmpClickScroll1;
                        if(_tmpClickScroll == null) {
                            _tmpClickScroll1 = null;
                        } else {
                            _tmpClickScroll1 = _tmpClickScroll != 0;
                        }
                        _item.setClickScroll(_tmpClickScroll1);
                        final Integer _tmpOrderInZone;
                        if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
                            _tmpOrderInZone = null;
                        } else {
                            _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
                        }
                        _item.setOrderInZone(_tmpOrderInZone);
                        // Items are appended in the cursor's order. The SQL has no ORDER BY, so
                        // callers must not rely on orderInCategory or orderInZone order.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when the callable is collected, not at the end of
            // call(). The same Single may be subscribed more than once and reuses the bound
            // statement each time.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns no converters because the only converter this DAO uses is created in the field
    // above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
