/*
 * Replays a recorded run on an AMap map and can record that replay through MediaPlayerController.
 * The run is looked up in Realm by runId and the current account. If it is not there, it is
 * fetched from the server, decompressed and stored locally when it belongs to the current account.
 * Both paths then settle the start and stop icons, build the route points, bounds and speed
 * colours, and animate the camera to an overview. That overview draws the gradient route and fills
 * the summary labels. The save button starts MediaService and recording; once recording starts,
 * fitRouteInView tilts or zooms the camera and drawRoute moves a marker along routeLatLngs,
 * growing a polyline, revealing kilometer markers and posting each remaining distance to
 * onDistanceChanged. The flag playing, the route lists and the two icon bitmaps are shared across
 * these steps.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PersistableBundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.autonavi.amap.mapcore.IPoint
import com.autonavi.amap.mapcore.MapProjection
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityTrackPlaybackBinding
import com.lanvonor.szxd.service.MediaService
import com.lanvonor.szxd.z_new_szxd.bean.sport.SportDetailInfo
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.sports.utils.SmoothMoveController
import com.lanvonor.szxd.z_new_szxd.utils.MediaPlayerController
import com.lanvonor.szxd.z_new_szxd.utils.MediaUtils2
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper
import com.lanvonor.szxd.z_new_szxd.widget.MapStyleDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.keeprunningsdk.util.SpeedColors
import com.lanvonor.szxd.utils.PathUtils
import com.synonor.keeprunningsdk.util.CompressUtil
import app.run.RunUtils
import app.entity.GpsPoint
import app.entity.RunDataEntity
import app.entity.RunRecord
import app.util.DensityUtils
import app.util.JsonUtils
import app.util.ScreenUtils
import app.util.SharedPrefs
import util.ToastUtils
import app.init.RequestParams
import app.network.ApiConfig
import app.image.GlideApp
import base.BaseActivity
import config.AppConfig
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import com.tbruyelle.rxpermissions2.RxPermissions
import io.realm.Realm
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference

class TrackPlaybackActivity : BaseActivity() {

    /**
     * Inflated on first use. The map view inside must get onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy from the matching lifecycle methods below, or the AMap
     * view will not draw or release correctly.
     */
    internal val binding: ActivityTrackPlaybackBinding by lazy(TrackPlaybackBindingInflater(this))
    /**
     * Bundled start drawable decoded in onCreate, replaced by the race icon when
     * loadStartStopIcons gets one; drawRoute and showRouteOverview use it for the route's first
     * point.
     */
    internal var startBitmap: Bitmap? = null
    /**
     * Bundled stop drawable or the loaded race icon; showRouteOverview puts it at the last point,
     * while drawRoute uses it for the moving marker.
     */
    internal var stopBitmap: Bitmap? = null
    /**
     * Remaining-distance thresholds built by addKilometerMarkers, index-aligned with
     * markerPositions and kilometerMarkers; a marker whose position is null is shown once the
     * reported distance drops below its threshold.
     */
    private val distanceToEndArray: ArrayList<Double> = ArrayList()
    /**
     * Route point exactly equal to each kilometer segment's converted end, or null when no point
     * in routeLatLngs matches.
     */
    private val markerPositions: ArrayList<LatLng?> = ArrayList()

    companion object {
        // Delivers playback progress on the main looper and holds the activity only weakly, so a
        // queued message does not keep it reachable; messages arriving after it is collected are
        // dropped.
        private class PlaybackHandler(looper: Looper, activity: TrackPlaybackActivity) : Handler(looper) {
            private val activityRef = WeakReference(activity)

            override fun handleMessage(msg: Message) {
                // Only what = 2 is handled, the code drawRoute puts on every progress message.
                when (msg.what) {
                    2 -> {
                        val activity = activityRef.get() ?: return
                        activity.onDistanceChanged(msg.data.getDouble("distance"))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the record's distance minus the value passed, clamped at zero. Example: record
     * distance 10 and passed 4 give formatKm(6); passed 12 gives -2, shown as formatKm(0). Does
     * nothing while record or its statistics are null.
     */
    fun onDistanceChanged(distance: Double) {
        val totalDistance = record?.statistics?.distance?.minus(distance) ?: return
        binding.tvDistanceCount.text = RunUtils.formatKm(if (totalDistance < 0.0) 0.0 else totalDistance).toString()

        // Playback finished: restore the summary view
        if (distance == 0.0) {
            // These views are hidden by setControlsVisibility(false) at the start of
            // fitRouteInView and are brought back here before the overview runs.
            binding.ivTime.visibility = View.VISIBLE
            binding.tvTime.visibility = View.VISIBLE
            binding.ivPace.visibility = View.VISIBLE
            binding.tvPace.visibility = View.VISIBLE

            binding.ivEnergy.visibility = View.VISIBLE
            binding.tvEnergy.visibility = View.VISIBLE

            // Re-fits the camera to routeBounds and redraws the gradient route; its finish
            // callback also stops recording while playing is true.
            showRouteOverview()
            // Only removes the markers from the map. The list itself is emptied the next time
            // addKilometerMarkers runs.
            kilometerMarkers.forEach { marker ->
                marker.remove()
            }
        }
    }

    /**
     * Obtained once in initMap; every map call uses the safe-call form, so a missing map view
     * turns them into no-ops.
     */
    internal var aMap: AMap? = null
    /**
     * Read from the intent in initData, then overwritten with the record's own runId after a local
     * load; used in the server request and the share URL.
     */
    var runId: String? = null
    /**
     * Default Realm instance opened in initData; used for the local lookup and for the async save
     * of a fetched record.
     */
    internal var realm: Realm? = null
    internal var record: RunRecord? = null
    /**
     * Map-coordinate points of every fix with gpsGood > 0, filled by updateRouteBounds. Every
     * route method returns early while it is empty.
     */
    internal val routeLatLngs = mutableListOf<LatLng>()
    /**
     * Raw fixes kept in the same order as routeLatLngs and passed to SpeedColors for the gradient
     * colours.
     */
    private val trackPoints = mutableListOf<GpsPoint>()
    /**
     * Colour values from SpeedColors.segmentColors, given to the overview polyline as colorValues.
     */
    internal var sampledIndices: List<Int>? = mutableListOf()
    /**
     * Null when no fix passed the gpsGood filter.
     */
    private var routeBounds: LatLngBounds? = null
    private lateinit var playbackHandler: PlaybackHandler
    internal var playerController: MediaPlayerController? = null
    /**
     * Passed to SmoothMoveController.setDuration and not used as a camera zoom; set from the run
     * distance by updateZoomByDistance.
     */
    private var zoomLevel: Int = 7
    /**
     * True from the recorder's onStarted until onStopped. It blocks the save button and tells
     * onPause and the overview to stop recording.
     */
    internal var playing = false
    /**
     * Throttle state for the follow camera in drawRoute. It is kept across replays, so the first
     * step of a new replay compares against the last values of the previous one.
     */
    private var lastCameraMoveTime: Long = 0L
    private var lastBearing: Float = 0f

    private var kilometerMarkerShow = false
    private var kilometerMarkers: MutableList<Marker> = mutableListOf()
    override fun getContentViewId(savedInstanceState: Bundle?): Int = R.layout.activity_track_playback

    /**
     * Configures the map only on the first call: zoom buttons hidden, map labels shown, normal map
     * type.
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = binding.mapView?.getMap()
            aMap?.getUiSettings()?.setZoomControlsEnabled(false)
            aMap?.showMapText(true)
            aMap?.setMapType(AMap.MAP_TYPE_NORMAL)
        }
    }

    /**
     * When the intent carries no run id, runId stays null and loadData loads nothing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        realm = Realm.getDefaultInstance()
        intent?.let {
            runId = it.getStringExtra(AppConfig.EXTRA_RUN_ID)
        }
    }

    /**
     * Sets an immersive status bar, prepares the map, shows the logged-in user's avatar and
     * nickname, and wires the buttons.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.transparent)
            .hideBar(BarHide.FLAG_HIDE_BAR).fitsSystemWindows(false).navigationBarColor(R.color.white).init()
        initMap()

        binding.ivRunnerAvatar.loadBitmapWithCallback(
            LoginManager.loadLongMarchUser().accountInfo?.accountIcon,
            R.drawable.icon_default_user_header
        )
        binding.tvRunnerName.text = LoginManager.loadLongMarchUser().accountInfo?.accountNick

        binding.btMapSwitch.setOnClickListener {
            // The dialog is built once and reused. Its callbacks reference this activity and are
            // cleared in onDestroy.
            if (mapTypeDialog == null) {
                mapTypeDialog = MapStyleDialog().apply {
                    isCancelable = false
                    setStyleCallback(PlaybackStyleListener(this@TrackPlaybackActivity))
                    setOnDismissCallback(PlaybackReadyListener(this@TrackPlaybackActivity))
                }
            }
            mapTypeDialog?.show(supportFragmentManager, "")
        }

        binding.tvSaveBtn.setOnClickListener {
            // Ignored while a replay is being recorded, so a second recording cannot start.
            if (playing) {
                return@setOnClickListener
            }
            // Runtime storage permission is requested only on API 23 to 28; outside that range
            // recording starts directly.
            val permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            if (permission) {
                RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe {
                        if (it) {
                            startPlayback()
                        } else {
                            ToastUtils.showShort("未能获取文件存储权限")
                        }
                    }
            } else {
                startPlayback()
            }
        }
        binding.btBack.setOnClickListener {
            finish()
        }
        // Replays the route without starting a recording; playing stays false, so the overview at
        // the end leaves the recorder alone.
        binding.ivPlayBack.setOnClickListener {
            fitRouteInView()
        }
        binding.btShare.setOnClickListener {
            // The share URL embeds runId, and the title and text use the record's distance, time
            // and pace, each defaulting to 0.0 when the record or statistics are missing.
            ShareHelper.Companion.ShareDialogBuilder(4)
                .setShareUrl(ApiConfig.raceUrl + "#/UserRunDataDetail?runId=" + runId)
                .setTitle(
                    LoginManager.loadLongMarchUser().accountInfo?.accountNick + " 分享了一条"
                            + RunUtils.formatKm((record?.statistics?.distance?:0.0)) +"公里的运动记录"
                )
                .setImageData(
                    BitmapFactory.decodeResource(resources, R.mipmap.trackplay_share_icon)
                )
                .setText(
                    "距离：" +
                            RunUtils.formatKm((record?.statistics?.distance?: 0.0)) +
                            "公里\n用时：" +
                            RunUtils.formatDurationHms((record?.statistics?.time?: 0.0)) +
                            "\n配速：" +
                            RunUtils.formatPaceMinSec((record?.statistics?.averagePace?: 0.0))
                )
                .showFixedDialog(this, null)
        }

    }

    /**
     * For each kilometer segment, adds a hidden marker labelled index + 1 at the converted segment
     * end, then stores the matching route point and a remaining-distance threshold. countTime
     * starts at the smooth-move total and drops by each segment's straight-line length, but by at
     * least 1000. Example: total 2500 with segment lengths 1000, 1000 and 500 gives thresholds
     * 1500, 500 and -500. When the converted start has a non-positive latitude or longitude, the
     * step stays 1000.
     */
    fun addKilometerMarkers(totalTime: Double) {
        distanceToEndArray.clear()
        markerPositions.clear()
        var countTime = totalTime
        // drawRoute clears the whole map before calling this, so dropping the old Marker
        // references leaves no stale markers on the map.
        kilometerMarkers.clear()
        record?.kilometerSegments?.forEachIndexed { index, marker ->
            // 起点
            val markerPoint = marker.start
            // 最后一个点
            val end = marker.end

            val options = MarkerOptions()
            val latLng = LatLng(markerPoint.latitude, markerPoint.longitude)
            val startPoint = PathUtils.typeTransformation(this, latLng, CoordinateConverter.CoordType.GPS)
            val endPoint = PathUtils.typeTransformation(this, LatLng(end.latitude, end.longitude), CoordinateConverter.CoordType.GPS)
            // Uses exact double equality against the converted route; when nothing matches, the
            // entry is null and drawRoute falls back to the distance threshold.
            val pointFromLatLng = routeLatLngs.find {
               it.longitude == endPoint.longitude && it.latitude == endPoint.latitude
            }

            var totalCutOffTime = 1000F
            if (startPoint.latitude > 0.0 && startPoint.longitude > 0.0) {
                totalCutOffTime = Math.max(AMapUtils.calculateLineDistance(startPoint, endPoint), 1000F)
            }
            // 设置marker的起始位置
            options.position(endPoint)
            // 设置每个maker点的信息
            options.visible(false)
            // Draws above the route polylines, which use zIndex 1.
            options.zIndex(2f)
            options.icon(BitmapDescriptorFactory.fromBitmap(createKilometerMarkerBitmap((index + 1).toString())))

            val addMarker = aMap?.addMarker(options)
            // Entries are appended to all three lists only when the marker was created, which
            // keeps them index-aligned for drawRoute.
            if(addMarker != null){
                kilometerMarkers.add(addMarker)
                markerPositions.add(pointFromLatLng)
                countTime -= totalCutOffTime
                distanceToEndArray.add(countTime)
            }
        }
    }

    override fun loadData() {
        runId?.let {
            loadRecord()
        }
    }

    private fun loadRecord() {
        // Matches on both the current account id and runId, so another user's cached run is not
        // found and is fetched from the server instead.
        val item =
            realm?.where(RunDataEntity::class.java)?.equalTo("userId", LoginManager.getAccountId())
                ?.equalTo("runId", runId)
                ?.findFirst()
        if (item != null) {
            record = item.toRunRecord()
            runId = record?.runId

            // Rebuilds the pace analysis only when its content is exactly empty; a null analysis
            // or null content is left unchanged.
            if("" == record?.paceAnalysis?.content){
                record?.paceAnalysis = RunUtils.buildRunAnalysis(record, record?.runTask)
            }

            val distanceStr = record?.statistics?.distance?.let { distance ->
                RunUtils.formatKm(distance)
            }

            // The distance is formatted as km text and parsed back, so the zoom table sees the
            // rounded value; if the text does not parse, zoomLevel keeps its current value.
            val distance = distanceStr?.toDoubleOrNull()
            distance?.let {
                updateZoomByDistance(it)
            }

            // Route points and bounds are built only after both icons settle, so the overview
            // markers use the final bitmaps.
            loadStartStopIcons()
        } else {
            loadRecordFromServer()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with data goes to the recorder; a result without data cancels it.
        if (data != null) {
            playerController?.onActivityResult(requestCode, resultCode, data)
        }else{
            playerController?.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the recorder and detaches the dialog callbacks before the map view is
        // destroyed, so the reused dialog no longer calls into this activity.
        playerController?.release()
        mapTypeDialog?.setStyleCallback(null)
        mapTypeDialog?.setOnDismissCallback(null)
        binding.mapView?.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Decoded only when not already set, so an icon assigned earlier is kept.
        if (startBitmap == null) {
            startBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_run_detail_start)
        }
        if (stopBitmap == null) {
            stopBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_run_detail_stop)
        }
        // Must be set before drawRoute runs, because its listener sends every progress message
        // through this handler.
        playbackHandler = PlaybackHandler(mainLooper, this)
        binding.mapView?.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        if (playing) {
            // Recording is stopped when the activity leaves the foreground during a replay.
            playerController?.stopRecording()
        }
        binding.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView?.onResume()
    }

    private var mapTypeDialog: MapStyleDialog? = null


    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Reports privacy consent to the AMap SDK before the map view saves its state.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        binding.mapView?.onSaveInstanceState(outState)
    }

    internal fun loadStartStopIcons() {
        // 起点图标
        var loadedCount = 0
        var startUrl = SportTaskHelper.getSportIconUrl(record?.raceId, 3)
        if (startUrl.isNullOrEmpty()) {
            // Each icon with no URL counts as settled with its bundled default, so the route is
            // built once after both icons are settled.
            loadedCount++
            if (loadedCount >= 2) {
                updateRouteBounds()
                showRouteOverview()
            }
        } else {
            // Shows the bundled start drawable as placeholder; only onResourceReady replaces
            // startBitmap, so a failed load keeps the default.
            GlideApp.withFragmentActivity(this).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(
                R.drawable.ic_run_detail_start
            ).load(ApiConfig.resolveImageUrl(startUrl))
                .into(object : CustomTarget<Bitmap>() {
                    // Nothing is held beyond startBitmap, so clearing needs no action.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        loadedCount++
                        if (loadedCount >= 2) {
                            updateRouteBounds()
                            showRouteOverview()
                        }
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        startBitmap = resource
                        loadedCount++
                        if (loadedCount >= 2) {
                            updateRouteBounds()
                            showRouteOverview()
                        }
                    }
                })
        }
        // 终点图标
        startUrl = SportTaskHelper.getSportIconUrl(record?.raceId, 4)
        if (startUrl.isNullOrEmpty()) {
            loadedCount++
            if (loadedCount >= 2) {
                updateRouteBounds()
                showRouteOverview()
            }
        } else {
            GlideApp.withFragmentActivity(this).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(
                R.drawable.ic_run_detail_stop
            ).load(ApiConfig.resolveImageUrl(startUrl))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        loadedCount++
                        if (loadedCount >= 2) {
                            updateRouteBounds()
                            showRouteOverview()
                        }
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        stopBitmap = resource
                        loadedCount++
                        if (loadedCount >= 2) {
                            updateRouteBounds()
                            showRouteOverview()
                        }
                    }
                })
        }
    }

    /**
     * Inflates the kilometer layout, shrinks the label to fit 18 dp with a floor of 5 px, and
     * renders the view through its drawing cache. Example: text 30 px wide, limit 20 px and text
     * size 24 px give 20 / (30 / 24) = 16 px.
     */
    private fun createKilometerMarkerBitmap(text: String): Bitmap {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_marker_km, null)
        val textView: TextView = view.findViewById(R.id.tv_kilometre_position)
        textView.text = text
        //调整字体大小
        val paint: Paint = textView.paint
        val ts = textView.text.toString()
        val width = paint.measureText(ts.trim { it <= ' ' })
        val windowWidth: Float = DensityUtils.dp2px(18F).toFloat()
        val textSize = textView.textSize
        if (width > windowWidth) {
            var cSize = windowWidth / (width / textSize)
            if (cSize < 5) {
                cSize = 5F
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cSize)
        }

        //将textView转换成bitmap
        view.isDrawingCacheEnabled = true
        // Measured with unspecified specs, so the bitmap takes the layout's natural size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The bitmap is taken before destroyDrawingCache is called.
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.destroyDrawingCache()

        return bitmap
    }

    /**
     * The logo is always shown opposite the back button. Back uses INVISIBLE to keep its space,
     * while the stat and action views use GONE.
     */
    internal fun setControlsVisibility(visible: Boolean) {
        binding.btBack.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.tvLogo.visibility = if (!visible) View.VISIBLE else View.INVISIBLE

        binding.ivPlayBack.visibility = if (visible) View.VISIBLE else View.GONE
        binding.ivTime.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvTime.visibility = if (visible) View.VISIBLE else View.GONE

        binding.ivPace.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvPace.visibility = if (visible) View.VISIBLE else View.GONE

        binding.ivEnergy.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvEnergy.visibility = if (visible) View.VISIBLE else View.GONE


        binding.btMapSwitch.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvSaveBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Starts a replay animation. It measures the width across the top of the visible map: at most
     * 500 m, the camera only tilts to 40° over 1 s and then drawRoute(false) runs without a follow
     * camera. Above 500 m, the camera jumps to the first point and turns toward the second, then
     * zooms and hands over to PlaybackAnimationCallback with the flag set.
     */
    internal fun fitRouteInView() {
        if (routeLatLngs.isEmpty()) {
            return
        }
        setControlsVisibility(false)

        // Check whether the visible map width exceeds 500 m
        val isRouteLarge = AtomicReference<Boolean?>(false)

        // farLeft and farRight are the top corners of the visible region, so the distance is the
        // top edge's width in metres.
        val leftCenterPoint: LatLng? = aMap?.getProjection()?.getVisibleRegion()?.farLeft
        val rightCenterPoint: LatLng? = aMap?.getProjection()?.getVisibleRegion()?.farRight
        val distance = AMapUtils.calculateLineDistance(
            leftCenterPoint,
            rightCenterPoint
        )
        if (distance > 500) {
            isRouteLarge.set(true)
        }
        if (isRouteLarge.get() != true) {
            aMap?.animateCamera(
                CameraUpdateFactory.changeTilt(40f),
                1000,
                object : AMap.CancelableCallback {
                    override fun onFinish() {
                        drawRoute(isRouteLarge.get() == true)
                    }

                    override fun onCancel() {
                    }
                })
        } else {
            var beginBearing = 0f
            // The heading is taken from the first two points; a one-point route keeps bearing 0.
            if (routeLatLngs.size > 1) {
                val iPoint1 = IPoint()
                MapProjection.lonlat2Geo(routeLatLngs[0].longitude, routeLatLngs[0].latitude, iPoint1)
                val iPoint2 = IPoint()
                MapProjection.lonlat2Geo(routeLatLngs[1].longitude, routeLatLngs[1].latitude, iPoint2)
                beginBearing = SmoothMoveController.bearingBetween(iPoint1, iPoint2)
            }
            aMap?.moveCamera(CameraUpdateFactory.newLatLng(routeLatLngs[0]))
            // Turns the camera 180° away before the zoom animates the bearing back. Example:
            // beginBearing 30 jumps to 210, then rotates to 30 while zooming in 2 levels and
            // tilting to 40°.
            aMap?.moveCamera(CameraUpdateFactory.changeBearing(beginBearing + 180f))
            val cameraUpdate = CameraUpdateFactory.zoomBy(2f)
            cameraUpdate.getCameraUpdateFactoryDelegate().tilt = 40f
            cameraUpdate.getCameraUpdateFactoryDelegate().bearing = beginBearing
            aMap?.animateCamera(cameraUpdate, 1000, object : AMap.CancelableCallback {
                override fun onFinish() {
                    aMap?.animateCamera(
                        CameraUpdateFactory.newLatLng(routeLatLngs[0]),
                        PlaybackAnimationCallback(this@TrackPlaybackActivity, isRouteLarge)
                    )
                }

                override fun onCancel() {
                }
            })
        }
    }

    /**
     * Clears the map, puts the moving marker (stop icon) and the start icon at the first point,
     * and starts SmoothMoveController along routeLatLngs. Each step extends an initially empty
     * polyline with the newly passed points, may move the camera, reveals at most one kilometer
     * marker, and posts the remaining distance for the labels.
     */
    fun drawRoute(isRouteLarge: Boolean) {
        if (routeLatLngs.isEmpty()) return
        aMap?.clear()

        val end = aMap?.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(stopBitmap))
                .position(routeLatLngs.first())
        )
        var smoothMove =
            SmoothMoveController(aMap, end)
        smoothMove.setPath(routeLatLngs)
        smoothMove.setDuration(zoomLevel)
        // Must run after aMap.clear() and after setPath, because the thresholds are derived from
        // the controller's totalDistance.
        addKilometerMarkers(smoothMove.totalDistance)
        // tempPoints holds every passed point once for the growing line. tempPoints2 holds only
        // points added since the last failed marker check, because it is cleared on each miss.
        val tempPoints: MutableList<LatLng> = java.util.ArrayList()
        val tempPoints2: MutableList<LatLng> = java.util.ArrayList()

        var count = 0
        var indexInArray = 0
        val pathPolyline = aMap?.addPolyline(
            PolylineOptions().addAll(tempPoints)
                .width(RunUtils.getDefaultDimension())
                .zIndex(1f)
                .color(ContextCompat.getColor(this, R.color.colorPrimary))
        )
        aMap?.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(startBitmap))
                .position(routeLatLngs.first())
        )
        smoothMove.setListener { distance, _, latLngs, bearing ->
            count += 1
            val last = latLngs.last()
            for (tempPoint in latLngs) {
                // Skips coordinates already drawn, so a repeated fix adds no point to the line.
                if (!tempPoints.contains(tempPoint)){
                    tempPoints.add(tempPoint)
                    tempPoints2.add(tempPoint)
                }
            }

            pathPolyline?.setPoints(tempPoints)

            // 防抖：限制相机更新频率到 ~600ms，且航向变化超过 15° 才旋转相机
            val now = System.currentTimeMillis()
            // The follow camera runs only in the large mode. Example: lastBearing 10 and a new
            // bearing of 20 differ by 10, so the camera only recentres; a bearing of 30 differs by
            // 20 and also rotates to 30.
            if (isRouteLarge && now - lastCameraMoveTime > 600) {
                val map = aMap
                if (map != null) {
                    val cameraUpdate = CameraUpdateFactory.newLatLng(last)
                    if (Math.abs(lastBearing - bearing) > 15f) {
                        cameraUpdate.getCameraUpdateFactoryDelegate().bearing = bearing
                        lastBearing = bearing
                    }
                    map.animateCamera(cameraUpdate, 600, null)
                }
                lastCameraMoveTime = now
            }
            // 显示已经经过的下一个公里点
            if(indexInArray < markerPositions.size){
                if(markerPositions[indexInArray] == null){
                    // Example: with thresholds 1500, 500 and -500, marker 1 appears once the
                    // reported distance goes below 1500. A threshold of -500 is never passed by a
                    // non-negative distance.
                    if (distance < distanceToEndArray[indexInArray]) {
                        kilometerMarkers[indexInArray].setVisible(true)
                        indexInArray += 1
                    }
                }else{
                    // Checks whether the next marker's route point was among the points just
                    // passed.
                    val isShow = tempPoints2.contains(markerPositions[indexInArray])
                    if(isShow){
                        kilometerMarkers[indexInArray].setVisible(true)
                        indexInArray += 1
                    }else{
                        tempPoints2.clear()
                    }
                }
            }
            // Update labels with animation progress
            val message = Message.obtain()
            message.what = 2
            val bundle = Bundle()
            bundle.putDouble("distance", distance)
            message.data = bundle
            playbackHandler.sendMessage(message)
        }
        smoothMove.startOrResume()
    }

    /**
     * Maps km to the smooth-move duration value. Example: 7.5 gives 12, exactly 42.0 gives 16,
     * 42.01 gives 20. Zero or negative distances match no branch and leave zoomLevel unchanged.
     */
    internal fun updateZoomByDistance(distance: Double) {
        when {
            distance > 0.0 && distance <= 0.5 -> {
                zoomLevel = 7
            }
            distance > 0.5 && distance <= 1.0 -> {
                zoomLevel = 8
            }
            distance > 1.0 && distance <= 5.0 -> {
                zoomLevel = 9
            }
            distance > 5.0 && distance <= 10.0 -> {
                zoomLevel = 12
            }

            distance > 10.0 && distance <= 21.0 -> {
                zoomLevel = 14
            }

            distance > 21.0 && distance <= 42.0 -> {
                zoomLevel = 16
            }

            distance > 42.0 && distance <= 100.0 -> {
                zoomLevel = 20
            }
            distance > 100.0 -> {
                zoomLevel = 24
            }
        }
    }

    private fun loadRecordFromServer() {
        // A null or empty runId stops here with a toast, before any request is made.
        if (runId==null || runId!!.isEmpty()) {
            ToastUtils.showShort("无有效数据！")
            return
        }
        // A non-numeric runId is sent as a null value.
        val map = RequestParams.builder().put("runId", runId?.toLongOrNull()).build()
        AppModule.newService.getUserRunDataInfo(map)
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<SportDetailInfo?>() {
                // Any request failure shows the deleted-record toast and closes the screen.
                override fun onFailure(a: ApiException?) {
                    a?.printStackTrace()
                    ToastUtils.showLong("该记录已被删除")
                    finish()
                }

                override fun onSuccess(t: SportDetailInfo?) {
                    if (t != null) {
                        val rawDataCompress = CompressUtil.decompress(t.rawDataCompress)
                        // An empty or undecompressable payload is treated like a deleted record.
                        if(rawDataCompress.isNullOrEmpty()){
                            ToastUtils.showLong("该记录已被删除")
                            finish()
                            return
                        }
                        record = RunRecord.fromMap(JsonUtils.toMap(rawDataCompress))
                        if("" == record?.paceAnalysis?.content){
                            record?.paceAnalysis = RunUtils.buildRunAnalysis(record, record?.runTask)
                        }
                        // Only the current account's runs are cached; insertOrUpdate replaces an
                        // existing row with the same key, and both async callbacks are empty.
                        if (record?.userId == LoginManager.getAccountId()) {
                            val entity: RunDataEntity? = record?.toDataEntity()
                            realm?.executeTransactionAsync({ realm -> realm.insertOrUpdate(entity) }, {}) { }
                        }

                        val distanceStr = record?.statistics?.distance?.let { distance ->
                            RunUtils.formatKm(distance)
                        }

                        val distance = distanceStr?.toDoubleOrNull()

                        distance?.let {
                            updateZoomByDistance(it)
                        }
                        loadStartStopIcons()
                    }
                }
            })
    }

    /**
     * Starts MediaService, builds the recorder once and reuses it, and starts recording only when
     * it is not already recording. onPrepare hides the controls; onStarted sets playing and runs
     * fitRouteInView after 100 ms; onStopped and onFailed both clear playing, restore the controls
     * and stop the service.
     */
    private fun startPlayback() {
        val i = Intent(this, MediaService::class.java)
        startService(i)
        if (playerController == null) {
            playerController = MediaPlayerController(this, object : MediaPlayerController.PlayerCallback() {
                override fun onStarted() {
                    playing = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        fitRouteInView()
                    }, 100L)
                }

                override fun onPrepare() {
                    binding.ivPlayBack.visibility = View.GONE
                    binding.btBack.visibility = View.INVISIBLE
                    binding.tvLogo.visibility = View.VISIBLE

                    binding.tvSaveBtn.visibility = View.GONE
                    binding.btMapSwitch.visibility = View.GONE
                }

                override fun onStopped() {
                    playing = false
                    setControlsVisibility(visible = true)
                    val i = Intent(this@TrackPlaybackActivity, MediaService::class.java)
                    stopService(i)
                }

                override fun onFailed() {
                    this.onStopped()
                }
            })
        }
        playerController?.let {
            if (!it.isRecording()) {
                it.startRecording()
            }
        }
    }

    internal fun applyMapStyle() {
        val currentStyle = SharedPrefs.getString("map_style_show", "style_3.data")
        val extraStyle = SharedPrefs.getString("map_style_extra_show", "style_extra_3.data")
        // Only this exact pair of stored style names switches to satellite; any other pair is read
        // from assets and applied as a custom style.
        if ("style_6.data" == currentStyle && extraStyle == "style_extra_6.data") {
            aMap?.setMapType(AMap.MAP_TYPE_SATELLITE)
        } else {
            applyCustomMapStyle(MediaUtils2.readAssetBytes(currentStyle), MediaUtils2.readAssetBytes(extraStyle))
        }
        // Stored preference defaulting to true.
        kilometerMarkerShow = SharedPrefs.getBoolean("map_kilometer_show", true)
    }

    internal fun applyCustomMapStyle(style: ByteArray?, extraStyle: ByteArray?) {
        aMap?.setCustomMapStyle(CustomMapStyleOptions().setEnable(true).setStyleData(style).setStyleExtraData(extraStyle))
    }

    /**
     * Appends every fix with gpsGood > 0, converted from GPS to map coordinates, to routeLatLngs,
     * to trackPoints and to the bounds builder, then computes speed colours from the kept fixes.
     */
    internal fun updateRouteBounds() {
        val builder = LatLngBounds.Builder()
        record?.segments?.forEach {
            it.positions.forEach { point ->
                if (point.gpsGood > 0.0) {
                    val latLng = LatLng(point.latitude, point.longitude)
                    val currentLatLng = PathUtils.typeTransformation(this, latLng, CoordinateConverter.CoordType.GPS)
                    routeLatLngs.add(currentLatLng)
                    trackPoints.add(point)
                    builder.include(currentLatLng)
                }
            }
        }
        sampledIndices = SpeedColors.segmentColors(trackPoints, 100)
        // Building bounds with no included point fails, so the bounds stay null when no good fix
        // was kept.
        routeBounds = if (routeLatLngs.isEmpty()) null else builder.build()
    }

    /**
     * Fits routeBounds with 60 dp side padding, 110 dp top padding and a fixed fraction of the
     * screen height at the bottom over 250 ms. When that finishes, it stops recording if playing,
     * draws the speed-gradient route with start and stop markers, applies the map style and fills
     * the summary labels.
     */
    internal fun showRouteOverview() {
        if (routeLatLngs.isEmpty()) return
        val densityDpi = DensityUtils.dp2px(60f)
        val teenagePoint = densityDpi
        val ninePoint = densityDpi
        val fourteenTimes = DensityUtils.dp2px(110f)
        val dt = (ScreenUtils.getScreenHeight() * 0.19784107949999996).toInt()
        aMap?.animateCamera(
            CameraUpdateFactory.newLatLngBoundsRect(routeBounds, teenagePoint, ninePoint, fourteenTimes, dt),
            250,
            object : AMap.CancelableCallback {
                override fun onFinish() {
                    if (playing) {
                        playerController?.stopRecording()
                    }

                    aMap?.addPolyline(
                        PolylineOptions()
                            .addAll(routeLatLngs)
                            .width(RunUtils.getDefaultDimension())
                            .zIndex(1f)
                            .colorValues(sampledIndices)
                            .useGradient(true)
                    )
                    aMap?.addMarker(
                        MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(startBitmap))
                            .position(routeLatLngs.first())
                    )
                    aMap?.addMarker(
                        MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(stopBitmap))
                            .position(routeLatLngs.last())
                    )
                    applyMapStyle()

                    binding.tvRunTime.text = RunUtils.formatTimestamp(record?.startTime ?: 0.0,"yyyy/MM/dd  HH:mm")

                    binding.tvDistanceCount.text = RunUtils.formatKm(record?.statistics?.distance?: 0.0).toString()

                    binding.tvTime.text = RunUtils.formatDurationHms(record?.statistics?.time?: 0.0)

                    // Cycling runs show a km/h speed computed from the pace over 1000; every other
                    // mode shows pace as minutes and seconds.
                    if("Bicycle" == record?.runMode){
                        binding.tvPace.text = RunUtils.formatTwoDecimals(RunUtils.calcSpeedKmh(1000.0, (record?.statistics?.averagePace?: 0.0)))
                    }else{
                        binding.tvPace.text = RunUtils.formatPaceMinSec((record?.statistics?.averagePace?: 0.0))
                    }
                    binding.tvEnergy.text = RunUtils.formatOneDecimal(record?.statistics?.calories?: 0.0)
                }

                override fun onCancel() {
                }
            })
        // One-shot listener: after the next camera movement ends it restores the controls and
        // removes itself, so later user pans do not toggle the controls.
        aMap?.addOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
            }

            override fun onCameraChangeFinish(position: CameraPosition?) {
                setControlsVisibility(true)
                aMap?.removeOnCameraChangeListener(this)
            }
        })
    }


}
