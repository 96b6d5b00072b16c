// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK, com.amap.api:location), whose positioning
// needs the device. It plays positions given to it instead:
//   AMapLocationClient.play(AMapLocation... positions) appends positions to one feed for the whole process (a test or a
//   run fills it); AMapLocationClient.clearPlay() empties it.
// Each client goes through the feed from its start with its own place in it. After startLocation it hands the next
// position to its listeners on the main Looper at once and then once every option interval (one only with
// onceLocation); when the feed runs out it waits for more. stopLocation stops it where it is.
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final List<AMapLocation> FEED = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private int next;
    private boolean started;
    private final Runnable tick = this::tick;

    public AMapLocationClient(Context context) {
    }

    /** The stand-in's own: adds positions to the feed that every client plays. */
    public static void play(AMapLocation... positions) {
        synchronized (FEED) {
            for (AMapLocation p : positions) {
                FEED.add(p);
            }
        }
    }

    /** The stand-in's own: empties the feed. */
    public static void clearPlay() {
        synchronized (FEED) {
            FEED.clear();
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    /**
     * Always empty in this stub. AMap returns an identifier of the device.
     */
    public static String getDeviceId(Context context) {
        return "";
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option == null) {
            throw new IllegalArgumentException("LocationManagerOption参数不能为null");
        }
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener参数不能为null");
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(tick);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Empty in this stub, so no foreground notification is shown and no background positioning
     * starts. In AMap, this call keeps locating in the background under the given notification.
     */
    public void enableBackgroundLocation(int notificationId, Notification notification) {
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void tick() {
        if (!started) {
            return;
        }
        AMapLocation position = null;
        synchronized (FEED) {
            if (next < FEED.size()) {
                position = FEED.get(next++);
            }
        }
        if (position != null) {
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(position);
            }
            if (option.isOnceLocation()) {
                stopLocation();
                return;
            }
        }
        if (started) {
            handler.postDelayed(tick, option.getInterval());
        }
    }
}
