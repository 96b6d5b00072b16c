/*
 * Implements RetrofitProvider by wiring three providers around a single NetworkModule: one
 * OkHttpClient provider and two Retrofit providers. Both Retrofit providers draw their client from
 * the OkHttpClient provider. Each factory is passed through Router.provider before it is stored.
 * create goes through Builder, the constructor fills the providers in init, and the two getters
 * simply call get() on them.
 */
package app.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * RetrofitProviderImpl 网络服务提供者实现
 */
internal class RetrofitProviderImpl private constructor(module: NetworkModule) : RetrofitProvider {

    /**
     * These lateinit fields are assigned in init. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var okHttpClientProvider: Provider<OkHttpClient>
    private lateinit var provideRetrofitProvider: Provider<Retrofit>
    private lateinit var provideOldRetrofitProvider: Provider<Retrofit>

    companion object {
        fun create(): RetrofitProvider {
            return Builder().build()
        }
    }

    override fun getRetrofit(): Retrofit {
        return provideRetrofitProvider.get()
    }

    override fun getOldRetrofit(): Retrofit {
        return provideOldRetrofitProvider.get()
    }

    /**
     * The client provider must be assigned first, because both Retrofit factories receive it.
     */
    private fun initProviders(module: NetworkModule) {
        okHttpClientProvider = Router.provider(
            OkHttpClientFactory.create(module)
        )
        provideRetrofitProvider = Router.provider(
            OldRetrofitFactory.create(module, okHttpClientProvider)
        )
        provideOldRetrofitProvider = Router.provider(
            RetrofitFactory.create(module, okHttpClientProvider)
        )
    }

    init {
        // Runs during construction, so the getters can be used as soon as create returns.
        initProviders(module)
    }

    /**
     * The shown Builder offers no way to set module, so build always makes a fresh NetworkModule.
     */
    class Builder {
        private var module: NetworkModule? = null

        fun build(): RetrofitProviderImpl {
            if (module == null) {
                module = NetworkModule()
            }
            return RetrofitProviderImpl(module!!)
        }
    }

}
