/*
 * Sets up the SQLite schema for eight chat-related tables, opens the database through a
 * RoomOpenHelper, and hands out one lazily built DAO for each kind of data. The helper's delegate
 * creates the tables and indices on a fresh database and drops them for a destructive rebuild.
 * After a migration it checks that each table's columns and indices match the expected layout.
 * When the database opens, the delegate sets up the invalidation tracker before it runs any
 * registered callbacks. createInvalidationTracker lists the same eight tables, and clearAllTables
 * empties all of them in one transaction before it compacts the file.
 */
package com.landaria.echatsdk.datalib;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.landaria.echatsdk.sdk.pro.ChatDao;
import com.landaria.echatsdk.sdk.pro.ChatDaoImpl;
import com.landaria.echatsdk.sdk.pro.FileDaoImpl;
import com.landaria.echatsdk.sdk.pro.ChatMessageDaoImpl;
import com.landaria.echatsdk.sdk.pro.ConfigDao;
import com.landaria.echatsdk.sdk.pro.ConfigDaoImpl;
import com.landaria.echatsdk.sdk.pro.FileDao;
import com.landaria.echatsdk.sdk.pro.H5DataDao;
import com.landaria.echatsdk.sdk.pro.H5DataDaoImpl;
import com.landaria.echatsdk.sdk.pro.MessageDao;
import com.landaria.echatsdk.sdk.pro.TalkDao;
import com.landaria.echatsdk.sdk.pro.TalkDaoImpl;
import com.landaria.echatsdk.sdk.pro.StaffDao;
import com.landaria.echatsdk.sdk.pro.StaffDaoImpl;
import com.landaria.echatsdk.sdk.pro.WaitGetDao;
import com.landaria.echatsdk.sdk.pro.WgetDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * All DAO getters and clearAllTables work against this one instance, and each DAO implementation
 * is built with this instance as its database.
 */
public class EChatDatabase_Impl extends EChatDatabase {
  /**
   * Each DAO field stays null until its getter first runs, and from then on it holds the single
   * instance. volatile lets the getter's unlocked null check see a fully built object that another
   * thread published.
   */
  public volatile MessageDao messageDao;

  public volatile ConfigDao configDao;

  public volatile ChatDao chatDao;

  public volatile FileDao fileDao;

  public volatile StaffDao staffDao;

  public volatile WaitGetDao wgetDao;

  public volatile H5DataDao h5DataDao;

  public volatile TalkDao talkListDao;

  @Override
  public void clearAllTables() {
    // Fails fast when called from the main thread, because the deletes and VACUUM can block for a
    // long time on a large file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The eight deletes commit together or not at all. If any execSQL throws,
      // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls all of
      // them back.
      super.beginTransaction();
      // No foreign keys are declared on any table, so the order of these deletes does not matter.
      // DELETE does not reset AUTOINCREMENT counters, so if messages last used echatId 500, the
      // next row inserted still gets 501.
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `configs`");
      _db.execSQL("DELETE FROM `chats`");
      _db.execSQL("DELETE FROM `staffs`");
      _db.execSQL("DELETE FROM `files`");
      _db.execSQL("DELETE FROM `wgets`");
      _db.execSQL("DELETE FROM `h5_data`");
      _db.execSQL("DELETE FROM `talk_list`");
      // This call only marks the transaction for commit. The commit itself happens in
      // endTransaction below.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction is always closed before the checkpoint
      // and VACUUM are tried.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already had an outer transaction
      // open, the compaction is skipped rather than made to throw.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 20 passed to the delegate is the schema version. The first hash string is the same value
    // that createAllTables writes into room_master_table, and RoomOpenHelper compares the stored
    // value against it when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table has an INTEGER PRIMARY KEY AUTOINCREMENT row id. Columns declared NOT NULL
        // must get a value on every insert, while the others accept null. These declarations must
        // stay in step with the expected columns in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitorId` TEXT, `companyId` INTEGER, `talk_group_id` TEXT, `mid` INTEGER, `et` TEXT, `mt` TEXT, `data` TEXT, `h5Extra` TEXT, `nativeExtra` TEXT, `bridgeMsgId` TEXT, `clientFileId` TEXT, `identityKey` TEXT, `isForward` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL, `show` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `configs` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitorId` TEXT, `companyId` INTEGER, `data` TEXT, `mt` TEXT, `isForward` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitorId` TEXT, `talkId` TEXT, `companyId` INTEGER, `unreadCount` INTEGER NOT NULL, `staffId` INTEGER NOT NULL, `chatStatus` INTEGER NOT NULL, `status` INTEGER NOT NULL, `canChatNow` INTEGER NOT NULL, `talkType` INTEGER NOT NULL, `lastMessage` TEXT, `icon` TEXT, `title` TEXT, `top` INTEGER NOT NULL, `hide` INTEGER NOT NULL, `need_sync` INTEGER NOT NULL, `min_mid` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `staffs` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `staffId` TEXT, `staffNickName` TEXT, `staffInfo` TEXT, `staffPhone` TEXT, `staffHead` TEXT, `companyId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identityKey` TEXT, `url` TEXT, `filePath` TEXT, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wgets` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `companyId` INTEGER, `visitorId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `h5_data` (`echat_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitor_id` TEXT, `company_id` INTEGER, `key` TEXT, `value` TEXT, `cid` INTEGER NOT NULL)");
        // The composite index on (visitor_id, company_id) serves lookups that filter on visitor_id
        // alone or on both columns, but not on company_id alone. The index has no IF NOT EXISTS
        // clause, so this method expects a database where the table was just created.
        _db.execSQL("CREATE  INDEX `index_h5_data_visitor_id_company_id` ON `h5_data` (`visitor_id`, `company_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `talk_list` (`echat_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitor_id` TEXT, `company_id` INTEGER, `chat_id` INTEGER NOT NULL, `talk_group_id` TEXT, `pre_talk_group_id` TEXT, `min_mid` INTEGER NOT NULL, `max_mid` INTEGER NOT NULL, `is_roam` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, `talk_datetime` INTEGER NOT NULL)");
        // talk_list gets two separate indices: one for lookups by visitor and company, one for
        // lookups by chat_id.
        _db.execSQL("CREATE  INDEX `index_talk_list_visitor_id_company_id` ON `talk_list` (`visitor_id`, `company_id`)");
        _db.execSQL("CREATE  INDEX `index_talk_list_chat_id` ON `talk_list` (`chat_id`)");
        // room_master_table holds a single row with the identity hash. INSERT OR REPLACE
        // overwrites it, so running this method again after dropAllTables leaves exactly one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3e3664e2d03519f7542807cead379cac\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the eight data tables are dropped. Their indices go with them because SQLite drops
        // a table's indices along with the table. room_master_table survives, and its row is
        // replaced by the next createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `configs`");
        _db.execSQL("DROP TABLE IF EXISTS `chats`");
        _db.execSQL("DROP TABLE IF EXISTS `staffs`");
        _db.execSQL("DROP TABLE IF EXISTS `files`");
        _db.execSQL("DROP TABLE IF EXISTS `wgets`");
        _db.execSQL("DROP TABLE IF EXISTS `h5_data`");
        _db.execSQL("DROP TABLE IF EXISTS `talk_list`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to every callback registered on the database, in registration order.
        // When none were registered, mCallbacks is null and nothing runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection before anything else uses it, so code that reads mDatabase
        // during the callbacks below finds it set.
        mDatabase = _db;
        // The tracker is set up before the user callbacks run, so writes made inside those
        // callbacks are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Each table check follows the same steps. It builds the expected columns, foreign keys
        // and indices, reads the real layout with TableInfo.read, and throws IllegalStateException
        // listing both when they differ. The map capacity, 18 here, equals the table's column
        // count.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(18);
        // The Column arguments are name, declared type, not-null flag and primary key position.
        // The primary key position is 1 for the single-column key echatId and 0 for every other
        // column.
        _columnsMessages.put("echatId", new TableInfo.Column("echatId", "INTEGER", true, 1));
        _columnsMessages.put("visitorId", new TableInfo.Column("visitorId", "TEXT", false, 0));
        _columnsMessages.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0));
        _columnsMessages.put("talk_group_id", new TableInfo.Column("talk_group_id", "TEXT", false, 0));
        _columnsMessages.put("mid", new TableInfo.Column("mid", "INTEGER", false, 0));
        _columnsMessages.put("et", new TableInfo.Column("et", "TEXT", false, 0));
        _columnsMessages.put("mt", new TableInfo.Column("mt", "TEXT", false, 0));
        _columnsMessages.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        _columnsMessages.put("h5Extra", new TableInfo.Column("h5Extra", "TEXT", false, 0));
        _columnsMessages.put("nativeExtra", new TableInfo.Column("nativeExtra", "TEXT", false, 0));
        _columnsMessages.put("bridgeMsgId", new TableInfo.Column("bridgeMsgId", "TEXT", false, 0));
        _columnsMessages.put("clientFileId", new TableInfo.Column("clientFileId", "TEXT", false, 0));
        _columnsMessages.put("identityKey", new TableInfo.Column("identityKey", "TEXT", false, 0));
        // isForward through createTime are declared NOT NULL in messages, so their flag is true. A
        // column defined without NOT NULL in createAllTables, such as data, must carry false here,
        // or the comparison fails.
        _columnsMessages.put("isForward", new TableInfo.Column("isForward", "INTEGER", true, 0));
        _columnsMessages.put("sendStatus", new TableInfo.Column("sendStatus", "INTEGER", true, 0));
        _columnsMessages.put("show", new TableInfo.Column("show", "INTEGER", true, 0));
        _columnsMessages.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsMessages.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        // Reads the columns, foreign keys and indices that the migrated database actually has for
        // messages.
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        // The comparison covers columns, foreign keys and indices. Any mismatch, such as a missing
        // column or a column whose nullability changed, stops the open with an exception naming
        // the table.
        if (! _infoMessages.equals(_existingMessages)) {
          throw new IllegalStateException("Migration didn't properly handle messages(com.landaria.echatsdk.datalib.entity.ChatMessage).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // configs holds 9 columns. isForward and isPublic are the only NOT NULL flags here apart
        // from the timestamps.
        final HashMap<String, TableInfo.Column> _columnsConfigs = new HashMap<String, TableInfo.Column>(9);
        _columnsConfigs.put("echatId", new TableInfo.Column("echatId", "INTEGER", true, 1));
        _columnsConfigs.put("visitorId", new TableInfo.Column("visitorId", "TEXT", false, 0));
        _columnsConfigs.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0));
        _columnsConfigs.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        _columnsConfigs.put("mt", new TableInfo.Column("mt", "TEXT", false, 0));
        _columnsConfigs.put("isForward", new TableInfo.Column("isForward", "INTEGER", true, 0));
        _columnsConfigs.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0));
        _columnsConfigs.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsConfigs.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigs = new TableInfo("configs", _columnsConfigs, _foreignKeysConfigs, _indicesConfigs);
        final TableInfo _existingConfigs = TableInfo.read(_db, "configs");
        if (! _infoConfigs.equals(_existingConfigs)) {
          throw new IllegalStateException("Migration didn't properly handle configs(com.landaria.echatsdk.datalib.entity.ConfigMessage).\n"
                  + " Expected:\n" + _infoConfigs + "\n"
                  + " Found:\n" + _existingConfigs);
        }
        // chats has 19 columns. Every counter and flag from unreadCount through createTime is NOT
        // NULL, and only the text columns and companyId may be null.
        final HashMap<String, TableInfo.Column> _columnsChats = new HashMap<String, TableInfo.Column>(19);
        _columnsChats.put("echatId", new TableInfo.Column("echatId", "INTEGER", true, 1));
        _columnsChats.put("visitorId", new TableInfo.Column("visitorId", "TEXT", false, 0));
        _columnsChats.put("talkId", new TableInfo.Column("talkId", "TEXT", false, 0));
        _columnsChats.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0));
        _columnsChats.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0));
        _columnsChats.put("staffId", new TableInfo.Column("staffId", "INTEGER", true, 0));
        _columnsChats.put("chatStatus", new TableInfo.Column("chatStatus", "INTEGER", true, 0));
        _columnsChats.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsChats.put("canChatNow", new TableInfo.Column("canChatNow", "INTEGER", true, 0));
        _columnsChats.put("talkType", new TableInfo.Column("talkType", "INTEGER", true, 0));
        _columnsChats.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0));
        _columnsChats.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsChats.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsChats.put("top", new TableInfo.Column("top", "INTEGER", true, 0));
        _columnsChats.put("hide", new TableInfo.Column("hide", "INTEGER", true, 0));
        _columnsChats.put("need_sync", new TableInfo.Column("need_sync", "INTEGER", true, 0));
        _columnsChats.put("min_mid", new TableInfo.Column("min_mid", "INTEGER", true, 0));
        _columnsChats.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsChats.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChats = new TableInfo("chats", _columnsChats, _foreignKeysChats, _indicesChats);
        final TableInfo _existingChats = TableInfo.read(_db, "chats");
        if (! _infoChats.equals(_existingChats)) {
          throw new IllegalStateException("Migration didn't properly handle chats(com.landaria.echatsdk.datalib.entity.Chat).\n"
                  + " Expected:\n" + _infoChats + "\n"
                  + " Found:\n" + _existingChats);
        }
        // staffs has no NOT NULL column besides its key, so every other flag below is false.
        final HashMap<String, TableInfo.Column> _columnsStaffs = new HashMap<String, TableInfo.Column>(7);
        _columnsStaffs.put("echatId", new TableInfo.Column("echatId", "INTEGER", true, 1));
        _columnsStaffs.put("staffId", new TableInfo.Column("staffId", "TEXT", false, 0));
        _columnsStaffs.put("staffNickName", new TableInfo.Column("staffNickName", "TEXT", false, 0));
        _columnsStaffs.put("staffInfo", new TableInfo.Column("staffInfo", "TEXT", false, 0));
        _columnsStaffs.put("staffPhone", new TableInfo.Column("staffPhone", "TEXT", false, 0));
        _columnsStaffs.put("staffHead", new TableInfo.Column("staffHead", "TEXT", false, 0));
        _columnsStaffs.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaffs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaffs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaffs = new TableInfo("staffs", _columnsStaffs, _foreignKeysStaffs, _indicesStaffs);
        final TableInfo _existingStaffs = TableInfo.read(_db, "staffs");
        if (! _infoStaffs.equals(_existingStaffs)) {
          throw new IllegalStateException("Migration didn't properly handle staffs(com.landaria.echatsdk.datalib.entity.Staff).\n"
                  + " Expected:\n" + _infoStaffs + "\n"
                  + " Found:\n" + _existingStaffs);
        }
        // files requires only type to be non-null. identityKey, url and filePath may all be null.
        final HashMap<String, TableInfo.Column> _columnsFiles = new HashMap<String, TableInfo.Column>(5);
        _columnsFiles.put("echatId", new TableInfo.Column("echatId", "INTEGER", true, 1));
        _columnsFiles.put("identityKey", new TableInfo.Column("identityKey", "TEXT", false, 0));
        _columnsFiles.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsFiles.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0));
        _columnsFiles.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiles = new TableInfo("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final TableInfo _existingFiles = TableInfo.read(_db, "files");
        if (! _infoFiles.equals(_existingFiles)) {
          throw new IllegalStateException("Migration didn't properly handle files(com.landaria.echatsdk.datalib.entity.FileData).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }
        // wgets declares only nullable columns besides its key.
        final HashMap<String, TableInfo.Column> _columnsWgets = new HashMap<String, TableInfo.Column>(4);
        _columnsWgets.put("echatId", new TableInfo.Column("echatId", "INTEGER", true, 1));
        _columnsWgets.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsWgets.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0));
        _columnsWgets.put("visitorId", new TableInfo.Column("visitorId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWgets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWgets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWgets = new TableInfo("wgets", _columnsWgets, _foreignKeysWgets, _indicesWgets);
        final TableInfo _existingWgets = TableInfo.read(_db, "wgets");
        if (! _infoWgets.equals(_existingWgets)) {
          throw new IllegalStateException("Migration didn't properly handle wgets(com.landaria.echatsdk.datalib.entity.WaitGet).\n"
                  + " Expected:\n" + _infoWgets + "\n"
                  + " Found:\n" + _existingWgets);
        }
        final HashMap<String, TableInfo.Column> _columnsH5Data = new HashMap<String, TableInfo.Column>(6);
        _columnsH5Data.put("echat_id", new TableInfo.Column("echat_id", "INTEGER", true, 1));
        _columnsH5Data.put("visitor_id", new TableInfo.Column("visitor_id", "TEXT", false, 0));
        _columnsH5Data.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0));
        _columnsH5Data.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsH5Data.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsH5Data.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysH5Data = new HashSet<TableInfo.ForeignKey>(0);
        // h5_data is the first table checked that expects an index. The index must exist under
        // this exact name, be non-unique (false), and cover visitor_id then company_id in that
        // order.
        final HashSet<TableInfo.Index> _indicesH5Data = new HashSet<TableInfo.Index>(1);
        _indicesH5Data.add(new TableInfo.Index("index_h5_data_visitor_id_company_id", false, Arrays.asList("visitor_id","company_id")));
        final TableInfo _infoH5Data = new TableInfo("h5_data", _columnsH5Data, _foreignKeysH5Data, _indicesH5Data);
        final TableInfo _existingH5Data = TableInfo.read(_db, "h5_data");
        if (! _infoH5Data.equals(_existingH5Data)) {
          throw new IllegalStateException("Migration didn't properly handle h5_data(com.landaria.echatsdk.datalib.entity.H5Data).\n"
                  + " Expected:\n" + _infoH5Data + "\n"
                  + " Found:\n" + _existingH5Data);
        }
        final HashMap<String, TableInfo.Column> _columnsTalkList = new HashMap<String, TableInfo.Column>(11);
        _columnsTalkList.put("echat_id", new TableInfo.Column("echat_id", "INTEGER", true, 1));
        _columnsTalkList.put("visitor_id", new TableInfo.Column("visitor_id", "TEXT", false, 0));
        _columnsTalkList.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0));
        _columnsTalkList.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 0));
        _columnsTalkList.put("talk_group_id", new TableInfo.Column("talk_group_id", "TEXT", false, 0));
        _columnsTalkList.put("pre_talk_group_id", new TableInfo.Column("pre_talk_group_id", "TEXT", false, 0));
        _columnsTalkList.put("min_mid", new TableInfo.Column("min_mid", "INTEGER", true, 0));
        _columnsTalkList.put("max_mid", new TableInfo.Column("max_mid", "INTEGER", true, 0));
        _columnsTalkList.put("is_roam", new TableInfo.Column("is_roam", "INTEGER", true, 0));
        _columnsTalkList.put("is_current", new TableInfo.Column("is_current", "INTEGER", true, 0));
        _columnsTalkList.put("talk_datetime", new TableInfo.Column("talk_datetime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTalkList = new HashSet<TableInfo.ForeignKey>(0);
        // Both talk_list indices must be present. A migration that creates only one of them, or
        // names either one differently, fails this check.
        final HashSet<TableInfo.Index> _indicesTalkList = new HashSet<TableInfo.Index>(2);
        _indicesTalkList.add(new TableInfo.Index("index_talk_list_visitor_id_company_id", false, Arrays.asList("visitor_id","company_id")));
        _indicesTalkList.add(new TableInfo.Index("index_talk_list_chat_id", false, Arrays.asList("chat_id")));
        final TableInfo _infoTalkList = new TableInfo("talk_list", _columnsTalkList, _foreignKeysTalkList, _indicesTalkList);
        final TableInfo _existingTalkList = TableInfo.read(_db, "talk_list");
        // The check on talk_list is the last one. Once it passes, validation returns normally and
        // the database opens.
        if (! _infoTalkList.equals(_existingTalkList)) {
          throw new IllegalStateException("Migration didn't properly handle talk_list(com.landaria.echatsdk.datalib.entity.Talk).\n"
                  + " Expected:\n" + _infoTalkList + "\n"
                  + " Found:\n" + _existingTalkList);
        }
      }
    }, "3e3664e2d03519f7542807cead379cac", "5dd29e2e98b3be99116397b53ea2ad1a");
    // Copies the context and database name from the Room configuration and attaches the callback
    // above, so create, upgrade and open events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which SQLite implementation backs the
    // helper. This class only passes in the built configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The names listed here must match the created tables. Observers can only watch these eight
    // tables, and any write to one of them marks it as changed.
    return new InvalidationTracker(this, "messages","configs","chats","staffs","files","wgets","h5_data","talk_list");
  }

  @Override
  public MessageDao getMessageDao() {
    // The fast path reads the volatile field without locking once the DAO exists.
    if (messageDao != null) {
      return messageDao;
    } else {
      // The lock plus the second null check ensure that two threads arriving together build only
      // one ChatMessageDaoImpl. The thread that loses the race returns the instance the winner
      // stored.
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new ChatMessageDaoImpl(this);
        }
        return messageDao;
      }
    }
  }

  @Override
  public ConfigDao getConfigDao() {
    // Same double-checked creation as getMessageDao, here for the configs DAO.
    if (configDao != null) {
      return configDao;
    } else {
      synchronized(this) {
        if(configDao == null) {
          configDao = new ConfigDaoImpl(this);
        }
        return configDao;
      }
    }
  }

  @Override
  public ChatDao getChatDao() {
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        // If constructing ChatDaoImpl throws, the field stays null and the next call tries again.
        if(chatDao == null) {
          chatDao = new ChatDaoImpl(this);
        }
        return chatDao;
      }
    }
  }

  @Override
  public FileDao getFileDao() {
    if (fileDao != null) {
      return fileDao;
    } else {
      synchronized(this) {
        if(fileDao == null) {
          fileDao = new FileDaoImpl(this);
        }
        return fileDao;
      }
    }
  }

  @Override
  public StaffDao getStaffDao() {
    if (staffDao != null) {
      return staffDao;
    } else {
      synchronized(this) {
        if(staffDao == null) {
          staffDao = new StaffDaoImpl(this);
        }
        return staffDao;
      }
    }
  }

  @Override
  public WaitGetDao getWgetDao() {
    if (wgetDao != null) {
      return wgetDao;
    } else {
      synchronized(this) {
        if(wgetDao == null) {
          // This getter returns a WgetDaoImpl and, like the others, caches it in its field after
          // the first call.
          wgetDao = new WgetDaoImpl(this);
        }
        return wgetDao;
      }
    }
  }

  @Override
  public H5DataDao getH5DataDao() {
    if (h5DataDao != null) {
      return h5DataDao;
    } else {
      synchronized(this) {
        if(h5DataDao == null) {
          // After the first call, every caller on every thread gets this same H5DataDaoImpl.
          h5DataDao = new H5DataDaoImpl(this);
        }
        return h5DataDao;
      }
    }
  }

  @Override
  public TalkDao getTalkListDao() {
    if (talkListDao != null) {
      return talkListDao;
    } else {
      synchronized(this) {
        if(talkListDao == null) {
          // The last of the lazily built DAOs. It is cached in talkListDao and shared by every
          // caller from then on.
          talkListDao = new TalkDaoImpl(this);
        }
        return talkListDao;
      }
    }
  }
}
