/*
 * Shows a topic screen that hosts a MatchFitnessTabFragment built from the "id" and "nodeLevel"
 * intent extras, and fetches share details that decide whether the share button appears. The
 * header is styled only when a FitnessTopicDataEvent arrives over EventBus. With a big image, it
 * loads the cover and jump-button images, colours the background from a server colour or a Palette
 * taken from the cover, shows popularity and plays a looping video. Without one, it uses a plain
 * white toolbar. EventBus registration and video pause and resume follow onResume and onPause, so
 * events arrive only while the screen is resumed.
 */
package com.synonor.race.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.race.api.ApiClient
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.ClickThrottle.throttleClick
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithCallback
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.race.R
import com.google.android.material.appbar.AppBarLayout
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.bean.MatchTopicShareBean
import com.synonor.race.databinding.ActivityFitnessTopicBinding
import com.synonor.race.event.FitnessTopicDataEvent
import com.synonor.race.fragment.MatchFitnessTabFragment
import com.synonor.race.utils.StatusBarPadding
import com.synonor.race.utils.NumberFormatUtils
import com.synonor.race.utils.ViewOutlineHelper
import app.network.ApiConfig
import api.ApiException
import api.ApiObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.RxSchedulers
import app.util.DensityUtils
import app.util.ScreenUtils
import util.ToastUtils
import app.util.ViewMarginUtils

@Route(path = "/match/fitness")
class FitnessTopicActivity : BaseActivity() {

    /**
     * The first access inflates the layout and installs it with setContentView, so whichever
     * member reads binding first puts the layout on screen.
     */
    private val binding by lazy {
        ActivityFitnessTopicBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * Stays null until the share-detail request succeeds; until then a click on the share button
     * does nothing.
     */
    var shareBean: MatchTopicShareBean? = null

    /**
     * Lazy, so the same fragment instance is both placed in the container and sent activity
     * results. "id" is passed only when present; "nodeLevel" defaults to 1.
     */
    private val topicFragment by lazy {
        val bundle = Bundle()
        val idStr = intent.getStringExtra("id")
        idStr?.let { bundle.putInt("id", it.toInt()) }
        bundle.putInt(
            "nodeLevel",
            intent.getIntExtra("nodeLevel", 1)
        )
        MatchFitnessTabFragment.newInstance(bundle)
    }

    override fun initView() {
        super.initView()
        val title = intent.getStringExtra("title")
        title?.let {
            binding.tvToolbarTitle.text = it
        }

        binding.ivBackBtn.setOnClickListener {
            it.throttleClick {
                onBackPressed()
            }
        }
        binding.ivShareBtn.setOnClickListener {
            it.throttleClick {
                shareBean?.let { shareBean ->
                    ShareHelper.Companion.ShareDialogBuilder(4)
                        .setShareUrl(shareBean.linkUrl)
                        .setTitle(shareBean.mainTitle)
                        .setImageUrl(ApiConfig.resolveImageUrl(shareBean.imgUrl))
                        .setText(shareBean.subTitle)
                        .showDynamicDialog(
                            this,
                            null,
                            null,
                            null,
                            ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                            ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                            ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO
                        )
                }
            }
        }

        // Rounds the video player's corners with a 10dp radius.
        ViewOutlineHelper.clipRoundCorners(binding.sgsypLayout, DensityUtils.dp2px(10f))

        // replace leaves this fragment as the only one in the container.
        supportFragmentManager.beginTransaction().replace(R.id.container_match, topicFragment).commit()
    }

    override fun loadData() {
        super.loadData()
        // Request parameters: nodeLevel as text (default "1") and parentCode from the id extra,
        // sent as an empty string when the extra is missing.
        val map = linkedMapOf<String, String>()
        map["nodeLevel"] = intent.getIntExtra(
            "nodeLevel",
            1
        )
            .toString()
        map["parentCode"] = intent.getStringExtra("id") ?: ""
        // The lifecycle transformer ties the subscription to this activity.
        ApiClient.service.getBrandAreaShareDetail(map)
            .compose(RxSchedulers.lifecycleTransformer<BaseResponse<MatchTopicShareBean>>(this))
            .subscribe(object : ApiObserver<MatchTopicShareBean>() {
                override fun onSuccess(result: MatchTopicShareBean?) {
                    shareBean = result
                    // Only a flag of exactly 1 shows the button. A null result or any other flag
                    // hides it, and INVISIBLE keeps its layout space.
                    if (shareBean?.supportShareFlag == 1) {
                        binding.ivShareBtn.visibility = View.VISIBLE
                    } else {
                        binding.ivShareBtn.visibility = View.INVISIBLE
                    }
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.message)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the hosted fragment, which gets it no other way.
        topicFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds status-bar padding to the toolbar.
        StatusBarPadding.addStatusBarPadding(this, binding.toolbar)
    }

    override fun onDestroy() {
        // Releases the player before the activity is torn down.
        binding.sgsypLayout.release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun onLoadDataSuccess(event: FitnessTopicDataEvent) {
        val haveBigImg = event.isHaveBigImg
        if (haveBigImg) {
            ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .init()
            // height plus verticalOffset is the part of the bar still visible, since the offset is
            // 0 when expanded and grows negative while collapsing. For example, height 800 and
            // offset -600 leave 200. With a scrim trigger of 250, that selects dark icons, a
            // visible title and dark status-bar text.
            binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (appBarLayout.height + verticalOffset < binding.collapsingToolbarLayout.scrimVisibleHeightTrigger) {
                    binding.ivBackBtn.setImageResource(R.drawable.platform_nav_return)
                    binding.ivShareBtn.setImageResource(R.drawable.match_icon_share_match_detail_black)
                    binding.tvToolbarTitle.visibility = View.VISIBLE
                    ImmersionBar.with(this).statusBarDarkFont(true).init()
                } else {
                    binding.ivBackBtn.setImageResource(R.drawable.match_icon_back_default)
                    binding.ivShareBtn.setImageResource(R.drawable.match_icon_share_match_detail_white)
                    binding.tvToolbarTitle.visibility = View.GONE
                    ImmersionBar.with(this).statusBarDarkFont(false).init()
                }
            })
            //顶部封面布局
            binding.ivCover.loadImageWithCallback(
                ApiConfig.resolveImageUrl(event.bigImgUrl)
            ) { bitmap, _ ->
                binding.ivCover.setImageBitmap(bitmap)
                //根据视频url判断封面高度
                if (event.videoUrl.isNullOrEmpty()) {
                    //更新封面高度
                    ViewMarginUtils.setWidthAndRatio(
                        binding.ivCover,
                        ScreenUtils.screenWidth(),
                        0.78f,
                        0
                    )
                } else {
                    //更新封面高度
                    ViewMarginUtils.setWidthAndRatio(
                        binding.ivCover,
                        ScreenUtils.screenWidth(),
                        1.33f,
                        0
                    )
                }
                // 优先使用后台指定的背景色，与封面无关
                val parsedColor = event.backgroundColor?.runCatching { Color.parseColor(this) }?.getOrNull()
                // By now the cover bitmap is shown and its ratio chosen: 0.78 without a video URL,
                // 1.33 with one. runCatching turns a colour string that Color.parseColor rejects
                // into null, so the colour from the cover's Palette is used instead. With neither
                // a colour nor a bitmap, nothing is recoloured.
                if (parsedColor != null) {
                    binding.containerMatch.setBackgroundColor(parsedColor)
                    binding.appbar.setBackgroundColor(parsedColor)
                } else if (bitmap != null) {
                    // 回退到基于封面提取的主题色
                    Palette.from(bitmap)
                        .maximumColorCount(16)
                        .generate { palette -> applyPaletteBackground(palette) }
                }
            }

            // The jump button is hidden in the branch without a big image, so it is made visible
            // here.
            binding.ivDescribeBtn.visibility = View.VISIBLE

            //跳转按钮
            binding.ivDescribeBtn.loadImageWithCallback(
                ApiConfig.resolveImageUrl(event.jumpImgUrl)
            ) { bitmap, _ ->
                binding.ivDescribeBtn.setImageBitmap(bitmap)
                // Sizes the jump button from dp values so it stays the same on every screen
                // density.
                ViewMarginUtils.setWidthAndRatio(
                    binding.ivDescribeBtn,
                    DensityUtils.dp2px(100f),
                    0f,
                    DensityUtils.dp2px(40f)
                )
            }

            // Without a login token the click does nothing.
            binding.ivDescribeBtn.setOnClickListener {
                //判断是否有登录
                if (!LoginManager.getToken().isNullOrEmpty()) {
                    // The page address is raceUrl plus a hash route carrying the raw id extra,
                    // nodeLevel (default 1), the login token as evidence, and terminalType=1.
                    val url =
                        ApiConfig.raceUrl + "#/competitionPage?nodeId=${
                            intent.getStringExtra(
                                "id"
                            )
                        }&nodeLevel=${
                            intent.getIntExtra(
                                "nodeLevel",
                                1
                            )
                        }&evidence=${LoginManager.getToken()}&terminalType=1"
                    OpenWebviewUtils.openWebView(this@FitnessTopicActivity, url, "", true)
                }
            }

            //热度值
            if ((event.totalRacePopularity ?: -1) >= 0) {
                // A null popularity counts as -1 and hides the tip, while 0 is still shown.
                binding.rtvHotTip.visibility = View.VISIBLE
                binding.rtvHotTip.text =
                    "系列赛热度值${formatPopularity(event.totalRacePopularity ?: 0)}"
            } else {
                binding.rtvHotTip.visibility = View.GONE
            }

            //播放视频
            if (!event.videoUrl.isNullOrEmpty()) {
                binding.sgsypLayout.visibility = View.VISIBLE
                // The branch above ensures the URL is not empty, so the "" fallback only satisfies
                // the type.
                playVideo(event.videoUrl ?: "")
            } else {
                binding.sgsypLayout.visibility = View.GONE
            }
        } else {
            // Without a big image the bar stays in its collapsed look: dark icons, a visible
            // title, a white toolbar and dark status-bar text.
            binding.ivBackBtn.setImageResource(R.drawable.platform_nav_return)
            binding.ivShareBtn.setImageResource(R.drawable.match_icon_share_match_detail_black)
            binding.tvToolbarTitle.visibility = View.VISIBLE
            binding.rtvHotTip.visibility = View.GONE
            binding.ivDescribeBtn.visibility = View.GONE
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
    }

    /**
     * Up to 10000 the value is shown in full with thousands grouping. Above that, integer division
     * truncates: 25300 gives 25300 / 10000 = 2, shown as "2W+".
     */
    private fun formatPopularity(popularity: Int): String {
        return if (popularity <= 10000) {
            NumberFormatUtils.formatThousands(popularity.toString())
        } else {
            val newPopularity = popularity / 10000
            "${newPopularity}W+"
        }
    }

    /**
     * Plays the resolved URL on a loop, with the back button hidden and touch gestures turned off,
     * and starts it at once.
     */
    private fun playVideo(url: String) {
        binding.sgsypLayout.backButton.visibility = View.GONE
        binding.sgsypLayout.setUp(
            ApiConfig.resolveFileUrl(url),
            false,
            ""
        )
        binding.sgsypLayout.isLooping = true
        binding.sgsypLayout.setIsTouchWiget(false)
        binding.sgsypLayout.setDialogProgressColor(R.color.colorAccent, R.color.white)
        binding.sgsypLayout.startPlayLogic()
    }

    /**
     * Runs in the Palette.generate callback. The first swatch found in the listed order sets both
     * backgrounds, and a null palette or a palette with no swatch changes nothing.
     */
    private fun applyPaletteBackground(palette: Palette?) {
        // 获取较好的主题色，按优先级：dark-vibrant > vibrant > light-vibrant > muted系列
        val color = palette?.darkVibrantSwatch
            ?: palette?.vibrantSwatch
            ?: palette?.lightVibrantSwatch
            ?: palette?.mutedSwatch
            ?: palette?.darkMutedSwatch
            ?: palette?.lightMutedSwatch
        color?.let {
            binding.containerMatch.setBackgroundColor(it.rgb)
            binding.appbar.setBackgroundColor(it.rgb)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops events and pauses the video together.
        dispatchPause()
    }

    override fun onResume() {
        super.onResume()
        // Registers for events and restores the video.
        dispatchResume()
    }

    /**
     * true until the first onResume finishes, so the first resume does not try to restart a video
     * that has not been set up yet.
     */
    private var firstResume = true
    /**
     * Registration here matches the unregister in dispatchPause, so each resume and pause pair
     * registers exactly once.
     */
    private fun dispatchResume() {
        //注册事件总线
        EventBus.getDefault().register(this)
        if (!firstResume) {
            // 5: 暂停状态
            if (binding.sgsypLayout.currentState == 5) {
                binding.sgsypLayout.onVideoResume()
            } else {
                // Any state other than paused restarts playback after prepare. The one-shot
                // listener applies the player's mute setting once progress is non-negative, then
                // removes itself.
                binding.sgsypLayout.startAfterPrepared()
                binding.sgsypLayout.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    if (progress >= 0) {//视频开始播放后
                        GSYVideoManager.instance().setNeedMute(binding.sgsypLayout.needMute)
                        binding.sgsypLayout.setGSYVideoProgressListener(null)
                    }
                }
            }
        }
        // Cleared after the first pass, so every later resume restores the player.
        firstResume = false
    }

    private fun dispatchPause() {
        //注销事件总线
        EventBus.getDefault().unregister(this)
        // Pauses the video whenever the screen leaves the foreground.
        binding.sgsypLayout.onVideoPause()
    }
}
