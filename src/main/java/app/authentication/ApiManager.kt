/*
 * Holds the authentication Retrofit service, creating authService in onRetrofitReady; reading it
 * before then throws.
 */
package app.authentication

import android.content.Context
import app.init.AppModule
import retrofit2.Retrofit

/**
 * 认证接口管理
 *
 */
object ApiManager : AppModule() {
    override fun onContextReady(context: Context) {
    }

    lateinit var authService: AuthApi
    override fun onRetrofitReady(retrofit: Retrofit) {
        authService = retrofit.create(AuthApi::class.java)
    }
}
