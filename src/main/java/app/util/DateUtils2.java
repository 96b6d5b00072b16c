/*
 * Converts between epoch milliseconds, Date and text using SimpleDateFormat in the default locale
 * and time zone. The formatting and parsing overloads all end in format(long, String),
 * format(Date, String) or toDate. Failures come back as null, "" or 0 instead of exceptions.
 * isToday and the month and year helpers read the current clock.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates and times as the screens show them; times are epoch milliseconds, the default pattern "yyyy-MM-dd HH:mm:ss". */
public final class DateUtils2 {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils2() {
    }

    /**
     * A new formatter per call, since SimpleDateFormat keeps mutable state and must not be shared
     * across threads.
     */
    private static SimpleDateFormat formatter(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getNowString() {
        return format(now(), DEFAULT_PATTERN);
    }

    public static String formatNow(String pattern) {
        return format(now(), pattern);
    }

    public static String format(String pattern) {
        return formatNow(pattern);
    }

    public static String formatCurrentTime(String pattern) {
        return format(now(), pattern);
    }

    public static String format(long millis, String pattern) {
        return formatter(pattern).format(new Date(millis));
    }

    /** A null date gives "". */
    public static String format(Date date, String pattern) {
        return date == null ? "" : formatter(pattern).format(date);
    }

    /** The span between two dates in days, hours, minutes... down to precision units. */
    public static String formatRange(Date date1, Date date2, int precision) {
        return com.blankj.utilcode.util.TimeUtils.getFitTimeSpan(date1, date2, precision);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** A time in the default pattern as "yyyy.MM.dd"; one that does not parse is shown as given. */
    public static String formatDate(String time) {
        Date date = parse(time);
        // A null time gives "", text that does not parse is returned as it came, and a parsed time
        // is reformatted with dots between year, month and day.
        return date == null ? (time == null ? "" : time) : format(date, "yyyy.MM.dd");
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** Reads a time in the default pattern; null when it does not parse. */
    public static Date parse(String time) {
        return toDate(time, DEFAULT_PATTERN);
    }

    public static Date parse(String time, String pattern) {
        return toDate(time, pattern);
    }

    /** Epoch milliseconds of a time in the default pattern; 0 when it does not parse. */
    public static long parseDate(String time) {
        Date date = parse(time);
        // A failed parse returns 0, which is also the epoch start.
        return date == null ? 0 : date.getTime();
    }

    /** Epoch milliseconds of a time in the given pattern; 0 when it does not parse. */
    public static long parseTime(String time, String pattern) {
        Date date = parse(time, pattern);
        return date == null ? 0 : date.getTime();
    }

    public static Date toDate(String time) {
        return toDate(time, DEFAULT_PATTERN);
    }

    public static Date toDate(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            // SimpleDateFormat parses leniently by default and may stop before the end of the
            // text, so fields out of range roll over and trailing characters are ignored.
            return formatter(pattern).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static boolean isToday(long millis) {
        // Compares calendar days in the default time zone as year-month-day text, not a 24-hour
        // window, so a time one minute before last midnight gives false.
        return format(millis, "yyyyMMdd").equals(format(now(), "yyyyMMdd"));
    }

    /** A time in the default pattern; false when it does not parse. */
    public static boolean isToday(String time) {
        Date date = parse(time);
        return date != null && isToday(date.getTime());
    }

    /** 1 to 12. */
    public static int currentMonth() {
        // Calendar.MONTH counts from 0, so January reads 0 and is returned as 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
