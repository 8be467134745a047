package com.lorrelix.checklist.core.data.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.ApplicationType;
import com.lorrelix.checklist.core.model.ApplicationTypeTypeConverter;
import com.lorrelix.checklist.core.model.QuickSurveyTemplateFull;
import com.lorrelix.checklist.core.model.TempQuickSurvey;
import com.lorrelix.checklist.core.model.TempQuickSurveyCondition;
import com.lorrelix.checklist.core.model.TempQuickSurveyHintFile;
import com.lorrelix.checklist.core.model.TempQuickSurveyPossibleAnswer;
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestion;
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionConditionType;
import com.lorrelix.checklist.core.net.SurveyQuestionType;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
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
public final class QuickSurveyCreateDao_Impl implements QuickSurveyCreateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TempQuickSurvey> __insertionAdapterOfTempQuickSurvey;

  private final ApplicationTypeTypeConverter __applicationTypeTypeConverter = new ApplicationTypeTypeConverter();

  private final EntityInsertionAdapter<TempQuickSurveyQuestion> __insertionAdapterOfTempQuickSurveyQuestion;

  private final SurveyQuestionType.QuestionTypeConverter __questionTypeConverter = new SurveyQuestionType.QuestionTypeConverter();

  private final EntityInsertionAdapter<TempQuickSurveyPossibleAnswer> __insertionAdapterOfTempQuickSurveyPossibleAnswer;

  private final EntityInsertionAdapter<TempQuickSurveyCondition> __insertionAdapterOfTempQuickSurveyCondition;

  private final EntityInsertionAdapter<TempQuickSurveyQuestionConditionType> __insertionAdapterOfTempQuickSurveyQuestionConditionType;

  private final TempQuickSurveyQuestionConditionType.Type.ConditionTypeConverter __conditionTypeConverter = new TempQuickSurveyQuestionConditionType.Type.ConditionTypeConverter();

  private final EntityInsertionAdapter<TempQuickSurveyHintFile> __insertionAdapterOfTempQuickSurveyHintFile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInfoTempQuickSurvey;

  public QuickSurveyCreateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTempQuickSurvey = new EntityInsertionAdapter<TempQuickSurvey>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tempQuickSurvey` (`id`,`serverId`,`isSynced`,`updateAt`,`creationDate`,`finishDate`,`shopId`,`shopName`,`templateId`,`templateName`,`executorId`,`executorName`,`isFinished`,`withGrades`,`showGrades`,`applicationType`,`questionAnswerId`,`applicationId`,`applicationInstanceId`,`addedAutomatically`,`catalogValues`,`orderNum`,`sumGradeResult`,`maxGradeResult`,`instanceTextResult`,`signatureRequired`,`signaturePath`,`isGalleryProhibited`,`deleted`,`detMirDTOId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
    this.__insertionAdapterOfTempQuickSurveyQuestion = new EntityInsertionAdapter<TempQuickSurveyQuestion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tempQuickSurveyQuestion` (`id`,`questionId`,`surveyId`,`name`,`textHint`,`type`,`minCountAnswer`,`maxCountAnswer`,`required`,`enableCustomAnswer`,`orderNum`,`customAnswer`,`needComment`,`commentRequired`,`comment`,`schemaId`,`updateAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TempQuickSurveyQuestion entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getQuestionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQuestionId());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSurveyId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getTextHint() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTextHint());
        }
        final String _tmp = __questionTypeConverter.fromType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getMinCountAnswer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMinCountAnswer());
        }
        if (entity.getMaxCountAnswer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMaxCountAnswer());
        }
        final int _tmp_1 = entity.getRequired() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.getEnableCustomAnswer() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        statement.bindLong(11, entity.getOrderNum());
        if (entity.getCustomAnswer() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCustomAnswer());
        }
        final int _tmp_3 = entity.getNeedComment() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final int _tmp_4 = entity.getCommentRequired() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        if (entity.getComment() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getComment());
        }
        if (entity.getSchemaId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getSchemaId());
        }
        if (entity.getUpdateAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUpdateAt());
        }
      }
    };
    this.__insertionAdapterOfTempQuickSurveyPossibleAnswer = new EntityInsertionAdapter<TempQuickSurveyPossibleAnswer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tempQuickSurveyPossibleAnswer` (`id`,`questionId`,`value`,`grade`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TempQuickSurveyPossibleAnswer entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuestionId());
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        if (entity.getGrade() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getGrade());
        }
      }
    };
    this.__insertionAdapterOfTempQuickSurveyCondition = new EntityInsertionAdapter<TempQuickSurveyCondition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tempQuickSurveyCondition` (`id`,`questionId`,`toQuestionId`,`number`,`possibleAnswerId`,`value`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TempQuickSurveyCondition entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuestionId());
        statement.bindLong(3, entity.getToQuestionId());
        statement.bindLong(4, entity.getNumber());
        statement.bindLong(5, entity.getPossibleAnswerId());
        if (entity.getValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getValue());
        }
      }
    };
    this.__insertionAdapterOfTempQuickSurveyQuestionConditionType = new EntityInsertionAdapter<TempQuickSurveyQuestionConditionType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tempQuickSurveyQuestionConditionType` (`id`,`questionId`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TempQuickSurveyQuestionConditionType entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuestionId());
        final String _tmp = __conditionTypeConverter.fromType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfTempQuickSurveyHintFile = new EntityInsertionAdapter<TempQuickSurveyHintFile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tempQuickSurveyHintFile` (`id`,`questionId`,`path`,`url`,`name`,`uid`,`size`,`contentType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TempQuickSurveyHintFile entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuestionId());
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getUid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUid());
        }
        if (entity.getSize() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSize());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getContentType());
        }
      }
    };
    this.__preparedStmtOfUpdateInfoTempQuickSurvey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tempQuickSurvey SET finishDate = ?, isFinished = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertTempQuickSurvey(final TempQuickSurvey tempQuickSurvey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTempQuickSurvey.insert(tempQuickSurvey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTempQuickSurveyQuestion(final TempQuickSurveyQuestion questions,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTempQuickSurveyQuestion.insertAndReturnId(questions);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTempQuickSurveyPossibleAnswer(
      final TempQuickSurveyPossibleAnswer possibleAnswers,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTempQuickSurveyPossibleAnswer.insertAndReturnId(possibleAnswers);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTempQuickSurveyPossibleAnswers(
      final List<TempQuickSurveyPossibleAnswer> possibleAnswers,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTempQuickSurveyPossibleAnswer.insert(possibleAnswers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTempQuickSurveyConditions(final List<TempQuickSurveyCondition> conditions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTempQuickSurveyCondition.insert(conditions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTempQuickSurveyQuestionConditionType(
      final TempQuickSurveyQuestionConditionType types,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTempQuickSurveyQuestionConditionType.insert(types);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTempQuickSurveyHintFiles(final List<TempQuickSurveyHintFile> hintFiles,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTempQuickSurveyHintFile.insert(hintFiles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object createQuickSurvey(final TempQuickSurvey tempQuickSurvey,
      final QuickSurveyTemplateFull templateFull, final ApplicationType type,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> QuickSurveyCreateDao.DefaultImpls.createQuickSurvey(QuickSurveyCreateDao_Impl.this, tempQuickSurvey, templateFull, type, __cont), $completion);
  }

  @Override
  public Object updateInfoTempQuickSurvey(final String id, final Long finishDate,
      final boolean isFinished, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInfoTempQuickSurvey.acquire();
        int _argIndex = 1;
        if (finishDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, finishDate);
        }
        _argIndex = 2;
        final int _tmp = isFinished ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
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
          __preparedStmtOfUpdateInfoTempQuickSurvey.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
