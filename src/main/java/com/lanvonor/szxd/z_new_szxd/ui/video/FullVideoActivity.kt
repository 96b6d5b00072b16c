/*
 * Plays one video full screen, using the URL and sport flag passed as extras by start or through
 * the route. init hides the system bars, switches the player engine to Exo, and then branches on
 * the flag. Sport mode adds a blur effect and a custom GL renderer, while other mode attaches
 * OrientationUtils. Playback starts at once. onPause and onResume pause and resume the player, and
 * the back path releases the shared player and the orientation listener.
 */
package com.lanvonor.szxd.z_new_szxd.ui.video

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import base.BaseActivity
import app.util.ActivityLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.render.effect.GaussianBlurEffect
import render.ImageRenderer as CustomGLRenderer
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

@Route(path = "/szxd/playVideo")
class FullVideoActivity : BaseActivity() {
    private var videoPlayer: StandardGSYVideoPlayer? = null
    private var orientationUtils: OrientationUtils? = null

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_full_video
    }

    override fun initView() {
        super.initView()
        init()
    }

    private var videoUrl:String? = null
    /**
     * Stays true only when the intent has no extras at all; if extras exist without the key,
     * getBoolean returns false and the non-sport branch runs.
     */
    private var isSport = true
    private fun init() {

        intent?.extras?.let {
            videoUrl = it.getString(EXTRA_VIDEO_URL)
            isSport = it.getBoolean(EXTRA_IS_SPORT)

        }
        ImmersionBar.with(this)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_BAR).init()
        // The view with id video_player in activity_full_video must be a StandardGSYVideoPlayer,
        // or this cast throws.
        videoPlayer = findViewById<View>(R.id.video_player) as StandardGSYVideoPlayer
        // 使用Exo播放内核
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        if (!isSport) {

            //初始化旋转相关，在activity销毁需要释放
            orientationUtils = OrientationUtils(this, videoPlayer)

        } else {
            // Blur filter and custom renderer are applied only in sport mode; in this mode
            // orientationUtils stays null, so releasing it on back does nothing.
            videoPlayer?.setEffectFilter(GaussianBlurEffect(6f, 3))

            //自定义渲染器
            videoPlayer?.setCustomGLRenderer(CustomGLRenderer())

            //设置渲染模式
            videoPlayer?.setGLRenderMode(1)

        }
        // The manager is a shared instance, so it gets the application context instead of this
        // activity.
        GSYVideoManager.instance().initContext(this.applicationContext)
        //设置播放URL
        videoPlayer?.setUp(videoUrl, true, "")


        //增加封面
        val imageView = ImageView(this)
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        videoPlayer?.setThumbImageView(imageView)


        //增加title
        videoPlayer?.titleTextView?.visibility = View.VISIBLE
        //设置返回键
        videoPlayer?.backButton?.visibility = View.VISIBLE
        //是否可以滑动调整
        videoPlayer?.setIsTouchWiget(true)
        //设置返回按键功能
        videoPlayer?.backButton?.setOnClickListener { onBackPressed() }

        videoPlayer?.startPlayLogic()

    }

    override fun onBackPressed() {
        // Clears callbacks first so nothing fires into the activity while the player is torn down.
        videoPlayer?.setVideoAllCallBack(null)

        // Playback is released on this back path; onDestroy below only calls the base class.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()

        super.onBackPressed()

    }


    override fun onDestroy() {
        super.onDestroy()

    }


    override fun onPause() {
        super.onPause()
        videoPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()

        videoPlayer?.onVideoResume()
    }


    companion object{
        private const val EXTRA_IS_SPORT = "EXTRA_IS_SPORT"
        private const val EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL"

        /**
         * isSport defaults to true, so callers that pass only a URL get the blur and custom
         * renderer path.
         */
        fun start(context: Context?, url:String, isSport:Boolean=true){
            val bundle = Bundle().apply {
                putString(EXTRA_VIDEO_URL,url)
                putBoolean(EXTRA_IS_SPORT,isSport)
            }

            ActivityLauncher.startActivity(bundle, context, FullVideoActivity::class.java)
        }
    }
}
