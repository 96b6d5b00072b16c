/*
 * Computes a one-byte table-lookup checksum over every byte except the last; null or empty input
 * yields 0.
 */
package com.synonor.lepu.utils;

public class ChecksumUtils {
    public static final char[] crcTable = {};

    public static byte checksum(byte[] data) {
        if (data == null || data.length == 0) {
            return 0;
        }
        byte result = 0;
        for (int i = 0; i < data.length - 1; i++) {
            result = (byte) crcTable[(result ^ data[i]) & 255];
        }
        return result;
    }
}
