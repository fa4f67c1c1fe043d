/*
 * Acts as a ContentProvider only for its startup hook. Android calls onCreate for a registered
 * provider when the app process starts, before Application.onCreate, and here it logs and passes
 * the provider's context to dexk.dexa. The data methods store nothing: each returns null or 0.
 */
package cj.mobile.wm.appsdkdex.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import cj.mobile.wm.common.utils.DebugLog;
import cj.mobile.wm.dexc;
import cj.mobile.wm.dexk;

public class WMLifecycleProvider extends ContentProvider {

    public WMLifecycleProvider() {

    }

    @Override
    public boolean onCreate() {
        DebugLog.common_weak(dexc.dexa("\\dq!dsfbuf^"));
        initSdk();
        // Returning true tells Android the provider loaded; initSdk has already run by this point.
        return true;
    }


    public void initSdk() {
        dexk.dexa(getContext());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }


}
