/*
 * Lets several lifecycle owners share one ViewModelStore kept in vmStores. Each owner registers,
 * and the store is made on first access. When the last registered owner is destroyed, the entry
 * leaves vmStores and its view models are cleared.
 */
package com.synonor.common.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 按 key 共享的 ViewModelStore，注册的页面全部销毁后清除
 */
val vmStores = HashMap<String, VMStore>()

object VMStoreRegistry {
    fun getStores(): HashMap<String, VMStore> = vmStores
}

class VMStore : ViewModelStoreOwner {

    private val bindTargets = ArrayList<LifecycleOwner>()
    private var store: ViewModelStore? = null

    fun register(host: LifecycleOwner) {
        // Registering the same owner twice is ignored, so it is counted once.
        if (bindTargets.contains(host)) return
        bindTargets.add(host)
        host.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_DESTROY) return
                host.lifecycle.removeObserver(this)
                bindTargets.remove(host)
                if (bindTargets.isEmpty()) {
                    // Looked up by value, since the VMStore does not hold its key.
                    vmStores.entries.find { it.value == this@VMStore }?.let { vmStores.remove(it.key) }
                    store?.clear()
                    store = null
                }
            }
        })
    }

    /**
     * Access after clearing makes a fresh store.
     */
    override val viewModelStore: ViewModelStore
        get() = store ?: ViewModelStore().also { store = it }
}
