/*
 * Observer contract whose create and destroy lifecycle events reach onServiceCreate and
 * onServiceDestroy; BleSO implements it to clear ECG data.
 */
package com.synonor.lepu.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface ServiceLifecycle : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onServiceCreate()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onServiceDestroy()
}
