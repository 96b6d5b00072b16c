// Stand-in for the location keep-alive reporter SDK's DeviceInfo: a fixed device id.
package keepalive;

import android.content.Context;

public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public String getDeviceId(Context context) {
        return "stand-in-device";
    }
}
