/*
 * Holds one Context in a public static field that any caller can set and read.
 */
package com.lanvonor.szxd.utils;

import android.content.Context;

/**
 * The Volley helper of the older screens: the context its requests were made from.
 */
public class VolleyUtil {
    public static Context context;
}
