package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.HistoryQuestionLiteDb;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryQuestionLiteDao_Impl implements HistoryQuestionLiteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryQuestionLiteDb> __insertionAdapterOfHistoryQuestionLiteDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTemplateAndShop;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoryQuestionLiteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryQuestionLiteDb = new EntityInsertionAdapter<HistoryQuestionLiteDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `lastQuestionsLite` (`id`,`checklistId`,`lastModified`,`templateId`,`shopId`,`acceptedByDirector`,`change`,`answer`,`isNotActualValue`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HistoryQuestionLiteDb entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChecklistId());
        statement.bindLong(3, entity.getLastModified());
        statement.bindLong(4, entity.getTemplateId());
        statement.bindLong(5, entity.getShopId());
        if (entity.getAcceptedByDirector() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getAcceptedByDirector());
        }
        final Integer _tmp = entity.getChange() == null ? null : (entity.getChange() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getAnswer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getAnswer());
        }
        final Integer _tmp_1 = entity.isNotActualValue() == null ? null : (entity.isNotActualValue() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteByTemplateAndShop = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM lastQuestionsLite where templateId = ? and shopId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM lastQuestionsLite";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<HistoryQuestionLiteDb> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfHistoryQuestionLiteDb.insertAndReturnIdsList(records);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final long templateId, final long shopId,
      final List<HistoryQuestionLiteDb> records) {
    __db.beginTransaction();
    try {
      final List<Long> _result;
      _result = HistoryQuestionLiteDao.DefaultImpls.replace(HistoryQuestionLiteDao_Impl.this, templateId, shopId, records);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByTemplateAndShop(final long templateId, final long shopId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTemplateAndShop.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, templateId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, shopId);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByTemplateAndShop.release(_stmt);
    }
  }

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
  public HistoryQuestionLiteDb getByTemplateAndShop(final long templateId, final long shopId) {
    final String _sql = "SELECT * FROM lastQuestionsLite where templateId = ? and shopId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfIsNotActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActualValue");
      final HistoryQuestionLiteDb _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        final long _tmpShopId;
        _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        final Integer _tmpAcceptedByDirector;
        if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
          _tmpAcceptedByDirector = null;
        } else {
          _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
        }
        final Boolean _tmpChange;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfChange);
        }
        _tmpChange = _tmp == null ? null : _tmp != 0;
        final Double _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
        }
        final Boolean _tmpIsNotActualValue;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsNotActualValue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsNotActualValue);
        }
        _tmpIsNotActualValue = _tmp_1 == null ? null : _tmp_1 != 0;
        _result = new HistoryQuestionLiteDb(_tmpId,_tmpChecklistId,_tmpLastModified,_tmpTemplateId,_tmpShopId,_tmpAcceptedByDirector,_tmpChange,_tmpAnswer,_tmpIsNotActualValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HistoryQuestionLiteDb getByChecklistAndQuestion(final long checklistId,
      final long questionId) {
    final String _sql = "SELECT * FROM lastQuestionsLite where checklistId = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfAcceptedByDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedByDirector");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfIsNotActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActualValue");
      final HistoryQuestionLiteDb _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        final long _tmpShopId;
        _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        final Integer _tmpAcceptedByDirector;
        if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
          _tmpAcceptedByDirector = null;
        } else {
          _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
        }
        final Boolean _tmpChange;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfChange);
        }
        _tmpChange = _tmp == null ? null : _tmp != 0;
        final Double _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
        }
        final Boolean _tmpIsNotActualValue;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsNotActualValue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsNotActualValue);
        }
        _tmpIsNotActualValue = _tmp_1 == null ? null : _tmp_1 != 0;
        _result = new HistoryQuestionLiteDb(_tmpId,_tmpChecklistId,_tmpLastModified,_tmpTemplateId,_tmpShopId,_tmpAcceptedByDirector,_tmpChange,_tmpAnswer,_tmpIsNotActualValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
