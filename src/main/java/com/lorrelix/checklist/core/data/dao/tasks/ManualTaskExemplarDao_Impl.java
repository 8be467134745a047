package com.lorrelix.checklist.core.data.dao.tasks;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.db.tasks.ManualTaskExemplar;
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
public final class ManualTaskExemplarDao_Impl implements ManualTaskExemplarDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ManualTaskExemplar> __insertionAdapterOfManualTaskExemplar;

  public ManualTaskExemplarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManualTaskExemplar = new EntityInsertionAdapter<ManualTaskExemplar>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `manualTaskExemplars` (`_id`,`templateTaskId`,`serverId`,`version`,`grouped`,`name`,`status`,`description`,`authorId`,`authorName`,`executorName`,`observerName`,`escalation`,`createDate`,`deadlineDate`,`totalCount`,`closedCount`,`attachmentsRequired`,`role`,`attachmentsCount`,`taskType`,`closeDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ManualTaskExemplar entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTemplateTaskId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTemplateTaskId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getServerId());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVersion());
        }
        if (entity.getGrouped() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGrouped());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        if (entity.getAuthorId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAuthorId());
        }
        if (entity.getAuthorName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAuthorName());
        }
        if (entity.getExecutorName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExecutorName());
        }
        if (entity.getObserverName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getObserverName());
        }
        if (entity.getEscalation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getEscalation());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getCreateDate());
        }
        if (entity.getDeadlineDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDeadlineDate());
        }
        if (entity.getTotalCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getTotalCount());
        }
        if (entity.getClosedCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getClosedCount());
        }
        if (entity.getAttachmentsRequired() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getAttachmentsRequired());
        }
        if (entity.getRole() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getRole());
        }
        if (entity.getAttachmentsCount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getAttachmentsCount());
        }
        if (entity.getTaskType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTaskType());
        }
        if (entity.getCloseDate() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getCloseDate());
        }
      }
    };
  }

  @Override
  public void insert(final List<ManualTaskExemplar> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfManualTaskExemplar.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ManualTaskExemplar> getAll() {
    final String _sql = "SELECT * FROM manualTaskExemplars";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTemplateTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateTaskId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
      final int _cursorIndexOfObserverName = CursorUtil.getColumnIndexOrThrow(_cursor, "observerName");
      final int _cursorIndexOfEscalation = CursorUtil.getColumnIndexOrThrow(_cursor, "escalation");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfClosedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closedCount");
      final int _cursorIndexOfAttachmentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsRequired");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAttachmentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsCount");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final List<ManualTaskExemplar> _result = new ArrayList<ManualTaskExemplar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ManualTaskExemplar _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpTemplateTaskId;
        if (_cursor.isNull(_cursorIndexOfTemplateTaskId)) {
          _tmpTemplateTaskId = null;
        } else {
          _tmpTemplateTaskId = _cursor.getLong(_cursorIndexOfTemplateTaskId);
        }
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpGrouped;
        if (_cursor.isNull(_cursorIndexOfGrouped)) {
          _tmpGrouped = null;
        } else {
          _tmpGrouped = _cursor.getLong(_cursorIndexOfGrouped);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        }
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final String _tmpExecutorName;
        if (_cursor.isNull(_cursorIndexOfExecutorName)) {
          _tmpExecutorName = null;
        } else {
          _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
        }
        final String _tmpObserverName;
        if (_cursor.isNull(_cursorIndexOfObserverName)) {
          _tmpObserverName = null;
        } else {
          _tmpObserverName = _cursor.getString(_cursorIndexOfObserverName);
        }
        final String _tmpEscalation;
        if (_cursor.isNull(_cursorIndexOfEscalation)) {
          _tmpEscalation = null;
        } else {
          _tmpEscalation = _cursor.getString(_cursorIndexOfEscalation);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Long _tmpDeadlineDate;
        if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
          _tmpDeadlineDate = null;
        } else {
          _tmpDeadlineDate = _cursor.getLong(_cursorIndexOfDeadlineDate);
        }
        final Long _tmpTotalCount;
        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
          _tmpTotalCount = null;
        } else {
          _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        }
        final Long _tmpClosedCount;
        if (_cursor.isNull(_cursorIndexOfClosedCount)) {
          _tmpClosedCount = null;
        } else {
          _tmpClosedCount = _cursor.getLong(_cursorIndexOfClosedCount);
        }
        final Long _tmpAttachmentsRequired;
        if (_cursor.isNull(_cursorIndexOfAttachmentsRequired)) {
          _tmpAttachmentsRequired = null;
        } else {
          _tmpAttachmentsRequired = _cursor.getLong(_cursorIndexOfAttachmentsRequired);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final Long _tmpAttachmentsCount;
        if (_cursor.isNull(_cursorIndexOfAttachmentsCount)) {
          _tmpAttachmentsCount = null;
        } else {
          _tmpAttachmentsCount = _cursor.getLong(_cursorIndexOfAttachmentsCount);
        }
        final String _tmpTaskType;
        if (_cursor.isNull(_cursorIndexOfTaskType)) {
          _tmpTaskType = null;
        } else {
          _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        }
        final Long _tmpCloseDate;
        if (_cursor.isNull(_cursorIndexOfCloseDate)) {
          _tmpCloseDate = null;
        } else {
          _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
        }
        _item = new ManualTaskExemplar(_tmpId,_tmpTemplateTaskId,_tmpServerId,_tmpVersion,_tmpGrouped,_tmpName,_tmpStatus,_tmpDescription,_tmpAuthorId,_tmpAuthorName,_tmpExecutorName,_tmpObserverName,_tmpEscalation,_tmpCreateDate,_tmpDeadlineDate,_tmpTotalCount,_tmpClosedCount,_tmpAttachmentsRequired,_tmpRole,_tmpAttachmentsCount,_tmpTaskType,_tmpCloseDate);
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
