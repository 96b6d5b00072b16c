/*
 * A single shared holder for a hostname verifier and trust managers. The setters return the holder
 * for chaining, and both values stay null until set.
 */
package md

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.TrustManager

class HttpsConfigurator private constructor() {
    var hostnameVerifier: HostnameVerifier? = null
        private set
    var trustManagers: Array<TrustManager>? = null
        private set

    fun setHostnameVerifier(verifier: HostnameVerifier): HttpsConfigurator {
        hostnameVerifier = verifier
        return this
    }

    fun setTrustManagers(managers: Array<TrustManager>): HttpsConfigurator {
        trustManagers = managers
        return this
    }

    companion object {
        /**
         * Built with the companion object, so getInstance always returns this one object.
         */
        private val instance = HttpsConfigurator()

        @JvmStatic
        fun getInstance(): HttpsConfigurator = instance
    }
}
