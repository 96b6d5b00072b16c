/*
 * Supplies a lambda creating a new, valueless MutableLiveData<LepuDevice> per call.
 */
package com.synonor.lepu.viewmodel

import androidx.lifecycle.MutableLiveData
import device.LepuDevice

internal val ItemLiveDataFactory2: () -> MutableLiveData<LepuDevice> = {
    MutableLiveData()
}
