package com.landaria.echatsdk.connect.model.send;

import java.util.HashMap;
import java.util.Map;

/**
 * What the client hands to the handshake: the app's credentials and the visitor's identity
 * (metaData for a VIP, else the encrypted visitor id), the SDK and interface versions.
 */
public class HandshakeMessage extends SendMessage {
    public String appId;
    public String appSecret;
    public String metaData;
    public String encryptVId;
    public String pushInfo;
    public String sdkVersion;
    public int interfaceVersion;
    public String lan;

    /** The handshake's ext fields. */
    public Map<String, Object> toExt() {
        Map<String, Object> ext = new HashMap<>();
        ext.put("appId", appId);
        ext.put("appSecret", appSecret);
        ext.put("metaData", metaData);
        ext.put("encryptVId", encryptVId);
        ext.put("pushInfo", pushInfo);
        ext.put("sdkVersion", sdkVersion);
        ext.put("interfaceVersion", interfaceVersion);
        ext.put("lan", lan);
        ext.put("from", 3);
        return ext;
    }
}
