package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in of the UnionPay plugin's pay page (not the real SDK): it answers unpaid and closes. */
public class UPPayStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "fail"));
        finish();
    }
}
