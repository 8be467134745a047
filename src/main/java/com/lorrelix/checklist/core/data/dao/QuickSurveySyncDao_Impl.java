package com.lorrelix.checklist.core.data.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.QuickSurveyCondition;
import com.lorrelix.checklist.core.model.QuickSurveyHintFile;
import com.lorrelix.checklist.core.model.QuickSurveyPossibleAnswer;
import com.lorrelix.checklist.core.model.QuickSurveyQuestion;
import com.lorrelix.checklist.core.model.QuickSurveyQuestionConditionType;
import com.lorrelix.checklist.core.net.SurveyQuestionType;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickSurveySyncDao_Impl implements QuickSurveySyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuickSurveyQuestion> __insertionAdapterOfQuickSurveyQuestion;

  private final SurveyQuestionType.QuestionTypeConverter __questionTypeConverter = new SurveyQuestionType.QuestionTypeConverter();

  private final EntityInsertionAdapter<QuickSurveyPossibleAnswer> __insertionAdapterOfQuickSurveyPossibleAnswer;

  private final EntityInsertionAdapter<QuickSurveyHintFile> __insertionAdapterOfQuickSurveyHintFile;

  private final EntityInsertionAdapter<QuickSurveyCondition> __insertionAdapterOfQuickSurveyCondition;

  private final EntityInsertionAdapter<QuickSurveyQuestionConditionType> __insertionAdapterOfQuickSurveyQuestionConditionType;

  private final QuickSurveyQuestionConditionType.Type.ConditionTypeConverter __conditionTypeConverter = new QuickSurveyQuestionConditionType.Type.ConditionTypeConverter();

  public QuickSurveySyncDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickSurveyQuestion = new EntityInsertionAdapter<QuickSurveyQuestion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `quickSurveyQuestion` (`id`,`templateId`,`name`,`textHint`,`type`,`minCountAnswer`,`maxCountAnswer`,`required`,`enableCustomAnswer`,`orderNum`,`customAnswer`,`needComment`,`commentRequired`,`comment`,`schemaId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuickSurveyQuestion entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTemplateId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTemplateId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getTextHint() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTextHint());
        }
        final String _tmp = __questionTypeConverter.fromType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getMinCountAnswer() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getMinCountAnswer());
        }
        if (entity.getMaxCountAnswer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMaxCountAnswer());
        }
        final int _tmp_1 = entity.getRequired() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.getEnableCustomAnswer() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        statement.bindLong(10, entity.getOrderNum());
        if (entity.getCustomAnswer() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCustomAnswer());
        }
        final int _tmp_3 = entity.getNeedComment() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4 = entity.getCommentRequired() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        if (entity.getComment() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getComment());
        }
        if (entity.getSchemaId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getSchemaId());
        }
      }
    };
    this.__insertionAdapterOfQuickSurveyPossibleAnswer = new EntityInsertionAdapter<QuickSurveyPossibleAnswer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `quickSurveyPossibleAnswer` (`id`,`value`,`grade`,`questionId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuickSurveyPossibleAnswer entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
        if (entity.getGrade() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getGrade());
        }
        if (entity.getQuestionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQuestionId());
        }
      }
    };
    this.__insertionAdapterOfQuickSurveyHintFile = new EntityInsertionAdapter<QuickSurveyHintFile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `quickSurveyHintFile` (`id`,`questionId`,`path`,`url`,`name`,`uid`,`size`,`contentType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuickSurveyHintFile entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getQuestionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQuestionId());
        }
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
    this.__insertionAdapterOfQuickSurveyCondition = new EntityInsertionAdapter<QuickSurveyCondition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `quickSurveyCondition` (`id`,`questionId`,`toQuestionId`,`number`,`possibleAnswerId`,`value`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuickSurveyCondition entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getQuestionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQuestionId());
        }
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
    this.__insertionAdapterOfQuickSurveyQuestionConditionType = new EntityInsertionAdapter<QuickSurveyQuestionConditionType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `quickSurveyQuestionConditionType` (`id`,`questionId`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuickSurveyQuestionConditionType entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getQuestionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getQuestionId());
        }
        final String _tmp = __conditionTypeConverter.fromType(entity.getType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public Object _insertAllQuestions(final List<QuickSurveyQuestion> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuickSurveyQuestion.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _insertAllPossibleAnswers(final List<QuickSurveyPossibleAnswer> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuickSurveyPossibleAnswer.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _insertAllHintFiles(final List<QuickSurveyHintFile> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuickSurveyHintFile.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _insertAllConditions(final List<QuickSurveyCondition> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuickSurveyCondition.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _insertAllConditionTypes(final List<QuickSurveyQuestionConditionType> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuickSurveyQuestionConditionType.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object syncQuestions(final List<QuickSurveyQuestion> questions,
      final List<QuickSurveyPossibleAnswer> possibleAnswers,
      final List<QuickSurveyHintFile> hintFiles, final List<QuickSurveyCondition> conditions,
      final List<String> templateIds, final List<QuickSurveyQuestionConditionType> conditionTypes,
      final boolean needUpdateQuestions, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> QuickSurveySyncDao.DefaultImpls.syncQuestions(QuickSurveySyncDao_Impl.this, questions, possibleAnswers, hintFiles, conditions, templateIds, conditionTypes, needUpdateQuestions, __cont), $completion);
  }

  @Override
  public Object _updateNeedUpdateQuestions(final List<String> ids,
      final boolean needUpdateQuestions, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("update quickSurveyTemplate set needUpdateQuestions = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp = needUpdateQuestions ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        for (String _item : ids) {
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
