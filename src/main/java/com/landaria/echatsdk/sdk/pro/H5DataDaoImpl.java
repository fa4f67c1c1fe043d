/*
 * Implements h5_data storage over a RoomDatabase. The constructor prepares one insertion adapter
 * holding the INSERT OR REPLACE statement and how an H5Data fills it. insertH5Data runs that
 * adapter inside a transaction. queryH5Data binds the two keys, reads at most one row and copies
 * its six columns into a new H5Data.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.landaria.echatsdk.datalib.entity.H5Data;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO over the h5_data table.
 */
public class H5DataDaoImpl implements H5DataDao {
  public final RoomDatabase database;

  /**
   * Reused by every insert; binds an entity's six fields in column order, echat_id through cid.
   */
  public final EntityInsertionAdapter<H5Data> insertionAdapter;

  public H5DataDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<H5Data>(database) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) writes an echat_id of 0 as NULL, so an entity whose id was never set does
        // not store id 0. OR REPLACE deletes a row that clashes on a unique key before inserting.
        return "INSERT OR REPLACE INTO `h5_data` (`echat_id`,`visitor_id`,`company_id`,`key`,`value`,`cid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, final H5Data entity) {
        stmt.bindLong(1, entity.getEchatId());
        if (entity.getVisitorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getVisitorId());
        }
        if (entity.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getCompanyId());
        }
        if (entity.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getKey());
        }
        if (entity.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getValue());
        }
        stmt.bindLong(6, entity.getCid());
      }
    };
  }

  @Override
  public Long insertH5Data(final H5Data h5Data) {
    // Checked first, before any transaction starts: the call must not run inside a suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached. If it throws, endTransaction
    // in finally rolls it back and the exception propagates.
    database.beginTransaction();
    try {
      final Long _result = insertionAdapter.insertAndReturnId(h5Data);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public H5Data queryH5Data(final String visitorId, final Long companyId) {
    final String _sql = "SELECT * FROM h5_data WHERE visitor_id = ? AND company_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null visitorId or companyId binds NULL; since NULL equals nothing in SQL, the query then
    // finds no row and the method returns null.
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are located by name; getColumnIndexOrThrow fails if the result lacks any of the
      // six.
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echat_id");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final H5Data _result;
      // With no match the result is null, not an empty H5Data; otherwise only the first row is
      // read.
      if (_cursor.moveToFirst()) {
        _result = new H5Data();
        final int _tmpEchatId;
        _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
        _result.setEchatId(_tmpEchatId);
        final String _tmpVisitorId;
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _tmpVisitorId = null;
        } else {
          _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
        }
        _result.setVisitorId(_tmpVisitorId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _result.setCid(_tmpCid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor is closed and the pooled query released.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every h5_data column is a plain string or number, so no converter class is needed.
    return Collections.emptyList();
  }
}
