// Stand-in for com.hpplay.sdk.source.browse.api.LelinkServiceInfo (Lebo cast SDK): a cast device.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {

    private String name;
    private boolean connect;
    private boolean onLine;

    /** A device that is on line, for a test to put on the network. */
    public LelinkServiceInfo(String name) {
        this.name = name;
        this.onLine = true;
    }

    public String getName() {
        return name;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public boolean isOnLine() {
        return onLine;
    }
}
