package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.CatalogAttributes;
import com.lorrelix.checklist.core.model.Category;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<CatalogAttributes> __deletionAdapterOfCatalogAttributes;

  private final SharedSQLiteStatement __preparedStmtOfSetValueChecklistCatalogAttributesOrderNu;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemAttr;

  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfCatalogAttributes = new EntityDeletionOrUpdateAdapter<CatalogAttributes>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `catalogAttributesCheckList` WHERE `checklistId` = ? AND `schemaId` = ? AND `attributeName` = ? AND `orderNum` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CatalogAttributes entity) {
        statement.bindLong(1, entity.getChecklistId());
        statement.bindLong(2, entity.getSchemaId());
        if (entity.getAttributeName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAttributeName());
        }
        statement.bindLong(4, entity.getOrderNum());
      }
    };
    this.__preparedStmtOfSetValueChecklistCatalogAttributesOrderNu = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE catalogAttributesCheckList SET selectValueId = ?, selectValueName = ? WHERE checklistId = ? AND orderNum = ? AND schemaId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemAttr = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM catalogAttributesCheckList WHERE checklistId = ? AND orderNum = ? AND schemaId = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteCatalogAttributes(final CatalogAttributes itemAttr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCatalogAttributes.handle(itemAttr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object setValueChecklistCatalogAttributesOrderNu(final Long selectValueId,
      final String selectValueName, final long checklistId, final long orderNum,
      final long schemaId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetValueChecklistCatalogAttributesOrderNu.acquire();
        int _argIndex = 1;
        if (selectValueId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, selectValueId);
        }
        _argIndex = 2;
        if (selectValueName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, selectValueName);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, checklistId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, orderNum);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, schemaId);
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
          __preparedStmtOfSetValueChecklistCatalogAttributesOrderNu.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteItemAttr(final long checklistId, final long orderNum, final long schemaId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemAttr.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, checklistId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, orderNum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, schemaId);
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
          __preparedStmtOfDeleteItemAttr.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getChecklistCategoriesAsync(final long checklistId,
      final Continuation<? super List<Category>> $completion) {
    final String _sql = "SELECT * FROM category where checklistId =? order by orderInTemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Category>>() {
      @Override
      @NonNull
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfOrderInTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInTemplate");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Category _item;
            _item = new Category();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _item.setChecklistId(_tmpChecklistId);
            final int _tmpOrderInTemplate;
            _tmpOrderInTemplate = _cursor.getInt(_cursorIndexOfOrderInTemplate);
            _item.setOrderInTemplate(_tmpOrderInTemplate);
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

  @Override
  public List<Category> getChecklistCategories(final long checklistId) {
    final String _sql = "SELECT * FROM category where checklistId =? order by orderInTemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfOrderInTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInTemplate");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        _item.setChecklistId(_tmpChecklistId);
        final int _tmpOrderInTemplate;
        _tmpOrderInTemplate = _cursor.getInt(_cursorIndexOfOrderInTemplate);
        _item.setOrderInTemplate(_tmpOrderInTemplate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getNumberCategories(final long checklistId) {
    final String _sql = "SELECT id FROM category where checklistId =? order by orderInTemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Category>> observeCategories(final long checklistId) {
    final String _sql = "SELECT * FROM category where checklistId =? order by orderInTemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"category"}, new Callable<List<Category>>() {
      @Override
      @NonNull
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfOrderInTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInTemplate");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Category _item;
            _item = new Category();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _item.setChecklistId(_tmpChecklistId);
            final int _tmpOrderInTemplate;
            _tmpOrderInTemplate = _cursor.getInt(_cursorIndexOfOrderInTemplate);
            _item.setOrderInTemplate(_tmpOrderInTemplate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Category getCategory(final long checklistId, final long categoryId) {
    final String _sql = "SELECT * FROM category where id=? and checklistId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfOrderInTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInTemplate");
      final Category _result;
      if (_cursor.moveToFirst()) {
        _result = new Category();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        _result.setChecklistId(_tmpChecklistId);
        final int _tmpOrderInTemplate;
        _tmpOrderInTemplate = _cursor.getInt(_cursorIndexOfOrderInTemplate);
        _result.setOrderInTemplate(_tmpOrderInTemplate);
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
  public Object getCategorySuspend(final long checklistId, final long categoryId,
      final Continuation<? super Category> $completion) {
    final String _sql = "SELECT * FROM category where id=? and checklistId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, checklistId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Category>() {
      @Override
      @NonNull
      public Category call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
          final int _cursorIndexOfOrderInTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInTemplate");
          final Category _result;
          if (_cursor.moveToFirst()) {
            _result = new Category();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _result.setChecklistId(_tmpChecklistId);
            final int _tmpOrderInTemplate;
            _tmpOrderInTemplate = _cursor.getInt(_cursorIndexOfOrderInTemplate);
            _result.setOrderInTemplate(_tmpOrderInTemplate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<CatalogAttributes> getChecklistCatalogAttributes(final long checklistId) {
    final String _sql = "SELECT * FROM catalogAttributesCheckList WHERE checklistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
      final int _cursorIndexOfAttributeName = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeName");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfSelectValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectValueId");
      final int _cursorIndexOfSelectValueName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectValueName");
      final List<CatalogAttributes> _result = new ArrayList<CatalogAttributes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CatalogAttributes _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpChecklistId;
        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
        final long _tmpSchemaId;
        _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
        final String _tmpAttributeName;
        if (_cursor.isNull(_cursorIndexOfAttributeName)) {
          _tmpAttributeName = null;
        } else {
          _tmpAttributeName = _cursor.getString(_cursorIndexOfAttributeName);
        }
        final long _tmpOrderNum;
        _tmpOrderNum = _cursor.getLong(_cursorIndexOfOrderNum);
        final boolean _tmpRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp != 0;
        final Long _tmpSelectValueId;
        if (_cursor.isNull(_cursorIndexOfSelectValueId)) {
          _tmpSelectValueId = null;
        } else {
          _tmpSelectValueId = _cursor.getLong(_cursorIndexOfSelectValueId);
        }
        final String _tmpSelectValueName;
        if (_cursor.isNull(_cursorIndexOfSelectValueName)) {
          _tmpSelectValueName = null;
        } else {
          _tmpSelectValueName = _cursor.getString(_cursorIndexOfSelectValueName);
        }
        _item = new CatalogAttributes(_tmpId,_tmpChecklistId,_tmpSchemaId,_tmpAttributeName,_tmpOrderNum,_tmpRequired,_tmpSelectValueId,_tmpSelectValueName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getIsSelectChecklistCatalogAttributes(final long checklistId, final long orderNum,
      final long schemaId, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT selectValueId FROM catalogAttributesCheckList WHERE checklistId = ? AND orderNum = ? AND schemaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderNum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, schemaId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
