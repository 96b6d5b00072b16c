/*
 * Runs one live sport session on screen: it picks a sport model from a stored unfinished run or
 * from the launch extras, shows a countdown, then starts the model and a screen on/off receiver.
 * The model reports time, GpsPoint data and AMap locations back through bridgeRunUpdate into
 * updateRunData, which refreshes the views and map track, loads weather and mirrors values into a
 * LockScreenDataBean posted on EventBus. Pause, continue, lock and finish controls animate the
 * bottom buttons and drive the model; its RunListener saves the finished record to Realm and
 * closes the screen. The companion object gates launches through an unfinished-run prompt,
 * permission dialogs and battery or overlay checks, and keeps static state shared by every
 * instance.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.os.SystemClock
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityRunningBinding
import com.lanvonor.szxd.view.BaseBottomDialog
import com.lanvonor.szxd.z_new_szxd.bean.sport.LockScreenDataBean
import com.lanvonor.szxd.z_new_szxd.dialog.RunGuideDialog
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.WhiteListPhoneBean
import com.lanvonor.szxd.z_new_szxd.utils.MediaUtils2
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper
import com.lanvonor.szxd.z_new_szxd.widget.CountdownTimer
import com.lanvonor.szxd.z_new_szxd.widget.PermissionDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.NumberFormatter
import com.synonor.common.utils.PermissionCheckDialog
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.keeprunningsdk.base.BaseSportActivity
import com.synonor.keeprunningsdk.data.bean.SportDefaultBean
import com.synonor.keeprunningsdk.data.bean.SportPartyBean
import com.synonor.keeprunningsdk.data.bean.SportSegmentBean
import com.synonor.keeprunningsdk.data.bean.SportShangmaBean
import com.synonor.keeprunningsdk.data.bean.TreadmillParamsBean
import com.synonor.keeprunningsdk.data.model.RunRecorder
import com.synonor.keeprunningsdk.data.model.SportRunTracker
import com.synonor.keeprunningsdk.data.model.SportTask
import com.synonor.keeprunningsdk.data.model.TreadmillRunTask
import com.synonor.keeprunningsdk.tts.bytedanceTTS.TTSNoise
import com.synonor.keeprunningsdk.util.BatteryOptimizationUtils
import com.synonor.keeprunningsdk.util.SoundEffectManager
import com.synonor.keeprunningsdk.util.SportPermissionChecker
import com.synonor.keeprunningsdk.util.TtsFacade
import com.synonor.router.impl.ICommunity
import com.synonor.router.navigator.Router
import app.network.ApiConfig
import app.util.ActivityLauncher
import app.util.ActivityStack
import app.util.AppContext
import app.util.DateUtils2
import app.util.DeviceUtils
import app.util.ScreenUtils
import app.util.SharedPrefs
import util.ToastUtils
import util.GsonUtils.fromJson
import util.GsonUtils.toJson
import app.sync.RealmStore
import fileutil.SportFileUtil
import app.image.GlideApp
import io.realm.Realm
import com.tbruyelle.rxpermissions2.RxPermissions
import receiver.ScreenReceiver
import listener.ClickAction
import app.entity.GpsPoint
import app.entity.RunRecord
import app.run.RunUtils
import rx.RxSchedulers
import sportconfig.SportConstants
import app.sport.BaseSportModel
import app.sport.RunEvent
import app.sport.RunListener
import app.task.Task2
import sport.voice.RunVoicePrompter
import sport.voice.SportVoicePrompter
import sport.voice.SportVoiceReminder

class RunningActivity : BaseSportActivity() {

    private lateinit var mDataBinding: ActivityRunningBinding
    private var aMap: AMap? = null
    /**
     * Set in createSportModel from the stored run or the "sportType" extra; the value 3 switches
     * pace to an integer speed reading and halves the main calorie text in updateRunData.
     */
    private var sportType: Int = 1

    /**
     * Latest GpsPoint from the model; logEnterRun, onFinishClick and the periodic sync in
     * updateRunData read it, and it stays null until the first data update.
     */
    private var runData: GpsPoint? = null
    /**
     * Last distinct AMap location, written by updateRunData and by the map's own location
     * listener; duplicate filtering and both camera-recenter buttons use it.
     */
    private var lastLocation: AMapLocation? = null
    /**
     * Only one end marker is kept: addEndMarker removes this one before adding the next.
     */
    private var endMarker: Marker? = null
    /**
     * Set as a side effect of getSportTask from the "is_game_run" extra; it chooses run-type text,
     * voice prompter options and the distance limit check on finish.
     */
    private var isGameRun: Boolean = false

    /**
     * Becomes true once the countdown shows its start text, so the skip button is ignored after
     * that.
     */
    private var runStarted: Boolean = false
    /**
     * Tick counter for the periodic sync; time ticks increment it, a location update forces it to
     * 6 and each sync resets it to 1.
     */
    private var updateCounter = 1
    /**
     * Elapsed run time in seconds from the last time update, preferred over the GpsPoint's own
     * time when syncing.
     */
    private var runSeconds: Long = 0
    private var screenReceiver: ScreenReceiver? = null
    /**
     * Points for the map track; updateRunData adds model locations only when accuracy is below 30,
     * while onLocationChanged adds every map fix.
     */
    private val trackPoints = mutableListOf<AMapLocation>()
    /**
     * Holds at most two accuracy readings before they are judged and cleared in onLocationUpdate.
     */
    private val accuracies = arrayListOf<Float>()
    /**
     * Ensures weather is requested or applied from cache at most once per screen after a success.
     */
    private var weatherLoaded: Boolean = false
    /**
     * Custom end icon loaded by Glide in initMapSettings; null until the load finishes, in which
     * case the drawable fallback is used.
     */
    private var endIconBitmap: Bitmap? = null
    /**
     * Custom start icon from Glide; addStartMarker falls back to a resource drawable while it is
     * null.
     */
    private var startIconBitmap: Bitmap? = null
    /**
     * Held so the skip button can cancel the countdown before it calls startSession itself.
     */
    private var countdownTimer: CountdownTimer? = null

    /**
     * Created in onCreate and updated field by field as data arrives; each post sends this same
     * object instance.
     */
    private var lockScreenData: LockScreenDataBean? = null

    /**
     * A stored run for the current account means resuming: its sportType and task data win over
     * the intent, and isSportRunning tells initView to skip the countdown. Type 6 builds a
     * TreadmillRunTask, 3 a RunRecorder and any other value a SportRunTracker; every model
     * forwards updates to bridgeRunUpdate.
     */
    override fun createSportModel(): BaseSportModel {
        // An absent account id is passed as an empty string to the lookup.
        val currentRun = RealmStore.findRun(LoginManager.getAccountId() ?: "")
        if (currentRun != null) {
            isSportRunning = true
            sportType = currentRun.sportType.toInt()
        } else {
            isSportRunning = false
            sportType = intent.getIntExtra("sportType", 1)
        }

        if (sportType == 6) {
            val treadmillParamsBean =
                intent.getParcelableExtra<TreadmillParamsBean>("treadmillParams")
            return TreadmillRunTask(
                this@RunningActivity,
                getSportTask(null),
                treadmillParamsBean!!,
                createRunListener()
            ) { time, data, location ->
                bridgeRunUpdate(this@RunningActivity, time, data, location)
            }.apply {
                // Called on the new model right after construction, before it is returned to the
                // caller.
                sendUnlockCode()
            }
        } else if (sportType == 3) {
            // Only the recorder and tracker paths pass the stored run, so a treadmill model always
            // gets a task built from the intent alone.
            val sportTask = getSportTask(currentRun)
            return RunRecorder(
                this@RunningActivity,
                false,
                sportTask,
                createRunListener()
            ) { time, data, location ->
                bridgeRunUpdate(this@RunningActivity, time, data, location)
            }
        } else {
            // A resumed run keeps its stored mode; a new one is indoor only when "run_type" equals
            // 1, the default used here when the extra is absent.
            val isIndoor = if (currentRun != null) {
                currentRun.runMode == "Indoor"
            } else {
                intent.getIntExtra("run_type", 1) == 1
            }
            val sportTask = getSportTask(currentRun)

            return SportRunTracker(
                this@RunningActivity,
                isIndoor,
                sportTask,
                createRunListener()
            ) { time, data, location ->
                bridgeRunUpdate(this@RunningActivity, time, data, location)
            }
        }
    }


    /**
     * Builds the SportTask from a resumed run or from intent extras, choosing taskType 1 to 5
     * along the branches below, then copies name, distances and a voice prompter into it. It also
     * sets isGameRun, which other methods read later.
     */
    private fun getSportTask(currentRun: RunRecord?): SportTask {
        val intent = intent
        val isGame = intent.getBooleanExtra("is_game_run", false)
        isGameRun = isGame
        val sportTask = SportTask()
        // resetState marks a resumed run and is handed to every voice prompter built below.
        sportTask.resetState = currentRun != null
        sportTask.userId = currentRun?.userId ?: (LoginManager.getAccountId() ?: "")
        // A resumed run reuses its stored taskType and taskData; otherwise game runs yield 5, 2 or
        // 1 and other runs yield 3, 4 or 1.
        val type = if (currentRun != null) {
            sportTask.taskData = currentRun.taskData
            currentRun.taskType.toInt()
        } else if (isGame) {
            val json = intent.getStringExtra("team_run_info")
            // Without team info, a game run becomes type 5 only when "play_Audio_Value" is
            // nonzero, else it falls back to type 1 with no taskData.
            if (json.isNullOrEmpty()) {
                val shangmaValue = intent.getIntExtra("play_Audio_Value", 0)
                if (shangmaValue != 0) {
                    val raceId = intent.getStringExtra("race_id") ?: ""
                    val raceSource = intent.getStringExtra("raceSource")
                    // This read can only see a nonzero value, since the outer check already
                    // required it, so the default of 29 does not apply here.
                    val playAudioValue = intent.getIntExtra("play_Audio_Value", 29)
                    val playAudioPace = intent.getIntExtra("play_Audio_Pace", 255)
                    val segmentId = intent.getStringExtra("segmentId")
                    val userRegistrationRecordId =
                        intent.getStringExtra("userRegistrationRecordId") ?: ""
                    val bean = SportShangmaBean(
                        raceId,
                        raceSource,
                        playAudioValue,
                        playAudioPace,
                        segmentId,
                        userRegistrationRecordId
                    )
                    // Stored as the bean's toString() text; the resume branch of this method reads
                    // it back with fromJson as SportShangmaBean.
                    sportTask.taskData = bean.toString()
                    5
                } else {
                    1
                }
            } else {
                // Team info JSON is parsed and the race id and registration id from separate
                // extras overwrite its fields, with null replaced by an empty string.
                val sportSegmentBean = fromJson(
                    intent.getStringExtra("team_run_info"),
                    SportSegmentBean::class.java
                )
                val raceId = intent.getStringExtra("race_id")
                sportSegmentBean.id = raceId ?: ""
                val userRegistrationRecordId = intent.getStringExtra("userRegistrationRecordId")
                sportSegmentBean.userRegistrationRecordId = userRegistrationRecordId ?: ""
                sportTask.taskData = sportSegmentBean.toString()
                2
            }
        } else {
            // A non-empty "task" string is stored unchanged as taskData and gives type 3.
            val task = intent.getStringExtra("task")
            if (!task.isNullOrEmpty()) {
                sportTask.taskData = intent.getStringExtra("task")
                3
            } else {
                // Kotlin's equals on a nullable String returns false for null, so a missing
                // "business_Type" goes to the default branch.
                if (intent.getStringExtra("business_Type").equals("2")) {
                    val raceId = intent.getStringExtra("race_id")
                    val userRegistrationRecordId = intent.getStringExtra("userRegistrationRecordId")
                    val bean = SportPartyBean(raceId, userRegistrationRecordId)
                    sportTask.taskData = bean.toString()
                    4
                } else {
                    val raceId = intent.getStringExtra("race_id")
                    // Type 1 carries a SportDefaultBean only when a race id is present; otherwise
                    // taskData is left as SportTask created it.
                    if (!raceId.isNullOrEmpty()) {
                        val raceId2 = intent.getStringExtra("race_id")
                        sportTask.taskData = SportDefaultBean(raceId2).toString()
                    }
                    1
                }
            }
        }
        sportTask.taskType = type
        val runName = if (currentRun != null) {
            currentRun.raceName ?: ""
        } else {
            intent.getStringExtra("run_name") ?: ""
        }
        sportTask.runName = runName
        // Both distances come from the stored run when resuming; new runs default to 0.0 when the
        // extras are absent.
        sportTask.limitDistance =
            if (currentRun != null) currentRun.limitDistance else intent.getDoubleExtra("limit_Distance", 0.0)
        sportTask.taskDistance =
            if (currentRun != null) currentRun.runDistance else intent.getDoubleExtra("run_distance", 0.0)
        // Type 5 gets a RunVoicePrompter, otherwise sportType 3 gets a SportVoiceReminder and
        // everything else a SportVoicePrompter. Each lambda reads sportModel when a prompt is
        // spoken, not while the task is built.
        sportTask.audioData =
            if (sportTask.taskType == 5) {
                if (currentRun != null) {
                    // Missing audio value or pace in the stored bean fall back to 29 and 255.0,
                    // the same defaults the new-run branch uses.
                    val sportData = fromJson(currentRun.taskData, SportShangmaBean::class.java)
                    RunVoicePrompter(
                        sportData.playAudioValue ?: 29,
                        sportData.playAudioPacer?.toDouble() ?: 255.0,
                        sportTask.resetState
                    ) { text, useSoundEffect ->
                        sportModel.speak(text, useSoundEffect)
                    }
                } else {
                    val shangmaValue = intent.getIntExtra("play_Audio_Value", 29)
                    val pace = intent.getIntExtra("play_Audio_Pace", 255).toDouble()
                    RunVoicePrompter(shangmaValue, pace, sportTask.resetState) { text, useSoundEffect ->
                        sportModel.speak(text, useSoundEffect)
                    }
                }
            } else if (sportType == 3) {
                SportVoiceReminder(sportTask.resetState, { text, useSoundEffect ->
                    sportModel.speak(text, useSoundEffect)
                }, isGameRun)
            } else {
                SportVoicePrompter(sportTask.resetState, { text, useSoundEffect ->
                    sportModel.speak(
                        text,
                        useSoundEffect
                    )
                }, isGameRun)
            }
        return sportTask
    }


    /**
     * Binding is inflated first because initView, the map and the typeface setup all reach views
     * through mDataBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityRunningBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        // Map privacy flags are set before the MapView is created, since the AMap SDK checks them
        // before first use.
        MapsInitializer.updatePrivacyShow(this@RunningActivity, true, true)
        MapsInitializer.updatePrivacyAgree(this@RunningActivity, true)
        // The MapView needs each activity lifecycle call forwarded; onCreate here pairs with
        // onResume, onPause, onSaveInstanceState and onDestroy below.
        mDataBinding.mapModel?.mapView?.onCreate(savedInstanceState)
        initView()
        initTts()
        // A non-empty "startTag" extra replaces the static tag that startRun set from the
        // launching activity's name.
        val tag = intent.getStringExtra("startTag")
        if (!tag.isNullOrEmpty()) {
            startTag = tag
        }
        // Created after initView, which is safe because a resumed run defers startSession through
        // post, so lockScreenData exists before it is first written.
        lockScreenData = LockScreenDataBean()
        // Fetched on every screen open; the result is only written to a file by saveWhiteList.
        fetchWhiteList()
    }



    /**
     * Applies fonts and system bar colours, prepares the map and listeners, then either resumes
     * straight into the session or starts a 5-second countdown. It also sets the speed or pace
     * titles from sportModel.sportCode.
     */
    private fun initView() {
        applyTypeface()
        val immersionBar = ImmersionBar.with(this@RunningActivity)
            .statusBarColor(R.color.color_181921)
        immersionBar.fitsSystemWindows(true)
            .navigationBarColor(R.color.color_181921)
            .init()
        initMap()
        bindClickListeners()
        if (isSportRunning) {
            // Posting runs startSession after the current layout pass and after onCreate returns,
            // instead of inside onCreate.
            mDataBinding.clLayout.post {
                onCountdownFinished(this@RunningActivity)
            }
        } else {
            startCountdown(5)
        }
        // For a team task with a team id, the community module is asked to check the team; its
        // callback does nothing here.
        if (sportModel.sportTask.taskType == 2) {
            val bean = fromJson(sportModel.sportTask.taskData, SportSegmentBean::class.java)
            if (!bean.teamId.isNullOrEmpty()) {
                val community = Router.navigation(this, "/community/checkTeam") as? ICommunity
                community?.checkTeam(this@RunningActivity, bean.teamId!!) {
                }
            }
        }


        mDataBinding.tvSetting.setOnClickListener{
            onSettingClick(this@RunningActivity, it)
        }
        mDataBinding.btSwitchMapModel.setOnClickListener{
            onMapModelClick(this@RunningActivity, it)
        }
        mDataBinding.mapModel.mapBtRight.setOnClickListener{
            onMapRightClick(this@RunningActivity, it)
        }
        mDataBinding.mapModel.mapBtLeft?.setOnClickListener{
            onRecenterClick(this@RunningActivity, it)
        }
        mDataBinding.btSkip.setOnClickListener{
            onStartButtonClick(this@RunningActivity, it)
        }
        // Code 3 shows a speed title in km/h, matching the speed value updateRunData writes for
        // sportType 3.
        if (sportModel.sportCode == 3) {
            mDataBinding.tvPaceTitle.text = "当前时速(km/h)"
            mDataBinding.mapModel.mapRunPaceUnit.text = "当前时速(km/h)"
        } else {
            mDataBinding.tvPaceTitle.text = "当前配速"
            mDataBinding.mapModel.mapRunPaceUnit.text = "当前配速"
        }
        mDataBinding.btClockIn.setOnClickListener{
            onClockInClick(mDataBinding, this@RunningActivity, it)
        }
    }

    /**
     * Wires the pause, continue, finish, lock and lock-slider controls to the companion handlers,
     * each given this activity.
     */
    private fun bindClickListeners() {
        mDataBinding.ivRunBottomPause.setOnClickListener {
            onPauseClick(this@RunningActivity, it)
        }
        mDataBinding.ivLeftViewContinue.setOnClickListener {
            onContinueClick(this@RunningActivity, it)
        }
        mDataBinding.ivLeftViewFinish.setOnFinishListener {
            onFinishClick(this@RunningActivity)
        }
        mDataBinding.ivRunBottomLock.setOnClickListener {
            onLockClick(this@RunningActivity, it)
        }
        mDataBinding.ivLock.setOnFinishListener {
            onLockSlideFinished(this@RunningActivity)
        }
        mDataBinding.ivLock.setOnProgressListener {
            onLockProgressChanged(this@RunningActivity, it)
        }
    }


    private fun initMap() {
        // Runs only once; later calls keep the existing map, its custom style and its settings.
        if (aMap == null) {
            aMap = mDataBinding.mapModel.mapView.map
            // Two style files are read from assets and passed together to setCustomMapStyle.
            val style3 = MediaUtils2.readAssetBytes("style_3.data")
            val styleExtra3 = MediaUtils2.readAssetBytes("style_extra_3.data")
            setMapStyle(style3, styleExtra3)
            initMapSettings()
        }
    }

    /**
     * Configures the own-location layer with transparent accuracy circle, hides the zoom and
     * location buttons, zooms to level 16 and starts loading custom start and end icons for the
     * race. Map location changes go to onLocationChanged.
     */
    private fun initMapSettings() {
        val locationStyle = MyLocationStyle()
        locationStyle.showMyLocation(false)
        locationStyle.myLocationType(0)
        val raceId = intent.getStringExtra("race_id") ?: ""
        // 1: 起点图标，2: 终点图标
        val startIconUrl = SportTaskHelper.getSportIconUrl(raceId, 1)
        // A custom start icon URL is loaded as a bitmap; when ready it is stored for
        // addStartMarker and applied to the location style.
        if (startIconUrl?.isNotEmpty() == true) {
            GlideApp.withFragmentActivity(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load(ApiConfig.resolveImageUrl(startIconUrl))
                .placeholder(R.drawable.ic_location_end)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        startIconBitmap = resource
                        locationStyle.myLocationIcon(
                            BitmapDescriptorFactory.fromBitmap(
                                startIconBitmap
                            )
                        )

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        } else {
            locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_end))
        }
        locationStyle.strokeColor(Color.TRANSPARENT)
        locationStyle.radiusFillColor(android.R.color.transparent)
        locationStyle.strokeWidth(1f)
        aMap?.setMyLocationStyle(locationStyle)

        val uiSettings = aMap?.uiSettings
        uiSettings?.setZoomControlsEnabled(false)
        uiSettings?.setMyLocationButtonEnabled(false)
        // Turning on my-location is what makes the map deliver fixes to the listener registered at
        // the end of this method.
        aMap?.setMyLocationEnabled(true)
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(16f))

        val endIconUrl = SportTaskHelper.getSportIconUrl(intent.getStringExtra("race_id") ?: "", 2)

        // The end icon bitmap is only stored here; addEndMarker uses it once it has loaded.
        if (endIconUrl?.isNotEmpty() == true) {
            GlideApp.withFragmentActivity(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load(ApiConfig.resolveImageUrl(endIconUrl))
                .placeholder(R.drawable.ic_location_end) // 设置加载中占位图
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        endIconBitmap = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
        aMap?.setOnMyLocationChangeListener {
            onLocationChanged(this@RunningActivity, it)
        }

    }

    /**
     * 999 is the request code onSettingClick passes when opening run settings, so returning from
     * settings reapplies the metronome choice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999) {
            applyMetronome()
        }
    }

    /**
     * Reapplies the button layout for the new configuration: the paused layout when sportType is
     * 32, otherwise the running layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (sportModel.sportType == 32) {
            layoutPausedControls()
        } else {
            layoutRunningControls()
        }
    }

    /**
     * super is not called, so Back does nothing and the session can only end through the finish
     * controls.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering before the map is destroyed drops the screen receiver registered in
        // startSession, if any.
        unregisterScreenReceiver()
        mDataBinding.mapModel.mapView.onDestroy()
    }

    override fun onPause() {
        mDataBinding.mapModel.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        mDataBinding.mapModel.mapView.onResume()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mDataBinding.mapModel.mapView.onSaveInstanceState(outState)
    }

    /**
     * Uses a single bold asset font for every numeric view on both the data screen and the map
     * panel.
     */
    private fun applyTypeface() {
        val typeface =
            Typeface.createFromAsset(assets, "fonts/bold_mianfeiziti.ttf")
        mDataBinding.ttvRunDistance.typeface = typeface
        mDataBinding.ttvRunPace.typeface = typeface
        mDataBinding.ttvRunCalorie.typeface = typeface
        mDataBinding.cRunTime.typeface = typeface
        mDataBinding.mapModel.mapRunPace.typeface = typeface
        mDataBinding.mapModel.mapRunDistance.typeface = typeface
        mDataBinding.mapModel.mapRunCalorie.typeface = typeface
        mDataBinding.mapModel.mapRunTime.typeface = typeface
        mDataBinding.tvCountdown.typeface = typeface
    }

    /**
     * A null location puts the marker at 0,0. No reference to the marker is kept, so
     * addEndMarker's removal step does not touch it.
     */
    private fun addStartMarker(v: AMapLocation?) {
        val options = MarkerOptions()
        options.position(LatLng(v?.latitude ?: 0.0, v?.longitude ?: 0.0))
        // The icon call inside this condition already applies the custom bitmap, so the drawable
        // fallback runs only when no bitmap has loaded or that call returns null.
        if (null == startIconBitmap ||
            options.icon(BitmapDescriptorFactory.fromBitmap(startIconBitmap)) == null
        ) {
            val locationBitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_run_detail_start
            )
            options.icon(BitmapDescriptorFactory.fromBitmap(locationBitmap))
        }

        options.draggable(false) // Marker 不可拖动
        options.setFlat(false) // 设置Marker是否为扁平状态
        aMap?.addMarker(options)
    }

    /**
     * Same icon fallback as the start marker, but with the end drawable; the previous end marker
     * is removed so it follows the newest track point.
     */
    private fun addEndMarker(v: AMapLocation?) {
        val options = MarkerOptions()
        options.position(LatLng(v?.latitude ?: 0.0, v?.longitude ?: 0.0))
        options.draggable(false) // Marker 不可拖动
        options.setFlat(false) // 设置Marker是否为扁平状态
        if (endIconBitmap != null) {
            val result = options.icon(BitmapDescriptorFactory.fromBitmap(endIconBitmap))
            if (result == null) {
                val locationBitmap = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_location_end
                )
                options.icon(BitmapDescriptorFactory.fromBitmap(locationBitmap))
            }
        } else {
            val locationBitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_location_end
            )
            options.icon(BitmapDescriptorFactory.fromBitmap(locationBitmap))
        }
        endMarker?.remove()
        endMarker = aMap?.addMarker(options)
    }

    /**
     * Draws the track incrementally: each call adds one polyline for the last two points only, so
     * earlier segments must already be on the map. The first point also places a start marker, and
     * every later call moves the end marker to the newest point.
     */
    private fun drawTrack() {
        if (trackPoints.isEmpty()) return
        val polylineOptions = PolylineOptions()
        // With a single point the polyline below gets no coordinates; only the start marker is
        // visible.
        if (trackPoints.size == 1) {
            addStartMarker(trackPoints[0])
        }
        // Width comes from RunUtils and the colour from colorPrimary; zIndex 1 keeps the line
        // above the base map layers.
        polylineOptions.width(RunUtils.getDefaultDimension())
        polylineOptions.zIndex(1f)
        polylineOptions.color(resources.getColor(R.color.colorPrimary))
        if (trackPoints.size >= 2) {
            // 只连接最后两个点
            val start = LatLng(
                trackPoints[trackPoints.lastIndex - 1].latitude,
                trackPoints[trackPoints.lastIndex - 1].longitude
            )
            val end = LatLng(trackPoints.last().latitude, trackPoints.last().longitude)
            polylineOptions.add(start)
            polylineOptions.add(end)
        }
        aMap?.addPolyline(polylineOptions)
        if (trackPoints.size >= 2) {
            addEndMarker(trackPoints.last())
        }
    }

    /**
     * Asks AMap for live weather of the city. On success it passes condition, temperature and
     * humidity to the model and caches them with the time and city code for updateRunData's
     * one-hour reuse.
     */
    private fun fetchWeather(city: String, cityCode: String) {
        val query = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        val weatherSearch = WeatherSearch(this)
        weatherSearch.setOnWeatherSearchListener(object :
            WeatherSearch.OnWeatherSearchListener {
            override fun onWeatherLiveSearched(
                localWeatherLiveResult: LocalWeatherLiveResult?,
                resultCode: Int
            ) {
                // A failed or empty result leaves weatherLoaded false, so the next new location
                // tries again.
                if (resultCode == AMapException.CODE_AMAP_SUCCESS && localWeatherLiveResult?.liveResult != null) {
                    weatherLoaded = true
                    val live = localWeatherLiveResult.liveResult
                    val humidity = live.humidity
                    val temp = live.temperature
                    val condition = live.weather
                    sportModel.setWeather(condition, temp, humidity)
                    SharedPrefs.putLong(SP_KEY_WEATHER_CACHE_TIME, DateUtils2.currentTimeMillis())
                    SharedPrefs.putString(SP_KEY_WEATHER_CITY_CODE, cityCode)
                    SharedPrefs.putString(SP_KEY_WEATHER_TEMP, temp)
                    SharedPrefs.putString(SP_KEY_WEATHER_HUMIDITY, humidity)
                    SharedPrefs.putString(SP_KEY_WEATHER_CONDITION, condition)
                }
            }

            override fun onWeatherForecastSearched(
                localWeatherForecastResult: LocalWeatherForecastResult?,
                resultCode: Int
            ) {

            }

        })
        weatherSearch.query = query
        weatherSearch.searchWeatherAsyn()
    }

    /**
     * Hides the countdown and shows the data views, starts the model and service, logs the entry,
     * updates the clock-in button and registers a receiver for screen on and off. It is reached
     * from the countdown's end, the skip button or the resume path.
     */
    private fun startSession() {
        updateCountdownView(false)
        mDataBinding.tvCountdown.clearAnimation()
        sportModel.start()
        startSportService(true)
        logEnterRun()
        updateClockInButton()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        screenReceiver = ScreenReceiver()
        // Registered once per startSession call; unregisterScreenReceiver in onDestroy drops the
        // receiver held in screenReceiver.
        registerReceiver(screenReceiver, filter)
    }

    /**
     * Levels run 0 to 3 as set by onLocationUpdate; the GPS warning views appear only outdoors at
     * level 0 or 1.
     */
    private fun updateGpsSignal(level: Int) {
        lockScreenData?.gpsLevel = level
        mDataBinding.signalView.setSignalLevel(level)
        mDataBinding.mapModel.mapSignalView.setSignalLevel(level)
        mDataBinding.mapModel.layoutGps.visibility =
            if (sportModel.isOutdoor && level < 2) View.VISIBLE else View.GONE
        mDataBinding.tvGpsTip.visibility =
            if (sportModel.isOutdoor && level < 2) View.VISIBLE else View.GONE
    }

    /**
     * Only a SportRunTracker has a metronome: settings are reloaded, then it plays or stops
     * according to the "switch_metronome" preference, default off.
     */
    private fun applyMetronome() {
        val result = sportModel
        if (result is SportRunTracker) {
            result.loadSettings()
            val on = SharedPrefs.getBoolean("switch_metronome", false)
            if (on) {
                result.setMetronome("Play", result.metronomeSound)
            } else {
                result.setMetronome("Stop", result.metronomeSound)
            }
        }
    }

    /**
     * The two texts are the game and normal sub-labels. Code 1 prefixes indoor or outdoor, code 3
     * uses a fixed cycling label and other codes show nothing; the result is also copied into
     * lockScreenData.
     */
    private fun updateRunTypeText(shuyuText: String, pingyongText: String) {

        val runTypeText = when (sportModel.sportCode) {
            1 -> {
                val typeText = if (sportModel.isOutdoor) "室外运动" else "室内运动"
                val subType = if (isGameRun) shuyuText else pingyongText
                "$typeText - $subType"
            }

            3 -> {
                "骑行 - 骑行中"
            }

            else -> ""
        }

        mDataBinding.tvRunType.text = runTypeText
        lockScreenData?.runTypeTitle = runTypeText
    }

    /**
     * Starts the TTS engine only when it isn't ready yet, then applies the voice stored under
     * "TTS_Noise", defaulting to GeneralGirl.
     */
    private fun initTts() {
        if (TtsFacade.isReady().not()) {
            TtsFacade.start(
                AppContext.getContext(),
                this.application,
                1024,
                "novel",
                getExternalFilesDir("szxd_tts").toString(),
                LoginManager.getAccountId() ?: "",
                DeviceUtils.getDeviceId(),
                false
            )
            val ttsNoiseName = SharedPrefs.getString(
                "TTS_Noise", TTSNoise.GeneralGirl.name
            )
            // return@forEach only ends the current lambda call, but enum names are unique, so
            // setNoise is called at most once; an unknown stored name sets nothing.
            TTSNoise.values().forEach {
                if (it.name == ttsNoiseName) {
                    TtsFacade.setNoise(it)
                    return@forEach
                }
            }

        }
    }

    /**
     * The current time is appended as a query value so each request differs; success goes to
     * saveWhiteList and errors to onWhiteListError.
     */
    private fun fetchWhiteList() {
        AppModule.service
            .getWhiteListPhones("https://files.runapp.example/config/android/white_list_phone_numbers.txt?timestamp=${System.currentTimeMillis()}")
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ data ->
                saveWhiteList(this, data)
            }, { error ->
                onWhiteListError(error)
            })
    }

    /**
     * Counts down second by second: each tick shows a number with a scale animation and sound, and
     * onFinish calls startSession. The tick shows one less than the whole seconds left.
     */
    private fun startCountdown(second: Int) {
        countdownTimer = object : CountdownTimer(second * 1000L, 1000L) {

            override fun onTick(millisUntilFinished: Long) {
                updateCountdownView(true)
                // Example: 5000 ms left gives 5 and shows 4; 1500 ms left gives 1, so the start
                // text replaces the number.
                val seconds = (millisUntilFinished / 1000).toInt()
                if (seconds > 1) {
                    val showSecond = seconds - 1
                    SoundEffectManager.playSound(showSecond.toString())
                    mDataBinding.tvCountdown.text = showSecond.toString()
                } else {
                    showStartText()
                }
                // Grows the text from half to double size around its centre over one second,
                // matching the tick interval.
                val scaleAnimation = ScaleAnimation(
                    0.5f, 2f,  // X 轴从 0.5 放大到 2.0
                    0.5f, 2f,  // Y 轴从 0.5 放大到 2.0
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                scaleAnimation.duration = 1000
                mDataBinding.tvCountdown.startAnimation(scaleAnimation)
            }

            override fun onFinish() {
                startSession()
            }
        }
        countdownTimer?.start()
    }

    /**
     * Marks the run as started, shows a start text whose wording depends on whether the task is
     * type 2, and lets the voice prompter play its start message.
     */
    private fun showStartText() {
        runStarted = true
        if (sportModel.sportTask.taskType == 2) {
            mDataBinding.tvCountdown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            mDataBinding.tvCountdown.text = " 比赛开始了 "
        } else {
            mDataBinding.tvCountdown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            mDataBinding.tvCountdown.text = " 运动开始了 "
        }
        sportModel.sportTask?.audioData?.playStartVoice()
    }

    // 运动中：收起继续/结束按钮，显示暂停按钮
    private fun layoutRunningControls() {
        mDataBinding.leftViewChronometer.visibility = View.GONE
        // measure(0, 0) uses unspecified specs, so measuredWidth is the button's natural width
        // even before layout.
        mDataBinding.ivLeftViewContinue.measure(0, 0)
        val screenWidth = ScreenUtils.getScreenWidth()
        // Example: on a 1080 px screen with a 200 px button, (880 / 2) − 1080 × 0.2466666667 ≈
        // 173.6 px; the map button margin is 1080 × 0.0733 ≈ 79.2 px.
        val distance = ((screenWidth - mDataBinding.ivLeftViewContinue.measuredWidth) / 2 -
                ScreenUtils.getScreenWidth() * 0.2466666667).toFloat()
        val mapButtonMargin = (ScreenUtils.getScreenWidth() * 0.07333333337).toFloat()
        animateSlide(mDataBinding.btSwitchMapModel, -mapButtonMargin, true, null)
        animateSlide(mDataBinding.ivLeftViewContinue, distance, true) {
            mDataBinding.ivLeftViewContinue.visibility = View.INVISIBLE
            mDataBinding.ivRunBottomPause.visibility = View.VISIBLE
        }
        animateSlide(mDataBinding.ivLeftViewFinish, -distance, true) {
            mDataBinding.ivLeftViewFinish.visibility = View.INVISIBLE
            mDataBinding.ivRunBottomPause.visibility = View.VISIBLE
        }
        animateSlide(mDataBinding.ivRunBottomLock, mapButtonMargin, true, null)
        animateSlide(mDataBinding.btSwitchMapModel, -mapButtonMargin, true, null)
    }

    // 暂停中：隐藏暂停按钮，展开继续/结束按钮
    private fun layoutPausedControls() {
        mDataBinding.ivLeftViewContinue.measure(0, 0)
        val screenWidth = ScreenUtils.getScreenWidth()
        val distance = ((screenWidth - mDataBinding.ivLeftViewContinue.measuredWidth) / 2 -
                ScreenUtils.getScreenWidth() * 0.2466666667).toFloat()
        val mapButtonMargin = (ScreenUtils.getScreenWidth() * 0.07333333337).toFloat()
        mDataBinding.ivRunBottomPause.visibility = View.INVISIBLE
        mDataBinding.leftViewChronometer.visibility = View.VISIBLE
        mDataBinding.ivLeftViewContinue.visibility = View.VISIBLE
        animateSlide(mDataBinding.ivLeftViewContinue, -distance, false, null)
        mDataBinding.ivLeftViewFinish.visibility = View.VISIBLE
        animateSlide(mDataBinding.ivLeftViewFinish, distance, false, null)
        animateSlide(mDataBinding.ivRunBottomLock, -mapButtonMargin, false, null)
        animateSlide(mDataBinding.btSwitchMapModel, mapButtonMargin, false, null)
    }

    /**
     * moveIn animates translationX from −distance back to 0, otherwise from 0 out to distance; the
     * sign of distance picks the direction. Both animations run together for 150 ms, and endAction
     * runs only on the translation's end.
     */
    private fun animateSlide(
        view: View,
        distance: Float,
        moveIn: Boolean,
        endAction: ((Animator) -> Unit)?
    ) {
        val translation = if (moveIn) {
            ObjectAnimator.ofFloat(view, "translationX", -distance, 0f)
        } else {
            ObjectAnimator.ofFloat(view, "translationX", 0f, distance)
        }
        translation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                endAction?.invoke(animation)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Alpha stays at 1 throughout; only the scale grows from half to full size alongside the
        // slide.
        val alpha = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("alpha", 1f, 1f),
            PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f)
        )
        val animatorSet = AnimatorSet()
        animatorSet.duration = 150
        animatorSet.play(translation).with(alpha)
        animatorSet.start()
    }

    /**
     * Opens one of 13 fixed web pages in the in-app webview, chosen by the index onClockInClick
     * derives from distance; other indices do nothing.
     */
    private fun openShangmaPage(index: Int) {
        when (index) {
            1 -> OpenWebviewUtils.openWebView(this, "https://h5.racepartner.example/?local=ljz", null, false, false, true)
            2 -> OpenWebviewUtils.openWebView(this, "https://h5.racepartner.example/?local=njdlbxj", null, false, false, true)
            3 -> OpenWebviewUtils.openWebView(this, "https://h5.racepartner.example/?local=rmgy", null, false, false, true)
            4 -> OpenWebviewUtils.openWebView(this, "https://h5.racepartner.example/?local=shzlzx", null, false, false, true)
            5 -> OpenWebviewUtils.openWebView(this, "https://h5.racepartner.example/?local=jas", null, false, false, true)
            6 -> OpenWebviewUtils.openWebView(this, "https://h5.racepartner.example/?local=ydhz", null, false, false, true)
            7 -> OpenWebviewUtils.openWebView(this, "https://h5.racepartner.example/?local=shbwg", null, false, false, true)
            8 -> OpenWebviewUtils.openWebView(this, "https://h5.racepartner.example/?local=zgcbg", null, false, false, true)
            9 -> OpenWebviewUtils.openWebView(this, "https://h5.racepartner.example/?local=npdq", null, false, false, true)
            10 -> OpenWebviewUtils.openWebView(this, "https://h5.racepartner.example/?local=sbhbwg", null, false, false, true)
            11 -> OpenWebviewUtils.openWebView(this, "https://h5.racepartner.example/?local=lmsg", null, false, false, true)
            12 -> OpenWebviewUtils.openWebView(this, "https://h5.racepartner.example/?local=xpdq", null, false, false, true)
            13 -> OpenWebviewUtils.openWebView(this, "https://h5.racepartner.example/?local=xayszx", null, false, false, true)
            else -> {}
        }
    }

    /**
     * true shows only the countdown group; false shows the run data. In that case a type 3 task
     * parses Task2 from taskData for its name and shows the progress circle, and a type 2 task
     * shows the team list and moves the guideline lower.
     */
    private fun updateCountdownView(isCountingDown: Boolean) {
        if (isCountingDown) {
            mDataBinding.groupCountdown.visibility = View.VISIBLE
            mDataBinding.group.visibility = View.GONE
            mDataBinding.group1.visibility = View.GONE
            mDataBinding.circleProgress.visibility = View.GONE
        } else {
            mDataBinding.groupCountdown.visibility = View.GONE
            mDataBinding.group.visibility = View.VISIBLE
            updateRunTypeText("参赛中", "跑步中")
            // For type 3 the circle's unit shows runName while the name label uses Task2's name,
            // with empty text when parsing yields null.
            if (sportModel.sportTask.taskType == 3) {
                val taskInfo = Gson().fromJson(sportModel.sportTask.taskData, Task2::class.java)
                mDataBinding.circleProgress.setUnitValue(sportModel.sportTask.runName)
                mDataBinding.circleProgress.visibility = View.VISIBLE
                mDataBinding.tvRunName.text = taskInfo?.name ?: ""
                lockScreenData?.runName = taskInfo?.name ?: ""
            } else {
                mDataBinding.circleProgress.visibility = View.GONE
                mDataBinding.tvRunName.text = sportModel.sportTask.runName
                lockScreenData?.runName = sportModel.sportTask.runName
            }
            // The second data group is shown only for outdoor runs, here and in setFullMapMode.
            mDataBinding.group1.visibility = if (sportModel.isOutdoor) View.VISIBLE else View.GONE
            lockScreenData?.runType = sportModel.sportCode
            if (sportModel.sportTask.taskType == 2) {
                mDataBinding.rvTeamPerson.visibility = View.VISIBLE
                mDataBinding.guideline10.setGuidelinePercent(0.34113f)
            } else {
                mDataBinding.rvTeamPerson.visibility = View.GONE
                mDataBinding.guideline10.setGuidelinePercent(0.2229f)
            }
        }
    }

    private fun setMapStyle(styleData: ByteArray?, styleExtraData: ByteArray?) {
        aMap?.setCustomMapStyle(
            CustomMapStyleOptions().setEnable(true).setStyleData(styleData).setStyleExtraData(styleExtraData)
        )
    }

    /**
     * Switches between the dark data screen and the full map panel, swapping system bar colours
     * and fitsSystemWindows each way. Leaving map mode restores the data groups and reruns
     * updateClockInButton, since clock-in is hidden while the map shows.
     */
    private fun setFullMapMode(isMapMode: Boolean) {
        mDataBinding.rvTeamPerson.visibility = if (isMapMode) View.GONE else View.VISIBLE
        if (isMapMode) {
            ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.transparent)
                .fitsSystemWindows(false).navigationBarColor(R.color.white).init()
            mDataBinding.group.visibility = View.GONE
            mDataBinding.group1.visibility = View.GONE
            mDataBinding.mapModel.root.visibility = View.VISIBLE
            mDataBinding.btClockIn.visibility = View.GONE
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.color_181921)
                .fitsSystemWindows(true).navigationBarColor(R.color.color_181921).init()
            mDataBinding.group.visibility = View.VISIBLE
            if (sportModel.isOutdoor) {
                mDataBinding.group1.visibility = View.VISIBLE
            } else {
                mDataBinding.group1.visibility = View.GONE
            }
            // sportType 32 keeps the pause button hidden when the data screen comes back.
            if (sportModel.sportType == 32) {
                mDataBinding.ivRunBottomPause.visibility = View.INVISIBLE
            }
            mDataBinding.mapModel.root.visibility = View.GONE
            updateClockInButton()
        }
    }

    /**
     * Example: 3725000 ms gives 1 hour, rest 125000, 2 minutes, 5 seconds, so "01:02:05". Hours
     * aren't capped, so 100 hours shows as "100".
     */
    private fun formatDuration(millis: Long): String {
        val hours = (millis / 3600000).toInt()
        val rest = millis - 3600000 * hours
        val minutes = rest.toInt() / 60000
        val seconds = (rest - 60000 * minutes).toInt() / 1000
        val hourText = if (hours < 10) "0$hours" else "$hours"
        val minuteText = if (minutes < 10) "0$minutes" else "$minutes"
        return "$hourText:$minuteText:" + (if (seconds < 10) "0$seconds" else "$seconds")
    }

    /**
     * Returning early when nothing is registered avoids unregisterReceiver throwing for an unknown
     * receiver, and clearing the field makes repeat calls harmless.
     */
    private fun unregisterScreenReceiver() {
        val receiver = screenReceiver ?: return
        unregisterReceiver(receiver)
        screenReceiver = null
    }

    /**
     * Builds one log line from the entry tag, resume or fresh start, sport code, task type and
     * outdoor flag; resumed runs add the auto-start preference and, once data exists, the
     * distance.
     */
    private fun logEnterRun() {
        val tag = if (startTag.isNullOrEmpty()) "未知页面" else startTag
        val sportStatus = if (isSportRunning) "恢复运动" else "正常开始运动"
        val logMessage =
            "$tag" + "进入运动页面,${sportStatus}" + "," + "SportType：${sportModel.sportCode},SportTask:${sportModel.sportTask.taskType}" +
                    ",outdoor:${sportModel.isOutdoor}"
        val autoStart = if (isSportRunning) {
            ",autoStart:${SharedPrefs.getBoolean("auto_start", false)}"
        } else {
            ""
        }
        val distance = runData?.let {
            ",距离：${RunUtils.formatDistance(it.distance)}"
        } ?: ""
        sportModel.log(
            "$logMessage$autoStart$distance",
            true
        )
    }

    /**
     * The clock-in button is shown only for a RunVoicePrompter whose playAudioValue is not 38;
     * every other prompter hides it.
     */
    private fun updateClockInButton() {
        val audio = sportModel.sportTask.audioData
        if (audio is RunVoicePrompter) {
            if (audio.playAudioValue != 38) {
                mDataBinding.btClockIn.visibility = View.VISIBLE
            } else {
                mDataBinding.btClockIn.visibility = View.GONE
            }
            mDataBinding.btClockIn.setBackgroundResource(R.drawable.xndk)
        } else {
            mDataBinding.btClockIn.visibility = View.GONE
        }
    }

    /**
     * Single entry for model updates; any argument may be null and only the non-null parts are
     * applied. Time refreshes clocks and lock data, a new location extends the track and may load
     * weather, and data refreshes distance, pace and calories; every sixth counted update syncs
     * back to the model.
     */
    private fun updateRunData(time: Long?, location: GpsPoint?, aMapLocation: AMapLocation?) {
        if (time != null) {
            runSeconds = time
            // time is in seconds and formatDuration takes milliseconds, hence the factor of 1000.
            mDataBinding.cRunTime.text = formatDuration(time * 1000)
            mDataBinding.mapModel.mapRunTime.text = formatDuration(time * 1000)
            lockScreenData?.runNetTime = formatDuration(time * 1000)
            lockScreenData?.let {
                publishLockScreenData(it)
            }
            updateCounter++
        }
        if (aMapLocation != null) {
            // An update at exactly the previous coordinates is skipped entirely: no track point,
            // redraw or weather check.
            val sameCoordinate = lastLocation?.let {
                it.longitude == aMapLocation.longitude && it.latitude == aMapLocation.latitude
            } == true

            if (!sameCoordinate) {
                lastLocation = aMapLocation
                // A fix with accuracy 30 or worse still becomes lastLocation and triggers a
                // redraw, but is not added to the track.
                if (aMapLocation.accuracy < 30) {
                    trackPoints.add(aMapLocation)
                }
                drawTrack()

                val cachedTime = SharedPrefs.getLong(SP_KEY_WEATHER_CACHE_TIME, 0L)
                SharedPrefs.getString(SP_KEY_WEATHER_CITY_CODE, "")
                // 天气缓存一小时内有效
                val hasValidCache = ((DateUtils2.currentTimeMillis() - cachedTime) / 1000) < 3600L
                if (hasValidCache) {
                    val cachedTemp = SharedPrefs.getString(SP_KEY_WEATHER_TEMP, "")
                    val cachedHumidity = SharedPrefs.getString(SP_KEY_WEATHER_HUMIDITY, "")
                    val cachedCondition = SharedPrefs.getString(SP_KEY_WEATHER_CONDITION, "")
                    // Cached weather is applied only if all three values are non-empty; otherwise
                    // the first unloaded location falls through to a live request.
                    if (!cachedTemp.isNullOrEmpty() && !cachedHumidity.isNullOrEmpty() && !cachedCondition.isNullOrEmpty() && !weatherLoaded) {
                        weatherLoaded = true
                        sportModel.setWeather(
                            cachedCondition,
                            cachedTemp,
                            cachedHumidity
                        )
                    } else if (!weatherLoaded) {
                        fetchWeather(aMapLocation.city, aMapLocation.cityCode)
                    }
                } else {
                    if (!weatherLoaded) {
                        fetchWeather(aMapLocation.city, aMapLocation.cityCode)
                    }
                }
            }
        }
        if (location != null) {
            runData = location
            mDataBinding.ttvRunDistance.text = RunUtils.formatTwoDecimals(
                location.distance / 1000.0
            )
            // For sportType 3 the value shown is 1000 divided by pace through RunUtils.safeDivide
            // as an integer, otherwise pace formatted as minutes and seconds.
            mDataBinding.ttvRunPace.text = if (sportType == 3) {
                RunUtils.formatInteger(
                    RunUtils.safeDivide(
                        1000.0,
                        location.pace
                    )
                )
            } else {
                RunUtils.formatPaceMinSec(location.pace)
            }

            // Only the main view halves calories for sportType 3; the map panel below shows the
            // full value.
            mDataBinding.ttvRunCalorie.text = if (sportType == 3) {
                RunUtils.formatInteger(location.calories / 2)
            } else {
                RunUtils.formatInteger(location.calories)
            }
            mDataBinding.mapModel.mapRunPace.text = if (sportType == 3) {
                RunUtils.formatInteger(
                    RunUtils.safeDivide(
                        1000.0,
                        location.pace
                    )
                )
            } else {
                RunUtils.formatPaceMinSec(location.pace)
            }
            mDataBinding.mapModel.mapRunDistance.text =
                RunUtils.formatTwoDecimals(location.distance / 1000.0)
            mDataBinding.mapModel.mapRunCalorie.text = RunUtils.formatInteger(location.calories)
            lockScreenData?.runDistance = RunUtils.formatTwoDecimals(location.distance / 1000.0)
            lockScreenData?.runCurrentPace = (
                if (sportType == 3) RunUtils.formatInteger(
                    RunUtils.safeDivide(
                        1000.0,
                        location.pace
                    )
                ) else RunUtils.formatPaceMinSec(location.pace)
            )
            lockScreenData?.let {
                publishLockScreenData(it)
            }
            // Any data update sets the counter to 6, so the check below syncs in this same call.
            updateCounter = 6
        }

        // 每 6 次更新同步一次运动数据
        if (updateCounter % 6 == 0) {
            runData?.let {
                val distance = RunUtils.formatTwoDecimals(
                    it.distance / 1000
                )
                // runSeconds wins once a time update has arrived; before that the GpsPoint's own
                // time is used.
                val seconds = if (runSeconds > 0) runSeconds else it.time.toLong()
                val pace = RunUtils.formatPaceMinSec(it.pace)
                val kilometerPace = RunUtils.formatPaceMinSec(it.kilometerPace)
                sportModel.updateSportData(
                    distance,
                    seconds,
                    pace,
                    kilometerPace
                )
                updateCounter = 1
            }
        }
    }

    /**
     * Listener handed to every model in createSportModel; it handles stop, target progress, pause
     * and location quality, and leaves start and resume empty.
     */
    private fun createRunListener(): RunListener {
        return object : RunListener {
            override fun onRunStarted(event: RunEvent, message: String?) {}

            /**
             * Stops keep-alive and the pause chronometer. A stop with no data clears the stored
             * run and finishes; otherwise the record is saved to Realm asynchronously before the
             * screen closes.
             */
            override fun onRunStopped(event: RunEvent, record: RunRecord?) {
                cancelKeepAlive()
                mDataBinding.leftViewChronometer?.stopTiming()
                // Main is started only if it isn't already in the activity stack, so the user has
                // a screen to return to.
                if (event == RunEvent.RUN_STOP_SUCCESS_ABOUT_NO_DATA) {
                    RealmStore.clearStored()
                    if (ActivityStack.getInstance().findActivity(MainActivity::class.java) == null) {
                        startActivity(Intent(this@RunningActivity, MainActivity::class.java))
                    }
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    val detail = record?.toDataEntity()
                    val realm = Realm.getDefaultInstance()
                    val savedRun = detail?.toRunRecord()
                    // On success the Realm is closed, the stored run cleared and the record
                    // uploaded before finishing. On error only the Realm is closed, so the stored
                    // run stays for a later recovery prompt.
                    realm.executeTransactionAsync({ transactionRealm ->
                        transactionRealm.insertOrUpdate(detail)
                    }, {
                        realm.close()
                        RealmStore.clearStored()
                        RunUtils.uploadRunRecord(this@RunningActivity, savedRun, true)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }, {
                        realm.close()
                        setResult(Activity.RESULT_OK)
                        finish()
                    })
                    // This runs as soon as the transaction is queued, before it completes.
                    if (ActivityStack.getInstance().findActivity(MainActivity::class.java) == null) {
                        startActivity(Intent(this@RunningActivity, MainActivity::class.java))
                    }
                }
            }

            override fun onRunResumed(event: RunEvent, message: String?) {}

            /**
             * progress is a fraction from 0 to 1. Only an exact 100 swaps the circle to the
             * completed label and colours, with runName as its unit.
             */
            override fun onTargetProgress(progress: Float) {
                mDataBinding.circleProgress.value = progress * 100.0f
                if (mDataBinding.circleProgress.value == 100.0f) {
                    mDataBinding.circleProgress.setUnitValue("目标完成")
                    mDataBinding.circleProgress.setUnitValueColor(
                        ContextCompat.getColor(this@RunningActivity, R.color.color_9B9EB0)
                    )
                    mDataBinding.circleProgress.setUnit(sportModel.sportTask.runName)
                    mDataBinding.circleProgress.setUnitColor(
                        ContextCompat.getColor(this@RunningActivity, R.color.colorAccent)
                    )
                }
            }

            /**
             * Only the run-type text and the lock data change here; the button layout was already
             * switched by onPauseClick.
             */
            override fun onRunPaused(event: RunEvent, message: String?) {
                updateRunTypeText("参赛暂停中", "跑步暂停中")
                lockScreenData?.let {
                    publishLockScreenData(it)
                }
            }

            /**
             * A fix with a nonzero error code sets signal level 0 at once; good fixes are judged
             * in pairs.
             */
            override fun onLocationUpdate(location: AMapLocation?) {
                if (location != null) {
                    if (location.errorCode == 0) {
                        accuracies.add(location.accuracy)
                        // 每两次定位按精度评估一次 GPS 信号强度
                        if (accuracies.size == 2) {
                            // Example: readings 20 and 40 have none above 50 but one above 25, so
                            // the level is 2; both at or under 25 gives 3.
                            val hasPoorAccuracy = accuracies.any { it > 50f }
                            val hasWeakAccuracy = accuracies.any { it > 25f }
                            when {
                                hasPoorAccuracy -> updateGpsSignal(1)
                                hasWeakAccuracy -> updateGpsSignal(2)
                                else -> updateGpsSignal(3)
                            }
                            accuracies.clear()
                        }
                    } else {
                        updateGpsSignal(0)
                    }
                }
            }
        }
    }

    /**
     * EventBus delivers the same bean instance to every current subscriber.
     */
    private fun publishLockScreenData(lsd: LockScreenDataBean) {
        EventBus.getDefault().post(lsd)
    }

    /**
     * Preference keys for the one-hour weather cache, plus mutable static state shared by every
     * instance and by the launch flow.
     */
    companion object {
        private const val SP_KEY_WEATHER_CITY_CODE = "WEATHER_CITY_CODE"
        private const val SP_KEY_WEATHER_TEMP = "WEATHER_TEMP"
        private const val SP_KEY_WEATHER_HUMIDITY = "WEATHER_HUMIDITY"
        private const val SP_KEY_WEATHER_CONDITION = "WEATHER_CONDITION"
        private const val SP_KEY_WEATHER_CACHE_TIME = "WEATHER_CACHE_TIME"
        /**
         * Set by the permission callbacks in the launch flow.
         */
        var permissionGranted = false
        /**
         * One dialog instance is reused across launches so a second show isn't stacked while it is
         * visible.
         */
        var permissionDialog: PermissionDialog? = null
        /**
         * Simple class name of the launching activity, written in logEnterRun's first field;
         * onCreate can override it from an extra.
         */
        var startTag: String? = ""
        /**
         * Invoked with false when the launch flow stops for a battery settings request or a
         * permission denial; it stays null unless something outside the shown code sets it.
         */
        var lockStateListener: ((Boolean) -> Unit)? = null
        /**
         * Example: a class name ending in ".MainActivity" yields "MainActivity".
         */
        private fun getBaseActivityName(fragmentActivity: FragmentActivity): String? {
            return fragmentActivity.componentName.className
                .split(".")
                .let { parts -> if (parts.isNotEmpty()) parts.last() else null }
        }

        /**
         * Packs every launch parameter into a Bundle read back by createSportModel and
         * getSportTask. A recovered launch opens the screen directly; otherwise the unfinished-run
         * prompt runs first and its answer is stored before the permission and battery flow.
         */
        fun startRun(
            activity: FragmentActivity?,
            run_type: Int = 0,
            race_id: String? = null,
            run_name: String? = null,
            run_distance: Double = 0.0,
            isGameRun: Boolean = false,
            task: String? = null,
            isRecovered: Boolean = false,
            playAudioValue: Int = 0,
            raceSource: String? = "0",
            playAudioPace: Int = 0,
            businessType: String = "1",
            teamRunInfoJson: String? = null,
            limit_Distance: Double = 0.0,
            userRegistrationRecordId: String? = null,
            sportType: Int = 1,
            treadmillParams: TreadmillParamsBean? = null,
            segmentId: String? = null,
            isDefaultPlay: Boolean = false
        ) {

            if (activity != null) {
                startTag = getBaseActivityName(activity)
                val bundle = Bundle()
                bundle.putInt("run_type", run_type)//运动方式，0 户外跑步，1 室内跑步
                bundle.putInt("play_Audio_Value", playAudioValue)
                bundle.putInt("play_Audio_Pace", playAudioPace)
                bundle.putString("business_Type", businessType)
                bundle.putString("race_id", race_id) // 业务id
                bundle.putString("run_name", run_name)
                bundle.putString("raceSource", raceSource) // 运动来源
                bundle.putDouble("run_distance", run_distance)
                bundle.putBoolean("is_game_run", isGameRun)
                bundle.putString("team_run_info", teamRunInfoJson)
                // "runMode" maps run_type 0, 1 and 4 to three labels, and any other value to
                // "OutDoor".
                bundle.putString(
                    "runMode", when (run_type) {
                        0 -> "OutDoor"
                        1 -> "Indoor"
                        4 -> "Bicycle"
                        else -> "OutDoor"
                    }
                )
                if (treadmillParams != null) {
                    bundle.putParcelable("treadmillParams", treadmillParams)
                }
                if (segmentId != null) bundle.putString("segmentId", segmentId)
                bundle.putInt("sportType", sportType)
                bundle.putString(
                    "task", task
                )
                bundle.putBoolean("isRecovered", isRecovered)
                bundle.putDouble("limit_Distance", limit_Distance)
                bundle.putString("userRegistrationRecordId", userRegistrationRecordId)
                if (!isRecovered) {
                    // The callback replaces the isRecovered flag with the user's choice before
                    // continuing the launch.
                    checkUnfinishedRun(activity) { recovered ->
                        bundle.putBoolean("isRecovered", recovered)
                        startRunPermissionFlow(activity, bundle, isDefaultPlay)
                    }
                } else {
                    ActivityLauncher.start(bundle, activity, RunningActivity::class.java)
                }
            }
        }

        /**
         * A null response writes nothing; otherwise the bean is saved as UTF-8 JSON under the
         * app's files directory in "sport/white.text".
         */
        fun saveWhiteList(activity: RunningActivity, data: WhiteListPhoneBean?) {
            data?.let {
                val filePath = "${activity.filesDir.path}/sport/white.text"
                val whiteListPhone = toJson(it)
                    .toByteArray(Charsets.UTF_8)
                SportFileUtil.writeFile(
                    filePath,
                    whiteListPhone
                )
            }
        }

        fun onWhiteListError(error: Throwable) {

        }

        /**
         * Calls onGranted right away when overlay drawing is allowed. Otherwise it shows the
         * shared dialog whose cancel and confirm both call onGranted, so the launch goes on either
         * way. Below API 23 the check passes only for one specific manufacturer string.
         */
        private fun checkOverlayPermission(activity: FragmentActivity, onGranted: () -> Unit) {
            val hasOverlayPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(activity)
            } else {
                "vivo" == Build.MANUFACTURER
            }
            if (hasOverlayPermission) {
                onGranted.invoke()
            } else {
                if (permissionDialog == null) permissionDialog = PermissionDialog()
                permissionDialog?.let { permDialog ->
                    permDialog.setListener(object : PermissionDialog.ConfirmListener {
                        override fun onCancel() {
                            onGranted.invoke()
                        }

                        override fun onConfirm() {
                            onGranted.invoke()
                        }
                    })
                    // Skipping show while visible avoids adding the same fragment twice.
                    if (!permDialog.isVisible) {
                        permDialog.show(activity.supportFragmentManager, null)
                    }
                }
            }
        }

        /**
         * Requests the given permissions; when none is granted and the first is still missing, the
         * settings dialog shows. Otherwise it asks for activity recognition on API 29+ if the
         * "recognition_permission" flag isn't set, or continues the launch.
         */
        private fun requestPermissionGroup(
            activity: FragmentActivity,
            permissionArray: Array<out String>,
            params: Bundle,
            isDefaultPlay: Boolean
        ) {
            RxPermissions(activity).request(*permissionArray).subscribe { granted ->
                val hasFirstPermission = ContextCompat.checkSelfPermission(
                    activity, permissionArray[0]
                ) == PackageManager.PERMISSION_GRANTED
                val recognitionRequested = SharedPrefs.getBoolean("recognition_permission", false)
                if (!granted && !hasFirstPermission) {
                    showPermissionDialog(activity)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !recognitionRequested) {
                    startRecognitionPermission(activity, params, isDefaultPlay)
                } else {
                    permissionGranted = true
                    startRunPermissionFlow(activity, params, isDefaultPlay)
                }
            }
        }

        /**
         * Already-granted recognition goes straight to the request; otherwise an explanation
         * dialog runs first and its callback ignores its Boolean argument.
         */
        private fun startRecognitionPermission(
            fragmentActivity: FragmentActivity,
            bundle: Bundle,
            isDefaultPlay: Boolean
        ) {
            if (ContextCompat.checkSelfPermission(
                    fragmentActivity,
                    "android.permission.ACTIVITY_RECOGNITION"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val fragmentManager = fragmentActivity.supportFragmentManager
                val callback = { _: Boolean ->
                    requestActivityRecognition(fragmentActivity, bundle, isDefaultPlay)
                }
                val iconBitmap: Bitmap = BitmapFactory.decodeResource(
                    fragmentActivity.resources, R.mipmap.szxd_sport_recognition_icon
                )

                PermissionCheckDialog.showDialog(
                    fragmentManager,
                    callback,
                    "开启健身运动权限",
                    "跑友星球访问您的健身运动权限，为了更好的记录您的运动步数",
                    "下一步",
                    "暂不开启",
                    iconBitmap
                )
            } else {
                requestActivityRecognition(fragmentActivity, bundle, isDefaultPlay)
            }
        }

        fun requestActivityRecognition(
            fragmentActivity: FragmentActivity,
            params: Bundle,
            isDefaultPlay: Boolean
        ) {
            RxPermissions(fragmentActivity).request("android.permission.ACTIVITY_RECOGNITION")
                .subscribe { granted ->
                    onRecognitionResult(
                        fragmentActivity, params, isDefaultPlay, granted
                    )
                }
        }

        /**
         * Records the result in permissionGranted, then continues the launch or shows the settings
         * dialog.
         */
        private fun onRecognitionResult(
            activity: FragmentActivity, bundle: Bundle, isDefaultPlay: Boolean, granted: Boolean
        ) {
            permissionGranted = granted
            if (permissionGranted) {
                startRunPermissionFlow(activity, bundle, isDefaultPlay)
            } else {
                showPermissionDialog(activity)
            }
        }

        /**
         * Only the first, fourth and fifth branches open RunningActivity, each after the overlay
         * check. The guide-dialog branch only requests ignoring battery optimizations, and the
         * third branch requests it and calls lockStateListener with false, so the user must start
         * the run again after either.
         */
        private fun startRunPermissionFlow(
            activity: FragmentActivity, bundle: Bundle,  isDefaultPlay: Boolean
        ) {
            // Below API 23 battery optimization is treated as already ignored.
            val batteryOptimized = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                BatteryOptimizationUtils.isIgnoringBatteryOptimizations(activity)
            } else true
            if (batteryOptimized && !SportPermissionChecker.isAutoStartBrand() && !SportPermissionChecker.isBackgroundLimitedBrand()) {
                checkOverlayPermission(activity) {
                    ActivityLauncher.start(bundle, activity, RunningActivity::class.java)
                }
            } else if (SportPermissionChecker.needsGuideDialog()) {
                RunGuideDialog.show(activity.supportFragmentManager) {
                    BatteryOptimizationUtils.requestIgnoreBatteryOptimizations(activity)
                }
            } else if (!SportPermissionChecker.isAutoStartBrand() && !SportPermissionChecker.isBackgroundLimitedBrand()) {
                BatteryOptimizationUtils.requestIgnoreBatteryOptimizations(activity)
                lockStateListener?.invoke(false)
            } else if (!SharedPrefs.getBoolean("auto_start", false)) {
                RunGuideDialog.show(activity.supportFragmentManager) {
                    checkOverlayPermission(activity) {
                        ActivityLauncher.start(bundle, activity, RunningActivity::class.java)
                    }
                }
            } else {
                checkOverlayPermission(activity) {
                    ActivityLauncher.start(bundle, activity, RunningActivity::class.java)
                }
            }
        }

        /**
         * Offers to open the app's settings page to grant location and fitness permissions, then
         * calls lockStateListener with false as soon as the dialog is shown.
         */
        private fun showPermissionDialog(activity: Activity) {

            val positiveButtonClick: (DialogInterface, Int) -> Unit = { dialog, which ->
                openAppSettings(activity, dialog, which)
            }
            AlertDialog.Builder(activity)
                .setTitle("权限请求")
                .setMessage("跑友星球向您申请定位权限和健身运动权限，以提供更加精准的跑步数据")
                .setCancelable(true)
                .setNegativeButton("取消", null)
                .setPositiveButton(
                    "去设置", positiveButtonClick
                ).create().show()
            lockStateListener?.invoke(false)
        }

        /**
         * Logs the click and opens the system details page for this package through a package:
         * URI.
         */
        private fun openAppSettings(activity: Activity, dialog: DialogInterface, which: Int) {
            Tracker.onClick(dialog, which)
            val uri = Uri.parse("package:${activity.packageName}")
            activity.startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri
                )
            )
        }

        /**
         * Reports through onResult whether to resume: false when no run is stored, and false after
         * clearing when the user discards. Otherwise it shows the distance from the last stored
         * position, or "0.0" when none exists.
         */
        private fun checkUnfinishedRun(activity: FragmentActivity, onResult: (Boolean) -> Unit) {
            val unfinished =
                RealmStore.findRun(LoginManager.getAccountId() ?: "")
            if (unfinished != null) {
                // An unfinished treadmill run is never offered for recovery; the stored run is
                // cleared and the callback receives false right away.
                if (unfinished.sportType.toInt() == 6) {
                    RealmStore.clearStored()
                    onResult.invoke(false)
                }
                else {
                    val all = RealmStore.loadPositions()
                    val shouyulicheng =
                        all?.lastOrNull()?.let { RunUtils.formatKmTwo(it.distance) } ?: "0.0"
                    val recoveryText = "您有一段${shouyulicheng}公里的运动记录正在进行中，是否继续？"
                    // Outside taps are disabled, so one of the two buttons must answer before the
                    // launch continues.
                    ImageHeaderDialogFragment.Builder(activity.supportFragmentManager)
                        .setContent(recoveryText).setCancelText("丢弃").setConfirmText("恢复运动")
                        .descFontSize(14).cancelOutSide(false)
                        .setOnCancelListener(object : ClickAction() {
                            override fun onClick() {
                                RealmStore.clearStored()
                                onResult.invoke(false)
                            }
                        })
                        .setOnConfirmListener { onResult.invoke(true) }.cancelOutSide(false).show()
                }
            } else {
                onResult.invoke(false)
            }
        }

        /**
         * Skips the countdown: the timer is cancelled so onFinish can't call startSession again,
         * then the session starts and the start text plays. Nothing happens once runStarted is
         * true.
         */
        fun onStartButtonClick(activity: RunningActivity, view: View) {
            Tracker.onClick(view)
            if (!activity.runStarted) {
                activity.countdownTimer?.cancel()
                activity.startSession()
                activity.showStartText()
            }
        }

        /**
         * Turns the shown distance in km into metres and maps it, per playAudioValue, to a page
         * index for openShangmaPage, showing a toast when the first threshold isn't reached.
         * Values outside 29 to 37 do nothing.
         */
        fun onClockInClick(binding: ActivityRunningBinding, activity: RunningActivity, view: View) {
            Tracker.onClick(view)
            val text = binding.ttvRunDistance.text ?: "0.00"
            // Example: "3.50" gives 3500 m; with playAudioValue 30 that falls in 3000 to 4500 and
            // opens page 2.
            val distance = text.toString().toDouble() * 1000
            val audio = activity.sportModel.sportTask.audioData
            if (audio is RunVoicePrompter) {
                when (audio.playAudioValue) {
                    29 -> if (distance >= 300.0) activity.openShangmaPage(1)
                    else ToastUtils.show("300米开启合影打卡，加油！")

                    30 -> when {
                        distance >= 300.0 && distance < 3000.0 -> activity.openShangmaPage(1)
                        distance >= 3000.0 && distance < 4500.0 -> activity.openShangmaPage(2)
                        distance >= 4500.0 -> activity.openShangmaPage(3)
                        else -> ToastUtils.show("300米开启合影打卡，加油！")
                    }

                    31, 32, 34 -> when {
                        distance >= 300.0 && distance < 3000.0 -> activity.openShangmaPage(1)
                        distance >= 3000.0 && distance < 4500.0 -> activity.openShangmaPage(2)
                        distance >= 4500.0 && distance < 6000.0 -> activity.openShangmaPage(3)
                        distance >= 6000.0 && distance < 6800.0 -> activity.openShangmaPage(4)
                        distance >= 6800.0 -> activity.openShangmaPage(5)
                        else -> ToastUtils.show("300米开启合影打卡，加油！")
                    }

                    33, 35 -> when {
                        distance >= 450.0 && distance < 2450.0 -> activity.openShangmaPage(6)
                        distance >= 2450.0 && distance < 6450.0 -> activity.openShangmaPage(7)
                        distance >= 6450.0 && distance < 9450.0 -> activity.openShangmaPage(8)
                        distance >= 9450.0 -> activity.openShangmaPage(9)
                        else -> ToastUtils.show("450米开启合影打卡，加油！")
                    }

                    36 -> when {
                        distance >= 2402.5 && distance < 7902.5 -> activity.openShangmaPage(10)
                        distance >= 7902.5 -> activity.openShangmaPage(11)
                        else -> ToastUtils.show("2402.5米开启合影打卡，加油！")
                    }

                    37 -> when {
                        distance >= 5352.5 && distance < 10152.5 -> activity.openShangmaPage(12)
                        distance >= 10152.5 -> activity.openShangmaPage(13)
                        else -> ToastUtils.show("5352.5米开启合影打卡，加油！")
                    }
                }
            }
        }

        /**
         * Stops the tracker's metronome while settings are open; onActivityResult with 999
         * reapplies the saved choice on return.
         */
        fun onSettingClick(activity: RunningActivity, view: View) {
            Tracker.onClick(view)
            RunSettingActivity.startRunSettingForResult(
                activity,
                999,
                activity.sportModel.sportCode,
                false
            )
            val result = activity.sportModel
            if (result is SportRunTracker) {
                result.setMetronome("Stop", result.metronomeSound)

            }
        }

        /**
         * Switches to the map panel and centres on lastLocation, or 0,0 if no fix has arrived.
         */
        fun onMapModelClick(activity: RunningActivity, view: View) {
            Tracker.onClick(view)
            activity.setFullMapMode(true)
            activity.aMap?.animateCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        activity.lastLocation?.latitude ?: 0.0,
                        activity.lastLocation?.longitude ?: 0.0
                    )
                )
            )
        }

        fun onMapRightClick(activity: RunningActivity, view: View) {
            Tracker.onClick(view)
            activity.setFullMapMode(false)
        }

        fun onRecenterClick(activity: RunningActivity, view: View) {
            Tracker.onClick(view)
            activity.aMap?.animateCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        activity.lastLocation?.latitude ?: 0.0,
                        activity.lastLocation?.longitude ?: 0.0
                    )
                )
            )
        }

        /**
         * The chronometer restarts from now, so it measures only the current pause.
         */
        fun onPauseClick(activity: RunningActivity, view: View) {
            Tracker.onClick(view)
            activity.layoutPausedControls()
            activity.sportModel.pause()
            activity.mDataBinding.leftViewChronometer?.base = SystemClock.elapsedRealtime()
            activity.mDataBinding.leftViewChronometer?.startTiming()
        }

        /**
         * Restores the running layout and labels, resumes the model and republishes lock data so
         * subscribers see the running text.
         */
        fun onContinueClick(activity: RunningActivity, view: View) {
            Tracker.onClick(view)
            activity.layoutRunningControls()
            activity.sportModel.resume()
            activity.updateRunTypeText("参赛中", "跑步中")
            activity.lockScreenData?.let {
                activity.publishLockScreenData(it)
            }
        }

        /**
         * Copies positive weight and height into SportConstants, then asks for confirmation. A
         * game run below its distance limit gets an exit-or-continue dialog and returns; otherwise
         * the dialog depends on whether runData shows any distance.
         */
        fun onFinishClick(activity: RunningActivity) {
            LoginManager.loadLongMarchUser().accountInfo?.weight?.let { weight ->
                if (weight.toDouble() > 0) {
                    SportConstants.setWeight(weight.toDouble())
                }
            }
            LoginManager.loadLongMarchUser().accountInfo?.height?.let { height ->
                if (height.toDouble() > 0) {
                    SportConstants.setHeight(height.toDouble())
                }
            }
            if (activity.isGameRun && activity.sportModel.sportTask.limitDistance > 0) {
                val text = activity.mDataBinding.ttvRunDistance.text ?: "0.00"
                // Example: a limit of 3000 m and a shown "2.50" gives 2500 m, below the limit, so
                // the warning dialog appears.
                if (text.toString().toDouble() * 1000 < activity.sportModel.sportTask.limitDistance
                ) {
                    BaseBottomDialog.Builder(activity)
                        .setTitle(
                            "当前运动不足" + NumberFormatter.formatMetersAsKm(
                                activity.sportModel.sportTask.limitDistance
                            ) + "公里，无法累计", -10066330
                        ).setCancelText(
                            "继续运动", -12940545
                        ).addOption(
                            "退出运动", -65536
                        ) { onExitConfirmed(activity)
                        }.create().show()
                    return
                }
            }
            if ((activity.runData?.distance ?: 0.0) > 0.0) {
                BaseBottomDialog.Builder(activity)
                    .setTitle("是否结束运动", -10066330)
                    .setCancelText(
                        "继续运动", -12940545
                    )
                    .addOption("结束运动", -65536) { onEndConfirmed(activity) }
                    .create().show()
            } else {
                BaseBottomDialog.Builder(activity)
                    .setTitle("没有获得有效运动记录，是否退出", -10066330)
                    .setCancelText(
                        "继续运动", -12940545
                    )
                    .addOption("退出运动", -65536) { onQuitConfirmed(activity) }
                    .create().show()
            }
        }

        /**
         * Hides the control group and shows the slider; onLockSlideFinished reverses this.
         */
        fun onLockClick(activity: RunningActivity, view: View) {
            Tracker.onClick(view)
            activity.mDataBinding.groupLock.visibility = View.GONE
            activity.mDataBinding.ivLock.visibility = View.VISIBLE
        }

        fun onLockProgressChanged(activity: RunningActivity, progress: Int) {
            // Progress strictly between 0 and 100 shows the unlock image; 0 or 100 shows the lock
            // image.
            if (progress in 1..99) {
                activity.mDataBinding.ivLock.setBackgroundResource(R.drawable.ic_run_unlock)
            } else {
                activity.mDataBinding.ivLock.setBackgroundResource(R.drawable.ic_run_lock)
            }
        }

        /**
         * Restores the controls, keeping pause hidden when sportType is 32 and otherwise hiding
         * the chronometer, and shows the map switch only for outdoor runs.
         */
        fun onLockSlideFinished(activity: RunningActivity) {
            activity.mDataBinding.groupLock.visibility = View.VISIBLE
            if (activity.sportModel.sportType == 32) {
                activity.mDataBinding.ivRunBottomPause.visibility = View.INVISIBLE
            } else {
                activity.mDataBinding.leftViewChronometer.visibility = View.GONE
            }
            activity.mDataBinding.ivLock.visibility = View.GONE
            if (!activity.sportModel.isOutdoor) {
                activity.mDataBinding.flBtSwitchMapModel.visibility = View.GONE
            } else {
                activity.mDataBinding.flBtSwitchMapModel.visibility = View.VISIBLE
            }
        }

        /**
         * All three confirm handlers end the same way, by calling stop() on the model.
         */
        fun onExitConfirmed(activity: RunningActivity) {
            activity.sportModel.stop()
        }

        fun onEndConfirmed(activity: RunningActivity) {
            activity.sportModel.stop()
        }

        fun onQuitConfirmed(activity: RunningActivity) {
            activity.sportModel.stop()
        }

        /**
         * Used by the resume path in initView so startSession runs without a countdown.
         */
        fun onCountdownFinished(activity: RunningActivity) {
            activity.startSession()
        }

        /**
         * Every map fix becomes lastLocation, is added to the track without the accuracy filter,
         * and gets its own start marker.
         */
        fun onLocationChanged(activity: RunningActivity, location: Location?) {
            activity.lastLocation = AMapLocation(location)
            location?.let {
                activity.trackPoints.add(AMapLocation(it))
                activity.addStartMarker(AMapLocation(it))
            }

        }

        /**
         * Adapter passed to every model in createSportModel; it forwards the three update values
         * unchanged to updateRunData.
         */
        fun bridgeRunUpdate(
            activity: RunningActivity,
            time: Long?,
            data: GpsPoint?,
            location: AMapLocation?
        ) {
            activity.updateRunData(time, data, location)

        }

    }
}
