/*
 * Formats today's date and time, shifted by a whole number of days.
 */
package com.sys.washmashine.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtil {
    /**
     * offSet 偏移天数
     */
    public static String formatDate(int offSet, String format) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, e.g. offset 1 on 31 December gives 1
        // January; negative offsets go back.
        calendar.add(Calendar.DAY_OF_YEAR, offSet);
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return dateFormat.format(calendar.getTime());
    }
}
