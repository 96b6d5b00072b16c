/*
 * Holds app-wide setup state. init stores the Application, osId and environment name, installs the
 * HTTP proxy, picks the ApiConfig mode and builds both Retrofit instances. switchEnvironment
 * repeats the mode and Retrofit steps and then passes the new Retrofit to every registered
 * AppModule. init must run before any AppModule is built or any lateinit field here is read.
 */
package app.init

import android.app.Application
import android.content.Context
import app.network.ApiConfig
import app.network.RetrofitProviderImpl
import app.util.SharedPrefs
import com.synonor.network.BuildConfig
import retrofit2.Retrofit

object AppConfig {
    lateinit var environmentModel: String
    val modules: MutableList<AppModule> = ArrayList<AppModule>()
    lateinit var application: Application
    lateinit var retrofit: Retrofit
    var apiRetrofit: Retrofit? = null
    @JvmStatic
    var osId: String = ""
        private set
    /**
     * Uses the same three ids as AgreementUrls, and any other id gives an empty string.
     */
    val osName: String?
        get() {
            return when (osId) {
                "1001" -> "田橙"
                "1002" -> "数字心动"
                "1003" -> "中国田径"
                else -> ""
            }
        }


    @JvmStatic
    fun init(application: Application, environmentModel: String, osId: String, retrofitProxy: HttpProxy) {
        AppConfig.application = application
        AppConfig.osId = osId
        AppConfig.environmentModel = environmentModel
        ProxyHolder.installProxy(retrofitProxy)
        applyNetState(environmentModel, application.applicationContext)
        initRetrofit()
    }

    @JvmStatic
    fun switchEnvironment(environmentModel: String, context: Context) {
        applyNetState(environmentModel, context)
        initRetrofit()
        for (module in modules) {
            module.onRetrofitReady(retrofit)
        }
    }

    /**
     * Replaces both instances. Modules that already exist keep the old ones until
     * switchEnvironment calls them, while modules built later read AppConfig.retrofit directly.
     */
    fun initRetrofit() {
        val provider = RetrofitProviderImpl.create()
        retrofit = provider.getRetrofit()
        apiRetrofit = provider.getOldRetrofit()
    }

    /**
     * The rule compares AppConfig.environmentModel, not the mode argument. A release build started
     * with prod always gets PROD_MODE, even after a switchEnvironment("dev") call.
     */
    fun applyNetState(mode: String?, context: Context?) {
        var mode = mode

        if ("release" == BuildConfig.BUILD_TYPE) {
            if ("prod" == environmentModel) {
                mode = "prod"
            } else {
                // Otherwise the saved net_state choice from EnvSwitcher decides the mode, and the
                // passed mode is given to getString as the fallback argument.
                mode = SharedPrefs.getString("net_state", mode)
            }
        } else {
            mode = SharedPrefs.getString("net_state", mode)
        }

        // Any other string leaves ApiConfig.mode as it was.
        when (mode) {
            "dev" -> {
                ApiConfig.mode = ApiConfig.EnvironmentMode.DEV_MODE
            }

            "beta" -> {
                ApiConfig.mode = ApiConfig.EnvironmentMode.BETA_MODE
            }

            "prod" -> {
                ApiConfig.mode = ApiConfig.EnvironmentMode.PROD_MODE
            }

            "stage" -> {
                ApiConfig.mode = ApiConfig.EnvironmentMode.STAGE_MODE
            }
            "huoshan" -> {
                ApiConfig.mode = ApiConfig.EnvironmentMode.HUOSHAN_MODE
            }
        }
    }
}
