/*
 * Answers true only when the key parses and the signature verifies over the data's UTF-8 bytes.
 */
package com.sys.washmashine.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/** Checks a payment result's signature (SHA256withRSA, Base64) against the platform's public key (Base64 X.509). */
public class SignVerifier {
    public static boolean verify(String data, String sign, String key) {
        // Null input or an empty key gives false without any crypto work.
        if (data == null || sign == null || key == null || key.isEmpty()) return false;
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(publicKey);
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
