/*
 * Supplies the ViewModelStore of the back stack entry, resolving the lazy entry on first call.
 */
package androidx.navigation

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KProperty

class BackStackEntryStoreLambda(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val metadata: KProperty<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
