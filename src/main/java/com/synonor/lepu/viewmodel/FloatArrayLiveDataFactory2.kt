/*
 * Supplies a lambda creating a new, valueless MutableLiveData<FloatArray> per call.
 */
package com.synonor.lepu.viewmodel

import androidx.lifecycle.MutableLiveData

internal val FloatArrayLiveDataFactory2: () -> MutableLiveData<FloatArray> = {
    MutableLiveData()
}
