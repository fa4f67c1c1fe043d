/*
 * Holds the fixed values the EChat customer-service SDK needs, plus two static setup steps.
 * initConfig switches SDK debug off and installs a WebView settings override. initSDK registers
 * the application with all six values and then turns on timed updates.
 */
package com.sys.washmashine.bean;

import android.app.Application;
import android.webkit.WebSettings;

import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.utils.pub.EChatCustoms;
import com.landaria.echatsdk.utils.pub.webview.OverrideWebViewSetting;

public class EChatCase {
    public static final String appId = "YOUR_APP_ID";
    public static final String appSecret = "YOUR_APP_SECRET";
    public static final String serverToken = "YOUR_SERVER_TOKEN";
    public static final String serverAppId = "YOUR_SERVER_APP_ID";
    public static final String serverEncodingKey = "YOUR_SERVER_ENCODING_KEY";
    public static final Long platformId = 0L;

    public static void initConfig(Application application){
        EChatSDK.setDebug(false);
        EChatCustoms.setOverrideWebViewSetting(new OverrideWebViewSetting() {
            @Override
            public void override(WebSettings webSettings) {
                // Lets SDK web pages lay out at the width their viewport meta tag asks for,
                // instead of at the screen width.
                webSettings.setUseWideViewPort(true);
            }
        });
    }

    public static void initSDK(Application application) {
        EChatSDK.init(application,appId,appSecret,serverToken,serverAppId,serverEncodingKey,platformId);
        EChatSDK.getInstance().timedUpdate(true);
    }

}
