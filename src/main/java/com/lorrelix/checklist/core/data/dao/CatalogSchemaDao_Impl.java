package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.data.typeConverter.DateTypeConverter;
import com.lorrelix.checklist.core.model.catalog.CatalogAttribute;
import com.lorrelix.checklist.core.model.catalog.CatalogAttributeValue;
import com.lorrelix.checklist.core.model.catalog.CatalogSchema;
import com.lorrelix.checklist.core.model.catalog.CatalogValue;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogSchemaDao_Impl implements CatalogSchemaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CatalogValue> __insertionAdapterOfCatalogValue;

  private final EntityInsertionAdapter<CatalogSchema.WithoutSequence> __insertionAdapterOfWithoutSequenceAsCatalogSchema;

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final EntityInsertionAdapter<CatalogSchema> __insertionAdapterOfCatalogSchema;

  private final EntityInsertionAdapter<CatalogAttributeValue> __insertionAdapterOfCatalogAttributeValue;

  private final EntityInsertionAdapter<CatalogAttribute> __insertionAdapterOfCatalogAttribute;

  private final CatalogAttribute.Type.Converter __converter = new CatalogAttribute.Type.Converter();

  private final EntityDeletionOrUpdateAdapter<CatalogSchema.WithoutSequence> __updateAdapterOfWithoutSequenceAsCatalogSchema;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CatalogSchemaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogValue = new EntityInsertionAdapter<CatalogValue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `catalogValue` (`id`,`schemaId`,`updateId`,`name`,`description`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CatalogValue entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSchemaId());
        statement.bindLong(3, entity.getUpdateId());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
      }
    };
    this.__insertionAdapterOfWithoutSequenceAsCatalogSchema = new EntityInsertionAdapter<CatalogSchema.WithoutSequence>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `catalogSchema` (`id`,`name`,`description`,`hidden`,`active`,`mobileOffline`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CatalogSchema.WithoutSequence entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        final int _tmp = entity.getHidden() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getActive() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getMobileOffline() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final long _tmp_3 = __dateTypeConverter.fromType(entity.getCreatedDate());
        statement.bindLong(7, _tmp_3);
        final long _tmp_4 = __dateTypeConverter.fromType(entity.getUpdatedDate());
        statement.bindLong(8, _tmp_4);
      }
    };
    this.__insertionAdapterOfCatalogSchema = new EntityInsertionAdapter<CatalogSchema>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `catalogSchema` (`id`,`name`,`description`,`hidden`,`active`,`mobileOffline`,`createdDate`,`updatedDate`,`maxUpdateId`,`maxAttrUpdateId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CatalogSchema entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        final int _tmp = entity.getHidden() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getActive() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getMobileOffline() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final long _tmp_3 = __dateTypeConverter.fromType(entity.getCreatedDate());
        statement.bindLong(7, _tmp_3);
        final long _tmp_4 = __dateTypeConverter.fromType(entity.getUpdatedDate());
        statement.bindLong(8, _tmp_4);
        if (entity.getMaxUpdateId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMaxUpdateId());
        }
        if (entity.getMaxAttrUpdateId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getMaxAttrUpdateId());
        }
      }
    };
    this.__insertionAdapterOfCatalogAttributeValue = new EntityInsertionAdapter<CatalogAttributeValue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CatalogAttributeValue` (`id`,`schemaId`,`valueId`,`attributeId`,`attributeValue`,`updateId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CatalogAttributeValue entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSchemaId());
        statement.bindLong(3, entity.getValueId());
        statement.bindLong(4, entity.getAttributeId());
        if (entity.getAttributeValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAttributeValue());
        }
        statement.bindLong(6, entity.getUpdateId());
      }
    };
    this.__insertionAdapterOfCatalogAttribute = new EntityInsertionAdapter<CatalogAttribute>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `catalogAttribute` (`id`,`schemaId`,`name`,`type`,`required`,`system`,`hidden`,`orderNumber`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CatalogAttribute entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSchemaId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final String _tmp = __converter.fromType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final int _tmp_1 = entity.getRequired() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getSystem() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.getHidden() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        statement.bindLong(8, entity.getOrderNumber());
        final long _tmp_4 = __dateTypeConverter.fromType(entity.getCreatedDate());
        statement.bindLong(9, _tmp_4);
        final long _tmp_5 = __dateTypeConverter.fromType(entity.getUpdatedDate());
        statement.bindLong(10, _tmp_5);
      }
    };
    this.__updateAdapterOfWithoutSequenceAsCatalogSchema = new EntityDeletionOrUpdateAdapter<CatalogSchema.WithoutSequence>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `catalogSchema` SET `id` = ?,`name` = ?,`description` = ?,`hidden` = ?,`active` = ?,`mobileOffline` = ?,`createdDate` = ?,`updatedDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CatalogSchema.WithoutSequence entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        final int _tmp = entity.getHidden() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getActive() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getMobileOffline() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final long _tmp_3 = __dateTypeConverter.fromType(entity.getCreatedDate());
        statement.bindLong(7, _tmp_3);
        final long _tmp_4 = __dateTypeConverter.fromType(entity.getUpdatedDate());
        statement.bindLong(8, _tmp_4);
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CatalogSchema";
        return _query;
      }
    };
  }

  @Override
  public Object insertCatalogValues(final List<CatalogValue> catalogValues,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCatalogValue.insertAndReturnIdsList(catalogValues);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCatalogSchemas(final List<CatalogSchema.WithoutSequence> catalogSchemas,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfWithoutSequenceAsCatalogSchema.insertAndReturnIdsList(catalogSchemas);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCatalogSchema(final List<CatalogSchema> catalogSchemas,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogSchema.insert(catalogSchemas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCatalogAttributeValues(final List<CatalogAttributeValue> catalogAttrValues,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogAttributeValue.insert(catalogAttrValues);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCatalogAttributes(final List<CatalogAttribute> catalogAttributes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogAttribute.insert(catalogAttributes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCatalogSchemas(final List<CatalogSchema.WithoutSequence> catalogSchemas,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWithoutSequenceAsCatalogSchema.handleMultiple(catalogSchemas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCatalogValuesAndMaxUpdateId(final List<Long> schemaIds,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CatalogSchemaDao.DefaultImpls.deleteCatalogValuesAndMaxUpdateId(CatalogSchemaDao_Impl.this, schemaIds, __cont), $completion);
  }

  @Override
  public Object insert(final List<CatalogSchema> catalogSchemas,
      final List<CatalogAttribute> catalogAttributes,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CatalogSchemaDao.DefaultImpls.insert(CatalogSchemaDao_Impl.this, catalogSchemas, catalogAttributes, __cont), $completion);
  }

  @Override
  public Object update(final List<CatalogSchema.WithoutSequence> catalogSchemas,
      final List<CatalogAttribute> catalogAttributes,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CatalogSchemaDao.DefaultImpls.update(CatalogSchemaDao_Impl.this, catalogSchemas, catalogAttributes, __cont), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCatalogValueMaxUpdateIdBy(final long schemaId,
      final Continuation<? super Long> $completion) {
    final String _sql = "SELECT maxUpdateId FROM CatalogSchema WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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

  @Override
  public Object getCatalogAttributeValueMaxUpdateIdBy(final long schemaId,
      final Continuation<? super Long> $completion) {
    final String _sql = "SELECT maxAttrUpdateId FROM CatalogSchema WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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

  @Override
  public DataSource.Factory<Integer, CatalogValue> getCatalogValuesAsDataSource(final long schemaId,
      final String searchQuery) {
    final String _sql = "SELECT * FROM CatalogValue WHERE schemaId = ? AND name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schemaId);
    _argIndex = 2;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    return new DataSource.Factory<Integer, CatalogValue>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<CatalogValue> create() {
        return new LimitOffsetDataSource<CatalogValue>(__db, _statement, false, true, "CatalogValue") {
          @Override
          @NonNull
          protected List<CatalogValue> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(cursor, "schemaId");
            final int _cursorIndexOfUpdateId = CursorUtil.getColumnIndexOrThrow(cursor, "updateId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final List<CatalogValue> _res = new ArrayList<CatalogValue>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CatalogValue _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final long _tmpSchemaId;
              _tmpSchemaId = cursor.getLong(_cursorIndexOfSchemaId);
              final long _tmpUpdateId;
              _tmpUpdateId = cursor.getLong(_cursorIndexOfUpdateId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item = new CatalogValue(_tmpId,_tmpSchemaId,_tmpUpdateId,_tmpName,_tmpDescription);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public List<CatalogValue> getCatalogValuesSearch(final long schemaId, final String searchQuery) {
    final String _sql = "SELECT * FROM CatalogValue WHERE schemaId = ? AND name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schemaId);
    _argIndex = 2;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
      final int _cursorIndexOfUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "updateId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final List<CatalogValue> _result = new ArrayList<CatalogValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CatalogValue _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSchemaId;
        _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
        final long _tmpUpdateId;
        _tmpUpdateId = _cursor.getLong(_cursorIndexOfUpdateId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item = new CatalogValue(_tmpId,_tmpSchemaId,_tmpUpdateId,_tmpName,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getCatalogValues(final long id,
      final Continuation<? super CatalogValue> $completion) {
    final String _sql = "SELECT * FROM CatalogValue WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CatalogValue>() {
      @Override
      @Nullable
      public CatalogValue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
          final int _cursorIndexOfUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "updateId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final CatalogValue _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSchemaId;
            _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
            final long _tmpUpdateId;
            _tmpUpdateId = _cursor.getLong(_cursorIndexOfUpdateId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result = new CatalogValue(_tmpId,_tmpSchemaId,_tmpUpdateId,_tmpName,_tmpDescription);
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
  public Object getAllNameCatalogValues(final long id,
      final Continuation<? super List<CatalogValue>> $completion) {
    final String _sql = "SELECT * FROM CatalogValue WHERE schemaId = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CatalogValue>>() {
      @Override
      @NonNull
      public List<CatalogValue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
          final int _cursorIndexOfUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "updateId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<CatalogValue> _result = new ArrayList<CatalogValue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CatalogValue _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSchemaId;
            _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
            final long _tmpUpdateId;
            _tmpUpdateId = _cursor.getLong(_cursorIndexOfUpdateId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item = new CatalogValue(_tmpId,_tmpSchemaId,_tmpUpdateId,_tmpName,_tmpDescription);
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
  public String getNameCatalogValues(final long id) {
    final String _sql = "SELECT name FROM CatalogValue WHERE schemaId = ? ORDER BY name LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  @Override
  public Object getCount(final long schemaId, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT count(*) FROM CatalogValue WHERE schemaId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schemaId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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
  public Object isCatalogOffline(final long schemaId,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT maxUpdateId <> 0 FROM CatalogSchema WHERE CatalogSchema.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schemaId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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
  public Object getAll(final Continuation<? super List<CatalogSchema>> $completion) {
    final String _sql = "SELECT * FROM CatalogSchema";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CatalogSchema>>() {
      @Override
      @NonNull
      public List<CatalogSchema> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfMobileOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOffline");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfMaxUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUpdateId");
          final int _cursorIndexOfMaxAttrUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAttrUpdateId");
          final List<CatalogSchema> _result = new ArrayList<CatalogSchema>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CatalogSchema _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp != 0;
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final boolean _tmpMobileOffline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMobileOffline);
            _tmpMobileOffline = _tmp_2 != 0;
            final Date _tmpCreatedDate;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __dateTypeConverter.toType(_tmp_3);
            final Date _tmpUpdatedDate;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            _tmpUpdatedDate = __dateTypeConverter.toType(_tmp_4);
            final Long _tmpMaxUpdateId;
            if (_cursor.isNull(_cursorIndexOfMaxUpdateId)) {
              _tmpMaxUpdateId = null;
            } else {
              _tmpMaxUpdateId = _cursor.getLong(_cursorIndexOfMaxUpdateId);
            }
            final Long _tmpMaxAttrUpdateId;
            if (_cursor.isNull(_cursorIndexOfMaxAttrUpdateId)) {
              _tmpMaxAttrUpdateId = null;
            } else {
              _tmpMaxAttrUpdateId = _cursor.getLong(_cursorIndexOfMaxAttrUpdateId);
            }
            _item = new CatalogSchema(_tmpId,_tmpName,_tmpDescription,_tmpHidden,_tmpActive,_tmpMobileOffline,_tmpCreatedDate,_tmpUpdatedDate,_tmpMaxUpdateId,_tmpMaxAttrUpdateId);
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
  public Object getCatalogAttribute(
      final Continuation<? super List<CatalogAttribute>> $completion) {
    final String _sql = "SELECT * FROM CatalogAttribute";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CatalogAttribute>>() {
      @Override
      @NonNull
      public List<CatalogAttribute> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final List<CatalogAttribute> _result = new ArrayList<CatalogAttribute>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CatalogAttribute _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSchemaId;
            _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final CatalogAttribute.Type _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converter.toType(_tmp);
            final boolean _tmpRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            final boolean _tmpSystem;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSystem);
            _tmpSystem = _tmp_2 != 0;
            final boolean _tmpHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_3 != 0;
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            final Date _tmpCreatedDate;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __dateTypeConverter.toType(_tmp_4);
            final Date _tmpUpdatedDate;
            final long _tmp_5;
            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            _tmpUpdatedDate = __dateTypeConverter.toType(_tmp_5);
            _item = new CatalogAttribute(_tmpId,_tmpSchemaId,_tmpName,_tmpType,_tmpRequired,_tmpSystem,_tmpHidden,_tmpOrderNumber,_tmpCreatedDate,_tmpUpdatedDate);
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
  public Object getCatalogAttributeBySchemaId(final long schemaId,
      final Continuation<? super List<CatalogAttribute>> $completion) {
    final String _sql = "SELECT * FROM CatalogAttribute WHERE schemaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schemaId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CatalogAttribute>>() {
      @Override
      @NonNull
      public List<CatalogAttribute> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final List<CatalogAttribute> _result = new ArrayList<CatalogAttribute>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CatalogAttribute _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSchemaId;
            _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final CatalogAttribute.Type _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converter.toType(_tmp);
            final boolean _tmpRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_1 != 0;
            final boolean _tmpSystem;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSystem);
            _tmpSystem = _tmp_2 != 0;
            final boolean _tmpHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_3 != 0;
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            final Date _tmpCreatedDate;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __dateTypeConverter.toType(_tmp_4);
            final Date _tmpUpdatedDate;
            final long _tmp_5;
            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            _tmpUpdatedDate = __dateTypeConverter.toType(_tmp_5);
            _item = new CatalogAttribute(_tmpId,_tmpSchemaId,_tmpName,_tmpType,_tmpRequired,_tmpSystem,_tmpHidden,_tmpOrderNumber,_tmpCreatedDate,_tmpUpdatedDate);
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
  public Object getCatalogAttributeValue(final long valueId,
      final Continuation<? super List<CatalogAttributeValue>> $completion) {
    final String _sql = "SELECT * FROM CatalogAttributeValue WHERE attributeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, valueId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CatalogAttributeValue>>() {
      @Override
      @NonNull
      public List<CatalogAttributeValue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
          final int _cursorIndexOfValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "valueId");
          final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeId");
          final int _cursorIndexOfAttributeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeValue");
          final int _cursorIndexOfUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "updateId");
          final List<CatalogAttributeValue> _result = new ArrayList<CatalogAttributeValue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CatalogAttributeValue _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSchemaId;
            _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
            final long _tmpValueId;
            _tmpValueId = _cursor.getLong(_cursorIndexOfValueId);
            final long _tmpAttributeId;
            _tmpAttributeId = _cursor.getLong(_cursorIndexOfAttributeId);
            final String _tmpAttributeValue;
            if (_cursor.isNull(_cursorIndexOfAttributeValue)) {
              _tmpAttributeValue = null;
            } else {
              _tmpAttributeValue = _cursor.getString(_cursorIndexOfAttributeValue);
            }
            final long _tmpUpdateId;
            _tmpUpdateId = _cursor.getLong(_cursorIndexOfUpdateId);
            _item = new CatalogAttributeValue(_tmpId,_tmpSchemaId,_tmpValueId,_tmpAttributeId,_tmpAttributeValue,_tmpUpdateId);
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
  public Object getCatalogAttributeValue(final long schemaId, final long attributeId,
      final Continuation<? super CatalogAttributeValue> $completion) {
    final String _sql = "SELECT * FROM CatalogAttributeValue WHERE schemaId = ? AND attributeId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schemaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, attributeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CatalogAttributeValue>() {
      @Override
      @NonNull
      public CatalogAttributeValue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
          final int _cursorIndexOfValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "valueId");
          final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeId");
          final int _cursorIndexOfAttributeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeValue");
          final int _cursorIndexOfUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "updateId");
          final CatalogAttributeValue _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSchemaId;
            _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
            final long _tmpValueId;
            _tmpValueId = _cursor.getLong(_cursorIndexOfValueId);
            final long _tmpAttributeId;
            _tmpAttributeId = _cursor.getLong(_cursorIndexOfAttributeId);
            final String _tmpAttributeValue;
            if (_cursor.isNull(_cursorIndexOfAttributeValue)) {
              _tmpAttributeValue = null;
            } else {
              _tmpAttributeValue = _cursor.getString(_cursorIndexOfAttributeValue);
            }
            final long _tmpUpdateId;
            _tmpUpdateId = _cursor.getLong(_cursorIndexOfUpdateId);
            _result = new CatalogAttributeValue(_tmpId,_tmpSchemaId,_tmpValueId,_tmpAttributeId,_tmpAttributeValue,_tmpUpdateId);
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
  public Object setCatalogValueMaxUpdateId(final List<Long> schemaIds, final long maxUpdateId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE CatalogSchema SET maxUpdateId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE id IN (");
        final int _inputSize = schemaIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxUpdateId);
        _argIndex = 2;
        for (Long _item : schemaIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setCatalogAttributeValueMaxUpdateId(final List<Long> schemaIds,
      final long maxAttrUpdateId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE CatalogSchema SET maxAttrUpdateId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE id IN (");
        final int _inputSize = schemaIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxAttrUpdateId);
        _argIndex = 2;
        for (Long _item : schemaIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCatalogValueByIds(final List<Long> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM CatalogValue WHERE id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCatalogValueBySchemaIds(final List<Long> schemaIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM CatalogValue WHERE schemaId IN (");
        final int _inputSize = schemaIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : schemaIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCatalogSchemaByIds(final List<Long> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM CatalogSchema WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM CatalogValue WHERE id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCatalogAttributeBySchemaIdExceptIds(final List<Long> schemaIds,
      final List<Long> exceptIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM CatalogAttribute WHERE schemaId in (");
        final int _inputSize = schemaIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND id not in (");
        final int _inputSize_1 = exceptIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : schemaIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        for (Long _item_1 : exceptIds) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item_1);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
