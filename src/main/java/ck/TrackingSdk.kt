/*
 * Keeps the app code and channel given at start-up. Anyone can read them, but only initSdk can set
 * them.
 */
package ck

import android.content.Context

object TrackingSdk {
    var appCode: String? = null
        private set
    var channel: String? = null
        private set

    fun initSdk(context: Context, appCode: String, channel: String, debug: Boolean) {
        this.appCode = appCode
        this.channel = channel
    }
}
