/*
 * Shows the detail of one finished run. It loads a RunRecord from the local Realm store, or from
 * the network when no local copy exists, then draws an AMap route with kilometre and start/stop
 * markers, sizes the header by run mode, and fills a RecyclerView of detail cards. Control runs
 * initData (intent extras and the lottery query), then initView (map, list, click handlers, finish
 * dialog), then loadRunData, then applyRunLayout, then refreshRunData. refreshRunData fills member
 * lists such as allPositions, segmentPoints and pathPoints, which the markers, polyline, camera
 * fitting and adapter read afterwards. The vlog button passes the run's figures to a
 * SportForVlogViewModel held in a store shared under the "vlog" key. The map view's lifecycle
 * calls are forwarded from the activity callbacks.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.RunDetail
import com.lanvonor.szxd.databinding.ActivitySportDetailBinding
import com.lanvonor.szxd.z_new_szxd.bean.ItemSportDetailBean
import com.lanvonor.szxd.z_new_szxd.bean.LotteryActivityBean
import com.lanvonor.szxd.z_new_szxd.bean.SportVividInfo
import com.lanvonor.szxd.z_new_szxd.bean.sport.SportDetailInfo
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.sports.adapter.SportDetailAdapter
import com.lanvonor.szxd.z_new_szxd.ui.sports.utils.WhiteListLoader
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.lanvonor.szxd.z_new_szxd.utils.MediaUtils2
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper
import com.lanvonor.szxd.z_new_szxd.widget.MapStyleDialog
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.common.viewmodel.VMStore
import com.synonor.common.viewmodel.VMStoreRegistry
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.WrapLayoutManager
import com.synonor.keeprunningsdk.util.PathSmoothTool
import com.synonor.keeprunningsdk.util.SpeedColors
import com.synonor.router.impl.IAdvService
import com.synonor.router.model.adv.RaceOrRunAdvParams
import com.synonor.router.navigator.Router
import com.synonor.vlog.viewmodel.SportForVlogViewModel

import base.BaseActivity
import config.AppConfig
import app.entity.GpsPoint
import app.entity.RunDataEntity
import app.entity.RunRecord
import app.entity.RunSegment
import app.image.GlideApp
import app.network.ApiConfig.resolveImageUrl
import io.realm.Realm
import api.ApiException
import api.ApiObserver
import app.init.RequestParams
import com.synonor.keeprunningsdk.util.CompressUtil
import com.lanvonor.szxd.utils.PathUtils
import running.RunAlertHelper
import app.run.RunUtils
import rx.RxSchedulers
import app.threads.createThread
import tracker.AdTrackerHelper
import app.util.AppContext
import app.util.DateUtils2
import app.util.DensityUtils
import app.util.JsonUtils
import app.util.PriceFormatter
import app.util.ScreenUtils
import app.util.SharedPrefs
import util.ToastUtils

import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

@Route(path = "/szxd/sportDetail")
class SportDetailActivity : BaseActivity() {

    /**
     * Built by VividInfoLoader on first read, which is either applyRunTypeVisibility loading the
     * indoor image or startVlogCertificate.
     */
    private val sportVividInfo: SportVividInfo by lazy(VividInfoLoader)
    /**
     * Highest stride and cadence samples whose PriceFormatter.difference from the run's average is
     * at most 30.0. Both are set in refreshRunData and stay 0.0 when no sample passes.
     */
    private var maxStride: Double = 0.0
    private var maxCadence: Double = 0.0
    /**
     * Built on first access through SportDetailBindingInflater; every view lookup in this class
     * goes through this one binding.
     */
    internal val binding: ActivitySportDetailBinding by lazy(SportDetailBindingInflater(this))

    internal var aMap: AMap? = null
    /**
     * Assigned in the init block; the view model itself is only created when vlogViewModel is
     * first read.
     */
    private val vlogLazy: Lazy<SportForVlogViewModel>
    internal val vlogViewModel: SportForVlogViewModel
        get() = vlogLazy.value
    /**
     * -1 means the intent carried no start time; loadRunData then looks the run up by sportId
     * instead of by date.
     */
    var runStartTime: Long = -1
    internal var adapter: SportDetailAdapter? = null

    internal var itemId: String? = null
    private var raceId: String? = null
    /**
     * Stays 100 when the intent has no subBusinessType. initView picks the finish dialog from it:
     * 100, 200 and 101 share one branch and 102 has its own.
     */
    internal var subBusinessType: Int = 100
    internal var entryNumber: String? = null

    /**
     * Kilometre marker options built by addKilometerMarkers and kept, so updateMarkers can add
     * them to the map again each time it runs.
     */
    private var markerOptionsList = ArrayList<MarkerOptions>()
    /**
     * Holds only the kilometre markers; start and stop markers from addMarker are not stored here,
     * so clearMarkers never removes them.
     */
    private var markers: List<Marker>? = ArrayList()
    /**
     * Every position of every segment, good GPS or not; the adapter receives it as dataPoints.
     */
    private val allPositions = ArrayList<GpsPoint>()
    private val cadenceValues = ArrayList<Double>()
    private val strideValues = ArrayList<Double>()
    /**
     * Flattened route of good-GPS points filled by addStartStopMarkers; fitMapBounds returns early
     * while it is empty.
     */
    private var pathPoints: MutableList<GpsPoint> = java.util.ArrayList<GpsPoint>()
    private val latitudes = ArrayList<Double>()
    private val longitudes = ArrayList<Double>()
    /**
     * One list per segment with only the points whose gpsGood is above 0.0. Segments without such
     * a point are left out, so each stored list has at least one entry.
     */
    private val segmentPoints = ArrayList<List<GpsPoint>>()
    internal var sportId: String? = null

    private var realm: Realm? = null
    internal var run: RunRecord? = null

    /**
     * Overwritten from the "map_kilometer_show" preference in applyMapStyleFromSettings;
     * updateMarkers reads it.
     */
    internal var showKilometerMarkers = true

    internal var runDetails = ArrayList<RunDetail>()
    private var runOwnerId: String? = null
    internal var lotteryBean: LotteryActivityBean? = null
    internal var lotteryUrl: String? = ""
    /**
     * Chooses which button texts the finish dialog gets in initView.
     */
    private var lotteryFlag: Boolean = false
    private var shareDialog: MapStyleDialog? = null
    /**
     * Set by the vlog button so that onResume queries the lottery again once the user comes back.
     */
    private var needRefreshLottery = false

    init {
        // 与 vlog 模块共享同一个 ViewModelStore
        val store: VMStore
        // The first instance creates the store and puts it in the registry under "vlog"; later
        // instances get that same object back.
        if (VMStoreRegistry.getStores().keys.contains("vlog")) {
            store = VMStoreRegistry.getStores()["vlog"]!!
        } else {
            store = VMStore()
            VMStoreRegistry.getStores()["vlog"] = store
        }
        store.register(this)
        // Nothing is built here: ViewModelLazy resolves SportForVlogViewModel from the shared
        // store only on first read, with the factory provider given null.
        vlogLazy = ViewModelLazy(
            SportForVlogViewModel::class,
            ViewModelStoreProvider(store),
            ViewModelFactoryProvider(null)
        )
    }

    override fun getContentViewId(savedInstanceState: Bundle?) = R.layout.activity_sport_detail

    /**
     * Reads all launch extras before initView uses them; isFinishedRace and lotteryFlag become
     * false when absent, and needTrialRunReport keeps its current value. The lottery query starts
     * only when a run id was passed.
     */
    override fun initData(savedInstanceState: Bundle?) {

        realm = Realm.getDefaultInstance()
        intent?.apply {
            runStartTime = getLongExtra("RunStartTime", -1)
            sportId = getStringExtra(AppConfig.EXTRA_RUN_ID)
            itemId = getStringExtra("itemId")
            raceId = getStringExtra("raceId")
            entryNumber = getStringExtra("entryNumber")
            isFinishedRace = getBooleanExtra("isFinishedRace", false)
            // Falls back to the field's own value, so a missing extra keeps 100.
            subBusinessType =
                getIntExtra("subBusinessType", subBusinessType)
            needTrialRunReport = getBooleanExtra("needTrialRunReport", needTrialRunReport)
            questionnaireId = getStringExtra("questionnaireId")
            lotteryFlag = getBooleanExtra("lotteryFlag", false)
            lotteryUrl = getStringExtra("lotteryUrl")
            userRegistrationRecordId = getStringExtra("userRegistrationRecordId")
            sportId?.let {
                requestLottery(it)
            }
        }

    }

    override fun initView() {
        super.initView()
        // Opens the questionnaire on top while this screen goes on setting up; a questionnaireId
        // that is not a number becomes a null form_code.
        if (needTrialRunReport) {
            Router.start(
                this,
                "/match/questionnaire",
                bundleOf(
                    "form_type" to "footpath_trial_run",
                    "form_code" to questionnaireId?.toIntOrNull(),
                    "race_id" to raceId,
                    "sport_id" to sportId
                )
            )
        }
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.transparent)
            .fitsSystemWindows(false).navigationBarColor(R.color.white).init()

        // Both must run before loadRunData at the end of this method, because applyRunLayout and
        // the marker code reach aMap and adapter through null-safe calls and would silently skip
        // their work if these were still null.
        initMap()
        initRecyclerView()
        binding.btBack.setOnClickListener { _ ->
            finish()
        }
        binding.btVlog.setOnClickListener {
            // isPageReady is set by the idle callback from postIdleHandler; while it is false the
            // vlog flow is refused with a warning toast.
            if (!isPageReady) {
                ToastUtils.showWarning("页面正在绘制中,请稍后重试...")
                return@setOnClickListener
            }
            needRefreshLottery = true
            startVlogCertificate()
            // For "OutDoor" and "Bicycle" runs the map is captured first, and the template list
            // opens only inside the screenshot callback after the bitmap is saved as "map.jpg".
            // Other modes open the template list at once.
            when (run?.runMode) {
                "OutDoor", "Bicycle" -> {
                    binding.mapView?.map?.getMapScreenShot(object : AMap.OnMapScreenShotListener {
                        override fun onMapScreenShot(p0: Bitmap?) {}
                        override fun onMapScreenShot(bitmap: Bitmap?, p1: Int) {
                            BitmapUtils.saveBitmapToFile(this@SportDetailActivity, bitmap, "map.jpg")
                            Router.start(
                                this@SportDetailActivity,
                                "/vlog/templateList",
                                bundleOf(
                                    "EXTRA_LOTTERY_URL" to lotteryBean?.activityUrl,
                                    "EXTRA_ACTIVITY_ID" to lotteryBean?.activityId,
                                    "EXTRA_SPORT_ID" to sportId,
                                )
                            )
                        }
                    })
                }

                else -> {
                    Router.start(
                        this,
                        "/vlog/templateList",
                        bundleOf(
                            "EXTRA_LOTTERY_URL" to lotteryBean?.activityUrl,
                            "EXTRA_ACTIVITY_ID" to lotteryBean?.activityId,
                            "EXTRA_SPORT_ID" to sportId,
                        )
                    )
                }
            }
            // Logged after navigation starts; a missing account id is sent as an empty string.
            AdTrackerHelper.track(
                "btn_run_completepopup_vlog", LoginManager.getAccountId() ?: "",
                DateUtils2.now()
            )
        }
        binding.btMapSwitch.setOnClickListener {
            // The dialog is created once and reused; its callbacks hold this activity and are
            // cleared in onDestroy.
            if (shareDialog == null) {
                shareDialog = MapStyleDialog().apply {
                    setStyleCallback(MapStyleListener(this@SportDetailActivity))
                    setKilometerCallback(ToggleOnCallback(this@SportDetailActivity))
                    setOnDismissCallback(ToggleOffCallback(this@SportDetailActivity))
                }
            }
            shareDialog?.show(supportFragmentManager, "")
        }
        binding.btMapLocation.setOnClickListener {
            fitMapBounds(true)
        }
        binding.btPlayback.setOnClickListener {
            startActivity(Intent(this, TrackPlaybackActivity::class.java).apply {
                putExtra(AppConfig.EXTRA_RUN_ID, sportId)
            })
        }
        binding.btShare.setOnClickListener {
            // Runs LongShotShareTask through createThread, passing this activity.
            createThread(block = LongShotShareTask(this))
        }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) > 0) {
                // Example: with totalScrollRange 300 and offset -150, alpha is 0.5, so the overlay
                // is half shown and both map buttons are half faded; at -300 the buttons become
                // fully transparent.
                val alphaValue = abs(verticalOffset).toFloat() / binding.appBar.totalScrollRange // 从 0 到 1
                binding.flAlpha.alpha = alphaValue
                binding.btMapLocation.alpha = abs(1 - alphaValue)
                binding.btMapSwitch.alpha = abs(1 - alphaValue)
            } else {
                binding.flAlpha.alpha = 0f
                binding.btMapLocation.alpha = 1f
                binding.btMapSwitch.alpha = 1f
            }
        })
        if (isFinishedRace) {
            when (subBusinessType) {
                100, 200, 101 -> {
                    // Holders handed to FinishDialogCallback; one that is never set stays null.
                    // Example: type 100 with lotteryFlag gets confirm "查看完赛证书" and cancel "去抽奖",
                    // while type 101 without lotteryFlag gets only confirm "好的".
                    val confirmText = AtomicReference<String?>()
                    val cancelText = AtomicReference<String?>()
                    val imagePath = intent?.getStringExtra("finishPictureUrl")
                    if (lotteryFlag) {
                        if (subBusinessType == 101 || subBusinessType == 200) {
                            cancelText.set("完赛抽大奖")
                        } else {
                            confirmText.set("查看完赛证书")
                            cancelText.set("去抽奖")
                        }

                    } else {
                        if (subBusinessType == 101 || subBusinessType == 200) {
                            confirmText.set("好的")
                        } else {
                            confirmText.set("查看完赛证书")
                        }
                    }
                    // Loads the finish picture into iv, with bg_game_finish as the error image;
                    // the result goes to FinishDialogCallback together with the chosen texts.
                    binding.iv?.loadBitmapWithCallback(
                        imagePath, errorResId = R.drawable.bg_game_finish, callback = FinishDialogCallback(
                            imagePath, this@SportDetailActivity, confirmText, cancelText
                        )
                    )
                }

                // Type 102 shows a fixed text dialog and does not look at lotteryFlag.
                102 -> {
                    ImageHeaderDialogFragment.Builder(supportFragmentManager)
                        .setDesc("恭喜你完成比赛并助力成功")
                        .setConfirmText("知道了")
                        .show()
                }
            }
        }
        // Runs last, so the map, adapter and click handlers already exist when run data arrives.
        loadRunData()


    }

    /**
     * Takes the run from the local store when it can and otherwise fetches it; both paths end in
     * applyRunLayout.
     */
    private fun loadRunData() {
        // A passed start time wins: the local row is matched by account and date, and otherwise by
        // account and runId.
        val runData: RunDataEntity? = if (runStartTime != -1L) {
            realm?.where(RunDataEntity::class.java)
                ?.equalTo("userId", LoginManager.getAccountId())
                ?.equalTo("date", runStartTime)
                ?.findFirst()
        } else {
            realm?.where(RunDataEntity::class.java)
                ?.equalTo("userId", LoginManager.getAccountId())
                ?.equalTo("runId", sportId)
                ?.findFirst()
        }
        // On a local hit, sportId is replaced by the stored runId, so later lottery, playback and
        // advert calls use it. On a miss, requestRunDetail loads the run and calls applyRunLayout
        // itself.
        if (runData != null) {
            run = runData.toRunRecord()
            sportId = run?.runId
            // Only an empty content string triggers a rebuild of the pace analysis; a null
            // analysis does not.
            if ("" == run?.paceAnalysis?.content) {
                run?.paceAnalysis = RunUtils.buildRunAnalysis(run, run?.runTask)
            }
            applyRunLayout()
        } else {
            requestRunDetail()
        }
        // Runs in both branches right away, so on a remote load the advert request uses the
        // intent's sportId before the run arrives.
        loadAdvert()
    }

    private fun loadAdvert() {
        // The as? cast means nothing is requested when the router does not return an IAdvService.
        val service = Router.navigateFromContext(this, "/adv/raceOrRun") as? IAdvService
        service?.loadAdvs(
            this,
            RaceOrRunAdvParams(6, sportId = sportId)
        ) { banners ->
            adapter?.advBean = banners[0]
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Starts true and is set true again by the idle callback posted from applyRunLayout.
     */
    internal var isPageReady = true
    /**
     * Derives everything the map and list need, in this order: kilometre markers, repaired
     * per-kilometre statistics, half splits, per-segment point lists, max stride and cadence,
     * start/stop markers, and detail rows. It appends to member lists without clearing them first.
     */
    internal fun refreshRunData() {
        runOwnerId = run?.userId
        if (run?.userId == LoginManager.getAccountId()) { //只对自己的跑步数据进行统计
            // Type segments are computed only when they are missing and raw segments exist.
            if (run?.typeSegments.isNullOrEmpty() && !run?.segments.isNullOrEmpty()) {
                run?.let {
                    RunUtils.computeRunSegments(it)
                }

            }
        }
        // A null list becomes an empty one, so no kilometre marker is added and the repair below
        // is skipped.
        val kmSegmentList = run?.kilometerSegments ?: ArrayList()
        addKilometerMarkers(kmSegmentList)
        updateMarkers()

        // 最后一公里的起点数据缺失时，按相邻公里的终点重新计算每公里的统计
        if (kmSegmentList.size > 1 && kmSegmentList[kmSegmentList.size - 1].start.distance == 0.0) {
            for (i in 0 until kmSegmentList.size) {
                if (i > 0) {
                    kmSegmentList[i].start = kmSegmentList[i - 1].end
                }
                // Example: if the first kilometre ends at 1200 steps and the second at 2350, the
                // second start is set to the first end and its steps become 1150. Stride, cadence,
                // ascent and descent come from the same end-minus-start differences.
                val lastData = kmSegmentList[i].end
                val firstData = kmSegmentList[i].start
                //统计步数、步幅、步频
                kmSegmentList[i].statistics.steps = lastData.steps - firstData.steps
                kmSegmentList[i].statistics.averageStride =
                    RunUtils.calcPacePer100m(
                        lastData.distance - firstData.distance,
                        lastData.steps - firstData.steps
                    )
                kmSegmentList[i].statistics.averageCadence =
                    RunUtils.calcPacePerMinuteCapped(
                        lastData.steps - firstData.steps,
                        lastData.time - firstData.time
                    )
                kmSegmentList[i].statistics.ascent = kmSegmentList[i].end.ascent - firstData.ascent
                kmSegmentList[i].statistics.descent = lastData.descent - firstData.descent

                kmSegmentList[i].statistics.averageHeartRate =
                    RunUtils.calcRatePerMinute(
                        lastData.speedAverage - firstData.speedAverage,
                        lastData.time - firstData.time
                    )
            }
        }
        if (!run?.segments.isNullOrEmpty()) {
            // Halves are split again only when either one has zero distance.
            if (run?.firstHalf?.distance == 0.0 || run?.lastHalf?.distance == 0.0) {
                run?.let {
                    RunUtils.splitRunInHalves(it)
                }
            }
        }
        if (!run?.segments.isNullOrEmpty()) {
            val segmentData = run?.segments
            // The !! holds because the isNullOrEmpty check just above guards it.
            for (segIndex in segmentData!!.indices) {
                val segmentPositions = segmentData[segIndex].positions
                allPositions.addAll(segmentPositions)
                val pointsBuffer = mutableListOf<GpsPoint>()
                for (i in segmentPositions.indices) {
                    // Only points with gpsGood above 0.0 feed the map coordinates and the route
                    // lists.
                    if (segmentPositions[i].gpsGood > 0.0) {
                        val latLng = PathUtils.typeTransformation(
                            this@SportDetailActivity,
                            LatLng(segmentPositions[i].latitude, segmentPositions[i].longitude),
                            CoordinateConverter.CoordType.GPS
                        )
                        latitudes.add(latLng.latitude)
                        longitudes.add(latLng.longitude)
                        pointsBuffer.add(segmentPositions[i])
                    }
                    // Cadence and stride are taken from every position, including those with poor
                    // GPS.
                    cadenceValues.add(segmentPositions[i].cadence)
                    strideValues.add(segmentPositions[i].stride)
                }
                if (pointsBuffer.size > 0) {
                    segmentPoints.add(pointsBuffer)
                }
            }
            // maxOrNull returns null when the filter leaves nothing, which becomes 0.0.
            maxStride = strideValues.filter { PriceFormatter.difference(it, run?.statistics?.averageStride ?: 0.0) <= 30.0 }.maxOrNull() ?: 0.0
            maxCadence = cadenceValues.filter { PriceFormatter.difference(it, run?.statistics?.averageCadence ?: 0.0) <= 30.0 }.maxOrNull() ?: 0.0


            addStartStopMarkers(segmentPoints)
        }
        buildRunDetails(run)

    }

    var isFinishedRace: Boolean = false
    private var needTrialRunReport = false
    private var questionnaireId: String? = null

    /**
     * Clears runDetails and rebuilds it as name/detail rows; a null run leaves the list as it was.
     * The rows reach MoreRunStatisticsActivity through the "sport_more_data" preference written in
     * initRecyclerView.
     */
    private fun buildRunDetails(run: RunRecord?) {
        run?.apply {
            runDetails.clear()
            runDetails.add(RunDetail().apply {
                name = "开始时间"
                detail = RunUtils.formatTimestamp(startTime, "MM月dd日 HH:mm:ss")
            })
            runDetails.add(RunDetail().apply {
                name = "结束时间"
                // A stopTime of 0.0 shows an empty end time instead of a formatted date.
                detail = (if (stopTime == 0.0) "" else (RunUtils.formatTimestamp(stopTime, "MM月dd日 HH:mm:ss")))
            })
            // Compared ignoring case against the mile constant; any other style uses kilometre
            // formatting.
            val isImperialUnit = distanceStyle.equals(AppConfig.DISTANCE_STYLE_MILE, ignoreCase = true)
            runDetails.add(RunDetail().apply {
                name = "总距离"
                detail = if (isImperialUnit) RunUtils.formatMilesLabel(statistics.wholeDistance)
                else RunUtils.formatDistanceSmart(statistics.wholeDistance)
            })
            runDetails.add(RunDetail().apply {
                name = "净距离"
                detail = if (isImperialUnit) RunUtils.formatMilesLabel(statistics.distance)
                else RunUtils.formatDistanceSmart(statistics.distance)
            })
            runDetails.add(RunDetail().apply {
                name = "总时间"
                detail = RunUtils.formatDurationHms(statistics.wholeTime)
            })
            runDetails.add(RunDetail().apply {
                name = "净时间"
                detail = (RunUtils.formatDurationHms(statistics.time))
            })
            runDetails.add(RunDetail().apply {
                name = "平均配速"
                // In mile style the pace is converted with milesToKm before formatting.
                detail = (if (isImperialUnit) RunUtils.formatPaceMinSec(
                    RunUtils.milesToKm(statistics.averagePace)
                ) else RunUtils.formatPaceMinSec(statistics.averagePace))
            })
            runDetails.add(RunDetail().apply {
                name = "平均速度"
                detail = (if (isImperialUnit) RunUtils.formatTwoDecimals(
                    RunUtils.speedToPaceMile(statistics.averagePace)
                ) + "MPH" else RunUtils.formatTwoDecimals(
                    RunUtils.calcSpeedKmh(1000.0, statistics.averagePace)
                ) + "公里/小时")
            })
            runDetails.add(RunDetail().apply {
                name = "能量消耗"
                detail = (RunUtils.formatOneDecimal(
                    statistics.calories
                ) + "大卡")
            })
            runDetails.add(RunDetail().apply {
                name = "净步数"
                detail = (RunUtils.formatInteger(statistics.steps))
            })
            // Cadence and stride rows appear only for positive averages; ascent and descent rows
            // always appear, even at zero.
            if (statistics.averageCadence > 0) {
                runDetails.add(RunDetail().apply {
                    name = "平均步频"
                    detail = (RunUtils.formatInteger(
                        statistics.averageCadence
                    ) + "步/分钟")
                })
            }

            if (statistics.averageStride > 0) {
                runDetails.add(RunDetail().apply {
                    name = "平均步幅"
                    detail = (RunUtils.formatInteger(
                        statistics.averageStride
                    ) + "厘米")
                })
            }

            runDetails.add(RunDetail().apply {
                name = "累计爬升"
                detail = (RunUtils.formatOneDecimal(
                    statistics.ascent
                ) + "米")
            })
            runDetails.add(RunDetail().apply {
                name = "累计下降"
                detail = (RunUtils.formatOneDecimal(
                    statistics.descent
                ) + "米")
            })
            // The lap row appears only when lap segments exist.
            if (lapSegments.size > 0) {
                runDetails.add(RunDetail().apply {
                    name = "圈数"
                    detail = ("" + lapSegments.size)
                })
            }
            // Sums pauseTime over all segments; the row is skipped when the total is exactly 0.0.
            var totalPauseTimeSeconds = 0.0
            for (targetSegment in segments) {
                totalPauseTimeSeconds += targetSegment.pauseTime
            }
            if (totalPauseTimeSeconds != 0.0) {
                runDetails.add(RunDetail().apply {
                    name = "暂停总时间"
                    detail = RunUtils.formatDurationHms(totalPauseTimeSeconds)
                })
            }

        }

    }

    /**
     * Sizes the header by run mode, derives the run data, and fills the adapter, then checks
     * whether the run alert should show. It is reached from loadRunData after a local hit and from
     * requestRunDetail after a remote load.
     */
    internal fun applyRunLayout() {
        run?.apply {
            // Example with a 1080 px screen width: indoor gives 0.5104947526 × 1080 ≈ 551 px for
            // both the app bar and conLayout, and any other mode gives 0.5603448276 × 1080 ≈ 605
            // px for the app bar only.
            if (runMode == "Indoor") {
                binding.appBar.layoutParams = (binding.appBar.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                    height = (0.5104947526 * ScreenUtils.screenWidth()).toInt()
                }
                binding.conLayout.layoutParams = (binding.conLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                    height = (0.5104947526 * ScreenUtils.screenWidth()).toInt()
                }
            } else {
                binding.appBar.layoutParams = (binding.appBar.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                    height = (0.5603448276 * ScreenUtils.screenWidth()).toInt()
                }
            }
            // The statistics and route work in refreshRunData runs first on the main thread, so
            // the layout, list and white-list steps below see its results.
            refreshRunData()

            // Posted after refreshRunData, so the vlog button works only after the main queue
            // first goes idle.
            postIdleHandler()

            applyRunTypeVisibility(runMode)

            // Example: if formatKmTwo yields "0.85", the value is below 1.0, type2 is true and
            // card type 1 is removed. At 1.0 or more, it is removed only when there are no
            // kilometre segments.
            val type2 = RunUtils.formatKmTwo(statistics.distance).toDouble().let {
                if (it >= 1.0) kilometerSegments.isNullOrEmpty()
                else true
            }

            // Example: a non-bicycle run from an unlisted source with type2 true starts as [0, 3,
            // 1, 2], loses 1, then 3, and ends as [0, 2]. A "YP" run keeps 3 but loses 1 and 2.
            val items = mutableListOf(
                if (runMode == "Bicycle") {
                    ItemSportDetailBean(4)
                } else {
                    ItemSportDetailBean(0)
                },
                ItemSportDetailBean(3),
                ItemSportDetailBean(1),
                ItemSportDetailBean(2)
            ).also {
                if (type2) removeItemsByType(it, 1)
                if (!(source == "Garmin" || source == "YP" || source == "HUAWEI" || source == "COROS"))
                    removeItemsByType(it, 3)
                if (source == "YP") removeItemsByType(removeItemsByType(it, 1), 2)
            }
            // The adapter gets the same allPositions list object that refreshRunData filled.
            adapter?.apply {
                currentRun = this@SportDetailActivity.run
                dataPoints = allPositions
                setList(items)
            }


            // For outdoor runs with run types, a runTypes[1] value above 3 shows the alert
            // directly; otherwise, and for every other run, the phone white list decides.
            if (runTypes.isNotEmpty() && runMode == "OutDoor") {
                if (runTypes[1] <= 3) requestWhiteList() else {
                    RunAlertHelper.show(
                        this@SportDetailActivity, RunUtils.formatTimestamp(
                            startTime,
                            "MM月dd日 HH:mm:ss"
                        ), sportId ?: ""
                    )
                }
            } else requestWhiteList()
        }
    }

    /**
     * Removes every entry of the given type in place through the iterator, which avoids a
     * ConcurrentModificationException, and returns the same list so calls can nest as on the "YP"
     * line.
     */
    private fun removeItemsByType(
        list: MutableList<ItemSportDetailBean>,
        type: Int
    ): MutableList<ItemSportDetailBean> {
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            if (iterator.next().type == type) {
                iterator.remove()
            }
        }
        return list
    }

    /**
     * Indoor runs hide the map and its buttons and show the indoor image instead. Every other mode
     * shows the map and applies the saved map style.
     */
    private fun applyRunTypeVisibility(runMode: String) {
        when (runMode) {
            "Indoor" -> {
                binding.mapView.visibility = View.GONE
                binding.ivIndoorMark.loadBitmapWithCallback(sportVividInfo.innerImageUrl, R.drawable.icon_indoor_run)
                binding.ivIndoorMark.visibility = View.VISIBLE
                binding.bgIndoorRun.visibility = View.VISIBLE
                binding.mapButton.visibility = View.GONE
                binding.flAlpha.visibility = View.GONE
                // Returns true so touches on the collapsing header are consumed there while the
                // map is hidden.
                binding.collapsingLayout.setOnTouchListener { view, _ ->
                    view.performClick()
                    true
                }
            }
            else -> {
                binding.mapView.visibility = View.VISIBLE
                binding.ivIndoorMark.visibility = View.GONE
                binding.bgIndoorRun.visibility = View.GONE
                binding.mapButton.visibility = View.VISIBLE
                binding.flAlpha.visibility = View.VISIBLE
                applyMapStyleFromSettings()
            }
        }
    }

    /**
     * Built once from pathPoints by fitMapBounds and reused for every later fit.
     */
    private var latLngBounds: LatLngBounds? = null

    /**
     * Always clears the previous kilometre markers first, so repeated calls do not stack copies.
     * New ones are added only while showKilometerMarkers is true.
     */
    internal fun updateMarkers() {
        if (showKilometerMarkers) {
            clearMarkers()
            markers = aMap?.addMarkers(markerOptionsList, false)
        } else {
            clearMarkers()
        }
    }

    /**
     * Converts each GPS point in sddd to map coordinates and passes both lists to
     * PathSmoothTool.reduce to get the drawn points. The line is coloured with a gradient from
     * SpeedColors.segmentColors over the raw points, with 100 as its second argument.
     */
    private fun drawPolyline(sddd: List<GpsPoint>) {
        val polylineOptions = PolylineOptions()
        val points: ArrayList<LatLng> = ArrayList()
        val dataPoints: ArrayList<GpsPoint> = ArrayList()
        for (point in sddd) {
            val convertedPoint = PathUtils.typeTransformation(
                this@SportDetailActivity,
                LatLng(point.latitude, point.longitude),
                CoordinateConverter.CoordType.GPS
            )
            points.add(convertedPoint)
            dataPoints.add(point)
        }
        val reducedPoints = PathSmoothTool().reduce(dataPoints, points)
        val gradientColors = SpeedColors.segmentColors(dataPoints, 100)

        polylineOptions
            .zIndex(1F)
            .addAll(reducedPoints)
            .width(RunUtils.getDefaultDimension())
            .useGradient(true)
            .colorValues(gradientColors)

        aMap?.addPolyline(polylineOptions)
    }

    /**
     * The idle callback fires the first time the main thread's queue has no pending messages after
     * this call.
     */
    private fun postIdleHandler() {
        Looper.myQueue().addIdleHandler {
            isPageReady = true
            false // 返回false表示只在当前Idle回调后移除
        }
    }

    /**
     * Indoor runs get no route. Otherwise pathPoints is filled, the polyline is drawn, start and
     * stop markers are placed and the camera is framed. The start is the first point of the first
     * list and the end is the last point of the last list; both exist because refreshRunData
     * stores only non-empty lists.
     */
    private fun addStartStopMarkers(segmentPoints: ArrayList<List<GpsPoint>>) {
        if (run?.runMode == "Indoor") {
            return
        }
        if (segmentPoints.isNotEmpty()) {
            for (segment in segmentPoints) {
                for (point in segment) {
                    pathPoints.add(point)
                }
            }
            drawPolyline(pathPoints)

            val firstSegment = segmentPoints[0]
            val lastSegment = segmentPoints[segmentPoints.size - 1]
            val startPoint = firstSegment[0]
            val endPoint = lastSegment[lastSegment.size - 1]

            // The start icon URL is asked for with 3 and the stop icon URL with 4. With an empty
            // URL the bundled drawable is used at once.
            val url = SportTaskHelper.getSportIconUrl(run?.raceId, 3)
            if (!url.isNullOrEmpty()) {
                // With a URL, the start marker is added only from onResourceReady, after the
                // bitmap has loaded.
                GlideApp.withFragmentActivity(this).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_run_detail_start).load(
                        resolveImageUrl(url)
                    ).into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val convertedStart = PathUtils.typeTransformation(
                                this@SportDetailActivity,
                                LatLng(startPoint?.latitude ?: 0.0, startPoint?.longitude ?: 0.0),
                                CoordinateConverter.CoordType.GPS
                            )
                            addMarker(convertedStart, R.drawable.ic_run_detail_start, resource)
                        }

                    })


            } else {
                val convertedStart = PathUtils.typeTransformation(
                    this@SportDetailActivity,
                    LatLng(startPoint?.latitude ?: 0.0, startPoint?.longitude ?: 0.0),
                    CoordinateConverter.CoordType.GPS
                )
                addMarker(convertedStart, R.drawable.ic_run_detail_start, null)
            }
            val url2 = SportTaskHelper.getSportIconUrl(run?.raceId, 4)
            if (!url2.isNullOrEmpty()) {
                GlideApp.withFragmentActivity(this).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_run_detail_stop).load(
                        resolveImageUrl(url2)
                    ).into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val convertedEnd = PathUtils.typeTransformation(
                                this@SportDetailActivity,
                                LatLng(endPoint?.latitude ?: 0.0, endPoint?.longitude ?: 0.0),
                                CoordinateConverter.CoordType.GPS
                            )
                            addMarker(convertedEnd, R.drawable.ic_run_detail_stop, resource)
                        }

                    })
            } else {
                val convertedEnd = PathUtils.typeTransformation(
                    this@SportDetailActivity,
                    LatLng(endPoint?.latitude ?: 0.0, endPoint?.longitude ?: 0.0),
                    CoordinateConverter.CoordType.GPS
                )
                addMarker(convertedEnd, R.drawable.ic_run_detail_stop, null)
            }
            // The camera jumps to the route bounds, zooms in by 5 levels, and after 200 ms
            // animates back out to the bounds.
            fitMapBounds(false)
            aMap?.moveCamera(CameraUpdateFactory.zoomBy(5F))
            binding.mapView?.postDelayed({
                fitMapBounds(true)
            }, 200)
        } else {
            // The toast is shown on the main thread.
            runOnUiThread { ToastUtils.showError("没有有效的路线数据") }
        }
    }

    /**
     * Adds a fixed, non-draggable marker; with a null bitmap it uses the drawable resource. These
     * markers are not kept in markers.
     */
    internal fun addMarker(
        convertedStart: LatLng,
        markerResourceId: Int,
        bitmap: Bitmap?
    ) { //添加标记
        val markerOptions = MarkerOptions()
        markerOptions.position(convertedStart)
        if (bitmap == null || markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                    bitmap
                )
            ) == null
        ) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(markerResourceId))
        }
        markerOptions.draggable(false)
        markerOptions.isFlat = false
        aMap?.addMarker(markerOptions)
    }

    /**
     * Satellite view is used only when both saved names are the "style_6" pair; any other pair is
     * read from assets and applied as a custom style. The defaults are the "style_3" files.
     */
    internal fun applyMapStyleFromSettings() {
        val styleFileName = SharedPrefs.getString("map_style_show", "style_3.data")
        val styleExtraFileName = SharedPrefs.getString("map_style_extra_show", "style_extra_3.data")
        if ("style_6.data" != styleFileName || styleExtraFileName != "style_extra_6.data") {
            val styleBytes = MediaUtils2.readAssetBytes(styleFileName!!)
            val styleExtraBytes = MediaUtils2.readAssetBytes(styleExtraFileName!!)
            setMapStyle(styleBytes, styleExtraBytes)
        } else {
            aMap?.mapType = AMap.MAP_TYPE_SATELLITE
        }
        // Read after refreshRunData has already called updateMarkers, so the saved value takes
        // effect on the next updateMarkers call.
        showKilometerMarkers = SharedPrefs.getBoolean("map_kilometer_show", true)!!
    }

    /**
     * Takes the map from the view only once, so later calls keep the existing AMap and its
     * settings.
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = binding.mapView?.map
            setupMapUi()
        }
    }

    /**
     * Hides the zoom buttons, keeps map labels shown and starts in normal map type.
     */
    private fun setupMapUi() {
        val settings = aMap?.uiSettings
        settings?.isZoomControlsEnabled = false
        aMap?.showMapText(true)
        aMap?.mapType = AMap.MAP_TYPE_NORMAL
    }

    /**
     * Enables custom styling with both byte arrays; a null array is passed through as it is.
     */
    internal fun setMapStyle(styleData: ByteArray?, styleData2: ByteArray?) {
        aMap?.setCustomMapStyle(
            CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(styleData)
                .setStyleExtraData(styleData2)
        )
    }

    private fun fitMapBounds(animate: Boolean = true) {
        // No bounds can be built without a route point, so the camera stays where it is.
        if (pathPoints.isEmpty()) return
        val paddingLeft = DensityUtils.dpToPx(60f)
        val paddingRight = DensityUtils.dpToPx(60f)
        val paddingTop = DensityUtils.dpToPx(110f)
        val toolbarHeightPixels = DensityUtils.dpToPx(80f)
        // Example with a 1080 px width: 0.3978410795 × 1080 ≈ 429 px. If dpToPx(80f) returns 240,
        // the bottom padding is 669 px, which leaves room for the list below the map.
        val tempPaddingBottom = (ScreenUtils.screenWidth() * 0.3978410795).toInt()
        val paddingBottom = toolbarHeightPixels + tempPaddingBottom
        if (latLngBounds == null) {
            val latLngBoundsBuilder = LatLngBounds.Builder()
            pathPoints.forEach { point ->
                val latLng =
                    PathUtils.typeTransformation(
                        this,
                        LatLng(point.latitude, point.longitude),
                        CoordinateConverter.CoordType.GPS
                    )
                latLngBoundsBuilder.include(latLng)
            }
            latLngBounds = latLngBoundsBuilder.build()
        }

        // Button taps animate the camera, while the first framing in addStartStopMarkers moves it
        // at once.
        if (animate) {
            aMap?.animateCamera(
                CameraUpdateFactory.newLatLngBoundsRect(
                    latLngBounds,
                    paddingLeft,
                    paddingRight,
                    paddingTop,
                    paddingBottom,
                )
            )
        } else {
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngBoundsRect(
                    latLngBounds,
                    paddingLeft,
                    paddingRight,
                    paddingTop,
                    paddingBottom,
                )
            )
        }
    }

    /**
     * Removes the markers from the map but keeps the list; the next updateMarkers replaces it.
     */
    private fun clearMarkers() {
        markers?.forEach { it.remove() }
    }

    /**
     * Queries the lottery activity for this run. The bubble shows only when the result has a
     * non-empty activityUrl. Failures are ignored, so the previous lotteryBean stays.
     */
    private fun requestLottery(sportId: String) {
        AppModule.newService.queryLotteryActivityBySport(mutableMapOf<String, String>().apply {
            this["sportId"] = sportId
        }).compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<LotteryActivityBean?>() {
                override fun onFailure(e: ApiException) {

                }

                override fun onSuccess(data: LotteryActivityBean?) {
                    lotteryBean = data
                    if (data != null) {
                        binding.ivBubble.visibility = if (data.activityUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                    } else {
                        binding.ivBubble.visibility = View.GONE
                    }
                }

            })
    }
    private var userRegistrationRecordId: String? = ""
    /**
     * Fetches the run when no local copy exists; any failure or empty payload shows a toast and
     * closes the screen.
     */
    private fun requestRunDetail() {
        AppModule.newService.getUserRunDataInfo(
            RequestParams.builder()
                .put("runId", sportId?.toIntOrNull())
                .build()
        ).compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<SportDetailInfo?>() {
                override fun onFailure(e: ApiException) {
                    ToastUtils.show("该记录已被删除")
                    finish()
                }

                override fun onSuccess(data: SportDetailInfo?) {
                    data?.let { bean ->
                        var decompress = CompressUtil.decompress(bean.rawDataCompress)
                        if (decompress == null || decompress.isEmpty()) {
                            ToastUtils.show("该记录已被删除")
                            finish()
                            return@let
                        }
                        run = RunRecord.fromMap(JsonUtils.parseMap(decompress))
                        if ("" == run!!.paceAnalysis.content) {
                            run!!.paceAnalysis = RunUtils.buildRunAnalysis(run, run!!.runTask)
                        }

                        //只对自己的跑步数据保存本地数据使用
                        if (run!!.userId == LoginManager.getAccountId()) {
                            saveRunData(run!!.toDataEntity())
                        }

                        applyRunLayout()


                    }
                }

            })

    }

    /**
     * Writes the entity in an async Realm transaction with insertOrUpdate, so a row with the same
     * primary key is replaced. Both result callbacks are empty.
     */
    internal fun saveRunData(record: RunDataEntity) {
        realm?.let {
            it.executeTransactionAsync({ realm -> realm.insertOrUpdate(record) }, {
                // 保存成功回调处理
            }, { error ->
                // 保存失败处理
            })
        }

    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = WrapLayoutManager(this)
        // The "more" action stores runDetails as JSON in preferences before starting
        // MoreRunStatisticsActivity, so buildRunDetails must have run for the rows to be there.
        adapter = SportDetailAdapter({
            SharedPrefs.putString("sport_more_data", JsonUtils.toJson(runDetails))
            MoreRunStatisticsActivity.start(this@SportDetailActivity, sportId)
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.transparent))
                .sizeResId(R.dimen.spacing_12)
                .showLastDivider()
                .build()
        )
    }

    /**
     * Renders a numbered label view to a bitmap, shrinking the text to fit 18 dp. Example: with an
     * 18 dp limit of 54 px, text 81 px wide at size 36 px gets a new size of 54 / (81 / 36) = 24
     * px, and never less than 5 px.
     */
    private fun createKilometerMarker(number: String): Bitmap {
        val view =
            LayoutInflater.from(this).inflate(R.layout.layout_marker_km, null)
        val textView: TextView = view.findViewById(R.id.tv_kilometre_position)
        textView.text = number

        val paint = textView.paint
        val text: String = textView.text.toString()
        val textWidth = paint.measureText(text.trim { it <= ' ' })
        val maxDimension = DensityUtils.dpToPx(18f)
        val scaleThreshold = textView.textSize
        if (textWidth > maxDimension) {
            var newTextSize = maxDimension.toFloat() / (textWidth / scaleThreshold)
            val minTextSize = 5
            if (newTextSize < minTextSize) {
                newTextSize = minTextSize.toFloat()
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
        }
        // The view is never attached to a window, so it is measured, laid out and drawn through
        // its drawing cache, and the cache is copied before being destroyed.
        view.isDrawingCacheEnabled = true
        view.measure(
            MeasureSpec.makeMeasureSpec(
                0, MeasureSpec.UNSPECIFIED
            ), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.destroyDrawingCache()
        return bitmap
    }

    /**
     * Each kilometre segment's end point gets a marker labelled index + 1; for example, three
     * segments give "1", "2" and "3". The options are only collected here and are added to the map
     * by updateMarkers.
     */
    private fun addKilometerMarkers(segmentData: List<RunSegment>?) {
        segmentData?.apply {
            for ((index, value) in this.withIndex()) {
                val point = value.end
                val markerOptions = MarkerOptions()
                val convertedStart = PathUtils.typeTransformation(
                    this@SportDetailActivity,
                    LatLng(point.latitude, point.longitude),
                    CoordinateConverter.CoordType.GPS
                )
                markerOptions.position(convertedStart)
                val bitmap = createKilometerMarker((index + 1).toString())
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                markerOptionsList.add(markerOptions)
            }

        }

    }

    /**
     * Shows the run alert only when the logged-in phone number is in the loaded phone list; a null
     * list or null observable shows nothing.
     */
    private fun requestWhiteList() {
        val observable = WhiteListLoader().getWhiteListObservable(this)
        observable?.subscribe { phoneBean ->
            val userPhoneNumber = LoginManager.getAccountPhone()
            if (phoneBean?.phoneList?.firstOrNull { it == userPhoneNumber } != null) {
                RunAlertHelper.show(
                    this@SportDetailActivity, RunUtils.formatTimestamp(
                        run!!.startTime,
                        "MM月dd日 HH:mm:ss"
                    ), sportId ?: ""
                )
            }
        }
    }

    /**
     * The AMap view needs the activity's lifecycle calls forwarded, and this one also gets the
     * saved state bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView?.onCreate(savedInstanceState)
    }

    /**
     * Clearing the callbacks drops the dialog's references to this activity, because they were
     * built with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareDialog?.apply {
            setOnDismissCallback(null)
            setStyleCallback(null)
            setKilometerCallback(null)
        }
        binding.mapView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView?.onResume()
        // Queries again only after the vlog button was used and only if the current bean has a
        // URL; the flag stays set while sportId is empty.
        if (needRefreshLottery && !lotteryBean?.activityUrl.isNullOrEmpty()) {
            sportId?.takeIf { it.isNotEmpty() }?.let {
                requestLottery(it)
                needRefreshLottery = false
            }
        }
    }

    /**
     * Updates the map privacy flags before passing the state to the map view.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        binding.mapView?.onSaveInstanceState(outState)
    }

    override fun showLoading() {
        LoadingUtils.showLoading()
    }

    override fun hideLoading() {
        LoadingUtils.hideLoading()
    }

    /**
     * Prepares the shared vlog view model with ids, a certificate loader and the run figures;
     * missing run values are sent as 0.0.
     */
    private fun startVlogCertificate() {
        val searchRankList = sportVividInfo.innerImageUrl
        vlogViewModel.setIds(itemId, entryNumber)
        // Prefers the certificate image URL. Without one it inflates the certificate layout and
        // loads imgCertificate into it. With neither, nothing is loaded.
        vlogViewModel.certificateUploader = { certificateData, onLoadResultThanByte ->
            val certificateBean = certificateData.certificateVo
            if (!TextUtils.isEmpty(certificateBean?.imgUrl)) {
                Glide
                    .with(AppContext.get())
                    .asBitmap()
                    .load(resolveImageUrl(certificateBean?.imgUrl))
                    .into(BitmapTarget(this@SportDetailActivity, onLoadResultThanByte))
            } else if (!certificateData.imgCertificate.isNullOrEmpty()) {

                val layoutFL = View.inflate(
                    AppContext.get(),
                    R.layout.layout_finish_certificate,
                    null
                )

                val flBg = layoutFL.findViewById<ImageView>(R.id.fl_bg)
                GlideApp
                    .withView(flBg)  // 传入 View 作为源
                    .asBitmap()
                    .load(resolveImageUrl(certificateData.imgCertificate))
                    .into(CertificateViewCapture(flBg, layoutFL, certificateData, this@SportDetailActivity, onLoadResultThanByte))
            }
        }
        vlogViewModel.setSportRecord(
            run?.source,
            run?.runMode,
            run?.statistics?.distance ?: 0.0,
            run?.statistics?.time ?: 0.0,
            run?.statistics?.averagePace ?: 0.0,
            run?.statistics?.calories ?: 0.0,
            run?.statistics?.averageCadence ?: 0.0,
            run?.statistics?.steps ?: 0.0,
            run?.startTime ?: 0.0,
        )
        // Passes the indoor image URL, held in searchRankList, and this activity to
        // ShareImageRenderer.
        vlogViewModel.sportRecordUploader = ShareImageRenderer(searchRankList, this@SportDetailActivity)
    }
}
