/*
 * WiFi setup state codes for dual-mode devices: 20–25 mark progress and results, while 201 and 202
 * mark bad hotspot input.
 */
package com.dravanex.scale.constant;

/**
 * 双模设备WiFi配置状态
 */
public interface DoubleConst {

    int STATE_WIFI_START = 20;
    int STATE_SET_WIFI_FAIL = 21;
    int STATE_SET_WIFI_SUC = 22;
    int STATE_WIFI_DATA_FAIL = 23;
    int STATE_SERVER_SET_WIFI_SUC = 24;
    int STATE_SERVER_SET_WIFI_FAIL = 25;

    //热点ssid输入异常
    int STATE_WIFI_NAME_ERROR = 201;

    //热点密码输入异常
    int STATE_WIFI_SECRET_ERROR = 202;


}
