/*
 * Wraps NetworkModule.provideOkHttpClient in a Provider, so each get() asks the module again and
 * checks the result through ProvidesChecks.
 */
package app.network

import okhttp3.OkHttpClient

class OkHttpClientFactory(private val module: NetworkModule) : Provider<OkHttpClient> {

    override fun get(): OkHttpClient {
        return provideOkHttpClient(
            module
        )
    }

    companion object {
        fun create(module: NetworkModule): OkHttpClientFactory {
            return OkHttpClientFactory(module)
        }

        fun provideOkHttpClient(instance: NetworkModule): OkHttpClient {
            return ProvidesChecks.checkNotNullFromProvides(
                instance.provideOkHttpClient()
            )
        }
    }
}
