/*
 * Stores and reads LogModel records in the logs table through a Room database. Writes go through
 * three statement adapters built once in the constructor, and each adapter binds LogModel fields
 * to numbered parameters in the same column order. Every write runs in its own transaction. Reads
 * build a pooled RoomSQLiteQuery, walk the cursor and map each row back to a LogModel with
 * __readLogModel, closing the cursor and releasing the query in finally blocks.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landaria.echatsdk.datalib.entity.LogModel;

import java.util.ArrayList;
import java.util.List;

public class LogDaoImpl implements LogDao {
  /**
   * Shared by all adapters and queries; transactions and cursors both come from it.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<LogModel> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<LogModel> deleteAdapter;

  public final EntityDeletionOrUpdateAdapter<LogModel> updateAdapter;

  public LogDaoImpl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE overwrites any existing row with the same id, and nullif(?, 0) turns an id
    // of 0 into NULL before it reaches the table.
    this.insertAdapter = new EntityInsertionAdapter<LogModel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `logs`(`id`,`crashPath`,`logPath`,`url`,`errorMessage`,`hasEChat`,`isUpload`,`sdk_version`,`h5_version`,`app_version`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogModel value) {
        // Parameter numbers must follow the column list in createQuery: id is 1, the four path and
        // text columns are 2 to 5, the two flags are 6 and 7, the three version strings are 8 to
        // 10 and createTime is 11.
        stmt.bindLong(1, value.getId());
        if (value.getCrashPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCrashPath());
        }
        if (value.getLogPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getErrorMessage());
        }
        final int _tmp;
        // Booleans are written as 1 or 0, and __readLogModel reads them back as true for any
        // nonzero value.
        _tmp = value.isHasEChat() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getSdkVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSdkVersion());
        }
        if (value.getH5Version() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getH5Version());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAppVersion());
        }
        stmt.bindLong(11, value.getCreateTime());
      }
    };
    // Matches only on id, so the other fields of the passed LogModel play no part in a delete.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<LogModel>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `logs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<LogModel>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE resolves a constraint conflict by removing the conflicting row, and the
        // twelfth parameter is the WHERE key.
        return "UPDATE OR REPLACE `logs` SET `id` = ?,`crashPath` = ?,`logPath` = ?,`url` = ?,`errorMessage` = ?,`hasEChat` = ?,`isUpload` = ?,`sdk_version` = ?,`h5_version` = ?,`app_version` = ?,`createTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getCrashPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCrashPath());
        }
        if (value.getLogPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getErrorMessage());
        }
        final int _tmp;
        _tmp = value.isHasEChat() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUpload() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getSdkVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSdkVersion());
        }
        if (value.getH5Version() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getH5Version());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAppVersion());
        }
        stmt.bindLong(11, value.getCreateTime());
        // The WHERE parameter takes the same id as parameter 1, so an update rewrites the row in
        // place and never moves it to another id.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public Long insert(final LogModel log) {
    // The id is returned only after setTransactionSuccessful; if the insert throws, endTransaction
    // runs without it and the write is rolled back.
    database.beginTransaction();
    try {
      final long _result = insertAdapter.insertAndReturnId(log);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final LogModel log) {
    int _total = 0;
    database.beginTransaction();
    try {
      // handle returns the number of rows changed, so a LogModel whose id has no row yields 0.
      _total += updateAdapter.handle(log);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int delete(final LogModel log) {
    int _total = 0;
    database.beginTransaction();
    try {
      // Same pattern as update: the result is 1 when a row with this id existed and 0 otherwise.
      _total += deleteAdapter.handle(log);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // count(id) skips NULL ids; with an empty table the result is one row holding 0.
    final String _sql = "SELECT count(id) from logs";
    // acquire takes a pooled query object with zero bind arguments, and release in the finally
    // block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _result;
      // The else branch covers a cursor with no rows, which also gives 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LogModel> getLogsByUploadState(final boolean isUpload) {
    final String _sql = "SELECT * from logs WHERE isUpload = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0 to match how insert and update store it, so true selects rows
    // written with isUpload set.
    final int _tmp = isUpload ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = database.query(_statement);
    try {
      // Sized from the cursor row count so the list does not grow during the loop.
      final List<LogModel> _result = new ArrayList<LogModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogModel _item = __readLogModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up every column index by name on each call, which means once per row in
   * getLogsByUploadState.
   */
  public final LogModel __readLogModel(final Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfCrashPath = _cursor.getColumnIndex("crashPath");
    final int _cursorIndexOfLogPath = _cursor.getColumnIndex("logPath");
    final int _cursorIndexOfUrl = _cursor.getColumnIndex("url");
    final int _cursorIndexOfErrorMessage = _cursor.getColumnIndex("errorMessage");
    final int _cursorIndexOfHasEChat = _cursor.getColumnIndex("hasEChat");
    final int _cursorIndexOfIsUpload = _cursor.getColumnIndex("isUpload");
    final int _cursorIndexOfSdkVersion = _cursor.getColumnIndex("sdk_version");
    final int _cursorIndexOfH5Version = _cursor.getColumnIndex("h5_version");
    final int _cursorIndexOfAppVersion = _cursor.getColumnIndex("app_version");
    final int _cursorIndexOfCreateTime = _cursor.getColumnIndex("createTime");
    final LogModel _item;
    _item = new LogModel();
    // getColumnIndex gives -1 for a column the cursor lacks; that field then keeps whatever the
    // LogModel constructor set.
    if (_cursorIndexOfId != -1) {
      _item.setId(_cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfCrashPath != -1) {
      _item.setCrashPath(_cursor.getString(_cursorIndexOfCrashPath));
    }
    if (_cursorIndexOfLogPath != -1) {
      _item.setLogPath(_cursor.getString(_cursorIndexOfLogPath));
    }
    if (_cursorIndexOfUrl != -1) {
      _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
    }
    if (_cursorIndexOfErrorMessage != -1) {
      _item.setErrorMessage(_cursor.getString(_cursorIndexOfErrorMessage));
    }
    if (_cursorIndexOfHasEChat != -1) {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfHasEChat);
      _item.setHasEChat(_tmp != 0);
    }
    if (_cursorIndexOfIsUpload != -1) {
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
      _item.setUpload(_tmp_1 != 0);
    }
    if (_cursorIndexOfSdkVersion != -1) {
      _item.setSdkVersion(_cursor.getString(_cursorIndexOfSdkVersion));
    }
    if (_cursorIndexOfH5Version != -1) {
      _item.setH5Version(_cursor.getString(_cursorIndexOfH5Version));
    }
    if (_cursorIndexOfAppVersion != -1) {
      _item.setAppVersion(_cursor.getString(_cursorIndexOfAppVersion));
    }
    if (_cursorIndexOfCreateTime != -1) {
      // createTime is read as a long, matching bindLong at parameter 11.
      _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
    }
    return _item;
  }
}
