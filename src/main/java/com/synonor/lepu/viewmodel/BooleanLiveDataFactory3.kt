/*
 * Supplies a lambda creating a new, valueless MutableLiveData<Boolean> per call.
 */
package com.synonor.lepu.viewmodel

import androidx.lifecycle.MutableLiveData

internal val BooleanLiveDataFactory3: () -> MutableLiveData<Boolean> = {
    MutableLiveData()
}
