/*
 * Holds string key names for timing, identity, value, unit and device fields as public constants,
 * with no state and no methods.
 */
package com.huawei.hihealthkit;

/**
 * The literal strings are the keys, not the constant names. Because they are compile-time
 * constants, code that uses them keeps the old values until it is recompiled.
 */
public class HiHealthDataKey {
    /**
     * startTime
     */
    public static final String START_TIME = "start_time";
    /**
     * endTime
     */
    public static final String END_TIME = "end_time";
    /**
     * createTime
     */
    public static final String CREATE_TIME = "create_time";
    /**
     * modifiedTime
     */
    public static final String MODIFIED_TIME = "modified_time";
    /**
     * dataId
     */
    public static final String DATA_ID = "data_id";
    /**
     * pointValue
     */
    public static final String POINT_VALUE = "point_value";
    /**
     * pointUnit
     */
    public static final String POINT_UNIT = " point_unit";
    /**
     * deviceName
     */
    public static final String DEVICE_NAME = "device_name";
    /**
     * deviceModel
     */
    public static final String DEVICE_MODEL = "device_model";
    /**
     * deviceUniquecode
     */
    public static final String DEVICE_UNIQUECODE = "device_uniquecode";
}
