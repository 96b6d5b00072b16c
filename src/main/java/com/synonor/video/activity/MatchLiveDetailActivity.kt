/*
 * Shows one match's live stream, its replay segments and its profile, and moves playback between
 * the inline player, a floating window and a cast device. A MatchDetailPresenter fetches data, and
 * its callbacks (showLiveList, showPointLives, showReplayList, showOnlineAndSupportNumber) fill
 * four per-clarity model lists and playUrls, which setVideoPlayerUI clears on every match change.
 * liveStatus chooses the path: 1 plays a stream, 3 plays point-live segments, and other values
 * show a cover overlay. While the cast overlay is visible, which isPlayingThis detects, new URLs
 * go to CastManager instead of the local player. A self-reposting task refreshes online and
 * support counts until onDestroy removes it.
 */
package com.synonor.video.activity

import video.MatchDetailAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as load
import com.synonor.router.navigator.Router
import com.synonor.video.R
import com.synonor.video.bean.ListLiveVideoBean
import com.synonor.video.bean.LiveEvents
import com.synonor.video.bean.MatchListBean
import com.synonor.video.bean.OnlineAndSupportNumberBean
import com.synonor.video.bean.PointLiveBean
import com.synonor.video.bean.SupportLiveSubmitBean
import com.synonor.video.databinding.ActivityMatchLiveDetailBinding
import com.synonor.video.widget.FloatWindowPlayer
import com.synonor.video.widget.MatchVideoPlayer
import com.synonor.video.widget.dialog.SpeedClarityDialogManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.network.ApiConfig
import app.live.LiveVideoView
import org.greenrobot.eventbus.EventBus
import com.yhao.floatwindow.FloatWindow
import fragment.MatchProfileFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import app.cast.CastManager
import com.lanvonor.szxd.z_new_szxd.utils.LiveShareUrls
import manager.VideoPlaybackManager
import manager.VideoTextUtils
import com.shuyu.gsyvideoplayer.model.GSYVideoModel
import app.matchdetail.MatchDetailPresenter
import app.ui.adapter.FragmentListAdapter
import app.util.OutlineUtils.clipToRoundedOutline
import app.util.DensityUtils
import app.util.SharedPrefs
import util.ToastUtils

/**
 * 赛事详情
 *
 */
@Route(path = "/video/liveDetail")
class MatchLiveDetailActivity : BaseVideoActivity<MatchVideoPlayer>(), LiveVideoView {

    /**
     * The first read of this lazy value, forced in initView, inflates the layout, and every view
     * access below goes through it.
     */
    private val binding by lazy { BindingInflater(this).invoke() as ActivityMatchLiveDetailBinding }
    /**
     * This is the only page in the view pager, "赛况"; updateProfile pushes the profile text
     * returned by showReplayList into it.
     */
    private val liveViewModel by lazy { MatchProfileFragment() }

    private var liveAdapter: MatchDetailAdapter? = null
    private var presenter: MatchDetailPresenter? = null
    private var fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf("赛况")
    private var matchBean: MatchListBean? = null
    /**
     * Only onPlayError reads or sets this and retryCount. It allows two restarts, then one reload
     * of live info, and after that shows the final error overlay.
     */
    private var hasReloadedLiveInfo = false
    private var retryCount = 0

    // 按随机间隔刷新在线人数和点赞数
    private val refreshTask = object : Runnable {
        override fun run() {
            // Reads matchBean at each tick, so picking another match changes which liveId is
            // polled without rescheduling the task.
            presenter?.loadOnlineAndSupport(matchBean?.liveId)
            // The next delay is one of five values picked at random from durations;
            // (Math.random() * 5).toInt() yields 0..4, so that list must hold at least five
            // entries or this throws. The task reposts itself, so it runs until onDestroy removes
            // it.
            binding.videoPlayer.postDelayed(this, durations[(Math.random() * 5).toInt()].toLong())
        }
    }

    /**
     * Builds the player, listeners, tabs and replay list, then takes the match from the intent and
     * lays out the player for its status.
     */
    override fun initView() {
        // Touching the lazy binding inflates it before initVideoPlayer and the listeners look up
        // views.
        binding
        initVideoPlayer()
        registerEventBus()
        initOnClickListener()
        // The first poll also waits a random delay from durations, so counts from this loop appear
        // only after it.
        binding.videoPlayer.postDelayed(refreshTask, durations[(Math.random() * 5).toInt()].toLong())

        fragments.add(liveViewModel)
        binding.viewPager.adapter =
            FragmentListAdapter(supportFragmentManager, fragments)
        // The limit equals the page count, so every page fragment stays alive instead of being
        // recreated on swipe.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SimplePagerTitleView(context).apply {
                        text = titles[index]
                        setOnClickListener { binding.viewPager.currentItem = index }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator? = null
            }
        }
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager)

        // Tapping a replay item makes it the current match. setVideoPlayerUI clears the clarity
        // lists and resets the player before loadData asks for the new match's data.
        liveAdapter = MatchDetailAdapter().apply {
            setOnItemClickListener { _, _, position ->
                matchBean = data[position]
                setVideoPlayerUI()
                loadData()
            }
        }
        binding.recyclerView.adapter = liveAdapter
        presenter = MatchDetailPresenter(this)

        // The cast has no null check, so the caller must put a MatchListBean under "bean", or this
        // line throws. Both Router calls in this class pass one.
        matchBean = intent.getSerializableExtra("bean") as MatchListBean
        setVideoPlayerUI()
    }

    override val videoPlayer: MatchVideoPlayer get() {
        return binding.videoPlayer
    }

    /**
     * Hides controls after 5000 ms, turns off auto-rotation and the full-screen animation, keeps
     * playing after audio focus is lost, and enables the full-screen lock.
     */
    override fun createVideoBuilder(): GSYVideoOptionBuilder {
        return GSYVideoOptionBuilder()
            .setDismissControlTime(5000)
            .setShrinkImageRes(R.drawable.icon_video_change_small)
            .setEnlargeImageRes(R.drawable.icon_video_change_big)
            .setShowFullAnimation(false)
            .setRotateViewAuto(false)
            .setReleaseWhenLossAudio(false)
            .setNeedLockFull(true)
    }

    /**
     * Intentionally empty hook; nothing extra happens when full screen starts.
     */
    override fun onFullscreenStarted() {

    }

    /**
     * 点击事件的处理
     */
    private fun initOnClickListener() {
        //返回处理
        binding.videoPlayer.currentVideoPlayer?.backButton?.setOnClickListener {
            finish()
        }
        // The player's picture-in-picture button opens this activity's own floating window from
        // showFloatWindow.
        binding.videoPlayer.currentVideoPlayer?.setPictureInPictureListener {
            showFloatWindow()
        }
        // The dialog preselects the label for the current speed, and the chosen value is applied
        // as a Float.
        binding.videoPlayer.currentVideoPlayer?.setSpeedListener {
            SpeedClarityDialogManager().showSpeedListDialog(
                this,
                VideoTextUtils.speedToText(binding.videoPlayer.currentVideoPlayer.speed),
                VideoPlaybackManager.getSpeedList()
            ) { speed ->
                binding.videoPlayer.currentVideoPlayer?.speed = speed.toFloat()
            }
        }
        // Sends a support for the current liveId, then gives a 50 ms haptic pulse. On Q and later
        // the one-shot effect uses amplitude 50 of the 1–255 range.
        binding.videoPlayer.currentVideoPlayer?.setPraiseListener {
            val supportLiveSubmitBean = SupportLiveSubmitBean(matchBean?.liveId)
            presenter?.submitSupport(supportLiveSubmitBean)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val mVibrator = mVibrator
                val effect = VibrationEffect.createOneShot(50, 50)
                mVibrator.vibrate(effect)
            } else {
                mVibrator.vibrate(50)
            }
        }
        // In full screen the picture dialog offers speed, cast, floating window, screen type and
        // looping. Otherwise the player dialog offers speed, cast and clarity. The first argument
        // tells both dialogs whether the match is live.
        binding.videoPlayer.currentVideoPlayer?.setMoreClickListener {
            if (binding.videoPlayer.currentVideoPlayer?.isIfCurrentIsFullscreen == true) {
                // Looping is shown as entry 0 of the loop list when on and entry 1 when off. The
                // callback turns looping on only when the picked label equals entry 0.
                SpeedClarityDialogManager().showPictureDialog(
                    matchBean?.liveStatus == 1,
                    this,
                    VideoTextUtils.speedToText(binding.videoPlayer.currentVideoPlayer.speed),
                    { speed -> binding.videoPlayer.currentVideoPlayer?.speed = speed.toFloat() },
                    { startCast() },
                    { showFloatWindow() },
                    VideoTextUtils.showTypeToText(GSYVideoType.getShowType()),
                    { showType -> binding.videoPlayer.currentVideoPlayer?.setScreenType(showType) },
                    if (binding.videoPlayer.currentVideoPlayer?.isLooping == true) VideoPlaybackManager.getLoopList()[0] else VideoPlaybackManager.getLoopList()[1],
                    { looping -> binding.videoPlayer.currentVideoPlayer?.isLooping = looping == VideoPlaybackManager.getLoopList()[0] }
                )
            } else {
                // getCurrentClarity preselects a label, and the choice goes to switchClarity,
                // which toasts instead of switching when that list has no URL at the current
                // index.
                SpeedClarityDialogManager().showPlayerDialog(
                    matchBean?.liveStatus == 1,
                    this,
                    VideoTextUtils.speedToText(binding.videoPlayer.currentVideoPlayer.speed),
                    { speed -> binding.videoPlayer.currentVideoPlayer?.speed = speed.toFloat() },
                    { startCast() },
                    getCurrentClarity()
                ) { clarity ->
                    switchClarity(clarity)
                }
            }
        }
        // When the clarity view still shows the placeholder "清晰度", the dialog preselects "流畅";
        // otherwise it preselects the view's current text.
        binding.videoPlayer.currentVideoPlayer?.setClarityListener {
            val clarityText = binding.videoPlayer.currentVideoPlayer?.clarityView?.text
            SpeedClarityDialogManager().showSelectDialog(
                this,
                if (clarityText == "清晰度") "流畅" else binding.videoPlayer.currentVideoPlayer?.clarityView?.text.toString(),
                VideoPlaybackManager.getClarityList()
            ) { clarity ->
                switchClarity(clarity)
            }
        }
        // Picking an episode from the adapter's items has the same effect as tapping it in the
        // replay list: the match is swapped, the UI is rebuilt and data is reloaded.
        binding.videoPlayer.currentVideoPlayer?.setRelatedSuggestionListener {
            SpeedClarityDialogManager().showEpisodeDialog(
                this,
                liveAdapter?.data ?: emptyList()
            ) { bean ->
                matchBean = bean
                setVideoPlayerUI()
                loadData()
            }
        }
        // Both share buttons go through ClickThrottle, so rapid taps do not stack share dialogs.
        binding.videoPlayer.currentVideoPlayer?.setShareClickListener {
            ClickThrottle.throttle(it) {
                share()
            }
        }
        binding.ivShare.setOnClickListener {
            ClickThrottle.throttle(it) {
                share()
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The retry button hides the overlay and rebuilds the player for the current status, which
        // restarts a live stream or reloads point lives.
        binding.tvFlush.setOnClickListener {
            binding.container.visibility = View.GONE
            setVideoPlayerUI()
        }
        binding.tvChange.setOnClickListener {
            Router.navigate(this, "/video/lebo")
        }
        // The overlay is hidden before setVideoPlayerUI, so isPlayingThis is false and a live
        // match restarts on the local player instead of being sent back to the cast device.
        binding.tvExit.setOnClickListener {
            CastManager.getInstance().stopIfPlaying()
            binding.container.visibility = View.GONE
            setVideoPlayerUI()
            CastManager.getInstance().disconnect()
        }
    }

    /**
     * Maps the current source back to a clarity label. The checks run in the order 流畅, 标清, 高清, 超清
     * against pendingItems, playlistItems, recordItems and rateItems, so the first match wins. No
     * match, or a null URL, gives "流畅".
     */
    private fun getCurrentClarity(): String {
        return when {
            binding.videoPlayer.currentVideoPlayer?.url?.containsAll(pendingItems) == true -> {
                "流畅"
            }
            binding.videoPlayer.currentVideoPlayer?.url?.containsAll(playlistItems) == true -> {
                "标清"
            }
            binding.videoPlayer.currentVideoPlayer?.url?.containsAll(recordItems) == true -> {
                "高清"
            }
            binding.videoPlayer.currentVideoPlayer?.url?.containsAll(rateItems) == true -> {
                "超清"
            }
            else -> {
                "流畅"
            }
        }
    }

    /**
     * Resets the screen for matchBean: title, cover thumbnail, emptied clarity lists and a branch
     * on liveStatus. Status 1 plays at once. Status 3 defers to showPointLives. Status 0, 2 and
     * any other value show the cover overlay with a status message.
     */
    private fun setVideoPlayerUI() {
        binding.tvTitle.text = matchBean?.title.toString()
        val imageView = ImageView(this)
        imageView.load(matchBean?.coverUrl, RatioBitmapGenerator.instance.twoToOne)
        binding.videoPlayer.currentVideoPlayer?.thumbImageView = imageView

        // Every call starts from empty lists, so the presenter callbacks that append to them never
        // mix two matches' URLs.
        playUrls.clear()
        pendingItems.clear()
        playlistItems.clear()
        recordItems.clear()
        rateItems.clear()

        // A null match or status is passed to the player as type 0.
        binding.videoPlayer.currentVideoPlayer?.liveType = matchBean?.liveStatus ?: 0
        when (matchBean?.liveStatus) {
            0 -> {      // 直播准备中
                binding.container.visibility = View.VISIBLE
                loadBackGround()
                binding.ivShare.visibility = View.VISIBLE
                binding.ivBg.visibility = View.VISIBLE
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = "直播准备中"
                binding.tvFlush.visibility = View.GONE
                binding.tvChange.visibility = View.GONE
                binding.tvExit.visibility = View.GONE
                binding.videoPlayer.currentVideoPlayer?.onVideoReset()
            }
            1 -> {      // 直播中
                binding.container.visibility = View.GONE
                // playUrls is what CastManager receives. A null m3u8 URL still adds an entry, "",
                // so index 0 exists.
                playUrls.add(matchBean?.pullM3u8Url ?: "")
                // Casting is active, so the cast device gets the new URL and the local player is
                // left untouched.
                if (isPlayingThis()) {
                    CastManager.getInstance().setUrls(playUrls)
                    CastManager.getInstance().playCurrent()
                } else {
                    // The RTMP stream is the only model added here and goes into recordItems. That
                    // is why the clarity view is set to "高清" and why showLiveList adds no 高清 model
                    // of its own.
                    recordItems.add(GSYVideoModel(matchBean?.pullRtmpUrl, matchBean?.title))
                    binding.videoPlayer.currentVideoPlayer?.release()
                    binding.videoPlayer.currentVideoPlayer?.speed = 1f
                    binding.videoPlayer.currentVideoPlayer?.speedView?.text = "倍速"
                    binding.videoPlayer.currentVideoPlayer?.clarityView?.text = "高清"
                    // Starts from index 0 of the one-item list; speed and labels were reset just
                    // before, after the previous source was released.
                    binding.videoPlayer.currentVideoPlayer?.setUp(
                        recordItems,
                        true,
                        0
                    )
                    binding.videoPlayer.currentVideoPlayer?.startPlayLogic()
                }
            }
            2 -> {      // 直播已结束
                binding.container.visibility = View.VISIBLE
                loadBackGround()
                binding.ivShare.visibility = View.GONE
                binding.ivBg.visibility = View.VISIBLE
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = "直播已结束"
                binding.tvFlush.visibility = View.GONE
                binding.tvChange.visibility = View.GONE
                binding.tvExit.visibility = View.GONE
                binding.videoPlayer.currentVideoPlayer?.onVideoReset()
            }
            3 -> {
                binding.container.visibility = View.GONE
                // Segments arrive later in showPointLives, which fills the lists and starts
                // playback. A null liveId is sent as 0.
                presenter?.loadPointLives(matchBean?.liveId ?: 0)
            }
            else -> {
                binding.container.visibility = View.VISIBLE
                loadBackGround()
                binding.ivShare.visibility = View.GONE
                binding.ivBg.visibility = View.VISIBLE
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = "直播准备中"
                binding.tvFlush.visibility = View.GONE
                binding.tvChange.visibility = View.GONE
                binding.tvExit.visibility = View.GONE
                binding.videoPlayer.currentVideoPlayer?.onVideoReset()
            }
        }
    }

    /**
     * 加载封面作为背景
     */
    private fun loadBackGround() {
        // The cover bitmap is loaded with Glide into ivBg. Because onLoadCleared does nothing, the
        // last bitmap stays shown when the request is cleared.
        Glide.with(this)
            .asBitmap()
            .load(ApiConfig.resolveImageUrl(matchBean?.coverUrl))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.ivBg.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * 投屏控制界面是否正在显示
     */
    private fun isPlayingThis(): Boolean {
        // True only in the state start() sets up, with both the overlay and the change-device
        // button visible. The other overlays hide tvChange, so they never count as casting.
        return binding.container.visibility == View.VISIBLE && binding.tvChange.visibility == View.VISIBLE
    }

    override fun showOnlineAndSupportNumber(onlineAndSupportNumberBean: OnlineAndSupportNumberBean) {
        // Shows the online number followed by "人次观看"; a null support value leaves the praise count
        // unchanged.
        binding.videoPlayer.currentVideoPlayer?.setSeeCount("${onlineAndSupportNumberBean.online}人次观看")
        onlineAndSupportNumberBean.support?.toInt()?.let {
            binding.videoPlayer.currentVideoPlayer?.setPraiseCount(it)
        }
    }

    /**
     * Builds the four clarity lists with one model per segment, so index i means the same segment
     * in each list. For every segment, playUrls gets the best URL present, in the order ud, hd,
     * sd, then mp4. For example, ud empty and hd "a.mp4" adds "a.mp4".
     */
    override fun showPointLives(pointLives: List<PointLiveBean>) {
        // With no segments, one empty model goes into each list and "" into playUrls, so index 0
        // exists for setUp and casting. The clarity list is not rebuilt in this case.
        if (pointLives.isEmpty()) {
            pendingItems.add(GSYVideoModel("", ""))
            playlistItems.add(GSYVideoModel("", ""))
            recordItems.add(GSYVideoModel("", ""))
            rateItems.add(GSYVideoModel("", ""))
            playUrls.add("")
        } else {
            pointLives.indices.forEach {
                pendingItems.add(GSYVideoModel(pointLives[it].mp4PlayUrl, matchBean?.title))
                playlistItems.add(
                    GSYVideoModel(
                        pointLives[it].sdMp4PlayUrl,
                        matchBean?.title
                    )
                )
                recordItems.add(GSYVideoModel(pointLives[it].hdMp4PlayUrl, matchBean?.title))
                rateItems.add(GSYVideoModel(pointLives[it].udMp4PlayUrl, matchBean?.title))
                when {
                    pointLives[it].udMp4PlayUrl.isNullOrEmpty().not() -> {
                        pointLives[it].udMp4PlayUrl?.let { url -> playUrls.add(url) }
                    }
                    pointLives[it].hdMp4PlayUrl.isNullOrEmpty().not() -> {
                        pointLives[it].hdMp4PlayUrl?.let { url -> playUrls.add(url) }
                    }
                    pointLives[it].sdMp4PlayUrl.isNullOrEmpty().not() -> {
                        pointLives[it].sdMp4PlayUrl?.let { url -> playUrls.add(url) }
                    }
                    else -> {
                        pointLives[it].mp4PlayUrl?.let { url -> playUrls.add(url) }
                    }
                }
            }
            // The global clarity list is rebuilt only from segment 0's URLs, in the order 超清, 高清,
            // 标清, 流畅. A clarity that is missing in segment 0 but present later is not offered.
            VideoPlaybackManager.getClarityList().clear()
            if (rateItems.size > 0 && rateItems[0].url.isNullOrEmpty().not()) {
                VideoPlaybackManager.getClarityList().add("超清")
            }
            if (recordItems.size > 0 && recordItems[0].url.isNullOrEmpty().not()) {
                VideoPlaybackManager.getClarityList().add("高清")
            }
            if (playlistItems.size > 0 && playlistItems[0].url.isNullOrEmpty().not()) {
                VideoPlaybackManager.getClarityList().add("标清")
            }
            if (pendingItems.size > 0 && pendingItems[0].url.isNullOrEmpty().not()) {
                VideoPlaybackManager.getClarityList().add("流畅")
            }
        }

        if (isPlayingThis()) {
            CastManager.getInstance().setUrls(playUrls)
            CastManager.getInstance().playCurrent()
        } else {
            // Local playback always begins on pendingItems, the 流畅 list, at the segment index and
            // position CastManager last reported, so returning from casting resumes where the
            // device was.
            binding.videoPlayer.currentVideoPlayer?.release()
            binding.videoPlayer.currentVideoPlayer?.speed = 1f
            binding.videoPlayer.currentVideoPlayer?.speedView?.text = "倍速"
            binding.videoPlayer.currentVideoPlayer?.clarityView?.text = "流畅"
            binding.videoPlayer.currentVideoPlayer?.setUp(
                pendingItems,
                true,
                CastManager.getInstance().getUrlIndex()
            )
            // The cast position is scaled by 1000 for setSeekOnStart; for example, 12.5 becomes
            // 12500.
            val l = (CastManager.getInstance().getPosition() * 1000).toLong()
            binding.videoPlayer.currentVideoPlayer?.setSeekOnStart(l)
            // Coming back from the floating window sets a one-shot flag. It is cleared as soon as
            // it is read, and only float_play_type 3 restores the saved segment index and
            // position.
            if (SharedPrefs.getBoolean("is_float_recover", false)) {
                SharedPrefs.putBoolean("is_float_recover", false)
                if (SharedPrefs.getInt("float_play_type", -1) == 3) {
                    SharedPrefs.putInt("float_play_type", -1)
                    // Each saved value is reset to -1 right after it is used, and a negative value
                    // means nothing was saved. The saved index and position therefore replace the
                    // cast ones only once.
                    if (SharedPrefs.getInt("float_play_url_index", -1) >= 0) {
                        binding.videoPlayer.currentVideoPlayer?.setUp(
                            pendingItems,
                            true,
                            SharedPrefs.getInt("float_play_url_index", -1)
                        )
                        SharedPrefs.putInt("float_play_url_index", -1)
                        if (SharedPrefs.getLong("float_play_current", -1L) >= 0L) {
                            binding.videoPlayer.currentVideoPlayer?.setSeekOnStart(
                                SharedPrefs.getLong("float_play_current", -1L)
                            )
                            SharedPrefs.putLong("float_play_current", -1L)
                        }

                    }
                }
            }
            binding.videoPlayer.currentVideoPlayer?.startPlayLogic()
        }
    }

    /**
     * Copies the status and RTMP URL into matchBean first, because setVideoPlayerUI reads them to
     * clear the lists and, for status 1, start the stream. It then rebuilds the clarity list and
     * appends the ud, sd and ld models.
     */
    override fun showLiveList(listLiveVideoBean: ListLiveVideoBean) {
        matchBean?.liveStatus = listLiveVideoBean.liveStatus
        matchBean?.pullRtmpUrl = listLiveVideoBean.pullRtmpUrl
        setVideoPlayerUI()
        VideoPlaybackManager.getClarityList().clear()
        if (!listLiveVideoBean.pullUrl?.ud.isNullOrEmpty()) {
            rateItems.add(GSYVideoModel(listLiveVideoBean.pullUrl?.ud, listLiveVideoBean.title))
            VideoPlaybackManager.getClarityList().add("超清")
        }
        // "高清" is offered when either an hd URL or the RTMP URL exists, but no hd model is added.
        // recordItems holds only what setVideoPlayerUI put there.
        if (!listLiveVideoBean.pullUrl?.hd.isNullOrEmpty()) {
            VideoPlaybackManager.getClarityList().add("高清")
        } else if (!listLiveVideoBean.pullRtmpUrl.isNullOrEmpty()) {
            VideoPlaybackManager.getClarityList().add("高清")
        }
        if (!listLiveVideoBean.pullUrl?.sd.isNullOrEmpty()) {
            playlistItems.add(GSYVideoModel(listLiveVideoBean.pullUrl?.sd, listLiveVideoBean.title))
            VideoPlaybackManager.getClarityList().add("标清")
        }
        if (!listLiveVideoBean.pullUrl?.ld.isNullOrEmpty()) {
            pendingItems.add(GSYVideoModel(listLiveVideoBean.pullUrl?.ld, listLiveVideoBean.title))
            VideoPlaybackManager.getClarityList().add("流畅")
        }
    }

    /**
     * Shows the replay section only when there are results. For live matches it rebuilds the
     * clarity list as showLiveList does, though here the lists are appended to without being
     * cleared first.
     */
    override fun showReplayList(listLiveVideoBean: ListLiveVideoBean) {
        // The elvis operator binds tighter than the comparison, so this reads (size ?: 0) > 0, and
        // a null result list hides the section.
        if (listLiveVideoBean.results?.size ?: 0 > 0) {
            binding.tvLiveTitle.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.tvLiveTitle.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        }

        if (listLiveVideoBean.liveStatus == 1) {     // 只有直播中才显示清晰度
            VideoPlaybackManager.getClarityList().clear()
            if (!listLiveVideoBean.pullUrl?.ud.isNullOrEmpty()) {
                rateItems.add(GSYVideoModel(listLiveVideoBean.pullUrl?.ud, listLiveVideoBean.title))
                VideoPlaybackManager.getClarityList().add("超清")
            }
            if (!listLiveVideoBean.pullUrl?.hd.isNullOrEmpty()) {
                VideoPlaybackManager.getClarityList().add("高清")
            } else if (!listLiveVideoBean.pullRtmpUrl.isNullOrEmpty()) {
                VideoPlaybackManager.getClarityList().add("高清")
            }
            if (!listLiveVideoBean.pullUrl?.sd.isNullOrEmpty()) {
                playlistItems.add(GSYVideoModel(listLiveVideoBean.pullUrl?.sd, listLiveVideoBean.title))
                VideoPlaybackManager.getClarityList().add("标清")
            }
            if (!listLiveVideoBean.pullUrl?.ld.isNullOrEmpty()) {
                pendingItems.add(GSYVideoModel(listLiveVideoBean.pullUrl?.ld, listLiveVideoBean.title))
                VideoPlaybackManager.getClarityList().add("流畅")
            }
        }
        liveAdapter?.setList(listLiveVideoBean.results ?: arrayListOf())
        // The profile reaches the fragment 500 ms later on the main thread, and a null profile is
        // sent as "".
        Handler(Looper.getMainLooper()).postDelayed({
            val profile = listLiveVideoBean.profile

            updateProfile(profile ?: "")
        }, 500)
    }

    /**
     * For a live match, the first and second errors restart playback and the third reloads live
     * info once. Any error after that shows the final message. For example, errors 1–2 retry,
     * error 3 reloads, and error 4 shows the overlay.
     */
    override fun onPlayError(reason: String?, vararg objects: Any) {
        // 不在直播中时提示加载失败
        if (matchBean?.liveStatus == 1) {
            if (retryCount < 2) {
                // 直播中出错时，先尝试2次重新播放
                binding.videoPlayer.currentVideoPlayer?.startPlayLogic()
                retryCount++
            } else {
                if (hasReloadedLiveInfo) {
                    exitFullScreen()
                    // The overlay is applied 1000 ms after exitFullScreen has asked for portrait,
                    // and the player is paused under it.
                    binding.videoPlayer.postDelayed({
                        binding.container.visibility = View.VISIBLE
                        loadBackGround()
                        binding.ivBg.visibility = View.VISIBLE
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvStatus.text = "信号已飞走，请退出直播后重试~"
                        binding.tvFlush.visibility = View.GONE
                        binding.tvChange.visibility = View.GONE
                        binding.tvExit.visibility = View.GONE
                        binding.videoPlayer.currentVideoPlayer?.onVideoPause()
                    }, 1000)
                } else {
                    // 重试仍失败时，重新获取一次直播信息
                    hasReloadedLiveInfo = true
                    presenter?.loadLiveVideosPage(matchBean?.liveId, 1, 10)
                }
            }
        } else {
            // For a match that is not live, any error shows the overlay at once with the retry
            // button, which rebuilds the player through setVideoPlayerUI.
            exitFullScreen()
            binding.videoPlayer.postDelayed({
                binding.container.visibility = View.VISIBLE
                loadBackGround()
                binding.ivBg.visibility = View.VISIBLE
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = "视频加载失败，点击刷新试试"
                binding.tvFlush.visibility = View.VISIBLE
                binding.tvChange.visibility = View.GONE
                binding.tvExit.visibility = View.GONE
                binding.videoPlayer.currentVideoPlayer?.onVideoPause()
            }, 1000)
        }
    }

    /**
     * Requests page 1 of the match's videos, 10 per page, and the current counts; results come
     * back through showReplayList and showOnlineAndSupportNumber.
     */
    override fun loadData() {
        presenter?.loadLiveVideos(1, 10, matchBean?.liveId)
        presenter?.loadOnlineAndSupport(matchBean?.liveId)
    }

    /**
     * Shows the cast overlay with the change and exit buttons, the exact state isPlayingThis
     * checks. runOnUiThread lets the caller invoke this from any thread.
     */
    override fun start() {
        super.start()
        runOnUiThread {
            binding.videoPlayer.currentVideoPlayer?.onVideoPause()
            binding.container.visibility = View.VISIBLE
            loadBackGround()
            binding.ivBg.visibility = View.VISIBLE
            binding.tvStatus.visibility = View.GONE
            binding.tvFlush.visibility = View.GONE
            binding.tvChange.visibility = View.VISIBLE
            binding.tvExit.visibility = View.VISIBLE
        }
    }

    /**
     * Raises the displayed praise count by one locally; with no count yet it shows 0.
     */
    override fun showNoData() {
        binding.videoPlayer.currentVideoPlayer?.setPraiseCount(
            binding.videoPlayer.currentVideoPlayer?.praiseCount?.plus(
                1
            ) ?: 0
        )
    }

    /**
     * 悬浮窗播放
     */
    private fun showFloatWindow() {
        // Full screen is left first. If a floating window already exists, nothing more happens, so
        // at most one is created here.
        exitFullScreen()
        if (FloatWindow.get() != null) {
            return
        }
        // The floating player takes the current URL and segment index and gets a 5 px rounded
        // outline after dp conversion.
        val floatPlayer = FloatWindowPlayer(this, matchBean?.liveStatus)
        GSYVideoOptionBuilder()
            .setDismissControlTime(5000)
            .build(floatPlayer)
        floatPlayer.clipToRoundedOutline(DensityUtils.dp2px(5f))
        floatPlayer.setUp(
            binding.videoPlayer.currentVideoPlayer?.url,
            true,
            binding.videoPlayer.currentVideoPlayer?.currentPlayPosition ?: 0
        )
        // Tapping the floating player reopens this screen with the same match and destroys the
        // window.
        floatPlayer.mRecoverListener = View.OnClickListener {
            Router.navigate(
                this,
                "/video/liveDetail",
                bundleOf("bean" to matchBean)
            )

            FloatWindow.destroy()
        }
        // The window is 66% of the screen's width and 37% of its height, placed at 80% of the
        // width and 30% of the height, and moves with a 500 ms bounce. It is not shown over the
        // desktop.
        FloatWindow.with(applicationContext)
            .setView(floatPlayer)
            .setWidth(0, 0.66f)
            .setHeight(0, 0.37f)
            .setX(0, 0.8f)
            .setY(1, 0.3f)
            .setMoveType(3)
            .setDesktopShow(false)
            .setMoveStyle(500, BounceInterpolator())
            .build()

        // When the user expands the window, a segment match (status 3) resumes at this player's
        // position. The floating player starts, and this activity finishes.
        FloatWindow.get().setResultListener { backFromWindowFull ->
            if (backFromWindowFull) {
                if (matchBean?.liveStatus == 3) {
                    floatPlayer.setSeekOnStart(
                        binding.videoPlayer.currentVideoPlayer?.currentPositionWhenPlaying ?: 0L
                    )
                }

                floatPlayer.startPlayLogic()

                finish()
            }
        }
        FloatWindow.get().show()
    }

    /**
     * 全屏时关闭弹窗并退出全屏
     */
    private fun exitFullScreen() {
        // Only in full screen are open dialogs dismissed and the screen returned to portrait;
        // otherwise nothing happens.
        if (binding.videoPlayer.currentVideoPlayer?.isIfCurrentIsFullscreen == true) {
            SpeedClarityDialogManager().dismissAll()
            orientationUtils?.backToProtVideo()
        }
    }

    /**
     * 切换清晰度
     */
    private fun switchClarity(clarity: String) {
        // Maps a dialog label to its player method; an unrecognised label does nothing.
        when (clarity) {
            "标清" -> playSDVideo()
            "流畅" -> playLDVideo()
            "超清" -> playSuperVideo()
            "高清" -> playHDVideo()
        }
    }

    /**
     * 播放流畅视频
     */
    private fun playLDVideo() {
        // The position is read before release so the new source can resume at it; a null position
        // seeks to 0.
        val url =
            binding.videoPlayer.currentVideoPlayer?.currentPositionWhenPlaying?.toLong()
        // Looks the clarity list up by the current segment position; a list without that index
        // shows the toast.
        if (pendingItems.getOrNull(binding.videoPlayer.currentPlayPosition)?.url.isNullOrEmpty().not()) {
            // Restarts on the 流畅 list at the same segment index, seeks to the saved position and
            // only then updates the label, so a toast leaves the label unchanged.
            binding.videoPlayer.currentVideoPlayer?.release()
            binding.videoPlayer.currentVideoPlayer?.setUp(
                pendingItems,
                true,
                binding.videoPlayer.currentPlayPosition
            )
            binding.videoPlayer.currentVideoPlayer?.setSeekOnStart(url ?: 0)
            binding.videoPlayer.currentVideoPlayer?.startPlayLogic()
            binding.videoPlayer.currentVideoPlayer?.clarityView?.text = "流畅"
        } else {
            ToastUtils.show("暂无流畅资源")
        }
    }

    /**
     * 播放标清视频
     */
    private fun playSDVideo() {
        // Same steps as playLDVideo, using playlistItems and the label "标清".
        val url =
            binding.videoPlayer.currentVideoPlayer?.currentPositionWhenPlaying?.toLong()
        if (playlistItems.getOrNull(binding.videoPlayer.currentPlayPosition)?.url.isNullOrEmpty().not()) {
            binding.videoPlayer.currentVideoPlayer?.release()
            binding.videoPlayer.currentVideoPlayer?.setUp(
                playlistItems,
                true,
                binding.videoPlayer.currentPlayPosition
            )
            binding.videoPlayer.currentVideoPlayer?.setSeekOnStart(url ?: 0)
            binding.videoPlayer.currentVideoPlayer?.startPlayLogic()
            binding.videoPlayer.currentVideoPlayer?.clarityView?.text = "标清"
        } else {
            ToastUtils.show("暂无标清资源")
        }
    }

    /**
     * 播放高清视频
     */
    private fun playHDVideo() {
        // Same steps as playLDVideo, using recordItems, which holds the RTMP stream for live
        // matches, and the label "高清".
        val url =
            binding.videoPlayer.currentVideoPlayer?.currentPositionWhenPlaying?.toLong()
        if (recordItems.getOrNull(binding.videoPlayer.currentPlayPosition)?.url.isNullOrEmpty().not()) {
            binding.videoPlayer.currentVideoPlayer?.release()
            binding.videoPlayer.currentVideoPlayer?.setUp(
                recordItems,
                true,
                binding.videoPlayer.currentPlayPosition
            )
            binding.videoPlayer.currentVideoPlayer?.setSeekOnStart(url ?: 0)
            binding.videoPlayer.currentVideoPlayer?.startPlayLogic()
            binding.videoPlayer.currentVideoPlayer?.clarityView?.text = "高清"
        } else {
            ToastUtils.show("暂无高清资源")
        }
    }

    /**
     * 播放超清视频
     */
    private fun playSuperVideo() {
        // Same steps as playLDVideo, using rateItems and the label "超清".
        val url =
            binding.videoPlayer.currentVideoPlayer?.currentPositionWhenPlaying?.toLong()
        if (rateItems.getOrNull(binding.videoPlayer.currentPlayPosition)?.url.isNullOrEmpty().not()) {
            binding.videoPlayer.currentVideoPlayer?.release()
            binding.videoPlayer.currentVideoPlayer?.setUp(
                rateItems,
                true,
                binding.videoPlayer.currentPlayPosition
            )
            binding.videoPlayer.currentVideoPlayer?.setSeekOnStart(url ?: 0)
            binding.videoPlayer.currentVideoPlayer?.startPlayLogic()
            binding.videoPlayer.currentVideoPlayer?.clarityView?.text = "超清"
        } else {
            ToastUtils.show("暂无超清资源")
        }
    }

    /**
     * 分享点击
     */
    private fun share() {
        // Leaves full screen, then opens the share dialog 1000 ms later.
        exitFullScreen()
        binding.videoPlayer.currentVideoPlayer?.postDelayed({
            // The share link is the live share base URL followed by the liveId, and the image is
            // the resolved cover URL. The dialog offers WeChat, WeChat Moments and Sina Weibo.
            ShareHelper.Companion.ShareDialogBuilder(6)
                .setTitle(matchBean?.title)
                .setText("更多精彩赛事直播尽在星河体育APP>>>")
                .setShareUrl("${LiveShareUrls.shareLiveUrl}${matchBean?.liveId}")
                .setImageUrl(ApiConfig.resolveImageUrl(matchBean?.coverUrl))
                .showDynamicDialog(
                    this,
                    null,
                    null,
                    null,
                    ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                    ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                    ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO
                )
        }, 1000)
    }

    /**
     * 投屏
     */
    private fun startCast() {
        // Full screen is left first, and the orientation utility is disabled at the end in both
        // branches.
        if (binding.videoPlayer.currentVideoPlayer?.isIfCurrentIsFullscreen == true) {
            orientationUtils?.backToProtVideo()
        }
        // With a device connected, local playback pauses and playUrls goes to the cast device.
        // Without one, the device picker at "/video/lebo" opens.
        if (CastManager.getInstance().isConnected()) {
            binding.videoPlayer.currentVideoPlayer?.onVideoPause()
            CastManager.getInstance().setUrls(playUrls)
            CastManager.getInstance().playCurrent()
        } else {
            Router.navigate(this, "/video/lebo")
        }
        orientationUtils?.setEnable(false)
    }

    /**
     * A live match restarts on resume. If casting is active, the local player is paused straight
     * after, so the cast keeps priority.
     */
    override fun onResume() {
        super.onResume()
        if (matchBean?.liveStatus == 1) {
            binding.videoPlayer.currentVideoPlayer?.startPlayLogic()
        }
        if (isPlayingThis()) {
            binding.videoPlayer.currentVideoPlayer?.onVideoPause()
        }
        // Any floating window is closed once this screen is back in front.
        if (FloatWindow.get() != null) {
            FloatWindow.destroy()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Refreshes the replay list on every return to portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            liveAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Posts the match's liveId, live type and praise count on the default EventBus. It then
     * removes refreshTask, which otherwise keeps reposting itself.
     */
    override fun onDestroy() {
        super.onDestroy()

        val currentVideoPlayer = binding.videoPlayer.currentVideoPlayer
        val liveEvents =
            LiveEvents(matchBean?.liveId, currentVideoPlayer?.liveType, currentVideoPlayer?.praiseCount)
        EventBus.getDefault().post(liveEvents)

        binding.videoPlayer.removeCallbacks(refreshTask)
    }

    /**
     * Forwards the profile text to the single page fragment.
     */
    private fun updateProfile(profile: String) {
        liveViewModel.setProfile(profile)
    }
}
