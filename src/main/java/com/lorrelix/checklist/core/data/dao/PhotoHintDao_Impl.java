/*
 * Stores and reads photo hint rows in the photoHints table through the RoomDatabase handed to the
 * constructor. The constructor builds the delete and update adapters and the two shared delete
 * statements once, and later calls reuse them. Each write runs inside its own transaction. Each
 * read binds its arguments to a pooled query, walks the cursor and builds one PhotoHint per row,
 * using the converter pair at the end to turn the source text back into a SourceAttachment. The
 * question-and-checklist read comes in three forms: blocking, as an RxJava Single, and as a
 * suspending call.
 */
package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.model.PhotoHint;
import com.lorrelix.checklist.core.model.network.SourceAttachment;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field below is tied to the one database passed in and is shared by all calls made on this
 * instance.
 */
@SuppressWarnings("unchecked")
public final class PhotoHintDao_Impl implements PhotoHintDao {
  /**
   * Provides the connection and transaction calls that every method here goes through.
   */
  private final RoomDatabase __db;

  /**
   * Matches a row on all four of checklistId, categoryId, questionId and url, so a hint that
   * differs in any one of them deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoHint> __deletionAdapterOfPhotoHint;

  /**
   * Sets every column of the row whose four key columns equal the hint's current values.
   */
  private final EntityDeletionOrUpdateAdapter<PhotoHint> __updateAdapterOfPhotoHint;

  /**
   * Built once and reused by acquire and release, so the SQL is not prepared again on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePhotoHintsByChecklist;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PhotoHintDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfPhotoHint = new EntityDeletionOrUpdateAdapter<PhotoHint>(__db) {
      @Override
      protected String createQuery() {
        // The four placeholders are filled in the bind method below, in this same order.
        return "DELETE FROM `photoHints` WHERE `checklistId` = ? AND `categoryId` = ? AND `questionId` = ? AND `url` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PhotoHint value) {
        stmt.bindLong(1, value.getChecklistId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getQuestionId());
        stmt.bindString(4, value.getUrl());
      }
    };
    this.__updateAdapterOfPhotoHint = new EntityDeletionOrUpdateAdapter<PhotoHint>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, new values that clash with a unique constraint make the statement fail
        // and leave the row unchanged. The same hint supplies both the SET values and the WHERE
        // values, so the four key columns are written back as they were, and only localUrl, source
        // and uploadDate can change.
        return "UPDATE OR ABORT `photoHints` SET `checklistId` = ?,`categoryId` = ?,`questionId` = ?,`url` = ?,`localUrl` = ?,`source` = ?,`uploadDate` = ? WHERE `checklistId` = ? AND `categoryId` = ? AND `questionId` = ? AND `url` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PhotoHint value) {
        stmt.bindLong(1, value.getChecklistId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getQuestionId());
        stmt.bindString(4, value.getUrl());
        // The nullable columns get bindNull rather than a string so that SQL NULL is stored; the
        // readers below turn NULL back into null.
        if (value.getLocalUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalUrl());
        }
        if (value.getSource() == null) {
          stmt.bindNull(6);
        } else {
          // The enum is stored as its name, for example GALLERY becomes "GALLERY", which is the
          // text the reverse converter expects.
          stmt.bindString(6, __SourceAttachment_enumToString(value.getSource()));
        }
        if (value.getUploadDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUploadDate());
        }
        // Positions 8 to 11 repeat the key for the WHERE clause. For example, a hint with
        // checklistId 7 binds 7 at position 1 and again at position 8.
        stmt.bindLong(8, value.getChecklistId());
        stmt.bindLong(9, value.getCategoryId());
        stmt.bindLong(10, value.getQuestionId());
        stmt.bindString(11, value.getUrl());
      }
    };
    // Removes every hint of one checklist with a single statement, whatever its category or
    // question.
    this.__preparedStmtOfDeletePhotoHintsByChecklist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from photoHints where checklistId = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from photoHints";
      }
    };
  }

  /**
   * Runs on the calling thread. If handle throws before setTransactionSuccessful, endTransaction
   * in the finally block rolls the delete back.
   */
  @Override
  public void deletePhotoHint(PhotoHint photoHints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoHint.handle(photoHints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns nothing, so a hint whose key matches no row changes nothing and the caller is not
   * told.
   */
  @Override
  public void updatePhoto(PhotoHint photoHint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPhotoHint.handle(photoHint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deletePhotoHintsByChecklist(final long checklistId,
      Continuation<? super Unit> $completion) {
    // Passing true runs the callable inside a transaction, off the caller's thread, and resumes
    // the coroutine when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // releases it even when the delete throws, so the next call can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhotoHintsByChecklist.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, checklistId);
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
          __preparedStmtOfDeletePhotoHintsByChecklist.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking form that empties the whole table in one transaction; an already empty table is not
   * an error.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PhotoHint> getPhotoHints(long questionId, long checklistId, int offset, int limit) {
    // In SQLite, "limit ?, ?" means LIMIT offset, count, so offset is bound third and limit
    // fourth. For example, offset 20 with limit 10 returns matches 21 to 30. There is no ORDER BY,
    // so which rows fall on a given page follows SQLite's scan order.
    final String _sql = "select * from photoHints where questionId = ?\n"
        + "         and checklistId = ? limit ?, ?";
    // Takes a pooled query with four argument slots; it goes back to the pool in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    // Blocking read, so it checks that the caller is not inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
      // The list is sized to the row count up front; no matching rows gives an empty list, not
      // null.
      final List<PhotoHint> _result = new ArrayList<PhotoHint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoHint _item;
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final long _tmpQuestionId;
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpLocalUrl;
        // The three nullable columns are checked with isNull first, so SQL NULL becomes null
        // instead of being read as a value.
        if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
          _tmpLocalUrl = null;
        } else {
          _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
        }
        final SourceAttachment _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfSource);
          // Text other than CAMERA or GALLERY throws and ends the whole read, returning no partial
          // list.
          _tmpSource = __SourceAttachment_stringToEnum(_tmp);
        }
        final String _tmpUploadDate;
        if (_cursor.isNull(_cursorIndexOfUploadDate)) {
          _tmpUploadDate = null;
        } else {
          _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
        }
        // The arguments follow the table's column order, which must match PhotoHint's constructor.
        _item = new PhotoHint(_tmpChecklistId, _tmpCategoryId, _tmpQuestionId, _tmpUrl, _tmpLocalUrl, _tmpSource, _tmpUploadDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<PhotoHint>> getPhotoHints(long questionId, long checklistId) {
    final String _sql = "select * from photoHints where questionId = ? and checklistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, checklistId);
    return RxRoom.createSingle(new Callable<List<PhotoHint>>() {
      @Override
      public List<PhotoHint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final List<PhotoHint> _result = new ArrayList<PhotoHint>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoHint _item;
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpLocalUrl;
            if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
              _tmpLocalUrl = null;
            } else {
              _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
            }
            final SourceAttachment _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfSource);
              _tmpSource = __SourceAttachment_stringToEnum(_tmp);
            }
            final String _tmpUploadDate;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmpUploadDate = null;
            } else {
              _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
            }
            _item = new PhotoHint(_tmpChecklistId, _tmpCategoryId, _tmpQuestionId, _tmpUrl, _tmpLocalUrl, _tmpSource, _tmpUploadDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the bound query has to stay usable for later
          // subscriptions; it is released in finalize below instead.
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable object is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getPhotoHintsAsync(final long questionId, final long checklistId,
      Continuation<? super List<PhotoHint>> $completion) {
    final String _sql = "select * from photoHints where questionId = ? and checklistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, checklistId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs a plain read outside any transaction. The cancellation signal lets the
    // query stop if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PhotoHint>>() {
      @Override
      public List<PhotoHint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final List<PhotoHint> _result = new ArrayList<PhotoHint>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoHint _item;
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpLocalUrl;
            if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
              _tmpLocalUrl = null;
            } else {
              _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
            }
            final SourceAttachment _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfSource);
              _tmpSource = __SourceAttachment_stringToEnum(_tmp);
            }
            final String _tmpUploadDate;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmpUploadDate = null;
            } else {
              _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
            }
            _item = new PhotoHint(_tmpChecklistId, _tmpCategoryId, _tmpQuestionId, _tmpUrl, _tmpLocalUrl, _tmpSource, _tmpUploadDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement runs only once here, so it is released right after the cursor closes,
          // unlike in the Single form.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<PhotoHint> getAllPhotoHints(long checklistId) {
    final String _sql = "select * from photoHints where checklistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
      final List<PhotoHint> _result = new ArrayList<PhotoHint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoHint _item;
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final long _tmpQuestionId;
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpLocalUrl;
        if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
          _tmpLocalUrl = null;
        } else {
          _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
        }
        final SourceAttachment _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfSource);
          _tmpSource = __SourceAttachment_stringToEnum(_tmp);
        }
        final String _tmpUploadDate;
        if (_cursor.isNull(_cursorIndexOfUploadDate)) {
          _tmpUploadDate = null;
        } else {
          _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
        }
        _item = new PhotoHint(_tmpChecklistId, _tmpCategoryId, _tmpQuestionId, _tmpUrl, _tmpLocalUrl, _tmpSource, _tmpUploadDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllPhotoHintsSuspend(final long checklistId,
      Continuation<? super List<PhotoHint>> $completion) {
    final String _sql = "select * from photoHints where checklistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PhotoHint>>() {
      @Override
      public List<PhotoHint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final List<PhotoHint> _result = new ArrayList<PhotoHint>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoHint _item;
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpLocalUrl;
            if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
              _tmpLocalUrl = null;
            } else {
              _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
            }
            final SourceAttachment _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfSource);
              _tmpSource = __SourceAttachment_stringToEnum(_tmp);
            }
            final String _tmpUploadDate;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmpUploadDate = null;
            } else {
              _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
            }
            _item = new PhotoHint(_tmpChecklistId, _tmpCategoryId, _tmpQuestionId, _tmpUrl, _tmpLocalUrl, _tmpSource, _tmpUploadDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because the only conversion here is done by the private enum helpers
   * below.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each constant to its own name. The default branch throws IllegalArgumentException for any
   * constant other than the two listed.
   */
  private String __SourceAttachment_enumToString(SourceAttachment _value) {
    switch (_value) {
      case CAMERA: return "CAMERA";
      case GALLERY: return "GALLERY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * The match is exact and case-sensitive, so "camera" throws. The readers call isNull before
   * calling this, so null never reaches the switch.
   */
  private SourceAttachment __SourceAttachment_stringToEnum(String _value) {
    switch (_value) {
      case "CAMERA": return SourceAttachment.CAMERA;
      case "GALLERY": return SourceAttachment.GALLERY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
