// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: a found device with its advertisement and signal.
package com.dravanex.qnble.scanner;

import android.bluetooth.BluetoothDevice;

public class ScanResult {
    private final BluetoothDevice device;
    private final ScanRecord scanRecord;
    private final int rssi;

    public ScanResult(BluetoothDevice device, ScanRecord scanRecord, int rssi) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    public int getRssi() {
        return rssi;
    }

    public String getMac() {
        return device.getAddress();
    }

    public String getLocalName() {
        String name = device.getName();
        return name == null ? getTruthLocalName() : name;
    }

    public String getTruthLocalName() {
        return scanRecord == null ? null : scanRecord.getDeviceName();
    }
}
