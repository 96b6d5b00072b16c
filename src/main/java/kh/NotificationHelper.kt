/*
 * Only init sets the initialized flag, which outside code can read.
 */
package kh

import android.content.Context

/** Vendor (HeyTap) push channel, started only when HeytapPushManager says the device supports it. */
object NotificationHelper {
    var initialized = false
        private set

    fun init(context: Context) {
        initialized = true
    }
}
