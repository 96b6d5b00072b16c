/*
 * Keeps the HttpProxy given to AppConfig.init; reading proxy before that throws.
 */
package app.init

object ProxyHolder {
    lateinit var proxy: HttpProxy
    fun installProxy(proxy: HttpProxy) {
        this.proxy = proxy
    }
}
