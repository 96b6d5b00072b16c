/*
 * Gzips a string's bytes in a chosen encoding and gunzips byte arrays back, both entirely in
 * memory.
 */
package com.lanvonor.szxd.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip of the run data kept in the local store.
 */
public class GzipUtils {

    public static byte[] compress(String str, String encoding) throws IOException {
        // Null or empty text gives null, while decompressing null or empty input gives an empty
        // array, so the two are not symmetric for empty input.
        if (str == null || str.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes(encoding));
        // close must come before toByteArray, because close writes the gzip trailer that completes
        // the output.
        gzip.close();
        return out.toByteArray();
    }

    /**
     * Input that is not gzip data throws an IOException; the caller decodes the returned bytes
     * with the encoding used to compress them.
     */
    public static byte[] decompressFromByte(byte[] bytes) throws IOException {
        if (bytes == null || bytes.length == 0) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes));
        byte[] buffer = new byte[1024];
        int n;
        // read returns -1 at the end of the stream; the 1024-byte buffer bounds only each copy,
        // not the total size.
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
