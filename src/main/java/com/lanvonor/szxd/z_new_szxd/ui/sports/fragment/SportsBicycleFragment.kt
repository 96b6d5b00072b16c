/*
 * Drives the cycling tab of the sports screen: it shows total distance, a rotating advertising
 * tip, an ad banner, a list of ongoing races, GPS signal bars and the current weather, and it
 * starts runs or races. The view is wired once in initView, location and weather start in
 * lazyLoadData, and the ad list loads in loadData. Each time the fragment becomes visible, the
 * distance is refreshed and the tip moves to the next entry. A location fix sets the signal bars
 * and then goes through loadWeather, which uses the SharedPrefs cache that fetchWeather fills. The
 * Go button and the race list both lead to handleMatchClick or RunningActivity, each followed by
 * checkLocationPermission.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentSportsBicycleBinding
import com.lanvonor.szxd.z_new_szxd.bean.advertising.AdvertisingTxtBean
import com.lanvonor.szxd.z_new_szxd.bean.advertising.SportHomeAdBean
import com.lanvonor.szxd.z_new_szxd.dialog.SportsCompetitionDialog
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MyMatchBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MyStatusBean
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.AimsActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunSettingActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.adapter.OngoingRaceAdapter
import com.lanvonor.szxd.z_new_szxd.utils.LocationHelper
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadResource
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.router.impl.ICommunity
import com.synonor.router.navigator.Router
import com.youth.banner.listener.OnPageChangeListener
import tracker.AdTrackerHelper
import app.network.ApiConfig
import api.ApiException
import api.ApiObserver
import app.util.BindStateHelper
import app.util.DateUtils2 as DateUtils
import app.util.DensityUtils
import app.util.SharedPrefs
import util.ToastUtils
import base.BaseFragment
import rx.RxSchedulers
import androidx.core.content.ContextCompat
import java.math.BigDecimal

/**
 * The fragment keeps its state in its fields: adapter.data decides what Go does, advertisingTexts
 * feeds the tip rotation, and locationHelper is shared by the location callback and the permission
 * check.
 */
class SportsBicycleFragment :
    BaseFragment() {

    /**
     * Gives access to the generated view binding for fragment_sports_bicycle; every UI update
     * below goes through it.
     */
    private val binding by FragmentBindingDelegate(FragmentSportsBicycleBinding::class.java)

    /**
     * This is only assigned in lazyLoadData. checkLocationPermission reads it, so that method must
     * not run before lazyLoadData has run.
     */
    lateinit var locationHelper: LocationHelper

    /**
     * Stays null until loadAdvertising succeeds. While it is null or empty, showNextAdTip hides
     * the tip instead of showing stale text.
     */
    private var advertisingTexts: List<AdvertisingTxtBean>? = null


    /** 运动类型 */
    private var sportType: Int = 3

    /**
     * The same instance is attached to rvOngoingRace and queried in the scroll listener, so the
     * indicator reads the item this helper snapped to.
     */
    val snapHelper = PagerSnapHelper()
    /**
     * The list is filled elsewhere; its data list is read by onGoClick to choose between a free
     * run and the race dialog, and by the click handlers to resolve positions.
     */
    private val adapter by lazy {
        OngoingRaceAdapter()
    }

    /** 权限数组 */
    private var locationPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * BaseFragment inflates this layout; the binding delegate above binds to the same layout
     * class.
     */
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_sports_bicycle
    }

    /**
     *
     * 初始化View
     *
     */
    override fun initView(view: View?) {
        //跟踪Trace
        AdTrackerHelper.trackEvent(
            "page_run",
            LoginManager.getAccountId() ?: "",
            "",
            time = DateUtils.getNowString()
        )

        // All listeners and view setup are attached once here. Later methods only change text,
        // visibility and images.
        binding.apply {
            ivSportsGo.setOnClickListener { view -> onGoClick(view) }
            ivSportsSettings.setOnClickListener { view -> onSettingsClick(view) }
            ivSportsAims.setOnClickListener { view -> onAimsClick(view) }

            // 广告轮播
            bannerAdSport.addBannerLifecycleObserver(viewLifecycleOwner)
            // Only page selection matters here; the scroll callbacks are intentionally empty to
            // satisfy the interface.
            bannerAdSport.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // indicatorRace is also driven by the race list's scroll listener below, so
                    // whichever of the two changes last sets what the indicator shows.
                    indicatorRace.onPageChanged(bannerAdSport.adapter.itemCount, position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // 进行中赛事指示器
            indicatorRace.apply {
                // The dp values are converted to pixels once at setup, so the selected dot is 9 dp
                // wide against 5 dp for the others, all 5 dp tall.
                indicatorConfig.apply {
                    selectedColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
                    normalColor = ContextCompat.getColor(requireContext(), R.color.color_D8D8D8)
                    selectedWidth = DensityUtils.dp2px(9f)
                    normalWidth = DensityUtils.dp2px(5f)
                    height = DensityUtils.dp2px(5f)
                }
            }

            // 进行中赛事列表
            rvOngoingRace.adapter = adapter

            // The pager snap makes the list settle on one item per swipe, which lets the indicator
            // treat the list like pages.
            snapHelper.attachToRecyclerView(rvOngoingRace)

            // 设置点击回调
            adapter.setOnItemChildClickListener { adapter, v, position ->
                onRaceItemClick(
                    adapter,
                    v,
                    position
                )
            }

            // 监听滚动事件，让指示器跟随吸附的条目
            rvOngoingRace.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The position is read only when scrolling stops, so the indicator skips the
                    // intermediate positions during a fling and lands on the final snapped item.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
                        snapView?.let {
                            // If the layout manager is missing, the position falls back to 0 and
                            // the first dot is highlighted.
                            val pos = recyclerView.layoutManager?.getPosition(it) ?: 0
                            indicatorRace.onPageChanged(adapter.data.size, pos)
                        }
                    }
                }
            })

            // Logo 加载（首页缓存优先，默认图兜底）
            val mainActivity = activity as? MainActivity
            // Bitmaps cached on MainActivity take priority. If the fragment is not hosted by
            // MainActivity, the safe cast yields null and the bundled image is used.
            if (mainActivity?.sportBitmap != null) {
                ivRunType.setImageBitmap(mainActivity.sportBitmap)
            } else {
                ivRunType.setImageResource(R.mipmap.sport_bicycle_logo)
            }

            // 我的运动标识加载（首页缓存优先，默认图兜底）
            if (mainActivity?.mineBitmap != null) {
                ivSportsGo.setImageBitmap(mainActivity.mineBitmap)
            } else {
                ivSportsGo.setImageResource(R.drawable.icon_sports_go)
            }

            // 累计里程点击
            clCumulative.setOnClickListener { view -> onCumulativeClick(view) }
            // 信号点击
            layoutGps.setOnClickListener { view -> onGpsClick(view) }
            // 天气点击
            tvTemperature.setOnClickListener { view -> onTemperatureClick(view) }
            // 广告跑马灯
            tvAdTips.setSelected(true)
        }
    }

    /**
     * The base class is called first so its visibility bookkeeping stays consistent before data is
     * refreshed.
     */
    override fun onFragmentVisible(
        isVisibleToUser: Boolean,
        isViewCreated: Boolean,
        fromParent: Boolean
    ) {
        super.onFragmentVisible(isVisibleToUser, isViewCreated, fromParent)
        // Both refreshes run on every show. The distance is refetched each time, and the ad tip
        // moves one entry forward each time.
        if (isVisibleToUser) {
            // Fragment 可见时刷新数据
            loadTotalDistance()
            // 刷新广告，轮播
            showNextAdTip()
        }
    }

    /**
     *
     * 处理懒加载
     *
     */
    override fun lazyLoadData() {
        // The callback receives each location result. A null result is ignored, so it changes
        // neither the signal bars nor the weather.
        locationHelper = LocationHelper(requireContext()) { location ->

            location ?: return@LocationHelper

            // An error code of 0 is treated as a good fix. Any other code shows zero bars and a
            // toast, and the weather is not loaded.
            when (location.errorCode) {
                0 -> {
                    // ---- 获取成功 ----
                    // 通过 accuracy 判断信号强度（米）
                    val isPoor = location.accuracy > 50f   // 信号差
                    // Accuracy is a radius in meters. With 60 m, isPoor holds and 1 bar shows.
                    // With 30 m, only isMid holds and 2 bars show. With 10 m, neither holds and 3
                    // bars show.
                    val isMid = location.accuracy > 25f   // 信号一般

                    // The checks run from weakest to strongest, so a poor fix never falls through
                    // to the mid case.
                    when {
                        isPoor -> updateSignal(1)     // 1格
                        isMid -> updateSignal(2)     // 2格
                        else -> updateSignal(3)     // 3格
                    }

                    // 获取天气
                    loadWeather(location)
                }

                else -> {
                    // Weather depends on a successful fix, so a failed location is reported as a
                    // weather failure.
                    ToastUtils.show("天气获取失败")
                    updateSignal(0)  // 0格：没定位成功
                }
            }
        }

        // 绑定生命周期
        lifecycle.addObserver(locationHelper)

        // Assigned after the helper is registered as a lifecycle observer. When permission is
        // denied, the weather row stays visible but holds only a text notice: the icon and
        // humidity are hidden.
        locationHelper.onPermissionDenied = {
            // 更新 UI 显示提示
            binding.apply {
                llWeather.visibility = View.VISIBLE
                ivWeather.visibility = View.GONE
                tvHumidity.visibility = View.GONE
                tvTemperature.text = "定位权限未开启，天气获取失败"
            }
        }
    }

    /**
     * The ad list is loaded from loadData rather than on every visibility change;
     * onFragmentVisible then only rotates through the list already held.
     */
    override fun loadData() {
        super.loadData()
        // 获取广告列表
        loadAdvertising()
    }

    /* -------------------- 天气 -------------------- */
    private fun loadWeather(location: AMapLocation) {
        // These two keys are written together by fetchWeather after a successful live search. A
        // cache time of 0 means nothing was cached yet, so the age check fails.
        val cacheTime = SharedPrefs.getLong("WEATHER_CACHE_TIME", 0L)
        val cachedCode = SharedPrefs.getString("WEATHER_CITY_CODE", "")

        // 判断是否需要刷新（1小时内且城市没变）
        val isValid =
            (DateUtils.now() - cacheTime) / 1000 < 60 * 60 && cachedCode == location.cityCode
        // The time difference is divided by 1000 and compared with 3600, so with millisecond
        // timestamps a result cached 30 minutes ago in the same city code is reused, while one 61
        // minutes old, or from another city, is fetched again.
        if (isValid) {
            // 从缓存取数据
            val temp = SharedPrefs.getString("WEATHER_TEMP", "")
            val humidity = SharedPrefs.getString("WEATHER_HUMIDITY", "")
            val weather = SharedPrefs.getString("WEATHER_CONDITION", "")

            // A cache that is fresh but missing any of the three values is treated as a miss, so
            // the UI never shows a partially filled weather row from cache.
            if (temp.isNullOrEmpty() || humidity.isNullOrEmpty() || weather.isNullOrEmpty()) {
                fetchWeather(location)
            } else {
                binding.apply {
                    llWeather.visibility = View.VISIBLE
                    setTemperatureText("${temp}°C")
                    showWeather(weather)
                    if (!humidity.isNullOrEmpty()) {
                        tvHumidity.visibility = View.VISIBLE
                        tvHumidity.text = "${humidity}%"
                        tvHumidity.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_humidity
                            ), null, null, null
                        )
                    }
                }
            }
        } else {
            fetchWeather(location)
        }
    }

    private fun fetchWeather(location: AMapLocation) {
        // The query is keyed by city name, while the cache validity check compares city codes.
        val query = WeatherSearchQuery(location.city, 1)
        // A new search object and listener are created per call. Results arrive asynchronously
        // through the listener set below.
        val search = WeatherSearch(context)

        search.setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
            // Only live results are handled; this forecast callback is left empty.
            override fun onWeatherForecastSearched(
                p0: LocalWeatherForecastResult?,
                p1: Int
            ) {
            }

            override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int) {
                // Any code other than success, or a
                // missing live result, hides the whole weather row.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    val weather = result?.liveResult
                    if (weather != null) {
                        // The row is made visible before its fields are filled, and on every
                        // failure path below it is hidden instead.
                        binding.llWeather.visibility = View.VISIBLE

                        val humidity = weather.humidity
                        val temperature = weather.temperature
                        val weatherText = weather.weather

                        setTemperatureText("${temperature}°C")
                        showWeather(weatherText)

                        // Humidity is shown only when the result has it. Otherwise tvHumidity
                        // keeps whatever visibility it had before.
                        if (!humidity.isNullOrEmpty()) {
                            binding.tvHumidity.visibility = View.VISIBLE
                            binding.tvHumidity.text = "${humidity}%"
                            binding.tvHumidity.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_humidity
                                ), null, null, null
                            )
                        }

                        // ✅ 缓存温度、湿度、文字 + 时间戳
                        SharedPrefs.putLong(
                            "WEATHER_CACHE_TIME",
                            DateUtils.now()
                        )
                        // The cache is written only after a successful live result is shown. These
                        // are the keys loadWeather reads back, so the timestamp and the city code
                        // together decide the next cache hit.
                        SharedPrefs.putString(
                            "WEATHER_CITY_CODE",
                            location.cityCode
                        )
                        SharedPrefs.putString(
                            "WEATHER_TEMP",
                            temperature
                        )
                        SharedPrefs.putString(
                            "WEATHER_HUMIDITY",
                            humidity
                        )
                        SharedPrefs.putString(
                            "WEATHER_CONDITION",
                            weatherText
                        )

                    } else {
                        binding.llWeather.visibility = View.GONE
                    }
                } else {
                    // rCode 非 1000（失败）
                    binding.llWeather.visibility = View.GONE
                }
            }
        })

        // The query must be set before searchWeatherAsyn, which starts the request with whatever
        // query the object holds.
        search.query = query
        search.searchWeatherAsyn()
    }

    /* -------------------- 设置权限 -------------------- */
    private fun checkLocationPermission() {
        // This runs right after a run is started. When the fine location permission is missing, or
        // there is no attached activity, it switches this fragment's location updates off.
        val activity = getAttachActivity()

        // 未取得定位权限（或页面已脱离）时停用定位
        if (!(activity != null && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            // Only deactivation happens here; this method never turns location back on.
            locationHelper.setLocationActive(false)
        }
    }

    /* -------------------- 累计里程 -------------------- */
    private fun loadTotalDistance() {
        // Builds the request body for getMyStatus. sportGroupType 3 matches the cycling type used
        // for runs, settings and goals in this fragment.
        val params = mutableMapOf<String, Any?>()
        params["sportGroupType"] = 3
        AppModule
            .newService
            .getMyStatus(
                params
            )
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<MyStatusBean>() {
                // Failures only show the server message as a toast. tvTotal keeps its previous
                // text.
                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(t: MyStatusBean?) {
                    // 直接在这里设置UI
                    if (t != null) {
                        val meters = t.totalDistance ?: 0.0
                        val kmFloat = meters.toDouble() / 1000.0
                        val km = (BigDecimal(kmFloat).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble())
                        binding.tvTotal.text = km.toString()
                    } else {
                        // An empty response body shows "0", while a zero distance from a response
                        // shows "0.0".
                        binding.tvTotal.text = "0"
                    }
                }
            })
    }

    /* -------------------- 跑马灯通知 -------------------- */
    private fun loadAdvertising() {
        AppModule
            .newService.getSportHomeAd()
            .compose(
                RxSchedulers.bindLifecycle(
                    this
                )
            )
            .subscribe(object : ApiObserver<SportHomeAdBean>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(t: SportHomeAdBean?) {
                    // The weather config list from the ad response is the source of the tip texts.
                    // A non-null list, even an empty one, replaces advertisingTexts, and
                    // showNextAdTip then decides whether to hide the tip.
                    val weatherConfigs = t?.weatherConfigList
                    if (weatherConfigs != null) {
                        advertisingTexts = weatherConfigs
                        // Called right away so the first tip appears as soon as data arrives,
                        // without waiting for the next visibility change.
                        showNextAdTip()
                    } else {
                        binding.tvAdTips.visibility = View.GONE
                    }
                }

            })
    }

    // ---------------- 更新信号格 GPS ----------------
    /**
     * 更新信号格的统一接口
     */
    private fun updateSignal(level: Int) {
        // Levels range from 0 (no fix) to 3, as set by the location callback.
        binding.signalView.setSignalLevel(level)

        // The GPS hint is shown for levels 0 and 1 and hidden for 2 and 3.
        binding.layoutGps.visibility = if (level < 2) View.VISIBLE else View.GONE
    }

    /**
     * Used both by the cached path and by the live search result, so both show the same
     * temperature format.
     */
    fun setTemperatureText(text: String) {
        binding.apply {
            tvTemperature.text = text
        }
    }

    /**
     * Maps the weather text to an icon. Text that matches no branch, including null, leaves the
     * icon that was last loaded while still making it visible.
     */
    private fun showWeather(weatherText: String?) {
        binding.apply {
            ivWeather.visibility = View.VISIBLE
            tvWeather.text = weatherText
            when (weatherText) {
                "强风/劲风" -> ivWeather.loadResource(R.drawable.ic_weather_middle_wind)
                "暴雨-大暴雨" -> ivWeather.loadResource(R.drawable.ic_weather_middle_rain)
                "中雨-大雨" -> ivWeather.loadResource(R.drawable.ic_weather_middle_rain)
                "中雪-大雪" -> ivWeather.loadResource(R.drawable.ic_weather_middle_snow)
                "大暴雨-特大暴雨" -> ivWeather.loadResource(R.drawable.ic_weather_big_rain)
                "雷阵雨并伴有冰雹" -> ivWeather.loadResource(R.drawable.ic_weather_thunderstorm_hail)
                "冷" -> ivWeather.loadResource(R.drawable.ic_weather_unknown)
                "晴" -> ivWeather.loadResource(R.drawable.ic_weather_sunny)
                "热" -> ivWeather.loadResource(R.drawable.ic_weather_unknown)
                "阴" -> ivWeather.loadResource(R.drawable.ic_weather_cloudy_day)
                "雨" -> ivWeather.loadResource(R.drawable.ic_weather_small_rain)
                "雪" -> ivWeather.loadResource(R.drawable.ic_weather_small_snow)
                "雾" -> ivWeather.loadResource(R.drawable.ic_weather_fog)
                "霾" -> ivWeather.loadResource(R.drawable.ic_weather_haze)
                "中雨" -> ivWeather.loadResource(R.drawable.ic_weather_middle_rain)
                "中雪" -> ivWeather.loadResource(R.drawable.ic_weather_middle_snow)
                "冻雨" -> ivWeather.loadResource(R.drawable.ic_weather_rain_snow)
                "和风" -> ivWeather.loadResource(R.drawable.ic_weather_small_wind)
                "多云" -> ivWeather.loadResource(R.drawable.ic_weather_partly_cloudy)
                "大雨" -> ivWeather.loadResource(R.drawable.ic_weather_middle_rain)
                "大雪" -> ivWeather.loadResource(R.drawable.ic_weather_big_snow)
                "大雾" -> ivWeather.loadResource(R.drawable.ic_weather_fog)
                "大风" -> ivWeather.loadResource(R.drawable.ic_weather_middle_wind)
                "少云" -> ivWeather.loadResource(R.drawable.ic_weather_partly_cloudy)
                "小雨" -> ivWeather.loadResource(R.drawable.ic_weather_small_rain)
                "小雪" -> ivWeather.loadResource(R.drawable.ic_weather_small_snow)
                "平静" -> ivWeather.loadResource(R.drawable.ic_weather_sunny)
                "微风" -> ivWeather.loadResource(R.drawable.ic_weather_small_wind)
                "扬沙" -> ivWeather.loadResource(R.drawable.ic_weather_sand_dust)
                "未知" -> ivWeather.loadResource(R.drawable.ic_weather_unknown)
                "暴雨" -> ivWeather.loadResource(R.drawable.ic_weather_middle_rain)
                "暴雪" -> ivWeather.loadResource(R.drawable.ic_weather_big_snow)
                "有风" -> ivWeather.loadResource(R.drawable.ic_weather_small_wind)
                "浮尘" -> ivWeather.loadResource(R.drawable.ic_weather_sand_dust)
                "浓雾" -> ivWeather.loadResource(R.drawable.ic_weather_fog)
                "清风" -> ivWeather.loadResource(R.drawable.ic_weather_small_wind)
                "烈风" -> ivWeather.loadResource(R.drawable.ic_weather_middle_wind)
                "疾风" -> ivWeather.loadResource(R.drawable.ic_weather_middle_wind)
                "轻雾" -> ivWeather.loadResource(R.drawable.ic_weather_fog)
                "阵雨" -> ivWeather.loadResource(R.drawable.ic_weather_middle_rain)
                "阵雪" -> ivWeather.loadResource(R.drawable.ic_weather_middle_snow)
                "风暴" -> ivWeather.loadResource(R.drawable.ic_weather_big_wind)
                "飓风" -> ivWeather.loadResource(R.drawable.ic_weather_big_wind)
                "中度霾" -> ivWeather.loadResource(R.drawable.ic_weather_haze)
                "严重霾" -> ivWeather.loadResource(R.drawable.ic_weather_haze)
                "大暴雨" -> ivWeather.loadResource(R.drawable.ic_weather_big_rain)
                "强浓雾" -> ivWeather.loadResource(R.drawable.ic_weather_fog)
                "强阵雨" -> ivWeather.loadResource(R.drawable.ic_weather_big_rain)
                "沙尘暴" -> ivWeather.loadResource(R.drawable.ic_weather_sand_dust)
                "狂爆风" -> ivWeather.loadResource(R.drawable.ic_weather_big_wind)
                "重度霾" -> ivWeather.loadResource(R.drawable.ic_weather_haze)
                "雨夹雪" -> ivWeather.loadResource(R.drawable.ic_weather_rain_snow)
                "雷阵雨" -> ivWeather.loadResource(R.drawable.ic_weather_thunderstorm)
                "龙卷风" -> ivWeather.loadResource(R.drawable.ic_weather_big_wind)
                "强沙尘暴" -> ivWeather.loadResource(R.drawable.ic_weather_sand_dust)
                "大雨-暴雨" -> ivWeather.loadResource(R.drawable.ic_weather_middle_rain)
                "大雪-暴雪" -> ivWeather.loadResource(R.drawable.ic_weather_big_snow)
                "强雷阵雨" -> ivWeather.loadResource(R.drawable.ic_weather_thunderstorm)
                "晴间多云" -> ivWeather.loadResource(R.drawable.ic_weather_partly_cloudy)
                "极端降雨" -> ivWeather.loadResource(R.drawable.ic_weather_big_rain)
                "热带风暴" -> ivWeather.loadResource(R.drawable.ic_weather_tropical_wind)
                "特大暴雨" -> ivWeather.loadResource(R.drawable.ic_weather_big_rain)
                "特强浓雾" -> ivWeather.loadResource(R.drawable.ic_weather_fog)
                "毛毛雨/细雨" -> ivWeather.loadResource(R.drawable.ic_weather_small_rain)
                "阵雨夹雪" -> ivWeather.loadResource(R.drawable.ic_weather_rain_snow)
                "雨雪天气" -> ivWeather.loadResource(R.drawable.ic_weather_rain_snow)
                "小雨-中雨" -> ivWeather.loadResource(R.drawable.ic_weather_small_rain)
                "小雪-中雪" -> ivWeather.loadResource(R.drawable.ic_weather_small_snow)
            }
        }
    }


    /**
     * 显示下一条广告 Tip
     */
    private fun showNextAdTip() {
        // A null list means no ad response has arrived yet, so the tip is hidden.
        val ads = advertisingTexts ?: run {
            binding.tvAdTips.visibility = View.GONE
            return
        }
        if (ads.isEmpty()) {
            binding.tvAdTips.visibility = View.GONE
            return
        }

        // 获取上一条索引并计算下一条
        val lastIndex = SharedPrefs.getInt("sport_ad_index", -1)
        // The index is stored in SharedPrefs, so the rotation continues across visits and
        // restarts. The first show moves from -1 to 0. With 3 ads and a stored 2, it wraps to 0. A
        // stored 5 left over from a longer list also resets to 0.
        var newIndex = lastIndex + 1
        if (newIndex >= ads.size) newIndex = 0

        // 保存新索引
        SharedPrefs.putInt("sport_ad_index", newIndex)

        // 显示广告
        val ad = ads[newIndex]
        // A null copyWriting keeps the text from the previous tip, while the icon below is still
        // replaced.
        ad.copyWriting?.let { binding.tvAdTips.text = it }
        if (!ad.logoImage.isNullOrEmpty()) {
            // Glide loads the logo asynchronously into a custom target, which sets it as the left
            // compound drawable when ready. Until then, the previous tip's icon remains.
            Glide.with(requireContext())
                .asDrawable()
                .load(ApiConfig.resolveImageUrl(ad.logoImage))
                .into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // 可选：可以设置占位图
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                    ) {
                        binding.tvAdTips.setCompoundDrawablesWithIntrinsicBounds(
                            resource,
                            null,
                            null,
                            null
                        )
                    }
                })
        } else {
            // Clears any icon left by an earlier tip that had a logo.
            binding.tvAdTips.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Shown last so the tip only appears after its text and icon have been set.
        binding.tvAdTips.visibility = View.VISIBLE
    }

    /* -------------------- 点击事件 -------------------- */

    /**
     * 赛事点击处理
     */
    private fun handleMatchClick(item: MyMatchBean) {
        // Races from the source that BindStateHelper.isOne accepts open in a WebView. The login
        // token and terminalType=1 are added as query parameters after jumpUrl.
        if (BindStateHelper.isOne(item.source)) {
            // 跳转 WebView
            getAttachActivity()?.let { activity ->
                OpenWebviewUtils.openWebView(
                    activity,
                    "${item.jumpUrl}?evidence=${
                        LoginManager.getToken()
                    }&terminalType=1"
                )
            }
        } else {
            // When enterEntryDetail is 1, the team page is opened through the router instead of
            // starting a run.
            if (item.enterEntryDetail == 1) {
                //调起组队页面
                val service = Router.navigation(context, "/community/checkTeam") as? ICommunity
                // All three must be present. If any is missing, the click does nothing, and the
                // return below still skips the run.
                if (!item.id.isNullOrEmpty() && getAttachActivity() != null && service != null) {
                    service.checkTeam(getAttachActivity()!!, item.id, sportType)
                }
                // Returning here means no run is started and the location permission check is not
                // run for team entries.
                return
            }
            // 默认跳转 RunningActivity
            RunningActivity.startRun(
                activity = getAttachActivity(),
                sportType = sportType,
                race_id = item.id,
                run_name = item.raceName,
                run_distance = item.distance?.toDouble() ?: 0.0,
                isGameRun = true
            )
            // Runs right after the race run is started, so location may be switched off while the
            // new activity opens.
            checkLocationPermission()
        }
    }

    /**
     * Records the click first, then branches on whether the race list has data.
     */
    private fun onGoClick(v: View) {
        Tracker.onClick(v)
        // With no ongoing races, Go starts a free run at once. Otherwise a dialog lets the user
        // choose a race or a free run.
        if (adapter.data.isEmpty()) {
            RunningActivity.startRun(
                activity = getAttachActivity(),
                sportType = sportType
            )
            checkLocationPermission()
        } else {
            // The dialog's position callback indexes adapter.data, so it relies on the dialog
            // receiving the same list the adapter holds.
            val fragmentManager = requireActivity().supportFragmentManager
            SportsCompetitionDialog.show(
                fragmentManager = fragmentManager,
                data = adapter.data,
                onMatchClick = { position ->
                    handleMatchClick(adapter.data[position])
                },
                onRunClick = {
                    RunningActivity.startRun(
                        activity = getAttachActivity(),
                        sportType = sportType
                    )
                    checkLocationPermission()
                }
            )
        }
    }

    /**
     * Passes 3, the same cycling type used for the distance request, to the settings screen.
     */
    private fun onSettingsClick(v: View) {
        Tracker.onClick(v)
        // 跳转运动设置页
        RunSettingActivity.startRunSetting(requireContext(), 3)
    }

    /**
     * Goals are opened for the same type 3.
     */
    private fun onAimsClick(v: View) {
        Tracker.onClick(v)
        // 跳转目标管理页
        AimsActivity.start(requireContext(), 3)
    }

    /**
     * item 点击
     */
    fun onRaceItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Throttled per view to drop repeated taps. The position is resolved against this
        // fragment's adapter, not the adapter passed in.
        ClickThrottle.throttle(v) {
            handleMatchClick(this.adapter.data[position])
        }
    }

    private fun onCumulativeClick(v: View) {
        Tracker.onClick(v)
        ClickThrottle.throttle(v) {}
    }

    private fun onGpsClick(v: View) {
        Tracker.onClick(v)
        ClickThrottle.throttle(v) {}
    }

    private fun onTemperatureClick(v: View) {
        Tracker.onClick(v)
        ClickThrottle.throttle(v) {}
    }
}
