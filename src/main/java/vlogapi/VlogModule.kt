/*
 * An app module hook. apiService is lateinit, so reading it before onRetrofitReady throws; nothing
 * is set up when the context becomes ready.
 */
package vlogapi

import android.content.Context
import app.init.AppModule
import com.synonor.vlog.VlogApiService
import retrofit2.Retrofit

/**
 * Vlog 模块接口，onRetrofitReady 之后可用
 */
object VlogModule : AppModule() {
    lateinit var apiService: VlogApiService

    override fun onRetrofitReady(retrofit: Retrofit) {
        apiService = retrofit.create(VlogApiService::class.java)
    }

    override fun onContextReady(context: Context) {
    }
}
