/*
 * Maps Chat objects to and from the chats table through Room's support classes. Writes go through
 * three entity adapters (insert-or-replace, delete by echatId, update by echatId) or through
 * shared precompiled statements; each method acquires its statement, binds it, runs it inside its
 * own transaction and releases it. Reads acquire a pooled RoomSQLiteQuery, run it with
 * DBUtil.query and copy each row into a new Chat by column name. Two observe methods return
 * LiveData that Room recomputes when the chats table changes. Three methods build their SQL on
 * each call because their company id lists vary in length.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.landaria.echatsdk.datalib.entity.Chat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO over the chats table (the ChatDao queries).
 */
public class ChatDaoImpl implements ChatDao {
  /**
   * The database that every statement is compiled against and every transaction is opened on.
   */
  public final RoomDatabase database;

  /**
   * Inserts with INSERT OR REPLACE, so a row that collides with an existing key is replaced
   * instead of failing. echatId goes through nullif, so a Chat whose echatId is 0 is written with
   * NULL in that column.
   */
  public final EntityInsertionAdapter<Chat> insertionAdapter;

  /**
   * Deletes by echatId alone; no other field of the passed Chat is compared.
   */
  public final EntityDeletionOrUpdateAdapter<Chat> deletionAdapter;

  /**
   * Rewrites all nineteen columns of the row whose echatId matches the Chat's own. OR ABORT makes
   * a constraint violation fail the statement.
   */
  public final EntityDeletionOrUpdateAdapter<Chat> updateAdapter;

  /**
   * Each SharedSQLiteStatement below compiles its SQL once and hands the same statement back to
   * acquire while it is not in use. For that reason every method must release what it acquired.
   */
  public final SharedSQLiteStatement updateChatStatus;

  /**
   * Adds to the unread count and replaces the last message and update time in one statement, so
   * one write changes all three together.
   */
  public final SharedSQLiteStatement onNewMessage;

  public final SharedSQLiteStatement updateMinMid;

  public final SharedSQLiteStatement deleteAllChats;

  /**
   * The CASE turns every non-zero chatStatus into 0 and leaves 0 as it is, so every row ends with
   * chatStatus 0.
   */
  public final SharedSQLiteStatement resetAllChatStatus;

  /**
   * Does the same arithmetic on unreadCount as onNewMessage but leaves lastMessage and updateTime
   * untouched.
   */
  public final SharedSQLiteStatement incrementUnread;

  public final SharedSQLiteStatement clearUnread;

  /**
   * Only non-negative counts are cleared: 5 becomes 0 while -1 stays -1. clearUnread, by contrast,
   * zeroes any value.
   */
  public final SharedSQLiteStatement clearUnreadByVisitor;

  public final SharedSQLiteStatement setHiddenForChat;

  /**
   * Covers every company of the visitor, whereas setHiddenForChat narrows the change to one
   * company.
   */
  public final SharedSQLiteStatement setHiddenByVisitor;

  /**
   * Builds each adapter and shared statement up front. The SQL from createQuery is compiled only
   * when a statement is first acquired.
   */
  public ChatDaoImpl(final RoomDatabase database) {
    this.database = database;
    // bind fills all nineteen placeholders from the Chat's getters. Room calls it once per entity,
    // for single inserts and for list inserts alike.
    this.insertionAdapter = new EntityInsertionAdapter<Chat>(database) {
      @Override
      protected String createQuery() {
        // Placeholder order follows the column list, 1 echatId through 19 createTime. bind must
        // keep the same order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `chats` (`echatId`,`visitorId`,`talkId`,`companyId`,`unreadCount`,`staffId`,`chatStatus`,`status`,`canChatNow`,`talkType`,`lastMessage`,`icon`,`title`,`min_mid`,`top`,`hide`,`need_sync`,`updateTime`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, final Chat entity) {
        // Bound as a plain number even when it is 0; the nullif in the SQL is what turns 0 into
        // NULL.
        stmt.bindLong(1, entity.getEchatId());
        if (entity.getVisitorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getVisitorId());
        }
        if (entity.getTalkId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTalkId());
        }
        // companyId is a boxed Long and may be null. The int and long fields always bind a number.
        if (entity.getCompanyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getCompanyId());
        }
        stmt.bindLong(5, entity.getUnreadCount());
        stmt.bindLong(6, entity.getStaffId());
        stmt.bindLong(7, entity.getChatStatus());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getCanChatNow());
        stmt.bindLong(10, entity.getTalkType());
        if (entity.getLastMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getLastMessage());
        }
        if (entity.getIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getIcon());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getTitle());
        }
        // min_mid, updateTime and createTime are longs; the other numeric fields pass their int
        // values through bindLong.
        stmt.bindLong(14, entity.getMinMid());
        stmt.bindLong(15, entity.getTop());
        stmt.bindLong(16, entity.getHide());
        stmt.bindLong(17, entity.getNeedSync());
        stmt.bindLong(18, entity.getUpdateTime());
        stmt.bindLong(19, entity.getCreateTime());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Chat>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `chats` WHERE `echatId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, final Chat entity) {
        stmt.bindLong(1, entity.getEchatId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Chat>(database) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 19 are the SET values in column order, and 20 is the WHERE key.
        return "UPDATE OR ABORT `chats` SET `echatId` = ?,`visitorId` = ?,`talkId` = ?,`companyId` = ?,`unreadCount` = ?,`staffId` = ?,`chatStatus` = ?,`status` = ?,`canChatNow` = ?,`talkType` = ?,`lastMessage` = ?,`icon` = ?,`title` = ?,`min_mid` = ?,`top` = ?,`hide` = ?,`need_sync` = ?,`updateTime` = ?,`createTime` = ? WHERE `echatId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, final Chat entity) {
        stmt.bindLong(1, entity.getEchatId());
        if (entity.getVisitorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getVisitorId());
        }
        if (entity.getTalkId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTalkId());
        }
        if (entity.getCompanyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getCompanyId());
        }
        stmt.bindLong(5, entity.getUnreadCount());
        stmt.bindLong(6, entity.getStaffId());
        stmt.bindLong(7, entity.getChatStatus());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getCanChatNow());
        stmt.bindLong(10, entity.getTalkType());
        if (entity.getLastMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getLastMessage());
        }
        if (entity.getIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getIcon());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getTitle());
        }
        stmt.bindLong(14, entity.getMinMid());
        stmt.bindLong(15, entity.getTop());
        stmt.bindLong(16, entity.getHide());
        stmt.bindLong(17, entity.getNeedSync());
        stmt.bindLong(18, entity.getUpdateTime());
        stmt.bindLong(19, entity.getCreateTime());
        // The WHERE key comes from the same getter as SET position 1. echatId is therefore
        // rewritten to its own value, and this adapter cannot move a row to a new id.
        stmt.bindLong(20, entity.getEchatId());
      }
    };
    // Each shared statement here only supplies SQL. The owning method binds its arguments on every
    // acquire, so the bind positions must match the order of the ? marks in that SQL.
    this.updateChatStatus = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Placeholders are 1 chatStatus, 2 visitorId and 3 companyId, matching the bind order in
        // updateChatStatus.
        final String _query = "UPDATE chats SET chatStatus = ?  WHERE visitorId = ? AND companyId = ?";
        return _query;
      }
    };
    this.onNewMessage = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Placeholders are 1 count, 2 lastMessage, 3 updateTime, 4 visitorId and 5 companyId.
        final String _query = "UPDATE chats SET unreadCount = unreadCount + ?, lastMessage = ?, updateTime = ? WHERE visitorId = ? AND companyId = ?";
        return _query;
      }
    };
    this.updateMinMid = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET min_mid = ? WHERE visitorId = ? AND companyId = ?";
        return _query;
      }
    };
    this.deleteAllChats = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes the rows of every visitor and company.
        final String _query = "delete from chats";
        return _query;
      }
    };
    this.resetAllChatStatus = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET chatStatus = CASE WHEN chatStatus != 0 THEN 0 ELSE chatStatus END";
        return _query;
      }
    };
    this.incrementUnread = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET unreadCount = unreadCount + ? WHERE visitorId = ? AND companyId = ?";
        return _query;
      }
    };
    this.clearUnread = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Sets 0 whatever the current value is, negative values included.
        final String _query = "UPDATE chats SET unreadCount = 0 WHERE visitorId = ? AND companyId = ?";
        return _query;
      }
    };
    this.clearUnreadByVisitor = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET unreadCount = CASE WHEN unreadCount >= 0 THEN 0 ELSE unreadCount END where visitorId = ?";
        return _query;
      }
    };
    this.setHiddenForChat = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // hide is stored as passed. observeVisibleChats lists only rows where hide is 0, so any
        // other value hides the row.
        final String _query = "UPDATE chats SET hide = ? WHERE visitorId = ? AND companyId = ?";
        return _query;
      }
    };
    this.setHiddenByVisitor = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chats SET hide = ? WHERE visitorId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction, so an exception on any row rolls back the rows
   * inserted before it. The returned ids follow the list's order, one per Chat.
   */
  @Override
  public List<Long> insertChats(final List<Chat> chats) {
    // This is Room's guard against running inside one of its suspending transactions. Every
    // blocking method here runs it before touching the database.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(chats);
      // Marking success before endTransaction is what commits. If insertAndReturnIdsList throws,
      // this line is skipped and endTransaction rolls back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the row id of the insert. A replaced row also gets a new id, because REPLACE deletes
   * the old row and inserts a fresh one.
   */
  @Override
  public Long insertChat(final Chat chat) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insertAndReturnId runs the insert and returns the rowid that SQLite reports for it.
      final Long _result = insertionAdapter.insertAndReturnId(chat);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has the Chat's echatId.
   */
  @Override
  public int deleteChat(final Chat chat) {
    database.assertNotSuspendingTransaction();
    int _total = 0;
    database.beginTransaction();
    try {
      // handle returns the count of changed rows, which is added to a total that starts at 0.
      _total += deletionAdapter.handle(chat);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes each Chat by echatId within one transaction. Unlike deleteChat, this method discards
   * the count.
   */
  @Override
  public void deleteChats(final List<Chat> chats) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handleMultiple(chats);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * A Chat whose echatId is absent from the table changes nothing and raises no error, because the
   * count from handle is discarded.
   */
  @Override
  public void updateChat(final Chat chat) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(chat);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Every update in the list commits or rolls back together.
   */
  @Override
  public void updateChats(final List<Chat> chats) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(chats);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateChatStatus(final String visitorId, final long companyId, final int chatStatus) {
    database.assertNotSuspendingTransaction();
    // Each acquire is paired with the release in the outer finally. That finally runs even when
    // the transaction throws; without the release, the shared statement would stay marked as in
    // use.
    final SupportSQLiteStatement _stmt = updateChatStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chatStatus);
    _argIndex = 2;
    // A null visitorId binds SQL NULL. visitorId = NULL is never true in SQL, so the update
    // matches no row; the same holds for every visitorId comparison in this class.
    if (visitorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitorId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, companyId);
    try {
      // The transaction opens only after binding, and the inner finally always ends it. Success is
      // marked only once executeUpdateDelete returns, so a failed update leaves the table as it
      // was.
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateChatStatus.release(_stmt);
    }
  }

  /**
   * For example, a row with unreadCount 2 and a count of 3 ends at 5, with lastMessage and
   * updateTime replaced by message and timestamp. A negative count lowers the total.
   */
  @Override
  public void onNewMessage(final String visitorId, final long companyId, final int count,
      final String message, final long timestamp) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = onNewMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    // A null message sets lastMessage to NULL instead of keeping the old text.
    if (message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    if (visitorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitorId);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, companyId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      onNewMessage.release(_stmt);
    }
  }

  /**
   * Overwrites min_mid with the given value without comparing it to the stored one, so a smaller
   * value replaces a larger one just as readily as the reverse.
   */
  @Override
  public void updateMinMid(final String visitorId, final long companyId, final long minMid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateMinMid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, minMid);
    _argIndex = 2;
    if (visitorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitorId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, companyId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateMinMid.release(_stmt);
    }
  }

  /**
   * Follows the same acquire, transaction and release pattern as the other shared statements, with
   * no arguments to bind.
   */
  @Override
  public void deleteAllChats() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllChats.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllChats.release(_stmt);
    }
  }

  /**
   * Runs over all rows of all visitors. resetChatStatus is the per-visitor form, and it can spare
   * some companies.
   */
  @Override
  public void resetAllChatStatus() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = resetAllChatStatus.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      resetAllChatStatus.release(_stmt);
    }
  }

  /**
   * With a count of 0 the row stays as it was. When the visitor and company pair has no row, the
   * statement touches nothing and creates nothing.
   */
  @Override
  public void incrementUnread(final String visitorId, final long companyId, final int count) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = incrementUnread.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    if (visitorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitorId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, companyId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      incrementUnread.release(_stmt);
    }
  }

  /**
   * The argument order here is visitorId, then companyId, because this SQL has no SET placeholder
   * before them.
   */
  @Override
  public void clearUnread(final String visitorId, final long companyId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearUnread.acquire();
    int _argIndex = 1;
    if (visitorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitorId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, companyId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearUnread.release(_stmt);
    }
  }

  /**
   * Clears the counts across every company of the visitor at once; the number of changed rows is
   * not returned.
   */
  @Override
  public void clearUnreadByVisitor(final String visitorId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearUnreadByVisitor.acquire();
    int _argIndex = 1;
    if (visitorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitorId);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearUnreadByVisitor.release(_stmt);
    }
  }

  /**
   * Changes only the row for one company and discards the row count, unlike setHiddenByVisitor.
   */
  @Override
  public void setHiddenForChat(final String visitorId, final long companyId, final int hide) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setHiddenForChat.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hide);
    _argIndex = 2;
    if (visitorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitorId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, companyId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      setHiddenForChat.release(_stmt);
    }
  }

  /**
   * Returns the number of rows that executeUpdateDelete changed. The result is 0 when the visitor
   * has no rows or visitorId is null.
   */
  @Override
  public int setHiddenByVisitor(final String visitorId, final int hide) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setHiddenByVisitor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hide);
    _argIndex = 2;
    if (visitorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitorId);
    }
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        // The value is returned from inside the try. The inner finally ends the transaction and
        // the outer finally releases the statement before the caller gets the value.
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      setHiddenByVisitor.release(_stmt);
    }
  }

  /**
   * Looks up one row by echatId and returns null when there is none. A null echatId binds NULL, so
   * it also returns null.
   */
  @Override
  public Chat findByEchatId(final Integer echatId) {
    final String _sql = "SELECT * FROM chats WHERE echatId = ?";
    // The query object comes from Room's shared pool, sized for one argument. The finally releases
    // it back to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (echatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, echatId);
    }
    database.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns an open cursor. false asks for no copy of
    // the cursor, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter. A missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCanChatNow = CursorUtil.getColumnIndexOrThrow(_cursor, "canChatNow");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talkType");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final Chat _result;
      // Only the first row is read; when there is no row, the result is null.
      if (_cursor.moveToFirst()) {
        _result = new Chat();
        final int _tmpEchatId;
        // echatId is read back as an int, although the adapters bind it as a long.
        _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
        _result.setEchatId(_tmpEchatId);
        final String _tmpVisitorId;
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _tmpVisitorId = null;
        } else {
          _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
        }
        _result.setVisitorId(_tmpVisitorId);
        final String _tmpTalkId;
        if (_cursor.isNull(_cursorIndexOfTalkId)) {
          _tmpTalkId = null;
        } else {
          _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
        }
        _result.setTalkId(_tmpTalkId);
        final Long _tmpCompanyId;
        // A NULL companyId stays a null Long, matching how the adapters write a null companyId.
        // The plain int and long columns are read without a null check.
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _result.setStaffId(_tmpStaffId);
        final int _tmpChatStatus;
        _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
        _result.setChatStatus(_tmpChatStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpCanChatNow;
        _tmpCanChatNow = _cursor.getInt(_cursorIndexOfCanChatNow);
        _result.setCanChatNow(_tmpCanChatNow);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _result.setTalkType(_tmpTalkType);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          // Text columns check isNull first, so a NULL in the table becomes a Java null on the
          // Chat.
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _result.setLastMessage(_tmpLastMessage);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final long _tmpMinMid;
        _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
        _result.setMinMid(_tmpMinMid);
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        _result.setTop(_tmpTop);
        final int _tmpHide;
        _tmpHide = _cursor.getInt(_cursorIndexOfHide);
        _result.setHide(_tmpHide);
        final int _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync);
        _result.setNeedSync(_tmpNeedSync);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        _result = null;
      }
      // The finally closes the cursor and releases the query whether a Chat or null is returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the first matching row: the newest createTime wins, and updateTime breaks ties.
   * For example, rows with createTime 100 and 200 give the 200 row, and two rows both at 200 give
   * the one with the larger updateTime.
   */
  @Override
  public Chat findByVisitorAndCompany(final String visitorId, final long companyId) {
    final String _sql = "SELECT * FROM chats WHERE visitorId = ? and companyId = ? ORDER BY createTime DESC, updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 2;
    // The bind order mirrors the SQL: visitorId first, companyId second.
    _statement.bindLong(_argIndex, companyId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCanChatNow = CursorUtil.getColumnIndexOrThrow(_cursor, "canChatNow");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talkType");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final Chat _result;
      if (_cursor.moveToFirst()) {
        _result = new Chat();
        // A new Chat is built on every call, so two lookups return separate objects even for the
        // same row. Each value goes straight from the cursor into the Chat, with no conversion
        // beyond the int or long read.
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
        final String _tmpTalkId;
        if (_cursor.isNull(_cursorIndexOfTalkId)) {
          _tmpTalkId = null;
        } else {
          _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
        }
        _result.setTalkId(_tmpTalkId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _result.setStaffId(_tmpStaffId);
        final int _tmpChatStatus;
        _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
        _result.setChatStatus(_tmpChatStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpCanChatNow;
        _tmpCanChatNow = _cursor.getInt(_cursorIndexOfCanChatNow);
        _result.setCanChatNow(_tmpCanChatNow);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _result.setTalkType(_tmpTalkType);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _result.setLastMessage(_tmpLastMessage);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final long _tmpMinMid;
        _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
        _result.setMinMid(_tmpMinMid);
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        _result.setTop(_tmpTop);
        final int _tmpHide;
        _tmpHide = _cursor.getInt(_cursorIndexOfHide);
        _result.setHide(_tmpHide);
        final int _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync);
        _result.setNeedSync(_tmpNeedSync);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows with a non-zero chatStatus, for every visitor. The SQL has no ORDER BY, so
   * the list order is whatever SQLite returns.
   */
  @Override
  public List<Chat> getActiveChats() {
    final String _sql = "SELECT * FROM chats WHERE chatStatus != 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCanChatNow = CursorUtil.getColumnIndexOrThrow(_cursor, "canChatNow");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talkType");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // The list is presized from the row count and is empty, never null, when nothing matches.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and stops after
      // the last.
      while (_cursor.moveToNext()) {
        final Chat _item;
        // One new Chat per row, filled column by column the same way as in the single-row lookups.
        _item = new Chat();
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
        final String _tmpTalkId;
        if (_cursor.isNull(_cursorIndexOfTalkId)) {
          _tmpTalkId = null;
        } else {
          _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
        }
        _item.setTalkId(_tmpTalkId);
        final Long _tmpCompanyId;
        // A NULL companyId is kept as a null Long on the Chat, so any code that compares it must
        // handle null.
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _item.setStaffId(_tmpStaffId);
        final int _tmpChatStatus;
        _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
        _item.setChatStatus(_tmpChatStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpCanChatNow;
        _tmpCanChatNow = _cursor.getInt(_cursorIndexOfCanChatNow);
        _item.setCanChatNow(_tmpCanChatNow);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _item.setTalkType(_tmpTalkType);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final long _tmpMinMid;
        _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
        _item.setMinMid(_tmpMinMid);
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        _item.setTop(_tmpTop);
        final int _tmpHide;
        _tmpHide = _cursor.getInt(_cursorIndexOfHide);
        _item.setHide(_tmpHide);
        final int _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync);
        _item.setNeedSync(_tmpNeedSync);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        // Rows are added in cursor order, so the list keeps the order in which SQLite delivered
        // them.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same filter as getActiveChats, narrowed to one visitor; a null visitorId gives an
   * empty list.
   */
  @Override
  public List<Chat> getActiveChatsByVisitor(final String visitorId) {
    final String _sql = "SELECT * FROM chats WHERE chatStatus != 0 and visitorId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    // The guard runs after binding and before the query, as in every other blocking read here.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCanChatNow = CursorUtil.getColumnIndexOrThrow(_cursor, "canChatNow");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talkType");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Chat _item;
        _item = new Chat();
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
        final String _tmpTalkId;
        if (_cursor.isNull(_cursorIndexOfTalkId)) {
          _tmpTalkId = null;
        } else {
          _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
        }
        _item.setTalkId(_tmpTalkId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _item.setStaffId(_tmpStaffId);
        final int _tmpChatStatus;
        _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
        _item.setChatStatus(_tmpChatStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpCanChatNow;
        _tmpCanChatNow = _cursor.getInt(_cursorIndexOfCanChatNow);
        _item.setCanChatNow(_tmpCanChatNow);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _item.setTalkType(_tmpTalkType);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final long _tmpMinMid;
        _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
        _item.setMinMid(_tmpMinMid);
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        _item.setTop(_tmpTop);
        final int _tmpHide;
        _tmpHide = _cursor.getInt(_cursorIndexOfHide);
        _item.setHide(_tmpHide);
        final int _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync);
        _item.setNeedSync(_tmpNeedSync);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the visitor's rows whose need_sync equals the given value. They come newest createTime
   * first, with updateTime breaking ties, the same order that findByVisitorAndCompany uses.
   */
  @Override
  public List<Chat> getChatsNeedSync(final String visitorId, final int needSync) {
    final String _sql = "SELECT * FROM chats WHERE visitorId = ? and need_sync = ? ORDER BY createTime DESC, updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 2;
    // needSync is compared for equality, so only rows with exactly this value come back.
    _statement.bindLong(_argIndex, needSync);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCanChatNow = CursorUtil.getColumnIndexOrThrow(_cursor, "canChatNow");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talkType");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Chat _item;
        _item = new Chat();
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
        final String _tmpTalkId;
        if (_cursor.isNull(_cursorIndexOfTalkId)) {
          _tmpTalkId = null;
        } else {
          _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
        }
        _item.setTalkId(_tmpTalkId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _item.setStaffId(_tmpStaffId);
        final int _tmpChatStatus;
        _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
        _item.setChatStatus(_tmpChatStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpCanChatNow;
        _tmpCanChatNow = _cursor.getInt(_cursorIndexOfCanChatNow);
        _item.setCanChatNow(_tmpCanChatNow);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _item.setTalkType(_tmpTalkType);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final long _tmpMinMid;
        _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
        _item.setMinMid(_tmpMinMid);
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        _item.setTop(_tmpTop);
        final int _tmpHide;
        _tmpHide = _cursor.getInt(_cursorIndexOfHide);
        _item.setHide(_tmpHide);
        final int _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync);
        _item.setNeedSync(_tmpNeedSync);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the table, for all visitors and companies, in no set order.
   */
  @Override
  public List<Chat> getAllChats() {
    final String _sql = "SELECT * FROM chats ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCanChatNow = CursorUtil.getColumnIndexOrThrow(_cursor, "canChatNow");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talkType");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Chat _item;
        _item = new Chat();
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
        final String _tmpTalkId;
        if (_cursor.isNull(_cursorIndexOfTalkId)) {
          _tmpTalkId = null;
        } else {
          _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
        }
        _item.setTalkId(_tmpTalkId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _item.setStaffId(_tmpStaffId);
        final int _tmpChatStatus;
        _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
        _item.setChatStatus(_tmpChatStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpCanChatNow;
        _tmpCanChatNow = _cursor.getInt(_cursorIndexOfCanChatNow);
        _item.setCanChatNow(_tmpCanChatNow);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _item.setTalkType(_tmpTalkType);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final long _tmpMinMid;
        _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
        _item.setMinMid(_tmpMinMid);
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        _item.setTop(_tmpTop);
        final int _tmpHide;
        _tmpHide = _cursor.getInt(_cursorIndexOfHide);
        _item.setHide(_tmpHide);
        final int _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync);
        _item.setNeedSync(_tmpNeedSync);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows for one visitor and company, ordered by createTime alone. When createTime
   * ties, the relative order of those rows is not fixed; findByVisitorAndCompany adds updateTime
   * to settle such ties.
   */
  @Override
  public List<Chat> getChatsByVisitorAndCompany(final String visitorId, final long companyId) {
    final String _sql = "SELECT * FROM chats WHERE visitorId = ? and companyId = ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCanChatNow = CursorUtil.getColumnIndexOrThrow(_cursor, "canChatNow");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talkType");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Chat _item;
        _item = new Chat();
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
        final String _tmpTalkId;
        if (_cursor.isNull(_cursorIndexOfTalkId)) {
          _tmpTalkId = null;
        } else {
          _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
        }
        _item.setTalkId(_tmpTalkId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _item.setStaffId(_tmpStaffId);
        final int _tmpChatStatus;
        _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
        _item.setChatStatus(_tmpChatStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpCanChatNow;
        _tmpCanChatNow = _cursor.getInt(_cursorIndexOfCanChatNow);
        _item.setCanChatNow(_tmpCanChatNow);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _item.setTalkType(_tmpTalkType);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final long _tmpMinMid;
        _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
        _item.setMinMid(_tmpMinMid);
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        _item.setTop(_tmpTop);
        final int _tmpHide;
        _tmpHide = _cursor.getInt(_cursorIndexOfHide);
        _item.setHide(_tmpHide);
        final int _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync);
        _item.setNeedSync(_tmpNeedSync);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of one visitor in no set order; a null visitorId matches nothing and gives an
   * empty list.
   */
  @Override
  public List<Chat> getChatsByVisitor(final String visitorId) {
    final String _sql = "SELECT * FROM chats WHERE visitorId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCanChatNow = CursorUtil.getColumnIndexOrThrow(_cursor, "canChatNow");
      final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talkType");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Chat _item;
        _item = new Chat();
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
        final String _tmpTalkId;
        if (_cursor.isNull(_cursorIndexOfTalkId)) {
          _tmpTalkId = null;
        } else {
          _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
        }
        _item.setTalkId(_tmpTalkId);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final int _tmpStaffId;
        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
        _item.setStaffId(_tmpStaffId);
        final int _tmpChatStatus;
        _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
        _item.setChatStatus(_tmpChatStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpCanChatNow;
        _tmpCanChatNow = _cursor.getInt(_cursorIndexOfCanChatNow);
        _item.setCanChatNow(_tmpCanChatNow);
        final int _tmpTalkType;
        _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
        _item.setTalkType(_tmpTalkType);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final long _tmpMinMid;
        _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
        _item.setMinMid(_tmpMinMid);
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        _item.setTop(_tmpTop);
        final int _tmpHide;
        _tmpHide = _cursor.getInt(_cursorIndexOfHide);
        _item.setHide(_tmpHide);
        final int _tmpNeedSync;
        _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync);
        _item.setNeedSync(_tmpNeedSync);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that Room recomputes whenever the chats table is written through this
   * database. It holds only rows with hide 0, ordered by top descending, then by the most recent
   * updateTime. For example, a row with top 1 and updateTime 5 comes before one with top 0 and
   * updateTime 9.
   */
  @Override
  public LiveData<List<Chat>> observeVisibleChats(final String visitorId) {
    final String _sql = "SELECT * FROM chats WHERE hide == 0 and visitorId = ? ORDER BY top DESC, updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    // The query is acquired once and reused by every recomputation. It goes back to the pool only
    // in the Callable's finalize, so it is held for as long as the Callable lives. The false
    // argument tells Room not to run the query inside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"chats"}, false, new Callable<List<Chat>>() {
      @Override
      @Nullable
      public List<Chat> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because Room calls this Callable on its
        // own query executor, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
          final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
          final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCanChatNow = CursorUtil.getColumnIndexOrThrow(_cursor, "canChatNow");
          final int _cursorIndexOfTalkType = CursorUtil.getColumnIndexOrThrow(_cursor, "talkType");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sync");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // Each recomputation builds a new list, so an observer gets a fresh List object on every
          // change.
          final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chat _item;
            _item = new Chat();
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
            final String _tmpTalkId;
            if (_cursor.isNull(_cursorIndexOfTalkId)) {
              _tmpTalkId = null;
            } else {
              _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
            }
            _item.setTalkId(_tmpTalkId);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final int _tmpStaffId;
            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
            _item.setStaffId(_tmpStaffId);
            final int _tmpChatStatus;
            _tmpChatStatus = _cursor.getInt(_cursorIndexOfChatStatus);
            _item.setChatStatus(_tmpChatStatus);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpCanChatNow;
            _tmpCanChatNow = _cursor.getInt(_cursorIndexOfCanChatNow);
            _item.setCanChatNow(_tmpCanChatNow);
            final int _tmpTalkType;
            _tmpTalkType = _cursor.getInt(_cursorIndexOfTalkType);
            _item.setTalkType(_tmpTalkType);
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            _item.setLastMessage(_tmpLastMessage);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final long _tmpMinMid;
            _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
            _item.setMinMid(_tmpMinMid);
            final int _tmpTop;
            _tmpTop = _cursor.getInt(_cursorIndexOfTop);
            _item.setTop(_tmpTop);
            final int _tmpHide;
            _tmpHide = _cursor.getInt(_cursorIndexOfHide);
            _item.setHide(_tmpHide);
            final int _tmpNeedSync;
            _tmpNeedSync = _cursor.getInt(_cursorIndexOfNeedSync);
            _item.setNeedSync(_tmpNeedSync);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query stays unreleased because the next
          // recomputation reuses it with the same bound visitorId.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the Callable is garbage collected. Releasing it sooner
        // would let the pool hand it out while later recomputations still use it.
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData of the sum of unreadCount over the visitor's rows. SQL sum gives NULL when no
   * row matches, and the isNull check passes that on as a null value instead of 0.
   */
  @Override
  public LiveData<Integer> observeUnreadSum(final String visitorId) {
    final String _sql = "SELECT sum(unreadCount) FROM chats WHERE visitorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    return database.getInvalidationTracker().createLiveData(new String[] {"chats"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query always yields one row, so the else branch only guards against an
          // empty cursor.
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
      protected void finalize() {
        // Released in finalize for the same reason as in observeVisibleChats.
        _statement.release();
      }
    });
  }

  /**
   * Computes the same sum as observeUnreadSum, read once on the calling thread and with no null
   * check on the column. The else branch returns 0 only for an empty cursor.
   */
  @Override
  public int getUnreadSum(final String visitorId) {
    final String _sql = "SELECT sum(unreadCount) FROM chats WHERE visitorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Binds companyId first and visitorId second because this SQL names companyId first. With
   * several matching rows the first row's count is returned; with none, the result is 0.
   */
  @Override
  public int getUnreadCount(final String visitorId, final long companyId) {
    final String _sql = "SELECT unreadCount from chats WHERE companyId = ? and visitorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  /**
   * Sets chatStatus, need_sync and min_mid on every row of the visitor except those of the listed
   * companies. The SQL is built on each call, with one placeholder per list item. For example, [5,
   * 7] yields NOT IN (?,?), with 5 bound at index 5 and 7 at index 6.
   */
  @Override
  public void updateStatusAndMinMid(final String visitorId, final int chatStatus,
      final int needSync, final long minMid, final List<Long> excludeCompanyIdList) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE chats SET chatStatus = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", need_sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", min_mid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE visitorId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND companyId not in (");
    // A null list still gets one placeholder, which is bound to NULL below. companyId NOT IN
    // (NULL) is never true in SQL, so a null list updates no row. A null element has the same
    // effect: NOT IN (5, NULL) is never true either. An empty list gives NOT IN (), which SQLite
    // accepts as true, so every row of the visitor is updated.
    final int _inputSize = excludeCompanyIdList == null ? 1 : excludeCompanyIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call instead of through a shared statement, because the placeholder
    // count varies with the list.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chatStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, needSync);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, minMid);
    _argIndex = 4;
    if (visitorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitorId);
    }
    _argIndex = 5;
    if (excludeCompanyIdList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Binding continues from index 5 and advances once per element, which keeps the indexes in
      // step with the placeholders appended above.
      for (Long _item : excludeCompanyIdList) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The transaction opens only after all binding, so a failure while binding leaves no
    // transaction open.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Sets need_sync on the visitor's rows whose companyId is in the list. A null list becomes IN
   * (NULL) and an empty list becomes IN (); neither matches any row.
   */
  @Override
  public void updateNeedSync(final String visitorId, final int needSync,
      final List<Long> companyIds) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE chats SET need_sync = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE visitorId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND companyId in (");
    final int _inputSize = companyIds == null ? 1 : companyIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, needSync);
    _argIndex = 2;
    if (visitorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitorId);
    }
    // Company ids start at index 3, after needSync and visitorId.
    _argIndex = 3;
    if (companyIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Long _item : companyIds) {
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
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Sets chatStatus to 0 on the visitor's rows outside the listed companies. As in
   * updateStatusAndMinMid, a null list or a null element updates nothing, and an empty list resets
   * every row of the visitor.
   */
  @Override
  public void resetChatStatus(final String visitorId, final List<Long> companyIds) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE chats SET chatStatus = 0 WHERE visitorId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND companyId not in (");
    final int _inputSize = companyIds == null ? 1 : companyIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    if (visitorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitorId);
    }
    // Company ids start at index 2, since visitorId is the only fixed argument.
    _argIndex = 2;
    if (companyIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Long _item : companyIds) {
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
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * This DAO uses no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
