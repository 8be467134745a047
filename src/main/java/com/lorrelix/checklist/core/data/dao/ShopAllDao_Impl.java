package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.ShopAll;
import com.lorrelix.checklist.core.model.SimpleShop;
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
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopAllDao_Impl implements ShopAllDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfSetShopIsSelected;

  private final SharedSQLiteStatement __preparedStmtOfUnselectStores;

  private final SharedSQLiteStatement __preparedStmtOfSetShopIsSelectedLocation;

  private final SharedSQLiteStatement __preparedStmtOfUnselectStoresLocation;

  public ShopAllDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfSetShopIsSelected = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE shop_all SET isSelected = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnselectStores = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE shop_all SET isSelected = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetShopIsSelectedLocation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE shop_all SET isSelectedNotLocation = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnselectStoresLocation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE shop_all SET isSelectedNotLocation = 0";
        return _query;
      }
    };
  }

  @Override
  public Object setShopIsSelected(final long shopId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetShopIsSelected.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, shopId);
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
          __preparedStmtOfSetShopIsSelected.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object unselectStores(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnselectStores.acquire();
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
          __preparedStmtOfUnselectStores.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setShopIsSelectedLocation(final long shopId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetShopIsSelectedLocation.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, shopId);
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
          __preparedStmtOfSetShopIsSelectedLocation.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object unselectStoresLocation(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnselectStoresLocation.acquire();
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
          __preparedStmtOfUnselectStoresLocation.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ShopAll>> observeStores() {
    final String _sql = "SELECT * FROM shop_all ORDER BY locality, sap";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shop_all"}, new Callable<List<ShopAll>>() {
      @Override
      @NonNull
      public List<ShopAll> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSap = CursorUtil.getColumnIndexOrThrow(_cursor, "sap");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
          final int _cursorIndexOfGroupShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShopId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedNotLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedNotLocation");
          final List<ShopAll> _result = new ArrayList<ShopAll>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShopAll _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSap;
            if (_cursor.isNull(_cursorIndexOfSap)) {
              _tmpSap = null;
            } else {
              _tmpSap = _cursor.getString(_cursorIndexOfSap);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpClusterId;
            _tmpClusterId = _cursor.getInt(_cursorIndexOfClusterId);
            final int _tmpGroupShopId;
            _tmpGroupShopId = _cursor.getInt(_cursorIndexOfGroupShopId);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final boolean _tmpIsSelectedNotLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedNotLocation);
            _tmpIsSelectedNotLocation = _tmp_2 != 0;
            _item = new ShopAll(_tmpId,_tmpSap,_tmpLocality,_tmpAddress,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId,_tmpIsSelected,_tmpIsSelectedNotLocation);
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
  public LiveData<List<ShopAll>> getAllActiveAsLiveData() {
    final String _sql = "SELECT * FROM shop_all WHERE active = 1 ORDER BY locality, sap";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"shop_all"}, false, new Callable<List<ShopAll>>() {
      @Override
      @Nullable
      public List<ShopAll> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSap = CursorUtil.getColumnIndexOrThrow(_cursor, "sap");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
          final int _cursorIndexOfGroupShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShopId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedNotLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedNotLocation");
          final List<ShopAll> _result = new ArrayList<ShopAll>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShopAll _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSap;
            if (_cursor.isNull(_cursorIndexOfSap)) {
              _tmpSap = null;
            } else {
              _tmpSap = _cursor.getString(_cursorIndexOfSap);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpClusterId;
            _tmpClusterId = _cursor.getInt(_cursorIndexOfClusterId);
            final int _tmpGroupShopId;
            _tmpGroupShopId = _cursor.getInt(_cursorIndexOfGroupShopId);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final boolean _tmpIsSelectedNotLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedNotLocation);
            _tmpIsSelectedNotLocation = _tmp_2 != 0;
            _item = new ShopAll(_tmpId,_tmpSap,_tmpLocality,_tmpAddress,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId,_tmpIsSelected,_tmpIsSelectedNotLocation);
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
  public LiveData<List<ShopAll>> getAllActiveAsLiveData(final String availableIds) {
    final List<Long> _ids = availableIds == null ? null : __splitIds(availableIds);
    final int _inputSize = _ids == null ? 1 : _ids.size();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM shop_all WHERE active = 1 AND id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    if (_ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Long _id : _ids) {
        _statement.bindLong(_argIndex, _id);
        _argIndex++;
      }
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"shop_all"}, false, new Callable<List<ShopAll>>() {
      @Override
      @Nullable
      public List<ShopAll> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSap = CursorUtil.getColumnIndexOrThrow(_cursor, "sap");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
          final int _cursorIndexOfGroupShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShopId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedNotLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedNotLocation");
          final List<ShopAll> _result = new ArrayList<ShopAll>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShopAll _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSap;
            if (_cursor.isNull(_cursorIndexOfSap)) {
              _tmpSap = null;
            } else {
              _tmpSap = _cursor.getString(_cursorIndexOfSap);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpClusterId;
            _tmpClusterId = _cursor.getInt(_cursorIndexOfClusterId);
            final int _tmpGroupShopId;
            _tmpGroupShopId = _cursor.getInt(_cursorIndexOfGroupShopId);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final boolean _tmpIsSelectedNotLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedNotLocation);
            _tmpIsSelectedNotLocation = _tmp_2 != 0;
            _item = new ShopAll(_tmpId,_tmpSap,_tmpLocality,_tmpAddress,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId,_tmpIsSelected,_tmpIsSelectedNotLocation);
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
  public LiveData<List<ShopAll>> getActiveByRegions(final String search,
      final List<Long> regionIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM shop_all WHERE active = 1 AND (locality || ' ' || sap) LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' AND clusterId IN (");
    final int _inputSize = regionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    for (Long _item : regionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"shop_all"}, false, new Callable<List<ShopAll>>() {
      @Override
      @Nullable
      public List<ShopAll> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSap = CursorUtil.getColumnIndexOrThrow(_cursor, "sap");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
          final int _cursorIndexOfGroupShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShopId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedNotLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedNotLocation");
          final List<ShopAll> _result = new ArrayList<ShopAll>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShopAll _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSap;
            if (_cursor.isNull(_cursorIndexOfSap)) {
              _tmpSap = null;
            } else {
              _tmpSap = _cursor.getString(_cursorIndexOfSap);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpClusterId;
            _tmpClusterId = _cursor.getInt(_cursorIndexOfClusterId);
            final int _tmpGroupShopId;
            _tmpGroupShopId = _cursor.getInt(_cursorIndexOfGroupShopId);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final boolean _tmpIsSelectedNotLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedNotLocation);
            _tmpIsSelectedNotLocation = _tmp_2 != 0;
            _item_1 = new ShopAll(_tmpId,_tmpSap,_tmpLocality,_tmpAddress,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId,_tmpIsSelected,_tmpIsSelectedNotLocation);
            _result.add(_item_1);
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
  public List<Long> getActiveShopIdsByRegions(final List<Long> regionIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM shop_all WHERE active = 1 AND clusterId IN (");
    final int _inputSize = regionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : regionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getActiveShopIdsByDivisions(final List<Long> divisionIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM shop_all WHERE active = 1 AND groupShopId IN (");
    final int _inputSize = divisionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : divisionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getActiveSimple(final Continuation<? super List<SimpleShop>> $completion) {
    final String _sql = "SELECT id, locality, sap FROM shop_all WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SimpleShop>>() {
      @Override
      @NonNull
      public List<SimpleShop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfLocality = 1;
          final int _cursorIndexOfSap = 2;
          final List<SimpleShop> _result = new ArrayList<SimpleShop>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SimpleShop _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpSap;
            if (_cursor.isNull(_cursorIndexOfSap)) {
              _tmpSap = null;
            } else {
              _tmpSap = _cursor.getString(_cursorIndexOfSap);
            }
            _item = new SimpleShop(_tmpId,_tmpLocality,_tmpSap);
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
  public List<SimpleShop> getActiveSimple(final List<Long> regionIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, locality, sap FROM shop_all WHERE active = 1 AND clusterId IN (");
    final int _inputSize = regionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : regionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLocality = 1;
      final int _cursorIndexOfSap = 2;
      final List<SimpleShop> _result = new ArrayList<SimpleShop>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SimpleShop _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpSap;
        if (_cursor.isNull(_cursorIndexOfSap)) {
          _tmpSap = null;
        } else {
          _tmpSap = _cursor.getString(_cursorIndexOfSap);
        }
        _item_1 = new SimpleShop(_tmpId,_tmpLocality,_tmpSap);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SimpleShop> getActiveIdsByDivisions(final List<Long> divisionIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, locality, sap FROM shop_all WHERE active = 1 AND groupShopId IN (");
    final int _inputSize = divisionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : divisionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLocality = 1;
      final int _cursorIndexOfSap = 2;
      final List<SimpleShop> _result = new ArrayList<SimpleShop>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SimpleShop _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpSap;
        if (_cursor.isNull(_cursorIndexOfSap)) {
          _tmpSap = null;
        } else {
          _tmpSap = _cursor.getString(_cursorIndexOfSap);
        }
        _item_1 = new SimpleShop(_tmpId,_tmpLocality,_tmpSap);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ShopAll> getShopsByIds(final String idsSeparated) {
    final List<Long> _ids = idsSeparated == null ? null : __splitIds(idsSeparated);
    final int _inputSize = _ids == null ? 1 : _ids.size();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM shop_all WHERE active = 1 AND id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    if (_ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Long _id : _ids) {
        _statement.bindLong(_argIndex, _id);
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSap = CursorUtil.getColumnIndexOrThrow(_cursor, "sap");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
      final int _cursorIndexOfGroupShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShopId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsSelectedNotLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedNotLocation");
      final List<ShopAll> _result = new ArrayList<ShopAll>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShopAll _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSap;
        if (_cursor.isNull(_cursorIndexOfSap)) {
          _tmpSap = null;
        } else {
          _tmpSap = _cursor.getString(_cursorIndexOfSap);
        }
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final int _tmpClusterId;
        _tmpClusterId = _cursor.getInt(_cursorIndexOfClusterId);
        final int _tmpGroupShopId;
        _tmpGroupShopId = _cursor.getInt(_cursorIndexOfGroupShopId);
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        final boolean _tmpIsSelectedNotLocation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedNotLocation);
        _tmpIsSelectedNotLocation = _tmp_2 != 0;
        _item = new ShopAll(_tmpId,_tmpSap,_tmpLocality,_tmpAddress,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId,_tmpIsSelected,_tmpIsSelectedNotLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllByIds(final List<Long> ids,
      final Continuation<? super List<ShopAll>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM shop_all WHERE active = 1 AND id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShopAll>>() {
      @Override
      @NonNull
      public List<ShopAll> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSap = CursorUtil.getColumnIndexOrThrow(_cursor, "sap");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
          final int _cursorIndexOfGroupShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShopId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedNotLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedNotLocation");
          final List<ShopAll> _result = new ArrayList<ShopAll>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShopAll _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSap;
            if (_cursor.isNull(_cursorIndexOfSap)) {
              _tmpSap = null;
            } else {
              _tmpSap = _cursor.getString(_cursorIndexOfSap);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpClusterId;
            _tmpClusterId = _cursor.getInt(_cursorIndexOfClusterId);
            final int _tmpGroupShopId;
            _tmpGroupShopId = _cursor.getInt(_cursorIndexOfGroupShopId);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final boolean _tmpIsSelectedNotLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedNotLocation);
            _tmpIsSelectedNotLocation = _tmp_2 != 0;
            _item_1 = new ShopAll(_tmpId,_tmpSap,_tmpLocality,_tmpAddress,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId,_tmpIsSelected,_tmpIsSelectedNotLocation);
            _result.add(_item_1);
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
  public LiveData<Integer> getCount() {
    final String _sql = "SELECT COUNT(*) FROM shop_all WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"shop_all"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public Object getSelectedStore(final Continuation<? super ShopAll> $completion) {
    final String _sql = "SELECT * FROM shop_all WHERE isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShopAll>() {
      @Override
      @NonNull
      public ShopAll call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSap = CursorUtil.getColumnIndexOrThrow(_cursor, "sap");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
          final int _cursorIndexOfGroupShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShopId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedNotLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedNotLocation");
          final ShopAll _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSap;
            if (_cursor.isNull(_cursorIndexOfSap)) {
              _tmpSap = null;
            } else {
              _tmpSap = _cursor.getString(_cursorIndexOfSap);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpClusterId;
            _tmpClusterId = _cursor.getInt(_cursorIndexOfClusterId);
            final int _tmpGroupShopId;
            _tmpGroupShopId = _cursor.getInt(_cursorIndexOfGroupShopId);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final boolean _tmpIsSelectedNotLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedNotLocation);
            _tmpIsSelectedNotLocation = _tmp_2 != 0;
            _result = new ShopAll(_tmpId,_tmpSap,_tmpLocality,_tmpAddress,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId,_tmpIsSelected,_tmpIsSelectedNotLocation);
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
  public Object getSelectedStoreById(final long id,
      final Continuation<? super ShopAll> $completion) {
    final String _sql = "SELECT * FROM shop_all WHERE isSelected = 1 AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShopAll>() {
      @Override
      @Nullable
      public ShopAll call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSap = CursorUtil.getColumnIndexOrThrow(_cursor, "sap");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
          final int _cursorIndexOfGroupShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShopId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedNotLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedNotLocation");
          final ShopAll _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSap;
            if (_cursor.isNull(_cursorIndexOfSap)) {
              _tmpSap = null;
            } else {
              _tmpSap = _cursor.getString(_cursorIndexOfSap);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpClusterId;
            _tmpClusterId = _cursor.getInt(_cursorIndexOfClusterId);
            final int _tmpGroupShopId;
            _tmpGroupShopId = _cursor.getInt(_cursorIndexOfGroupShopId);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final boolean _tmpIsSelectedNotLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedNotLocation);
            _tmpIsSelectedNotLocation = _tmp_2 != 0;
            _result = new ShopAll(_tmpId,_tmpSap,_tmpLocality,_tmpAddress,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId,_tmpIsSelected,_tmpIsSelectedNotLocation);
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
  public Flow<ShopAll> getSelectedStoreAsync() {
    final String _sql = "SELECT * FROM shop_all WHERE isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shop_all"}, new Callable<ShopAll>() {
      @Override
      @Nullable
      public ShopAll call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSap = CursorUtil.getColumnIndexOrThrow(_cursor, "sap");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
          final int _cursorIndexOfGroupShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShopId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedNotLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedNotLocation");
          final ShopAll _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSap;
            if (_cursor.isNull(_cursorIndexOfSap)) {
              _tmpSap = null;
            } else {
              _tmpSap = _cursor.getString(_cursorIndexOfSap);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpClusterId;
            _tmpClusterId = _cursor.getInt(_cursorIndexOfClusterId);
            final int _tmpGroupShopId;
            _tmpGroupShopId = _cursor.getInt(_cursorIndexOfGroupShopId);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final boolean _tmpIsSelectedNotLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedNotLocation);
            _tmpIsSelectedNotLocation = _tmp_2 != 0;
            _result = new ShopAll(_tmpId,_tmpSap,_tmpLocality,_tmpAddress,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId,_tmpIsSelected,_tmpIsSelectedNotLocation);
          } else {
            _result = null;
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
  public Flow<ShopAll> observeSelectedStore() {
    final String _sql = "SELECT * FROM shop_all WHERE isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shop_all"}, new Callable<ShopAll>() {
      @Override
      @Nullable
      public ShopAll call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSap = CursorUtil.getColumnIndexOrThrow(_cursor, "sap");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
          final int _cursorIndexOfGroupShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShopId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedNotLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedNotLocation");
          final ShopAll _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSap;
            if (_cursor.isNull(_cursorIndexOfSap)) {
              _tmpSap = null;
            } else {
              _tmpSap = _cursor.getString(_cursorIndexOfSap);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpClusterId;
            _tmpClusterId = _cursor.getInt(_cursorIndexOfClusterId);
            final int _tmpGroupShopId;
            _tmpGroupShopId = _cursor.getInt(_cursorIndexOfGroupShopId);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final boolean _tmpIsSelectedNotLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedNotLocation);
            _tmpIsSelectedNotLocation = _tmp_2 != 0;
            _result = new ShopAll(_tmpId,_tmpSap,_tmpLocality,_tmpAddress,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId,_tmpIsSelected,_tmpIsSelectedNotLocation);
          } else {
            _result = null;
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
  public ShopAll getSelectedNotLocationShop() {
    final String _sql = "SELECT * FROM shop_all WHERE isSelectedNotLocation = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSap = CursorUtil.getColumnIndexOrThrow(_cursor, "sap");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
      final int _cursorIndexOfGroupShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShopId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsSelectedNotLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedNotLocation");
      final ShopAll _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSap;
        if (_cursor.isNull(_cursorIndexOfSap)) {
          _tmpSap = null;
        } else {
          _tmpSap = _cursor.getString(_cursorIndexOfSap);
        }
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final int _tmpClusterId;
        _tmpClusterId = _cursor.getInt(_cursorIndexOfClusterId);
        final int _tmpGroupShopId;
        _tmpGroupShopId = _cursor.getInt(_cursorIndexOfGroupShopId);
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        final boolean _tmpIsSelectedNotLocation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedNotLocation);
        _tmpIsSelectedNotLocation = _tmp_2 != 0;
        _result = new ShopAll(_tmpId,_tmpSap,_tmpLocality,_tmpAddress,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId,_tmpIsSelected,_tmpIsSelectedNotLocation);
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
  public LiveData<List<ShopAll>> getShopsBySearchQuery(final String query) {
    final String _sql = "SELECT * FROM shop_all WHERE (locality || ' ' || sap) like '%' || ? || '%' AND active = 1  LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"shop_all"}, false, new Callable<List<ShopAll>>() {
      @Override
      @Nullable
      public List<ShopAll> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSap = CursorUtil.getColumnIndexOrThrow(_cursor, "sap");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
          final int _cursorIndexOfGroupShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShopId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedNotLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedNotLocation");
          final List<ShopAll> _result = new ArrayList<ShopAll>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShopAll _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSap;
            if (_cursor.isNull(_cursorIndexOfSap)) {
              _tmpSap = null;
            } else {
              _tmpSap = _cursor.getString(_cursorIndexOfSap);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpClusterId;
            _tmpClusterId = _cursor.getInt(_cursorIndexOfClusterId);
            final int _tmpGroupShopId;
            _tmpGroupShopId = _cursor.getInt(_cursorIndexOfGroupShopId);
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            final boolean _tmpIsSelectedNotLocation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedNotLocation);
            _tmpIsSelectedNotLocation = _tmp_2 != 0;
            _item = new ShopAll(_tmpId,_tmpSap,_tmpLocality,_tmpAddress,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId,_tmpIsSelected,_tmpIsSelectedNotLocation);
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

  private static List<Long> __splitIds(final String ids) {
    final List<Long> _result = new ArrayList<Long>();
    for (String _part : ids.split("\\D+")) {
      if (!_part.isEmpty()) {
        _result.add(Long.parseLong(_part));
      }
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
