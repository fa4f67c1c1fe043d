/*
 * Session values that a chat Activity supplies; both bridges cast their Activity to this type to
 * read getCompanyId.
 */
package com.landaria.echatsdk.sdk.pro;

public interface ChatSessionInfo {
    long getCompanyId();
    int getUploadLimit();
    int getPollInterval();
}
