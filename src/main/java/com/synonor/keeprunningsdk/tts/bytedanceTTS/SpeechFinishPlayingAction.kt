/*
 * Suspending function object that runs ByteDanceTTS.doSynthesis each time it is invoked.
 */
package com.synonor.keeprunningsdk.tts.bytedanceTTS

import kotlinx.coroutines.CoroutineScope

internal class SpeechFinishPlayingAction : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        ByteDanceTTS.doSynthesis()
    }
}
