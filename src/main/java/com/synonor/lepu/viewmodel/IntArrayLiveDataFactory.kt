/*
 * Creates a fresh, empty MutableLiveData of IntArray on each invoke, for use as a no-argument
 * factory function.
 */
package com.synonor.lepu.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object IntArrayLiveDataFactory : Function0<MutableLiveData<IntArray>> {
    override operator fun invoke(): MutableLiveData<IntArray> = MutableLiveData()
}
