/*
 * Suspends the calling coroutine for one second, then returns with no other effect.
 */
package com.synonor.lepu.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ScanFailDelayCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
    }
}
