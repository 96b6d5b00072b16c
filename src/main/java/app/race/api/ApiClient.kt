/*
 * Takes part in AppModule setup; only the Retrofit step does any work here.
 */
package app.race.api

import android.content.Context
import app.init.AppModule
import retrofit2.Retrofit

/**
 * 赛事接口，onRetrofitReady 之后可用
 */
object ApiClient : AppModule() {
    /**
     * Reading it before onRetrofitReady throws.
     */
    lateinit var service: RaceApi
    override fun onRetrofitReady(retrofit: Retrofit) {
        service = retrofit.create(RaceApi::class.java)
    }

    override fun onContextReady(context: Context) {
    }
}
