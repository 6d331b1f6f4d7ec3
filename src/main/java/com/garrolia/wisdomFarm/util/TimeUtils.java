/*
 * Converts between Date, text and epoch milliseconds with SimpleDateFormat in the default locale
 * and time zone. A new formatter is made on every call, so calls never share one.
 */
package com.garrolia.wisdomFarm.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换；没有给格式时按 "yyyy-MM-dd HH:mm:ss"（接口返回的时间格式）。
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** 按 pattern 格式化日期，例如 pattern 为 "yyyy-MM-dd" 时得到 "1990-05-03" */
    public static String date2String(Date date, String pattern) {
        // The pattern letters follow SimpleDateFormat, and output uses the device's default time
        // zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** "yyyy-MM-dd HH:mm:ss" 格式的时间转成 Date；解析不了时返回 null */
    public static Date string2Date(String time) {
        if (time == null) {
            return null;
        }
        try {
            // parse reads from the start of the string and ignores any text after a full match.
            // Text missing the time part fails and gives null.
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" 格式的时间转成毫秒；解析不了时返回 -1 */
    public static long string2Millis(String time) {
        Date date = string2Date(time);
        // -1 marks both null and unparseable input.
        return date == null ? -1 : date.getTime();
    }
}
