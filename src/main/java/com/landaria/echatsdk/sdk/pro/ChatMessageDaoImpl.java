/*
 * Stores ChatMessage rows in the SQLite table messages through Room and reads them back, and most
 * reads are limited to one visitorId and companyId pair. Each write runs inside a transaction on
 * the shared RoomDatabase, using adapters or shared statements built once in the constructor.
 * Reads acquire a pooled RoomSQLiteQuery, bind their arguments in placeholder order, and release
 * it in a finally block. Each full-row read passes through __readMessage, which maps cursor
 * columns by name onto a fresh ChatMessage, and the map-typed fields go through MessageConverter
 * in both directions. Two methods return LiveData that recomputes whenever the messages table is
 * invalidated.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Nullable arguments are bound with bindNull. In SQL, comparing anything with NULL is never true,
 * so passing null for visitorId, companyId or a lookup key makes that equality or range filter
 * match no rows. The method then returns an empty list, null, or zero affected rows instead of
 * throwing.
 */
public class ChatMessageDaoImpl implements MessageDao {
    /**
     * Every statement, query and transaction in this class runs against this database. Writes rely
     * on its beginTransaction, setTransactionSuccessful, endTransaction sequence, and reads rely
     * on its query method.
     */
    public final RoomDatabase __db;

    /**
     * Built once and shared by insert and insertAll. It owns the 18-column INSERT OR REPLACE
     * statement, and its bind method fills the placeholders from a ChatMessage.
     */
    public final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

    /**
     * Deletes one row per entity, matched only by echatId. Every other field of the passed
     * ChatMessage is ignored.
     */
    public final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

    /**
     * Rewrites all 18 columns of the row whose echatId equals the entity's own echatId.
     */
    public final EntityDeletionOrUpdateAdapter<ChatMessage> __updateAdapterOfChatMessage;

    /**
     * Backs deleteByMt. A SharedSQLiteStatement keeps one compiled statement and hands it out
     * through acquire, so each acquire must be paired with a release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByVisitorId;

    /**
     * Backs deleteByRowId, which deletes by echatId, visitorId and companyId together.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Backs deleteAll, which has no WHERE clause.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only wires the adapters and shared statements to the database. Each statement is compiled
     * when first acquired, so constructing this object does not touch the table.
     */
    public ChatMessageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes NULL instead of an echatId of 0, so a message that has no id
                // yet is stored without one. OR REPLACE means a row that clashes on a unique key,
                // such as an existing echatId, is replaced rather than causing an error. The
                // column list order must match the bind indices 1 to 18 below.
                return "INSERT OR REPLACE INTO `messages`(`echatId`,`visitorId`,`companyId`,`talk_group_id`,`mid`,`et`,`mt`,`data`,`h5Extra`,`nativeExtra`,`bridgeMsgId`,`clientFileId`,`identityKey`,`isForward`,`sendStatus`,`show`,`updateTime`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
                // Index 1 goes through nullif in the SQL. Binding 0 here therefore stores NULL,
                // and any other value is stored as given.
                stmt.bindLong(1, value.getEchatId());
                // Nullable wrapper fields get an explicit bindNull. Passing a null wrapper
                // straight to bindLong or bindString would fail when it is unboxed or bound.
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
                if (value.getTalkGroupId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTalkGroupId());
                }
                if (value.getMid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getMid());
                }
                if (value.getEt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEt());
                }
                if (value.getMt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMt());
                }
                final String _tmp;
                // The data map is turned into a string by MessageConverter.listToString. A null
                // result is stored as SQL NULL, and __readMessage reverses this with stringToList.
                _tmp = MessageConverter.listToString(value.getData());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = MessageConverter.listToString(value.getH5Extra());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = MessageConverter.listToString(value.getNativeExtra());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                if (value.getBridgeMsgId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBridgeMsgId());
                }
                if (value.getClientFileId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getClientFileId());
                }
                if (value.getIdentityKey() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIdentityKey());
                }
                // The last five values are bound directly with no null branch. Their getters feed
                // bindLong without a check, unlike the wrapper fields above.
                stmt.bindLong(14, value.getIsForward());
                stmt.bindLong(15, value.getSendStatus());
                stmt.bindLong(16, value.getShow());
                stmt.bindLong(17, value.getUpdateTime());
                stmt.bindLong(18, value.getCreateTime());
            }
        };
        this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
            @Override
            public String createQuery() {
                // Only echatId identifies the row. Two ChatMessage objects with the same echatId
                // delete the same row.
                return "DELETE FROM `messages` WHERE `echatId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
                stmt.bindLong(1, value.getEchatId());
            }
        };
        this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop this statement and throw. The
                // enclosing transaction then never reaches setTransactionSuccessful. Placeholders
                // 1 to 18 set the columns, and placeholder 19 selects the row.
                return "UPDATE OR ABORT `messages` SET `echatId` = ?,`visitorId` = ?,`companyId` = ?,`talk_group_id` = ?,`mid` = ?,`et` = ?,`mt` = ?,`data` = ?,`h5Extra` = ?,`nativeExtra` = ?,`bridgeMsgId` = ?,`clientFileId` = ?,`identityKey` = ?,`isForward` = ?,`sendStatus` = ?,`show` = ?,`updateTime` = ?,`createTime` = ? WHERE `echatId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
                // Indices 1 to 18 are bound exactly as in the insertion adapter. If a column is
                // added or reordered, both bind methods must change together.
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
                if (value.getTalkGroupId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTalkGroupId());
                }
                if (value.getMid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getMid());
                }
                if (value.getEt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEt());
                }
                if (value.getMt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMt());
                }
                final String _tmp;
                _tmp = MessageConverter.listToString(value.getData());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = MessageConverter.listToString(value.getH5Extra());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = MessageConverter.listToString(value.getNativeExtra());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                if (value.getBridgeMsgId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBridgeMsgId());
                }
                if (value.getClientFileId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getClientFileId());
                }
                if (value.getIdentityKey() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIdentityKey());
                }
                stmt.bindLong(14, value.getIsForward());
                stmt.bindLong(15, value.getSendStatus());
                stmt.bindLong(16, value.getShow());
                stmt.bindLong(17, value.getUpdateTime());
                stmt.bindLong(18, value.getCreateTime());
                // The 19th placeholder is the WHERE key. It gets the same echatId as the SET
                // clause, so the row keeps its id and every other column is overwritten.
                stmt.bindLong(19, value.getEchatId());
            }
        };
        this.__preparedStmtOfDeleteByVisitorId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This is the statement deleteByMt uses despite the field name. A row is removed
                // only when visitorId, companyId and mt all match.
                final String _query = "DELETE FROM messages WHERE visitorId = ? and companyId = ? and mt = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // All three conditions must hold. An echatId that belongs to another visitor or
                // company deletes nothing.
                final String _query = "DELETE FROM messages WHERE echatId = ? and visitorId = ? and companyId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties the whole table for every visitor and company.
                final String _query = "delete from messages";
                return _query;
            }
        };
    }

    @Override
    public void insert(ChatMessage message) {
        // The begin, mark successful, end sequence makes the write atomic. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfChatMessage.insert(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(List<ChatMessage> messages) {
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __deletionAdapterOfChatMessage.handleMultiple(messages);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<ChatMessage> messages) {
        // Inserts the whole list in one transaction. A failure on any element rolls back the ones
        // already inserted, and each element follows the same OR REPLACE rule as insert.
        __db.beginTransaction();
        try {
            __insertionAdapterOfChatMessage.insert(messages);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(ChatMessage msg) {
        // The affected-row count from handle is discarded. A message whose echatId has no row
        // changes nothing, and no row is inserted in its place.
        __db.beginTransaction();
        try {
            __updateAdapterOfChatMessage.handle(msg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(List<ChatMessage> msgs) {
        // Updates each message by its own echatId inside one transaction, so an abort on any
        // element undoes the whole batch.
        __db.beginTransaction();
        try {
            __updateAdapterOfChatMessage.handleMultiple(msgs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteByMt(String visitorId, Long companyId, String mt) {
        // The shared statement is acquired before the transaction starts and released in the
        // finally block after endTransaction. It therefore returns to the cache even when
        // executing throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByVisitorId.acquire();
        __db.beginTransaction();
        try {
            // Every index is rebound on each call. The shared statement still holds the previous
            // call's bindings, and leaving one unbound would reuse an old value.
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
            if (mt == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, mt);
            }
            // Returns the number of deleted rows, or 0 when no row has that visitorId, companyId
            // and mt.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByVisitorId.release(_stmt);
        }
    }

    @Override
    public int deleteByRowId(Integer rowId, String visitorId, Long companyId) {
        // rowId is compared with echatId. Requiring visitorId and companyId as well keeps a call
        // from deleting another visitor's message that happens to share the id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (rowId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, rowId);
            }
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
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        // Nothing is bound because the statement has no placeholders, and the deleted-row count is
        // dropped.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<ChatMessage> getAll() {
        // Reads every row of the table with no filter or order, mapping each one through
        // __readMessage.
        final String _sql = "select * from messages";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // The list is sized from the cursor's row count, so it never has to grow while the
            // loop appends.
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatMessage _item;
                _item = __readMessage(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChatMessage> getHiddenWithEt() {
        // "et not null" is SQLite's postfix form of IS NOT NULL. Only rows with an et value and
        // show equal to 0 are returned, across all visitors and companies.
        final String _sql = "SELECT * from messages where et not null and show == 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatMessage _item;
                _item = __readMessage(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ChatMessage getLatestMessage(String visitorId, Long companyId) {
        // Only rows that have an mt or a sendStatus of 1 are considered. They are ranked by mid,
        // then createTime, then echatId, all descending. SQLite sorts NULL below every value, so
        // rows with a NULL mid come after every row that has one. For example, mids 7, NULL and 9
        // yield the row with mid 9.
        final String _sql = "SELECT * FROM messages where visitorId = ? and companyId = ? and ( mt not null or sendStatus = 1 ) order by mid DESC, createTime DESC, echatId DESC limit 1";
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
        final Cursor _cursor = __db.query(_statement);
        try {
            final ChatMessage _result;
            // An empty cursor gives null rather than an empty ChatMessage, so callers must check
            // for null.
            if(_cursor.moveToFirst()) {
                _result = __readMessage(_cursor);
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
    public List<ChatMessage> getPendingAfterMid(String visitorId, Long companyId, Integer mid) {
        // Returns rows with an et, a sendStatus other than 1, and a mid strictly greater than the
        // argument, newest mid first. Rows with a NULL mid fail the comparison and are left out. A
        // null mid argument returns nothing.
        final String _sql = "SELECT * FROM messages where visitorId = ? and companyId = ? and et not null and sendStatus != 1 and mid > ? order by mid DESC, createTime DESC, echatId DESC";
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
        if (mid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, mid);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatMessage _item;
                _item = __readMessage(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ChatMessage getByClientFileId(String visitorId, Long companyId, String clientFileId) {
        // If several rows share the clientFileId, the one with the highest echatId is returned.
        // With no match the result is null.
        final String _sql = "select * from messages where visitorId = ? and companyId = ? and clientFileId = ? order by echatId DESC limit 1";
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
        if (clientFileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, clientFileId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final ChatMessage _result;
            if(_cursor.moveToFirst()) {
                _result = __readMessage(_cursor);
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
    public ChatMessage getByBridgeMsgId(String visitorId, Long companyId, String bridgeMsgId) {
        // Same rule as getByClientFileId: the highest echatId wins among rows with this
        // bridgeMsgId, and no match gives null.
        final String _sql = "select * from messages where visitorId = ? and companyId = ? and bridgeMsgId = ? order by echatId DESC limit 1";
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
        if (bridgeMsgId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bridgeMsgId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final ChatMessage _result;
            if(_cursor.moveToFirst()) {
                _result = __readMessage(_cursor);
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
    public ChatMessage getByRowIdForVisitor(String visitorId, Long companyId, Integer echatId) {
        // echatId must match together with visitorId and companyId. Because the lookup is by
        // echatId, the ORDER BY and LIMIT have at most one row to choose from.
        final String _sql = "select * from messages where visitorId = ? and companyId = ? and echatId = ? order by echatId DESC limit 1";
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
        if (echatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, echatId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final ChatMessage _result;
            if(_cursor.moveToFirst()) {
                _result = __readMessage(_cursor);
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
    public LiveData<List<ChatMessage>> observeVisibleMessages(String visitorId, Long companyId) {
        // The query has no ORDER BY, so the order of the emitted list is whatever SQLite returns.
        // Rows need a mid, an isForward of 0 and a show of 1.
        final String _sql = "select * from messages where mid not null and visitorId = ? and companyId = ? and isForward == 0 and show == 1";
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
        // ComputableLiveData runs compute when the LiveData becomes active and again after each
        // invalidate. The bound _statement is kept and reused for every recomputation instead of
        // being released after one read.
        return new ComputableLiveData<List<ChatMessage>>() {
            public InvalidationTracker.Observer _observer;

            @Override
            public List<ChatMessage> compute() {
                // The observer is created and registered on the first compute only. It is
                // registered as a weak observer, so it stays alive through this _observer field
                // for as long as the LiveData object does.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("messages") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any write to messages, including writes made by other visitors'
                            // methods, triggers a full requery and a new list emission.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each computation opens and closes its own cursor, while the query and its
                // bindings stay the same for the life of the LiveData.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ChatMessage _item;
                        _item = __readMessage(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is held across recomputations, so it is returned to the query pool
                // only here, when the object is collected.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public List<ChatMessage> getMessagesInMidRange(Long lowerMid, Long upperMid, String visitorId,
                                                 Long companyId) {
        // The range is half-open, lower inclusive and upper exclusive. The first placeholder (mid
        // < ?) gets upperMid and the second (mid >= ?) gets lowerMid, which is the reverse of the
        // parameter order. For example, lowerMid 10 and upperMid 20 return visible rows with mid
        // 10 through 19, highest first.
        final String _sql = "select * from messages where mid < ? and mid >= ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (upperMid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, upperMid);
        }
        _argIndex = 2;
        if (lowerMid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, lowerMid);
        }
        _argIndex = 3;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        _argIndex = 4;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatMessage _item;
                _item = __readMessage(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChatMessage> getMessagesInRange(String visitorId, Long companyId, Long lowerMid,
                                                Long upperMid) {
        // Same as getMessagesInMidRange but both ends are inclusive. For example, lowerMid 10 and
        // upperMid 20 include mid 20. upperMid is again bound first.
        final String _sql = "select * from messages where mid <= ? and mid >= ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (upperMid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, upperMid);
        }
        _argIndex = 2;
        if (lowerMid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, lowerMid);
        }
        _argIndex = 3;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        _argIndex = 4;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatMessage _item;
                _item = __readMessage(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<Integer> observeUnforwardedCount(String visitorId, Long companyId) {
        // A count without GROUP BY always yields exactly one row, 0 when nothing matches. The
        // LiveData therefore emits 0 rather than null for an empty conversation.
        final String _sql = "select count(echatId) from messages where visitorId = ? and companyId = ? and isForward = 0 and show = 1";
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
        return new ComputableLiveData<Integer>() {
            // Holds the invalidation observer for this LiveData. It is set on the first compute
            // and reused after that.
            public InvalidationTracker.Observer _observer;

            @Override
            public Integer compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("messages") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Reruns the count with the same bound visitorId and companyId each time the table
                // changes.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public List<ChatMessage> getUnforwardedMessages(String visitorId, Long companyId) {
        // Same filter as observeVisibleMessages but read once, oldest first by mid, with echatId
        // breaking ties between equal mids.
        final String _sql = "select * from messages where mid not null and visitorId = ? and companyId = ? and isForward == 0 and show == 1 order by mid ASC, echatId ASC";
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
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatMessage _item;
                _item = __readMessage(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChatMessage> getMessagesFromMidNonNull(Long lowerMid, String visitorId,
                                                       Long companyId) {
        // Returns visible rows from lowerMid upward, newest first. A null lowerMid binds NULL and
        // returns an empty list.
        final String _sql = "select * from messages where mid not null and mid >= ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (lowerMid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, lowerMid);
        }
        _argIndex = 2;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        _argIndex = 3;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatMessage _item;
                _item = __readMessage(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ChatMessage getByMid(String visitorId, Long companyId, Integer mid) {
        // Rows with show equal to 0 are never returned even when the mid matches. Among several
        // visible rows with this mid, the latest createTime, then the highest echatId, wins.
        final String _sql = "select * from messages where mid = ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (mid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, mid);
        }
        _argIndex = 2;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        _argIndex = 3;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final ChatMessage _result;
            if(_cursor.moveToFirst()) {
                _result = __readMessage(_cursor);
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
    public List<ChatMessage> getByVisitorId(String visitorId) {
        // Filters on visitorId alone, so rows for that visitor under every companyId are returned,
        // in no set order.
        final String _sql = "select * from messages where visitorId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatMessage _item;
                _item = __readMessage(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChatMessage> getMessagesFromMid(String visitorId, Long companyId, Long lowerMid) {
        // Same result set and order as getMessagesFromMidNonNull. Rows with a NULL mid already
        // fail mid >= ?.
        final String _sql = "SELECT * FROM messages where mid >= ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (lowerMid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, lowerMid);
        }
        _argIndex = 2;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        _argIndex = 3;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatMessage _item;
                _item = __readMessage(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChatMessage> getPageFromMid(String visitorId, Long companyId, Long lowerMid,
                                            Integer pageSize) {
        // LIMIT applies after the descending sort, so the page holds the highest mids at or above
        // lowerMid, not those just above it. For example, lowerMid 50 and pageSize 10 with mids 50
        // to 80 return mids 80 down to 71. In SQLite a negative limit means no limit.
        final String _sql = "SELECT * FROM messages where mid >= ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (lowerMid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, lowerMid);
        }
        _argIndex = 2;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        _argIndex = 3;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        _argIndex = 4;
        if (pageSize == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, pageSize);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatMessage _item;
                _item = __readMessage(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Long countBeforeMid(Long mid, String visitorId, Long companyId) {
        // count(*) returns a single row, so the result is 0, never null, when no visible row lies
        // below mid for this visitor and company.
        final String _sql = "select count(*) from messages where mid < ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (mid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, mid);
        }
        _argIndex = 2;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        _argIndex = 3;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final Long _result;
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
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

    @Override
    public List<ChatMessage> getPageBeforeMid(Integer mid, String visitorId, Long companyId,
                                              Integer pageSize) {
        // Pages backwards. For example, mid 100 and pageSize 20 return up to 20 visible rows with
        // mid 99 and below, highest first. Feeding the last row's mid into the next call gives the
        // following page.
        final String _sql = "select * from messages where mid not null and mid < ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (mid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, mid);
        }
        _argIndex = 2;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        _argIndex = 3;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        _argIndex = 4;
        if (pageSize == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, pageSize);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatMessage _item;
                _item = __readMessage(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChatMessage> getPageVisible(String visitorId, Long companyId, Integer pageSize) {
        // Returns the newest pageSize visible rows that have a mid, with no lower or upper bound
        // on mid.
        final String _sql = "select * from messages where mid not null and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC limit ?";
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
        if (pageSize == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, pageSize);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatMessage _item;
                _item = __readMessage(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ChatMessage getByRowId(Integer rowId) {
        // Looks up by echatId alone, with no visitor or company filter, and gives null when no row
        // has that id.
        final String _sql = "SELECT * FROM messages where echatId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (rowId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, rowId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final ChatMessage _result;
            if(_cursor.moveToFirst()) {
                _result = __readMessage(_cursor);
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
    public ChatMessage getByIdentityKey(String visitorId, Long companyId, String identityKey) {
        // Returns the newest row, by echatId, carrying this identityKey for the visitor and
        // company, or null if there is none.
        final String _sql = "select * from messages where visitorId = ? and companyId = ? and identityKey = ? order by echatId DESC limit 1";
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
        if (identityKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, identityKey);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final ChatMessage _result;
            if(_cursor.moveToFirst()) {
                _result = __readMessage(_cursor);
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
    public List<ChatMessage> getByEts(String... ets) {
        // The IN list is built at run time with one placeholder per argument, so a fresh query
        // string is made on each call.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only rows whose sendStatus is 2 or 3 are eligible, whatever their et.
        _stringBuilder.append("SELECT * FROM messages where sendStatus in (2,3) and et in (");
        final int _inputSize = ets.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // For example, two ets give the SQL ending "et in (?,?)" with two arguments.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Placeholders are filled in varargs order starting at 1. A null element binds NULL, which
        // matches no row inside IN.
        for (String _item : ets) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChatMessage _item_1;
                _item_1 = __readMessage(_cursor);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Integer countUnforwardedAfter(String visitorId, Long companyId, Integer rowId) {
        // Counts visible, unforwarded rows whose echatId is strictly above rowId. Like every count
        // here, it returns 0 rather than null when none match.
        final String _sql = "select count(echatId) from messages where visitorId = ? and companyId = ? and isForward = 0 and show = 1 and echatId > ?";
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
        if (rowId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, rowId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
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

    @Override
    public Integer countInMidRange(String visitorId, Long companyId, Long milLeft, Long milRight) {
        // milRight is bound to the exclusive upper limit (mid < ?) and milLeft to the inclusive
        // lower limit (mid >= ?). For example, milLeft 10 and milRight 20 count visible rows with
        // mid 10 through 19.
        final String _sql = "select count(echatId) from messages where visitorId = ? and companyId = ? and mid < ? and mid >= ? and show = 1 order by mid DESC, createTime DESC, echatId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
        if (milRight == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, milRight);
        }
        _argIndex = 4;
        if (milLeft == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, milLeft);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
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

    @Override
    public long getMaxMid(String visitorId, Long companyId) {
        // Takes the single largest non-null mid for the visitor and company.
        final String _sql = "select mid from messages where visitorId = ? and companyId = ? and mid not null order by mid desc limit 1";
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
        final Cursor _cursor = __db.query(_statement);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // With no matching row the method returns 0. A caller cannot tell "no messages"
                // from a real mid of 0.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Long getLatestCreateTime(String visitorId) {
        // Filters by visitorId only, so the newest createTime across every company is returned.
        // The result is null when the visitor has no row with a mid.
        final String _sql = "select createTime from messages where visitorId = ? and mid not null order by createTime desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final Long _result;
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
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

    @Override
    public List<String> getVisitorIds(Long companyId) {
        // DISTINCT leaves one entry per visitorId under the company. A NULL visitorId is read back
        // by getString as a null list element.
        final String _sql = "SELECT DISTINCT visitorId FROM messages where companyId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        final Cursor _cursor = __db.query(_statement);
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

    @Override
    public int updateForward(int isForward, List<Long> rowIds) {
        // The IN list length follows rowIds.size(). For example, ids [5, 9] build "UPDATE messages
        // SET isForward = ? WHERE echatId in (?,?)".
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE messages SET isForward = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE echatId in (");
        final int _inputSize = rowIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL text changes with the number of ids, so the statement is compiled fresh on each
        // call rather than kept in a SharedSQLiteStatement.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // isForward takes placeholder 1, so the ids start at 2. In the [5, 9] example, 5 is bound
        // at 2 and 9 at 3.
        _stmt.bindLong(_argIndex, isForward);
        _argIndex = 2;
        for (Long _item : rowIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Binding happens before the transaction. Only the execution is wrapped, and it is rolled
        // back if it throws.
        __db.beginTransaction();
        try {
            // Returns how many rows had isForward set. Ids with no row add nothing to the count.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long runRawQuery(SupportSQLiteQuery sql) {
        // The caller builds and owns the query, so it is not released here. Only the cursor is
        // closed.
        final Cursor _cursor = __db.query(sql);
        try {
            final Long _result;
            // Reads the first column of the first row as a Long. The result is null when the query
            // returns no rows or that value is NULL.
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps the cursor's current row onto a new ChatMessage, looking up each column by name.
     * getColumnIndex returns -1 for a column missing from the projection, and that field keeps
     * whatever default ChatMessage gives it. Wrapper fields such as companyId and mid check isNull
     * and become null. Primitive fields are read directly, so a NULL there comes back as 0. The
     * data, h5Extra and nativeExtra strings are passed through MessageConverter.stringToList
     * before being set. The method does not move the cursor; callers position it first.
     */
    public final ChatMessage __readMessage(final Cursor _cursor) {
        final ChatMessage _item;
        final int _cursorIndexOfEchatId = _cursor.getColumnIndex("echatId");
        final int _cursorIndexOfVisitorId = _cursor.getColumnIndex("visitorId");
        final int _cursorIndexOfCompanyId = _cursor.getColumnIndex("companyId");
        final int _cursorIndexOfTalkGroupId = _cursor.getColumnIndex("talk_group_id");
        final int _cursorIndexOfMid = _cursor.getColumnIndex("mid");
        final int _cursorIndexOfEt = _cursor.getColumnIndex("et");
        final int _cursorIndexOfMt = _cursor.getColumnIndex("mt");
        final int _cursorIndexOfData = _cursor.getColumnIndex("data");
        final int _cursorIndexOfH5Extra = _cursor.getColumnIndex("h5Extra");
        final int _cursorIndexOfNativeExtra = _cursor.getColumnIndex("nativeExtra");
        final int _cursorIndexOfBridgeMsgId = _cursor.getColumnIndex("bridgeMsgId");
        final int _cursorIndexOfClientFileId = _cursor.getColumnIndex("clientFileId");
        final int _cursorIndexOfIdentityKey = _cursor.getColumnIndex("identityKey");
        final int _cursorIndexOfIsForward = _cursor.getColumnIndex("isForward");
        final int _cursorIndexOfSendStatus = _cursor.getColumnIndex("sendStatus");
        final int _cursorIndexOfShow = _cursor.getColumnIndex("show");
        final int _cursorIndexOfUpdateTime = _cursor.getColumnIndex("updateTime");
        final int _cursorIndexOfCreateTime = _cursor.getColumnIndex("createTime");

        _item = new ChatMessage();
        // Each field is guarded by the -1 check, so a query that selects only some columns still
        // maps without throwing.
        if (_cursorIndexOfEchatId != -1) {
            final int _tmpEchatId;
            _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
            _item.setEchatId(_tmpEchatId);
        }
        if (_cursorIndexOfVisitorId != -1) {
            final String _tmpVisitorId;
            // getString returns null for a NULL column, so string fields need no isNull branch.
            _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
            _item.setVisitorId(_tmpVisitorId);
        }
        if (_cursorIndexOfCompanyId != -1) {
            final Integer _tmpCompanyId;
            // The isNull check keeps a NULL companyId as null instead of letting getInt turn it
            // into 0.
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpCompanyId = null;
            } else {
                _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
        }
        if (_cursorIndexOfTalkGroupId != -1) {
            final String _tmpTalkGroupId;
            _tmpTalkGroupId = _cursor.getString(_cursorIndexOfTalkGroupId);
            _item.setTalkGroupId(_tmpTalkGroupId);
        }
        if (_cursorIndexOfMid != -1) {
            final Integer _tmpMid;
            // mid stays null when NULL is stored. The reads above that filter on "mid not null"
            // depend on telling this apart from 0.
            if (_cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
            } else {
                _tmpMid = _cursor.getInt(_cursorIndexOfMid);
            }
            _item.setMid(_tmpMid);
        }
        if (_cursorIndexOfEt != -1) {
            final String _tmpEt;
            _tmpEt = _cursor.getString(_cursorIndexOfEt);
            _item.setEt(_tmpEt);
        }
        if (_cursorIndexOfMt != -1) {
            final String _tmpMt;
            _tmpMt = _cursor.getString(_cursorIndexOfMt);
            _item.setMt(_tmpMt);
        }
        if (_cursorIndexOfData != -1) {
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            final Map<String, Object> _tmpDataConverted;
            // The stored string, which may be null, goes back through MessageConverter to rebuild
            // the map that listToString produced on write.
            _tmpDataConverted = MessageConverter.stringToList(_tmpData);
            _item.setData(_tmpDataConverted);
        }
        if (_cursorIndexOfH5Extra != -1) {
            final String _tmpH5Extra;
            _tmpH5Extra = _cursor.getString(_cursorIndexOfH5Extra);
            final Map<String, Object> _tmpH5ExtraConverted;
            _tmpH5ExtraConverted = MessageConverter.stringToList(_tmpH5Extra);
            _item.setH5Extra(_tmpH5ExtraConverted);
        }
        if (_cursorIndexOfNativeExtra != -1) {
            final String _tmpNativeExtra;
            _tmpNativeExtra = _cursor.getString(_cursorIndexOfNativeExtra);
            final Map<String, Object> _tmpNativeExtraConverted;
            _tmpNativeExtraConverted = MessageConverter.stringToList(_tmpNativeExtra);
            _item.setNativeExtra(_tmpNativeExtraConverted);
        }
        if (_cursorIndexOfBridgeMsgId != -1) {
            final String _tmpBridgeMsgId;
            _tmpBridgeMsgId = _cursor.getString(_cursorIndexOfBridgeMsgId);
            _item.setBridgeMsgId(_tmpBridgeMsgId);
        }
        if (_cursorIndexOfClientFileId != -1) {
            final String _tmpClientFileId;
            _tmpClientFileId = _cursor.getString(_cursorIndexOfClientFileId);
            _item.setClientFileId(_tmpClientFileId);
        }
        if (_cursorIndexOfIdentityKey != -1) {
            final String _tmpIdentityKey;
            _tmpIdentityKey = _cursor.getString(_cursorIndexOfIdentityKey);
            _item.setIdentityKey(_tmpIdentityKey);
        }
        if (_cursorIndexOfIsForward != -1) {
            final int _tmpIsForward;
            // isForward, sendStatus and show are read as plain ints. The queries above compare
            // them with 0, 1, 2 and 3.
            _tmpIsForward = _cursor.getInt(_cursorIndexOfIsForward);
            _item.setIsForward(_tmpIsForward);
        }
        if (_cursorIndexOfSendStatus != -1) {
            final int _tmpSendStatus;
            _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
            _item.setSendStatus(_tmpSendStatus);
        }
        if (_cursorIndexOfShow != -1) {
            final int _tmpShow;
            _tmpShow = _cursor.getInt(_cursorIndexOfShow);
            _item.setShow(_tmpShow);
        }
        if (_cursorIndexOfUpdateTime != -1) {
            final long _tmpUpdateTime;
            // Both timestamps are read as long, matching the bindLong used when they were written.
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
        }
        if (_cursorIndexOfCreateTime != -1) {
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
        }
        return _item;
    }
}
