// Stand-in for com.hpplay.sdk.source.browse.api.LelinkServiceInfo (Lebo cast SDK): a cast device.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {

    private String name;
    private boolean connect;
    private boolean onLine;

    public String getName() {
        return name;
    }

    public boolean isConnect() {
        return connect;
    }

    public boolean isOnLine() {
        return onLine;
    }
}
