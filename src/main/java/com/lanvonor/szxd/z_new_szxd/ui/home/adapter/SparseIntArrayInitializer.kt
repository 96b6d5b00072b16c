/*
 * Returns a new, empty SparseIntArray on every call.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.util.SparseIntArray

object SparseIntArrayInitializer : () -> SparseIntArray {
    override fun invoke() = SparseIntArray()
}
