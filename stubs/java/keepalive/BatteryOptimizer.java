// Stand-in for the location keep-alive reporter SDK's BatteryOptimizer (no registry serves it): only the members LocationServer calls.
package keepalive;

import android.content.Context;

public interface BatteryOptimizer {
    boolean shouldRequest(Context context);

    void requestWhitelist(Context context);

    void report(Context context, String deviceId, Object config);

    void reportError(Context context, int errorCode, String deviceId, Object config);
}
