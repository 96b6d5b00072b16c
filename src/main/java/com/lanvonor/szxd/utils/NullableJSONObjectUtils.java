/*
 * Reads typed fields from an org.json JSONObject and returns a fixed default instead of throwing
 * when the key is absent: "", 0, false, or a new empty JSONArray or JSONObject. A key that is
 * present goes to the matching get method, so a value of the wrong type still throws
 * JSONException.
 */
package com.lanvonor.szxd.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NullableJSONObjectUtils {

    public static String getString(JSONObject jo, String filed) throws JSONException {
        if (jo.has(filed)) {
            return jo.getString(filed);
        } else {
            return "";
        }
    }

    public static int getInt(JSONObject jo, String filed) throws JSONException {
        if (jo.has(filed)) {
            return jo.getInt(filed);
        } else {
            return 0;
        }
    }

    public static double getDouble(JSONObject jo, String filed) throws JSONException {
        if (jo.has(filed)) {
            return jo.getDouble(filed);
        } else {
            return 0;
        }
    }

    public static boolean getBoolean(JSONObject jo, String filed) throws JSONException {
        if (jo.has(filed)) {
            return jo.getBoolean(filed);
        } else {
            return false;
        }
    }

    public static long getLong(JSONObject jo, String filed) throws JSONException {
        if (jo.has(filed)) {
            return jo.getLong(filed);
        } else {
            return 0;
        }
    }

    public static JSONArray getJSONArray(JSONObject jo, String filed) throws JSONException {
        if (jo.has(filed)) {
            return jo.getJSONArray(filed);
        } else {
            // The empty array is newly created and not stored in jo, so items added to it do not
            // appear in jo.
            return new JSONArray();
        }
    }

    public static JSONObject getJSONObject(JSONObject jo, String filed) throws JSONException {
        if (jo.has(filed)) {
            return jo.getJSONObject(filed);
        } else {
            return new JSONObject();
        }
    }
}
