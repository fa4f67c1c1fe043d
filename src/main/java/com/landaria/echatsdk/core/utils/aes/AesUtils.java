/*
 * The constructor checks the key once; encrypt can then be called any number of times, and each
 * call builds and encrypts a new buffer.
 */
package com.landaria.echatsdk.core.utils.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the visitor's metaData with the server encoding key (43 Base64 characters, the AES-256
 * key): 16 random bytes, the text's length (4 bytes, big-endian), the text and the app id, padded
 * to 32-byte blocks (PKCS#7), AES/CBC with the key's first 16 bytes as IV, Base64.
 */
public class AesUtils {
    private static final int BLOCK = 32;
    private final byte[] aesKey;
    private final String appId;

    public AesUtils(String encodingKey, String appId) throws AesException {
        try {
            // Appending "=" turns the 43-character key into 44 Base64 characters, which decode to
            // exactly 32 bytes; any other decoded length is rejected below.
            this.aesKey = Base64.decode(encodingKey + "=", Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new AesException(AesException.ILLEGAL_AES_KEY, e);
        }
        if (aesKey.length != 32) {
            throw new AesException(AesException.ILLEGAL_AES_KEY, null);
        }
        this.appId = appId;
    }

    public String encrypt(String text) throws AesException {
        byte[] random = new byte[16];
        // Fresh random bytes on each call make two encryptions of the same text differ from the
        // first block on.
        new SecureRandom().nextBytes(random);
        byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] appIdBytes = appId.getBytes(StandardCharsets.UTF_8);
        int len = 16 + 4 + textBytes.length + appIdBytes.length;
        // pad is always 1 to 32, never 0. With 10 text bytes and an 8-byte app id, len is 38 and
        // 38 % 32 = 6, so pad is 26 and bytes 38 to 63 of a 64-byte buffer are set to 26. A len of
        // 64 adds a full block of 32.
        int pad = BLOCK - (len % BLOCK);
        byte[] plain = new byte[len + pad];
        System.arraycopy(random, 0, plain, 0, 16);
        plain[16] = (byte) (textBytes.length >> 24);
        plain[17] = (byte) (textBytes.length >> 16);
        plain[18] = (byte) (textBytes.length >> 8);
        plain[19] = (byte) textBytes.length;
        System.arraycopy(textBytes, 0, plain, 20, textBytes.length);
        System.arraycopy(appIdBytes, 0, plain, 20 + textBytes.length, appIdBytes.length);
        Arrays.fill(plain, len, plain.length, (byte) pad);
        try {
            // NoPadding because the buffer is already padded by hand; its length is a multiple of
            // 32, and so of the 16-byte AES block that the cipher requires.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(aesKey, 0, 16));
            return Base64.encodeToString(cipher.doFinal(plain), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new AesException(AesException.ENCRYPT_AES_ERROR, e);
        }
    }
}
