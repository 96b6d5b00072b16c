// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves. A scale is a device: there is no radio here,
// so a scan finds only the devices in FOUND (empty unless a test adds one), and a connected device sends nothing.
package com.yolanda.health.qnblesdk.out;

import android.content.Context;

import com.yolanda.health.qnblesdk.constant.CheckStatus;
import com.yolanda.health.qnblesdk.listener.QNBleDeviceDiscoveryListener;
import com.yolanda.health.qnblesdk.listener.QNDataListener;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QNBleApi {
    public static final List<QNBleDevice> FOUND = new ArrayList<>();
    private static QNBleApi instance;
    private QNBleDeviceDiscoveryListener discoveryListener;
    private QNDataListener dataListener;

    public static synchronized QNBleApi getInstance(Context context) {
        if (instance == null) instance = new QNBleApi();
        return instance;
    }

    public QNUser buildUser(String userId, int height, String gender, Date birthday, int athleteType,
                            QNResultCallback callback) {
        boolean valid = userId != null && height > 0 && birthday != null
                && ("male".equals(gender) || "female".equals(gender));
        CheckStatus status = valid ? CheckStatus.OK : CheckStatus.ERROR_ILLEGAL_ARGUMENT;
        callback.onResult(status.getCode(), status.getMsg());
        return new QNUser(userId, height, gender, birthday, athleteType);
    }

    public void setBleDeviceDiscoveryListener(QNBleDeviceDiscoveryListener listener) {
        this.discoveryListener = listener;
    }

    public void setDataListener(QNDataListener listener) {
        this.dataListener = listener;
    }

    public void startBleDeviceDiscovery(QNResultCallback callback) {
        callback.onResult(CheckStatus.OK.getCode(), CheckStatus.OK.getMsg());
        if (discoveryListener == null) return;
        discoveryListener.onStartScan();
        for (QNBleDevice device : new ArrayList<>(FOUND)) discoveryListener.onDeviceDiscover(device);
    }

    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        callback.onResult(CheckStatus.OK.getCode(), CheckStatus.OK.getMsg());
        if (discoveryListener != null) discoveryListener.onStopScan();
    }

    public void connectDevice(QNBleDevice device, QNUser user, QNResultCallback callback) {
        CheckStatus status = device != null && user != null ? CheckStatus.OK : CheckStatus.ERROR_ILLEGAL_ARGUMENT;
        callback.onResult(status.getCode(), status.getMsg());
    }

    public void disconnectDevice(QNBleDevice device, QNResultCallback callback) {
        callback.onResult(CheckStatus.OK.getCode(), CheckStatus.OK.getMsg());
    }
}
