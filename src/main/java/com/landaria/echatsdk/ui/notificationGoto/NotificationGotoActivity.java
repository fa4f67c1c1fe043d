package com.landaria.echatsdk.ui.notificationGoto;

import android.app.Activity;
import android.os.Bundle;

import com.landaria.echatsdk.ui.chat.ChatActivity;

/**
 * Opened by a tap on a new-message notification: opens the chat of its company.
 */
public class NotificationGotoActivity extends Activity {
    /** ChatActivity's "from" for a start from a notification. */
    public static final int FROM_NOTIFICATION = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long companyId = getIntent().getLongExtra("activity_extra_companyid", 0L);
        ChatActivity.startChat(this, companyId, FROM_NOTIFICATION, null, null);
        finish();
    }
}
