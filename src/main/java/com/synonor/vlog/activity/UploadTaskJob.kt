/*
 * Compresses the activity's image sources and resumes the given continuation when compression
 * finishes.
 */
package com.synonor.vlog.activity

import kotlin.coroutines.Continuation

internal suspend fun VlogSourcePickActivity.uploadTaskJob(continuation: Continuation<Unit>) {
    compressImageSources(templateSources, ResumeCallback(continuation))
}
