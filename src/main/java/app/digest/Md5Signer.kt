/*
 * Computes lowercase hex MD5 digests and signs a string by hashing it, with an optional "&slat="
 * suffix.
 */
package app.digest

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Signer {
    fun md5Hex(bArr: ByteArray): String {
        try {
            val digest = MessageDigest.getInstance("MD5").digest(bArr)
            val sb = StringBuilder()
            for (b in digest) {
                // Masking with 0xff turns signed bytes into 0..255, so -1 becomes "ff".
                // Single-digit values such as 10 ("a") are padded to "0a", giving 32 characters
                // for 16 bytes.
                var hexString = Integer.toHexString(b.toInt() and 0xff)
                if (hexString.length == 1) {
                    hexString = "0$hexString"
                }
                sb.append(hexString)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
    }

    fun sign(content: String, slat: String): String {
        // A blank slat hashes the content alone. Otherwise "a" with slat "x" hashes "a&slat=x",
        // encoded as UTF-8 bytes.
        val paramStr = if (slat.isBlank()) content else "${content}${"&slat="}$slat"
        return md5Hex(paramStr.toByteArray())
    }
}
