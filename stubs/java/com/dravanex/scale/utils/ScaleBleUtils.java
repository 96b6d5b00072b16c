// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: reads what a scan says of a scale.
package com.dravanex.scale.utils;

import com.dravanex.qnble.scanner.ScanRecord;
import com.dravanex.qnble.scanner.ScanResult;
import com.yolanda.health.qnblesdk.constant.QNInfoConst;

public class ScaleBleUtils {
    private static final String DEFAULT_MODEL = "0000";

    public static boolean isQNScale(ScanResult result) {
        return QNInfoConst.QN_DEVICE_BLE_NAMES.contains(result.getLocalName());
    }

    public static String decodeInternalModel(ScanResult result) {
        return DEFAULT_MODEL;
    }

    public static boolean decodeState(ScanRecord record) {
        return record != null;
    }

    /** The scale type the advertisement's first data byte names, 0 when there is none. */
    public static int checkScaleType(ScanResult result) {
        byte[] bytes = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
        return bytes == null || bytes.length < 3 ? 0 : bytes[2] & 0xFF;
    }
}
