/*
 * Lets other processes read library versions and read or change the SDK's debug switches through a
 * content provider. Its authority is the host package name plus a fixed suffix. onCreate records
 * the package name and registers each path with a code in the shared URI matcher. insert maps a
 * matched code to a DebugConfig setter, and query builds in-memory cursors for versions, debug
 * flags or the log directory. Matching only works once onCreate has filled the matcher. update,
 * delete and getType throw.
 */
package com.landaria.echatsdk.cp;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.connect.Version;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.sdk.pro.DebugConfig;

import java.io.File;

public class CCContentProvider extends ContentProvider {

    public static final String LOG_TAG = "EChat_CCC";
    public static final String AUTHORITY_SUFFIX = ".echatsdk.ddcc";
    /**
     * Host application package, set in onCreate; insert uses it to build the GetDebug URI it
     * returns.
     */
    public static String packageName;
    /**
     * 版本信息
     */
    public static final String PATH_VERSION = "Version";
    /**
     * debug 模式
     */
    public static final String PATH_DEBUG = "Debug";
    /**
     * Broadcast Debug 模式
     */
    public static final String PATH_BROADCAST_DEBUG = "BroadcastDebug";
    /**
     * File Debug 模式
     */
    public static final String PATH_FILE_DEBUG = "FileDebug";
    /**
     * 连接Debug 模式
     */
    public static final String PATH_CONNECT_DEBUG = "ConnectDebug";
    /**
     * Websocket Debug 模式
     */
    public static final String PATH_WEBSOCKET_DEBUG = "WebsocketDebug";
    /**
     * HTTP Debug 模式
     */
    public static final String PATH_HTTP_DEBUG = "HTTPDebug";
    /**
     * HTTP Body 类型
     */
    public static final String PATH_HTTP_BODY_TYPE = "HTTPBodyType";
    /**
     * Log 是否需要输出头部
     */
    public static final String PATH_SHOW_LOG_HEAD = "ShowLogHead";
    /**
     * 获取 Debug 状态
     */
    public static final String PATH_GET_DEBUG = "GetDebug";
    /**
     * 获取 Debug 日志文件路径
     */
    public static final String PATH_GET_FILE_DEBUG_PATH = "GetFileDebugPath";

    /**
     * Content value keys read by insert: debug holds a boolean for every switch path, and bodyType
     * holds an integer for the HTTP body type path.
     */
    public static final String KEY_DEBUG = "debug";
    public static final String KEY_BODY_TYPE = "bodyType";

    /**
     * Codes returned by URI_MATCHER for the paths above; insert and query branch on these.
     */
    public static final int CODE_VERSION = 1;

    public static final int CODE_DEBUG = 2;

    public static final int CODE_BROADCAST_DEBUG = 3;

    public static final int CODE_WEBSOCKET_DEBUG = 4;

    public static final int CODE_FILE_DEBUG = 5;

    public static final int CODE_HTTP_DEBUG = 6;

    public static final int CODE_HTTP_BODY_TYPE = 7;

    public static final int CODE_SHOW_LOG_HEAD = 8;

    public static final int CODE_CONNECT_DEBUG = 9;

    public static final int CODE_GET_DEBUG = 11;

    public static final int GET_FILE_DEBUG_PATH_CODE = 12;

    /**
     * Static matcher filled in onCreate; it returns NO_MATCH for any URI whose authority or path
     * was not registered.
     */
    public static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Column sets for the three cursors query can return: library versions, debug channel status,
     * and the log directory.
     */
    public static final String[] LIB_COLUMNS = new String[]{"libName", "version"};
    public static final String[] STATUS_COLUMNS = new String[]{"channel", "status"};
    public static final String[] PATH_COLUMNS = new String[]{"path"};

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        Log.i(LOG_TAG, "insert: " + uri + " , value :" + values);
        if (getContext() == null) {
            return null;
        }
        int match = URI_MATCHER.match(uri);
        // A missing debug value is taken as false and a missing bodyType as 0, so inserting values
        // without the key turns that switch off.
        switch (match) {
            // Debug, broadcast and file switches are persisted through DebugConfig.save(), while
            // websocket, connect and HTTP switches are only set in memory. All six mark the SDK
            // for update and return the caller's URI.
            case CODE_DEBUG: {
                Boolean debug = values.getAsBoolean(KEY_DEBUG);
                DebugConfig.setDebug(debug == null ? false : debug);
                DebugConfig.save();
                EChatSDK.setUpdate(true);
                return uri;
            }
            case CODE_BROADCAST_DEBUG: {
                Boolean debug = values.getAsBoolean(KEY_DEBUG);
                DebugConfig.setBroadcastDebug(debug == null ? false : debug);
                DebugConfig.save();
                EChatSDK.setUpdate(true);
                return uri;
            }
            case CODE_WEBSOCKET_DEBUG: {
                Boolean debug = values.getAsBoolean(KEY_DEBUG);
                DebugConfig.setWebsocketDebug(debug == null ? false : debug);
                EChatSDK.setUpdate(true);
                return uri;
            }
            case CODE_CONNECT_DEBUG: {
                Boolean debug = values.getAsBoolean(KEY_DEBUG);
                DebugConfig.setConnectDebug(debug == null ? false : debug);
                EChatSDK.setUpdate(true);
                return uri;
            }
            case CODE_FILE_DEBUG: {
                Boolean debug = values.getAsBoolean(KEY_DEBUG);
                DebugConfig.setFileDebug(debug == null ? false : debug);
                DebugConfig.save();
                EChatSDK.setUpdate(true);
                return uri;
            }
            case CODE_HTTP_DEBUG: {
                Boolean debug = values.getAsBoolean(KEY_DEBUG);
                DebugConfig.setHttpDebug(debug == null ? false : debug);
                EChatSDK.setUpdate(true);
                return uri;
            }
            case CODE_HTTP_BODY_TYPE: {
                Integer bodyType = values.getAsInteger(KEY_BODY_TYPE);
                DebugConfig.setHttpBodyType(bodyType == null ? Integer.valueOf(0) : bodyType);
                return Uri.parse("content://" + packageName + AUTHORITY_SUFFIX + File.separator + PATH_GET_DEBUG);
            }
            case CODE_SHOW_LOG_HEAD: {
                Boolean debug = values.getAsBoolean(KEY_DEBUG);
                DebugConfig.setShowLogHead(debug == null ? false : debug);
                DebugConfig.save();
                return Uri.parse("content://" + packageName + AUTHORITY_SUFFIX + File.separator + PATH_GET_DEBUG);
            }
        }
        // Unmatched URIs, and the Version, GetDebug and GetFileDebugPath codes, give null with no
        // change.
        return null;
    }

    @Override
    public boolean onCreate() {
        // A failure to initialise Utils is only logged, so URI registration below still happens.
        try {
            Utils.init((Application) getContext().getApplicationContext());
        } catch (Exception e) {
            Log.e(LOG_TAG, "onCreate init Utils error", e);
        }

        packageName = getContext().getPackageName();
        // Each path is registered under the package name plus suffix, e.g.
        // com.example.app.echatsdk.ddcc/Debug matches CODE_DEBUG.
        URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_VERSION, CODE_VERSION);
        URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_DEBUG, CODE_DEBUG);
        URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_BROADCAST_DEBUG, CODE_BROADCAST_DEBUG);
        URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_WEBSOCKET_DEBUG, CODE_WEBSOCKET_DEBUG);
        URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_CONNECT_DEBUG, CODE_CONNECT_DEBUG);
        URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_FILE_DEBUG, CODE_FILE_DEBUG);
        URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_HTTP_DEBUG, CODE_HTTP_DEBUG);
        URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_HTTP_BODY_TYPE, CODE_HTTP_BODY_TYPE);
        URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_SHOW_LOG_HEAD, CODE_SHOW_LOG_HEAD);
        URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_GET_DEBUG, CODE_GET_DEBUG);
        URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_GET_FILE_DEBUG_PATH, GET_FILE_DEBUG_PATH_CODE);
        return false;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        LogUtils.iTag(LOG_TAG, "query -> " + uri);
        // The match is computed before the context check, but a missing context still yields null
        // rather than a cursor.
        int match = URI_MATCHER.match(uri);
        if (getContext() == null) {
            return null;
        }
        if (match == CODE_VERSION) {
            // One row per library. Core, Connect and Download come from their Version classes,
            // while Real is a fixed string.
            MatrixCursor cursor = new MatrixCursor(LIB_COLUMNS);
            cursor.addRow(new Object[]{"Core", EChatSDK.version()});
            cursor.addRow(new Object[]{"Connect", Version.version()});
            cursor.addRow(new Object[]{"Download", com.landaria.echatsdk.download.Version.version()});
            cursor.addRow(new Object[]{"Real", "1.3.2.5"});
            return cursor;
        } else if (match == CODE_GET_DEBUG) {
            // One (channel, status) row per switch. All comes from DebugConfig.isDebug() and
            // Broadcast from EChatCore; the rest are read straight from DebugConfig fields.
            // HTTPBody holds the integer body type, not a boolean.
            MatrixCursor cursor = new MatrixCursor(STATUS_COLUMNS);
            cursor.addRow(new Object[]{"All", DebugConfig.isDebug()});
            cursor.addRow(new Object[]{"File", DebugConfig.fileDebug});
            cursor.addRow(new Object[]{"Websocket", DebugConfig.websocketDebug});
            cursor.addRow(new Object[]{"Connect", DebugConfig.connectDebug});
            cursor.addRow(new Object[]{"Broadcast", EChatCore.getInstance().isCometdDebug()});
            cursor.addRow(new Object[]{"HTTP", DebugConfig.httpDebug});
            cursor.addRow(new Object[]{"HTTPBody", DebugConfig.httpBodyType});
            cursor.addRow(new Object[]{"LogHead", DebugConfig.showLogHead});
            return cursor;
        } else if (match == GET_FILE_DEBUG_PATH_CODE) {
            // A single row holding the directory LogUtils is configured to write to.
            MatrixCursor cursor = new MatrixCursor(PATH_COLUMNS);
            cursor.addRow(new Object[]{LogUtils.getConfig().getDir()});
            return cursor;
        } else {
            // Any other URI, including the write-only switch paths, is rejected with an exception
            // rather than an empty cursor.
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public String getType(@NonNull Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
