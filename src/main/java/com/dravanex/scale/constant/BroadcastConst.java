/*
 * Constants for the scale's broadcast handling: device types, two unit-code sets, two weight
 * ratios, advertisement hex prefixes and a connection timeout in milliseconds.
 */
package com.dravanex.scale.constant;

//广播相关的常量
public interface BroadcastConst {

    //广播的设备类型
    int BROADCAST_DEVICE_TYPE_WEIGHT = 0;
    int BROADCAST_DEVICE_TYPE_FAT = 1;

    //广播的测量单位
    int UNIT_KG_BROADCAST = 1;
    int UNIT_LB_BROADCAST = 2;
    int UNIT_JIN_BROADCAST = 3;

    //广播的测量单位--新的
    byte UNIT_KG_BROADCAST_NEW = 0;
    /**
     * The new unit set puts jin before lb, unlike the older set where lb is 2 and jin is 3.
     */
    byte UNIT_JIN_BROADCAST_NEW = 1;
    byte UNIT_LB_BROADCAST_NEW = 2;
    byte UNIT_ST_BROADCAST_NEW = 3;

    double BROADCAST_WEIGHT_RATIO_DEFAUT = 10;
    double BROADCAST_WEIGHT_RATIO = 100;

    //广播数据公用部分的前缀
    String MANUFACTURER_DATA_PREFIX = "0201060609";
    String ADVERTISE_SCAN_DATA_UUID_PREFIX = "fefe";
    String ADVERTISE_SCAN_DATA_UUID_SUFFIX = "0000000000";

    String OKOK_MANUFACTURER_DATA_PREFIX = "AA75";

    //秤连接超时时间
    long TIME_CONNECTED_OUT_MILLS = 5000;
}
