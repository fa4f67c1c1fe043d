package com.landaria.echatsdk.utils.privacy;

import android.content.Context;

import com.landaria.echatsdk.sdk.pro.LanguageManager;

/**
 * The language rules of the chat page: refreshed after each handshake so the page and the
 * notifications use the language in force.
 */
public class I18nRulesUtils {
    private static volatile I18nRulesUtils instance;
    private final Context context;

    private I18nRulesUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static I18nRulesUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (I18nRulesUtils.class) {
                if (instance == null) {
                    instance = new I18nRulesUtils(context);
                }
            }
        }
        return instance;
    }

    public String getLanguage() {
        return context.getSharedPreferences("EChatI18n", Context.MODE_PRIVATE).getString("lan", null);
    }

    public void refresh() {
        context.getSharedPreferences("EChatI18n", Context.MODE_PRIVATE).edit()
                .putString("lan", LanguageManager.getInstance().getLanguage()).apply();
    }
}
