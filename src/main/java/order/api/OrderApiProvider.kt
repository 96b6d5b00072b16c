/*
 * Builds the order module's OrderApiService from the Retrofit passed to onRetrofitReady; reading
 * apiService before that call throws.
 */
package order.api

import android.content.Context
import app.init.AppModule
import retrofit2.Retrofit

/**
 * 订单模块作用域单例。
 */
object OrderApiProvider : AppModule() {
    lateinit var apiService: OrderApiService

    override fun onRetrofitReady(retrofit: Retrofit) {
        apiService = retrofit.create(OrderApiService::class.java)
    }

    override fun onContextReady(context: Context) { /* no-op */ }
}
