package com.landaria.echatsdk.sdk.pro;

import java.util.Locale;

/**
 * The language of the chat page ("lan" parameter): set by the host, else the device's.
 */
public final class LanguageManager {
    private static final LanguageManager INSTANCE = new LanguageManager();
    private volatile String language;

    public static LanguageManager getInstance() {
        return INSTANCE;
    }

    public void init(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language != null ? language : Locale.getDefault().getLanguage();
    }
}
