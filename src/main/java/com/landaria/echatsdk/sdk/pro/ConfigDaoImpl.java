/*
 * Implements ConfigDao on Room's runtime classes, mapping ConfigMessage to the nine columns of
 * configs and back. Inserts, updates and deletes each run in their own transaction through
 * adapters built once in the constructor. The data map is turned into text and back by
 * MessageConverter on every write and read. findByCompanyAndMt reads at once and blocks the
 * caller, while observeUnforwardedConfigs hands Room's invalidation tracker a query that it reruns
 * when configs changes.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room-style DAO over the configs table.
 */
public class ConfigDaoImpl implements ConfigDao {
  /**
   * The database that every adapter and query here runs against, and that opens, commits and ends
   * their transactions.
   */
  public final RoomDatabase database;

  /**
   * Writes with INSERT OR REPLACE, so a row whose echatId already exists is overwritten rather
   * than rejected.
   */
  public final EntityInsertionAdapter<ConfigMessage> insertionAdapter;

  /**
   * Deletes by echatId only; the other fields of the passed entity play no part.
   */
  public final EntityDeletionOrUpdateAdapter<ConfigMessage> deletionAdapter;

  /**
   * Rewrites every column of the row whose echatId matches; UPDATE OR ABORT stops the statement on
   * a constraint failure.
   */
  public final EntityDeletionOrUpdateAdapter<ConfigMessage> updateAdapter;

  public ConfigDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ConfigMessage>(database) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an echatId of 0 into NULL, so a ConfigMessage that has no id yet is
        // not stored under a literal 0.
        return "INSERT OR REPLACE INTO `configs` (`echatId`,`visitorId`,`companyId`,`data`,`mt`,`isForward`,`updateTime`,`isPublic`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          final ConfigMessage entity) {
        // Parameter numbers follow the column list of the query, from 1 for echatId to 9 for
        // createTime.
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
        // The data map is stored as text; a null result from the converter becomes SQL NULL.
        final String _tmp = MessageConverter.listToString(entity.getData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (entity.getMt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getMt());
        }
        // isForward, updateTime, isPublic and createTime are primitives, so they are bound without
        // a null check.
        stmt.bindLong(6, entity.getIsForward());
        stmt.bindLong(7, entity.getUpdateTime());
        stmt.bindLong(8, entity.getIsPublic());
        stmt.bindLong(9, entity.getCreateTime());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ConfigMessage>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `configs` WHERE `echatId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          final ConfigMessage entity) {
        stmt.bindLong(1, entity.getEchatId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ConfigMessage>(database) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `configs` SET `echatId` = ?,`visitorId` = ?,`companyId` = ?,`data` = ?,`mt` = ?,`isForward` = ?,`updateTime` = ?,`isPublic` = ?,`createTime` = ? WHERE `echatId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          final ConfigMessage entity) {
        // Binds the same nine columns as the insert, then echatId again at 10 for the WHERE
        // clause, so the entity rewrites the row that carries its own id.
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
        final String _tmp = MessageConverter.listToString(entity.getData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (entity.getMt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getMt());
        }
        stmt.bindLong(6, entity.getIsForward());
        stmt.bindLong(7, entity.getUpdateTime());
        stmt.bindLong(8, entity.getIsPublic());
        stmt.bindLong(9, entity.getCreateTime());
        stmt.bindLong(10, entity.getEchatId());
      }
    };
  }

  @Override
  public Long insert(final ConfigMessage configMessage) {
    // Room rejects this blocking call while a suspending transaction is open.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final Long _result = insertionAdapter.insertAndReturnId(configMessage);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int delete(final ConfigMessage configMessage) {
    database.assertNotSuspendingTransaction();
    int _total = 0;
    database.beginTransaction();
    try {
      // handle returns the number of rows removed: 0 when no row has this echatId, otherwise 1.
      _total += deletionAdapter.handle(configMessage);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final ConfigMessage configMessage) {
    database.assertNotSuspendingTransaction();
    int _total = 0;
    database.beginTransaction();
    try {
      // Counts the rows changed; 0 means the echatId was not in the table and nothing was written.
      _total += updateAdapter.handle(configMessage);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<ConfigMessage> findByCompanyAndMt(final String visitorId, final Long companyId,
      final String mt) {
    // Newest updateTime comes first, so a caller that takes element 0 gets the latest config for
    // that company and mt.
    final String _sql = "SELECT * FROM configs WHERE visitorId = ? AND companyId = ? AND mt = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and NULL = NULL is not true in SQL, so a null visitorId,
    // companyId or mt yields an empty list.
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
    _argIndex = 3;
    if (mt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mt);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // The list is sized from the row count; no matching rows gives an empty list, never null.
      final List<ConfigMessage> _result = new ArrayList<ConfigMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConfigMessage _item;
        _item = new ConfigMessage();
        final int _tmpEchatId;
        // echatId is read as an int, matching the entity's setter.
        _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
        _item.setEchatId(_tmpEchatId);
        final String _tmpVisitorId;
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _tmpVisitorId = null;
        } else {
          _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
        }
        _item.setVisitorId(_tmpVisitorId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final Map<String, Object> _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        // The stored text is turned back into the data map; a NULL column passes null to the
        // converter.
        _tmpData = MessageConverter.stringToList(_tmp);
        _item.setData(_tmpData);
        final String _tmpMt;
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _tmpMt = null;
        } else {
          _tmpMt = _cursor.getString(_cursorIndexOfMt);
        }
        _item.setMt(_tmpMt);
        final int _tmpIsForward;
        _tmpIsForward = _cursor.getInt(_cursorIndexOfIsForward);
        _item.setIsForward(_tmpIsForward);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpIsPublic;
        _tmpIsPublic = _cursor.getInt(_cursorIndexOfIsPublic);
        _item.setIsPublic(_tmpIsPublic);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ConfigMessage>> observeUnforwardedConfigs(final String visitorId,
      final long companyId) {
    // Matches the rows of this visitor that belong to the company or are public (from any company)
    // and are still unforwarded, with the oldest id first.
    final String _sql = "SELECT * FROM configs WHERE visitorId = ? AND (companyId = ? OR isPublic = 1) AND isForward = 0 ORDER BY echatId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 2;
    // companyId is a primitive here, so it is always bound as a number.
    _statement.bindLong(_argIndex, companyId);
    // Room reruns call() after each change to the configs table and posts the new list to
    // observers; false means the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"configs"}, false, new Callable<List<ConfigMessage>>() {
      @Override
      @Nullable
      public List<ConfigMessage> call() throws Exception {
        // The same bound statement is used on every rerun, so it is not released here.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
          final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
          final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final List<ConfigMessage> _result = new ArrayList<ConfigMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConfigMessage _item;
            _item = new ConfigMessage();
            final int _tmpEchatId;
            _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
            _item.setEchatId(_tmpEchatId);
            final String _tmpVisitorId;
            if (_cursor.isNull(_cursorIndexOfVisitorId)) {
              _tmpVisitorId = null;
            } else {
              _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
            }
            _item.setVisitorId(_tmpVisitorId);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
            final Map<String, Object> _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = MessageConverter.stringToList(_tmp);
            _item.setData(_tmpData);
            final String _tmpMt;
            if (_cursor.isNull(_cursorIndexOfMt)) {
              _tmpMt = null;
            } else {
              _tmpMt = _cursor.getString(_cursorIndexOfMt);
            }
            _item.setMt(_tmpMt);
            final int _tmpIsForward;
            _tmpIsForward = _cursor.getInt(_cursorIndexOfIsForward);
            _item.setIsForward(_tmpIsForward);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpIsPublic;
            _tmpIsPublic = _cursor.getInt(_cursorIndexOfIsPublic);
            _item.setIsPublic(_tmpIsPublic);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when the Callable is finalized, because it has to
        // outlive every rerun.
        _statement.release();
      }
    });
  }

  @Override
  public int updateForwardStatus(final int isForward, final List<Long> echatIdList) {
    database.assertNotSuspendingTransaction();
    // The SQL is built on each call because the IN list needs one placeholder per id. For [3, 5]
    // the text ends in IN (?,?), isForward is bound at 1 and the ids at 2 and 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE configs SET isForward = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE echatId IN (");
    // A null list still gets one placeholder, which is bound to NULL below, so the IN clause
    // matches no row and 0 is returned.
    final int _inputSize = echatIdList == null ? 1 : echatIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isForward);
    _argIndex = 2;
    if (echatIdList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Long _item : echatIdList) {
        // A null element binds NULL and matches no row, while the ids after it keep their
        // positions.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    database.beginTransaction();
    try {
      // Returns how many rows had their forward flag set.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * No type converters are declared; the data column is converted by direct MessageConverter calls
   * instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
