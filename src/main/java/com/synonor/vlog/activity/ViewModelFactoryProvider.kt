/*
 * Supplies the given ViewModel factory, or a NewInstanceFactory when none was passed.
 */
package com.synonor.vlog.activity

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val factory: ViewModelProvider.Factory?) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory ?: ViewModelProvider.NewInstanceFactory()
}
