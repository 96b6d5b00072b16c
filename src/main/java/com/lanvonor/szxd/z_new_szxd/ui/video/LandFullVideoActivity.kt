/*
 * Plays one video full screen in forced landscape, using only a URL extra. OrientationUtils is
 * always created here, with system rotation and sensor rotation turned off. If the screen is not
 * already landscape, it switches once by calling resolveByClick. The player setup then follows the
 * same steps as the portrait-capable activity, with no sport branch. Release happens in onDestroy,
 * not on back.
 */
package com.lanvonor.szxd.z_new_szxd.ui.video

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import base.BaseActivity
import app.util.ActivityLauncher
import com.lanvonor.szxd.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class LandFullVideoActivity : BaseActivity() {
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
    private fun init() {

        intent?.extras?.let {
            videoUrl = it.getString(EXTRA_VIDEO_URL)

        }
        ImmersionBar.with(this)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_BAR).init()
        // Shares the activity_full_video layout, so the same video_player view id and type are
        // expected.
        videoPlayer = findViewById<View>(R.id.video_player) as StandardGSYVideoPlayer

        orientationUtils = OrientationUtils(this, videoPlayer);

        //初始化不打开外部的旋转
        orientationUtils?.setRotateWithSystem(false)

        //关闭重力感应旋转
        orientationUtils?.setEnable(false)

        // resolveByClick flips the screen to landscape when isLand is not 1; because sensor
        // rotation is off, tilting the device does not undo it.
        if (orientationUtils?.isLand != 1) {
            //直接横屏
            orientationUtils?.resolveByClick();
        }

        // 使用Exo播放内核
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        GSYVideoManager.instance().initContext(this.applicationContext)

        //设置播放URL
        videoPlayer?.setUp(videoUrl, true, "");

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
        videoPlayer?.startPlayLogic();

    }

    override fun onBackPressed() {
        // Back only clears callbacks; the shared player is released later in onDestroy.
        videoPlayer?.setVideoAllCallBack(null)
        super.onBackPressed();

    }


    override fun onDestroy() {
        super.onDestroy()

        // Releases every video held by the shared manager once this activity is destroyed.
        GSYVideoManager.releaseAllVideos()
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
        private const val EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL"

        /**
         * Passes only the URL; there is no sport flag because this activity always uses the
         * landscape setup.
         */
        fun start(context: Context?, url:String){
            val bundle = Bundle().apply {
                putString(EXTRA_VIDEO_URL,url)
            }
            ActivityLauncher.startActivity(bundle, context, LandFullVideoActivity::class.java)
        }
    }
}
