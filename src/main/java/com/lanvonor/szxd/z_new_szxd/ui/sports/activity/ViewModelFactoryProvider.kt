/*
 * Wraps an optional factory as a function, so NewInstanceFactory is created only when a factory is
 * requested and none was given.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import androidx.lifecycle.ViewModelProvider

/** 未传入 factory 时使用 [ViewModelProvider.NewInstanceFactory]。 */
class ViewModelFactoryProvider(private val factory: ViewModelProvider.Factory?) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory ?: ViewModelProvider.NewInstanceFactory()
}
