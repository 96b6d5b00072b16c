// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: holds the scan configuration.
package com.dravanex.qnble.scanner;

public class ScanConfigManager {
    private static final ScanConfigManager INSTANCE = new ScanConfigManager();
    private ScanConfig config = ScanConfig.builder().build();

    public static ScanConfigManager getInstance() {
        return INSTANCE;
    }

    public ScanConfig getConfig() {
        return config;
    }

    public void setConfig(ScanConfig config) {
        this.config = config;
    }
}
