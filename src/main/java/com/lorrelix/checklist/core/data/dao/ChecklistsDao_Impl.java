package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.data.typeConverter.SupervisorCommentNecessityConverter;
import com.lorrelix.checklist.core.model.ApplicationItem;
import com.lorrelix.checklist.core.model.ApplicationType;
import com.lorrelix.checklist.core.model.ApplicationTypeTypeConverter;
import com.lorrelix.checklist.core.model.CatalogAttributes;
import com.lorrelix.checklist.core.model.Category;
import com.lorrelix.checklist.core.model.Checklist;
import com.lorrelix.checklist.core.model.ChecklistCategoryCriterion;
import com.lorrelix.checklist.core.model.ChecklistCriterion;
import com.lorrelix.checklist.core.model.ChecklistWithTemplateCategory;
import com.lorrelix.checklist.core.model.Inspection;
import com.lorrelix.checklist.core.model.InspectionCategory;
import com.lorrelix.checklist.core.model.InspectionCategoryQuestion;
import com.lorrelix.checklist.core.model.InspectionQuestionPossibleCustomAnswer;
import com.lorrelix.checklist.core.model.Photo;
import com.lorrelix.checklist.core.model.PhotoHint;
import com.lorrelix.checklist.core.model.Question;
import com.lorrelix.checklist.core.model.QuestionApplicationLabel;
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer;
import com.lorrelix.checklist.core.model.Shop;
import com.lorrelix.checklist.core.model.SupervisorCommentNecessity;
import com.lorrelix.checklist.core.model.TempQuickSurvey;
import com.lorrelix.checklist.core.model.TemplateCategoryInfo;
import com.lorrelix.checklist.core.model.network.SourceAttachment;
import com.lorrelix.checklist.core.net.ChecklistStateTypeConverter;
import com.lorrelix.checklist.core.net.State;
import com.lorrelix.checklist.core.net.model.GeoCheck;
import com.lorrelix.checklist.core.net.model.GeoCheckConverter;
import io.reactivex.Maybe;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.Float;
import java.lang.IllegalArgumentException;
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
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChecklistsDao_Impl implements ChecklistsDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Checklist> __deletionAdapterOfChecklist;

  private final EntityDeletionOrUpdateAdapter<Checklist> __updateAdapterOfChecklist;

  private final ChecklistStateTypeConverter __checklistStateTypeConverter = new ChecklistStateTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfChangeStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChecklistBy;

  private final SharedSQLiteStatement __preparedStmtOfSetChecklistStartDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChecklistComment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChecklistModifiedDate;

  private final ApplicationTypeTypeConverter __applicationTypeTypeConverter = new ApplicationTypeTypeConverter();

  private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

  public ChecklistsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfChecklist = new EntityDeletionOrUpdateAdapter<Checklist>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `checklist` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Checklist entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfChecklist = new EntityDeletionOrUpdateAdapter<Checklist>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `checklist` SET `needRefresh` = ?,`id` = ?,`templateId` = ?,`shopId` = ?,`displayStatusName` = ?,`templateName` = ?,`shopName` = ?,`resolveDay` = ?,`resolveMon` = ?,`resolveYear` = ?,`resolveDate` = ?,`resolverFio` = ?,`startDate` = ?,`grade` = ?,`newGrade` = ?,`startLatitude` = ?,`startLongitude` = ?,`endLongitude` = ?,`endLatitude` = ?,`errorCode` = ?,`errorMessage` = ?,`lastModifiedAt` = ?,`syncStatus` = ?,`searchString` = ?,`supervisorCommentNecessityExtended` = ?,`statusName` = ?,`mappedStatus` = ?,`geoCheckStart` = ?,`geoCheckFinish` = ?,`isLoadPhotoInFixedProhibited` = ?,`isLoadPhotoInCheckProhibited` = ?,`countAnswerIsNo` = ?,`countAnswerNoSave` = ?,`loadPhotoFromGalleryMobile` = ?,`gradeProcessor` = ?,`viewMode` = ?,`naModeForProcess` = ?,`shopLatitude` = ?,`shopLongitude` = ?,`finishDate` = ?,`comment` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Checklist entity) {
        final int _tmp = entity.getNeedRefresh() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindLong(2, entity.getId());
        if (entity.getTemplateId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTemplateId());
        }
        if (entity.getShopId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getShopId());
        }
        if (entity.getDisplayStatusName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDisplayStatusName());
        }
        if (entity.getTemplateName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTemplateName());
        }
        if (entity.getShopName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getShopName());
        }
        statement.bindLong(8, entity.getResolveDay());
        statement.bindLong(9, entity.getResolveMon());
        statement.bindLong(10, entity.getResolveYear());
        statement.bindLong(11, entity.getResolveDate());
        if (entity.getResolverFio() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getResolverFio());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStartDate());
        }
        if (entity.getGrade() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getGrade());
        }
        if (entity.getNewGrade() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getNewGrade());
        }
        if (entity.getStartLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getStartLatitude());
        }
        if (entity.getStartLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getStartLongitude());
        }
        if (entity.getEndLongitude() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getEndLongitude());
        }
        if (entity.getEndLatitude() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getEndLatitude());
        }
        if (entity.getErrorCode() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getErrorCode());
        }
        if (entity.getErrorMessage() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getErrorMessage());
        }
        if (entity.getLastModifiedAt() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getLastModifiedAt());
        }
        statement.bindLong(23, entity.getSyncStatus());
        if (entity.getSearchString() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSearchString());
        }
        if (entity.getSupervisorCommentNecessityExtended() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getSupervisorCommentNecessityExtended());
        }
        final String _tmp_1 = __checklistStateTypeConverter.fromState(entity.getStatusName());
        if (_tmp_1 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_1);
        }
        final String _tmp_2 = __checklistStateTypeConverter.fromState(entity.getMappedStatus());
        if (_tmp_2 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_2);
        }
        final String _tmp_3 = GeoCheckConverter.INSTANCE.fromGeoCheck(entity.getGeoCheckStart());
        if (_tmp_3 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_3);
        }
        final String _tmp_4 = GeoCheckConverter.INSTANCE.fromGeoCheck(entity.getGeoCheckFinish());
        if (_tmp_4 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_4);
        }
        final int _tmp_5 = entity.isLoadPhotoInFixedProhibited() ? 1 : 0;
        statement.bindLong(30, _tmp_5);
        final int _tmp_6 = entity.isLoadPhotoInCheckProhibited() ? 1 : 0;
        statement.bindLong(31, _tmp_6);
        statement.bindLong(32, entity.getCountAnswerIsNo());
        statement.bindLong(33, entity.getCountAnswerNoSave());
        final Integer _tmp_7 = entity.getLoadPhotoFromGalleryMobile() == null ? null : (entity.getLoadPhotoFromGalleryMobile() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp_7);
        }
        if (entity.getGradeProcessor() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getGradeProcessor());
        }
        if (entity.getViewMode() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getViewMode());
        }
        final Integer _tmp_8 = entity.getNaModeForProcess() == null ? null : (entity.getNaModeForProcess() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_8);
        }
        if (entity.getShopLatitude() == null) {
          statement.bindNull(38);
        } else {
          statement.bindDouble(38, entity.getShopLatitude());
        }
        if (entity.getShopLongitude() == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, entity.getShopLongitude());
        }
        if (entity.getFinishDate() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getFinishDate());
        }
        if (entity.getComment() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getComment());
        }
        statement.bindLong(42, entity.getId());
      }
    };
    this.__preparedStmtOfChangeStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE checklist SET statusName = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChecklistBy = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM checklist WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetChecklistStartDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE checklist SET startDate = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChecklistComment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE checklist SET comment = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChecklistModifiedDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE checklist SET lastModifiedAt = ?, syncStatus = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteChecklist(final Checklist checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChecklist.handle(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateChecklist(final Checklist checklist) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfChecklist.handle(checklist);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateChecklistAsync(final Checklist checklist,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfChecklist.handle(checklist);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object changeStatus(final long checklistId, final State status,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeStatus.acquire();
        int _argIndex = 1;
        final String _tmp = __checklistStateTypeConverter.fromState(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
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
          __preparedStmtOfChangeStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteChecklistBy(final long checklistId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChecklistBy.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, checklistId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChecklistBy.release(_stmt);
    }
  }

  @Override
  public Object deleteChecklistSuspend(final long checklistId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChecklistBy.acquire();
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
          __preparedStmtOfDeleteChecklistBy.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void setChecklistStartDate(final long checklistId, final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetChecklistStartDate.acquire();
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, checklistId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetChecklistStartDate.release(_stmt);
    }
  }

  @Override
  public Object updateChecklistComment(final long checklistId, final String comment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChecklistComment.acquire();
        int _argIndex = 1;
        if (comment == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, comment);
        }
        _argIndex = 2;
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
          __preparedStmtOfUpdateChecklistComment.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateChecklistModifiedDate(final long checklistId, final long lastModifiedAt,
      final int syncStatus, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChecklistModifiedDate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lastModifiedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, syncStatus);
        _argIndex = 3;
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
          __preparedStmtOfUpdateChecklistModifiedDate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateChecklistModifiedDateSync(final long checklistId, final long lastModifiedAt,
      final int syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChecklistModifiedDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastModifiedAt);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, checklistId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateChecklistModifiedDate.release(_stmt);
    }
  }

  @Override
  public Checklist getChecklist(final long id) {
    final String _sql = "SELECT * FROM checklist WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNeedRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "needRefresh");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfDisplayStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStatusName");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfResolveDay = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDay");
      final int _cursorIndexOfResolveMon = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveMon");
      final int _cursorIndexOfResolveYear = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveYear");
      final int _cursorIndexOfResolveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDate");
      final int _cursorIndexOfResolverFio = CursorUtil.getColumnIndexOrThrow(_cursor, "resolverFio");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfNewGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "newGrade");
      final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
      final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
      final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
      final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedAt");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
      final int _cursorIndexOfMappedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedStatus");
      final int _cursorIndexOfGeoCheckStart = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckStart");
      final int _cursorIndexOfGeoCheckFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckFinish");
      final int _cursorIndexOfIsLoadPhotoInFixedProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInFixedProhibited");
      final int _cursorIndexOfIsLoadPhotoInCheckProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInCheckProhibited");
      final int _cursorIndexOfCountAnswerIsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerIsNo");
      final int _cursorIndexOfCountAnswerNoSave = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerNoSave");
      final int _cursorIndexOfLoadPhotoFromGalleryMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPhotoFromGalleryMobile");
      final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeProcessor");
      final int _cursorIndexOfViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "viewMode");
      final int _cursorIndexOfNaModeForProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "naModeForProcess");
      final int _cursorIndexOfShopLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLatitude");
      final int _cursorIndexOfShopLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLongitude");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final Checklist _result;
      if (_cursor.moveToFirst()) {
        _result = new Checklist();
        final boolean _tmpNeedRefresh;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeedRefresh);
        _tmpNeedRefresh = _tmp != 0;
        _result.setNeedRefresh(_tmpNeedRefresh);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        }
        _result.setTemplateId(_tmpTemplateId);
        final Long _tmpShopId;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        }
        _result.setShopId(_tmpShopId);
        final String _tmpDisplayStatusName;
        if (_cursor.isNull(_cursorIndexOfDisplayStatusName)) {
          _tmpDisplayStatusName = null;
        } else {
          _tmpDisplayStatusName = _cursor.getString(_cursorIndexOfDisplayStatusName);
        }
        _result.setDisplayStatusName(_tmpDisplayStatusName);
        final String _tmpTemplateName;
        if (_cursor.isNull(_cursorIndexOfTemplateName)) {
          _tmpTemplateName = null;
        } else {
          _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        }
        _result.setTemplateName(_tmpTemplateName);
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _result.setShopName(_tmpShopName);
        final int _tmpResolveDay;
        _tmpResolveDay = _cursor.getInt(_cursorIndexOfResolveDay);
        _result.setResolveDay(_tmpResolveDay);
        final int _tmpResolveMon;
        _tmpResolveMon = _cursor.getInt(_cursorIndexOfResolveMon);
        _result.setResolveMon(_tmpResolveMon);
        final int _tmpResolveYear;
        _tmpResolveYear = _cursor.getInt(_cursorIndexOfResolveYear);
        _result.setResolveYear(_tmpResolveYear);
        final long _tmpResolveDate;
        _tmpResolveDate = _cursor.getLong(_cursorIndexOfResolveDate);
        _result.setResolveDate(_tmpResolveDate);
        final String _tmpResolverFio;
        if (_cursor.isNull(_cursorIndexOfResolverFio)) {
          _tmpResolverFio = null;
        } else {
          _tmpResolverFio = _cursor.getString(_cursorIndexOfResolverFio);
        }
        _result.setResolverFio(_tmpResolverFio);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final Double _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
        }
        _result.setGrade(_tmpGrade);
        final Double _tmpNewGrade;
        if (_cursor.isNull(_cursorIndexOfNewGrade)) {
          _tmpNewGrade = null;
        } else {
          _tmpNewGrade = _cursor.getDouble(_cursorIndexOfNewGrade);
        }
        _result.setNewGrade(_tmpNewGrade);
        final Double _tmpStartLatitude;
        if (_cursor.isNull(_cursorIndexOfStartLatitude)) {
          _tmpStartLatitude = null;
        } else {
          _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
        }
        _result.setStartLatitude(_tmpStartLatitude);
        final Double _tmpStartLongitude;
        if (_cursor.isNull(_cursorIndexOfStartLongitude)) {
          _tmpStartLongitude = null;
        } else {
          _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
        }
        _result.setStartLongitude(_tmpStartLongitude);
        final Double _tmpEndLongitude;
        if (_cursor.isNull(_cursorIndexOfEndLongitude)) {
          _tmpEndLongitude = null;
        } else {
          _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
        }
        _result.setEndLongitude(_tmpEndLongitude);
        final Double _tmpEndLatitude;
        if (_cursor.isNull(_cursorIndexOfEndLatitude)) {
          _tmpEndLatitude = null;
        } else {
          _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
        }
        _result.setEndLatitude(_tmpEndLatitude);
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        _result.setErrorCode(_tmpErrorCode);
        final String _tmpErrorMessage;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _tmpErrorMessage = null;
        } else {
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        _result.setErrorMessage(_tmpErrorMessage);
        final Long _tmpLastModifiedAt;
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _tmpLastModifiedAt = null;
        } else {
          _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
        }
        _result.setLastModifiedAt(_tmpLastModifiedAt);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.setSyncStatus(_tmpSyncStatus);
        final String _tmpSearchString;
        if (_cursor.isNull(_cursorIndexOfSearchString)) {
          _tmpSearchString = null;
        } else {
          _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        }
        _result.setSearchString(_tmpSearchString);
        final String _tmpSupervisorCommentNecessityExtended;
        if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
          _tmpSupervisorCommentNecessityExtended = null;
        } else {
          _tmpSupervisorCommentNecessityExtended = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
        }
        _result.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
        final State _tmpStatusName;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatusName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatusName);
        }
        _tmpStatusName = __checklistStateTypeConverter.toState(_tmp_1);
        _result.setStatusName(_tmpStatusName);
        final State _tmpMappedStatus;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMappedStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMappedStatus);
        }
        _tmpMappedStatus = __checklistStateTypeConverter.toState(_tmp_2);
        _result.setMappedStatus(_tmpMappedStatus);
        final GeoCheck _tmpGeoCheckStart;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGeoCheckStart)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfGeoCheckStart);
        }
        _tmpGeoCheckStart = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_3);
        _result.setGeoCheckStart(_tmpGeoCheckStart);
        final GeoCheck _tmpGeoCheckFinish;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfGeoCheckFinish)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfGeoCheckFinish);
        }
        _tmpGeoCheckFinish = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_4);
        _result.setGeoCheckFinish(_tmpGeoCheckFinish);
        final boolean _tmpIsLoadPhotoInFixedProhibited;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInFixedProhibited);
        _tmpIsLoadPhotoInFixedProhibited = _tmp_5 != 0;
        _result.setLoadPhotoInFixedProhibited(_tmpIsLoadPhotoInFixedProhibited);
        final boolean _tmpIsLoadPhotoInCheckProhibited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInCheckProhibited);
        _tmpIsLoadPhotoInCheckProhibited = _tmp_6 != 0;
        _result.setLoadPhotoInCheckProhibited(_tmpIsLoadPhotoInCheckProhibited);
        final int _tmpCountAnswerIsNo;
        _tmpCountAnswerIsNo = _cursor.getInt(_cursorIndexOfCountAnswerIsNo);
        _result.setCountAnswerIsNo(_tmpCountAnswerIsNo);
        final int _tmpCountAnswerNoSave;
        _tmpCountAnswerNoSave = _cursor.getInt(_cursorIndexOfCountAnswerNoSave);
        _result.setCountAnswerNoSave(_tmpCountAnswerNoSave);
        final Boolean _tmpLoadPhotoFromGalleryMobile;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLoadPhotoFromGalleryMobile)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfLoadPhotoFromGalleryMobile);
        }
        _tmpLoadPhotoFromGalleryMobile = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setLoadPhotoFromGalleryMobile(_tmpLoadPhotoFromGalleryMobile);
        final String _tmpGradeProcessor;
        if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
          _tmpGradeProcessor = null;
        } else {
          _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
        }
        _result.setGradeProcessor(_tmpGradeProcessor);
        final String _tmpViewMode;
        if (_cursor.isNull(_cursorIndexOfViewMode)) {
          _tmpViewMode = null;
        } else {
          _tmpViewMode = _cursor.getString(_cursorIndexOfViewMode);
        }
        _result.setViewMode(_tmpViewMode);
        final Boolean _tmpNaModeForProcess;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfNaModeForProcess)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfNaModeForProcess);
        }
        _tmpNaModeForProcess = _tmp_8 == null ? null : _tmp_8 != 0;
        _result.setNaModeForProcess(_tmpNaModeForProcess);
        final Double _tmpShopLatitude;
        if (_cursor.isNull(_cursorIndexOfShopLatitude)) {
          _tmpShopLatitude = null;
        } else {
          _tmpShopLatitude = _cursor.getDouble(_cursorIndexOfShopLatitude);
        }
        _result.setShopLatitude(_tmpShopLatitude);
        final Double _tmpShopLongitude;
        if (_cursor.isNull(_cursorIndexOfShopLongitude)) {
          _tmpShopLongitude = null;
        } else {
          _tmpShopLongitude = _cursor.getDouble(_cursorIndexOfShopLongitude);
        }
        _result.setShopLongitude(_tmpShopLongitude);
        final Long _tmpFinishDate;
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _tmpFinishDate = null;
        } else {
          _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
        }
        _result.setFinishDate(_tmpFinishDate);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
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
  public Flow<Checklist> observeChecklist(final long id) {
    final String _sql = "SELECT * FROM checklist WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"checklist"}, new Callable<Checklist>() {
      @Override
      @NonNull
      public Checklist call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNeedRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "needRefresh");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfDisplayStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStatusName");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfResolveDay = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDay");
          final int _cursorIndexOfResolveMon = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveMon");
          final int _cursorIndexOfResolveYear = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveYear");
          final int _cursorIndexOfResolveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDate");
          final int _cursorIndexOfResolverFio = CursorUtil.getColumnIndexOrThrow(_cursor, "resolverFio");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfNewGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "newGrade");
          final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
          final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
          final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
          final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedAt");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
          final int _cursorIndexOfMappedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedStatus");
          final int _cursorIndexOfGeoCheckStart = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckStart");
          final int _cursorIndexOfGeoCheckFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckFinish");
          final int _cursorIndexOfIsLoadPhotoInFixedProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInFixedProhibited");
          final int _cursorIndexOfIsLoadPhotoInCheckProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInCheckProhibited");
          final int _cursorIndexOfCountAnswerIsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerIsNo");
          final int _cursorIndexOfCountAnswerNoSave = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerNoSave");
          final int _cursorIndexOfLoadPhotoFromGalleryMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPhotoFromGalleryMobile");
          final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeProcessor");
          final int _cursorIndexOfViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "viewMode");
          final int _cursorIndexOfNaModeForProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "naModeForProcess");
          final int _cursorIndexOfShopLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLatitude");
          final int _cursorIndexOfShopLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLongitude");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final Checklist _result;
          if (_cursor.moveToFirst()) {
            _result = new Checklist();
            final boolean _tmpNeedRefresh;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedRefresh);
            _tmpNeedRefresh = _tmp != 0;
            _result.setNeedRefresh(_tmpNeedRefresh);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            _result.setTemplateId(_tmpTemplateId);
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            _result.setShopId(_tmpShopId);
            final String _tmpDisplayStatusName;
            if (_cursor.isNull(_cursorIndexOfDisplayStatusName)) {
              _tmpDisplayStatusName = null;
            } else {
              _tmpDisplayStatusName = _cursor.getString(_cursorIndexOfDisplayStatusName);
            }
            _result.setDisplayStatusName(_tmpDisplayStatusName);
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            _result.setTemplateName(_tmpTemplateName);
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            _result.setShopName(_tmpShopName);
            final int _tmpResolveDay;
            _tmpResolveDay = _cursor.getInt(_cursorIndexOfResolveDay);
            _result.setResolveDay(_tmpResolveDay);
            final int _tmpResolveMon;
            _tmpResolveMon = _cursor.getInt(_cursorIndexOfResolveMon);
            _result.setResolveMon(_tmpResolveMon);
            final int _tmpResolveYear;
            _tmpResolveYear = _cursor.getInt(_cursorIndexOfResolveYear);
            _result.setResolveYear(_tmpResolveYear);
            final long _tmpResolveDate;
            _tmpResolveDate = _cursor.getLong(_cursorIndexOfResolveDate);
            _result.setResolveDate(_tmpResolveDate);
            final String _tmpResolverFio;
            if (_cursor.isNull(_cursorIndexOfResolverFio)) {
              _tmpResolverFio = null;
            } else {
              _tmpResolverFio = _cursor.getString(_cursorIndexOfResolverFio);
            }
            _result.setResolverFio(_tmpResolverFio);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _result.setStartDate(_tmpStartDate);
            final Double _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
            }
            _result.setGrade(_tmpGrade);
            final Double _tmpNewGrade;
            if (_cursor.isNull(_cursorIndexOfNewGrade)) {
              _tmpNewGrade = null;
            } else {
              _tmpNewGrade = _cursor.getDouble(_cursorIndexOfNewGrade);
            }
            _result.setNewGrade(_tmpNewGrade);
            final Double _tmpStartLatitude;
            if (_cursor.isNull(_cursorIndexOfStartLatitude)) {
              _tmpStartLatitude = null;
            } else {
              _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
            }
            _result.setStartLatitude(_tmpStartLatitude);
            final Double _tmpStartLongitude;
            if (_cursor.isNull(_cursorIndexOfStartLongitude)) {
              _tmpStartLongitude = null;
            } else {
              _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
            }
            _result.setStartLongitude(_tmpStartLongitude);
            final Double _tmpEndLongitude;
            if (_cursor.isNull(_cursorIndexOfEndLongitude)) {
              _tmpEndLongitude = null;
            } else {
              _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
            }
            _result.setEndLongitude(_tmpEndLongitude);
            final Double _tmpEndLatitude;
            if (_cursor.isNull(_cursorIndexOfEndLatitude)) {
              _tmpEndLatitude = null;
            } else {
              _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
            }
            _result.setEndLatitude(_tmpEndLatitude);
            final String _tmpErrorCode;
            if (_cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
            }
            _result.setErrorCode(_tmpErrorCode);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _result.setErrorMessage(_tmpErrorMessage);
            final Long _tmpLastModifiedAt;
            if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
              _tmpLastModifiedAt = null;
            } else {
              _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
            }
            _result.setLastModifiedAt(_tmpLastModifiedAt);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _result.setSyncStatus(_tmpSyncStatus);
            final String _tmpSearchString;
            if (_cursor.isNull(_cursorIndexOfSearchString)) {
              _tmpSearchString = null;
            } else {
              _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
            }
            _result.setSearchString(_tmpSearchString);
            final String _tmpSupervisorCommentNecessityExtended;
            if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
              _tmpSupervisorCommentNecessityExtended = null;
            } else {
              _tmpSupervisorCommentNecessityExtended = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            }
            _result.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
            final State _tmpStatusName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatusName);
            }
            _tmpStatusName = __checklistStateTypeConverter.toState(_tmp_1);
            _result.setStatusName(_tmpStatusName);
            final State _tmpMappedStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMappedStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMappedStatus);
            }
            _tmpMappedStatus = __checklistStateTypeConverter.toState(_tmp_2);
            _result.setMappedStatus(_tmpMappedStatus);
            final GeoCheck _tmpGeoCheckStart;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCheckStart)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCheckStart);
            }
            _tmpGeoCheckStart = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_3);
            _result.setGeoCheckStart(_tmpGeoCheckStart);
            final GeoCheck _tmpGeoCheckFinish;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGeoCheckFinish)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGeoCheckFinish);
            }
            _tmpGeoCheckFinish = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_4);
            _result.setGeoCheckFinish(_tmpGeoCheckFinish);
            final boolean _tmpIsLoadPhotoInFixedProhibited;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInFixedProhibited);
            _tmpIsLoadPhotoInFixedProhibited = _tmp_5 != 0;
            _result.setLoadPhotoInFixedProhibited(_tmpIsLoadPhotoInFixedProhibited);
            final boolean _tmpIsLoadPhotoInCheckProhibited;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInCheckProhibited);
            _tmpIsLoadPhotoInCheckProhibited = _tmp_6 != 0;
            _result.setLoadPhotoInCheckProhibited(_tmpIsLoadPhotoInCheckProhibited);
            final int _tmpCountAnswerIsNo;
            _tmpCountAnswerIsNo = _cursor.getInt(_cursorIndexOfCountAnswerIsNo);
            _result.setCountAnswerIsNo(_tmpCountAnswerIsNo);
            final int _tmpCountAnswerNoSave;
            _tmpCountAnswerNoSave = _cursor.getInt(_cursorIndexOfCountAnswerNoSave);
            _result.setCountAnswerNoSave(_tmpCountAnswerNoSave);
            final Boolean _tmpLoadPhotoFromGalleryMobile;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLoadPhotoFromGalleryMobile)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfLoadPhotoFromGalleryMobile);
            }
            _tmpLoadPhotoFromGalleryMobile = _tmp_7 == null ? null : _tmp_7 != 0;
            _result.setLoadPhotoFromGalleryMobile(_tmpLoadPhotoFromGalleryMobile);
            final String _tmpGradeProcessor;
            if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
              _tmpGradeProcessor = null;
            } else {
              _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
            }
            _result.setGradeProcessor(_tmpGradeProcessor);
            final String _tmpViewMode;
            if (_cursor.isNull(_cursorIndexOfViewMode)) {
              _tmpViewMode = null;
            } else {
              _tmpViewMode = _cursor.getString(_cursorIndexOfViewMode);
            }
            _result.setViewMode(_tmpViewMode);
            final Boolean _tmpNaModeForProcess;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfNaModeForProcess)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfNaModeForProcess);
            }
            _tmpNaModeForProcess = _tmp_8 == null ? null : _tmp_8 != 0;
            _result.setNaModeForProcess(_tmpNaModeForProcess);
            final Double _tmpShopLatitude;
            if (_cursor.isNull(_cursorIndexOfShopLatitude)) {
              _tmpShopLatitude = null;
            } else {
              _tmpShopLatitude = _cursor.getDouble(_cursorIndexOfShopLatitude);
            }
            _result.setShopLatitude(_tmpShopLatitude);
            final Double _tmpShopLongitude;
            if (_cursor.isNull(_cursorIndexOfShopLongitude)) {
              _tmpShopLongitude = null;
            } else {
              _tmpShopLongitude = _cursor.getDouble(_cursorIndexOfShopLongitude);
            }
            _result.setShopLongitude(_tmpShopLongitude);
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            _result.setFinishDate(_tmpFinishDate);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _result.setComment(_tmpComment);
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
  public Object getChecklistAsync(final long id,
      final Continuation<? super Checklist> $completion) {
    final String _sql = "SELECT * FROM checklist WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Checklist>() {
      @Override
      @Nullable
      public Checklist call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNeedRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "needRefresh");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfDisplayStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStatusName");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfResolveDay = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDay");
          final int _cursorIndexOfResolveMon = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveMon");
          final int _cursorIndexOfResolveYear = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveYear");
          final int _cursorIndexOfResolveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDate");
          final int _cursorIndexOfResolverFio = CursorUtil.getColumnIndexOrThrow(_cursor, "resolverFio");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfNewGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "newGrade");
          final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
          final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
          final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
          final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedAt");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
          final int _cursorIndexOfMappedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedStatus");
          final int _cursorIndexOfGeoCheckStart = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckStart");
          final int _cursorIndexOfGeoCheckFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckFinish");
          final int _cursorIndexOfIsLoadPhotoInFixedProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInFixedProhibited");
          final int _cursorIndexOfIsLoadPhotoInCheckProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInCheckProhibited");
          final int _cursorIndexOfCountAnswerIsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerIsNo");
          final int _cursorIndexOfCountAnswerNoSave = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerNoSave");
          final int _cursorIndexOfLoadPhotoFromGalleryMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPhotoFromGalleryMobile");
          final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeProcessor");
          final int _cursorIndexOfViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "viewMode");
          final int _cursorIndexOfNaModeForProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "naModeForProcess");
          final int _cursorIndexOfShopLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLatitude");
          final int _cursorIndexOfShopLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLongitude");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final Checklist _result;
          if (_cursor.moveToFirst()) {
            _result = new Checklist();
            final boolean _tmpNeedRefresh;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedRefresh);
            _tmpNeedRefresh = _tmp != 0;
            _result.setNeedRefresh(_tmpNeedRefresh);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            _result.setTemplateId(_tmpTemplateId);
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            _result.setShopId(_tmpShopId);
            final String _tmpDisplayStatusName;
            if (_cursor.isNull(_cursorIndexOfDisplayStatusName)) {
              _tmpDisplayStatusName = null;
            } else {
              _tmpDisplayStatusName = _cursor.getString(_cursorIndexOfDisplayStatusName);
            }
            _result.setDisplayStatusName(_tmpDisplayStatusName);
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            _result.setTemplateName(_tmpTemplateName);
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            _result.setShopName(_tmpShopName);
            final int _tmpResolveDay;
            _tmpResolveDay = _cursor.getInt(_cursorIndexOfResolveDay);
            _result.setResolveDay(_tmpResolveDay);
            final int _tmpResolveMon;
            _tmpResolveMon = _cursor.getInt(_cursorIndexOfResolveMon);
            _result.setResolveMon(_tmpResolveMon);
            final int _tmpResolveYear;
            _tmpResolveYear = _cursor.getInt(_cursorIndexOfResolveYear);
            _result.setResolveYear(_tmpResolveYear);
            final long _tmpResolveDate;
            _tmpResolveDate = _cursor.getLong(_cursorIndexOfResolveDate);
            _result.setResolveDate(_tmpResolveDate);
            final String _tmpResolverFio;
            if (_cursor.isNull(_cursorIndexOfResolverFio)) {
              _tmpResolverFio = null;
            } else {
              _tmpResolverFio = _cursor.getString(_cursorIndexOfResolverFio);
            }
            _result.setResolverFio(_tmpResolverFio);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _result.setStartDate(_tmpStartDate);
            final Double _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
            }
            _result.setGrade(_tmpGrade);
            final Double _tmpNewGrade;
            if (_cursor.isNull(_cursorIndexOfNewGrade)) {
              _tmpNewGrade = null;
            } else {
              _tmpNewGrade = _cursor.getDouble(_cursorIndexOfNewGrade);
            }
            _result.setNewGrade(_tmpNewGrade);
            final Double _tmpStartLatitude;
            if (_cursor.isNull(_cursorIndexOfStartLatitude)) {
              _tmpStartLatitude = null;
            } else {
              _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
            }
            _result.setStartLatitude(_tmpStartLatitude);
            final Double _tmpStartLongitude;
            if (_cursor.isNull(_cursorIndexOfStartLongitude)) {
              _tmpStartLongitude = null;
            } else {
              _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
            }
            _result.setStartLongitude(_tmpStartLongitude);
            final Double _tmpEndLongitude;
            if (_cursor.isNull(_cursorIndexOfEndLongitude)) {
              _tmpEndLongitude = null;
            } else {
              _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
            }
            _result.setEndLongitude(_tmpEndLongitude);
            final Double _tmpEndLatitude;
            if (_cursor.isNull(_cursorIndexOfEndLatitude)) {
              _tmpEndLatitude = null;
            } else {
              _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
            }
            _result.setEndLatitude(_tmpEndLatitude);
            final String _tmpErrorCode;
            if (_cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
            }
            _result.setErrorCode(_tmpErrorCode);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _result.setErrorMessage(_tmpErrorMessage);
            final Long _tmpLastModifiedAt;
            if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
              _tmpLastModifiedAt = null;
            } else {
              _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
            }
            _result.setLastModifiedAt(_tmpLastModifiedAt);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _result.setSyncStatus(_tmpSyncStatus);
            final String _tmpSearchString;
            if (_cursor.isNull(_cursorIndexOfSearchString)) {
              _tmpSearchString = null;
            } else {
              _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
            }
            _result.setSearchString(_tmpSearchString);
            final String _tmpSupervisorCommentNecessityExtended;
            if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
              _tmpSupervisorCommentNecessityExtended = null;
            } else {
              _tmpSupervisorCommentNecessityExtended = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            }
            _result.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
            final State _tmpStatusName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatusName);
            }
            _tmpStatusName = __checklistStateTypeConverter.toState(_tmp_1);
            _result.setStatusName(_tmpStatusName);
            final State _tmpMappedStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMappedStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMappedStatus);
            }
            _tmpMappedStatus = __checklistStateTypeConverter.toState(_tmp_2);
            _result.setMappedStatus(_tmpMappedStatus);
            final GeoCheck _tmpGeoCheckStart;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCheckStart)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCheckStart);
            }
            _tmpGeoCheckStart = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_3);
            _result.setGeoCheckStart(_tmpGeoCheckStart);
            final GeoCheck _tmpGeoCheckFinish;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGeoCheckFinish)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGeoCheckFinish);
            }
            _tmpGeoCheckFinish = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_4);
            _result.setGeoCheckFinish(_tmpGeoCheckFinish);
            final boolean _tmpIsLoadPhotoInFixedProhibited;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInFixedProhibited);
            _tmpIsLoadPhotoInFixedProhibited = _tmp_5 != 0;
            _result.setLoadPhotoInFixedProhibited(_tmpIsLoadPhotoInFixedProhibited);
            final boolean _tmpIsLoadPhotoInCheckProhibited;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInCheckProhibited);
            _tmpIsLoadPhotoInCheckProhibited = _tmp_6 != 0;
            _result.setLoadPhotoInCheckProhibited(_tmpIsLoadPhotoInCheckProhibited);
            final int _tmpCountAnswerIsNo;
            _tmpCountAnswerIsNo = _cursor.getInt(_cursorIndexOfCountAnswerIsNo);
            _result.setCountAnswerIsNo(_tmpCountAnswerIsNo);
            final int _tmpCountAnswerNoSave;
            _tmpCountAnswerNoSave = _cursor.getInt(_cursorIndexOfCountAnswerNoSave);
            _result.setCountAnswerNoSave(_tmpCountAnswerNoSave);
            final Boolean _tmpLoadPhotoFromGalleryMobile;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLoadPhotoFromGalleryMobile)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfLoadPhotoFromGalleryMobile);
            }
            _tmpLoadPhotoFromGalleryMobile = _tmp_7 == null ? null : _tmp_7 != 0;
            _result.setLoadPhotoFromGalleryMobile(_tmpLoadPhotoFromGalleryMobile);
            final String _tmpGradeProcessor;
            if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
              _tmpGradeProcessor = null;
            } else {
              _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
            }
            _result.setGradeProcessor(_tmpGradeProcessor);
            final String _tmpViewMode;
            if (_cursor.isNull(_cursorIndexOfViewMode)) {
              _tmpViewMode = null;
            } else {
              _tmpViewMode = _cursor.getString(_cursorIndexOfViewMode);
            }
            _result.setViewMode(_tmpViewMode);
            final Boolean _tmpNaModeForProcess;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfNaModeForProcess)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfNaModeForProcess);
            }
            _tmpNaModeForProcess = _tmp_8 == null ? null : _tmp_8 != 0;
            _result.setNaModeForProcess(_tmpNaModeForProcess);
            final Double _tmpShopLatitude;
            if (_cursor.isNull(_cursorIndexOfShopLatitude)) {
              _tmpShopLatitude = null;
            } else {
              _tmpShopLatitude = _cursor.getDouble(_cursorIndexOfShopLatitude);
            }
            _result.setShopLatitude(_tmpShopLatitude);
            final Double _tmpShopLongitude;
            if (_cursor.isNull(_cursorIndexOfShopLongitude)) {
              _tmpShopLongitude = null;
            } else {
              _tmpShopLongitude = _cursor.getDouble(_cursorIndexOfShopLongitude);
            }
            _result.setShopLongitude(_tmpShopLongitude);
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            _result.setFinishDate(_tmpFinishDate);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _result.setComment(_tmpComment);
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
  public boolean isLoadPhotoInCheckProhibited(final long checklistId) {
    final String _sql = "SELECT isLoadPhotoInCheckProhibited FROM checklist WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isLoadPhotoInFixedProhibited(final long checklistId) {
    final String _sql = "SELECT isLoadPhotoInFixedProhibited FROM checklist WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object isLoadPhotoInFixedProhibitedAsync(final long checklistId,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT isLoadPhotoInFixedProhibited FROM checklist WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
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
  public boolean isLoadPhotoFromGalleryMobile(final long checklistId) {
    final String _sql = "SELECT loadPhotoFromGalleryMobile FROM checklist WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object isLoadPhotoFromGalleryMobileASync(final long checklistId,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT loadPhotoFromGalleryMobile FROM checklist WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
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
  public Flow<Inspection> _observeInspection(final long id) {
    final String _sql = "SELECT * FROM checklist WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"photoHints",
        "questionApplicationLabels", "applications", "questionPossibleCustomAnswers",
        "tempQuickSurvey", "photo", "question", "checklistCategoryCriteria", "category",
        "checklistCriteria", "catalogAttributesCheckList", "shop",
        "checklist"}, new Callable<Inspection>() {
      @Override
      @Nullable
      public Inspection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfNeedRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "needRefresh");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfDisplayStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStatusName");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfResolveDay = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDay");
          final int _cursorIndexOfResolveMon = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveMon");
          final int _cursorIndexOfResolveYear = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveYear");
          final int _cursorIndexOfResolveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDate");
          final int _cursorIndexOfResolverFio = CursorUtil.getColumnIndexOrThrow(_cursor, "resolverFio");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfNewGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "newGrade");
          final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
          final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
          final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
          final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedAt");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
          final int _cursorIndexOfMappedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedStatus");
          final int _cursorIndexOfGeoCheckStart = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckStart");
          final int _cursorIndexOfGeoCheckFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckFinish");
          final int _cursorIndexOfIsLoadPhotoInFixedProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInFixedProhibited");
          final int _cursorIndexOfIsLoadPhotoInCheckProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInCheckProhibited");
          final int _cursorIndexOfCountAnswerIsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerIsNo");
          final int _cursorIndexOfCountAnswerNoSave = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerNoSave");
          final int _cursorIndexOfLoadPhotoFromGalleryMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPhotoFromGalleryMobile");
          final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeProcessor");
          final int _cursorIndexOfViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "viewMode");
          final int _cursorIndexOfNaModeForProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "naModeForProcess");
          final int _cursorIndexOfShopLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLatitude");
          final int _cursorIndexOfShopLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLongitude");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final HashMap<Long, ArrayList<InspectionCategory>> _collectionCategories = new HashMap<Long, ArrayList<InspectionCategory>>();
          final HashMap<Long, ArrayList<ChecklistCriterion>> _collectionChecklistCriterion = new HashMap<Long, ArrayList<ChecklistCriterion>>();
          final HashMap<Long, ArrayList<CatalogAttributes>> _collectionChecklistCatalogAttributes = new HashMap<Long, ArrayList<CatalogAttributes>>();
          final HashMap<Long, Shop> _collectionShop = new HashMap<Long, Shop>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey != null) {
              if (!_collectionCategories.containsKey(_tmpKey)) {
                _collectionCategories.put(_tmpKey, new ArrayList<InspectionCategory>());
              }
            }
            final Long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_1 != null) {
              if (!_collectionChecklistCriterion.containsKey(_tmpKey_1)) {
                _collectionChecklistCriterion.put(_tmpKey_1, new ArrayList<ChecklistCriterion>());
              }
            }
            final Long _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_2 != null) {
              if (!_collectionChecklistCatalogAttributes.containsKey(_tmpKey_2)) {
                _collectionChecklistCatalogAttributes.put(_tmpKey_2, new ArrayList<CatalogAttributes>());
              }
            }
            final Long _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfShopId);
            }
            if (_tmpKey_3 != null) {
              _collectionShop.put(_tmpKey_3, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipcategoryAscomLorrelixChecklistCoreModelInspectionCategory(_collectionCategories);
          __fetchRelationshipchecklistCriteriaAscomLorrelixChecklistCoreModelChecklistCriterion(_collectionChecklistCriterion);
          __fetchRelationshipcatalogAttributesCheckListAscomLorrelixChecklistCoreModelCatalogAttributes(_collectionChecklistCatalogAttributes);
          __fetchRelationshipshopAscomLorrelixChecklistCoreModelShop(_collectionShop);
          final Inspection _result;
          if (_cursor.moveToFirst()) {
            final Checklist _tmpChecklist;
            _tmpChecklist = new Checklist();
            final boolean _tmpNeedRefresh;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedRefresh);
            _tmpNeedRefresh = _tmp != 0;
            _tmpChecklist.setNeedRefresh(_tmpNeedRefresh);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpChecklist.setId(_tmpId);
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            _tmpChecklist.setTemplateId(_tmpTemplateId);
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            _tmpChecklist.setShopId(_tmpShopId);
            final String _tmpDisplayStatusName;
            if (_cursor.isNull(_cursorIndexOfDisplayStatusName)) {
              _tmpDisplayStatusName = null;
            } else {
              _tmpDisplayStatusName = _cursor.getString(_cursorIndexOfDisplayStatusName);
            }
            _tmpChecklist.setDisplayStatusName(_tmpDisplayStatusName);
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            _tmpChecklist.setTemplateName(_tmpTemplateName);
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            _tmpChecklist.setShopName(_tmpShopName);
            final int _tmpResolveDay;
            _tmpResolveDay = _cursor.getInt(_cursorIndexOfResolveDay);
            _tmpChecklist.setResolveDay(_tmpResolveDay);
            final int _tmpResolveMon;
            _tmpResolveMon = _cursor.getInt(_cursorIndexOfResolveMon);
            _tmpChecklist.setResolveMon(_tmpResolveMon);
            final int _tmpResolveYear;
            _tmpResolveYear = _cursor.getInt(_cursorIndexOfResolveYear);
            _tmpChecklist.setResolveYear(_tmpResolveYear);
            final long _tmpResolveDate;
            _tmpResolveDate = _cursor.getLong(_cursorIndexOfResolveDate);
            _tmpChecklist.setResolveDate(_tmpResolveDate);
            final String _tmpResolverFio;
            if (_cursor.isNull(_cursorIndexOfResolverFio)) {
              _tmpResolverFio = null;
            } else {
              _tmpResolverFio = _cursor.getString(_cursorIndexOfResolverFio);
            }
            _tmpChecklist.setResolverFio(_tmpResolverFio);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpChecklist.setStartDate(_tmpStartDate);
            final Double _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
            }
            _tmpChecklist.setGrade(_tmpGrade);
            final Double _tmpNewGrade;
            if (_cursor.isNull(_cursorIndexOfNewGrade)) {
              _tmpNewGrade = null;
            } else {
              _tmpNewGrade = _cursor.getDouble(_cursorIndexOfNewGrade);
            }
            _tmpChecklist.setNewGrade(_tmpNewGrade);
            final Double _tmpStartLatitude;
            if (_cursor.isNull(_cursorIndexOfStartLatitude)) {
              _tmpStartLatitude = null;
            } else {
              _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
            }
            _tmpChecklist.setStartLatitude(_tmpStartLatitude);
            final Double _tmpStartLongitude;
            if (_cursor.isNull(_cursorIndexOfStartLongitude)) {
              _tmpStartLongitude = null;
            } else {
              _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
            }
            _tmpChecklist.setStartLongitude(_tmpStartLongitude);
            final Double _tmpEndLongitude;
            if (_cursor.isNull(_cursorIndexOfEndLongitude)) {
              _tmpEndLongitude = null;
            } else {
              _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
            }
            _tmpChecklist.setEndLongitude(_tmpEndLongitude);
            final Double _tmpEndLatitude;
            if (_cursor.isNull(_cursorIndexOfEndLatitude)) {
              _tmpEndLatitude = null;
            } else {
              _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
            }
            _tmpChecklist.setEndLatitude(_tmpEndLatitude);
            final String _tmpErrorCode;
            if (_cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
            }
            _tmpChecklist.setErrorCode(_tmpErrorCode);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _tmpChecklist.setErrorMessage(_tmpErrorMessage);
            final Long _tmpLastModifiedAt;
            if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
              _tmpLastModifiedAt = null;
            } else {
              _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
            }
            _tmpChecklist.setLastModifiedAt(_tmpLastModifiedAt);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _tmpChecklist.setSyncStatus(_tmpSyncStatus);
            final String _tmpSearchString;
            if (_cursor.isNull(_cursorIndexOfSearchString)) {
              _tmpSearchString = null;
            } else {
              _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
            }
            _tmpChecklist.setSearchString(_tmpSearchString);
            final String _tmpSupervisorCommentNecessityExtended;
            if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
              _tmpSupervisorCommentNecessityExtended = null;
            } else {
              _tmpSupervisorCommentNecessityExtended = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            }
            _tmpChecklist.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
            final State _tmpStatusName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatusName);
            }
            _tmpStatusName = __checklistStateTypeConverter.toState(_tmp_1);
            _tmpChecklist.setStatusName(_tmpStatusName);
            final State _tmpMappedStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMappedStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMappedStatus);
            }
            _tmpMappedStatus = __checklistStateTypeConverter.toState(_tmp_2);
            _tmpChecklist.setMappedStatus(_tmpMappedStatus);
            final GeoCheck _tmpGeoCheckStart;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCheckStart)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCheckStart);
            }
            _tmpGeoCheckStart = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_3);
            _tmpChecklist.setGeoCheckStart(_tmpGeoCheckStart);
            final GeoCheck _tmpGeoCheckFinish;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGeoCheckFinish)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGeoCheckFinish);
            }
            _tmpGeoCheckFinish = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_4);
            _tmpChecklist.setGeoCheckFinish(_tmpGeoCheckFinish);
            final boolean _tmpIsLoadPhotoInFixedProhibited;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInFixedProhibited);
            _tmpIsLoadPhotoInFixedProhibited = _tmp_5 != 0;
            _tmpChecklist.setLoadPhotoInFixedProhibited(_tmpIsLoadPhotoInFixedProhibited);
            final boolean _tmpIsLoadPhotoInCheckProhibited;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInCheckProhibited);
            _tmpIsLoadPhotoInCheckProhibited = _tmp_6 != 0;
            _tmpChecklist.setLoadPhotoInCheckProhibited(_tmpIsLoadPhotoInCheckProhibited);
            final int _tmpCountAnswerIsNo;
            _tmpCountAnswerIsNo = _cursor.getInt(_cursorIndexOfCountAnswerIsNo);
            _tmpChecklist.setCountAnswerIsNo(_tmpCountAnswerIsNo);
            final int _tmpCountAnswerNoSave;
            _tmpCountAnswerNoSave = _cursor.getInt(_cursorIndexOfCountAnswerNoSave);
            _tmpChecklist.setCountAnswerNoSave(_tmpCountAnswerNoSave);
            final Boolean _tmpLoadPhotoFromGalleryMobile;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLoadPhotoFromGalleryMobile)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfLoadPhotoFromGalleryMobile);
            }
            _tmpLoadPhotoFromGalleryMobile = _tmp_7 == null ? null : _tmp_7 != 0;
            _tmpChecklist.setLoadPhotoFromGalleryMobile(_tmpLoadPhotoFromGalleryMobile);
            final String _tmpGradeProcessor;
            if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
              _tmpGradeProcessor = null;
            } else {
              _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
            }
            _tmpChecklist.setGradeProcessor(_tmpGradeProcessor);
            final String _tmpViewMode;
            if (_cursor.isNull(_cursorIndexOfViewMode)) {
              _tmpViewMode = null;
            } else {
              _tmpViewMode = _cursor.getString(_cursorIndexOfViewMode);
            }
            _tmpChecklist.setViewMode(_tmpViewMode);
            final Boolean _tmpNaModeForProcess;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfNaModeForProcess)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfNaModeForProcess);
            }
            _tmpNaModeForProcess = _tmp_8 == null ? null : _tmp_8 != 0;
            _tmpChecklist.setNaModeForProcess(_tmpNaModeForProcess);
            final Double _tmpShopLatitude;
            if (_cursor.isNull(_cursorIndexOfShopLatitude)) {
              _tmpShopLatitude = null;
            } else {
              _tmpShopLatitude = _cursor.getDouble(_cursorIndexOfShopLatitude);
            }
            _tmpChecklist.setShopLatitude(_tmpShopLatitude);
            final Double _tmpShopLongitude;
            if (_cursor.isNull(_cursorIndexOfShopLongitude)) {
              _tmpShopLongitude = null;
            } else {
              _tmpShopLongitude = _cursor.getDouble(_cursorIndexOfShopLongitude);
            }
            _tmpChecklist.setShopLongitude(_tmpShopLongitude);
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            _tmpChecklist.setFinishDate(_tmpFinishDate);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _tmpChecklist.setComment(_tmpComment);
            final ArrayList<InspectionCategory> _tmpCategoriesCollection;
            final Long _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_4 != null) {
              _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_4);
            } else {
              _tmpCategoriesCollection = new ArrayList<InspectionCategory>();
            }
            final ArrayList<ChecklistCriterion> _tmpChecklistCriterionCollection;
            final Long _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_5 != null) {
              _tmpChecklistCriterionCollection = _collectionChecklistCriterion.get(_tmpKey_5);
            } else {
              _tmpChecklistCriterionCollection = new ArrayList<ChecklistCriterion>();
            }
            final ArrayList<CatalogAttributes> _tmpChecklistCatalogAttributesCollection;
            final Long _tmpKey_6;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_6 = null;
            } else {
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_6 != null) {
              _tmpChecklistCatalogAttributesCollection = _collectionChecklistCatalogAttributes.get(_tmpKey_6);
            } else {
              _tmpChecklistCatalogAttributesCollection = new ArrayList<CatalogAttributes>();
            }
            final Shop _tmpShop;
            final Long _tmpKey_7;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpKey_7 = null;
            } else {
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfShopId);
            }
            if (_tmpKey_7 != null) {
              _tmpShop = _collectionShop.get(_tmpKey_7);
            } else {
              _tmpShop = null;
            }
            _result = new Inspection(_tmpChecklist,_tmpCategoriesCollection,_tmpChecklistCriterionCollection,_tmpChecklistCatalogAttributesCollection,_tmpShop);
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
  public Object _getInspection(final long id, final Continuation<? super Inspection> $completion) {
    final String _sql = "SELECT * FROM checklist WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Inspection>() {
      @Override
      @Nullable
      public Inspection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfNeedRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "needRefresh");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfDisplayStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStatusName");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfResolveDay = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDay");
          final int _cursorIndexOfResolveMon = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveMon");
          final int _cursorIndexOfResolveYear = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveYear");
          final int _cursorIndexOfResolveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDate");
          final int _cursorIndexOfResolverFio = CursorUtil.getColumnIndexOrThrow(_cursor, "resolverFio");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfNewGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "newGrade");
          final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
          final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
          final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
          final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedAt");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
          final int _cursorIndexOfMappedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedStatus");
          final int _cursorIndexOfGeoCheckStart = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckStart");
          final int _cursorIndexOfGeoCheckFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckFinish");
          final int _cursorIndexOfIsLoadPhotoInFixedProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInFixedProhibited");
          final int _cursorIndexOfIsLoadPhotoInCheckProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInCheckProhibited");
          final int _cursorIndexOfCountAnswerIsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerIsNo");
          final int _cursorIndexOfCountAnswerNoSave = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerNoSave");
          final int _cursorIndexOfLoadPhotoFromGalleryMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPhotoFromGalleryMobile");
          final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeProcessor");
          final int _cursorIndexOfViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "viewMode");
          final int _cursorIndexOfNaModeForProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "naModeForProcess");
          final int _cursorIndexOfShopLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLatitude");
          final int _cursorIndexOfShopLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLongitude");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final HashMap<Long, ArrayList<InspectionCategory>> _collectionCategories = new HashMap<Long, ArrayList<InspectionCategory>>();
          final HashMap<Long, ArrayList<ChecklistCriterion>> _collectionChecklistCriterion = new HashMap<Long, ArrayList<ChecklistCriterion>>();
          final HashMap<Long, ArrayList<CatalogAttributes>> _collectionChecklistCatalogAttributes = new HashMap<Long, ArrayList<CatalogAttributes>>();
          final HashMap<Long, Shop> _collectionShop = new HashMap<Long, Shop>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey != null) {
              if (!_collectionCategories.containsKey(_tmpKey)) {
                _collectionCategories.put(_tmpKey, new ArrayList<InspectionCategory>());
              }
            }
            final Long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_1 != null) {
              if (!_collectionChecklistCriterion.containsKey(_tmpKey_1)) {
                _collectionChecklistCriterion.put(_tmpKey_1, new ArrayList<ChecklistCriterion>());
              }
            }
            final Long _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_2 != null) {
              if (!_collectionChecklistCatalogAttributes.containsKey(_tmpKey_2)) {
                _collectionChecklistCatalogAttributes.put(_tmpKey_2, new ArrayList<CatalogAttributes>());
              }
            }
            final Long _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfShopId);
            }
            if (_tmpKey_3 != null) {
              _collectionShop.put(_tmpKey_3, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipcategoryAscomLorrelixChecklistCoreModelInspectionCategory(_collectionCategories);
          __fetchRelationshipchecklistCriteriaAscomLorrelixChecklistCoreModelChecklistCriterion(_collectionChecklistCriterion);
          __fetchRelationshipcatalogAttributesCheckListAscomLorrelixChecklistCoreModelCatalogAttributes(_collectionChecklistCatalogAttributes);
          __fetchRelationshipshopAscomLorrelixChecklistCoreModelShop(_collectionShop);
          final Inspection _result;
          if (_cursor.moveToFirst()) {
            final Checklist _tmpChecklist;
            _tmpChecklist = new Checklist();
            final boolean _tmpNeedRefresh;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedRefresh);
            _tmpNeedRefresh = _tmp != 0;
            _tmpChecklist.setNeedRefresh(_tmpNeedRefresh);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpChecklist.setId(_tmpId);
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            _tmpChecklist.setTemplateId(_tmpTemplateId);
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            _tmpChecklist.setShopId(_tmpShopId);
            final String _tmpDisplayStatusName;
            if (_cursor.isNull(_cursorIndexOfDisplayStatusName)) {
              _tmpDisplayStatusName = null;
            } else {
              _tmpDisplayStatusName = _cursor.getString(_cursorIndexOfDisplayStatusName);
            }
            _tmpChecklist.setDisplayStatusName(_tmpDisplayStatusName);
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            _tmpChecklist.setTemplateName(_tmpTemplateName);
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            _tmpChecklist.setShopName(_tmpShopName);
            final int _tmpResolveDay;
            _tmpResolveDay = _cursor.getInt(_cursorIndexOfResolveDay);
            _tmpChecklist.setResolveDay(_tmpResolveDay);
            final int _tmpResolveMon;
            _tmpResolveMon = _cursor.getInt(_cursorIndexOfResolveMon);
            _tmpChecklist.setResolveMon(_tmpResolveMon);
            final int _tmpResolveYear;
            _tmpResolveYear = _cursor.getInt(_cursorIndexOfResolveYear);
            _tmpChecklist.setResolveYear(_tmpResolveYear);
            final long _tmpResolveDate;
            _tmpResolveDate = _cursor.getLong(_cursorIndexOfResolveDate);
            _tmpChecklist.setResolveDate(_tmpResolveDate);
            final String _tmpResolverFio;
            if (_cursor.isNull(_cursorIndexOfResolverFio)) {
              _tmpResolverFio = null;
            } else {
              _tmpResolverFio = _cursor.getString(_cursorIndexOfResolverFio);
            }
            _tmpChecklist.setResolverFio(_tmpResolverFio);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpChecklist.setStartDate(_tmpStartDate);
            final Double _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
            }
            _tmpChecklist.setGrade(_tmpGrade);
            final Double _tmpNewGrade;
            if (_cursor.isNull(_cursorIndexOfNewGrade)) {
              _tmpNewGrade = null;
            } else {
              _tmpNewGrade = _cursor.getDouble(_cursorIndexOfNewGrade);
            }
            _tmpChecklist.setNewGrade(_tmpNewGrade);
            final Double _tmpStartLatitude;
            if (_cursor.isNull(_cursorIndexOfStartLatitude)) {
              _tmpStartLatitude = null;
            } else {
              _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
            }
            _tmpChecklist.setStartLatitude(_tmpStartLatitude);
            final Double _tmpStartLongitude;
            if (_cursor.isNull(_cursorIndexOfStartLongitude)) {
              _tmpStartLongitude = null;
            } else {
              _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
            }
            _tmpChecklist.setStartLongitude(_tmpStartLongitude);
            final Double _tmpEndLongitude;
            if (_cursor.isNull(_cursorIndexOfEndLongitude)) {
              _tmpEndLongitude = null;
            } else {
              _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
            }
            _tmpChecklist.setEndLongitude(_tmpEndLongitude);
            final Double _tmpEndLatitude;
            if (_cursor.isNull(_cursorIndexOfEndLatitude)) {
              _tmpEndLatitude = null;
            } else {
              _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
            }
            _tmpChecklist.setEndLatitude(_tmpEndLatitude);
            final String _tmpErrorCode;
            if (_cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
            }
            _tmpChecklist.setErrorCode(_tmpErrorCode);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _tmpChecklist.setErrorMessage(_tmpErrorMessage);
            final Long _tmpLastModifiedAt;
            if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
              _tmpLastModifiedAt = null;
            } else {
              _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
            }
            _tmpChecklist.setLastModifiedAt(_tmpLastModifiedAt);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _tmpChecklist.setSyncStatus(_tmpSyncStatus);
            final String _tmpSearchString;
            if (_cursor.isNull(_cursorIndexOfSearchString)) {
              _tmpSearchString = null;
            } else {
              _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
            }
            _tmpChecklist.setSearchString(_tmpSearchString);
            final String _tmpSupervisorCommentNecessityExtended;
            if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
              _tmpSupervisorCommentNecessityExtended = null;
            } else {
              _tmpSupervisorCommentNecessityExtended = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            }
            _tmpChecklist.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
            final State _tmpStatusName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatusName);
            }
            _tmpStatusName = __checklistStateTypeConverter.toState(_tmp_1);
            _tmpChecklist.setStatusName(_tmpStatusName);
            final State _tmpMappedStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMappedStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMappedStatus);
            }
            _tmpMappedStatus = __checklistStateTypeConverter.toState(_tmp_2);
            _tmpChecklist.setMappedStatus(_tmpMappedStatus);
            final GeoCheck _tmpGeoCheckStart;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCheckStart)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCheckStart);
            }
            _tmpGeoCheckStart = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_3);
            _tmpChecklist.setGeoCheckStart(_tmpGeoCheckStart);
            final GeoCheck _tmpGeoCheckFinish;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGeoCheckFinish)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGeoCheckFinish);
            }
            _tmpGeoCheckFinish = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_4);
            _tmpChecklist.setGeoCheckFinish(_tmpGeoCheckFinish);
            final boolean _tmpIsLoadPhotoInFixedProhibited;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInFixedProhibited);
            _tmpIsLoadPhotoInFixedProhibited = _tmp_5 != 0;
            _tmpChecklist.setLoadPhotoInFixedProhibited(_tmpIsLoadPhotoInFixedProhibited);
            final boolean _tmpIsLoadPhotoInCheckProhibited;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInCheckProhibited);
            _tmpIsLoadPhotoInCheckProhibited = _tmp_6 != 0;
            _tmpChecklist.setLoadPhotoInCheckProhibited(_tmpIsLoadPhotoInCheckProhibited);
            final int _tmpCountAnswerIsNo;
            _tmpCountAnswerIsNo = _cursor.getInt(_cursorIndexOfCountAnswerIsNo);
            _tmpChecklist.setCountAnswerIsNo(_tmpCountAnswerIsNo);
            final int _tmpCountAnswerNoSave;
            _tmpCountAnswerNoSave = _cursor.getInt(_cursorIndexOfCountAnswerNoSave);
            _tmpChecklist.setCountAnswerNoSave(_tmpCountAnswerNoSave);
            final Boolean _tmpLoadPhotoFromGalleryMobile;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLoadPhotoFromGalleryMobile)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfLoadPhotoFromGalleryMobile);
            }
            _tmpLoadPhotoFromGalleryMobile = _tmp_7 == null ? null : _tmp_7 != 0;
            _tmpChecklist.setLoadPhotoFromGalleryMobile(_tmpLoadPhotoFromGalleryMobile);
            final String _tmpGradeProcessor;
            if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
              _tmpGradeProcessor = null;
            } else {
              _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
            }
            _tmpChecklist.setGradeProcessor(_tmpGradeProcessor);
            final String _tmpViewMode;
            if (_cursor.isNull(_cursorIndexOfViewMode)) {
              _tmpViewMode = null;
            } else {
              _tmpViewMode = _cursor.getString(_cursorIndexOfViewMode);
            }
            _tmpChecklist.setViewMode(_tmpViewMode);
            final Boolean _tmpNaModeForProcess;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfNaModeForProcess)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfNaModeForProcess);
            }
            _tmpNaModeForProcess = _tmp_8 == null ? null : _tmp_8 != 0;
            _tmpChecklist.setNaModeForProcess(_tmpNaModeForProcess);
            final Double _tmpShopLatitude;
            if (_cursor.isNull(_cursorIndexOfShopLatitude)) {
              _tmpShopLatitude = null;
            } else {
              _tmpShopLatitude = _cursor.getDouble(_cursorIndexOfShopLatitude);
            }
            _tmpChecklist.setShopLatitude(_tmpShopLatitude);
            final Double _tmpShopLongitude;
            if (_cursor.isNull(_cursorIndexOfShopLongitude)) {
              _tmpShopLongitude = null;
            } else {
              _tmpShopLongitude = _cursor.getDouble(_cursorIndexOfShopLongitude);
            }
            _tmpChecklist.setShopLongitude(_tmpShopLongitude);
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            _tmpChecklist.setFinishDate(_tmpFinishDate);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _tmpChecklist.setComment(_tmpComment);
            final ArrayList<InspectionCategory> _tmpCategoriesCollection;
            final Long _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_4 != null) {
              _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_4);
            } else {
              _tmpCategoriesCollection = new ArrayList<InspectionCategory>();
            }
            final ArrayList<ChecklistCriterion> _tmpChecklistCriterionCollection;
            final Long _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_5 != null) {
              _tmpChecklistCriterionCollection = _collectionChecklistCriterion.get(_tmpKey_5);
            } else {
              _tmpChecklistCriterionCollection = new ArrayList<ChecklistCriterion>();
            }
            final ArrayList<CatalogAttributes> _tmpChecklistCatalogAttributesCollection;
            final Long _tmpKey_6;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_6 = null;
            } else {
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_6 != null) {
              _tmpChecklistCatalogAttributesCollection = _collectionChecklistCatalogAttributes.get(_tmpKey_6);
            } else {
              _tmpChecklistCatalogAttributesCollection = new ArrayList<CatalogAttributes>();
            }
            final Shop _tmpShop;
            final Long _tmpKey_7;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpKey_7 = null;
            } else {
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfShopId);
            }
            if (_tmpKey_7 != null) {
              _tmpShop = _collectionShop.get(_tmpKey_7);
            } else {
              _tmpShop = null;
            }
            _result = new Inspection(_tmpChecklist,_tmpCategoriesCollection,_tmpChecklistCriterionCollection,_tmpChecklistCatalogAttributesCollection,_tmpShop);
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
  public List<Checklist> getChecklistsInfoForOneDay(final int saveDay, final int saveMon,
      final int saveYear) {
    final String _sql = "SELECT * FROM checklist WHERE CAST(strftime('%d', lastModifiedAt / 1000, 'unixepoch', 'localtime') AS INTEGER) = ? AND CAST(strftime('%m', lastModifiedAt / 1000, 'unixepoch', 'localtime') AS INTEGER) = ? AND CAST(strftime('%Y', lastModifiedAt / 1000, 'unixepoch', 'localtime') AS INTEGER) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, saveDay);
    _argIndex = 2;
    _statement.bindLong(_argIndex, saveMon);
    _argIndex = 3;
    _statement.bindLong(_argIndex, saveYear);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNeedRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "needRefresh");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfDisplayStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStatusName");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfResolveDay = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDay");
      final int _cursorIndexOfResolveMon = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveMon");
      final int _cursorIndexOfResolveYear = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveYear");
      final int _cursorIndexOfResolveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDate");
      final int _cursorIndexOfResolverFio = CursorUtil.getColumnIndexOrThrow(_cursor, "resolverFio");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfNewGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "newGrade");
      final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
      final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
      final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
      final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedAt");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
      final int _cursorIndexOfMappedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedStatus");
      final int _cursorIndexOfGeoCheckStart = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckStart");
      final int _cursorIndexOfGeoCheckFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckFinish");
      final int _cursorIndexOfIsLoadPhotoInFixedProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInFixedProhibited");
      final int _cursorIndexOfIsLoadPhotoInCheckProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInCheckProhibited");
      final int _cursorIndexOfCountAnswerIsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerIsNo");
      final int _cursorIndexOfCountAnswerNoSave = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerNoSave");
      final int _cursorIndexOfLoadPhotoFromGalleryMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPhotoFromGalleryMobile");
      final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeProcessor");
      final int _cursorIndexOfViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "viewMode");
      final int _cursorIndexOfNaModeForProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "naModeForProcess");
      final int _cursorIndexOfShopLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLatitude");
      final int _cursorIndexOfShopLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLongitude");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final List<Checklist> _result = new ArrayList<Checklist>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Checklist _item;
        _item = new Checklist();
        final boolean _tmpNeedRefresh;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeedRefresh);
        _tmpNeedRefresh = _tmp != 0;
        _item.setNeedRefresh(_tmpNeedRefresh);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        }
        _item.setTemplateId(_tmpTemplateId);
        final Long _tmpShopId;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        }
        _item.setShopId(_tmpShopId);
        final String _tmpDisplayStatusName;
        if (_cursor.isNull(_cursorIndexOfDisplayStatusName)) {
          _tmpDisplayStatusName = null;
        } else {
          _tmpDisplayStatusName = _cursor.getString(_cursorIndexOfDisplayStatusName);
        }
        _item.setDisplayStatusName(_tmpDisplayStatusName);
        final String _tmpTemplateName;
        if (_cursor.isNull(_cursorIndexOfTemplateName)) {
          _tmpTemplateName = null;
        } else {
          _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        }
        _item.setTemplateName(_tmpTemplateName);
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _item.setShopName(_tmpShopName);
        final int _tmpResolveDay;
        _tmpResolveDay = _cursor.getInt(_cursorIndexOfResolveDay);
        _item.setResolveDay(_tmpResolveDay);
        final int _tmpResolveMon;
        _tmpResolveMon = _cursor.getInt(_cursorIndexOfResolveMon);
        _item.setResolveMon(_tmpResolveMon);
        final int _tmpResolveYear;
        _tmpResolveYear = _cursor.getInt(_cursorIndexOfResolveYear);
        _item.setResolveYear(_tmpResolveYear);
        final long _tmpResolveDate;
        _tmpResolveDate = _cursor.getLong(_cursorIndexOfResolveDate);
        _item.setResolveDate(_tmpResolveDate);
        final String _tmpResolverFio;
        if (_cursor.isNull(_cursorIndexOfResolverFio)) {
          _tmpResolverFio = null;
        } else {
          _tmpResolverFio = _cursor.getString(_cursorIndexOfResolverFio);
        }
        _item.setResolverFio(_tmpResolverFio);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final Double _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
        }
        _item.setGrade(_tmpGrade);
        final Double _tmpNewGrade;
        if (_cursor.isNull(_cursorIndexOfNewGrade)) {
          _tmpNewGrade = null;
        } else {
          _tmpNewGrade = _cursor.getDouble(_cursorIndexOfNewGrade);
        }
        _item.setNewGrade(_tmpNewGrade);
        final Double _tmpStartLatitude;
        if (_cursor.isNull(_cursorIndexOfStartLatitude)) {
          _tmpStartLatitude = null;
        } else {
          _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
        }
        _item.setStartLatitude(_tmpStartLatitude);
        final Double _tmpStartLongitude;
        if (_cursor.isNull(_cursorIndexOfStartLongitude)) {
          _tmpStartLongitude = null;
        } else {
          _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
        }
        _item.setStartLongitude(_tmpStartLongitude);
        final Double _tmpEndLongitude;
        if (_cursor.isNull(_cursorIndexOfEndLongitude)) {
          _tmpEndLongitude = null;
        } else {
          _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
        }
        _item.setEndLongitude(_tmpEndLongitude);
        final Double _tmpEndLatitude;
        if (_cursor.isNull(_cursorIndexOfEndLatitude)) {
          _tmpEndLatitude = null;
        } else {
          _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
        }
        _item.setEndLatitude(_tmpEndLatitude);
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        _item.setErrorCode(_tmpErrorCode);
        final String _tmpErrorMessage;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _tmpErrorMessage = null;
        } else {
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        _item.setErrorMessage(_tmpErrorMessage);
        final Long _tmpLastModifiedAt;
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _tmpLastModifiedAt = null;
        } else {
          _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
        }
        _item.setLastModifiedAt(_tmpLastModifiedAt);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmpSearchString;
        if (_cursor.isNull(_cursorIndexOfSearchString)) {
          _tmpSearchString = null;
        } else {
          _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        }
        _item.setSearchString(_tmpSearchString);
        final String _tmpSupervisorCommentNecessityExtended;
        if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
          _tmpSupervisorCommentNecessityExtended = null;
        } else {
          _tmpSupervisorCommentNecessityExtended = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
        }
        _item.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
        final State _tmpStatusName;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatusName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatusName);
        }
        _tmpStatusName = __checklistStateTypeConverter.toState(_tmp_1);
        _item.setStatusName(_tmpStatusName);
        final State _tmpMappedStatus;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMappedStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMappedStatus);
        }
        _tmpMappedStatus = __checklistStateTypeConverter.toState(_tmp_2);
        _item.setMappedStatus(_tmpMappedStatus);
        final GeoCheck _tmpGeoCheckStart;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGeoCheckStart)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfGeoCheckStart);
        }
        _tmpGeoCheckStart = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_3);
        _item.setGeoCheckStart(_tmpGeoCheckStart);
        final GeoCheck _tmpGeoCheckFinish;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfGeoCheckFinish)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfGeoCheckFinish);
        }
        _tmpGeoCheckFinish = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_4);
        _item.setGeoCheckFinish(_tmpGeoCheckFinish);
        final boolean _tmpIsLoadPhotoInFixedProhibited;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInFixedProhibited);
        _tmpIsLoadPhotoInFixedProhibited = _tmp_5 != 0;
        _item.setLoadPhotoInFixedProhibited(_tmpIsLoadPhotoInFixedProhibited);
        final boolean _tmpIsLoadPhotoInCheckProhibited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInCheckProhibited);
        _tmpIsLoadPhotoInCheckProhibited = _tmp_6 != 0;
        _item.setLoadPhotoInCheckProhibited(_tmpIsLoadPhotoInCheckProhibited);
        final int _tmpCountAnswerIsNo;
        _tmpCountAnswerIsNo = _cursor.getInt(_cursorIndexOfCountAnswerIsNo);
        _item.setCountAnswerIsNo(_tmpCountAnswerIsNo);
        final int _tmpCountAnswerNoSave;
        _tmpCountAnswerNoSave = _cursor.getInt(_cursorIndexOfCountAnswerNoSave);
        _item.setCountAnswerNoSave(_tmpCountAnswerNoSave);
        final Boolean _tmpLoadPhotoFromGalleryMobile;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLoadPhotoFromGalleryMobile)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfLoadPhotoFromGalleryMobile);
        }
        _tmpLoadPhotoFromGalleryMobile = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.setLoadPhotoFromGalleryMobile(_tmpLoadPhotoFromGalleryMobile);
        final String _tmpGradeProcessor;
        if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
          _tmpGradeProcessor = null;
        } else {
          _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
        }
        _item.setGradeProcessor(_tmpGradeProcessor);
        final String _tmpViewMode;
        if (_cursor.isNull(_cursorIndexOfViewMode)) {
          _tmpViewMode = null;
        } else {
          _tmpViewMode = _cursor.getString(_cursorIndexOfViewMode);
        }
        _item.setViewMode(_tmpViewMode);
        final Boolean _tmpNaModeForProcess;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfNaModeForProcess)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfNaModeForProcess);
        }
        _tmpNaModeForProcess = _tmp_8 == null ? null : _tmp_8 != 0;
        _item.setNaModeForProcess(_tmpNaModeForProcess);
        final Double _tmpShopLatitude;
        if (_cursor.isNull(_cursorIndexOfShopLatitude)) {
          _tmpShopLatitude = null;
        } else {
          _tmpShopLatitude = _cursor.getDouble(_cursorIndexOfShopLatitude);
        }
        _item.setShopLatitude(_tmpShopLatitude);
        final Double _tmpShopLongitude;
        if (_cursor.isNull(_cursorIndexOfShopLongitude)) {
          _tmpShopLongitude = null;
        } else {
          _tmpShopLongitude = _cursor.getDouble(_cursorIndexOfShopLongitude);
        }
        _item.setShopLongitude(_tmpShopLongitude);
        final Long _tmpFinishDate;
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _tmpFinishDate = null;
        } else {
          _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
        }
        _item.setFinishDate(_tmpFinishDate);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Long> getCountCheckListToday() {
    final String _sql = "SELECT COUNT(*) FROM checklist where syncStatus not in (1,6) and lastModifiedAt > (strftime('%s','now')*1000 - 24*60*60*1000)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"checklist"}, false, new Callable<Long>() {
      @Override
      @Nullable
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public State getChecklistStatus(final long id) {
    final String _sql = "SELECT statusName FROM checklist WHERE  id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final State _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __checklistStateTypeConverter.toState(_tmp);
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
  public List<Checklist> getChecklists() {
    final String _sql = "SELECT * FROM checklist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNeedRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "needRefresh");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfDisplayStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStatusName");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfResolveDay = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDay");
      final int _cursorIndexOfResolveMon = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveMon");
      final int _cursorIndexOfResolveYear = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveYear");
      final int _cursorIndexOfResolveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDate");
      final int _cursorIndexOfResolverFio = CursorUtil.getColumnIndexOrThrow(_cursor, "resolverFio");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfNewGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "newGrade");
      final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
      final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
      final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
      final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedAt");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
      final int _cursorIndexOfMappedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedStatus");
      final int _cursorIndexOfGeoCheckStart = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckStart");
      final int _cursorIndexOfGeoCheckFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckFinish");
      final int _cursorIndexOfIsLoadPhotoInFixedProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInFixedProhibited");
      final int _cursorIndexOfIsLoadPhotoInCheckProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInCheckProhibited");
      final int _cursorIndexOfCountAnswerIsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerIsNo");
      final int _cursorIndexOfCountAnswerNoSave = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerNoSave");
      final int _cursorIndexOfLoadPhotoFromGalleryMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPhotoFromGalleryMobile");
      final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeProcessor");
      final int _cursorIndexOfViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "viewMode");
      final int _cursorIndexOfNaModeForProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "naModeForProcess");
      final int _cursorIndexOfShopLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLatitude");
      final int _cursorIndexOfShopLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLongitude");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final List<Checklist> _result = new ArrayList<Checklist>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Checklist _item;
        _item = new Checklist();
        final boolean _tmpNeedRefresh;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeedRefresh);
        _tmpNeedRefresh = _tmp != 0;
        _item.setNeedRefresh(_tmpNeedRefresh);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpTemplateId;
        if (_cursor.isNull(_cursorIndexOfTemplateId)) {
          _tmpTemplateId = null;
        } else {
          _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        }
        _item.setTemplateId(_tmpTemplateId);
        final Long _tmpShopId;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        }
        _item.setShopId(_tmpShopId);
        final String _tmpDisplayStatusName;
        if (_cursor.isNull(_cursorIndexOfDisplayStatusName)) {
          _tmpDisplayStatusName = null;
        } else {
          _tmpDisplayStatusName = _cursor.getString(_cursorIndexOfDisplayStatusName);
        }
        _item.setDisplayStatusName(_tmpDisplayStatusName);
        final String _tmpTemplateName;
        if (_cursor.isNull(_cursorIndexOfTemplateName)) {
          _tmpTemplateName = null;
        } else {
          _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        }
        _item.setTemplateName(_tmpTemplateName);
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _item.setShopName(_tmpShopName);
        final int _tmpResolveDay;
        _tmpResolveDay = _cursor.getInt(_cursorIndexOfResolveDay);
        _item.setResolveDay(_tmpResolveDay);
        final int _tmpResolveMon;
        _tmpResolveMon = _cursor.getInt(_cursorIndexOfResolveMon);
        _item.setResolveMon(_tmpResolveMon);
        final int _tmpResolveYear;
        _tmpResolveYear = _cursor.getInt(_cursorIndexOfResolveYear);
        _item.setResolveYear(_tmpResolveYear);
        final long _tmpResolveDate;
        _tmpResolveDate = _cursor.getLong(_cursorIndexOfResolveDate);
        _item.setResolveDate(_tmpResolveDate);
        final String _tmpResolverFio;
        if (_cursor.isNull(_cursorIndexOfResolverFio)) {
          _tmpResolverFio = null;
        } else {
          _tmpResolverFio = _cursor.getString(_cursorIndexOfResolverFio);
        }
        _item.setResolverFio(_tmpResolverFio);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final Double _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
        }
        _item.setGrade(_tmpGrade);
        final Double _tmpNewGrade;
        if (_cursor.isNull(_cursorIndexOfNewGrade)) {
          _tmpNewGrade = null;
        } else {
          _tmpNewGrade = _cursor.getDouble(_cursorIndexOfNewGrade);
        }
        _item.setNewGrade(_tmpNewGrade);
        final Double _tmpStartLatitude;
        if (_cursor.isNull(_cursorIndexOfStartLatitude)) {
          _tmpStartLatitude = null;
        } else {
          _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
        }
        _item.setStartLatitude(_tmpStartLatitude);
        final Double _tmpStartLongitude;
        if (_cursor.isNull(_cursorIndexOfStartLongitude)) {
          _tmpStartLongitude = null;
        } else {
          _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
        }
        _item.setStartLongitude(_tmpStartLongitude);
        final Double _tmpEndLongitude;
        if (_cursor.isNull(_cursorIndexOfEndLongitude)) {
          _tmpEndLongitude = null;
        } else {
          _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
        }
        _item.setEndLongitude(_tmpEndLongitude);
        final Double _tmpEndLatitude;
        if (_cursor.isNull(_cursorIndexOfEndLatitude)) {
          _tmpEndLatitude = null;
        } else {
          _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
        }
        _item.setEndLatitude(_tmpEndLatitude);
        final String _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        }
        _item.setErrorCode(_tmpErrorCode);
        final String _tmpErrorMessage;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _tmpErrorMessage = null;
        } else {
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        _item.setErrorMessage(_tmpErrorMessage);
        final Long _tmpLastModifiedAt;
        if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
          _tmpLastModifiedAt = null;
        } else {
          _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
        }
        _item.setLastModifiedAt(_tmpLastModifiedAt);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmpSearchString;
        if (_cursor.isNull(_cursorIndexOfSearchString)) {
          _tmpSearchString = null;
        } else {
          _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        }
        _item.setSearchString(_tmpSearchString);
        final String _tmpSupervisorCommentNecessityExtended;
        if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
          _tmpSupervisorCommentNecessityExtended = null;
        } else {
          _tmpSupervisorCommentNecessityExtended = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
        }
        _item.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
        final State _tmpStatusName;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatusName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatusName);
        }
        _tmpStatusName = __checklistStateTypeConverter.toState(_tmp_1);
        _item.setStatusName(_tmpStatusName);
        final State _tmpMappedStatus;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMappedStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMappedStatus);
        }
        _tmpMappedStatus = __checklistStateTypeConverter.toState(_tmp_2);
        _item.setMappedStatus(_tmpMappedStatus);
        final GeoCheck _tmpGeoCheckStart;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGeoCheckStart)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfGeoCheckStart);
        }
        _tmpGeoCheckStart = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_3);
        _item.setGeoCheckStart(_tmpGeoCheckStart);
        final GeoCheck _tmpGeoCheckFinish;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfGeoCheckFinish)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfGeoCheckFinish);
        }
        _tmpGeoCheckFinish = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_4);
        _item.setGeoCheckFinish(_tmpGeoCheckFinish);
        final boolean _tmpIsLoadPhotoInFixedProhibited;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInFixedProhibited);
        _tmpIsLoadPhotoInFixedProhibited = _tmp_5 != 0;
        _item.setLoadPhotoInFixedProhibited(_tmpIsLoadPhotoInFixedProhibited);
        final boolean _tmpIsLoadPhotoInCheckProhibited;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInCheckProhibited);
        _tmpIsLoadPhotoInCheckProhibited = _tmp_6 != 0;
        _item.setLoadPhotoInCheckProhibited(_tmpIsLoadPhotoInCheckProhibited);
        final int _tmpCountAnswerIsNo;
        _tmpCountAnswerIsNo = _cursor.getInt(_cursorIndexOfCountAnswerIsNo);
        _item.setCountAnswerIsNo(_tmpCountAnswerIsNo);
        final int _tmpCountAnswerNoSave;
        _tmpCountAnswerNoSave = _cursor.getInt(_cursorIndexOfCountAnswerNoSave);
        _item.setCountAnswerNoSave(_tmpCountAnswerNoSave);
        final Boolean _tmpLoadPhotoFromGalleryMobile;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLoadPhotoFromGalleryMobile)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfLoadPhotoFromGalleryMobile);
        }
        _tmpLoadPhotoFromGalleryMobile = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.setLoadPhotoFromGalleryMobile(_tmpLoadPhotoFromGalleryMobile);
        final String _tmpGradeProcessor;
        if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
          _tmpGradeProcessor = null;
        } else {
          _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
        }
        _item.setGradeProcessor(_tmpGradeProcessor);
        final String _tmpViewMode;
        if (_cursor.isNull(_cursorIndexOfViewMode)) {
          _tmpViewMode = null;
        } else {
          _tmpViewMode = _cursor.getString(_cursorIndexOfViewMode);
        }
        _item.setViewMode(_tmpViewMode);
        final Boolean _tmpNaModeForProcess;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfNaModeForProcess)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfNaModeForProcess);
        }
        _tmpNaModeForProcess = _tmp_8 == null ? null : _tmp_8 != 0;
        _item.setNaModeForProcess(_tmpNaModeForProcess);
        final Double _tmpShopLatitude;
        if (_cursor.isNull(_cursorIndexOfShopLatitude)) {
          _tmpShopLatitude = null;
        } else {
          _tmpShopLatitude = _cursor.getDouble(_cursorIndexOfShopLatitude);
        }
        _item.setShopLatitude(_tmpShopLatitude);
        final Double _tmpShopLongitude;
        if (_cursor.isNull(_cursorIndexOfShopLongitude)) {
          _tmpShopLongitude = null;
        } else {
          _tmpShopLongitude = _cursor.getDouble(_cursorIndexOfShopLongitude);
        }
        _item.setShopLongitude(_tmpShopLongitude);
        final Long _tmpFinishDate;
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _tmpFinishDate = null;
        } else {
          _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
        }
        _item.setFinishDate(_tmpFinishDate);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getChecklistsSuspend(final Continuation<? super List<Checklist>> $completion) {
    final String _sql = "SELECT * FROM checklist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Checklist>>() {
      @Override
      @NonNull
      public List<Checklist> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNeedRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "needRefresh");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfDisplayStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStatusName");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfResolveDay = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDay");
          final int _cursorIndexOfResolveMon = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveMon");
          final int _cursorIndexOfResolveYear = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveYear");
          final int _cursorIndexOfResolveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveDate");
          final int _cursorIndexOfResolverFio = CursorUtil.getColumnIndexOrThrow(_cursor, "resolverFio");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfNewGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "newGrade");
          final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
          final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
          final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
          final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedAt");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
          final int _cursorIndexOfMappedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedStatus");
          final int _cursorIndexOfGeoCheckStart = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckStart");
          final int _cursorIndexOfGeoCheckFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "geoCheckFinish");
          final int _cursorIndexOfIsLoadPhotoInFixedProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInFixedProhibited");
          final int _cursorIndexOfIsLoadPhotoInCheckProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadPhotoInCheckProhibited");
          final int _cursorIndexOfCountAnswerIsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerIsNo");
          final int _cursorIndexOfCountAnswerNoSave = CursorUtil.getColumnIndexOrThrow(_cursor, "countAnswerNoSave");
          final int _cursorIndexOfLoadPhotoFromGalleryMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPhotoFromGalleryMobile");
          final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeProcessor");
          final int _cursorIndexOfViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "viewMode");
          final int _cursorIndexOfNaModeForProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "naModeForProcess");
          final int _cursorIndexOfShopLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLatitude");
          final int _cursorIndexOfShopLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLongitude");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final List<Checklist> _result = new ArrayList<Checklist>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Checklist _item;
            _item = new Checklist();
            final boolean _tmpNeedRefresh;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedRefresh);
            _tmpNeedRefresh = _tmp != 0;
            _item.setNeedRefresh(_tmpNeedRefresh);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            _item.setTemplateId(_tmpTemplateId);
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            _item.setShopId(_tmpShopId);
            final String _tmpDisplayStatusName;
            if (_cursor.isNull(_cursorIndexOfDisplayStatusName)) {
              _tmpDisplayStatusName = null;
            } else {
              _tmpDisplayStatusName = _cursor.getString(_cursorIndexOfDisplayStatusName);
            }
            _item.setDisplayStatusName(_tmpDisplayStatusName);
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            _item.setTemplateName(_tmpTemplateName);
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            _item.setShopName(_tmpShopName);
            final int _tmpResolveDay;
            _tmpResolveDay = _cursor.getInt(_cursorIndexOfResolveDay);
            _item.setResolveDay(_tmpResolveDay);
            final int _tmpResolveMon;
            _tmpResolveMon = _cursor.getInt(_cursorIndexOfResolveMon);
            _item.setResolveMon(_tmpResolveMon);
            final int _tmpResolveYear;
            _tmpResolveYear = _cursor.getInt(_cursorIndexOfResolveYear);
            _item.setResolveYear(_tmpResolveYear);
            final long _tmpResolveDate;
            _tmpResolveDate = _cursor.getLong(_cursorIndexOfResolveDate);
            _item.setResolveDate(_tmpResolveDate);
            final String _tmpResolverFio;
            if (_cursor.isNull(_cursorIndexOfResolverFio)) {
              _tmpResolverFio = null;
            } else {
              _tmpResolverFio = _cursor.getString(_cursorIndexOfResolverFio);
            }
            _item.setResolverFio(_tmpResolverFio);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final Double _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
            }
            _item.setGrade(_tmpGrade);
            final Double _tmpNewGrade;
            if (_cursor.isNull(_cursorIndexOfNewGrade)) {
              _tmpNewGrade = null;
            } else {
              _tmpNewGrade = _cursor.getDouble(_cursorIndexOfNewGrade);
            }
            _item.setNewGrade(_tmpNewGrade);
            final Double _tmpStartLatitude;
            if (_cursor.isNull(_cursorIndexOfStartLatitude)) {
              _tmpStartLatitude = null;
            } else {
              _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
            }
            _item.setStartLatitude(_tmpStartLatitude);
            final Double _tmpStartLongitude;
            if (_cursor.isNull(_cursorIndexOfStartLongitude)) {
              _tmpStartLongitude = null;
            } else {
              _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
            }
            _item.setStartLongitude(_tmpStartLongitude);
            final Double _tmpEndLongitude;
            if (_cursor.isNull(_cursorIndexOfEndLongitude)) {
              _tmpEndLongitude = null;
            } else {
              _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
            }
            _item.setEndLongitude(_tmpEndLongitude);
            final Double _tmpEndLatitude;
            if (_cursor.isNull(_cursorIndexOfEndLatitude)) {
              _tmpEndLatitude = null;
            } else {
              _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
            }
            _item.setEndLatitude(_tmpEndLatitude);
            final String _tmpErrorCode;
            if (_cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
            }
            _item.setErrorCode(_tmpErrorCode);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item.setErrorMessage(_tmpErrorMessage);
            final Long _tmpLastModifiedAt;
            if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
              _tmpLastModifiedAt = null;
            } else {
              _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
            }
            _item.setLastModifiedAt(_tmpLastModifiedAt);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _item.setSyncStatus(_tmpSyncStatus);
            final String _tmpSearchString;
            if (_cursor.isNull(_cursorIndexOfSearchString)) {
              _tmpSearchString = null;
            } else {
              _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
            }
            _item.setSearchString(_tmpSearchString);
            final String _tmpSupervisorCommentNecessityExtended;
            if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
              _tmpSupervisorCommentNecessityExtended = null;
            } else {
              _tmpSupervisorCommentNecessityExtended = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            }
            _item.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
            final State _tmpStatusName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatusName);
            }
            _tmpStatusName = __checklistStateTypeConverter.toState(_tmp_1);
            _item.setStatusName(_tmpStatusName);
            final State _tmpMappedStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMappedStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMappedStatus);
            }
            _tmpMappedStatus = __checklistStateTypeConverter.toState(_tmp_2);
            _item.setMappedStatus(_tmpMappedStatus);
            final GeoCheck _tmpGeoCheckStart;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCheckStart)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCheckStart);
            }
            _tmpGeoCheckStart = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_3);
            _item.setGeoCheckStart(_tmpGeoCheckStart);
            final GeoCheck _tmpGeoCheckFinish;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGeoCheckFinish)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGeoCheckFinish);
            }
            _tmpGeoCheckFinish = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_4);
            _item.setGeoCheckFinish(_tmpGeoCheckFinish);
            final boolean _tmpIsLoadPhotoInFixedProhibited;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInFixedProhibited);
            _tmpIsLoadPhotoInFixedProhibited = _tmp_5 != 0;
            _item.setLoadPhotoInFixedProhibited(_tmpIsLoadPhotoInFixedProhibited);
            final boolean _tmpIsLoadPhotoInCheckProhibited;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInCheckProhibited);
            _tmpIsLoadPhotoInCheckProhibited = _tmp_6 != 0;
            _item.setLoadPhotoInCheckProhibited(_tmpIsLoadPhotoInCheckProhibited);
            final int _tmpCountAnswerIsNo;
            _tmpCountAnswerIsNo = _cursor.getInt(_cursorIndexOfCountAnswerIsNo);
            _item.setCountAnswerIsNo(_tmpCountAnswerIsNo);
            final int _tmpCountAnswerNoSave;
            _tmpCountAnswerNoSave = _cursor.getInt(_cursorIndexOfCountAnswerNoSave);
            _item.setCountAnswerNoSave(_tmpCountAnswerNoSave);
            final Boolean _tmpLoadPhotoFromGalleryMobile;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLoadPhotoFromGalleryMobile)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfLoadPhotoFromGalleryMobile);
            }
            _tmpLoadPhotoFromGalleryMobile = _tmp_7 == null ? null : _tmp_7 != 0;
            _item.setLoadPhotoFromGalleryMobile(_tmpLoadPhotoFromGalleryMobile);
            final String _tmpGradeProcessor;
            if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
              _tmpGradeProcessor = null;
            } else {
              _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
            }
            _item.setGradeProcessor(_tmpGradeProcessor);
            final String _tmpViewMode;
            if (_cursor.isNull(_cursorIndexOfViewMode)) {
              _tmpViewMode = null;
            } else {
              _tmpViewMode = _cursor.getString(_cursorIndexOfViewMode);
            }
            _item.setViewMode(_tmpViewMode);
            final Boolean _tmpNaModeForProcess;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfNaModeForProcess)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfNaModeForProcess);
            }
            _tmpNaModeForProcess = _tmp_8 == null ? null : _tmp_8 != 0;
            _item.setNaModeForProcess(_tmpNaModeForProcess);
            final Double _tmpShopLatitude;
            if (_cursor.isNull(_cursorIndexOfShopLatitude)) {
              _tmpShopLatitude = null;
            } else {
              _tmpShopLatitude = _cursor.getDouble(_cursorIndexOfShopLatitude);
            }
            _item.setShopLatitude(_tmpShopLatitude);
            final Double _tmpShopLongitude;
            if (_cursor.isNull(_cursorIndexOfShopLongitude)) {
              _tmpShopLongitude = null;
            } else {
              _tmpShopLongitude = _cursor.getDouble(_cursorIndexOfShopLongitude);
            }
            _item.setShopLongitude(_tmpShopLongitude);
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            _item.setFinishDate(_tmpFinishDate);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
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
  public LiveData<Integer> getChecklistsCountByStatuses(final List<? extends State> statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(id) FROM checklist WHERE statusName IN (");
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (State _item : statuses) {
      final String _tmp = __checklistStateTypeConverter.fromState(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"checklist"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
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
  public Maybe<Integer> getChecklistsCountSingle(final List<? extends State> statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(id) FROM checklist WHERE statusName IN (");
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (State _item : statuses) {
      final String _tmp = __checklistStateTypeConverter.fromState(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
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
  public void deleteByStatusName(final List<String> statusName) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM checklist WHERE statusName IN (");
    final int _inputSize = statusName.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : statusName) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ChecklistWithTemplateCategory>> observeChecklistByQuery(
      final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"checklist",
        "template_category"}, new Callable<List<ChecklistWithTemplateCategory>>() {
      @Override
      @NonNull
      public List<ChecklistWithTemplateCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final int _cursorIndexOfNeedRefresh = CursorUtil.getColumnIndex(_cursor, "needRefresh");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndex(_cursor, "templateId");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndex(_cursor, "shopId");
          final int _cursorIndexOfDisplayStatusName = CursorUtil.getColumnIndex(_cursor, "displayStatusName");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndex(_cursor, "templateName");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndex(_cursor, "shopName");
          final int _cursorIndexOfResolveDay = CursorUtil.getColumnIndex(_cursor, "resolveDay");
          final int _cursorIndexOfResolveMon = CursorUtil.getColumnIndex(_cursor, "resolveMon");
          final int _cursorIndexOfResolveYear = CursorUtil.getColumnIndex(_cursor, "resolveYear");
          final int _cursorIndexOfResolveDate = CursorUtil.getColumnIndex(_cursor, "resolveDate");
          final int _cursorIndexOfResolverFio = CursorUtil.getColumnIndex(_cursor, "resolverFio");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndex(_cursor, "grade");
          final int _cursorIndexOfNewGrade = CursorUtil.getColumnIndex(_cursor, "newGrade");
          final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndex(_cursor, "startLatitude");
          final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndex(_cursor, "startLongitude");
          final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndex(_cursor, "endLongitude");
          final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndex(_cursor, "endLatitude");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndex(_cursor, "errorCode");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndex(_cursor, "errorMessage");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndex(_cursor, "lastModifiedAt");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "syncStatus");
          final int _cursorIndexOfSearchString = CursorUtil.getColumnIndex(_cursor, "searchString");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndex(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndex(_cursor, "statusName");
          final int _cursorIndexOfMappedStatus = CursorUtil.getColumnIndex(_cursor, "mappedStatus");
          final int _cursorIndexOfGeoCheckStart = CursorUtil.getColumnIndex(_cursor, "geoCheckStart");
          final int _cursorIndexOfGeoCheckFinish = CursorUtil.getColumnIndex(_cursor, "geoCheckFinish");
          final int _cursorIndexOfIsLoadPhotoInFixedProhibited = CursorUtil.getColumnIndex(_cursor, "isLoadPhotoInFixedProhibited");
          final int _cursorIndexOfIsLoadPhotoInCheckProhibited = CursorUtil.getColumnIndex(_cursor, "isLoadPhotoInCheckProhibited");
          final int _cursorIndexOfCountAnswerIsNo = CursorUtil.getColumnIndex(_cursor, "countAnswerIsNo");
          final int _cursorIndexOfCountAnswerNoSave = CursorUtil.getColumnIndex(_cursor, "countAnswerNoSave");
          final int _cursorIndexOfLoadPhotoFromGalleryMobile = CursorUtil.getColumnIndex(_cursor, "loadPhotoFromGalleryMobile");
          final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndex(_cursor, "gradeProcessor");
          final int _cursorIndexOfViewMode = CursorUtil.getColumnIndex(_cursor, "viewMode");
          final int _cursorIndexOfNaModeForProcess = CursorUtil.getColumnIndex(_cursor, "naModeForProcess");
          final int _cursorIndexOfShopLatitude = CursorUtil.getColumnIndex(_cursor, "shopLatitude");
          final int _cursorIndexOfShopLongitude = CursorUtil.getColumnIndex(_cursor, "shopLongitude");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndex(_cursor, "finishDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "category_name");
          final List<ChecklistWithTemplateCategory> _result = new ArrayList<ChecklistWithTemplateCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChecklistWithTemplateCategory _item;
            final Checklist _tmpChecklist;
            _tmpChecklist = new Checklist();
            if (_cursorIndexOfNeedRefresh != -1) {
              final boolean _tmpNeedRefresh;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfNeedRefresh);
              _tmpNeedRefresh = _tmp != 0;
              _tmpChecklist.setNeedRefresh(_tmpNeedRefresh);
            }
            if (_cursorIndexOfId != -1) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpChecklist.setId(_tmpId);
            }
            if (_cursorIndexOfTemplateId != -1) {
              final Long _tmpTemplateId;
              if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                _tmpTemplateId = null;
              } else {
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
              }
              _tmpChecklist.setTemplateId(_tmpTemplateId);
            }
            if (_cursorIndexOfShopId != -1) {
              final Long _tmpShopId;
              if (_cursor.isNull(_cursorIndexOfShopId)) {
                _tmpShopId = null;
              } else {
                _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
              }
              _tmpChecklist.setShopId(_tmpShopId);
            }
            if (_cursorIndexOfDisplayStatusName != -1) {
              final String _tmpDisplayStatusName;
              if (_cursor.isNull(_cursorIndexOfDisplayStatusName)) {
                _tmpDisplayStatusName = null;
              } else {
                _tmpDisplayStatusName = _cursor.getString(_cursorIndexOfDisplayStatusName);
              }
              _tmpChecklist.setDisplayStatusName(_tmpDisplayStatusName);
            }
            if (_cursorIndexOfTemplateName != -1) {
              final String _tmpTemplateName;
              if (_cursor.isNull(_cursorIndexOfTemplateName)) {
                _tmpTemplateName = null;
              } else {
                _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
              }
              _tmpChecklist.setTemplateName(_tmpTemplateName);
            }
            if (_cursorIndexOfShopName != -1) {
              final String _tmpShopName;
              if (_cursor.isNull(_cursorIndexOfShopName)) {
                _tmpShopName = null;
              } else {
                _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
              }
              _tmpChecklist.setShopName(_tmpShopName);
            }
            if (_cursorIndexOfResolveDay != -1) {
              final int _tmpResolveDay;
              _tmpResolveDay = _cursor.getInt(_cursorIndexOfResolveDay);
              _tmpChecklist.setResolveDay(_tmpResolveDay);
            }
            if (_cursorIndexOfResolveMon != -1) {
              final int _tmpResolveMon;
              _tmpResolveMon = _cursor.getInt(_cursorIndexOfResolveMon);
              _tmpChecklist.setResolveMon(_tmpResolveMon);
            }
            if (_cursorIndexOfResolveYear != -1) {
              final int _tmpResolveYear;
              _tmpResolveYear = _cursor.getInt(_cursorIndexOfResolveYear);
              _tmpChecklist.setResolveYear(_tmpResolveYear);
            }
            if (_cursorIndexOfResolveDate != -1) {
              final long _tmpResolveDate;
              _tmpResolveDate = _cursor.getLong(_cursorIndexOfResolveDate);
              _tmpChecklist.setResolveDate(_tmpResolveDate);
            }
            if (_cursorIndexOfResolverFio != -1) {
              final String _tmpResolverFio;
              if (_cursor.isNull(_cursorIndexOfResolverFio)) {
                _tmpResolverFio = null;
              } else {
                _tmpResolverFio = _cursor.getString(_cursorIndexOfResolverFio);
              }
              _tmpChecklist.setResolverFio(_tmpResolverFio);
            }
            if (_cursorIndexOfStartDate != -1) {
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              _tmpChecklist.setStartDate(_tmpStartDate);
            }
            if (_cursorIndexOfGrade != -1) {
              final Double _tmpGrade;
              if (_cursor.isNull(_cursorIndexOfGrade)) {
                _tmpGrade = null;
              } else {
                _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
              }
              _tmpChecklist.setGrade(_tmpGrade);
            }
            if (_cursorIndexOfNewGrade != -1) {
              final Double _tmpNewGrade;
              if (_cursor.isNull(_cursorIndexOfNewGrade)) {
                _tmpNewGrade = null;
              } else {
                _tmpNewGrade = _cursor.getDouble(_cursorIndexOfNewGrade);
              }
              _tmpChecklist.setNewGrade(_tmpNewGrade);
            }
            if (_cursorIndexOfStartLatitude != -1) {
              final Double _tmpStartLatitude;
              if (_cursor.isNull(_cursorIndexOfStartLatitude)) {
                _tmpStartLatitude = null;
              } else {
                _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
              }
              _tmpChecklist.setStartLatitude(_tmpStartLatitude);
            }
            if (_cursorIndexOfStartLongitude != -1) {
              final Double _tmpStartLongitude;
              if (_cursor.isNull(_cursorIndexOfStartLongitude)) {
                _tmpStartLongitude = null;
              } else {
                _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
              }
              _tmpChecklist.setStartLongitude(_tmpStartLongitude);
            }
            if (_cursorIndexOfEndLongitude != -1) {
              final Double _tmpEndLongitude;
              if (_cursor.isNull(_cursorIndexOfEndLongitude)) {
                _tmpEndLongitude = null;
              } else {
                _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
              }
              _tmpChecklist.setEndLongitude(_tmpEndLongitude);
            }
            if (_cursorIndexOfEndLatitude != -1) {
              final Double _tmpEndLatitude;
              if (_cursor.isNull(_cursorIndexOfEndLatitude)) {
                _tmpEndLatitude = null;
              } else {
                _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
              }
              _tmpChecklist.setEndLatitude(_tmpEndLatitude);
            }
            if (_cursorIndexOfErrorCode != -1) {
              final String _tmpErrorCode;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpErrorCode = null;
              } else {
                _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
              }
              _tmpChecklist.setErrorCode(_tmpErrorCode);
            }
            if (_cursorIndexOfErrorMessage != -1) {
              final String _tmpErrorMessage;
              if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                _tmpErrorMessage = null;
              } else {
                _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              }
              _tmpChecklist.setErrorMessage(_tmpErrorMessage);
            }
            if (_cursorIndexOfLastModifiedAt != -1) {
              final Long _tmpLastModifiedAt;
              if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
                _tmpLastModifiedAt = null;
              } else {
                _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
              }
              _tmpChecklist.setLastModifiedAt(_tmpLastModifiedAt);
            }
            if (_cursorIndexOfSyncStatus != -1) {
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _tmpChecklist.setSyncStatus(_tmpSyncStatus);
            }
            if (_cursorIndexOfSearchString != -1) {
              final String _tmpSearchString;
              if (_cursor.isNull(_cursorIndexOfSearchString)) {
                _tmpSearchString = null;
              } else {
                _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
              }
              _tmpChecklist.setSearchString(_tmpSearchString);
            }
            if (_cursorIndexOfSupervisorCommentNecessityExtended != -1) {
              final String _tmpSupervisorCommentNecessityExtended;
              if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
                _tmpSupervisorCommentNecessityExtended = null;
              } else {
                _tmpSupervisorCommentNecessityExtended = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
              }
              _tmpChecklist.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
            }
            if (_cursorIndexOfStatusName != -1) {
              final State _tmpStatusName;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStatusName)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfStatusName);
              }
              _tmpStatusName = __checklistStateTypeConverter.toState(_tmp_1);
              _tmpChecklist.setStatusName(_tmpStatusName);
            }
            if (_cursorIndexOfMappedStatus != -1) {
              final State _tmpMappedStatus;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMappedStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfMappedStatus);
              }
              _tmpMappedStatus = __checklistStateTypeConverter.toState(_tmp_2);
              _tmpChecklist.setMappedStatus(_tmpMappedStatus);
            }
            if (_cursorIndexOfGeoCheckStart != -1) {
              final GeoCheck _tmpGeoCheckStart;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfGeoCheckStart)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfGeoCheckStart);
              }
              _tmpGeoCheckStart = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_3);
              _tmpChecklist.setGeoCheckStart(_tmpGeoCheckStart);
            }
            if (_cursorIndexOfGeoCheckFinish != -1) {
              final GeoCheck _tmpGeoCheckFinish;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfGeoCheckFinish)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfGeoCheckFinish);
              }
              _tmpGeoCheckFinish = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_4);
              _tmpChecklist.setGeoCheckFinish(_tmpGeoCheckFinish);
            }
            if (_cursorIndexOfIsLoadPhotoInFixedProhibited != -1) {
              final boolean _tmpIsLoadPhotoInFixedProhibited;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInFixedProhibited);
              _tmpIsLoadPhotoInFixedProhibited = _tmp_5 != 0;
              _tmpChecklist.setLoadPhotoInFixedProhibited(_tmpIsLoadPhotoInFixedProhibited);
            }
            if (_cursorIndexOfIsLoadPhotoInCheckProhibited != -1) {
              final boolean _tmpIsLoadPhotoInCheckProhibited;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInCheckProhibited);
              _tmpIsLoadPhotoInCheckProhibited = _tmp_6 != 0;
              _tmpChecklist.setLoadPhotoInCheckProhibited(_tmpIsLoadPhotoInCheckProhibited);
            }
            if (_cursorIndexOfCountAnswerIsNo != -1) {
              final int _tmpCountAnswerIsNo;
              _tmpCountAnswerIsNo = _cursor.getInt(_cursorIndexOfCountAnswerIsNo);
              _tmpChecklist.setCountAnswerIsNo(_tmpCountAnswerIsNo);
            }
            if (_cursorIndexOfCountAnswerNoSave != -1) {
              final int _tmpCountAnswerNoSave;
              _tmpCountAnswerNoSave = _cursor.getInt(_cursorIndexOfCountAnswerNoSave);
              _tmpChecklist.setCountAnswerNoSave(_tmpCountAnswerNoSave);
            }
            if (_cursorIndexOfLoadPhotoFromGalleryMobile != -1) {
              final Boolean _tmpLoadPhotoFromGalleryMobile;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLoadPhotoFromGalleryMobile)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfLoadPhotoFromGalleryMobile);
              }
              _tmpLoadPhotoFromGalleryMobile = _tmp_7 == null ? null : _tmp_7 != 0;
              _tmpChecklist.setLoadPhotoFromGalleryMobile(_tmpLoadPhotoFromGalleryMobile);
            }
            if (_cursorIndexOfGradeProcessor != -1) {
              final String _tmpGradeProcessor;
              if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
                _tmpGradeProcessor = null;
              } else {
                _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
              }
              _tmpChecklist.setGradeProcessor(_tmpGradeProcessor);
            }
            if (_cursorIndexOfViewMode != -1) {
              final String _tmpViewMode;
              if (_cursor.isNull(_cursorIndexOfViewMode)) {
                _tmpViewMode = null;
              } else {
                _tmpViewMode = _cursor.getString(_cursorIndexOfViewMode);
              }
              _tmpChecklist.setViewMode(_tmpViewMode);
            }
            if (_cursorIndexOfNaModeForProcess != -1) {
              final Boolean _tmpNaModeForProcess;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfNaModeForProcess)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfNaModeForProcess);
              }
              _tmpNaModeForProcess = _tmp_8 == null ? null : _tmp_8 != 0;
              _tmpChecklist.setNaModeForProcess(_tmpNaModeForProcess);
            }
            if (_cursorIndexOfShopLatitude != -1) {
              final Double _tmpShopLatitude;
              if (_cursor.isNull(_cursorIndexOfShopLatitude)) {
                _tmpShopLatitude = null;
              } else {
                _tmpShopLatitude = _cursor.getDouble(_cursorIndexOfShopLatitude);
              }
              _tmpChecklist.setShopLatitude(_tmpShopLatitude);
            }
            if (_cursorIndexOfShopLongitude != -1) {
              final Double _tmpShopLongitude;
              if (_cursor.isNull(_cursorIndexOfShopLongitude)) {
                _tmpShopLongitude = null;
              } else {
                _tmpShopLongitude = _cursor.getDouble(_cursorIndexOfShopLongitude);
              }
              _tmpChecklist.setShopLongitude(_tmpShopLongitude);
            }
            if (_cursorIndexOfFinishDate != -1) {
              final Long _tmpFinishDate;
              if (_cursor.isNull(_cursorIndexOfFinishDate)) {
                _tmpFinishDate = null;
              } else {
                _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
              }
              _tmpChecklist.setFinishDate(_tmpFinishDate);
            }
            if (_cursorIndexOfComment != -1) {
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              _tmpChecklist.setComment(_tmpComment);
            }
            final TemplateCategoryInfo _tmpTemplateCategory;
            if (!((_cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)))) {
              final long _tmpId_1;
              if (_cursorIndexOfId_1 == -1) {
                _tmpId_1 = 0;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              }
              final String _tmpName;
              if (_cursorIndexOfName == -1) {
                _tmpName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
              }
              _tmpTemplateCategory = new TemplateCategoryInfo(_tmpId_1,_tmpName);
            } else {
              _tmpTemplateCategory = null;
            }
            _item = new ChecklistWithTemplateCategory(_tmpChecklist,_tmpTemplateCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, ChecklistWithTemplateCategory> searchChecklistsAsDataSource(
      final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, ChecklistWithTemplateCategory>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<ChecklistWithTemplateCategory> create() {
        return new LimitOffsetDataSource<ChecklistWithTemplateCategory>(__db, query, false, true, "checklist", "template_category") {
          @Override
          @NonNull
          protected List<ChecklistWithTemplateCategory> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfNeedRefresh = CursorUtil.getColumnIndex(cursor, "needRefresh");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndex(cursor, "templateId");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndex(cursor, "shopId");
            final int _cursorIndexOfDisplayStatusName = CursorUtil.getColumnIndex(cursor, "displayStatusName");
            final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndex(cursor, "templateName");
            final int _cursorIndexOfShopName = CursorUtil.getColumnIndex(cursor, "shopName");
            final int _cursorIndexOfResolveDay = CursorUtil.getColumnIndex(cursor, "resolveDay");
            final int _cursorIndexOfResolveMon = CursorUtil.getColumnIndex(cursor, "resolveMon");
            final int _cursorIndexOfResolveYear = CursorUtil.getColumnIndex(cursor, "resolveYear");
            final int _cursorIndexOfResolveDate = CursorUtil.getColumnIndex(cursor, "resolveDate");
            final int _cursorIndexOfResolverFio = CursorUtil.getColumnIndex(cursor, "resolverFio");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "startDate");
            final int _cursorIndexOfGrade = CursorUtil.getColumnIndex(cursor, "grade");
            final int _cursorIndexOfNewGrade = CursorUtil.getColumnIndex(cursor, "newGrade");
            final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndex(cursor, "startLatitude");
            final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndex(cursor, "startLongitude");
            final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndex(cursor, "endLongitude");
            final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndex(cursor, "endLatitude");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndex(cursor, "errorCode");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndex(cursor, "errorMessage");
            final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndex(cursor, "lastModifiedAt");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
            final int _cursorIndexOfSearchString = CursorUtil.getColumnIndex(cursor, "searchString");
            final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndex(cursor, "supervisorCommentNecessityExtended");
            final int _cursorIndexOfStatusName = CursorUtil.getColumnIndex(cursor, "statusName");
            final int _cursorIndexOfMappedStatus = CursorUtil.getColumnIndex(cursor, "mappedStatus");
            final int _cursorIndexOfGeoCheckStart = CursorUtil.getColumnIndex(cursor, "geoCheckStart");
            final int _cursorIndexOfGeoCheckFinish = CursorUtil.getColumnIndex(cursor, "geoCheckFinish");
            final int _cursorIndexOfIsLoadPhotoInFixedProhibited = CursorUtil.getColumnIndex(cursor, "isLoadPhotoInFixedProhibited");
            final int _cursorIndexOfIsLoadPhotoInCheckProhibited = CursorUtil.getColumnIndex(cursor, "isLoadPhotoInCheckProhibited");
            final int _cursorIndexOfCountAnswerIsNo = CursorUtil.getColumnIndex(cursor, "countAnswerIsNo");
            final int _cursorIndexOfCountAnswerNoSave = CursorUtil.getColumnIndex(cursor, "countAnswerNoSave");
            final int _cursorIndexOfLoadPhotoFromGalleryMobile = CursorUtil.getColumnIndex(cursor, "loadPhotoFromGalleryMobile");
            final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndex(cursor, "gradeProcessor");
            final int _cursorIndexOfViewMode = CursorUtil.getColumnIndex(cursor, "viewMode");
            final int _cursorIndexOfNaModeForProcess = CursorUtil.getColumnIndex(cursor, "naModeForProcess");
            final int _cursorIndexOfShopLatitude = CursorUtil.getColumnIndex(cursor, "shopLatitude");
            final int _cursorIndexOfShopLongitude = CursorUtil.getColumnIndex(cursor, "shopLongitude");
            final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndex(cursor, "finishDate");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndex(cursor, "comment");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "category_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "category_name");
            final List<ChecklistWithTemplateCategory> _res = new ArrayList<ChecklistWithTemplateCategory>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ChecklistWithTemplateCategory _item;
              final Checklist _tmpChecklist;
              _tmpChecklist = new Checklist();
              if (_cursorIndexOfNeedRefresh != -1) {
                final boolean _tmpNeedRefresh;
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfNeedRefresh);
                _tmpNeedRefresh = _tmp != 0;
                _tmpChecklist.setNeedRefresh(_tmpNeedRefresh);
              }
              if (_cursorIndexOfId != -1) {
                final long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                _tmpChecklist.setId(_tmpId);
              }
              if (_cursorIndexOfTemplateId != -1) {
                final Long _tmpTemplateId;
                if (cursor.isNull(_cursorIndexOfTemplateId)) {
                  _tmpTemplateId = null;
                } else {
                  _tmpTemplateId = cursor.getLong(_cursorIndexOfTemplateId);
                }
                _tmpChecklist.setTemplateId(_tmpTemplateId);
              }
              if (_cursorIndexOfShopId != -1) {
                final Long _tmpShopId;
                if (cursor.isNull(_cursorIndexOfShopId)) {
                  _tmpShopId = null;
                } else {
                  _tmpShopId = cursor.getLong(_cursorIndexOfShopId);
                }
                _tmpChecklist.setShopId(_tmpShopId);
              }
              if (_cursorIndexOfDisplayStatusName != -1) {
                final String _tmpDisplayStatusName;
                if (cursor.isNull(_cursorIndexOfDisplayStatusName)) {
                  _tmpDisplayStatusName = null;
                } else {
                  _tmpDisplayStatusName = cursor.getString(_cursorIndexOfDisplayStatusName);
                }
                _tmpChecklist.setDisplayStatusName(_tmpDisplayStatusName);
              }
              if (_cursorIndexOfTemplateName != -1) {
                final String _tmpTemplateName;
                if (cursor.isNull(_cursorIndexOfTemplateName)) {
                  _tmpTemplateName = null;
                } else {
                  _tmpTemplateName = cursor.getString(_cursorIndexOfTemplateName);
                }
                _tmpChecklist.setTemplateName(_tmpTemplateName);
              }
              if (_cursorIndexOfShopName != -1) {
                final String _tmpShopName;
                if (cursor.isNull(_cursorIndexOfShopName)) {
                  _tmpShopName = null;
                } else {
                  _tmpShopName = cursor.getString(_cursorIndexOfShopName);
                }
                _tmpChecklist.setShopName(_tmpShopName);
              }
              if (_cursorIndexOfResolveDay != -1) {
                final int _tmpResolveDay;
                _tmpResolveDay = cursor.getInt(_cursorIndexOfResolveDay);
                _tmpChecklist.setResolveDay(_tmpResolveDay);
              }
              if (_cursorIndexOfResolveMon != -1) {
                final int _tmpResolveMon;
                _tmpResolveMon = cursor.getInt(_cursorIndexOfResolveMon);
                _tmpChecklist.setResolveMon(_tmpResolveMon);
              }
              if (_cursorIndexOfResolveYear != -1) {
                final int _tmpResolveYear;
                _tmpResolveYear = cursor.getInt(_cursorIndexOfResolveYear);
                _tmpChecklist.setResolveYear(_tmpResolveYear);
              }
              if (_cursorIndexOfResolveDate != -1) {
                final long _tmpResolveDate;
                _tmpResolveDate = cursor.getLong(_cursorIndexOfResolveDate);
                _tmpChecklist.setResolveDate(_tmpResolveDate);
              }
              if (_cursorIndexOfResolverFio != -1) {
                final String _tmpResolverFio;
                if (cursor.isNull(_cursorIndexOfResolverFio)) {
                  _tmpResolverFio = null;
                } else {
                  _tmpResolverFio = cursor.getString(_cursorIndexOfResolverFio);
                }
                _tmpChecklist.setResolverFio(_tmpResolverFio);
              }
              if (_cursorIndexOfStartDate != -1) {
                final String _tmpStartDate;
                if (cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = cursor.getString(_cursorIndexOfStartDate);
                }
                _tmpChecklist.setStartDate(_tmpStartDate);
              }
              if (_cursorIndexOfGrade != -1) {
                final Double _tmpGrade;
                if (cursor.isNull(_cursorIndexOfGrade)) {
                  _tmpGrade = null;
                } else {
                  _tmpGrade = cursor.getDouble(_cursorIndexOfGrade);
                }
                _tmpChecklist.setGrade(_tmpGrade);
              }
              if (_cursorIndexOfNewGrade != -1) {
                final Double _tmpNewGrade;
                if (cursor.isNull(_cursorIndexOfNewGrade)) {
                  _tmpNewGrade = null;
                } else {
                  _tmpNewGrade = cursor.getDouble(_cursorIndexOfNewGrade);
                }
                _tmpChecklist.setNewGrade(_tmpNewGrade);
              }
              if (_cursorIndexOfStartLatitude != -1) {
                final Double _tmpStartLatitude;
                if (cursor.isNull(_cursorIndexOfStartLatitude)) {
                  _tmpStartLatitude = null;
                } else {
                  _tmpStartLatitude = cursor.getDouble(_cursorIndexOfStartLatitude);
                }
                _tmpChecklist.setStartLatitude(_tmpStartLatitude);
              }
              if (_cursorIndexOfStartLongitude != -1) {
                final Double _tmpStartLongitude;
                if (cursor.isNull(_cursorIndexOfStartLongitude)) {
                  _tmpStartLongitude = null;
                } else {
                  _tmpStartLongitude = cursor.getDouble(_cursorIndexOfStartLongitude);
                }
                _tmpChecklist.setStartLongitude(_tmpStartLongitude);
              }
              if (_cursorIndexOfEndLongitude != -1) {
                final Double _tmpEndLongitude;
                if (cursor.isNull(_cursorIndexOfEndLongitude)) {
                  _tmpEndLongitude = null;
                } else {
                  _tmpEndLongitude = cursor.getDouble(_cursorIndexOfEndLongitude);
                }
                _tmpChecklist.setEndLongitude(_tmpEndLongitude);
              }
              if (_cursorIndexOfEndLatitude != -1) {
                final Double _tmpEndLatitude;
                if (cursor.isNull(_cursorIndexOfEndLatitude)) {
                  _tmpEndLatitude = null;
                } else {
                  _tmpEndLatitude = cursor.getDouble(_cursorIndexOfEndLatitude);
                }
                _tmpChecklist.setEndLatitude(_tmpEndLatitude);
              }
              if (_cursorIndexOfErrorCode != -1) {
                final String _tmpErrorCode;
                if (cursor.isNull(_cursorIndexOfErrorCode)) {
                  _tmpErrorCode = null;
                } else {
                  _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
                }
                _tmpChecklist.setErrorCode(_tmpErrorCode);
              }
              if (_cursorIndexOfErrorMessage != -1) {
                final String _tmpErrorMessage;
                if (cursor.isNull(_cursorIndexOfErrorMessage)) {
                  _tmpErrorMessage = null;
                } else {
                  _tmpErrorMessage = cursor.getString(_cursorIndexOfErrorMessage);
                }
                _tmpChecklist.setErrorMessage(_tmpErrorMessage);
              }
              if (_cursorIndexOfLastModifiedAt != -1) {
                final Long _tmpLastModifiedAt;
                if (cursor.isNull(_cursorIndexOfLastModifiedAt)) {
                  _tmpLastModifiedAt = null;
                } else {
                  _tmpLastModifiedAt = cursor.getLong(_cursorIndexOfLastModifiedAt);
                }
                _tmpChecklist.setLastModifiedAt(_tmpLastModifiedAt);
              }
              if (_cursorIndexOfSyncStatus != -1) {
                final int _tmpSyncStatus;
                _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
                _tmpChecklist.setSyncStatus(_tmpSyncStatus);
              }
              if (_cursorIndexOfSearchString != -1) {
                final String _tmpSearchString;
                if (cursor.isNull(_cursorIndexOfSearchString)) {
                  _tmpSearchString = null;
                } else {
                  _tmpSearchString = cursor.getString(_cursorIndexOfSearchString);
                }
                _tmpChecklist.setSearchString(_tmpSearchString);
              }
              if (_cursorIndexOfSupervisorCommentNecessityExtended != -1) {
                final String _tmpSupervisorCommentNecessityExtended;
                if (cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
                  _tmpSupervisorCommentNecessityExtended = null;
                } else {
                  _tmpSupervisorCommentNecessityExtended = cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
                }
                _tmpChecklist.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
              }
              if (_cursorIndexOfStatusName != -1) {
                final State _tmpStatusName;
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfStatusName)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfStatusName);
                }
                _tmpStatusName = __checklistStateTypeConverter.toState(_tmp_1);
                _tmpChecklist.setStatusName(_tmpStatusName);
              }
              if (_cursorIndexOfMappedStatus != -1) {
                final State _tmpMappedStatus;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfMappedStatus)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfMappedStatus);
                }
                _tmpMappedStatus = __checklistStateTypeConverter.toState(_tmp_2);
                _tmpChecklist.setMappedStatus(_tmpMappedStatus);
              }
              if (_cursorIndexOfGeoCheckStart != -1) {
                final GeoCheck _tmpGeoCheckStart;
                final String _tmp_3;
                if (cursor.isNull(_cursorIndexOfGeoCheckStart)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = cursor.getString(_cursorIndexOfGeoCheckStart);
                }
                _tmpGeoCheckStart = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_3);
                _tmpChecklist.setGeoCheckStart(_tmpGeoCheckStart);
              }
              if (_cursorIndexOfGeoCheckFinish != -1) {
                final GeoCheck _tmpGeoCheckFinish;
                final String _tmp_4;
                if (cursor.isNull(_cursorIndexOfGeoCheckFinish)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = cursor.getString(_cursorIndexOfGeoCheckFinish);
                }
                _tmpGeoCheckFinish = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_4);
                _tmpChecklist.setGeoCheckFinish(_tmpGeoCheckFinish);
              }
              if (_cursorIndexOfIsLoadPhotoInFixedProhibited != -1) {
                final boolean _tmpIsLoadPhotoInFixedProhibited;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfIsLoadPhotoInFixedProhibited);
                _tmpIsLoadPhotoInFixedProhibited = _tmp_5 != 0;
                _tmpChecklist.setLoadPhotoInFixedProhibited(_tmpIsLoadPhotoInFixedProhibited);
              }
              if (_cursorIndexOfIsLoadPhotoInCheckProhibited != -1) {
                final boolean _tmpIsLoadPhotoInCheckProhibited;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(_cursorIndexOfIsLoadPhotoInCheckProhibited);
                _tmpIsLoadPhotoInCheckProhibited = _tmp_6 != 0;
                _tmpChecklist.setLoadPhotoInCheckProhibited(_tmpIsLoadPhotoInCheckProhibited);
              }
              if (_cursorIndexOfCountAnswerIsNo != -1) {
                final int _tmpCountAnswerIsNo;
                _tmpCountAnswerIsNo = cursor.getInt(_cursorIndexOfCountAnswerIsNo);
                _tmpChecklist.setCountAnswerIsNo(_tmpCountAnswerIsNo);
              }
              if (_cursorIndexOfCountAnswerNoSave != -1) {
                final int _tmpCountAnswerNoSave;
                _tmpCountAnswerNoSave = cursor.getInt(_cursorIndexOfCountAnswerNoSave);
                _tmpChecklist.setCountAnswerNoSave(_tmpCountAnswerNoSave);
              }
              if (_cursorIndexOfLoadPhotoFromGalleryMobile != -1) {
                final Boolean _tmpLoadPhotoFromGalleryMobile;
                final Integer _tmp_7;
                if (cursor.isNull(_cursorIndexOfLoadPhotoFromGalleryMobile)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = cursor.getInt(_cursorIndexOfLoadPhotoFromGalleryMobile);
                }
                _tmpLoadPhotoFromGalleryMobile = _tmp_7 == null ? null : _tmp_7 != 0;
                _tmpChecklist.setLoadPhotoFromGalleryMobile(_tmpLoadPhotoFromGalleryMobile);
              }
              if (_cursorIndexOfGradeProcessor != -1) {
                final String _tmpGradeProcessor;
                if (cursor.isNull(_cursorIndexOfGradeProcessor)) {
                  _tmpGradeProcessor = null;
                } else {
                  _tmpGradeProcessor = cursor.getString(_cursorIndexOfGradeProcessor);
                }
                _tmpChecklist.setGradeProcessor(_tmpGradeProcessor);
              }
              if (_cursorIndexOfViewMode != -1) {
                final String _tmpViewMode;
                if (cursor.isNull(_cursorIndexOfViewMode)) {
                  _tmpViewMode = null;
                } else {
                  _tmpViewMode = cursor.getString(_cursorIndexOfViewMode);
                }
                _tmpChecklist.setViewMode(_tmpViewMode);
              }
              if (_cursorIndexOfNaModeForProcess != -1) {
                final Boolean _tmpNaModeForProcess;
                final Integer _tmp_8;
                if (cursor.isNull(_cursorIndexOfNaModeForProcess)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = cursor.getInt(_cursorIndexOfNaModeForProcess);
                }
                _tmpNaModeForProcess = _tmp_8 == null ? null : _tmp_8 != 0;
                _tmpChecklist.setNaModeForProcess(_tmpNaModeForProcess);
              }
              if (_cursorIndexOfShopLatitude != -1) {
                final Double _tmpShopLatitude;
                if (cursor.isNull(_cursorIndexOfShopLatitude)) {
                  _tmpShopLatitude = null;
                } else {
                  _tmpShopLatitude = cursor.getDouble(_cursorIndexOfShopLatitude);
                }
                _tmpChecklist.setShopLatitude(_tmpShopLatitude);
              }
              if (_cursorIndexOfShopLongitude != -1) {
                final Double _tmpShopLongitude;
                if (cursor.isNull(_cursorIndexOfShopLongitude)) {
                  _tmpShopLongitude = null;
                } else {
                  _tmpShopLongitude = cursor.getDouble(_cursorIndexOfShopLongitude);
                }
                _tmpChecklist.setShopLongitude(_tmpShopLongitude);
              }
              if (_cursorIndexOfFinishDate != -1) {
                final Long _tmpFinishDate;
                if (cursor.isNull(_cursorIndexOfFinishDate)) {
                  _tmpFinishDate = null;
                } else {
                  _tmpFinishDate = cursor.getLong(_cursorIndexOfFinishDate);
                }
                _tmpChecklist.setFinishDate(_tmpFinishDate);
              }
              if (_cursorIndexOfComment != -1) {
                final String _tmpComment;
                if (cursor.isNull(_cursorIndexOfComment)) {
                  _tmpComment = null;
                } else {
                  _tmpComment = cursor.getString(_cursorIndexOfComment);
                }
                _tmpChecklist.setComment(_tmpComment);
              }
              final TemplateCategoryInfo _tmpTemplateCategory;
              if (!((_cursorIndexOfId_1 == -1 || cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)))) {
                final long _tmpId_1;
                if (_cursorIndexOfId_1 == -1) {
                  _tmpId_1 = 0;
                } else {
                  _tmpId_1 = cursor.getLong(_cursorIndexOfId_1);
                }
                final String _tmpName;
                if (_cursorIndexOfName == -1) {
                  _tmpName = null;
                } else {
                  if (cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = cursor.getString(_cursorIndexOfName);
                  }
                }
                _tmpTemplateCategory = new TemplateCategoryInfo(_tmpId_1,_tmpName);
              } else {
                _tmpTemplateCategory = null;
              }
              _item = new ChecklistWithTemplateCategory(_tmpChecklist,_tmpTemplateCategory);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public Object getChecklistByQuery(final SupportSQLiteQuery query,
      final Continuation<? super List<ChecklistWithTemplateCategory>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChecklistWithTemplateCategory>>() {
      @Override
      @NonNull
      public List<ChecklistWithTemplateCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final int _cursorIndexOfNeedRefresh = CursorUtil.getColumnIndex(_cursor, "needRefresh");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndex(_cursor, "templateId");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndex(_cursor, "shopId");
          final int _cursorIndexOfDisplayStatusName = CursorUtil.getColumnIndex(_cursor, "displayStatusName");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndex(_cursor, "templateName");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndex(_cursor, "shopName");
          final int _cursorIndexOfResolveDay = CursorUtil.getColumnIndex(_cursor, "resolveDay");
          final int _cursorIndexOfResolveMon = CursorUtil.getColumnIndex(_cursor, "resolveMon");
          final int _cursorIndexOfResolveYear = CursorUtil.getColumnIndex(_cursor, "resolveYear");
          final int _cursorIndexOfResolveDate = CursorUtil.getColumnIndex(_cursor, "resolveDate");
          final int _cursorIndexOfResolverFio = CursorUtil.getColumnIndex(_cursor, "resolverFio");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndex(_cursor, "grade");
          final int _cursorIndexOfNewGrade = CursorUtil.getColumnIndex(_cursor, "newGrade");
          final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndex(_cursor, "startLatitude");
          final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndex(_cursor, "startLongitude");
          final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndex(_cursor, "endLongitude");
          final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndex(_cursor, "endLatitude");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndex(_cursor, "errorCode");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndex(_cursor, "errorMessage");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndex(_cursor, "lastModifiedAt");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "syncStatus");
          final int _cursorIndexOfSearchString = CursorUtil.getColumnIndex(_cursor, "searchString");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndex(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndex(_cursor, "statusName");
          final int _cursorIndexOfMappedStatus = CursorUtil.getColumnIndex(_cursor, "mappedStatus");
          final int _cursorIndexOfGeoCheckStart = CursorUtil.getColumnIndex(_cursor, "geoCheckStart");
          final int _cursorIndexOfGeoCheckFinish = CursorUtil.getColumnIndex(_cursor, "geoCheckFinish");
          final int _cursorIndexOfIsLoadPhotoInFixedProhibited = CursorUtil.getColumnIndex(_cursor, "isLoadPhotoInFixedProhibited");
          final int _cursorIndexOfIsLoadPhotoInCheckProhibited = CursorUtil.getColumnIndex(_cursor, "isLoadPhotoInCheckProhibited");
          final int _cursorIndexOfCountAnswerIsNo = CursorUtil.getColumnIndex(_cursor, "countAnswerIsNo");
          final int _cursorIndexOfCountAnswerNoSave = CursorUtil.getColumnIndex(_cursor, "countAnswerNoSave");
          final int _cursorIndexOfLoadPhotoFromGalleryMobile = CursorUtil.getColumnIndex(_cursor, "loadPhotoFromGalleryMobile");
          final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndex(_cursor, "gradeProcessor");
          final int _cursorIndexOfViewMode = CursorUtil.getColumnIndex(_cursor, "viewMode");
          final int _cursorIndexOfNaModeForProcess = CursorUtil.getColumnIndex(_cursor, "naModeForProcess");
          final int _cursorIndexOfShopLatitude = CursorUtil.getColumnIndex(_cursor, "shopLatitude");
          final int _cursorIndexOfShopLongitude = CursorUtil.getColumnIndex(_cursor, "shopLongitude");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndex(_cursor, "finishDate");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "category_name");
          final List<ChecklistWithTemplateCategory> _result = new ArrayList<ChecklistWithTemplateCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChecklistWithTemplateCategory _item;
            final Checklist _tmpChecklist;
            _tmpChecklist = new Checklist();
            if (_cursorIndexOfNeedRefresh != -1) {
              final boolean _tmpNeedRefresh;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfNeedRefresh);
              _tmpNeedRefresh = _tmp != 0;
              _tmpChecklist.setNeedRefresh(_tmpNeedRefresh);
            }
            if (_cursorIndexOfId != -1) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpChecklist.setId(_tmpId);
            }
            if (_cursorIndexOfTemplateId != -1) {
              final Long _tmpTemplateId;
              if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                _tmpTemplateId = null;
              } else {
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
              }
              _tmpChecklist.setTemplateId(_tmpTemplateId);
            }
            if (_cursorIndexOfShopId != -1) {
              final Long _tmpShopId;
              if (_cursor.isNull(_cursorIndexOfShopId)) {
                _tmpShopId = null;
              } else {
                _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
              }
              _tmpChecklist.setShopId(_tmpShopId);
            }
            if (_cursorIndexOfDisplayStatusName != -1) {
              final String _tmpDisplayStatusName;
              if (_cursor.isNull(_cursorIndexOfDisplayStatusName)) {
                _tmpDisplayStatusName = null;
              } else {
                _tmpDisplayStatusName = _cursor.getString(_cursorIndexOfDisplayStatusName);
              }
              _tmpChecklist.setDisplayStatusName(_tmpDisplayStatusName);
            }
            if (_cursorIndexOfTemplateName != -1) {
              final String _tmpTemplateName;
              if (_cursor.isNull(_cursorIndexOfTemplateName)) {
                _tmpTemplateName = null;
              } else {
                _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
              }
              _tmpChecklist.setTemplateName(_tmpTemplateName);
            }
            if (_cursorIndexOfShopName != -1) {
              final String _tmpShopName;
              if (_cursor.isNull(_cursorIndexOfShopName)) {
                _tmpShopName = null;
              } else {
                _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
              }
              _tmpChecklist.setShopName(_tmpShopName);
            }
            if (_cursorIndexOfResolveDay != -1) {
              final int _tmpResolveDay;
              _tmpResolveDay = _cursor.getInt(_cursorIndexOfResolveDay);
              _tmpChecklist.setResolveDay(_tmpResolveDay);
            }
            if (_cursorIndexOfResolveMon != -1) {
              final int _tmpResolveMon;
              _tmpResolveMon = _cursor.getInt(_cursorIndexOfResolveMon);
              _tmpChecklist.setResolveMon(_tmpResolveMon);
            }
            if (_cursorIndexOfResolveYear != -1) {
              final int _tmpResolveYear;
              _tmpResolveYear = _cursor.getInt(_cursorIndexOfResolveYear);
              _tmpChecklist.setResolveYear(_tmpResolveYear);
            }
            if (_cursorIndexOfResolveDate != -1) {
              final long _tmpResolveDate;
              _tmpResolveDate = _cursor.getLong(_cursorIndexOfResolveDate);
              _tmpChecklist.setResolveDate(_tmpResolveDate);
            }
            if (_cursorIndexOfResolverFio != -1) {
              final String _tmpResolverFio;
              if (_cursor.isNull(_cursorIndexOfResolverFio)) {
                _tmpResolverFio = null;
              } else {
                _tmpResolverFio = _cursor.getString(_cursorIndexOfResolverFio);
              }
              _tmpChecklist.setResolverFio(_tmpResolverFio);
            }
            if (_cursorIndexOfStartDate != -1) {
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              _tmpChecklist.setStartDate(_tmpStartDate);
            }
            if (_cursorIndexOfGrade != -1) {
              final Double _tmpGrade;
              if (_cursor.isNull(_cursorIndexOfGrade)) {
                _tmpGrade = null;
              } else {
                _tmpGrade = _cursor.getDouble(_cursorIndexOfGrade);
              }
              _tmpChecklist.setGrade(_tmpGrade);
            }
            if (_cursorIndexOfNewGrade != -1) {
              final Double _tmpNewGrade;
              if (_cursor.isNull(_cursorIndexOfNewGrade)) {
                _tmpNewGrade = null;
              } else {
                _tmpNewGrade = _cursor.getDouble(_cursorIndexOfNewGrade);
              }
              _tmpChecklist.setNewGrade(_tmpNewGrade);
            }
            if (_cursorIndexOfStartLatitude != -1) {
              final Double _tmpStartLatitude;
              if (_cursor.isNull(_cursorIndexOfStartLatitude)) {
                _tmpStartLatitude = null;
              } else {
                _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
              }
              _tmpChecklist.setStartLatitude(_tmpStartLatitude);
            }
            if (_cursorIndexOfStartLongitude != -1) {
              final Double _tmpStartLongitude;
              if (_cursor.isNull(_cursorIndexOfStartLongitude)) {
                _tmpStartLongitude = null;
              } else {
                _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
              }
              _tmpChecklist.setStartLongitude(_tmpStartLongitude);
            }
            if (_cursorIndexOfEndLongitude != -1) {
              final Double _tmpEndLongitude;
              if (_cursor.isNull(_cursorIndexOfEndLongitude)) {
                _tmpEndLongitude = null;
              } else {
                _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
              }
              _tmpChecklist.setEndLongitude(_tmpEndLongitude);
            }
            if (_cursorIndexOfEndLatitude != -1) {
              final Double _tmpEndLatitude;
              if (_cursor.isNull(_cursorIndexOfEndLatitude)) {
                _tmpEndLatitude = null;
              } else {
                _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
              }
              _tmpChecklist.setEndLatitude(_tmpEndLatitude);
            }
            if (_cursorIndexOfErrorCode != -1) {
              final String _tmpErrorCode;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpErrorCode = null;
              } else {
                _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
              }
              _tmpChecklist.setErrorCode(_tmpErrorCode);
            }
            if (_cursorIndexOfErrorMessage != -1) {
              final String _tmpErrorMessage;
              if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                _tmpErrorMessage = null;
              } else {
                _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              }
              _tmpChecklist.setErrorMessage(_tmpErrorMessage);
            }
            if (_cursorIndexOfLastModifiedAt != -1) {
              final Long _tmpLastModifiedAt;
              if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
                _tmpLastModifiedAt = null;
              } else {
                _tmpLastModifiedAt = _cursor.getLong(_cursorIndexOfLastModifiedAt);
              }
              _tmpChecklist.setLastModifiedAt(_tmpLastModifiedAt);
            }
            if (_cursorIndexOfSyncStatus != -1) {
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _tmpChecklist.setSyncStatus(_tmpSyncStatus);
            }
            if (_cursorIndexOfSearchString != -1) {
              final String _tmpSearchString;
              if (_cursor.isNull(_cursorIndexOfSearchString)) {
                _tmpSearchString = null;
              } else {
                _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
              }
              _tmpChecklist.setSearchString(_tmpSearchString);
            }
            if (_cursorIndexOfSupervisorCommentNecessityExtended != -1) {
              final String _tmpSupervisorCommentNecessityExtended;
              if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
                _tmpSupervisorCommentNecessityExtended = null;
              } else {
                _tmpSupervisorCommentNecessityExtended = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
              }
              _tmpChecklist.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
            }
            if (_cursorIndexOfStatusName != -1) {
              final State _tmpStatusName;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStatusName)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfStatusName);
              }
              _tmpStatusName = __checklistStateTypeConverter.toState(_tmp_1);
              _tmpChecklist.setStatusName(_tmpStatusName);
            }
            if (_cursorIndexOfMappedStatus != -1) {
              final State _tmpMappedStatus;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMappedStatus)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfMappedStatus);
              }
              _tmpMappedStatus = __checklistStateTypeConverter.toState(_tmp_2);
              _tmpChecklist.setMappedStatus(_tmpMappedStatus);
            }
            if (_cursorIndexOfGeoCheckStart != -1) {
              final GeoCheck _tmpGeoCheckStart;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfGeoCheckStart)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfGeoCheckStart);
              }
              _tmpGeoCheckStart = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_3);
              _tmpChecklist.setGeoCheckStart(_tmpGeoCheckStart);
            }
            if (_cursorIndexOfGeoCheckFinish != -1) {
              final GeoCheck _tmpGeoCheckFinish;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfGeoCheckFinish)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfGeoCheckFinish);
              }
              _tmpGeoCheckFinish = GeoCheckConverter.INSTANCE.toGeoCheck(_tmp_4);
              _tmpChecklist.setGeoCheckFinish(_tmpGeoCheckFinish);
            }
            if (_cursorIndexOfIsLoadPhotoInFixedProhibited != -1) {
              final boolean _tmpIsLoadPhotoInFixedProhibited;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInFixedProhibited);
              _tmpIsLoadPhotoInFixedProhibited = _tmp_5 != 0;
              _tmpChecklist.setLoadPhotoInFixedProhibited(_tmpIsLoadPhotoInFixedProhibited);
            }
            if (_cursorIndexOfIsLoadPhotoInCheckProhibited != -1) {
              final boolean _tmpIsLoadPhotoInCheckProhibited;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsLoadPhotoInCheckProhibited);
              _tmpIsLoadPhotoInCheckProhibited = _tmp_6 != 0;
              _tmpChecklist.setLoadPhotoInCheckProhibited(_tmpIsLoadPhotoInCheckProhibited);
            }
            if (_cursorIndexOfCountAnswerIsNo != -1) {
              final int _tmpCountAnswerIsNo;
              _tmpCountAnswerIsNo = _cursor.getInt(_cursorIndexOfCountAnswerIsNo);
              _tmpChecklist.setCountAnswerIsNo(_tmpCountAnswerIsNo);
            }
            if (_cursorIndexOfCountAnswerNoSave != -1) {
              final int _tmpCountAnswerNoSave;
              _tmpCountAnswerNoSave = _cursor.getInt(_cursorIndexOfCountAnswerNoSave);
              _tmpChecklist.setCountAnswerNoSave(_tmpCountAnswerNoSave);
            }
            if (_cursorIndexOfLoadPhotoFromGalleryMobile != -1) {
              final Boolean _tmpLoadPhotoFromGalleryMobile;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLoadPhotoFromGalleryMobile)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfLoadPhotoFromGalleryMobile);
              }
              _tmpLoadPhotoFromGalleryMobile = _tmp_7 == null ? null : _tmp_7 != 0;
              _tmpChecklist.setLoadPhotoFromGalleryMobile(_tmpLoadPhotoFromGalleryMobile);
            }
            if (_cursorIndexOfGradeProcessor != -1) {
              final String _tmpGradeProcessor;
              if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
                _tmpGradeProcessor = null;
              } else {
                _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
              }
              _tmpChecklist.setGradeProcessor(_tmpGradeProcessor);
            }
            if (_cursorIndexOfViewMode != -1) {
              final String _tmpViewMode;
              if (_cursor.isNull(_cursorIndexOfViewMode)) {
                _tmpViewMode = null;
              } else {
                _tmpViewMode = _cursor.getString(_cursorIndexOfViewMode);
              }
              _tmpChecklist.setViewMode(_tmpViewMode);
            }
            if (_cursorIndexOfNaModeForProcess != -1) {
              final Boolean _tmpNaModeForProcess;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfNaModeForProcess)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfNaModeForProcess);
              }
              _tmpNaModeForProcess = _tmp_8 == null ? null : _tmp_8 != 0;
              _tmpChecklist.setNaModeForProcess(_tmpNaModeForProcess);
            }
            if (_cursorIndexOfShopLatitude != -1) {
              final Double _tmpShopLatitude;
              if (_cursor.isNull(_cursorIndexOfShopLatitude)) {
                _tmpShopLatitude = null;
              } else {
                _tmpShopLatitude = _cursor.getDouble(_cursorIndexOfShopLatitude);
              }
              _tmpChecklist.setShopLatitude(_tmpShopLatitude);
            }
            if (_cursorIndexOfShopLongitude != -1) {
              final Double _tmpShopLongitude;
              if (_cursor.isNull(_cursorIndexOfShopLongitude)) {
                _tmpShopLongitude = null;
              } else {
                _tmpShopLongitude = _cursor.getDouble(_cursorIndexOfShopLongitude);
              }
              _tmpChecklist.setShopLongitude(_tmpShopLongitude);
            }
            if (_cursorIndexOfFinishDate != -1) {
              final Long _tmpFinishDate;
              if (_cursor.isNull(_cursorIndexOfFinishDate)) {
                _tmpFinishDate = null;
              } else {
                _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
              }
              _tmpChecklist.setFinishDate(_tmpFinishDate);
            }
            if (_cursorIndexOfComment != -1) {
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              _tmpChecklist.setComment(_tmpComment);
            }
            final TemplateCategoryInfo _tmpTemplateCategory;
            if (!((_cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)))) {
              final long _tmpId_1;
              if (_cursorIndexOfId_1 == -1) {
                _tmpId_1 = 0;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              }
              final String _tmpName;
              if (_cursorIndexOfName == -1) {
                _tmpName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
              }
              _tmpTemplateCategory = new TemplateCategoryInfo(_tmpId_1,_tmpName);
            } else {
              _tmpTemplateCategory = null;
            }
            _item = new ChecklistWithTemplateCategory(_tmpChecklist,_tmpTemplateCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Inspection _filterInspectionEntitiesByChecklistId(final long id,
      final Inspection inspection) {
    return ChecklistsDao.DefaultImpls._filterInspectionEntitiesByChecklistId(ChecklistsDao_Impl.this, id, inspection);
  }

  @Override
  public Flow<Inspection> observeInspection(final long id) {
    return ChecklistsDao.DefaultImpls.observeInspection(ChecklistsDao_Impl.this, id);
  }

  @Override
  public Object getInspection(final long id, final Continuation<? super Inspection> $completion) {
    return ChecklistsDao.DefaultImpls.getInspection(ChecklistsDao_Impl.this, id, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private SourceAttachment __SourceAttachment_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CAMERA": return SourceAttachment.CAMERA;
      case "GALLERY": return SourceAttachment.GALLERY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private void __fetchRelationshipphotoHintsAscomLorrelixChecklistCoreModelPhotoHint(
      @NonNull final HashMap<Long, ArrayList<PhotoHint>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipphotoHintsAscomLorrelixChecklistCoreModelPhotoHint(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `checklistId`,`categoryId`,`questionId`,`url`,`localUrl`,`source`,`uploadDate` FROM `photoHints` WHERE `questionId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfChecklistId = 0;
      final int _cursorIndexOfCategoryId = 1;
      final int _cursorIndexOfQuestionId = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfLocalUrl = 4;
      final int _cursorIndexOfSource = 5;
      final int _cursorIndexOfUploadDate = 6;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<PhotoHint> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PhotoHint _item_1;
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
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
              _tmpSource = __SourceAttachment_stringToEnum(_cursor.getString(_cursorIndexOfSource));
            }
            final String _tmpUploadDate;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmpUploadDate = null;
            } else {
              _tmpUploadDate = _cursor.getString(_cursorIndexOfUploadDate);
            }
            _item_1 = new PhotoHint(_tmpChecklistId,_tmpCategoryId,_tmpQuestionId,_tmpUrl,_tmpLocalUrl,_tmpSource,_tmpUploadDate);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipquestionApplicationLabelsAscomLorrelixChecklistCoreModelQuestionApplicationLabel(
      @NonNull final HashMap<Long, ArrayList<QuestionApplicationLabel>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipquestionApplicationLabelsAscomLorrelixChecklistCoreModelQuestionApplicationLabel(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `applicationId`,`answer`,`questionId`,`categoryId`,`checklistId` FROM `questionApplicationLabels` WHERE `questionId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfApplicationId = 0;
      final int _cursorIndexOfAnswer = 1;
      final int _cursorIndexOfQuestionId = 2;
      final int _cursorIndexOfCategoryId = 3;
      final int _cursorIndexOfChecklistId = 4;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<QuestionApplicationLabel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final QuestionApplicationLabel _item_1;
            final long _tmpApplicationId;
            _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _item_1 = new QuestionApplicationLabel(_tmpApplicationId,_tmpAnswer,_tmpQuestionId,_tmpCategoryId,_tmpChecklistId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipapplicationsAscomLorrelixChecklistCoreModelApplicationItem(
      @NonNull final HashMap<Long, ApplicationItem> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, false, (map) -> {
        __fetchRelationshipapplicationsAscomLorrelixChecklistCoreModelApplicationItem(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`applicationKey`,`name`,`active` FROM `applications` WHERE `id` IN (");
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
      final int _cursorIndexOfApplicationKey = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfActive = 3;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final ApplicationItem _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpApplicationKey;
            if (_cursor.isNull(_cursorIndexOfApplicationKey)) {
              _tmpApplicationKey = null;
            } else {
              _tmpApplicationKey = _cursor.getString(_cursorIndexOfApplicationKey);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _item_1 = new ApplicationItem(_tmpId,_tmpApplicationKey,_tmpName,_tmpActive);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipquestionPossibleCustomAnswersAscomLorrelixChecklistCoreModelInspectionQuestionPossibleCustomAnswer(
      @NonNull final HashMap<Long, ArrayList<InspectionQuestionPossibleCustomAnswer>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipquestionPossibleCustomAnswersAscomLorrelixChecklistCoreModelInspectionQuestionPossibleCustomAnswer(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`active`,`applicationId`,`coefficient`,`isNegative`,`orderNum`,`questionId`,`name`,`categoryId`,`checklistId` FROM `questionPossibleCustomAnswers` WHERE `questionId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfActive = 1;
      final int _cursorIndexOfApplicationId = 2;
      final int _cursorIndexOfCoefficient = 3;
      final int _cursorIndexOfIsNegative = 4;
      final int _cursorIndexOfOrderNum = 5;
      final int _cursorIndexOfQuestionId = 6;
      final int _cursorIndexOfName = 7;
      final int _cursorIndexOfCategoryId = 8;
      final int _cursorIndexOfChecklistId = 9;
      final HashMap<Long, ApplicationItem> _collectionApplication = new HashMap<Long, ApplicationItem>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfApplicationId);
        }
        if (_tmpKey != null) {
          _collectionApplication.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipapplicationsAscomLorrelixChecklistCoreModelApplicationItem(_collectionApplication);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          final ArrayList<InspectionQuestionPossibleCustomAnswer> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final InspectionQuestionPossibleCustomAnswer _item_1;
            final QuestionPossibleCustomAnswer _tmpCustomAnswer;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final Long _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            }
            final float _tmpCoefficient;
            _tmpCoefficient = _cursor.getFloat(_cursorIndexOfCoefficient);
            final boolean _tmpIsNegative;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNegative);
            _tmpIsNegative = _tmp_1 != 0;
            final long _tmpOrderNum;
            _tmpOrderNum = _cursor.getLong(_cursorIndexOfOrderNum);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _tmpCustomAnswer = new QuestionPossibleCustomAnswer(_tmpId,_tmpActive,_tmpApplicationId,_tmpCoefficient,_tmpIsNegative,_tmpOrderNum,_tmpQuestionId,_tmpName,_tmpCategoryId,_tmpChecklistId);
            final ApplicationItem _tmpApplication;
            final Long _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfApplicationId);
            }
            if (_tmpKey_2 != null) {
              _tmpApplication = _collectionApplication.get(_tmpKey_2);
            } else {
              _tmpApplication = null;
            }
            _item_1 = new InspectionQuestionPossibleCustomAnswer(_tmpCustomAnswer,_tmpApplication);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptempQuickSurveyAscomLorrelixChecklistCoreModelTempQuickSurvey(
      @NonNull final HashMap<Long, ArrayList<TempQuickSurvey>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshiptempQuickSurveyAscomLorrelixChecklistCoreModelTempQuickSurvey(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`serverId`,`isSynced`,`updateAt`,`creationDate`,`finishDate`,`shopId`,`shopName`,`templateId`,`templateName`,`executorId`,`executorName`,`isFinished`,`withGrades`,`showGrades`,`applicationType`,`questionAnswerId`,`applicationId`,`applicationInstanceId`,`addedAutomatically`,`catalogValues`,`orderNum`,`sumGradeResult`,`maxGradeResult`,`instanceTextResult`,`signatureRequired`,`signaturePath`,`isGalleryProhibited`,`deleted`,`detMirDTOId` FROM `tempQuickSurvey` WHERE `questionAnswerId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionAnswerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfServerId = 1;
      final int _cursorIndexOfIsSynced = 2;
      final int _cursorIndexOfUpdateAt = 3;
      final int _cursorIndexOfCreationDate = 4;
      final int _cursorIndexOfFinishDate = 5;
      final int _cursorIndexOfShopId = 6;
      final int _cursorIndexOfShopName = 7;
      final int _cursorIndexOfTemplateId = 8;
      final int _cursorIndexOfTemplateName = 9;
      final int _cursorIndexOfExecutorId = 10;
      final int _cursorIndexOfExecutorName = 11;
      final int _cursorIndexOfIsFinished = 12;
      final int _cursorIndexOfWithGrades = 13;
      final int _cursorIndexOfShowGrades = 14;
      final int _cursorIndexOfApplicationType = 15;
      final int _cursorIndexOfQuestionAnswerId = 16;
      final int _cursorIndexOfApplicationId = 17;
      final int _cursorIndexOfApplicationInstanceId = 18;
      final int _cursorIndexOfAddedAutomatically = 19;
      final int _cursorIndexOfCatalogValues = 20;
      final int _cursorIndexOfOrderNum = 21;
      final int _cursorIndexOfSumGradeResult = 22;
      final int _cursorIndexOfMaxGradeResult = 23;
      final int _cursorIndexOfInstanceTextResult = 24;
      final int _cursorIndexOfSignatureRequired = 25;
      final int _cursorIndexOfSignaturePath = 26;
      final int _cursorIndexOfIsGalleryProhibited = 27;
      final int _cursorIndexOfDeleted = 28;
      final int _cursorIndexOfDetMirDTOId = 29;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<TempQuickSurvey> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TempQuickSurvey _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp != 0;
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            final Long _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            }
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final long _tmpExecutorId;
            _tmpExecutorId = _cursor.getLong(_cursorIndexOfExecutorId);
            final String _tmpExecutorName;
            if (_cursor.isNull(_cursorIndexOfExecutorName)) {
              _tmpExecutorName = null;
            } else {
              _tmpExecutorName = _cursor.getString(_cursorIndexOfExecutorName);
            }
            final boolean _tmpIsFinished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp_1 != 0;
            final boolean _tmpWithGrades;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWithGrades);
            _tmpWithGrades = _tmp_2 != 0;
            final boolean _tmpShowGrades;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowGrades);
            _tmpShowGrades = _tmp_3 != 0;
            final ApplicationType _tmpApplicationType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfApplicationType);
            }
            _tmpApplicationType = __applicationTypeTypeConverter.toType(_tmp_4);
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            final Long _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
            }
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            final Boolean _tmpAddedAutomatically;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAddedAutomatically)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAddedAutomatically);
            }
            _tmpAddedAutomatically = _tmp_5 == null ? null : _tmp_5 != 0;
            final Long _tmpCatalogValues;
            if (_cursor.isNull(_cursorIndexOfCatalogValues)) {
              _tmpCatalogValues = null;
            } else {
              _tmpCatalogValues = _cursor.getLong(_cursorIndexOfCatalogValues);
            }
            final Long _tmpOrderNum;
            if (_cursor.isNull(_cursorIndexOfOrderNum)) {
              _tmpOrderNum = null;
            } else {
              _tmpOrderNum = _cursor.getLong(_cursorIndexOfOrderNum);
            }
            final Integer _tmpSumGradeResult;
            if (_cursor.isNull(_cursorIndexOfSumGradeResult)) {
              _tmpSumGradeResult = null;
            } else {
              _tmpSumGradeResult = _cursor.getInt(_cursorIndexOfSumGradeResult);
            }
            final Integer _tmpMaxGradeResult;
            if (_cursor.isNull(_cursorIndexOfMaxGradeResult)) {
              _tmpMaxGradeResult = null;
            } else {
              _tmpMaxGradeResult = _cursor.getInt(_cursorIndexOfMaxGradeResult);
            }
            final String _tmpInstanceTextResult;
            if (_cursor.isNull(_cursorIndexOfInstanceTextResult)) {
              _tmpInstanceTextResult = null;
            } else {
              _tmpInstanceTextResult = _cursor.getString(_cursorIndexOfInstanceTextResult);
            }
            final Integer _tmpSignatureRequired;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getInt(_cursorIndexOfSignatureRequired);
            }
            final String _tmpSignaturePath;
            if (_cursor.isNull(_cursorIndexOfSignaturePath)) {
              _tmpSignaturePath = null;
            } else {
              _tmpSignaturePath = _cursor.getString(_cursorIndexOfSignaturePath);
            }
            final boolean _tmpIsGalleryProhibited;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsGalleryProhibited);
            _tmpIsGalleryProhibited = _tmp_6 != 0;
            final boolean _tmpDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_7 != 0;
            final String _tmpDetMirDTOId;
            if (_cursor.isNull(_cursorIndexOfDetMirDTOId)) {
              _tmpDetMirDTOId = null;
            } else {
              _tmpDetMirDTOId = _cursor.getString(_cursorIndexOfDetMirDTOId);
            }
            _item_1 = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipphotoAscomLorrelixChecklistCoreModelPhoto(
      @NonNull final HashMap<Long, ArrayList<Photo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipphotoAscomLorrelixChecklistCoreModelPhoto(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `checklistId`,`questionId`,`time`,`uuid`,`delivered`,`externalUid`,`type`,`isSynced`,`fromCamera` FROM `photo` WHERE `questionId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfChecklistId = 0;
      final int _cursorIndexOfQuestionId = 1;
      final int _cursorIndexOfTime = 2;
      final int _cursorIndexOfUuid = 3;
      final int _cursorIndexOfDelivered = 4;
      final int _cursorIndexOfExternalUid = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfIsSynced = 7;
      final int _cursorIndexOfFromCamera = 8;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<Photo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Photo _item_1;
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpDelivered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDelivered);
            _tmpDelivered = _tmp != 0;
            final String _tmpExternalUid;
            if (_cursor.isNull(_cursorIndexOfExternalUid)) {
              _tmpExternalUid = null;
            } else {
              _tmpExternalUid = _cursor.getString(_cursorIndexOfExternalUid);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpIsSynced;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpFromCamera;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFromCamera)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFromCamera);
            }
            _tmpFromCamera = _tmp_2 == null ? null : _tmp_2 != 0;
            _item_1 = new Photo(_tmpChecklistId,_tmpQuestionId,_tmpTime,_tmpUuid,_tmpDelivered,_tmpExternalUid,_tmpType,_tmpIsSynced,_tmpFromCamera);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipquestionAscomLorrelixChecklistCoreModelInspectionCategoryQuestion(
      @NonNull final HashMap<Long, ArrayList<InspectionCategoryQuestion>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipquestionAscomLorrelixChecklistCoreModelInspectionCategoryQuestion(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`checklistId`,`categoryId`,`name`,`controlType`,`required`,`blockChecklist`,`blockCategory`,`daysForActionEditable`,`commentsSupervisor`,`commentsDirector`,`hint`,`weight`,`attachmentRequired`,`needPhotoIfAnswerNo`,`noCreateTask`,`orderInCategory`,`orderInZone`,`acceptedByDirector`,`numberOfIncidents`,`hasPhotos`,`change`,`supervisorCommentNecessityExtended`,`netiCategoryId`,`netiQtyToCheck`,`isNotActual`,`isNaAllowed`,`minutesForAction`,`deadlineTimeEnabled`,`daysForAction`,`applicationInstanceId`,`possibleAnswerId`,`questionAnswerId`,`answer`,`clickScroll` FROM `question` WHERE `categoryId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "categoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfChecklistId = 1;
      final int _cursorIndexOfCategoryId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfControlType = 4;
      final int _cursorIndexOfRequired = 5;
      final int _cursorIndexOfBlockChecklist = 6;
      final int _cursorIndexOfBlockCategory = 7;
      final int _cursorIndexOfDaysForActionEditable = 8;
      final int _cursorIndexOfCommentsSupervisor = 9;
      final int _cursorIndexOfCommentsDirector = 10;
      final int _cursorIndexOfHint = 11;
      final int _cursorIndexOfWeight = 12;
      final int _cursorIndexOfAttachmentRequired = 13;
      final int _cursorIndexOfNeedPhotoIfAnswerNo = 14;
      final int _cursorIndexOfNoCreateTask = 15;
      final int _cursorIndexOfOrderInCategory = 16;
      final int _cursorIndexOfOrderInZone = 17;
      final int _cursorIndexOfAcceptedByDirector = 18;
      final int _cursorIndexOfNumberOfIncidents = 19;
      final int _cursorIndexOfHasPhotos = 20;
      final int _cursorIndexOfChange = 21;
      final int _cursorIndexOfSupervisorCommentNecessityExtended = 22;
      final int _cursorIndexOfNetiCategoryId = 23;
      final int _cursorIndexOfNetiQtyToCheck = 24;
      final int _cursorIndexOfIsNotActual = 25;
      final int _cursorIndexOfIsNaAllowed = 26;
      final int _cursorIndexOfMinutesForAction = 27;
      final int _cursorIndexOfDeadlineTimeEnabled = 28;
      final int _cursorIndexOfDaysForAction = 29;
      final int _cursorIndexOfApplicationInstanceId = 30;
      final int _cursorIndexOfPossibleAnswerId = 31;
      final int _cursorIndexOfQuestionAnswerId = 32;
      final int _cursorIndexOfAnswer = 33;
      final int _cursorIndexOfClickScroll = 34;
      final HashMap<Long, ArrayList<PhotoHint>> _collectionPhotoHints = new HashMap<Long, ArrayList<PhotoHint>>();
      final HashMap<Long, ArrayList<QuestionApplicationLabel>> _collectionQuestionApplicationLabels = new HashMap<Long, ArrayList<QuestionApplicationLabel>>();
      final HashMap<Long, ArrayList<InspectionQuestionPossibleCustomAnswer>> _collectionQuestionPossibleCustomAnswers = new HashMap<Long, ArrayList<InspectionQuestionPossibleCustomAnswer>>();
      final HashMap<Long, ArrayList<TempQuickSurvey>> _collectionApplicationSurveys = new HashMap<Long, ArrayList<TempQuickSurvey>>();
      final HashMap<Long, ArrayList<Photo>> _collectionAttachmentsLocalNotVideos = new HashMap<Long, ArrayList<Photo>>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
        }
        if (_tmpKey != null) {
          if (!_collectionPhotoHints.containsKey(_tmpKey)) {
            _collectionPhotoHints.put(_tmpKey, new ArrayList<PhotoHint>());
          }
        }
        final Long _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionQuestionApplicationLabels.containsKey(_tmpKey_1)) {
            _collectionQuestionApplicationLabels.put(_tmpKey_1, new ArrayList<QuestionApplicationLabel>());
          }
        }
        final Long _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionQuestionPossibleCustomAnswers.containsKey(_tmpKey_2)) {
            _collectionQuestionPossibleCustomAnswers.put(_tmpKey_2, new ArrayList<InspectionQuestionPossibleCustomAnswer>());
          }
        }
        final Long _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
        }
        if (_tmpKey_3 != null) {
          if (!_collectionApplicationSurveys.containsKey(_tmpKey_3)) {
            _collectionApplicationSurveys.put(_tmpKey_3, new ArrayList<TempQuickSurvey>());
          }
        }
        final Long _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        }
        if (_tmpKey_4 != null) {
          if (!_collectionAttachmentsLocalNotVideos.containsKey(_tmpKey_4)) {
            _collectionAttachmentsLocalNotVideos.put(_tmpKey_4, new ArrayList<Photo>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipphotoHintsAscomLorrelixChecklistCoreModelPhotoHint(_collectionPhotoHints);
      __fetchRelationshipquestionApplicationLabelsAscomLorrelixChecklistCoreModelQuestionApplicationLabel(_collectionQuestionApplicationLabels);
      __fetchRelationshipquestionPossibleCustomAnswersAscomLorrelixChecklistCoreModelInspectionQuestionPossibleCustomAnswer(_collectionQuestionPossibleCustomAnswers);
      __fetchRelationshiptempQuickSurveyAscomLorrelixChecklistCoreModelTempQuickSurvey(_collectionApplicationSurveys);
      __fetchRelationshipphotoAscomLorrelixChecklistCoreModelPhoto(_collectionAttachmentsLocalNotVideos);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_5;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_5 != null) {
          final ArrayList<InspectionCategoryQuestion> _tmpRelation = _map.get(_tmpKey_5);
          if (_tmpRelation != null) {
            final InspectionCategoryQuestion _item_1;
            final Question _tmpQuestion;
            _tmpQuestion = new Question();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpQuestion.setId(_tmpId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _tmpQuestion.setChecklistId(_tmpChecklistId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _tmpQuestion.setCategoryId(_tmpCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpQuestion.setName(_tmpName);
            final String _tmpControlType;
            if (_cursor.isNull(_cursorIndexOfControlType)) {
              _tmpControlType = null;
            } else {
              _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
            }
            _tmpQuestion.setControlType(_tmpControlType);
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            _tmpQuestion.setRequired(_tmpRequired);
            final Boolean _tmpBlockChecklist;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlockChecklist)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlockChecklist);
            }
            _tmpBlockChecklist = _tmp_1 == null ? null : _tmp_1 != 0;
            _tmpQuestion.setBlockChecklist(_tmpBlockChecklist);
            final Boolean _tmpBlockCategory;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBlockCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBlockCategory);
            }
            _tmpBlockCategory = _tmp_2 == null ? null : _tmp_2 != 0;
            _tmpQuestion.setBlockCategory(_tmpBlockCategory);
            final Boolean _tmpDaysForActionEditable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDaysForActionEditable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDaysForActionEditable);
            }
            _tmpDaysForActionEditable = _tmp_3 == null ? null : _tmp_3 != 0;
            _tmpQuestion.setDaysForActionEditable(_tmpDaysForActionEditable);
            final String _tmpCommentsSupervisor;
            if (_cursor.isNull(_cursorIndexOfCommentsSupervisor)) {
              _tmpCommentsSupervisor = null;
            } else {
              _tmpCommentsSupervisor = _cursor.getString(_cursorIndexOfCommentsSupervisor);
            }
            _tmpQuestion.setCommentsSupervisor(_tmpCommentsSupervisor);
            final String _tmpCommentsDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsDirector)) {
              _tmpCommentsDirector = null;
            } else {
              _tmpCommentsDirector = _cursor.getString(_cursorIndexOfCommentsDirector);
            }
            _tmpQuestion.setCommentsDirector(_tmpCommentsDirector);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            _tmpQuestion.setHint(_tmpHint);
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            _tmpQuestion.setWeight(_tmpWeight);
            final Boolean _tmpAttachmentRequired;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAttachmentRequired)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            }
            _tmpAttachmentRequired = _tmp_4 == null ? null : _tmp_4 != 0;
            _tmpQuestion.setAttachmentRequired(_tmpAttachmentRequired);
            final boolean _tmpNeedPhotoIfAnswerNo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfNeedPhotoIfAnswerNo);
            _tmpNeedPhotoIfAnswerNo = _tmp_5 != 0;
            _tmpQuestion.setNeedPhotoIfAnswerNo(_tmpNeedPhotoIfAnswerNo);
            final boolean _tmpNoCreateTask;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNoCreateTask);
            _tmpNoCreateTask = _tmp_6 != 0;
            _tmpQuestion.setNoCreateTask(_tmpNoCreateTask);
            final Integer _tmpOrderInCategory;
            if (_cursor.isNull(_cursorIndexOfOrderInCategory)) {
              _tmpOrderInCategory = null;
            } else {
              _tmpOrderInCategory = _cursor.getInt(_cursorIndexOfOrderInCategory);
            }
            _tmpQuestion.setOrderInCategory(_tmpOrderInCategory);
            final Integer _tmpOrderInZone;
            if (_cursor.isNull(_cursorIndexOfOrderInZone)) {
              _tmpOrderInZone = null;
            } else {
              _tmpOrderInZone = _cursor.getInt(_cursorIndexOfOrderInZone);
            }
            _tmpQuestion.setOrderInZone(_tmpOrderInZone);
            final Integer _tmpAcceptedByDirector;
            if (_cursor.isNull(_cursorIndexOfAcceptedByDirector)) {
              _tmpAcceptedByDirector = null;
            } else {
              _tmpAcceptedByDirector = _cursor.getInt(_cursorIndexOfAcceptedByDirector);
            }
            _tmpQuestion.setAcceptedByDirector(_tmpAcceptedByDirector);
            final Integer _tmpNumberOfIncidents;
            if (_cursor.isNull(_cursorIndexOfNumberOfIncidents)) {
              _tmpNumberOfIncidents = null;
            } else {
              _tmpNumberOfIncidents = _cursor.getInt(_cursorIndexOfNumberOfIncidents);
            }
            _tmpQuestion.setNumberOfIncidents(_tmpNumberOfIncidents);
            final Boolean _tmpHasPhotos;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHasPhotos)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHasPhotos);
            }
            _tmpHasPhotos = _tmp_7 == null ? null : _tmp_7 != 0;
            _tmpQuestion.setHasPhotos(_tmpHasPhotos);
            final Boolean _tmpChange;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfChange);
            }
            _tmpChange = _tmp_8 == null ? null : _tmp_8 != 0;
            _tmpQuestion.setChange(_tmpChange);
            final SupervisorCommentNecessity _tmpSupervisorCommentNecessityExtended;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            }
            _tmpSupervisorCommentNecessityExtended = __supervisorCommentNecessityConverter.toType(_tmp_9);
            _tmpQuestion.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
            final String _tmpNetiCategoryId;
            if (_cursor.isNull(_cursorIndexOfNetiCategoryId)) {
              _tmpNetiCategoryId = null;
            } else {
              _tmpNetiCategoryId = _cursor.getString(_cursorIndexOfNetiCategoryId);
            }
            _tmpQuestion.setNetiCategoryId(_tmpNetiCategoryId);
            final Integer _tmpNetiQtyToCheck;
            if (_cursor.isNull(_cursorIndexOfNetiQtyToCheck)) {
              _tmpNetiQtyToCheck = null;
            } else {
              _tmpNetiQtyToCheck = _cursor.getInt(_cursorIndexOfNetiQtyToCheck);
            }
            _tmpQuestion.setNetiQtyToCheck(_tmpNetiQtyToCheck);
            final boolean _tmpIsNotActual;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotActual);
            _tmpIsNotActual = _tmp_10 != 0;
            _tmpQuestion.setNotActual(_tmpIsNotActual);
            final boolean _tmpIsNaAllowed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNaAllowed);
            _tmpIsNaAllowed = _tmp_11 != 0;
            _tmpQuestion.setNaAllowed(_tmpIsNaAllowed);
            final Long _tmpMinutesForAction;
            if (_cursor.isNull(_cursorIndexOfMinutesForAction)) {
              _tmpMinutesForAction = null;
            } else {
              _tmpMinutesForAction = _cursor.getLong(_cursorIndexOfMinutesForAction);
            }
            _tmpQuestion.setMinutesForAction(_tmpMinutesForAction);
            final Boolean _tmpDeadlineTimeEnabled;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeadlineTimeEnabled)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfDeadlineTimeEnabled);
            }
            _tmpDeadlineTimeEnabled = _tmp_12 == null ? null : _tmp_12 != 0;
            _tmpQuestion.setDeadlineTimeEnabled(_tmpDeadlineTimeEnabled);
            final Integer _tmpDaysForAction;
            if (_cursor.isNull(_cursorIndexOfDaysForAction)) {
              _tmpDaysForAction = null;
            } else {
              _tmpDaysForAction = _cursor.getInt(_cursorIndexOfDaysForAction);
            }
            _tmpQuestion.setDaysForAction(_tmpDaysForAction);
            final String _tmpApplicationInstanceId;
            if (_cursor.isNull(_cursorIndexOfApplicationInstanceId)) {
              _tmpApplicationInstanceId = null;
            } else {
              _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
            }
            _tmpQuestion.setApplicationInstanceId(_tmpApplicationInstanceId);
            final Long _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            }
            _tmpQuestion.setPossibleAnswerId(_tmpPossibleAnswerId);
            final Long _tmpQuestionAnswerId;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpQuestionAnswerId = null;
            } else {
              _tmpQuestionAnswerId = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            _tmpQuestion.setQuestionAnswerId(_tmpQuestionAnswerId);
            final Double _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getDouble(_cursorIndexOfAnswer);
            }
            _tmpQuestion.setAnswer(_tmpAnswer);
            final Boolean _tmpClickScroll;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfClickScroll)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfClickScroll);
            }
            _tmpClickScroll = _tmp_13 == null ? null : _tmp_13 != 0;
            _tmpQuestion.setClickScroll(_tmpClickScroll);
            final ArrayList<PhotoHint> _tmpPhotoHintsCollection;
            final Long _tmpKey_6;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_6 = null;
            } else {
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_6 != null) {
              _tmpPhotoHintsCollection = _collectionPhotoHints.get(_tmpKey_6);
            } else {
              _tmpPhotoHintsCollection = new ArrayList<PhotoHint>();
            }
            final ArrayList<QuestionApplicationLabel> _tmpQuestionApplicationLabelsCollection;
            final Long _tmpKey_7;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_7 = null;
            } else {
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_7 != null) {
              _tmpQuestionApplicationLabelsCollection = _collectionQuestionApplicationLabels.get(_tmpKey_7);
            } else {
              _tmpQuestionApplicationLabelsCollection = new ArrayList<QuestionApplicationLabel>();
            }
            final ArrayList<InspectionQuestionPossibleCustomAnswer> _tmpQuestionPossibleCustomAnswersCollection;
            final Long _tmpKey_8;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_8 = null;
            } else {
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_8 != null) {
              _tmpQuestionPossibleCustomAnswersCollection = _collectionQuestionPossibleCustomAnswers.get(_tmpKey_8);
            } else {
              _tmpQuestionPossibleCustomAnswersCollection = new ArrayList<InspectionQuestionPossibleCustomAnswer>();
            }
            final ArrayList<TempQuickSurvey> _tmpApplicationSurveysCollection;
            final Long _tmpKey_9;
            if (_cursor.isNull(_cursorIndexOfQuestionAnswerId)) {
              _tmpKey_9 = null;
            } else {
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfQuestionAnswerId);
            }
            if (_tmpKey_9 != null) {
              _tmpApplicationSurveysCollection = _collectionApplicationSurveys.get(_tmpKey_9);
            } else {
              _tmpApplicationSurveysCollection = new ArrayList<TempQuickSurvey>();
            }
            final ArrayList<Photo> _tmpAttachmentsLocalNotVideosCollection;
            final Long _tmpKey_10;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_10 = null;
            } else {
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_10 != null) {
              _tmpAttachmentsLocalNotVideosCollection = _collectionAttachmentsLocalNotVideos.get(_tmpKey_10);
            } else {
              _tmpAttachmentsLocalNotVideosCollection = new ArrayList<Photo>();
            }
            _item_1 = new InspectionCategoryQuestion(_tmpQuestion,_tmpPhotoHintsCollection,_tmpQuestionApplicationLabelsCollection,_tmpQuestionPossibleCustomAnswersCollection,_tmpApplicationSurveysCollection,_tmpAttachmentsLocalNotVideosCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipchecklistCategoryCriteriaAscomLorrelixChecklistCoreModelChecklistCategoryCriterion(
      @NonNull final HashMap<Long, ArrayList<ChecklistCategoryCriterion>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipchecklistCategoryCriteriaAscomLorrelixChecklistCoreModelChecklistCategoryCriterion(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`gradeFrom`,`gradeTo`,`resultText`,`categoryId`,`checklistId` FROM `checklistCategoryCriteria` WHERE `categoryId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "categoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGradeFrom = 1;
      final int _cursorIndexOfGradeTo = 2;
      final int _cursorIndexOfResultText = 3;
      final int _cursorIndexOfCategoryId = 4;
      final int _cursorIndexOfChecklistId = 5;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<ChecklistCategoryCriterion> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChecklistCategoryCriterion _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGradeFrom;
            _tmpGradeFrom = _cursor.getLong(_cursorIndexOfGradeFrom);
            final long _tmpGradeTo;
            _tmpGradeTo = _cursor.getLong(_cursorIndexOfGradeTo);
            final String _tmpResultText;
            if (_cursor.isNull(_cursorIndexOfResultText)) {
              _tmpResultText = null;
            } else {
              _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
            }
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _item_1 = new ChecklistCategoryCriterion(_tmpId,_tmpGradeFrom,_tmpGradeTo,_tmpResultText,_tmpCategoryId,_tmpChecklistId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAscomLorrelixChecklistCoreModelInspectionCategory(
      @NonNull final HashMap<Long, ArrayList<InspectionCategory>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipcategoryAscomLorrelixChecklistCoreModelInspectionCategory(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`checklistId`,`orderInTemplate` FROM `category` WHERE `checklistId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "checklistId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfChecklistId = 2;
      final int _cursorIndexOfOrderInTemplate = 3;
      final HashMap<Long, ArrayList<InspectionCategoryQuestion>> _collectionQuestions = new HashMap<Long, ArrayList<InspectionCategoryQuestion>>();
      final HashMap<Long, ArrayList<ChecklistCategoryCriterion>> _collectionChecklistCategoriesCriterion = new HashMap<Long, ArrayList<ChecklistCategoryCriterion>>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
        }
        if (_tmpKey != null) {
          if (!_collectionQuestions.containsKey(_tmpKey)) {
            _collectionQuestions.put(_tmpKey, new ArrayList<InspectionCategoryQuestion>());
          }
        }
        final Long _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionChecklistCategoriesCriterion.containsKey(_tmpKey_1)) {
            _collectionChecklistCategoriesCriterion.put(_tmpKey_1, new ArrayList<ChecklistCategoryCriterion>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipquestionAscomLorrelixChecklistCoreModelInspectionCategoryQuestion(_collectionQuestions);
      __fetchRelationshipchecklistCategoryCriteriaAscomLorrelixChecklistCoreModelChecklistCategoryCriterion(_collectionChecklistCategoriesCriterion);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_2;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_2 != null) {
          final ArrayList<InspectionCategory> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final InspectionCategory _item_1;
            final Category _tmpCategory;
            _tmpCategory = new Category();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpCategory.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpCategory.setName(_tmpName);
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _tmpCategory.setChecklistId(_tmpChecklistId);
            final int _tmpOrderInTemplate;
            _tmpOrderInTemplate = _cursor.getInt(_cursorIndexOfOrderInTemplate);
            _tmpCategory.setOrderInTemplate(_tmpOrderInTemplate);
            final ArrayList<InspectionCategoryQuestion> _tmpQuestionsCollection;
            final Long _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_3 != null) {
              _tmpQuestionsCollection = _collectionQuestions.get(_tmpKey_3);
            } else {
              _tmpQuestionsCollection = new ArrayList<InspectionCategoryQuestion>();
            }
            final ArrayList<ChecklistCategoryCriterion> _tmpChecklistCategoriesCriterionCollection;
            final Long _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            }
            if (_tmpKey_4 != null) {
              _tmpChecklistCategoriesCriterionCollection = _collectionChecklistCategoriesCriterion.get(_tmpKey_4);
            } else {
              _tmpChecklistCategoriesCriterionCollection = new ArrayList<ChecklistCategoryCriterion>();
            }
            _item_1 = new InspectionCategory(_tmpCategory,_tmpQuestionsCollection,_tmpChecklistCategoriesCriterionCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipchecklistCriteriaAscomLorrelixChecklistCoreModelChecklistCriterion(
      @NonNull final HashMap<Long, ArrayList<ChecklistCriterion>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipchecklistCriteriaAscomLorrelixChecklistCoreModelChecklistCriterion(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`gradeFrom`,`gradeTo`,`resultText`,`checklistId` FROM `checklistCriteria` WHERE `checklistId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "checklistId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGradeFrom = 1;
      final int _cursorIndexOfGradeTo = 2;
      final int _cursorIndexOfResultText = 3;
      final int _cursorIndexOfChecklistId = 4;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<ChecklistCriterion> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChecklistCriterion _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGradeFrom;
            _tmpGradeFrom = _cursor.getLong(_cursorIndexOfGradeFrom);
            final long _tmpGradeTo;
            _tmpGradeTo = _cursor.getLong(_cursorIndexOfGradeTo);
            final String _tmpResultText;
            if (_cursor.isNull(_cursorIndexOfResultText)) {
              _tmpResultText = null;
            } else {
              _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
            }
            final long _tmpChecklistId;
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            _item_1 = new ChecklistCriterion(_tmpId,_tmpGradeFrom,_tmpGradeTo,_tmpResultText,_tmpChecklistId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcatalogAttributesCheckListAscomLorrelixChecklistCoreModelCatalogAttributes(
      @NonNull final HashMap<Long, ArrayList<CatalogAttributes>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipcatalogAttributesCheckListAscomLorrelixChecklistCoreModelCatalogAttributes(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`checklistId`,`schemaId`,`attributeName`,`orderNum`,`required`,`selectValueId`,`selectValueName` FROM `catalogAttributesCheckList` WHERE `checklistId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "checklistId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfChecklistId = 1;
      final int _cursorIndexOfSchemaId = 2;
      final int _cursorIndexOfAttributeName = 3;
      final int _cursorIndexOfOrderNum = 4;
      final int _cursorIndexOfRequired = 5;
      final int _cursorIndexOfSelectValueId = 6;
      final int _cursorIndexOfSelectValueName = 7;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<CatalogAttributes> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CatalogAttributes _item_1;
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
            _item_1 = new CatalogAttributes(_tmpId,_tmpChecklistId,_tmpSchemaId,_tmpAttributeName,_tmpOrderNum,_tmpRequired,_tmpSelectValueId,_tmpSelectValueName);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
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
}
