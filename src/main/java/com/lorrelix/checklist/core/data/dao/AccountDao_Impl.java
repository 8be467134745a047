package com.lorrelix.checklist.core.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import com.lorrelix.checklist.core.data.typeConverter.UserLevelTypeConverter;
import com.lorrelix.checklist.core.model.Account;
import com.lorrelix.checklist.core.model.AccountRole;
import com.lorrelix.checklist.core.model.AccountWithRoles;
import com.lorrelix.checklist.core.net.model.UserLevel;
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
public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  private final UserLevelTypeConverter __userLevelTypeConverter = new UserLevelTypeConverter();

  private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAuthStatus;

  public AccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `account` (`id`,`firstName`,`lastName`,`login`,`password`,`position`,`businessDirId`,`email`,`level`,`authType`,`voximplantLogin`,`isUserAuthorized`,`createdAtTimestamp`,`lang`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Account entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getLogin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogin());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPassword());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPosition());
        }
        statement.bindLong(7, entity.getBusinessDirId());
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        final String _tmp = __userLevelTypeConverter.fromType(entity.getLevel());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        if (entity.getAuthType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getAuthType());
        }
        if (entity.getVoximplantLogin() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getVoximplantLogin());
        }
        final int _tmp_1 = entity.isUserAuthorized() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        if (entity.getCreatedAtTimestamp() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCreatedAtTimestamp());
        }
        if (entity.getLang() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLang());
        }
      }
    };
    this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `account` SET `id` = ?,`firstName` = ?,`lastName` = ?,`login` = ?,`password` = ?,`position` = ?,`businessDirId` = ?,`email` = ?,`level` = ?,`authType` = ?,`voximplantLogin` = ?,`isUserAuthorized` = ?,`createdAtTimestamp` = ?,`lang` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Account entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getLogin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogin());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPassword());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPosition());
        }
        statement.bindLong(7, entity.getBusinessDirId());
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        final String _tmp = __userLevelTypeConverter.fromType(entity.getLevel());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        if (entity.getAuthType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getAuthType());
        }
        if (entity.getVoximplantLogin() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getVoximplantLogin());
        }
        final int _tmp_1 = entity.isUserAuthorized() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        if (entity.getCreatedAtTimestamp() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCreatedAtTimestamp());
        }
        if (entity.getLang() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLang());
        }
        statement.bindLong(15, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM account";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAuthStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE account SET isUserAuthorized =? WHERE id = (SELECT MIN(id) FROM account)";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Account account, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccount.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Account account, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAccount.handle(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAndInsert(final Account account,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AccountDao.DefaultImpls.clearAndInsert(AccountDao_Impl.this, account, __cont), $completion);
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
  public Object updateAuthStatus(final boolean isUserAuthorized,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAuthStatus.acquire();
        int _argIndex = 1;
        final int _tmp = isUserAuthorized ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          __preparedStmtOfUpdateAuthStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCurrentAccount(final Continuation<? super Account> $completion) {
    final String _sql = "SELECT * FROM account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Account>() {
      @Override
      @NonNull
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
          final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
          final int _cursorIndexOfIsUserAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAuthorized");
          final int _cursorIndexOfCreatedAtTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimestamp");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final Account _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final int _tmpBusinessDirId;
            _tmpBusinessDirId = _cursor.getInt(_cursorIndexOfBusinessDirId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final UserLevel _tmpLevel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLevel);
            }
            _tmpLevel = __userLevelTypeConverter.toType(_tmp);
            final Integer _tmpAuthType;
            if (_cursor.isNull(_cursorIndexOfAuthType)) {
              _tmpAuthType = null;
            } else {
              _tmpAuthType = _cursor.getInt(_cursorIndexOfAuthType);
            }
            final String _tmpVoximplantLogin;
            if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
              _tmpVoximplantLogin = null;
            } else {
              _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
            }
            final boolean _tmpIsUserAuthorized;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserAuthorized);
            _tmpIsUserAuthorized = _tmp_1 != 0;
            final Long _tmpCreatedAtTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreatedAtTimestamp)) {
              _tmpCreatedAtTimestamp = null;
            } else {
              _tmpCreatedAtTimestamp = _cursor.getLong(_cursorIndexOfCreatedAtTimestamp);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result = new Account(_tmpId,_tmpFirstName,_tmpLastName,_tmpLogin,_tmpPassword,_tmpPosition,_tmpBusinessDirId,_tmpEmail,_tmpLevel,_tmpAuthType,_tmpVoximplantLogin,_tmpIsUserAuthorized,_tmpCreatedAtTimestamp,_tmpLang);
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
  public Object getDayForReprimand(final Continuation<? super Account> $completion) {
    final String _sql = "SELECT * FROM account WHERE id = (SELECT MIN(id) FROM account)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Account>() {
      @Override
      @NonNull
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
          final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
          final int _cursorIndexOfIsUserAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAuthorized");
          final int _cursorIndexOfCreatedAtTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimestamp");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final Account _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final int _tmpBusinessDirId;
            _tmpBusinessDirId = _cursor.getInt(_cursorIndexOfBusinessDirId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final UserLevel _tmpLevel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLevel);
            }
            _tmpLevel = __userLevelTypeConverter.toType(_tmp);
            final Integer _tmpAuthType;
            if (_cursor.isNull(_cursorIndexOfAuthType)) {
              _tmpAuthType = null;
            } else {
              _tmpAuthType = _cursor.getInt(_cursorIndexOfAuthType);
            }
            final String _tmpVoximplantLogin;
            if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
              _tmpVoximplantLogin = null;
            } else {
              _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
            }
            final boolean _tmpIsUserAuthorized;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserAuthorized);
            _tmpIsUserAuthorized = _tmp_1 != 0;
            final Long _tmpCreatedAtTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreatedAtTimestamp)) {
              _tmpCreatedAtTimestamp = null;
            } else {
              _tmpCreatedAtTimestamp = _cursor.getLong(_cursorIndexOfCreatedAtTimestamp);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result = new Account(_tmpId,_tmpFirstName,_tmpLastName,_tmpLogin,_tmpPassword,_tmpPosition,_tmpBusinessDirId,_tmpEmail,_tmpLevel,_tmpAuthType,_tmpVoximplantLogin,_tmpIsUserAuthorized,_tmpCreatedAtTimestamp,_tmpLang);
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
  public Object getShop(final Continuation<? super String> $completion) {
    final String _sql = "SELECT CAST(shopId AS TEXT) FROM director_shop WHERE userId = (SELECT MIN(id) FROM account) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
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
  public Object getAccountById(final int userId, final Continuation<? super Account> $completion) {
    final String _sql = "SELECT * FROM account WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Account>() {
      @Override
      @Nullable
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
          final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
          final int _cursorIndexOfIsUserAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAuthorized");
          final int _cursorIndexOfCreatedAtTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimestamp");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final Account _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final int _tmpBusinessDirId;
            _tmpBusinessDirId = _cursor.getInt(_cursorIndexOfBusinessDirId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final UserLevel _tmpLevel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLevel);
            }
            _tmpLevel = __userLevelTypeConverter.toType(_tmp);
            final Integer _tmpAuthType;
            if (_cursor.isNull(_cursorIndexOfAuthType)) {
              _tmpAuthType = null;
            } else {
              _tmpAuthType = _cursor.getInt(_cursorIndexOfAuthType);
            }
            final String _tmpVoximplantLogin;
            if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
              _tmpVoximplantLogin = null;
            } else {
              _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
            }
            final boolean _tmpIsUserAuthorized;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserAuthorized);
            _tmpIsUserAuthorized = _tmp_1 != 0;
            final Long _tmpCreatedAtTimestamp;
            if (_cursor.isNull(_cursorIndexOfCreatedAtTimestamp)) {
              _tmpCreatedAtTimestamp = null;
            } else {
              _tmpCreatedAtTimestamp = _cursor.getLong(_cursorIndexOfCreatedAtTimestamp);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result = new Account(_tmpId,_tmpFirstName,_tmpLastName,_tmpLogin,_tmpPassword,_tmpPosition,_tmpBusinessDirId,_tmpEmail,_tmpLevel,_tmpAuthType,_tmpVoximplantLogin,_tmpIsUserAuthorized,_tmpCreatedAtTimestamp,_tmpLang);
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
  public Object getAccountWithRoles(final Continuation<? super AccountWithRoles> $completion) {
    final String _sql = "SELECT * FROM account WHERE id = (SELECT MIN(id) FROM account)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<AccountWithRoles>() {
      @Override
      @NonNull
      public AccountWithRoles call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
            final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
            final int _cursorIndexOfIsUserAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAuthorized");
            final int _cursorIndexOfCreatedAtTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimestamp");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final HashMap<Long, ArrayList<AccountRole>> _collectionRoles = new HashMap<Long, ArrayList<AccountRole>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionRoles.containsKey(_tmpKey)) {
                  _collectionRoles.put(_tmpKey, new ArrayList<AccountRole>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipaccountRolesAscomLorrelixChecklistCoreModelAccountRole(_collectionRoles);
            final AccountWithRoles _result;
            if (_cursor.moveToFirst()) {
              final Account _tmpAccount;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpLogin;
              if (_cursor.isNull(_cursorIndexOfLogin)) {
                _tmpLogin = null;
              } else {
                _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
              }
              final String _tmpPassword;
              if (_cursor.isNull(_cursorIndexOfPassword)) {
                _tmpPassword = null;
              } else {
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final int _tmpBusinessDirId;
              _tmpBusinessDirId = _cursor.getInt(_cursorIndexOfBusinessDirId);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final UserLevel _tmpLevel;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLevel);
              }
              _tmpLevel = __userLevelTypeConverter.toType(_tmp);
              final Integer _tmpAuthType;
              if (_cursor.isNull(_cursorIndexOfAuthType)) {
                _tmpAuthType = null;
              } else {
                _tmpAuthType = _cursor.getInt(_cursorIndexOfAuthType);
              }
              final String _tmpVoximplantLogin;
              if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
                _tmpVoximplantLogin = null;
              } else {
                _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
              }
              final boolean _tmpIsUserAuthorized;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserAuthorized);
              _tmpIsUserAuthorized = _tmp_1 != 0;
              final Long _tmpCreatedAtTimestamp;
              if (_cursor.isNull(_cursorIndexOfCreatedAtTimestamp)) {
                _tmpCreatedAtTimestamp = null;
              } else {
                _tmpCreatedAtTimestamp = _cursor.getLong(_cursorIndexOfCreatedAtTimestamp);
              }
              final String _tmpLang;
              if (_cursor.isNull(_cursorIndexOfLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfLang);
              }
              _tmpAccount = new Account(_tmpId,_tmpFirstName,_tmpLastName,_tmpLogin,_tmpPassword,_tmpPosition,_tmpBusinessDirId,_tmpEmail,_tmpLevel,_tmpAuthType,_tmpVoximplantLogin,_tmpIsUserAuthorized,_tmpCreatedAtTimestamp,_tmpLang);
              final ArrayList<AccountRole> _tmpRolesCollection;
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _tmpRolesCollection = _collectionRoles.get(_tmpKey_1);
              } else {
                _tmpRolesCollection = new ArrayList<AccountRole>();
              }
              _result = new AccountWithRoles(_tmpAccount,_tmpRolesCollection);
            } else {
              _result = null;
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
  public LiveData<AccountWithRoles> observeAccountWithRolesLiveData() {
    final String _sql = "SELECT * FROM account WHERE id = (SELECT MIN(id) FROM account)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"account_roles",
        "account"}, true, new Callable<AccountWithRoles>() {
      @Override
      @Nullable
      public AccountWithRoles call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
            final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
            final int _cursorIndexOfIsUserAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAuthorized");
            final int _cursorIndexOfCreatedAtTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimestamp");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final HashMap<Long, ArrayList<AccountRole>> _collectionRoles = new HashMap<Long, ArrayList<AccountRole>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionRoles.containsKey(_tmpKey)) {
                  _collectionRoles.put(_tmpKey, new ArrayList<AccountRole>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipaccountRolesAscomLorrelixChecklistCoreModelAccountRole(_collectionRoles);
            final AccountWithRoles _result;
            if (_cursor.moveToFirst()) {
              final Account _tmpAccount;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpLogin;
              if (_cursor.isNull(_cursorIndexOfLogin)) {
                _tmpLogin = null;
              } else {
                _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
              }
              final String _tmpPassword;
              if (_cursor.isNull(_cursorIndexOfPassword)) {
                _tmpPassword = null;
              } else {
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final int _tmpBusinessDirId;
              _tmpBusinessDirId = _cursor.getInt(_cursorIndexOfBusinessDirId);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final UserLevel _tmpLevel;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLevel);
              }
              _tmpLevel = __userLevelTypeConverter.toType(_tmp);
              final Integer _tmpAuthType;
              if (_cursor.isNull(_cursorIndexOfAuthType)) {
                _tmpAuthType = null;
              } else {
                _tmpAuthType = _cursor.getInt(_cursorIndexOfAuthType);
              }
              final String _tmpVoximplantLogin;
              if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
                _tmpVoximplantLogin = null;
              } else {
                _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
              }
              final boolean _tmpIsUserAuthorized;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserAuthorized);
              _tmpIsUserAuthorized = _tmp_1 != 0;
              final Long _tmpCreatedAtTimestamp;
              if (_cursor.isNull(_cursorIndexOfCreatedAtTimestamp)) {
                _tmpCreatedAtTimestamp = null;
              } else {
                _tmpCreatedAtTimestamp = _cursor.getLong(_cursorIndexOfCreatedAtTimestamp);
              }
              final String _tmpLang;
              if (_cursor.isNull(_cursorIndexOfLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfLang);
              }
              _tmpAccount = new Account(_tmpId,_tmpFirstName,_tmpLastName,_tmpLogin,_tmpPassword,_tmpPosition,_tmpBusinessDirId,_tmpEmail,_tmpLevel,_tmpAuthType,_tmpVoximplantLogin,_tmpIsUserAuthorized,_tmpCreatedAtTimestamp,_tmpLang);
              final ArrayList<AccountRole> _tmpRolesCollection;
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _tmpRolesCollection = _collectionRoles.get(_tmpKey_1);
              } else {
                _tmpRolesCollection = new ArrayList<AccountRole>();
              }
              _result = new AccountWithRoles(_tmpAccount,_tmpRolesCollection);
            } else {
              _result = null;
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
  public Flow<Account> observeAccount() {
    final String _sql = "SELECT * FROM account WHERE id = (SELECT MIN(id) FROM account)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"account"}, new Callable<Account>() {
      @Override
      @NonNull
      public Account call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfBusinessDirId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDirId");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
            final int _cursorIndexOfVoximplantLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "voximplantLogin");
            final int _cursorIndexOfIsUserAuthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAuthorized");
            final int _cursorIndexOfCreatedAtTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimestamp");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final Account _result;
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpLogin;
              if (_cursor.isNull(_cursorIndexOfLogin)) {
                _tmpLogin = null;
              } else {
                _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
              }
              final String _tmpPassword;
              if (_cursor.isNull(_cursorIndexOfPassword)) {
                _tmpPassword = null;
              } else {
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
              }
              final String _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              }
              final int _tmpBusinessDirId;
              _tmpBusinessDirId = _cursor.getInt(_cursorIndexOfBusinessDirId);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final UserLevel _tmpLevel;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfLevel);
              }
              _tmpLevel = __userLevelTypeConverter.toType(_tmp);
              final Integer _tmpAuthType;
              if (_cursor.isNull(_cursorIndexOfAuthType)) {
                _tmpAuthType = null;
              } else {
                _tmpAuthType = _cursor.getInt(_cursorIndexOfAuthType);
              }
              final String _tmpVoximplantLogin;
              if (_cursor.isNull(_cursorIndexOfVoximplantLogin)) {
                _tmpVoximplantLogin = null;
              } else {
                _tmpVoximplantLogin = _cursor.getString(_cursorIndexOfVoximplantLogin);
              }
              final boolean _tmpIsUserAuthorized;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserAuthorized);
              _tmpIsUserAuthorized = _tmp_1 != 0;
              final Long _tmpCreatedAtTimestamp;
              if (_cursor.isNull(_cursorIndexOfCreatedAtTimestamp)) {
                _tmpCreatedAtTimestamp = null;
              } else {
                _tmpCreatedAtTimestamp = _cursor.getLong(_cursorIndexOfCreatedAtTimestamp);
              }
              final String _tmpLang;
              if (_cursor.isNull(_cursorIndexOfLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfLang);
              }
              _result = new Account(_tmpId,_tmpFirstName,_tmpLastName,_tmpLogin,_tmpPassword,_tmpPosition,_tmpBusinessDirId,_tmpEmail,_tmpLevel,_tmpAuthType,_tmpVoximplantLogin,_tmpIsUserAuthorized,_tmpCreatedAtTimestamp,_tmpLang);
            } else {
              _result = null;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipaccountRolesAscomLorrelixChecklistCoreModelAccountRole(
      @NonNull final HashMap<Long, ArrayList<AccountRole>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipaccountRolesAscomLorrelixChecklistCoreModelAccountRole(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`accountId`,`role` FROM `account_roles` WHERE `accountId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "accountId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccountId = 1;
      final int _cursorIndexOfRole = 2;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<AccountRole> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AccountRole _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            _item_1 = new AccountRole(_tmpId,_tmpAccountId,_tmpRole);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
