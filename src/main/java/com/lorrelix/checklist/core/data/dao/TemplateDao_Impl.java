package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorrelix.checklist.core.data.typeConverter.SupervisorCommentNecessityConverter;
import com.lorrelix.checklist.core.model.SupervisorCommentNecessity;
import com.lorrelix.checklist.core.model.Template;
import com.lorrelix.checklist.core.model.TemplateCategoryEntity;
import com.lorrelix.checklist.core.model.TemplateWithCategory;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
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
public final class TemplateDao_Impl extends TemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Template> __insertionAdapterOfTemplate;

  private final SupervisorCommentNecessityConverter __supervisorCommentNecessityConverter = new SupervisorCommentNecessityConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TemplateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplate = new EntityInsertionAdapter<Template>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `template` (`id`,`name`,`active`,`intervalStart`,`intervalEnd`,`categoryId`,`supervisorCommentNecessityExtended`,`gradeProcessor`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Template entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getIntervalStart() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIntervalStart());
        }
        if (entity.getIntervalEnd() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIntervalEnd());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCategoryId());
        }
        final String _tmp_1 = __supervisorCommentNecessityConverter.fromType(entity.getSupervisorCommentNecessityExtended());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getGradeProcessor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGradeProcessor());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM template";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Template> templates,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTemplate.insert(templates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAndSave(final List<Template> templates,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TemplateDao_Impl.super.deleteAndSave(templates, __cont), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
  public List<Template> getTemplatesForPlanning() {
    final String _sql = "SELECT * FROM template ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfIntervalStart = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalStart");
        final int _cursorIndexOfIntervalEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalEnd");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
        final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeProcessor");
        final List<Template> _result = new ArrayList<Template>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Template _item;
          _item = new Template();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp != 0;
          _item.setActive(_tmpActive);
          final String _tmpIntervalStart;
          if (_cursor.isNull(_cursorIndexOfIntervalStart)) {
            _tmpIntervalStart = null;
          } else {
            _tmpIntervalStart = _cursor.getString(_cursorIndexOfIntervalStart);
          }
          _item.setIntervalStart(_tmpIntervalStart);
          final String _tmpIntervalEnd;
          if (_cursor.isNull(_cursorIndexOfIntervalEnd)) {
            _tmpIntervalEnd = null;
          } else {
            _tmpIntervalEnd = _cursor.getString(_cursorIndexOfIntervalEnd);
          }
          _item.setIntervalEnd(_tmpIntervalEnd);
          final Long _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
          }
          _item.setCategoryId(_tmpCategoryId);
          final SupervisorCommentNecessity _tmpSupervisorCommentNecessityExtended;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
          }
          _tmpSupervisorCommentNecessityExtended = __supervisorCommentNecessityConverter.toType(_tmp_1);
          _item.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
          final String _tmpGradeProcessor;
          if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
            _tmpGradeProcessor = null;
          } else {
            _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
          }
          _item.setGradeProcessor(_tmpGradeProcessor);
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

  @Override
  public LiveData<List<TemplateWithCategory>> getTemplatesForPlanning(final String search) {
    final String _sql = "\n"
            + "        SELECT * FROM template \n"
            + "        WHERE ? IS NULL OR name LIKE '%' || ? || '%'\n"
            + "        ORDER BY name \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"template_category",
        "template"}, true, new Callable<List<TemplateWithCategory>>() {
      @Override
      @Nullable
      public List<TemplateWithCategory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfIntervalStart = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalStart");
            final int _cursorIndexOfIntervalEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalEnd");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
            final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeProcessor");
            final HashMap<Long, TemplateCategoryEntity> _collectionCategory = new HashMap<Long, TemplateCategoryEntity>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
              }
              if (_tmpKey != null) {
                _collectionCategory.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptemplateCategoryAscomLorrelixChecklistCoreModelTemplateCategoryEntity(_collectionCategory);
            final List<TemplateWithCategory> _result = new ArrayList<TemplateWithCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TemplateWithCategory _item;
              final Template _tmpTemplate;
              _tmpTemplate = new Template();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpTemplate.setId(_tmpId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpTemplate.setName(_tmpName);
              final boolean _tmpActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp != 0;
              _tmpTemplate.setActive(_tmpActive);
              final String _tmpIntervalStart;
              if (_cursor.isNull(_cursorIndexOfIntervalStart)) {
                _tmpIntervalStart = null;
              } else {
                _tmpIntervalStart = _cursor.getString(_cursorIndexOfIntervalStart);
              }
              _tmpTemplate.setIntervalStart(_tmpIntervalStart);
              final String _tmpIntervalEnd;
              if (_cursor.isNull(_cursorIndexOfIntervalEnd)) {
                _tmpIntervalEnd = null;
              } else {
                _tmpIntervalEnd = _cursor.getString(_cursorIndexOfIntervalEnd);
              }
              _tmpTemplate.setIntervalEnd(_tmpIntervalEnd);
              final Long _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
              }
              _tmpTemplate.setCategoryId(_tmpCategoryId);
              final SupervisorCommentNecessity _tmpSupervisorCommentNecessityExtended;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
              }
              _tmpSupervisorCommentNecessityExtended = __supervisorCommentNecessityConverter.toType(_tmp_1);
              _tmpTemplate.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
              final String _tmpGradeProcessor;
              if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
                _tmpGradeProcessor = null;
              } else {
                _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
              }
              _tmpTemplate.setGradeProcessor(_tmpGradeProcessor);
              final TemplateCategoryEntity _tmpCategory;
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
              }
              if (_tmpKey_1 != null) {
                _tmpCategory = _collectionCategory.get(_tmpKey_1);
              } else {
                _tmpCategory = null;
              }
              _item = new TemplateWithCategory(_tmpTemplate,_tmpCategory);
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
  public Template getTemplateById(final long id) {
    final String _sql = "SELECT * FROM template WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIntervalStart = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalStart");
      final int _cursorIndexOfIntervalEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalEnd");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
      final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeProcessor");
      final Template _result;
      if (_cursor.moveToFirst()) {
        _result = new Template();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpIntervalStart;
        if (_cursor.isNull(_cursorIndexOfIntervalStart)) {
          _tmpIntervalStart = null;
        } else {
          _tmpIntervalStart = _cursor.getString(_cursorIndexOfIntervalStart);
        }
        _result.setIntervalStart(_tmpIntervalStart);
        final String _tmpIntervalEnd;
        if (_cursor.isNull(_cursorIndexOfIntervalEnd)) {
          _tmpIntervalEnd = null;
        } else {
          _tmpIntervalEnd = _cursor.getString(_cursorIndexOfIntervalEnd);
        }
        _result.setIntervalEnd(_tmpIntervalEnd);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final SupervisorCommentNecessity _tmpSupervisorCommentNecessityExtended;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
        }
        _tmpSupervisorCommentNecessityExtended = __supervisorCommentNecessityConverter.toType(_tmp_1);
        _result.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
        final String _tmpGradeProcessor;
        if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
          _tmpGradeProcessor = null;
        } else {
          _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
        }
        _result.setGradeProcessor(_tmpGradeProcessor);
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
  public Object getTemplateByIdAsync(final long id,
      final Continuation<? super Template> $completion) {
    final String _sql = "SELECT * FROM template WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Template>() {
      @Override
      @NonNull
      public Template call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIntervalStart = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalStart");
          final int _cursorIndexOfIntervalEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalEnd");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSupervisorCommentNecessityExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorCommentNecessityExtended");
          final int _cursorIndexOfGradeProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeProcessor");
          final Template _result;
          if (_cursor.moveToFirst()) {
            _result = new Template();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _result.setActive(_tmpActive);
            final String _tmpIntervalStart;
            if (_cursor.isNull(_cursorIndexOfIntervalStart)) {
              _tmpIntervalStart = null;
            } else {
              _tmpIntervalStart = _cursor.getString(_cursorIndexOfIntervalStart);
            }
            _result.setIntervalStart(_tmpIntervalStart);
            final String _tmpIntervalEnd;
            if (_cursor.isNull(_cursorIndexOfIntervalEnd)) {
              _tmpIntervalEnd = null;
            } else {
              _tmpIntervalEnd = _cursor.getString(_cursorIndexOfIntervalEnd);
            }
            _result.setIntervalEnd(_tmpIntervalEnd);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final SupervisorCommentNecessity _tmpSupervisorCommentNecessityExtended;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSupervisorCommentNecessityExtended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSupervisorCommentNecessityExtended);
            }
            _tmpSupervisorCommentNecessityExtended = __supervisorCommentNecessityConverter.toType(_tmp_1);
            _result.setSupervisorCommentNecessityExtended(_tmpSupervisorCommentNecessityExtended);
            final String _tmpGradeProcessor;
            if (_cursor.isNull(_cursorIndexOfGradeProcessor)) {
              _tmpGradeProcessor = null;
            } else {
              _tmpGradeProcessor = _cursor.getString(_cursorIndexOfGradeProcessor);
            }
            _result.setGradeProcessor(_tmpGradeProcessor);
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
  public String getGradeProcessor(final long id) {
    final String _sql = "SELECT gradeProcessor FROM template WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public Object getGradeProcessorByChecklist(final long checklistId,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT t.gradeProcessor FROM template t JOIN checklist c ON c.templateId = t.id WHERE c.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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
  public Object getGradeProcessorAsync(final long id,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT gradeProcessor FROM template WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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
  public Single<String> getGradeProcessorByChecklistLegacy(final long checklistId) {
    final String _sql = "SELECT t.gradeProcessor FROM template t JOIN checklist c ON c.templateId = t.id WHERE c.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, checklistId);
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  private void __fetchRelationshiptemplateCategoryAscomLorrelixChecklistCoreModelTemplateCategoryEntity(
      @NonNull final HashMap<Long, TemplateCategoryEntity> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, false, (map) -> {
        __fetchRelationshiptemplateCategoryAscomLorrelixChecklistCoreModelTemplateCategoryEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name` FROM `template_category` WHERE `id` IN (");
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
      final int _cursorIndexOfName = 1;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final TemplateCategoryEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1 = new TemplateCategoryEntity(_tmpId,_tmpName);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
