package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.ApplicationType;
import com.lorrelix.checklist.core.model.ApplicationTypeTypeConverter;
import com.lorrelix.checklist.core.model.QuickSurveyTemplate;
import com.lorrelix.checklist.core.model.TempQuickSurvey;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class QuickSurveyTemplateDao_Impl implements QuickSurveyTemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuickSurveyTemplate> __insertionAdapterOfQuickSurveyTemplate;

  private final ApplicationTypeTypeConverter __applicationTypeTypeConverter = new ApplicationTypeTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteTemplateById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuickSurveyTemplateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickSurveyTemplate = new EntityInsertionAdapter<QuickSurveyTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `quickSurveyTemplate` (`id`,`type`,`name`,`categoryName`,`updateAt`,`needUpdateQuestions`,`withGrades`,`showGrades`,`applicationType`,`signatureRequired`,`isGalleryProhibited`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuickSurveyTemplate entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategoryName());
        }
        if (entity.getUpdateAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdateAt());
        }
        final int _tmp = entity.getNeedUpdateQuestions() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getWithGrades() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.getShowGrades() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        final String _tmp_3 = __applicationTypeTypeConverter.fromType(entity.getApplicationType());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        if (entity.getSignatureRequired() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSignatureRequired());
        }
        final int _tmp_4 = entity.isGalleryProhibited() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        final Integer _tmp_5 = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDeleteTemplateById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from quickSurveyTemplate where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from quickSurveyTemplate where applicationType = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final QuickSurveyTemplate item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfQuickSurveyTemplate.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<QuickSurveyTemplate> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuickSurveyTemplate.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTemplateById(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTemplateById.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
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
          __preparedStmtOfDeleteTemplateById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final ApplicationType type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        final String _tmp = __applicationTypeTypeConverter.fromType(type);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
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
  public Object getNeedsUpdateTemplatesIds(final ApplicationType type,
      final Continuation<? super List<QuickSurveyTemplate>> $completion) {
    final String _sql = "select * from quickSurveyTemplate where needUpdateQuestions = 1 and applicationType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuickSurveyTemplate>>() {
      @Override
      @NonNull
      public List<QuickSurveyTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfNeedUpdateQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateQuestions");
          final int _cursorIndexOfWithGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "withGrades");
          final int _cursorIndexOfShowGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "showGrades");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationType");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final List<QuickSurveyTemplate> _result = new ArrayList<QuickSurveyTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuickSurveyTemplate _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final boolean _tmpNeedUpdateQuestions;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedUpdateQuestions);
            _tmpNeedUpdateQuestions = _tmp_1 != 0;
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
            final Integer _tmpSignatureRequired;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getInt(_cursorIndexOfSignatureRequired);
            }
            final boolean _tmpIsGalleryProhibited;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsGalleryProhibited);
            _tmpIsGalleryProhibited = _tmp_5 != 0;
            final Boolean _tmpIsDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _item = new QuickSurveyTemplate(_tmpId,_tmpType,_tmpName,_tmpCategoryName,_tmpUpdateAt,_tmpNeedUpdateQuestions,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpSignatureRequired,_tmpIsGalleryProhibited,_tmpIsDeleted);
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
  public Object getQuickSurvey(final String id, final ApplicationType type,
      final Continuation<? super TempQuickSurvey> $completion) {
    final String _sql = "select * from tempQuickSurvey where id = ? and applicationType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TempQuickSurvey>() {
      @Override
      @Nullable
      public TempQuickSurvey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfExecutorId = CursorUtil.getColumnIndexOrThrow(_cursor, "executorId");
          final int _cursorIndexOfExecutorName = CursorUtil.getColumnIndexOrThrow(_cursor, "executorName");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
          final int _cursorIndexOfWithGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "withGrades");
          final int _cursorIndexOfShowGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "showGrades");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationType");
          final int _cursorIndexOfQuestionAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionAnswerId");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationInstanceId");
          final int _cursorIndexOfAddedAutomatically = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAutomatically");
          final int _cursorIndexOfCatalogValues = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogValues");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfSumGradeResult = CursorUtil.getColumnIndexOrThrow(_cursor, "sumGradeResult");
          final int _cursorIndexOfMaxGradeResult = CursorUtil.getColumnIndexOrThrow(_cursor, "maxGradeResult");
          final int _cursorIndexOfInstanceTextResult = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceTextResult");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfSignaturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "signaturePath");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDetMirDTOId = CursorUtil.getColumnIndexOrThrow(_cursor, "detMirDTOId");
          final TempQuickSurvey _result;
          if (_cursor.moveToFirst()) {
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_1 != 0;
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp_2 != 0;
            final boolean _tmpWithGrades;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfWithGrades);
            _tmpWithGrades = _tmp_3 != 0;
            final boolean _tmpShowGrades;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowGrades);
            _tmpShowGrades = _tmp_4 != 0;
            final ApplicationType _tmpApplicationType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfApplicationType);
            }
            _tmpApplicationType = __applicationTypeTypeConverter.toType(_tmp_5);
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
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAddedAutomatically)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAddedAutomatically);
            }
            _tmpAddedAutomatically = _tmp_6 == null ? null : _tmp_6 != 0;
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
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsGalleryProhibited);
            _tmpIsGalleryProhibited = _tmp_7 != 0;
            final boolean _tmpDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_8 != 0;
            final String _tmpDetMirDTOId;
            if (_cursor.isNull(_cursorIndexOfDetMirDTOId)) {
              _tmpDetMirDTOId = null;
            } else {
              _tmpDetMirDTOId = _cursor.getString(_cursorIndexOfDetMirDTOId);
            }
            _result = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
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
  public Flow<QuickSurveyTemplate> getQuickSurveyFlow(final String id, final ApplicationType type) {
    final String _sql = "select * from quickSurveyTemplate where id = ? and applicationType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"quickSurveyTemplate"}, new Callable<QuickSurveyTemplate>() {
      @Override
      @Nullable
      public QuickSurveyTemplate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfNeedUpdateQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateQuestions");
          final int _cursorIndexOfWithGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "withGrades");
          final int _cursorIndexOfShowGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "showGrades");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationType");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final QuickSurveyTemplate _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final boolean _tmpNeedUpdateQuestions;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedUpdateQuestions);
            _tmpNeedUpdateQuestions = _tmp_1 != 0;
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
            final Integer _tmpSignatureRequired;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getInt(_cursorIndexOfSignatureRequired);
            }
            final boolean _tmpIsGalleryProhibited;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsGalleryProhibited);
            _tmpIsGalleryProhibited = _tmp_5 != 0;
            final Boolean _tmpIsDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _result = new QuickSurveyTemplate(_tmpId,_tmpType,_tmpName,_tmpCategoryName,_tmpUpdateAt,_tmpNeedUpdateQuestions,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpSignatureRequired,_tmpIsGalleryProhibited,_tmpIsDeleted);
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
  public Object getQuickSurveySuspend(final String id, final ApplicationType type,
      final Continuation<? super QuickSurveyTemplate> $completion) {
    final String _sql = "select * from quickSurveyTemplate where id = ? and applicationType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuickSurveyTemplate>() {
      @Override
      @Nullable
      public QuickSurveyTemplate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfNeedUpdateQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateQuestions");
          final int _cursorIndexOfWithGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "withGrades");
          final int _cursorIndexOfShowGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "showGrades");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationType");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final QuickSurveyTemplate _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final boolean _tmpNeedUpdateQuestions;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedUpdateQuestions);
            _tmpNeedUpdateQuestions = _tmp_1 != 0;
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
            final Integer _tmpSignatureRequired;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getInt(_cursorIndexOfSignatureRequired);
            }
            final boolean _tmpIsGalleryProhibited;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsGalleryProhibited);
            _tmpIsGalleryProhibited = _tmp_5 != 0;
            final Boolean _tmpIsDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _result = new QuickSurveyTemplate(_tmpId,_tmpType,_tmpName,_tmpCategoryName,_tmpUpdateAt,_tmpNeedUpdateQuestions,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpSignatureRequired,_tmpIsGalleryProhibited,_tmpIsDeleted);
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
  public Object getTemplateById(final String id, final ApplicationType type,
      final Continuation<? super QuickSurveyTemplate> $completion) {
    final String _sql = "select * from quickSurveyTemplate where id = ? and applicationType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuickSurveyTemplate>() {
      @Override
      @Nullable
      public QuickSurveyTemplate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfNeedUpdateQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateQuestions");
          final int _cursorIndexOfWithGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "withGrades");
          final int _cursorIndexOfShowGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "showGrades");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationType");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final QuickSurveyTemplate _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final boolean _tmpNeedUpdateQuestions;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedUpdateQuestions);
            _tmpNeedUpdateQuestions = _tmp_1 != 0;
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
            final Integer _tmpSignatureRequired;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getInt(_cursorIndexOfSignatureRequired);
            }
            final boolean _tmpIsGalleryProhibited;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsGalleryProhibited);
            _tmpIsGalleryProhibited = _tmp_5 != 0;
            final Boolean _tmpIsDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _result = new QuickSurveyTemplate(_tmpId,_tmpType,_tmpName,_tmpCategoryName,_tmpUpdateAt,_tmpNeedUpdateQuestions,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpSignatureRequired,_tmpIsGalleryProhibited,_tmpIsDeleted);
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
  public LiveData<List<QuickSurveyTemplate>> getTemplatesByName(final String query,
      final ApplicationType type) {
    final String _sql = "select * from quickSurveyTemplate where upper(name) like '%' || upper(?) || '%' and applicationType = ? order by name asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"quickSurveyTemplate"}, false, new Callable<List<QuickSurveyTemplate>>() {
      @Override
      @Nullable
      public List<QuickSurveyTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfNeedUpdateQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "needUpdateQuestions");
          final int _cursorIndexOfWithGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "withGrades");
          final int _cursorIndexOfShowGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "showGrades");
          final int _cursorIndexOfApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationType");
          final int _cursorIndexOfSignatureRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureRequired");
          final int _cursorIndexOfIsGalleryProhibited = CursorUtil.getColumnIndexOrThrow(_cursor, "isGalleryProhibited");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final List<QuickSurveyTemplate> _result = new ArrayList<QuickSurveyTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuickSurveyTemplate _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            final boolean _tmpNeedUpdateQuestions;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedUpdateQuestions);
            _tmpNeedUpdateQuestions = _tmp_1 != 0;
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
            final Integer _tmpSignatureRequired;
            if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
              _tmpSignatureRequired = null;
            } else {
              _tmpSignatureRequired = _cursor.getInt(_cursorIndexOfSignatureRequired);
            }
            final boolean _tmpIsGalleryProhibited;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsGalleryProhibited);
            _tmpIsGalleryProhibited = _tmp_5 != 0;
            final Boolean _tmpIsDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _item = new QuickSurveyTemplate(_tmpId,_tmpType,_tmpName,_tmpCategoryName,_tmpUpdateAt,_tmpNeedUpdateQuestions,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpSignatureRequired,_tmpIsGalleryProhibited,_tmpIsDeleted);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
