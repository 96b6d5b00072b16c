package com.synonor.lepu.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * BooleanState 初始化回调。
 */
internal object BooleanStateInit : () -> MutableLiveData<Boolean> {

    /** 执行回调。 */
    override operator fun invoke(): MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
