/*
 * Contract passed to AppConfig.init and kept by ProxyHolder: a retry decision per exception and an
 * optional client.
 */
package app.init

import okhttp3.OkHttpClient

interface HttpProxy {
    fun shouldRetry(e: Exception?): Boolean
    fun getClient(): OkHttpClient?
}
