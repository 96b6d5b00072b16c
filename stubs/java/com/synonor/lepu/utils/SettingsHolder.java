// Stand-in for the Lepu BLE SDK's service helper (starts and stops its Bluetooth service). No Bluetooth
// service runs here: starting reports the service created at once, stopping reports it destroyed.
package com.synonor.lepu.utils;

import android.app.Application;

import com.synonor.lepu.observer.ServiceLifecycle;

public class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();

    private boolean enabled;
    private ServiceLifecycle listener;

    public static SettingsHolder getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void startBle(Application application, ServiceLifecycle listener) {
        this.listener = listener;
        enabled = true;
        if (listener != null) listener.onServiceCreate();
    }

    public void stopBle(Application application) {
        enabled = false;
        if (listener != null) listener.onServiceDestroy();
        listener = null;
    }
}
