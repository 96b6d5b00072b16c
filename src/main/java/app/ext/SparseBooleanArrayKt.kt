/*
 * Copies every entry of other into this array, overwriting matching keys.
 */
package app.ext

import android.util.SparseBooleanArray

fun SparseBooleanArray.putAll(other: SparseBooleanArray) {
    for (index in 0 until other.size()) {
        put(other.keyAt(index), other.valueAt(index))
    }
}
