// Stand-in for the location keep-alive reporter SDK's LocationConfig: empty report settings.
package keepalive;

import android.content.Context;

public class LocationConfig {
    private static final LocationConfig INSTANCE = new LocationConfig();

    public static LocationConfig getInstance() {
        return INSTANCE;
    }

    public Object getReportConfig(Context context) {
        return null;
    }

    public Object getErrorReportConfig(Context context) {
        return null;
    }
}
