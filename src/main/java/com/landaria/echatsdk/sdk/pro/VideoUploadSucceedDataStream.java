package com.landaria.echatsdk.sdk.pro;

/**
 * mt 866, an uploaded video was stored by the server.
 */
public class VideoUploadSucceedDataStream extends UploadSucceedDataStream {
}
