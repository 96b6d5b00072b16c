/*
 * Singleton module that creates the app's ApiService proxies once Retrofit is ready, then starts
 * the web view service after a delay. Both services are lateinit and throw if read before
 * onRetrofitReady.
 */
package com.lanvonor.szxd.z_new_szxd.http

import android.content.Context
import android.content.Intent
import com.synonor.utils.LifecycleStatusUtils
import com.synonor.webview.service.WebViewProcessService
import app.init.AppConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Retrofit

object AppModule: app.init.AppModule() {

    lateinit var service: ApiService
    lateinit var newService:ApiService
    val instance get() = this


    override fun onRetrofitReady(retrofit: Retrofit) {
        // service prefers AppConfig.apiRetrofit when it is set, while newService always uses the
        // passed retrofit.
        service = if (AppConfig.apiRetrofit != null) {
            AppConfig.apiRetrofit!!.create(ApiService::class.java)
        } else retrofit.create(ApiService::class.java)
        newService = retrofit.create(ApiService::class.java)
    }

    override fun onContextReady(context: Context) {
        GlobalScope.launch {
            // Launched fire-and-forget, so the service starts only if the app is in the foreground
            // after 3000 ms.
            delay(3000)
            if (LifecycleStatusUtils.instance.getState() == LifecycleStatusUtils.AppState.FOREGROUNT)
                context.startService(Intent(context, WebViewProcessService::class.java))
        }
    }


}
