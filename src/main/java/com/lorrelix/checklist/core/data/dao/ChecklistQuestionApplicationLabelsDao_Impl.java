/*
 * Loads the application labels stored for one question, identified by the triple of question,
 * category and checklist ids. The single query runs as a suspending call and turns each matching
 * row into a QuestionApplicationLabel, returning an empty list when nothing matches.
 */
package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorrelix.checklist.core.model.QuestionApplicationLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ChecklistQuestionApplicationLabelsDao_Impl implements ChecklistQuestionApplicationLabelsDao {
    private final RoomDatabase __db;
    public ChecklistQuestionApplicationLabelsDao_Impl(RoomDatabase roomDatabase) { this.__db = roomDatabase; }

    @Override
    public Object getLabelsById(final long questionId, final long categoryId, final long checklistId, Continuation<? super List<QuestionApplicationLabel>> continuation) {
        // All three ids must match, so a label stored under the same question id in another
        // category or checklist is not returned.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM questionApplicationLabels WHERE questionId = ? AND categoryId = ? AND checklistId = ?", 3);
        // Bind indexes are 1-based and follow the order of the placeholders: questionId, then
        // categoryId, then checklistId.
        roomSQLiteQueryAcquire.bindLong(1, questionId);
        roomSQLiteQueryAcquire.bindLong(2, categoryId);
        roomSQLiteQueryAcquire.bindLong(3, checklistId);
        // The false flag means no transaction is opened around this single read.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<QuestionApplicationLabel>>() {
            @Override
            public List<QuestionApplicationLabel> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(ChecklistQuestionApplicationLabelsDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // This table is read without an id column; rows are keyed here only by the
                    // columns listed.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "applicationId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "answer");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "questionId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "categoryId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "checklistId");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Constructor order is applicationId, answer, questionId, categoryId,
                        // checklistId; answer is the only string and may be null when stored as
                        // NULL.
                        arrayList.add(new QuestionApplicationLabel(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getLong(columnIndexOrThrow3), cursorQuery.getLong(columnIndexOrThrow4), cursorQuery.getLong(columnIndexOrThrow5)));
                    }
                    return arrayList;
                } finally {
                    // The cursor and the pooled query are freed even if the mapping throws.
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because every column maps to a long or a string directly.
     */
    public static List<Class<?>> getRequiredConverters() { return Collections.emptyList(); }
}
