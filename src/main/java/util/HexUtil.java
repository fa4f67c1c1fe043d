package util;

/**
 * Hex text of the washer frames: two lower-case digits a byte.
 */
public class HexUtil {

    public static String bytesToHex(byte[] bytes) {
        return formatHex(bytes, false);
    }

    /** With a space between bytes when spaced, e.g. "aa aa 0a". */
    public static String formatHex(byte[] bytes, boolean spaced) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (spaced && sb.length() > 0) sb.append(' ');
            sb.append(Character.forDigit((b >> 4) & 0x0F, 16)).append(Character.forDigit(b & 0x0F, 16));
        }
        return sb.toString();
    }

    public static byte[] hexToBytes(String hex) {
        String digits = hex.replace(" ", "");
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
