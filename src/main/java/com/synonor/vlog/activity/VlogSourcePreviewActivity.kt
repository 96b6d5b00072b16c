/*
 * Previews one picked vlog source, either a video or an image, and lets the user confirm it.
 * initData reads the media type, path and a picked-already flag from the launching intent, and
 * initView depends on those fields, so initData must run first. For video, a looping GSY player is
 * set up with touch and its title bar controls turned off. For images, Glide loads a bitmap, and
 * its size decides between a plain image view and a subsampling view for long images. Tapping the
 * add button returns RESULT_OK with the launching intent, and the lifecycle methods pause, resume
 * and release the player only in video mode.
 */
package com.synonor.vlog.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.MediaUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.synonor.vlog.R
import com.synonor.vlog.databinding.ActivitySourcePreviewVlogBinding
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import kotlin.math.max

/**
 * Vlog素材（视频/图片）预览
 */
@Route(path = "/vlog/sourcePreview")
class VlogSourcePreviewActivity : BaseActivity() {

    /**
     * The first access inflates the layout and installs it as the content view, so the first touch
     * of binding in initView is what puts the screen up.
     */
    private val binding by lazy {
        ActivitySourcePreviewVlogBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private var isVideo = false
    private var sourcePath = ""
    private var pickFinished = false

    companion object {
        /**
         * Intent extra keys that the caller uses to launch this screen; the same keys come back to
         * it in the result intent.
         */
        val extraIsVideo = "EXTRA_IS_VIDEO"
        val extraSourcePath = "EXTRA_SOURCE_PATH"
        val extraPickFinished = "EXTRA_PICK_FINISHED"
    }

    override fun initData(savedInstanceState: Bundle?) {
        isVideo = this.intent?.getBooleanExtra(extraIsVideo, false) ?: false
        // A missing path becomes an empty string, so sourcePath is never null.
        sourcePath = this.intent?.getStringExtra(extraSourcePath).orEmpty()
        pickFinished = this.intent?.getBooleanExtra(extraPickFinished, false) ?: false
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        // When pickFinished is set, the add button is greyed and disabled, so the user can only go
        // back.
        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.tvAdd.setOnClickListener(this::onAddClick)

        //选择完之后直接禁用
        if (pickFinished) {
            with(binding.tvAdd) {
                isEnabled = false
                setBackgroundColor(ContextCompat.getColor(this@VlogSourcePreviewActivity, R.color.vlog_color_D8D8D8))
            }
        } else {
            with(binding.tvAdd) {
                isEnabled = true
                setBackgroundColor(ContextCompat.getColor(this@VlogSourcePreviewActivity, R.color.vlog_color_00C9C3))
            }
        }

        if (isVideo) {
            //视频直接播放
            binding.previewVideo.visibility = View.VISIBLE
            binding.previewImage.visibility = View.GONE
            binding.bigPreviewImage.visibility = View.GONE

            // Selects the Exo2 backend before the video is set up and started below.
            PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
            binding.previewVideo.run {
                titleTextView.visibility = View.GONE
                backButton.visibility = View.GONE
                fullscreenButton.visibility = View.GONE
                // Turns off touch gestures and hides the player's own title, back and fullscreen
                // controls; the activity's back button is the only way out.
                setIsTouchWiget(false)
                isLooping = true
                sourcePath?.let {
                    setUp(it, true, "")
                    startPlayLogic()
                }
            }

        } else {
            //图片显示，长图使用大图控件
            binding.previewVideo.visibility = View.GONE
            //获取屏幕宽高
            val maxWidth = DensityUtil.getRealScreenWidth(this)
            val maxHeight = DensityUtil.getScreenHeight(this)

            Glide.with(this)
                .asBitmap()
                .load(sourcePath)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadStarted(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // For a long image, scale is the larger of the two screen-to-image ratios,
                        // so the image fills the screen in at least one direction and scrolls in
                        // the other. For example, a 1080x6000 image on a 1080x2340 screen gives
                        // widthScale 1.0 and heightScale 0.39, so scale is 1.0: full width,
                        // scrolling vertically.
                        if (MediaUtils.isLongImage(resource.width, resource.height)) {
                            binding.previewImage.visibility = View.GONE
                            binding.bigPreviewImage.visibility = View.VISIBLE
                            val widthScale = maxWidth / resource.width.toFloat()
                            val heightScale = maxHeight / resource.height.toFloat()
                            val scale = max(widthScale, heightScale)
                            binding.bigPreviewImage.setImage(
                                ImageSource.cachedBitmap(resource),
                                ImageViewState(
                                    scale,
                                    PointF(0f,
                                        0f),
                                    0)
                            )
                        } else {
                            // Ordinary images go to the plain image view at their loaded size.
                            binding.previewImage.visibility = View.VISIBLE
                            binding.bigPreviewImage.visibility = View.GONE
                            binding.previewImage.setImageBitmap(resource)
                        }
                    }
                })
        }
    }

    private fun onBackClick(v: View) {
        this.finish()
    }

    private fun onAddClick(v: View) {
        // Returns the launching intent itself, so the caller gets back the same path and type
        // extras it sent.
        setResult(Activity.RESULT_OK, this.intent)
        this.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only video mode uses GSY, so the release is skipped for images.
        if (isVideo) {
            GSYVideoManager.releaseAllVideos()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isVideo) {
            // Pauses playback while the screen is hidden; onResume resumes it.
            binding.previewVideo?.onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isVideo) {
            binding.previewVideo?.onVideoResume()
        }
    }
}
