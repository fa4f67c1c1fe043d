package com.sys.washmashine.mvp.activity.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities that react to an expired login (ApiResultHelper, code 105).
 */
public class BaseActivity extends AppCompatActivity {

    /** Opens the login page (101) over this activity. */
    public void handleLoginExpired() {
        HostActivity.start(this, 101);
    }
}
