/*
 * Suspending function object that calls ByteDanceTTS.doSynthesis on every invocation, whatever
 * scope it gets.
 */
package com.synonor.keeprunningsdk.tts.bytedanceTTS

import kotlinx.coroutines.CoroutineScope

internal class SpeechFinishPlayingDelay : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        ByteDanceTTS.doSynthesis()
    }
}
