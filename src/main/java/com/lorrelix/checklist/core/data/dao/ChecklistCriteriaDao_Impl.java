/*
 * Reads the grading criteria of one checklist from Room, both the checklist-wide rows in
 * checklistCriteria and the per-category rows in checklistCategoryCriteria. Each query runs as a
 * suspending call through CoroutinesRoom.execute and maps every cursor row to one model object.
 * getChecklistAllCriteria does no SQL of its own: it runs the interface's default body inside a
 * suspending transaction and passes this instance to it, so any of the queries below that the body
 * calls share one transaction. The only state is the database handle given at construction.
 */
package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorrelix.checklist.core.model.ChecklistAllCriteria;
import com.lorrelix.checklist.core.model.ChecklistCategoryCriterion;
import com.lorrelix.checklist.core.model.ChecklistCriterion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ChecklistCriteriaDao_Impl implements ChecklistCriteriaDao {
    /**
     * Database handle used by every query; the class never opens or closes it.
     */
    private final RoomDatabase __db;
    public ChecklistCriteriaDao_Impl(RoomDatabase roomDatabase) { this.__db = roomDatabase; }

    @Override
    public Object getChecklistAllCriteria(final long checklistId, Continuation<? super ChecklistAllCriteria> continuation) {
        // withTransaction suspends until the block finishes, commits if it returns normally and
        // rolls back if it throws.
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super ChecklistAllCriteria>, Object>() {
            // Passing ChecklistCriteriaDao_Impl.this lets the default body reach the generated
            // underscore queries on this instance.
            public Object invoke(Continuation<? super ChecklistAllCriteria> continuation2) { return ChecklistCriteriaDao.DefaultImpls.getChecklistAllCriteria(ChecklistCriteriaDao_Impl.this, checklistId, continuation2); }
        }, continuation);
    }

    @Override
    public Object _getChecklistCriteria(final long checklistId, Continuation<? super List<ChecklistCriterion>> continuation) {
        // The pooled query has one bind slot and must be returned with release, which the finally
        // block does.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM checklistCriteria WHERE checklistId = ?", 1);
        roomSQLiteQueryAcquire.bindLong(1, checklistId);
        // The false flag means this call opens no transaction of its own, and the cancellation
        // signal is tied to the coroutine so cancelling it can stop the read.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ChecklistCriterion>>() {
            @Override
            public List<ChecklistCriterion> call() throws Exception {
                // The false argument leaves the cursor uncopied, so rows are read straight from
                // the live cursor.
                Cursor cursorQuery = DBUtil.query(ChecklistCriteriaDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // Columns are looked up by name once, before the loop; getColumnIndexOrThrow
                    // throws IllegalArgumentException if a column is missing, so a schema rename
                    // fails here instead of reading the wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "gradeFrom");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "gradeTo");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "resultText");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "checklistId");
                    // The list is sized from the row count; no matching rows gives an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Arguments follow the constructor order id, gradeFrom, gradeTo,
                        // resultText, checklistId; only resultText is read as a string and can be
                        // null if the column holds NULL.
                        arrayList.add(new ChecklistCriterion(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getLong(columnIndexOrThrow2), cursorQuery.getLong(columnIndexOrThrow3), cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getLong(columnIndexOrThrow5)));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query in finally happens on success and
                    // on exception alike, so the pool entry is never leaked.
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object _getChecklistCategoryCriteria(final long checklistId, Continuation<? super List<ChecklistCategoryCriterion>> continuation) {
        // Same pattern as the checklist-wide query, filtered on the category table instead.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM checklistCategoryCriteria WHERE checklistId = ?", 1);
        roomSQLiteQueryAcquire.bindLong(1, checklistId);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ChecklistCategoryCriterion>>() {
            @Override
            public List<ChecklistCategoryCriterion> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(ChecklistCriteriaDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "gradeFrom");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "gradeTo");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "resultText");
                    // The category table has one more column, categoryId, which the constructor
                    // takes just before checklistId.
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "categoryId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "checklistId");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Argument order is id, gradeFrom, gradeTo, resultText, categoryId,
                        // checklistId; swapping the two trailing ids would compile but attach rows
                        // to the wrong owner.
                        arrayList.add(new ChecklistCategoryCriterion(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getLong(columnIndexOrThrow2), cursorQuery.getLong(columnIndexOrThrow3), cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getLong(columnIndexOrThrow5), cursorQuery.getLong(columnIndexOrThrow6)));
                    }
                    return arrayList;
                } finally {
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
