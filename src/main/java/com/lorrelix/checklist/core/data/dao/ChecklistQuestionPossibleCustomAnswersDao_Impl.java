/*
 * Reads the custom answer options of checklist questions from the questionPossibleCustomAnswers
 * table. One suspending query returns every option of a question, identified by question, category
 * and checklist ids, and two more look up a single option by id: one suspends, the other blocks
 * the calling thread. All three map a row in the same way, turning integer flags into booleans and
 * keeping a NULL applicationId as null. The only state is the database handle given at
 * construction.
 */
package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ChecklistQuestionPossibleCustomAnswersDao_Impl implements ChecklistQuestionPossibleCustomAnswersDao {
    /**
     * Database handle shared by the three queries.
     */
    private final RoomDatabase __db;
    public ChecklistQuestionPossibleCustomAnswersDao_Impl(RoomDatabase roomDatabase) { this.__db = roomDatabase; }

    @Override
    public Object getPossibleCustomAnswersById(final long questionId, final long categoryId, final long checklistId, Continuation<? super List<QuestionPossibleCustomAnswer>> continuation) {
        // The three placeholders are bound in order questionId, categoryId, checklistId; an option
        // only matches when all three ids are equal.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM questionPossibleCustomAnswers WHERE questionId = ? AND categoryId = ? AND checklistId = ?", 3);
        roomSQLiteQueryAcquire.bindLong(1, questionId);
        roomSQLiteQueryAcquire.bindLong(2, categoryId);
        roomSQLiteQueryAcquire.bindLong(3, checklistId);
        // No transaction is opened, and the coroutine's cancellation signal is handed to Room.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<QuestionPossibleCustomAnswer>>() {
            @Override
            public List<QuestionPossibleCustomAnswer> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(ChecklistQuestionPossibleCustomAnswersDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // Ten columns are resolved by name once per call; any missing column throws
                    // before a row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "active");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "applicationId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "coefficient");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isNegative");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "orderNum");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "questionId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "categoryId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "checklistId");
                    // The list is sized from the row count and is empty rather than null when no
                    // option matches.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        long j = cursorQuery.getLong(columnIndexOrThrow);
                        // SQLite has no boolean type, so active is stored as an integer and any
                        // nonzero value counts as true.
                        boolean z = cursorQuery.getInt(columnIndexOrThrow2) != 0;
                        // isNull is checked first because getLong would return 0 for NULL;
                        // checking keeps a missing application as null instead of id 0.
                        Long lValueOf = cursorQuery.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow3));
                        // coefficient is read as a float, so stored values lose precision beyond
                        // float range.
                        float f = cursorQuery.getFloat(columnIndexOrThrow4);
                        // isNegative follows the same nonzero-means-true rule as active.
                        boolean z2 = cursorQuery.getInt(columnIndexOrThrow5) != 0;
                        long j2 = cursorQuery.getLong(columnIndexOrThrow6);
                        long j3 = cursorQuery.getLong(columnIndexOrThrow7);
                        String string = cursorQuery.getString(columnIndexOrThrow8);
                        long j4 = cursorQuery.getLong(columnIndexOrThrow9);
                        long j5 = cursorQuery.getLong(columnIndexOrThrow10);
                        // Constructor order is id, active, applicationId, coefficient, isNegative,
                        // orderNum, questionId, name, categoryId, checklistId; several neighbours
                        // are longs, so a wrong order would still compile.
                        arrayList.add(new QuestionPossibleCustomAnswer(j, z, lValueOf, f, z2, j2, j3, string, j4, j5));
                    }
                    // Rows come back in whatever order SQLite returns them; the query has no ORDER
                    // BY, so callers needing orderNum order must sort.
                    return arrayList;
                } finally {
                    // Cursor and pooled query are freed on every exit path.
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPossibleCustomAnswer(final long id, Continuation<? super QuestionPossibleCustomAnswer> continuation) {
        // Lookup by id; the suspending result is null when no row has that id.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM questionPossibleCustomAnswers WHERE id = ?", 1);
        roomSQLiteQueryAcquire.bindLong(1, id);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<QuestionPossibleCustomAnswer>() {
            @Override
            public QuestionPossibleCustomAnswer call() throws Exception {
                Cursor cursorQuery = DBUtil.query(ChecklistQuestionPossibleCustomAnswersDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "active");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "applicationId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "coefficient");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isNegative");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "orderNum");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "questionId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "categoryId");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "checklistId");
                    // Stays null when the cursor is empty, which is how a missing id reaches the
                    // caller.
                    QuestionPossibleCustomAnswer questionPossibleCustomAnswer = null;
                    // moveToFirst reads only the first row; if several rows shared an id, the rest
                    // would be ignored.
                    if (cursorQuery.moveToFirst()) {
                        long j = cursorQuery.getLong(columnIndexOrThrow);
                        boolean z = cursorQuery.getInt(columnIndexOrThrow2) != 0;
                        Long lValueOf = cursorQuery.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow3));
                        float f = cursorQuery.getFloat(columnIndexOrThrow4);
                        boolean z2 = cursorQuery.getInt(columnIndexOrThrow5) != 0;
                        long j2 = cursorQuery.getLong(columnIndexOrThrow6);
                        long j3 = cursorQuery.getLong(columnIndexOrThrow7);
                        String string = cursorQuery.getString(columnIndexOrThrow8);
                        long j4 = cursorQuery.getLong(columnIndexOrThrow9);
                        long j5 = cursorQuery.getLong(columnIndexOrThrow10);
                        questionPossibleCustomAnswer = new QuestionPossibleCustomAnswer(j, z, lValueOf, f, z2, j2, j3, string, j4, j5);
                    }
                    // Returns either the mapped first row or null.
                    return questionPossibleCustomAnswer;
                } finally {
                    // The finally block also runs when a column lookup throws, so the query is
                    // always returned to the pool.
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public QuestionPossibleCustomAnswer getPossibleCustomAnswers(long id) {
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM questionPossibleCustomAnswers WHERE id = ?", 1);
        roomSQLiteQueryAcquire.bindLong(1, id);
        // Room checks here that the call is not made from inside a suspending transaction context,
        // and throws IllegalStateException if it is, since a blocking read there could wait on its
        // own transaction.
        this.__db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so once started this read cannot be cancelled.
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "active");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "applicationId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "coefficient");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isNegative");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "orderNum");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "questionId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "categoryId");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "checklistId");
            // null is the result for an id with no row, just as in the suspending variant.
            QuestionPossibleCustomAnswer questionPossibleCustomAnswer = null;
            if (cursorQuery.moveToFirst()) {
                long j = cursorQuery.getLong(columnIndexOrThrow);
                boolean z = cursorQuery.getInt(columnIndexOrThrow2) != 0;
                Long lValueOf = cursorQuery.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow3));
                float f = cursorQuery.getFloat(columnIndexOrThrow4);
                boolean z2 = cursorQuery.getInt(columnIndexOrThrow5) != 0;
                long j2 = cursorQuery.getLong(columnIndexOrThrow6);
                long j3 = cursorQuery.getLong(columnIndexOrThrow7);
                String string = cursorQuery.getString(columnIndexOrThrow8);
                long j4 = cursorQuery.getLong(columnIndexOrThrow9);
                long j5 = cursorQuery.getLong(columnIndexOrThrow10);
                questionPossibleCustomAnswer = new QuestionPossibleCustomAnswer(j, z, lValueOf, f, z2, j2, j3, string, j4, j5);
            }
            return questionPossibleCustomAnswer;
        } finally {
            // Cursor and pooled query are released even when mapping fails.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    /**
     * Returns an empty list because booleans, nullable longs, floats and strings map directly.
     */
    public static List<Class<?>> getRequiredConverters() { return Collections.emptyList(); }
}
