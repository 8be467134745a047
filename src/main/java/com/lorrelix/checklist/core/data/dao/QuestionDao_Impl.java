package com.lorrelix.checklist.core.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.data.typeConverter.SupervisorCommentNecessityConverter;
import com.lorrelix.checklist.core.model.Question;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the question table. Each write runs inside a transaction that commits only when
 * setTransactionSuccessful has been reached.
 */
public final class QuestionDao_Impl implements QuestionDao {
    /**
     * Maps the supervisorCommentNecessityExtended value to the string stored in its column.
     */
    private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();
    private final RoomDatabase __db;

    private final EntityDeletionOrUpdateAdapter<Question> __updateAdapterOfQuestion;

    private final SharedSQLiteStatement __preparedStmtOfSetCustomAnswer;

    private final SharedSQLiteStatement __preparedStmtOfSetAnswerNonActual;

    private final SharedSQLiteStatement __preparedStmtOfSetQuestionRepairState;

    private final SharedSQLiteStatement __preparedStmtOfUpdateHasPhotos;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfSetIsClickScroll;

    public QuestionDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
            @Override
            protected String createQuery() {
                // UPDATE OR ABORT: a constraint violation fails only this statement and throws out
                // of the adapter. The row is found by the three-part key id, categoryId and
                // checklistId. A Question that matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `question` SET `id` = ?,`checklistId` = ?,`categoryId` = ?,`name` = ?,`controlType` = ?,`required` = ?,`blockChecklist` = ?,`blockCategory` = ?,`acceptedByDirector` = ?,`change` = ?,`daysForAction` = ?,`daysForActionEditable` = ?,`answer` = ?,`commentsSupervisor` = ?,`commentsDirector` = ?,`orderInCategory` = ?,`hint` = ?,`weight` = ?,`numberOfIncidents` = ?,`hasPhotos` = ?,`attachmentRequired` = ?,`needPhotoIfAnswerNo` = ?,`noCreateTask` = ?,`supervisorCommentNecessityExtended` = ?,`netiCategoryId` = ?,`netiQtyToCheck` = ?,`isNotActual` = ?,`isNaAllowed` = ?,`minutesForAction` = ?,`deadlineTimeEnabled` = ?,`questionAnswerId` = ?,`applicationInstanceId` = ?,`possibleAnswerId` = ?,`clickScroll` = ?,`orderInZone` = ? WHERE `id` = ? AND `categoryId` = ? AND `checklistId` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Question value) {
                // Indexes 1 to 35 must follow the column order of the SET list in createQuery.
                // Adding or moving a column means renumbering every later binding.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getChecklistId());
                stmt.bindLong(3, value.getCategoryId());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getControlType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getControlType());
                }
                // Nullable Booleans keep three states. Null stays SQL NULL, true becomes 1 and
                // false becomes 0, so a stored NULL is not the same as false.
                final Integer _tmp;
                if (value.getRequired() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getRequired() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                final Integer _tmp_1;
                if (value.getBlockChecklist() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getBlockChecklist() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.getBlockCategory() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getBlockCategory() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_2);
                }
                if (value.getAcceptedByDirector() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getAcceptedByDirector());
                }
                final Integer _tmp_3;
                if (value.getChange() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getChange() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_3);
                }
                if (value.getDaysForAction() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getDaysForAction());
                }
                final Integer _tmp_4;
                if (value.getDaysForActionEditable() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.getDaysForActionEditable() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_4);
                }
                if (value.getAnswer() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindDouble(13, value.getAnswer());
                }
                if (value.getCommentsSupervisor() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCommentsSupervisor());
                }
                if (value.getCommentsDirector() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCommentsDirector());
                }
                if (value.getOrderInCategory() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getOrderInCategory());
                }
                if (value.getHint() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getHint());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindDouble(18, value.getWeight());
                }
                if (value.getNumberOfIncidents() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getNumberOfIncidents());
                }
                final Integer _tmp_5;
                if (value.getHasPhotos() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.getHasPhotos() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_5);
                }
                final Integer _tmp_6;
                if (value.getAttachmentRequired() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.getAttachmentRequired() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_6);
                }
                // This flag, noCreateTask, isNotActual and isNaAllowed are read as primitives with
                // no null branch, so they are always stored as 0 or 1.
                final int _tmp_7;
                _tmp_7 = value.getNeedPhotoIfAnswerNo() ? 1 : 0;
                stmt.bindLong(22, _tmp_7);
                final int _tmp_8;
                _tmp_8 = value.getNoCreateTask() ? 1 : 0;
                stmt.bindLong(23, _tmp_8);
                final String _tmp_9;
                // The converter result goes to bindString with no null check, so it must return a
                // non-null string for every value, including a null one if the getter allows it.
                _tmp_9 = __supervisorCommentNecessityConverter.fromType(value.getSupervisorCommentNecessityExtended());
                stmt.bindString(24, _tmp_9);
                if (value.getNetiCategoryId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getNetiCategoryId());
                }
                if (value.getNetiQtyToCheck() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getNetiQtyToCheck());
                }
                final int _tmp_10;
                _tmp_10 = value.isNotActual() ? 1 : 0;
                stmt.bindLong(27, _tmp_10);
                final int _tmp_11;
                _tmp_11 = value.isNaAllowed() ? 1 : 0;
                stmt.bindLong(28, _tmp_11);
                if (value.getMinutesForAction() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getMinutesForAction());
                }
                final Integer _tmp_12;
                if (value.getDeadlineTimeEnabled() == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = value.getDeadlineTimeEnabled() ? 1 : 0;
                }
                if (_tmp_12 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, _tmp_12);
                }
                if (value.getQuestionAnswerId() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getQuestionAnswerId());
                }
                if (value.getApplicationInstanceId() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getApplicationInstanceId());
                }
                if (value.getPossibleAnswerId() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, value.getPossibleAnswerId());
                }
                final Integer _tmp_13;
                if (value.getClickScroll() == null) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = value.getClickScroll() ? 1 : 0;
                }
                if (_tmp_13 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_13);
                }
                if (value.getOrderInZone() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindLong(35, value.getOrderInZone());
                }
                // These three WHERE bindings follow the WHERE clause order (id, categoryId,
                // checklistId), not the SET order, where checklistId comes before categoryId.
                // Swapping 37 and 38 would still compile but would match the wrong rows or none.
                stmt.bindLong(36, value.getId());
                stmt.bindLong(37, value.getCategoryId());
                stmt.bindLong(38, value.getChecklistId());
            }
        };
        this.__preparedStmtOfSetCustomAnswer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE question SET possibleAnswerId = ? WHERE checklistId = ? AND id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSetAnswerNonActual = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE question SET isNotActual = ?, answer = ? WHERE checklistId = ? AND id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSetQuestionRepairState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE question SET change = ? WHERE checklistId = ? AND id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateHasPhotos = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The WHERE order here is id, then checklistId, the reverse of the other
                // statements in this class. Its bindings must follow this query, not the others.
                final String _query = "UPDATE question SET hasPhotos = ? WHERE id = ? AND checklistId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so this empties the whole question table for every checklist.
                final String _query = "delete from question";
                return _query;
            }
        };
        this.__preparedStmtOfSetIsClickScroll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The literal 1 needs no parameter, so only checklistId and categoryId are bound.
                // Every question in that category is marked, not a single one.
                final String _query = "UPDATE question SET clickScroll = 1 WHERE checklistId = ? and categoryId = ?";
                return _query;
            }
        };
    }

    @Override
    public void updateQuestion(final Question question) {
        // This blocking method must not run inside a coroutine transaction on this database. This
        // check fails early instead of mixing the two transaction kinds.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls the update
            // back.
            __updateAdapterOfQuestion.handle(question);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object updateQuestionSuspend(final Question question,
            final Continuation<? super Unit> $completion) {
        // The second argument, true, asks Room to run the callable as a transaction. Here the
        // callable also opens its own begin/end pair around the update.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfQuestion.handle(question);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object setCustomAnswer(final long checklistId, final long questionId,
            final Long customAnswerId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // A shared statement is reused between calls. It is released in the outer finally,
                // so it is returned after both success and failure.
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetCustomAnswer.acquire();
                int _argIndex = 1;
                // A null customAnswerId writes SQL NULL and clears possibleAnswerId, so no custom
                // answer is chosen.
                if (customAnswerId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, customAnswerId);
                }
                // Parameter order must match the query: possibleAnswerId, then checklistId, then
                // id.
                _argIndex = 2;
                _stmt.bindLong(_argIndex, checklistId);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, questionId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfSetCustomAnswer.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object setAnswerNonActual(final long checklistId, final long questionId,
            final boolean isNonActual, final double answer,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // isNotActual and answer are written in one statement, so they change together or
                // not at all.
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetAnswerNonActual.acquire();
                int _argIndex = 1;
                final int _tmp;
                // Stored as an integer. For example, isNonActual = true binds 1.
                _tmp = isNonActual ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                // answer is a primitive double, so this call can never set the column to NULL. For
                // example, passing 0.0 stores 0.0.
                _stmt.bindDouble(_argIndex, answer);
                _argIndex = 3;
                // checklistId and questionId fill the last two slots and match the WHERE clause
                // order, checklistId then id.
                _stmt.bindLong(_argIndex, checklistId);
                _argIndex = 4;
                _stmt.bindLong(_argIndex, questionId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfSetAnswerNonActual.release(_stmt);
                }
            }
        }, $completion);
    }

}
