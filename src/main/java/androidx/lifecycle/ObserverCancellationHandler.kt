/*
 * Serves as a coroutine completion handler that detaches a lifecycle observer when the coroutine
 * finishes, whether it completed or was cancelled, since the throwable is ignored.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Removes [observer] from [lifecycle] once the waiting coroutine ends, on [lifecycleDispatcher] when it needs dispatching.
 */
internal class ObserverCancellationHandler(
    private val observer: LifecycleEventObserver,
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val block: () -> Any?,
    private val dispatchNeeded: Boolean,
    private val lifecycleDispatcher: CoroutineDispatcher,
) : (Throwable?) -> Unit {

    override fun invoke(t: Throwable?) {
        // Removing inline only when already on the dispatcher keeps removeObserver on the
        // lifecycle's thread without an extra hop.
        if (lifecycleDispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
            lifecycleDispatcher.dispatch(
                EmptyCoroutineContext
            ) { lifecycle.removeObserver(observer) }
        } else {
            lifecycle.removeObserver(observer)
        }
    }
}
