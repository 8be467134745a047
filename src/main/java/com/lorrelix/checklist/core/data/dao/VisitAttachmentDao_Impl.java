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
import com.lorrelix.checklist.core.model.AttachmentVisit;
import com.lorrelix.checklist.core.model.Visit;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class VisitAttachmentDao_Impl extends VisitAttachmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AttachmentVisit> __insertionAdapterOfAttachmentVisit;

  private final AttachmentVisit.TypeAttachmentsConverter __typeAttachmentsConverter = new AttachmentVisit.TypeAttachmentsConverter();

  private final EntityInsertionAdapter<Visit> __insertionAdapterOfVisit;

  private final SharedSQLiteStatement __preparedStmtOfClearAllExceptLocal;

  public VisitAttachmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachmentVisit = new EntityInsertionAdapter<AttachmentVisit>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `attachment_visit` (`attachmentId`,`visitId`,`path`,`name`,`size`,`type`,`remoteId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttachmentVisit entity) {
        statement.bindLong(1, entity.getAttachmentId());
        statement.bindLong(2, entity.getVisitId());
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getSize());
        final String _tmp = __typeAttachmentsConverter.fromType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getRemoteId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRemoteId());
        }
      }
    };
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
    this.__preparedStmtOfClearAllExceptLocal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `visit` WHERE `visitId` IN (\n"
                + "        SELECT DISTINCT `visit`.`visitId` FROM `visit`\n"
                + "        LEFT JOIN `attachment_visit` ON `attachment_visit`.`remoteId` IS NULL \n"
                + "        AND `visit`.`visitId` == `attachment_visit`.`visitId`\n"
                + "        WHERE `isActive` == 0\n"
                + "        AND `attachment_visit`.`visitId` IS NULL\n"
                + "        )";
        return _query;
      }
    };
  }

  @Override
  public void insertAllAttachments(final List<AttachmentVisit> attachment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttachmentVisit.insert(attachment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllVisits(final List<Visit> visits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisit.insert(visits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertVisitWithAttachments(final List<Visit> visits,
      final List<AttachmentVisit.AttachmentWithRemoteVisitId> attachments,
      final boolean clearNonLocal) {
    __db.beginTransaction();
    try {
      VisitAttachmentDao_Impl.super.insertVisitWithAttachments(visits, attachments, clearNonLocal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearAllExceptLocal() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllExceptLocal.acquire();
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
      __preparedStmtOfClearAllExceptLocal.release(_stmt);
    }
  }

  @Override
  public List<Visit> getInactiveVisits() {
    final String _sql = "SELECT * FROM `visit` WHERE `isActive` == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
