/*
 * Supplies a lambda creating a new, valueless MutableLiveData<Int> per call.
 */
package com.synonor.lepu.viewmodel

import androidx.lifecycle.MutableLiveData

internal val IntLiveDataFactory13: () -> MutableLiveData<Int> = {
    MutableLiveData()
}
