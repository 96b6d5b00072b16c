package com.yolanda.health.qnblesdk.listener;

import com.yolanda.health.qnblesdk.out.QNBleDevice;

/**
 * 蓝牙连接状态回调
 */
public interface QNBleConnectionChangeListener {


    /**
     * 正在尝试与蓝牙设备请求连接
     */
    void onConnecting(QNBleDevice device);

    /**
     * 已经完成与蓝牙设备的交互，此时可以通信数据交互
     */
    void onConnected(QNBleDevice device);

    /**
     * 蓝牙连接异常或者断开连接时被调用
     */
    void onDisconnected(QNBleDevice device);

    /**
     * 正在与蓝牙设备断开连接
     */
    void onDisconnecting(QNBleDevice device);

    /**
     * 服务搜索完成
     */
    void onServiceSearchComplete(QNBleDevice device);

    /**
     * 设备连接异常
     */
    void onConnectError(QNBleDevice device, int failInt);

    /**
     * 设备状态发生变化
     */
    void onScaleStateChange(QNBleDevice device, int scaleStatus);
}
