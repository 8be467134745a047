package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.AttachmentVisit;
import com.lorrelix.checklist.core.model.Shop;
import com.lorrelix.checklist.core.model.Visit;
import com.lorrelix.checklist.core.model.VisitWithAttachments;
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
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class VisitDao_Impl implements VisitDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Visit> __insertionAdapterOfVisit;

  private final EntityInsertionAdapter<Visit> __insertionAdapterOfVisit_1;

  private final EntityDeletionOrUpdateAdapter<Visit> __updateAdapterOfVisit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActiveVisit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVisitById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLocal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInactiveVisits;

  private final SharedSQLiteStatement __preparedStmtOfFinishActiveVisit;

  private final SharedSQLiteStatement __preparedStmtOfUpdateComment;

  private final AttachmentVisit.TypeAttachmentsConverter __typeAttachmentsConverter = new AttachmentVisit.TypeAttachmentsConverter();

  public VisitDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisit = new EntityInsertionAdapter<Visit>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `visit` (`visitId`,`shopId`,`isActive`,`userFio`,`finishDate`,`startDate`,`comment`,`remoteId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Visit entity) {
        statement.bindLong(1, entity.getVisitId());
        statement.bindLong(2, entity.getShopId());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getUserFio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserFio());
        }
        if (entity.getFinishDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getFinishDate());
        }
        statement.bindLong(6, entity.getStartDate());
        if (entity.getComment() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getComment());
        }
        if (entity.getRemoteId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRemoteId());
        }
      }
    };
    this.__insertionAdapterOfVisit_1 = new EntityInsertionAdapter<Visit>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `visit` (`visitId`,`shopId`,`isActive`,`userFio`,`finishDate`,`startDate`,`comment`,`remoteId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Visit entity) {
        statement.bindLong(1, entity.getVisitId());
        statement.bindLong(2, entity.getShopId());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getUserFio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserFio());
        }
        if (entity.getFinishDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getFinishDate());
        }
        statement.bindLong(6, entity.getStartDate());
        if (entity.getComment() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getComment());
        }
        if (entity.getRemoteId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRemoteId());
        }
      }
    };
    this.__updateAdapterOfVisit = new EntityDeletionOrUpdateAdapter<Visit>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `visit` SET `visitId` = ?,`shopId` = ?,`isActive` = ?,`userFio` = ?,`finishDate` = ?,`startDate` = ?,`comment` = ?,`remoteId` = ? WHERE `visitId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Visit entity) {
        statement.bindLong(1, entity.getVisitId());
        statement.bindLong(2, entity.getShopId());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getUserFio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserFio());
        }
        if (entity.getFinishDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getFinishDate());
        }
        statement.bindLong(6, entity.getStartDate());
        if (entity.getComment() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getComment());
        }
        if (entity.getRemoteId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRemoteId());
        }
        statement.bindLong(9, entity.getVisitId());
      }
    };
    this.__preparedStmtOfDeleteActiveVisit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM visit WHERE isActive = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM visit";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVisitById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM visit WHERE  visitId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLocal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM visit WHERE isActive = 0 AND remoteId IS NOT NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInactiveVisits = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM visit WHERE isActive = 0";
        return _query;
      }
    };
    this.__preparedStmtOfFinishActiveVisit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE visit SET isActive = 0, finishDate = ? WHERE isActive = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateComment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE visit SET comment = ? WHERE visitId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Visit> visit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisit.insert(visit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Visit visit, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVisit_1.insert(visit);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Visit visit, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVisit.handle(visit);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteActiveVisit(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActiveVisit.acquire();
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
          __preparedStmtOfDeleteActiveVisit.release(_stmt);
        }
      }
    }, $completion);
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
  public void deleteVisitById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVisitById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteVisitById.release(_stmt);
    }
  }

  @Override
  public Object deleteAllLocal(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLocal.acquire();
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
          __preparedStmtOfDeleteAllLocal.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllInactiveVisits(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInactiveVisits.acquire();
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
          __preparedStmtOfDeleteAllInactiveVisits.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object finishActiveVisit(final long finishDate,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfFinishActiveVisit.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, finishDate);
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
          __preparedStmtOfFinishActiveVisit.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateComment(final long visitId, final String comment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComment.acquire();
        int _argIndex = 1;
        if (comment == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, comment);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, visitId);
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
          __preparedStmtOfUpdateComment.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public DataSource.Factory<Integer, VisitWithAttachments> getAllCompletedVisitWithAttachments(
      final Long dateFrom, final Long dateTo) {
    final String _sql = "SELECT * FROM visit \n"
            + "        WHERE isActive = 0 \n"
            + "        AND finishDate >= ? \n"
            + "        AND finishDate <= ?\n"
            + "        ORDER BY finishDate DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dateFrom);
    }
    _argIndex = 2;
    if (dateTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dateTo);
    }
    return new DataSource.Factory<Integer, VisitWithAttachments>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<VisitWithAttachments> create() {
        return new LimitOffsetDataSource<VisitWithAttachments>(__db, _statement, true, true, "shop", "attachment_visit", "visit") {
          @Override
          @NonNull
          protected List<VisitWithAttachments> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(cursor, "visitId");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int _cursorIndexOfUserFio = CursorUtil.getColumnIndexOrThrow(cursor, "userFio");
            final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(cursor, "finishDate");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final HashMap<Long, Shop> _collectionShop = new HashMap<Long, Shop>();
            final HashMap<Long, ArrayList<AttachmentVisit>> _collectionAttachments = new HashMap<Long, ArrayList<AttachmentVisit>>();
            while (cursor.moveToNext()) {
              final Long _tmpKey;
              if (cursor.isNull(_cursorIndexOfShopId)) {
                _tmpKey = null;
              } else {
                _tmpKey = cursor.getLong(_cursorIndexOfShopId);
              }
              if (_tmpKey != null) {
                _collectionShop.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (cursor.isNull(_cursorIndexOfVisitId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = cursor.getLong(_cursorIndexOfVisitId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionAttachments.containsKey(_tmpKey_1)) {
                  _collectionAttachments.put(_tmpKey_1, new ArrayList<AttachmentVisit>());
                }
              }
            }
            cursor.moveToPosition(-1);
            __fetchRelationshipshopAscomLorrelixChecklistCoreModelShop(_collectionShop);
            __fetchRelationshipattachmentVisitAscomLorrelixChecklistCoreModelAttachmentVisit(_collectionAttachments);
            final List<VisitWithAttachments> _res = new ArrayList<VisitWithAttachments>(cursor.getCount());
            while (cursor.moveToNext()) {
              final VisitWithAttachments _item;
              final Visit _tmpVisit;
              final long _tmpVisitId;
              _tmpVisitId = cursor.getLong(_cursorIndexOfVisitId);
              final long _tmpShopId;
              _tmpShopId = cursor.getLong(_cursorIndexOfShopId);
              final boolean _tmpIsActive;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp != 0;
              final String _tmpUserFio;
              if (cursor.isNull(_cursorIndexOfUserFio)) {
                _tmpUserFio = null;
              } else {
                _tmpUserFio = cursor.getString(_cursorIndexOfUserFio);
              }
              final Long _tmpFinishDate;
              if (cursor.isNull(_cursorIndexOfFinishDate)) {
                _tmpFinishDate = null;
              } else {
                _tmpFinishDate = cursor.getLong(_cursorIndexOfFinishDate);
              }
              final long _tmpStartDate;
              _tmpStartDate = cursor.getLong(_cursorIndexOfStartDate);
              final String _tmpComment;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = cursor.getString(_cursorIndexOfComment);
              }
              final String _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getString(_cursorIndexOfRemoteId);
              }
              _tmpVisit = new Visit(_tmpVisitId,_tmpShopId,_tmpIsActive,_tmpUserFio,_tmpFinishDate,_tmpStartDate,_tmpComment,_tmpRemoteId);
              final Shop _tmpShop;
              final Long _tmpKey_2;
              if (cursor.isNull(_cursorIndexOfShopId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = cursor.getLong(_cursorIndexOfShopId);
              }
              if (_tmpKey_2 != null) {
                _tmpShop = _collectionShop.get(_tmpKey_2);
              } else {
                _tmpShop = null;
              }
              final ArrayList<AttachmentVisit> _tmpAttachmentsCollection;
              final Long _tmpKey_3;
              if (cursor.isNull(_cursorIndexOfVisitId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = cursor.getLong(_cursorIndexOfVisitId);
              }
              if (_tmpKey_3 != null) {
                _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_3);
              } else {
                _tmpAttachmentsCollection = new ArrayList<AttachmentVisit>();
              }
              _item = new VisitWithAttachments(_tmpVisit,_tmpShop,_tmpAttachmentsCollection);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, VisitWithAttachments> getAllCompletedVisitWithAttachments(
      final List<Long> shopIds, final Long dateFrom, final Long dateTo) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM visit ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE shopId IN (");
    final int _inputSize = shopIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND isActive = 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND finishDate >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND finishDate <= ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY finishDate DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : shopIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dateFrom);
    }
    _argIndex = 2 + _inputSize;
    if (dateTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dateTo);
    }
    return new DataSource.Factory<Integer, VisitWithAttachments>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<VisitWithAttachments> create() {
        return new LimitOffsetDataSource<VisitWithAttachments>(__db, _statement, true, true, "shop", "attachment_visit", "visit") {
          @Override
          @NonNull
          protected List<VisitWithAttachments> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(cursor, "visitId");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int _cursorIndexOfUserFio = CursorUtil.getColumnIndexOrThrow(cursor, "userFio");
            final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(cursor, "finishDate");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final HashMap<Long, Shop> _collectionShop = new HashMap<Long, Shop>();
            final HashMap<Long, ArrayList<AttachmentVisit>> _collectionAttachments = new HashMap<Long, ArrayList<AttachmentVisit>>();
            while (cursor.moveToNext()) {
              final Long _tmpKey;
              if (cursor.isNull(_cursorIndexOfShopId)) {
                _tmpKey = null;
              } else {
                _tmpKey = cursor.getLong(_cursorIndexOfShopId);
              }
              if (_tmpKey != null) {
                _collectionShop.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (cursor.isNull(_cursorIndexOfVisitId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = cursor.getLong(_cursorIndexOfVisitId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionAttachments.containsKey(_tmpKey_1)) {
                  _collectionAttachments.put(_tmpKey_1, new ArrayList<AttachmentVisit>());
                }
              }
            }
            cursor.moveToPosition(-1);
            __fetchRelationshipshopAscomLorrelixChecklistCoreModelShop(_collectionShop);
            __fetchRelationshipattachmentVisitAscomLorrelixChecklistCoreModelAttachmentVisit(_collectionAttachments);
            final List<VisitWithAttachments> _res = new ArrayList<VisitWithAttachments>(cursor.getCount());
            while (cursor.moveToNext()) {
              final VisitWithAttachments _item_1;
              final Visit _tmpVisit;
              final long _tmpVisitId;
              _tmpVisitId = cursor.getLong(_cursorIndexOfVisitId);
              final long _tmpShopId;
              _tmpShopId = cursor.getLong(_cursorIndexOfShopId);
              final boolean _tmpIsActive;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp != 0;
              final String _tmpUserFio;
              if (cursor.isNull(_cursorIndexOfUserFio)) {
                _tmpUserFio = null;
              } else {
                _tmpUserFio = cursor.getString(_cursorIndexOfUserFio);
              }
              final Long _tmpFinishDate;
              if (cursor.isNull(_cursorIndexOfFinishDate)) {
                _tmpFinishDate = null;
              } else {
                _tmpFinishDate = cursor.getLong(_cursorIndexOfFinishDate);
              }
              final long _tmpStartDate;
              _tmpStartDate = cursor.getLong(_cursorIndexOfStartDate);
              final String _tmpComment;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = cursor.getString(_cursorIndexOfComment);
              }
              final String _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getString(_cursorIndexOfRemoteId);
              }
              _tmpVisit = new Visit(_tmpVisitId,_tmpShopId,_tmpIsActive,_tmpUserFio,_tmpFinishDate,_tmpStartDate,_tmpComment,_tmpRemoteId);
              final Shop _tmpShop;
              final Long _tmpKey_2;
              if (cursor.isNull(_cursorIndexOfShopId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = cursor.getLong(_cursorIndexOfShopId);
              }
              if (_tmpKey_2 != null) {
                _tmpShop = _collectionShop.get(_tmpKey_2);
              } else {
                _tmpShop = null;
              }
              final ArrayList<AttachmentVisit> _tmpAttachmentsCollection;
              final Long _tmpKey_3;
              if (cursor.isNull(_cursorIndexOfVisitId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = cursor.getLong(_cursorIndexOfVisitId);
              }
              if (_tmpKey_3 != null) {
                _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_3);
              } else {
                _tmpAttachmentsCollection = new ArrayList<AttachmentVisit>();
              }
              _item_1 = new VisitWithAttachments(_tmpVisit,_tmpShop,_tmpAttachmentsCollection);
              _res.add(_item_1);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<VisitWithAttachments> getVisitWithAttachmentsAsLiveData(final long visitId) {
    final String _sql = "SELECT * FROM visit WHERE visitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, visitId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"shop", "attachment_visit",
        "visit"}, true, new Callable<VisitWithAttachments>() {
      @Override
      @Nullable
      public VisitWithAttachments call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitId");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfUserFio = CursorUtil.getColumnIndexOrThrow(_cursor, "userFio");
            final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final HashMap<Long, Shop> _collectionShop = new HashMap<Long, Shop>();
            final HashMap<Long, ArrayList<AttachmentVisit>> _collectionAttachments = new HashMap<Long, ArrayList<AttachmentVisit>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfShopId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfShopId);
              }
              if (_tmpKey != null) {
                _collectionShop.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfVisitId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfVisitId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionAttachments.containsKey(_tmpKey_1)) {
                  _collectionAttachments.put(_tmpKey_1, new ArrayList<AttachmentVisit>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipshopAscomLorrelixChecklistCoreModelShop(_collectionShop);
            __fetchRelationshipattachmentVisitAscomLorrelixChecklistCoreModelAttachmentVisit(_collectionAttachments);
            final VisitWithAttachments _result;
            if (_cursor.moveToFirst()) {
              final Visit _tmpVisit;
              final long _tmpVisitId;
              _tmpVisitId = _cursor.getLong(_cursorIndexOfVisitId);
              final long _tmpShopId;
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
              final boolean _tmpIsActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp != 0;
              final String _tmpUserFio;
              if (_cursor.isNull(_cursorIndexOfUserFio)) {
                _tmpUserFio = null;
              } else {
                _tmpUserFio = _cursor.getString(_cursorIndexOfUserFio);
              }
              final Long _tmpFinishDate;
              if (_cursor.isNull(_cursorIndexOfFinishDate)) {
                _tmpFinishDate = null;
              } else {
                _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
              }
              final long _tmpStartDate;
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              final String _tmpRemoteId;
              if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
              }
              _tmpVisit = new Visit(_tmpVisitId,_tmpShopId,_tmpIsActive,_tmpUserFio,_tmpFinishDate,_tmpStartDate,_tmpComment,_tmpRemoteId);
              final Shop _tmpShop;
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfShopId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfShopId);
              }
              if (_tmpKey_2 != null) {
                _tmpShop = _collectionShop.get(_tmpKey_2);
              } else {
                _tmpShop = null;
              }
              final ArrayList<AttachmentVisit> _tmpAttachmentsCollection;
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfVisitId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfVisitId);
              }
              if (_tmpKey_3 != null) {
                _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_3);
              } else {
                _tmpAttachmentsCollection = new ArrayList<AttachmentVisit>();
              }
              _result = new VisitWithAttachments(_tmpVisit,_tmpShop,_tmpAttachmentsCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<VisitWithAttachments> getVisitLocalWithAttachments() {
    final String _sql = "SELECT * FROM visit WHERE remoteId IS NULL AND isActive = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitId");
        final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
        final int _cursorIndexOfUserFio = CursorUtil.getColumnIndexOrThrow(_cursor, "userFio");
        final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
        final HashMap<Long, Shop> _collectionShop = new HashMap<Long, Shop>();
        final HashMap<Long, ArrayList<AttachmentVisit>> _collectionAttachments = new HashMap<Long, ArrayList<AttachmentVisit>>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfShopId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfShopId);
          }
          if (_tmpKey != null) {
            _collectionShop.put(_tmpKey, null);
          }
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfVisitId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfVisitId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionAttachments.containsKey(_tmpKey_1)) {
              _collectionAttachments.put(_tmpKey_1, new ArrayList<AttachmentVisit>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipshopAscomLorrelixChecklistCoreModelShop(_collectionShop);
        __fetchRelationshipattachmentVisitAscomLorrelixChecklistCoreModelAttachmentVisit(_collectionAttachments);
        final List<VisitWithAttachments> _result = new ArrayList<VisitWithAttachments>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final VisitWithAttachments _item;
          final Visit _tmpVisit;
          final long _tmpVisitId;
          _tmpVisitId = _cursor.getLong(_cursorIndexOfVisitId);
          final long _tmpShopId;
          _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          final String _tmpUserFio;
          if (_cursor.isNull(_cursorIndexOfUserFio)) {
            _tmpUserFio = null;
          } else {
            _tmpUserFio = _cursor.getString(_cursorIndexOfUserFio);
          }
          final Long _tmpFinishDate;
          if (_cursor.isNull(_cursorIndexOfFinishDate)) {
            _tmpFinishDate = null;
          } else {
            _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
          }
          final long _tmpStartDate;
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final String _tmpRemoteId;
          if (_cursor.isNull(_cursorIndexOfRemoteId)) {
            _tmpRemoteId = null;
          } else {
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
          }
          _tmpVisit = new Visit(_tmpVisitId,_tmpShopId,_tmpIsActive,_tmpUserFio,_tmpFinishDate,_tmpStartDate,_tmpComment,_tmpRemoteId);
          final Shop _tmpShop;
          final Long _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfShopId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfShopId);
          }
          if (_tmpKey_2 != null) {
            _tmpShop = _collectionShop.get(_tmpKey_2);
          } else {
            _tmpShop = null;
          }
          final ArrayList<AttachmentVisit> _tmpAttachmentsCollection;
          final Long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfVisitId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfVisitId);
          }
          if (_tmpKey_3 != null) {
            _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_3);
          } else {
            _tmpAttachmentsCollection = new ArrayList<AttachmentVisit>();
          }
          _item = new VisitWithAttachments(_tmpVisit,_tmpShop,_tmpAttachmentsCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getVisitById(final long id, final Continuation<? super Visit> $completion) {
    final String _sql = "SELECT * FROM visit WHERE visitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Visit>() {
      @Override
      @Nullable
      public Visit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitId");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUserFio = CursorUtil.getColumnIndexOrThrow(_cursor, "userFio");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final Visit _result;
          if (_cursor.moveToFirst()) {
            final long _tmpVisitId;
            _tmpVisitId = _cursor.getLong(_cursorIndexOfVisitId);
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpUserFio;
            if (_cursor.isNull(_cursorIndexOfUserFio)) {
              _tmpUserFio = null;
            } else {
              _tmpUserFio = _cursor.getString(_cursorIndexOfUserFio);
            }
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _result = new Visit(_tmpVisitId,_tmpShopId,_tmpIsActive,_tmpUserFio,_tmpFinishDate,_tmpStartDate,_tmpComment,_tmpRemoteId);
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
  public Object getActiveVisit(final Continuation<? super Visit> $completion) {
    final String _sql = "SELECT * FROM visit WHERE isActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Visit>() {
      @Override
      @Nullable
      public Visit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitId");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUserFio = CursorUtil.getColumnIndexOrThrow(_cursor, "userFio");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final Visit _result;
          if (_cursor.moveToFirst()) {
            final long _tmpVisitId;
            _tmpVisitId = _cursor.getLong(_cursorIndexOfVisitId);
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpUserFio;
            if (_cursor.isNull(_cursorIndexOfUserFio)) {
              _tmpUserFio = null;
            } else {
              _tmpUserFio = _cursor.getString(_cursorIndexOfUserFio);
            }
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _result = new Visit(_tmpVisitId,_tmpShopId,_tmpIsActive,_tmpUserFio,_tmpFinishDate,_tmpStartDate,_tmpComment,_tmpRemoteId);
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
  public LiveData<Visit> getActiveVisitAsLiveData() {
    final String _sql = "SELECT * FROM visit WHERE isActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"visit"}, false, new Callable<Visit>() {
      @Override
      @Nullable
      public Visit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitId");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUserFio = CursorUtil.getColumnIndexOrThrow(_cursor, "userFio");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final Visit _result;
          if (_cursor.moveToFirst()) {
            final long _tmpVisitId;
            _tmpVisitId = _cursor.getLong(_cursorIndexOfVisitId);
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpUserFio;
            if (_cursor.isNull(_cursorIndexOfUserFio)) {
              _tmpUserFio = null;
            } else {
              _tmpUserFio = _cursor.getString(_cursorIndexOfUserFio);
            }
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _result = new Visit(_tmpVisitId,_tmpShopId,_tmpIsActive,_tmpUserFio,_tmpFinishDate,_tmpStartDate,_tmpComment,_tmpRemoteId);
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
  public Object getAllInactive(final Continuation<? super List<Visit>> $completion) {
    final String _sql = "SELECT * FROM visit WHERE isActive = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Visit>>() {
      @Override
      @NonNull
      public List<Visit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitId");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUserFio = CursorUtil.getColumnIndexOrThrow(_cursor, "userFio");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final List<Visit> _result = new ArrayList<Visit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Visit _item;
            final long _tmpVisitId;
            _tmpVisitId = _cursor.getLong(_cursorIndexOfVisitId);
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpUserFio;
            if (_cursor.isNull(_cursorIndexOfUserFio)) {
              _tmpUserFio = null;
            } else {
              _tmpUserFio = _cursor.getString(_cursorIndexOfUserFio);
            }
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _item = new Visit(_tmpVisitId,_tmpShopId,_tmpIsActive,_tmpUserFio,_tmpFinishDate,_tmpStartDate,_tmpComment,_tmpRemoteId);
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
  public Object getVisitLocalCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM visit WHERE remoteId IS NULL AND isActive = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRemoteCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM visit WHERE remoteId IS NOT NULL AND isActive = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipshopAscomLorrelixChecklistCoreModelShop(
      @NonNull final HashMap<Long, Shop> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, false, (map) -> {
        __fetchRelationshipshopAscomLorrelixChecklistCoreModelShop(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`sap`,`locality`,`address`,`city`,`active`,`latitude`,`longitude`,`clusterId`,`groupShopId`,`directorId` FROM `shop` WHERE `id` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Long _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSap = 1;
      final int _cursorIndexOfLocality = 2;
      final int _cursorIndexOfAddress = 3;
      final int _cursorIndexOfCity = 4;
      final int _cursorIndexOfActive = 5;
      final int _cursorIndexOfLatitude = 6;
      final int _cursorIndexOfLongitude = 7;
      final int _cursorIndexOfClusterId = 8;
      final int _cursorIndexOfGroupShopId = 9;
      final int _cursorIndexOfDirectorId = 10;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final Shop _item_1;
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
            _item_1 = new Shop(_tmpId,_tmpSap,_tmpLocality,_tmpAddress,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId);
            final long _tmpDirectorId;
            _tmpDirectorId = _cursor.getLong(_cursorIndexOfDirectorId);
            _item_1.setDirectorId(_tmpDirectorId);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipattachmentVisitAscomLorrelixChecklistCoreModelAttachmentVisit(
      @NonNull final HashMap<Long, ArrayList<AttachmentVisit>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipattachmentVisitAscomLorrelixChecklistCoreModelAttachmentVisit(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `attachmentId`,`visitId`,`path`,`name`,`size`,`type`,`remoteId` FROM `attachment_visit` WHERE `visitId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Long _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "visitId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAttachmentId = 0;
      final int _cursorIndexOfVisitId = 1;
      final int _cursorIndexOfPath = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfSize = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfRemoteId = 6;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<AttachmentVisit> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AttachmentVisit _item_1;
            final long _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getLong(_cursorIndexOfAttachmentId);
            final long _tmpVisitId;
            _tmpVisitId = _cursor.getLong(_cursorIndexOfVisitId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final AttachmentVisit.TypeAttachment _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __typeAttachmentsConverter.toType(_tmp);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _item_1 = new AttachmentVisit(_tmpAttachmentId,_tmpVisitId,_tmpPath,_tmpName,_tmpSize,_tmpType,_tmpRemoteId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
