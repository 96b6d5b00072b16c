/*
 * ApiClient is an OkHttpClient with default settings; its companion returns AppModule.service.
 */
package com.lanvonor.szxd.z_new_szxd.http

import okhttp3.OkHttpClient

/**
 * The client ApiErrorHandler hands out, and a short way to AppModule's service.
 */
class ApiClient : OkHttpClient() {
    companion object {
        fun apiService(): ApiService = AppModule.service
    }
}
