package com.lorrelix.checklist.core.data.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.data.typeConverter.DateTypeConverter;
import com.lorrelix.checklist.core.model.QuestionConditionType;
import com.lorrelix.checklist.core.model.SurveyAnswer;
import com.lorrelix.checklist.core.model.SurveyCondition;
import com.lorrelix.checklist.core.model.SurveyFile;
import com.lorrelix.checklist.core.model.SurveyInstance;
import com.lorrelix.checklist.core.model.SurveyLabel;
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer;
import com.lorrelix.checklist.core.model.SurveyQuestion;
import com.lorrelix.checklist.core.model.TemplateGradeConditionEntity;
import com.lorrelix.checklist.core.net.SurveyQuestionType;
import com.lorrelix.checklist.core.net.model.Survey;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaveNewSurveyDao_Impl implements SaveNewSurveyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SurveyInstance> __insertionAdapterOfSurveyInstance;

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final SurveyInstance.State.StateTypeConverter __stateTypeConverter = new SurveyInstance.State.StateTypeConverter();

  private final EntityInsertionAdapter<SurveyQuestion> __insertionAdapterOfSurveyQuestion;

  private final SurveyQuestionType.QuestionTypeConverter __questionTypeConverter = new SurveyQuestionType.QuestionTypeConverter();

  private final SurveyQuestion.State.StateTypeConverter __stateTypeConverter_1 = new SurveyQuestion.State.StateTypeConverter();

  private final EntityInsertionAdapter<SurveyPossibleAnswer> __insertionAdapterOfSurveyPossibleAnswer;

  private final EntityInsertionAdapter<SurveyFile> __insertionAdapterOfSurveyFile;

  private final EntityInsertionAdapter<SurveyAnswer> __insertionAdapterOfSurveyAnswer;

  private final EntityInsertionAdapter<SurveyLabel> __insertionAdapterOfSurveyLabel;

  private final EntityInsertionAdapter<QuestionConditionType> __insertionAdapterOfQuestionConditionType;

  private final QuestionConditionType.Type.ConditionTypeConverter __conditionTypeConverter = new QuestionConditionType.Type.ConditionTypeConverter();

  private final EntityInsertionAdapter<SurveyCondition> __insertionAdapterOfSurveyCondition;

  private final EntityInsertionAdapter<TemplateGradeConditionEntity> __insertionAdapterOfTemplateGradeConditionEntity;

  private final SharedSQLiteStatement __preparedStmtOf_deleteConditionsByQuestionId;

  public SaveNewSurveyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyInstance = new EntityInsertionAdapter<SurveyInstance>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `surveyInstance` (`instanceId`,`lastModified`,`withGrades`,`showGrades`,`templateName`,`state`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SurveyInstance entity) {
        if (entity.getInstanceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInstanceId());
        }
        final long _tmp = __dateTypeConverter.fromType(entity.getLastModified());
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getWithGrades() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.getShowGrades() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        if (entity.getTemplateName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTemplateName());
        }
        final String _tmp_3 = __stateTypeConverter.fromType(entity.getState());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfSurveyQuestion = new EntityInsertionAdapter<SurveyQuestion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `surveyQuestion` (`questionId`,`name`,`textHint`,`type`,`minCountAnswer`,`maxCountAnswer`,`required`,`surveyInstanceId`,`enableCustomAnswer`,`customAnswer`,`needComment`,`commentRequired`,`comment`,`urlHint`,`orderNum`,`schemaId`,`state`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SurveyQuestion entity) {
        if (entity.getQuestionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getQuestionId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getTextHint() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTextHint());
        }
        final String _tmp = __questionTypeConverter.fromType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getMinCountAnswer() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getMinCountAnswer());
        }
        if (entity.getMaxCountAnswer() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getMaxCountAnswer());
        }
        final int _tmp_1 = entity.getRequired() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getSurveyInstanceId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSurveyInstanceId());
        }
        final int _tmp_2 = entity.getEnableCustomAnswer() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        if (entity.getCustomAnswer() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCustomAnswer());
        }
        final int _tmp_3 = entity.getNeedComment() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        final int _tmp_4 = entity.getCommentRequired() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        if (entity.getComment() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getComment());
        }
        final String _tmp_5 = __questionTypeConverter.fromUrlHintList(entity.getUrlHint());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
        statement.bindLong(15, entity.getOrderNum());
        if (entity.getSchemaId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getSchemaId());
        }
        final String _tmp_6 = __stateTypeConverter_1.fromType(entity.getState());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
        statement.bindLong(18, entity.getId());
      }
    };
    this.__insertionAdapterOfSurveyPossibleAnswer = new EntityInsertionAdapter<SurveyPossibleAnswer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `surveyPossibleAnswer` (`answerId`,`value`,`questionId`,`grade`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SurveyPossibleAnswer entity) {
        if (entity.getAnswerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAnswerId());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
        statement.bindLong(3, entity.getQuestionId());
        if (entity.getGrade() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getGrade());
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfSurveyFile = new EntityInsertionAdapter<SurveyFile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `surveyFile` (`path`,`compressed`,`url`,`name`,`uid`,`size`,`contentType`,`questionId`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SurveyFile entity) {
        if (entity.getPath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPath());
        }
        final int _tmp = entity.getCompressed() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getUid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUid());
        }
        if (entity.getSize() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSize());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getContentType());
        }
        statement.bindLong(8, entity.getQuestionId());
        statement.bindLong(9, entity.getId());
      }
    };
    this.__insertionAdapterOfSurveyAnswer = new EntityInsertionAdapter<SurveyAnswer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `surveyAnswer` (`value`,`questionId`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SurveyAnswer entity) {
        if (entity.getValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getValue());
        }
        statement.bindLong(2, entity.getQuestionId());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__insertionAdapterOfSurveyLabel = new EntityInsertionAdapter<SurveyLabel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `surveyLabel` (`key`,`value`,`questionId`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SurveyLabel entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
        statement.bindLong(3, entity.getQuestionId());
        statement.bindLong(4, entity.getId());
      }
    };
    this.__insertionAdapterOfQuestionConditionType = new EntityInsertionAdapter<QuestionConditionType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `questionConditionType` (`id`,`questionId`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuestionConditionType entity) {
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
    this.__insertionAdapterOfSurveyCondition = new EntityInsertionAdapter<SurveyCondition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `surveyCondition` (`id`,`questionId`,`toQuestionId`,`number`,`possibleAnswerId`,`value`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SurveyCondition entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuestionId());
        if (entity.getToQuestionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getToQuestionId());
        }
        statement.bindLong(4, entity.getNumber());
        if (entity.getPossibleAnswerId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPossibleAnswerId());
        }
        if (entity.getValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getValue());
        }
      }
    };
    this.__insertionAdapterOfTemplateGradeConditionEntity = new EntityInsertionAdapter<TemplateGradeConditionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `templateGradeCondition` (`surveyInstanceId`,`conditionNumber`,`gradeFrom`,`gradeTo`,`resultText`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TemplateGradeConditionEntity entity) {
        if (entity.getSurveyInstanceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSurveyInstanceId());
        }
        statement.bindLong(2, entity.getConditionNumber());
        statement.bindLong(3, entity.getGradeFrom());
        statement.bindLong(4, entity.getGradeTo());
        if (entity.getResultText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getResultText());
        }
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOf_deleteConditionsByQuestionId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from surveyCondition where questionId is ?";
        return _query;
      }
    };
  }

  @Override
  public Object _insertSurveyInstance(final SurveyInstance surveyInstance,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSurveyInstance.insert(surveyInstance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _insertSurveyQuestion(final SurveyQuestion question,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSurveyQuestion.insertAndReturnId(question);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _insertPossibleAnswers(final List<SurveyPossibleAnswer> possibleAnswers,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSurveyPossibleAnswer.insert(possibleAnswers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _insertSurveyFile(final SurveyFile answer,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSurveyFile.insert(answer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _insertAnswers(final List<SurveyAnswer> answers,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSurveyAnswer.insert(answers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _insertLabels(final List<SurveyLabel> labels,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSurveyLabel.insert(labels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _insertConditionTypes(final List<QuestionConditionType> conditionTypes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestionConditionType.insert(conditionTypes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _insertConditions(final List<SurveyCondition> conditions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSurveyCondition.insert(conditions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _insertTemplateGradeConditions(final List<TemplateGradeConditionEntity> conditions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTemplateGradeConditionEntity.insert(conditions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveNewSurvey(final String formInstanceId, final Date lastModified,
      final List<Survey.QuestionAnswerWrapper> questions, final Survey.Template template,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SaveNewSurveyDao.DefaultImpls.saveNewSurvey(SaveNewSurveyDao_Impl.this, formInstanceId, lastModified, questions, template, __cont), $completion);
  }

  @Override
  public Object _deleteConditionsByQuestionId(final long questionId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOf_deleteConditionsByQuestionId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, questionId);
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
          __preparedStmtOf_deleteConditionsByQuestionId.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
