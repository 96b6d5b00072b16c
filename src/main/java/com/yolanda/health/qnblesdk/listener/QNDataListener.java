package com.yolanda.health.qnblesdk.listener;

import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNScaleData;
import com.yolanda.health.qnblesdk.out.QNScaleStoreData;

import java.util.List;

/**
 *  设备数据回调
 */
public interface QNDataListener {


    /**
     * 设备电量信息返回
     * 收到设备返回的当前电量信息
     */
    void onGetElectric(QNBleDevice device, int electric);


    /**
     * 秤的实时测量体重返回体重数据
     * 秤实时测量的体重，还未完成测量
     */
    void onGetUnsteadyWeight(QNBleDevice device, double weight);

    /**
     * 秤的实时测量体重返回体脂数据
     * 用户信息发送给秤后，等待接收秤传输回来的数据
     *
     * @param    device       测量的秤信息
     * @param    scaleData    秤返回数据
     */
    void onGetScaleData(QNBleDevice device, QNScaleData scaleData);

    /*************************************
     * 获取到存储数据的时候会调用该方法
     *
     * @param device - 调用的蓝牙设备
     * @param dataList - 存储数据列表
     ***********************************/
    void onGetStoredScale(QNBleDevice device, List<QNScaleStoreData> dataList);
}
