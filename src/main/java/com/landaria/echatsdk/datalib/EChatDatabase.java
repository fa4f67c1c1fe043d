/*
 * Room database singleton that exposes one DAO per group of tables; callers get the DAOs through
 * getInstance(context) and never build the database themselves.
 */
package com.landaria.echatsdk.datalib;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.landaria.echatsdk.sdk.pro.ChatDao;
import com.landaria.echatsdk.sdk.pro.ConfigDao;
import com.landaria.echatsdk.sdk.pro.FileDao;
import com.landaria.echatsdk.sdk.pro.H5DataDao;
import com.landaria.echatsdk.sdk.pro.MessageDao;
import com.landaria.echatsdk.sdk.pro.StaffDao;
import com.landaria.echatsdk.sdk.pro.TalkDao;
import com.landaria.echatsdk.sdk.pro.WaitGetDao;

/**
 * The SDK's chat database (schema 20): messages, configs, chats, staffs, files, wgets, h5_data and
 * talk_list. Room builds EChatDatabase_Impl by name.
 */
public abstract class EChatDatabase extends RoomDatabase {
    public static final String DB_NAME = "echat-chat.db";
    /**
     * volatile so that the double-checked creation below hands a fully built database to other
     * threads.
     */
    private static volatile EChatDatabase instance;

    /**
     * Room's generated class implements these abstract getters.
     */
    public abstract MessageDao getMessageDao();

    public abstract ConfigDao getConfigDao();

    public abstract ChatDao getChatDao();

    public abstract FileDao getFileDao();

    public abstract StaffDao getStaffDao();

    public abstract WaitGetDao getWgetDao();

    public abstract H5DataDao getH5DataDao();

    public abstract TalkDao getTalkListDao();

    public static EChatDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (EChatDatabase.class) {
                if (instance == null) {
                    // Built from the application context, so the singleton holds on to no
                    // Activity. The destructive fallback means a version change with no matching
                    // migration drops and recreates the tables, which erases all stored data.
                    instance = Room.databaseBuilder(context.getApplicationContext(), EChatDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            // the chat page's config observer marks its rows on the main thread
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
