/*
 * Supplies a fixed AppConfig around an Android Context. The support and enabled flags are always
 * true, and the lookups return fixed values, null, zero or an empty result. Every event and
 * lifecycle callback does nothing.
 */
package bytedance.speech.main;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DefaultAppConfig implements AppConfig {
    public Context context;

    public DefaultAppConfig(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public int getConfigVersion() {
        return 2667;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getDomain() {
        return "config-host.example";
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public Map<String, String> getHostMap() {
        // Builds a new map on each call, so a caller that changes the returned map does not affect
        // later calls.
        Map<String, String> m = new HashMap<>();
        m.put("httpdns", "xxx.xx.xxx");
        m.put("netlog", "xxx.xx.xxx");
        m.put("boe", "xxx.xx.xxx");
        return m;
    }

    @Override
    public String[] getExcludedHosts() {
        // Returns a zero-length array rather than null, so callers can loop over it without a null
        // check.
        String[] s = new String[0];
        return s;
    }

    @Override
    public String getConfigValue(Context context, String scope, String name) {
        return null;
    }

    @Override
    public int getIntValue(Context context, String scope, int def) {
        // Always returns 0, whatever the def argument holds, so callers never receive their own
        // fallback.
        return 0;
    }

    @Override
    public void onEvent(String event, JSONObject detail) {
    }

    @Override
    public void reportEvent(Context context, String service, String type, JSONObject detail) {
    }

    @Override
    public void onColdStartFinish() {
    }

    @Override
    public void onLaunch(Context context, JSONObject detail) {
    }

    @Override
    public void onParamsUpdate(Context context, Map<String, ?> map) {
    }

    @Override
    public ArrayList<String> getKeys() {
        // Returns null rather than an empty list, so callers must check for null before they
        // iterate.
        return null;
    }
}
