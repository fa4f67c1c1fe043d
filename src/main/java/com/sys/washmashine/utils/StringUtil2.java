/*
 * String helpers for hashing, price formatting and number checks.
 */
package com.sys.washmashine.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil2 {

    public final static String md5(String s) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            // getBytes uses the platform default charset, which is UTF-8 on Android; a null s
            // throws inside the try, so the method returns null.
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // >>> binds tighter than &, so this takes the high nibble after sign extension:
                // byte 0xAB gives 'a' here and 'b' on the next line, giving 32 lowercase hex
                // characters in all.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatPrice(double price) {
        // Always two decimals and at least one integer digit, rounded half-even: 0.5 gives "0.50"
        // and 12 gives "12.00"; the decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(price);
    }

    public static String formatPriceString(String price) {
        return formatPrice(Double.parseDouble(price));
    }

    public static String doubleToString(double num) {
        // Whole values drop the fraction: 3.0 gives "3", while 2.5 stays "2.5".
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }

    public static boolean isNumeric(String str) {
        // Two alternatives: a signed integer with an optional fraction, or a dot followed by
        // digits; "+1.5", "-3." and ".5" pass, while "-.5", "1e3" and "" fail.
        Pattern pattern = Pattern.compile("^[-\\+]?\\d+(\\.\\d*)?|\\.\\d+$");
        Matcher match = pattern.matcher(str);
        return match.matches();
    }

    public static boolean isValidPrice(String price) {
        int decimalLength = 0;
        Pattern pattern = Pattern.compile("^[1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*$");
        Matcher matcher = pattern.matcher(price);
        // Only numbers containing a dot match, and then decimalLength counts the digits after it:
        // "5.55" gives 2.
        if (matcher.matches()) {
            decimalLength = price.length() - price.indexOf(".") - 1;
        }
        // Valid means at least 0.10, at most one decimal and no trailing dot: "5.5" and "0.1"
        // pass, while "5.55" and "5." fail; text that parseDouble cannot read throws.
        return Double.parseDouble(price) >= Double.parseDouble("0.10") && decimalLength < 2 && !TextUtils.equals(".", price.substring(price.length() - 1, price.length()));
    }

    public static String doubleStringToString(String num) {
        return doubleToString(Double.parseDouble(num));
    }
}
