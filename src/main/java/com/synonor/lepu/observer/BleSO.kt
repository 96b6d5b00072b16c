/*
 * Ties ECG data cleanup to a lifecycle: when the observed owner is destroyed, the shared
 * EcgDataHolder is cleared and the clear is logged. The companion keeps the private constructor as
 * its factory.
 */
package com.synonor.lepu.observer

import android.app.Application
import com.synonor.lepu.utils.DebugLog
import app.storage.EcgDataHolder

class BleSO private constructor(private val application: Application) : ServiceLifecycle {
    companion object : SingletonHolder<BleSO, Application>(::BleSO)

    fun clearHrData() {
        EcgDataHolder.clear()
        DebugLog.debug("clearHrData")
    }

    override fun onServiceCreate() {
    }

    override fun onServiceDestroy() {
        clearHrData()
    }

    // Keeps the factory that builds an instance from its argument.
    open class SingletonHolder<T, A>(creator: (A) -> T) {
        private val creator: (A) -> T = creator
    }
}
