/*
 * Marks two hooks for androidx Lifecycle dispatch once registered as an observer: subscribeBI on
 * create, detachBI on destroy.
 */
package com.synonor.lepu.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface BleSubscriptionLifecycle : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun subscribeBI()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detachBI()
}
