package com.lorrelix.checklist.core.data.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.TemplateGradeConditionEntity;
import java.lang.Class;
import java.lang.Exception;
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
public final class TemplateGradeConditionDao_Impl implements TemplateGradeConditionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemplateGradeConditionEntity> __insertionAdapterOfTemplateGradeConditionEntity;

  private final EntityDeletionOrUpdateAdapter<TemplateGradeConditionEntity> __deletionAdapterOfTemplateGradeConditionEntity;

  public TemplateGradeConditionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateGradeConditionEntity = new EntityInsertionAdapter<TemplateGradeConditionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `templateGradeCondition` (`surveyInstanceId`,`conditionNumber`,`gradeFrom`,`gradeTo`,`resultText`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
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
    this.__deletionAdapterOfTemplateGradeConditionEntity = new EntityDeletionOrUpdateAdapter<TemplateGradeConditionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `templateGradeCondition` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TemplateGradeConditionEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<TemplateGradeConditionEntity> conditions,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTemplateGradeConditionEntity.insertAndReturnIdsList(conditions);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<TemplateGradeConditionEntity> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTemplateGradeConditionEntity.handleMultiple(list);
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
