/*
 * Sets up process-wide services when the app process starts and keeps a few shared static objects.
 * onCreate runs in a fixed order: the Rx error handler and AppContext come first, then the WebView
 * directory split for secondary processes, then SDK setup gated on a stored flag and the main
 * process, then image loading, routing, the activity stack, networking, running helpers, logging
 * and the Realm database. The companion object holds the lazily built WeChat API and Volley
 * objects, installs refresh header and footer factories, and offers initSdks for the consent-gated
 * SDKs. Instance methods wrap ActivityStack to look up, finish or end every activity.
 */
package com.lanvonor.szxd.app

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.util.LruCache
import android.webkit.WebView
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import cn.jiguang.api.JCoreInterface
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.android.volley.RequestQueue
import com.android.volley.toolbox.ImageLoader as VolleyImageLoader
import com.android.volley.toolbox.Volley
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.http.ApiErrorHandler
import com.lanvonor.szxd.z_new_szxd.utils.AnalyticsHelper
import com.lanvonor.szxd.z_new_szxd.utils.AppConfig
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper
import com.lanvonor.szxd.z_new_szxd.utils.TimeAndDistanceUtils
import com.heytap.msp.push.HeytapPushManager
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.mob.MobSDK
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.widget.SzxdClassicsHeader
import com.synonor.im.entity.NotificationClickEventReceiver
import com.synonor.keeprunningsdk.data.bean.RunRealmModule
import com.synonor.keeprunningsdk.util.KeepRunningHelper
import com.synonor.keeprunningsdk.util.SoundEffectManager
import com.synonor.keeprunningsdk.util.TtsFacade
import com.synonor.richtext.RichTextManager
import com.synonor.utils.AppVersionUtils
import com.synonor.utils.LifecycleStatusUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xingin.xhssharesdk.core.XhsShareSdk
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig
import app.init.AppConfig as HttpConfig
import app.image2.ImageLoader
import app.run.RunUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.image.GlideImageConfig
import app.util.ActivityStack
import app.util.AppContext
import app.util.DeviceUtils
import app.util.SharedPrefs
import io.realm.Realm
import io.realm.RealmConfiguration
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.TrustManagerFactory
import kh.NotificationHelper
import marathon.nav.MarathonRouter
import md.HttpsConfigurator
import ml.ChannelUtil
import app.BaseApplication
import io.reactivex.plugins.RxJavaPlugins
import a2.ActivityRegistry
import ck.TrackingSdk

class SApplication : BaseApplication() {

    companion object {

        /**
         * Kotlin compiles a companion init block into the outer class's static initializer, so
         * these factories are installed when the application class loads, before onCreate runs.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout ->
                SzxdClassicsHeader(context).apply { minimumHeight }
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
                ClassicsFooter.REFRESH_FOOTER_NOTHING = "到底了"
                ClassicsFooter(context).apply { }
            }
        }

        /**
         * Stays null until getOrCreateWxApi runs, which then reuses the stored instance.
         */
        var wxApi: IWXAPI? = null

        /**
         * Volley queue and image cache of the older screens, made on first use.
         */
        @JvmStatic
        val requestQueue: RequestQueue by lazy { Volley.newRequestQueue(BaseApplication.application) }

        /**
         * Building this first also builds requestQueue through its own lazy delegate.
         */
        @JvmStatic
        val imageLoader: VolleyImageLoader by lazy {
            VolleyImageLoader(requestQueue, object : VolleyImageLoader.ImageCache {
                // android.util.LruCache counts each entry as 1 unless sizeOf is overridden, so
                // this keeps at most 20 bitmaps whatever their size; it also throws
                // NullPointerException on a null key or value.
                private val cache = LruCache<String, Bitmap>(20)
                override fun getBitmap(url: String?): Bitmap? = cache.get(url)
                override fun putBitmap(url: String?, bitmap: Bitmap?) {
                    cache.put(url, bitmap)
                }
            })
        }

        /**
         * The cast throws ClassCastException if the running application object is not an
         * SApplication.
         */
        @JvmStatic
        fun getInstance(): SApplication = BaseApplication.application as SApplication

        fun getOrCreateWxApi(): IWXAPI? {
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(AppContext.getContext(), AppConfig.getAppId(), true)
            }
            return wxApi
        }


        /**
         * Consent switches such as MobSDK and JCollectionAuth are set before JPushInterface.init,
         * because onCreate turned collection off until this point.
         */
        fun initSdks() {
            RichTextManager.getInstance().init(AppContext.getContext())
            AnalyticsHelper.init()
            MobSDK.submitPolicyGrantResult(true) //隐私政策
            JCollectionAuth.setAuth(AppContext.getContext(), true)//激光
            JCoreInterface.setWakeEnable(AppContext.getContext(), false)
            JPushInterface.init(AppContext.getContext())
            // 判断厂商通道是否可用
            if (HeytapPushManager.isSupportPush(AppContext.getContext())) {
                // 初始化SDK
                NotificationHelper.init(AppContext.getContext())
            }
            //注册乐播投屏
            LelinkSourceSDK.getInstance().bindSdk(
                AppContext.getContext(),
                "YOUR_LELINK_APP_ID",
                "YOUR_LELINK_APP_SECRET"
            ) {
                Logger.i("乐播SDK初始化成功！")
            }
            // 使用系统默认的主机名和证书校验
            HttpsConfigurator.getInstance()
                .setHostnameVerifier { hostname, session ->
                    HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
                }
            // Passing a null KeyStore makes the factory use the platform's default trusted
            // certificates, so servers are checked against the system store.
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            HttpsConfigurator.getInstance().setTrustManagers(trustManagerFactory.trustManagers)
            // If ChannelUtil returns null, "szxd" is sent as the channel.
            TrackingSdk.initSdk(
                AppContext.getContext(),
                AppConfig.getAppCode(),
                ChannelUtil.getChannel(
                    AppContext.getContext()
                ) ?: "szxd", false
            )
            // The isReady check keeps a second call of initSdks from starting the TTS engine
            // again.
            if (!TtsFacade.isReady()) {
                TtsFacade.start(
                    AppContext.getContext(),
                    application,
                    1024,
                    "novel",
                    AppContext.getContext().getExternalFilesDir("szxd_tts").toString(),
                    LoginManager.getAccountId() ?: "szxd",
                    DeviceUtils.getDeviceId(),
                    false
                )

            }
            // The crash reporter's key and debug flag depend on SportTaskHelper.isSupported(); the
            // share SDK log below uses the opposite of the same check.
            if (SportTaskHelper.isSupported()) {
                CrashReport.initCrashReport(AppContext.getContext(), "YOUR_BUGLY_APP_ID", false)
            } else {
                CrashReport.initCrashReport(AppContext.getContext(), "YOUR_BUGLY_DEBUG_APP_ID", true)
            }
            XhsShareSdk.registerApp(
                AppContext.getContext(),
                "YOUR_XHS_APP_KEY",
                XhsShareGlobalConfig()
                    .setEnableLog(!SportTaskHelper.isSupported())                   // 是否开启SDK调试log
                    .setFileProviderAuthority("com.lanvonor.szxd.fileprovider")   // 应用自己的FileProvider的 authority
                    .setClearCacheWhenShareComplete(true),                      // 分享完成时自动删除本地图片
                null
            )
        }

        /**
         * Prints the stack trace and goes no further; it is the RxJava error handler installed in
         * onCreate.
         */
        private fun logError(throwable: Throwable) {
            throwable.printStackTrace()
        }

    }


    fun isActivityExist(cls: Class<*>): Boolean = ActivityStack.getInstance().findActivity(cls) != null

    fun exitActivity(cls: Class<*>) = ActivityStack.getInstance().finishActivity(cls)

    /**
     * Finishes every tracked activity and then kills its own process, so nothing after the call
     * runs.
     */
    fun exit() {
        ActivityStack.getInstance().finishAll()
        Process.killProcess(Process.myPid())
    }

    override fun onCreate() {
        super.onCreate()
        // With no handler set, RxJava 2 sends undeliverable errors to the thread's
        // uncaught-exception handler, which would crash the app.
        RxJavaPlugins.setErrorHandler { logError(it) }
        LifecycleStatusUtils.getInstance().registerLifecycleObserver()
        // Must run before any AppContext.getContext() call below.
        AppContext.init(this)
        // 非主进程设置WebView数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Since Android P one WebView data directory cannot be shared by several processes, so
            // each non-main process gets a suffix named after itself; this must happen before any
            // WebView is made in that process.
            if (!TextUtils.equals(AppVersionUtils.getCurrentProcessName(), AppVersionUtils.getPackageName())) {
                WebView.setDataDirectorySuffix(AppVersionUtils.getCurrentProcessName())
            }
        }
        // Collection stays off here; initSdks turns it back on.
        JCollectionAuth.setAuth(AppContext.getContext(), false)//激光
        // A missing key reads as true, so on a fresh install the SDKs are not set up here; they
        // start only once the stored flag is false, and then only in the main process.
        val isFirstShowMention = SharedPrefs.getBoolean("key_isfirst_show_mention", true)
        if (!isFirstShowMention) {
            initSdksIfMainProcess()
        }
        AnalyticsHelper.preInit()
        ImageLoader.setup(application, GlideImageConfig())
        NotificationClickEventReceiver(AppContext.getContext())
        ActivityRegistry.init(application)
        initRouter()
        MarathonRouter.initialize(this)
        ActivityStack.getInstance().init(this)
        LifecycleStatusUtils.getInstance().registerLifecycleObserver()
        HttpConfig.init(this, "prod", "1002", ApiErrorHandler())
        KeepRunningHelper.init(this)
        SoundEffectManager.init(this)
        RunUtils.init(this)

        // 去除App debug模式下的校验
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        // The callbacks only log, and Logger output is switched off by initLogger.
        registerComponentCallbacks(AppComponentCallbacks())
        initLogger()
        // Realm is set up late in onCreate, so code above must not open a Realm instance.
        initRealm()
        DefaultPageRegistry.instance.putAll(TimeAndDistanceUtils.emptyStateMap)
        // 生成图片
        RatioBitmapGenerator.instance.generateAll(this, R.drawable.icon_default_bg)
    }

    /**
     * isLoggable always returns false, so the adapter added in initLogger prints nothing at any
     * level.
     */
    private class DisabledLogCallback(config: PrettyFormatStrategy) : AndroidLogAdapter(config) {
        override fun isLoggable(logLevel: Int, message: String?): Boolean {
            return false
        }
    }

    private class AppComponentCallbacks : ComponentCallbacks2 {
        override fun onConfigurationChanged(newConfig: Configuration) {
            Logger.d("通知 应用程序:$newConfig")
        }

        override fun onLowMemory() {
        }

        /**
         * level is one of the ComponentCallbacks2 TRIM_MEMORY_ values; it is only logged and no
         * memory is freed.
         */
        override fun onTrimMemory(level: Int) {
            Logger.d("通知 应用程序 当前内存使用情况（以内存级别进行识别）:$level")
        }
    }

    private fun initLogger() {
        Logger.addLogAdapter(
            DisabledLogCallback(
                PrettyFormatStrategy.newBuilder()
                    .showThreadInfo(false)
                    .methodCount(0)
                    .methodOffset(0)
                    .tag("----")
                    .build()
            )
        )
    }

    /**
     * The route tables are made at build time by arouter-compiler (module "app"). A Gradle build has
     * the arouter-register plugin put these register calls into LogisticsCenter; here they are made
     * before init, which otherwise looks for the tables in the APK's dex files.
     */
    private fun initRouter() {
        // LogisticsCenter.register is private static, hence the reflection and the null receiver;
        // if that method is gone or renamed, getDeclaredMethod throws NoSuchMethodException and
        // startup fails.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (module in arrayOf("arouterapi", "app")) {
            // With module "app" the escaped dollars give the class name
            // com.alibaba.android.arouter.routes.ARouter$$Root$$app, and the next line gives
            // ARouter$$Providers$$app.
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$module")
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$$module")
        }
        // Called only after the route tables above are registered.
        ARouter.init(this)
    }

    private fun initRealm() {
        // Realm.init must come before setDefaultConfiguration and before any Realm instance is
        // opened.
        Realm.init(this)
        // With schema version 4 and deleteRealmIfMigrationNeeded, a stored file whose schema
        // differs is deleted and rebuilt, so its saved records are lost instead of migrated.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .name("com_lanvonor_szxd.realm")
                .modules(Realm.getDefaultModule(), RunRealmModule())
                .schemaVersion(4)
                .deleteRealmIfMigrationNeeded()
                .build()
        )
    }

    private fun initSdksIfMainProcess() {
        // The main process is named after the package, so a process named with a ":suffix" skips
        // the SDKs.
        if (AppVersionUtils.getCurrentProcessName() == packageName) {
            initSdks()
        }
    }
}
