package com.lorrelix.checklist.core.data.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.Shop;
import com.lorrelix.checklist.core.model.ShopAll;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SavingStoresDao_Impl implements SavingStoresDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Shop> __insertionAdapterOfShop;

  private final EntityInsertionAdapter<ShopAll> __insertionAdapterOfShopAll;

  private final SharedSQLiteStatement __preparedStmtOf_deleteAccountStores;

  public SavingStoresDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShop = new EntityInsertionAdapter<Shop>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `shop` (`id`,`sap`,`locality`,`address`,`city`,`active`,`latitude`,`longitude`,`clusterId`,`groupShopId`,`directorId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Shop entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSap() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSap());
        }
        if (entity.getLocality() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLocality());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAddress());
        }
        if (entity.getCity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCity());
        }
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindDouble(7, entity.getLatitude());
        statement.bindDouble(8, entity.getLongitude());
        statement.bindLong(9, entity.getClusterId());
        statement.bindLong(10, entity.getGroupShopId());
        statement.bindLong(11, entity.getDirectorId());
      }
    };
    this.__insertionAdapterOfShopAll = new EntityInsertionAdapter<ShopAll>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `shop_all` (`id`,`sap`,`locality`,`address`,`city`,`active`,`latitude`,`longitude`,`clusterId`,`groupShopId`,`isSelected`,`isSelectedNotLocation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopAll entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSap() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSap());
        }
        if (entity.getLocality() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLocality());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAddress());
        }
        if (entity.getCity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCity());
        }
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindDouble(7, entity.getLatitude());
        statement.bindDouble(8, entity.getLongitude());
        statement.bindLong(9, entity.getClusterId());
        statement.bindLong(10, entity.getGroupShopId());
        final int _tmp_1 = entity.isSelected() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final int _tmp_2 = entity.isSelectedNotLocation() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
      }
    };
    this.__preparedStmtOf_deleteAccountStores = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM shop";
        return _query;
      }
    };
  }

  @Override
  public Object _insertAccountStores(final List<Shop> accountStores,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShop.insert(accountStores);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _insertAllAvailableStores(final List<ShopAll> allStores,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopAll.insert(allStores);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllStores(final List<Shop> accountStores, final List<ShopAll> allStores,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SavingStoresDao.DefaultImpls.insertAllStores(SavingStoresDao_Impl.this, accountStores, allStores, __cont), $completion);
  }

  @Override
  public Object _deleteAccountStores(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOf_deleteAccountStores.acquire();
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
          __preparedStmtOf_deleteAccountStores.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
