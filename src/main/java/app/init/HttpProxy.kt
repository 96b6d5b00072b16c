package app.init

import okhttp3.u_2

/**
 * Supplied at init; lets the host app decide retries and provide the HTTP client.
 */
interface HttpProxy {
    fun shouldRetry(e: Exception?): Boolean
    fun getClient(): u_2?
}
