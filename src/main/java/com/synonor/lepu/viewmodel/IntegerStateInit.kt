package com.synonor.lepu.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * IntegerState 初始化回调。
 */
internal object IntegerStateInit : () -> MutableLiveData<Int> {

    /** 执行回调。 */
    override operator fun invoke(): MutableLiveData<Int> = MutableLiveData<Int>()
}
