/*
 * Static helpers that read the app's version name and split a URL's query string into key-value
 * pairs.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import java.util.Hashtable;

public class AppUtils {
    /**
     * 获取版本名称
     * @param context   上下文
     * @return          获取版本名称成功返回版本名称，获取版本名称异常返回空
     */
    public static String getVersionName(Context context) {
        // Any lookup failure is printed and yields null, the same result as a null PackageInfo.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                return info.versionName;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析url中参数
     * @return 键值对
     */
    public static Hashtable<String, String> parseUrlParams(String urlstr) {
        Hashtable<String, String> ht = new Hashtable<String, String>();
        String[] strParamsList = null;

        if (urlstr == null) {
            return ht;
        }

        urlstr = urlstr.trim();
        // Only a ? after position 0 triggers this cut; a leading ? is removed by the next check
        // instead.
        int iParamStart = urlstr.indexOf("?");

        if (iParamStart > 0) {
            urlstr = urlstr.substring(iParamStart + 1);
        }

        if (urlstr.startsWith("?") || urlstr.startsWith("&")) {
            urlstr = urlstr.substring(1);
        }

        int iSlashes = urlstr.indexOf("//");
        int iFirstEqual = urlstr.indexOf("=");
        if (iSlashes > 0 && (iFirstEqual < 0 || iSlashes < iFirstEqual)) {
            urlstr = urlstr.substring(iSlashes + 2);
        }


        // For x?a=1&b=&c the pieces are a=1, b= and c. This gives a→1 and b→an empty string, and c
        // is skipped because it has no =.
        strParamsList = urlstr.split("&");


        for (int i = 0; i < strParamsList.length; i++) {
            int iEqual = 0;
            strParamsList[i] = strParamsList[i].trim();
            android.util.Log.d("a", "strParamsList[" + i + "]:" + strParamsList[i]);
            iEqual = strParamsList[i].indexOf("=");
            // The key must be non-empty, so =v is ignored. The value is everything after the first
            // =, so a=b=c maps a to b=c, and a repeated key keeps its last value.
            if (iEqual > 0) {
                String key = strParamsList[i].substring(0, iEqual);
                String value = iEqual > strParamsList[i].length() - 1 ? "" : strParamsList[i].substring(iEqual + 1);
                ht.put(key, value);
            }
        }

        return ht;
    }
}
