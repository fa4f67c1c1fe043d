/*
 * Implements storage of pending fetch URLs over a RoomDatabase. The constructor prepares an insert
 * adapter, a delete-by-entity adapter and two reusable delete statements. Each public method runs
 * one of them, or a SELECT of the whole table, after assertNotSuspendingTransaction. It commits
 * only after success and releases the statement or cursor in finally. Rows carry echatId, url,
 * companyId and visitorId.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.landaria.echatsdk.datalib.entity.WaitGet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO over the wgets table.
 */
public class WgetDaoImpl implements WaitGetDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<WaitGet> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<WaitGet> deletionAdapter;

  /**
   * A reusable DELETE by echatId. acquire hands out the statement and release must follow, which
   * deleteByRowId does in finally.
   */
  public final SharedSQLiteStatement deleteByRowId;

  /**
   * A reusable DELETE of every row in wgets, used by deleteAll.
   */
  public final SharedSQLiteStatement deleteAll;

  public WgetDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<WaitGet>(database) {
      @Override
      protected String createQuery() {
        // nullif stores an echatId of 0 as NULL. OR REPLACE overwrites a row that clashes on a
        // unique key instead of failing.
        return "INSERT OR REPLACE INTO `wgets` (`echatId`,`url`,`companyId`,`visitorId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, final WaitGet entity) {
        stmt.bindLong(1, entity.getEchatId());
        if (entity.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUrl());
        }
        if (entity.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getCompanyId());
        }
        if (entity.getVisitorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getVisitorId());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<WaitGet>(database) {
      @Override
      protected String createQuery() {
        // Entities are matched by echatId alone; the other fields of the passed WaitGet do not
        // affect which row is deleted.
        return "DELETE FROM `wgets` WHERE `echatId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, final WaitGet entity) {
        stmt.bindLong(1, entity.getEchatId());
      }
    };
    this.deleteByRowId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wgets WHERE echatId = ?";
        return _query;
      }
    };
    this.deleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wgets";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<WaitGet> WaitGets) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one row id per entity in list order. All of them are written in one transaction,
      // so a failure keeps none.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(WaitGets);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int delete(final List<WaitGet> WaitGets) {
    database.assertNotSuspendingTransaction();
    int _total = 0;
    database.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and sums the rows removed. For example,
      // three entities of which one is already gone give 2.
      _total += deletionAdapter.handleMultiple(WaitGets);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteByRowId(final Integer rowId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByRowId.acquire();
    int _argIndex = 1;
    // A null rowId binds NULL. Since echatId = NULL matches no row, the call returns 0.
    if (rowId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, rowId);
    }
    // The outer finally hands the statement back after the inner transaction has committed or
    // rolled back, even when the delete throws.
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteByRowId.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAll.acquire();
    try {
      database.beginTransaction();
      try {
        // The number of rows deleted; 0 when the table is already empty.
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAll.release(_stmt);
    }
  }

  @Override
  public List<WaitGet> getAll() {
    final String _sql = "SELECT * FROM wgets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      // Sized to the row count up front. An empty table gives an empty list, never null.
      final List<WaitGet> _result = new ArrayList<WaitGet>(_cursor.getCount());
      // The cursor starts before the first row, so each row is visited once. The order is whatever
      // SQLite returns, since there is no ORDER BY.
      while (_cursor.moveToNext()) {
        final WaitGet _item;
        _item = new WaitGet();
        final int _tmpEchatId;
        _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
        _item.setEchatId(_tmpEchatId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpVisitorId;
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _tmpVisitorId = null;
        } else {
          _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
        }
        _item.setVisitorId(_tmpVisitorId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters: all four columns are plain strings or numbers.
    return Collections.emptyList();
  }
}
