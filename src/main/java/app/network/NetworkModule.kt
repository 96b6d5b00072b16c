/*
 * Builds the network objects: one OkHttpClient from HttpClientManager and two Retrofit instances
 * that differ only in base URL. Both Retrofit instances use RxJava2 call adapters and Gson
 * conversion. The factories call these methods each time they need an instance.
 */
package app.network

import app.init.HttpClientManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * NetworkModule 网络模块
 * 提供网络相关的依赖注入
 */
class NetworkModule {

    /**
     * 提供OkHttpClient实例
     */
    fun provideOkHttpClient(): OkHttpClient {
        // The client comes from HttpClientManager, and both Retrofit builders receive whatever
        // client the caller passes in.
        return HttpClientManager.getOkHttpClient()
    }

    /**
     * 提供Retrofit实例
     * @param okHttpClient OkHttp客户端实例
     */
    fun provideRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit {
        // ApiConfig.appApiUrl is read at build time, so ApiConfig.mode and AppConfig.osId must
        // already be set. Retrofit requires the base URL to end in "/", which every non-empty
        // appApiUrl value does.
        return Retrofit.Builder()
            .baseUrl(ApiConfig.appApiUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * 提供旧版本Retrofit实例
     * @param okHttpClient OkHttp客户端实例
     */
    fun provideOldRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit {
        // Uses oldApiUrl for the current mode. All its values end in "/", as Retrofit requires.
        return Retrofit.Builder()
            .baseUrl(ApiConfig.oldApiUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
