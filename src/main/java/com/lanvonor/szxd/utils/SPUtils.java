/*
 * Stores and reads app settings in one private SharedPreferences file named by SP_FILE_NAME, with
 * the SP_ constants as keys. put chooses the typed setter from the runtime class of the value, and
 * get chooses the typed getter from the class of the default. A key must therefore be read with a
 * default of the same type it was written with. Every write goes through
 * SharedPreferencesCompat.apply, which calls Editor.apply found by reflection and falls back to
 * commit.
 */
package com.lanvonor.szxd.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {
    /**
     * 保存在手机里面的文件名
     */
    public static final String SP_FILE_NAME = "WeCanRun_SP_Data";
    public static final String SP_DOWNLOAD_APK_ID = "sp_downloadApkId";
    public static final String SP_IS_FIRST_RUN = "sp_is_first_run";
    public static final String SP_IGNORE_APPVERSION = "sp_ignore_appVersion";
    public static final String SP_IS_FIRST_AGREE_AGREEMENT = "sp_is_first_agree_agreement";
    public static final String SP_NO_NETWORK_RECOMMEND = "sp_no_network_recommend";


    public static final String SP_OPEN_TIMES = "sp_open_times";
    public static final String SP_LAST_OPEN_DATE = "sp_last_open_date";

    public static final String SP_RUN_SETTING_STATUS = "sp_run_setting_status";
    public static final String SP_BTDEVICE_ADDRESS = "sp_btDevice_address";
    public static final String SP_DOZE_MODE = "sp_doze_mode";
    public static final String SP_IS_LOGIN = "sp_isLogin";
    public static final String SP_USER_ID = "sp_userId";
    public static final String SP_USER_TOKEN = "sp_user_token";
    public static final String SP_USER_MACHINECODE = "sp_user_machineCode";
    public static final String SP_USER_LASTUPDATETIME = "sp_user_lastUpdateTime";
    public static final String SP_CTLSETTING_LASTUPDATETIME = "sp_ctlSetting_lastUpdateTime";


    /**
     * 存储
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);//私有数据
        SharedPreferences.Editor editor = sp.edit();   //实例化Editor对象

        // Double, Character and other types fall to the last branch and are saved as text. For
        // example, put(ctx, k, 1.5) stores "1.5", which can only be read back with a String
        // default. A null value throws NullPointerException at toString.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        SharedPreferencesCompat.apply(editor);
    }


    /**
     * 获取保存的
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);

        // Reading with a default of a different type than the stored one throws
        // ClassCastException: after put(ctx, k, 5), get(ctx, k, "") fails. A null or unsupported
        // default returns null without reading.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }

    /**
     * 移除
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removes every key in the file, including SP_IS_LOGIN and SP_USER_TOKEN.
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否已经存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);

        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);

        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used, and reused for every write. It is
         * null if Editor has no public apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         *
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor)

        {
            try {
                if (sApplyMethod != null) {
                    // apply updates the in-memory values at once and writes to disk in the
                    // background, so the call returns before the file is saved.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            }
            // Reached when apply is absent or its reflective call threw; commit then writes
            // synchronously on the calling thread. If apply itself threw, commit runs on the same
            // editor afterwards.
            editor.commit();
        }
    }

}
