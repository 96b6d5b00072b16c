/*
 * Supplies the ViewModelStore held by the given VMStore, read again on each call.
 */
package com.synonor.vlog.activity

import androidx.lifecycle.ViewModelStore
import com.synonor.common.viewmodel.VMStore

internal class ViewModelStoreProvider(private val store: VMStore) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = store.viewModelStore
}
