/*
 * Keeps the Retrofit instance handed to the module and builds AgreementApiService from it in
 * onRetrofitReady. authService is lateinit, so any use before that callback throws.
 */
package com.synonor.agreement

import android.content.Context
import app.init.AppModule
import retrofit2.Retrofit

object AgreementApiManager : AppModule() {
    lateinit var authService: AgreementApiService
    var retrofit: Retrofit? = null

    override fun onRetrofitReady(retrofit: Retrofit) {
        AgreementApiManager.retrofit = retrofit
        authService = retrofit.create(AgreementApiService::class.java)
    }

    override fun onContextReady(context: Context) {
    }
}
