/*
 * Supplies a lambda creating a new, valueless MutableLiveData<ResultModel> per call.
 */
package com.synonor.lepu.viewmodel

import androidx.lifecycle.MutableLiveData
import device2.ResultModel

internal val ObjectLiveDataFactory: () -> MutableLiveData<ResultModel> = {
    MutableLiveData()
}
