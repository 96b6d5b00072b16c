/*
 * Carries an app's version, package, SDK version, timestamp, validity flag and error details as
 * immutable public fields, and converts them to and from JSON using the same keys so that toJson
 * output can be read back by fromJson.
 */
package app.share;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds app's basic information.
 */
public final class AppInfo {
    public AppInfo(String appVersion, String appPackage, String sdkVersion, long timeStamp, boolean valid,
            int errorCode, String msg) {
        super();
        this.appVersion = appVersion;
        this.appPackage = appPackage;
        this.sdkVersion = sdkVersion;
        this.timeStamp = timeStamp;
        this.valid = valid;
        this.errorCode = errorCode;
        this.errorMessage = msg;
    }

    public final String appVersion;
    public final String appPackage;
    public final String sdkVersion;
    public final long timeStamp;
    public final boolean valid;
    public final int errorCode;
    public final String errorMessage;

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // putOpt leaves out a key whose value is null, so null strings are simply absent from the
        // object, while the boxed primitives are always written.
        json.putOpt("appVersion", appVersion);
        json.putOpt("appPackage", appPackage);
        json.putOpt("sdkVersion", sdkVersion);
        json.putOpt("timeStamp", timeStamp);
        json.putOpt("valid", valid);
        json.putOpt("errorCode", errorCode);
        json.putOpt("errorMessage", errorMessage);

        return json;
    }

    public static AppInfo fromJson(String jsonStr) throws JSONException {
        JSONObject json = new JSONObject(jsonStr);

        // optString gives an empty string for an absent key, so a null field dropped by toJson
        // comes back as "" rather than null; the three primitives use get methods and throw
        // JSONException when missing.
        String appVersion = json.optString("appVersion");
        String appPackage = json.optString("appPackage");
        String appChannel = json.optString("sdkVersion");
        long timeStamp = json.getLong("timeStamp");
        boolean valid = json.getBoolean("valid");
        int errorCode = json.getInt("errorCode");
        String errorMessage = json.optString("errorMessage");

        AppInfo info = new AppInfo(appVersion, appPackage, appChannel, timeStamp, valid, errorCode,
                errorMessage);

        return info;
    }
}
