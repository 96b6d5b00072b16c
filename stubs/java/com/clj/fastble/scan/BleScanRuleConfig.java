// Stand-in for FastBle's com.clj.fastble.scan.BleScanRuleConfig: which devices a scan keeps, and for how long it runs.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private String[] mDeviceNames = null;
    private boolean mFuzzy = false;
    private boolean mAutoConnect = false;
    private long mScanTimeOut = 10000;

    public String[] getDeviceNames() { return mDeviceNames; }

    public boolean isFuzzy() { return mFuzzy; }

    public boolean isAutoConnect() { return mAutoConnect; }

    public long getScanTimeOut() { return mScanTimeOut; }

    /**
     * No service-UUID or MAC filters here, both of which the library's builder offers.
     */
    public static class Builder {
        private String[] mDeviceNames = null;
        private boolean mFuzzy = false;
        private boolean mAutoConnect = false;
        private long mTimeOut = 10000;

        public Builder setDeviceName(boolean fuzzy, String... name) {
            this.mFuzzy = fuzzy;
            this.mDeviceNames = name;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            this.mAutoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            this.mTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.mDeviceNames = mDeviceNames;
            config.mFuzzy = mFuzzy;
            config.mAutoConnect = mAutoConnect;
            config.mScanTimeOut = mTimeOut;
            return config;
        }
    }
}
