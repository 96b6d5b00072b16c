/*
 * Supplies a ViewModel factory: the producer's result when it gives one, else the back stack
 * entry's default factory, resolving the lazy entry only then.
 */
package androidx.navigation

import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KProperty

class BackStackEntryFactoryProvider(
    private val factoryProducer: (() -> ViewModelProvider.Factory?)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val metadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
