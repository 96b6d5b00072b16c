/*
 * Drives the sports start screen. The user picks outdoor or indoor running, starts a free run or a
 * run tied to an ongoing race, and sees GPS signal, weather, bound devices, total distance and
 * rotating ad text. initView wires every click and the indoor/outdoor switch once. lazyLoadData
 * then creates the location helper, whose fixes feed updateSignal and the weather path
 * (applyCachedWeather, then loadWeather when the cache misses); loadData fetches ads, and each
 * time the page becomes visible the race list, total distance and ad tip are refreshed. runType is
 * the shared state deciding whether a run starts directly or through the treadmill dialog, and an
 * empty raceAdapter is what makes the start button launch a free run instead of the race dialog.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentSportsCompetitionBinding
import com.lanvonor.szxd.z_new_szxd.bean.advertising.AdvertisingTxtBean
import com.lanvonor.szxd.z_new_szxd.bean.advertising.SportHomeAdBean
import com.lanvonor.szxd.z_new_szxd.bean.home.Banner
import com.lanvonor.szxd.z_new_szxd.dialog.SportsCompetitionDialog
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillConnectActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.activity.DeviceBindingListActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MyMatchBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MyStatusBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.SportDeviceStatusBean
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.AimsActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunSettingActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.adapter.BannerAdapter2
import com.lanvonor.szxd.z_new_szxd.ui.sports.adapter.OngoingRaceAdapter
import com.lanvonor.szxd.z_new_szxd.ui.sports.adapter.SportDeviceStatusAdapter
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.lanvonor.szxd.z_new_szxd.utils.LocationHelper
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadResource
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.router.impl.ICommunity
import com.synonor.router.model.match.AdvertisingInfoBean
import com.synonor.router.navigator.Router
import com.youth.banner.itemdecoration.MarginDecoration
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import androidx.core.content.ContextCompat
import app.network.ApiConfig
import app.image.GlideApp
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import treadmill.dialog.ConnectTreadmillDialog
import app.util.ActivityLauncher
import app.util.BindStateHelper
import app.util.DateUtils2
import app.util.DensityUtils
import app.util.SharedPrefs
import util.ToastUtils
import java.math.BigDecimal

class SportsCompetitionFragment : BaseFragment() {
    private val binding by FragmentBindingDelegate(FragmentSportsCompetitionBinding::class.java)
    /**
     * Assigned in lazyLoadData, not at construction; checkLocationPermission reads it, so no
     * start-run path may run before lazyLoadData has executed, or the lateinit access throws.
     */
    lateinit var locationHelper: LocationHelper

    /**
     * 0 means outdoor and 1 indoor, changed only by the run-type switch; it is passed to
     * RunningActivity and checked by updateSignal, handleMatchClick and the start button.
     */
    private var runType = 0
    var bannerAdapter: BannerAdapter2? = null
    /**
     * Weather-config texts from the last successful loadAds; it stays null until then, which makes
     * updateAdTips hide the tip.
     */
    private var adTexts: List<AdvertisingTxtBean>? = null
    /**
     * Holds the user's ongoing races; whether its data list is empty is what the start button
     * branches on.
     */
    private val raceAdapter by lazy { OngoingRaceAdapter() }
    private val bindDeviceAdapter by lazy { SportDeviceStatusAdapter() }
    /**
     * Snaps the race list to one card per swipe and reports which card is snapped, so the race
     * indicator can follow it.
     */
    val snapHelper = androidx.recyclerview.widget.PagerSnapHelper()
    /**
     * On Android 10 and later background location is listed too, but checkLocationPermission only
     * tests the first entry, fine location.
     */
    private var locationPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
        }

    override fun getContentViewId(bundle: Bundle?): Int = R.layout.fragment_sports_competition
    override fun initView(view: View?) {
        // With no races loaded the button starts a free run; otherwise it opens a dialog listing
        // the races, whose two callbacks either handle the race entry or start a race-tied run for
        // the chosen position.
        binding.ivSportsGo.setOnClickListener {
            val raceData = raceAdapter.data
            if (raceData.isEmpty()) {
                // Outdoor runs start at once; indoor runs first go through ConnectTreadmillDialog,
                // where connectType 2 opens the treadmill connection screen and any other choice
                // starts the run without one.
                if (runType == 0) {
                    RunningActivity.startRun(getAttachActivity(), runType)
                    // Runs after the start call, so the run screen is already launched when
                    // location may be switched off for lack of permission.
                    checkLocationPermission()
                } else {
                    ConnectTreadmillDialog.show(requireActivity().supportFragmentManager) { connectType: Int ->
                        if (connectType == 2) {
                            //连接跑步机
                            ActivityLauncher.launch(
                                Bundle(),
                                requireActivity(),
                                TreadmillConnectActivity::class.java
                            )
                        } else {
                            RunningActivity.startRun(
                                getAttachActivity(),
                                runType
                            )
                            checkLocationPermission()
                        }
                    }
                }
                // Returning here keeps the race dialog from opening on top of the free run.
                return@setOnClickListener
            }
            // raceData is the adapter list captured at click time, so positions reported by the
            // dialog index into the same list it showed.
            SportsCompetitionDialog.show(
                requireActivity().supportFragmentManager,
                raceData,
                { pos: Int ->
                    //区赛操作
                    val raceDataBean = raceData[pos]
                    handleMatchClick(raceDataBean)
                },
                { pos: Int ->
                    //开始跑步
                    val raceDataBean = raceData[pos]
                    // A missing race distance is sent as 0.0, and isGameRun marks the run as
                    // belonging to the race.
                    RunningActivity.startRun(
                        getAttachActivity(),
                        runType,
                        raceDataBean.raceId,
                        raceDataBean.raceName,
                        raceDataBean.distance ?: 0.0,
                        isGameRun = true
                    )
                    checkLocationPermission()
                }
            )
        }
        binding.ivSportsSettings.setOnClickListener {
            //准备设置
            RunSettingActivity.startRunSetting(requireContext(), 1)
        }
        binding.ivSportsAims.setOnClickListener {
            //目标设置
            AimsActivity.start(requireContext(), 1)
        }

        binding.rvBindDevices.adapter = bindDeviceAdapter
        binding.rvBindDevices.addItemDecoration(
            MarginDecoration(DensityUtils.dp(6f))
        )

        // Registers the carousel with the view lifecycle; the page listener forwards each selected
        // page to the separate bottom indicator so its dot follows the carousel.
        binding.bannerAdSport.addBannerLifecycleObserver(viewLifecycleOwner)
        binding.bannerAdSport.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding.indicatorBottomAd.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Selected dot is 9dp wide in the accent colour and the others 5dp; loadBanners applies
        // the same style to the bottom-ad indicator.
        binding.indicatorRace.indicatorConfig
            .setSelectedColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            .setNormalColor(ContextCompat.getColor(requireContext(), R.color.color_D8D8D8))
            .setSelectedWidth(DensityUtils.dp(9f))
            .setNormalWidth(DensityUtils.dp(5f))
            .setHeight(DensityUtils.dp(5f))
        binding.rvOngoingRace.adapter = raceAdapter
        snapHelper.attachToRecyclerView(binding.rvOngoingRace)
        // Card child clicks pass through ClickThrottle and then reach the same handleMatchClick
        // used by the race dialog.
        raceAdapter.setOnItemChildClickListener { _, view, position ->
            ClickThrottle.click(view) {
                val raceDataBean = raceAdapter.data[position]
                handleMatchClick(raceDataBean)

            }
        }
        // Only once scrolling settles is the snapped card's adapter position sent to the indicator
        // with the list size; if nothing is snapped the indicator is left as it was. Example:
        // three races, user swipes to the second card, so onPageChanged(3, 1).
        binding.rvOngoingRace.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view: View? = snapHelper.findSnapView(recyclerView.layoutManager)
                    if (view != null) {
                        val i: Int = recyclerView.layoutManager?.getPosition(view) ?: 0
                        binding.indicatorRace.onPageChanged(raceAdapter.data.size, i)
                    }
                }
            }
        })
        // The host's bitmaps are read here and captured by the switch listener below; without a
        // MainActivity host or a bitmap, the bundled outdoor, indoor and go drawables are used
        // instead.
        val currentActivity = activity as? MainActivity
        if (currentActivity?.homeBitmap != null) {
            binding.ivRunType.setImageBitmap(currentActivity.homeBitmap)
        } else {
            binding.ivRunType.setImageResource(R.drawable.icon_outdoor_run)
        }
        // Position 1 is outdoor (runType 0) and shows the GPS views; position 2 is indoor (runType
        // 1) and hides them with INVISIBLE so the layout keeps their space. Any other position
        // changes nothing.
        binding.multiplyTogSwitch.setOnCustomSeekBarChangeListener { selectPos: Int ->
            //户内外切换
            when (selectPos) {
                1 -> {
                    //户外
                    binding.rlGps.visibility = View.VISIBLE
                    binding.layoutGps.visibility = View.VISIBLE
                    if (currentActivity?.homeBitmap != null) {
                        binding.ivRunType.setImageBitmap(currentActivity.homeBitmap)
                    } else {
                        binding.ivRunType.setImageResource(R.drawable.icon_outdoor_run)
                    }
                    // Switching back to outdoor shows the GPS prompt at once; later fixes then
                    // hide it again through updateSignal if the signal is good enough.
                    runType = 0
                }

                2 -> {
                    binding.rlGps.visibility = View.INVISIBLE
                    binding.layoutGps.visibility = View.INVISIBLE
                    if (currentActivity?.backgroundBitmap != null) {
                        binding.ivRunType.setImageBitmap(currentActivity.backgroundBitmap)
                    } else {
                        binding.ivRunType.setImageResource(R.drawable.icon_indoor_run)
                    }
                    // updateSignal draws nothing while runType is 1, so the GPS views stay hidden
                    // indoors even as new fixes arrive.
                    runType = 1
                }
            }
        }
        if (currentActivity?.mineBitmap != null) {
            binding.ivSportsGo.setImageBitmap(currentActivity.mineBitmap)
        } else {
            binding.ivSportsGo.setImageResource(R.drawable.icon_sports_go)
        }
        binding.btDeviceBind.setOnClickListener {
            DeviceBindingListActivity.start(getAttachActivity())
        }
        // Each of these taps goes through ClickThrottle before routing to its path.
        binding.clCumulative.setOnClickListener {
            ClickThrottle.click(it) {
                // 累计
                Router.navigateFromContext(requireContext(), "/match/cumulative")
            }
        }
        binding.layoutGps.setOnClickListener {
            ClickThrottle.click(it) {
                // 定位
                Router.navigateFromContext(requireContext(), "/map/amap")
            }
        }
        binding.tvTemperature.setOnClickListener {
            ClickThrottle.click(it) {
                // 温度
                Router.navigateFromContext(requireContext(), "/weather/detail")
            }
        }
        // A TextView runs marquee scrolling only while selected or focused, so selecting it lets a
        // long ad tip scroll without focus.
        binding.tvAdTips.setSelected(true)
    }


    /**
     * Runs once. A null location is ignored. A fix with errorCode 0 updates signal and weather.
     * Any other error code shows a toast and drops the signal to level 0.
     */
    override fun lazyLoadData() {
        locationHelper = LocationHelper(requireContext()) { loc: AMapLocation? ->
            if (loc != null) {
                if (loc.errorCode == 0) {
                    // Above 50 gives level 1, above 25 gives level 2, otherwise level 3; for
                    // example, an accuracy of 30 is not over 50 but is over 25, so level 2.
                    val isHighError = loc.accuracy > 50
                    val isMedError = loc.accuracy > 25
                    when {
                        isHighError -> updateSignal(1)
                        isMedError -> updateSignal(2)
                        else -> updateSignal(3)
                    }
                    // Called on every good fix, but applyCachedWeather only searches the network
                    // when the cache is stale or incomplete.
                    applyCachedWeather(loc)
                } else {
                    ToastUtils.show("天气获取失败")
                    updateSignal(0)
                }
            }
        }

        // Registering the helper as a lifecycle observer lets it follow the fragment lifecycle.
        // The helper is assigned just before this, so checkLocationPermission can use it from here
        // on.
        lifecycle.addObserver(locationHelper)
        // When permission is refused, the weather row stays visible but holds only a message that
        // location is off; the icon and humidity are hidden.
        locationHelper.onPermissionDenied = {
            binding.llWeather.visibility = View.VISIBLE
            binding.ivWeather.visibility = View.GONE
            binding.tvHumidity.visibility = View.GONE
            binding.tvTemperature.text = "定位权限未开启，天气获取失败"
        }
        // Bound devices load once per lazy load, unlike races and totals, which reload on every
        // visibility change.
        loadBindDevices()
    }

    override fun loadData() {
        super.loadData()
        loadAds()
    }

    /**
     * Two ad kinds come back. The first entry of deviceConfigList is a dismissible banner over
     * device binding, and weatherConfigList supplies the rotating tip texts.
     */
    private fun loadAds() {
        AppModule.instance.newService.sportHomeAd
            .compose(RxSchedulers.bindUntilDestroy(this))
            .subscribe(object :
                ApiObserver<SportHomeAdBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(bean: SportHomeAdBean?) {
                    if (bean != null) {
                        val deviceConfigList = bean.deviceConfigList
                        // If deviceConfigList is null or empty, the bind-ad views are left as they
                        // were.
                        if (!deviceConfigList.isNullOrEmpty()) {
                            val config: AdvertisingTxtBean? = bean.deviceConfigList?.get(0)
                            if (config != null) {
                                // Dismissal is remembered by the config's updateTime. Example:
                                // stored "A", server sends "B", so the banner shows; tapping it
                                // stores "B" and hides it until updateTime changes again.
                                val adTime = SharedPrefs.getString("bind_device_ad", "")
                                if (adTime == config.updateTime) {
                                    binding.tvBindAd.visibility = View.GONE
                                    binding.blBindAd.visibility = View.GONE
                                } else {
                                    binding.tvBindAd.text = config.copyWriting
                                    binding.tvBindAd.visibility = View.VISIBLE
                                    binding.blBindAd.visibility = View.VISIBLE
                                    binding.blBindAd.setOnClickListener {
                                        binding.blBindAd.visibility = View.GONE
                                        SharedPrefs.putString(
                                            "bind_device_ad",
                                            config.updateTime
                                        )
                                    }
                                }
                            } else {
                                binding.tvBindAd.visibility = View.GONE
                                binding.blBindAd.visibility = View.GONE
                            }
                        }
                        val weatherConfigList = bean.weatherConfigList
                        if (weatherConfigList != null) {
                            // Keeping the list lets later visibility changes rotate through it
                            // without fetching again.
                            adTexts = weatherConfigList
                            updateAdTips()
                        } else {
                            binding.tvAdTips.visibility = View.GONE
                        }
                    } else {
                        // With no bean at all, the device ad text and the tip are both hidden.
                        binding.tvBindAd.visibility = View.GONE
                        binding.tvAdTips.visibility = View.GONE
                    }
                }

            })

    }

    /**
     * Each call shows the next text and saves its index in SharedPrefs, so the tip advances by one
     * on every ad load and every time the page becomes visible, and it keeps its place across
     * restarts.
     */
    private fun updateAdTips() {
        if (adTexts.isNullOrEmpty()) {
            binding.tvAdTips.visibility = View.GONE
            return
        }
        // The default of -1 makes the first text shown index 0. Past the end it wraps: with 3
        // texts a saved 2 becomes 3, which is not below 3, so 0; a list that shrank wraps the same
        // way, for example saved 5 with 2 texts.
        val prevIndex: Int = SharedPrefs.getInt(PREF_KEY_AD_INDEX, -1)
        var index: Int = prevIndex + 1
        if (index >= adTexts!!.size) {
            index = 0
        }
        SharedPrefs.putInt(PREF_KEY_AD_INDEX, index)
        val config: AdvertisingTxtBean = adTexts!![index]


        // 文案
        config.copyWriting?.let {
            binding.tvAdTips.text = it
        }
        // logo 图标
        if (!config.logoImage.isNullOrEmpty()) {
            // The logo loads asynchronously as a Drawable and becomes the left compound drawable
            // when ready. With no logo, any previous left icon is cleared so it does not carry
            // over from another text.
            GlideApp.withContext(requireContext())
                .asDrawable()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load(ApiConfig.resolveImageUrl(config.logoImage))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        binding.tvAdTips.setCompoundDrawablesWithIntrinsicBounds(
                            resource,
                            null,
                            null,
                            null
                        )
                    }

                    // Nothing is cleared here, so the last loaded logo stays on the view.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        } else {
            binding.tvAdTips.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        binding.tvAdTips.visibility = View.VISIBLE
    }

    /**
     * Each time the page becomes visible, races, total distance and the ad tip are refreshed;
     * weather and bound devices are not.
     */
    override fun onVisibilityChanged(isVisible: Boolean, isFirstVisible: Boolean, isFragmentVisible: Boolean) {
        super.onVisibilityChanged(isVisible, isFirstVisible, isFragmentVisible)
        if (isVisible) {
            loadRaceList()
            loadMyStatus()
            updateAdTips()
        }

    }

    /**
     * Only entries with authorized true are listed, so nulls and unauthorized devices fall out in
     * the filter. No devices, or none authorized, shows the unbound tip and makes the list
     * INVISIBLE.
     */
    private fun loadBindDevices() {
        AppModule.instance.newService.sportDeviceStatus
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<List<SportDeviceStatusBean?>?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(t: List<SportDeviceStatusBean?>?) {
                    if (!t.isNullOrEmpty()) {
                        val items: List<SportDeviceStatusBean?> =
                            t.filter { item: SportDeviceStatusBean? -> item?.authorized == true }
                        if (items.isNotEmpty()) {
                            binding.tvUnBindDeviceTip.visibility = View.GONE
                            binding.rvBindDevices.visibility = View.VISIBLE
                            bindDeviceAdapter.setNewInstance(items.filterNotNull().toMutableList())
                        } else {
                            binding.tvUnBindDeviceTip.visibility = View.VISIBLE
                            binding.rvBindDevices.visibility = View.INVISIBLE
                        }
                    } else {
                        binding.tvUnBindDeviceTip.visibility = View.VISIBLE
                        binding.rvBindDevices.visibility = View.INVISIBLE
                    }
                }
            })
    }

    /**
     * Requests status with sportGroupType 1 and shows totalDistance divided by 1000, rounded half
     * up to two places; a missing distance counts as 0.0.
     */
    private fun loadMyStatus() {
        val param: MutableMap<String, Int> = LinkedHashMap()
        param["sportGroupType"] = 1
        AppModule.instance.newService.getMyStatus(param)
            .compose(RxSchedulers.bindUntilDestroy(this))
            .subscribe(object :
                ApiObserver<MyStatusBean?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(statusBean: MyStatusBean?) {
                    if (statusBean != null) {
                        val value: Double = statusBean.totalDistance ?: 0.0
                        // Example: 5678 becomes 5.678, rounds to 5.68 and shows "5.68". A whole
                        // result such as 3000 shows "3.0", since the text comes from the Double's
                        // toString. A null bean shows "0".
                        val m: Double = value / 1000
                        val m2: Double =
                            BigDecimal(m).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                        binding.tvTotal.text = m2.toString()
                    } else {
                        binding.tvTotal.text = "0"
                    }
                }
            })
    }

    /**
     * Races and banners share the top area. With races, the list and its indicator show and the
     * carousel is hidden; with none, or on error, the list is hidden and loadBanners fills the
     * space.
     */
    private fun loadRaceList() {
        AppModule.instance.newService.myMatches
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object :
                ApiObserver<List<MyMatchBean?>?>() {
                override fun onError(e: ApiException?) {
                    binding.rvOngoingRace.visibility = View.INVISIBLE
                    binding.indicatorRace.visibility = View.INVISIBLE
                    ToastUtils.show(e?.errorMessage)
                    loadBanners()
                }

                override fun onSuccess(matches: List<MyMatchBean?>?) {
                    if (!matches.isNullOrEmpty()) {
                        binding.rvOngoingRace.visibility = View.VISIBLE
                        binding.indicatorRace.visibility = View.VISIBLE
                        binding.bannerAdSport.visibility = View.INVISIBLE
                        binding.indicatorBottomAd.visibility = View.INVISIBLE

                        // Nulls are dropped before the adapter gets a mutable copy, so the
                        // positions used by the start button and the click handlers match the
                        // cards shown.
                        raceAdapter.setNewInstance(matches.filterNotNull().toMutableList())
                        //更新指示器状态
                        val i: View? = snapHelper.findSnapView(binding.rvOngoingRace.layoutManager)
                        if (i != null) {
                            val pos: Int = binding.rvOngoingRace.layoutManager?.getPosition(i) ?: 0
                            binding.indicatorRace.onPageChanged(raceAdapter.data.size, pos)
                        } else {
                            binding.indicatorRace.onPageChanged(matches.size, 0)
                        }

                    } else {
                        binding.rvOngoingRace.visibility = View.INVISIBLE
                        binding.indicatorRace.visibility = View.INVISIBLE

                        // Clearing the adapter matters, because the start button treats empty data
                        // as no races and starts a free run.
                        raceAdapter.setNewInstance(ArrayList())
                        loadBanners()
                    }
                }
            })
    }

    private fun loadBanners() {
        val params: String? = "4"
        AppModule.instance.newService.getBanners(params)
            .compose(RxSchedulers.bindUntilDestroy(this))
            .subscribe(object : ApiObserver<List<Banner?>?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(list: List<Banner?>?) {
                    // A null list hides the carousel and its indicator. An empty list leaves the
                    // views untouched. A non-empty list builds a new adapter every time.
                    if (list == null) {
                        binding.indicatorBottomAd.visibility = View.INVISIBLE
                        binding.bannerAdSport.visibility = View.INVISIBLE
                    } else if (!list.isNullOrEmpty()) {
                        bannerAdapter = BannerAdapter2(list.filterNotNull().toMutableList())
                        binding.bannerAdSport.setAdapter(bannerAdapter)
                        // Banner types 6 and 7 go to jumpToPage, but only when both
                        // vajraDistrictBrandJumpType and vajraDistrictBrandId are present. Other
                        // types are wrapped in an AdvertisingInfoBean whose unused slots are null,
                        // with bannerTarget filling two of them. Data that is not a Banner is
                        // ignored.
                        binding.bannerAdSport.setOnBannerListener(OnBannerListener<Any?> { data, position ->
                            if (data is Banner) {
                                //跳转
                                if (data.type == 6 || data.type == 7) {
                                    val vajraDistrictBrandJumpType =
                                        data.vajraDistrictBrandJumpType
                                    val vajraDistrictBrandId = data.vajraDistrictBrandId
                                    if (vajraDistrictBrandJumpType != null && !vajraDistrictBrandId.isNullOrEmpty()) {
                                        JumpServiceImpl().jumpToPage(
                                            requireContext(),
                                            data.bannerTarget, vajraDistrictBrandJumpType,
                                            vajraDistrictBrandId, data.bannerName, null, null, null
                                        )
                                    }
                                } else {
                                    JumpServiceImpl().jumpToAdvertising(
                                        requireContext(),
                                        AdvertisingInfoBean(
                                            null,
                                            data.type,
                                            data.bannerTarget,
                                            null,
                                            data.bannerTarget,
                                            null,
                                            null,
                                            null,
                                            null,
                                            data.changzhengSource,
                                            data.raceSource,
                                            null,
                                            data.mpAppId,
                                            data.mpUserName,
                                            data.mpPath
                                        )
                                    )
                                }
                            }
                        })

                        //指示器
                        binding.indicatorBottomAd.indicatorConfig
                            .setSelectedColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorAccent
                                )
                            )
                            .setNormalColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_D8D8D8
                                )
                            )
                            .setSelectedWidth(DensityUtils.dp(9f))
                            .setNormalWidth(DensityUtils.dp(5f))
                            .setHeight(DensityUtils.dp(5f))
                        binding.indicatorBottomAd.visibility = View.VISIBLE
                        binding.bannerAdSport.visibility = View.VISIBLE
                        // Starts the indicator at the first page; after that, the page listener
                        // registered in initView moves it.
                        binding.indicatorBottomAd.onPageChanged(list.size, 0)
                    }
                }
            })
    }

    /**
     * Returns early when the host activity exists and fine location is granted. Otherwise,
     * including when the fragment is detached, the helper is told to stop being active. This needs
     * locationHelper to have been set by lazyLoadData.
     */
    private fun checkLocationPermission() {
        val attachActivity = getAttachActivity()
        if (attachActivity != null && ContextCompat.checkSelfPermission(
                attachActivity,
                locationPermissions[0]
            ) == PackageManager.PERMISSION_GRANTED
        ) return
        //未开启定位权限
        locationHelper.setLocationActive(false)
    }

    /**
     * Order matters. A race passing BindStateHelper.isOne on its source opens jumpUrl in a web
     * view. One with enterEntryDetail 1 opens the team check page. Only the rest start a run, the
     * same way as the free-run button but with the race's id, name and distance.
     */
    private fun handleMatchClick(raceDataBean: MyMatchBean) {
        if (BindStateHelper.isOne(raceDataBean.source)) {
            //跳到第三方区赛页面
            getAttachActivity()?.let { activity ->
                val url =
                    raceDataBean.jumpUrl + "?evidence=" + LoginManager.getToken() + "&terminalType=1"
                OpenWebviewUtils.openWebView(activity, url, null, false)
            }
            return
        }
        if (raceDataBean.enterEntryDetail == 1) {
            //跳到组队页面
            (Router.navigateFromContext(
                context,
                "/community/checkTeam"
            ) as? ICommunity)?.let { navCommunity ->
                val id = raceDataBean.raceId
                val activity = getAttachActivity()

                // Nothing happens without an attached activity or a non-empty raceId; a null id is
                // sent to checkTeam as an empty string.
                if (activity == null || id.isNullOrEmpty()) return
                navCommunity.checkTeam(activity, raceDataBean.id.orEmpty(), runType)
            }
            return
        }
        if (runType == 0) {
            RunningActivity.startRun(
                getAttachActivity(), runType,
                raceDataBean.raceId, raceDataBean.raceName, raceDataBean.distance ?: 0.0,
                isGameRun = true,
            )
            checkLocationPermission()
        } else {
            ConnectTreadmillDialog.show(requireActivity().supportFragmentManager) { connectType: Int ->
                if (connectType == 2) {
                    //连接跑步机
                    val arguments = Bundle()
                    arguments.putString("run_name", raceDataBean.raceName)
                    arguments.putString("race_id", raceDataBean.raceId)
                    arguments.putDouble("run_distance", raceDataBean.distance ?: 0.0)
                    arguments.putBoolean("is_game_run", true)
                    ActivityLauncher.launch(
                        arguments,
                        requireActivity(),
                        TreadmillConnectActivity::class.java
                    )
                } else {
                    RunningActivity.startRun(
                        getAttachActivity(),
                        runType,
                        raceDataBean.raceId,
                        raceDataBean.raceName,
                        raceDataBean.distance ?: 0.0,
                        isGameRun = true
                    )
                    checkLocationPermission()
                }
            }
        }
    }


    /**
     * Level 0 means an error fix, and levels 1 to 3 are set by accuracy. The GPS prompt shows only
     * at 0 or 1, so level 2 hides it. In indoor mode calls are ignored entirely.
     */
    private fun updateSignal(level: Int) {
        if (runType == 0) {
            binding.signalView.setSignalLevel(level)
            binding.layoutGps.visibility =
                if (level < 2) View.VISIBLE else View.GONE
        }
    }

    /**
     * Cached weather is reused while the time since the last successful live search, divided by
     * 1000, is under CACHE_DURATION_SECONDS. Example: a difference of 1,800,000 gives 1800, under
     * 3600, so cached values show. With no saved time, the default 0 gives a huge difference and a
     * live search runs.
     */
    private fun applyCachedWeather(loc: AMapLocation) {
        val lastTime: Long = SharedPrefs.getLong(PREF_KEY_WEATHER_CACHE, 0L)
        val lastCityCode =
            SharedPrefs.getString(PREF_KEY_CITY_CODE, "")
        val elapsed: Long = (DateUtils2.now() - lastTime) / 1000L
        val cachedValid = (elapsed < CACHE_DURATION_SECONDS)

        if (cachedValid) {
            val temp: String? =
                SharedPrefs.getString(PREF_KEY_TEMP, "")
            val humidity: String? =
                SharedPrefs.getString(PREF_KEY_HUMIDITY, "")
            val condition: String? =
                SharedPrefs.getString(PREF_KEY_CONDITION, "")
            // Any empty cached field forces a live search, so a partial cache is never displayed.
            if (temp.isNullOrEmpty() || humidity.isNullOrEmpty() || condition.isNullOrEmpty()) {
                loadWeather(loc)
            } else {
                binding.llWeather.visibility = View.VISIBLE
                setTemperature(temp + "°C")
                setWeather(condition)

                if (!humidity.isNullOrEmpty()) {
                    binding.tvHumidity.visibility = View.VISIBLE
                    binding.tvHumidity.text = humidity + "%"
                    binding.tvHumidity.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_humidity
                        ), null, null, null
                    )
                }
            }

        } else {
            loadWeather(loc)
        }
    }

    /**
     * Live weather is looked up by the fix's city name. Only onWeatherLiveSearched acts, because
     * only the live type is requested.
     */
    private fun loadWeather(loc: AMapLocation) {
        val query = WeatherSearchQuery(loc.city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        val weatherSearch = WeatherSearch(context)
        weatherSearch.setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
            override fun onWeatherLiveSearched(
                localWeatherLiveResult: LocalWeatherLiveResult?,
                rCode: Int
            ) {
                // A failure code or a missing liveResult hides the weather row and leaves the
                // cache as it was.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (localWeatherLiveResult?.liveResult != null) {
                        binding.llWeather.visibility = View.VISIBLE
                        val live = localWeatherLiveResult.liveResult
                        val humidity = live.humidity
                        val temp = live.temperature
                        val condition = live.weather
                        setTemperature(temp + "°C")
                        setWeather(condition)
                        if (!humidity.isNullOrEmpty()) {
                            binding.tvHumidity.visibility = View.VISIBLE
                            binding.tvHumidity.text = humidity + "%"
                            binding.tvHumidity.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_humidity
                                ), null, null, null
                            )
                        }
                        //保存
                        SharedPrefs.putLong(PREF_KEY_WEATHER_CACHE, DateUtils2.now())
                        SharedPrefs.putString(
                            PREF_KEY_CITY_CODE,
                            loc.cityCode
                        )
                        SharedPrefs.putString(PREF_KEY_TEMP, temp)
                        SharedPrefs.putString(PREF_KEY_HUMIDITY, humidity)
                        SharedPrefs.putString(PREF_KEY_CONDITION, condition)
                    } else {
                        binding.llWeather.visibility = View.GONE
                    }
                } else {
                    binding.llWeather.visibility = View.GONE
                }
            }

            override fun onWeatherForecastSearched(
                localWeatherForecastResult: LocalWeatherForecastResult?,
                i: Int
            ) {
            }
        })
        weatherSearch.query = query
        weatherSearch.searchWeatherAsyn()
    }

    private fun setTemperature(temperature: String?) {
        binding.tvTemperature.text = temperature
    }

    /**
     * Maps the condition text of a live result to an icon; a text with no branch updates the label
     * but keeps the icon already shown. ivWeather is made visible first because the
     * permission-denied handler hides it.
     */
    private fun setWeather(weather: String?) {
        binding.ivWeather.visibility = View.VISIBLE
        binding.tvWeather.text = weather
        when (weather) {
            "晴", "平静" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_sunny)
            }

            "雨", "小雨", "毛毛雨/细雨", "小雨-中雨" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_small_rain)
            }

            "暴雨-大暴雨", "中雨-大雨", "中雨", "大雨", "暴雨", "阵雨", "大雨-暴雨" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_middle_rain)
            }

            "大暴雨-特大暴雨", "大暴雨", "强阵雨", "极端降雨", "特大暴雨" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_big_rain)
            }

            "阴" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_cloudy_day)
            }

            "雪", "小雪", "小雪-中雪" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_small_snow)
            }

            "大雾", "浓雾", "轻雾", "强浓雾", "特强浓雾", "雾" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_fog)
            }

            "中雪-大雪", "中雪", "阵雪" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_middle_snow)
            }

            "雷阵雨并伴有冰雹" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_thunderstorm_hail)
            }

            "冻雨", "雨雪天气", "雨夹雪", "阵雨夹雪" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_rain_snow)
            }

            "大雪", "暴雪", "大雪-暴雪" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_big_snow)
            }

            "雷阵雨", "强雷阵雨" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_thunderstorm)
            }

            "风暴", "飓风", "狂爆风", "龙卷风" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_big_wind)
            }

            "热带风暴" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_tropical_wind)
            }

            "强风/劲风", "大风", "烈风", "疾风" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_middle_wind)
            }

            "霾", "中度霾", "严重霾", "重度霾" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_haze)
            }

            "扬沙", "浮尘", "沙尘暴", "强沙尘暴" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_sand_dust)
            }

            "冷", "热", "未知" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_unknown)
            }

            "和风", "微风", "有风", "清风" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_small_wind)
            }

            "多云", "少云", "晴间多云" -> {
                binding.ivWeather.loadResource(R.drawable.ic_weather_partly_cloudy)
            }
        }
    }

    /**
     * SharedPrefs keys and the cache length for the weather and ad tip; CACHE_DURATION_SECONDS,
     * 3600, is compared against the elapsed value computed in applyCachedWeather.
     */
    companion object {
        // SharedPrefs 键名
        private const val PREF_KEY_WEATHER_CACHE = "WEATHER_CACHE_TIME"
        private const val PREF_KEY_CITY_CODE = "WEATHER_CITY_CODE"
        private const val PREF_KEY_TEMP = "WEATHER_TEMP"
        private const val PREF_KEY_HUMIDITY = "WEATHER_HUMIDITY"
        private const val PREF_KEY_CONDITION = "WEATHER_CONDITION"
        private const val CACHE_DURATION_SECONDS = 3600L
        /**
         * Holds the index of the last shown ad tip so the rotation continues across visits and
         * restarts.
         */
        private const val PREF_KEY_AD_INDEX = "sport_ad_index"
    }
}
