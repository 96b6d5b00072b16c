// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: a scan's advertisement bytes, with the local name read from its records.
package com.dravanex.qnble.scanner;

public class ScanRecord {
    private final byte[] bytes;
    private final String localName;

    private ScanRecord(byte[] bytes, String localName) {
        this.bytes = bytes;
        this.localName = localName;
    }

    /** Reads the length-type-value records; null when the bytes are not such records. */
    public static ScanRecord parseFromBytes(byte[] bytes) {
        if (bytes == null) return null;
        String name = null;
        int i = 0;
        while (i < bytes.length) {
            int length = bytes[i] & 0xFF;
            if (length == 0) break;
            if (i + length >= bytes.length) return null;
            int type = bytes[i + 1] & 0xFF;
            if (type == 0x08 || type == 0x09) name = new String(bytes, i + 2, length - 1);
            i += length + 1;
        }
        return new ScanRecord(bytes, name);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getDeviceName() {
        return localName;
    }
}
