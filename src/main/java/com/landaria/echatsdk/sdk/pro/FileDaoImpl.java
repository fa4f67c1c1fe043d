/*
 * Implements FileDao on Room's runtime classes for the files table, mapping FileData to its five
 * columns. Inserts go through one INSERT OR REPLACE adapter. The two deletes and the path clearing
 * use SharedSQLiteStatements that are compiled once, borrowed with acquire and handed back with
 * release in a finally block. Each write runs in its own transaction, and load reads the first row
 * with a given identityKey.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.landaria.echatsdk.datalib.entity.FileData;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO over the files table.
 */
public class FileDaoImpl implements FileDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<FileData> insertionAdapter;

  /**
   * A reusable statement; every acquire must be paired with a release so that the next caller can
   * borrow it.
   */
  public final SharedSQLiteStatement deleteAllFiles;

  public final SharedSQLiteStatement deleteFilesByType;

  /**
   * Keeps the rows of a type but forgets their local paths, unlike deleteFilesByType.
   */
  public final SharedSQLiteStatement clearFilePathByType;

  public FileDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FileData>(database) {
      @Override
      protected String createQuery() {
        // A zero echatId is bound as NULL, and a row whose key already exists is replaced.
        return "INSERT OR REPLACE INTO `files` (`echatId`,`identityKey`,`url`,`filePath`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, final FileData entity) {
        stmt.bindLong(1, entity.getEchatId());
        if (entity.getIdentityKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getIdentityKey());
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getUrl());
        }
        if (entity.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getFilePath());
        }
        // type is a primitive and is always bound as a number.
        stmt.bindLong(5, entity.getType());
      }
    };
    this.deleteAllFiles = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from files";
        return _query;
      }
    };
    this.deleteFilesByType = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from files WHERE type = ?";
        return _query;
      }
    };
    this.clearFilePathByType = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE files SET filePath = null WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFile(final FileData fileData) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(fileData);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertFiles(final List<FileData> files) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part-way through leaves none of
      // it stored.
      insertionAdapter.insert(files);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAllFiles() {
    database.assertNotSuspendingTransaction();
    // acquire comes before the transaction and release after it ends, so the statement is handed
    // back even if the delete fails.
    final SupportSQLiteStatement _stmt = deleteAllFiles.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllFiles.release(_stmt);
    }
  }

  @Override
  public void deleteFilesByType(final int type) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteFilesByType.acquire();
    int _argIndex = 1;
    // The type is bound on the borrowed statement, which is why the statement is acquired on each
    // call.
    _stmt.bindLong(_argIndex, type);
    try {
      database.beginTransaction();
      try {
        // Nothing is returned, so callers cannot tell how many rows were removed.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteFilesByType.release(_stmt);
    }
  }

  @Override
  public void clearFilePathByType(final int type) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearFilePathByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    try {
      database.beginTransaction();
      try {
        // Rows of other types are untouched; the count of changed rows is not returned.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearFilePathByType.release(_stmt);
    }
  }

  @Override
  public FileData load(final String identityKey) {
    // A null key binds NULL, which matches no row, so load returns null.
    final String _sql = "SELECT * from files where identityKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (identityKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identityKey);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indices are found by name; a missing column throws before any row is read.
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final FileData _result;
      // Only the first matching row is read, and any further rows with the same identityKey are
      // ignored. No match gives null.
      if (_cursor.moveToFirst()) {
        _result = new FileData();
        final int _tmpEchatId;
        _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
        _result.setEchatId(_tmpEchatId);
        final String _tmpIdentityKey;
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _tmpIdentityKey = null;
        } else {
          _tmpIdentityKey = _cursor.getString(_cursorIndexOfIdentityKey);
        }
        _result.setIdentityKey(_tmpIdentityKey);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFilePath(_tmpFilePath);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
