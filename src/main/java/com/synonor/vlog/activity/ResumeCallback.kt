package com.synonor.vlog.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the waiting upload task once the sources have been compressed
internal class ResumeCallback(private val continuation: Continuation<Unit>) : () -> Unit {
    override fun invoke() {
        // Must run only once; a second resume of the same continuation throws.
        continuation.resume(Unit)
    }
}
