// Stand-in for cn.jpush.android.api.JPushInterface (JPush SDK): no push channel; the registration id is a
// plain value and alias/tag calls are accepted without any callback.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    private static final String REGISTRATION_ID = "jpush-stand-in";

    /**
     * Starts nothing, unlike JPush, whose init starts its push service.
     */
    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return REGISTRATION_ID;
    }

    public static void setBadgeNumber(Context context, int num) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
    }

    public static void cleanTags(Context context, int sequence) {
    }

    public static void onPause(Context context) {
    }

    public static void resumePush(Context context) {
    }
}
