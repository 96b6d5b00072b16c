/*
 * Pads to at least two digits; 125 prints unchanged as "125".
 */
package com.synonor.lepu.utils

object TimeFormat {
    /** Seconds as two digits, e.g. 7 -> "07". */
    fun format(seconds: Int): String = String.format("%02d", seconds)
}
