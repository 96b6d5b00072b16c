/*
 * Supplies a lambda creating a new, valueless MutableLiveData<String> per call.
 */
package com.synonor.lepu.viewmodel

import androidx.lifecycle.MutableLiveData

internal val StringLiveDataFactory3: () -> MutableLiveData<String> = {
    MutableLiveData()
}
