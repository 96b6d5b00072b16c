package api

import android.content.Context
import app.init.AppModule
import xp.r_2

/**
 * Holds the service handles; both stay unset until onRetrofitReady runs, so earlier access throws.
 */
object ApiManager : AppModule() {
    lateinit var retrofit: r_2
    lateinit var commonService: CommonApiService

    override fun onRetrofitReady(retrofit: r_2) {
        this.retrofit = retrofit
        this.commonService = retrofit.d(CommonApiService::class.java)
    }

    override fun onContextReady(context: Context) {
    }
}
