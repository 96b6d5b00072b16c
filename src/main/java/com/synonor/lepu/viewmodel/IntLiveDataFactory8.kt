/*
 * Supplies a lambda creating a new, valueless MutableLiveData<Int> per call.
 */
package com.synonor.lepu.viewmodel

import androidx.lifecycle.MutableLiveData

internal val IntLiveDataFactory8: () -> MutableLiveData<Int> = {
    MutableLiveData()
}
