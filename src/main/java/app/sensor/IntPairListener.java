/*
 * Callback delivering two int values in one call.
 */
package app.sensor;

/**
 * 两个整数值的回调
 *
 */
public interface IntPairListener {
    abstract void onPair(int intValue1, int intValue2);
}
