/*
 * Bridge function that closes the host activity when the web page asks to destroy the view. It
 * returns no result and ignores activity results.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;

/**
 * 销毁视图
 *
 * @hide
 */
public class DestroyViewHandler extends BaseBridgeFunction {
    public static final String DESTROY_VIEW_FUNCTION = "destoryView";

    /**
     * 构造函数
     *
     * @param activity  宿主
     * @param agentWeb  AgentWeb持有对象
     */
    public DestroyViewHandler(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String handle(String parameters) {
        // finish is posted to the UI thread, and any exception it throws is only logged, so handle
        // returns null at once whatever happens.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    getActivity().finish();
                } catch (Exception e) {
                    LogUtils.eTag("EChat_Bridge", e);
                }
            }
        });
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // H5窗口不处理Activity回调
    }
}
