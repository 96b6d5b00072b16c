/*
 * Forwards an error code, as its decimal text, to ByteDanceTTS.textCallback when a callback is
 * set.
 */
package com.synonor.keeprunningsdk.tts.bytedanceTTS

import kotlinx.coroutines.CoroutineScope

internal class ErrorDispatchAction(private val errCode: Int) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        ByteDanceTTS.textCallback?.invoke("$errCode")
    }
}
