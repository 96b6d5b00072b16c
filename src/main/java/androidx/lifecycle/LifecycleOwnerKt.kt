package androidx.lifecycle

/**
 * [LifecycleCoroutineScope] tied to this [LifecycleOwner]'s [Lifecycle].
 *
 * This scope is bound to
 * [Dispatchers.Main][kotlinx.coroutines.Dispatchers.Main]
 */
public val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = lifecycle.coroutineScope
