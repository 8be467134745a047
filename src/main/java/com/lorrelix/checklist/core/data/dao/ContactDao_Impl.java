/*
 * Stores Contact rows in the contact table and reads them back, either as plain Contact objects,
 * as ContactWithOrgstruct objects that carry division, region, shop and role lists, or as
 * ContactWithBusinessDirection pairs. Each read comes in one of four forms: a suspending call
 * through CoroutinesRoom, a blocking call, a LiveData that re-runs when its listed tables change,
 * or a paged DataSource factory. A query that returns relation lists first walks its cursor to
 * collect contact ids, hands those maps to the private fetchers at the bottom, rewinds, and then
 * builds each result from the row plus the filled lists. Several filters match ids against a text
 * list written as ", id1, id2," with LIKE, instead of binding a list of numbers.
 */
package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrelix.checklist.core.data.typeConverter.UserLevelTypeConverter;
import com.lorrelix.checklist.core.model.BusinessDirection;
import com.lorrelix.checklist.core.model.BusinessDirectionInfo;
import com.lorrelix.checklist.core.model.Contact;
import com.lorrelix.checklist.core.model.ContactRole;
import com.lorrelix.checklist.core.model.ContactWithBusinessDirection;
import com.lorrelix.checklist.core.model.ContactWithOrgstruct;
import com.lorrelix.checklist.core.model.Division;
import com.lorrelix.checklist.core.model.Region;
import com.lorrelix.checklist.core.model.ShopAll;
import com.lorrelix.checklist.core.net.model.UserLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // Database that every query and transaction in this class runs against, including the private
  // relation fetchers, which run while a caller's cursor is still open.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its bind logic for Contact. insertAll reuses this
  // one adapter for every element of a list.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  // One converter instance turns UserLevel into the text stored in the level column and back
  // again. It serves the insert binding, the level filter in getAll, and every row read.
  private final UserLevelTypeConverter __userLevelTypeConverter = new UserLevelTypeConverter();

  // Only stores the database and builds the insertion adapter. The insert statement itself is
  // compiled by the adapter when it is first used.
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts with an existing unique or primary key on contact
        // is deleted and the new row is written, so inserting a contact again overwrites it
        // instead of failing. The twelve placeholders follow the listed column order, and bind
        // must fill them index for index.
        return "INSERT OR REPLACE INTO `contact` (`id`,`avatarName`,`avatarColor`,`displayName`,`email`,`position`,`level`,`businessDirId`,`active`,`login`,`voximplantLogin`,`voximplantEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Contact value) {
        // Bind indexes are 1-based and follow the column list: 1 id, 2 avatarName, 3 avatarColor,
        // 4 displayName, 5 email, 6 position, 7 level, 8 businessDirId, 9 active, 10 login, 11 and
        // 12 the last two columns.
        stmt.bindLong(1, value.getId());
        // avatarName, avatarColor and displayName are bound with bindString and no null branch, so
        // the Contact must hold non-null text there; the Android binding rejects a null string
        // with an IllegalArgumentException.
        stmt.bindString(2, value.getAvatarName());
        stmt.bindString(3, value.getAvatarColor());
        stmt.bindString(4, value.getDisplayName());
        // email, position and the nullable login at parameter 11 are the optional fields. Each is
        // bound as SQL NULL when absent, and every read path undoes this with an isNull check.
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPosition());
        }
        final String _tmp;
        // level is stored as the text that the converter produces. Rows are read back with the
        // same converter's toType, so the two directions must stay in step or stored rows stop
        // decoding.
        _tmp = __userLevelTypeConverter.fromType(value.getLevel());
        stmt.bindString(7, _tmp);
        // businessDirId is a primitive long, so every row gets a number here. The joined queries
        // match it against business_direction.id, and getContactsWithBusinessDirection uses it as
        // its relation key.
        stmt.bindLong(8, value.getBusinessDirId());
        final int _tmp_1;
        // SQLite has no boolean type, so active is stored as 1 or 0. The readers treat any
        // non-zero integer as true.
        _tmp_1 = value.getActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // login at parameter 10 is bound without a null check, so it must be non-null, like the
        // other plain bindString fields.
        stmt.bindString(10, value.getLogin());
        if (value.getVoximplantLogin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVoximplantLogin());
        }
        final int _tmp_2;
        // The last flag uses the same 1/0 encoding at parameter 12.
        _tmp_2 = value.getVoximplantEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
      }
    };
  }

  @Override
  public Object insertAll(final List<Contact> list,
      final Continuation<? super Unit> continuation) {
    // With true, CoroutinesRoom.execute runs the callable on Room's transaction dispatcher, so the
    // suspending caller does not block its own thread. The continuation receives Unit when the
    // insert finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list atomic. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row inserted so
        // far. It also gives one commit for the list instead of one per row.
        __db.beginTransaction();
        try {
          // insert(list) binds and executes the shared statement once per element, in list order.
          // A later element with the same key therefore replaces an earlier one. An empty list
          // writes nothing and still commits.
          __insertionAdapterOfContact.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so the transaction is closed on both the success path
          // and the failure path; a transaction left open would hold the database for other
          // writers.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllContactsWithOrgstruct(
      final Continuation<? super List<ContactWithOrgstruct>> continuation) {
    // The query selects every contact with no join, so the cursor has no name or isActive columns.
    // Divisions, regions, shops and roles are still loaded through the relation fetchers.
    final String _sql = "SELECT * FROM contact";
    // acquire takes a statement from Room's shared pool, sized here for zero arguments. The
    // release in the finally block returns it, so each call must release it exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancellation of the coroutine cancel the running SQLite query as well,
    // instead of letting the query finish in the background.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction, on Room's query dispatcher rather than the
    // caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactWithOrgstruct>>() {
      @Override
      public List<ContactWithOrgstruct> call() throws Exception {
        // The true hint is passed because this callable runs more queries, the relation fetches,
        // while the cursor is open. Room then copies the result into memory when it does not fit
        // one cursor window.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column positions are looked up by name once, before any row is read, so the row code
          // does not depend on the column order that SELECT * returns. A column that is absent
          // makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvatarName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarName");
          final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
          final int _cursorIndexOfVoximplantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantEnabled");
          // There is one map per relation, each keyed by contact id. Every value will be the list
          // that the matching fetcher fills.
          final LongSparseArray<ArrayList<Division>> _collectionDivisions = new LongSparseArray<ArrayList<Division>>();
          final LongSparseArray<ArrayList<Region>> _collectionRegions = new LongSparseArray<ArrayList<Region>>();
          final LongSparseArray<ArrayList<ShopAll>> _collectionShops = new LongSparseArray<ArrayList<ShopAll>>();
          final LongSparseArray<ArrayList<ContactRole>> _collectionRoles = new LongSparseArray<ArrayList<ContactRole>>();
          // First pass: register each contact id with an empty list in all four maps. The
          // containsKey check keeps one list per id, so if the same id appeared on two rows, both
          // results would share that one list.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionDivisions.containsKey(_tmpKey)) {
              _collectionDivisions.put(_tmpKey, new ArrayList<Division>());
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionRegions.containsKey(_tmpKey_1)) {
              _collectionRegions.put(_tmpKey_1, new ArrayList<Region>());
            }
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionShops.containsKey(_tmpKey_2)) {
              _collectionShops.put(_tmpKey_2, new ArrayList<ShopAll>());
            }
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionRoles.containsKey(_tmpKey_3)) {
              _collectionRoles.put(_tmpKey_3, new ArrayList<ContactRole>());
            }
          }
          // This rewinds to before the first row so that the build loop's first moveToNext lands
          // on row 0. Without it the second loop would find the cursor already at its end and
          // return an empty list.
          _cursor.moveToPosition(-1);
          // Each fetcher runs one IN query over the collected ids and appends matching rows to the
          // lists that are already in its map. After these four calls, every id maps to its full,
          // possibly empty, relation list.
          __fetchRelationshipdivisionAscomLorrelixChecklistCoreModelDivision(_collectionDivisions);
          __fetchRelationshipregionAscomLorrelixChecklistCoreModelRegion(_collectionRegions);
          __fetchRelationshipshopAllAscomLorrelixChecklistCoreModelShopAll(_collectionShops);
          __fetchRelationshiprolesAscomLorrelixChecklistCoreModelContactRole(_collectionRoles);
          // getCount only presizes the list; the loop adds exactly one result per cursor row.
          final List<ContactWithOrgstruct> _result = new ArrayList<ContactWithOrgstruct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contact _item;
            final long _tmpId;
            // Second pass: rebuild the Contact from the row. Non-null text columns are read with
            // getString directly, while the three nullable text columns pass through isNull so
            // that SQL NULL becomes a Java null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAvatarName;
            _tmpAvatarName = _cursor.getString(_cursorIndexOfAvatarName);
            final String _tmpAvatarColor;
            _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final UserLevel _tmpLevel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLevel);
            // The stored level text becomes a UserLevel again through the same converter that
            // wrote it on insert.
            _tmpLevel = __userLevelTypeConverter.toType(_tmp);
            final long _tmpBusinessDirId;
            _tmpBusinessDirId = _cursor.getLong(_cursorIndexOfBusinessDirId);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            // Any non-zero integer reads as true, which matches the 1 or 0 that the insertion
            // adapter writes.
            _tmpActive = _tmp_1 != 0;
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            final String _tmpVoximplantLogin;
            if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
              _tmpVoximplantLogin = null;
            } else {
              _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
            }
            final boolean _tmpVoximplantEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVoximplantEnabled);
            _tmpVoximplantEnabled = _tmp_2 != 0;
            _item = new Contact(_tmpId,_tmpAvatarName,_tmpAvatarColor,_tmpDisplayName,_tmpEmail,_tmpPosition,_tmpLevel,_tmpBusinessDirId,_tmpActive,_tmpLogin,_tmpVoximplantLogin,_tmpVoximplantEnabled);
            // This result has no business_direction columns, so every ContactWithOrgstruct from
            // this method has a null business part.
            final BusinessDirectionInfo _tmpBusiness = null;
            final ArrayList<Division> _tmpDivisionCollection;
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            // A lookup by the row's id returns the list filled above. Every id from this cursor
            // was put in during the first pass, so the lookups here find a list, which is empty
            // when the contact has no links.
            _tmpDivisionCollection = _collectionDivisions.get(_tmpKey_4);
            final ArrayList<Region> _tmpRegionCollection;
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _tmpRegionCollection = _collectionRegions.get(_tmpKey_5);
            final ArrayList<ShopAll> _tmpShopCollection;
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            _tmpShopCollection = _collectionShops.get(_tmpKey_6);
            final ArrayList<ContactRole> _tmpRolesCollection;
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            _tmpRolesCollection = _collectionRoles.get(_tmpKey_7);
            // The SQL has no ORDER BY, so results follow the order in which SQLite returns the
            // rows.
            _result.add(new ContactWithOrgstruct(_item,_tmpBusiness,_tmpDivisionCollection,_tmpRegionCollection,_tmpShopCollection,_tmpRolesCollection));
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released in finally, so both happen on success,
          // on an exception, and on cancellation.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getContactsByIds(final String userIds,
      final Continuation<? super List<ContactWithOrgstruct>> continuation) {
    // The id filter matches against text: ? LIKE '%' || ', ' || c.id || ',' || '%' is true when
    // the string contains ", <id>,". For userIds ", 3, 17," contacts 3 and 17 match, while contact
    // 1 does not, because ", 1," is not inside the string. The leading ", " and the trailing comma
    // are required, so ", 3, 17" would miss 17. With a null userIds every contact is returned,
    // sorted by displayName.
    final String _sql = "SELECT c.*, bd.name, bd.isActive FROM contact AS c\n            LEFT JOIN business_direction AS bd ON c.businessDirId = bd.id\n            WHERE ? IS NULL OR ? LIKE '%' || ', ' || c.id || ',' || '%'\n            ORDER BY c.displayName";
    // There are two slots, and both take userIds: one for the IS NULL test and one for the LIKE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userIds is bound as SQL NULL in both slots. That makes the IS NULL test true and
    // turns the id filter off.
    if (userIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userIds);
    }
    _argIndex = 2;
    if (userIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userIds);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactWithOrgstruct>>() {
      @Override
      public List<ContactWithOrgstruct> call() throws Exception {
        // The true hint again covers the four relation fetches that run while this cursor is open.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvatarName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarName");
          final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
          final int _cursorIndexOfVoximplantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantEnabled");
          // name and isActive come from the LEFT JOIN on business_direction. They are NULL on rows
          // whose businessDirId has no matching direction.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          // The relation maps are keyed by contact id, exactly as in getAllContactsWithOrgstruct;
          // the join adds columns but no rows per contact.
          final LongSparseArray<ArrayList<Division>> _collectionDivisions = new LongSparseArray<ArrayList<Division>>();
          final LongSparseArray<ArrayList<Region>> _collectionRegions = new LongSparseArray<ArrayList<Region>>();
          final LongSparseArray<ArrayList<ShopAll>> _collectionShops = new LongSparseArray<ArrayList<ShopAll>>();
          final LongSparseArray<ArrayList<ContactRole>> _collectionRoles = new LongSparseArray<ArrayList<ContactRole>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionDivisions.containsKey(_tmpKey)) {
              _collectionDivisions.put(_tmpKey, new ArrayList<Division>());
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionRegions.containsKey(_tmpKey_1)) {
              _collectionRegions.put(_tmpKey_1, new ArrayList<Region>());
            }
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionShops.containsKey(_tmpKey_2)) {
              _collectionShops.put(_tmpKey_2, new ArrayList<ShopAll>());
            }
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionRoles.containsKey(_tmpKey_3)) {
              _collectionRoles.put(_tmpKey_3, new ArrayList<ContactRole>());
            }
          }
          // Rewind so that the build loop starts again from the first joined row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipdivisionAscomLorrelixChecklistCoreModelDivision(_collectionDivisions);
          __fetchRelationshipregionAscomLorrelixChecklistCoreModelRegion(_collectionRegions);
          __fetchRelationshipshopAllAscomLorrelixChecklistCoreModelShopAll(_collectionShops);
          __fetchRelationshiprolesAscomLorrelixChecklistCoreModelContactRole(_collectionRoles);
          final List<ContactWithOrgstruct> _result = new ArrayList<ContactWithOrgstruct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contact _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAvatarName;
            _tmpAvatarName = _cursor.getString(_cursorIndexOfAvatarName);
            final String _tmpAvatarColor;
            _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final UserLevel _tmpLevel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLevel);
            _tmpLevel = __userLevelTypeConverter.toType(_tmp);
            final long _tmpBusinessDirId;
            _tmpBusinessDirId = _cursor.getLong(_cursorIndexOfBusinessDirId);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            final String _tmpVoximplantLogin;
            if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
              _tmpVoximplantLogin = null;
            } else {
              _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
            }
            final boolean _tmpVoximplantEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVoximplantEnabled);
            _tmpVoximplantEnabled = _tmp_2 != 0;
            _item = new Contact(_tmpId,_tmpAvatarName,_tmpAvatarColor,_tmpDisplayName,_tmpEmail,_tmpPosition,_tmpLevel,_tmpBusinessDirId,_tmpActive,_tmpLogin,_tmpVoximplantLogin,_tmpVoximplantEnabled);
            final BusinessDirectionInfo _tmpBusiness;
            // BusinessDirectionInfo is built unless both joined columns are NULL, which is how a
            // LEFT JOIN with no match shows up. With no match the business part is null. If only
            // one of the two columns is NULL, the object is still built.
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsActive))) {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final boolean _tmpIsActive;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_3 != 0;
              _tmpBusiness = new BusinessDirectionInfo(_tmpName,_tmpIsActive);
            }  else  {
              _tmpBusiness = null;
            }
            final ArrayList<Division> _tmpDivisionCollection;
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            _tmpDivisionCollection = _collectionDivisions.get(_tmpKey_4);
            final ArrayList<Region> _tmpRegionCollection;
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _tmpRegionCollection = _collectionRegions.get(_tmpKey_5);
            final ArrayList<ShopAll> _tmpShopCollection;
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            _tmpShopCollection = _collectionShops.get(_tmpKey_6);
            final ArrayList<ContactRole> _tmpRolesCollection;
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            _tmpRolesCollection = _collectionRoles.get(_tmpKey_7);
            // Rows arrive sorted by displayName from the SQL, and the list keeps that order.
            _result.add(new ContactWithOrgstruct(_item,_tmpBusiness,_tmpDivisionCollection,_tmpRegionCollection,_tmpShopCollection,_tmpRolesCollection));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<Contact> getContactsByIdList(final List<Integer> ids) {
    // The IN list is built at call time because its length depends on ids. For ids [4, 9, 12] the
    // SQL ends in "IN (?,?,?)", and parameters 1 to 3 receive 4, 9 and 12.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM contact WHERE id IN (");
    // An empty list gives "IN ()". SQLite accepts this and matches no row, so the result is an
    // empty list.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // Each Integer is unboxed for bindLong, so a null element throws NullPointerException before
      // the query runs.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This method blocks the caller. The Room assertion throws IllegalStateException when it is
    // called from a coroutine context that was inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false: no other query runs while this cursor is open, so Room is not asked to copy the
    // result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarName");
      final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
      final int _cursorIndexOfVoximplantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantEnabled");
      // These are plain Contact rows without relation lists. Duplicate values in ids do not
      // duplicate rows, because IN only tests membership.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contact _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAvatarName;
        _tmpAvatarName = _cursor.getString(_cursorIndexOfAvatarName);
        final String _tmpAvatarColor;
        _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final UserLevel _tmpLevel;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLevel);
        _tmpLevel = __userLevelTypeConverter.toType(_tmp);
        final long _tmpBusinessDirId;
        _tmpBusinessDirId = _cursor.getLong(_cursorIndexOfBusinessDirId);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final String _tmpLogin;
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        final String _tmpVoximplantLogin;
        if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
          _tmpVoximplantLogin = null;
        } else {
          _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
        }
        final boolean _tmpVoximplantEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVoximplantEnabled);
        _tmpVoximplantEnabled = _tmp_2 != 0;
        _item_1 = new Contact(_tmpId,_tmpAvatarName,_tmpAvatarColor,_tmpDisplayName,_tmpEmail,_tmpPosition,_tmpLevel,_tmpBusinessDirId,_tmpActive,_tmpLogin,_tmpVoximplantLogin,_tmpVoximplantEnabled);
        _result.add(_item_1);
      }
      // The order is whatever SQLite returns; it does not follow the order of ids.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Contact>> getContactsList(final List<Integer> ids) {
    // This is the same dynamic IN list as getContactsByIdList, but the statement is bound once
    // here and executed again each time the LiveData refreshes, so later changes to ids do not
    // reach it.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM contact WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // createLiveData runs the callable when the LiveData gains an active observer and again after
    // the invalidation tracker reports a change to contact. Changes to other tables do not refresh
    // it. false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        // Each refresh opens a new cursor on the same bound statement. false: only one query runs
        // per refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvatarName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarName");
          final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
          final int _cursorIndexOfVoximplantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantEnabled");
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contact _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAvatarName;
            _tmpAvatarName = _cursor.getString(_cursorIndexOfAvatarName);
            final String _tmpAvatarColor;
            _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final UserLevel _tmpLevel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLevel);
            _tmpLevel = __userLevelTypeConverter.toType(_tmp);
            final long _tmpBusinessDirId;
            _tmpBusinessDirId = _cursor.getLong(_cursorIndexOfBusinessDirId);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            final String _tmpVoximplantLogin;
            if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
              _tmpVoximplantLogin = null;
            } else {
              _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
            }
            final boolean _tmpVoximplantEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVoximplantEnabled);
            _tmpVoximplantEnabled = _tmp_2 != 0;
            _item_1 = new Contact(_tmpId,_tmpAvatarName,_tmpAvatarColor,_tmpDisplayName,_tmpEmail,_tmpPosition,_tmpLevel,_tmpBusinessDirId,_tmpActive,_tmpLogin,_tmpVoximplantLogin,_tmpVoximplantEnabled);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive between refreshes, so it is
          // not released.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this callable is garbage-collected, which
        // ties its lifetime to the LiveData that holds the callable.
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, ContactWithOrgstruct> getAllByFilter(
      final String search, final int isSearchByObjects, final List<String> levels,
      final int countLevels, final List<Long> businessDirectionIds, final int countBusinessDirections) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query joins each contact to its business direction and, through user_division,
    // user_region and user_shop, to its divisions, regions and shops. One contact can therefore
    // appear on many joined rows. GROUP BY c.id folds those rows back to one row per contact,
    // sorted by displayName. The first WHERE group is the text search, and the next two are the
    // level and business direction filters.
    _stringBuilder.append("SELECT c.*, bd.name, bd.isActive FROM contact AS c");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN business_direction AS bd ON c.businessDirId = bd.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN user_division AS ud ON c.id = ud.userId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN user_region AS ur ON c.id = ur.userId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN user_shop AS us ON c.id = us.userId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN division AS d ON d.id = ud.divisionId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN region AS r ON r.id = ur.regionId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN shop_all AS s ON s.id = us.shopId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE (");
    // search is bound unchanged into every LIKE, so the caller must include any % wildcards. A
    // null search makes "? IS NULL" true, and the whole search group passes.
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.displayName LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.position LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.email LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.login LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    // The object search counts only when parameter 6 equals 1. Then a contact also matches if a
    // linked division name, region name, shop locality or shop sap matches. Because the joins are
    // LEFT joins, a contact with no links has NULL in those columns and can still match on its own
    // fields.
    _stringBuilder.append("            OR (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (d.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR r.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR s.locality LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR s.sap LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(")))");
    _stringBuilder.append("\n");
    // Level filter: when countLevels is 0, the OR skips the IN list; otherwise c.level must equal
    // one of the strings in levels. A non-zero count with an empty list gives "IN ()", which
    // matches nothing.
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR c.level IN (");
    final int _inputSize = levels.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    // The business direction filter works the same way. countBusinessDirections 0 turns it off,
    // and any other value requires c.businessDirId to be in businessDirectionIds.
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR c.businessDirId IN (");
    final int _inputSize_1 = businessDirectionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    // GROUP BY c.id collapses the rows that the joins multiplied. The SELECT takes only contact
    // and business_direction columns, and those are the same on every row of a contact.
    _stringBuilder.append("            GROUP BY c.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ORDER BY c.displayName");
    final String _sql = _stringBuilder.toString();
    // The fixed slots are the search copies, the object flag and countLevels at 1 to 11, plus one
    // slot for countBusinessDirections, plus one slot per list item. With 2 levels and 3 direction
    // ids this gives 11 + 2 + 1 + 3 = 17 parameters.
    final int _argCount = 11 + _inputSize + 1 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are numbered in the order they appear in the SQL. Parameters 1 to 5 are the IS
    // NULL test and the displayName, position, email and login LIKEs. Each receives the search
    // value, or NULL when search is null.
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
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    // isSearchByObjects is bound as a number and compared with 1 in SQL, so any other value, not
    // only 0, turns the object search off.
    _statement.bindLong(_argIndex, isSearchByObjects);
    _argIndex = 7;
    // Parameters 7 to 10 feed the division name, region name, shop locality and shop sap LIKEs,
    // again with the raw search value.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 8;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 9;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 10;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 11;
    // countLevels sits at 11, just before its IN list, because that is where its placeholder
    // appears in the SQL.
    _statement.bindLong(_argIndex, countLevels);
    _argIndex = 12;
    // The level strings fill parameters 12 onward; with two levels they take 12 and 13.
    for (String _item : levels) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The index is computed again from the list size, which gives the same value as the loop
    // counter: 12 + levels.size(). With two levels, countBusinessDirections goes to 14 and the
    // direction ids start at 15.
    _argIndex = 12 + _inputSize;
    _statement.bindLong(_argIndex, countBusinessDirections);
    _argIndex = 13 + _inputSize;
    for (Long _item_1 : businessDirectionIds) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    // The factory captures the single bound statement. Each DataSource it creates wraps that
    // statement in LIMIT and OFFSET page queries, so every page uses the same filter values.
    return new DataSource.Factory<Integer, ContactWithOrgstruct>() {
      @Override
      public LimitOffsetDataSource<ContactWithOrgstruct> create() {
        // The table list tells the data source which table changes invalidate it. It includes
        // roles, which the SQL does not join, because convertRows loads the roles relation for
        // each page. false means page loads run without a transaction, and true registers the
        // invalidation observer as soon as the source is created.
        return new LimitOffsetDataSource<ContactWithOrgstruct>(__db, _statement, false, true, new String[]{"user_division","division","user_region","region","user_shop","shop_all","roles","contact","business_direction"}) {
          @Override
          protected List<ContactWithOrgstruct> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAvatarName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarName");
            final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
            final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
            final int _cursorIndexOfVoximplantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantEnabled");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final LongSparseArray<ArrayList<Division>> _collectionDivisions = new LongSparseArray<ArrayList<Division>>();
            final LongSparseArray<ArrayList<Region>> _collectionRegions = new LongSparseArray<ArrayList<Region>>();
            final LongSparseArray<ArrayList<ShopAll>> _collectionShops = new LongSparseArray<ArrayList<ShopAll>>();
            final LongSparseArray<ArrayList<ContactRole>> _collectionRoles = new LongSparseArray<ArrayList<ContactRole>>();
            // Collect this page's contact ids, with one empty list per id in each relation map.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionDivisions.containsKey(_tmpKey)) {
                _collectionDivisions.put(_tmpKey, new ArrayList<Division>());
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionRegions.containsKey(_tmpKey_1)) {
                _collectionRegions.put(_tmpKey_1, new ArrayList<Region>());
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionShops.containsKey(_tmpKey_2)) {
                _collectionShops.put(_tmpKey_2, new ArrayList<ShopAll>());
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionRoles.containsKey(_tmpKey_3)) {
                _collectionRoles.put(_tmpKey_3, new ArrayList<ContactRole>());
              }
            }
            // Rewind before the build loop. The fetchers below open their own cursors and do not
            // move this one.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdivisionAscomLorrelixChecklistCoreModelDivision(_collectionDivisions);
            __fetchRelationshipregionAscomLorrelixChecklistCoreModelRegion(_collectionRegions);
            __fetchRelationshipshopAllAscomLorrelixChecklistCoreModelShopAll(_collectionShops);
            __fetchRelationshiprolesAscomLorrelixChecklistCoreModelContactRole(_collectionRoles);
            final List<ContactWithOrgstruct> _res = new ArrayList<ContactWithOrgstruct>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Contact _tmpContact;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpAvatarName;
              _tmpAvatarName = _cursor.getString(_cursorIndexOfAvatarName);
              final String _tmpAvatarColor;
              _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final UserLevel _tmpLevel;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfLevel);
              _tmpLevel = __userLevelTypeConverter.toType(_tmp);
              final long _tmpBusinessDirId;
              _tmpBusinessDirId = _cursor.getLong(_cursorIndexOfBusinessDirId);
              final boolean _tmpActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp_1 != 0;
              final String _tmpLogin;
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
              final String _tmpVoximplantLogin;
              if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
                _tmpVoximplantLogin = null;
              } else {
                _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
              }
              final boolean _tmpVoximplantEnabled;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfVoximplantEnabled);
              _tmpVoximplantEnabled = _tmp_2 != 0;
              _tmpContact = new Contact(_tmpId,_tmpAvatarName,_tmpAvatarColor,_tmpDisplayName,_tmpEmail,_tmpPosition,_tmpLevel,_tmpBusinessDirId,_tmpActive,_tmpLogin,_tmpVoximplantLogin,_tmpVoximplantEnabled);
              final BusinessDirectionInfo _tmpBusiness;
              // This is the same LEFT JOIN null test as in the other joined queries. After GROUP
              // BY, name and isActive come from one of the contact's rows, and all of those rows
              // carry the same direction.
              if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsActive))) {
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final boolean _tmpIsActive;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp_3 != 0;
                _tmpBusiness = new BusinessDirectionInfo(_tmpName,_tmpIsActive);
              }  else  {
                _tmpBusiness = null;
              }
              final ArrayList<Division> _tmpDivisionCollection;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              // Every page id was put in during the first pass, so these lookups return lists and
              // not null.
              _tmpDivisionCollection = _collectionDivisions.get(_tmpKey_4);
              final ArrayList<Region> _tmpRegionCollection;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpRegionCollection = _collectionRegions.get(_tmpKey_5);
              final ArrayList<ShopAll> _tmpShopCollection;
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _tmpShopCollection = _collectionShops.get(_tmpKey_6);
              final ArrayList<ContactRole> _tmpRolesCollection;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpRolesCollection = _collectionRoles.get(_tmpKey_7);
              final ContactWithOrgstruct _item;
              _item = new ContactWithOrgstruct(_tmpContact,_tmpBusiness,_tmpDivisionCollection,_tmpRegionCollection,_tmpShopCollection,_tmpRolesCollection);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Paged search like the overload above, plus an organisational filter. A contact must be linked
  // to one of divisionIds, have a region in one of them, have a shop grouped under one, have a
  // region from regionIds, have a shop in a cluster from regionIds, or have a shop whose id,
  // written as ", <id>,", occurs in shopIds.
  @Override
  public DataSource.Factory<Integer, ContactWithOrgstruct> getAllByFilter(
      final String search, final int isSearchByObjects, final List<String> levels,
      final int countLevels, final List<Long> businessDirectionIds, final int countBusinessDirections,
      final List<Long> divisionIds, final List<Long> regionIds,
      final String shopIds) {
    // This builds the same search, level and direction clauses as the overload above, then appends
    // one organisational OR group whose id lists are expanded more than once.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, bd.name, bd.isActive FROM contact AS c");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN business_direction AS bd ON c.businessDirId = bd.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN user_division AS ud ON c.id = ud.userId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN user_region AS ur ON c.id = ur.userId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN user_shop AS us ON c.id = us.userId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN division AS d ON d.id = ud.divisionId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN region AS r ON r.id = ur.regionId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN shop_all AS s ON s.id = us.shopId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.displayName LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.position LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.email LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.login LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (d.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR r.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR s.locality LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR s.sap LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(")))");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR c.level IN (");
    final int _inputSize = levels.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR c.businessDirId IN (");
    final int _inputSize_1 = businessDirectionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    // divisionIds is expanded three times, for ud.divisionId, r.divisionId and s.groupShopId, so
    // each id costs three parameters, and _inputSize_2 to _inputSize_4 hold the same number. The
    // group has no off switch. A contact with no division, region or shop link gets NULL in every
    // test, so it never passes.
    _stringBuilder.append("            AND (ud.divisionId IN (");
    final int _inputSize_2 = divisionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") OR r.divisionId IN (");
    final int _inputSize_3 = divisionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") OR s.groupShopId IN (");
    final int _inputSize_4 = divisionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // regionIds is expanded twice, for ur.regionId and s.clusterId, so _inputSize_5 and
    // _inputSize_6 are equal.
    _stringBuilder.append("\t        OR ur.regionId IN (");
    final int _inputSize_5 = regionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_5);
    _stringBuilder.append(") OR s.clusterId IN (");
    final int _inputSize_6 = regionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_6);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Matches when us.shopId, written as ", <id>,", occurs inside shopIds. This is the same
    // delimited format as the live overload.
    _stringBuilder.append("\t        OR ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIKE '%' || ', ' || us.shopId || ',' || '%')");
    _stringBuilder.append("\n");
    _stringBuilder.append("            GROUP BY c.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ORDER BY c.displayName");
    final String _sql = _stringBuilder.toString();
    // There are 13 fixed slots: the 11 search slots, countBusinessDirections, and shopIds. With 1
    // level, 0 directions, 2 divisions and 1 region: 12 + 1 + 1 + 0 + 2 + 2 + 2 + 1 + 1 = 22. The
    // level goes to 12, the count to 13, the divisions to 14–15, 16–17 and 18–19, the regions to
    // 20 and 21, and shopIds to 22.
    final int _argCount = 12 + _inputSize + 1 + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5 + _inputSize_6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, isSearchByObjects);
    _argIndex = 7;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 8;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 9;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 10;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 11;
    _statement.bindLong(_argIndex, countLevels);
    _argIndex = 12;
    for (String _item : levels) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 12 + _inputSize;
    _statement.bindLong(_argIndex, countBusinessDirections);
    _argIndex = 13 + _inputSize;
    for (Long _item_1 : businessDirectionIds) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    // Division ids start right after the direction ids. They are bound three times in a row, once
    // per IN list, in the order the lists appear in the SQL.
    _argIndex = 13 + _inputSize + _inputSize_1;
    for (Long _item_2 : divisionIds) {
      _statement.bindLong(_argIndex, _item_2);
      _argIndex++;
    }
    _argIndex = 13 + _inputSize + _inputSize_1 + _inputSize_2;
    for (Long _item_3 : divisionIds) {
      _statement.bindLong(_argIndex, _item_3);
      _argIndex++;
    }
    _argIndex = 13 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    for (Long _item_4 : divisionIds) {
      _statement.bindLong(_argIndex, _item_4);
      _argIndex++;
    }
    // Region ids follow the third copy of the division ids and are bound twice, once for each
    // region list.
    _argIndex = 13 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    for (Long _item_5 : regionIds) {
      _statement.bindLong(_argIndex, _item_5);
      _argIndex++;
    }
    _argIndex = 13 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5;
    for (Long _item_6 : regionIds) {
      _statement.bindLong(_argIndex, _item_6);
      _argIndex++;
    }
    // shopIds takes the last slot. It is bound with bindString and no null branch, so a null
    // shopIds is rejected by the binding before any page loads.
    _argIndex = 13 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5 + _inputSize_6;
    _statement.bindString(_argIndex, shopIds);
    return new DataSource.Factory<Integer, ContactWithOrgstruct>() {
      @Override
      public LimitOffsetDataSource<ContactWithOrgstruct> create() {
        // The invalidation tables and the page handling match the overload above. The extra filter
        // only changes which contacts reach convertRows.
        return new LimitOffsetDataSource<ContactWithOrgstruct>(__db, _statement, false, true, new String[]{"user_division","division","user_region","region","user_shop","shop_all","roles","contact","business_direction"}) {
          @Override
          protected List<ContactWithOrgstruct> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAvatarName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarName");
            final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
            final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
            final int _cursorIndexOfVoximplantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantEnabled");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final LongSparseArray<ArrayList<Division>> _collectionDivisions = new LongSparseArray<ArrayList<Division>>();
            final LongSparseArray<ArrayList<Region>> _collectionRegions = new LongSparseArray<ArrayList<Region>>();
            final LongSparseArray<ArrayList<ShopAll>> _collectionShops = new LongSparseArray<ArrayList<ShopAll>>();
            final LongSparseArray<ArrayList<ContactRole>> _collectionRoles = new LongSparseArray<ArrayList<ContactRole>>();
            // The first pass over the page registers an empty list per contact id for each
            // relation, as above.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionDivisions.containsKey(_tmpKey)) {
                _collectionDivisions.put(_tmpKey, new ArrayList<Division>());
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionRegions.containsKey(_tmpKey_1)) {
                _collectionRegions.put(_tmpKey_1, new ArrayList<Region>());
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionShops.containsKey(_tmpKey_2)) {
                _collectionShops.put(_tmpKey_2, new ArrayList<ShopAll>());
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionRoles.containsKey(_tmpKey_3)) {
                _collectionRoles.put(_tmpKey_3, new ArrayList<ContactRole>());
              }
            }
            // Rewind, then run the four fetches, which fill the lists in place by contact id.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdivisionAscomLorrelixChecklistCoreModelDivision(_collectionDivisions);
            __fetchRelationshipregionAscomLorrelixChecklistCoreModelRegion(_collectionRegions);
            __fetchRelationshipshopAllAscomLorrelixChecklistCoreModelShopAll(_collectionShops);
            __fetchRelationshiprolesAscomLorrelixChecklistCoreModelContactRole(_collectionRoles);
            final List<ContactWithOrgstruct> _res = new ArrayList<ContactWithOrgstruct>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Contact _tmpContact;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpAvatarName;
              _tmpAvatarName = _cursor.getString(_cursorIndexOfAvatarName);
              final String _tmpAvatarColor;
              _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final UserLevel _tmpLevel;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfLevel);
              _tmpLevel = __userLevelTypeConverter.toType(_tmp);
              final long _tmpBusinessDirId;
              _tmpBusinessDirId = _cursor.getLong(_cursorIndexOfBusinessDirId);
              final boolean _tmpActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp_1 != 0;
              final String _tmpLogin;
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
              final String _tmpVoximplantLogin;
              if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
                _tmpVoximplantLogin = null;
              } else {
                _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
              }
              final boolean _tmpVoximplantEnabled;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfVoximplantEnabled);
              _tmpVoximplantEnabled = _tmp_2 != 0;
              _tmpContact = new Contact(_tmpId,_tmpAvatarName,_tmpAvatarColor,_tmpDisplayName,_tmpEmail,_tmpPosition,_tmpLevel,_tmpBusinessDirId,_tmpActive,_tmpLogin,_tmpVoximplantLogin,_tmpVoximplantEnabled);
              final BusinessDirectionInfo _tmpBusiness;
              // A contact whose direction did not join gets a null business part; otherwise the
              // part holds the joined name and flag.
              if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsActive))) {
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final boolean _tmpIsActive;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp_3 != 0;
                _tmpBusiness = new BusinessDirectionInfo(_tmpName,_tmpIsActive);
              }  else  {
                _tmpBusiness = null;
              }
              final ArrayList<Division> _tmpDivisionCollection;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpDivisionCollection = _collectionDivisions.get(_tmpKey_4);
              final ArrayList<Region> _tmpRegionCollection;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpRegionCollection = _collectionRegions.get(_tmpKey_5);
              final ArrayList<ShopAll> _tmpShopCollection;
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _tmpShopCollection = _collectionShops.get(_tmpKey_6);
              final ArrayList<ContactRole> _tmpRolesCollection;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpRolesCollection = _collectionRoles.get(_tmpKey_7);
              final ContactWithOrgstruct _item;
              _item = new ContactWithOrgstruct(_tmpContact,_tmpBusiness,_tmpDivisionCollection,_tmpRegionCollection,_tmpShopCollection,_tmpRolesCollection);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<ContactWithOrgstruct>> getAllByFilterAsLiveData(final String search,
      final int isSearchByObjects, final List<String> levels, final int countLevels,
      final List<Long> businessDirectionIds, final int countBusinessDirections,
      final String availableUserIds, final String excludeUserIds,
      final String notEqualRole) {
    // This uses the same search, level and direction clauses as the paged filter. It adds three
    // guarded id and role filters and c.active = 1, and returns the whole list as LiveData instead
    // of pages.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, bd.name, bd.isActive FROM contact AS c");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN business_direction AS bd ON c.businessDirId = bd.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN user_division AS ud ON c.id = ud.userId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN user_region AS ur ON c.id = ur.userId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN user_shop AS us ON c.id = us.userId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN division AS d ON d.id = ud.divisionId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN region AS r ON r.id = ur.regionId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN shop_all AS s ON s.id = us.shopId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.displayName LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.position LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.email LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.login LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (d.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR r.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR s.locality LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR s.sap LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(")))");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR c.level IN (");
    final int _inputSize = levels.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR c.businessDirId IN (");
    final int _inputSize_1 = businessDirectionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    // availableUserIds keeps only contacts whose ", <id>," occurs in the string; NULL turns this
    // test off.
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL OR ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIKE '%' || ', ' || c.id || ',' || '%')");
    _stringBuilder.append("\n");
    // excludeUserIds drops contacts whose ", <id>," occurs in the string. For ", 5," contact 5 is
    // removed, but contact 15 is kept, because ", 15," does not occur in ", 5,". NULL turns this
    // test off.
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL OR ");
    _stringBuilder.append("?");
    _stringBuilder.append(" NOT LIKE '%' || ', ' || c.id || ',' || '%')");
    _stringBuilder.append("\n");
    // notEqualRole removes any contact that has at least one roles row with exactly that role. The
    // correlated COUNT runs per contact, and NULL skips it.
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL OR (SELECT COUNT(*) FROM roles WHERE contactId = c.id AND role = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") = 0)");
    _stringBuilder.append("\n");
    // Only active contacts pass, whatever the other filters say.
    _stringBuilder.append("            AND c.active = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("            GROUP BY c.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ORDER BY c.displayName");
    final String _sql = _stringBuilder.toString();
    // There are 18 fixed slots: the 12 of the plain filter plus two each for availableUserIds,
    // excludeUserIds and notEqualRole. With 3 levels and 1 direction: levels at 12–14, count at
    // 15, direction at 16, available ids at 17 and 18, excluded ids at 19 and 20, role at 21 and
    // 22, so 22 in all.
    final int _argCount = 18 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, isSearchByObjects);
    _argIndex = 7;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 8;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 9;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 10;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 11;
    _statement.bindLong(_argIndex, countLevels);
    _argIndex = 12;
    for (String _item : levels) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 12 + _inputSize;
    _statement.bindLong(_argIndex, countBusinessDirections);
    _argIndex = 13 + _inputSize;
    for (Long _item_1 : businessDirectionIds) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    // Each guarded filter binds its value twice, first for IS NULL and then for the LIKE or the
    // role comparison. A null value therefore becomes NULL in both slots.
    _argIndex = 13 + _inputSize + _inputSize_1;
    if (availableUserIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, availableUserIds);
    }
    _argIndex = 14 + _inputSize + _inputSize_1;
    if (availableUserIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, availableUserIds);
    }
    _argIndex = 15 + _inputSize + _inputSize_1;
    if (excludeUserIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludeUserIds);
    }
    _argIndex = 16 + _inputSize + _inputSize_1;
    if (excludeUserIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludeUserIds);
    }
    _argIndex = 17 + _inputSize + _inputSize_1;
    if (notEqualRole == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notEqualRole);
    }
    _argIndex = 18 + _inputSize + _inputSize_1;
    if (notEqualRole == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notEqualRole);
    }
    // A change to any of the nine listed tables refreshes the list. That includes roles, which
    // both the role filter and the roles relation read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_division","division","user_region","region","user_shop","shop_all","roles","contact","business_direction"}, false, new Callable<List<ContactWithOrgstruct>>() {
      @Override
      public List<ContactWithOrgstruct> call() throws Exception {
        // true: the four relation fetches run while this cursor is open.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvatarName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarName");
          final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
          final int _cursorIndexOfVoximplantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final LongSparseArray<ArrayList<Division>> _collectionDivisions = new LongSparseArray<ArrayList<Division>>();
          final LongSparseArray<ArrayList<Region>> _collectionRegions = new LongSparseArray<ArrayList<Region>>();
          final LongSparseArray<ArrayList<ShopAll>> _collectionShops = new LongSparseArray<ArrayList<ShopAll>>();
          final LongSparseArray<ArrayList<ContactRole>> _collectionRoles = new LongSparseArray<ArrayList<ContactRole>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionDivisions.containsKey(_tmpKey)) {
              _collectionDivisions.put(_tmpKey, new ArrayList<Division>());
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionRegions.containsKey(_tmpKey_1)) {
              _collectionRegions.put(_tmpKey_1, new ArrayList<Region>());
            }
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionShops.containsKey(_tmpKey_2)) {
              _collectionShops.put(_tmpKey_2, new ArrayList<ShopAll>());
            }
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionRoles.containsKey(_tmpKey_3)) {
              _collectionRoles.put(_tmpKey_3, new ArrayList<ContactRole>());
            }
          }
          // Rewind so that the build loop starts from the first filtered row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipdivisionAscomLorrelixChecklistCoreModelDivision(_collectionDivisions);
          __fetchRelationshipregionAscomLorrelixChecklistCoreModelRegion(_collectionRegions);
          __fetchRelationshipshopAllAscomLorrelixChecklistCoreModelShopAll(_collectionShops);
          __fetchRelationshiprolesAscomLorrelixChecklistCoreModelContactRole(_collectionRoles);
          final List<ContactWithOrgstruct> _result = new ArrayList<ContactWithOrgstruct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contact _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAvatarName;
            _tmpAvatarName = _cursor.getString(_cursorIndexOfAvatarName);
            final String _tmpAvatarColor;
            _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final UserLevel _tmpLevel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLevel);
            _tmpLevel = __userLevelTypeConverter.toType(_tmp);
            final long _tmpBusinessDirId;
            _tmpBusinessDirId = _cursor.getLong(_cursorIndexOfBusinessDirId);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            final String _tmpVoximplantLogin;
            if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
              _tmpVoximplantLogin = null;
            } else {
              _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
            }
            final boolean _tmpVoximplantEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVoximplantEnabled);
            _tmpVoximplantEnabled = _tmp_2 != 0;
            _item = new Contact(_tmpId,_tmpAvatarName,_tmpAvatarColor,_tmpDisplayName,_tmpEmail,_tmpPosition,_tmpLevel,_tmpBusinessDirId,_tmpActive,_tmpLogin,_tmpVoximplantLogin,_tmpVoximplantEnabled);
            final BusinessDirectionInfo _tmpBusiness;
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsActive))) {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final boolean _tmpIsActive;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_3 != 0;
              _tmpBusiness = new BusinessDirectionInfo(_tmpName,_tmpIsActive);
            }  else  {
              _tmpBusiness = null;
            }
            final ArrayList<Division> _tmpDivisionCollection;
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            _tmpDivisionCollection = _collectionDivisions.get(_tmpKey_4);
            final ArrayList<Region> _tmpRegionCollection;
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _tmpRegionCollection = _collectionRegions.get(_tmpKey_5);
            final ArrayList<ShopAll> _tmpShopCollection;
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            _tmpShopCollection = _collectionShops.get(_tmpKey_6);
            final ArrayList<ContactRole> _tmpRolesCollection;
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            _tmpRolesCollection = _collectionRoles.get(_tmpKey_7);
            _result.add(new ContactWithOrgstruct(_item,_tmpBusiness,_tmpDivisionCollection,_tmpRegionCollection,_tmpShopCollection,_tmpRolesCollection));
          }
          return _result;
        } finally {
          // Only the cursor is closed; the bound statement is reused by the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the callable is collected, together with the LiveData
        // that owns it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ContactWithOrgstruct>> getAllByFilterAsLiveData(final String search,
      final int isSearchByObjects, final List<String> levels, final int countLevels,
      final List<Long> businessDirectionIds, final int countBusinessDirections,
      final List<Long> divisionIds, final List<Long> regionIds,
      final String shopIds, final String availableUserIds,
      final String excludeUserIds, final String notEqualRole) {
    // This combines the organisational filter of the second getAllByFilter with the guarded id and
    // role filters and c.active = 1, delivered as LiveData.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, bd.name, bd.isActive FROM contact AS c");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN business_direction AS bd ON c.businessDirId = bd.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN user_division AS ud ON c.id = ud.userId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN user_region AS ur ON c.id = ur.userId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN user_shop AS us ON c.id = us.userId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN division AS d ON d.id = ud.divisionId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN region AS r ON r.id = ur.regionId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            LEFT JOIN shop_all AS s ON s.id = us.shopId");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.displayName LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.position LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.email LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR c.login LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (d.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR r.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR s.locality LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR s.sap LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(")))");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR c.level IN (");
    final int _inputSize = levels.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR c.businessDirId IN (");
    final int _inputSize_1 = businessDirectionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (ud.divisionId IN (");
    final int _inputSize_2 = divisionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") OR r.divisionId IN (");
    final int _inputSize_3 = divisionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") OR s.groupShopId IN (");
    final int _inputSize_4 = divisionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        OR ur.regionId IN (");
    final int _inputSize_5 = regionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_5);
    _stringBuilder.append(") OR s.clusterId IN (");
    final int _inputSize_6 = regionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_6);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        OR ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIKE '%' || ', ' || us.shopId || ',' || '%')");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL OR ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIKE '%' || ', ' || c.id || ',' || '%')");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL OR ");
    _stringBuilder.append("?");
    _stringBuilder.append(" NOT LIKE '%' || ', ' || c.id || ',' || '%')");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL OR (SELECT COUNT(*) FROM roles WHERE contactId = c.id AND role = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") = 0)");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND c.active = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("            GROUP BY c.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ORDER BY c.displayName");
    final String _sql = _stringBuilder.toString();
    // Example: 1 level, 0 directions, 2 divisions, 1 region gives 19 + 1 + 0 + 2 + 2 + 2 + 1 + 1 =
    // 28. The divisions take 14–19, the regions 20 and 21, shopIds 22, the available ids 23 and
    // 24, the excluded ids 25 and 26, and the role 27 and 28.
    final int _argCount = 19 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5 + _inputSize_6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, isSearchByObjects);
    _argIndex = 7;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 8;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 9;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 10;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 11;
    _statement.bindLong(_argIndex, countLevels);
    _argIndex = 12;
    for (String _item : levels) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 12 + _inputSize;
    _statement.bindLong(_argIndex, countBusinessDirections);
    _argIndex = 13 + _inputSize;
    for (Long _item_1 : businessDirectionIds) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    // Division ids, then region ids, are bound in the order of their IN lists, as in the paged
    // overload.
    _argIndex = 13 + _inputSize + _inputSize_1;
    for (Long _item_2 : divisionIds) {
      _statement.bindLong(_argIndex, _item_2);
      _argIndex++;
    }
    _argIndex = 13 + _inputSize + _inputSize_1 + _inputSize_2;
    for (Long _item_3 : divisionIds) {
      _statement.bindLong(_argIndex, _item_3);
      _argIndex++;
    }
    _argIndex = 13 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    for (Long _item_4 : divisionIds) {
      _statement.bindLong(_argIndex, _item_4);
      _argIndex++;
    }
    _argIndex = 13 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    for (Long _item_5 : regionIds) {
      _statement.bindLong(_argIndex, _item_5);
      _argIndex++;
    }
    _argIndex = 13 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5;
    for (Long _item_6 : regionIds) {
      _statement.bindLong(_argIndex, _item_6);
      _argIndex++;
    }
    _argIndex = 13 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5 + _inputSize_6;
    // shopIds is bound with bindString and no null branch, so it must not be null.
    _statement.bindString(_argIndex, shopIds);
    _argIndex = 14 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5 + _inputSize_6;
    if (availableUserIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, availableUserIds);
    }
    _argIndex = 15 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5 + _inputSize_6;
    if (availableUserIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, availableUserIds);
    }
    _argIndex = 16 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5 + _inputSize_6;
    if (excludeUserIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludeUserIds);
    }
    _argIndex = 17 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5 + _inputSize_6;
    if (excludeUserIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludeUserIds);
    }
    _argIndex = 18 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5 + _inputSize_6;
    if (notEqualRole == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notEqualRole);
    }
    // The role's second slot is written as 18 + sizes + 1, which is 19 + sizes: the last
    // parameter, equal to _argCount.
    _argIndex = 18 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5 + _inputSize_6 + 1;
    if (notEqualRole == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notEqualRole);
    }
    // The same nine tables trigger refreshes as in the other LiveData filter.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_division","division","user_region","region","user_shop","shop_all","roles","contact","business_direction"}, false, new Callable<List<ContactWithOrgstruct>>() {
      @Override
      public List<ContactWithOrgstruct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvatarName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarName");
          final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
          final int _cursorIndexOfVoximplantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final LongSparseArray<ArrayList<Division>> _collectionDivisions = new LongSparseArray<ArrayList<Division>>();
          final LongSparseArray<ArrayList<Region>> _collectionRegions = new LongSparseArray<ArrayList<Region>>();
          final LongSparseArray<ArrayList<ShopAll>> _collectionShops = new LongSparseArray<ArrayList<ShopAll>>();
          final LongSparseArray<ArrayList<ContactRole>> _collectionRoles = new LongSparseArray<ArrayList<ContactRole>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionDivisions.containsKey(_tmpKey)) {
              _collectionDivisions.put(_tmpKey, new ArrayList<Division>());
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionRegions.containsKey(_tmpKey_1)) {
              _collectionRegions.put(_tmpKey_1, new ArrayList<Region>());
            }
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionShops.containsKey(_tmpKey_2)) {
              _collectionShops.put(_tmpKey_2, new ArrayList<ShopAll>());
            }
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionRoles.containsKey(_tmpKey_3)) {
              _collectionRoles.put(_tmpKey_3, new ArrayList<ContactRole>());
            }
          }
          // Rewind after collecting ids, then fill the relation lists before building results.
          _cursor.moveToPosition(-1);
          __fetchRelationshipdivisionAscomLorrelixChecklistCoreModelDivision(_collectionDivisions);
          __fetchRelationshipregionAscomLorrelixChecklistCoreModelRegion(_collectionRegions);
          __fetchRelationshipshopAllAscomLorrelixChecklistCoreModelShopAll(_collectionShops);
          __fetchRelationshiprolesAscomLorrelixChecklistCoreModelContactRole(_collectionRoles);
          final List<ContactWithOrgstruct> _result = new ArrayList<ContactWithOrgstruct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contact _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAvatarName;
            _tmpAvatarName = _cursor.getString(_cursorIndexOfAvatarName);
            final String _tmpAvatarColor;
            _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final UserLevel _tmpLevel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLevel);
            _tmpLevel = __userLevelTypeConverter.toType(_tmp);
            final long _tmpBusinessDirId;
            _tmpBusinessDirId = _cursor.getLong(_cursorIndexOfBusinessDirId);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            final String _tmpVoximplantLogin;
            if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
              _tmpVoximplantLogin = null;
            } else {
              _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
            }
            final boolean _tmpVoximplantEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVoximplantEnabled);
            _tmpVoximplantEnabled = _tmp_2 != 0;
            _item = new Contact(_tmpId,_tmpAvatarName,_tmpAvatarColor,_tmpDisplayName,_tmpEmail,_tmpPosition,_tmpLevel,_tmpBusinessDirId,_tmpActive,_tmpLogin,_tmpVoximplantLogin,_tmpVoximplantEnabled);
            final BusinessDirectionInfo _tmpBusiness;
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsActive))) {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final boolean _tmpIsActive;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_3 != 0;
              _tmpBusiness = new BusinessDirectionInfo(_tmpName,_tmpIsActive);
            }  else  {
              _tmpBusiness = null;
            }
            final ArrayList<Division> _tmpDivisionCollection;
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            _tmpDivisionCollection = _collectionDivisions.get(_tmpKey_4);
            final ArrayList<Region> _tmpRegionCollection;
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _tmpRegionCollection = _collectionRegions.get(_tmpKey_5);
            final ArrayList<ShopAll> _tmpShopCollection;
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            _tmpShopCollection = _collectionShops.get(_tmpKey_6);
            final ArrayList<ContactRole> _tmpRolesCollection;
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            _tmpRolesCollection = _collectionRoles.get(_tmpKey_7);
            _result.add(new ContactWithOrgstruct(_item,_tmpBusiness,_tmpDivisionCollection,_tmpRegionCollection,_tmpShopCollection,_tmpRolesCollection));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This releases the pooled statement once the LiveData's callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<ContactWithOrgstruct> getAll(final String search, final UserLevel level,
      final String availableUserIds, final List<Long> businessDirectionIds,
      final int countBusinessDirections) {
    // Blocking query for active contacts of one exact level, optionally narrowed by object text,
    // business directions and an id list. Unlike the filters above, the search here looks only at
    // linked division and region names and at shop locality and sap, never at the contact's own
    // name, email or login.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.*, bd.name, bd.isActive FROM contact AS c");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN business_direction AS bd ON c.businessDirId = bd.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN user_shop AS us ON c.id = us.userId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN user_region AS ur ON c.id = ur.userId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN user_division AS ud ON c.id = ud.userId ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN shop_all AS s ON us.shopId = s.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN region AS r ON ur.regionId = r.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LEFT JOIN division AS d ON ud.divisionId = d.id");
    _stringBuilder.append("\n");
    // level is compared for equality with the converter's text for the given UserLevel, which is
    // bound at parameter 1.
    _stringBuilder.append("        WHERE level = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (");
    _stringBuilder.append("?");
    // IS NULl is the same test as IS NULL, because SQL keywords are case-insensitive. A null
    // search passes every contact through this group.
    _stringBuilder.append(" IS NULl OR d.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR r.name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR s.locality LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR s.sap LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR c.businessDirId IN (");
    final int _inputSize = businessDirectionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL OR ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIKE '%' || ', ' || c.id || ',' || '%')");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND c.active = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        GROUP BY c.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY c.displayName");
    final String _sql = _stringBuilder.toString();
    // The fixed slots are the level, five search copies, countBusinessDirections and two copies of
    // availableUserIds, written as 8 + n + 1. With 2 direction ids: level at 1, search at 2 to 6,
    // count at 7, ids at 8 and 9, availableUserIds at 10 and 11.
    final int _argCount = 8 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp;
    // fromType's result goes to bindString with no null branch, so the converter must return text
    // for the level that is passed.
    _tmp = __userLevelTypeConverter.fromType(level);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, countBusinessDirections);
    _argIndex = 8;
    for (Long _item : businessDirectionIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // availableUserIds uses the ", <id>," text format; null binds NULL in both slots and turns the
    // filter off.
    _argIndex = 8 + _inputSize;
    if (availableUserIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, availableUserIds);
    }
    _argIndex = 8 + _inputSize + 1;
    if (availableUserIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, availableUserIds);
    }
    // This is a blocking call, so Room asserts that it is not running inside an inherited
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // true, because the relation fetches query the database while this cursor is still open.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarName");
      final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
      final int _cursorIndexOfVoximplantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantEnabled");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final LongSparseArray<ArrayList<Division>> _collectionDivisions = new LongSparseArray<ArrayList<Division>>();
      final LongSparseArray<ArrayList<Region>> _collectionRegions = new LongSparseArray<ArrayList<Region>>();
      final LongSparseArray<ArrayList<ShopAll>> _collectionShops = new LongSparseArray<ArrayList<ShopAll>>();
      final LongSparseArray<ArrayList<ContactRole>> _collectionRoles = new LongSparseArray<ArrayList<ContactRole>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionDivisions.containsKey(_tmpKey)) {
          _collectionDivisions.put(_tmpKey, new ArrayList<Division>());
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionRegions.containsKey(_tmpKey_1)) {
          _collectionRegions.put(_tmpKey_1, new ArrayList<Region>());
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionShops.containsKey(_tmpKey_2)) {
          _collectionShops.put(_tmpKey_2, new ArrayList<ShopAll>());
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionRoles.containsKey(_tmpKey_3)) {
          _collectionRoles.put(_tmpKey_3, new ArrayList<ContactRole>());
        }
      }
      // Rewind so that the build loop sees every row again after the fetches.
      _cursor.moveToPosition(-1);
      __fetchRelationshipdivisionAscomLorrelixChecklistCoreModelDivision(_collectionDivisions);
      __fetchRelationshipregionAscomLorrelixChecklistCoreModelRegion(_collectionRegions);
      __fetchRelationshipshopAllAscomLorrelixChecklistCoreModelShopAll(_collectionShops);
      __fetchRelationshiprolesAscomLorrelixChecklistCoreModelContactRole(_collectionRoles);
      final List<ContactWithOrgstruct> _result = new ArrayList<ContactWithOrgstruct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contact _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAvatarName;
        _tmpAvatarName = _cursor.getString(_cursorIndexOfAvatarName);
        final String _tmpAvatarColor;
        _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final UserLevel _tmpLevel;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLevel);
        _tmpLevel = __userLevelTypeConverter.toType(_tmp_1);
        final long _tmpBusinessDirId;
        _tmpBusinessDirId = _cursor.getLong(_cursorIndexOfBusinessDirId);
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final String _tmpLogin;
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        final String _tmpVoximplantLogin;
        if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
          _tmpVoximplantLogin = null;
        } else {
          _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
        }
        final boolean _tmpVoximplantEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVoximplantEnabled);
        _tmpVoximplantEnabled = _tmp_3 != 0;
        _item_1 = new Contact(_tmpId,_tmpAvatarName,_tmpAvatarColor,_tmpDisplayName,_tmpEmail,_tmpPosition,_tmpLevel,_tmpBusinessDirId,_tmpActive,_tmpLogin,_tmpVoximplantLogin,_tmpVoximplantEnabled);
        final BusinessDirectionInfo _tmpBusiness;
        if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsActive))) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpIsActive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_4 != 0;
          _tmpBusiness = new BusinessDirectionInfo(_tmpName,_tmpIsActive);
        }  else  {
          _tmpBusiness = null;
        }
        final ArrayList<Division> _tmpDivisionCollection;
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        _tmpDivisionCollection = _collectionDivisions.get(_tmpKey_4);
        final ArrayList<Region> _tmpRegionCollection;
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        _tmpRegionCollection = _collectionRegions.get(_tmpKey_5);
        final ArrayList<ShopAll> _tmpShopCollection;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
        _tmpShopCollection = _collectionShops.get(_tmpKey_6);
        final ArrayList<ContactRole> _tmpRolesCollection;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        _tmpRolesCollection = _collectionRoles.get(_tmpKey_7);
        _result.add(new ContactWithOrgstruct(_item_1,_tmpBusiness,_tmpDivisionCollection,_tmpRegionCollection,_tmpShopCollection,_tmpRolesCollection));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllContactsAsync(final Continuation<? super List<Contact>> continuation) {
    // Suspending read of every contact row without relations. No other query runs during it, so
    // the cursor needs no copy hint and no rewind.
    final String _sql = "SELECT * FROM contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvatarName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarName");
          final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
          final int _cursorIndexOfVoximplantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantEnabled");
          // There is one Contact per row, in the order SQLite returns them.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contact _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAvatarName;
            _tmpAvatarName = _cursor.getString(_cursorIndexOfAvatarName);
            final String _tmpAvatarColor;
            _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final UserLevel _tmpLevel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLevel);
            _tmpLevel = __userLevelTypeConverter.toType(_tmp);
            final long _tmpBusinessDirId;
            _tmpBusinessDirId = _cursor.getLong(_cursorIndexOfBusinessDirId);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            final String _tmpVoximplantLogin;
            if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
              _tmpVoximplantLogin = null;
            } else {
              _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
            }
            final boolean _tmpVoximplantEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVoximplantEnabled);
            _tmpVoximplantEnabled = _tmp_2 != 0;
            _item = new Contact(_tmpId,_tmpAvatarName,_tmpAvatarColor,_tmpDisplayName,_tmpEmail,_tmpPosition,_tmpLevel,_tmpBusinessDirId,_tmpActive,_tmpLogin,_tmpVoximplantLogin,_tmpVoximplantEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<ContactWithBusinessDirection>> getContactsWithBusinessDirection(
      final String query, final Set<Long> ids) {
    // ids is a Set, so each id appears once in the IN list. The query text is wrapped as '%' || ?
    // || '%' in SQL, so a plain word matches anywhere in displayName, email or login, and SQLite's
    // LIKE ignores ASCII case.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM contact WHERE ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            (displayName LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' OR ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            email LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' OR ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            login LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%') ORDER BY displayName");
    final String _sql = _stringBuilder.toString();
    // ids fill parameters 1 to n, and the query string fills the next three. With three ids: ids
    // at 1 to 3 and the query at 4, 5 and 6, six in all.
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    // query is bound with bindString and no null branch, so it must be non-null. An empty string
    // makes each pattern '%%', which matches any non-null text, so every contact in ids with one
    // of the three fields set is returned.
    _statement.bindString(_argIndex, query);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 1 + _inputSize + 1 + 1;
    _statement.bindString(_argIndex, query);
    // true runs refreshes on Room's transaction dispatcher. The callable opens the transaction
    // itself, so the contact query and the business_direction fetch see the same data. Only the
    // contact and business_direction tables trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"business_direction","contact"}, true, new Callable<List<ContactWithBusinessDirection>>() {
      @Override
      public List<ContactWithBusinessDirection> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAvatarName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarName");
            final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
            final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
            final int _cursorIndexOfVoximplantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantEnabled");
            // This map is keyed by businessDirId, not by contact id. Many contacts can share a
            // direction, and put with null only records the key, so each direction is fetched
            // once.
            final LongSparseArray<BusinessDirection> _collectionBusiness = new LongSparseArray<BusinessDirection>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfBusinessDirId);
              _collectionBusiness.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            // The fetcher replaces each null with the BusinessDirection row of that id; ids with
            // no row stay null.
            __fetchRelationshipbusinessDirectionAscomLorrelixChecklistCoreModelBusinessDirection(_collectionBusiness);
            final List<ContactWithBusinessDirection> _result = new ArrayList<ContactWithBusinessDirection>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Contact _tmpContact;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpAvatarName;
              _tmpAvatarName = _cursor.getString(_cursorIndexOfAvatarName);
              final String _tmpAvatarColor;
              _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final UserLevel _tmpLevel;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfLevel);
              _tmpLevel = __userLevelTypeConverter.toType(_tmp);
              final long _tmpBusinessDirId;
              _tmpBusinessDirId = _cursor.getLong(_cursorIndexOfBusinessDirId);
              final boolean _tmpActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp_1 != 0;
              final String _tmpLogin;
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
              final String _tmpVoximplantLogin;
              if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
                _tmpVoximplantLogin = null;
              } else {
                _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
              }
              final boolean _tmpVoximplantEnabled;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfVoximplantEnabled);
              _tmpVoximplantEnabled = _tmp_2 != 0;
              _tmpContact = new Contact(_tmpId,_tmpAvatarName,_tmpAvatarColor,_tmpDisplayName,_tmpEmail,_tmpPosition,_tmpLevel,_tmpBusinessDirId,_tmpActive,_tmpLogin,_tmpVoximplantLogin,_tmpVoximplantEnabled);
              final BusinessDirection _tmpBusiness;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfBusinessDirId);
              // A contact whose businessDirId has no business_direction row gets a null direction
              // here.
              _tmpBusiness = _collectionBusiness.get(_tmpKey_1);
              final ContactWithBusinessDirection _item;
              _item = new ContactWithBusinessDirection(_tmpContact,_tmpBusiness);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is built. An exception
            // skips this line, and endTransaction then rolls back, which for this read only ends
            // the transaction.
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
  public Object getById(final long contactId,
      final Continuation<? super ContactWithOrgstruct> continuation) {
    // Looks up a single contact by id, with its business direction from the LEFT JOIN.
    final String _sql = "SELECT c.*, bd.name, bd.isActive FROM contact AS c \n        LEFT JOIN business_direction AS bd ON c.businessDirId = bd.id WHERE c.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContactWithOrgstruct>() {
      @Override
      public ContactWithOrgstruct call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvatarName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarName");
          final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
          final int _cursorIndexOfVoximplantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final LongSparseArray<ArrayList<Division>> _collectionDivisions = new LongSparseArray<ArrayList<Division>>();
          final LongSparseArray<ArrayList<Region>> _collectionRegions = new LongSparseArray<ArrayList<Region>>();
          final LongSparseArray<ArrayList<ShopAll>> _collectionShops = new LongSparseArray<ArrayList<ShopAll>>();
          final LongSparseArray<ArrayList<ContactRole>> _collectionRoles = new LongSparseArray<ArrayList<ContactRole>>();
          // The id pass still walks the whole cursor, but moveToFirst below takes only the first
          // row. If several rows came back, only the first would be returned.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionDivisions.containsKey(_tmpKey)) {
              _collectionDivisions.put(_tmpKey, new ArrayList<Division>());
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionRegions.containsKey(_tmpKey_1)) {
              _collectionRegions.put(_tmpKey_1, new ArrayList<Region>());
            }
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionShops.containsKey(_tmpKey_2)) {
              _collectionShops.put(_tmpKey_2, new ArrayList<ShopAll>());
            }
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionRoles.containsKey(_tmpKey_3)) {
              _collectionRoles.put(_tmpKey_3, new ArrayList<ContactRole>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipdivisionAscomLorrelixChecklistCoreModelDivision(_collectionDivisions);
          __fetchRelationshipregionAscomLorrelixChecklistCoreModelRegion(_collectionRegions);
          __fetchRelationshipshopAllAscomLorrelixChecklistCoreModelShopAll(_collectionShops);
          __fetchRelationshiprolesAscomLorrelixChecklistCoreModelContactRole(_collectionRoles);
          final ContactWithOrgstruct _result;
          // With no row, null goes to the suspending caller, so a missing id is not an error.
          if(_cursor.moveToFirst()) {
            final Contact _tmpContact;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAvatarName;
            _tmpAvatarName = _cursor.getString(_cursorIndexOfAvatarName);
            final String _tmpAvatarColor;
            _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final UserLevel _tmpLevel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLevel);
            _tmpLevel = __userLevelTypeConverter.toType(_tmp);
            final long _tmpBusinessDirId;
            _tmpBusinessDirId = _cursor.getLong(_cursorIndexOfBusinessDirId);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            final String _tmpVoximplantLogin;
            if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
              _tmpVoximplantLogin = null;
            } else {
              _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
            }
            final boolean _tmpVoximplantEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVoximplantEnabled);
            _tmpVoximplantEnabled = _tmp_2 != 0;
            _tmpContact = new Contact(_tmpId,_tmpAvatarName,_tmpAvatarColor,_tmpDisplayName,_tmpEmail,_tmpPosition,_tmpLevel,_tmpBusinessDirId,_tmpActive,_tmpLogin,_tmpVoximplantLogin,_tmpVoximplantEnabled);
            final BusinessDirectionInfo _tmpBusiness;
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsActive))) {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final boolean _tmpIsActive;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_3 != 0;
              _tmpBusiness = new BusinessDirectionInfo(_tmpName,_tmpIsActive);
            }  else  {
              _tmpBusiness = null;
            }
            final ArrayList<Division> _tmpDivisionCollection;
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            _tmpDivisionCollection = _collectionDivisions.get(_tmpKey_4);
            final ArrayList<Region> _tmpRegionCollection;
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _tmpRegionCollection = _collectionRegions.get(_tmpKey_5);
            final ArrayList<ShopAll> _tmpShopCollection;
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            _tmpShopCollection = _collectionShops.get(_tmpKey_6);
            final ArrayList<ContactRole> _tmpRolesCollection;
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            _tmpRolesCollection = _collectionRoles.get(_tmpKey_7);
            _result = new ContactWithOrgstruct(_tmpContact,_tmpBusiness,_tmpDivisionCollection,_tmpRegionCollection,_tmpShopCollection,_tmpRolesCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLevelsOfUsers(final String userIds,
      final Continuation<? super List<? extends UserLevel>> continuation) {
    // DISTINCT returns each level once. For userIds ", 2, 8," where both contacts share a level,
    // the list has one element. userIds is bound with bindString, so it must be non-null, and
    // unlike getContactsByIds there is no NULL switch here.
    final String _sql = "SELECT DISTINCT level FROM contact WHERE ? LIKE '%' || ', ' || id || ',' || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userIds);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserLevel>>() {
      @Override
      public List<UserLevel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserLevel> _result = new ArrayList<UserLevel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserLevel _item;
            final String _tmp;
            // The only selected column is at index 0, so no lookup by name is needed.
            _tmp = _cursor.getString(0);
            _item = __userLevelTypeConverter.toType(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Contact getAuthor(final long id) {
    // Blocking lookup by id that returns the Contact, or null when no row matches.
    final String _sql = "SELECT * FROM contact WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This has the same blocking-call guard as the other non-suspending reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarName = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarName");
      final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
      final int _cursorIndexOfVoximplantEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantEnabled");
      final Contact _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAvatarName;
        _tmpAvatarName = _cursor.getString(_cursorIndexOfAvatarName);
        final String _tmpAvatarColor;
        _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final UserLevel _tmpLevel;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLevel);
        _tmpLevel = __userLevelTypeConverter.toType(_tmp);
        final long _tmpBusinessDirId;
        _tmpBusinessDirId = _cursor.getLong(_cursorIndexOfBusinessDirId);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final String _tmpLogin;
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        final String _tmpVoximplantLogin;
        if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
          _tmpVoximplantLogin = null;
        } else {
          _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
        }
        final boolean _tmpVoximplantEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVoximplantEnabled);
        _tmpVoximplantEnabled = _tmp_2 != 0;
        _result = new Contact(_tmpId,_tmpAvatarName,_tmpAvatarColor,_tmpDisplayName,_tmpEmail,_tmpPosition,_tmpLevel,_tmpBusinessDirId,_tmpActive,_tmpLogin,_tmpVoximplantLogin,_tmpVoximplantEnabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converter instance has to be supplied from outside; the one converter this class uses is
    // created in its own field.
    return Collections.emptyList();
  }

  private void __fetchRelationshipdivisionAscomLorrelixChecklistCoreModelDivision(
      final LongSparseArray<ArrayList<Division>> _map) {
    // An empty map means the caller read no contacts. Returning early avoids building an "IN ()"
    // query.
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The helper calls this method again on slices of at most MAX_BIND_PARAMETER_CNT keys. true
      // marks the values as lists that the slices share with the original map and fill in place.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipdivisionAscomLorrelixChecklistCoreModelDivision(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the junction table to division and carries _junction.userId as the fourth column, so
    // each division row can be routed back to its contact. A division linked to several contacts
    // comes back once for each of them.
    _stringBuilder.append("SELECT `division`.`id` AS `id`,`division`.`name` AS `name`,`division`.`isActive` AS `isActive`,_junction.`userId` FROM `user_division` AS _junction INNER JOIN `division` ON (_junction.`divisionId` = `division`.`id`) WHERE _junction.`userId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are read by position from the sparse array, which keeps them sorted; the order does not
    // matter for IN.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false: this cursor is read straight through, and no nested query runs while it is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The indexes are fixed because the SELECT names its columns in this order: id 0, name 1,
      // isActive 2, userId 3.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfIsActive = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Division> _tmpRelation = _map.get(_tmpKey);
        // Every returned userId was one of the bound keys, so this finds the list that the
        // caller's first pass created.
        if (_tmpRelation != null) {
          final Division _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          _item_1 = new Division(_tmpId,_tmpName,_tmpIsActive);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipregionAscomLorrelixChecklistCoreModelRegion(
      final LongSparseArray<ArrayList<Region>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipregionAscomLorrelixChecklistCoreModelRegion(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same shape as the division fetch, with divisionId as an extra column, so userId is at index
    // 4.
    _stringBuilder.append("SELECT `region`.`id` AS `id`,`region`.`name` AS `name`,`region`.`isActive` AS `isActive`,`region`.`divisionId` AS `divisionId`,_junction.`userId` FROM `user_region` AS _junction INNER JOIN `region` ON (_junction.`regionId` = `region`.`id`) WHERE _junction.`userId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 4;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfIsActive = 2;
      final int _cursorIndexOfDivisionId = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Region> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Region _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          final long _tmpDivisionId;
          // divisionId is read as a long and passed to Region as its fourth argument.
          _tmpDivisionId = _cursor.getLong(_cursorIndexOfDivisionId);
          _item_1 = new Region(_tmpId,_tmpName,_tmpIsActive,_tmpDivisionId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipshopAllAscomLorrelixChecklistCoreModelShopAll(
      final LongSparseArray<ArrayList<ShopAll>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipshopAllAscomLorrelixChecklistCoreModelShopAll(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twelve shop_all columns, then the junction userId at index 12. The indexes below follow
    // exactly this order.
    _stringBuilder.append("SELECT `shop_all`.`id` AS `id`,`shop_all`.`sap` AS `sap`,`shop_all`.`locality` AS `locality`,`shop_all`.`address` AS `address`,`shop_all`.`city` AS `city`,`shop_all`.`active` AS `active`,`shop_all`.`latitude` AS `latitude`,`shop_all`.`longitude` AS `longitude`,`shop_all`.`clusterId` AS `clusterId`,`shop_all`.`groupShopId` AS `groupShopId`,`shop_all`.`isSelected` AS `isSelected`,`shop_all`.`isSelectedNotLocation` AS `isSelectedNotLocation`,_junction.`userId` FROM `user_shop` AS _junction INNER JOIN `shop_all` ON (_junction.`shopId` = `shop_all`.`id`) WHERE _junction.`userId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 12;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSap = 1;
      final int _cursorIndexOfLocality = 2;
      // The address column at position 3 fills the ShopAll argument that follows locality.
      final int _cursorIndexOfAddressName = 3;
      final int _cursorIndexOfCity = 4;
      final int _cursorIndexOfActive = 5;
      final int _cursorIndexOfLatitude = 6;
      final int _cursorIndexOfLongitude = 7;
      final int _cursorIndexOfClusterId = 8;
      final int _cursorIndexOfGroupShopId = 9;
      final int _cursorIndexOfIsSelected = 10;
      final int _cursorIndexOfIsSelectedNotLocation = 11;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ShopAll> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ShopAll _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSap;
          // sap, locality and address are nullable and checked with isNull; city is read with
          // getString directly.
          if (_cursor.isNull(_cursorIndexOfSap)) {
            _tmpSap = null;
          } else {
            _tmpSap = _cursor.getString(_cursorIndexOfSap);
          }
          final String _tmpLocality;
          if (_cursor.isNull(_cursorIndexOfLocality)) {
            _tmpLocality = null;
          } else {
            _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
          }
          final String _tmpAddressName;
          if (_cursor.isNull(_cursorIndexOfAddressName)) {
            _tmpAddressName = null;
          } else {
            _tmpAddressName = _cursor.getString(_cursorIndexOfAddressName);
          }
          final String _tmpCity;
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp != 0;
          final double _tmpLatitude;
          // latitude and longitude are read as doubles, while clusterId and groupShopId are read
          // as ints.
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final int _tmpClusterId;
          _tmpClusterId = _cursor.getInt(_cursorIndexOfClusterId);
          final int _tmpGroupShopId;
          _tmpGroupShopId = _cursor.getInt(_cursorIndexOfGroupShopId);
          final boolean _tmpIsSelected;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_1 != 0;
          final boolean _tmpIsSelectedNotLocation;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedNotLocation);
          _tmpIsSelectedNotLocation = _tmp_2 != 0;
          _item_1 = new ShopAll(_tmpId,_tmpSap,_tmpLocality,_tmpAddressName,_tmpCity,_tmpActive,_tmpLatitude,_tmpLongitude,_tmpClusterId,_tmpGroupShopId,_tmpIsSelected,_tmpIsSelectedNotLocation);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiprolesAscomLorrelixChecklistCoreModelContactRole(
      final LongSparseArray<ArrayList<ContactRole>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshiprolesAscomLorrelixChecklistCoreModelContactRole(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // roles rows carry contactId themselves, so no junction table is needed and contactId serves
    // as the routing key.
    _stringBuilder.append("SELECT `id`,`contactId`,`role` FROM `roles` WHERE `contactId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // contactId is looked up by name. If the column is absent, the method returns at -1, and
      // every list stays as the caller created it, empty; the finally block still closes the
      // cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "contactId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfContactId = 1;
      final int _cursorIndexOfRole = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ContactRole> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ContactRole _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpContactId;
          _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
          final String _tmpRole;
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
          _item_1 = new ContactRole(_tmpId,_tmpContactId,_tmpRole);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipbusinessDirectionAscomLorrelixChecklistCoreModelBusinessDirection(
      final LongSparseArray<BusinessDirection> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // false: the values here are single objects, so the helper copies each slice's results back
      // into the original map.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipbusinessDirectionAscomLorrelixChecklistCoreModelBusinessDirection(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Loads the direction rows whose ids were collected, with all five columns that
    // BusinessDirection takes.
    _stringBuilder.append("SELECT `id`,`name`,`isActive`,`isSystem`,`isCreateTaskForShop` FROM `business_direction` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The routing key is the direction id itself, because the map is keyed by businessDirId.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfIsActive = 2;
      final int _cursorIndexOfIsSystem = 3;
      final int _cursorIndexOfIsCreateTaskForShop = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey is used instead of a null test because every value starts as null; put then
        // replaces that null with the loaded row.
        if (_map.containsKey(_tmpKey)) {
          final BusinessDirection _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          final boolean _tmpIsSystem;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystem);
          _tmpIsSystem = _tmp_1 != 0;
          final boolean _tmpIsCreateTaskForShop;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsCreateTaskForShop);
          _tmpIsCreateTaskForShop = _tmp_2 != 0;
          _item_1 = new BusinessDirection(_tmpId,_tmpName,_tmpIsActive,_tmpIsSystem,_tmpIsCreateTaskForShop);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
