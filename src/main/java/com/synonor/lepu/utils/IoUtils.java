/*
 * Small file and byte helpers: whole-file reading, close calls that swallow errors, and
 * little-endian 16-bit decoding.
 */
package com.synonor.lepu.utils;

import java.io.Closeable;
import java.io.File;
import java.io.RandomAccessFile;

public class IoUtils {
    // Returns the allocated buffer even if reading fails part-way; null if the file could not be opened
    public static byte[] readBytes(File file) {
        RandomAccessFile f = null;
        byte[] buffer = null;
        try {
            f = new RandomAccessFile(file, "r");
            buffer = new byte[((int) f.length())];
            f.readFully(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(f);
        }
        return buffer;
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delegates to the single-argument overload, so null entries are skipped and one failing close
     * does not stop the rest.
     */
    public static void closeQuietly(Closeable... cs) {
        for (Closeable c : cs) {
            closeQuietly(c);
        }
    }

    public static int toUnsigned(byte x) {
        return x & 255;
    }

    public static int[] bytesToShortArray(byte[] bytes) {
        if (bytes == null || bytes.length < 2) {
            return null;
        }
        // An odd trailing byte is ignored; e.g. 5 bytes give 2 values.
        int count = bytes.length / 2;
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            int idx = i * 2;
            // Little-endian with the high byte left sign-extended, so values are signed 16-bit:
            // {0x34, 0x12} gives 4660 and {0x00, 0xFF} gives -256.
            result[i] = (bytes[idx] & 255) | (bytes[idx + 1] << 8);
        }
        return result;
    }
}
