package com.landaria.echatsdk.sdk.pro;

/**
 * mt 865, an uploaded image was stored by the server.
 */
public class ImageUploadSucceedDataStream extends UploadSucceedDataStream {
}
