/*
 * Stores and reads LogRecord rows in the log_records table through a RoomDatabase. Each write
 * binds the record's fields to positional parameters through a prepared adapter and runs inside
 * its own transaction, which commits only when no exception is thrown. Each read binds its
 * arguments to a pooled RoomSQLiteQuery, walks the cursor, and maps every row back with the
 * private row converter. The three converter instances are used both when binding and when
 * reading, so action, log type and interval type values round-trip only while each converter's two
 * directions mirror each other.
 */
package com.landaria.echatsdk.logs.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class LogRecordDao_Impl implements LogRecordDao {
    /**
     * Every transaction and query in this class runs on this database.
     */
    private final RoomDatabase __db;

    /**
     * Writes with INSERT OR REPLACE, so inserting a record whose id matches an existing row
     * overwrites that row.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLogRecord;

    /**
     * Deletes by id alone, so the record's other fields play no part.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLogRecord;

    /**
     * Rewrites all sixteen columns of the row with the record's id.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfLogRecord;

    /**
     * Reused through acquire and release instead of being compiled on each removeAll call.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    /**
     * The same instance converts actions both when binding and when reading rows.
     */
    private final LogActionConverter __logActionConverter = new LogActionConverter();

    private final LogTypeConverter __logTypeConverter = new LogTypeConverter();

    private final IntervalConverter __intervalConverter = new IntervalConverter();

    public LogRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLogRecord = new EntityInsertionAdapter<LogRecord>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new record with id 0 is inserted
                // without an explicit key and the database picks one. A record with id 7 targets
                // row 7 and replaces it if it exists.
                return "INSERT OR REPLACE INTO `log_records`(`id`,`device_id`,`app_package`,`company_id`,`visitor_id`,`staff_id`,`action`,`log_level`,`content`,`file`,`log_type`,`uploaded`,`interval_type`,`interval`,`update_time`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LogRecord value) {
                // Parameter n binds the nth column listed in createQuery, so any change to the
                // column list must shift these indexes with it.
                stmt.bindLong(1, (long) value.getId());
                if (value.getDeviceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceId());
                }
                if (value.getAppPackage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAppPackage());
                }
                // Boxed numeric fields are checked before unboxing, because unboxing a null would
                // throw and the row should hold NULL instead.
                if (value.getCompanyId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, (long) value.getCompanyId());
                }
                if (value.getVisitorId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getVisitorId());
                }
                if (value.getStaffId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, (long) value.getStaffId());
                }
                // The action, log type and interval type have no null branch; each is stored as
                // the integer its converter returns.
                stmt.bindLong(7, __logActionConverter.toInt(value.getAction()));
                stmt.bindLong(8, (long) value.getLogLevel());
                if (value.getContent() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getContent());
                }
                if (value.getFile() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFile());
                }
                // LogTypeConverter.toInt calls getType on the value, so a record with a null log
                // type throws here.
                stmt.bindLong(11, __logTypeConverter.toInt(value.getLogType()));
                // The flag is stored as 1 or 0, and the row converter reads any nonzero value back
                // as true.
                final int _tmp = value.isUploaded() ? 1 : 0;
                stmt.bindLong(12, (long) _tmp);
                stmt.bindLong(13, __intervalConverter.toInt(value.getIntervalType()));
                if (value.getInterval() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getInterval());
                }
                // update_time is the sort key for every query in this class.
                stmt.bindLong(15, value.getUpdateTime());
                stmt.bindLong(16, value.getCreateTime());
            }
        };
        this.__deletionAdapterOfLogRecord = new EntityDeletionOrUpdateAdapter<LogRecord>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `log_records` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LogRecord value) {
                stmt.bindLong(1, (long) value.getId());
            }
        };
        this.__updateAdapterOfLogRecord = new EntityDeletionOrUpdateAdapter<LogRecord>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values conflict with another row's unique
                // constraint, that row is removed so the update can go through.
                return "UPDATE OR REPLACE `log_records` SET `id` = ?,`device_id` = ?,`app_package` = ?,`company_id` = ?,`visitor_id` = ?,`staff_id` = ?,`action` = ?,`log_level` = ?,`content` = ?,`file` = ?,`log_type` = ?,`uploaded` = ?,`interval_type` = ?,`interval` = ?,`update_time` = ?,`create_time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LogRecord value) {
                // Parameters 1 to 16 use the same order and null handling as the insert adapter,
                // and both must change together.
                stmt.bindLong(1, (long) value.getId());
                if (value.getDeviceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceId());
                }
                if (value.getAppPackage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAppPackage());
                }
                if (value.getCompanyId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, (long) value.getCompanyId());
                }
                if (value.getVisitorId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getVisitorId());
                }
                if (value.getStaffId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, (long) value.getStaffId());
                }
                stmt.bindLong(7, __logActionConverter.toInt(value.getAction()));
                stmt.bindLong(8, (long) value.getLogLevel());
                if (value.getContent() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getContent());
                }
                if (value.getFile() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFile());
                }
                stmt.bindLong(11, __logTypeConverter.toInt(value.getLogType()));
                final int _tmp = value.isUploaded() ? 1 : 0;
                stmt.bindLong(12, (long) _tmp);
                stmt.bindLong(13, __intervalConverter.toInt(value.getIntervalType()));
                if (value.getInterval() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getInterval());
                }
                stmt.bindLong(15, value.getUpdateTime());
                stmt.bindLong(16, value.getCreateTime());
                // The 17th parameter fills the WHERE clause. It binds the same id as parameter 1,
                // so the row keeps its id.
                stmt.bindLong(17, (long) value.getId());
            }
        };
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This statement has no WHERE clause, so it deletes every row in the table.
                final String _query = "delete from log_records";
                return _query;
            }
        };
    }

    @Override
    public Long insert(final LogRecord log) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back, so nothing is written.
        __db.beginTransaction();
        try {
            // Returns the new row id. For a record with id 0, this is the key the database
            // assigned.
            long _result = __insertionAdapterOfLogRecord.insertAndReturnId(log);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<LogRecord> query(final int count) {
        // Returns the oldest rows first by update_time, with count as the LIMIT. For example,
        // count 50 on a table of 120 rows returns the 50 with the smallest update_time. SQLite
        // treats a negative LIMIT as no limit.
        final String _sql = "select * from log_records order by update_time asc limit ?";
        // The query object comes from a shared pool and must be released in the finally block
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long) count);
        final Cursor _cursor = __db.query(_statement);
        try {
            // The cursor's row count sets the list capacity up front.
            final List<LogRecord> _result = new ArrayList<LogRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LogRecord _item = __entityCursorConverter_comLandariaEchatsdkLogsDbLogRecord(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int remove(final LogRecord log) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle returns the number of rows deleted, which is 0 when no row has the record's
            // id.
            _total += __deletionAdapterOfLogRecord.handle(log);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final LogRecord log) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // Returns the number of rows changed, which is 0 when the record's id is not in the
            // table.
            _total += __updateAdapterOfLogRecord.handle(log);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeAll() {
        // The statement is acquired before the transaction starts and released only after it ends,
        // so it is not handed out while still in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveAll.release(_stmt);
        }
    }

    @Override
    public List<LogRecord> query(final int page, final LogType logType) {
        final String _sql = "select * from log_records where log_type = ? order by update_time ASC limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, __logTypeConverter.toInt(logType));
        _argIndex = 2;
        _statement.bindLong(_argIndex, (long) page);
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<LogRecord> _result = new ArrayList<LogRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LogRecord _item = __entityCursorConverter_comLandariaEchatsdkLogsDbLogRecord(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LogRecord query(final LogAction action, final LogType logType) {
        // Returns the single oldest row matching both the action and the log type.
        final String _sql = "select * from log_records where action = ? and log_type = ? order by update_time ASC limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, __logActionConverter.toInt(action));
        _argIndex = 2;
        _statement.bindLong(_argIndex, __logTypeConverter.toInt(logType));
        final Cursor _cursor = __db.query(_statement);
        try {
            final LogRecord _result;
            // moveToFirst is false when the result set is empty, so the caller gets null rather
            // than a blank record.
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comLandariaEchatsdkLogsDbLogRecord(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int remove(final List<LogRecord> logs) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple deletes every record in the list inside this one transaction and adds
            // up the affected row counts. If one delete throws, none of them is committed.
            _total += __deletionAdapterOfLogRecord.handleMultiple(logs);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<LogRecord> logs) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // Updates every record in the list inside this one transaction and returns the total
            // number of rows changed.
            _total += __updateAdapterOfLogRecord.handleMultiple(logs);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<LogRecord> logs) {
        __db.beginTransaction();
        try {
            // The ids come back in the same order as the input list, one per record.
            List<Long> _result = __insertionAdapterOfLogRecord.insertAndReturnIdsList(logs);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<LogRecord> query(final LogType... logType) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from log_records where log_type in (");
        final int _inputSize = logType.length;
        // Writes one comma-separated placeholder per type, so two types give "in (?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Rows are grouped by the stored log type integer and, within each type, ordered oldest
        // first.
        _stringBuilder.append(") order by log_type ASC, update_time ASC ");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of types, matching the placeholders written above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (LogType _item : logType) {
            // Placeholders are filled from index 1 upward in the order the types were passed.
            _statement.bindLong(_argIndex, __logTypeConverter.toInt(_item));
            _argIndex++;
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<LogRecord> _result = new ArrayList<LogRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LogRecord _item_1 = __entityCursorConverter_comLandariaEchatsdkLogsDbLogRecord(_cursor);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds a LogRecord from the cursor's current row by looking up each column by name. A column
     * absent from the result set leaves that field at the value a new LogRecord already has. The
     * cursor must already be positioned on a row.
     */
    private LogRecord __entityCursorConverter_comLandariaEchatsdkLogsDbLogRecord(
            final Cursor cursor) {
        final int indexId = cursor.getColumnIndex("id");
        final int indexDeviceId = cursor.getColumnIndex("device_id");
        final int indexAppPackage = cursor.getColumnIndex("app_package");
        final int indexCompanyId = cursor.getColumnIndex("company_id");
        final int indexVisitorId = cursor.getColumnIndex("visitor_id");
        final int indexStaffId = cursor.getColumnIndex("staff_id");
        final int indexAction = cursor.getColumnIndex("action");
        final int indexLogLevel = cursor.getColumnIndex("log_level");
        final int indexContent = cursor.getColumnIndex("content");
        final int indexFile = cursor.getColumnIndex("file");
        final int indexLogType = cursor.getColumnIndex("log_type");
        final int indexUploaded = cursor.getColumnIndex("uploaded");
        final int indexIntervalType = cursor.getColumnIndex("interval_type");
        final int indexInterval = cursor.getColumnIndex("interval");
        final int indexUpdateTime = cursor.getColumnIndex("update_time");
        final int indexCreateTime = cursor.getColumnIndex("create_time");
        final LogRecord entity = new LogRecord();
        // getColumnIndex returns -1 when the result set has no column of that name, so the setter
        // is skipped rather than reading a bad index.
        if (indexId != -1) {
            entity.setId(cursor.getLong(indexId));
        }
        if (indexDeviceId != -1) {
            entity.setDeviceId(cursor.getString(indexDeviceId));
        }
        if (indexAppPackage != -1) {
            entity.setAppPackage(cursor.getString(indexAppPackage));
        }
        if (indexCompanyId != -1) {
            // An Android cursor's getLong returns 0 for NULL, so isNull is checked first to
            // restore null instead of a false 0.
            if ((cursor.isNull(indexCompanyId))) {
                entity.setCompanyId(null);
            }else {
                entity.setCompanyId(cursor.getLong(indexCompanyId));
            }
        }
        if (indexVisitorId != -1) {
            entity.setVisitorId(cursor.getString(indexVisitorId));
        }
        if (indexStaffId != -1) {
            if ((cursor.isNull(indexStaffId))) {
                entity.setStaffId(null);
            }else {
                entity.setStaffId(cursor.getLong(indexStaffId));
            }
        }
        if (indexAction != -1) {
            final int _tmp = (int) cursor.getInt(indexAction);
            // The stored integer goes back through the same converter used when binding.
            entity.setAction(__logActionConverter.toAction(_tmp));
        }
        if (indexLogLevel != -1) {
            entity.setLogLevel((int) cursor.getInt(indexLogLevel));
        }
        if (indexContent != -1) {
            entity.setContent(cursor.getString(indexContent));
        }
        if (indexFile != -1) {
            entity.setFile(cursor.getString(indexFile));
        }
        if (indexLogType != -1) {
            final int _tmp = (int) cursor.getInt(indexLogType);
            entity.setLogType(__logTypeConverter.toType(_tmp));
        }
        if (indexUploaded != -1) {
            final int _tmp = (int) cursor.getInt(indexUploaded);
            // Any nonzero value reads back as true, matching the 1 or 0 written on insert and
            // update.
            entity.setUploaded(_tmp != 0);
        }
        if (indexIntervalType != -1) {
            final int _tmp = (int) cursor.getInt(indexIntervalType);
            // The interval type is decoded by the same converter instance that encoded it on
            // write.
            entity.setIntervalType(__intervalConverter.toAction(_tmp));
        }
        if (indexInterval != -1) {
            // An interval stored as NULL comes back as null rather than 0.
            if ((cursor.isNull(indexInterval))) {
                entity.setInterval(null);
            }else {
                entity.setInterval((long) cursor.getLong(indexInterval));
            }
        }
        if (indexUpdateTime != -1) {
            entity.setUpdateTime((long) cursor.getLong(indexUpdateTime));
        }
        if (indexCreateTime != -1) {
            entity.setCreateTime((long) cursor.getLong(indexCreateTime));
        }
        return entity;
    }
}
