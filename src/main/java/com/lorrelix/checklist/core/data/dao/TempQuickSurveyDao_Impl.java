package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.ApplicationType;
import com.lorrelix.checklist.core.model.ApplicationTypeTypeConverter;
import com.lorrelix.checklist.core.model.TempQuickSurvey;
import com.lorrelix.checklist.core.model.TempQuickSurveyAnswer;
import com.lorrelix.checklist.core.model.TempQuickSurveyCondition;
import com.lorrelix.checklist.core.model.TempQuickSurveyFile;
import com.lorrelix.checklist.core.model.TempQuickSurveyHintFile;
import com.lorrelix.checklist.core.model.TempQuickSurveyLabel;
import com.lorrelix.checklist.core.model.TempQuickSurveyPossibleAnswer;
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestion;
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionConditionType;
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionFull;
import com.lorrelix.checklist.core.net.SurveyQuestionType;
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
public final class TempQuickSurveyDao_Impl implements TempQuickSurveyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TempQuickSurvey> __insertionAdapterOfTempQuickSurvey;

  private final ApplicationTypeTypeConverter __applicationTypeTypeConverter = new ApplicationTypeTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOffline;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByQuestionAnswerId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServerId;

  private final SharedSQLiteStatement __preparedStmtOfFinish;

  private final SharedSQLiteStatement __preparedStmtOfSetSurveyNotSynced;

  private final SharedSQLiteStatement __preparedStmtOfSetSurveySynced;

  private final SharedSQLiteStatement __preparedStmtOfAddSignatureToQuickSurvey;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSignatureRequirement;

  private final TempQuickSurveyQuestionConditionType.Type.ConditionTypeConverter __conditionTypeConverter = new TempQuickSurveyQuestionConditionType.Type.ConditionTypeConverter();

  private final SurveyQuestionType.QuestionTypeConverter __questionTypeConverter = new SurveyQuestionType.QuestionTypeConverter();

  public TempQuickSurveyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTempQuickSurvey = new EntityInsertionAdapter<TempQuickSurvey>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `tempQuickSurvey` (`id`,`serverId`,`isSynced`,`updateAt`,`creationDate`,`finishDate`,`shopId`,`shopName`,`templateId`,`templateName`,`executorId`,`executorName`,`isFinished`,`withGrades`,`showGrades`,`applicationType`,`questionAnswerId`,`applicationId`,`applicationInstanceId`,`addedAutomatically`,`catalogValues`,`orderNum`,`sumGradeResult`,`maxGradeResult`,`instanceTextResult`,`signatureRequired`,`signaturePath`,`isGalleryProhibited`,`deleted`,`detMirDTOId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TempQuickSurvey entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServerId());
        }
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getUpdateAt());
        statement.bindLong(5, entity.getCreationDate());
        if (entity.getFinishDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getFinishDate());
        }
        if (entity.getShopId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getShopId());
        }
        if (entity.getShopName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getShopName());
        }
        if (entity.getTemplateId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTemplateId());
        }
        if (entity.getTemplateName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTemplateName());
        }
        statement.bindLong(11, entity.getExecutorId());
        if (entity.getExecutorName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getExecutorName());
        }
        final int _tmp_1 = entity.isFinished() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2 = entity.getWithGrades() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3 = entity.getShowGrades() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        final String _tmp_4 = __applicationTypeTypeConverter.fromType(entity.getApplicationType());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_4);
        }
        if (entity.getQuestionAnswerId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getQuestionAnswerId());
        }
        if (entity.getApplicationId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getApplicationId());
        }
        if (entity.getApplicationInstanceId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getApplicationInstanceId());
        }
        final Integer _tmp_5 = entity.getAddedAutomatically() == null ? null : (entity.getAddedAutomatically() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_5);
        }
        if (entity.getCatalogValues() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getCatalogValues());
        }
        if (entity.getOrderNum() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getOrderNum());
        }
        if (entity.getSumGradeResult() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getSumGradeResult());
        }
        if (entity.getMaxGradeResult() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getMaxGradeResult());
        }
        if (entity.getInstanceTextResult() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getInstanceTextResult());
        }
        if (entity.getSignatureRequired() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getSignatureRequired());
        }
        if (entity.getSignaturePath() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getSignaturePath());
        }
        final int _tmp_6 = entity.isGalleryProhibited() ? 1 : 0;
        statement.bindLong(28, _tmp_6);
        final int _tmp_7 = entity.getDeleted() ? 1 : 0;
        statement.bindLong(29, _tmp_7);
        if (entity.getDetMirDTOId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getDetMirDTOId());
        }
      }
    };
    this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tempQuickSurvey where serverId=? and applicationType=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tempQuickSurvey where id=? and applicationType=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOffline = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tempQuickSurvey where id=? and serverId is null and applicationType=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByQuestionAnswerId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from tempQuickSurvey where questionAnswerId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update tempQuickSurvey set serverId=? where id=? and applicationType=?";
        return _query;
      }
    };
    this.__preparedStmtOfFinish = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update tempQuickSurvey set isFinished = 1, finishDate = ?, maxGradeResult =?, isSynced = 1, sumGradeResult=?, instanceTextResult =?  where id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfSetSurveyNotSynced = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update tempQuickSurvey set isSynced = 0, updateAt=? where id=?  and applicationType=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSurveySynced = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update tempQuickSurvey set isSynced = 1 where serverId=?  and applicationType=?";
        return _query;
      }
    };
    this.__preparedStmtOfAddSignatureToQuickSurvey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update tempQuickSurvey set signaturePath=?  where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSignatureRequirement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update tempQuickSurvey set signatureRequired=?  where templateId=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TempQuickSurvey item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTempQuickSurvey.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<TempQuickSurvey> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTempQuickSurvey.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAttachmentsForUpload(final ApplicationType type,
      final Continuation<? super List<TempQuickSurveyFile>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TempQuickSurveyDao.DefaultImpls.getAttachmentsForUpload(TempQuickSurveyDao_Impl.this, type, __cont), $completion);
  }

  @Override
  public Object deleteByServerId(final String serverId, final ApplicationType type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
        int _argIndex = 1;
        if (serverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serverId);
        }
        _argIndex = 2;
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
          __preparedStmtOfDeleteByServerId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String id, final ApplicationType type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOffline(final String id, final ApplicationType type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOffline.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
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
          __preparedStmtOfDeleteOffline.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByQuestionAnswerId(final long questionAnswerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByQuestionAnswerId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, questionAnswerId);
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
          __preparedStmtOfDeleteByQuestionAnswerId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByQuestionAnswerIdLegacy(final long questionAnswerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByQuestionAnswerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, questionAnswerId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByQuestionAnswerId.release(_stmt);
    }
  }

  @Override
  public Object updateServerId(final String id, final String serverId, final ApplicationType type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerId.acquire();
        int _argIndex = 1;
        if (serverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serverId);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 3;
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
          __preparedStmtOfUpdateServerId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object finish(final String id, final long finishDate, final Integer maxGradeResult,
      final Integer sumGradeResult, final String instanceTextResult,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfFinish.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, finishDate);
        _argIndex = 2;
        if (maxGradeResult == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, maxGradeResult);
        }
        _argIndex = 3;
        if (sumGradeResult == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, sumGradeResult);
        }
        _argIndex = 4;
        if (instanceTextResult == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, instanceTextResult);
        }
        _argIndex = 5;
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
          __preparedStmtOfFinish.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setSurveyNotSynced(final String id, final long updateAt, final ApplicationType type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSurveyNotSynced.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updateAt);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 3;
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
          __preparedStmtOfSetSurveyNotSynced.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setSurveySynced(final String serverId, final ApplicationType type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSurveySynced.acquire();
        int _argIndex = 1;
        if (serverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serverId);
        }
        _argIndex = 2;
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
          __preparedStmtOfSetSurveySynced.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object addSignatureToQuickSurvey(final String id, final String filePath,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAddSignatureToQuickSurvey.acquire();
        int _argIndex = 1;
        if (filePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, filePath);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfAddSignatureToQuickSurvey.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSignatureRequirement(final String templateId, final boolean signatureRequired,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSignatureRequirement.acquire();
        int _argIndex = 1;
        final int _tmp = signatureRequired ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (templateId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, templateId);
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
          __preparedStmtOfUpdateSignatureRequirement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getQuestions(final String surveyId,
      final Continuation<? super List<TempQuickSurveyQuestionFull>> $completion) {
    final String _sql = "select * from tempQuickSurveyQuestion where surveyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (surveyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, surveyId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<TempQuickSurveyQuestionFull>>() {
      @Override
      @NonNull
      public List<TempQuickSurveyQuestionFull> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTextHint = CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMinCountAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "minCountAnswer");
            final int _cursorIndexOfMaxCountAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountAnswer");
            final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
            final int _cursorIndexOfEnableCustomAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomAnswer");
            final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
            final int _cursorIndexOfCustomAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "customAnswer");
            final int _cursorIndexOfNeedComment = CursorUtil.getColumnIndexOrThrow(_cursor, "needComment");
            final int _cursorIndexOfCommentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "commentRequired");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfSchemaId = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaId");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
            final HashMap<Long, ArrayList<TempQuickSurveyPossibleAnswer>> _collectionPossibleAnswers = new HashMap<Long, ArrayList<TempQuickSurveyPossibleAnswer>>();
            final HashMap<Long, ArrayList<TempQuickSurveyHintFile>> _collectionHintFiles = new HashMap<Long, ArrayList<TempQuickSurveyHintFile>>();
            final HashMap<Long, ArrayList<TempQuickSurveyAnswer>> _collectionAnswers = new HashMap<Long, ArrayList<TempQuickSurveyAnswer>>();
            final HashMap<Long, ArrayList<TempQuickSurveyFile>> _collectionAttachments = new HashMap<Long, ArrayList<TempQuickSurveyFile>>();
            final HashMap<Long, ArrayList<TempQuickSurveyCondition>> _collectionConditions = new HashMap<Long, ArrayList<TempQuickSurveyCondition>>();
            final HashMap<Long, TempQuickSurveyQuestionConditionType> _collectionConditionsType = new HashMap<Long, TempQuickSurveyQuestionConditionType>();
            final HashMap<Long, ArrayList<TempQuickSurveyLabel>> _collectionLabels = new HashMap<Long, ArrayList<TempQuickSurveyLabel>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionPossibleAnswers.containsKey(_tmpKey)) {
                  _collectionPossibleAnswers.put(_tmpKey, new ArrayList<TempQuickSurveyPossibleAnswer>());
                }
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionHintFiles.containsKey(_tmpKey_1)) {
                  _collectionHintFiles.put(_tmpKey_1, new ArrayList<TempQuickSurveyHintFile>());
                }
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                if (!_collectionAnswers.containsKey(_tmpKey_2)) {
                  _collectionAnswers.put(_tmpKey_2, new ArrayList<TempQuickSurveyAnswer>());
                }
              }
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                if (!_collectionAttachments.containsKey(_tmpKey_3)) {
                  _collectionAttachments.put(_tmpKey_3, new ArrayList<TempQuickSurveyFile>());
                }
              }
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_4 != null) {
                if (!_collectionConditions.containsKey(_tmpKey_4)) {
                  _collectionConditions.put(_tmpKey_4, new ArrayList<TempQuickSurveyCondition>());
                }
              }
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_5 != null) {
                _collectionConditionsType.put(_tmpKey_5, null);
              }
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                if (!_collectionLabels.containsKey(_tmpKey_6)) {
                  _collectionLabels.put(_tmpKey_6, new ArrayList<TempQuickSurveyLabel>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptempQuickSurveyPossibleAnswerAscomLorrelixChecklistCoreModelTempQuickSurveyPossibleAnswer(_collectionPossibleAnswers);
            __fetchRelationshiptempQuickSurveyHintFileAscomLorrelixChecklistCoreModelTempQuickSurveyHintFile(_collectionHintFiles);
            __fetchRelationshiptempQuickSurveyAnswerAscomLorrelixChecklistCoreModelTempQuickSurveyAnswer(_collectionAnswers);
            __fetchRelationshiptempQuickSurveyFileAscomLorrelixChecklistCoreModelTempQuickSurveyFile(_collectionAttachments);
            __fetchRelationshiptempQuickSurveyConditionAscomLorrelixChecklistCoreModelTempQuickSurveyCondition(_collectionConditions);
            __fetchRelationshiptempQuickSurveyQuestionConditionTypeAscomLorrelixChecklistCoreModelTempQuickSurveyQuestionConditionType(_collectionConditionsType);
            __fetchRelationshiptempQuickSurveyLabelAscomLorrelixChecklistCoreModelTempQuickSurveyLabel(_collectionLabels);
            final List<TempQuickSurveyQuestionFull> _result = new ArrayList<TempQuickSurveyQuestionFull>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TempQuickSurveyQuestionFull _item;
              final TempQuickSurveyQuestion _tmpQuestion;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpQuestionId;
              if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                _tmpQuestionId = null;
              } else {
                _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
              }
              final String _tmpSurveyId;
              if (_cursor.isNull(_cursorIndexOfSurveyId)) {
                _tmpSurveyId = null;
              } else {
                _tmpSurveyId = _cursor.getString(_cursorIndexOfSurveyId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTextHint;
              if (_cursor.isNull(_cursorIndexOfTextHint)) {
                _tmpTextHint = null;
              } else {
                _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
              }
              final SurveyQuestionType _tmpType;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfType);
              }
              _tmpType = __questionTypeConverter.toType(_tmp);
              final Integer _tmpMinCountAnswer;
              if (_cursor.isNull(_cursorIndexOfMinCountAnswer)) {
                _tmpMinCountAnswer = null;
              } else {
                _tmpMinCountAnswer = _cursor.getInt(_cursorIndexOfMinCountAnswer);
              }
              final Integer _tmpMaxCountAnswer;
              if (_cursor.isNull(_cursorIndexOfMaxCountAnswer)) {
                _tmpMaxCountAnswer = null;
              } else {
                _tmpMaxCountAnswer = _cursor.getInt(_cursorIndexOfMaxCountAnswer);
              }
              final boolean _tmpRequired;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
              _tmpRequired = _tmp_1 != 0;
              final boolean _tmpEnableCustomAnswer;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfEnableCustomAnswer);
              _tmpEnableCustomAnswer = _tmp_2 != 0;
              final int _tmpOrderNum;
              _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
              final String _tmpCustomAnswer;
              if (_cursor.isNull(_cursorIndexOfCustomAnswer)) {
                _tmpCustomAnswer = null;
              } else {
                _tmpCustomAnswer = _cursor.getString(_cursorIndexOfCustomAnswer);
              }
              final boolean _tmpNeedComment;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedComment);
              _tmpNeedComment = _tmp_3 != 0;
              final boolean _tmpCommentRequired;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfCommentRequired);
              _tmpCommentRequired = _tmp_4 != 0;
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              final Long _tmpSchemaId;
              if (_cursor.isNull(_cursorIndexOfSchemaId)) {
                _tmpSchemaId = null;
              } else {
                _tmpSchemaId = _cursor.getLong(_cursorIndexOfSchemaId);
              }
              final Long _tmpUpdateAt;
              if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                _tmpUpdateAt = null;
              } else {
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
              }
              _tmpQuestion = new TempQuickSurveyQuestion(_tmpId,_tmpQuestionId,_tmpSurveyId,_tmpName,_tmpTextHint,_tmpType,_tmpMinCountAnswer,_tmpMaxCountAnswer,_tmpRequired,_tmpEnableCustomAnswer,_tmpOrderNum,_tmpCustomAnswer,_tmpNeedComment,_tmpCommentRequired,_tmpComment,_tmpSchemaId,_tmpUpdateAt);
              final ArrayList<TempQuickSurveyPossibleAnswer> _tmpPossibleAnswersCollection;
              final Long _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                _tmpPossibleAnswersCollection = _collectionPossibleAnswers.get(_tmpKey_7);
              } else {
                _tmpPossibleAnswersCollection = new ArrayList<TempQuickSurveyPossibleAnswer>();
              }
              final ArrayList<TempQuickSurveyHintFile> _tmpHintFilesCollection;
              final Long _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                _tmpHintFilesCollection = _collectionHintFiles.get(_tmpKey_8);
              } else {
                _tmpHintFilesCollection = new ArrayList<TempQuickSurveyHintFile>();
              }
              final ArrayList<TempQuickSurveyAnswer> _tmpAnswersCollection;
              final Long _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_9 != null) {
                _tmpAnswersCollection = _collectionAnswers.get(_tmpKey_9);
              } else {
                _tmpAnswersCollection = new ArrayList<TempQuickSurveyAnswer>();
              }
              final ArrayList<TempQuickSurveyFile> _tmpAttachmentsCollection;
              final Long _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_10 != null) {
                _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_10);
              } else {
                _tmpAttachmentsCollection = new ArrayList<TempQuickSurveyFile>();
              }
              final ArrayList<TempQuickSurveyCondition> _tmpConditionsCollection;
              final Long _tmpKey_11;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_11 = null;
              } else {
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_11 != null) {
                _tmpConditionsCollection = _collectionConditions.get(_tmpKey_11);
              } else {
                _tmpConditionsCollection = new ArrayList<TempQuickSurveyCondition>();
              }
              final TempQuickSurveyQuestionConditionType _tmpConditionsType;
              final Long _tmpKey_12;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_12 = null;
              } else {
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_12 != null) {
                _tmpConditionsType = _collectionConditionsType.get(_tmpKey_12);
              } else {
                _tmpConditionsType = null;
              }
              final ArrayList<TempQuickSurveyLabel> _tmpLabelsCollection;
              final Long _tmpKey_13;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_13 = null;
              } else {
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_13 != null) {
                _tmpLabelsCollection = _collectionLabels.get(_tmpKey_13);
              } else {
                _tmpLabelsCollection = new ArrayList<TempQuickSurveyLabel>();
              }
              _item = new TempQuickSurveyQuestionFull(_tmpQuestion,_tmpPossibleAnswersCollection,_tmpHintFilesCollection,_tmpAnswersCollection,_tmpAttachmentsCollection,_tmpConditionsCollection,_tmpConditionsType,_tmpLabelsCollection);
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
    }, $completion);
  }

  @Override
  public Object _getChecklistsSurveysForSync(final ApplicationType type,
      final Continuation<? super List<TempQuickSurvey>> $completion) {
    final String _sql = "SELECT * FROM tempQuickSurvey WHERE updateAt > 0 and applicationType =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TempQuickSurvey>>() {
      @Override
      @NonNull
      public List<TempQuickSurvey> call() throws Exception {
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
          final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TempQuickSurvey _item;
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
            _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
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
  public Object _getFinishedQuickSurveys(final ApplicationType type,
      final Continuation<? super List<TempQuickSurvey>> $completion) {
    final String _sql = "SELECT * FROM tempQuickSurvey WHERE isFinished AND applicationType =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TempQuickSurvey>>() {
      @Override
      @NonNull
      public List<TempQuickSurvey> call() throws Exception {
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
          final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TempQuickSurvey _item;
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
            _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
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
  public Flow<List<TempQuickSurvey>> observeQuickSurveysForSurveyTask(
      final String applicationInstanceId, final String templateId, final ApplicationType type) {
    final String _sql = "select * from tempQuickSurvey where applicationInstanceId=? and templateId=? and applicationType=? and isFinished = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (applicationInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationInstanceId);
    }
    _argIndex = 2;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    _argIndex = 3;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tempQuickSurvey"}, new Callable<List<TempQuickSurvey>>() {
      @Override
      @NonNull
      public List<TempQuickSurvey> call() throws Exception {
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
          final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TempQuickSurvey _item;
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
            _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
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
  public Flow<List<TempQuickSurvey>> observeQuickSurveysForChecklistQuestion(
      final long questionAnswerId, final long applicationId, final ApplicationType type,
      final String templateId) {
    final String _sql = "select * from tempQuickSurvey where applicationId=? and templateId=? and applicationType=? and isFinished = 1 and questionAnswerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applicationId);
    _argIndex = 2;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    _argIndex = 3;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, questionAnswerId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tempQuickSurvey"}, new Callable<List<TempQuickSurvey>>() {
      @Override
      @NonNull
      public List<TempQuickSurvey> call() throws Exception {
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
          final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TempQuickSurvey _item;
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
            _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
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
  public List<TempQuickSurvey> quickSurveysFinish(final String applicationInstanceId,
      final ApplicationType type) {
    final String _sql = "select * from tempQuickSurvey where applicationInstanceId=? and applicationType=? and isFinished = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (applicationInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationInstanceId);
    }
    _argIndex = 2;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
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
      final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TempQuickSurvey _item;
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
        _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TempQuickSurvey>> observeQuickSurveysIsFinish(final ApplicationType type) {
    final String _sql = "select * from tempQuickSurvey where applicationType=? and isFinished";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"tempQuickSurvey"}, true, new Callable<List<TempQuickSurvey>>() {
      @Override
      @Nullable
      public List<TempQuickSurvey> call() throws Exception {
        __db.beginTransaction();
        try {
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
            final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TempQuickSurvey _item;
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
              _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
              _result.add(_item);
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
  public List<TempQuickSurvey> surveyTaskCount(final String applicationInstanceId,
      final String templateId, final ApplicationType type) {
    final String _sql = "select * from tempQuickSurvey where applicationInstanceId=? and templateId=? and applicationType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (applicationInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationInstanceId);
    }
    _argIndex = 2;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    _argIndex = 3;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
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
      final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TempQuickSurvey _item;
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
        _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object quickSurveysForSurveyTaskCount(final String applicationInstanceId,
      final String templateId, final ApplicationType type,
      final Continuation<? super List<TempQuickSurvey>> $completion) {
    final String _sql = "select * from tempQuickSurvey where applicationInstanceId=? and templateId=? and applicationType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (applicationInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationInstanceId);
    }
    _argIndex = 2;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    _argIndex = 3;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TempQuickSurvey>>() {
      @Override
      @NonNull
      public List<TempQuickSurvey> call() throws Exception {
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
          final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TempQuickSurvey _item;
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
            _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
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
  public Object quickSurveysForSurveyChecklistCount(final String templateId,
      final ApplicationType type, final long questionAnswerId, final long applicationId,
      final Continuation<? super List<TempQuickSurvey>> $completion) {
    final String _sql = "select * from tempQuickSurvey where applicationId=? and templateId=? and applicationType=? and questionAnswerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applicationId);
    _argIndex = 2;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    _argIndex = 3;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, questionAnswerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TempQuickSurvey>>() {
      @Override
      @NonNull
      public List<TempQuickSurvey> call() throws Exception {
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
          final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TempQuickSurvey _item;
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
            _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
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
  public LiveData<List<TempQuickSurvey>> getQuickSurveysByName(final String query,
      final boolean isFinished, final ApplicationType type) {
    final String _sql = "select * from tempQuickSurvey where applicationType=? and isFinished=? and templateName like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final int _tmp_1 = isFinished ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"tempQuickSurvey"}, false, new Callable<List<TempQuickSurvey>>() {
      @Override
      @Nullable
      public List<TempQuickSurvey> call() throws Exception {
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
          final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TempQuickSurvey _item;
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_2 != 0;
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp_3 != 0;
            final boolean _tmpWithGrades;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWithGrades);
            _tmpWithGrades = _tmp_4 != 0;
            final boolean _tmpShowGrades;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShowGrades);
            _tmpShowGrades = _tmp_5 != 0;
            final ApplicationType _tmpApplicationType;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfApplicationType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfApplicationType);
            }
            _tmpApplicationType = __applicationTypeTypeConverter.toType(_tmp_6);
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
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAddedAutomatically)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfAddedAutomatically);
            }
            _tmpAddedAutomatically = _tmp_7 == null ? null : _tmp_7 != 0;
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
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsGalleryProhibited);
            _tmpIsGalleryProhibited = _tmp_8 != 0;
            final boolean _tmpDeleted;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_9 != 0;
            final String _tmpDetMirDTOId;
            if (_cursor.isNull(_cursorIndexOfDetMirDTOId)) {
              _tmpDetMirDTOId = null;
            } else {
              _tmpDetMirDTOId = _cursor.getString(_cursorIndexOfDetMirDTOId);
            }
            _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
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
  public Object getQuickSurveysForChecklistQuestion(final long questionAnswerId,
      final ApplicationType type, final Continuation<? super List<TempQuickSurvey>> $completion) {
    final String _sql = "select * from tempQuickSurvey where applicationType=? and questionAnswerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionAnswerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TempQuickSurvey>>() {
      @Override
      @NonNull
      public List<TempQuickSurvey> call() throws Exception {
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
          final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TempQuickSurvey _item;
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
            _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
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
  public List<TempQuickSurvey> getQuickSurveysForChecklistQuestionLegacy(
      final long questionAnswerId, final ApplicationType type) {
    final String _sql = "select * from tempQuickSurvey where applicationType=? and questionAnswerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, questionAnswerId);
    __db.assertNotSuspendingTransaction();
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
      final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TempQuickSurvey _item;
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
        _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getNextQuickSurveysForSurveyTask(final String applicationInstanceId,
      final String templateId, final ApplicationType type, final String id,
      final Continuation<? super TempQuickSurvey> $completion) {
    final String _sql = "select * from tempQuickSurvey where applicationInstanceId=? and templateId=? and applicationType=? and id !=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (applicationInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationInstanceId);
    }
    _argIndex = 2;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    _argIndex = 3;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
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
  public Object getNextQuickSurveysForSurveyChecklist(final long applicationId,
      final String templateId, final ApplicationType type, final String id,
      final Continuation<? super TempQuickSurvey> $completion) {
    final String _sql = "select * from tempQuickSurvey where applicationId=? and templateId=? and applicationType=? and id !=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applicationId);
    _argIndex = 2;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    _argIndex = 3;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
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
  public Object getUpdateAt(final Continuation<? super Long> $completion) {
    final String _sql = "select max(updateAt) from tempQuickSurvey ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public Object getIdTempQuickSurvey(final ApplicationType type,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "select id from tempQuickSurvey where applicationType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public Object getTempQuickSurveyById(final String id, final ApplicationType type,
      final Continuation<? super TempQuickSurvey> $completion) {
    final String _sql = "select * from tempQuickSurvey where id=? and applicationType=?";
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
  public Object getTempQuickSurveyById(final String id,
      final Continuation<? super TempQuickSurvey> $completion) {
    final String _sql = "select * from tempQuickSurvey where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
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
  public Object getTempQuickSurveyByServerId(final String serverId, final ApplicationType type,
      final Continuation<? super TempQuickSurvey> $completion) {
    final String _sql = "select * from tempQuickSurvey where serverId=? and applicationType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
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
  public Object getAll(final ApplicationType type,
      final Continuation<? super List<TempQuickSurvey>> $completion) {
    final String _sql = "select * from tempQuickSurvey where applicationType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TempQuickSurvey>>() {
      @Override
      @NonNull
      public List<TempQuickSurvey> call() throws Exception {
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
          final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TempQuickSurvey _item;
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
            _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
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
  public Object getAllForDeleted(final ApplicationType type,
      final Continuation<? super List<TempQuickSurvey>> $completion) {
    final String _sql = "select * from tempQuickSurvey where applicationType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __applicationTypeTypeConverter.fromType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TempQuickSurvey>>() {
      @Override
      @NonNull
      public List<TempQuickSurvey> call() throws Exception {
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
          final List<TempQuickSurvey> _result = new ArrayList<TempQuickSurvey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TempQuickSurvey _item;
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
            _item = new TempQuickSurvey(_tmpId,_tmpServerId,_tmpIsSynced,_tmpUpdateAt,_tmpCreationDate,_tmpFinishDate,_tmpShopId,_tmpShopName,_tmpTemplateId,_tmpTemplateName,_tmpExecutorId,_tmpExecutorName,_tmpIsFinished,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpQuestionAnswerId,_tmpApplicationId,_tmpApplicationInstanceId,_tmpAddedAutomatically,_tmpCatalogValues,_tmpOrderNum,_tmpSumGradeResult,_tmpMaxGradeResult,_tmpInstanceTextResult,_tmpSignatureRequired,_tmpSignaturePath,_tmpIsGalleryProhibited,_tmpDeleted,_tmpDetMirDTOId);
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
  public Object getSurveysForUpload(final ApplicationType type,
      final Continuation<? super List<TempQuickSurvey>> $completion) {
    return TempQuickSurveyDao.DefaultImpls.getSurveysForUpload(TempQuickSurveyDao_Impl.this, type, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshiptempQuickSurveyPossibleAnswerAscomLorrelixChecklistCoreModelTempQuickSurveyPossibleAnswer(
      @NonNull final HashMap<Long, ArrayList<TempQuickSurveyPossibleAnswer>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshiptempQuickSurveyPossibleAnswerAscomLorrelixChecklistCoreModelTempQuickSurveyPossibleAnswer(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`questionId`,`value`,`grade` FROM `tempQuickSurveyPossibleAnswer` WHERE `questionId` IN (");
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
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfQuestionId = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfGrade = 3;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<TempQuickSurveyPossibleAnswer> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TempQuickSurveyPossibleAnswer _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final Integer _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
            }
            _item_1 = new TempQuickSurveyPossibleAnswer(_tmpId,_tmpQuestionId,_tmpValue,_tmpGrade);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptempQuickSurveyHintFileAscomLorrelixChecklistCoreModelTempQuickSurveyHintFile(
      @NonNull final HashMap<Long, ArrayList<TempQuickSurveyHintFile>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshiptempQuickSurveyHintFileAscomLorrelixChecklistCoreModelTempQuickSurveyHintFile(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`questionId`,`path`,`url`,`name`,`uid`,`size`,`contentType` FROM `tempQuickSurveyHintFile` WHERE `questionId` IN (");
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
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfQuestionId = 1;
      final int _cursorIndexOfPath = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfUid = 5;
      final int _cursorIndexOfSize = 6;
      final int _cursorIndexOfContentType = 7;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<TempQuickSurveyHintFile> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TempQuickSurveyHintFile _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            _item_1 = new TempQuickSurveyHintFile(_tmpId,_tmpQuestionId,_tmpPath,_tmpUrl,_tmpName,_tmpUid,_tmpSize,_tmpContentType);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptempQuickSurveyAnswerAscomLorrelixChecklistCoreModelTempQuickSurveyAnswer(
      @NonNull final HashMap<Long, ArrayList<TempQuickSurveyAnswer>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshiptempQuickSurveyAnswerAscomLorrelixChecklistCoreModelTempQuickSurveyAnswer(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`questionId`,`value` FROM `tempQuickSurveyAnswer` WHERE `questionId` IN (");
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
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfQuestionId = 1;
      final int _cursorIndexOfValue = 2;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<TempQuickSurveyAnswer> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TempQuickSurveyAnswer _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item_1 = new TempQuickSurveyAnswer(_tmpId,_tmpQuestionId,_tmpValue);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptempQuickSurveyFileAscomLorrelixChecklistCoreModelTempQuickSurveyFile(
      @NonNull final HashMap<Long, ArrayList<TempQuickSurveyFile>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshiptempQuickSurveyFileAscomLorrelixChecklistCoreModelTempQuickSurveyFile(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`questionId`,`path`,`url`,`name`,`uid`,`size`,`contentType` FROM `tempQuickSurveyFile` WHERE `questionId` IN (");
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
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfQuestionId = 1;
      final int _cursorIndexOfPath = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfUid = 5;
      final int _cursorIndexOfSize = 6;
      final int _cursorIndexOfContentType = 7;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<TempQuickSurveyFile> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TempQuickSurveyFile _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            _item_1 = new TempQuickSurveyFile(_tmpId,_tmpQuestionId,_tmpPath,_tmpUrl,_tmpName,_tmpUid,_tmpSize,_tmpContentType);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptempQuickSurveyConditionAscomLorrelixChecklistCoreModelTempQuickSurveyCondition(
      @NonNull final HashMap<Long, ArrayList<TempQuickSurveyCondition>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshiptempQuickSurveyConditionAscomLorrelixChecklistCoreModelTempQuickSurveyCondition(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`questionId`,`toQuestionId`,`number`,`possibleAnswerId`,`value` FROM `tempQuickSurveyCondition` WHERE `questionId` IN (");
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
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfQuestionId = 1;
      final int _cursorIndexOfToQuestionId = 2;
      final int _cursorIndexOfNumber = 3;
      final int _cursorIndexOfPossibleAnswerId = 4;
      final int _cursorIndexOfValue = 5;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<TempQuickSurveyCondition> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TempQuickSurveyCondition _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpToQuestionId;
            _tmpToQuestionId = _cursor.getLong(_cursorIndexOfToQuestionId);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final long _tmpPossibleAnswerId;
            _tmpPossibleAnswerId = _cursor.getLong(_cursorIndexOfPossibleAnswerId);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item_1 = new TempQuickSurveyCondition(_tmpId,_tmpQuestionId,_tmpToQuestionId,_tmpNumber,_tmpPossibleAnswerId,_tmpValue);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptempQuickSurveyQuestionConditionTypeAscomLorrelixChecklistCoreModelTempQuickSurveyQuestionConditionType(
      @NonNull final HashMap<Long, TempQuickSurveyQuestionConditionType> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, false, (map) -> {
        __fetchRelationshiptempQuickSurveyQuestionConditionTypeAscomLorrelixChecklistCoreModelTempQuickSurveyQuestionConditionType(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`questionId`,`type` FROM `tempQuickSurveyQuestionConditionType` WHERE `questionId` IN (");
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
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfQuestionId = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final TempQuickSurveyQuestionConditionType _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final TempQuickSurveyQuestionConditionType.Type _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __conditionTypeConverter.toType(_tmp);
            _item_1 = new TempQuickSurveyQuestionConditionType(_tmpId,_tmpQuestionId,_tmpType);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptempQuickSurveyLabelAscomLorrelixChecklistCoreModelTempQuickSurveyLabel(
      @NonNull final HashMap<Long, ArrayList<TempQuickSurveyLabel>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshiptempQuickSurveyLabelAscomLorrelixChecklistCoreModelTempQuickSurveyLabel(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `key`,`value`,`questionId`,`id` FROM `tempQuickSurveyLabel` WHERE `questionId` IN (");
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
      final int _cursorIndexOfKey = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfQuestionId = 2;
      final int _cursorIndexOfId = 3;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<TempQuickSurveyLabel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TempQuickSurveyLabel _item_1;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final long _tmpQuestionId;
            _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1 = new TempQuickSurveyLabel(_tmpKey_1,_tmpValue,_tmpQuestionId,_tmpId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
