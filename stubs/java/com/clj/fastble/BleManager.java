// Stand-in for FastBle's com.clj.fastble.BleManager (scan, connect, write, notify, read). No radio is used:
// a scan finds only the devices a test gives with found(...), and connect(mac) succeeds only for a mac a test
// gave a GATT with reachable(...); writes to a connected device are recorded in WRITTEN and succeed,
// notifications come only from deliver(...), reads are recorded and never answered.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BleManager {
    /** Each write to a connected device as "mac service characteristic HEX". */
    public static final List<String> WRITTEN = new ArrayList<>();

    private static final BleManager INSTANCE = new BleManager();
    private static final List<BleDevice> FOUND = new ArrayList<>();
    private static final Map<String, BluetoothGatt> REACHABLE = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BleDevice> connectedDevices = new LinkedHashMap<>();
    private final Map<String, BleGattCallback> gattCallbacks = new HashMap<>();
    private final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();
    private Application context;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    private BleScanCallback scanCallback;
    private List<BleDevice> scanResults;
    private Runnable scanTimeout;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: a device that scans from now on see. */
    public static void found(BleDevice device) {
        FOUND.add(device);
    }

    /** Test hook: connect(mac) succeeds with this GATT (its services are the device's). */
    public static void reachable(String mac, BluetoothGatt gatt) {
        REACHABLE.put(mac, gatt);
    }

    /** Test hook: the connected device reports data on a characteristic it was asked to notify. */
    public static void deliver(String mac, String uuidNotify, byte[] data) {
        BleNotifyCallback callback = INSTANCE.notifyCallbacks.get(mac + " " + uuidNotify.toLowerCase());
        if (callback != null) {
            callback.onCharacteristicChanged(data);
        }
    }

    /** Test hook: forgets the found devices, the reachable ones and the writes, and drops every connection. */
    public static void reset() {
        FOUND.clear();
        REACHABLE.clear();
        WRITTEN.clear();
        INSTANCE.connectedDevices.clear();
        INSTANCE.gattCallbacks.clear();
        INSTANCE.notifyCallbacks.clear();
        INSTANCE.scanCallback = null;
    }

    /**
     * This only keeps the application. The library's init also looks up the system Bluetooth
     * manager and default adapter.
     */
    public void init(Application app) {
        context = app;
    }

    /**
     * This and the four setters below ignore their arguments and only return the manager for
     * chaining. The library's versions turn on logging and store the reconnect, split-write,
     * connect-timeout and operate-timeout settings.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int count) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRuleConfig = config;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void scan(BleScanCallback callback) {
        if (!isBlueEnable() || scanCallback != null) {
            callback.onScanStarted(false);
            return;
        }
        scanCallback = callback;
        scanResults = new ArrayList<>();
        callback.onScanStarted(true);
        for (BleDevice device : new ArrayList<>(FOUND)) {
            if (matches(device)) {
                scanResults.add(device);
                callback.onLeScan(device);
                callback.onScanning(device);
            }
        }
        scanTimeout = this::cancelScan;
        handler.postDelayed(scanTimeout, scanRuleConfig.getScanTimeOut());
    }

    public void cancelScan() {
        BleScanCallback callback = scanCallback;
        if (callback == null) {
            return;
        }
        handler.removeCallbacks(scanTimeout);
        scanCallback = null;
        callback.onScanFinished(scanResults);
    }

    private boolean matches(BleDevice device) {
        String[] names = scanRuleConfig.getDeviceNames();
        if (names == null || names.length == 0) {
            return true;
        }
        String name = device.getName();
        if (name == null) {
            return false;
        }
        for (String n : names) {
            if (scanRuleConfig.isFuzzy() ? name.contains(n) : name.equals(n)) {
                return true;
            }
        }
        return false;
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BleDevice device = new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac));
        callback.onStartConnect();
        BluetoothGatt gatt = isBlueEnable() ? REACHABLE.get(mac) : null;
        if (gatt == null) {
            handler.post(() -> callback.onConnectFail(device, new BleException(100, "Gatt Exception Occurred!")));
            return null;
        }
        connectedDevices.put(mac, device);
        gattCallbacks.put(mac, callback);
        handler.post(() -> callback.onConnectSuccess(device, gatt, BluetoothGatt.GATT_SUCCESS));
        return gatt;
    }

    public void disconnectAllDevice() {
        for (String mac : new ArrayList<>(connectedDevices.keySet())) {
            BleDevice device = connectedDevices.remove(mac);
            BleGattCallback callback = gattCallbacks.remove(mac);
            if (callback != null) {
                callback.onDisConnected(true, device, REACHABLE.get(mac), BluetoothGatt.GATT_SUCCESS);
            }
        }
        notifyCallbacks.clear();
    }

    public void destroy() {
        disconnectAllDevice();
    }

    private boolean isConnected(BleDevice device) {
        return device != null && connectedDevices.containsKey(device.getMac());
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        if (!isConnected(bleDevice)) {
            callback.onWriteFailure(new BleException(102, "This device not connect!"));
            return;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        WRITTEN.add(bleDevice.getMac() + " " + uuidService + " " + uuidWrite + " " + hex);
        // One success is reported for the whole array, as packet 1 of 1. The library by default
        // splits the data into 20-byte packets and reports each packet separately.
        handler.post(() -> callback.onWriteSuccess(1, 1, data));
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        if (!isConnected(bleDevice)) {
            callback.onNotifyFailure(new BleException(102, "This device not connect!"));
            return;
        }
        notifyCallbacks.put(bleDevice.getMac() + " " + uuidNotify.toLowerCase(), callback);
        handler.post(callback::onNotifySuccess);
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, BleReadCallback callback) {
        // A connected device gets no callback at all here, while the library answers a read with
        // onReadSuccess or onReadFailure.
        if (!isConnected(bleDevice)) {
            callback.onReadFailure(new BleException(102, "This device not connect!"));
        }
    }
}
