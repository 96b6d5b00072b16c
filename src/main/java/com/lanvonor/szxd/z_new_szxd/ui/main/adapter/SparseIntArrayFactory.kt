/*
 * Supplies a new, empty SparseIntArray each time it is invoked, usable as a factory lambda.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import android.util.SparseIntArray

internal object SparseIntArrayFactory : () -> SparseIntArray {
    override fun invoke(): SparseIntArray {
        return SparseIntArray()
    }
}
