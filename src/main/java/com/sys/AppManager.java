package com.sys;

import android.app.Application;

/**
 * Holds the application once the user has accepted the privacy policy.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private Application application;

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
