/*
 * Exposes the currently chosen CheckBean as lazily created LiveData that observers of this
 * ViewModel share.
 */
package com.synonor.race.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synonor.race.bean.CheckBean

@Keep
class DataViewModel:ViewModel() {
    val currentCheck by lazy { MutableLiveData<CheckBean>() }
}
