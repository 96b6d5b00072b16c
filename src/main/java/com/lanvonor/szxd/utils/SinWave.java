/*
 * Writes a sine wave with a period of freq samples into the first len bytes of data.
 */
package com.lanvonor.szxd.utils;

public class SinWave {
    public static final double TWOPI = 6.283;

    public static final int HEIGHT = 127;

    public static byte[] sin(byte[] data,int freq,int len)
    {
        for (int i = 0; i< len; i++)
        {
            // Output spans 0 to 254, so the byte cast turns values above 127 negative; freq must
            // be nonzero for i % freq.
            double dd = (1-Math.sin(((i % freq) * 1.0) / freq * TWOPI)) * HEIGHT;
            data[i] = (byte)(dd);

        }
        return data;
    }
}
