/*
 * Wraps NetworkModule.provideRetrofit in a Provider. Each get() first takes a client from the
 * OkHttpClient provider and then builds a Retrofit on ApiConfig.appApiUrl.
 */
package app.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * RetrofitFactory 新版本Retrofit工厂
 */
class RetrofitFactory(
    private val module: NetworkModule,
    private val okHttpClientProvider: Provider<OkHttpClient>
) : Provider<Retrofit> {

    /**
     * Nothing is stored, so every call goes through the client provider and the module again.
     */
    override fun get(): Retrofit {
        return provideRetrofit(
            module, okHttpClientProvider.get()
        )
    }

    companion object {
        fun create(
            module: NetworkModule,
            okHttpClientProvider: Provider<OkHttpClient>
        ): RetrofitFactory {
            return RetrofitFactory(
                module, okHttpClientProvider
            )
        }

        fun provideRetrofit(
            instance: NetworkModule,
            okHttpClient: OkHttpClient?
        ): Retrofit {
            // The !! throws NullPointerException if the client provider returned null, before the
            // module is ever called.
            return ProvidesChecks.checkNotNullFromProvides(
                instance.provideRetrofit(okHttpClient!!)
            )
        }
    }
}
