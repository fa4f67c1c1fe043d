package com.landaria.echatsdk.model.local;

/** A picked or captured image waiting for upload (et 161). */
public class ImageLocalMsg extends LocalMsg {
}
