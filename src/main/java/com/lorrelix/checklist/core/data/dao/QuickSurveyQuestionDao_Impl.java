package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.model.QuickSurveyCondition;
import com.lorrelix.checklist.core.model.QuickSurveyHintFile;
import com.lorrelix.checklist.core.model.QuickSurveyPossibleAnswer;
import com.lorrelix.checklist.core.model.QuickSurveyQuestion;
import com.lorrelix.checklist.core.model.QuickSurveyQuestionConditionType;
import com.lorrelix.checklist.core.model.QuickSurveyQuestionFull;
import com.lorrelix.checklist.core.net.SurveyQuestionType;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickSurveyQuestionDao_Impl implements QuickSurveyQuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuickSurveyQuestion> __insertionAdapterOfQuickSurveyQuestion;

  private final SurveyQuestionType.QuestionTypeConverter __questionTypeConverter = new SurveyQuestionType.QuestionTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final QuickSurveyQuestionConditionType.Type.ConditionTypeConverter __conditionTypeConverter = new QuickSurveyQuestionConditionType.Type.ConditionTypeConverter();

  public QuickSurveyQuestionDao_Impl(@NonNull final RoomDatabase __db) {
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM quickSurveyQuestion";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM quickSurveyQuestion WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final QuickSurveyQuestion item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfQuickSurveyQuestion.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<QuickSurveyQuestion> list,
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object delete(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getQuestionsFull(final String templateId,
      final Continuation<? super List<QuickSurveyQuestionFull>> $completion) {
    final String _sql = "SELECT * FROM quickSurveyQuestion WHERE templateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuickSurveyQuestionFull>>() {
      @Override
      @NonNull
      public List<QuickSurveyQuestionFull> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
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
          final HashMap<String, ArrayList<QuickSurveyPossibleAnswer>> _collectionPossibleAnswers = new HashMap<String, ArrayList<QuickSurveyPossibleAnswer>>();
          final HashMap<String, ArrayList<QuickSurveyHintFile>> _collectionHintFiles = new HashMap<String, ArrayList<QuickSurveyHintFile>>();
          final HashMap<String, ArrayList<QuickSurveyCondition>> _collectionConditions = new HashMap<String, ArrayList<QuickSurveyCondition>>();
          final HashMap<String, QuickSurveyQuestionConditionType> _collectionConditionType = new HashMap<String, QuickSurveyQuestionConditionType>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey != null) {
              if (!_collectionPossibleAnswers.containsKey(_tmpKey)) {
                _collectionPossibleAnswers.put(_tmpKey, new ArrayList<QuickSurveyPossibleAnswer>());
              }
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_1 != null) {
              if (!_collectionHintFiles.containsKey(_tmpKey_1)) {
                _collectionHintFiles.put(_tmpKey_1, new ArrayList<QuickSurveyHintFile>());
              }
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_2 != null) {
              if (!_collectionConditions.containsKey(_tmpKey_2)) {
                _collectionConditions.put(_tmpKey_2, new ArrayList<QuickSurveyCondition>());
              }
            }
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_3 != null) {
              _collectionConditionType.put(_tmpKey_3, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipquickSurveyPossibleAnswerAscomLorrelixChecklistCoreModelQuickSurveyPossibleAnswer(_collectionPossibleAnswers);
          __fetchRelationshipquickSurveyHintFileAscomLorrelixChecklistCoreModelQuickSurveyHintFile(_collectionHintFiles);
          __fetchRelationshipquickSurveyConditionAscomLorrelixChecklistCoreModelQuickSurveyCondition(_collectionConditions);
          __fetchRelationshipquickSurveyQuestionConditionTypeAscomLorrelixChecklistCoreModelQuickSurveyQuestionConditionType(_collectionConditionType);
          final List<QuickSurveyQuestionFull> _result = new ArrayList<QuickSurveyQuestionFull>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuickSurveyQuestionFull _item;
            final QuickSurveyQuestion _tmpQuestion;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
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
            _tmpQuestion = new QuickSurveyQuestion(_tmpId,_tmpTemplateId,_tmpName,_tmpTextHint,_tmpType,_tmpMinCountAnswer,_tmpMaxCountAnswer,_tmpRequired,_tmpEnableCustomAnswer,_tmpOrderNum,_tmpCustomAnswer,_tmpNeedComment,_tmpCommentRequired,_tmpComment,_tmpSchemaId);
            final ArrayList<QuickSurveyPossibleAnswer> _tmpPossibleAnswersCollection;
            final String _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_4 != null) {
              _tmpPossibleAnswersCollection = _collectionPossibleAnswers.get(_tmpKey_4);
            } else {
              _tmpPossibleAnswersCollection = new ArrayList<QuickSurveyPossibleAnswer>();
            }
            final ArrayList<QuickSurveyHintFile> _tmpHintFilesCollection;
            final String _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_5 != null) {
              _tmpHintFilesCollection = _collectionHintFiles.get(_tmpKey_5);
            } else {
              _tmpHintFilesCollection = new ArrayList<QuickSurveyHintFile>();
            }
            final ArrayList<QuickSurveyCondition> _tmpConditionsCollection;
            final String _tmpKey_6;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_6 = null;
            } else {
              _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_6 != null) {
              _tmpConditionsCollection = _collectionConditions.get(_tmpKey_6);
            } else {
              _tmpConditionsCollection = new ArrayList<QuickSurveyCondition>();
            }
            final QuickSurveyQuestionConditionType _tmpConditionType;
            final String _tmpKey_7;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_7 = null;
            } else {
              _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
            }
            if (_tmpKey_7 != null) {
              _tmpConditionType = _collectionConditionType.get(_tmpKey_7);
            } else {
              _tmpConditionType = null;
            }
            _item = new QuickSurveyQuestionFull(_tmpQuestion,_tmpPossibleAnswersCollection,_tmpHintFilesCollection,_tmpConditionsCollection,_tmpConditionType);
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

  private void __fetchRelationshipquickSurveyPossibleAnswerAscomLorrelixChecklistCoreModelQuickSurveyPossibleAnswer(
      @NonNull final HashMap<String, ArrayList<QuickSurveyPossibleAnswer>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipquickSurveyPossibleAnswerAscomLorrelixChecklistCoreModelQuickSurveyPossibleAnswer(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`value`,`grade`,`questionId` FROM `quickSurveyPossibleAnswer` WHERE `questionId` IN (");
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
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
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
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfGrade = 2;
      final int _cursorIndexOfQuestionId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<QuickSurveyPossibleAnswer> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final QuickSurveyPossibleAnswer _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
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
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            _item_1 = new QuickSurveyPossibleAnswer(_tmpId,_tmpValue,_tmpGrade,_tmpQuestionId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipquickSurveyHintFileAscomLorrelixChecklistCoreModelQuickSurveyHintFile(
      @NonNull final HashMap<String, ArrayList<QuickSurveyHintFile>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipquickSurveyHintFileAscomLorrelixChecklistCoreModelQuickSurveyHintFile(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`questionId`,`path`,`url`,`name`,`uid`,`size`,`contentType` FROM `quickSurveyHintFile` WHERE `questionId` IN (");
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
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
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
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<QuickSurveyHintFile> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final QuickSurveyHintFile _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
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
            _item_1 = new QuickSurveyHintFile(_tmpId,_tmpQuestionId,_tmpPath,_tmpUrl,_tmpName,_tmpUid,_tmpSize,_tmpContentType);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipquickSurveyConditionAscomLorrelixChecklistCoreModelQuickSurveyCondition(
      @NonNull final HashMap<String, ArrayList<QuickSurveyCondition>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipquickSurveyConditionAscomLorrelixChecklistCoreModelQuickSurveyCondition(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`questionId`,`toQuestionId`,`number`,`possibleAnswerId`,`value` FROM `quickSurveyCondition` WHERE `questionId` IN (");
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
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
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
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<QuickSurveyCondition> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final QuickSurveyCondition _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            final String _tmpToQuestionId;
            if (_cursor.isNull(_cursorIndexOfToQuestionId)) {
              _tmpToQuestionId = null;
            } else {
              _tmpToQuestionId = _cursor.getString(_cursorIndexOfToQuestionId);
            }
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpPossibleAnswerId;
            if (_cursor.isNull(_cursorIndexOfPossibleAnswerId)) {
              _tmpPossibleAnswerId = null;
            } else {
              _tmpPossibleAnswerId = _cursor.getString(_cursorIndexOfPossibleAnswerId);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item_1 = new QuickSurveyCondition(_tmpId,_tmpQuestionId,_tmpToQuestionId,_tmpNumber,_tmpPossibleAnswerId,_tmpValue);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipquickSurveyQuestionConditionTypeAscomLorrelixChecklistCoreModelQuickSurveyQuestionConditionType(
      @NonNull final HashMap<String, QuickSurveyQuestionConditionType> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, false, (map) -> {
        __fetchRelationshipquickSurveyQuestionConditionTypeAscomLorrelixChecklistCoreModelQuickSurveyQuestionConditionType(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`questionId`,`type` FROM `quickSurveyQuestionConditionType` WHERE `questionId` IN (");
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
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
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
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final QuickSurveyQuestionConditionType _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            final QuickSurveyQuestionConditionType.Type _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __conditionTypeConverter.toType(_tmp);
            _item_1 = new QuickSurveyQuestionConditionType(_tmpId,_tmpQuestionId,_tmpType);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
