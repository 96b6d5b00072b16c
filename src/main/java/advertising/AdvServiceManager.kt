/*
 * Holds the advertisement API client as an app module; service stays uninitialised, and reading it
 * throws, until onRetrofitReady has run.
 */
package advertising

import android.content.Context
import app.init.AppModule
import retrofit2.Retrofit

object AdvServiceManager : AppModule() {

    lateinit var service: AdvApiService

    override fun onRetrofitReady(retrofit: Retrofit) {
        service = retrofit.create(AdvApiService::class.java)
    }

    override fun onContextReady(context: Context) {
    }
}
