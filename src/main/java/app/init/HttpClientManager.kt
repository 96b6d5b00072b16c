/*
 * Builds a new OkHttpClient on every call from the proxy's client plus HttpsConfigurator's TLS
 * settings.
 */
package app.init

import md.HttpsConfigurator
import okhttp3.OkHttpClient
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * The client the installed proxy supplies, with the hostname verifier and trust managers set on
 * HttpsConfigurator.
 */
object HttpClientManager {

    fun getOkHttpClient(): OkHttpClient {
        // newBuilder leaves the proxy's client unchanged. When there is no proxy client, a default
        // OkHttpClient is the base.
        val builder = (ProxyHolder.proxy.getClient() ?: OkHttpClient()).newBuilder()
        val https = HttpsConfigurator.getInstance()
        https.hostnameVerifier?.let { builder.hostnameVerifier(it) }
        // Only the first X509TrustManager is used; if there is none, the base client's TLS setup
        // stays.
        val trustManager = https.trustManagers?.filterIsInstance<X509TrustManager>()?.firstOrNull()
        if (trustManager != null) {
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf(trustManager), null)
            builder.sslSocketFactory(sslContext.socketFactory, trustManager)
        }
        return builder.build()
    }
}
