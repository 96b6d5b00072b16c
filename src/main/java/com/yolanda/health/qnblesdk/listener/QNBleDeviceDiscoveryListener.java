package com.yolanda.health.qnblesdk.listener;

import com.yolanda.health.qnblesdk.out.QNBleBroadcastDevice;
import com.yolanda.health.qnblesdk.out.QNBleDevice;

/**
 *  设备扫描回调
 */
public interface QNBleDeviceDiscoveryListener {


    /**
     * 开始扫描
     */
    void onStartScan();

    /**
     * 停止扫描
     */
    void onStopScan();

    /**
     * 扫描到设备,{@link  QNBleDevice}
     *
     * @param bleDevice 扫描到的设备
     */
    void onDeviceDiscover(QNBleDevice bleDevice);

    /**
     * 扫描到Broadcast设备,{@link  QNBleBroadcastDevice}
     *
     * @param qnBleBroadcastDevice 扫描到的广播设备
     */
    void onBroadcastDeviceDiscover(QNBleBroadcastDevice qnBleBroadcastDevice);

    /**
     * 扫描设备失败
     *
     * @param errorCode 错误码
     */
    void onScanFail(int errorCode);
}
