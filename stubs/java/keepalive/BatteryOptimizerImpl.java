// Stand-in for the location keep-alive reporter SDK's BatteryOptimizerImpl: asks for no whitelist and reports nothing.
package keepalive;

import android.content.Context;

public class BatteryOptimizerImpl implements BatteryOptimizer {
    @Override
    public boolean shouldRequest(Context context) {
        return false;
    }

    @Override
    public void requestWhitelist(Context context) {
    }

    @Override
    public void report(Context context, String deviceId, Object config) {
    }

    @Override
    public void reportError(Context context, int errorCode, String deviceId, Object config) {
    }
}
