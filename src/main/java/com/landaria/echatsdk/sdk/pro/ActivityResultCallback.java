/*
 * Receives an activity result's request code, result code and returned intent.
 */
package com.landaria.echatsdk.sdk.pro;

import android.content.Intent;

public interface ActivityResultCallback {

    void onResult(int requestCode, int resultCode, Intent attach);
}
