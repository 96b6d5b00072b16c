package app.network

import retrofit2.Retrofit

/**
 * RetrofitProvider 网络服务提供者接口
 * 提供Retrofit实例的获取方法
 */
interface RetrofitProvider {
    /**
     * 获取Retrofit实例
     * @return Retrofit实例
     */
    fun getRetrofit(): Retrofit

    /**
     * 获取旧版本的Retrofit实例
     * @return 旧版本Retrofit实例
     */
    fun getOldRetrofit(): Retrofit
}
