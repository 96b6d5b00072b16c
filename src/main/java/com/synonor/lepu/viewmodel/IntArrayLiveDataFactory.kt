package com.synonor.lepu.viewmodel

import androidx.lifecycle.z_2
import sn.a_2

internal object IntArrayLiveDataFactory : a_2<z_2<IntArray>> {
    /**
     * Every call builds a new instance; none is cached, so no two callers share one.
     */
    override operator fun invoke(): z_2<IntArray> = z_2()
}
