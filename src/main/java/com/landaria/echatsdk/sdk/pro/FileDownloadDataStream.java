package com.landaria.echatsdk.sdk.pro;

/**
 * mt 642, a file sent by staff: stored as a chat message by its bin flags.
 */
public class FileDownloadDataStream extends DefaultDataStream {
}
