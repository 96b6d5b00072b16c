/*
 * Module that creates the community API services once a Retrofit instance is delivered. Both
 * services are lateinit, so reading them before onRetrofitReady runs throws.
 */
package community

import android.content.Context
import app.init.AppConfig
import app.init.AppModule
import retrofit2.Retrofit

object CommunityApiManager : AppModule() {

    /** 用默认 retrofit 创建的服务 */
    lateinit var communityService: CommunityApiService

    /** 用 apiRetrofit 创建的服务 */
    lateinit var moduleCommunityService: CommunityApiService

    private lateinit var retrofit: Retrofit

    override fun onContextReady(context: Context) {
        // 可放置与上下文相关的初始化
    }

    override fun onRetrofitReady(retrofit: Retrofit) {
        this.retrofit = retrofit
        communityService = retrofit.create(CommunityApiService::class.java)

        // When AppConfig.apiRetrofit is null, the default Retrofit is used, so both services share
        // one configuration.
        moduleCommunityService = if (AppConfig.apiRetrofit != null) {
            AppConfig.apiRetrofit!!.create(CommunityApiService::class.java)
        } else {
            retrofit.create(CommunityApiService::class.java)
        }
    }
}
