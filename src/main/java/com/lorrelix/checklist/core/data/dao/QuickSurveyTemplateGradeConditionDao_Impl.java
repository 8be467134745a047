package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.QuickSurveyTemplateGradeCondition;
import java.lang.Class;
import java.lang.Exception;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickSurveyTemplateGradeConditionDao_Impl implements QuickSurveyTemplateGradeConditionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuickSurveyTemplateGradeCondition> __insertionAdapterOfQuickSurveyTemplateGradeCondition;

  public QuickSurveyTemplateGradeConditionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickSurveyTemplateGradeCondition = new EntityInsertionAdapter<QuickSurveyTemplateGradeCondition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `quickSurveyTemplateGradeCondition` (`id`,`templateId`,`conditionNumber`,`gradeFrom`,`gradeTo`,`resultText`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuickSurveyTemplateGradeCondition entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTemplateId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTemplateId());
        }
        statement.bindLong(3, entity.getConditionNumber());
        statement.bindLong(4, entity.getGradeFrom());
        statement.bindLong(5, entity.getGradeTo());
        if (entity.getResultText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getResultText());
        }
      }
    };
  }

  @Override
  public Object insert(final QuickSurveyTemplateGradeCondition item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfQuickSurveyTemplateGradeCondition.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<QuickSurveyTemplateGradeCondition> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuickSurveyTemplateGradeCondition.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSurveyTemplateGradeCondition(final String templateId,
      final Continuation<? super List<QuickSurveyTemplateGradeCondition>> $completion) {
    final String _sql = "select * from quickSurveyTemplateGradeCondition where templateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuickSurveyTemplateGradeCondition>>() {
      @Override
      @NonNull
      public List<QuickSurveyTemplateGradeCondition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfConditionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionNumber");
          final int _cursorIndexOfGradeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeFrom");
          final int _cursorIndexOfGradeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeTo");
          final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "resultText");
          final List<QuickSurveyTemplateGradeCondition> _result = new ArrayList<QuickSurveyTemplateGradeCondition>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuickSurveyTemplateGradeCondition _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
            }
            final int _tmpConditionNumber;
            _tmpConditionNumber = _cursor.getInt(_cursorIndexOfConditionNumber);
            final int _tmpGradeFrom;
            _tmpGradeFrom = _cursor.getInt(_cursorIndexOfGradeFrom);
            final int _tmpGradeTo;
            _tmpGradeTo = _cursor.getInt(_cursorIndexOfGradeTo);
            final String _tmpResultText;
            if (_cursor.isNull(_cursorIndexOfResultText)) {
              _tmpResultText = null;
            } else {
              _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
            }
            _item = new QuickSurveyTemplateGradeCondition(_tmpId,_tmpTemplateId,_tmpConditionNumber,_tmpGradeFrom,_tmpGradeTo,_tmpResultText);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
