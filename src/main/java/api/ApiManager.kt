package api

import android.content.Context
import app.init.AppModule
import retrofit2.Retrofit

/**
 * Holds the service handles; both stay unset until onRetrofitReady runs, so earlier access throws.
 */
object ApiManager : AppModule() {
    lateinit var retrofit: Retrofit
    lateinit var commonService: CommonApiService

    override fun onRetrofitReady(retrofit: Retrofit) {
        this.retrofit = retrofit
        this.commonService = retrofit.d(CommonApiService::class.java)
    }

    override fun onContextReady(context: Context) {
    }
}
