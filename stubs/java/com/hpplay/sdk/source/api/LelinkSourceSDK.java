// Stand-in for com.hpplay.sdk.source.api.LelinkSourceSDK (Lebo cast SDK): there is no cast device on this
// machine, so a browse ends with an empty device list and a connect reports the device offline.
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

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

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
            browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, Collections.<LelinkServiceInfo>emptyList());
        }
    }

    public void stopBrowse() {
    }

    public void connect(LelinkServiceInfo info) {
        if (connectListener != null) {
            connectListener.onDisconnect(info, IConnectListener.CONNECT_FAILURE, IConnectListener.EXTRA_CONNECT_DEVICE_OFFLINE);
        }
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
    }

    public void stopPlay() {
    }

    public void disConnect(LelinkServiceInfo info) {
    }
}
