/*
 * Implements the Room data-access methods for the talk_list table, turning Talk objects into
 * SQLite rows and back. The constructor prepares an insert-or-replace adapter, a
 * delete-by-echat_id adapter and reusable shared statements. Most write methods acquire a
 * statement, bind its arguments, run it inside a database transaction, then end the transaction
 * and release the statement in finally, so a failure rolls the change back. Read methods bind a
 * pooled RoomSQLiteQuery, run it outside any explicit transaction and convert each cursor row with
 * _readTalk. A row counts as invalid when min_mid, max_mid or talk_datetime is zero or negative,
 * and several deletes and one check filter on that test.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landaria.echatsdk.datalib.entity.Talk;

import java.util.ArrayList;
import java.util.List;

public class TalkDaoImpl implements TalkDao {
  /**
   * Every adapter and shared statement below is bound to this database, and every method begins
   * its transactions and queries on it.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Talk> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Talk> deletionAdapter;

  public final SharedSQLiteStatement deleteByVisitorStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * This statement and the one for chats use the invalid test with is_current fixed at 0, so
   * current rows are never removed by them.
   */
  public final SharedSQLiteStatement deleteInvalidByVisitorCompanyStatement;

  public final SharedSQLiteStatement deleteInvalidByChatStatement;

  public final SharedSQLiteStatement deleteByVisitorCompanyCurrentStatement;

  public final SharedSQLiteStatement deleteByVisitorCurrentStatement;

  /**
   * This uses the same invalid test, but is_current is a parameter listed first in the SQL, so its
   * bind order differs from the statement above.
   */
  public final SharedSQLiteStatement deleteInvalidByVisitorCompanyCurrentStatement;

  public final SharedSQLiteStatement updateRoamStatement;

  public TalkDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Talk>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an echat_id of 0, which lets SQLite assign the key
        // for an unsaved Talk. OR REPLACE overwrites any row that conflicts on a unique key.
        return "INSERT OR REPLACE INTO `talk_list`(`echat_id`,`visitor_id`,`company_id`,`chat_id`,`talk_group_id`,`pre_talk_group_id`,`min_mid`,`max_mid`,`is_roam`,`is_current`,`talk_datetime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Talk value) {
        // Parameter indexes follow the column order in the INSERT. Nullable object fields bind
        // NULL explicitly, and primitive fields are bound directly.
        stmt.bindLong(1, value.getEchatId());
        if (value.getVisitorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVisitorId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompanyId());
        }
        stmt.bindLong(4, value.getChatId());
        if (value.getTalkGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTalkGroupId());
        }
        if (value.getPreTalkGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPreTalkGroupId());
        }
        stmt.bindLong(7, value.getMinMid());
        stmt.bindLong(8, value.getMaxMid());
        stmt.bindLong(9, value.getIsRoam());
        stmt.bindLong(10, value.getIsCurrent());
        stmt.bindLong(11, value.getTalkDatetime());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Talk>(database) {
      @Override
      public String createQuery() {
        // The delete matches on echat_id only, so every other field of the passed Talk is ignored.
        return "DELETE FROM `talk_list` WHERE `echat_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Talk value) {
        stmt.bindLong(1, value.getEchatId());
      }
    };
    this.deleteByVisitorStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM talk_list WHERE visitor_id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM talk_list";
        return _query;
      }
    };
    this.deleteInvalidByVisitorCompanyStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM talk_list WHERE (min_mid <= 0 or max_mid <= 0 or talk_datetime <= 0) and is_current = 0 and visitor_id = ? and company_id = ?";
        return _query;
      }
    };
    this.deleteInvalidByChatStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM talk_list WHERE (min_mid <= 0 or max_mid <= 0 or talk_datetime <= 0) and is_current = 0 and chat_id = ?";
        return _query;
      }
    };
    this.deleteByVisitorCompanyCurrentStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM talk_list WHERE visitor_id = ? and company_id = ? and is_current = ?";
        return _query;
      }
    };
    this.deleteByVisitorCurrentStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM talk_list WHERE visitor_id = ? and is_current = ?";
        return _query;
      }
    };
    this.deleteInvalidByVisitorCompanyCurrentStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM talk_list WHERE (min_mid <= 0 or max_mid <= 0 or talk_datetime <= 0) and is_current = ? and visitor_id = ? and company_id = ?";
        return _query;
      }
    };
    this.updateRoamStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // This changes is_roam on every row with the given is_current value, across all visitors,
        // companies and chats.
        final String _query = "UPDATE talk_list SET is_roam = ? WHERE is_current = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has this talk's echat_id.
   */
  @Override
  public int deleteTalk(Talk talk) {
    int _result = 0;
    this.database.beginTransaction();
    try {
      _result += deletionAdapter.handle(talk);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _result;
  }

  /**
   * Returns the row id reported by the insert, taken before the transaction is committed in
   * finally.
   */
  @Override
  public Long insertTalk(Talk talk) {
    this.database.beginTransaction();
    try {
      Long _result = insertionAdapter.insertAndReturnId(talk);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Deletes the invalid, non-current rows of one visitor and company and returns how many were
   * removed. A null visitorId or companyId binds NULL, and since a comparison with NULL is never
   * true in SQL, that call matches no rows.
   */
  @Override
  public int deleteInvalidNotCurrent(String visitorId, Long companyId) {
    final SupportSQLiteStatement _stmt = deleteInvalidByVisitorCompanyStatement.acquire();
    this.database.beginTransaction();
    try {
      int _argIndex = 1;
      if (visitorId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, visitorId);
      }
      _argIndex = 2;
      if (companyId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, companyId);
      }
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      // This runs even if the update throws. Without setTransactionSuccessful the transaction
      // rolls back, and the statement is still released for the next call.
      this.database.endTransaction();
      deleteInvalidByVisitorCompanyStatement.release(_stmt);
    }
  }

  /**
   * Deletes every talk of one visitor, across all companies, chats and both is_current values.
   */
  @Override
  public int remove(String visitorId) {
    final SupportSQLiteStatement _stmt = deleteByVisitorStatement.acquire();
    this.database.beginTransaction();
    try {
      int _argIndex = 1;
      if (visitorId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, visitorId);
      }
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      deleteByVisitorStatement.release(_stmt);
    }
  }

  /**
   * Deletes each talk by echat_id in one transaction and returns the summed count. An empty list
   * deletes nothing and returns 0.
   */
  @Override
  public int deleteTalks(List<Talk> talks) {
    int _result = 0;
    this.database.beginTransaction();
    try {
      _result += deletionAdapter.handleMultiple(talks);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _result;
  }

  /**
   * All talks go in one transaction, so a failure partway through rolls back the rows already
   * written from this list.
   */
  @Override
  public void insertTalks(List<Talk> talks) {
    this.database.beginTransaction();
    try {
      insertionAdapter.insert(talks);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Empties the whole table and returns the number of rows deleted.
   */
  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Deletes rows that match visitor, company and flag, whether they are valid or not.
   */
  @Override
  public int deleteByVisitorCompanyCurrent(String visitorId, Long companyId, int isCurrent) {
    final SupportSQLiteStatement _stmt = deleteByVisitorCompanyCurrentStatement.acquire();
    this.database.beginTransaction();
    try {
      int _argIndex = 1;
      if (visitorId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, visitorId);
      }
      _argIndex = 2;
      if (companyId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, companyId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, isCurrent);
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      deleteByVisitorCompanyCurrentStatement.release(_stmt);
    }
  }

  /**
   * Counts the invalid rows for the visitor, company and is_current value and returns true when
   * the count is nonzero. For example, one row with max_mid = 0 gives a count of 1 and true.
   */
  @Override
  public boolean hasInvalidTalks(String visitorId, Long companyId, int isCurrent) {
    final String _sql = "SELECT count(echat_id) FROM talk_list WHERE visitor_id = ? and company_id = ? and is_current = ? and (min_mid <= 0 or max_mid <= 0 or talk_datetime <= 0)";
    // The second argument is the number of placeholders, 3 here. The query is returned to Room's
    // pool in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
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
    _statement.bindLong(_argIndex, isCurrent);
    final Cursor _cursor = this.database.query(_statement);
    try {
      boolean _result = false;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the invalid test to one chat_id, removing only rows with is_current = 0.
   */
  @Override
  public int deleteInvalidByChat(int chatId) {
    final SupportSQLiteStatement _stmt = deleteInvalidByChatStatement.acquire();
    this.database.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, chatId);
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      deleteInvalidByChatStatement.release(_stmt);
    }
  }

  @Override
  public void updateRoam(int isRoam, int isCurrent) {
    final SupportSQLiteStatement _stmt = updateRoamStatement.acquire();
    this.database.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, isRoam);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, isCurrent);
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      updateRoamStatement.release(_stmt);
    }
  }

  /**
   * Returns each visitor_id once, in no set order. A NULL visitor_id comes back as a null element.
   */
  @Override
  public List<String> selectDistinctVisitors() {
    final String _sql = "SELECT DISTINCT visitor_id FROM talk_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.database.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the visitor's rows whose is_current equals the given value, across all companies.
   */
  @Override
  public int deleteNotCurrentByVisitor(String visitorId, int isCurrent) {
    final SupportSQLiteStatement _stmt = deleteByVisitorCurrentStatement.acquire();
    this.database.beginTransaction();
    try {
      int _argIndex = 1;
      if (visitorId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, visitorId);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, isCurrent);
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      deleteByVisitorCurrentStatement.release(_stmt);
    }
  }

  /**
   * Returns every row, newest talk_datetime first. The list is presized to the cursor's row count.
   */
  @Override
  public List<Talk> selectAll() {
    final String _sql = "SELECT * FROM talk_list ORDER BY talk_datetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.database.query(_statement);
    try {
      final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Talk _item;
        _item = _readTalk(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * is_current is bound at index 1 because the SQL lists it before visitor_id and company_id. A
   * null visitorId or companyId matches nothing.
   */
  @Override
  public int deleteInvalidByVisitorCompany(String visitorId, Long companyId, int isCurrent) {
    final SupportSQLiteStatement _stmt = deleteInvalidByVisitorCompanyCurrentStatement.acquire();
    this.database.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, isCurrent);
      _argIndex = 2;
      if (visitorId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, visitorId);
      }
      _argIndex = 3;
      if (companyId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, companyId);
      }
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      deleteInvalidByVisitorCompanyCurrentStatement.release(_stmt);
    }
  }

  @Override
  public List<Talk> selectByChat(int chatId) {
    // Returns all talks of one chat, newest first, including invalid rows and both is_current
    // values.
    final String _sql = "SELECT * FROM talk_list WHERE chat_id = ? ORDER BY talk_datetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    final Cursor _cursor = this.database.query(_statement);
    try {
      final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Talk _item;
        _item = _readTalk(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most limit talks of the chat, newest first. A limit of 0 gives an empty list, and
   * in SQLite a negative LIMIT means no limit.
   */
  @Override
  public List<Talk> selectRecentByChat(int chatId, int limit) {
    final String _sql = "SELECT * FROM talk_list WHERE chat_id = ? ORDER BY talk_datetime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = this.database.query(_statement);
    try {
      final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Talk _item;
        _item = _readTalk(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one visitor's rows with the given flag, across all companies, newest first.
   */
  @Override
  public List<Talk> selectByVisitorCurrent(String visitorId, int isCurrent) {
    final String _sql = "SELECT * FROM talk_list WHERE visitor_id = ? and is_current = ? ORDER BY talk_datetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isCurrent);
    final Cursor _cursor = this.database.query(_statement);
    try {
      final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Talk _item;
        _item = _readTalk(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The signature takes isRoam before isCurrent, but binding follows the SQL, so index 2 gets
   * isCurrent and index 3 gets isRoam.
   */
  @Override
  public List<Talk> selectRoamingByChat(int chatId, int isRoam, int isCurrent) {
    final String _sql = "SELECT * FROM talk_list WHERE chat_id = ? and is_current = ? and is_roam = ? ORDER BY talk_datetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isCurrent);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isRoam);
    final Cursor _cursor = this.database.query(_statement);
    try {
      final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Talk _item;
        _item = _readTalk(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks only at the newest non-current talk of the visitor and company. The SQL returns is_roam
   * == 0 as 1 or 0, so a newest row with is_roam 0 yields 1 and true. With no matching row the
   * cursor is empty and the result is false, so false covers both roaming and having no such talk.
   */
  @Override
  public boolean isNotRoaming(String visitorId, Long companyId) {
    final String _sql = "SELECT is_roam == 0 FROM talk_list WHERE visitor_id = ? and company_id = ? and is_current = 0 ORDER BY talk_datetime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    final Cursor _cursor = this.database.query(_statement);
    try {
      boolean _result = false;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every talk of the visitor and company, newest first, whatever its flags.
   */
  @Override
  public List<Talk> selectByVisitorCompany(String visitorId, Long companyId) {
    final String _sql = "SELECT * FROM talk_list WHERE visitor_id = ? and company_id = ? ORDER BY talk_datetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    final Cursor _cursor = this.database.query(_statement);
    try {
      final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Talk _item;
        _item = _readTalk(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * talk_group_id = NULL never matches, so a null talkGroupId returns an empty list, as does a
   * null visitor or company.
   */
  @Override
  public List<Talk> selectByVisitorCompanyGroup(String visitorId, Long companyId, String talkGroupId) {
    final String _sql = "SELECT * FROM talk_list WHERE visitor_id = ? and company_id = ? and talk_group_id = ? ORDER BY talk_datetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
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
    if (talkGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, talkGroupId);
    }
    final Cursor _cursor = this.database.query(_statement);
    try {
      final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Talk _item;
        _item = _readTalk(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The SQL is built on each call because the NOT IN list needs one placeholder per company id, so
   * a fresh statement is compiled instead of a shared one. For two ids the text ends with
   * company_id not in (?,?), and the bindings go 1 visitor, 2 isCurrent, then 3 and 4 for the ids.
   */
  @Override
  public int deleteExcludingCompanies(String visitorId, List<Long> companyIds, int isCurrent) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM talk_list WHERE visitor_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and is_current = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and company_id not in (");
    // An empty list gives not in (), which SQLite treats as always true, so every row for that
    // visitor and flag is deleted. If any id is null, NOT IN is never true and nothing is deleted.
    final int _inputSize = companyIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    if (visitorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitorId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isCurrent);
    _argIndex = 3;
    for (Long _item : companyIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Compiling and binding happen before the transaction; only the execution runs inside it.
    this.database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Maps the cursor's current row to a new Talk by column name, so column order does not matter. A
   * column missing from the result has index -1 and leaves that field at its Talk default.
   */
  public final Talk _readTalk(Cursor _cursor) {
    final int _cursorIndexOfEchatId = _cursor.getColumnIndex("echat_id");
    final int _cursorIndexOfVisitorId = _cursor.getColumnIndex("visitor_id");
    final int _cursorIndexOfCompanyId = _cursor.getColumnIndex("company_id");
    final int _cursorIndexOfChatId = _cursor.getColumnIndex("chat_id");
    final int _cursorIndexOfTalkGroupId = _cursor.getColumnIndex("talk_group_id");
    final int _cursorIndexOfPreTalkGroupId = _cursor.getColumnIndex("pre_talk_group_id");
    final int _cursorIndexOfMinMid = _cursor.getColumnIndex("min_mid");
    final int _cursorIndexOfMaxMid = _cursor.getColumnIndex("max_mid");
    final int _cursorIndexOfIsRoam = _cursor.getColumnIndex("is_roam");
    final int _cursorIndexOfIsCurrent = _cursor.getColumnIndex("is_current");
    final int _cursorIndexOfTalkDatetime = _cursor.getColumnIndex("talk_datetime");
    final Talk _talk = new Talk();
    if (_cursorIndexOfEchatId != -1) {
      final int _tmpEchatId;
      _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
      _talk.setEchatId(_tmpEchatId);
    }
    if (_cursorIndexOfVisitorId != -1) {
      final String _tmpVisitorId;
      _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
      _talk.setVisitorId(_tmpVisitorId);
    }
    if (_cursorIndexOfCompanyId != -1) {
      final Long _tmpCompanyId;
      // company_id is the only numeric column checked for NULL. NULL in the other int or long
      // columns reads as 0 through getInt or getLong.
      if (_cursor.isNull(_cursorIndexOfCompanyId)) {
        _tmpCompanyId = null;
      } else {
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
      }
      _talk.setCompanyId(_tmpCompanyId);
    }
    if (_cursorIndexOfChatId != -1) {
      final int _tmpChatId;
      _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
      _talk.setChatId(_tmpChatId);
    }
    if (_cursorIndexOfTalkGroupId != -1) {
      final String _tmpTalkGroupId;
      _tmpTalkGroupId = _cursor.getString(_cursorIndexOfTalkGroupId);
      _talk.setTalkGroupId(_tmpTalkGroupId);
    }
    if (_cursorIndexOfPreTalkGroupId != -1) {
      final String _tmpPreTalkGroupId;
      _tmpPreTalkGroupId = _cursor.getString(_cursorIndexOfPreTalkGroupId);
      _talk.setPreTalkGroupId(_tmpPreTalkGroupId);
    }
    if (_cursorIndexOfMinMid != -1) {
      final long _tmpMinMid;
      _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
      _talk.setMinMid(_tmpMinMid);
    }
    if (_cursorIndexOfMaxMid != -1) {
      final long _tmpMaxMid;
      _tmpMaxMid = _cursor.getLong(_cursorIndexOfMaxMid);
      _talk.setMaxMid(_tmpMaxMid);
    }
    if (_cursorIndexOfIsRoam != -1) {
      final int _tmpIsRoam;
      _tmpIsRoam = _cursor.getInt(_cursorIndexOfIsRoam);
      _talk.setIsRoam(_tmpIsRoam);
    }
    if (_cursorIndexOfIsCurrent != -1) {
      final int _tmpIsCurrent;
      _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
      _talk.setIsCurrent(_tmpIsCurrent);
    }
    if (_cursorIndexOfTalkDatetime != -1) {
      final long _tmpTalkDatetime;
      _tmpTalkDatetime = _cursor.getLong(_cursorIndexOfTalkDatetime);
      _talk.setTalkDatetime(_tmpTalkDatetime);
    }
    return _talk;
  }
}
