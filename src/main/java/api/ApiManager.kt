package api

import android.content.Context
import app.init.AppModule
import com.synonor.account.AccountApiService
import com.synonor.socializing.SocializingApiService
import retrofit2.Retrofit

/**
 * Holds the service handles; they stay unset until onRetrofitReady runs, so earlier access throws.
 */
object ApiManager : AppModule() {
    lateinit var retrofit: Retrofit
    lateinit var commonService: CommonApiService
    lateinit var accountService: AccountApiService
    lateinit var socializingService: SocializingApiService

    override fun onRetrofitReady(retrofit: Retrofit) {
        this.retrofit = retrofit
        this.commonService = retrofit.create(CommonApiService::class.java)
        this.accountService = retrofit.create(AccountApiService::class.java)
        this.socializingService = retrofit.create(SocializingApiService::class.java)
    }

    override fun onContextReady(context: Context) {
    }

    fun service() = socializingService

    /**
     * The account service; reading it first sets up ApiManager.
     */
    object ApiClient {
        val service get() = accountService
        fun service() = accountService
    }
}
