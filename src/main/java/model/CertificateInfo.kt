/*
 * Delays tasks onto the main looper; the handler is bound to it whatever thread creates this
 * object.
 */
package model

import android.os.Handler
import android.os.Looper

/**
 * Runs a task on the main thread after a delay (certificate reloads).
 */
class CertificateInfo {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: () -> Unit, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }
}
