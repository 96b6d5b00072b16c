/*
 * Hosts the app's main screen: a bottom navigation bar over four tab fragments, plus a side drawer
 * that only the fourth tab unlocks. initView sets up map privacy flags, speech, the navigation bar
 * and push aliases, then starts a startup chain: checkSystemMaintenance either shows a maintenance
 * dialog or calls checkAppUpdate. When the update check finishes with true, ads are enabled and
 * the chain goes through loadHomeState or straight to onTabSelected. On the first tab that shows
 * an ad, then resumes an unfinished run. loadData separately fetches server navigation icons and
 * tab images, caching both in SharedPrefs. The companion's instance and flags are shared with
 * older screens.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.RecommendInfoModelBean
import com.lanvonor.szxd.runModel.Run
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.CaptureActivity
import app.entity.RunRecord
import app.run.NoticeTracker
import app.run.RunUtils
import com.lanvonor.szxd.databinding.ActivityMainBinding
import com.lanvonor.szxd.utils.LoadingDialogUtils
import com.lanvonor.szxd.z_new_szxd.bean.ConfigureBean
import com.lanvonor.szxd.z_new_szxd.bean.SportVividInfo
import com.lanvonor.szxd.z_new_szxd.bean.SystemMaintenanceDataResultBean
import com.lanvonor.szxd.z_new_szxd.bean.ViVidInfo
import com.lanvonor.szxd.z_new_szxd.bean.advertising.AdvertisingInfoCommitBean
import com.lanvonor.szxd.z_new_szxd.bean.notice.NExtras
import com.lanvonor.szxd.z_new_szxd.dialog.AdvertisementDialog
import com.lanvonor.szxd.z_new_szxd.dialog.GuideMarathonDialog
import com.lanvonor.szxd.z_new_szxd.dialog.SystemMaintenanceDialog
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeCommonStateResultBean
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.DrawerContentFragment
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.HomeFragment
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.InformationFragment
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.MineFragment
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.SportTabFragment
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import com.lanvonor.szxd.z_new_szxd.utils.AppUpdateManager
import com.synonor.utils.AppVersionUtils
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.view.widget.BottomNavigation.bean.NavigationIconInfo
import com.synonor.keeprunningsdk.tts.bytedanceTTS.TTSNoise
import com.synonor.keeprunningsdk.util.TtsFacade
import com.synonor.router.model.match.AdvertisingInfoBean
import com.synonor.utils.LifecycleStatusUtils
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import app.image.GlideApp
import app.network.ApiConfig
import app.run.SportPermissionDialog
import push.PushUtils as PushHelper
import marathon.nav.MarathonRouter
import rx.RxSchedulers
import app.sync.RealmStore
import tracker.AdTrackerHelper
import tracker.UserTracker
import app.util.ActivityLauncher
import app.util.AppContext
import app.util.BindStateHelper
import app.util.DateUtils2
import app.util.DeviceUtils
import app.util.JsonUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import app.util.SharedPrefs
import java.util.ArrayList

/**
 * Registered with ARouter under this path, so it can be opened by route string as well as by class
 * through startActivityAtTab.
 */
@Route(path = "/szxd/mainActivity")
class MainActivity : BaseActivity() {

    companion object {
        /**
         * Set true only after the update check reports true; while false, showAdThen skips the ad
         * request and runs its callback at once. Being in the companion, it outlives this activity
         * instance for the whole process.
         */
        var adsEnabled: Boolean = false
        /**
         * Set true by onTabSelected for any tab other than 0, and reset to false whenever the ad
         * dialog is shown.
         */
        var guideShown = false

        /** The running main screen, for the older screens that call back into it. */
        lateinit var instance: MainActivity
        /**
         * The default of -1 leaves the tab unchanged, because handleIntentTab ignores -1. A null
         * context does nothing; otherwise the tab index travels in the extras under "tabPosition",
         * with fade in/out animations.
         */
        fun startActivityAtTab(context: FragmentActivity?, tabPosition: Int = -1) {
            context?.also { theContext ->
                val bundle = Bundle().also {
                    it.putInt("tabPosition", tabPosition)
                }
                ActivityLauncher.launch(
                    bundle,
                    theContext, MainActivity::class.java,
                    android.R.anim.fade_in, android.R.anim.fade_out
                )
            }
        }
    }

    /** 动态配置图片缓存 */
    var backgroundBitmap: Bitmap? = null
    var homeBitmap: Bitmap? = null
    var sportBitmap: Bitmap? = null
    var mineBitmap: Bitmap? = null

    /** 视图绑定 */
    private val binding: ActivityMainBinding by lazy(ViewBindingInflater(this))
    /**
     * Set true just before the ad dialog is shown; while true, showAdThen runs its callback
     * directly instead of requesting another ad.
     */
    var adShowing = false
    /**
     * Built once, from the first non-empty ad response, and reused by later showAdThen calls.
     */
    var adDialog: AdvertisementDialog? = null
    /**
     * Position in this list is the tab index: 0 home, 1 sport, 2 information, 3 mine, matching the
     * order of navigationItems, selectTabIndex and the switch in the tab listener.
     */
    val fragments = ArrayList<Fragment>()

    //底部导航栏选项
    val navigationItems: List<NavigationIconInfo> = listOf(
        NavigationIconInfo(
            lottieAnimationData = "home.json",
            lottie = 1,
            normalIcon = R.drawable.icon_tab_home_unselected,
            selectIcon = R.drawable.icon_tab_home_selected,
            title = "首页"
        ),
        NavigationIconInfo(
            lottieAnimationData = "sports.json",
            lottie = 1,
            normalIcon = R.drawable.icon_tab_sport_unselected,
            selectIcon = R.drawable.icon_tab_sport_selected,
            title = "运动"
        ),
        NavigationIconInfo(
            lottieAnimationData = "kankan.json",
            lottie = 1,
            normalIcon = R.drawable.icon_tab_find_unselected,
            selectIcon = R.drawable.icon_tab_find_selected,
            title = "看看"
        ),
        NavigationIconInfo(
            lottieAnimationData = "mine.json",
            lottie = 1,
            normalIcon = R.drawable.icon_tab_mine_unselected,
            selectIcon = R.drawable.icon_tab_mine_selected,
            title = "我的"
        )
    )

    //各个Fragment
    private val mHomeFragment: HomeFragment by lazy(HomeFragmentProvider)
    /**
     * These lazy fragments are all forced during construction by the init block below, so none of
     * them stays lazy in practice.
     */
    private val runFragment: SportTabFragment by lazy(DataFragmentProvider)
    private val informationFragment: InformationFragment by lazy(InformationFragmentProvider)
    private val mineFragment: MineFragment by lazy(MineFragmentProvider)

    /**
     * Must stay below the fragments list and the four delegate declarations, because Kotlin runs
     * initializers in source order. If this block were placed above them, it would touch an
     * uninitialised list or delegate.
     */
    init {
        fragments.add(mHomeFragment)
        fragments.add(runFragment)
        fragments.add(informationFragment)
        fragments.add(mineFragment)
    }

    /**
     * Sets up the bars before the layout id is handed back: a transparent status bar with light
     * text, a white navigation bar, and no fitting to system windows, so content draws under the
     * status bar until a tab listener changes it.
     */
    override fun getContentViewId(bundle: Bundle?): Int {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .init()
        return R.layout.activity_main
    }

    /**
     * Every resource lookup of this activity passes through here. Portrait scales density to a
     * design height of fitSize (812), and landscape scales it to a width of fitSize. Font scale is
     * then pinned to 1 and ydpi to getWantXdpi, so the user's system font size cannot change the
     * layout.
     */
    override fun getResources(): Resources {
        var resources = super.getResources()
        resources = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            AdaptScreenUtils.adaptHeight(resources, fitSize, false)
        } else {
            AdaptScreenUtils.adaptWidth(resources, fitSize)
        }
        var xdpi = getWantXdpi(resources)
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        // updateConfiguration runs only when one of the two values differs. Later calls, after
        // both are already pinned, return without updating again.
        if (configuration.fontScale != 1f || displayMetrics.ydpi != xdpi) {
            if (configuration.fontScale != 1f)
                configuration.fontScale = 1f
            if (displayMetrics.ydpi != xdpi)
                displayMetrics.ydpi = xdpi
            resources.updateConfiguration(configuration, displayMetrics)
        }
        return resources
    }

    /**
     * 按适配尺寸计算期望的 dpi 值
     */
    fun getWantXdpi(resources: Resources): Float {
        // Scales the display height to the design size. For example, heightPixels 1624 gives 1624
        // * 72 / 812 = 144, which getResources then writes into ydpi.
        return resources.displayMetrics.heightPixels * 72f / fitSize
    }

    /*** 适配的设计尺寸 */
    private val fitSize = 812

    /**
     * Works even while the drawer is in LOCK_MODE_LOCKED_CLOSED, because the lock only stops the
     * user's swipe and not programmatic opening.
     */
    fun openDrawer() {
        binding.drawerLayout.openDrawer(Gravity.LEFT)
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawers()
    }

    /**
     * setIntent is needed because handleIntentTab reads the activity's intent property, not this
     * parameter; without it, the tab from the first launch intent would be applied again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNoticeIntent(intent)
        handleIntentTab()
    }


    /**
     * The launcher badge is cleared on every call, even when the intent carries no notice. Routing
     * happens only when the parcelled notice has a non-empty path, which is parsed as a URI for
     * MarathonRouter.
     */
    private fun handleNoticeIntent(intent: Intent?) {
        //跳转通知详情
        JPushInterface.setBadgeNumber(this, 0)
        val noticeBean = intent?.getParcelableExtra<NExtras>("notice_bean_key")
        noticeBean?.also {
            if (!it.path.isNullOrEmpty()) {
                MarathonRouter.getInstance()
                    .handleUri(Uri.parse(it.path), it)
            }
        }
    }

    /** Weather text the older run screens show; nothing here loads it, so it stays empty. */
    @JvmField
    var weatherData: String = ""

    /** The older screens post 504 here to open the code scanner. */
    @JvmField
    val mHomeHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 504) {
            startActivity(Intent(this, CaptureActivity::class.java))
        }
        // Returning true marks every message as handled, including any what other than 504, so
        // none fall through to a default handler.
        true
    }

    /** The older screen and list position that opened the last recommended item. */
    private var recommendFragment: Fragment? = null
    private var recommendPosition = 0

    /**
     * Only stores its two arguments; nothing else in this class reads them.
     */
    fun getFragmentInstance(fragment: Fragment, position: Int) {
        recommendFragment = fragment
        recommendPosition = position
    }

    /** A recommended item of the older screens opens the page its action names. */
    @JvmOverloads
    fun onClickRecommendItem(action: String?, actionId: String?, extra: String? = null) {
        // Null action or actionId are passed on as empty strings, while extra may stay null.
        NoticeTracker(this).dispatch(action ?: "", actionId ?: "", extra)
    }

    /** "小会说" items open the share card with their text and picture. */
    fun showXiaoHuiShuoDetail(bean: RecommendInfoModelBean) {
        // The target activity is looked up by class name string, so renaming or moving that class
        // breaks this only at runtime, not at compile time.
        val intent = Intent().setClassName(this, "com.lanvonor.szxd.aboveMine.ShareBeautyImageActivity")
        intent.putExtra("type", "XiaoHuiShuo")
        intent.putExtra("detail", bean.detail)
        intent.putExtra("xhsUrl", bean.image)
        startActivity(intent)
    }

    /** Runs of the older screens are uploaded the way the run screens upload theirs. */
    fun uploadRunResultToService(run: Run, save: Boolean, showResult: Boolean) {
        // The run is flattened with toDict and rebuilt as a RunRecord, so the shared upload path
        // in RunUtils handles it. The save flag is forwarded as given.
        RunUtils.uploadRunRecord(this, RunRecord.fromMap(run.toDict()), save)
    }

    /** The footprint map of the older home screen: the footprints stand on the Mine tab. */
    fun getLightenChina() {
        // Index 3 is the Mine tab in navigationItems order.
        selectTabIndex(3)
    }

    /**
     * instance is assigned first, so older screens can reach this activity as soon as its views
     * exist. The map and location privacy flags are set before anything else here can use the map
     * or location.
     */
    override fun initView() {
        instance = this
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this@MainActivity, true)
        // The account id falls back to "szxd" when no one is logged in.
        TtsFacade.start(
            AppContext.getContext(),
            application,
            1024,
            "novel",
            getExternalFilesDir("szxd_tts").toString(),
            LoginManager.getAccountId() ?: "szxd",
            DeviceUtils.getDeviceId(),
            false
        )
        val ttsNoiseType = SharedPrefs.getString(
            "TTS_Noise",
            TTSNoise.GeneralGirl.name
        )
        // The saved voice name is matched against each enum name. An unknown or renamed value
        // matches none, so setNoise is never called and the facade keeps its own default.
        for (enum in TTSNoise.values()) {
            if (enum.name == ttsNoiseType) {
                TtsFacade.setNoise(enum)
            }
        }

        // The bar must be built before the cached icons are applied; setNavigationItems only swaps
        // icons on an already built bar.
        initNavigationBar()
        //本地保存底部菜单
        val json = SharedPrefs.getString("NAVIGATION_ICON", "")
        // An empty string means no server icons were cached yet, so the built-in navigationItems
        // stay.
        if (json.length > 0) {
            val jsonToList = JsonUtils.fromJsonList(
                json,
                NavigationIconInfo::class.java
            )
            setNavigationItems(jsonToList)
        }
        // Starts the maintenance → update → home state → ad chain. Every later startup step
        // depends on this call.
        checkSystemMaintenance()
        //处理通知跳转
        handleNoticeIntent(intent)

        // The alias is bound once per install. The flag is written only after a non-empty account
        // id was bound, so launches while logged out try again next time.
        if (!SharedPrefs.getBoolean("push_is_setting_tag", false)) {
            val alias: String? = LoginManager.getAccountId()
            if (!TextUtils.isEmpty(alias)) {
                PushHelper.bindAlias(this, alias)
                SharedPrefs.putBoolean("push_is_setting_tag", true);
            }
        }

        val uId: String? = LoginManager.getAccountId()
        if (!TextUtils.isEmpty(uId)) {
            UserTracker.setUserId(uId)
        }

        // The real-name prompt timestamp is reset to 0 for every lifecycle state except KILL.
        if (!(LifecycleStatusUtils.getInstance()
                .state == LifecycleStatusUtils.AppState.KILL)
        ) {
            SharedPrefs.putLong(
                "SP_MY_MATCH_REAL_NAME_PROMPT",
                0L
            )
        }

        // Runs after the navigation bar exists, so a tabPosition extra from the launching intent
        // can select its tab.
        handleIntentTab()

        // The drawer starts locked closed because tab 0 is the default; only the tab 3 branch of
        // the listener unlocks it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                // The drawer content reloads its data each time the drawer finishes opening. A
                // fragment of any other type in that container is left alone.
                supportFragmentManager.findFragmentById(R.id.drawerContent)?.also {
                    (it as? DrawerContentFragment)?.also {
                        it.refreshData()
                    }
                }
            }
            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        })
        addDrawerFragment()
    }
    
    //恢复自定义菜单图标
    fun setNavigationItems(items: List<NavigationIconInfo>) {
        // refresh() is called after the new list is set so the bar redraws with the new icons.
        binding.bottomNavigationBar.setIconInfoList(items)
        binding.bottomNavigationBar.refresh()
    }

    //选中底部菜单页面
    fun selectTabIndex(index: Int) {
        binding.bottomNavigationBar.selectTab(index)
    }

    fun handleIntentTab() {
        // With no intent, or no extra (which yields -1), no tab is selected and the current one
        // stays.
        val tabPosition = intent?.getIntExtra("tabPosition", -1)
        tabPosition?.let {
            if (it != -1) {
                selectTabIndex(it)
            }
        }
    }

    private fun addDrawerFragment() {
        //将抽屉内容 Fragment 放入抽屉容器
        supportFragmentManager.beginTransaction().apply {
            // onBackPressed below does not call super, so the back key never pops this back stack
            // entry.
            replace(R.id.drawerContent, DrawerContentFragment())
            addToBackStack(null)
            commit()
        }
    }

    private fun initNavigationBar() {
        // Offscreen limit 1 keeps only the neighbouring pages alive, and tab 0 opens first. The
        // listener rebuilds the status bar style on every tab change.
        binding.bottomNavigationBar.setIconInfoList(navigationItems)
            .setFragmentList(fragments)
            .setLifecycle(this.lifecycle)
            .setFragmentManager(supportFragmentManager)
            .setOffscreenPageLimit(1)
            .setAnimDuration(100)
            .setDefaultIndex(0)
            .setSmoothScroll(false)
            .setOnTabSelectedListener { view, postion ->
                val immersionBar = ImmersionBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .fitsSystemWindows(false)
                // Tabs 1 and 2 fit system windows, while tabs 0 and 3 draw under the status bar.
                // Only tab 3 unlocks the drawer, and only tab 0 passes true to
                // setMineDrawerEnabled.
                when (postion) {
                    0 -> {
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        immersionBar.statusBarDarkFont(true)
                        setMineDrawerEnabled(true)
                        AdTrackerHelper.trackPage(
                            "page_homepage",
                            LoginManager.getAccountId() ?: "",
                            "",
                            DateUtils2.getNowString()
                        )
                    }

                    1 -> {
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        immersionBar.statusBarDarkFont(true)
                            .fitsSystemWindows(true)
                        setMineDrawerEnabled(false)
                        AdTrackerHelper.trackPage(
                            "page_run",
                            LoginManager.getAccountId() ?: "",
                            "",
                            DateUtils2.getNowString()
                        )
                    }

                    2 -> {
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        immersionBar.statusBarDarkFont(true)
                            .fitsSystemWindows(true)
                        setMineDrawerEnabled(false)

                        AdTrackerHelper.trackPage(
                            "page_content",
                            LoginManager.getAccountId() ?: "",
                            "",
                            DateUtils2.getNowString()
                        )
                    }

                    3 -> {
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        immersionBar.statusBarDarkFont(true)
                        setMineDrawerEnabled(false)
                        AdTrackerHelper.trackPage(
                            "page_mine",
                            LoginManager.getAccountId() ?: "",
                            "",
                            DateUtils2.getNowString()
                        )
                    }
                }
                // The ImmersionBar settings chosen in the branch take effect only here, after the
                // branch has run.
                immersionBar.init()
                false
            }.build()
        // Matches the default index 0, so the first tab starts with the same content-area setting
        // the tab 0 branch would apply.
        setMineDrawerEnabled(true)
    }

    /**
     * Reads the cached configuration JSON on every call. When it is missing or cannot be parsed,
     * fromJson's null result skips the block, and the views keep their current layer paint.
     */
    private fun setMineDrawerEnabled(enabled: Boolean) {
        JsonUtils.fromJson(
            SharedPrefs.getString("CONFIGURE_INFO", ""),
            ConfigureBean::class.java
        )?.also {
            // The views are repainted only when BindStateHelper.isOne accepts the configuration's
            // status.
            if (BindStateHelper.isOne(it.status)) {
                val paint = Paint()
                val cm = ColorMatrix()

                //内容区按参数变灰，首页 Tab 始终变灰
                val viewPager: View = binding.bottomNavigationBar.getmViewPager()
                // Saturation 0 removes all color and 1 leaves colors unchanged, so true turns the
                // pager gray and false restores color.
                cm.setSaturation(if (enabled) 0f else 1f)
                paint.colorFilter = ColorMatrixColorFilter(cm)
                viewPager.setLayerType(View.LAYER_TYPE_HARDWARE, paint);

                val homeTabs: View = binding.bottomNavigationBar.getmTabViewList()[0]
                // The same matrix is set back to 0 for the home tab view, whatever enabled was.
                cm.setSaturation(0f)
                paint.colorFilter = ColorMatrixColorFilter(cm)
                homeTabs.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        }
    }


    /**
     * Both requests run alongside the startup chain from initView and do not wait for it.
     */
    override fun loadData() {
        super.loadData()
        loadNavigationIcons()
        loadVividInfo()
    }

    /**
     * Reached only from checkAppUpdate, and only while "key_isfirst_show_guide" is still true. A
     * null success body does nothing; a failure falls back to onTabSelected for the current page.
     */
    private fun loadHomeState() {
        AppModule.newService.getHomeCommonState()
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<HomeCommonStateResultBean>() {
                override fun onFailure(e: ApiException) {
                    onTabSelected(binding.bottomNavigationBar.getCurrentPageIdx())
                }

                override fun onSuccess(homeCommonStateResultBean: HomeCommonStateResultBean?) {
                    homeCommonStateResultBean?.also { commonState ->
                        if (commonState.mlsGuidePage == true) {
                            // The guide dialog replaces onTabSelected only when the guide flag is
                            // true and the user is still on tab 0; otherwise the normal tab flow
                            // runs.
                            if (binding.bottomNavigationBar.getCurrentPageIdx() == 0)
                                showMarathonGuide(binding.bottomNavigationBar.getCurrentPageIdx())
                            else onTabSelected(binding.bottomNavigationBar.getCurrentPageIdx())
                        } else {
                            onTabSelected(binding.bottomNavigationBar.getCurrentPageIdx())
                        }
                    }
                }
            })
    }

    fun showMarathonGuide(idx: Int) {
        val dialog = GuideMarathonDialog(
            this,
            "guide_marathon_platform"
        );
        // The callback receives the dialog, this activity and the tab index, so it can carry on
        // after the guide with the tab that was current.
        dialog.setClickCallback(GuideQueryAction(dialog, this, idx))
        dialog.show();
    }

    /**
     * The map step rewrites each icon's animation and image fields into full URLs in place, before
     * the list is cached or applied. On failure nothing changes, so cached or built-in icons stay.
     */
    private fun loadNavigationIcons() {
        AppModule.newService.getNavigationIcons()
            .map { baseResponse ->
                (baseResponse.data as List<NavigationIconInfo>?)?.also { navigations ->
                    navigations.forEach {
                        it.lottieAnimationData =
                            ApiConfig.resolveFileUrl(it.lottieAnimationData)
                        it.beforeIconTrigger =
                            ApiConfig.resolveImageUrl(it.beforeIconTrigger).toString()
                        it.postTriggerIcon =
                            ApiConfig.resolveImageUrl(it.postTriggerIcon).toString()
                    }
                }
                baseResponse
            }
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<List<NavigationIconInfo>>() {
                override fun onFailure(e: ApiException) {}

                override fun onSuccess(t: List<NavigationIconInfo>?) {
                    t?.also {
                        // The JSON saved here is what initView restores under "NAVIGATION_ICON" on
                        // the next launch.
                        SharedPrefs.putString("NAVIGATION_ICON", JsonUtils.toJson(t))
                        setNavigationItems(it)
                    }
                }
            })
    }

    /**
     * Status 0 shows the maintenance dialog with a refresh action and stops the chain there. Any
     * other status, a null body or a request failure goes on to checkAppUpdate.
     */
    internal fun checkSystemMaintenance() {
        AppModule.newService.getSystemMaintenanceData()
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<SystemMaintenanceDataResultBean>() {
                override fun onFailure(e: ApiException) {
                    checkAppUpdate()
                }

                override fun onSuccess(systemMaintenanceDataResultBean: SystemMaintenanceDataResultBean?) {
                    if (systemMaintenanceDataResultBean != null) {
                        if (systemMaintenanceDataResultBean.status == 0) {
                            val bundle = Bundle()
                            bundle.putParcelable(
                                "system_maintenance_data_resultbean_key",
                                systemMaintenanceDataResultBean
                            )
                            SystemMaintenanceDialog.show(
                                supportFragmentManager,
                                bundle,
                                MainActivityRefreshAction(this@MainActivity)
                            )
                        } else {
                            checkAppUpdate()
                        }
                    } else {
                        checkAppUpdate()
                    }
                }
            })
    }

    /**
     * Ads and the later steps are enabled only when onCheckFinished reports true; a false result
     * ends the startup chain.
     */
    private fun checkAppUpdate() {
        AppUpdateManager(this).apply {
            checkUpdate()
            onCheckFinished = {
                if (it) {
                    adsEnabled = true
                    // The guide flag defaults to true, so on a fresh install the home state is
                    // fetched before onTabSelected runs.
                    if (SharedPrefs.getBoolean(
                            "key_isfirst_show_guide",
                            true
                        )
                    )
                        loadHomeState()
                    else
                        onTabSelected(binding.bottomNavigationBar.getCurrentPageIdx())
                }
            }
        }
    }

    /**
     * Only tab 0 leads on to the ad and run recovery. Any other tab just marks guideShown, and no
     * stored run is resumed.
     */
    internal fun onTabSelected(idx: Int) {
        if (idx == 0) {
            showAdThen {
                routeAfterLogin()
            }
        } else {
            guideShown = true
        }
    }

    /**
     * When logged out, any stored run is cleared so it cannot be resumed by a later user.
     */
    private fun routeAfterLogin() {
        if (LoginManager.isLoggedIn()) {
            //恢复未结束的跑步
            startRunning()
        } else {
            //清理掉未结束
            RealmStore.clearStored()
        }
    }

    //启动跑步页面
    private fun startRunning() {
        // Looks up the stored run with the account id, or "" when there is none. No run clears the
        // store. A run with sportType 6 is cleared without being resumed.
        RealmStore.findRun(LoginManager.getAccountId() ?: "")?.let { run ->
            if (run.sportType.toInt() == 6) {
                RealmStore.clearStored()
                return
            }
            // The service is checked by class name string, and the result is saved under
            // "auto_start". When the service is not running, the permission dialog comes first and
            // starts the recovered run from its callback; when it is running, the run starts at
            // once.
            val isServiceRunning =
                LoadingDialogUtils.isServiceRunning(this, "com.synonor.keeprunningsdk.core.process.SportCoreService")
            SharedPrefs.putBoolean("auto_start", isServiceRunning)
            if (!isServiceRunning) {
                SportPermissionDialog.show(supportFragmentManager) {
                    RunningActivity.startRun(this@MainActivity, isRecovered = true)
                }
            } else {
                RunningActivity.startRun(this@MainActivity, isRecovered = true)
            }
        } ?: run {
            RealmStore.clearStored()
        }
    }

    private fun loadVividInfo() {
        AppModule.newService.getVividInfo()
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<ViVidInfo>() {
                override fun onFailure(e: ApiException) {}

                // The image list is used only when vividSet is 2. sportType 0, 1 and 4 each load
                // into their own bitmap target; other types are skipped. Types 0 and 1 also supply
                // the normal and selected names cached below.
                override fun onSuccess(t: ViVidInfo?) {
                    var avatar_normal: String? = null
                    var avatar_selected: String? = null
                    if (t?.vividSet != null && t.vividSet == 2) {
                        t.vividList?.also {
                            it.forEach {
                                it?.also {
                                    when (it.sportType) {
                                        0 -> {
                                            avatar_normal = it.homeImage
                                            GlideApp.withFragmentActivity(this@MainActivity)
                                                .asBitmap()
                                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                .load(
                                                    ApiConfig.resolveImageUrl(
                                                        it.homeImage
                                                    )
                                                )
                                                .into(AvatarBitmapTarget(this@MainActivity))
                                        }

                                        1 -> {
                                            avatar_selected = it.homeImage
                                            GlideApp.withFragmentActivity(this@MainActivity)
                                                .asBitmap()
                                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                .load(
                                                    ApiConfig.resolveImageUrl(
                                                        it.homeImage
                                                    )
                                                )
                                                .into(BannerBitmapTarget(this@MainActivity))
                                        }

                                        4 -> {
                                            it.homeImage
                                            GlideApp.withFragmentActivity(this@MainActivity)
                                                .asBitmap()
                                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                .load(
                                                    ApiConfig.resolveImageUrl(
                                                        it.homeImage
                                                    )
                                                )
                                                .into(CoverBitmapTarget(this@MainActivity))
                                        }
                                    }

                                }
                            }
                        }
                    }
                    val sportVividGoLogo = t?.sportVividGoLogo
                    sportVividGoLogo?.let {
                        // The logo image is loaded only when its own vividSet is 2. Otherwise
                        // homeImage is nulled, so the cached VIVID_INFO below stores no logo.
                        if (it.vividSet == 2) {
                            GlideApp.withFragmentActivity(this@MainActivity)
                                .asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .load(
                                    ApiConfig.resolveImageUrl(
                                        it.homeImage
                                    )
                                )
                                .into(ThumbnailBitmapTarget(this@MainActivity))
                        } else {
                            it.homeImage = null
                        }
                    }
                    // Written on every success. With a null body, all three fields are null, which
                    // replaces whatever was cached before.
                    SharedPrefs.putString(
                        "VIVID_INFO",
                        JsonUtils.toJson(
                            SportVividInfo(
                                sportVividGoLogo?.homeImage,
                                avatar_selected,
                                avatar_normal
                            )
                        )
                    )
                    t?.trackIconCfgList?.also {
                        // An empty or missing icon list leaves the previously saved
                        // "match_sport_icon_list" in place.
                        if (it.isNotEmpty())
                            SharedPrefs.putString(
                                "match_sport_icon_list",
                                JsonUtils.toJson(
                                    t?.trackIconCfgList
                                )
                            )
                    }
                }
            })
    }

    /**
     * When already showing or ads are disabled, the callback runs at once. A failure or an empty
     * ad list also runs it at once. Otherwise the first ad is shown, and the callback is handed to
     * the dialog's action callback instead of being run here.
     */
    fun showAdThen(callback: (() -> Unit)?) {
        if (adShowing || !adsEnabled) {
            callback?.invoke()
        } else {
            AppModule.newService
                .getAdvertisingInfo(AdvertisingInfoCommitBean(2))
                .compose(RxSchedulers.applySchedulersForDialog(this))
                .subscribe(object : ApiObserver<ArrayList<AdvertisingInfoBean>>() {
                    override fun onFailure(e: ApiException) {
                        callback?.invoke()
                    }

                    override fun onSuccess(response: ArrayList<AdvertisingInfoBean>?) {
                        if (response.isNullOrEmpty()) callback?.invoke()
                        else {
                            // The dialog is created once, with the first call's callback. On later
                            // calls the existing dialog is reused, and the callback passed to
                            // those calls is not attached to it.
                            if (adDialog == null) {
                                //优先使用首页 Fragment 的 Context
                                adDialog = AdvertisementDialog(
                                    mHomeFragment?.context ?: this@MainActivity,
                                    response[0]
                                ).apply {
                                    setOnActionCallback(CallbackInvoker(callback))
                                }
                                // When the user has left tab 0 by the time the response arrives,
                                // the dialog is built but not shown, and the callback is not run
                                // here.
                                if (binding.bottomNavigationBar?.getCurrentPageIdx() == 0) {
                                    adShowing = true
                                    guideShown = false
                                    adDialog?.show()
                                }
                            } else {
                                if (binding.bottomNavigationBar?.getCurrentPageIdx() == 0
                                    && adDialog?.isShowing == false
                                ) {
                                    adShowing = true
                                    guideShown = false
                                    adDialog?.show()
                                }
                            }
                        }
                    }
                })
        }
    }

    override fun onBackPressed() {
        // super is not called, so the back key never finishes the activity or pops the back stack
        // directly; AppVersionUtils decides.
        AppVersionUtils.pressAgainToExit()
    }

    override fun onDestroy() {
        // The speech engine started in initView is released before the superclass tears down the
        // activity.
        TtsFacade.release()
        super.onDestroy()
    }

    /**
     * Any exception from the superclass restore, or from reading the saved view states, is caught
     * and not rethrown, so a bad saved state cannot crash the restore. The buffer only collects
     * the text of each saved view state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val buffer = StringBuilder()
        try {
            super.onRestoreInstanceState(savedInstanceState)
            val views = savedInstanceState.getBundle("android:viewHierarchyState")
            val sparseArray: SparseArray<Parcelable>? =
                views?.getSparseParcelableArray("android:views")
            // With the save override below, super never writes the view hierarchy key into the
            // real bundle, so this is normally null and the loop is skipped.
            if (sparseArray != null)
                for (i in 0 until sparseArray.size()) {
                    val id: Int = sparseArray.keyAt(i)
                    buffer.append("${sparseArray.valueAt(i)}" + "\n")
                }
        } catch (e: Exception) {
            Throwable(buffer.toString())
        }
    }

    /**
     * The real outState receives nothing from the superclass chain. After the process is
     * recreated, views and fragments therefore start fresh from the list built in init, instead of
     * being restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        //传入空 Bundle，不保存视图与 Fragment 状态
        super.onSaveInstanceState(Bundle())
    }
}
