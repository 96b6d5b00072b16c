/*
 * Static helpers that read package facts through the application's PackageManager, start other
 * apps or URI intents, find the current process name and run a press-twice-to-exit check. Each
 * package lookup that takes a name checks isBlank first. A blank name or an unknown package gives
 * null or -1 rather than an exception. Blank means null, empty or only whitespace. The only
 * mutable state is the time of the last back press, which pressAgainToExit alone reads and writes.
 */
package com.synonor.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.util.ActivityStack;
import app.util.AppContext;
import util.IntentUtils;
import util.ToastUtils;

import java.util.List;

/**
 * app版本相关工具类
 */
public final class AppVersionUtils {

    /**
     * 上次按返回键的时间戳
     */
    public static long lastBackPressTime;

    /**
     * 再按一次退出应用
     */
    public static void pressAgainToExit() {
        // Two presses less than 2000 ms apart end every activity on the stack; e.g. presses at
        // 10000 and 11500 differ by 1500, so the second one exits.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            ActivityStack.getInstance().finishAll();
        } else {
            // lastBackPressTime starts at 0, so the first press always lands here because the
            // difference is far above 2000. The press is recorded and the prompt is shown.
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.show(AppContext.getContext().getString(R.string.platform_press_again));
        }
    }

    /**
     * 获取应用名
     */
    public static String getAppName() {
        return getAppName(AppContext.getApplication().getPackageName());
    }

    public static String getAppName(String packageName) {
        if (isBlank(packageName)) {
            return null;
        }
        try {
            PackageManager pm = AppContext.getApplication().getPackageManager();
            // Flag 0 asks for no extra package details; only applicationInfo is read to load the
            // display label.
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi != null ? pi.applicationInfo.loadLabel(pm).toString() : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isPackageInstalled(String packageName) {
        // Any non-null label counts as installed, so a blank name also reports false.
        return getAppName(packageName) != null;
    }

    public static void launchApp(String packageName) {
        // getLaunchIntentForPackage gives null when the package is absent or has no launcher
        // activity; nothing is started then.
        Intent intent = AppContext.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from the application Context
            // rather than from an Activity.
            AppContext.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * 获取应用包名
     */
    public static String getPackageName() {
        return AppContext.getApplication().getPackageName();
    }


    /**
     * 获取应用版本号
     */
    public static int getVersionCode() {
        return getVersionCode(AppContext.getApplication().getPackageName());
    }

    /**
     * 获取应用版本号
     */
    public static int getVersionCode(String packageName) {
        if (isBlank(packageName)) {
            // -1 is the result for a blank name, and also for a package that is not found below.
            return -1;
        }
        try {
            PackageManager pm = AppContext.getApplication().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi != null ? pi.versionCode : -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取应用版本名称
     */
    public static String getVersionName() {
        return getVersionName(AppContext.getApplication().getPackageName());
    }

    /**
     * 获取应用版本名称
     */
    public static String getVersionName(String packageName) {
        if (isBlank(packageName)) {
            return null;
        }
        try {
            PackageManager pm = AppContext.getApplication().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            // Same lookup as getVersionCode, but null is the failure value because the result is a
            // String.
            return pi != null ? pi.versionName : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取当前进程名
     */
    public static String getCurrentProcessName() {
        Context application = AppContext.getApplication();
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfo = manager.getRunningAppProcesses();
        // A null or empty process list gives null before the pid is ever read.
        if (processInfo == null || processInfo.size() == 0) {
            return null;
        }

        // The own pid is matched against each running entry; if no entry matches, the loop ends
        // and null is returned.
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfo) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * 是否能成功解析
     */
    public static boolean isIntentResolvable(String intentUri) {
        // The short circuit keeps blank input away from IntentUtils; otherwise the result only
        // says whether getIntent built a non-null Intent.
        return !isBlank(intentUri) && IntentUtils.getIntent(intentUri) != null;
    }

    /**
     * 是否为空白字符串
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        // Each char is tested with Character.isWhitespace; "" has no chars and so counts as blank,
        // as does " \t", while " a" does not.
        for (int i = 0, len = str.length(); i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static void launchIntentFromUri(String uri) {
        if (isBlank(uri)) {
            return;
        }
        // A URI that IntentUtils cannot turn into an Intent is dropped with no error.
        Intent intent = IntentUtils.getIntent(uri);
        if (intent == null) {
            return;
        }
        AppContext.getApplication().startActivity(intent);
    }
}
