package order.api

import android.content.Context
import app.init.AppModule
import xp.r_2

/**
 * 订单模块作用域单例。
 */
object OrderApiProvider : AppModule() {
    /**
     * This is only set once onRetrofitReady runs. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: OrderApiService

    override fun onRetrofitReady(retrofit: r_2) {
        // Builds the interface implementation from the Retrofit instance the app module supplies.
        apiService = retrofit.d(OrderApiService::class.java)
    }

    override fun onContextReady(context: Context) { /* no-op */ }
}
