/*
 * Checked exception that carries a numeric error code alongside the underlying cause.
 */
package com.landaria.echatsdk.core.utils.aes;

/**
 * A failure of the metaData encryption.
 */
public class AesException extends Exception {
    public static final int ILLEGAL_AES_KEY = -40004;
    public static final int ENCRYPT_AES_ERROR = -40006;
    private final int code;

    public AesException(int code, Throwable cause) {
        // The code is written into the message and is also kept for getCode.
        super("aes error " + code, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
