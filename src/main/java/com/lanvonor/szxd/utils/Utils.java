/*
 * Static helpers used across the app: they format distances, paces and durations as Chinese
 * display text, check input and connectivity, build request parameters, and turn a list of
 * recorded positions into a fully analysed Run. The main path starts at positionsToRun. It rebases
 * the positions, cuts them into segments and, for every point, calls setKilometerSegment,
 * setMarathonSegment and setLapSegment. It then sets the totals, picks the activity code with
 * analisysRuntype, builds the pace analysis with lineCalculate and splits the halves with
 * setHalfStatistics. Pace is seconds per kilometre throughout, so a smaller number means faster
 * movement, and most thresholds come from the global AppConfig.SELFINFO profile. The class shares
 * static state: the application Context set by init, which setLapSegment reads directly, and one
 * Toast reused by the toast helpers.
 */
package com.lanvonor.szxd.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.bean.AdvertisementBean;
import com.lanvonor.szxd.bean.AdvertisementsBean;
import com.lanvonor.szxd.bean.RunRoute;
import com.lanvonor.szxd.bean.RunRouteSegment;
import com.lanvonor.szxd.bean.RunRouteStatistics;
import com.lanvonor.szxd.runModel.Fragment;
import com.lanvonor.szxd.runModel.Position;
import com.lanvonor.szxd.runModel.Run;
import com.lanvonor.szxd.runModel.Segment;
import com.lanvonor.szxd.runModel.runModels.PaceAnalysis;
import app.task.Section;
import com.lanvonor.szxd.runModel.taskModels.Task;
import com.lanvonor.szxd.runModel.userModels.SelfInfo;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    /**
     * Throwing here keeps the class static-only, so even reflective construction fails instead of
     * producing an instance.
     */
    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static final String TAG = "Utils";

    /**
     * Holds only the application context, because init converts whatever it is given, so this
     * static reference does not pin an Activity. setLapSegment reads this field directly rather
     * than through getContext, so init must run before positions are processed.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Calling getApplicationContext here means an Activity can be passed safely as far as
        // lifetime goes; a second call simply replaces the stored context.
        Utils.context = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        // Fails loudly with NullPointerException rather than returning null when init has not run,
        // so a missing context never reaches callers silently.
        if (context != null) return context;
        throw new NullPointerException("u should init first");
    }

    /**
     * Strips administrative suffix characters from a region name. Every occurrence anywhere in the
     * string is removed, not only at the end, so 广东省 becomes 广东. 自治区 is removed before 区 so that
     * the longer suffix disappears whole; in the reverse order 自治 would be left behind. A null
     * city throws on the first replace.
     */
    public static String getReplaceCity(String city) {

        String replaceStr = city.replace("省", "");
        replaceStr = replaceStr.replace("自治区", "");
        replaceStr = replaceStr.replace("市", "");
        replaceStr = replaceStr.replace("盟", "");
        replaceStr =   replaceStr.replace("区", "");
       return replaceStr;
    }

    /**
     * Accepts exactly 11 digits that start with 1 and have a second digit from 1 to 9; the
     * alternation groups amount to [1-9][0-9], followed by eight more digits. Null, empty or
     * whitespace-only input returns false before the pattern is compiled, and the pattern is
     * compiled again on every call.
     */
    public static boolean regexMobile(String mobile) {
        if (mobile == null || mobile.trim().equals(""))
            return false;
        String pattern = "^1(1[0-9]|2[0-9]|3[0-9]|4[0-9]|5[0-9]|6[0-9]|7[0-9]|8[0-9]|9[0-9])\\d{8}$";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(mobile);
        return m.matches();
    }

    /**
     * Accepts 6 to 20 characters drawn only from ASCII letters, digits and underscore. A 5- or
     * 21-character input fails, as does any space or symbol. Null or blank input returns false
     * before the regex runs.
     */
    public static boolean regexPassword(String pwd) {
        if (pwd == null || pwd.trim().equals(""))
            return false;
        String regex = "^[a-zA-Z0-9_]{6,20}$";
        Pattern r = Pattern.compile(regex);
        Matcher m = r.matcher(pwd);
        return m.matches();
    }

    /**
     * One Toast is shared by toastMessage, toastMessageLong and toastCancel, so a new message
     * replaces the one on screen instead of queueing behind it.
     */
    private static Toast mToast;

    /**
     * Shows a short toast centred on screen. The previous toast is cancelled and dropped first, so
     * rapid calls show only the latest text. Any exception thrown while building or showing the
     * toast is logged at debug level and swallowed.
     */
    public static void toastMessage(Context mContext, String message) {
        try {
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
            }
            mToast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        } catch (Exception e) {
            LogUtils.d("Utils","toastMessage--e:"+e.getMessage());
        }
    }

    /**
     * 长时间显示Toast
     */
    public static void toastMessageLong(Context mContext, String message) {
        // Same replace-the-previous logic as toastMessage, but with LENGTH_LONG and without the
        // centring gravity, so this toast appears at the system default position.
        try {
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
            }
            mToast = Toast.makeText(mContext, message, Toast.LENGTH_LONG);
            mToast.show();
        } catch (Exception e) {
            LogUtils.d("Utils","toastMessage--e:"+e.getMessage());
        }
    }

    /**
     * Cancels and forgets whatever toast is showing; when none exists the null check skips the
     * cancel and nothing happens.
     */
    public static void toastCancel() {
        try {
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
            }
        } catch (Exception e) {
            LogUtils.d("Utils","toastMessage--e:"+e.getMessage());
        }
    }

    /**
     * Reads a whole asset file into a String by sizing the buffer from available() and doing a
     * single read, then decodes the bytes as UTF-8. An IOException from open or read propagates to
     * the caller.
     */
    public static String jsonToStringFromAssetFolder(String fileName, Context context)
            throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(fileName);
        byte[] data = new byte[file.available()];
        file.read(data);
        file.close();
        return new String(data, "UTF-8");
    }

    /**
     * Returns only the number, without a unit. Above 1000 m it gives kilometres with two decimals
     * (1500 → "1.50"); exactly 1000 or less stays as whole metres ("1000"), so the caller must
     * know which unit applies.
     */
    public static String getFriendlyLength(int meter) {
        if (meter > 1000) {
            DecimalFormat fnum = new DecimalFormat("#0.00");
            return fnum.format(meter / 1000.0);
        } else {
            return String.valueOf(meter);
        }
    }


    /**
     * 跑步历史中的距离显示：小于100公里保留两位小数，小于1000公里保留一位小数，否则取整
     *
     * @param meter 距离m
     */
    public static String getHistoryLength(double meter) {
        // Example: 150000 m is 150 km, past the first band, so keepOne gives "150.0", while 2500 m
        // gives "2.50". The bounds are strict, so exactly 100 km already uses one decimal.
        double showKm = meter / 1000;
        if (showKm < 100) {
            return keepTwo(showKm);
        } else if (showKm < 1000) {
            return keepOne(showKm);
        } else {
            return keepZero(showKm);
        }
    }


    /**
     * 不超过1000米，以米为单位保留整数，大于1000米，以公里为单位，保留两位小数，并加上单位
     *
     * @param m 米
     * @return 转换字符串
     */
    public static String getConvertLength(double m) {

        // Switches to kilometres only strictly above 1000, so 1000 m prints "1000米" and 2500 m
        // prints "2.50公里". Below that the int cast truncates, so 999.9 m prints "999米".
        if (m > 1000) {

            return new DecimalFormat("#0.00").format(m / 1000.0)+"公里";
        } else {
            return (int) m + "米";
        }
    }

    /**
     * Returns the number and, as a side effect, writes the matching unit into tvshowItem so the
     * two stay in step. 2500 gives "2.50" with 公里. Otherwise keepZero rounds, so 999.6 gives
     * "1000" with 米.
     */
    public static String getFriendlyLength(double meter, TextView tvshowItem) {
        if (meter > 1000) {
            DecimalFormat fnum = new DecimalFormat("#0.00");
            tvshowItem.setText("公里");
            return fnum.format(meter / 1000.0);
        }
        else {
            tvshowItem.setText("米");
            return String.valueOf(Utils.keepZero(meter));
        }
    }

    /**
     * Same metre/kilometre split as the Chinese variant above, but the TextView gets the labels KM
     * or M.
     */
    public static String getFriendlyLengthEngLish(double meter, TextView tvshowItem) {
        if (meter > 1000) {
            DecimalFormat fnum = new DecimalFormat("#0.00");
            tvshowItem.setText("KM");
            return fnum.format(meter / 1000.0);
        }
        else {
            tvshowItem.setText("M");
            return String.valueOf(Utils.keepZero(meter));
        }
    }

    /**
     * Combines the unit switch with the history bands. Up to 1000 m gives rounded metres with 米.
     * Above that it gives kilometres followed by 公里: two decimals below 100 km, one decimal below
     * 1000 km, none beyond. For example 5000 gives "5.00公里" and 250000 gives "250.0公里".
     */
    public static String getFriendlyLength(double meter) {
        if (meter > 1000)
        {
            double showKm = meter / 1000;
            if (showKm < 100) {
                return keepTwo(showKm)+"公里";
            } else if (showKm < 1000) {
                return keepOne(showKm)+"公里";
            } else {
                return keepZero(showKm)+"公里";
            }

        }
        else
        {
            return String.valueOf(keepZero(meter)+"米");
        }
    }
    /**
     * Same bands and units as getFriendlyLength(double); keep the two in step if either changes.
     */
    public static String getTaskDis(double meter) {
        if (meter > 1000)
        {
            double showKm = meter / 1000;
            if (showKm < 100) {
                return keepTwo(showKm)+"公里";
            } else if (showKm < 1000) {
                return keepOne(showKm)+"公里";
            } else {
                return keepZero(showKm)+"公里";
            }

        }
        else
        {
            return String.valueOf(keepZero(meter)+"米");
        }
    }

    /**
     * 没有小数
     * @param value
     * @return string
     */
    public static String   keepZero(double value) {
        // DecimalFormat rounds half-even by default, so ties go to the even neighbour: 2.5 → "2"
        // and 3.5 → "4". No grouping separators appear because the pattern has none.
        DecimalFormat format = new DecimalFormat("#0");
        return format.format(value);
    }

    /**
     * 保留一位小数
     * @param value
     * @return string
     */
    public static String keepOne(double value) {
        // Always exactly one decimal, padded with zero (3 → "3.0"), using the same half-even
        // rounding as keepZero.
        DecimalFormat format = new DecimalFormat("#0.0");
        return  format.format(value);
    }

    /**
     * 保留两位小数
     * @param value
     * @return string
     */
    public static String keepTwo(double value) {
        // Always exactly two decimals, padded with zeros: 1.5 → "1.50".
        DecimalFormat format = new DecimalFormat("#0.00");
        return  format.format(value);
    }
    /**
     * 跑步记录统计中的公里数显示：小于100保留两位小数，小于1000保留一位小数，否则取整
     */
    public static String judgeNumberStringShow(double meter) {
        // Zero returns "0.00" directly. Any other value uses the same bands as getHistoryLength:
        // two decimals below 100 km, one below 1000 km, none beyond.
        double showKm = meter / 1000;
        if (showKm == 0.0)
        {
            return  "0.00";
        }
        else if (showKm < 100) {
            return keepTwo(showKm);
        } else if (showKm < 1000) {
            return keepOne(showKm);
        } else {
            return keepZero(showKm);
        }
    }

    public static String getKMLength(double meter) {
        // Always two decimals of kilometres, with no unit and no metre fallback: 800 → "0.80".
        return new DecimalFormat("#0.00").format(meter / 1000.0);
    }

    /**
     * Switches to one decimal at 100000 m so long distances stay short: 99999 → "100.00" but
     * 100000 → "100.0".
     */
    public static String getKM(double meter) {
        if (meter < 100000) {
            return new DecimalFormat("#0.00").format(meter / 1000.0);
        } else {
            return new DecimalFormat("#0.0").format(meter / 1000.0);
        }
    }

    /**
     * Below 1000 m the result is rounded metres. Distances within 0.1 m of the half (21097.5) or
     * full (42195) marathon get the names 半马 and 全马. Everything else is kilometres with two
     * decimals plus 公里, e.g. 5000 → "5.00公里".
     */
    public static String getKMU(double meter) {
        DecimalFormat fnum = new DecimalFormat("#0.00");
        if (meter < 1000) {
            DecimalFormat fnumInt = new DecimalFormat("#0");
            return fnumInt.format(meter) + "米";
        }
        else if (Math.abs(meter - 21097.5) < 0.1) {
            return  "半马";
        }
        else if  (Math.abs(meter - 42195) < 0.1) {
            return  "全马";
        }
        else {
            return fnum.format(meter / 1000.0) + "公里";
        }
    }

    /**
     * TypedValue applies the current display density and returns float pixels; 16 dp at density
     * 2.0 gives 32.0.
     */
    public static float dp2px(Context context, int dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Converts the other way and rounds to the nearest int by adding 0.5 before the truncating
     * cast: 301 px at density 2.0 is 150.5 + 0.5, which gives 151.
     */
    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Uses the scaled-density path, so unlike dp2px the result follows the user's font-size
     * setting.
     */
    public static float sp2px(Context context, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Width and height come from the display metrics of the given context's resources, in pixels.
     */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * （忽略年）是否同一个月.
     *
     * @param dateTime1 the date time 1
     * @param dateTime2 the date time 2
     * @return the boolean
     */
    public static boolean isEqualsMonth(DateTime dateTime1, DateTime dateTime2) {
        // Only the month numbers 1–12 are compared, so March of one year matches March of any
        // other year.
        return dateTime1.getMonthOfYear() == dateTime2.getMonthOfYear();
    }

    /**
     * （忽略年）dateTime1是不是dateTime2的上一个月.
     *
     * @param dateTime1 the date time 1
     * @param dateTime2 the date time 2
     * @return the boolean
     */
    public static boolean isLastMonth(DateTime dateTime1, DateTime dateTime2) {
        // plusMonths(-1) wraps across the year, so a January dateTime2 expects December. Because
        // only the month is compared, any December of any year then returns true.
        DateTime dateTime = dateTime2.plusMonths(-1);
        return dateTime1.getMonthOfYear() == dateTime.getMonthOfYear();
    }

    /**
     * （忽略年）dateTime1是不是dateTime2的下一个月.
     *
     * @param dateTime1 时间1
     * @param dateTime2 时间2
     * @return the boolean
     */
    public static boolean isNextMonth(DateTime dateTime1, DateTime dateTime2) {
        // December plus one month wraps to January, so a January dateTime1 matches a December
        // dateTime2 whatever the years are.
        DateTime dateTime = dateTime2.plusMonths(1);
        return dateTime1.getMonthOfYear() == dateTime.getMonthOfYear();
    }

    /**
     * 返回相差月份
     *
     * @param dateTime1 the date time 1
     * @param dateTime2 the date time 2
     * @return int
     */
    public static int getIntervalMonths(DateTime dateTime1, DateTime dateTime2) {
        // Counts calendar-month boundaries and ignores the day. November of one year to February
        // of the next gives 12 × 1 + (2 − 11) = 3, and the result is negative when dateTime2 is
        // the earlier one.
        return (dateTime2.getYear() - dateTime1.getYear()) * 12
                + (dateTime2.getMonthOfYear() - dateTime1.getMonthOfYear());
    }

    /**
     * 是不是今天.
     *
     * @param dateTime the date time
     * @return the boolean
     */
    public static boolean isToday(DateTime dateTime) {
        // Compares local dates, each in its own DateTime's zone, so the time of day plays no part.
        DateTime nowTime = new DateTime();
        return nowTime.toLocalDate().equals(dateTime.toLocalDate());
    }

    /**
     * Takes a Unix timestamp in seconds, not milliseconds; multiplying by 1000 converts it for
     * DateTime. Passing milliseconds would land far in the future and return false.
     */
    public static boolean isToday(long mill) {
        DateTime dateTime = new DateTime(mill * 1000);
        DateTime nowTime = new DateTime();
        return nowTime.toLocalDate().equals(dateTime.toLocalDate());
    }


    /**
     * 得到一个月的第一天是星期几（确定月历中的第一天）.
     *
     * @param year  the year
     * @param month the month
     * @return the first day of week of month
     */
    public static int getFirstDayOfWeekOfMonth(int year, int month) {
        // Builds midnight on day 1 of the month. The month is 1–12 as Joda expects, unlike the
        // zero-based Calendar constants used by getDaysInMonth. After the remap below the result
        // runs from 0 (Sunday) to 6 (Saturday).
        int result = new DateTime(year, month, 1, 0, 0, 0).getDayOfWeek();
        if (result == 7) {// 时间库中星期日为7，传入日历控件中为O
            result = 0;
        }
        return result;
    }





    /**
     * Gets now week monday.
     *
     * @return the now week monday
     */
    public static DateTime getNowWeekMonday() {
        DateTime dateTime = DateTime.now();
        dateTime = dateTime.plusDays(8 - dateTime.getDayOfWeek());
        return DateTime.parse(dateTime.toString("yyyy-MM-dd"));
    }





    /**
     * 将秒级时间戳转换为评论时间显示格式（刚刚、几分钟前、几小时前、昨天、几天前）
     *
     * @param mill 时间戳（秒）
     * @return string
     */
    public static String getCommentTimeFormet(long mill) {
        // The timestamp is in seconds, as in isToday(long). Same-day items use elapsed time: under
        // a minute gives 刚刚, under an hour gives whole minutes, otherwise whole hours. Older items
        // count whole days from the timestamp to today's midnight. A comment posted at 20:00
        // yesterday is 4 hours before midnight, 0 whole days, so it shows 昨天. One posted at 20:00
        // two days ago gives 1 day, printed as 2天前 because one is added.
        String timeText = "";
        DateTime now = DateTime.now();
        DateTime dateTime = new DateTime(mill * 1000);

        long offSetSeconds = new Duration(dateTime, now).getMillis() / 1000;
        // PeriodType.days() makes the period report only whole days, so getDays() is the full day
        // count rather than one field of a mixed period.
        Period oldDateTime = new Period(dateTime, now.withTimeAtStartOfDay(), PeriodType.days());

        if (isToday(dateTime)) {
            // Elapsed seconds are truncated by integer division, so 119 s counts as 1 minute and
            // 7199 s as 1 hour.
            long min = offSetSeconds / 60;
            if (min < 1) {
                timeText = "刚刚";
            } else if (min < 60) {
                timeText = min + "分钟前";
            } else {
                timeText = offSetSeconds / 3600 + "小时前";
            }
        } else if (oldDateTime.getDays() == 0) {
            timeText = "昨天";
        } else {
            timeText = (oldDateTime.getDays() + 1) + "天前";
        }

        return timeText;
    }

    /**
     * 转换图片成二进制.
     *
     * @param bitmap the bitmap
     * @return the image bytes
     */
    public static byte[] getImageBytes(Bitmap bitmap) {
        // Null in gives null out. Otherwise the bitmap is re-encoded as JPEG at quality 100, so
        // any alpha channel is dropped and the bytes are a fresh encoding, not the original file.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 对字符串进行MD5加密，返回十六进制字符串.
     *
     * @param str the str
     * @return the string
     */
    public static String stringToMD5(String str) {
        // Hashes the UTF-8 bytes of str and renders the digest as 32 lowercase hex characters.
        // Both checked exceptions are printed and turned into a null return, so callers must
        // handle null; a null str throws NullPointerException.
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // b & 0xFF turns the signed byte into 0–255. Values below 16 would print as a single
            // digit, so a leading 0 keeps every byte two characters wide: 0x0A → "0a".
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * speed 单位：m/s
     * speedToPace
     *
     * @param speed 速度m/s
     * @return pace 配速.s/km 范围（0，5959）
     */
    public static double speedToPace(double speed) {
        // Turns metres per second into seconds per kilometre: 4 m/s gives 1000 / 4 = 250. Very
        // slow speeds are capped at 5959, and zero or negative speed returns 0 instead of
        // dividing.
        if (speed > 0) {
            Double pace = 1000 / speed;
            return pace.doubleValue() > 5959 ? 5959D : pace.doubleValue();
        } else {
            return 0D;
        }
    }

    /**
     * 将秒数转换成配速格式
     *
     * @param seconds the seconds
     * @return string
     */
    public static String secondsToPace(double seconds) {
        // Adding 0.5 before the truncating cast rounds to the nearest second, so 305.4 gives 305,
        // printed as 5'05". The cast truncates toward zero, so the dashed placeholder appears only
        // from −1.5 down, and anything that rounds above 5959 prints 99'59". Seconds always take
        // two digits; minutes are not padded below 10.
        seconds = seconds + 0.5;
        DecimalFormat fnumOne = new DecimalFormat("#0");
        DecimalFormat fnumTwo = new DecimalFormat("#00");
        int sec = (int) seconds;

        if (sec < 0) {
            return "-'-\"";
        } else if (sec > 5959) {
            return "99'59\"";
        }

        String secStr = fnumTwo.format(sec % 60);
        sec = sec / 60;
        String minStr = fnumOne.format(sec);

        if (sec < 10) {
            minStr = fnumOne.format(sec);
        } else {
            minStr = fnumTwo.format(sec);
        }

        return minStr + "'" + secStr + "\"";
    }

    /**
     * 将秒数转换成配速格式 中文显示
     *
     * @param seconds the seconds
     * @return string 返回string
     */
    public static String secondsToPaceCn(double seconds) {
        // Chinese pace text with the same rounding and caps as secondsToPace. 45 gives "45秒", 65
        // gives "1分05秒", and 120 gives "2分0秒", because a zero second count is written as a single
        // 0 rather than 00.
        seconds = seconds + 0.5;
        DecimalFormat fnumOne = new DecimalFormat("#0");
        DecimalFormat fnumTwo = new DecimalFormat("#00");
        String secondsToPace = "";
        int sec = (int) seconds;

        if (sec < 0) {
            return "负值";
        } else if (sec > 5959) {
            return "99分59秒";
        }
        int minute = 0;
        if (sec >= 60) {
            minute = sec / 60;
            sec = sec % 60;
        }

        if (minute == 0) {
            secondsToPace = "";
            secondsToPace = fnumOne.format(sec) + "秒";
        } else {
            secondsToPace = fnumOne.format(minute) + "分";

            if (sec == 0) {
                secondsToPace += "0秒";
            } else {
                secondsToPace += fnumTwo.format(sec) + "秒";
            }
        }
        return secondsToPace;
    }

    /**
     * 将秒数转换成 小时:分:秒格式
     *
     * @param seconds the seconds
     * @return string
     */
    public static String secondsToString(double seconds) {
        // Always HH:MM:SS with two-digit fields after rounding to the nearest second: 3725 gives
        // 01:02:05. Above 359999 s the text is capped at 99:59:59, and negative results give
        // dashes.
        seconds = seconds + 0.5;
        DecimalFormat format = new DecimalFormat("#00");
        int sec = (int) seconds;

        if (sec < 0) {
            return "--:--:--";
        } else if (sec > 359999) {
            return "99:59:59";
        }

        int minute = 0;
        int hour = 0;
        if (sec >= 3600) {
            hour = sec / 3600;
            minute = (sec / 60) % 60;
            sec = sec % 60;
        } else if (sec >= 60) {
            minute = sec / 60;
            sec = sec % 60;
        }

        return format.format(hour) + ":" + format.format(minute) + ":" + format.format(sec);
    }

    /**
     * Drops the hour field when the total is under an hour: 125 gives 02:05, 45 gives 00:45 and
     * 3725 gives 01:02:05. The caps and the negative placeholder still use the three-field forms.
     */
    public static String secondsToStringMMSS(double seconds) {
        seconds = seconds + 0.5;
        DecimalFormat format = new DecimalFormat("#00");
        int sec = (int) seconds;

        if (sec < 0) {
            return "--:--:--";
        } else if (sec > 359999) {
            return "99:59:59";
        }


        if (sec >= 3600) {
            int hour = sec / 3600;
            int minute = (sec / 60) % 60;
            sec = sec % 60;
            return format.format(hour) + ":" + format.format(minute) + ":" + format.format(sec);
        } else if (sec >= 60) {
            int minute = sec / 60;

            sec = sec % 60;

            return format.format(minute) + ":" + format.format(sec);
        } else {
            return "00" + ":" + format.format(sec);
        }
    }

    /**
     * 将秒数转换成 小时分钟秒 的中文格式
     *
     * @param seconds the seconds
     * @return string
     */
    public static String secondsToStringCn(double seconds) {
        // Builds Chinese text and drops zero units only at the front: 45 gives 45秒, 125 gives
        // 2分钟05秒, and 3605 gives 1小时0分钟05秒. Once a larger unit is present, nonzero smaller units
        // are padded to two digits and zero ones print as a single 0.
        seconds = seconds + 0.5;
        DecimalFormat fnumOne = new DecimalFormat("#0");
        DecimalFormat fnumTwo = new DecimalFormat("#00");
        int sec = (int) seconds;
        String secondsToString;
        if (sec < 0) {
            return "负值";
        } else if (sec > 359999) {
            return "99小时59分钟59秒";
        }

        int minute = 0;
        int hour = 0;
        if (sec >= 3600) {
            hour = sec / 3600;
            minute = (sec / 60) % 60;
            sec = sec % 60;
        } else if (sec >= 60) {
            minute = sec / 60;

            sec = sec % 60;

        }

        secondsToString = "";
        String hourStr = "";
        String minuteStr = "";
        String secStr = "";
        if (hour == 0) {
            hourStr = "";
            if (minute == 0) {
                minuteStr = "";
                secStr = fnumOne.format(sec) + "秒";
            } else {
                minuteStr = fnumOne.format(minute) + "分钟";
                if (sec == 0) {
                    secStr = "0秒";
                } else {
                    secStr = fnumTwo.format(sec) + "秒";
                }
            }
        } else {
            hourStr = fnumOne.format(hour) + "小时";
            if (minute == 0) {
                minuteStr = "0分钟";
            } else {
                minuteStr = fnumTwo.format(minute) + "分钟";
            }
            if (sec == 0) {
                secStr = "0秒";
            } else {
                secStr = fnumTwo.format(sec) + "秒";
            }
        }

        secondsToString = hourStr + "" + minuteStr + "" + secStr + "";
        return secondsToString;
    }


    /**
     * Chooses an activity code from summary values. The codes follow runTypeToString: 0 outdoor
     * run, 1 indoor run, 2 outdoor walk, 3 indoor walk, 4 cycling, 5 climbing, 6 outdoor swim, 7
     * indoor swim, 8 vehicle, 9 other. Pace is seconds per kilometre, so "averagePace < limit"
     * means faster than the limit, and the bands run from fastest (vehicle) to slowest. Bicycle
     * and Swim modes are settled first; otherwise the step-correction flags choose among three
     * rule sets.
     */
    public static int runTypeConvertion(
            boolean isStepCorrectFlag,
            boolean isStepCorrect,
            double distance1,
            double ascent1,
            double averagePace,
            double averageCadence,
            double averageStride,
            String runMode
    ) {

        // Starts as 9, which the caller gets whenever no rule below assigns a code, for example
        // when step correction is off and isStepCorrectFlag is false.
        int runType = 9;
        if (runMode.equals("Bicycle")) {

            // Bicycle mode only separates cycling from a vehicle: a pace faster than the profile's
            // bike minimum means 8.
            if (averagePace < AppConfig.SELFINFO.getBikePaceMin()) {
                runType = 8;
            } else {
                runType = 4;
            }
        } else  if  (runMode.equals("Swim")){
            // A swim pace above 600 s/km, i.e. slower than ten minutes per kilometre, counts as
            // outdoor swimming; anything faster is treated as not swimming (9).
            if (averagePace > 600) {
                runType = 6;
            } else {
                runType = 9;
            }
        }
        else if (!isStepCorrect || !AppConfig.CTLSETTING.isStepCorrect()) {
            if (isStepCorrectFlag) {
                // When the cadence or stride marker is set, pace is read slowest first: slower
                // than the run minimum gives 5, slower than the bike minimum gives 4, and anything
                // faster gives 8.
                if ((averageCadence >= 2) || (averageStride <= -2)) {
                    if (averagePace > AppConfig.SELFINFO.getRunPaceMin()) {
                        runType = 5;
                    } else if (averagePace > AppConfig.SELFINFO.getBikePaceMin()) {
                        runType = 4;
                    } else {
                        runType = 8;
                    }
                } else {
                    // Without the markers, the pace bands go fastest first: vehicle, cycling,
                    // outdoor run, and then outdoor walk for everything at or beyond the walk
                    // minimum.
                    if (averagePace < AppConfig.SELFINFO.getBikePaceMin()) {
                        runType = 8;
                    } else if (averagePace < AppConfig.SELFINFO.getRunPaceMin()) {
                        runType = 4;
                    } else if (averagePace < AppConfig.SELFINFO.getWalkPaceMin()) {
                        runType = 0;
                    } else {
                        if (averagePace < AppConfig.SELFINFO.getWalkPaceMax()) {
                            runType = 2;
                        } else {
                            runType = 2;
                        }
                    }
                }
            }
        } else if (!isStepCorrectFlag) {
            // Step correction is on but isStepCorrectFlag is false, so only indoor codes are
            // chosen: faster than the run minimum gives 9, then indoor run 1, then indoor walk 3.
            // IndoorSwim mode then overrides this with 7 when pace is above 600, or 9 otherwise.
            if (averagePace < AppConfig.SELFINFO.getRunPaceMin()) {
                runType = 9;
            } else if (averagePace < AppConfig.SELFINFO.getWalkPaceMin()) {
                runType = 1;
            } else {
                if (averagePace < AppConfig.SELFINFO.getWalkPaceMax()) {
                    runType = 3;
                } else {
                    runType = 3;
                }
            }

            if (runMode.equals("IndoorSwim")) {
                if (averagePace > 600) {
                    runType = 7;
                } else {
                    runType = 9;
                }
            }
        } else { // 步频、步幅辅助判断
            // Cadence- and stride-assisted path. The default becomes 0 (outdoor run), so a valid
            // pace that matches none of the rules below stays a run.
            runType = 0;
            if ((averageCadence >= 2) || (averageStride <= -2)) {
                if (averageCadence >= 2) {
                    // The cadence marker needs a pace 60 s slower than the run minimum before
                    // choosing 5, while the stride marker needs only 30 s faster than it. With a
                    // run minimum of 360, cadence needs a pace above 420 and stride one above 330.
                    if (averagePace > (AppConfig.SELFINFO.getRunPaceMin() + 60)) {
                        runType = 5;
                    } else if (averagePace > AppConfig.SELFINFO.getBikePaceMin()) {
                        runType = 4;
                    } else {
                        runType = 8;
                    }
                } else if (averageStride <= -2) {
                    if (averagePace > (AppConfig.SELFINFO.getRunPaceMin() - 30)) {
                        runType = 5;
                    } else if (averagePace > AppConfig.SELFINFO.getBikePaceMin()) {
                        runType = 4;
                    } else {
                        runType = 8;
                    }
                }
            } else if (!(averagePace <= 0d)) {
                // Faster than the bike minimum means a vehicle. Between the bike and run minimums,
                // an ascent of 750 or more also means a vehicle; otherwise it is cycling.
                if (averagePace < AppConfig.SELFINFO.getBikePaceMin()) {
                    runType = 8;
                } else if (averagePace < AppConfig.SELFINFO.getRunPaceMin()) {
                    if (ascent1 >= 750) {
                        runType = 8;
                    } else {
                        runType = 4;
                    }
                } else if (!(averagePace < AppConfig.SELFINFO.getBikePaceMax())) {
                    // This covers paces at or beyond the bike maximum. Between the run maximum and
                    // the walk minimum the result is 2. In the walk band, a distance1 no greater
                    // than getQuickWalkCadenceMax() − 20 gives 2. Beyond the walk maximum, a
                    // distance1 of 30 or less or an ascent of 100 or more gives 9, otherwise 2.
                    // Cases that match none of these keep 0.
                    if (averagePace < AppConfig.SELFINFO.getWalkPaceMin()) {
                        if (!(averagePace <= AppConfig.SELFINFO.getRunPaceMax())) {
                            runType = 2;
                        }
                    } else if (averagePace < AppConfig.SELFINFO.getWalkPaceMax()) {
                        if (!(distance1 > (AppConfig.SELFINFO.getQuickWalkCadenceMax() - 20))) {
                            runType = 2;
                        }
                    } else if (!(distance1 > 30) || !(ascent1 < 100)) {
                        runType = 9;
                    } else {
                        runType = 2;
                    }
                } else if (ascent1 >= 300 && !(distance1 < 50)) {
                    // Paces between the run minimum and the bike maximum become cycling only with
                    // an ascent of at least 300 and a distance1 of at least 50; otherwise they
                    // stay 0.
                    runType = 4;
                }
            }

            if (runMode.equals("Swim")) {
                if (averagePace > 600) {
                    runType = 6;
                } else {
                    runType = 9;
                }
            }
        }
        return runType;

    }

    /**
     * Maps activity codes to Chinese labels; anything outside 0–8 becomes 其他. Code 5 starts as 爬楼
     * and becomes 爬山 when ascent exceeds 7.5% of distance, or 越野 otherwise, but only when the
     * outdoor counts (indices 0 and 2 of getRunTypes) outnumber the indoor ones (1 and 3). run is
     * read only for code 5, so other codes do not touch it.
     */
    public static String runTypeToString(int runType, Run run) {
        String runTypeStr = "爬楼";
        switch (runType) {
            case 0:
                runTypeStr = "室外跑步";
                break;
            case 1:
                runTypeStr = "室内跑步";
                break;
            case 2:
                runTypeStr = "室外走路";
                break;
            case 3:
                runTypeStr = "室内走路";
                break;
            case 4:
                runTypeStr = "骑车";
                break;
            case 5:
                // Example: an ascent of 600 over a distance of 5000 is 0.12 > 0.075, so a mostly
                // outdoor climb is labelled 爬山.
                if (run.getStatistics().getAscent() / run.getStatistics().getDistance() > 0.075) {
                    if ((run.getRunTypes()[0] + run.getRunTypes()[2]) > (run.getRunTypes()[1] + run.getRunTypes()[3])) {
                        runTypeStr =  "爬山";
                    }
                } else {
                    if ((run.getRunTypes()[0] + run.getRunTypes()[2]) > (run.getRunTypes()[1] + run.getRunTypes()[3])) {
                        runTypeStr = "越野";
                    }
                }
                break;
            case 6:
                runTypeStr = "室外游泳";
                break;
            case 7:
                runTypeStr = "室内游泳";
                break;
            case 8:
                runTypeStr = "坐车";
                break;
            default:
                runTypeStr = "其他";
                break;

        }

        return runTypeStr;
    }

    /**
     * Labels a point or segment pace relative to the run's average; the codes match
     * getRunTypeString. Faster than the run minimum is treated as wheels: below 90 s/km it is a
     * vehicle (8), otherwise cycling (4). With an average of 300: below 240 gives 15 (冲刺), below
     * about 272.7 gives 11 (提速), below 330 gives 12 (匀速跑), below 420 gives 13 (慢跑), and anything
     * slower gives 14 (走).
     */
    public static double getRunTypeByPace(double pace, double averagePace){
        double runtype_temp;
        if (pace<AppConfig.SELFINFO.getRunPaceMin())
        {
            if (pace < 90){
                runtype_temp = 8;
            }
            else {
                runtype_temp = 4;
            }
        }
        else {
            if (pace < averagePace/1.25)
            {
                runtype_temp = 15;
            }
            else if (pace < averagePace/1.1) {
                runtype_temp = 11;
            }
            else if (pace < averagePace*1.1) {
                runtype_temp = 12;
            }
            else if (pace < averagePace*1.4) {
                runtype_temp = 13;
            }
            else {
                runtype_temp = 14;
            }
        }
        return runtype_temp;
    }

    /**
     * Formats a millisecond timestamp as the short weekday name (pattern EE) in the device's
     * default locale and time zone.
     */
    public static String weekDayZhou(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("EE");
        return format.format(date);
    }

    /**
     * Full weekday name (pattern EEEE), for example 星期一 in a Chinese locale.
     */
    public static String weekDayXingqi(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("EEEE");
        return format.format(date);
    }


    /**
     * Stamps the text with the current time. hh is the 12-hour clock and the pattern has no AM/PM
     * marker, so 1 a.m. and 1 p.m. print alike. All three variants log under this class's TAG; the
     * caller's tag appears only inside the message.
     */
    public static void logITest(String tag, String text) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String nowTime = sdf.format(new Date());
        LogUtils.i(TAG, "--->>>测试时间" + nowTime + "测试位置：" + tag + "数据：---" + text);
    }
    public static void logDTest(String tag, String text) { SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String nowTime = sdf.format(new Date());
        LogUtils.d(TAG, "--->>>测试时间" + nowTime + "测试位置：" + tag + "数据：---" + text);
    }
    public static void logETest(String tag, String text) { SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String nowTime = sdf.format(new Date());
        LogUtils.e(TAG, "--->>>测试时间" + nowTime + "测试位置：" + tag + "数据：---" + text);
    }

    /**
     * Formats the current time with the caller's pattern and logs it through logITest before
     * returning it. An invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
     */
    public static String getDate(String FORMATE_PATTEN_MMDDHHMMSS) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMATE_PATTEN_MMDDHHMMSS);
        String nowTime = sdf.format(new Date());
        logITest("getDate",nowTime);
        return nowTime;
    }

    /**
     * 格式化时间
     * */
    public static String setDateFormat(long time,String pattern)  {
        // time is milliseconds since the epoch, formatted in the device's default time zone.
        String nowTime = "";
        Date date = new Date(time);

        SimpleDateFormat format = new SimpleDateFormat(pattern);
        nowTime = format.format(date);
        return nowTime;
    }
    /**
     * 格式化时间
     * */
    public static String setTimeFormat(double time,String pattern)  {
        // Unlike setDateFormat, time here is seconds, possibly fractional. It is scaled to
        // milliseconds, and any part below a millisecond is dropped by the long cast.
        String nowTime = "";
        Date date = new Date((long)(time*1000));

        SimpleDateFormat format = new SimpleDateFormat(pattern);
        nowTime = format.format(date);
        return nowTime;
    }


    /**
     * Decides the whole run's activity code. runTypeList holds the per-type point counts that
     * positionsToRun fills (index = point type 0–9); the run's statistics and task are also read.
     * Shares are checked in priority order: vehicle share, cycling share, climbing, then the
     * dominant type, with 9 as the fallback, which a cadence and stride check may still refine.
     * Interval-style tasks finally correct indoor verdicts using the task's own average pace.
     */
    public static int analisysRuntype(Run upData, double[] runTypeList) {
        double max = 0;
        double type_total = 0;
        int maxnum = 0;
        // 计算总数和最大值
        for (int i = 0; i < runTypeList.length; i++) {
            // type_total is the number of counted points. max and maxnum track the most frequent
            // type; the comparison is strict, so on a tie the lowest index wins.
            type_total += runTypeList[i];
            if (runTypeList[i] > max) {
                max = runTypeList[i];
                maxnum = i;
            }
        }

        int runtype_temp;

        if (upData.getRunMode().equals("Swim")) {
            // Swim mode only asks whether at least 80% of points are type 6: 85 of 100 gives 6,
            // while 70 of 100 gives 9.
            if(runTypeList[6] / type_total >= 0.8){
                runtype_temp = 6;
            } else{
                runtype_temp = 9;
            }
        } else {
            runtype_temp = 5;
            // A vehicle share of 10% or more means the run involved wheels. If at least half of
            // the points are cycling the result is cycling (4), otherwise vehicle (8). The length
            // checks keep every index inside the array when a shorter list is passed.
            if(runTypeList.length >= 9 && runTypeList[8] / type_total >= 0.1){
                if(runTypeList[4] / type_total >= 0.5) {
                    runtype_temp = 4;
                }else{
                    runtype_temp = 8;
                }
            } else if(runTypeList.length >= 5 && runTypeList[4] / type_total >= 0.4){
                // Without enough vehicle points, a cycling share of 40% is enough for 4.
                runtype_temp = 4;
            } else if ((upData.getStatistics().getAscent()*25 >= upData.getStatistics().getDistance() && upData.getStatistics().getAveragePace() > 180)
                    || (runTypeList.length >= 6 && runTypeList[5] / type_total > 0.15)) {//爬山
                // Climbing (5) is chosen when ascent × 25 ≥ distance, an average grade of at least
                // 4%, together with a pace slower than 180 s/km, or when more than 15% of points
                // are type 5. Example: an ascent of 250 over a distance of 5000 gives 6250 ≥ 5000.
                runtype_temp = 5;
            } else if ((runTypeList.length >= 6 &&(runTypeList[0] + runTypeList[1] + runTypeList[2] + runTypeList[3] + runTypeList[5])/type_total >= 0.8) || !(max / type_total < 0.6)) {
                // The most frequent type wins when the on-foot types (0–3 and 5) make up at least
                // 80% of points, or when one type alone holds 60% or more. Example: 80
                // outdoor-run, 10 outdoor-walk and 10 cycling points out of 100 are 90% on foot,
                // so the result is 0.
                runtype_temp = maxnum;
            } else {
                runtype_temp = 9;
            }

            if(runtype_temp == 9){
                // These three values come from the statistics that positionsToRun sets on upData
                // just before calling this method.
                double fAverageSPm_v1 = upData.getStatistics().getAveragePace();
                double fAverageStepInLoop_v1 = upData.getStatistics().getAverageStride();
                double fAverageSPS_v1 = upData.getStatistics().getAverageCadence();

                // Fallback refinement for a pace slower than the run minimum. If cadence lies
                // between the walk cadence maximum minus 20 and the I100 cadence, and stride
                // between the walk stride minimum and the I100 stride, the run is re-read as a
                // climb, a run or a walk. Indoor versus outdoor is then settled by comparing the
                // points of types 0+2 against 1+3.
                if (fAverageSPm_v1 > AppConfig.SELFINFO.getRunPaceMin())
                {
                    if ((fAverageSPS_v1 > (AppConfig.SELFINFO.getWalkCadenceMax() - 20)) && (fAverageSPS_v1 < AppConfig.SELFINFO.getI100Cadence())
                            && (fAverageStepInLoop_v1 > AppConfig.SELFINFO.getWalkStrideMin())
                            && (fAverageStepInLoop_v1 < AppConfig.SELFINFO.getI100Stride())) {
                        //判断是爬山还是跑步、走路
                        if (upData.getStatistics().getAscent() * 25 >= upData.getStatistics().getDistance() && upData.getStatistics().getAveragePace() > 180) {
                            runtype_temp = 5;
                        } else if ((fAverageSPm_v1 < AppConfig.SELFINFO.getWalkPaceMin())) {
                            // The comparison is strict, so equal outdoor and indoor counts give
                            // the indoor code.
                            if (runTypeList[0] + runTypeList[2] > runTypeList[1] + runTypeList[3]) {
                                runtype_temp = 0;
                            } else {
                                runtype_temp = 1;
                            }
                        } else {
                            if (runTypeList[0] + runTypeList[2] > runTypeList[1] + runTypeList[3]) {
                                runtype_temp = 2;
                            } else {
                                runtype_temp = 3;
                            }
                        }
                    }
                    if ((upData.getStatistics().getAverageCadence() > (AppConfig.SELFINFO.getWalkCadenceMax() - 20)) && upData.getStatistics().getAverageCadence() < AppConfig.SELFINFO.getI100Cadence() && (upData.getStatistics().getAverageStride() > AppConfig.SELFINFO.getWalkStrideMin() && upData.getStatistics().getAverageStride() < (AppConfig.SELFINFO.getWalkStrideMin() + 20))) {
                        // 此情况不修改类型
                    }
                }
            }

            // For interval-style tasks, an indoor verdict switches to its outdoor counterpart when
            // the task's recorded average pace is positive and faster than the walk minimum. This
            // check runs only outside Swim mode.
            if (isTaskInterval(upData.getRunTask())){
                if (upData.getRunTask().getCompletionValue().getAveragePace()>0){
                    if (runtype_temp == 1){//间歇任务判断为室内跑步时核对配速
                        if (upData.getRunTask().getCompletionValue().getAveragePace()<AppConfig.SELFINFO.getWalkPaceMin()){
                            runtype_temp = 0;
                        }
                    }
                    else
                    if (runtype_temp == 3){//间歇任务判断为室内走路时核对配速
                        if (upData.getRunTask().getCompletionValue().getAveragePace()<AppConfig.SELFINFO.getWalkPaceMin()){
                            runtype_temp = 2;
                        }
                    }
                }
            }
        }

        return runtype_temp;
    }

    /**
     * 根据各类型的计数判断分段类型能否修正为separate_runType
     * @param runType
     * @param runTypeList
     * @param separate_runType
     * @return
     */
    public static boolean correctRunType(int runType,int[] runTypeList, int separate_runType){
        // Checks whether a block with the per-type counts in runTypeList may be relabelled as
        // separate_runType. On-foot targets 0–3 are refused when vehicle points exceed 15%,
        // cycling points exceed 30%, or the target type holds under 40%. Target 4 is refused when
        // runType is 8, and when runType is 9 unless cycling exceeds 30%. Target 5 uses the same
        // vehicle and cycling limits but needs only 5% type-5 points. Targets 8 and 9 are always
        // allowed; any other target never is.
        int num = 0,midnum = 0;
        double dProb =  0.0;
        // 计算总数和最大值
        for (int i = 0; i < runTypeList.length; i++) {
            num += runTypeList[i];
            if (runTypeList[i] > midnum) {
                midnum = runTypeList[i];
            }
        }
        if (separate_runType == 0 || separate_runType == 1 ||
                separate_runType == 2 || separate_runType == 3){

            if (runTypeList.length >= 9) {
                // Example: 20 vehicle points out of 100 give 0.2 > 0.15, so no on-foot relabel is
                // allowed. If every count is 0, num is 0 and each ratio is NaN, which fails every
                // > and < test here, so all-zero counts pass these checks.
                dProb  = (double)runTypeList[8] / (double) num;
                if (dProb > 0.15) {
                    return false;
                }
            }

            if (runTypeList.length >= 5) {
                dProb  = (double)runTypeList[4] / (double) num;
                if (dProb > 0.3) {
                    return false;
                }
            }

            if (runTypeList.length >= separate_runType+1) {
                dProb  = (double)runTypeList[separate_runType] / (double) num;
                if (dProb < 0.4) {
                    return false;
                }
            }

            return true;
        }
        else if (separate_runType == 4){
            if (runType == 8) {
                return false;
            }

            if (runType == 9) {
                if (runTypeList.length >= 5) {
                    dProb  = (double)runTypeList[4] / (double) num;
                    return dProb > 0.3;
                }
                return false;
            }
            return true;
        }
        else if (separate_runType == 5){
            if (runTypeList.length >= 9) {
                dProb  = (double)runTypeList[8] / (double) num ;
                if (dProb  > 0.15) {
                    return false;
                }
            }

            if (runTypeList.length >= 5) {
                dProb  = (double)runTypeList[4] / (double) num;
                if (dProb  > 0.3) {
                    return false;
                }
            }

            if (runTypeList.length >= 6) {
                dProb = (double) runTypeList[5] / (double) num;

                if (dProb < 0.05) {
                    return false;
                }
            }
            return true;
        }

        return separate_runType == 8 || separate_runType == 9;
    }

    /**
     * Parses msg and casts its success field to boolean. A missing key makes JSONObject.get throw
     * JSONException, and a non-boolean value such as the string "true" throws ClassCastException.
     */
    public static boolean getMessageSuccess(String msg) throws JSONException {
        JSONObject jo = new JSONObject(msg);
        return (boolean) jo.get("success");
    }

    /**
     * Returns "" when the key is absent. optString turns non-string values into their string form,
     * so a nested object comes back as its JSON text.
     */
    public static String getValue(String msg) throws JSONException {
        JSONObject jo = new JSONObject(msg);
        if (jo.has("value")) {
            return jo.optString("value");
        }
        return "";
    }


    /**
     * A missing message yields "" through optString; only malformed JSON throws.
     */
    public static String getMessage(String msg) throws JSONException {
        JSONObject jo = new JSONObject(msg);
        return jo.optString("message");
    }

    /**
     * 计算两点之间的直线距离
     *
     * @param p1 起点
     * @param p2 终点
     * @return 带单位的距离字符串
     */
    public static String calDistance(LatLng p1, LatLng p2) {
        // AMapUtils gives the straight-line distance in metres as a float. Above 1000 it is shown
        // in kilometres, rounded half-up to two places (1234.5 → 1.23公里); otherwise it is rounded
        // half-up to whole metres (999.5 → 1000米).
        float distance = AMapUtils.calculateLineDistance(p1, p2);
        if (distance > 1000) {
            return new BigDecimal(distance / 1000).setScale(2, BigDecimal.ROUND_HALF_UP) + "公里";
        }
        return new BigDecimal(distance).setScale(0, BigDecimal.ROUND_HALF_UP) + "米";
    }

    /**
     * Loose numeric conversion for values from parsed data. An Integer is unboxed, a Double is
     * truncated toward zero (2.9 → 2, −2.9 → −2), a Boolean maps to 1 or 0, and anything else,
     * including Long, String and null, gives 0.
     */
    public static int getIntFromObject(Object object) {
        if (object instanceof Integer) {
            return (int) object;
        }
        else if (object instanceof Double) {
            return ((Double) object).intValue();
        }
        else if (object instanceof Boolean) {
            return (boolean) object ? 1 : 0;
        }
        return 0;
    }

    /**
     * Same rules with a double result: an Integer widens exactly, and unrecognised types, null
     * included, give 0.
     */
    public static double getDoubleFromObject(Object object) {
        if (object instanceof Integer) {
            return (Integer) object;
        }
        else if (object instanceof Double) {
            return (Double) object;
        }
        else if (object instanceof Boolean) {
            return (boolean) object ? 1.0d : 0d;
        }
        return 0d;
    }

    /**
     * Same rules with a long result; a Double is truncated by longValue().
     */
    public static long getLongFromObject(Object object) {
        if (object instanceof Integer) {
            return (Integer) object;
        }
        else if (object instanceof Double) {
            return  ((Double) object).longValue();
        }
        else if (object instanceof Boolean) {
            return (boolean) object ? 1 : 0;
        }
        return 0;
    }

    /**
     * True only when every element is exactly 0.0f, and also true for an empty list. A null
     * element throws when it is unboxed.
     */
    public static boolean isZero(List<Float> list) {
        for (float value: list) {
            if (value != 0.0f) {
                return false;
            }
        }

        return true;
    }

    /**
     * Needs an active network that reports both isConnected() and the CONNECTED state. No
     * ConnectivityManager, or no active network, gives false.
     */
    public static boolean isConnected(Context context) {//检测是否连接网络
        ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            //获取当前活动网络的信息
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
                if (networkInfo!=null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }

    /**
     * Checks only that the active network's type is TYPE_WIFI; no active network gives false.
     */
    public static boolean isWifi(Context context){//判断网络连接方式
        ConnectivityManager conMan = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conMan.getActiveNetworkInfo();
        if(info != null && info.getType() == ConnectivityManager.TYPE_WIFI){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Builds the post-run pace analysis numbers and text. Interval-style tasks on a running type
     * are summarised from the task's completed sections and return early. Otherwise each split in
     * run.getKilometerSegments() becomes the point (index+1, pace), and from three splits up a
     * least-squares line gives a trend slope, intercept and mean squared residual, which choose
     * the encouragement text. The mile and kilometre halves run the same code apart from the split
     * length, the projection distance and the wording.
     */
    public static PaceAnalysis lineCalculate(Run run,Task task) {
        // mSegments are the fixed-length splits built by setKilometerSegment; totalPace below is
        // their count, not a pace, and zero splits lead only to the "not enough distance" text.
        List<Fragment> mSegments = run.getKilometerSegments();
        double runType = run.getType();
        String runMode = run.getRunMode();
        //分段数量
        int totalPace = mSegments.size();
        double lxy = 0D;
        double avglx = 0, avgly = 0, lySum = 0, lxSum = 0, by = 0;
        PaceAnalysis paceAnalysis = new PaceAnalysis();
        // i1000Pace holds the task's minimum-pace target and a holds the repeat count, both used
        // in the interval summary text.
        double i1000Pace = 0, mpace = 0, a = 0;
        // paceMax and paceMin use 0 to mean "not yet set", which works because only sections with
        // a positive average pace are counted.
        double paceMax = 0, paceMin = 0;

        if (run.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {//英里数据处理
            //任务类型是 Interval/Pickup/Pyramid/Yasso
            if (isTaskInterval(task) && isRun(runType)) {
                // Interval, Pickup, Yasso and Pyramid tasks on a running-family type skip split
                // analysis entirely and are summarised from their sections.
                i1000Pace = task.getPaceMin();
                mpace = task.getDistance();
                a = task.getRepeats();//任务段落总数
                int tempSize = 0;
                for (Section section : task.getSections()) {
                    // A section counts only if it has a distance target, a completion rate of
                    // exactly 1, and a positive completed distance and pace.
                    if (section.getTarget().getDistance() > 0 && section.getCompletionRate() == 1 && section.getCompletionValue().getDistance() > 0 && section.getCompletionValue().getAveragePace() > 0) {
                        //设置 pace的最大最小值
                        if (paceMax == 0) {
                            paceMax = section.getCompletionValue().getAveragePace();
                        } else {
                            if (section.getCompletionValue().getAveragePace() > paceMax) {
                                paceMax = section.getCompletionValue().getAveragePace();
                            }
                        }

                        if (paceMin == 0) {
                            paceMin = section.getCompletionValue().getAveragePace();
                        } else {
                            if (section.getCompletionValue().getAveragePace() < paceMin) {
                                paceMin = section.getCompletionValue().getAveragePace();
                            }
                        }
                        tempSize++;
                        lySum += section.getCompletionValue().getAveragePace();
                    }
                }
                if (tempSize > 0) {
                    paceAnalysis.setPaceMax(paceMax);
                    paceAnalysis.setPaceMin(paceMin);
                    // avgly is a plain mean of section paces, not weighted by distance: paces of
                    // 280 and 320 over 400 m and 800 m still average 300.
                    avgly = lySum / tempSize;
                    paceAnalysis.setAveragePace(avgly);
                    // Pyramid tasks list every distance-targeted section as its distance plus its
                    // target pace; each entry, the first included, is prefixed with a comma.
                    if (isTaskPyramid(task)) {
                        a = task.getRepeats();//任务段落总数

                        String pyramidSt = "";
                        for (Section section : task.getSections()) {
                            if (section.getTarget().getDistance() > 0) {
                                pyramidSt = pyramidSt + "," + Utils.getKMU(section.getTarget().getDistance())+Utils.secondsToPace(section.getTarget().getPaceMin());
                            }
                        }

                        paceAnalysis.setAnalysisString("小会分析，倒金字塔是速度训练中强度最大的。一共" + Utils.keepZero(a) +
                                "层，每一层目标分别是" + pyramidSt + "，请对照。");

                    } else {
                        String st = "";
                        // Compares the mean pace with the task's minimum-pace target. A larger
                        // number is slower, so 310 against a target of 300 reports the slower
                        // message.
                        if (avgly > i1000Pace) {
                            st = "实际完成平均配速比目标慢。";
                        } else {
                            st = "实际完成平均配速达到目标，非常棒！";
                        }
                        String tempString = "小会分析，变速跑训练能够很有效率提高速度。该任务的最低配速是" +
                                Utils.secondsToPace(i1000Pace) + "," + st + "目标循环" + Utils.keepZero(a) + "次，实际完成"
                                + tempSize + "次。";
                        paceAnalysis.setAnalysisString(tempString);
                    }
                } else {
                    // If no section qualified, paceMax, paceMin and the average stay unset and
                    // only this text is written.
                    paceAnalysis.setAnalysisString("段落不足，不能显示分析");
                }
                return paceAnalysis;
            } else {
                //判断是不是游泳
                if (runMode.equals("Swim")) {
                    // Swim splits are 100 m in both distance styles, as setKilometerSegment shows,
                    // so x counts hundred-metre units.
                    if (totalPace > 0) {
                        for (int i = 0; i < totalPace; i++) {
                            // lxSum adds up the x positions 1..n and lySum the split paces; the
                            // minimum and maximum are seeded from the first split.
                            lxSum += i + 1;
                            lySum += mSegments.get(i).getStatistics().getAveragePace();
                            double mAvgPace = mSegments.get(i).getStatistics().getAveragePace();
                            if (i == 0) {
                                paceAnalysis.setPaceMin(mAvgPace);
                                paceAnalysis.setPaceMax(mAvgPace);
                            } else {
                                if (mAvgPace < paceAnalysis.getPaceMin()) {
                                    paceAnalysis.setPaceMin(mAvgPace);
                                }
                                if (mAvgPace > paceAnalysis.getPaceMax()) {
                                    paceAnalysis.setPaceMax(mAvgPace);
                                }
                            }
                        }
                        avglx = lxSum / totalPace;
                        avgly = lySum / totalPace;
                        paceAnalysis.setAveragePace(avgly);
                    }

                    // The regression needs more than two splits. Below that, Ax, By and
                    // VarianceSum stay unset and the rating text further down is skipped.
                    if (totalPace > 2) {
                        //求回归线斜率、截距和方差
                        double lxx = 0;
                        // Ordinary least squares: lxx sums the squared x deviations and lxy the
                        // cross products, so slope = lxy / lxx. Example: split paces 300, 310, 320
                        // give avglx 2, avgly 310, lxx 2 and lxy 20, so the slope is 10 s per
                        // split and the intercept 310 − 2 × 10 = 290.
                        for (int i = 0;
                             i < totalPace;
                             i++) {
                            lxx += ((i + 1) - avglx) * ((i + 1) - avglx);
                            lxy += ((i + 1) - avglx) * (mSegments.get(i).getStatistics().getAveragePace() - avgly);
                        }

                        lxy = (lxy / lxx);//lxy
                        by = avgly - (avglx * lxy);//by

                        double vas = 0;
                        for (int i = 0; i < totalPace; i++) {
                            // vas sums the squared residuals from the fitted line, and dividing by
                            // n below gives their mean. For 300, 310, 320 every point lies on the
                            // line, so the variance is 0.
                            vas = vas + (mSegments.get(i).getStatistics().getAveragePace() - ((i + 1) * lxy) - by) *
                                    (mSegments.get(i).getStatistics().getAveragePace() - ((i + 1) * lxy) - by);
                        }
                        paceAnalysis.setAx(lxy);
                        paceAnalysis.setBy(by);
                        paceAnalysis.setVarianceSum(vas / totalPace);
                    }

                    if (totalPace == 0) {
                        paceAnalysis.setAnalysisString("“小会说：不足一百米，没办法显示公里配速哦”");
                    } else {
                        //计算分析文字
                        double avgPaceI = paceAnalysis.getAveragePace();
                        double maxPaceI = paceAnalysis.getPaceMax();
                        double minPaceI = paceAnalysis.getPaceMin();
                        // Only swim types 6 and 7 get text here; any other type in Swim mode
                        // leaves the analysis string unset.
                        if (runType == 6 || runType == 7) {
                            String tempString = "" + "小会祝您游泳愉快：";
                            if (totalPace > 2) {
                                double fCorrPace = paceAnalysis.getAx();
                                double fVarianceSumPace = paceAnalysis.getVarianceSum();

                                // A negative slope means later splits were faster. A slope under 0
                                // is best, under 2 s per split is fair, and anything else gets the
                                // "keep working" text. A mean squared residual above 900, a spread
                                // of roughly 30 s around the line, adds the fluctuation warning.
                                // The 300, 310, 320 example has slope 10 and gets the last
                                // message.
                                if (fCorrPace < 0) {
                                    if (fVarianceSumPace > 900) {
                                        tempString = tempString + "“您的配速控制得很不错，但要注意控制配速波动！”";
                                    } else {
                                        tempString = tempString + "“您的配速控制得太出色了！”";
                                    }
                                } else if (fCorrPace < 2) {
                                    if (fVarianceSumPace > 900) {
                                        tempString = tempString + "“您的配速控制的还不错哦！,但要注意控制配速波动”";
                                    } else {
                                        tempString = tempString + "“您的配速控制的还不错哦！”";
                                    }
                                } else {
                                    tempString = tempString + "“配速的控制是享受游泳的秘诀，您还需要努力哦！”";
                                }
                            }
                            paceAnalysis.setAnalysisString(tempString);
                        }
                    }
                } else {
                    //跑步
                    //每英里配速
                    if (totalPace > 0) {
                        for (int i = 0; i < totalPace; i++) {
                            lxSum += i + 1;
                            lySum += mSegments.get(i).getStatistics().getAveragePace();
                            double mAvgPace = mSegments.get(i).getStatistics().getAveragePace();
                            if (i == 0) {
                                paceAnalysis.setPaceMin(mAvgPace);
                                paceAnalysis.setPaceMax(mAvgPace);
                            } else {
                                if (mAvgPace < paceAnalysis.getPaceMin()) {
                                    paceAnalysis.setPaceMin(mAvgPace);
                                }
                                if (mAvgPace > paceAnalysis.getPaceMax()) {
                                    paceAnalysis.setPaceMax(mAvgPace);
                                }
                            }
                        }
                        avglx = lxSum / totalPace;
                        avgly = lySum / totalPace;
                        paceAnalysis.setAveragePace(avgly);
                    }

                    if (totalPace > 2) {
                        //求回归线斜率、截距和方差
                        double lxx = 0;
                        for (int i = 0;
                             i < totalPace;
                             i++) {
                            lxx += ((i + 1) - avglx) * ((i + 1) - avglx);
                            lxy += ((i + 1) - avglx) * (mSegments.get(i).getStatistics().getAveragePace() - avgly);
                        }

                        lxy = (lxy / lxx);//lxy
                        by = avgly - (avglx * lxy);//by

                        double vas = 0;
                        for (int i = 0; i < totalPace; i++) {
                            vas = vas + (mSegments.get(i).getStatistics().getAveragePace() - ((i + 1) * lxy) - by) *
                                    (mSegments.get(i).getStatistics().getAveragePace() - ((i + 1) * lxy) - by);
                        }
                        paceAnalysis.setAx(lxy);
                        paceAnalysis.setBy(by);
                        paceAnalysis.setVarianceSum(vas / totalPace);
                    }

                    if (totalPace == 0) {
                        // Mile runs use 1609.344 m per split, so zero splits means the run never
                        // covered a whole mile.
                        paceAnalysis.setAnalysisString("“小会说：不足一英里，没办法显示英里配速哦”");
                    } else {
                        //计算分析文字
                        double avgPaceI = paceAnalysis.getAveragePace();
                        double maxPaceI = paceAnalysis.getPaceMax();
                        double minPaceI = paceAnalysis.getPaceMin();
                        if (runType == 0 || runType == 1) {
                            // getPace projects the mean split pace from 1000 m to the total split
                            // distance using attenuation 0.954. Example: four mile splits at 300
                            // each give 300 × 0.954^log2(6437.376 / 1000) ≈ 264.4 before grading.
                            double fPace =  getPace(1000.0,0.954,avgPaceI,1609.344*totalPace);
                            int grade_m = 0;
                            // The projected pace is mapped to a percentile using sex-specific
                            // bands. Sex code "2" selects the bands used with the 女性 wording, and
                            // those bands sit 30 s/km slower than the others.
                            if (AppConfig.SELFINFO.getSex().equals("2")){
                                if (fPace <= 240){
                                    grade_m = 99;
                                }
                                else{
                                    if (fPace <= 300){
                                        // In the top band the grade rises 9 points per 60 s: a
                                        // projected pace of 280 gives (300 − 280) × 9 / 60 + 90 =
                                        // 93.
                                        grade_m = (int)((300.0 - fPace) * 9.0 / 60.0) + 90;
                                    }
                                    else{
                                        if (fPace <= 390) {
                                            // Example: 372 gives (int)((360 − 372) / 6) + 80 = −2
                                            // + 80 = 78.
                                            grade_m = (int)((360 - fPace) / 6) + 80;
                                        }
                                        else{
                                            grade_m = (int)((480 - fPace) / 6) + 60;
                                        }
                                    }
                                }
                            }
                            else{
                                if (fPace<=210) {
                                    grade_m = 99;
                                }
                                else{
                                    if (fPace <= 270){
                                        // Example for the other bands: a projected pace of 250
                                        // gives (270 − 250) × 9 / 60 = 3, plus 90, so 93.
                                        grade_m = (int)((270.0 - fPace) * 9.0 / 60.0) + 90;
                                    }
                                    else{
                                        if (fPace <= 330) {
                                            grade_m = (int)((330 - fPace) / 6) + 80;
                                        }
                                        else{
                                            grade_m = (int)((450 - fPace) / 6) + 60;
                                        }
                                    }
                                }
                            }
                            // The grade is clamped to 30–99, so even a very slow pace reports at
                            // least 30%.
                            if (grade_m > 99){
                                grade_m = 99;
                            }
                            else if (grade_m < 30){
                                grade_m = 30;
                            }

                            String tempString = "";
                            if (AppConfig.SELFINFO.getSex().equals("2")) {
                                tempString = "小会分析：您在" + totalPace + "英里的成绩上，超过了" + grade_m + "%的女性跑友。";
                            }else {
                                tempString = "小会分析：您在" + totalPace + "英里的成绩上，超过了" + grade_m + "%的跑友。";
                            }


                            // From three splits up, the same slope and variance rating used for
                            // swims is appended to the grade sentence.
                            if (totalPace > 2) {
                                double fCorrPace = paceAnalysis.getAx();
                                double fVarianceSumPace = paceAnalysis.getVarianceSum();

                                if (fCorrPace < 0) {
                                    if (fVarianceSumPace > 900) {
                                        tempString = tempString + "“您的配速控制得很不错，但要注意控制配速波动！”";
                                    } else {
                                        tempString = tempString + "“您的配速控制得太出色了！”";
                                    }
                                } else if (fCorrPace < 2) {
                                    if (fVarianceSumPace > 900) {
                                        tempString = tempString + "“您的配速控制的还不错哦！,但要注意控制配速波动”";
                                    } else {
                                        tempString = tempString + "“您的配速控制的还不错哦！”";
                                    }
                                } else {
                                    tempString = tempString + "“配速的控制是享受跑步的秘诀，您还需要努力哦！”";
                                }
                            }
                            paceAnalysis.setAnalysisString(tempString);
                        } else if (runType == 2 || runType == 3) {
                            // Non-running types get one fixed remark each; type 9 and any unlisted
                            // code get the "cannot recognise this mode" text.
                            paceAnalysis.setAnalysisString("小会说：您可能是在走步吧？试着跑起来，人生将大不一样！");
                        }    else if (runType == 5) {
                            paceAnalysis.setAnalysisString("小会说：登山和越野的都是牛人！");
                        } else if (runType == 4) {
                            paceAnalysis.setAnalysisString("小会说：自行车骑得不错哦：）");
                        } else if (runType == 8) {
                            paceAnalysis.setAnalysisString("小会说：您能告诉我您乘坐的交通工具吗？");
                        } else {
                            paceAnalysis.setAnalysisString("小会说：您的运动模式，我暂时看不懂哎！");
                        }
                    }
                }
            }
        } else {
            //任务类型是 Interval/Pickup/Pyramid/Yasso
            if (isTaskInterval(task) && isRun(runType)) {
                // Kilometre-style counterpart of the mile branch above: the same interval summary
                // and swim and run analysis, with kilometre wording and a 1000 m-per-split
                // projection.
                i1000Pace = task.getPaceMin();
                mpace = task.getDistance();
                a = task.getRepeats();//任务段落总数
                int tempSize = 0;
                for (Section section : task.getSections()) {
                    if (section.getTarget().getDistance() > 0 && section.getCompletionRate() == 1 && section.getCompletionValue().getDistance() > 0 && section.getCompletionValue().getAveragePace() > 0) {
                        //设置 pace的最大最小值
                        if (paceMax == 0) {
                            paceMax = section.getCompletionValue().getAveragePace();
                        } else {
                            if (section.getCompletionValue().getAveragePace() > paceMax) {
                                paceMax = section.getCompletionValue().getAveragePace();
                            }
                        }

                        if (paceMin == 0) {
                            paceMin = section.getCompletionValue().getAveragePace();
                        } else {
                            if (section.getCompletionValue().getAveragePace() < paceMin) {
                                paceMin = section.getCompletionValue().getAveragePace();
                            }
                        }
                        tempSize++;
                        lySum += section.getCompletionValue().getAveragePace();
                    }
                }
                if (tempSize > 0) {
                    paceAnalysis.setPaceMax(paceMax);
                    paceAnalysis.setPaceMin(paceMin);
                    avgly = lySum / tempSize;
                    paceAnalysis.setAveragePace(avgly);
                    if (isTaskPyramid(task)) {
                        a = task.getRepeats();//任务段落总数

                        String pyramidSt = "";
                        for (Section section : task.getSections()) {
                            if (section.getTarget().getDistance() > 0) {
                                pyramidSt = pyramidSt + "," + Utils.getKMU(section.getTarget().getDistance())+Utils.secondsToPace(section.getTarget().getPaceMin());
                            }
                        }

                        paceAnalysis.setAnalysisString("小会分析，倒金字塔是速度训练中强度最大的。一共" + Utils.keepZero(a) +
                                "层，每一层目标分别是" + pyramidSt + "，请对照。");

                    } else {
                        String st = "";
                        if (avgly > i1000Pace) {
                            st = "实际完成平均配速比目标慢。";
                        } else {
                            st = "实际完成平均配速达到目标，非常棒！";
                        }
                        String tempString = "小会分析，变速跑训练能够很有效率提高速度。该任务的最低配速是" +
                                Utils.secondsToPace(i1000Pace) + "," + st + "目标循环" + Utils.keepZero(a) + "次，实际完成"
                                + tempSize + "次。";
                        paceAnalysis.setAnalysisString(tempString);
                    }
                } else {
                    paceAnalysis.setAnalysisString("段落不足，不能显示分析");
                }
                return paceAnalysis;
            } else {
                //判断是不是游泳
                if (runMode.equals("Swim")) {
                    if (totalPace > 0) {
                        for (int i = 0; i < totalPace; i++) {
                            lxSum += i + 1;
                            lySum += mSegments.get(i).getStatistics().getAveragePace();
                            double mAvgPace = mSegments.get(i).getStatistics().getAveragePace();
                            if (i == 0) {
                                paceAnalysis.setPaceMin(mAvgPace);
                                paceAnalysis.setPaceMax(mAvgPace);
                            } else {
                                if (mAvgPace < paceAnalysis.getPaceMin()) {
                                    paceAnalysis.setPaceMin(mAvgPace);
                                }
                                if (mAvgPace > paceAnalysis.getPaceMax()) {
                                    paceAnalysis.setPaceMax(mAvgPace);
                                }
                            }
                        }
                        avglx = lxSum / totalPace;
                        avgly = lySum / totalPace;
                        paceAnalysis.setAveragePace(avgly);
                    }

                    if (totalPace > 2) {
                        //求回归线斜率、截距和方差
                        double lxx = 0;
                        for (int i = 0;
                             i < totalPace;
                             i++) {
                            lxx += ((i + 1) - avglx) * ((i + 1) - avglx);
                            lxy += ((i + 1) - avglx) * (mSegments.get(i).getStatistics().getAveragePace() - avgly);
                        }

                        lxy = (lxy / lxx);//lxy
                        by = avgly - (avglx * lxy);//by

                        double vas = 0;
                        for (int i = 0; i < totalPace; i++) {
                            vas = vas + (mSegments.get(i).getStatistics().getAveragePace() - ((i + 1) * lxy) - by) *
                                    (mSegments.get(i).getStatistics().getAveragePace() - ((i + 1) * lxy) - by);
                        }
                        paceAnalysis.setAx(lxy);
                        paceAnalysis.setBy(by);
                        paceAnalysis.setVarianceSum(vas / totalPace);
                    }

                    if (totalPace == 0) {
                        paceAnalysis.setAnalysisString("“小会说：不足一百米，没办法显示公里配速哦”");
                    } else {
                        //计算分析文字
                        double avgPaceI = paceAnalysis.getAveragePace();
                        double maxPaceI = paceAnalysis.getPaceMax();
                        double minPaceI = paceAnalysis.getPaceMin();
                        if (runType == 6 || runType == 7) {
                            String tempString = "" + "小会祝您游泳愉快：";
                            if (totalPace > 2) {
                                double fCorrPace = paceAnalysis.getAx();
                                double fVarianceSumPace = paceAnalysis.getVarianceSum();

                                if (fCorrPace < 0) {
                                    if (fVarianceSumPace > 900) {
                                        tempString = tempString + "“您的配速控制得很不错，但要注意控制配速波动！”";
                                    } else {
                                        tempString = tempString + "“您的配速控制得太出色了！”";
                                    }
                                } else if (fCorrPace < 2) {
                                    if (fVarianceSumPace > 900) {
                                        tempString = tempString + "“您的配速控制的还不错哦！,但要注意控制配速波动”";
                                    } else {
                                        tempString = tempString + "“您的配速控制的还不错哦！”";
                                    }
                                } else {
                                    tempString = tempString + "“配速的控制是享受游泳的秘诀，您还需要努力哦！”";
                                }
                            }
                            paceAnalysis.setAnalysisString(tempString);
                        }
                    }
                } else {
                    //跑步
                    //每公里配速
                    if (totalPace > 0) {
                        for (int i = 0; i < totalPace; i++) {
                            lxSum += i + 1;
                            lySum += mSegments.get(i).getStatistics().getAveragePace();
                            double mAvgPace = mSegments.get(i).getStatistics().getAveragePace();
                            if (i == 0) {
                                paceAnalysis.setPaceMin(mAvgPace);
                                paceAnalysis.setPaceMax(mAvgPace);
                            } else {
                                if (mAvgPace < paceAnalysis.getPaceMin()) {
                                    paceAnalysis.setPaceMin(mAvgPace);
                                }
                                if (mAvgPace > paceAnalysis.getPaceMax()) {
                                    paceAnalysis.setPaceMax(mAvgPace);
                                }
                            }
                        }
                        avglx = lxSum / totalPace;
                        avgly = lySum / totalPace;
                        paceAnalysis.setAveragePace(avgly);
                    }

                    if (totalPace > 2) {
                        //求回归线斜率、截距和方差
                        double lxx = 0;
                        for (int i = 0;
                             i < totalPace;
                             i++) {
                            lxx += ((i + 1) - avglx) * ((i + 1) - avglx);
                            lxy += ((i + 1) - avglx) * (mSegments.get(i).getStatistics().getAveragePace() - avgly);
                        }

                        lxy = (lxy / lxx);//lxy
                        by = avgly - (avglx * lxy);//by

                        double vas = 0;
                        for (int i = 0; i < totalPace; i++) {
                            vas = vas + (mSegments.get(i).getStatistics().getAveragePace() - ((i + 1) * lxy) - by) *
                                    (mSegments.get(i).getStatistics().getAveragePace() - ((i + 1) * lxy) - by);
                        }
                        paceAnalysis.setAx(lxy);
                        paceAnalysis.setBy(by);
                        paceAnalysis.setVarianceSum(vas / totalPace);
                    }

                    if (totalPace == 0) {
                        // Kilometre runs need at least one full 1000 m split; otherwise this text
                        // is the only result besides the unset numbers.
                        paceAnalysis.setAnalysisString("“小会说：不足一公里，没办法显示公里配速哦”");
                    } else {
                        //计算分析文字
                        double avgPaceI = paceAnalysis.getAveragePace();
                        double maxPaceI = paceAnalysis.getPaceMax();
                        double minPaceI = paceAnalysis.getPaceMin();
                        if (runType == 0 || runType == 1) {
                            // Example: four 1000 m splits averaging 300 project to 300 ×
                            // 0.954^log2(4000 / 1000) = 300 × 0.954² ≈ 273.0. For the non-"2"
                            // bands that falls between 270 and 330, giving (int)((330 − 273.0) /
                            // 6) + 80 = 9 + 80 = 89.
                            double fPace =  getPace(1000.0,0.954,avgPaceI,1000.0*totalPace);
                            int grade_m = 0;
                            if (AppConfig.SELFINFO.getSex().equals("2")){
                                if (fPace <= 240){
                                    grade_m = 99;
                                }
                                else{
                                    if (fPace <= 300){
                                        grade_m = (int)((300.0 - fPace) * 9.0 / 60.0) + 90;
                                    }
                                    else{
                                        if (fPace <= 390) {
                                            grade_m = (int)((360 - fPace) / 6) + 80;
                                        }
                                        else{
                                            grade_m = (int)((480 - fPace) / 6) + 60;
                                        }
                                    }
                                }
                            }
                            else{
                                if (fPace<=210) {
                                    grade_m = 99;
                                }
                                else{
                                    if (fPace <= 270){
                                        grade_m = (int)((270.0 - fPace) * 9.0 / 60.0) + 90;
                                    }
                                    else{
                                        if (fPace <= 330) {
                                            grade_m = (int)((330 - fPace) / 6) + 80;
                                        }
                                        else{
                                            grade_m = (int)((450 - fPace) / 6) + 60;
                                        }
                                    }
                                }
                            }
                            if (grade_m > 99){
                                grade_m = 99;
                            }
                            else if (grade_m < 30){
                                grade_m = 30;
                            }

                            String tempString = "";
                            if (AppConfig.SELFINFO.getSex().equals("2")) {
                                tempString = "小会分析：您在" + totalPace + "公里的成绩上，超过了" + grade_m + "%的女性跑友。";
                            }else {
                                tempString = "小会分析：您在" + totalPace + "公里的成绩上，超过了" + grade_m + "%的跑友。";
                            }


                            if (totalPace > 2) {
                                double fCorrPace = paceAnalysis.getAx();
                                double fVarianceSumPace = paceAnalysis.getVarianceSum();

                                if (fCorrPace < 0) {
                                    if (fVarianceSumPace > 900) {
                                        tempString = tempString + "“您的配速控制得很不错，但要注意控制配速波动！”";
                                    } else {
                                        tempString = tempString + "“您的配速控制得太出色了！”";
                                    }
                                } else if (fCorrPace < 2) {
                                    if (fVarianceSumPace > 900) {
                                        tempString = tempString + "“您的配速控制的还不错哦！,但要注意控制配速波动”";
                                    } else {
                                        tempString = tempString + "“您的配速控制的还不错哦！”";
                                    }
                                } else {
                                    tempString = tempString + "“配速的控制是享受跑步的秘诀，您还需要努力哦！”";
                                }
                            }
                            paceAnalysis.setAnalysisString(tempString);
                        } else if (runType == 2 || runType == 3) {
                            paceAnalysis.setAnalysisString("小会说：您可能是在走步吧？试着跑起来，人生将大不一样！");
                        }    else if (runType == 5) {
                            paceAnalysis.setAnalysisString("小会说：登山和越野的都是牛人！");
                        } else if (runType == 4) {
                            paceAnalysis.setAnalysisString("小会说：自行车骑得不错哦：）");
                        } else if (runType == 8) {
                            paceAnalysis.setAnalysisString("小会说：您能告诉我您乘坐的交通工具吗？");
                        } else {
                            paceAnalysis.setAnalysisString("小会说：您的运动模式，我暂时看不懂哎！");
                        }
                    }
                }
            }
        }
        return paceAnalysis;
    }
    /**
     * 由字节数转换为文件大小格式，保留两位小数
     * @param fileS
     * @return
     */
    public static String getFormatSize(int fileS) {
        // Sizes go up in steps of 1024. A count under 1024 prints unchanged, e.g. 512 → 512Byte;
        // each larger unit prints with two decimals using BigDecimal half-up rounding.
        int kiloByte = fileS / 1024;
        if (kiloByte < 1) {
            return fileS + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * 获取接口公共参数
     *
     * @return 参数Map
     */
    public static Map<String, String> getBaseParams() {
        // Common request parameters: user id, token and machine code from AppConfig, the platform,
        // device brand/model/OS release, app version and time-zone offset in seconds. A failed
        // version lookup leaves appVersion as "". Latitude and longitude are added only when a
        // location is known. getBaseJsonObj builds the same fields as JSON, so keep the two lists
        // in step.
        String versionName = "";
        try {
            versionName = VersionUtils.getVersionName();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Map<String, String> baseParams = new HashMap<>();
        baseParams.put("userId", AppConfig.USER_ID);
        baseParams.put("token", AppConfig.USER_TOKEN);
        baseParams.put("machineCode", AppConfig.USER_MACHINECODE);
        baseParams.put("platform", "Android");
        baseParams.put("device", Build.BRAND + "/" + Build.MODEL + "/Version" + Build.VERSION.RELEASE);
        baseParams.put("appVersion", versionName);
        baseParams.put("timezoneOffset", getTimeZone());

        if (AppConfig.USER_AMAPLOCATION != null) {
            baseParams.put("latitude", String.valueOf(AppConfig.USER_AMAPLOCATION.getLatitude()));
            baseParams.put("longitude", String.valueOf(AppConfig.USER_AMAPLOCATION.getLongitude()));
        }

        return baseParams;
    }

    /**
     * 获取Base参数
     *
     * @return 返回json格式
     * @throws JSONException
     */
    public static JSONObject getBaseJsonObj() throws JSONException {
        // JSON twin of getBaseParams with the same keys; coordinates are stored as strings here
        // too, matching the map version.
        String versionName = "";
        try {
            versionName = VersionUtils.getVersionName();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        JSONObject baseJObj = new JSONObject();
        baseJObj.put("userId", AppConfig.USER_ID);
        baseJObj.put("token", AppConfig.USER_TOKEN);
        baseJObj.put("machineCode", AppConfig.USER_MACHINECODE);
        baseJObj.put("platform", "Android");
        baseJObj.put("device", Build.BRAND + "/" + Build.MODEL + "/Version" + Build.VERSION.RELEASE);
        baseJObj.put("appVersion", versionName);
        baseJObj.put("timezoneOffset", getTimeZone());

        if (AppConfig.USER_AMAPLOCATION != null) {
            baseJObj.put("latitude", String.valueOf(AppConfig.USER_AMAPLOCATION.getLatitude()));
            baseJObj.put("longitude", String.valueOf(AppConfig.USER_AMAPLOCATION.getLongitude()));
        }

        return baseJObj;
    }

    /**
     * 获取时区偏移量（秒）
     *
     * @return
     */
    public static String getTimeZone() {
        //获取本地时区
        Locale myLocale = Locale.getDefault();
        // The Locale only affects calendar conventions; the zone is the device default.
        // ZONE_OFFSET is the raw zone offset in milliseconds without daylight saving, so UTC+8
        // gives "28800" and zones west of UTC give negative values.
        Calendar myCalendar = Calendar.getInstance(myLocale);
        //本地时间与GMT时间的毫秒差
        int timeZoneOffset = myCalendar.get(Calendar.ZONE_OFFSET);
        //毫秒转秒
        timeZoneOffset = timeZoneOffset / (1000);
        return timeZoneOffset+"";
    }

    /**
     * 日期转秒
     *
     * @param dateTime
     * @return
     */
    public static double getSecondsFromDate(String dateTime) {
        // Parses a yyyy-MM-dd date as midnight in the device's default time zone and returns epoch
        // seconds as a double. Null, blank or unparseable text returns 0. SimpleDateFormat is
        // lenient by default, so an out-of-range month rolls over into the next year instead of
        // failing.
        if (dateTime == null || dateTime.trim().equals("")) {
            return 0;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        long timeStamp = 0;
        try {
            date = formatter.parse(dateTime);
            timeStamp = date.getTime();
            timeStamp = timeStamp / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        return timeStamp;
    }

    /**
     * 修改给定输入框的焦点请求
     *
     * @param contentEt
     */
    public static void editRequestFocus(final EditText contentEt) {
        // Both focusable flags are set first because requestFocus() does nothing on a view that
        // cannot take focus. Nothing here opens the soft keyboard.
        contentEt.setFocusable(true);
        contentEt.setFocusableInTouchMode(true);
        contentEt.requestFocus();
    }

    /**
     * 判断GPS是否打开
     * @param context
     * @return
     */
    public static boolean gpsIsOpen(final Context context) {
        // Reports only whether the GPS provider is enabled in settings, not whether a position fix
        // is available.
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        return gpsEnabled;
    }

    /**
     * Picks a random slogan. Titles stored in Realm under the AdvertisementsBean record with key
     * Ads take priority; the built-in array is used only when that record is missing or has no
     * titles. Math.random() times the size, truncated to int, gives an index from 0 to size − 1.
     */
    public static String getHuiPaoRandomAd() {
        String[] ads = new String[]{"智能运动，用数字心动","科学训练，用数字心动",
                "不开心，用数字心动","数字心动，更懂你","学习跑步，用数字心动","人生，数字心动",
                "找到教练，用数字心动","指导好友，用数字心动","智能计划，用数字心动",
                "用数字心动，轻松马拉松","快速PB，用数字心动","避免受伤，用数字心动",
                "智能洞察，用数字心动","挑战好友，用数字心动","跑步直播，用数字心动","丰富活动，用数字心动"};


        Realm realm = Realm.getDefaultInstance();
        //查询语句
        AdvertisementsBean advertisementsBean = realm.where(AdvertisementsBean.class).equalTo("key", "Ads").findFirst();

        List<String> adsList = new ArrayList<>();
        if (advertisementsBean != null) {
            // The managed object is copied out before realm.close() because a Realm object cannot
            // be read after its instance is closed; both branches close the instance.
            AdvertisementsBean tempAdvertisementsBean = realm.copyFromRealm(advertisementsBean);
            realm.close();

            RealmList<AdvertisementBean> advertisementBeans =tempAdvertisementsBean.getValue();

            for (int i = 0; i < advertisementBeans.size(); i++) {
                adsList.add(advertisementBeans.get(i).getTitle());
            }
        } else {
            realm.close();
        }

        if (adsList.size() == 0){//使用本地内置文案
            LogUtils.d(TAG,"原来的本地");
            int index = (int) (Math.random() * ads.length);
            return ads[index];
        }
        else {
            LogUtils.d(TAG,"从存储读取啦");

            int index = (int) (Math.random() * adsList.size());
            return adsList.get(index);
        }
    }

    /**
     * 获取指定年份当前月份的天数
     *
     * @param month the month
     * @param year  the year
     * @return the days in month
     */
    public static int getDaysInMonth(int month, int year) {
        // month uses java.util.Calendar's zero-based constants (JANUARY is 0), unlike the Joda
        // helpers above that take 1–12. February follows the Gregorian rule: divisible by 4 but
        // not by 100, or divisible by 400, gives 29. Any value outside 0–11 throws
        // IllegalArgumentException.
        switch (month) {
            case Calendar.JANUARY:
            case Calendar.MARCH:
            case Calendar.MAY:
            case Calendar.JULY:
            case Calendar.AUGUST:
            case Calendar.OCTOBER:
            case Calendar.DECEMBER:
                return 31;
            case Calendar.APRIL:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.NOVEMBER:
                return 30;
            case Calendar.FEBRUARY:
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    return 29;
                } else {
                    return 28;
                }
            default:
                throw new IllegalArgumentException("Invalid Month");
        }


    }

    public static String getBaiduEventLabel() {
        // Builds an event label as key:value pairs joined by &: the profile's account name, user
        // id, a 24-hour timestamp, app version and device. If the version lookup fails, the
        // appVersion pair is left out entirely rather than sent empty.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowTime = sdf.format(new Date());
        String result = "";

        result = result + "hpName:"+AppConfig.SELFINFO.getHuipaoName();
        result = result + "&userId:"+AppConfig.USER_ID;
        result = result + "&eventTime:"+nowTime;

        try {
            String versionName = VersionUtils.getVersionName();
            result = result + "&appVersion:"+versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        result = result + "&device:" + Build.BRAND + "/" + Build.MODEL + "/Version" + Build.VERSION.RELEASE;


        return result;
    }

    /**
     * 根据衰减因子，由距离dis上的配速推算目标距离distance上的配速
     * @param dis 记录距离
     * @param iPaceAttenuation 衰减因子
     * @param nomalPace 距离为dis的配速
     * @param distance 目标距离
     */
    public static double getPace(double dis,double iPaceAttenuation, double nomalPace, double distance){
        // Projects a pace measured over dis to another distance: each doubling of distance
        // multiplies the pace by the attenuation factor, which is first clamped to 0.88–0.98.
        // Example: 300 measured over 1000 and projected to 4000 with 0.954 gives 300 × 0.954² ≈
        // 273.0. Projecting to a shorter distance divides instead, because the log2 term turns
        // negative. A measured distance below 100 returns a flat 300.
        if (iPaceAttenuation<0.88)
        {
            iPaceAttenuation = 0.88;
        }
        else if (iPaceAttenuation>0.98)
            iPaceAttenuation =0.98;

        if (dis<100)
        {
            nomalPace = 300;
        }
        else{
            nomalPace = nomalPace*Math.pow(iPaceAttenuation,Math.log(distance/dis)/Math.log(2));
        }
        return nomalPace;
    }

    /**
     * Fills the run's first-half and last-half summaries. It finds the recorded position nearest
     * to half the total distance and scales that position's cumulative values up to exactly half
     * the distance for the first half. The second half is then the totals minus the first half. A
     * non-positive total distance or an empty segment list leaves both halves untouched.
     */
    public static void setHalfStatistics(Run run){
        if (run.getStatistics().getDistance() <=0) {
            return;
        }
        if (run.getSegments().isEmpty())
        {
            return;
        }

        double half_iDis = run.getStatistics().getDistance()/2;
        Position half_position_temp = new Position();
        double min_distance = 0;

        double fSeconds_hr = 0;
        double i_hr_num = 0;

        // Each position before the half mark replaces the candidate, and its heart rate, if
        // positive, goes into the first-half average. The first position at or past the mark
        // replaces the candidate only when it is closer to the mark than the last position before
        // it.
        for (Segment segment : run.getSegments()){
            for (Position position : segment.getPositions()){
                if (position.getDistance() < half_iDis){
                    min_distance = half_iDis - position.getDistance();
                    half_position_temp = position;

                    if (half_position_temp.getHeartRate() >0)
                    {
                        i_hr_num+=1;
                        fSeconds_hr+=half_position_temp.getHeartRate();
                    }
                }
                else{
                    if (position.getDistance() - half_iDis < min_distance ){
                        if (position.getHeartRate() >0)
                        {
                            i_hr_num+=1;
                            fSeconds_hr+=position.getHeartRate();
                        }

                        half_position_temp = position;
                    }
                    break;
                }
            }
        }

        // When the chosen position is at distance 0 or at the very end, no proportional scaling is
        // possible. The additive totals (distance, time, steps, ascent, descent) are then split in
        // half, and the averages are copied from the full run.
        if (half_position_temp.getDistance() == 0 ||
                half_position_temp.getDistance() == run.getStatistics().getDistance()  ){
            run.getFirstHalf().setDistance(run.getStatistics().getDistance()/2);
            run.getFirstHalf().setTime(run.getStatistics().getTime()/2);
            run.getFirstHalf().setAveragePace(run.getStatistics().getAveragePace());
            run.getFirstHalf().setAverageStride(run.getStatistics().getAverageStride());
            run.getFirstHalf().setAverageCadence(run.getStatistics().getAverageCadence());
            run.getFirstHalf().setSteps(run.getStatistics().getSteps()/2);
            run.getFirstHalf().setAverageHeartRate(run.getStatistics().getAverageHeartRate());
            run.getFirstHalf().setAscent((run.getStatistics().getAscent())/2);
            run.getFirstHalf().setDescent((run.getStatistics().getDescent())/2);

            run.setLastHalf(run.getFirstHalf());
        }
        else{
            run.getFirstHalf().setDistance(run.getStatistics().getDistance()/2);

            //按距离比例折算到半程
            double halfRatio = half_iDis / half_position_temp.getDistance();
            // halfRatio stretches the cumulative values at the nearest position to the exact half
            // distance. Example: total 10000, so half is 5000; a nearest position at 4980 with
            // time 1494 and 7470 steps gives a ratio of about 1.004, hence a first-half time of
            // 1500 and 7500 steps. The last half takes the rest of the totals.
            run.getFirstHalf().setTime(half_position_temp.getTime() * halfRatio);
            run.getFirstHalf().setSteps(half_position_temp.getSteps() * halfRatio);
            run.getFirstHalf().setAscent(half_position_temp.getAscent() * halfRatio);
            run.getFirstHalf().setDescent(half_position_temp.getDescent() * halfRatio);
            run.getFirstHalf().setAveragePace(paceCal(run.getFirstHalf().getDistance(), run.getFirstHalf().getTime()));
            run.getFirstHalf().setAverageStride(strideCal(run.getFirstHalf().getDistance(), run.getFirstHalf().getSteps()));
            run.getFirstHalf().setAverageCadence(cadenceCal(run.getFirstHalf().getSteps(),run.getFirstHalf().getTime()));


            run.getLastHalf().setDistance(run.getStatistics().getDistance()/2);
            run.getLastHalf().setTime(run.getStatistics().getTime()-run.getFirstHalf().getTime());
            run.getLastHalf().setSteps(run.getStatistics().getSteps()-run.getFirstHalf().getSteps());
            run.getLastHalf().setAscent(run.getStatistics().getAscent()-run.getFirstHalf().getAscent());
            run.getLastHalf().setDescent(run.getStatistics().getDescent()-run.getFirstHalf().getDescent());

            run.getLastHalf().setAveragePace(paceCal(run.getLastHalf().getDistance(), run.getLastHalf().getTime()));
            run.getLastHalf().setAverageStride(strideCal(run.getLastHalf().getDistance(), run.getLastHalf().getSteps()));
            run.getLastHalf().setAverageCadence(cadenceCal(run.getLastHalf().getSteps(),run.getLastHalf().getTime()));

            if (i_hr_num> 0)
            {
                double half_hr_aver = fSeconds_hr/i_hr_num;
                run.getFirstHalf().setAverageHeartRate(half_hr_aver);
                // The second-half heart rate assumes both halves weigh equally in the overall
                // average: an overall 150 and a first half of 146 give 2 × 150 − 146 = 154. With
                // no heart-rate samples before the mark, the first half gets 0 and the last half
                // takes the overall value.
                run.getLastHalf().setAverageHeartRate(run.getStatistics().getAverageHeartRate()*2 -  half_hr_aver);
            }
            else{
                run.getFirstHalf().setAverageHeartRate(0);
                run.getLastHalf().setAverageHeartRate(run.getStatistics().getAverageHeartRate());
            }
        }
    }

    /**
     * Returns a warning when a planned task looks unsuitable for the user in info, or "" when it
     * looks fine or cannot be judged. Users whose getHuipaoRunValue() is 200 or less are never
     * checked. The pronoun depends on whether info is the signed-in user, then on sex code "2".
     * Pace targets more than 10% away from a projection from the profile give a too-fast or
     * too-slow note, and distance targets are compared with a recent-volume figure.
     */
    public static String isTaskCanBeAct(Task task, SelfInfo info) {
        if (info.getHuipaoRunValue() <= 200) {
            return "";
        }
        String pronoun = "";
        if (info.getUserId().equals(AppConfig.USER_ID)) {
            pronoun = "您";
        }else {
            if (info.getSex().equals("2")) {
                pronoun = "她";
            }else {
                pronoun = "他";
            }
        }
        switch (task.getTaskType()){
            case "Interval":case "Pickup":
                // For Interval and Pickup, the profile's 1000 m pace is projected from the task
                // distance to 1000, converted to per-mile for mile tasks, and the task's minimum
                // pace must lie within ±10% of it. A projection of 240 accepts targets from 216 to
                // 264.
                double TempMax = getPace(task.getDistance(), info.getiPaceAttenuation(), info.getI1000Pace(), 1000D);
                if (task.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)){
                    TempMax = milePace(TempMax);
                }
                if (task.getPaceMin() < TempMax * 0.9) {
                    return "此配速对"+pronoun+"来说可能过快了";
                }else if (task.getPaceMin() > (TempMax * 1.1)){
                    return "此配速对"+pronoun+"来说可能过慢了";
                }
                break;
            case "Tempo":
                // For Tempo, the profile's T pace is projected from the target distance to 10000,
                // and the same ±10% window is applied to the target's minimum pace before the
                // distance check.
                double TempPace = getPace(task.getTarget().getDistance(), info.getiPaceAttenuation(), info.getTPaceMin(), 10000D);
                if (task.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)){
                    TempPace = milePace(TempPace);
                }
                if (task.getTarget().getPaceMin() < TempPace * 0.9) {
                    return "此配速对"+pronoun+"来说可能过快了";
                }else if (task.getTarget().getPaceMin() > (TempPace * 1.1)){
                    return "此配速对"+pronoun+"来说可能过慢了";
                }
                // lastMonthDistance / 4 / 7 is the daily average over four weeks, and Tempo uses
                // twice that. Example: 84000 gives 6000, which exceeds 3000, so a target above
                // 12000 is flagged. When the figure is 3000 or less, any target of 6000 or more is
                // flagged instead.
                if ((info.getLastMonthDistance()/4D/7D*2D)>3000) {
                    if (task.getTarget().getDistance() > (info.getLastMonthDistance()/4D/7D*2D) * 2d) {
                        return "此距离对"+pronoun+"来说可能有点多了。";
                    }
                }else {
                    if (task.getTarget().getDistance() >=6000){
                        return pronoun+"最近跑量不多，此距离可能有点多。";
                    }
                }
                break;
            case "LSD":
                double fPace = info.getLSDPaceMin();
                if (task.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)){
                    fPace = milePace(fPace);
                }
                if (fPace < info.getLSDPaceMin() * 0.9) {
                    return "长距离慢跑需要设置较慢的速度，这个速度对"+pronoun+"来说偏快了。";
                }
                // LSD, Distance and Achievement use four days' worth of that daily average with a
                // 5000 floor. 84000 last month gives 12000, so targets above 24000 are flagged; at
                // or below the floor, targets of 10000 or more are flagged.
                if ((info.getLastMonthDistance()/4D/7D*4D)>5000) {
                    if (task.getTarget().getDistance() > (info.getLastMonthDistance()/4D/7D*4D) * 2d) {
                        return "此距离对"+pronoun+"来说可能有点多了。";
                    }
                }else {
                    if (task.getTarget().getDistance() >=10000){
                        return pronoun+"最近跑量不多，此距离可能有点多。";
                    }
                }
                break;
            case "Distance":
                if ((info.getLastMonthDistance()/4D/7D*4D)>5000) {
                    if (task.getTarget().getDistance() > (info.getLastMonthDistance()/4D/7D*4D) * 2d) {
                        return "此距离对"+pronoun+"来说可能有点多了。";
                    }
                }else {
                    if (task.getTarget().getDistance() >=10000){
                        return pronoun+"最近跑量不多，此距离可能有点多。";
                    }
                }
                break;
            case "Achievement":
                if ((info.getLastMonthDistance()/4D/7D*4D)>5000) {
                    if (task.getTarget().getDistance() > (info.getLastMonthDistance()/4D/7D*4D) * 2d) {
                        return "此距离对"+pronoun+"来说可能有点多了。";
                    }
                }else {
                    if (task.getTarget().getDistance() >=10000){
                        return pronoun+"最近跑量不多，此距离可能有点多。";
                    }
                }
                // Achievement projects a finishing time for the target distance from the profile's
                // 1000 m pace. A projection more than 10% under the target time means the target
                // is easy, so the "too slow" text appears; more than 10% over gives "too fast".
                // Example: a target of 1500 and a projection of 1300, which is below 1350, gives
                // "too slow".
                double tempTime = getPace(task.getTarget().getDistance(), info.getiPaceAttenuation(), info.getI1000Pace(), 1000D) * task.getTarget().getDistance()/1000D;
                if (tempTime < task.getTarget().getTime() * 0.9) {
                    return "此成绩对"+pronoun+"来说可能过慢了。";
                }else if (tempTime > task.getTarget().getTime() * 1.1) {
                    return "此成绩对"+pronoun+"来说可能过快了。";
                }
                break;
            case "Time":
                break;
        }

        return "";
    }
    /**
     * Maps task type keys to display names; several keys stay in English. Achievement depends on
     * forLoop: a positive value gives the plain name, zero or negative the "specific" one. Unknown
     * keys give "", and a null taskType throws from the string switch.
     */
    public static String taskTypeToString(String taskType, int forLoop) {
        String taskName = "";
        switch (taskType){
            case "Interval":
                taskName = "Interval";
                break;
            case "Tempo":
                taskName = "Tempo";
                break;
            case "LSD":
                taskName = "LSD";
                break;
            case "Achievement":
                taskName = forLoop > 0 ?"成绩跑":"特定成绩跑";
                break;
            case "Distance":
                taskName = "距离跑";
                break;
            case "Time":
                taskName = "时间跑";
                break;
            case "Stride":
                taskName = "步频步幅跑";
                break;
            case "Hill":
                taskName = "爬坡跑";
                break;
            case "Rest":
                taskName = "休息";
                break;
            case "Pickup":
                taskName = "Pickup";
                break;
            case "Easy":
                taskName = "Easy";
                break;
            case "Pyramid":
                taskName = "倒金字塔跑";
                break;
            case "Yasso":
                taskName = "亚索跑";
                break;
            default:
                taskName = "";
                break;
        }
        return taskName;
    }

    /**
     * Interval-style group used by lineCalculate and analisysRuntype: Interval, Pickup, Yasso and
     * Pyramid, matched case-sensitively. A null task gives false.
     */
    public static Boolean isTaskInterval(Task task) {
        Boolean isTrue = false;
        if (task==null)
            return isTrue;
        if (task.getTaskType().equals("Interval") || task.getTaskType().equals("Pickup") ||
                task.getTaskType().equals("Yasso") || task.getTaskType().equals("Pyramid")) {
             isTrue = true;
        }
        return isTrue;
    }
    /**
     * Unlike the other task checks, this one ignores case, so "tempo" also matches.
     */
    public static Boolean isTaskTempo(Task task) {
        Boolean isTrue = false;
        if (task==null)
            return isTrue;
        if (task.getTaskType().equalsIgnoreCase("Tempo")) {
            isTrue = true;
        }
        return isTrue;
    }

    /**
     * Distance-targeted group: LSD, Tempo, Distance and Achievement. A Tempo task is therefore
     * also true for isTaskTempo, so callers testing both must decide which one wins.
     */
    public static Boolean isTaskDistance(Task task) {
        Boolean isTrue = false;
        if (task==null)
            return isTrue;
        if (task.getTaskType().equals("LSD") || task.getTaskType().equals("Tempo") ||
                task.getTaskType().equals("Distance") || task.getTaskType().equals("Achievement")) {
            isTrue = true;
        }
        return isTrue;
    }

    /**
     * Time-based group: Time and Easy, matched case-sensitively; a null task gives false.
     */
    public static Boolean isTaskTime(Task task) {
        Boolean isTrue = false;
        if (task==null)
            return isTrue;
        if (task.getTaskType().equals("Time") || task.getTaskType().equals("Easy")) {
            isTrue = true;
        }
        return isTrue;
    }

    /**
     * Pyramid also belongs to the interval group, so isTaskInterval is true for these tasks as
     * well.
     */
    public static Boolean isTaskPyramid(Task task) {
        Boolean isTrue = false;
        if (task==null)
            return isTrue;
        if (task.getTaskType().equals("Pyramid")) {
            isTrue = true;
        }
        return isTrue;
    }

    /**
     * 判断是否属于跑步类的运动类型（0~3、5、10~16）
     *
     */
    public static Boolean isRun(double type) {
        // The running family covers codes 0–3, climbing 5 and the fragment labels 10–16 from
        // getRunTypeByPace and addTypeSegments. Cycling 4, swims 6–7, vehicle 8 and other 9 are
        // excluded.
        if(type >= 0 && type <= 3
                || type==5
                || type >= 10 && type <= 16)
        return true;
        return false;
    }


    /**
     *  获取距离逻辑
     * @param meter 距离单位m
     * @return
     */
    public static String getKMString(double meter) {

        // Whole kilometres, with a remainder under 0.5 m, print as an integer plus 公里, e.g. 5000.3
        // → 5公里. Anything else goes through getKMU, so 5500 gives 5.50公里 and 21097.5 gives 半马.
        if (meter % 1000 < 0.5) {

            return ((int)(meter/1000D)) + "公里";

        } else {

            String resultkmu = getKMU(meter);
            return resultkmu;

        }
    }

    /**
     * 返回相差 天
     *
     * @return days
     */
     public static int daysOf(DateTime dateTime1, DateTime dateTime2) {

        // Both instants are moved to the start of their own day before subtracting, so the time of
        // day is ignored. The result is dateTime1 minus dateTime2 in whole days, positive when
        // dateTime1 is later, and the integer division truncates it toward zero.
        long t1 = dateTime1.millisOfDay().withMinimumValue().getMillis();
        long t2 = dateTime2.millisOfDay().withMinimumValue().getMillis();
        return (int) ((t1 - t2) / 1000 / 24 / 3600);
        }

    /**
     * 判断是不是小会
     * @param userId 用户id
     * @return 返回布尔值
     */
    public static  boolean isUserXiaohui(String userId) {
        // Numeric ids of 10000 or less return true. A non-numeric or null id makes Long.valueOf
        // throw NumberFormatException.
        boolean isXiaoHui = false;
         long mUserId = Long.valueOf(userId);
         if (mUserId <= 10000L) {
             isXiaoHui = true;
         }
         return isXiaoHui;

    }

    /**
     * Summarises an interval task as the distance × completed repetitions plus the average pace,
     * or as a pyramid description with the distance and layer count.
     */
    public static  String getIntervalTaskInfo(Task task) {
        String paceText = "";
        String disText = "";
        String lxText = "";

        // Pace averaging runs only when the task has a pace bound. Only even-indexed sections
        // whose getStatus() exceeds 1 contribute their completed average pace. With no bound or no
        // such section, paceText stays empty and the result ends with "，".
        if (task.getPaceMin() != 0 || task.getPaceMax() != 0) {
            double allPace = 0;
            double pitchNum = 0;
            for (int i = 0; i < task.getSections().size(); i++){
                if (i % 2 == 0){
                    if(task.getSections().get(i).getStatus() > 1){
                        allPace += task.getSections().get(i).getCompletionValue().getAveragePace();
                        pitchNum += 1;
                    }
                }
            }

            if (pitchNum!=0) {
                paceText = "平均配速" + secondsToPace(allPace/pitchNum);
            }
        }

        if (task.getBreakTime() != 0) {
            double allDistance = 0;
            double pitchNum = 0;
            for (int i = 0; i < task.getSections().size(); i++){
                if (( i+1) % 2 == 0){
                    if(task.getSections().get(i).getStatus() > 1){
                        pitchNum += 1;
                        allDistance += task.getSections().get(i).getCompletionValue().getTime();
                    }
                }
            }
            if (pitchNum!=0){
                lxText = "平均间歇：" + secondsToStringMMSS(allDistance/pitchNum);
            }
            else{
                lxText = "";
            }
        }
        if (task.getRepeats() != 0) {
            // Completed repetitions are the repeat count × completion rate, rounded to nearest by
            // adding 0.5: 8 × 0.75 gives 6.
            disText = ((int)(task.getRepeats()*task.getCompletionRate()+0.5))+"";
        }

        if (Utils.isTaskPyramid(task)) {
            return "倒金字塔" + Utils.getKMU(task.getDistance())+","+task.getRepeats()+"层";
        } else {
            return Utils.getKMU(task.getDistance()) + "X" + disText + "，" + paceText;
        }
    }

    /**
     * Resolves a display name for a user id. The signed-in user is 我. Otherwise the locally stored
     * UserBasicInfo supplies, in order, a remark name, a nickname, or the prefixed account name.
     * The fallback is a masked form ending in the last three characters of the id. The Realm
     * object is copied before the instance closes, and ids shorter than three characters make
     * substring throw.
     */
    public static String displayName(String userId)  {
        if(userId.equals(AppConfig.USER_ID))
            return "我";
        Realm realm = Realm.getDefaultInstance();
        UserBasicInfo userBasicInfo = realm.where(UserBasicInfo.class).equalTo("userId",userId).findFirst();
        if(userBasicInfo == null){
            realm.close();
            return "数字心动用户"+"***"+userId.substring(userId.length()-3,userId.length());
        }
        UserBasicInfo temp = realm.copyFromRealm(userBasicInfo);
        realm.close();
        String remarkName = temp.getRemarkName();
        if(remarkName!=null&&!"".equals(remarkName)){
            return remarkName;
        }else{
            String nickName = temp.getNickName();
            if(nickName!=null&&!"".equals(nickName)){
                return nickName;
            }else{
                String huipaoName = temp.getHuipaoName();
                if(huipaoName!=null&&!"".equals(huipaoName)){
                    return "数字心动用户"+huipaoName;
                }else{
                    return "数字心动用户"+"***"+userId.substring(userId.length()-3,userId.length());
                }
            }
        }
    }

    /**
     * Same lookup order as displayName(String), but when no local record exists, a non-empty
     * caller-supplied name wins over the masked id. A null name is not equal to "", so it is
     * returned as null.
     */
    public static String displayName(String userId,String name)  {
        if(userId.equals(AppConfig.USER_ID))
            return "我";
        Realm realm = Realm.getDefaultInstance();
        UserBasicInfo userBasicInfo = realm.where(UserBasicInfo.class).equalTo("userId",userId).findFirst();
        if(userBasicInfo == null){
            realm.close();
            if(!"".equals(name)){
                return name;
            }
            return "数字心动用户"+"***"+userId.substring(userId.length()-3,userId.length());
        }
        UserBasicInfo temp = realm.copyFromRealm(userBasicInfo);
        realm.close();
        String remarkName = temp.getRemarkName();
        if(remarkName!=null&&!"".equals(remarkName)){
            return remarkName;
        }else{
            String nickName = temp.getNickName();
            if(nickName!=null&&!"".equals(nickName)){
                return nickName;
            }else{
                String huipaoName = temp.getHuipaoName();
                if(huipaoName!=null&&!"".equals(huipaoName)){
                    return "数字心动用户"+huipaoName;
                }else{
                    return "数字心动用户"+"***"+userId.substring(userId.length()-3,userId.length());
                }
            }
        }
    }

    /**
     * Applies the same priority order to an already loaded model without touching the database;
     * the model and its user id must not be null.
     */
    public static String displayNameFromModel(UserBasicInfo userBasicInfo)  {
        String userId = userBasicInfo.getUserId();
        if(userId.equals(AppConfig.USER_ID))
            return "我";

        String remarkName = userBasicInfo.getRemarkName();
        if(remarkName!=null&&!"".equals(remarkName)){
            return remarkName;
        }else{
            String nickName = userBasicInfo.getNickName();
            if(nickName!=null&&!"".equals(nickName)){
                return nickName;
            }else{
                String huipaoName = userBasicInfo.getHuipaoName();
                if(huipaoName!=null&&!"".equals(huipaoName)){
                    return "数字心动用户"+huipaoName;
                }else{
                    return "数字心动用户"+"***"+userId.substring(userId.length()-3,userId.length());
                }
            }
        }
    }

    /**
     * 获取距离逻辑 mile
     *
     * @param meter 距离单位m
     * @return 返回距离字符串
     */
    public static String getMileIntervalString(double meter) {
        // The 0.1 m tolerance lets a distance stored just under one mile, such as 1609.3, count as
        // a mile. Shorter distances print as rounded metres.
        double dMd = meter+0.1;
        if (dMd < 1609.344) {

            return keepZero(meter)  + "米";

        } else {
            return getMileString(meter);
        }
    }

    public static String getMileString(double meter) {
        // Whole miles are found with the same 0.1 tolerance and a 0.5 m window: 3218.688 + 0.1
        // leaves a remainder of 0.1, so getMiles prints 2英里. Distances within 0.5 m of either
        // marathon get its name; others print miles with two decimals, e.g. 5000 → 3.11英里.
        double dMd = meter+0.1;
        if ((dMd) % 1609.344 < 0.5) {
            return getMiles(meter) + "英里";
        }
        else if (Math.abs(meter-21097.5) < 0.5)  {
            return "半马";
        }
        else if  (Math.abs(meter-42195.0) < 0.5) {
            return "全马";
        }
        else {
            return getMile(meter) + "英里";
        }
    }

    /**
     * Two-decimal miles with no unit: 1609.344 gives "1.00".
     */
    public static String getMile(double meter) {
        DecimalFormat fnum = new DecimalFormat("#0.00");
        return fnum.format(meter / 1609.344);
    }

    /**
     * 每公里配速转换为每英里配速
     *
     * @param pace 每公里配速
     * @return 每英里配速
     */
    public static double milePace(double pace) {
        // A per-kilometre pace times 1.609344 is the time per mile: 300 s/km is about 482.8 s per
        // mile.
        return pace * 1.609344;
    }

    /**
     * Converts the task's pace fields in place when the task is mile-styled. Nothing records that
     * the conversion happened, so calling this twice on the same task scales the paces twice.
     */
    public static void changePaceIfMile(Task task) {
        if (task.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
            task.setPaceMax(milePace(task.getPaceMax()));
            task.setPaceMin(milePace(task.getPaceMin()));

            task.getTarget().setAveragePace(milePace(task.getTarget().getAveragePace()));
            task.getTarget().setPaceMax(milePace(task.getTarget().getPaceMax()));
            task.getTarget().setPaceMin(milePace(task.getTarget().getPaceMin()));
        }
    }

    /**
     * Splits the run into typed stretches, then derives zone times, intensity and suggested rest.
     * All positions are first flattened across segments. Runs of type 0 or 1 are classified point
     * by point with getRunTypeByPace against the whole-run average pace; other types use each
     * point's stored type. Consecutive same-type points form fragments, and gaps between them
     * become type 9 fragments that are classified afterwards. Neighbours of equal type are then
     * merged, and the result is stored with setTypeSegments before the zone pass.
     */
    public static void addTypeSegments(Run run) {
        List<Position> positionList = new ArrayList<>();
        if(run.getSegments().isEmpty()){
            return;
        }else{
            for (Segment segment : run.getSegments()){
                for (Position position : segment.getPositions())
                {
                    positionList.add(position);
                }
            }
        }

        if (positionList.size() <= 2)//不超过2个点就没必要计算了
            return;

        List<Fragment> types = new ArrayList<>();
        //记录当前判断一致的元素列表
        ArrayList<Integer> tempIndexs = new ArrayList<>();

        double type_current = -1;
        // Whole-run average pace from the last point's cumulative distance and time, e.g. 5000 m
        // in 1500 s gives 300. The getRunTypeByPace bands are relative to this value.
        double averagePace = paceCal(positionList.get(positionList.size() - 1).getDistance(),positionList.get(positionList.size() - 1).getTime());

        if (run.getType() != 0 && run.getType() != 1){
            //非标准跑步运动，直接按点的类型连续分段
            for (int j = 0; j < positionList.size(); j++) {
                // type_current < 0 means no run is open, so this point starts a new run of its own
                // type.
                if (type_current < 0) {
                    type_current = positionList.get(j).getType();
                    tempIndexs.clear();
                    tempIndexs.add(j);
                    continue;
                } else {
                    //判断类型，时间上连续
                    if (positionList.get(j).getType() == type_current) {
                        tempIndexs.add(j);
                    } else {
                        //超过30秒就算中断
                        if (positionList.get(j).getTime() - positionList.get((int)tempIndexs.get(tempIndexs.size()-1)).getTime() > 30) {
                            // Reached only when the differing point comes more than 30 s after the
                            // open run's last point; differing points within 30 s are skipped
                            // without closing the run. A closed run is kept only with more than 10
                            // points and more than 90 m between its first and last point; shorter
                            // runs are dropped, and their points later fall into gap fragments.
                            if ((tempIndexs.size() > 10) && (positionList.get(tempIndexs.get(tempIndexs.size() -1)).getDistance()-positionList.get((int)tempIndexs.get(0)).getDistance()>90))
                            {
                                Fragment segment = new Fragment();
                                segment.setStartPosition(positionList.get((int)tempIndexs.get(0)));
                                segment.setStopPosition(positionList.get((int)tempIndexs.get(tempIndexs.size()-1)));
                                Utils.segmentStatistics(segment);
                                segment.setType(type_current);

                                types.add(segment);
                            }
                            // After closing, the scan restarts at the point right after the run's
                            // last point, because the loop's j++ follows this assignment. Points
                            // skipped as blips are therefore read again as the start of the next
                            // run.
                            j = tempIndexs.get(tempIndexs.size()-1);
                            type_current = -1;
                            tempIndexs.clear();
                        }
                    }
                }
            }
            //循环结束
            if ((tempIndexs.size() > 10) && (positionList.get(tempIndexs.get(tempIndexs.size() -1)).getDistance()-positionList.get((int)tempIndexs.get(0)).getDistance()>90)) {
                // The run still open when the loop ends is kept under the same size rules.
                Fragment segment = new Fragment();
                segment.setStartPosition(positionList.get((int)tempIndexs.get(0)));
                segment.setStopPosition(positionList.get((int)tempIndexs.get(tempIndexs.size()-1)));
                Utils.segmentStatistics(segment);
                segment.setType(type_current);

                types.add(segment);
            }
        }
        else {
            //标准跑步运动，按配速判断分类
            types.clear();
            // Standard runs repeat the same grouping, but each point's label comes from its pace
            // measured against the whole-run average rather than from its stored type.
            for (int j = 0; j < positionList.size(); j++) {
                if (type_current < 0) {
                    type_current = getRunTypeByPace(positionList.get(j).getPace(),averagePace);
                    tempIndexs.clear();
                    tempIndexs.add(j);
                    continue;
                } else {
                    //判断类型，时间上连续
                    if (getRunTypeByPace(positionList.get(j).getPace(),averagePace) == type_current) {
                        tempIndexs.add(j);
                    } else {
                        //超过30秒就算中断
                        if (positionList.get(j).getTime() - positionList.get(tempIndexs.get(tempIndexs.size()-1)).getTime() > 30) {
                            if ((tempIndexs.size() > 10) && (positionList.get(tempIndexs.get(tempIndexs.size() -1)).getDistance()-positionList.get((int)tempIndexs.get(0)).getDistance()>90))
                            {
                                Fragment segment = new Fragment();
                                segment.setStartPosition(positionList.get((int)tempIndexs.get(0)));
                                segment.setStopPosition(positionList.get((int)tempIndexs.get(tempIndexs.size()-1)));
                                Utils.segmentStatistics(segment);
                                segment.setType(type_current);

                                types.add(segment);
                            }
                            j = tempIndexs.get(tempIndexs.size()-1);
                            type_current = -1;
                            tempIndexs.clear();
                        }
                    }
                }
            }
            //循环结束
            if ((tempIndexs.size() > 10) && (positionList.get(tempIndexs.get(tempIndexs.size() -1)).getDistance()-positionList.get((int)tempIndexs.get(0)).getDistance()>90)) {
                Fragment segment = new Fragment();
                segment.setStartPosition(positionList.get((int)tempIndexs.get(0)));
                segment.setStopPosition(positionList.get((int)tempIndexs.get(tempIndexs.size()-1)));
                Utils.segmentStatistics(segment);
                segment.setType(type_current);

                types.add(segment);
            }

        }



        //与相邻段差距较小时并入，否则添加未分类的空隙段
        LogUtils.i("typesegtest:","types count:"+types.size());

        List<Fragment> typeSegs = new ArrayList<>();
        for (int j = 0; j < types.size(); j++) {
            if (j == 0)
            {
                // The first fragment absorbs the stretch from the first point when it starts
                // within 50 m and 15 s of it; otherwise that stretch becomes a type 9 gap fragment
                // in front of it.
                if ((types.get(j).getStartPosition().getDistance() - positionList.get(0).getDistance()< 50)//小于50米
                && (types.get(j).getStartPosition().getTime() - positionList.get(0).getTime()< 15))//15秒以内
                {//没有明显差距，并入同类型
                    types.get(j).setStartPosition(positionList.get(0));
                }
                else {
                    Fragment segmentTemp = new Fragment();
                    segmentTemp.setStartPosition(positionList.get(0));
                    segmentTemp.setStopPosition(types.get(j).getStartPosition());
                    segmentTemp.setType(9);
                    typeSegs.add(segmentTemp);
                }
            }
            else {
                // Between fragments the same 50 m / 15 s test decides. Close neighbours are joined
                // by moving this fragment's start back to the previous stop; wider gaps get a type
                // 9 fragment spanning them.
                if ((types.get(j).getStartPosition().getDistance() - types.get(j-1).getStopPosition().getDistance() < 50)//小于50米
                        && (types.get(j).getStartPosition().getTime() - types.get(j-1).getStopPosition().getTime() < 15))//15秒以内
                {//没有明显差距，并入同类型
                    types.get(j).setStartPosition(types.get(j-1).getStopPosition());
                }
                else{
                    Fragment segmentTemp = new Fragment();
                    segmentTemp.setStartPosition(types.get(j-1).getStopPosition());
                    segmentTemp.setStopPosition(types.get(j).getStartPosition());
                    segmentTemp.setType(9);
                    typeSegs.add(segmentTemp);
                }
            }
            typeSegs.add(types.get(j));
            // After the last fragment, the trailing stretch to the final point is either absorbed
            // by extending the stop or turned into a closing gap fragment, by the same rule.
            if (j == types.size() -1)
                if ((positionList.get(positionList.size()-1).getDistance() - types.get(j).getStopPosition().getDistance() < 50)//小于50米
                        && (positionList.get(positionList.size()-1).getTime() - types.get(j).getStopPosition().getTime() < 15))//15秒以内
                {//没有明显差距，并入同类型
                    types.get(j).setStopPosition(positionList.get(positionList.size()-1));
                }
                else {
                    Fragment segmentTemp = new Fragment();
                    segmentTemp.setStartPosition(types.get(j).getStopPosition());
                    segmentTemp.setStopPosition(positionList.get(positionList.size()-1));
                    segmentTemp.setType(9);
                    typeSegs.add(segmentTemp);
                }
        }

        //重新统计数据
        for (int j = 0; j < typeSegs.size(); j++) {
            // Each fragment's statistics are recomputed because starts and stops may have moved;
            // only gap fragments (type 9) are then reclassified.
            segmentStatistics(typeSegs.get(j));
            if (typeSegs.get(j).getType() != 9)//已判断的段落不修改
                continue;

            //根据段落数据判断类型
            if (run.getType() != 0 && run.getType() != 1){
                // For running-family types other than 0 and 1, a gap at or slower than the run
                // minimum becomes a climb when ascent × 25 exceeds its distance. Otherwise it
                // becomes a run (0, or 1 when the whole run is type 3) below the run maximum pace,
                // or a walk (2, or 3 when the run is type 3) beyond it. Gaps faster than the run
                // minimum keep 9. Non-running types simply give gaps the run's own type.
                if (Utils.isRun(run.getType())) {
                    if (!(typeSegs.get(j).getStatistics().getAveragePace() < AppConfig.SELFINFO.getRunPaceMin()))
                    {
                        if (typeSegs.get(j).getStatistics().getAveragePace() < AppConfig.SELFINFO.getRunPaceMax()) {
                            if (typeSegs.get(j).getStatistics().getAscent() * 25 > typeSegs.get(j).getStatistics().getDistance())
                                typeSegs.get(j).setType(5);
                            else {
                                if (run.getType() == 2)
                                    typeSegs.get(j).setType(0);
                                else if (run.getType() == 3)
                                    typeSegs.get(j).setType(1);
                                else
                                    typeSegs.get(j).setType(0);
                            }
                        } else if (typeSegs.get(j).getStatistics().getAscent() * 25 > typeSegs.get(j).getStatistics().getDistance())
                            typeSegs.get(j).setType(5);
                        else {
                            if (run.getType() == 2)
                                typeSegs.get(j).setType(2);
                            else if (run.getType() == 3)
                                typeSegs.get(j).setType(3);
                            else
                                typeSegs.get(j).setType(2);
                        }
                    }
                } else {
                    typeSegs.get(j).setType(run.getType());
                }
            }
            else {
                // Standard runs classify each gap fragment by its average pace against the
                // whole-run average.
                typeSegs.get(j).setType(getRunTypeByPace(typeSegs.get(j).getStatistics().getAveragePace(), averagePace));
            }
        }

        //合并相同类型段落
        types.clear();
        // Merging carries a fragment's start into the next fragment of the same type and
        // recomputes that one, so a chain of equal types collapses into its last member, which is
        // added once the type changes or the list ends. Example: types 12, 12, 13 become one 12
        // fragment spanning the first two, then 13.
        for (int j = 0; j < typeSegs.size(); j++) {
            if ((j < typeSegs.size() - 1)) {
                if (typeSegs.get(j).getType() == typeSegs.get(j + 1).getType())
                {
                    typeSegs.get(j + 1).setStartPosition(typeSegs.get(j).getStartPosition());
                    //更新数据
                    segmentStatistics(typeSegs.get(j+1));
                }
                else{
                    types.add(typeSegs.get(j));
                }
            }
            else
                types.add(typeSegs.get(j));
        }

        // With more than one fragment, a leading 13 or 14 (慢跑 or 走) is relabelled 10 (热身), and a
        // trailing one 16 (CoolDown).
        if (types.size() > 1) {
            if ((types.get(0).getType() == 13) || (types.get(0).getType() == 14))
                types.get(0).setType(10);
            if ((types.get(types.size()-1).getType() == 13) || (types.get(types.size()-1).getType() == 14))
                types.get(types.size()-1).setType(16);
        }

        // If no fragment survived, one fragment covering all positions carries the run's own type.
        if (types.size() <=0){
            Fragment segmentTemp = new Fragment();
            segmentTemp.setStartPosition(positionList.get(0));
            segmentTemp.setStopPosition(positionList.get(positionList.size()-1));
            segmentTemp.setType(run.getType());
            types.add(segmentTemp);
        }
        run.setTypeSegments(types);
        //按配速区间统计时间和强度
        double fWalkTime = 0, fETime = 0, fLTime = 0, fMTime = 0, fTTime = 0, fITime = 0,fIntensity_all = 0,fTime_all=0,fDistance_all=0;

        for (Fragment segment_temp : types)
        {
            if (Utils.isRun(segment_temp.getType()))
            {
                double fPace = segment_temp.getStatistics().getAveragePace();
                fDistance_all += segment_temp.getStatistics().getDistance();

                //累计总时间
                fTime_all+=segment_temp.getStatistics().getTime();

                if (fPace >= AppConfig.SELFINFO.getWalkPaceMin())
                {
                    fWalkTime+=segment_temp.getStatistics().getTime();
                    fIntensity_all+=1*(segment_temp.getStatistics().getTime())*AppConfig.SELFINFO.getWalkPaceMin()/fPace;
                }
                else if (fPace >= AppConfig.SELFINFO.getEPaceMin())
                {
                    fETime+=segment_temp.getStatistics().getTime();
                    fIntensity_all+=2*(segment_temp.getStatistics().getTime())*AppConfig.SELFINFO.getEPaceMin()/fPace;
                }
                else if (fPace >= AppConfig.SELFINFO.getLSDPaceMin())
                {
                    fLTime+=segment_temp.getStatistics().getTime();
                    fIntensity_all+=3*(segment_temp.getStatistics().getTime())*AppConfig.SELFINFO.getLSDPaceMin()/fPace;
                }
                else if (fPace >= (AppConfig.SELFINFO.getMPaceMin()+AppConfig.SELFINFO.getTPaceMin())/2)
                {
                    fMTime+=segment_temp.getStatistics().getTime();
                    fIntensity_all+=4*(segment_temp.getStatistics().getTime())*(AppConfig.SELFINFO.getMPaceMin()+AppConfig.SELFINFO.getTPaceMin())/2/fPace;
                }
                else if (fPace > AppConfig.SELFINFO.getI1000Pace())
                {
                    fTTime+=segment_temp.getStatistics().getTime();
                    fIntensity_all += 5*(segment_temp.getStatistics().getTime())*AppConfig.SELFINFO.getTPaceMin()/fPace;
                }
                else {
                    fITime+=segment_temp.getStatistics().getTime();
                    // I-band example: 100 s at a pace 10% faster than I1000 (ratio about 1.111)
                    // adds 6 × 100 × 2^(0.111 × 10) ≈ 6 × 100 × 2.16 ≈ 1296.
                    fIntensity_all = fIntensity_all + 6*(segment_temp.getStatistics().getTime())*Math.pow(2,(AppConfig.SELFINFO.getI1000Pace()/fPace-1)*10);
                }
            }

        }
        run.getStatistics().setWalkTime(fWalkTime);
        run.getStatistics().setEPaceTime(fETime);
        run.getStatistics().setLPaceTime(fLTime);
        run.getStatistics().setMPaceTime(fMTime);
        run.getStatistics().setTPaceTime(fTTime);
        run.getStatistics().setIPaceTime(fITime);

        // Intensity is the time-weighted mean band score. Suggested rest scales the total score by
        // 2^(distance / longest distance of the last three weeks), so covering exactly that
        // longest distance doubles it; without that history a flat ×6 is used. With no
        // running-family time, neither value is set.
        if (fTime_all > 0) {
            run.getStatistics().setIntensity(fIntensity_all / fTime_all);
            //建议休息时间，跟运动距离和强度有关
            if (AppConfig.SELFINFO.getLongestDistanceLast3Weeks()>0) {
                run.getStatistics().setSuggestRestTime(fIntensity_all * Math.pow(2, fDistance_all / AppConfig.SELFINFO.getLongestDistanceLast3Weeks()));
            } else {
                run.getStatistics().setSuggestRestTime(fIntensity_all * 6);
            }
        }
    }

    /**
     * Fills a fragment's statistics from the difference between its stop and start positions.
     * Every field read here is a running total, so each difference is the amount within the
     * fragment. Per-second means come from averageCal, heart rate from the heartbeat count (300
     * beats over 120 s gives 150 per minute), and pace, stride and cadence from the shared
     * calculators with their caps.
     */
    public static void segmentStatistics(Fragment positionSegment) {
        double distance = (positionSegment.getStopPosition().getDistance() - positionSegment.getStartPosition().getDistance());
        double time = (positionSegment.getStopPosition().getTime() - positionSegment.getStartPosition().getTime());
        double steps = (positionSegment.getStopPosition().getSteps() - positionSegment.getStartPosition().getSteps());
        double ascent = (positionSegment.getStopPosition().getAscent() - positionSegment.getStartPosition().getAscent());
        double descent = (positionSegment.getStopPosition().getDescent() - positionSegment.getStartPosition().getDescent());
        double calories = (positionSegment.getStopPosition().getCalories() - positionSegment.getStartPosition().getCalories());
        double pace = paceCal(distance, time);

        //心跳数
        double fMap = (positionSegment.getStopPosition().getHeartBeats() - positionSegment.getStartPosition().getHeartBeats());
        double ys1 = positionSegment.getStopPosition().getTouchDownTimeTotal();
        double ys2 = positionSegment.getStartPosition().getTouchDownTimeTotal();
        double z1 = positionSegment.getStopPosition().getVerticalSwingTotal();
        double z2 = positionSegment.getStartPosition().getVerticalSwingTotal();
        double stancetimebalance1 = positionSegment.getStopPosition().getStanceTimeBalanceTotal();
        double stancetimebalance2 = positionSegment.getStartPosition().getStanceTimeBalanceTotal();
        double stancetimepercent1 = positionSegment.getStopPosition().getStanceTimePercentTotal();
        double stancetimepercent2 = positionSegment.getStartPosition().getStanceTimePercentTotal();
        double verticalratio1 = positionSegment.getStopPosition().getVerticalRatioTotal();
        double verticalratio2 = positionSegment.getStartPosition().getVerticalRatioTotal();
        double temperature1 = positionSegment.getStopPosition().getTemperatureTotal();
        double temperature2 = positionSegment.getStartPosition().getTemperatureTotal();
        //强度
        double intensityt1 = positionSegment.getStopPosition().getIntensityTotal();
        double intensityt2 = positionSegment.getStartPosition().getIntensityTotal();

        double avgHr = hrCal(fMap,time);

        double working_time = time;
        double ys = ys1-ys2;
        double z = z1-z2;
        double sb = stancetimebalance1-stancetimebalance2;
        double sp = stancetimepercent1-stancetimepercent2;
        double vr = verticalratio1 -verticalratio2;
        double temp = temperature1-temperature2;
        double inte = intensityt1 - intensityt2;
        //儲存記錄
        positionSegment.getStatistics().setDistance(distance);
        positionSegment.getStatistics().setTime(time);
        positionSegment.getStatistics().setSteps(steps);
        positionSegment.getStatistics().setCalories(calories);
        positionSegment.getStatistics().setAveragePace(pace);
        positionSegment.getStatistics().setAverageStride(strideCal(distance,steps));
        positionSegment.getStatistics().setAverageCadence(cadenceCal(steps, time));

        positionSegment.getStatistics().setAscent(ascent);
        positionSegment.getStatistics().setDescent(descent);
        positionSegment.getStatistics().setAverageHeartRate(avgHr);

        positionSegment.getStatistics().setAverageVerticalSwing(averageCal(z,working_time));
        positionSegment.getStatistics().setAverageTouchDownTime(averageCal(ys,working_time));
        positionSegment.getStatistics().setAverageStancetimeBalance(averageCal(sb,working_time));
        positionSegment.getStatistics().setAverageStancetimePercent(averageCal(sp,working_time));
        positionSegment.getStatistics().setAverageVerticalRatio(averageCal(vr,working_time));
        positionSegment.getStatistics().setAverageTemperature(averageCal(temp,working_time));
        positionSegment.getStatistics().setIntensity(averageCal(inte,working_time));

    }



    /**
     * 运动数据对象处理
     * @param run
     * @param position
     */
    public static Run positionsToRun(Run run,List<Position> position){
        // Builds a new Run from raw positions, copying mode, distance style and task from run.
        // Each position is rebased so the first point becomes the origin (a first distance of 250
        // makes every distance 250 less) and is placed into segments. Each point also feeds split,
        // marathon and lap detection and updates maxima, type counts and heart-rate sums. At the
        // end the order matters: totals, then the type from those totals, then pace analysis using
        // the type and splits, then the calorie adjustment, the segments and finally the halves,
        // which need the segments.
        Run upData = new Run();
        upData.setRunMode(run.getRunMode());
        upData.setDistanceStyle(run.getDistanceStyle());
        upData.setRunTask(run.getRunTask());
        Segment segment = new Segment();
        Position last = new Position();
        Position origion = new Position();
        List<Segment> segments = new ArrayList<>();

        double paceMin = 0;
        double strideMax = 0;
        double cadenceMax = 0;
        double hrMax = 0;
        double altitudeMax = 0;
        double altitudeMin = 0;
        double hrCount = 0;
        double hrSum = 0;
        //统计类型使用
        double[] runTypeArray =  new double[10];

        if(position.size() > 0){
            // origion records only the cumulative fields that are rebased below; pace, altitude,
            // heart rate and type are per-point values and keep their recorded values.
            origion.setDistance(position.get(0).getDistance());
            origion.setTime(position.get(0).getTime());
            origion.setWholeTime(position.get(0).getWholeTime());
            origion.setSteps(position.get(0).getSteps());
            origion.setWholeSteps(position.get(0).getWholeSteps());
            origion.setDescent(position.get(0).getDescent());
            origion.setAscent(position.get(0).getAscent());
            origion.setCalories(position.get(0).getCalories());
            origion.setHeartBeats(position.get(0).getHeartBeats());
            Position lapPositionTemp = new Position();
            for (Position p : position){
                // p1 is built from p's array form; it is what gets rebased and stored in the
                // segments and split fragments.
                Position p1 = Position.fromAarray(p.toArray());
                p1.setDistance(p1.getDistance() - origion.getDistance());
                p1.setTime(p1.getTime()-origion.getTime());
                p1.setSteps(p1.getSteps() - origion.getSteps());
                p1.setWholeTime(p1.getWholeTime() - origion.getWholeTime());
                p1.setWholeSteps(p1.getWholeSteps() - origion.getWholeSteps());
                p1.setCalories(p1.getCalories() - origion.getCalories());
                p1.setDescent(p1.getDescent() - origion.getDescent());
                p1.setAscent(p1.getAscent() - origion.getAscent());
                p1.setHeartBeats(p1.getHeartBeats() - origion.getHeartBeats());

                //两个点时间一样时另起一个分段
                if(segment.getPositions().size() > 0){
                    // A point with the same timestamp as the previous one starts a new Segment, so
                    // no two consecutive points within a segment share a time.
                    if(p1.getTime() == segment.getPositions().get(segment.getPositions().size() -1).getTime()){
                        segments.add(segment);
                        segment = new Segment();
                        last = new Position();
                    }
                }
                segment.getPositions().add(p1);

                if (p1.getGPSGood() > 0){
                    last = p1;
                }

                // Split and marathon detection run for every point and read the splits added by
                // earlier points, so positions must arrive in recording order.
                setKilometerSegment(upData, p1);
                setMarathonSegment(upData,p1);

                //设置LAP分段
                if(lapPositionTemp.getGPSGood() > 0){
                    // lapPositionTemp starts as a fresh Position. The first GPS-good point becomes
                    // the lap anchor (see the else branch), and each later GPS-good point is
                    // tested against it by setLapSegment.
                    if (p1.getGPSGood() > 0){
                        setLapSegment(p1, lapPositionTemp, upData);
                    }
                }
                else{
                    if (p1.getGPSGood()>0)
                        lapPositionTemp = p1;
                }

                // paceMin keeps the fastest positive pace; 0 means none has been seen yet, and
                // zero paces are skipped.
                if (p1.getPace()>0 && (paceMin == 0 || p1.getPace()<paceMin)){
                    paceMin = p1.getPace();
                }
                if (p1.getStride()>strideMax){
                    strideMax = p1.getStride();
                }
                if (p1.getCadence()>cadenceMax){
                    cadenceMax = p1.getCadence();
                }
                if (p1.getHeartRate()>hrMax){
                    hrMax = p1.getHeartRate();
                }
                // An altitude of 0 is treated as missing, so it never becomes the minimum or
                // maximum.
                if (p1.getAltitude()!=0) {
                    if (p1.getAltitude() > altitudeMax) {
                        altitudeMax = p1.getAltitude();
                    }
                    if (altitudeMin == 0 || p1.getAltitude() < altitudeMin) {
                        altitudeMin = p1.getAltitude();
                    }
                }

                // Only types 0–9 are counted, matching the ten slots analisysRuntype reads;
                // fragment labels 10–16 are ignored here.
                if ((int)p1.getType() <= 9) {
                    runTypeArray[(int)p1.getType()] += 1;
                }

                if (p1.getHeartRate() > 0) {
                    hrSum += p1.getHeartRate();
                    hrCount += 1;
                }
            }

            if(!segment.getPositions().isEmpty()){
                segments.add(segment);
            }

            //设置数据
            int segmengsSize = segments.size();
            if(segmengsSize > 0){
                // Totals come from the last point of the last segment, which after rebasing holds
                // the cumulative values for the whole run.
                int lastSegmentPositionSize = segments.get(segmengsSize - 1).getPositions().size();
                Position position_end = segments.get(segmengsSize - 1).getPositions().get(lastSegmentPositionSize - 1 );

                upData.getStatistics().setDistance(position_end.getDistance());
                upData.getStatistics().setTime(position_end.getTime());
                upData.getStatistics().setAveragePace(paceCal(position_end.getDistance(),position_end.getTime()));
                upData.getStatistics().setAverageStride(strideCal(position_end.getDistance(),position_end.getSteps()));
                upData.getStatistics().setAverageCadence(cadenceCal(position_end.getSteps(),position_end.getTime()));
                upData.getStatistics().setSteps(position_end.getSteps());
                upData.getStatistics().setCalories(position_end.getCalories());
                upData.getStatistics().setAscent(position_end.getAscent());
                upData.getStatistics().setDescent(position_end.getDescent());
                upData.getStatistics().setWholeDistance(position_end.getWholeDistance());
                upData.getStatistics().setWholeSteps(position_end.getWholeSteps());
                upData.getStatistics().setWholeTime(position_end.getWholeTime());

                //计算type
                upData.setRunTypes(runTypeArray);
                // setRunTypes must come before analisysRuntype, and the statistics must already be
                // set, because it reads ascent, distance, pace, stride and cadence from upData.
                upData.setType(Utils.analisysRuntype(upData,runTypeArray));

                upData.setPaceAnalysis(Utils.lineCalculate(upData, run.getRunTask()));

                upData.getStatistics().setPaceMin(paceMin);
                upData.getStatistics().setStrideMax(strideMax);
                upData.getStatistics().setCadenceMax(cadenceMax);
                upData.getStatistics().setHeartRateMax(hrMax);
                upData.getStatistics().setAltitudeMax(altitudeMax);
                upData.getStatistics().setAltitudeMin(altitudeMin);

                //骑车卡路里减半，坐车不计卡路里
                if(upData.getType()==4){
                    // Calories are halved for cycling and zeroed for vehicle rides; this step
                    // depends on the type computed just above.
                    upData.getStatistics().setCalories(upData.getStatistics().getCalories()/2);
                }else if(upData.getType()==8){
                    upData.getStatistics().setCalories(0.0);
                }
                if(hrCount!=0){
                    upData.getStatistics().setAverageHeartRate(hrSum/hrCount);
                }else{
                    upData.getStatistics().setAverageHeartRate(0);
                }

                // setHalfStatistics returns early when the run has no segments, so they must be
                // attached before it runs.
                if(!segments.isEmpty()){
                    upData.setSegments(segments);
                }
                //计算前后半程
                setHalfStatistics(upData);
            }
        }
        return upData;
    }

    /**
     * Called once per point to cut the run into fixed-length splits: 1609.344 m in mile style, 100
     * m for Swim in either style, and 1000 m otherwise. Each split stores the cumulative distance
     * and time at its end, the split's own time in AveragePace, and steps, stride and cadence
     * relative to the previous split's stop point. The point also receives a live pace for the
     * unfinished split. The four branches differ only in split length and pace conversion.
     */
    public static void setKilometerSegment(Run run, Position p) {
        String runMode = run.getRunMode();
        if(run.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)){
            if (!runMode.equals("Swim")) {
                double splitDistance = 1609.344;
                int count = run.getKilometerSegments().size();
                double distance = 0, time = 0;
                // The first split is measured from the run's origin; later ones from the previous
                // split's cumulative distance and time.
                if (count == 0) {
                    distance = p.getDistance();
                    time = p.getTime();
                } else {
                    distance = (p.getDistance() - run.getKilometerSegments().get(count - 1).getStatistics().getDistance());
                    time = (p.getTime() - run.getKilometerSegments().get(count - 1).getStatistics().getTime());
                }
                double fPace = 0;
                // Within the first 50 m of a new split the live pace would be noisy, so the
                // previous split's pace is reused, or 0 for the first split.
                if (distance > 50) {
                    fPace = milePace(paceCal(distance, time));
                } else {
                    if (count != 0) {
                        fPace = run.getKilometerSegments().get(count - 1).getStatistics().getAveragePace();
                    }
                }
                p.setKilometerPace(fPace);


                // A split closes at 99.5% of its length to tolerate gaps between samples, and its
                // time is scaled to the exact length: 1612 m in 500 s for a mile gives 500 ×
                // 1609.344 / 1612 ≈ 499.2.
                if (distance >= (splitDistance * 0.995)) {
                    Fragment kilometerSegment = new Fragment();
                    kilometerSegment.setStopPosition(p);
                    double timeExpected = time * (splitDistance / distance);
                    if (count == 0) {
                        kilometerSegment.getStatistics().setDistance(splitDistance);
                        kilometerSegment.getStatistics().setTime(timeExpected);
                    } else {
                        // The cumulative distance advances by exactly the split length rather than
                        // the point's distance, so overshoot past one split counts toward the
                        // next.
                        kilometerSegment.getStatistics().setDistance(splitDistance + run.getKilometerSegments().get(count - 1).getStatistics().getDistance());
                        kilometerSegment.getStatistics().setTime(timeExpected + run.getKilometerSegments().get(count - 1).getStatistics().getTime());
                    }
                    kilometerSegment.getStatistics().setAveragePace(timeExpected);

                    // For the first split the reference is a freshly constructed Position, so
                    // steps, stride and cadence are measured from it.
                    Position lastP = new Position();

                    if (run.getKilometerSegments().size() > 0) {
                        lastP = run.getKilometerSegments().get(run.getKilometerSegments().size()-1).getStopPosition();
                    }
                    kilometerSegment.getStatistics().setSteps(p.getSteps() - lastP.getSteps());
                    kilometerSegment.getStatistics().setAverageStride(strideCal(p.getDistance() - lastP.getDistance(), p.getSteps() - lastP.getSteps()));
                    kilometerSegment.getStatistics().setAverageCadence(cadenceCal(p.getSteps() - lastP.getSteps(), p.getTime() - lastP.getTime()));

                    run.getKilometerSegments().add(kilometerSegment);
                }
            } else {
                double splitDistance = 100;
                int count = run.getKilometerSegments().size();
                double distance = 0, time = 0;
                if (count == 0) {
                    distance = p.getDistance();
                    time = p.getTime();
                } else {
                    distance = (p.getDistance() - run.getKilometerSegments().get(count - 1).getStatistics().getDistance());
                    time = (p.getTime() - run.getKilometerSegments().get(count - 1).getStatistics().getTime());
                }
                double fPace = 0;
                if (distance > 5) {
                    // The swim live pace is per 100 m: paceCal's seconds per 1000 m divided by 10,
                    // so 50 m in 60 s gives 1200, then 120. Within the first 5 m of a split the
                    // previous split's pace is reused.
                    fPace = swimPace(paceCal(distance, time));
                } else {
                    if (count != 0) {
                        fPace = run.getKilometerSegments().get(count - 1).getStatistics().getAveragePace();
                    }
                }
                p.setKilometerPace(fPace);


                if (distance >= (splitDistance * 0.995)) {
                    Fragment kilometerSegment = new Fragment();
                    kilometerSegment.setStopPosition(p);
                    double timeExpected = time * (splitDistance / distance);
                    if (count == 0) {
                        kilometerSegment.getStatistics().setDistance(splitDistance);
                        kilometerSegment.getStatistics().setTime(timeExpected);
                    } else {
                        kilometerSegment.getStatistics().setDistance(splitDistance + run.getKilometerSegments().get(count - 1).getStatistics().getDistance());
                        kilometerSegment.getStatistics().setTime(timeExpected + run.getKilometerSegments().get(count - 1).getStatistics().getTime());
                    }
                    // For 100 m splits the scaled split time is already the pace per 100 m.
                    kilometerSegment.getStatistics().setAveragePace(timeExpected);

                    Position lastP = new Position();

                    if (run.getKilometerSegments().size() > 0) {
                        lastP = run.getKilometerSegments().get(run.getKilometerSegments().size()-1).getStopPosition();
                    }
                    kilometerSegment.getStatistics().setSteps(p.getSteps() - lastP.getSteps());
                    kilometerSegment.getStatistics().setAverageStride(strideCal(p.getDistance() - lastP.getDistance(), p.getSteps() - lastP.getSteps()));
                    kilometerSegment.getStatistics().setAverageCadence(cadenceCal(p.getSteps() - lastP.getSteps(), p.getTime() - lastP.getTime()));

                    run.getKilometerSegments().add(kilometerSegment);
                }
            }





        }
        else {
            if (!runMode.equals("Swim")) {
                double splitDistance = 1000;
                int count = run.getKilometerSegments().size();
                double distance = 0, time = 0;
                if (count == 0) {
                    distance = p.getDistance();
                    time = p.getTime();
                } else {
                    distance = p.getDistance() - run.getKilometerSegments().get(count - 1).getStatistics().getDistance();
                    time = p.getTime() - run.getKilometerSegments().get(count - 1).getStatistics().getTime();
                }
                double fPace = 0;
                if (distance > 50) {
                    fPace = paceCal(distance, time);
                } else {
                    if (count != 0) {
                        fPace = run.getKilometerSegments().get(count - 1).getStatistics().getAveragePace();
                    }
                }
                p.setKilometerPace(fPace);


                // Example: a point at 1004 m and 302 s with no earlier split closes the first
                // kilometre with 302 × 1000 / 1004 ≈ 300.8, stored both as the cumulative time and
                // as the split's pace.
                if (distance >= (splitDistance * 0.995)) {
                    Fragment kilometerSegment = new Fragment();
                    kilometerSegment.setStopPosition(p);
                    double timeExpected = time * (splitDistance / distance);
                    if (count == 0) {
                        kilometerSegment.getStatistics().setDistance(splitDistance);
                        kilometerSegment.getStatistics().setTime(timeExpected);
                    } else {
                        kilometerSegment.getStatistics().setDistance(splitDistance + run.getKilometerSegments().get(count - 1).getStatistics().getDistance());
                        kilometerSegment.getStatistics().setTime(timeExpected + run.getKilometerSegments().get(count - 1).getStatistics().getTime());
                    }
                    kilometerSegment.getStatistics().setAveragePace(timeExpected);

                    Position lastP = new Position();

                    if (run.getKilometerSegments().size() > 0) {
                        lastP = run.getKilometerSegments().get(run.getKilometerSegments().size() - 1).getStopPosition();
                    }
                    kilometerSegment.getStatistics().setSteps(p.getSteps() - lastP.getSteps());
                    kilometerSegment.getStatistics().setAverageStride(strideCal(p.getDistance() - lastP.getDistance(), p.getSteps() - lastP.getSteps()));
                    kilometerSegment.getStatistics().setAverageCadence(cadenceCal(p.getSteps() - lastP.getSteps(), p.getTime() - lastP.getTime()));

                    run.getKilometerSegments().add(kilometerSegment);
                }
            } else {
                double splitDistance = 100;
                int count = run.getKilometerSegments().size();
                double distance = 0, time = 0;
                if (count == 0) {
                    distance = p.getDistance();
                    time = p.getTime();
                } else {
                    distance = (p.getDistance() - run.getKilometerSegments().get(count - 1).getStatistics().getDistance());
                    time = (p.getTime() - run.getKilometerSegments().get(count - 1).getStatistics().getTime());
                }
                double fPace = 0;
                if (distance > 5) {
                    fPace = swimPace(paceCal(distance, time));
                } else {
                    if (count != 0) {
                        fPace = run.getKilometerSegments().get(count - 1).getStatistics().getAveragePace();
                    }
                }
                p.setKilometerPace(fPace);


                if (distance >= (splitDistance * 0.995)) {
                    Fragment kilometerSegment = new Fragment();
                    kilometerSegment.setStopPosition(p);
                    double timeExpected = time * (splitDistance / distance);
                    if (count == 0) {
                        kilometerSegment.getStatistics().setDistance(splitDistance);
                        kilometerSegment.getStatistics().setTime(timeExpected);
                    } else {
                        kilometerSegment.getStatistics().setDistance(splitDistance + run.getKilometerSegments().get(count - 1).getStatistics().getDistance());
                        kilometerSegment.getStatistics().setTime(timeExpected + run.getKilometerSegments().get(count - 1).getStatistics().getTime());
                    }
                    kilometerSegment.getStatistics().setAveragePace(timeExpected);

                    Position lastP = new Position();

                    if (run.getKilometerSegments().size() > 0) {
                        lastP = run.getKilometerSegments().get(run.getKilometerSegments().size() - 1).getStopPosition();
                    }
                    kilometerSegment.getStatistics().setSteps(p.getSteps() - lastP.getSteps());
                    kilometerSegment.getStatistics().setAverageStride(strideCal(p.getDistance() - lastP.getDistance(), p.getSteps() - lastP.getSteps()));
                    kilometerSegment.getStatistics().setAverageCadence(cadenceCal(p.getSteps() - lastP.getSteps(), p.getTime() - lastP.getTime()));

                    run.getKilometerSegments().add(kilometerSegment);
                }
            }
        }
    }
    public static void setMarathonSegment(Run run, Position p) {

        // Triggers 5 m before the 21097.5 m half-marathon mark. Reads the last kilometre (or mile)
        // split, so it assumes one exists; with an empty split list, nowCount-1 is -1 and get()
        // throws. The half time is the last split's time plus the rest scaled linearly: (time
        // since that split) × (21097.5 − split distance) / (distance past that split).
        if (p.getDistance()>=21092.5){
            // An empty list means the half mark has not been recorded yet, so it is recorded once
            // and later points fall through to the full-marathon check.
            if (run.getMarathonSegments().isEmpty()){
                Fragment myMarathonSegment = new Fragment();
                myMarathonSegment.setStopPosition(p);
                int nowCount = run.getKilometerSegments().size();
                double splitDistance = run.getKilometerSegments().get(nowCount-1).getStatistics().getDistance();
                myMarathonSegment.setTime((p.getTime()-run.getKilometerSegments().get(nowCount-1).getStatistics().getTime())*(21097.5-splitDistance)/(p.getDistance()-splitDistance)+run.getKilometerSegments().get(nowCount-1).getStatistics().getTime());
                run.getMarathonSegments().add(myMarathonSegment);
            }
            else if (p.getDistance()>=42190 && run.getMarathonSegments().size() == 1){
                // The full-marathon time is added only after the half exists, using the same
                // linear interpolation toward 42195 from 5 m before it.
                Fragment myMarathonSegment = new Fragment();
                myMarathonSegment.setStopPosition(p);
                int nowCount = run.getKilometerSegments().size();
                double splitDistance = run.getKilometerSegments().get(nowCount-1).getStatistics().getDistance();
                myMarathonSegment.setTime((p.getTime()-run.getKilometerSegments().get(nowCount-1).getStatistics().getTime())*(42195-splitDistance)/(p.getDistance()-splitDistance)+run.getKilometerSegments().get(nowCount-1).getStatistics().getTime());
                run.getMarathonSegments().add(myMarathonSegment);
            }
        }
    }
    /**
     * Detects laps on a loop by comparing p1 with the anchor unitPoint through distanceFrom, which
     * needs the static context set by init. A point within 40 of the anchor closes a lap once more
     * than 180 m has been travelled since the anchor (first lap) or since the last lap's stop. If
     * less has been travelled, the last lap's stop moves to p1 when p1 is closer to the anchor.
     * Each updated lap gets fresh statistics and a pace converted to per 100 m for swims or per
     * mile in mile style.
     */
    public static void setLapSegment(Position p1, Position unitPoint, Run upData) {
        Fragment newSeg = new Fragment();
        double distanceInternal = p1.distanceFrom(context, unitPoint);

        if (distanceInternal < 40) {//回到起点附近
            boolean bGoodFound = false;
            if (upData.getLapSegments().isEmpty())
            {
                if (p1.getDistance() - unitPoint.getDistance() > 180) {//180米，约半圈
                    newSeg.setStartPosition(unitPoint);
                    newSeg.setStopPosition(p1);
                    upData.getLapSegments().add(newSeg);
                    bGoodFound = true;
                }
            } else {
                //判断当前点与上一LAP点的距离超过半圈
                if (p1.getDistance() - upData.getLapSegments().get(upData.getLapSegments().size() - 1).getStopPosition().getDistance() > 180) {//180米，约半圈
                    newSeg.setStartPosition(upData.getLapSegments().get(upData.getLapSegments().size() - 1).getStopPosition());
                    newSeg.setStopPosition(p1);
                    upData.getLapSegments().add(newSeg);
                    bGoodFound = true;
                } else {//还在一半以内，修正

                    if (distanceInternal < (upData.getLapSegments().get(upData.getLapSegments().size() - 1).getStopPosition().distanceFrom(context, unitPoint))) {//更接近起点时更新终点
                        upData.getLapSegments().get(upData.getLapSegments().size() - 1).setStopPosition(p1);
                        bGoodFound = true;
                    }
                }
            }
            if (bGoodFound) {
                Utils.segmentStatistics(upData.getLapSegments().get(upData.getLapSegments().size() - 1));

                // Mode and style are matched case-insensitively here, and the swim conversion
                // takes precedence over the mile conversion.
                if (upData.getRunMode().equalsIgnoreCase("swim"))
                    upData.getLapSegments().get(upData.getLapSegments().size() - 1).getStatistics().setAveragePace(Utils.swimPace(upData.getLapSegments().get(upData.getLapSegments().size() - 1).getStatistics().getAveragePace()));
                else if (upData.getDistanceStyle().equalsIgnoreCase("mile"))
                    upData.getLapSegments().get(upData.getLapSegments().size() - 1).getStatistics().setAveragePace(Utils.milePace(upData.getLapSegments().get(upData.getLapSegments().size() - 1).getStatistics().getAveragePace()));
            }
        }
    }

    /**
     * Builds a shareable route summary: lap count, city, distance, ascent and descent. The
     * provider's nickname is added when a local UserBasicInfo record exists for the run's user,
     * and the record is copied before the Realm instance closes.
     */
    public static RunRoute runToRunRoute(Run run) {
        RunRoute route = new RunRoute();
        route.setLaps(run.getLapSegments().size());
        route.setCity(run.getCity());

        //查询realm添加nickname
        Realm realm = Realm.getDefaultInstance();
        UserBasicInfo userBasicInfo = realm.where(UserBasicInfo.class).equalTo("userId",run.getUserId()).findFirst();
        if(userBasicInfo != null){
            UserBasicInfo temp = realm.copyFromRealm(userBasicInfo);
            route.setProvider(temp.getNickName());
        }
        realm.close();

        RunRouteStatistics statistics = new RunRouteStatistics();
        statistics.setDistance(run.getStatistics().getDistance());
        statistics.setAscent(run.getStatistics().getAscent());
        statistics.setDescent(run.getStatistics().getDescent());
        route.setStatistics(statistics);

        for (Segment segment : run.getSegments()){

        }

        RunRouteSegment runRouteSegment = new RunRouteSegment();

        return route;
    }

    /**
     * 配速计算
     * @param distance  距离
     * @param seconds 时间
     * @return 配速（秒/公里）
     */
    public static double paceCal(double distance, double seconds) {
        // Seconds per kilometre: 5000 m in 1500 s gives 300. Results of 5959 or more are reported
        // as 5999, as is any nonzero time over zero or negative distance; zero distance with zero
        // time gives 0.
        if (distance > 0) {
            double result = seconds * 1000 / distance;
            return result>=5959?5999:result;
        }else if(seconds==0) {
            return 0;
        }else {
            return 5999;
        }
    }

    /**
     * 配速转秒
     * @param min 分钟
     * @param sec 秒
     * @return 秒数
     */
    public static int paceToSeconds(int min,int sec){
        // Minutes and seconds to seconds: 5 and 30 give 330.
        return min*60+sec;
    }


    /**
     * 根据配速获取速度
     * @param p
     * @return
     */
    public static double paceToSpeed(double  p){
        // Metres per second from seconds per kilometre: 300 gives about 3.33; a non-positive pace
        // gives 0.
        return  p > 0 ? 1000 /p : 0;

    }

    /**
     * 根据配速获取速度（英里/小时）
     * @param p
     * @return
     */
    public static double paceToSpeedMPH(double  p){
        // Miles per hour from seconds per kilometre: 300 is 12 km/h, about 7.46 mph.
        return  ((3600/(p)) *1000 /(1609.344)) ;

    }

    /**
     * 时分秒转秒
     * @param hour 小时
     * @param minute 分钟
     * @param sec 秒
     * @return 秒数
     */
    public static int timeToSeconds(int hour,int minute,int sec){
        // Hours, minutes and seconds to seconds: 1, 2, 5 give 3725.
        return hour*3600+minute*60+sec;
    }



    /**
     * 公里和米转米
     * @param km 公里
     * @param meter 米
     * @return 米
     */
    public static  int kmmTom(int km,int meter) {
        return km *1000 + meter;
    }

    /**
     * 速度计算
     * @param distance  距离
     * @param seconds 时间
     * @return 单位为 公里/每小时，时间小于1秒返回0
     */
    public static double speedCal(double distance, double seconds){
        // km/h from metres and seconds: 1000 m in 300 s gives 12. Under one second returns 0, and
        // results are capped at 1000.
        if (seconds >= 1) {
            double  result =distance * 3.6/ seconds;
            return result>1000?1000:result;
        }else {
            return 0;
        }
    }

    /**
     * 步幅计算
     * @param distance  距离
     * @param step 步数
     * @return 单位为 厘米/步
     */
    public static double strideCal(double distance, double step){
        // Centimetres per step: 1000 m over 1250 steps gives 80. With no steps, zero distance
        // gives 0 and any other distance gives 1000; results above 300 are replaced by fixed
        // ceiling values.
        if (step > 0) {
            double result = distance*100/step;
            if (result>1000)
                return 1000;
            if (result>750)
                return 750;
            if (result>300)
                return 300;
            return result;
        }else {
            if (distance ==0) {
                return 0;
            }else {
                return 1000;
            }
        }
    }

    /**
     * 步频计算
     * @param step 步数
     * @param  seconds 时间
     * @return 单位为 步/分
     */
    public static double cadenceCal(double step,double  seconds){
        // Steps per minute: 180 steps in 60 s gives 180, capped at 300. Negative steps or
        // non-positive time give 0.
        if (seconds > 0) {
            if (step<0)
                return 0;
            double result = step * 60/seconds;
            return result>300?300:result;
        }else {
            return 0;
        }
    }

    /**
     * 心率 heart rate
     * @param step 心跳数
     * @param  seconds 时间
     * @return 单位为 次/分
     */
    public static double hrCal(double step,double  seconds){
        // Same shape as cadenceCal without a cap: 300 beats over 120 s gives 150 per minute.
        if (seconds > 0) {
            if (step<0)
                return 0;
            return step * 60/seconds;
        }else {
            return 0;
        }
    }

    /**
     * 平均值（每秒）
     * @param step 累计值
     * @param  seconds 时间
     * @return 累计值/秒
     */
    public static double averageCal(double step,double  seconds){
        // Turns the growth of a running total into a per-second mean; a negative growth or
        // non-positive time gives 0.
        if (seconds > 0) {
            if (step<0)
                return 0;
            return step / seconds;
        }else {
            return 0;
        }
    }


    /**
     * 卡路里
     */
    public static  double calorisCal(double weight,double distance ,double pace,double ascent){
        //体重，距离，平均配速，上升
        double result = weight * distance * 1.036 /1000 + distance * ((pace - ascent / 3)) * 5 / 428;
        // Sums a weight × distance term and a distance × (pace − ascent / 3) term; results of one
        // million or more are replaced by 0.
        return result < 1000000 ? result : 0;
    }

    /**
     * 游泳配速处理
     */
    public static double swimPace(double p){
        // Seconds per 1000 m divided by 10 is seconds per 100 m: 1200 gives 120.
        return p/10;
    }

    public static int getMiles(double d){
        // Whole miles after adding a 0.1 m tolerance and truncating, so 1609.3 counts as 1 mile
        // and 1609.2 as 0.
        return (int)((d+0.1)/1609.344);
    }

    public static double getMmeters(double d){
        // Metres past the last whole mile: 2000 gives 2000 − 1609.344 = 390.656. The tolerance in
        // getMiles can make the difference slightly negative (1609.3 gives −0.044), which is why
        // it is clamped to 0.
        d = d - getMiles(d)*1609.344;
        if (d<0)
        {
            d = 0;
        }

        return d;
    }

    public static String getRunTypeString(double type) {
        // Labels both whole-run codes 0–8 and fragment codes 10–16; 9 and unknown codes keep 混合运动.
        // The double is truncated first, so 12.7 is read as 12.
        String status ="混合运动";
        switch ((int) type) {
            case 0:
                status ="室外跑步";
                break;
            case 1:
                status = "室内跑步";
                break;
            case 2:
                status ="室外走路";
                break;
            case 3:
                status = "室内走路";
                break;
            case 4:
                status ="骑车运动";
                break;
            case 5:
                status ="登山运动";
                break;
            case 6:
                status = "室外游泳";
                break;
            case 7:
                status = "室内游泳";
                break;
            case 8:
                status = "坐车运动";
                break;
            case 10:
                status = "热身";
                break;
            case 11:
                status = "提速";
                break;
            case 12:
                status = "匀速跑";
                break;
            case 13:
                status = "慢跑";
                break;
            case 14:
                status = "走";
                break;
            case 15:
                status = "冲刺";
                break;
            case 16:
                status = "CoolDown";
                break;
            default:
                break;
        }
        return status;
    }
}
