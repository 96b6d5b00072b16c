package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Encapsulates various network related methods.
 */
public final class NetworkUtils {

    /**
     * Checks if there is any available network connected, Wifi or mobile.
     * 
     * @return True if there is network connected
     */
    public static boolean isNetworkConnected() {
        // A null NetworkInfo means no active network, and it counts as not connected.
        NetworkInfo networkInfo = getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Returns null when no network is active. The context comes from AppContext on every call.
     */
    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivity = (ConnectivityManager) AppContext.getContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = connectivity.getActiveNetworkInfo();

        return info;
    }

    /**
     * Checks if the current network connected is Wifi.
     * 
     * @return True if it is now connected to Wifi.
     */
    public static boolean isWifiConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) AppContext.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Having no connectivity service and having no active network both count as not on Wifi.
        if (connectivity == null || connectivity.getActiveNetworkInfo() == null) {
            return false;
        }

        int type = connectivity.getActiveNetworkInfo().getType();
        if (type == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each constant carries a lowercase label read through getType. Enum constants are single
     * shared instances, so setType changes the label for every user in the process.
     */
    public enum NetworkType {
        NETWORK_WIFI("wifi"), NETWORK_4G("4g"), NETWORK_3G("3g"), NETWORK_2G("2g"), NETWORK_UNKNOWN(
                "unknown"), NETWORK_NO("no");

        private String type;

        private NetworkType(String type) {
            this.type = type;
        }

        /**
         * Builds a new array on each call, so a caller may change it without affecting other
         * callers.
         */
        public static NetworkType[] allTypes() {
            NetworkType[] types = {NETWORK_WIFI, NETWORK_4G, NETWORK_3G, NETWORK_2G,
                    NETWORK_UNKNOWN, NETWORK_NO};

            return types;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
