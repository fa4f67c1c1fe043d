/*
 * Declares two callback interfaces: one reports whether an operation succeeded, with a message,
 * and one reports that a user was logged out.
 */
package com.landaria.echatsdk.core;

/**
 * The SDK core's callbacks.
 */
public interface ICore {

    interface StatusCallback {
        void onStatus(boolean success, String msg);
    }

    interface OnUserStatusChangedListener {
        void logout(String uid, String metaData, String msg);
    }
}
