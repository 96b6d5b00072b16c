/*
 * Supplies a lambda creating a new, valueless MutableLiveData<Float> per call.
 */
package com.synonor.lepu.viewmodel

import androidx.lifecycle.MutableLiveData

internal val FloatLiveDataFactory: () -> MutableLiveData<Float> = {
    MutableLiveData()
}
