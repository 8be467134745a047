/*
 * Writes contact roles to the roles table: a batch insert that replaces conflicting rows, and a
 * blocking delete of every row. Both SQL statements are prepared objects built once in the
 * constructor and reused on each call. Each write runs in its own explicit transaction, so a batch
 * is stored entirely or not at all.
 */
package com.lorrelix.checklist.core.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.model.ContactRole;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContactRoleDao_Impl implements ContactRoleDao {
    private final RoomDatabase __db;
    /**
     * Builds and caches the INSERT statement and binds each ContactRole into it in turn.
     */
    private final EntityInsertionAdapter<ContactRole> __insertionAdapterOfContactRole;
    /**
     * Shared DELETE statement, handed out with acquire and taken back with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ContactRoleDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfContactRole = new EntityInsertionAdapter<ContactRole>(roomDatabase) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `roles` (`id`,`contactId`,`role`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ContactRole contactRole) {
                statement.bindLong(1, contactRole.getId());
                statement.bindLong(2, contactRole.getContactId());
                // role is bound with bindString; on Android a null string there throws
                // IllegalArgumentException, so role must be non-null.
                statement.bindString(3, contactRole.getRole());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM roles";
            }
        };
    }

    @Override
    public Object insert(final List<ContactRole> contactRoles, Continuation<? super Unit> continuation) {
        // The true flag marks this as a write that Room runs inside a transaction; this overload
        // takes no cancellation signal.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction groups every insert of the list; if one throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back the rows
                // already inserted.
                ContactRoleDao_Impl.this.__db.beginTransaction();
                try {
                    // An empty list runs no inserts and commits an empty transaction.
                    ContactRoleDao_Impl.this.__insertionAdapterOfContactRole.insert(contactRoles);
                    ContactRoleDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ContactRoleDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void deleteAll() {
        // deleteAll blocks the caller, and Room throws here if it is called from inside a
        // suspending transaction context.
        this.__db.assertNotSuspendingTransaction();
        // The acquired statement must go back through release, which the outer finally does even
        // if the delete or commit throws.
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // Removes every role row regardless of contact; the number of deleted rows is
                // discarded.
                supportSQLiteStatementAcquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached and rolls
                // back otherwise.
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(supportSQLiteStatementAcquire);
        }
    }

    /**
     * Returns an empty list because id, contactId and role map straight to SQLite types.
     */
    public static List<Class<?>> getRequiredConverters() { return Collections.emptyList(); }
}
