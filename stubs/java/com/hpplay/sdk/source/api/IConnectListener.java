// Stand-in for com.hpplay.sdk.source.api.IConnectListener (Lebo cast SDK).
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {

    int CONNECT_FAILURE = 212010;
    int EXTRA_CONNECT_DEVICE_OFFLINE = 212018;

    void onConnect(LelinkServiceInfo serviceInfo, int extra);

    void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra);
}
