/*
 * Reads the store from VMStore each time invoke runs, rather than capturing it at construction.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import androidx.lifecycle.ViewModelStore
import com.synonor.common.viewmodel.VMStore

/** 提供 [VMStore] 持有的 [ViewModelStore]。 */
class ViewModelStoreProvider(private val store: VMStore) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = store.viewModelStore
}
