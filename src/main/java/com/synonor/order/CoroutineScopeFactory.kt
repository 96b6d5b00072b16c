/*
 * Each call builds a fresh coroutine scope bound to the Android main dispatcher.
 */
package com.synonor.order

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal object CoroutineScopeFactory : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(Dispatchers.Main)
    }
}
