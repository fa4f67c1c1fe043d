package com.unionpay;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in of the UnionPay payment plugin (com.unionpay.UPPayAssistEx), not the real SDK, which is
 * not served: startPay opens a page that pays nothing and answers pay_result "fail" to the caller's
 * onActivityResult, as the plugin does when a payment is not made.
 */
public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        activity.startActivityForResult(new Intent(activity, UPPayStandInActivity.class).putExtra("tn", orderInfo), 10);
        return PLUGIN_VALID;
    }
}
