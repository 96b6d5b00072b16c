/*
 * Creates the upload Retrofit service once the app supplies Retrofit; because it is lateinit,
 * reading uploadApiService earlier throws.
 */
package upload

import android.content.Context
import app.init.AppModule
import retrofit2.Retrofit

object UploadApiManager : AppModule() {

    override fun onContextReady(context: Context) {
    }

    lateinit var uploadApiService: UploadApiService

    override fun onRetrofitReady(retrofit: Retrofit) {
        uploadApiService = retrofit.create(UploadApiService::class.java)
    }
}
