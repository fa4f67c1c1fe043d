/*
 * Implements staff storage over a RoomDatabase. The constructor builds an insertion adapter for
 * the seven staff columns. saveStaffs pushes a whole list through it in one transaction. findStaff
 * binds the company and staff id, reads at most one row and copies each column into a new Staff.
 * Both methods first check that they are not inside a suspending transaction.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.landaria.echatsdk.datalib.entity.Staff;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO over the staffs table.
 */
public class StaffDaoImpl implements StaffDao {
  public final RoomDatabase database;

  /**
   * Holds the INSERT OR REPLACE statement and the per-entity binding; reused for each element of a
   * saved list.
   */
  public final EntityInsertionAdapter<Staff> insertionAdapter;

  public StaffDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Staff>(database) {
      @Override
      protected String createQuery() {
        // An echatId of 0 passes through nullif and is stored as NULL instead of 0. OR REPLACE
        // removes a row clashing on a unique key before writing, so saving known staff again
        // overwrites them instead of failing.
        return "INSERT OR REPLACE INTO `staffs` (`echatId`,`staffId`,`staffNickName`,`staffInfo`,`staffPhone`,`staffHead`,`companyId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, final Staff entity) {
        // Bind indexes follow the column list: 1 echatId, 2 staffId, 3 nickname, 4 info, 5 phone,
        // 6 head, 7 companyId. Each nullable field binds NULL when absent.
        stmt.bindLong(1, entity.getEchatId());
        if (entity.getStaffId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getStaffId());
        }
        if (entity.getStaffNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getStaffNickName());
        }
        if (entity.getStaffInfo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getStaffInfo());
        }
        if (entity.getStaffPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getStaffPhone());
        }
        if (entity.getStaffHead() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getStaffHead());
        }
        if (entity.getCompanyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getCompanyId());
        }
      }
    };
  }

  @Override
  public void saveStaffs(final List<Staff> staffs) {
    database.assertNotSuspendingTransaction();
    // All rows of the list commit together. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row already written in this call.
    database.beginTransaction();
    try {
      insertionAdapter.insert(staffs);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Staff findStaff(final Long companyId, final String staffId) {
    final String _sql = "SELECT * FROM staffs WHERE companyId = ? AND staffId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument 1 is the company and argument 2 the staff id, matching the WHERE clause order. A
    // null for either binds NULL, which matches no row, so findStaff returns null.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    _argIndex = 2;
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    // Reading happens inside try, so the cursor and the pooled statement are released in finally
    // even on error.
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfStaffNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffNickName");
      final int _cursorIndexOfStaffInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "staffInfo");
      final int _cursorIndexOfStaffPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "staffPhone");
      final int _cursorIndexOfStaffHead = CursorUtil.getColumnIndexOrThrow(_cursor, "staffHead");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final Staff _result;
      // moveToFirst is false for an empty result, giving null. Otherwise only that row is used;
      // LIMIT 1 ensures there is no other.
      if (_cursor.moveToFirst()) {
        _result = new Staff();
        final int _tmpEchatId;
        // echatId is read as an int with no null check; every other column becomes null when it
        // holds SQL NULL.
        _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
        _result.setEchatId(_tmpEchatId);
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        _result.setStaffId(_tmpStaffId);
        final String _tmpStaffNickName;
        if (_cursor.isNull(_cursorIndexOfStaffNickName)) {
          _tmpStaffNickName = null;
        } else {
          _tmpStaffNickName = _cursor.getString(_cursorIndexOfStaffNickName);
        }
        _result.setStaffNickName(_tmpStaffNickName);
        final String _tmpStaffInfo;
        if (_cursor.isNull(_cursorIndexOfStaffInfo)) {
          _tmpStaffInfo = null;
        } else {
          _tmpStaffInfo = _cursor.getString(_cursorIndexOfStaffInfo);
        }
        _result.setStaffInfo(_tmpStaffInfo);
        final String _tmpStaffPhone;
        if (_cursor.isNull(_cursorIndexOfStaffPhone)) {
          _tmpStaffPhone = null;
        } else {
          _tmpStaffPhone = _cursor.getString(_cursorIndexOfStaffPhone);
        }
        _result.setStaffPhone(_tmpStaffPhone);
        final String _tmpStaffHead;
        if (_cursor.isNull(_cursorIndexOfStaffHead)) {
          _tmpStaffHead = null;
        } else {
          _tmpStaffHead = _cursor.getString(_cursorIndexOfStaffHead);
        }
        _result.setStaffHead(_tmpStaffHead);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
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
    // Every staff column is a plain string or number, so no converter class is required.
    return Collections.emptyList();
  }
}
