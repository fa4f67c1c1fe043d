/*
 * Checks signatures against RSA public keys. verifySignature hashes the data with digest, which
 * hex-encodes the hash through toHex, then Base64-decodes the signature and passes both to one of
 * two verifiers chosen by keyType. Each verifier builds its key with buildPublicKey from decimal
 * modulus and exponent strings, on every call. Any exception during verification is printed and
 * reported as false.
 */
package app.signature;

import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;

public class SignatureUtils {
    private static final String HEX_CHARS = "0123456789abcdef";

    public static String toHex(byte[] buf) {
        StringBuilder stringBuilder = new StringBuilder(2 * buf.length);
        for (byte b : buf) {
            // Masking with 255 maps the signed byte to 0..255 so the high nibble is not
            // sign-extended; for example, byte -1 becomes 255 and prints as ff.
            int j = b & 255;
            stringBuilder.append(HEX_CHARS.charAt(j >> 4)).append(HEX_CHARS.charAt(j & 15));
        }
        return stringBuilder.toString();
    }

    public static PublicKey buildPublicKey(String modulus, String publicExponent) {
        PublicKey key = null;
        try {
            RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(
                    new BigInteger(modulus),
                    new BigInteger(publicExponent)
            );
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // Any parse or key error, including a non-numeric string, is rethrown wrapped in an
            // unchecked RuntimeException.
            key = keyFactory.generatePublic(rsaPublicKeySpec);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return key;
    }

    public static String digest(byte[] content) {
        MessageDigest messageDigest = null;
        String hex = null;
        try {
            messageDigest = MessageDigest.getInstance("");
            messageDigest.reset();
            messageDigest.update(content);
        } catch (Exception ignored) {
            // Returns null on failure; verifySignature then calls getBytes on it, and the
            // resulting exception is caught there, so the result is false.
            return hex;
        }
        return toHex(messageDigest.digest());
    }

    public static boolean verifySignature(String data, String signature, String keyType) {
        boolean result = false;
        try {
            // The verified content is the hex text of the digest encoded with the default charset,
            // not the raw digest bytes; a keyType that matches neither branch leaves the result
            // false.
            if ("".equals(keyType)) {
                result = verifyWithPrimaryKey(
                        digest(data.getBytes()).getBytes(),
                        Base64.decode(signature, Base64.NO_WRAP)
                );
            } else if ("".equals(keyType)) {
                result = verifyWithSecondaryKey(
                        digest(data.getBytes()).getBytes(),
                        Base64.decode(signature, Base64.NO_WRAP)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean verifyWithPrimaryKey(byte[] content, byte[] signature)
            throws Exception {
        // A new Signature object is created for each call, so no verification state carries over
        // between calls.
        Signature signatureAlgorithm = Signature.getInstance("");
        signatureAlgorithm.initVerify(primaryKey());
        signatureAlgorithm.update(content);
        return signatureAlgorithm.verify(signature);
    }

    public static boolean verifyWithSecondaryKey(byte[] content, byte[] signature)
            throws Exception {
        Signature signatureAlgorithm = Signature.getInstance("");
        signatureAlgorithm.initVerify(secondaryKey());
        signatureAlgorithm.update(content);
        return signatureAlgorithm.verify(signature);
    }

    public static PublicKey primaryKey() {
        return buildPublicKey(
                "",
                ""
        );
    }

    public static PublicKey secondaryKey() {
        return buildPublicKey(
                "",
                ""
        );
    }
}
