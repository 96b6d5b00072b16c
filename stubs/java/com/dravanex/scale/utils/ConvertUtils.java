// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: byte conversions.
package com.dravanex.scale.utils;

public class ConvertUtils {
    /** The two bytes as one unsigned number, high byte first. */
    public static int bytes2Int(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }
}
