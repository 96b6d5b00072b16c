/*
 * Formats seconds as m'ss" below an hour and h'm'ss" from an hour up, padding only the seconds to
 * two digits.
 */
package com.lanvonor.szxd.utils;

public class TimeUtils {
    //秒转化成00'00"
    public static String secToTime(int time) {
        String timeStr = null;
        int minute = 0;
        int second = 0;
        int hour = 0;
        // Zero and negative input give a fixed zero string.
        if (time <= 0)
            return " 0'00 \"";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = minute + "'" + unitFormat(second) + "\"";
            } else {
                // From 100 hours (360000 s) up, the output is capped.
                if (minute/60 > 99)
                {
                    return "99'59'59\"";
                }
                hour = minute / 60;
                minute = minute % 60;
                // E.g. 3725 s gives hour 1, minute 2 and second 5, so the result is 1'2'05".
                second = time - hour * 3600 - minute * 60;
                timeStr = hour + "'" + minute + "'" + unitFormat(second) + "\"";
            }
        }
        return timeStr;
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Only 0 to 9 gain a leading zero.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

}
