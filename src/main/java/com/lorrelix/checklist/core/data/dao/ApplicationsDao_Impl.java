/*
 * Reads and writes application records, their form templates and their view settings in a Room
 * database, turning cursor rows into model objects and model objects into bound statement values.
 * Writes go through three insertion adapters built once in the constructor, and each list insert
 * runs inside its own explicit transaction. Each read acquires a pooled statement, binds its
 * arguments, runs the query through CoroutinesRoom with a cancellation signal, maps the cursor
 * rows and then releases the statement. The inspection read loads every form template row, gathers
 * the distinct formTemplate values and fills related quick survey templates and two kinds of
 * checklist forms through batched IN queries before building its results. The combined insert, the
 * lookup by id and the observing lookup hand off to the interface's default implementations, the
 * first two inside withTransaction.
 */
package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.model.ApplicationChecklistsForms;
import com.lorrelix.checklist.core.model.ApplicationChecklistsFormsCommon;
import com.lorrelix.checklist.core.model.ApplicationFormTemplate;
import com.lorrelix.checklist.core.model.ApplicationItem;
import com.lorrelix.checklist.core.model.ApplicationType;
import com.lorrelix.checklist.core.model.ApplicationTypeTypeConverter;
import com.lorrelix.checklist.core.model.ApplicationViewSettingsItem;
import com.lorrelix.checklist.core.model.ApplicationWithFormTemplates;
import com.lorrelix.checklist.core.model.InspectionApplications;
import com.lorrelix.checklist.core.model.QuickSurveyTemplate;
import com.lorrelix.checklist.core.model.ViewSettingsFontStyle;
import com.lorrelix.checklist.core.model.ViewSettingsFontStyleTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every suspend method here takes a Continuation and returns Object, because under Kotlin's
 * coroutine convention the result is either the finished value or a marker that the call has
 * suspended.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationsDao_Impl implements ApplicationsDao {
  // The one database that every adapter, query and transaction in this class goes through; it is
  // set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Each adapter compiles its INSERT statement and rebinds it for every item, so a whole list is
  // written with one prepared statement.
  private final EntityInsertionAdapter<ApplicationItem> __insertionAdapterOfApplicationItem;

  private final EntityInsertionAdapter<ApplicationFormTemplate> __insertionAdapterOfApplicationFormTemplate;

  private final EntityInsertionAdapter<ApplicationViewSettingsItem> __insertionAdapterOfApplicationViewSettingsItem;

  // One instance serves both the view settings insert adapter and the two view settings reads, so
  // a font style is written and read back through the same mapping.
  private final ViewSettingsFontStyleTypeConverter __viewSettingsFontStyleTypeConverter = new ViewSettingsFontStyleTypeConverter();

  // Used only when the quick survey relation is read, to turn the stored applicationType string
  // back into an ApplicationType; nothing in this class writes that column.
  private final ApplicationTypeTypeConverter __applicationTypeTypeConverter = new ApplicationTypeTypeConverter();

  // All three adapters are built here, before any method can run, and each is tied to the __db it
  // is given.
  public ApplicationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that clashes with an existing primary or unique key replace
    // that row instead of failing, so inserting an item whose id is already stored overwrites it.
    this.__insertionAdapterOfApplicationItem = new EntityInsertionAdapter<ApplicationItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `applications` (`id`,`applicationKey`,`name`,`active`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ApplicationItem value) {
        // Placeholder indexes start at 1 and follow the column order written in createQuery;
        // changing the order of one without the other would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // applicationKey and name are bound with no null check, unlike the nullable columns in the
        // other adapters.
        stmt.bindString(2, value.getApplicationKey());
        stmt.bindString(3, value.getName());
        // SQLite has no boolean type, so active is stored as 1 or 0; the reads below turn any
        // non-zero value back into true.
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    // Same replace-on-conflict rule for form templates; usedFor is the only column here that may
    // hold NULL.
    this.__insertionAdapterOfApplicationFormTemplate = new EntityInsertionAdapter<ApplicationFormTemplate>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `applicationsFormTemplates` (`id`,`formTemplate`,`usedFor`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ApplicationFormTemplate value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getFormTemplate());
        // bindNull stores SQL NULL, which the reads detect with isNull and turn back into a null
        // usedFor.
        if (value.getUsedFor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsedFor());
        }
      }
    };
    // The view settings adapter writes ten columns, with a converted font style and three nullable
    // string columns at the end.
    this.__insertionAdapterOfApplicationViewSettingsItem = new EntityInsertionAdapter<ApplicationViewSettingsItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `applicationsViewSettings` (`applicationViewSettingsId`,`id`,`collapsable`,`fontStyle`,`rowNumber`,`showLabel`,`sourceId`,`formTemplateId`,`sourceType`,`ruleType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ApplicationViewSettingsItem value) {
        stmt.bindLong(1, value.getApplicationViewSettingsId());
        stmt.bindLong(2, value.getId());
        final int _tmp = value.getCollapsable() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The font style enum is stored as the string the shared converter produces, and the reads
        // pass that string back through the converter's toType.
        final String _tmp_1 = __viewSettingsFontStyleTypeConverter.fromType(value.getFontStyle());
        stmt.bindString(4, _tmp_1);
        // rowNumber is bound as a long with no conversion.
        stmt.bindLong(5, value.getRowNumber());
        final int _tmp_2 = value.getShowLabel() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindString(7, value.getSourceId());
        // Each of the last three columns gets NULL when its getter returns null, so positions 8 to
        // 10 may come back null on read.
        if (value.getFormTemplateId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFormTemplateId());
        }
        if (value.getSourceType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSourceType());
        }
        if (value.getRuleType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRuleType());
        }
      }
    };
  }

  // Stores a list of applications as one unit: either every item is written or, if any insert
  // throws, none is.
  @Override
  public Object _insertApplicationItems(final List<ApplicationItem> items,
      final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom that this work is a transaction, which it takes into
    // account when choosing where to run the callable.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened before the first insert so the whole list commits together
        // rather than row by row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfApplicationItem.insert(items);
          // Reached only if every item was inserted; for a list of three where the third insert
          // throws, this line is skipped and all three rows are rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, committing if the transaction was marked successful
          // and rolling back otherwise, so the transaction is never left open.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same all-or-nothing pattern for form templates; an empty list opens and commits a transaction
  // that writes nothing.
  @Override
  public Object _insertApplicationFormTemplates(final List<ApplicationFormTemplate> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfApplicationFormTemplate.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same all-or-nothing pattern for view settings rows, through the view settings adapter.
  @Override
  public Object _insertApplicationViewSettings(final List<ApplicationViewSettingsItem> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfApplicationViewSettingsItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default insert inside one withTransaction block, so any writes it makes
  // through __db commit together or roll back together.
  @Override
  public Object insert(final List<ApplicationItem> applications,
      final List<ApplicationFormTemplate> formTemplates,
      final List<ApplicationViewSettingsItem> viewSettings, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ApplicationsDao.DefaultImpls.insert(ApplicationsDao_Impl.this, applications, formTemplates, viewSettings, __cont), $completion);
  }

  // The interface's default lookup runs inside one transaction, so the reads it makes through __db
  // all see the same state of the database.
  @Override
  public Object getApplicationWithTemplatesById(final long applicationId,
      final Continuation<? super ApplicationWithFormTemplates> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ApplicationsDao.DefaultImpls.getApplicationWithTemplatesById(ApplicationsDao_Impl.this, applicationId, __cont), $completion);
  }

  // Reads once and returns a list, not a stream: every form template row becomes an
  // InspectionApplications holding the template, its quick survey template and its two lists of
  // checklist forms.
  @Override
  public Object _observeInspection(
      final Continuation<? super List<InspectionApplications>> $completion) {
    // There is no WHERE clause, so every row of applicationsFormTemplates is returned.
    final String _sql = "SELECT * FROM applicationsFormTemplates";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // If the calling coroutine is cancelled, this signal is used to cancel the query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InspectionApplications>>() {
      @Override
      public List<InspectionApplications> call() throws Exception {
        // The true flag lets DBUtil copy the result into memory, which matters here because the
        // cursor is walked twice and three relation queries run between the passes.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Columns are looked up by name because SELECT * does not fix their order; a missing
          // column throws at once instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "formTemplate");
          final int _cursorIndexOfUsedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "usedFor");
          // All three maps are keyed on the formTemplate string; because map keys are unique, each
          // distinct value is looked up only once however many rows share it.
          final ArrayMap<String, QuickSurveyTemplate> _collectionQuickSurveyTemplates = new ArrayMap<String, QuickSurveyTemplate>();
          final ArrayMap<String, ArrayList<ApplicationChecklistsForms>> _collectionChecklistsForm = new ArrayMap<String, ArrayList<ApplicationChecklistsForms>>();
          final ArrayMap<String, ArrayList<ApplicationChecklistsFormsCommon>> _collectionChecklistsFormCommon = new ArrayMap<String, ArrayList<ApplicationChecklistsFormsCommon>>();
          // The first pass only collects keys; no result objects are built until the related rows
          // have been loaded.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfFormTemplate)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfFormTemplate);
            }
            if (_tmpKey != null) {
              // A null placeholder marks the key as wanted; the quick survey fetch replaces it
              // with a loaded object, and keys with no matching template stay null.
              _collectionQuickSurveyTemplates.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfFormTemplate)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfFormTemplate);
            }
            if (_tmpKey_1 != null) {
              // The containsKey check keeps the list created for the first row with this key, so
              // later rows with the same key do not replace it.
              if (!_collectionChecklistsForm.containsKey(_tmpKey_1)) {
                _collectionChecklistsForm.put(_tmpKey_1, new ArrayList<ApplicationChecklistsForms>());
              }
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfFormTemplate)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfFormTemplate);
            }
            if (_tmpKey_2 != null) {
              if (!_collectionChecklistsFormCommon.containsKey(_tmpKey_2)) {
                _collectionChecklistsFormCommon.put(_tmpKey_2, new ArrayList<ApplicationChecklistsFormsCommon>());
              }
            }
          }
          // Rewinding to position -1 makes the next moveToNext land on the first row again for the
          // second pass.
          _cursor.moveToPosition(-1);
          // All three fetches must finish before the second pass, because that pass only reads the
          // values the fetches placed in the maps.
          __fetchRelationshipquickSurveyTemplateAscomLorrelixChecklistCoreModelQuickSurveyTemplate(_collectionQuickSurveyTemplates);
          __fetchRelationshipapplicationChecklistsFormsAscomLorrelixChecklistCoreModelApplicationChecklistsForms(_collectionChecklistsForm);
          __fetchRelationshipapplicationChecklistsFormsCommonAscomLorrelixChecklistCoreModelApplicationChecklistsFormsCommon(_collectionChecklistsFormCommon);
          // The list is sized from the row count, so it holds exactly one item per form template
          // row.
          final List<InspectionApplications> _result = new ArrayList<InspectionApplications>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionApplications _item;
            final ApplicationFormTemplate _tmpFormTemplate;
            // The template is null only when all three columns are NULL; for id 5, formTemplate
            // "T1" and a NULL usedFor the row becomes ApplicationFormTemplate(5, "T1", null).
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFormTemplate) && _cursor.isNull(_cursorIndexOfUsedFor)) {
              _tmpFormTemplate = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpFormTemplate_1;
              _tmpFormTemplate_1 = _cursor.getString(_cursorIndexOfFormTemplate);
              final String _tmpUsedFor;
              if (_cursor.isNull(_cursorIndexOfUsedFor)) {
                _tmpUsedFor = null;
              } else {
                _tmpUsedFor = _cursor.getString(_cursorIndexOfUsedFor);
              }
              _tmpFormTemplate = new ApplicationFormTemplate(_tmpId,_tmpFormTemplate_1,_tmpUsedFor);
            }
            final QuickSurveyTemplate _tmpQuickSurveyTemplatesItem;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfFormTemplate)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfFormTemplate);
            }
            if (_tmpKey_3 != null) {
              // Returns the loaded QuickSurveyTemplate for this key, or null when the fetch found
              // no quickSurveyTemplate row with that id.
              _tmpQuickSurveyTemplatesItem = _collectionQuickSurveyTemplates.get(_tmpKey_3);
            } else {
              _tmpQuickSurveyTemplatesItem = null;
            }
            final ArrayList<ApplicationChecklistsForms> _tmpChecklistsFormsItem;
            final String _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfFormTemplate)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getString(_cursorIndexOfFormTemplate);
            }
            if (_tmpKey_4 != null) {
              // Rows that share a formTemplate get the same ArrayList object from the map; two
              // rows with "T1" point at one list, so a change made through one item shows up in
              // the other.
              _tmpChecklistsFormsItem = _collectionChecklistsForm.get(_tmpKey_4);
            } else {
              // A row whose formTemplate is NULL gets a new empty list rather than null, so
              // callers can iterate without a null check.
              _tmpChecklistsFormsItem = new ArrayList<ApplicationChecklistsForms>();
            }
            final ArrayList<ApplicationChecklistsFormsCommon> _tmpChecklistsFormsCommonItem;
            final String _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfFormTemplate)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getString(_cursorIndexOfFormTemplate);
            }
            if (_tmpKey_5 != null) {
              _tmpChecklistsFormsCommonItem = _collectionChecklistsFormCommon.get(_tmpKey_5);
            } else {
              _tmpChecklistsFormsCommonItem = new ArrayList<ApplicationChecklistsFormsCommon>();
            }
            // Each result pairs one template row with whatever the three fetches found for its
            // key; unmatched keys give a null survey and empty lists.
            _item = new InspectionApplications(_tmpFormTemplate,_tmpQuickSurveyTemplatesItem,_tmpChecklistsFormsItem,_tmpChecklistsFormsCommonItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws; after
          // release the statement must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the one applications row whose id matches, or null when there is none.
  @Override
  public Object _getApplicationById(final long applicationId,
      final Continuation<? super ApplicationItem> $completion) {
    final String _sql = "SELECT * FROM applications WHERE id = ?";
    // The argument count of 1 matches the single placeholder in the SQL, and the value is bound
    // before the query runs off the caller.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applicationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ApplicationItem>() {
      @Override
      public ApplicationItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApplicationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationKey");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final ApplicationItem _result;
          // moveToFirst fails on an empty result, which gives null; if several rows ever matched,
          // only the first would be returned.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpApplicationKey;
            _tmpApplicationKey = _cursor.getString(_cursorIndexOfApplicationKey);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // A stored 0 gives false, and 1 or any other non-zero value gives true.
            _tmpActive = _tmp != 0;
            _result = new ApplicationItem(_tmpId,_tmpApplicationKey,_tmpName,_tmpActive);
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

  // Filters applicationsFormTemplates on its own id column using the given value and returns every
  // matching row in cursor order.
  @Override
  public Object _getApplicationFormTemplatesById(final long applicationId,
      final Continuation<? super List<ApplicationFormTemplate>> $completion) {
    final String _sql = "SELECT * FROM applicationsFormTemplates WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applicationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ApplicationFormTemplate>>() {
      @Override
      public List<ApplicationFormTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "formTemplate");
          final int _cursorIndexOfUsedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "usedFor");
          // With no matching row the loop never runs, so the result is an empty list, never null.
          final List<ApplicationFormTemplate> _result = new ArrayList<ApplicationFormTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ApplicationFormTemplate _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFormTemplate;
            _tmpFormTemplate = _cursor.getString(_cursorIndexOfFormTemplate);
            final String _tmpUsedFor;
            // usedFor is the only column checked for NULL here, matching the one column the insert
            // adapter may bind as NULL.
            if (_cursor.isNull(_cursorIndexOfUsedFor)) {
              _tmpUsedFor = null;
            } else {
              _tmpUsedFor = _cursor.getString(_cursorIndexOfUsedFor);
            }
            _item = new ApplicationFormTemplate(_tmpId,_tmpFormTemplate,_tmpUsedFor);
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

  // Returns every applicationsViewSettings row whose id column equals the argument, with no filter
  // on the form template.
  @Override
  public Object _getApplicationViewSettingsById(final long applicationId,
      final Continuation<? super List<ApplicationViewSettingsItem>> $completion) {
    final String _sql = "SELECT * FROM applicationsViewSettings WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, applicationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ApplicationViewSettingsItem>>() {
      @Override
      public List<ApplicationViewSettingsItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfApplicationViewSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationViewSettingsId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollapsable = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsable");
          final int _cursorIndexOfFontStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "fontStyle");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfShowLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "showLabel");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfFormTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "formTemplateId");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
          final List<ApplicationViewSettingsItem> _result = new ArrayList<ApplicationViewSettingsItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ApplicationViewSettingsItem _item;
            final long _tmpApplicationViewSettingsId;
            _tmpApplicationViewSettingsId = _cursor.getLong(_cursorIndexOfApplicationViewSettingsId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpCollapsable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCollapsable);
            _tmpCollapsable = _tmp != 0;
            final ViewSettingsFontStyle _tmpFontStyle;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFontStyle);
            // The stored string goes back through the same converter instance the insert adapter
            // used to write it.
            _tmpFontStyle = __viewSettingsFontStyleTypeConverter.toType(_tmp_1);
            final long _tmpRowNumber;
            _tmpRowNumber = _cursor.getLong(_cursorIndexOfRowNumber);
            final boolean _tmpShowLabel;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowLabel);
            _tmpShowLabel = _tmp_2 != 0;
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            final String _tmpFormTemplateId;
            // The three trailing columns are nullable, so each is checked with isNull before
            // reading, giving null rather than a string for NULL values.
            if (_cursor.isNull(_cursorIndexOfFormTemplateId)) {
              _tmpFormTemplateId = null;
            } else {
              _tmpFormTemplateId = _cursor.getString(_cursorIndexOfFormTemplateId);
            }
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            final String _tmpRuleType;
            if (_cursor.isNull(_cursorIndexOfRuleType)) {
              _tmpRuleType = null;
            } else {
              _tmpRuleType = _cursor.getString(_cursorIndexOfRuleType);
            }
            _item = new ApplicationViewSettingsItem(_tmpApplicationViewSettingsId,_tmpId,_tmpCollapsable,_tmpFontStyle,_tmpRowNumber,_tmpShowLabel,_tmpSourceId,_tmpFormTemplateId,_tmpSourceType,_tmpRuleType);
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

  // Narrows the view settings lookup to rows that match both the form template id and the id
  // column.
  @Override
  public Object getApplicationViewSettingsById(final String formTemplateId, final long applicationId,
      final Continuation<? super List<ApplicationViewSettingsItem>> $completion) {
    // Rows whose formTemplateId is NULL never match, because in SQL a comparison with NULL is
    // never true.
    final String _sql = "SELECT * FROM applicationsViewSettings WHERE formTemplateId = ? AND id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The string goes to placeholder 1 and the id to placeholder 2, following their order in the
    // WHERE clause.
    _statement.bindString(_argIndex, formTemplateId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, applicationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ApplicationViewSettingsItem>>() {
      @Override
      public List<ApplicationViewSettingsItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfApplicationViewSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationViewSettingsId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollapsable = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsable");
          final int _cursorIndexOfFontStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "fontStyle");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfShowLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "showLabel");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfFormTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "formTemplateId");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
          // Each row is mapped exactly as in _getApplicationViewSettingsById, including the font
          // style conversion and the three nullable strings.
          final List<ApplicationViewSettingsItem> _result = new ArrayList<ApplicationViewSettingsItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ApplicationViewSettingsItem _item;
            final long _tmpApplicationViewSettingsId;
            _tmpApplicationViewSettingsId = _cursor.getLong(_cursorIndexOfApplicationViewSettingsId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpCollapsable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCollapsable);
            _tmpCollapsable = _tmp != 0;
            final ViewSettingsFontStyle _tmpFontStyle;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFontStyle);
            _tmpFontStyle = __viewSettingsFontStyleTypeConverter.toType(_tmp_1);
            final long _tmpRowNumber;
            _tmpRowNumber = _cursor.getLong(_cursorIndexOfRowNumber);
            final boolean _tmpShowLabel;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowLabel);
            _tmpShowLabel = _tmp_2 != 0;
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            final String _tmpFormTemplateId;
            if (_cursor.isNull(_cursorIndexOfFormTemplateId)) {
              _tmpFormTemplateId = null;
            } else {
              _tmpFormTemplateId = _cursor.getString(_cursorIndexOfFormTemplateId);
            }
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            final String _tmpRuleType;
            if (_cursor.isNull(_cursorIndexOfRuleType)) {
              _tmpRuleType = null;
            } else {
              _tmpRuleType = _cursor.getString(_cursorIndexOfRuleType);
            }
            _item = new ApplicationViewSettingsItem(_tmpApplicationViewSettingsId,_tmpId,_tmpCollapsable,_tmpFontStyle,_tmpRowNumber,_tmpShowLabel,_tmpSourceId,_tmpFormTemplateId,_tmpSourceType,_tmpRuleType);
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

  // Returns every applications row; there is no filter on active, so inactive applications are
  // included.
  @Override
  public Object getAllApplications(final Continuation<? super List<ApplicationItem>> $completion) {
    final String _sql = "SELECT * FROM applications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ApplicationItem>>() {
      @Override
      public List<ApplicationItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApplicationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationKey");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final List<ApplicationItem> _result = new ArrayList<ApplicationItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ApplicationItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpApplicationKey;
            _tmpApplicationKey = _cursor.getString(_cursorIndexOfApplicationKey);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            // Each row's 0 or 1 active value becomes a boolean before the ApplicationItem is
            // built.
            _item = new ApplicationItem(_tmpId,_tmpApplicationKey,_tmpName,_tmpActive);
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

  // Returns the interface's default Flow unchanged; unlike the suspend lookup, nothing here wraps
  // it in a transaction.
  @Override
  public Flow<ApplicationWithFormTemplates> observeApplicationWithTemplatesById(
      final long applicationId) {
    return ApplicationsDao.DefaultImpls.observeApplicationWithTemplatesById(ApplicationsDao_Impl.this, applicationId);
  }

  // Empty because both converters this class needs are created directly as fields rather than
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the values of the given map in place: each key that matches a quickSurveyTemplate id
  // gets that template, and the other values are left as they were.
  private void __fetchRelationshipquickSurveyTemplateAscomLorrelixChecklistCoreModelQuickSurveyTemplate(
      final ArrayMap<String, QuickSurveyTemplate> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query runs and the map is left unchanged.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound variables, so large key sets are fetched in batches
    if (_map.size() > 999) {
      // RelationUtil splits the map into batches of at most 999 keys, calls this method again for
      // each batch and copies the results back; 2500 keys become batches of 999, 999 and 502. The
      // false flag marks the values as single objects, not lists.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipquickSurveyTemplateAscomLorrelixChecklistCoreModelQuickSurveyTemplate(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is written out so that each column sits at a fixed position in the result,
    // which the hard-coded indexes below depend on.
    _stringBuilder.append("SELECT `id`,`type`,`name`,`categoryName`,`updateAt`,`needUpdateQuestions`,`withGrades`,`showGrades`,`applicationType`,`signatureRequired`,`isGalleryProhibited`,`isDeleted` FROM `quickSurveyTemplate` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is written per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of arguments, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, starting at index 1.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when the column is missing; in that case the
      // method stops and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list exactly: id is 0 and isDeleted is 11.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCategoryName = 3;
      final int _cursorIndexOfUpdateAt = 4;
      final int _cursorIndexOfNeedUpdateQuestions = 5;
      final int _cursorIndexOfWithGrades = 6;
      final int _cursorIndexOfShowGrades = 7;
      final int _cursorIndexOfApplicationType = 8;
      final int _cursorIndexOfSignatureRequired = 9;
      final int _cursorIndexOfIsGalleryProhibited = 10;
      final int _cursorIndexOfIsDeleted = 11;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose id is one of the requested keys are stored; put replaces the null
        // placeholder, and if two rows shared an id the later one would win.
        if (_map.containsKey(_tmpKey)) {
          final QuickSurveyTemplate _item_1;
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
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfNeedUpdateQuestions);
          _tmpNeedUpdateQuestions = _tmp != 0;
          final boolean _tmpWithGrades;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfWithGrades);
          _tmpWithGrades = _tmp_1 != 0;
          final boolean _tmpShowGrades;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfShowGrades);
          _tmpShowGrades = _tmp_2 != 0;
          final ApplicationType _tmpApplicationType;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfApplicationType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfApplicationType);
          }
          // A NULL applicationType reaches the converter as null; what it returns for null is up
          // to the converter.
          _tmpApplicationType = __applicationTypeTypeConverter.toType(_tmp_3);
          // signatureRequired is kept as a nullable Integer, so NULL stays null instead of
          // becoming 0.
          final Integer _tmpSignatureRequired;
          if (_cursor.isNull(_cursorIndexOfSignatureRequired)) {
            _tmpSignatureRequired = null;
          } else {
            _tmpSignatureRequired = _cursor.getInt(_cursorIndexOfSignatureRequired);
          }
          final boolean _tmpIsGalleryProhibited;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsGalleryProhibited);
          _tmpIsGalleryProhibited = _tmp_4 != 0;
          final Boolean _tmpIsDeleted;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
          }
          // isDeleted has three states: NULL gives null, 0 gives false, and any other value gives
          // true.
          _tmpIsDeleted = _tmp_5 == null ? null : _tmp_5 != 0;
          _item_1 = new QuickSurveyTemplate(_tmpId,_tmpType,_tmpName,_tmpCategoryName,_tmpUpdateAt,_tmpNeedUpdateQuestions,_tmpWithGrades,_tmpShowGrades,_tmpApplicationType,_tmpSignatureRequired,_tmpIsGalleryProhibited,_tmpIsDeleted);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends checklist forms to the lists already in the map, matching each row's templateId
  // against the keys; several rows can land in the same list.
  private void __fetchRelationshipapplicationChecklistsFormsAscomLorrelixChecklistCoreModelApplicationChecklistsForms(
      final ArrayMap<String, ArrayList<ApplicationChecklistsForms>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // The true flag tells RelationUtil that each value is a list, so results from each batch are
      // carried back as lists.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipapplicationChecklistsFormsAscomLorrelixChecklistCoreModelApplicationChecklistsForms(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`templateId`,`templateName`,`applicationInstanceId`,`applicationId`,`orderNum`,`buttonName`,`minInstanceCount`,`maxInstanceCount`,`finishedInstanceCount`,`totalInstanceCount`,`allowAddManually`,`templateFilled` FROM `applicationChecklistsForms` WHERE `templateId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The rows are matched on templateId, not id, because the map is keyed on the form template
      // string.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "templateId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTemplateId = 1;
      final int _cursorIndexOfTemplateName = 2;
      final int _cursorIndexOfApplicationInstanceId = 3;
      final int _cursorIndexOfApplicationId = 4;
      final int _cursorIndexOfOrderNum = 5;
      final int _cursorIndexOfButtonName = 6;
      final int _cursorIndexOfMinInstanceCount = 7;
      final int _cursorIndexOfMaxInstanceCount = 8;
      final int _cursorIndexOfFinishedInstanceCount = 9;
      final int _cursorIndexOfTotalInstanceCount = 10;
      final int _cursorIndexOfAllowAddManually = 11;
      final int _cursorIndexOfTemplateFilled = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null result means the row's templateId was not a requested key, and the row is
        // skipped; otherwise rows are added in the order the cursor returns them.
        final ArrayList<ApplicationChecklistsForms> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ApplicationChecklistsForms _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTemplateId;
          _tmpTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
          final String _tmpTemplateName;
          _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
          final String _tmpApplicationInstanceId;
          _tmpApplicationInstanceId = _cursor.getString(_cursorIndexOfApplicationInstanceId);
          final long _tmpApplicationId;
          _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
          final long _tmpOrderNum;
          _tmpOrderNum = _cursor.getLong(_cursorIndexOfOrderNum);
          final String _tmpButtonName;
          if (_cursor.isNull(_cursorIndexOfButtonName)) {
            _tmpButtonName = null;
          } else {
            _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
          }
          final Integer _tmpMinInstanceCount;
          if (_cursor.isNull(_cursorIndexOfMinInstanceCount)) {
            _tmpMinInstanceCount = null;
          } else {
            _tmpMinInstanceCount = _cursor.getInt(_cursorIndexOfMinInstanceCount);
          }
          final Integer _tmpMaxInstanceCount;
          if (_cursor.isNull(_cursorIndexOfMaxInstanceCount)) {
            _tmpMaxInstanceCount = null;
          } else {
            _tmpMaxInstanceCount = _cursor.getInt(_cursorIndexOfMaxInstanceCount);
          }
          // finishedInstanceCount may be NULL and is kept as a nullable Long, while
          // totalInstanceCount is read as a plain long.
          final Long _tmpFinishedInstanceCount;
          if (_cursor.isNull(_cursorIndexOfFinishedInstanceCount)) {
            _tmpFinishedInstanceCount = null;
          } else {
            _tmpFinishedInstanceCount = _cursor.getLong(_cursorIndexOfFinishedInstanceCount);
          }
          final long _tmpTotalInstanceCount;
          _tmpTotalInstanceCount = _cursor.getLong(_cursorIndexOfTotalInstanceCount);
          final boolean _tmpAllowAddManually;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAllowAddManually);
          // allowAddManually and templateFilled are non-null here and use the non-zero-means-true
          // rule.
          _tmpAllowAddManually = _tmp != 0;
          final boolean _tmpTemplateFilled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfTemplateFilled);
          _tmpTemplateFilled = _tmp_1 != 0;
          _item_1 = new ApplicationChecklistsForms(_tmpId,_tmpTemplateId,_tmpTemplateName,_tmpApplicationInstanceId,_tmpApplicationId,_tmpOrderNum,_tmpButtonName,_tmpMinInstanceCount,_tmpMaxInstanceCount,_tmpFinishedInstanceCount,_tmpTotalInstanceCount,_tmpAllowAddManually,_tmpTemplateFilled);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same in-place fill as the checklist forms fetch, for applicationChecklistsFormsCommon rows,
  // where almost every column is nullable.
  private void __fetchRelationshipapplicationChecklistsFormsCommonAscomLorrelixChecklistCoreModelApplicationChecklistsFormsCommon(
      final ArrayMap<String, ArrayList<ApplicationChecklistsFormsCommon>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Batches of at most 999 keys are fetched by calling this method again for each batch, with
      // list values as in the checklist forms fetch.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipapplicationChecklistsFormsCommonAscomLorrelixChecklistCoreModelApplicationChecklistsFormsCommon(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`applicationId`,`templateId`,`templateName`,`orderNum`,`buttonName`,`minInstanceCount`,`maxInstanceCount`,`allowAddManually`,`templateFilled` FROM `applicationChecklistsFormsCommon` WHERE `templateId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "templateId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfApplicationId = 1;
      final int _cursorIndexOfTemplateId = 2;
      final int _cursorIndexOfTemplateName = 3;
      final int _cursorIndexOfOrderNum = 4;
      final int _cursorIndexOfButtonName = 5;
      final int _cursorIndexOfMinInstanceCount = 6;
      final int _cursorIndexOfMaxInstanceCount = 7;
      final int _cursorIndexOfAllowAddManually = 8;
      final int _cursorIndexOfTemplateFilled = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key is checked for NULL before the map lookup, so a row with a NULL templateId is
        // skipped and never added to any list.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<ApplicationChecklistsFormsCommon> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ApplicationChecklistsFormsCommon _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpApplicationId;
            _tmpApplicationId = _cursor.getLong(_cursorIndexOfApplicationId);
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
            // orderNum and the two instance counts are nullable Longs here, where the non-common
            // forms read orderNum as a plain long and the counts as Integers.
            final Long _tmpOrderNum;
            if (_cursor.isNull(_cursorIndexOfOrderNum)) {
              _tmpOrderNum = null;
            } else {
              _tmpOrderNum = _cursor.getLong(_cursorIndexOfOrderNum);
            }
            final String _tmpButtonName;
            if (_cursor.isNull(_cursorIndexOfButtonName)) {
              _tmpButtonName = null;
            } else {
              _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
            }
            final Long _tmpMinInstanceCount;
            if (_cursor.isNull(_cursorIndexOfMinInstanceCount)) {
              _tmpMinInstanceCount = null;
            } else {
              _tmpMinInstanceCount = _cursor.getLong(_cursorIndexOfMinInstanceCount);
            }
            final Long _tmpMaxInstanceCount;
            if (_cursor.isNull(_cursorIndexOfMaxInstanceCount)) {
              _tmpMaxInstanceCount = null;
            } else {
              _tmpMaxInstanceCount = _cursor.getLong(_cursorIndexOfMaxInstanceCount);
            }
            final Boolean _tmpAllowAddManually;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAllowAddManually)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAllowAddManually);
            }
            // Both flags are three-state: NULL gives null, 0 gives false, and any non-zero value
            // gives true.
            _tmpAllowAddManually = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpTemplateFilled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTemplateFilled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTemplateFilled);
            }
            _tmpTemplateFilled = _tmp_1 == null ? null : _tmp_1 != 0;
            _item_1 = new ApplicationChecklistsFormsCommon(_tmpId,_tmpApplicationId,_tmpTemplateId,_tmpTemplateName,_tmpOrderNum,_tmpButtonName,_tmpMinInstanceCount,_tmpMaxInstanceCount,_tmpAllowAddManually,_tmpTemplateFilled);
            // The row is added to the shared list for its key, which is the same list the first
            // pass of _observeInspection gave to every row with that key.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
