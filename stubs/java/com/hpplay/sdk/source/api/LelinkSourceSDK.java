// Stand-in for com.hpplay.sdk.source.api.LelinkSourceSDK (Lebo cast SDK): there is no cast device on this
// machine, so a browse ends with an empty device list and a connect reports the device offline; unless a test
// puts a device (putDevice), which a browse then finds, a connect joins and a play starts on.
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.Collections;

public class LelinkSourceSDK {

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;
    private LelinkServiceInfo device;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /** A test's own call: the device on the network, or null for none. */
    public void putDevice(LelinkServiceInfo device) {
        this.device = device;
    }

    /**
     * Bind always reports success at once and ignores the app id and secret, whereas the real SDK
     * checks them before reporting.
     */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        if (listener != null) {
            listener.onBindCallback(true);
        }
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        playListener = listener;
    }

    public void startBrowse() {
        if (browseListener != null) {
            browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, device == null
                    ? Collections.<LelinkServiceInfo>emptyList() : Collections.singletonList(device));
        }
    }

    public void stopBrowse() {
    }

    public void connect(LelinkServiceInfo info) {
        if (connectListener != null && info != null && info == device) {
            info.setConnect(true);
            connectListener.onConnect(info, 0);
        } else if (connectListener != null) {
            connectListener.onDisconnect(info, IConnectListener.CONNECT_FAILURE, IConnectListener.EXTRA_CONNECT_DEVICE_OFFLINE);
        }
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        if (playListener != null && device != null && device.isConnect()) {
            playListener.onStart();
        }
    }

    public void stopPlay() {
    }

    public void disConnect(LelinkServiceInfo info) {
    }
}
