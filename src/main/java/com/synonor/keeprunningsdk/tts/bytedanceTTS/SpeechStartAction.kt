/*
 * Suspending function object whose invocation calls ByteDanceTTS.doSynthesis.
 */
package com.synonor.keeprunningsdk.tts.bytedanceTTS

import kotlinx.coroutines.CoroutineScope

internal class SpeechStartAction : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        ByteDanceTTS.doSynthesis()
    }
}
