package com.sys.washmashine.mvp.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sys.washmashine.R;
import com.sys.washmashine.utils.YiFanAdHelper;

import app.ad.universal.UniversalAdHelper;
import com.sys.washmashine.utils.DialogManager;

/**
 * The home screen (layout activity_home) that the start opens once the policy is accepted. Its tab
 * pages (app/tabs/MainTabs) are not in the tree; it keeps what its callers use: error messages of the
 * washer connection and the pop-ad callbacks (RequestPopAdAction2/3).
 */
public class HomeActivity extends AppCompatActivity {
    private static final String TAG = "HomeActivity";
    /** Last result of the home pop ad and of the custom pop ad (2 from RequestPopAdAction2, 1 from 3). */
    public int homeAdResult;
    public int customPopAdResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // the home pop-up ad (position 1), when one is due: closed reports 2, failed 1
        if (YiFanAdHelper.INSTANCE.shouldShowPopAd()) {
            UniversalAdHelper.showPopDialog(this, YiFanAdHelper.INSTANCE.getAdConfig().getPopHomeColdPlacementId(),
                    new RequestPopAdAction1(), new RequestPopAdAction3(1, this), new RequestPopAdAction2(1, this),
                    new RequestPopAdAction4());
        }
    }

    /** Shows a washer error in a one-button dialog. */
    public void showErrorMessage(String msg) {
        DialogManager.DialogParams params = new DialogManager.DialogParams().setTitle(getString(R.string.title_tip)).setContent(msg).setCancelable(true);
        DialogManager.getInstance().showSingleButtonDialog(params, getSupportFragmentManager());
    }

    public void onHomeAdCallback(int result) {
        homeAdResult = result;
        Log.d(TAG, "home pop ad: " + result);
    }

    public void onCustomPopAdCallback(int result) {
        customPopAdResult = result;
        Log.d(TAG, "custom pop ad: " + result);
    }
}
