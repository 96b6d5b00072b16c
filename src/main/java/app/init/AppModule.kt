/*
 * Each subclass instance gets the Application and the current Retrofit on construction, then joins
 * AppConfig.modules to be called again on switches.
 */
package app.init

import android.content.Context
import retrofit2.Retrofit

abstract class AppModule {
    abstract fun onRetrofitReady(retrofit: Retrofit)
    abstract fun onContextReady(context: Context)

    init {
        onContextReady(AppConfig.application)
        onRetrofitReady(AppConfig.retrofit)
        AppConfig.modules.add(this)
    }
}
