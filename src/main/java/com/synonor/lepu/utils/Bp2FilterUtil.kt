/*
 * Wraps two native filter routines. Both libraries load in the companion's init, which runs before
 * the first call to either function.
 */
package com.synonor.lepu.utils

class Bp2FilterUtil {
    companion object {
        init {
            System.loadLibrary("bp-online")
            System.loadLibrary("bp-offline")
        }

        @JvmStatic
        external fun filter(data: Double, isOffline: Boolean): DoubleArray

        @JvmStatic
        external fun shortfilter(data: ShortArray): ShortArray
    }
}
