/*
 * Creates the video API service when the app's Retrofit is ready; service is lateinit, so reading
 * it earlier throws.
 */
package video.api

import android.content.Context
import app.init.AppModule
import retrofit2.Retrofit

object VideoApiManager : AppModule() {
    lateinit var service: VideoApiService
    override fun onRetrofitReady(retrofit: Retrofit) {
        service = retrofit.create(VideoApiService::class.java)
    }
    override fun onContextReady(context: Context) {
        // Nothing to set up with the context.
    }
}
