// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: scan and connect timeouts.
package com.dravanex.qnble.scanner;

public class ScanConfig {
    private long scanOutTime;
    private long connectOutTime;

    public static Builder builder() {
        return new Builder();
    }

    public long getScanOutTime() {
        return scanOutTime;
    }

    public long getConnectOutTime() {
        return connectOutTime;
    }

    public static class Builder {
        private final ScanConfig config = new ScanConfig();

        public Builder scanOutTime(long time) {
            config.scanOutTime = time;
            return this;
        }

        public Builder connectOutTime(long time) {
            config.connectOutTime = time;
            return this;
        }

        public ScanConfig build() {
            return config;
        }
    }
}
