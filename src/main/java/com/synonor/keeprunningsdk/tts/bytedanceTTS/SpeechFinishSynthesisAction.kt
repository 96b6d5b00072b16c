/*
 * Suspending function object that passes the text true to ByteDanceTTS.textCallback, if one is
 * set.
 */
package com.synonor.keeprunningsdk.tts.bytedanceTTS

import kotlinx.coroutines.CoroutineScope

internal class SpeechFinishSynthesisAction : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        ByteDanceTTS.textCallback?.invoke("true")
    }
}
